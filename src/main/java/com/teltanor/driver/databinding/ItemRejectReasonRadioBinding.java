/*
 * Gives typed access to the views of the item_reject_reason_radio layout: a fare picker, a radio
 * button and the fare-picker row, all under a LinearLayout root. Both inflate overloads end in
 * bind, and a caller can also pass an already inflated view straight to bind. bind finds every
 * child by id before it builds the object, so any binding it returns holds four non-null
 * references.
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
import com.teltanor.driver.utils.FarePickerView;

public final class ItemRejectReasonRadioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FarePickerView farePicker;

  @NonNull
  public final RadioButton radioReason;

  @NonNull
  public final LinearLayout rowFarePickerView;

  private ItemRejectReasonRadioBinding(@NonNull LinearLayout rootView,
      @NonNull FarePickerView farePicker, @NonNull RadioButton radioReason,
      @NonNull LinearLayout rowFarePickerView) {
    this.rootView = rootView;
    this.farePicker = farePicker;
    this.radioReason = radioReason;
    this.rowFarePickerView = rowFarePickerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRejectReasonRadioBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRejectReasonRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout params from parent,
    // while the add stays under this method's control. attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.item_reject_reason_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRejectReasonRadioBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.farePicker;
      FarePickerView farePicker = ViewBindings.findChildViewById(rootView, id);
      if (farePicker == null) {
        break missingId;
      }

      id = R.id.radioReason;
      RadioButton radioReason = ViewBindings.findChildViewById(rootView, id);
      if (radioReason == null) {
        break missingId;
      }

      id = R.id.row_fare_picker_view;
      LinearLayout rowFarePickerView = ViewBindings.findChildViewById(rootView, id);
      if (rowFarePickerView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Any other root type throws
      // ClassCastException here, after all three lookups have passed.
      return new ItemRejectReasonRadioBinding((LinearLayout) rootView, farePicker, radioReason,
          rowFarePickerView);
    }
    // Reached only through a break, so id holds the first id that was not found. If radioReason is
    // missing, for example, the message ends with its resource name and row_fare_picker_view is
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
