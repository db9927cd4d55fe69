/*
 * Binds the row_otp_verify_dialog layout, a RelativeLayout root holding a title TextView, an
 * AppCompatEditText, a TextInputLayout, two Buttons and two LinearLayouts. inflate creates the
 * tree and passes the root to bind. bind resolves all seven children by id in a fixed order and
 * stops at the first one that is absent. The resulting holder keeps final references, so callers
 * reach these views through its fields instead of searching the tree again.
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

public final class RowOtpVerifyDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextInputLayout dialogKmTxtinputlayoutEmail;

  @NonNull
  public final Button dialogOdometerBtnCancel;

  @NonNull
  public final AppCompatEditText edtOTP;

  @NonNull
  public final LinearLayout homeLayoutOrderCreated;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the only caller here, and it passes the root plus each child it found, in
   * field order.
   */
  private RowOtpVerifyDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSubmit,
      @NonNull TextInputLayout dialogKmTxtinputlayoutEmail, @NonNull Button dialogOdometerBtnCancel,
      @NonNull AppCompatEditText edtOTP, @NonNull LinearLayout homeLayoutOrderCreated,
      @NonNull LinearLayout linearLayout1, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.dialogKmTxtinputlayoutEmail = dialogKmTxtinputlayoutEmail;
    this.dialogOdometerBtnCancel = dialogOdometerBtnCancel;
    this.edtOTP = edtOTP;
    this.homeLayoutOrderCreated = homeLayoutOrderCreated;
    this.linearLayout1 = linearLayout1;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowOtpVerifyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the caller gets a detached root to place itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowOtpVerifyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent never reaches the inflater. The flag only controls the explicit addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.row_otp_verify_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowOtpVerifyDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.dialog_km_txtinputlayout_email;
      // The declared type drives an unchecked cast inside the generic lookup. If this id sits on a
      // view that is not a TextInputLayout, a ClassCastException is thrown here instead of the
      // missing-view message.
      TextInputLayout dialogKmTxtinputlayoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (dialogKmTxtinputlayoutEmail == null) {
        break missingId;
      }

      id = R.id.dialog_odometer_btn_cancel;
      Button dialogOdometerBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogOdometerBtnCancel == null) {
        break missingId;
      }

      id = R.id.edtOTP;
      AppCompatEditText edtOTP = ViewBindings.findChildViewById(rootView, id);
      if (edtOTP == null) {
        break missingId;
      }

      id = R.id.home_layout_order_created;
      LinearLayout homeLayoutOrderCreated = ViewBindings.findChildViewById(rootView, id);
      if (homeLayoutOrderCreated == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven checks passed; the root cast requires a RelativeLayout.
      return new RowOtpVerifyDialogBinding((RelativeLayout) rootView, btnSubmit,
          dialogKmTxtinputlayoutEmail, dialogOdometerBtnCancel, edtOTP, homeLayoutOrderCreated,
          linearLayout1, tvTitle);
    }
    // Example: if btn_submit exists but dialog_km_txtinputlayout_email is absent, the second break
    // fires with id set to that id, and later ids such as edtOTP are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
