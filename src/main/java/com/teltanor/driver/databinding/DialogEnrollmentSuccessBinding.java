/*
 * Binds dialog_enrollment_success, a RelativeLayout root with a message text view and an OK
 * button. inflate creates the tree and bind resolves both children by id, returning them with the
 * root or throwing for the first one missing.
 */
package com.teltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltanor.driver.R;

public final class DialogEnrollmentSuccessBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView dialogEnrollLblMessage;

    @NonNull
    public final Button dialogEnrolldcoBtnOk;

    private DialogEnrollmentSuccessBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView dialogEnrollLblMessage, @NonNull Button dialogEnrolldcoBtnOk) {
        this.rootView = rootView;
        this.dialogEnrollLblMessage = dialogEnrollLblMessage;
        this.dialogEnrolldcoBtnOk = dialogEnrolldcoBtnOk;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogEnrollmentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate with no parent view group.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogEnrollmentSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaches through addView rather than through the inflater, so parent layout parameters
        // still apply; a null parent with attachToParent true throws NullPointerException at
        // addView.
        View root = inflater.inflate(R.layout.dialog_enrollment_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogEnrollmentSuccessBinding bind(@NonNull View rootView) {
        int id;
        // The message view is checked before the button. If both are missing, only
        // dialog_enroll_lbl_message is reported, because the break happens before id changes.
        missingId: {
            id = R.id.dialog_enroll_lbl_message;
            TextView dialogEnrollLblMessage = ViewBindings.findChildViewById(rootView, id);
            if (dialogEnrollLblMessage == null) {
                break missingId;
            }

            id = R.id.dialog_enrolldco_btn_ok;
            Button dialogEnrolldcoBtnOk = ViewBindings.findChildViewById(rootView, id);
            if (dialogEnrolldcoBtnOk == null) {
                break missingId;
            }

            // A non-RelativeLayout root raises ClassCastException here.
            return new DialogEnrollmentSuccessBinding((RelativeLayout) rootView,
                    dialogEnrollLblMessage, dialogEnrolldcoBtnOk);
        }
        // Uses the failed id's resource name to build the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
