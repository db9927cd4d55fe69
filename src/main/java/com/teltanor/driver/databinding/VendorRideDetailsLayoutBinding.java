/*
 * Keeps ready references to the views of the vendor_ride_details_layout resource, so callers can
 * fill or show and hide its text views and rows without repeating id lookups. Callers use either
 * inflate overload, which inflates the layout and hands the root to bind, or call bind directly on
 * a tree that is already inflated. bind looks up each required child in a fixed order, stops and
 * throws at the first one missing, and builds the object through the private constructor only when
 * all are found. Every view reference is final and set once, and getRoot returns the LinearLayout
 * that bind received.
 */
package com.teltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltanor.driver.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; the only constructor
 * call is in bind after every lookup has succeeded, so no field of an instance ever needs a null
 * check.
 */
public final class VendorRideDetailsLayoutBinding implements ViewBinding {
    /**
     * Root of the bound tree, kept private and exposed only through getRoot, whose return type
     * narrows ViewBinding's View to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public field holds the child that bind found under the id spelled as its name in snake
     * case; for example rideDetailsPickupTv comes from R.id.ride_details_pickup_tv.
     */
    @NonNull
    public final ImageButton fragmentBookingDetailVendorCallImagebutton;

    @NonNull
    public final TextView fragmentBookingDetailVendorDriverNameTv;

    @NonNull
    public final TextView fragmentBookingDetailVendorDriverPhoneTv;

    @NonNull
    public final LinearLayout rideDetailPickupDateLin;

    @NonNull
    public final LinearLayout rideDetailPickupLin;

    @NonNull
    public final TextView rideDetailsBasefareTv;

    @NonNull
    public final TextView rideDetailsCashtobecollectedTv;

    @NonNull
    public final TextView rideDetailsComissionTv;

    @NonNull
    public final LinearLayout rideDetailsCommisionLin;

    @NonNull
    public final TextView rideDetailsDateTimeTv;

    @NonNull
    public final TextView rideDetailsDropoffTv;

    @NonNull
    public final TextView rideDetailsExtraHChargeTv;

    @NonNull
    public final TextView rideDetailsExtraHCommisionTv;

    @NonNull
    public final TextView rideDetailsExtraKmChargeTv;

    @NonNull
    public final TextView rideDetailsExtraKmCommisionTv;

    @NonNull
    public final LinearLayout rideDetailsFareLin;

    @NonNull
    public final LinearLayout rideDetailsLayoutDropoffLin;

    @NonNull
    public final LinearLayout rideDetailsLayoutStatus;

    @NonNull
    public final TextView rideDetailsPickupTv;

    @NonNull
    public final TextView rideDetailsServicetaxTv;

    @NonNull
    public final TextView rideDetailsStatusTv;

    @NonNull
    public final LinearLayout ridePaymentOldLin;

    @NonNull
    public final LinearLayout vendorRideDetailsDriverinfoLin;

    /**
     * Private, so bind is the only way in; it stores the references as given and checks nothing,
     * relying on bind having rejected every null. Many parameters share the type TextView or
     * LinearLayout, so changing their order here without changing the call at the end of bind
     * would still compile but put views into the wrong fields.
     */
    private VendorRideDetailsLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull ImageButton fragmentBookingDetailVendorCallImagebutton,
            @NonNull TextView fragmentBookingDetailVendorDriverNameTv,
            @NonNull TextView fragmentBookingDetailVendorDriverPhoneTv,
            @NonNull LinearLayout rideDetailPickupDateLin,
            @NonNull LinearLayout rideDetailPickupLin, @NonNull TextView rideDetailsBasefareTv,
            @NonNull TextView rideDetailsCashtobecollectedTv,
            @NonNull TextView rideDetailsComissionTv,
            @NonNull LinearLayout rideDetailsCommisionLin,
            @NonNull TextView rideDetailsDateTimeTv, @NonNull TextView rideDetailsDropoffTv,
            @NonNull TextView rideDetailsExtraHChargeTv,
            @NonNull TextView rideDetailsExtraHCommisionTv,
            @NonNull TextView rideDetailsExtraKmChargeTv,
            @NonNull TextView rideDetailsExtraKmCommisionTv,
            @NonNull LinearLayout rideDetailsFareLin,
            @NonNull LinearLayout rideDetailsLayoutDropoffLin,
            @NonNull LinearLayout rideDetailsLayoutStatus, @NonNull TextView rideDetailsPickupTv,
            @NonNull TextView rideDetailsServicetaxTv, @NonNull TextView rideDetailsStatusTv,
            @NonNull LinearLayout ridePaymentOldLin,
            @NonNull LinearLayout vendorRideDetailsDriverinfoLin) {
        this.rootView = rootView;
        this.fragmentBookingDetailVendorCallImagebutton = fragmentBookingDetailVendorCallImagebutton;
        this.fragmentBookingDetailVendorDriverNameTv = fragmentBookingDetailVendorDriverNameTv;
        this.fragmentBookingDetailVendorDriverPhoneTv = fragmentBookingDetailVendorDriverPhoneTv;
        this.rideDetailPickupDateLin = rideDetailPickupDateLin;
        this.rideDetailPickupLin = rideDetailPickupLin;
        this.rideDetailsBasefareTv = rideDetailsBasefareTv;
        this.rideDetailsCashtobecollectedTv = rideDetailsCashtobecollectedTv;
        this.rideDetailsComissionTv = rideDetailsComissionTv;
        this.rideDetailsCommisionLin = rideDetailsCommisionLin;
        this.rideDetailsDateTimeTv = rideDetailsDateTimeTv;
        this.rideDetailsDropoffTv = rideDetailsDropoffTv;
        this.rideDetailsExtraHChargeTv = rideDetailsExtraHChargeTv;
        this.rideDetailsExtraHCommisionTv = rideDetailsExtraHCommisionTv;
        this.rideDetailsExtraKmChargeTv = rideDetailsExtraKmChargeTv;
        this.rideDetailsExtraKmCommisionTv = rideDetailsExtraKmCommisionTv;
        this.rideDetailsFareLin = rideDetailsFareLin;
        this.rideDetailsLayoutDropoffLin = rideDetailsLayoutDropoffLin;
        this.rideDetailsLayoutStatus = rideDetailsLayoutStatus;
        this.rideDetailsPickupTv = rideDetailsPickupTv;
        this.rideDetailsServicetaxTv = rideDetailsServicetaxTv;
        this.rideDetailsStatusTv = rideDetailsStatusTv;
        this.ridePaymentOldLin = ridePaymentOldLin;
        this.vendorRideDetailsDriverinfoLin = vendorRideDetailsDriverinfoLin;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same LinearLayout on every call, the root that bind was given.
        return rootView;
    }

    @NonNull
    public static VendorRideDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent; without a parent, LayoutInflater ignores the root's layout_
        // attributes from the XML, so use the three-argument form when the view is going into a
        // known container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VendorRideDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so that inflate returns the layout's own root rather than
        // parent, while passing parent still lets LayoutInflater build fitting layout parameters
        // for that root.
        View root = inflater.inflate(R.layout.vendor_ride_details_layout, parent, false);
        // Precondition: parent must be non-null whenever attachToParent is true, or addView is
        // called on null and throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // The new tree goes through the same checks as a view passed in by a caller, so a layout
        // edit that drops a required id fails here at inflate time.
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout; if every lookup succeeds on a view of another type, the
     * cast in the final step throws ClassCastException.
     */
    @NonNull
    public static VendorRideDetailsLayoutBinding bind(@NonNull View rootView) {
        // Leaving the block early means the view with the current id is missing.
        int id;
        // id is declared outside the labeled block so that after any break it still holds the id
        // that was not found, which the code after the block reports.
        missingId: {
            // Lookups run in this fixed order and the first miss ends the search; if both
            // ride_details_pickup_tv and ride_payment_old_lin are absent, only
            // ride_details_pickup_tv is named, because its check comes first.
            id = R.id.fragment_booking_detail_vendor_call_imagebutton;
            // findChildViewById returns null rather than throwing when no view under rootView has
            // the id, and the null check below depends on that.
            ImageButton fragmentBookingDetailVendorCallImagebutton = ViewBindings.findChildViewById(rootView, id);
            if (fragmentBookingDetailVendorCallImagebutton == null) {
                break missingId;
            }

            id = R.id.fragment_booking_detail_vendor_driver_name_tv;
            TextView fragmentBookingDetailVendorDriverNameTv = ViewBindings.findChildViewById(rootView, id);
            if (fragmentBookingDetailVendorDriverNameTv == null) {
                break missingId;
            }

            id = R.id.fragment_booking_detail_vendor_driver_phone_tv;
            TextView fragmentBookingDetailVendorDriverPhoneTv = ViewBindings.findChildViewById(rootView, id);
            if (fragmentBookingDetailVendorDriverPhoneTv == null) {
                break missingId;
            }

            // Container rows are required too, so a missing LinearLayout such as
            // ride_detail_pickup_date_lin fails bind just as a missing text view does.
            id = R.id.ride_detail_pickup_date_lin;
            LinearLayout rideDetailPickupDateLin = ViewBindings.findChildViewById(rootView, id);
            if (rideDetailPickupDateLin == null) {
                break missingId;
            }

            id = R.id.ride_detail_pickup_lin;
            LinearLayout rideDetailPickupLin = ViewBindings.findChildViewById(rootView, id);
            if (rideDetailPickupLin == null) {
                break missingId;
            }

            id = R.id.ride_details_basefare_tv;
            TextView rideDetailsBasefareTv = ViewBindings.findChildViewById(rootView, id);
            if (rideDetailsBasefareTv == null) {
                break missingId;
            }

            id = R.id.ride_details_cashtobecollected_tv;
            TextView rideDetailsCashtobecollectedTv = ViewBindings.findChildViewById(rootView, id);
            if (rideDetailsCashtobecollectedTv == null) {
                break missingId;
            }

            id = R.id.ride_details_comission_tv;
            TextView rideDetailsComissionTv = ViewBindings.findChildViewById(rootView, id);
            if (rideDetailsComissionTv == null) {
                break missingId;
            }

            id = R.id.ride_details_commision_lin;
            LinearLayout rideDetailsCommisionLin = ViewBindings.findChildViewById(rootView, id);
            if (rideDetailsCommisionLin == null) {
                break missingId;
            }

            id = R.id.ride_details_date_time_tv;
            TextView rideDetailsDateTimeTv = ViewBindings.findChildViewById(rootView, id);
            if (rideDetailsDateTimeTv == null) {
                break missingId;
            }

            id = R.id.ride_details_dropoff_tv;
            TextView rideDetailsDropoffTv = ViewBindings.findChildViewById(rootView, id);
            if (rideDetailsDropoffTv == null) {
                break missingId;
            }

            id = R.id.ride_details_extra_h_charge_tv;
            TextView rideDetailsExtraHChargeTv = ViewBindings.findChildViewById(rootView, id);
            if (rideDetailsExtraHChargeTv == null) {
                break missingId;
            }

            id = R.id.ride_details_extra_h_commision_tv;
            TextView rideDetailsExtraHCommisionTv = ViewBindings.findChildViewById(rootView, id);
            if (rideDetailsExtraHCommisionTv == null) {
                break missingId;
            }

            id = R.id.ride_details_extra_km_charge_tv;
            TextView rideDetailsExtraKmChargeTv = ViewBindings.findChildViewById(rootView, id);
            if (rideDetailsExtraKmChargeTv == null) {
                break missingId;
            }

            id = R.id.ride_details_extra_km_commision_tv;
            TextView rideDetailsExtraKmCommisionTv = ViewBindings.findChildViewById(rootView, id);
            if (rideDetailsExtraKmCommisionTv == null) {
                break missingId;
            }

            id = R.id.ride_details_fare_lin;
            LinearLayout rideDetailsFareLin = ViewBindings.findChildViewById(rootView, id);
            if (rideDetailsFareLin == null) {
                break missingId;
            }

            id = R.id.ride_details_layout_dropoff_lin;
            LinearLayout rideDetailsLayoutDropoffLin = ViewBindings.findChildViewById(rootView, id);
            if (rideDetailsLayoutDropoffLin == null) {
                break missingId;
            }

            id = R.id.ride_details_layout_status;
            LinearLayout rideDetailsLayoutStatus = ViewBindings.findChildViewById(rootView, id);
            if (rideDetailsLayoutStatus == null) {
                break missingId;
            }

            id = R.id.ride_details_pickup_tv;
            TextView rideDetailsPickupTv = ViewBindings.findChildViewById(rootView, id);
            if (rideDetailsPickupTv == null) {
                break missingId;
            }

            id = R.id.ride_details_servicetax_tv;
            TextView rideDetailsServicetaxTv = ViewBindings.findChildViewById(rootView, id);
            if (rideDetailsServicetaxTv == null) {
                break missingId;
            }

            id = R.id.ride_details_status_tv;
            TextView rideDetailsStatusTv = ViewBindings.findChildViewById(rootView, id);
            if (rideDetailsStatusTv == null) {
                break missingId;
            }

            id = R.id.ride_payment_old_lin;
            LinearLayout ridePaymentOldLin = ViewBindings.findChildViewById(rootView, id);
            if (ridePaymentOldLin == null) {
                break missingId;
            }

            id = R.id.vendor_ride_details_driverinfo_lin;
            LinearLayout vendorRideDetailsDriverinfoLin = ViewBindings.findChildViewById(rootView, id);
            if (vendorRideDetailsDriverinfoLin == null) {
                break missingId;
            }

            // Reached only when all twenty-three children were found; the arguments must stay in
            // the constructor's parameter order, and rootView is cast because getRoot promises a
            // LinearLayout.
            return new VendorRideDetailsLayoutBinding((LinearLayout) rootView, fragmentBookingDetailVendorCallImagebutton, fragmentBookingDetailVendorDriverNameTv, fragmentBookingDetailVendorDriverPhoneTv, rideDetailPickupDateLin, rideDetailPickupLin, rideDetailsBasefareTv, rideDetailsCashtobecollectedTv, rideDetailsComissionTv, rideDetailsCommisionLin, rideDetailsDateTimeTv, rideDetailsDropoffTv, rideDetailsExtraHChargeTv, rideDetailsExtraHCommisionTv, rideDetailsExtraKmChargeTv, rideDetailsExtraKmCommisionTv, rideDetailsFareLin, rideDetailsLayoutDropoffLin, rideDetailsLayoutStatus, rideDetailsPickupTv, rideDetailsServicetaxTv, rideDetailsStatusTv, ridePaymentOldLin, vendorRideDetailsDriverinfoLin);
        }
        // Names the failed id in full package:type/entry form, for example
        // "com.teltanor.driver:id/ride_details_pickup_tv".
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here instead of returning null means callers never get a partly bound object,
        // which keeps bind's @NonNull return true.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
