/*
 * Binds dialog_delete_account, whose root is the app's AnimatingLinearLayout. It exposes a
 * validate button, a cancel image, a number field, an OTP field with its TextInputLayout, two
 * inner LinearLayouts and a label. inflate builds the tree, and bind resolves seven children by id
 * in a fixed order. bind returns them with the root, or throws naming the first one it cannot
 * find. The root is reachable twice, through getRoot and through deleteAccountMain.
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

public final class DialogDeleteAccountBinding implements ViewBinding {
    @NonNull
    private final AnimatingLinearLayout rootView;

    @NonNull
    public final Button btnDelValidate;

    /**
     * Refers to the same object as rootView. bind takes it from the root directly instead of
     * searching, so this field can never be the cause of a missing-view error.
     */
    @NonNull
    public final AnimatingLinearLayout deleteAccountMain;

    @NonNull
    public final ImageView dialogDeleteAccCancel;

    @NonNull
    public final EditText edtDeleteAccNumber;

    /**
     * Declared as AppCompatEditText while the number field is a plain EditText. findChildViewById
     * is generic, so if the layout's view under this id has another type, the assignment in bind
     * fails with ClassCastException.
     */
    @NonNull
    public final AppCompatEditText edtDeleteAccOTP;

    @NonNull
    public final LinearLayout fragmentInviteFriendRrMain;

    @NonNull
    public final LinearLayout llDeleteAccNumber;

    @NonNull
    public final TextInputLayout otpDelTextInputLayout;

    @NonNull
    public final TextView txtWhtsAppLable;

    private DialogDeleteAccountBinding(@NonNull AnimatingLinearLayout rootView,
            @NonNull Button btnDelValidate, @NonNull AnimatingLinearLayout deleteAccountMain,
            @NonNull ImageView dialogDeleteAccCancel, @NonNull EditText edtDeleteAccNumber,
            @NonNull AppCompatEditText edtDeleteAccOTP,
            @NonNull LinearLayout fragmentInviteFriendRrMain, @NonNull LinearLayout llDeleteAccNumber,
            @NonNull TextInputLayout otpDelTextInputLayout, @NonNull TextView txtWhtsAppLable) {
        this.rootView = rootView;
        this.btnDelValidate = btnDelValidate;
        this.deleteAccountMain = deleteAccountMain;
        this.dialogDeleteAccCancel = dialogDeleteAccCancel;
        this.edtDeleteAccNumber = edtDeleteAccNumber;
        this.edtDeleteAccOTP = edtDeleteAccOTP;
        this.fragmentInviteFriendRrMain = fragmentInviteFriendRrMain;
        this.llDeleteAccNumber = llDeleteAccNumber;
        this.otpDelTextInputLayout = otpDelTextInputLayout;
        this.txtWhtsAppLable = txtWhtsAppLable;
    }

    @Override
    @NonNull
    public AnimatingLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches by itself, so the parent's layout parameters still apply;
        // addView attaches afterwards. attachToParent true with a null parent throws there.
        View root = inflater.inflate(R.layout.dialog_delete_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDeleteAccountBinding bind(@NonNull View rootView) {
        int id;
        // Order of checks: validate button, cancel image, number field, OTP field, inner layout,
        // number layout, OTP input layout, label. id always holds the id of the current check, so
        // after a break it names the first view not found. If the cancel image is missing, nothing
        // after it is searched.
        missingId: {
            id = R.id.btn_del_validate;
            Button btnDelValidate = ViewBindings.findChildViewById(rootView, id);
            if (btnDelValidate == null) {
                break missingId;
            }

            // The cast happens after only the validate button is checked. A root of another type
            // throws ClassCastException here, before the remaining views are looked up.
            AnimatingLinearLayout deleteAccountMain = (AnimatingLinearLayout) rootView;

            id = R.id.dialog_deleteAcc_cancel;
            ImageView dialogDeleteAccCancel = ViewBindings.findChildViewById(rootView, id);
            if (dialogDeleteAccCancel == null) {
                break missingId;
            }

            id = R.id.edt_delete_acc_number;
            EditText edtDeleteAccNumber = ViewBindings.findChildViewById(rootView, id);
            if (edtDeleteAccNumber == null) {
                break missingId;
            }

            id = R.id.edt_deleteAcc_OTP;
            AppCompatEditText edtDeleteAccOTP = ViewBindings.findChildViewById(rootView, id);
            if (edtDeleteAccOTP == null) {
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

            id = R.id.otp_del_TextInputLayout;
            TextInputLayout otpDelTextInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (otpDelTextInputLayout == null) {
                break missingId;
            }

            id = R.id.txtWhtsAppLable;
            TextView txtWhtsAppLable = ViewBindings.findChildViewById(rootView, id);
            if (txtWhtsAppLable == null) {
                break missingId;
            }

            // The root is cast a second time for the rootView parameter, so rootView and
            // deleteAccountMain end up holding the same reference.
            return new DialogDeleteAccountBinding((AnimatingLinearLayout) rootView, btnDelValidate,
                    deleteAccountMain, dialogDeleteAccCancel, edtDeleteAccNumber, edtDeleteAccOTP,
                    fragmentInviteFriendRrMain, llDeleteAccNumber, otpDelTextInputLayout,
                    txtWhtsAppLable);
        }
        // Builds the error text from the failed id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
