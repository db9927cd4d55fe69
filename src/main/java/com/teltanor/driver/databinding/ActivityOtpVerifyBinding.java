/*
 * Gives typed access to the views of the activity_otp_verify layout. inflate builds the view tree
 * and passes its root to bind. bind looks up each required child by id, wraps the toolbar child in
 * a ToolbarBinding, and stores everything in final fields through the private constructor. Callers
 * use getRoot as the content view and the public fields to reach the widgets. An absent id stops
 * binding with a NullPointerException that names the resource, so the layout and this class must
 * stay in step.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltanor.driver.R;

public final class ActivityOtpVerifyBinding implements ViewBinding {
  /**
   * Reachable only through getRoot. bind casts whatever view it is given to RelativeLayout, so a
   * layout whose root is another type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cv;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout otpRootView;

  @NonNull
  public final Button otpVerifyBtnResend;

  @NonNull
  public final Button otpVerifyBtnSubmit;

  @NonNull
  public final AppCompatEditText otpVerifyEdtOtpcode;

  @NonNull
  public final TextView otpVerifyTvMobileNo;

  /**
   * Holds the toolbar's binding rather than the view: bind finds the toolbar as a plain View and
   * passes it to ToolbarBinding.bind.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Private, so bind is the only way to get an instance. The argument order must match the call at
   * the end of bind.
   */
  private ActivityOtpVerifyBinding(@NonNull RelativeLayout rootView, @NonNull CardView cv,
      @NonNull LinearLayout linearLayout1, @NonNull LinearLayout otpRootView,
      @NonNull Button otpVerifyBtnResend, @NonNull Button otpVerifyBtnSubmit,
      @NonNull AppCompatEditText otpVerifyEdtOtpcode, @NonNull TextView otpVerifyTvMobileNo,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.cv = cv;
    this.linearLayout1 = linearLayout1;
    this.otpRootView = otpRootView;
    this.otpVerifyBtnResend = otpVerifyBtnResend;
    this.otpVerifyBtnSubmit = otpVerifyBtnSubmit;
    this.otpVerifyEdtOtpcode = otpVerifyEdtOtpcode;
    this.otpVerifyTvMobileNo = otpVerifyTvMobileNo;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtpVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtpVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so the parent only supplies layout
    // parameters; the add is done below, before binding.
    View root = inflater.inflate(R.layout.activity_otp_verify, parent, false);
    // A true flag with a null parent fails at addView with NullPointerException; the one-argument
    // inflate avoids this by passing null and false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtpVerifyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // Lookups run in field order, so the first missing id is the one reported. For example, if cv,
    // linearLayout1, otpRootView and otpVerifyBtnResend are found but otp_verify_btn_submit is
    // not, id still holds R.id.otp_verify_btn_submit when the block is left.
    missingId: {
      id = R.id.cv;
      CardView cv = ViewBindings.findChildViewById(rootView, id);
      if (cv == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.otp_root_view;
      LinearLayout otpRootView = ViewBindings.findChildViewById(rootView, id);
      if (otpRootView == null) {
        break missingId;
      }

      id = R.id.otp_verify_btn_resend;
      Button otpVerifyBtnResend = ViewBindings.findChildViewById(rootView, id);
      if (otpVerifyBtnResend == null) {
        break missingId;
      }

      id = R.id.otp_verify_btn_submit;
      Button otpVerifyBtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (otpVerifyBtnSubmit == null) {
        break missingId;
      }

      id = R.id.otp_verify_edt_otpcode;
      AppCompatEditText otpVerifyEdtOtpcode = ViewBindings.findChildViewById(rootView, id);
      if (otpVerifyEdtOtpcode == null) {
        break missingId;
      }

      id = R.id.otp_verify_tv_mobile_no;
      TextView otpVerifyTvMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (otpVerifyTvMobileNo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new ActivityOtpVerifyBinding((RelativeLayout) rootView, cv, linearLayout1,
          otpRootView, otpVerifyBtnResend, otpVerifyBtnSubmit, otpVerifyEdtOtpcode,
          otpVerifyTvMobileNo, binding_toolbar);
    }
    // getResourceName returns the package:type/entry form, so the message ends in something like
    // id/otp_verify_btn_submit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
