/*
 * Wraps the custom_content layout, whose LinearLayout root is its only bound view, behind the
 * ViewBinding interface.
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

public final class CustomContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private CustomContentBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for the root's layout parameters; the root is added to it below only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.custom_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomContentBinding bind(@NonNull View rootView) {
    // No child lookup exists to fail, so this check alone rejects a null root; the NonNull
    // annotation is not checked at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type fails this cast with ClassCastException.
    return new CustomContentBinding((LinearLayout) rootView);
  }
}
