/*
 * Gives typed access to the otp_authenticate layout, whose top element is an AnimatingLinearLayout
 * holding a validate button, two text inputs, a cancel image, a text input wrapper, two labels and
 * two inner layouts. Either inflate overload builds the tree and calls bind. bind looks up nine
 * children by id in a fixed order and aborts with the resource name of the first missing one. The
 * root is exposed twice, through getRoot and through deleteAccountMain, which bind fills by
 * casting rather than by lookup.
 */
package com.teltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.teltanor.driver.R;
import com.teltanor.driver.views.AnimatingLinearLayout;

public final class OtpAuthenticateBinding implements ViewBinding {
  @NonNull
  private final AnimatingLinearLayout rootView;

  @NonNull
  public final Button btnDelValidate;

  /**
   * The same object as rootView, kept as a public field so callers can use it under this name.
   */
  @NonNull
  public final AnimatingLinearLayout deleteAccountMain;

  @NonNull
  public final AppCompatEditText edtAccOTP;

  @NonNull
  public final EditText edtMobileNumber;

  @NonNull
  public final LinearLayout fragmentInviteFriendRrMain;

  @NonNull
  public final LinearLayout llDeleteAccNumber;

  @NonNull
  public final ImageView otpAuthenticateAccCancel;

  @NonNull
  public final TextInputLayout otpDelTextInputLayout;

  @NonNull
  public final TextView txtAccountDetail;

  @NonNull
  public final TextView txtHeaderLable;

  private OtpAuthenticateBinding(@NonNull AnimatingLinearLayout rootView,
      @NonNull Button btnDelValidate, @NonNull AnimatingLinearLayout deleteAccountMain,
      @NonNull AppCompatEditText edtAccOTP, @NonNull EditText edtMobileNumber,
      @NonNull LinearLayout fragmentInviteFriendRrMain, @NonNull LinearLayout llDeleteAccNumber,
      @NonNull ImageView otpAuthenticateAccCancel, @NonNull TextInputLayout otpDelTextInputLayout,
      @NonNull TextView txtAccountDetail, @NonNull TextView txtHeaderLable) {
    this.rootView = rootView;
    this.btnDelValidate = btnDelValidate;
    this.deleteAccountMain = deleteAccountMain;
    this.edtAccOTP = edtAccOTP;
    this.edtMobileNumber = edtMobileNumber;
    this.fragmentInviteFriendRrMain = fragmentInviteFriendRrMain;
    this.llDeleteAccNumber = llDeleteAccNumber;
    this.otpAuthenticateAccCancel = otpAuthenticateAccCancel;
    this.otpDelTextInputLayout = otpDelTextInputLayout;
    this.txtAccountDetail = txtAccountDetail;
    this.txtHeaderLable = txtHeaderLable;
  }

  @Override
  @NonNull
  public AnimatingLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtpAuthenticateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtpAuthenticateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout's root; the parent only shapes its layout
    // params.
    View root = inflater.inflate(R.layout.otp_authenticate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtpAuthenticateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_del_validate;
      Button btnDelValidate = ViewBindings.findChildViewById(rootView, id);
      if (btnDelValidate == null) {
        break missingId;
      }

      // Filled from the root by cast, so no id is set and no null check is needed; the constructor
      // receives this same object twice.
      AnimatingLinearLayout deleteAccountMain = (AnimatingLinearLayout) rootView;

      id = R.id.edt_Acc_OTP;
      AppCompatEditText edtAccOTP = ViewBindings.findChildViewById(rootView, id);
      if (edtAccOTP == null) {
        break missingId;
      }

      id = R.id.edt_mobile_number;
      EditText edtMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtMobileNumber == null) {
        break missingId;
      }

      id = R.id.fragment_invite_friend_rr_main;
      LinearLayout fragmentInviteFriendRrMain = ViewBindings.findChildViewById(rootView, id);
      if (fragmentInviteFriendRrMain == null) {
        break missingId;
      }

      id = R.id.llDeleteAccNumber;
      LinearLayout llDeleteAccNumber = ViewBindings.findChildViewById(rootView, id);
      if (llDeleteAccNumber == null) {
        break missingId;
      }

      id = R.id.otp_authenticateAcc_cancel;
      ImageView otpAuthenticateAccCancel = ViewBindings.findChildViewById(rootView, id);
      if (otpAuthenticateAccCancel == null) {
        break missingId;
      }

      id = R.id.otp_del_TextInputLayout;
      TextInputLayout otpDelTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (otpDelTextInputLayout == null) {
        break missingId;
      }

      id = R.id.txtAccountDetail;
      TextView txtAccountDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtAccountDetail == null) {
        break missingId;
      }

      id = R.id.txtHeaderLable;
      TextView txtHeaderLable = ViewBindings.findChildViewById(rootView, id);
      if (txtHeaderLable == null) {
        break missingId;
      }

      // Both the first and third arguments are the root view; all nine looked-up children are
      // non-null here.
      return new OtpAuthenticateBinding((AnimatingLinearLayout) rootView, btnDelValidate,
          deleteAccountMain, edtAccOTP, edtMobileNumber, fragmentInviteFriendRrMain,
          llDeleteAccNumber, otpAuthenticateAccCancel, otpDelTextInputLayout, txtAccountDetail,
          txtHeaderLable);
    }
    // id still holds the failed lookup's id; for example, a missing edt_mobile_number yields a
    // message ending in :id/edt_mobile_number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown from bind and therefore from both inflate overloads, so a layout without one of these
    // ids fails at inflation, before any field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
