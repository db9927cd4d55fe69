/*
 * Inflates or wraps activity_request_overlay_permission, a LinearLayout root that holds one
 * button. bind checks for that button by id and throws if it is absent. Otherwise the root is cast
 * and stored both as the private root and as overlayMain.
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

public final class ActivityRequestOverlayPermissionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnOverlayAllow;

    /**
     * The same LinearLayout as rootView, exposed publicly because the layout's root carries this
     * id.
     */
    @NonNull
    public final LinearLayout overlayMain;

    private ActivityRequestOverlayPermissionBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnOverlayAllow, @NonNull LinearLayout overlayMain) {
        this.rootView = rootView;
        this.btnOverlayAllow = btnOverlayAllow;
        this.overlayMain = overlayMain;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRequestOverlayPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRequestOverlayPermissionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached and then added only if requested, so the returned view is always the
        // layout root. attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_request_overlay_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRequestOverlayPermissionBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Here the button is looked up before the root is cast, so a missing button is
            // reported before any cast of the root can fail.
            id = R.id.btn_overlay_allow;
            Button btnOverlayAllow = ViewBindings.findChildViewById(rootView, id);
            if (btnOverlayAllow == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the inflated root is not a LinearLayout.
            LinearLayout overlayMain = (LinearLayout) rootView;

            return new ActivityRequestOverlayPermissionBinding((LinearLayout) rootView, btnOverlayAllow,
                    overlayMain);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
