/*
 * Shows one booking to a vendor: onCreateView reads booking_id, hides the unassign button, driver
 * info, status block and accept button, then requests the detail. A status of 1 is parsed into
 * bookingDetails and shown, which also reveals the accept button; any other status closes the
 * screen and fires the list refresh callback. The accept button opens the driver and car
 * assignment screen with bookingDetails and the same callback, and the list view passed in is
 * hidden while this screen is resumed.
 */
package vendor;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.teltanor.driver.R;
import com.teltanor.driver.rideModule.ListRefresh;
import com.teltanor.driver.splashModule.model.BookingDetails;
import com.teltanor.driver.utils.ConnectionDetector;
import com.teltanor.driver.utils.FontUtils;
import com.teltanor.driver.utils.Pref;
import com.teltanor.driver.utils.UserFunctions;
import com.teltanor.driver.utils.Utils;

import java.text.SimpleDateFormat;

import org.apache.http.Header;
import org.json.JSONObject;

public class VendorRideDetailFragment extends Fragment implements View.OnClickListener {

    private static final String TAG = "VendorRideDetailFragment";

    private View mRootView;
    private ConnectionDetector mConnectionDetector;
    private UserFunctions mUserFunction;
    private TextView mRideNameTextView, mBookingDisplayIdTv, mCarNameTv, mPickUpDateTimeTextView, mPickUpAddressTextView, mDropOffAddressTextView;
    private Button mCallSupportBtn, mAcceptRideButton;
    /**
     * Null when the no-argument constructor is used, hence the checks in onResume and onPause.
     */
    private RecyclerView recyclerView;
    /**
     * May stay null; the status branch checks for that, while the accept button passes it on as it
     * is.
     */
    private ListRefresh mRefreshList;
    private BookingDetails bookingDetails;
    private String vendorId = "", bookingId = "";

    public VendorRideDetailFragment() {
    }

    /**
     * A fragment recreated by the system is built through the no-argument constructor, so
     * recyclerView and mRefreshList are null in that case.
     */
    public VendorRideDetailFragment(RecyclerView mRideListingRecyclerView) {
        this.recyclerView = mRideListingRecyclerView;
    }

    public void setRefreshList(ListRefresh refreshListener) {
        mRefreshList = refreshListener;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hides the list while this screen is in front; onPause shows it again, so the two
        // callbacks must stay paired.
        if (recyclerView != null) {
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (recyclerView != null) {
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mConnectionDetector = ConnectionDetector.getInstance(getActivity());
        mUserFunction = UserFunctions.getInstance(getActivity());
        vendorId = Pref.getValue(getActivity(), "vendor_id", "");
        // Arguments must be set before the fragment is shown, otherwise this line throws
        // NullPointerException.
        bookingId = getArguments().getString("booking_id");
        mRootView = inflater.inflate(R.layout.fragment_vendor_ride_detail, container, false);
        FontUtils.setCustomFont(mRootView, getActivity().getAssets());
        Toolbar toolbar = (Toolbar) mRootView.findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.back_icon);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the progress bar first so it does not stay up after the screen is popped
                // while a request is still running.
                Utils.hideProgressBar();
                getActivity().getSupportFragmentManager().popBackStack();
            }
        });

        mRideNameTextView = (TextView) mRootView.findViewById(R.id.rideNameTextView);
        mBookingDisplayIdTv = (TextView) mRootView.findViewById(R.id.displayBookingIdTextView);
        mCarNameTv = (TextView) mRootView.findViewById(R.id.activity_ride_detail_car_name_tv);
        mPickUpDateTimeTextView = (TextView) mRootView.findViewById(R.id.ride_details_date_time_tv);
        mPickUpAddressTextView = (TextView) mRootView.findViewById(R.id.ride_details_pickup_tv);
        mDropOffAddressTextView = (TextView) mRootView.findViewById(R.id.ride_details_dropoff_tv);
        mCallSupportBtn = (Button) mRootView.findViewById(R.id.callSupportButton);
        mAcceptRideButton = (Button) mRootView.findViewById(R.id.activity_ride_details_accept_btn);
        // These parts of the layout are unused here; the accept button stays hidden until details
        // arrive, so it cannot open the assign screen with a null bookingDetails.
        mRootView.findViewById(R.id.activity_ride_details_unassign_btn).setVisibility(View.GONE);
        mRootView.findViewById(R.id.vendor_ride_details_driverinfo_lin).setVisibility(View.GONE);
        mRootView.findViewById(R.id.ride_details_layout_status).setVisibility(View.GONE);
        mAcceptRideButton.setVisibility(View.GONE);
        mCallSupportBtn.setOnClickListener(this);
        mAcceptRideButton.setOnClickListener(this);

        getVendorRideDetail();
        return mRootView;
    }

    @Override
    public void onClick(View v) {
        if (v == mCallSupportBtn) {
            // The support number comes from preferences, with a built-in fallback when none is
            // stored.
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Pref.getValue(getActivity(), "call_support", "+910000000000"))));
        } else if (v == mAcceptRideButton) {
            Bundle bundle = new Bundle();
            // bookingDetails is the whole parsed response, not only the inner booking entity.
            bundle.putSerializable("ride_booking_detail", bookingDetails);
            VendorAssignDriverCarToBooking fragment = new VendorAssignDriverCarToBooking();
            fragment.setListRefresh(mRefreshList);
            fragment.setArguments(bundle);
            getActivity().getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, fragment).addToBackStack(null)
                    .commitAllowingStateLoss();
        }
    }

    /**
     * Needs vendorId and bookingId from onCreateView; retrying after a failure or while offline
     * reruns this method only once a connection exists.
     */
    public void getVendorRideDetail() {
        if (mConnectionDetector.isConnectingToInternet()) {
            mUserFunction.fetchVendorRideDetailApi(vendorId, bookingId, new AsyncHttpResponseHandler() {

                @Override
                public void onSuccess(int statusCode, Header[] headers, byte[] response) {
                    Utils.hideProgressBar();
                    String result = new String(response);
                    showErrorLog("fetchVendorRideDetailApi onSuccess response=>" + result);
                    try {
                        JSONObject mJsonObj = new JSONObject(result);
                        // getString throws when status is missing, sending control to the catch;
                        // the text comparison also matches a numeric 1.
                        if (mJsonObj.getString("status").equalsIgnoreCase("1")) {
                            // The whole body is parsed again by Gson, and getBookingDetail holds
                            // the fields shown.
                            bookingDetails = new Gson().fromJson(result, BookingDetails.class);
                            setBookingDetailInViews(bookingDetails.getBookingDetail());
                        } else {
                            Utils.showToast(getActivity(), mJsonObj.optString("message"));
                            // Any other status closes this screen and, when a callback was set,
                            // has the list fetched again.
                            getActivity().getSupportFragmentManager().popBackStack();
                            if (mRefreshList != null) {
                                mRefreshList.refreshRideList();
                            }
                        }
                    } catch (Exception e) {
                        // Parse errors, including a null inner booking, are only printed; the
                        // fields stay empty and the accept button stays hidden.
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] errorResponse, Throwable e) {
                    Utils.hideProgressBar();
                    Utils.showErrorScreen(getActivity(), Utils.errorStatusMessages(statusCode), new Utils.TryAgainCallBack() {
                        @Override
                        public void onTryAgain() {
                            if (mConnectionDetector.isConnectingToInternet()) {
                                Utils.hideErrorScreen(getActivity());
                                getVendorRideDetail();
                            }
                        }
                    });
                }
            });
            Utils.showProgressBar(getActivity(), R.string.please_wait, false, true);
        } else {
            Utils.showErrorScreen(getActivity(), "Internet connection problem, try again", new Utils.TryAgainCallBack() {
                @Override
                public void onTryAgain() {
                    if (mConnectionDetector.isConnectingToInternet()) {
                        Utils.hideErrorScreen(getActivity());
                        getVendorRideDetail();
                    }
                }
            });
        }
    }

    private void setBookingDetailInViews(BookingDetails.BookingDetailEntity bookingObject) {
        mRideNameTextView.setText(Utils.getTripTYpeName(bookingObject));
        mBookingDisplayIdTv.setText(getResources().getString(R.string.display_booking_id, bookingObject.getDisplayBookingId()));
        mCarNameTv.setText(bookingObject.getCarTypeName());
        // Utils.formatDate supplies the value printed as day, short month name, year and 24-hour
        // time with a trailing space, using the default locale for the month name.
        mPickUpDateTimeTextView.setText(new SimpleDateFormat("dd MMM, yyyy HH:mm ").format(Utils.formatDate(bookingObject.getPickupDatetime())));
        mPickUpAddressTextView.setText(bookingObject.getPickupAddress());
        mDropOffAddressTextView.setText(bookingObject.getDropoffAddress());
        // Revealed last, so an exception in any earlier line leaves it hidden.
        mAcceptRideButton.setVisibility(View.VISIBLE);
    }

    private void showErrorLog(String message) {
        Utils.showErrorLog(TAG, message);
    }
}
