/*
 * Shows a driver's trip performance counters. When the view is created it sets the toolbar title.
 * Then, if the device is online, it requests the analytics dashboard for the stored driver id over
 * the period in durationType, and writes six integer counts from the JSON reply into the bound
 * text views. The binding and context are set in onCreateView before the request starts, and both
 * response callbacks read them.
 */
package com.teltanor.driver.profileModule.fragmnets;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.teltanor.driver.databinding.LayoutPerformanceBinding;
import com.teltanor.driver.utils.ConnectionDetector;
import com.teltanor.driver.utils.Pref;
import com.teltanor.driver.utils.UserFunctions;
import com.teltanor.driver.utils.Utils;

import org.apache.http.Header;
import org.json.JSONObject;

public class PerformanceFragment extends Fragment {
    private LayoutPerformanceBinding binding;
    private Context context;
    /**
     * Sent as the duration parameter of the dashboard request; nothing in this class changes it,
     * so every request uses "lastSixMonth".
     */
    private String durationType = "lastSixMonth";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = LayoutPerformanceBinding.inflate(inflater, container, false);
        context = getActivity();
        Utils.setToolbarTitle(getActivity(), binding.toolbar.toolbar, 3, Pref.getValue(context, "login_type", 0));
        getPartnerAnalyticsDashboard();
        return binding.getRoot();
    }

    private void getPartnerAnalyticsDashboard() {
        // The connection check comes first: when offline the user gets a toast, no request is
        // made, and the counters keep their layout text.
        if (!ConnectionDetector.getInstance(context.getApplicationContext()).isConnectingToInternet()) {
            Utils.showToast(context, "Internet connection problem, try again");
            return;
        }
        // When no driver id has been stored, the string "0" is sent instead.
        String driverId = Pref.getValue(context, "driver_id", "0");
        UserFunctions.getInstance(context).getPartnerAnalyticsDashboard(driverId, durationType, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    JSONObject responseJson = new JSONObject(new String(responseBody));
                    Utils.showErrorLog("getPartnerAnalyticsDashboard response=>" + responseJson.toString());
                    // Only status 1 fills the counters; optInt yields 0 for a missing or
                    // non-numeric status, which falls to the else branch. Each count also reads 0
                    // when its key is absent, so a partial reply shows zeros rather than failing.
                    if (responseJson.optInt("status") == 1) {
                        binding.tvTripLast15Days.setText("" + responseJson.optInt("totalCompletedBooking"));
                        binding.tvLatePickup.setText("" + responseJson.optInt("totalLateBooking"));
                        binding.tvCustomerCancellation.setText("" + responseJson.optInt("totalCancelPostAssign"));
                        binding.tvTripUnassigned.setText("" + responseJson.optInt("totalUnassignBooking"));
                        binding.tvAppNotTakenOntrip.setText("" + responseJson.optInt("totalAppNonCompliance"));
                        binding.tvCustomerFeedback.setText("" + responseJson.optInt("totalAppCompliance"));
                    } else {
                        // optString gives an empty string when the reply carries no message.
                        Utils.showToast(context, responseJson.optString("message"));
                    }
                } catch (Exception e) {
                    // A body that is not valid JSON ends up here: the trace is printed and the
                    // user sees nothing.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                // HTTP and network failures turn the status code into toast text through Utils.
                Utils.showToast(context, Utils.errorStatusMessages(statusCode));
            }
        });
    }
}
