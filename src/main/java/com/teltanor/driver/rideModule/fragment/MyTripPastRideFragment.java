/*
 * Shows the driver's past rides in a pull-to-refresh list. getPastRideList asks
 * getRideBookingDetail for list type "2" with the device's current time.
 * RideListingFragment.readRideList parses the answer into mRideList, and the adapter, which was
 * built with that same list, is then notified. The list and the no-record text swap visibility
 * when the list is empty, and the spinner and the refresh indicator are cleared on every outcome.
 */
package com.teltanor.driver.rideModule.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.teltanor.driver.databinding.FragmentMyTripsPastRidesBinding;
import com.teltanor.driver.rideModule.adapter.RidesListingAdapter;
import com.teltanor.driver.rideModule.model.RequestedListEntity;
import com.teltanor.driver.utils.ConnectionDetector;
import com.teltanor.driver.utils.Pref;
import com.teltanor.driver.utils.UserFunctions;
import com.teltanor.driver.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import org.apache.http.Header;

public class MyTripPastRideFragment extends Fragment {
    private FragmentMyTripsPastRidesBinding binding;
    private Context context;
    private UserFunctions mUserFunction;
    private ConnectionDetector mConnectionDetector;
    private RidesListingAdapter mRidesListingAdapter;
    /**
     * Shared by reference with the adapter, so it is only ever cleared and refilled in place,
     * never replaced.
     */
    private final ArrayList<RequestedListEntity> mRideList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMyTripsPastRidesBinding.inflate(inflater, container, false);
        context = getActivity();
        mUserFunction = UserFunctions.getInstance(context);
        mConnectionDetector = ConnectionDetector.getInstance(context.getApplicationContext());
        Utils.setToolbarTitle(getActivity(), binding.toolbar.toolbar, 2, Pref.getValue(context, "login_type", 0));

        mRidesListingAdapter = new RidesListingAdapter(context, mRideList, RidesListingAdapter.PAST_RIDE_DRIVER);
        binding.fragmentMyTripsPastRidesRv.setLayoutManager(new LinearLayoutManager(context));
        binding.fragmentMyTripsPastRidesRv.setAdapter(mRidesListingAdapter);
        // A pull reruns the same request; every branch of getPastRideList clears the indicator
        // again.
        binding.fragmentMyTripsPastPullToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getPastRideList();
            }
        });
        getPastRideList();
        return binding.getRoot();
    }

    private void getPastRideList() {
        if (!mConnectionDetector.isConnectingToInternet()) {
            // When offline, the pull indicator is stopped because no callback will clear it, and
            // no request is made.
            binding.fragmentMyTripsPastPullToRefresh.setRefreshing(false);
            Utils.showToast(context, "Internet connection problem, try again");
            return;
        }
        binding.fragmentMyTripsPastRidesProgressBar.setVisibility(View.VISIBLE);
        // The client time is sent as yyyy-MM-dd HH:mm:ss, on a 24-hour clock in the device's time
        // zone.
        String clientTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Calendar.getInstance().getTime());
        // Falls back to "0" when no driver id is stored.
        String driverId = Pref.getValue(context, "driver_id", "0");
        // Same call as the current ride list except for the first argument, which is "2" here and
        // "1" there.
        mUserFunction.getRideBookingDetail("2", 0, driverId, clientTime, 0, "", new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] response) {
                binding.fragmentMyTripsPastRidesProgressBar.setVisibility(View.GONE);
                binding.fragmentMyTripsPastPullToRefresh.setRefreshing(false);
                try {
                    String pastRideResponse = new String(response);
                    Utils.showErrorLog("getRideBookingDetail past onSuccess response=>" + pastRideResponse);
                    // false means readRideList already handled a session-ending status; the list
                    // and its visibility are left as they were.
                    if (!RideListingFragment.readRideList(MyTripPastRideFragment.this, pastRideResponse, mRideList)) {
                        return;
                    }
                    mRidesListingAdapter.notifyDataSetChanged();
                    // An empty answer hides the list and shows the no-record text.
                    binding.fragmentMyTripsPastRidesRv.setVisibility(mRideList.isEmpty() ? View.GONE : View.VISIBLE);
                    binding.fragmentMyTripsPastRidesNoRecordTv.setVisibility(mRideList.isEmpty() ? View.VISIBLE : View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] errorResponse, Throwable e) {
                binding.fragmentMyTripsPastRidesProgressBar.setVisibility(View.GONE);
                binding.fragmentMyTripsPastPullToRefresh.setRefreshing(false);
                // The toast text comes from the HTTP status code.
                Utils.showToast(context, Utils.errorStatusMessages(statusCode));
            }
        });
    }
}
