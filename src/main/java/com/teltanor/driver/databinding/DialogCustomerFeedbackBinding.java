/*
 * Gives typed access to the dialog_customer_feedback layout, a RelativeLayout holding a rating bar
 * and two text views. Data flows one way: inflate builds the tree, and bind resolves each child
 * and packs the three views with the root into a holder whose fields never change. bind fails fast
 * if the layout lacks any of the three.
 */
package com.teltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltanor.driver.R;

public final class DialogCustomerFeedbackBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RatingBar feedbackRating;

    @NonNull
    public final TextView txtDesc;

    @NonNull
    public final TextView txtOK;

    private DialogCustomerFeedbackBinding(@NonNull RelativeLayout rootView,
            @NonNull RatingBar feedbackRating, @NonNull TextView txtDesc, @NonNull TextView txtOK) {
        this.rootView = rootView;
        this.feedbackRating = feedbackRating;
        this.txtDesc = txtDesc;
        this.txtOK = txtOK;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCustomerFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating with no parent; the result is detached and has no parent-derived
        // layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCustomerFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so the parent's layout parameters still apply, then attaches manually
        // when asked; a null parent with attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.dialog_customer_feedback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCustomerFeedbackBinding bind(@NonNull View rootView) {
        int id;
        // Checks run rating bar, description, OK, and the first miss ends the search. If both
        // txtDesc and txtOK were absent, the message would name only txtDesc, because id still
        // holds that value at the break.
        missingId: {
            id = R.id.feedbackRating;
            RatingBar feedbackRating = ViewBindings.findChildViewById(rootView, id);
            if (feedbackRating == null) {
                break missingId;
            }

            id = R.id.txtDesc;
            TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
            if (txtDesc == null) {
                break missingId;
            }

            id = R.id.txtOK;
            TextView txtOK = ViewBindings.findChildViewById(rootView, id);
            if (txtOK == null) {
                break missingId;
            }

            // rootView must be a RelativeLayout here or the cast throws ClassCastException.
            return new DialogCustomerFeedbackBinding((RelativeLayout) rootView, feedbackRating,
                    txtDesc, txtOK);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
