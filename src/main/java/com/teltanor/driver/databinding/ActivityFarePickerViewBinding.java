/*
 * Binds the activity_fare_picker_view layout, whose root is a LinearLayout holding a
 * FarePickerView at id farePicker. inflate inflates the layout and passes the root to bind, which
 * looks up that one child and throws, naming its id, if it is absent.
 */
package com.teltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltanor.driver.R;
import com.teltanor.driver.splashModule.activities.FarePickerView;

public final class ActivityFarePickerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FarePickerView farePicker;

  /**
   * The same object as rootView; bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final LinearLayout main;

  private ActivityFarePickerViewBinding(@NonNull LinearLayout rootView,
      @NonNull FarePickerView farePicker, @NonNull LinearLayout main) {
    this.rootView = rootView;
    this.farePicker = farePicker;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFarePickerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFarePickerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching: parent only supplies layout parameters and the addView
    // below does the attaching, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_fare_picker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFarePickerViewBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.farePicker;
      FarePickerView farePicker = ViewBindings.findChildViewById(rootView, id);
      if (farePicker == null) {
        break missingId;
      }

      // No id is set for this step, so a root that is not a LinearLayout fails with
      // ClassCastException rather than with the missing-view error.
      LinearLayout main = (LinearLayout) rootView;

      return new ActivityFarePickerViewBinding((LinearLayout) rootView, farePicker, main);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
