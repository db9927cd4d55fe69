/*
 * Loads the list of drop cities that shared cabs can go to from the pickup city, and lets the user
 * pick one to open OpenPLSActivity. onCreateView reads the login type and IDs from Pref, inflates
 * the layout, binds the views in initComponents, then calls getDropCityList. That method sends an
 * async request with the current timestamp and shows a progress bar. On success it parses the JSON
 * with Gson into dropCityDTO, stores the city list in Const.SHARE_CAB_DRP_CITY_LIST, and builds
 * the list UI in setUpDropCityModel. On failure, or when there is no connection, it shows an error
 * screen instead.
 */
package com.teltanor.driver.shareModule.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.teltanor.driver.R;
import com.teltanor.driver.dashboardModule.activities.DashBoardActivity;
import com.teltanor.driver.shareModule.activities.OpenPLSActivity;
import com.teltanor.driver.shareModule.adapters.ShareCabDropCityAdapter;
import com.teltanor.driver.splashModule.model.SharingDropCityModel;
import com.teltanor.driver.splashModule.model.SharingDropCityModel.SharingtoCityListBean;
import com.teltanor.driver.utils.ConnectionDetector;
import com.teltanor.driver.utils.Const;
import com.teltanor.driver.utils.FontUtils;
import com.teltanor.driver.utils.Pref;
import com.teltanor.driver.utils.UserFunctions;
import com.teltanor.driver.utils.Utils;
import com.teltanor.driver.views.MyLinearLayoutManager;
import com.teltanor.driver.views.SimpleDividerItemDecoration;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.apache.http.Header;
import org.json.JSONObject;

public class SharingFragment extends Fragment implements OnClickListener {

    private static final String TAG = SharingFragment.class.getSimpleName();
    /**
     * Timestamp sent with the city-list request, reformatted on each getDropCityList call.
     */
    String formattedDate;

    /**
     * Parsed response from the last successful call; setUpDropCityModel builds its adapter from
     * this object's city list.
     */
    SharingDropCityModel dropCityDTO;
    /**
     * Defaults that stay in effect when the stored login type is neither 1 nor 2.
     */
    private int loginType = 0;
    private String userId = "0";
    private String customerDisplayId = "24";

    private View rootView;
    private Context context;
    private Button mCallSupportBtn;
    private Toolbar mToolbar;
    private TextView mEdtPickupCity;

    private SharingDropCityModel mSelectedCityModel;
    private RecyclerView mDropCityRecycleView;
    /**
     * Replaced by the list held in Const each time setUpDropCityModel runs.
     */
    private List<SharingtoCityListBean> mDropCityArrayList = new ArrayList<SharingtoCityListBean>();
    private TextView mDropCityEmptyTv;
    private LinearLayout mDropCityView;

    private ConnectionDetector mConnectionDetector;
    private UserFunctions mUserFunction;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment instance survives configuration changes, so its fields keep their values;
        // onCreateView still runs again, re-reading Pref and fetching the list again.
        setRetainInstance(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        context = getActivity();
        mConnectionDetector = ConnectionDetector.getInstance(getActivity());
        mUserFunction = UserFunctions.getInstance(getActivity());

        // Type 1 reads the driver keys and type 2 reads the vendor keys.
        loginType = Pref.getValue(getActivity(), "login_type", 0);
        if (loginType == 1) {
            userId = Pref.getValue(getActivity(), "driver_id", "0");

            customerDisplayId = Pref.getValue(getActivity(),
                    "customerDisplayId", "0");

            // A stored ID of "24" or an empty ID falls back to the mobile number; for example,
            // with customerDisplayId "24" and user_mobile_no "98765", the value becomes "98765".
            if (!customerDisplayId.isEmpty()) {
                if (customerDisplayId == null || customerDisplayId.equals("24")) {
                    customerDisplayId = Pref.getValue(getActivity(),
                            "user_mobile_no", "0");
                }
            } else {
                customerDisplayId = Pref.getValue(getActivity(),
                        "user_mobile_no", "0");
            }
        } else if (loginType == 2) {
            userId = Pref.getValue(getActivity(), "vendor_id", "0");

            customerDisplayId = Pref.getValue(getActivity(),
                    "vendor_display_id", "0");

            // Same fallback as the driver branch, using vendor_mobile.
            if (!customerDisplayId.isEmpty()) {
                if (customerDisplayId == null || customerDisplayId.equals("24")) {
                    customerDisplayId = Pref.getValue(getActivity(),
                            "vendor_mobile", "0");
                }
            } else {
                customerDisplayId = Pref.getValue(getActivity(),
                        "vendor_mobile", "0");
            }
        }

        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container.
        rootView = inflater.inflate(R.layout.sharing_fragment, container, false);

        FontUtils.setCustomFont(rootView, getActivity().getAssets());

        mToolbar = (Toolbar) rootView.findViewById(R.id.toolbar);
        Utils.setToolbarTitle(getActivity(), mToolbar, 12, loginType);
        initComponents();
        // Must run after initComponents, because the success path fills the RecyclerView and text
        // views bound there.
        getDropCityList();
        return rootView;
    }

    private void initComponents() {

        mEdtPickupCity = (TextView) rootView.findViewById(R.id.fragment_dashboard_btn_pickup_city);
        mCallSupportBtn = (Button) rootView.findViewById(R.id.call_support_btn);
        mCallSupportBtn.setOnClickListener(this);
        // This stored city is shown as the pickup city and is later passed to OpenPLSActivity as
        // share_pickup_city.
        mEdtPickupCity.setText(Pref.getValue(getActivity(), "driver_city", ""));
        mDropCityEmptyTv = (TextView) rootView.findViewById(R.id.drop_city_tv_empty_view);

        mDropCityView = (LinearLayout) rootView.findViewById(R.id.fragment_dashboard_ll_drop_city);
        mDropCityRecycleView = (RecyclerView) rootView.findViewById(R.id.drop_city_recyclerview);

        // Only the layout manager is set here; the adapter is attached once the response arrives.
        mDropCityRecycleView.setLayoutManager(new MyLinearLayoutManager(getActivity()));
        mDropCityRecycleView.addItemDecoration(new SimpleDividerItemDecoration(getResources()));

    }

    public void getDropCityList() {
        try {
            // With no connection, no request is sent and the else branch shows an error screen.
            if (mConnectionDetector.isConnectingToInternet()) {
                final Calendar c = Calendar.getInstance();
                DateFormat DateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                // This formatted time is the value sent to the server with the request.
                formattedDate = DateFormat.format(c.getTime());

                // get current date time with Date()
                DateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
                        Locale.getDefault());
                // Start time of the request, captured once so that both callbacks can measure
                // elapsed time from it.
                final String currentDateandTime1 = DateFormat.format(c.getTime());

                mUserFunction.getShareCityList(formattedDate, new AsyncHttpResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                        // get current date time with Date()
                        DateFormat DateFormat = new SimpleDateFormat(
                                "yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                        // The end time is formatted with the same pattern so that
                        // calcTimeDifference can compare the two strings.
                        String endDateTime = DateFormat.format(Calendar.getInstance().getTime());

                        Utils.fireAPITracker(getActivity(), "getShareToCityList", "Success",
                                Utils.calcTimeDifference(currentDateandTime1, endDateTime));
                        try {
                            String serverResponse = new String(responseBody);
                            showErrorLog("getDropCityList onSuccess response=>" + serverResponse);
                            // The progress bar is hidden before parsing, so it is gone on both the
                            // normal path and the parse-error path.
                            Utils.hideProgressBar();
                            JSONObject jsonObj = new JSONObject(serverResponse);
                            jsonObj.optInt("status");
                            Gson gson = new Gson();
                            dropCityDTO = gson.fromJson(jsonObj.toString(),
                                    SharingDropCityModel.class);

                            // The list is stored globally first, because setUpDropCityModel reads
                            // it back from Const to decide between the list and the empty message.
                            Const.SHARE_CAB_DRP_CITY_LIST = dropCityDTO.getSharingtoCityList();

                            // Any exception in parsing or in list setup, such as a null city list,
                            // is caught below and shows the error screen with Try Again.
                            setUpDropCityModel(mSelectedCityModel);

                        } catch (Exception e1) {
                            e1.printStackTrace();
                            // Try Again only sends the request again if a connection is available
                            // at the moment it is tapped; otherwise the error screen stays up.
                            Utils.showErrorScreen(context, "Something went wrong, try again", new Utils.TryAgainCallBack() {
                                @Override
                                public void onTryAgain() {
                                    if (mConnectionDetector.isConnectingToInternet()) {
                                        Utils.hideErrorScreen(context);
                                        getDropCityList();
                                    }
                                }
                            });
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers,
                                          byte[] responseBody, Throwable error) {

                        // get current date time with Date()
                        DateFormat DateFormat = new SimpleDateFormat(
                                "yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                        String endDateTime = DateFormat.format(Calendar.getInstance().getTime());

                        Utils.fireAPITracker(getActivity(), "getShareToCityList", "Failure",
                                Utils.calcTimeDifference(currentDateandTime1, endDateTime));

                        Utils.hideProgressBar();
                        // The message shown depends on the HTTP status code of the failed call.
                        Utils.showErrorScreen(context, Utils.errorStatusMessages(statusCode), new Utils.TryAgainCallBack() {
                            @Override
                            public void onTryAgain() {
                                // Try Again dismisses the error screen and sends the request
                                // again once a connection exists.
                                if (mConnectionDetector.isConnectingToInternet()) {
                                    Utils.hideErrorScreen(context);
                                    getDropCityList();

                                }
                            }
                        });

                    }
                });
                // The progress bar is shown after the request is queued; the success and failure
                // callbacks hide it.
                Utils.showProgressBar(context, R.string.please_wait, false, true);
            } else {
                // On this path Try Again only hides the error screen once a connection exists; it
                // does not call getDropCityList.
                Utils.showErrorScreen(context, "Internet connection problem, try again", new Utils.TryAgainCallBack() {
                    @Override
                    public void onTryAgain() {
                        if (mConnectionDetector.isConnectingToInternet()) {
                            Utils.hideErrorScreen(context);

                        }
                    }
                });
            }
        } catch (Exception e) {
            // An exception while building or sending the request is only printed; no error screen
            // is shown.
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        // A retained instance can be attached to a new activity, so the context is refreshed here
        // before the callbacks use it.
        context = getActivity();
        // Requires DashBoardActivity.imgBanner to have been set before this fragment resumes.
        DashBoardActivity.imgBanner.setVisibility(View.GONE);
        super.onResume();
    }


    private void setUpDropCityModel(SharingDropCityModel sharingDropCityModel) {

        // Reads the list that onSuccess just stored in Const.
        mDropCityArrayList = Const.SHARE_CAB_DRP_CITY_LIST;
        final ShareCabDropCityAdapter dropcityAdapter = new ShareCabDropCityAdapter(getActivity(),
                dropCityDTO.getSharingtoCityList());
        mDropCityRecycleView.setAdapter(dropcityAdapter);
        mDropCityView.setVisibility(View.VISIBLE);

        // An empty list hides the RecyclerView and shows a fixed message in the empty view.
        if (mDropCityArrayList.size() > 0) {
            mDropCityRecycleView.setVisibility(View.VISIBLE);
            mDropCityEmptyTv.setVisibility(View.GONE);
        } else {
            mDropCityRecycleView.setVisibility(View.GONE);
            mDropCityEmptyTv.setText("");

            mDropCityEmptyTv.setText("Sorry, Currently we are not providing Sharing Cab in your city.");
            mDropCityEmptyTv.setVisibility(View.VISIBLE);
        }

        // Each tapped city opens OpenPLSActivity with the pickup city text and the tapped city's
        // name.
        dropcityAdapter.setOnListItemClickListener(new ShareCabDropCityAdapter.OnListItemClickListener() {
            @Override
            public void onItemClick(SharingtoCityListBean data) {
                Intent it = new Intent(getActivity(), OpenPLSActivity.class);
                it.putExtra("share_pickup_city", mEdtPickupCity.getText().toString());
                it.putExtra("share_drop_city", data.getCityName());
                startActivity(it);
            }
        });

    }

    private void showErrorLog(String message) {
        Utils.showErrorLog(TAG, message);
    }

    @Override
    public void onClick(View view) {

        if (view == mCallSupportBtn) {
            // The flag is reset to 0 before the chat screen opens.
            Const.FRESH_CHAT_CODE_FOR_DISPLAY_TAG = 0;
            Utils.openChatActivity(getActivity());
        }
    }
}
