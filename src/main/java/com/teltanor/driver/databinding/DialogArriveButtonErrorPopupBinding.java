/*
 * Gives typed, non-null access to the views of the dialog_arrive_button_error_popup layout: a
 * RelativeLayout root holding two text fields, an OK button, a divider and a heading. Both inflate
 * overloads lead into bind, which looks up each child by resource id in a fixed order. bind builds
 * the holder only when every child is found. Each instance owns its own view references, and one
 * inflate or bind call is all the setup it needs.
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

/**
 * Only bind creates instances, so every field is assigned once and is never null afterwards.
 */
public final class DialogArriveButtonErrorPopupBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView dialogArriveButtonCustAddress;

    @NonNull
    public final TextView dialogArriveButtonCustDistance;

    @NonNull
    public final Button dialogArriveButtonOk;

    @NonNull
    public final TextView divider;

    @NonNull
    public final TextView doucumentPendingHeading;

    private DialogArriveButtonErrorPopupBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView dialogArriveButtonCustAddress,
            @NonNull TextView dialogArriveButtonCustDistance, @NonNull Button dialogArriveButtonOk,
            @NonNull TextView divider, @NonNull TextView doucumentPendingHeading) {
        this.rootView = rootView;
        this.dialogArriveButtonCustAddress = dialogArriveButtonCustAddress;
        this.dialogArriveButtonCustDistance = dialogArriveButtonCustDistance;
        this.dialogArriveButtonOk = dialogArriveButtonOk;
        this.divider = divider;
        this.doucumentPendingHeading = doucumentPendingHeading;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogArriveButtonErrorPopupBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attaching, so the root is built without parent layout
        // parameters and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogArriveButtonErrorPopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so the parent's layout parameters still
        // apply; attaching is then done by addView. attachToParent true with a null parent
        // therefore fails at addView with a NullPointerException.
        View root = inflater.inflate(R.layout.dialog_arrive_button_error_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogArriveButtonErrorPopupBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before the null check, so breaking out leaves id naming the
        // first view that is absent. If only the OK button is missing, id holds
        // R.id.dialog_arrive_button_ok when control reaches the throw, and the divider and heading
        // are never searched.
        missingId: {
            id = R.id.dialog_arrive_button_cust_address;
            TextView dialogArriveButtonCustAddress = ViewBindings.findChildViewById(rootView, id);
            if (dialogArriveButtonCustAddress == null) {
                break missingId;
            }

            id = R.id.dialog_arrive_button_cust_distance;
            TextView dialogArriveButtonCustDistance = ViewBindings.findChildViewById(rootView, id);
            if (dialogArriveButtonCustDistance == null) {
                break missingId;
            }

            id = R.id.dialog_arrive_button_ok;
            Button dialogArriveButtonOk = ViewBindings.findChildViewById(rootView, id);
            if (dialogArriveButtonOk == null) {
                break missingId;
            }

            id = R.id.divider;
            TextView divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.doucument_pending_heading;
            TextView doucumentPendingHeading = ViewBindings.findChildViewById(rootView, id);
            if (doucumentPendingHeading == null) {
                break missingId;
            }

            // Assumes the layout's root is a RelativeLayout; any other root type throws
            // ClassCastException here, after all children were found.
            return new DialogArriveButtonErrorPopupBinding((RelativeLayout) rootView,
                    dialogArriveButtonCustAddress, dialogArriveButtonCustDistance,
                    dialogArriveButtonOk, divider, doucumentPendingHeading);
        }
        // Converts the numeric id into its full resource name, so the exception text names the
        // absent view instead of an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
