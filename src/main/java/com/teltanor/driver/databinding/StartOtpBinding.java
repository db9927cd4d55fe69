/*
 * Binds the start_otp layout to eight typed fields: three TextViews, a TextInputLayout, two
 * Buttons, an AppCompatEditText and a LinearLayout. inflate builds the root and passes it to bind.
 * bind finds the eight child views in order under that root and builds the binding only when all
 * exist. Otherwise it throws a NullPointerException naming the first missing ID. The root must be
 * a RelativeLayout.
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

public final class StartOtpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogInvalidOtpMessage;

  @NonNull
  public final TextView dialogKmTvTitle;

  @NonNull
  public final TextInputLayout dialogKmTxtinputlayoutEmail;

  @NonNull
  public final Button dialogOtpBtnCancel;

  @NonNull
  public final Button dialogOtpBtnSubmit;

  @NonNull
  public final AppCompatEditText dialogOtpEdtStart;

  @NonNull
  public final TextView lblNote;

  @NonNull
  public final LinearLayout linearLayout1;

  /**
   * Private; only bind calls it, after every lookup has returned a view.
   */
  private StartOtpBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dialogInvalidOtpMessage, @NonNull TextView dialogKmTvTitle,
      @NonNull TextInputLayout dialogKmTxtinputlayoutEmail, @NonNull Button dialogOtpBtnCancel,
      @NonNull Button dialogOtpBtnSubmit, @NonNull AppCompatEditText dialogOtpEdtStart,
      @NonNull TextView lblNote, @NonNull LinearLayout linearLayout1) {
    this.rootView = rootView;
    this.dialogInvalidOtpMessage = dialogInvalidOtpMessage;
    this.dialogKmTvTitle = dialogKmTvTitle;
    this.dialogKmTxtinputlayoutEmail = dialogKmTxtinputlayoutEmail;
    this.dialogOtpBtnCancel = dialogOtpBtnCancel;
    this.dialogOtpBtnSubmit = dialogOtpBtnSubmit;
    this.dialogOtpEdtStart = dialogOtpEdtStart;
    this.lblNote = lblNote;
    this.linearLayout1 = linearLayout1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StartOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout parameters and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StartOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value for bind. Attaching happens next and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.start_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StartOtpBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Eight lookups run in a fixed order and stop at the first null. For example, if lblNote and
    // linearLayout1 were both missing, the block breaks at lblNote, and only that ID reaches the
    // message.
    missingId: {
      id = R.id.dialog_invalid_otp_message;
      TextView dialogInvalidOtpMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogInvalidOtpMessage == null) {
        break missingId;
      }

      // dialog_km_tv_title and dialog_km_txtinputlayout_email are also looked up in the odometer
      // layout; each name maps to one app-wide R.id value, and each search is limited to the views
      // under this root, so the two layouts do not mix.
      id = R.id.dialog_km_tv_title;
      TextView dialogKmTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogKmTvTitle == null) {
        break missingId;
      }

      id = R.id.dialog_km_txtinputlayout_email;
      TextInputLayout dialogKmTxtinputlayoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (dialogKmTxtinputlayoutEmail == null) {
        break missingId;
      }

      id = R.id.dialog_otp_btn_cancel;
      Button dialogOtpBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogOtpBtnCancel == null) {
        break missingId;
      }

      id = R.id.dialog_otp_btn_submit;
      Button dialogOtpBtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (dialogOtpBtnSubmit == null) {
        break missingId;
      }

      id = R.id.dialog_otp_edt_start;
      AppCompatEditText dialogOtpEdtStart = ViewBindings.findChildViewById(rootView, id);
      if (dialogOtpEdtStart == null) {
        break missingId;
      }

      id = R.id.lblNote;
      TextView lblNote = ViewBindings.findChildViewById(rootView, id);
      if (lblNote == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      // Reached only when all eight views were found. The cast of rootView comes last and throws
      // ClassCastException for a root of another class.
      return new StartOtpBinding((RelativeLayout) rootView, dialogInvalidOtpMessage, dialogKmTvTitle,
          dialogKmTxtinputlayoutEmail, dialogOtpBtnCancel, dialogOtpBtnSubmit, dialogOtpEdtStart,
          lblNote, linearLayout1);
    }
    // Reports the full name, for example "com.teltanor.driver:id/lblNote".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing ID stops bind here, so a returned binding never holds a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
