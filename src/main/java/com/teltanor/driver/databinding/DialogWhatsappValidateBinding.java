/*
 * Gives typed access to the views of the dialog_whatsapp_validate layout: the validate button, the
 * cancel image, the number and OTP edit texts, the OTP input layout, a label and two linear
 * layouts. Both inflate overloads create the layout and pass its root to bind, which looks up
 * every required child by id and then calls the private constructor. The fields are final and set
 * once, and getRoot hands back the root so a dialog can show it. bind either returns a binding
 * holding every view or throws, so callers never get a binding with a missing view.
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

public final class DialogWhatsappValidateBinding implements ViewBinding {
  @NonNull
  private final AnimatingLinearLayout rootView;

  @NonNull
  public final Button btnValidate;

  @NonNull
  public final ImageView dialogWhatsappCancel;

  @NonNull
  public final EditText edtWhatsappNumber;

  @NonNull
  public final AppCompatEditText edtWhatsappOTP;

  @NonNull
  public final LinearLayout fragmentInviteFriendRrMain;

  @NonNull
  public final LinearLayout llWhatsAppNumber;

  @NonNull
  public final TextInputLayout otpTextInputLayout;

  @NonNull
  public final TextView txtWhtsAppLable;

  /**
   * Called only from bind, after each lookup has returned a view.
   */
  private DialogWhatsappValidateBinding(@NonNull AnimatingLinearLayout rootView,
      @NonNull Button btnValidate, @NonNull ImageView dialogWhatsappCancel,
      @NonNull EditText edtWhatsappNumber, @NonNull AppCompatEditText edtWhatsappOTP,
      @NonNull LinearLayout fragmentInviteFriendRrMain, @NonNull LinearLayout llWhatsAppNumber,
      @NonNull TextInputLayout otpTextInputLayout, @NonNull TextView txtWhtsAppLable) {
    this.rootView = rootView;
    this.btnValidate = btnValidate;
    this.dialogWhatsappCancel = dialogWhatsappCancel;
    this.edtWhatsappNumber = edtWhatsappNumber;
    this.edtWhatsappOTP = edtWhatsappOTP;
    this.fragmentInviteFriendRrMain = fragmentInviteFriendRrMain;
    this.llWhatsAppNumber = llWhatsAppNumber;
    this.otpTextInputLayout = otpTextInputLayout;
    this.txtWhtsAppLable = txtWhtsAppLable;
  }

  @Override
  @NonNull
  public AnimatingLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWhatsappValidateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from one and is attached to
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWhatsappValidateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root receives layout params suited to it, while addView
    // below does the attaching, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_whatsapp_validate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWhatsappValidateBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The first lookup that returns null breaks out and skips the rest, so the id left set names
    // that view. For example, if btn_validate is found but dialog_whatsapp_cancel is not, the
    // error names dialog_whatsapp_cancel.
    missingId: {
      id = R.id.btn_validate;
      Button btnValidate = ViewBindings.findChildViewById(rootView, id);
      if (btnValidate == null) {
        break missingId;
      }

      id = R.id.dialog_whatsapp_cancel;
      ImageView dialogWhatsappCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogWhatsappCancel == null) {
        break missingId;
      }

      id = R.id.edt_Whatsapp_number;
      EditText edtWhatsappNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtWhatsappNumber == null) {
        break missingId;
      }

      id = R.id.edt_whatsapp_OTP;
      AppCompatEditText edtWhatsappOTP = ViewBindings.findChildViewById(rootView, id);
      if (edtWhatsappOTP == null) {
        break missingId;
      }

      id = R.id.fragment_invite_friend_rr_main;
      LinearLayout fragmentInviteFriendRrMain = ViewBindings.findChildViewById(rootView, id);
      if (fragmentInviteFriendRrMain == null) {
        break missingId;
      }

      id = R.id.llWhatsAppNumber;
      LinearLayout llWhatsAppNumber = ViewBindings.findChildViewById(rootView, id);
      if (llWhatsAppNumber == null) {
        break missingId;
      }

      id = R.id.otpTextInputLayout;
      TextInputLayout otpTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (otpTextInputLayout == null) {
        break missingId;
      }

      id = R.id.txtWhtsAppLable;
      TextView txtWhtsAppLable = ViewBindings.findChildViewById(rootView, id);
      if (txtWhtsAppLable == null) {
        break missingId;
      }

      // Reached only when all eight views were found; the root must be an AnimatingLinearLayout or
      // this cast throws ClassCastException.
      return new DialogWhatsappValidateBinding((AnimatingLinearLayout) rootView, btnValidate,
          dialogWhatsappCancel, edtWhatsappNumber, edtWhatsappOTP, fragmentInviteFriendRrMain,
          llWhatsAppNumber, otpTextInputLayout, txtWhtsAppLable);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
