/*
 * Binds a layout made of a LinearLayout root, three radio buttons and a slider container to typed
 * final fields. The inflate overloads inflate the layout and hand its root to bind. bind checks
 * each required child by ID in order and throws a NullPointerException naming the first one it
 * cannot find. Otherwise it builds an instance whose fields are all non-null.
 */
package com.teltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltanor.driver.R;

public final class RangeSeekBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root view itself rather than a looked-up child, so it is the same object as rootView.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RadioButton radioSingle;

  @NonNull
  public final RadioButton radioSingle1;

  @NonNull
  public final RadioButton radioSingle2;

  @NonNull
  public final LinearLayout sliderContainer;

  private RangeSeekBarBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout main,
      @NonNull RadioButton radioSingle, @NonNull RadioButton radioSingle1,
      @NonNull RadioButton radioSingle2, @NonNull LinearLayout sliderContainer) {
    this.rootView = rootView;
    this.main = main;
    this.radioSingle = radioSingle;
    this.radioSingle1 = radioSingle1;
    this.radioSingle2 = radioSingle2;
    this.sliderContainer = sliderContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RangeSeekBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RangeSeekBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; the addView below attaches
    // it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.range_seek_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RangeSeekBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException even when every child exists.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.radio_single;
      RadioButton radioSingle = ViewBindings.findChildViewById(rootView, id);
      if (radioSingle == null) {
        break missingId;
      }

      id = R.id.radio_single1;
      RadioButton radioSingle1 = ViewBindings.findChildViewById(rootView, id);
      if (radioSingle1 == null) {
        break missingId;
      }

      id = R.id.radio_single2;
      RadioButton radioSingle2 = ViewBindings.findChildViewById(rootView, id);
      if (radioSingle2 == null) {
        break missingId;
      }

      id = R.id.sliderContainer;
      LinearLayout sliderContainer = ViewBindings.findChildViewById(rootView, id);
      if (sliderContainer == null) {
        break missingId;
      }

      return new RangeSeekBarBinding((LinearLayout) rootView, main, radioSingle, radioSingle1,
          radioSingle2, sliderContainer);
    }
    // id still holds the ID of the failed lookup; for example, if only sliderContainer is absent,
    // its resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
