/*
 * Loads the driver's open bookings for bidding from the server and lists them through
 * ReverseBiddingAdapter. onCreateView clears GiveBidingActivity.submittedBookId, binds the views,
 * and then either requests the list or shows an offline message. A reply with status 1 is parsed
 * by Gson into a ReverseBidingList. Tapping a row opens GiveBidingActivity for a result, with that
 * booking attached. Any other status shows the server's message in place of the list. The
 * recycler, container and heading are static fields, so other classes can reach the views of the
 * latest instance.
 */
package com.teltanor.driver.dcobiding.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.teltanor.driver.R;
import com.teltanor.driver.dcobiding.activity.DCOBidbookingActivity;
import com.teltanor.driver.dcobiding.activity.GiveBidingActivity;
import com.teltanor.driver.dcobiding.adapter.ReverseBiddingAdapter;
import com.teltanor.driver.dcobiding.model.ReverseBidingList;
import com.teltanor.driver.utils.ConnectionDetector;
import com.teltanor.driver.utils.FontUtils;
import com.teltanor.driver.utils.Pref;
import com.teltanor.driver.utils.UserFunctions;
import com.teltanor.driver.utils.Utils;

import org.apache.http.Header;
import org.json.JSONObject;

public class AdvanceBookingFragment extends Fragment {
    /**
     * Kept so that onDestroyView can tell whether the static views still belong to this fragment.
     */
    private View rootView;
    private LinearLayoutManager mLayoutManager;
    /**
     * These views are static, so each onCreateView replaces them with the newest fragment's views,
     * and onDestroyView clears them while they are still this fragment's.
     */
    public static RecyclerView mRecyclerAdvanceBooking;
    public static RelativeLayout mLayoutContiner;
    /**
     * Stays null until a successful reply that carries a list.
     */
    ReverseBiddingAdapter reverseBiddingAdapter;
    /**
     * Created in PreparedView, which must run before callAdavanceBookingListAPI shows the dialog.
     */
    ProgressDialog progressBar;
    public static TextView mTvHeading;
    private TextView mTvNoRecordFound;
    private UserFunctions mUserFunctions;
    private ConnectionDetector mConnectionDetector;
    private Context context;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public static AdvanceBookingFragment newInstance() {

        return new AdvanceBookingFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_advance_booking, container, false);
        FontUtils.setCustomFont(rootView, getActivity().getAssets());
        context = getActivity();
        // After this reset, BidHistoryAdapter tints a row only for a booking whose id is 0, until
        // a new id is stored.
        GiveBidingActivity.submittedBookId = "0";
        // initViews must run first: PreparedView uses the connection detector and the no-record
        // view that initViews sets up.
        initViews();
        PreparedView();
        return rootView;
    }

    private void initViews() {
        mConnectionDetector = new ConnectionDetector(getActivity());
        mUserFunctions = new UserFunctions(getContext());
        // Writing to the static field replaces any view that another instance stored there.
        mRecyclerAdvanceBooking = (RecyclerView) rootView.findViewById(R.id.bidding_recycler_view);
        mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutContiner = (RelativeLayout) rootView.findViewById(R.id.relativeLayout);
        mTvNoRecordFound = (TextView) rootView.findViewById(R.id.tv_no_record_found);
        mTvHeading = (TextView) rootView.findViewById(R.id.bid_heading);
        mRecyclerAdvanceBooking.setLayoutManager(mLayoutManager);

    }

    private void PreparedView() {
        progressBar = new ProgressDialog(getActivity());
        progressBar.setMessage("Please Wait");

        // When offline, no request is sent and the list is left unchanged under the message.
        if (mConnectionDetector.isConnectingToInternet()) {
            callAdavanceBookingListAPI();
        } else {
            mTvNoRecordFound.setVisibility(View.VISIBLE);
            mTvNoRecordFound.setText("Internet connection problem, try again");
        }
    }

    private void callAdavanceBookingListAPI() {
        // Settings that were never saved fall back to an empty driver id and "0.0" coordinates,
        // all sent as strings.
        String driverID = Pref.getValue(getActivity(), "customerDisplayId", "");
        String lattitude = Pref.getValue(getContext(), "driver_lati", "0.0");
        String longitude = Pref.getValue(getContext(), "driver_longi", "0.0");

        // The dialog is shown before the request; each callback then dismisses it only while the
        // activity is still alive.
        progressBar.show();
        mUserFunctions.getAdvanceBookingList(driverID, lattitude, longitude, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                // Dismissing a dialog after its activity is finishing or destroyed can throw, so
                // these checks guard the dismiss.
                if (getActivity() != null && progressBar != null && progressBar.isShowing()
                        && !getActivity().isFinishing() && !getActivity().isDestroyed()) {
                    progressBar.dismiss();
                }
                // If the fragment's view is already gone, no UI update is made, because every view
                // field would refer to a destroyed layout.
                if (getView() == null) {
                    return;
                }
                try {
                    String response = new String(responseBody);
                    showErrorLog("callDriverDetailsSectionAPI Response=" + response);
                    JSONObject jsonObject = new JSONObject(response);
                    // optInt returns 0 when "status" is missing, so a reply without it goes to the
                    // message branch.
                    int status = jsonObject.optInt("status");
                    if (status == 1) {
                        Gson gson = new Gson();
                        ReverseBidingList reverseBidingList = gson.fromJson(jsonObject.toString(), ReverseBidingList.class);
                        // An empty list shows the no-record text and hides the recycler. The
                        // adapter is still attached below, with zero rows.
                        if (reverseBidingList.getOpenBookingBiddingList() != null && reverseBidingList.getOpenBookingBiddingList().size() == 0) {

                            mTvNoRecordFound.setVisibility(View.VISIBLE);
                            mRecyclerAdvanceBooking.setVisibility(View.GONE);
                        }

                        if (reverseBidingList.getOpenBookingBiddingList() != null) {
                            reverseBiddingAdapter = new ReverseBiddingAdapter(getActivity(), reverseBidingList.getOpenBookingBiddingList());
                            mRecyclerAdvanceBooking.setAdapter(reverseBiddingAdapter);
                        } else {
                            mTvNoRecordFound.setVisibility(View.VISIBLE);
                            mRecyclerAdvanceBooking.setVisibility(View.GONE);
                        }
                        // The listener is set after setAdapter. That is early enough because the
                        // adapter reads the listener only when a button is clicked.
                        if (reverseBiddingAdapter != null) {
                            reverseBiddingAdapter.setOnListItemClickListener(new ReverseBiddingAdapter.OnListItemClickListener() {
                                @Override
                                public void onItemClick(ReverseBidingList.OpenBookingBiddingListBean bookingDetail) {
                                    Intent intent = new Intent(getActivity(), GiveBidingActivity.class);
                                    // "from" is 0 for this screen. The result comes back under
                                    // DCOBidbookingActivity.REQUEST_CODE_BIDING.
                                    intent.putExtra("from", 0);
                                    intent.putExtra("bidingModel", bookingDetail);
                                    startActivityForResult(intent, DCOBidbookingActivity.REQUEST_CODE_BIDING);
                                }
                            });
                        }

                    } else {
                        // optString gives an empty string when the message is missing, so the
                        // no-record text is then blank.
                        String message = jsonObject.optString("message");
                        mTvNoRecordFound.setVisibility(View.VISIBLE);
                        mRecyclerAdvanceBooking.setVisibility(View.GONE);
                        mTvNoRecordFound.setText(message);

                    }
                } catch (Exception e) {
                    // This branch catches parse failures and any exception thrown while updating
                    // the views. It dismisses the dialog directly and shows the shared error
                    // layout.
                    e.printStackTrace();
                    progressBar.dismiss();
                    Utils.viewErrorLayout(getActivity());
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                // When the view is gone, the method returns before the error layout is shown or
                // the dialog is dismissed.
                if (getView() == null) {
                    return;
                }
                Utils.viewErrorLayout(getActivity());
                if (getActivity() != null && progressBar != null && progressBar.isShowing()
                        && !getActivity().isFinishing() && !getActivity().isDestroyed()) {
                    progressBar.dismiss();
                }
            }
        });
    }

    private void showErrorLog(String toShow) {

        Utils.showErrorLog("DcoReverseBiding Activity", toShow);
    }

    @Override
    public void onResume() {
        // Refreshed on each resume so that context points to the current host activity.
        context = getActivity();
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        // The views are compared by identity. If instance A is created, then instance B replaces
        // the statics, and A is destroyed afterwards, the check fails and B's views stay in place.
        if (rootView != null && mRecyclerAdvanceBooking == rootView.findViewById(R.id.bidding_recycler_view)) {
            mRecyclerAdvanceBooking = null;
            mLayoutContiner = null;
            mTvHeading = null;
        }
        super.onDestroyView();
    }

}
