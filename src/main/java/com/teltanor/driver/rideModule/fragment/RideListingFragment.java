/*
 * Shows the driver's current ride list and opens a ride's detail screen on tap. getRideList
 * fetches list type "1", readRideList parses the answer into mRideList, and showList swaps the
 * list and the no-record text. MyTripPastRideFragment uses readRideList too. A tapped ride goes to
 * QuickDispatchSpecialPackageActivitybyList when it is a special package. Otherwise it opens a
 * one-way or general detail fragment added over this one, which receives this fragment as its
 * ListRefresh.
 */
package com.teltanor.driver.rideModule.fragment;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.teltanor.driver.R;
import com.teltanor.driver.databinding.FragmentRidesListingBinding;
import com.teltanor.driver.rideModule.ListRefresh;
import com.teltanor.driver.rideModule.activities.QuickDispatchSpecialPackageActivitybyList;
import com.teltanor.driver.rideModule.adapter.RidesListingAdapter;
import com.teltanor.driver.rideModule.model.NDDSBookingListModel;
import com.teltanor.driver.rideModule.model.RequestedListEntity;
import com.teltanor.driver.utils.ConnectionDetector;
import com.teltanor.driver.utils.Const;
import com.teltanor.driver.utils.Pref;
import com.teltanor.driver.utils.UserFunctions;
import com.teltanor.driver.utils.UserLogoutDeletedListener;
import com.teltanor.driver.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

public class RideListingFragment extends Fragment implements ListRefresh {
    public static MediaPlayer player;
    public static String buzzerBooking = "";
    public static int rideCount;

    private FragmentRidesListingBinding binding;
    private Context context;
    private UserFunctions mUserFunction;
    private ConnectionDetector mConnectionDetector;
    private RidesListingAdapter mRidesListingAdapter;
    /**
     * This is the same list object the adapter was built with; each refresh clears and refills it
     * in place.
     */
    private final ArrayList<RequestedListEntity> mRideList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentRidesListingBinding.inflate(inflater, container, false);
        context = getActivity();
        mUserFunction = UserFunctions.getInstance(context);
        mConnectionDetector = ConnectionDetector.getInstance(context.getApplicationContext());
        Utils.setToolbarTitle(getActivity(), binding.toolbar.toolbar, 1, Pref.getValue(context, "login_type", 0));
        // The header text comes from stored preferences and is empty for any missing key.
        binding.txtDcoId.setText(Pref.getValue(context, "customerDisplayId", ""));
        binding.txtDcoCity.setText(Pref.getValue(context, "driver_city", ""));
        binding.txtDcoStatus.setText(Pref.getValue(context, "dco disp status", ""));

        mRidesListingAdapter = new RidesListingAdapter(context, mRideList, RidesListingAdapter.ALL_RIDE_DRIVER);
        binding.fragmentRidesListingRv.setLayoutManager(new LinearLayoutManager(context));
        binding.fragmentRidesListingRv.setAdapter(mRidesListingAdapter);
        mRidesListingAdapter.setOnListItemClickListener(new RidesListingAdapter.OnListItemClickListener() {
            @Override
            public void onItemClick(RequestedListEntity rideItem) {
                openRideDetail(rideItem);
            }
        });
        getRideList();
        return binding.getRoot();
    }

    @Override
    public void refreshRideList() {
        getRideList();
    }

    private void openRideDetail(RequestedListEntity rideItem) {
        // The detail fragments have no special-package view: a special package opens its own
        // screen, which reads the row's JSON.
        if (rideItem.getIsSpecialPackage() == 1) {
            startActivity(new Intent(context, QuickDispatchSpecialPackageActivitybyList.class)
                    .putExtra(Const.SPECIAL_DISPATCH_DATA, new Gson().toJson(rideItem)));
            return;
        }
        Bundle bundle = new Bundle();
        // Marks where the detail screen was opened from; the value equals the key.
        bundle.putString("fromRideListing", "fromRideListing");
        bundle.putString("booking_id", rideItem.getBookingId());
        bundle.putString("displayBookingId", rideItem.getDisplayBookingId());
        bundle.putString("pickupCity", rideItem.getPickupCity());
        // The full row also travels as a Serializable, beside the separate id and city strings.
        bundle.putSerializable("ridemodel", rideItem);
        Fragment fragment;
        // Trip type 1 opens the one-way detail screen, which also gets isReturnset: the result of
        // Utils.getRideType for the pickup and drop-off cities, as a string.
        if (rideItem.getTripType() == 1) {
            bundle.putString("isReturnset", String.valueOf(Utils.getRideType(context, rideItem.getPickupCity(), rideItem.getDropOffCity())));
            // Both detail fragments get the ride RecyclerView in their constructor and this
            // fragment as their ListRefresh.
            OnewayRideDetailFragment onewayRideDetailFragment = new OnewayRideDetailFragment(binding.fragmentRidesListingRv);
            onewayRideDetailFragment.setRefreshList(this);
            fragment = onewayRideDetailFragment;
        } else {
            RideDetailFragment rideDetailFragment = new RideDetailFragment(binding.fragmentRidesListingRv);
            rideDetailFragment.setRefreshList(this);
            fragment = rideDetailFragment;
        }
        fragment.setArguments(bundle);
        // add, not replace, keeps this list underneath, and the back stack entry lets Back remove
        // the detail. commitAllowingStateLoss avoids the IllegalStateException that a commit after
        // the state is saved would throw.
        getActivity().getSupportFragmentManager().beginTransaction()
                .add(R.id.container, fragment).addToBackStack(null).commitAllowingStateLoss();
    }

    private void getRideList() {
        if (!mConnectionDetector.isConnectingToInternet()) {
            // Unlike the past-ride list, this one shows a full error screen when offline. Try
            // again hides it and fetches only once a connection is back; otherwise the screen
            // stays.
            Utils.showErrorScreen(getActivity(), "Internet connection problem, try again", new Utils.TryAgainCallBack() {
                @Override
                public void onTryAgain() {
                    if (mConnectionDetector.isConnectingToInternet()) {
                        Utils.hideErrorScreen(getActivity());
                        getRideList();
                    }
                }
            });
            return;
        }
        binding.fragmentRidesListingProgressBar.setVisibility(View.VISIBLE);
        // Uses the device's time and zone, formatted as a yyyy-MM-dd HH:mm:ss string.
        String clientTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Calendar.getInstance().getTime());
        String driverId = Pref.getValue(context, "driver_id", "0");
        // List type "1"; MyTripPastRideFragment makes the same call with "2".
        mUserFunction.getRideBookingDetail("1", 0, driverId, clientTime, 0, "", new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] response) {
                binding.fragmentRidesListingProgressBar.setVisibility(View.GONE);
                try {
                    String rideListResponse = new String(response);
                    Utils.showErrorLog("getRideBookingDetail onSuccess response=>" + rideListResponse);
                    // Only a normal answer refreshes the list; on a session-ending status,
                    // readRideList has already shown the message.
                    if (readRideList(RideListingFragment.this, rideListResponse, mRideList)) {
                        mRidesListingAdapter.notifyDataSetChanged();
                        showList();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] errorResponse, Throwable e) {
                binding.fragmentRidesListingProgressBar.setVisibility(View.GONE);
                Utils.showToast(context, Utils.errorStatusMessages(statusCode));
            }
        });
    }

    /**
     * Puts the bookings of a ride-list answer into rides. An answer that ends the session (1001,
     * 1002, 1003) is shown and handed to the activity instead, and gives false.
     */
    static boolean readRideList(Fragment fragment, String response, List<RequestedListEntity> rides) throws JSONException {
        JSONObject object = new JSONObject(response);
        // optInt gives 0 when status is absent, which falls through to the normal parse.
        int status = object.optInt("status");
        if ((status == 1003) || (status == 1001) || (status == 1002)) {
            Utils.showToast(fragment.getActivity(), object.optString("message"));
            // instanceof is false for an activity without the listener and for a missing activity,
            // so the hand-off is skipped in both cases.
            if (fragment.getActivity() instanceof UserLogoutDeletedListener) {
                ((UserLogoutDeletedListener) fragment.getActivity()).userLogoutDeleted(status, object.optString("message"));
            }
            return false;
        }
        // Gson reads the same text a second time; only requested_list is used here.
        NDDSBookingListModel bookingListModel = new Gson().fromJson(response, NDDSBookingListModel.class);
        // The list is cleared before adding, so each fetch replaces the previous rows; a null
        // requested_list leaves the list empty, and the callers then show the no-record text.
        rides.clear();
        if (bookingListModel.getRequested_list() != null) {
            rides.addAll(bookingListModel.getRequested_list());
        }
        return true;
    }

    private void showList() {
        // An empty list hides the RecyclerView and shows the no-record text; otherwise the
        // reverse.
        binding.fragmentRidesListingRv.setVisibility(mRideList.isEmpty() ? View.GONE : View.VISIBLE);
        binding.fragmentRidesListingNoRecordTv.setVisibility(mRideList.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
