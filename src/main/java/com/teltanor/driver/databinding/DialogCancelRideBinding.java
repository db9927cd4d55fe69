/*
 * Binds the dialog_cancel_ride layout. inflate creates the view tree and hands it to bind, which
 * finds the description, OK and title text views under the RelativeLayout root. bind returns them
 * together, or throws an exception naming the first one that is absent.
 */
package com.teltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltanor.driver.R;

public final class DialogCancelRideBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView txtDesc;

    @NonNull
    public final TextView txtOK;

    @NonNull
    public final TextView txtTitle;

    /**
     * Private, so a holder exists only after bind has confirmed all three views.
     */
    private DialogCancelRideBinding(@NonNull RelativeLayout rootView, @NonNull TextView txtDesc,
            @NonNull TextView txtOK, @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.txtDesc = txtDesc;
        this.txtOK = txtOK;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCancelRideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCancelRideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is carried out by addView after inflating, not by the inflater, so
        // passing true with a null parent throws at that call.
        View root = inflater.inflate(R.layout.dialog_cancel_ride, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCancelRideBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order description, OK, title, and id is overwritten before each
        // check. After a break it names the view that failed, and views later in the order are not
        // looked at.
        missingId: {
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

            id = R.id.txtTitle;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // The cast requires a RelativeLayout root; another root type raises ClassCastException
            // instead of the missing-view error.
            return new DialogCancelRideBinding((RelativeLayout) rootView, txtDesc, txtOK, txtTitle);
        }
        // getResourceName supplies the package-qualified name of the failed id for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
