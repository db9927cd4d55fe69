/*
 * Binds the fragment_vendor_ride_detail layout: eleven views, including car name and type, accept,
 * unassign and support buttons, booking id and ride name texts, a main LinearLayout and an
 * androidx Toolbar. inflate creates the tree from the layout and then calls bind, which finds each
 * view by id in a fixed order and passes all of them to the private constructor. The toolbar here
 * is held as the Toolbar view itself, not as a nested binding. The first id not found under the
 * root makes bind throw with that id's resource name.
 */
package com.teltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltanor.driver.R;

public final class FragmentVendorRideDetailBinding implements ViewBinding {
    /**
     * The layout's root, exposed through getRoot; it is not looked up by id.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * A RelativeLayout found under the root by id abc. It is a different view from rootView,
     * although both share the type.
     */
    @NonNull
    public final RelativeLayout abc;

    @NonNull
    public final TextView activityRideDetailCarNameTv;

    @NonNull
    public final ImageView activityRideDetailCarTypeImageView;

    @NonNull
    public final TextView activityRideDetailNoUpcomingTv;

    @NonNull
    public final Button activityRideDetailsAcceptBtn;

    @NonNull
    public final Button activityRideDetailsUnassignBtn;

    @NonNull
    public final Button callSupportButton;

    @NonNull
    public final TextView displayBookingIdTextView;

    @NonNull
    public final LinearLayout mainViewLinearLayout;

    @NonNull
    public final TextView rideNameTextView;

    /**
     * Unlike the other fragment bindings in this package, the toolbar is typed directly as an
     * androidx Toolbar rather than wrapped in a ToolbarBinding.
     */
    @NonNull
    public final Toolbar toolbar;

    /**
     * Reached only from bind once all eleven lookups have succeeded, so each field is non-null for
     * the life of the binding.
     */
    private FragmentVendorRideDetailBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout abc, @NonNull TextView activityRideDetailCarNameTv,
            @NonNull ImageView activityRideDetailCarTypeImageView,
            @NonNull TextView activityRideDetailNoUpcomingTv,
            @NonNull Button activityRideDetailsAcceptBtn,
            @NonNull Button activityRideDetailsUnassignBtn, @NonNull Button callSupportButton,
            @NonNull TextView displayBookingIdTextView, @NonNull LinearLayout mainViewLinearLayout,
            @NonNull TextView rideNameTextView, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.abc = abc;
        this.activityRideDetailCarNameTv = activityRideDetailCarNameTv;
        this.activityRideDetailCarTypeImageView = activityRideDetailCarTypeImageView;
        this.activityRideDetailNoUpcomingTv = activityRideDetailNoUpcomingTv;
        this.activityRideDetailsAcceptBtn = activityRideDetailsAcceptBtn;
        this.activityRideDetailsUnassignBtn = activityRideDetailsUnassignBtn;
        this.callSupportButton = callSupportButton;
        this.displayBookingIdTextView = displayBookingIdTextView;
        this.mainViewLinearLayout = mainViewLinearLayout;
        this.rideNameTextView = rideNameTextView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVendorRideDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching; the caller is left to place getRoot
        // into a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVendorRideDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false in this call so that the returned view is the layout's root, the one
        // bind expects; the parent only shapes its layout params.
        View root = inflater.inflate(R.layout.fragment_vendor_ride_detail, parent, false);
        // When attachToParent is true, parent must not be null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVendorRideDetailBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Eleven searches run in the listed order, and each one assigns id first. For example, if
        // callSupportButton is absent, the six views before it are found, the seventh search
        // returns null, and the break leaves id equal to R.id.callSupportButton.
        missingId: {
            id = R.id.abc;
            RelativeLayout abc = ViewBindings.findChildViewById(rootView, id);
            if (abc == null) {
                break missingId;
            }

            id = R.id.activity_ride_detail_car_name_tv;
            TextView activityRideDetailCarNameTv = ViewBindings.findChildViewById(rootView, id);
            if (activityRideDetailCarNameTv == null) {
                break missingId;
            }

            id = R.id.activity_ride_detail_car_type_image_view;
            ImageView activityRideDetailCarTypeImageView = ViewBindings.findChildViewById(rootView, id);
            if (activityRideDetailCarTypeImageView == null) {
                break missingId;
            }

            id = R.id.activity_ride_detail_no_upcoming_tv;
            TextView activityRideDetailNoUpcomingTv = ViewBindings.findChildViewById(rootView, id);
            if (activityRideDetailNoUpcomingTv == null) {
                break missingId;
            }

            id = R.id.activity_ride_details_accept_btn;
            Button activityRideDetailsAcceptBtn = ViewBindings.findChildViewById(rootView, id);
            if (activityRideDetailsAcceptBtn == null) {
                break missingId;
            }

            id = R.id.activity_ride_details_unassign_btn;
            Button activityRideDetailsUnassignBtn = ViewBindings.findChildViewById(rootView, id);
            if (activityRideDetailsUnassignBtn == null) {
                break missingId;
            }

            id = R.id.callSupportButton;
            Button callSupportButton = ViewBindings.findChildViewById(rootView, id);
            if (callSupportButton == null) {
                break missingId;
            }

            id = R.id.displayBookingIdTextView;
            TextView displayBookingIdTextView = ViewBindings.findChildViewById(rootView, id);
            if (displayBookingIdTextView == null) {
                break missingId;
            }

            id = R.id.mainViewLinearLayout;
            LinearLayout mainViewLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (mainViewLinearLayout == null) {
                break missingId;
            }

            id = R.id.rideNameTextView;
            TextView rideNameTextView = ViewBindings.findChildViewById(rootView, id);
            if (rideNameTextView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // Because the view is looked up with its concrete type, no wrapping step follows, and
            // a view of another class at that id would throw ClassCastException on assignment.
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The cast requires a RelativeLayout root; the found views go to the constructor in
            // the same order as the fields.
            return new FragmentVendorRideDetailBinding((RelativeLayout) rootView, abc,
                    activityRideDetailCarNameTv, activityRideDetailCarTypeImageView,
                    activityRideDetailNoUpcomingTv, activityRideDetailsAcceptBtn,
                    activityRideDetailsUnassignBtn, callSupportButton, displayBookingIdTextView,
                    mainViewLinearLayout, rideNameTextView, toolbar);
        }
        // Only a break reaches this line; getResourceName converts the last id tried into its
        // package:type/name text for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
