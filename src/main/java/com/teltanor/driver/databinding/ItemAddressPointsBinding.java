/*
 * Binds the item_address_points layout, a LinearLayout holding two TextViews for route details and
 * a route summary. inflate creates the tree and then calls bind, which finds both texts by id and
 * builds the binding, or throws naming the first id not found.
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

public final class ItemAddressPointsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView routeDetails;

    @NonNull
    public final TextView routeSummary;

    /**
     * Private, so a binding exists only once bind has found both texts.
     */
    private ItemAddressPointsBinding(@NonNull LinearLayout rootView,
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
    public static ItemAddressPointsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAddressPointsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only for the root's layout params; attach is false, so the inflated
        // root is what bind receives.
        View root = inflater.inflate(R.layout.item_address_points, parent, false);
        // attachToParent set to true requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAddressPointsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is assigned before each search. If route_summary is missing, route_details is found
        // first, and id is left at R.id.route_summary for the message.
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

            // The cast requires the layout's root to be a LinearLayout.
            return new ItemAddressPointsBinding((LinearLayout) rootView, routeDetails,
                    routeSummary);
        }
        // Turns the id of the first missing view into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
