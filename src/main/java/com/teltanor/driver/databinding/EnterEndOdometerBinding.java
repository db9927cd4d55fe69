/*
 * Gives typed access to the views of the enter_end_odometer layout, under a RelativeLayout root: a
 * title text, an edit text inside a TextInputLayout, the dialogEndOdometerBtnSubmit and
 * dialogStartOdometerBtnCancel buttons and a linear layout. The inflate overloads create the
 * layout and pass its root to bind, which finds each of the six children by id in order and only
 * then calls the private constructor. The fields are final and set once, and bind either returns a
 * binding holding every view or throws an exception naming the first missing one.
 */
package com.teltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.teltanor.driver.R;

public final class EnterEndOdometerBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the view it receives to that class; getRoot returns
   * this object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button dialogEndOdometerBtnSubmit;

  @NonNull
  public final TextInputLayout dialogEndTxtinputOdometer;

  @NonNull
  public final TextView dialogKmTvTitle;

  @NonNull
  public final AppCompatEditText dialogOdometerEdtEnd;

  @NonNull
  public final Button dialogStartOdometerBtnCancel;

  @NonNull
  public final LinearLayout linearLayout1;

  /**
   * Only bind calls this, passing the six found views in the order they were looked up.
   */
  private EnterEndOdometerBinding(@NonNull RelativeLayout rootView,
      @NonNull Button dialogEndOdometerBtnSubmit,
      @NonNull TextInputLayout dialogEndTxtinputOdometer, @NonNull TextView dialogKmTvTitle,
      @NonNull AppCompatEditText dialogOdometerEdtEnd, @NonNull Button dialogStartOdometerBtnCancel,
      @NonNull LinearLayout linearLayout1) {
    this.rootView = rootView;
    this.dialogEndOdometerBtnSubmit = dialogEndOdometerBtnSubmit;
    this.dialogEndTxtinputOdometer = dialogEndTxtinputOdometer;
    this.dialogKmTvTitle = dialogKmTvTitle;
    this.dialogOdometerEdtEnd = dialogOdometerEdtEnd;
    this.dialogStartOdometerBtnCancel = dialogStartOdometerBtnCancel;
    this.linearLayout1 = linearLayout1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterEndOdometerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterEndOdometerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the parent only supplies layout params, while addView below does
    // the attaching, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.enter_end_odometer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterEndOdometerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The first lookup that returns null exits the block and leaves id on that view. For example,
    // if the submit button and dialog_end_txtinput_odometer are found but dialog_km_tv_title is
    // not, the error names dialog_km_tv_title.
    missingId: {
      id = R.id.dialog_end_odometer_btn_submit;
      Button dialogEndOdometerBtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (dialogEndOdometerBtnSubmit == null) {
        break missingId;
      }

      id = R.id.dialog_end_txtinput_odometer;
      TextInputLayout dialogEndTxtinputOdometer = ViewBindings.findChildViewById(rootView, id);
      if (dialogEndTxtinputOdometer == null) {
        break missingId;
      }

      id = R.id.dialog_km_tv_title;
      TextView dialogKmTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogKmTvTitle == null) {
        break missingId;
      }

      id = R.id.dialog_odometer_edt_end;
      AppCompatEditText dialogOdometerEdtEnd = ViewBindings.findChildViewById(rootView, id);
      if (dialogOdometerEdtEnd == null) {
        break missingId;
      }

      id = R.id.dialog_start_odometer_btn_cancel;
      Button dialogStartOdometerBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogStartOdometerBtnCancel == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      // Reached only when all six views were found; a root that is not a RelativeLayout makes this
      // cast throw ClassCastException.
      return new EnterEndOdometerBinding((RelativeLayout) rootView, dialogEndOdometerBtnSubmit,
          dialogEndTxtinputOdometer, dialogKmTvTitle, dialogOdometerEdtEnd,
          dialogStartOdometerBtnCancel, linearLayout1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
