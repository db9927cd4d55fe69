/*
 * Binds the item_address_points_new layout, whose LinearLayout root holds route details and route
 * summary TextViews. It uses the same id names as ItemAddressPointsBinding, but each binding
 * searches only under its own inflated root. inflate builds the tree and calls bind, which builds
 * the binding or throws for the first missing id.
 */
package com.teltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltanor.driver.R;

public final class ItemAddressPointsNewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView routeDetails;

    @NonNull
    public final TextView routeSummary;

    /**
     * Only bind creates instances, and only after both lookups return non-null.
     */
    private ItemAddressPointsNewBinding(@NonNull LinearLayout rootView,
            @NonNull TextView routeDetails, @NonNull TextView routeSummary) {
        this.rootView = rootView;
        this.routeDetails = routeDetails;
        this.routeSummary = routeSummary;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAddressPointsNewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attach, the root comes back detached and without parent-based
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAddressPointsNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attach false returns the layout's root rather than the
        // parent, which is the view bind needs.
        View root = inflater.inflate(R.layout.item_address_points_new, parent, false);
        // A true attachToParent assumes parent is non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAddressPointsNewBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The two searches run in order; a null from either breaks out with id still set to that
        // view's id, and route_summary is not searched if route_details is missing.
        missingId: {
            id = R.id.route_details;
            TextView routeDetails = ViewBindings.findChildViewById(rootView, id);
            if (routeDetails == null) {
                break missingId;
            }

            id = R.id.route_summary;
            TextView routeSummary = ViewBindings.findChildViewById(rootView, id);
            if (routeSummary == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root; another root type throws ClassCastException.
            return new ItemAddressPointsNewBinding((LinearLayout) rootView, routeDetails,
                    routeSummary);
        }
        // Reached only after a break; the resource name of the last id tried forms the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
