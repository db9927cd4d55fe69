/*
 * Loads the vendor's in-progress bookings and lists them: onCreateView wires the list and its
 * click handler, then calls getVendorInProgressBookingList, which is also the retry path and the
 * refresh callback given to the detail screen. Each successful response empties
 * mRideListArrayList, refills it when status is 1, and switches between the list and the no-record
 * text. A failed request and a missing connection both lead to an error screen whose try-again
 * reruns the request once a connection exists.
 */
package vendor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.teltanor.driver.R;
import com.teltanor.driver.rideModule.ListRefresh;
import com.teltanor.driver.rideModule.model.RequestedListEntity;
import com.teltanor.driver.utils.ConnectionDetector;
import com.teltanor.driver.utils.Const;
import com.teltanor.driver.utils.FontUtils;
import com.teltanor.driver.utils.Pref;
import com.teltanor.driver.utils.UserFunctions;
import com.teltanor.driver.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;
import org.json.JSONObject;

import vendor.adapters.VendorAllBookingsAdapter;

public class VendorInProgressBookingsFragment extends Fragment {

    private static final String TAG = "VendorInProgressBookingsFragment";

    private ConnectionDetector mConnectionDetector;
    private UserFunctions mUserFunction;
    private RecyclerView mRecyclerView;
    private TextView mNoRecordFoundTextView;
    /**
     * Filled in place by each response; notifyDataSetChanged follows every successful parse.
     */
    private ArrayList<RequestedListEntity> mRideListArrayList = new ArrayList<>();
    private VendorAllBookingsAdapter mAdapter;
    private String vendorId = "";

    public VendorInProgressBookingsFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mConnectionDetector = ConnectionDetector.getInstance(getActivity());
        mUserFunction = UserFunctions.getInstance(getActivity());
        vendorId = Pref.getValue(getActivity(), "vendor_id", "");
        View rootView = inflater.inflate(R.layout.fragment_vendor_inprogress_bookings, container, false);
        FontUtils.setCustomFont(rootView, getActivity().getAssets());
        Utils.setToolbarTitle(getActivity(), (Toolbar) rootView.findViewById(R.id.toolbar), 13, Pref.getValue(getActivity(), "login_type", 0));

        mNoRecordFoundTextView = (TextView) rootView.findViewById(R.id.fragment_vendor_inprogress_bookings_no_record_tv);
        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.fragment_vendor_inprogress_bookings_rv);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new VendorAllBookingsAdapter(getActivity(), mRideListArrayList, VendorAllBookingsAdapter.VENDOR_DUTY_IN_PROGRESS_LIST);
        mAdapter.setOnListItemClickListener(new VendorAllBookingsAdapter.OnListItemClickListener() {
            @Override
            public void onItemClick(RequestedListEntity rideModel) {
                // The detail screen gets the booking id, driver id and whole row model, plus the
                // list view and a callback that reloads this list.
                Bundle bundle = new Bundle();
                bundle.putString("booking_id", rideModel.getBookingId());
                bundle.putString(Const.DRIVER_ID, rideModel.getDriverId());
                bundle.putSerializable("ridemodel", rideModel);
                VendorInProgressRideDetailFragment fragment = new VendorInProgressRideDetailFragment(mRecyclerView);
                fragment.setRefreshList(new ListRefresh() {
                    @Override
                    public void refreshRideList() {
                        getVendorInProgressBookingList();
                    }
                });
                fragment.setArguments(bundle);
                // add, not replace, keeps this fragment and its views under the detail screen;
                // addToBackStack lets Back remove the detail, and commitAllowingStateLoss commits
                // even after the activity state was saved.
                getActivity().getSupportFragmentManager().beginTransaction()
                        .add(R.id.container, fragment).addToBackStack(null)
                        .commitAllowingStateLoss();
            }
        });
        mRecyclerView.setAdapter(mAdapter);

        getVendorInProgressBookingList();
        return rootView;
    }

    private void getVendorInProgressBookingList() {
        // Only the connection check guards the request; while offline nothing is sent and the
        // error screen appears instead.
        if (mConnectionDetector.isConnectingToInternet()) {
            mUserFunction.getVendorInProgressBookingList(vendorId, new AsyncHttpResponseHandler() {

                @Override
                public void onSuccess(int statusCode, Header[] headers, byte[] response) {
                    Utils.hideProgressBar();
                    // The body is decoded with the platform default charset, which on Android is
                    // UTF-8.
                    String result = new String(response);
                    showErrorLog("getVendorInProgressBookingList onSuccess response=>" + result);
                    try {
                        JSONObject object = new JSONObject(result);
                        // Clearing before the status check means any status other than 1,
                        // including a missing one that optInt reads as 0, also empties the list,
                        // so the no-record text shows after the toast.
                        mRideListArrayList.clear();
                        if (object.optInt("status") == 1) {
                            // A missing inProgressBookingList throws JSONException into the catch
                            // below, after the list was cleared but before the adapter is
                            // notified.
                            List<RequestedListEntity> list = new Gson().fromJson(object.getJSONArray("inProgressBookingList").toString(),
                                    new TypeToken<List<RequestedListEntity>>() {}.getType());
                            mRideListArrayList.addAll(list);
                        } else {
                            Utils.showToast(getActivity(), object.optString("message"));
                        }
                        mAdapter.notifyDataSetChanged();
                        // The text is set on every response but shown only when the list ended up
                        // empty.
                        mNoRecordFoundTextView.setText(R.string.no_record_found);
                        mNoRecordFoundTextView.setVisibility(mRideListArrayList.size() == 0 ? View.VISIBLE : View.GONE);
                        mRecyclerView.setVisibility(mRideListArrayList.size() == 0 ? View.GONE : View.VISIBLE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] errorResponse, Throwable e) {
                    Utils.hideProgressBar();
                    // Utils turns the status code into a message; try-again reruns the whole
                    // request only while connected, otherwise the error screen stays up.
                    Utils.showErrorScreen(getActivity(), Utils.errorStatusMessages(statusCode), new Utils.TryAgainCallBack() {
                        @Override
                        public void onTryAgain() {
                            if (mConnectionDetector.isConnectingToInternet()) {
                                Utils.hideErrorScreen(getActivity());
                                getVendorInProgressBookingList();
                            }
                        }
                    });
                }
            });
            // Shown after the request is handed off; both callbacks hide it again when the
            // response comes back.
            Utils.showProgressBar(getActivity(), R.string.please_wait, false, true);
        } else {
            // Tapping try-again while still offline leaves this screen up and sends nothing.
            Utils.showErrorScreen(getActivity(), "Internet connection problem, try again", new Utils.TryAgainCallBack() {
                @Override
                public void onTryAgain() {
                    if (mConnectionDetector.isConnectingToInternet()) {
                        Utils.hideErrorScreen(getActivity());
                        getVendorInProgressBookingList();
                    }
                }
            });
        }
    }

    private void showErrorLog(String message) {
        Utils.showErrorLog(TAG, message);
    }
}
