/*
 * Inflates the one-way layout and passes its root to the shared bindJobViews, so the step buttons,
 * listeners and requests of CurrentJobFragment work unchanged. Only the drawing of the booking
 * differs. The base class calls the overridden setBookingDetailInViews on every load and after
 * each step, so each refresh fills this layout's binding.
 */
package com.teltanor.driver.currentRideModule.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teltanor.driver.databinding.FragmentOnewayCurrentJobBinding;
import com.teltanor.driver.splashModule.model.BookingDetails;
import com.teltanor.driver.utils.Utils;

/**
 * The one-way current job: the same steps as the round trip, with the passenger, pickup, drop and
 * fare break-up of the booking shown.
 */
public class OnewayCurrentJobFragment extends CurrentJobFragment {

    /**
     * The base class's own binding is never inflated in this subclass, so every layout view used
     * here goes through this field.
     */
    private FragmentOnewayCurrentJobBinding binding;

    public OnewayCurrentJobFragment() {
    }

    public OnewayCurrentJobFragment(boolean noti) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Assigned before bindJobViews, because that call may draw the held booking at once, which
        // reads this field.
        binding = FragmentOnewayCurrentJobBinding.inflate(inflater, container, false);
        return bindJobViews(binding.getRoot());
    }

    @Override
    protected void setBookingDetailInViews(BookingDetails.BookingDetailEntity detail) {
        setCommonDetailInViews(detail);
        // The name line shows the trip type here instead of the passenger and route.
        mRideNameTv.setText(Utils.getTripTYpeName(detail));
        binding.rideDetailsPassangerNameTv.setText(detail.getPassangerName());
        binding.rideDetailsMobileNoTv.setText(detail.getPassangerPhone());
        binding.txtPickupDateTime.setText(detail.getPickupDatetime());
        binding.txtPickupCity.setText(detail.getPickupCity());
        binding.txtPickupAddress.setText(detail.getPickupAddress());
        binding.txtDropCity.setText(detail.getDropoffCity());
        binding.txtDropAddress.setText(detail.getDropoffAddress());
        binding.txtTotalRs.setText(detail.getDynamicBookingTotalAmount());
        setFareRow(binding.linCommission, binding.txtCommission, detail.getDynamicBookingTotalCommissionTaxs());
        setFareRow(binding.linearTollTax, binding.txtTolltax, detail.getDynamicBookingTollTax());
        setFareRow(binding.linAirportEntry, binding.txtAirportEntry, detail.getDynamicBookingAirportCharge());
        setFareRow(binding.linBorderPermit, binding.txtBorderPermit, detail.getDynamicBookingInterStateCharge());
        binding.txtOnHand.setText(detail.getDynamicDriverOnHand());
        binding.txtOnline.setText("ONLINE " + detail.getOnlinePayment());
        // The cast drops the fraction, so a cash amount of 250.75 shows as "CASH 250".
        binding.txtCash.setText("CASH " + (int) detail.getCashAmount());
    }

    /**
     * Shows the amount and hides its row unless it is above zero: "0" hides the row and "120.5"
     * shows it. Double.parseDouble throws on empty or non-numeric text.
     */
    private static void setFareRow(LinearLayout row, TextView amount, String value) {
        amount.setText(value);
        row.setVisibility(Double.parseDouble(value) > 0 ? View.VISIBLE : View.GONE);
    }
}
