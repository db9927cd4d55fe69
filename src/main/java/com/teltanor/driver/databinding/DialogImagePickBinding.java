/*
 * Binds dialog_image_pick, a LinearLayout root with a camera button and a gallery button. inflate
 * feeds the new tree to bind, which returns both buttons with the root, or throws for the first
 * one it cannot find.
 */
package com.teltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltanor.driver.R;

public final class DialogImagePickBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnCamera;

    @NonNull
    public final Button btnGallery;

    private DialogImagePickBinding(@NonNull LinearLayout rootView, @NonNull Button btnCamera,
            @NonNull Button btnGallery) {
        this.rootView = rootView;
        this.btnCamera = btnCamera;
        this.btnGallery = btnGallery;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogImagePickBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds the layout with no parent and leaves it detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogImagePickBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so the parent's layout parameters still apply; addView does
        // the attaching, and a null parent with attachToParent true throws there.
        View root = inflater.inflate(R.layout.dialog_image_pick, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogImagePickBinding bind(@NonNull View rootView) {
        int id;
        // The camera button is checked before the gallery button; if both are absent, only
        // btnCamera appears in the error.
        missingId: {
            id = R.id.btnCamera;
            Button btnCamera = ViewBindings.findChildViewById(rootView, id);
            if (btnCamera == null) {
                break missingId;
            }

            id = R.id.btnGallery;
            Button btnGallery = ViewBindings.findChildViewById(rootView, id);
            if (btnGallery == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException at this cast.
            return new DialogImagePickBinding((LinearLayout) rootView, btnCamera, btnGallery);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
