/*
 * Binds dialog_document_pending_popup: a RelativeLayout root with an OK button, a divider, an
 * image and a heading. inflate produces the tree and passes it to bind. bind looks up the four
 * children in turn and returns an immutable holder, or stops at the first absent view and throws
 * with its resource name. Holders share no state, and callers read the public fields directly.
 */
package com.teltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltanor.driver.R;

public final class DialogDocumentPendingPopupBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button dialogDocumentPendingOk;

    @NonNull
    public final TextView divider;

    @NonNull
    public final ImageView documentPendingImage;

    @NonNull
    public final TextView doucumentPendingHeading;

    /**
     * Private constructor; bind is the only way in, so it checks all four views before any holder
     * exists.
     */
    private DialogDocumentPendingPopupBinding(@NonNull RelativeLayout rootView,
            @NonNull Button dialogDocumentPendingOk, @NonNull TextView divider,
            @NonNull ImageView documentPendingImage, @NonNull TextView doucumentPendingHeading) {
        this.rootView = rootView;
        this.dialogDocumentPendingOk = dialogDocumentPendingOk;
        this.divider = divider;
        this.documentPendingImage = documentPendingImage;
        this.doucumentPendingHeading = doucumentPendingHeading;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDocumentPendingPopupBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the returned root is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDocumentPendingPopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here, so the parent's layout parameters still apply; addView
        // attaches when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_document_pending_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDocumentPendingPopupBinding bind(@NonNull View rootView) {
        int id;
        // Order is OK button, divider, image, heading, and id is updated before each test. For
        // example, if the image alone is absent, the break leaves id at
        // R.id.document_pending_image, and the heading lookup never runs.
        missingId: {
            id = R.id.dialog_document_pending_ok;
            Button dialogDocumentPendingOk = ViewBindings.findChildViewById(rootView, id);
            if (dialogDocumentPendingOk == null) {
                break missingId;
            }

            id = R.id.divider;
            TextView divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.document_pending_image;
            ImageView documentPendingImage = ViewBindings.findChildViewById(rootView, id);
            if (documentPendingImage == null) {
                break missingId;
            }

            id = R.id.doucument_pending_heading;
            TextView doucumentPendingHeading = ViewBindings.findChildViewById(rootView, id);
            if (doucumentPendingHeading == null) {
                break missingId;
            }

            // Expects a RelativeLayout root; another type throws ClassCastException at this cast.
            return new DialogDocumentPendingPopupBinding((RelativeLayout) rootView,
                    dialogDocumentPendingOk, divider, documentPendingImage,
                    doucumentPendingHeading);
        }
        // The exception message carries the resource name, not the raw id, of the view that was
        // not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
