/*
 * Binds the start_odometer layout to six typed fields: a TextView, a TextInputLayout, two Buttons,
 * an AppCompatEditText and a LinearLayout. inflate produces the root and passes it to bind. bind
 * looks up the six child views in order and builds the binding only if all are present. Otherwise
 * it throws a NullPointerException that names the first missing ID. The root must be a
 * RelativeLayout.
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

public final class StartOdometerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogKmTvTitle;

  @NonNull
  public final TextInputLayout dialogKmTxtinputlayoutEmail;

  @NonNull
  public final Button dialogOdometerBtnCancel;

  @NonNull
  public final Button dialogOdometerBtnSubmit;

  @NonNull
  public final AppCompatEditText dialogOdometerEdtStart;

  @NonNull
  public final LinearLayout linearLayout1;

  /**
   * Private; bind is its only caller and has already confirmed that each argument was found.
   */
  private StartOdometerBinding(@NonNull RelativeLayout rootView, @NonNull TextView dialogKmTvTitle,
      @NonNull TextInputLayout dialogKmTxtinputlayoutEmail, @NonNull Button dialogOdometerBtnCancel,
      @NonNull Button dialogOdometerBtnSubmit, @NonNull AppCompatEditText dialogOdometerEdtStart,
      @NonNull LinearLayout linearLayout1) {
    this.rootView = rootView;
    this.dialogKmTvTitle = dialogKmTvTitle;
    this.dialogKmTxtinputlayoutEmail = dialogKmTxtinputlayoutEmail;
    this.dialogOdometerBtnCancel = dialogOdometerBtnCancel;
    this.dialogOdometerBtnSubmit = dialogOdometerBtnSubmit;
    this.dialogOdometerEdtStart = dialogOdometerEdtStart;
    this.linearLayout1 = linearLayout1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StartOdometerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no parent to read them, and the root
    // is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StartOdometerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the layout root even when a parent is given. Attaching, if
    // asked for, is done on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.start_odometer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StartOdometerBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Six lookups run in a fixed order, and the first that returns null breaks out with id set to
    // that view's ID. With both dialog_odometer_btn_cancel and linearLayout1 missing, only the
    // cancel button's ID is reported.
    missingId: {
      id = R.id.dialog_km_tv_title;
      TextView dialogKmTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogKmTvTitle == null) {
        break missingId;
      }

      id = R.id.dialog_km_txtinputlayout_email;
      // The lookup does not check class: the view with this ID must be a TextInputLayout, or the
      // assignment throws ClassCastException.
      TextInputLayout dialogKmTxtinputlayoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (dialogKmTxtinputlayoutEmail == null) {
        break missingId;
      }

      id = R.id.dialog_odometer_btn_cancel;
      Button dialogOdometerBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogOdometerBtnCancel == null) {
        break missingId;
      }

      id = R.id.dialog_odometer_btn_submit;
      Button dialogOdometerBtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (dialogOdometerBtnSubmit == null) {
        break missingId;
      }

      id = R.id.dialog_odometer_edt_start;
      AppCompatEditText dialogOdometerEdtStart = ViewBindings.findChildViewById(rootView, id);
      if (dialogOdometerEdtStart == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      // Only a full pass reaches here. rootView is cast last, so a root of another class fails
      // after all child lookups have passed.
      return new StartOdometerBinding((RelativeLayout) rootView, dialogKmTvTitle,
          dialogKmTxtinputlayoutEmail, dialogOdometerBtnCancel, dialogOdometerBtnSubmit,
          dialogOdometerEdtStart, linearLayout1);
    }
    // Reports the full resource name, for example
    // "com.teltanor.driver:id/dialog_odometer_btn_submit".
    String missingId = rootView.getResources().getResourceName(id);
    // Ends bind before a binding with a missing view can be built.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
