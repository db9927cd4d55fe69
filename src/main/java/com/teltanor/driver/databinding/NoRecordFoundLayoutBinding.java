/*
 * Wraps the root of no_record_found_layout as a LinearLayout binding. inflate builds the layout
 * and passes its root to bind, which looks up no children and only null-checks and casts the root.
 */
package com.teltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teltanor.driver.R;

public final class NoRecordFoundLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private NoRecordFoundLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoRecordFoundLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoRecordFoundLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params without attaching it. A true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.no_record_found_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoRecordFoundLayoutBinding bind(@NonNull View rootView) {
    // Turns a null argument into a NullPointerException named rootView before the cast. A non-null
    // view that is not a LinearLayout fails at the cast with ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new NoRecordFoundLayoutBinding((LinearLayout) rootView);
  }
}
