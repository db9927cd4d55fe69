/*
 * Drives the driver's screen for a three-seat shared trip. It fetches the trip details from the
 * server and caches them as JSON in Pref under shareRideDetailObject, and prepareView rebuilds the
 * route text, seat circles and action buttons from that cache. The trip advances through status
 * codes 6, 3 and 4 using the going-to-customer, Start and Complete buttons; changeBookingStatus
 * sends each one and onSuccessResponse handles the reply. The ride phase, seat order and progress
 * lists are kept in static fields of Const and of this class, so they outlive any single instance.
 * Resuming, fetching and changing status all check for a +5:30 offset with automatic time first,
 * and otherwise show a dialog whose dismissal signs the user out.
 */
package com.teltanor.driver.shareModule.fragments;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.teltanor.driver.R;
import com.teltanor.driver.dashboardModule.activities.DashBoardActivity;
import com.teltanor.driver.loginModule.activities.SignInActivity;
import com.teltanor.driver.chat.ChatActivity;
import com.teltanor.driver.shareModule.activities.ShareCustomerPickUpActivity;
import com.teltanor.driver.splashModule.model.GetSharingBookRideDetailsModel;
import com.teltanor.driver.utils.ConnectionDetector;
import com.teltanor.driver.utils.Const;
import com.teltanor.driver.utils.FontUtils;
import com.teltanor.driver.utils.MediaPlayerUtils;
import com.teltanor.driver.utils.Pref;
import com.teltanor.driver.utils.UserFunctions;
import com.teltanor.driver.utils.UserLogoutDeletedListener;
import com.teltanor.driver.utils.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.apache.http.Header;
import org.json.JSONObject;

/**
 * Every tap on the seat circles, the ride buttons and the support button goes through onClick
 * here. A seat tap opens ShareCustomerPickUpActivity with the extras for the booking that sits in
 * that seat.
 */
public class ThreeSeatShareCurrentJobFragment extends Fragment implements View.OnClickListener {

    private static final String TAG = ThreeSeatShareCurrentJobFragment.class.getSimpleName();

    /**
     * Refreshed in onCreateView, onResume and onPause. Pref access, toasts, dialogs and the
     * network callbacks all read it, so it must be set before any of them run.
     */
    private Context context;
    private Toolbar mToolbar;
    private View mRootView;
    private ConnectionDetector mConnectionDetector;
    private UserFunctions mUserFunction;
    private UserLogoutDeletedListener logoutDeletedListener;

    private Bundle bundle;
    /**
     * Static, so every instance shares one dialog. showProgress dismisses whatever is stored here
     * before it creates a new one, which keeps at most one visible at a time.
     */
    private static ProgressDialog progressDialog = null;

    private TextView txtShareCabRoute, txtPlsDlsRoute, txtSharingTrip, txtShareCabTime, txtRideOpenClose,
            txt1LPickupSequence, txt2LPickupSequence, txt2RPickupSequence;

    private TextView txt_1L, txt_2L, txt_2R;
    private RelativeLayout circle_1L, circle_2L, circle_2R;
    /**
     * Static so that the static enableDisableStartButton can reach the current Start button
     * without an instance. onDestroyView nulls these references, and every user of them except the
     * enable helpers dereferences them without a check.
     */
    public static Button btnGoingToCustLoc, btnStart, btnComplete;
    private Button mCallSupportBtn;
    /**
     * Filled by prepareView from the Pref cache each time it runs. The sequence builders, onClick
     * and the retry paths all read this copy rather than the server reply.
     */
    GetSharingBookRideDetailsModel getSharingBookRideDetailsModel;
    /**
     * Static ride phase shared across instances. It takes the values 6 (going to customers), 7
     * (every pickup done in order, Start ready), 3 (trip started, drop phase) and 0 after
     * completion. prepareView picks its button layout from this value.
     */
    public static int bookingNewStatus;
    /**
     * Set to the booking list size by both sequence builders before they loop over the list.
     */
    private int totalSequences;
    /**
     * Indexes into the booking list for the booking in each seat. They are set only while
     * prepareView loops over the list and the seat's value is 2. Otherwise they stay at 0, so a
     * tap would read booking 0.
     */
    private int posImg1L, posImg2L, posImg2R;
    private int loginType = 0;
    /**
     * For login type 1, a stored display id of "22" is handled like an empty one and replaced by
     * the stored mobile number.
     */
    private String customerDisplayId = "22", driverId = "", mobileNo = "", userId = "0";
    /**
     * Sent as the enableArriveCustomer extra for each seat. Every assignment in the arrive
     * sequencing sets all three at once, so at most one of them is "true" after any update.
     */
    private String arrive1L = "false", arrive2L = "false", arrive2R = "false";
    /**
     * Sent as the enableDropCustomer extra. They follow the same one-true-at-a-time rule as the
     * arrive flags, driven by the drop sequence.
     */
    private String dropCust1L = "false", dropCust2L = "false", dropCust2R = "false", isEnableArrive = "false";
    /**
     * Sent unchanged as the shareFromFrag extra with every seat tap.
     */
    private String fromFragment = "threeSeat";

    /**
     * Copies SHARING_RIDE_BUZZER_ON each time prepareView runs and decides whether the beep plays.
     */
    public boolean noti;


    public ThreeSeatShareCurrentJobFragment() {
    }

    public ThreeSeatShareCurrentJobFragment(boolean noti) {
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // If the host activity does not implement the interface, logoutDeletedListener stays null.
        // changeBookingStatus calls it for response codes 1001 and 1002.
        if (activity instanceof UserLogoutDeletedListener) {
            logoutDeletedListener = (UserLogoutDeletedListener) activity;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps the non-static fields, such as the cached model and the
        // posImg indices, across configuration changes. The static fields survive in any case.
        setRetainInstance(true);
        // Stored but not read anywhere else in this class.
        bundle = getArguments();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Refreshed here so that network callbacks finishing after the pause still have a context.
        context = getActivity();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The dialog is hidden before the shared reference is cleared, so it is not left showing
        // after the view is gone.
        hideProgress();
        progressDialog = null;
        // Drop the shared button references only when they still point into this view tree.
        if (mRootView != null && btnStart == mRootView.findViewById(R.id.btn_start)) {
            btnGoingToCustLoc = null;
            btnStart = null;
            btnComplete = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        context = getActivity();
        Utils.hideKeyboard(context);

        TimeZone tz = TimeZone.getDefault();
        long hours = TimeUnit.MILLISECONDS.toHours(tz.getRawOffset());
        // Worked example: a raw offset of 19,800,000 ms gives hours 5 and minutes |330 − 300| =
        // 30. An offset of −12,600,000 ms gives hours −3, because toHours truncates toward zero,
        // and minutes |−210 + 180| = 30.
        long minutes = Math.abs(TimeUnit.MILLISECONDS.toMinutes(tz.getRawOffset()) - TimeUnit.HOURS.toMinutes(hours));

        String result;
        // Negative hours already print their own minus sign, so only positive hours need the
        // explicit plus. A zero offset formats as "GMT0:00".
        if (hours > 0) {
            result = String.format("GMT+%d:%02d %s", hours, minutes, "");
        } else {
            result = String.format("GMT%d:%02d %s", hours, minutes, "");
        }

        // The trailing " %s" filled with an empty string leaves a trailing space. Without trim,
        // "GMT+5:30 " would never equal the expected text.
        result = result.trim();

        showErrorLog("TIMEZONE" + result);

        // Only India time zone with automatic time is accepted
        try {

            // Both conditions must hold, and AUTO_TIME must read exactly 1. If reading the setting
            // throws, because the activity is gone or the setting is missing, the exception is
            // logged and the method carries on below without returning.
            if (!result.equals("GMT+5:30") || Settings.Global.getInt(getActivity().getContentResolver(), Settings.Global.AUTO_TIME) != 1) {
                showAlertDialog();
                return;
            }

        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }


        // Identity is re-read on each resume. Login type 1 uses the driver keys and the same "22"
        // or empty replacement as onCreateView. Login type 2 uses the vendor keys. Any other type
        // leaves userId and customerDisplayId as they were.
        loginType = Pref.getValue(context, "login_type", 0);

        if (loginType == 1) {
            userId = Pref.getValue(context, "driver_id", "");
            customerDisplayId = Pref.getValue(context, "customerDisplayId", "0");

            if (!customerDisplayId.isEmpty()) {

                // Worked example: a stored customerDisplayId of "22", or an empty one, is replaced
                // by user_mobile_no, and that key defaults to "0".
                if (customerDisplayId != null && customerDisplayId.equals("22")) {
                    customerDisplayId = Pref.getValue(context, "user_mobile_no", "0");
                }
            } else {
                customerDisplayId = Pref.getValue(context, "user_mobile_no", "0");
            }

        } else if (loginType == 2) {
            userId = Pref.getValue(context, "vendor_id", "0");
            customerDisplayId = Pref.getValue(context, "vendor_display_id", "0");
        }

        // The default passed is the key name itself, so a key that yields its default still counts
        // as non-empty and triggers the fetch. Once it is cleared to "", later resumes skip the
        // fetch until something stores a non-empty value again.
        if (Pref.getValue(context, "from_share_cust_pickup", "from_share_cust_pickup") != null) {
            if (!Pref.getValue(context, "from_share_cust_pickup", "from_share_cust_pickup").equals("")) {
                Pref.setValue(context, "from_share_cust_pickup", "");
                getSharingBookRideDetails();
            }
        }

    }

    /* This method will call Get Three-seater Share Booking Details API */

    private void getSharingBookRideDetails() {

        // This repeats the time zone gate from onResume, so a retry from the error screen checks
        // it again as well.
        TimeZone tz = TimeZone.getDefault();
        long hours = TimeUnit.MILLISECONDS.toHours(tz.getRawOffset());
        long minutes = Math.abs(TimeUnit.MILLISECONDS.toMinutes(tz.getRawOffset()) - TimeUnit.HOURS.toMinutes(hours));

        String result;
        if (hours > 0) {
            result = String.format("GMT+%d:%02d %s", hours, minutes, "");
        } else {
            result = String.format("GMT%d:%02d %s", hours, minutes, "");
        }

        result = result.trim();

        // Only India time zone with automatic time is accepted
        try {

            if (!result.equals("GMT+5:30") || Settings.Global.getInt(getActivity().getContentResolver(), Settings.Global.AUTO_TIME) != 1) {
                showAlertDialog();
                return;
            }

        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }


        // When there is no connection, this method does nothing at all: no request, no progress
        // dialog and no error screen.
        if (mConnectionDetector.isConnectingToInternet()) {

            showProgress();
            // This local value shadows the driverId field. The request always sends driver_id,
            // whatever the login type.
            String driverId = Pref.getValue(context, "driver_id", "0");

            mUserFunction.getSharingBookRideDetails(driverId, new AsyncHttpResponseHandler() {

                @Override
                public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                    try {
                        JSONObject response = new JSONObject(new String(responseBody));
                        showErrorLog("call onSuccess response=>" + response.toString());

                        // Only status 1 counts as success. Any other status falls to the toast
                        // branch below.
                        if (response.optInt("status") == 1) {

                            GetSharingBookRideDetailsModel rideDetailsModel = new Gson().fromJson(response.toString(), GetSharingBookRideDetailsModel.class);

                            // The parsed model is serialized again and cached, not the raw body.
                            // As a result, the cache only holds fields the model class maps.
                            String shareRideDetailObject = new Gson().toJson(rideDetailsModel);
                            Pref.setValue(context, "shareRideDetailObject", shareRideDetailObject);

                            // prepareView runs before the status checks below, so the button
                            // visibility set in these branches wins over the layout prepareView
                            // chose.
                            prepareView();

                            // Server status 3 means the trip was started. Only Complete stays
                            // visible, and bookingNewStatus is aligned so later prepareView calls
                            // take the drop branch.
                            if (rideDetailsModel.getsharingTripStatus() == 3) {
                                /*Start Pressed*/

                                bookingNewStatus = 3;

                                btnGoingToCustLoc.setVisibility(View.GONE);
                                btnStart.setVisibility(View.GONE);
                                btnComplete.setVisibility(View.VISIBLE);
                            } else if (rideDetailsModel.getsharingTripStatus() == 0 || rideDetailsModel.getsharingTripStatus() == 15 ||
                                    rideDetailsModel.getsharingTripStatus() == 16) {

                                btnGoingToCustLoc.setVisibility(View.VISIBLE);
                                btnStart.setVisibility(View.GONE);
                                btnComplete.setVisibility(View.GONE);

                                Const.isStart = true;

                            } else if (rideDetailsModel.getsharingTripStatus() == 6) {
                                // driver is going to the customers

                                bookingNewStatus = 6;
                                btnStart.setVisibility(View.VISIBLE);
                                btnGoingToCustLoc.setVisibility(View.GONE);
                                btnComplete.setVisibility(View.GONE);
                                Const.isStart = true;

                            } else if (rideDetailsModel.getsharingTripStatus() == 7) {

                                btnStart.setVisibility(View.VISIBLE);
                                btnGoingToCustLoc.setVisibility(View.GONE);
                                btnComplete.setVisibility(View.GONE);

                                enableDisableStartButton(true);
                            }

                        } else {
                            // getString throws if the reply has no message. The catch below
                            // swallows that, and onFinish still hides the progress dialog.
                            String message = response.getString("message");
                            Utils.showToast(context, message);
                        }

                        hideProgress();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                    hideProgress();
                    // The retry callback checks connectivity again and reruns the whole method,
                    // including the time zone gate. Without a connection, the tap leaves the error
                    // screen up.
                    Utils.showErrorScreen(context, Utils.errorStatusMessages(statusCode), new Utils.TryAgainCallBack() {
                        @Override
                        public void onTryAgain() {
                            if (mConnectionDetector.isConnectingToInternet()) {
                                Utils.hideErrorScreen(context);
                                getSharingBookRideDetails();
                            }
                        }
                    });
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    // This runs after either success or failure, so the dialog is hidden even when
                    // onSuccess throws before reaching hideProgress.
                    hideProgress();
                }
            });

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        context = getActivity();

        // Both are obtained through getInstance and kept for the life of the fragment. Every
        // request and connectivity check uses them.
        mConnectionDetector = ConnectionDetector.getInstance(context);
        mUserFunction = UserFunctions.getInstance(context);
        loginType = Pref.getValue(context, "login_type", 0);

        // Only login type 1 loads identity here, using the same "22" or empty replacement as
        // onResume. Vendor ids are loaded only in onResume.
        if (loginType == 1) {
            userId = Pref.getValue(context, "driver_id", "");
            customerDisplayId = Pref.getValue(context, "customerDisplayId", "0");

            if (!customerDisplayId.isEmpty()) {

                if (customerDisplayId != null && customerDisplayId.equals("22")) {
                    customerDisplayId = Pref.getValue(context, "user_mobile_no", "0");
                }
            } else {
                customerDisplayId = Pref.getValue(context, "user_mobile_no", "0");
            }
        }

        // With a null parent, the root layout parameters from the XML are not applied. The
        // fragment framework attaches the returned view itself.
        mRootView = inflater.inflate(R.layout.three_seater_layout, null);
        FontUtils.setCustomFont(mRootView.findViewById(R.id.three_seater), context.getAssets());
        mToolbar = mRootView.findViewById(R.id.toolbar);

        context = getActivity();

        // initComponents must come first, because the fetch callback, prepareView and setListeners
        // all dereference the view fields it fills.
        initComponents();

        // The request is asynchronous. This call returns at once, and prepareView runs again from
        // onSuccess once fresh data is cached.
        getSharingBookRideDetails();

        // This first pass draws whatever model a previous fetch left under shareRideDetailObject.
        // It assumes that cache holds a parsable trip.
        prepareView();

        setListeners();

        return mRootView;
    }

    /**
     * Looks up every view this class uses and stores it in a field. The button lookups also
     * overwrite the shared static button references with this view's instances.
     */
    private void initComponents() {

        txtShareCabRoute = mRootView.findViewById(R.id.txt_share_cab_route);
        txtPlsDlsRoute = mRootView.findViewById(R.id.txt_pls_dls_name);
        txtShareCabTime = mRootView.findViewById(R.id.txt_share_ride_time);
        txtRideOpenClose = mRootView.findViewById(R.id.txt_ride_open_close);

        txt_1L = mRootView.findViewById(R.id.txt_1L);
        txt_2L = mRootView.findViewById(R.id.txt_2L);
        txt_2R = mRootView.findViewById(R.id.txt_2R);

        circle_1L = mRootView.findViewById(R.id.circle_1L);
        circle_2L = mRootView.findViewById(R.id.circle_2L);
        circle_2R = mRootView.findViewById(R.id.circle_2R);

        txt1LPickupSequence = mRootView.findViewById(R.id.txt_1L_pickup_sequence);
        txt2LPickupSequence = mRootView.findViewById(R.id.txt_2L_pickup_sequence);
        txt2RPickupSequence = mRootView.findViewById(R.id.txt_2R_pickup_sequence);

        txtSharingTrip = mRootView.findViewById(R.id.txt_sharing_trip);

        mCallSupportBtn = mRootView.findViewById(R.id.fragment_current_job_call_support_btn);

        btnGoingToCustLoc = mRootView.findViewById(R.id.btn_going_to_cust_loc);
        btnStart = mRootView.findViewById(R.id.btn_start);
        btnComplete = mRootView.findViewById(R.id.btn_complete);


        // The font is loaded from assets on every call and applied to the route, status, seat
        // number and sequence labels.
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/Montserrat-Regular.otf");

        txtShareCabRoute.setTypeface(typeface);
        txtRideOpenClose.setTypeface(typeface);
        txt1LPickupSequence.setTypeface(typeface);
        txt2LPickupSequence.setTypeface(typeface);
        txt2RPickupSequence.setTypeface(typeface);

        txt_1L.setTypeface(typeface);
        txt_2L.setTypeface(typeface);
        txt_2R.setTypeface(typeface);
        txtSharingTrip.setTypeface(typeface);

    }

    private void prepareView() {

        // Builds the model only from the Pref cache. The server reply reaches here only after
        // getSharingBookRideDetails has stored it.
        String rideDetailObject = Pref.getValue(context, "shareRideDetailObject", "");
        getSharingBookRideDetailsModel = new Gson().fromJson(rideDetailObject, GetSharingBookRideDetailsModel.class);

        try {
            // The buzzer is one-shot: the flag defaults to true, the beep plays once, and the flag
            // is then stored as false, so later redraws stay silent until it is set true again.
            noti = Pref.getValue(context, "SHARING_RIDE_BUZZER_ON", true);
            if (noti) {
                MediaPlayerUtils.getInstance(context).playBeepSound();
                Pref.setValue(context, "SHARING_RIDE_BUZZER_ON", false);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        // The trip id is saved in Pref on every redraw.
        Pref.setValue(getActivity(), "shareTripId", getSharingBookRideDetailsModel.getSharingTripId());

        txtShareCabRoute.setText(getSharingBookRideDetailsModel.getFromCity() + " to " + getSharingBookRideDetailsModel.getToCity());

        // Server statuses 15, 6 and 7 close booking. Status 3 also closes it and switches to the
        // drop phase. Anything else, such as 0 or 16, marks booking open.
        // Const.SHARE_BOOKING_CLOSED is shared, so the going button's check reads this result.
        if (getSharingBookRideDetailsModel.getsharingTripStatus() == 15 || getSharingBookRideDetailsModel.getsharingTripStatus() == 6 ||
                getSharingBookRideDetailsModel.getsharingTripStatus() == 7) {

            /* Current Status -> 15 || Going to Customer(6) || 7
             * set boolean variable true
             * */
            Const.SHARE_BOOKING_CLOSED = true;

        } else if (getSharingBookRideDetailsModel.getsharingTripStatus() == 3) {
            /* Current Status -> Start Pressed
             * set boolean variable true
             * */

            Const.SHARE_BOOKING_CLOSED = true;
            bookingNewStatus = 3;
            // Clearing isStart makes seat taps send drop details instead of pickup details.
            Const.isStart = false;

        } else {
            Const.SHARE_BOOKING_CLOSED = false;
        }

        if (Const.SHARE_BOOKING_CLOSED) {
            txtRideOpenClose.setText("Booking closed");
        } else {
            txtRideOpenClose.setText("Booking Open");
        }

        // The branch follows bookingNewStatus, which may hold a value from an earlier reply or an
        // earlier instance. In the 7 case, only the buttons change; the seats and labels are not
        // redrawn.
        if (bookingNewStatus == 7) {

            btnStart.setVisibility(View.VISIBLE);
            btnGoingToCustLoc.setVisibility(View.GONE);

            enableDisableStartButton(true);

        } else if (bookingNewStatus == 3) {

            btnComplete.setVisibility(View.VISIBLE);
            btnStart.setVisibility(View.GONE);
            btnGoingToCustLoc.setVisibility(View.GONE);

            // The drop phase shows the route but hides the pickup time.
            txtPlsDlsRoute.setText(getSharingBookRideDetailsModel.getPlsFromRoute() + " to " + getSharingBookRideDetailsModel.getPlsToRoute());
            txtShareCabTime.setVisibility(View.GONE);

            // The seat layout is drawn before the loop, so the loop's showSelectedSeats calls can
            // override the background for seats already handled.
            setSeatLayout();

            // A new list on every pass keeps repeated redraws from adding the same seat twice.
            Const.SHARE_CUSTOMER_DROPED_LIST = new ArrayList<>();

            for (int i = 0; i < getSharingBookRideDetailsModel.getBookingList().size(); i++) {

                String bookingStatus = getSharingBookRideDetailsModel.getBookingList().get(i).getbookStatus();
                String shareSeatNumber = getSharingBookRideDetailsModel.getBookingList().get(i).getSharingSeatNumber();

                // Each booking fills only the label for its own seat number. A no-show (status
                // "11") shows "No show" and leaves the number circle untouched; any other status
                // shows the sequence number and the drop place name.
                if (shareSeatNumber.equals("1L")) {
                    try {
                        if (bookingStatus.equalsIgnoreCase("11")) {
                            txt1LPickupSequence.setText(getSharingBookRideDetailsModel.getBookingList().get(i).getSequenceNo() + " : " + "No show");
                        } else {
                            txt1LPickupSequence.setText(getSharingBookRideDetailsModel.getBookingList().get(i).getSequenceNo() + " : " +
                                    getSharingBookRideDetailsModel.getBookingList().get(i).getDlsCustomName());
                            txt_1L.setText(String.valueOf(getSharingBookRideDetailsModel.getBookingList().get(i).getSequenceNo()));
                        }

                        // The index is recorded inside the seat's own branch, so posImg1L points
                        // at the booking whose seat is 1L. If the list holds two bookings for the
                        // same seat, the later one wins.
                        if (getSharingBookRideDetailsModel.getValue1L() == 2) {
                            posImg1L = i;
                        }

                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                if (shareSeatNumber.equals("2L")) {

                    try {
                        if (bookingStatus.equalsIgnoreCase("11")) {
                            txt2LPickupSequence.setText(getSharingBookRideDetailsModel.getBookingList().get(i).getSequenceNo() + " : " + "No show");
                        } else {
                            txt2LPickupSequence.setText(getSharingBookRideDetailsModel.getBookingList().get(i).getSequenceNo() + " : " +
                                    getSharingBookRideDetailsModel.getBookingList().get(i).getDlsCustomName());
                            txt_2L.setText(String.valueOf(getSharingBookRideDetailsModel.getBookingList().get(i).getSequenceNo()));
                        }

                        if (getSharingBookRideDetailsModel.getValue2L() == 2) {
                            posImg2L = i;
                        }
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                if (shareSeatNumber.equals("2R")) {
                    try {
                        if (bookingStatus.equalsIgnoreCase("11")) {
                            txt2RPickupSequence.setText(getSharingBookRideDetailsModel.getBookingList().get(i).getSequenceNo() + " : " + "No show");
                        } else {
                            txt2RPickupSequence.setText(getSharingBookRideDetailsModel.getBookingList().get(i).getSequenceNo() + " : " +
                                    getSharingBookRideDetailsModel.getBookingList().get(i).getDlsCustomName());
                            txt_2R.setText(String.valueOf(getSharingBookRideDetailsModel.getBookingList().get(i).getSequenceNo()));
                        }

                        if (getSharingBookRideDetailsModel.getValue2R() == 2) {
                            posImg2R = i;
                        }
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // Status "4" marks a dropped booking. Its seat is greyed out and appended to the
                // dropped list in booking-list order.
                if (bookingStatus.equalsIgnoreCase("4")) {

                    String dropedShareSeatNumber = getSharingBookRideDetailsModel.getBookingList().get(i).getSharingSeatNumber();

                    showSelectedSeats(dropedShareSeatNumber);

                    Const.SHARE_CUSTOMER_DROPED_LIST.add(dropedShareSeatNumber);

                    Utils.showErrorLog("SHARE_CUSTOMER_ARRIVED_LIST", Const.SHARE_CUSTOMER_DROPED_LIST.toString());

                }

                // A no-show seat is greyed out too, but it is not added to the dropped list,
                // because the complete sequence skips no-shows.
                if (bookingStatus.equalsIgnoreCase("11")) {
                    String nosShoShareSeatNumber = getSharingBookRideDetailsModel.getBookingList().get(i).getSharingSeatNumber();
                    showSelectedSeats(nosShoShareSeatNumber);
                }

            }

            // This runs after the loop, because the sequencing compares against the finished
            // dropped list.
            generateDropedSequenceWiseSeatList();

        } else {

            // In the pickup phase, the going-to-customer button is shown, and the labels use
            // pickup names and the ride start time.
            btnGoingToCustLoc.setVisibility(View.VISIBLE);
            btnStart.setVisibility(View.GONE);

            txtPlsDlsRoute.setText(getSharingBookRideDetailsModel.getPlsFromRoute() + " to " + getSharingBookRideDetailsModel.getPlsToRoute());
            // The ride start time is expected as "yyyy-MM-dd HH:mm". getDateFormate turns
            // "2020-01-05 14:30" into "05 Jan, 02:30 PM" in an English locale.
            txtShareCabTime.setText(getDateFormate(getSharingBookRideDetailsModel.getRideStartTime()));

            setSeatLayout();

            // The list is rebuilt from scratch on every pass, like the dropped list.
            Const.SHARE_CUSTOMER_ARRIVED_LIST = new ArrayList<>();

            for (int i = 0; i < getSharingBookRideDetailsModel.getBookingList().size(); i++) {

                String bookingStatus = getSharingBookRideDetailsModel.getBookingList().get(i).getbookStatus();
                String shareSeatNumber = getSharingBookRideDetailsModel.getBookingList().get(i).getSharingSeatNumber();

                if (shareSeatNumber.equals("1L")) {
                    try {
                        if (bookingStatus.equalsIgnoreCase("11")) {
                            txt1LPickupSequence.setText(getSharingBookRideDetailsModel.getBookingList().get(i).getSequenceNo() + " : " + "No show");
                        } else {
                            txt1LPickupSequence.setText(getSharingBookRideDetailsModel.getBookingList().get(i).getSequenceNo() + " : " +
                                    getSharingBookRideDetailsModel.getBookingList().get(i).getPlsCustomName());
                            txt_1L.setText(String.valueOf(getSharingBookRideDetailsModel.getBookingList().get(i).getSequenceNo()));
                        }

                        if (getSharingBookRideDetailsModel.getValue1L() == 2) {
                            posImg1L = i;
                        }

                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                if (shareSeatNumber.equals("2L")) {

                    try {
                        if (bookingStatus.equalsIgnoreCase("11")) {
                            txt2LPickupSequence.setText(getSharingBookRideDetailsModel.getBookingList().get(i).getSequenceNo() + " : " + "No show");
                        } else {
                            txt2LPickupSequence.setText(getSharingBookRideDetailsModel.getBookingList().get(i).getSequenceNo() + " : " +
                                    getSharingBookRideDetailsModel.getBookingList().get(i).getPlsCustomName());
                            txt_2L.setText(String.valueOf(getSharingBookRideDetailsModel.getBookingList().get(i).getSequenceNo()));
                        }

                        if (getSharingBookRideDetailsModel.getValue2L() == 2) {
                            posImg2L = i;
                        }
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                if (shareSeatNumber.equals("2R")) {
                    try {
                        if (bookingStatus.equalsIgnoreCase("11")) {
                            txt2RPickupSequence.setText(getSharingBookRideDetailsModel.getBookingList().get(i).getSequenceNo() + " : " + "No show");
                        } else {
                            txt2RPickupSequence.setText(getSharingBookRideDetailsModel.getBookingList().get(i).getSequenceNo() + " : " +
                                    getSharingBookRideDetailsModel.getBookingList().get(i).getPlsCustomName());
                            txt_2R.setText(String.valueOf(getSharingBookRideDetailsModel.getBookingList().get(i).getSequenceNo()));
                        }

                        if (getSharingBookRideDetailsModel.getValue2R() == 2) {
                            posImg2R = i;
                        }
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // Both arrived ("7") and no-show ("11") bookings count as handled for the pickup
                // order. A no-show therefore lets the sequence move past its seat.
                if (bookingStatus.equalsIgnoreCase("7")
                        || bookingStatus.equalsIgnoreCase("11")) {

                    String arrivedSeatNumber = getSharingBookRideDetailsModel.getBookingList().get(i).getSharingSeatNumber();

                    showSelectedSeats(arrivedSeatNumber);

                    Const.SHARE_CUSTOMER_ARRIVED_LIST.add(arrivedSeatNumber);

                    Utils.showErrorLog("SHARE_CUSTOMER_ARRIVED_LIST", Const.SHARE_CUSTOMER_ARRIVED_LIST.toString());

                }
            }

            // The pickup order and arrive flags are worked out only once booking is closed. While
            // booking is open, all arrive flags keep their previous values.
            if (Const.SHARE_BOOKING_CLOSED) {

                generateGoingToCustomerSequenceWiseSeatList();
                // This must follow the line above, because it reads SHARE_CUSTOMER_ENABLE_ARRIVE.
                // It may set bookingNewStatus to 7, which the check below then picks up.
                enableDisableArriveButtonPerSequence();

                if (bookingNewStatus == 7) {

                    btnStart.setVisibility(View.VISIBLE);
                    btnGoingToCustLoc.setVisibility(View.GONE);

                    enableDisableStartButton(true);
                }
            }

        }

    }

    /**
     * Converts "yyyy-MM-dd HH:mm" to "dd MMM, hh:mm a" using the default time zone and locale, so
     * 14:30 comes out as 02:30 PM and 12:30 as 12:30 PM in an English locale. On ParseException
     * the date stays null and is still passed to format.
     */
    public String getDateFormate(String inptTime) {

        Date date = null;
        // New formatter instances are made on each call, so no SimpleDateFormat state is shared
        // between callers.
        SimpleDateFormat inputDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        SimpleDateFormat outputDateFormat = new SimpleDateFormat("dd MMM, hh:mm a");

        try {
            date = inputDateFormat.parse(inptTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return outputDateFormat.format(date);
    }

    /**
     * Builds SHARE_CUSTOMER_ENABLE_ARRIVE, the seat order the arrive sequencing follows. Seats are
     * appended in booking-list order, one for each booking whose sequence number is 1, 2 or 3.
     * Example: bookings [2L seq 2, 1L seq 1, 2R seq 3] give [2L, 1L, 2R], not sequence order.
     */
    private void generateGoingToCustomerSequenceWiseSeatList() {

        totalSequences = getSharingBookRideDetailsModel.getBookingList().size();

        Const.SHARE_CUSTOMER_ENABLE_ARRIVE = new ArrayList<>();

        for (int i = 0; i < totalSequences; i++) {

            try {
                // The three checks are exclusive for one booking, so each booking adds at most one
                // seat. Bookings numbered outside 1 to 3 add nothing.
                if (getSharingBookRideDetailsModel.getBookingList().get(i).getSequenceNo() == 1) {
                    Const.SHARE_CUSTOMER_ENABLE_ARRIVE.add(getSharingBookRideDetailsModel.getBookingList().get(i).getSharingSeatNumber());
                }

            } catch (NullPointerException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                if (getSharingBookRideDetailsModel.getBookingList().get(i).getSequenceNo() == 2) {
                    Const.SHARE_CUSTOMER_ENABLE_ARRIVE.add(getSharingBookRideDetailsModel.getBookingList().get(i).getSharingSeatNumber());
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                if (getSharingBookRideDetailsModel.getBookingList().get(i).getSequenceNo() == 3) {
                    Const.SHARE_CUSTOMER_ENABLE_ARRIVE.add(getSharingBookRideDetailsModel.getBookingList().get(i).getSharingSeatNumber());
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Logged once per iteration, so the log shows the list growing.
            Utils.showErrorLog("generateGoingToCustomerSequenceWiseSeatList", Const.SHARE_CUSTOMER_ENABLE_ARRIVE.toString());
        }
    }


    /**
     * Builds SHARE_CUSTOMER_ENABLE_COMPLETE the same way as the arrive order, in booking-list
     * order, but it leaves out no-show bookings so they never block completion.
     */
    private void generateDropedSequenceWiseSeatList() {

        totalSequences = getSharingBookRideDetailsModel.getBookingList().size();

        Const.SHARE_CUSTOMER_ENABLE_COMPLETE = new ArrayList<>();

        for (int i = 0; i < totalSequences; i++) {

            try {
                if (getSharingBookRideDetailsModel.getBookingList().get(i).getSequenceNo() == 1 && !getSharingBookRideDetailsModel.getBookingList().get(i).getbookStatus().equals("11")) {
                    Const.SHARE_CUSTOMER_ENABLE_COMPLETE.add(getSharingBookRideDetailsModel.getBookingList().get(i).getSharingSeatNumber());
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                if (getSharingBookRideDetailsModel.getBookingList().get(i).getSequenceNo() == 2 && !getSharingBookRideDetailsModel.getBookingList().get(i).getbookStatus().equals("11")) {
                    Const.SHARE_CUSTOMER_ENABLE_COMPLETE.add(getSharingBookRideDetailsModel.getBookingList().get(i).getSharingSeatNumber());
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                if (getSharingBookRideDetailsModel.getBookingList().get(i).getSequenceNo() == 3 && !getSharingBookRideDetailsModel.getBookingList().get(i).getbookStatus().equals("11")) {
                    Const.SHARE_CUSTOMER_ENABLE_COMPLETE.add(getSharingBookRideDetailsModel.getBookingList().get(i).getSharingSeatNumber());
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }

            // This check runs on every iteration against the partly built list, and nothing here
            // ever disables Complete again. Example: if booking 0 is a no-show, the list is still
            // empty after that iteration, so Complete is enabled. An empty booking list runs no
            // iterations and leaves the button untouched.
            if (Const.SHARE_CUSTOMER_ENABLE_COMPLETE.isEmpty()) {
                enableDisableCompleteButton(true);
            } else {
                enableDisableCompleteButtonPerSequence();
            }
            Utils.showErrorLog("SHARE_CUSTOMER_ENABLE_COMPLETESequenceWiseSeatList", Const.SHARE_CUSTOMER_ENABLE_COMPLETE.toString());

        }
    }

    /**
     * Compares arrivals with the expected order position by position, and moves the "true" arrive
     * flag to the next seat due. Worked example: order [2L, 1L, 2R] with arrived [] sets arrive2L;
     * with arrived [2L] it sets arrive1L; with [2L, 1L] it sets arrive2R; and with [2L, 1L, 2R] it
     * sets bookingNewStatus to 7 and shows Start.
     */
    private void enableDisableArriveButtonPerSequence() {

        if (Const.SHARE_CUSTOMER_ARRIVED_LIST.size() == 0) {

            // When nothing has arrived, this reads the first expected seat, so
            // SHARE_CUSTOMER_ENABLE_ARRIVE must hold at least one entry.
            String seatPosition = Const.SHARE_CUSTOMER_ENABLE_ARRIVE.get(0);

            if (seatPosition.equals("1L")){
                arrive1L = "true";
                arrive2L = "false";
                arrive2R = "false";
            }

            if (seatPosition.equals("2L")){
                arrive1L = "false";
                arrive2L = "true";
                arrive2R = "false";
            }

            if (seatPosition.equals("2R")){
                arrive1L = "false";
                arrive2L = "false";
                arrive2R = "true";
            }

        } else if (Const.SHARE_CUSTOMER_ENABLE_ARRIVE.size() == 1) {

            // A one-seat trip is ready to start as soon as its only seat has arrived. If the first
            // arrival does not match the expected seat, nothing changes.
            if (Const.SHARE_CUSTOMER_ARRIVED_LIST.size() > 0 && Const.SHARE_CUSTOMER_ARRIVED_LIST.get(0).equals(Const.SHARE_CUSTOMER_ENABLE_ARRIVE.get(0))) {

                String seatPosition = Const.SHARE_CUSTOMER_ENABLE_ARRIVE.get(0);

                bookingNewStatus = 7;
                btnStart.setVisibility(View.VISIBLE);
                btnGoingToCustLoc.setVisibility(View.GONE);

                showSelectedSeats(seatPosition);
            }

        } else if (Const.SHARE_CUSTOMER_ENABLE_ARRIVE.size() == 2) {

            // The second seat's flag is set only after the first arrival matches the first
            // expected seat. Start appears only once the second arrival also matches.
            if (Const.SHARE_CUSTOMER_ARRIVED_LIST.size() > 0 && Const.SHARE_CUSTOMER_ARRIVED_LIST.get(0).equals(Const.SHARE_CUSTOMER_ENABLE_ARRIVE.get(0))) {

                String seatPosition = Const.SHARE_CUSTOMER_ENABLE_ARRIVE.get(0);
                String seatPositionOne = Const.SHARE_CUSTOMER_ENABLE_ARRIVE.get(1);

                if (seatPositionOne.equals("1L")){
                    arrive1L = "true";
                    arrive2L = "false";
                    arrive2R = "false";
                }

                if (seatPositionOne.equals("2L")){
                    arrive1L = "false";
                    arrive2L = "true";
                    arrive2R = "false";
                }

                if (seatPositionOne.equals("2R")){
                    arrive1L = "false";
                    arrive2L = "false";
                    arrive2R = "true";
                }

                // This greys out the last matched seat, which is the second expected seat when it
                // matches and otherwise the first.
                if (Const.SHARE_CUSTOMER_ARRIVED_LIST.size() > 1) {
                    if (Const.SHARE_CUSTOMER_ARRIVED_LIST.get(1).equals(Const.SHARE_CUSTOMER_ENABLE_ARRIVE.get(1))) {
                        seatPosition = Const.SHARE_CUSTOMER_ENABLE_ARRIVE.get(1);

                        bookingNewStatus = 7;
                        btnStart.setVisibility(View.VISIBLE);
                        btnGoingToCustLoc.setVisibility(View.GONE);

                    }
                    showSelectedSeats(seatPosition);
                }

                showSelectedSeats(seatPosition);
            }

        } else if (Const.SHARE_CUSTOMER_ENABLE_ARRIVE.size() == 3) {

            // The three-seat case nests the same check one level deeper. Each confirmed match
            // moves the arrive flag on to the next expected seat.
            if (Const.SHARE_CUSTOMER_ARRIVED_LIST.size() > 0 && Const.SHARE_CUSTOMER_ARRIVED_LIST.get(0).equals(Const.SHARE_CUSTOMER_ENABLE_ARRIVE.get(0))) {

                String seatPosition = Const.SHARE_CUSTOMER_ENABLE_ARRIVE.get(0);
                String seatPositionOne = Const.SHARE_CUSTOMER_ENABLE_ARRIVE.get(1);

                if (seatPositionOne.equals("1L")){
                    arrive1L = "true";
                    arrive2L = "false";
                    arrive2R = "false";
                }

                if (seatPositionOne.equals("2L")){
                    arrive1L = "false";
                    arrive2L = "true";
                    arrive2R = "false";
                }

                if (seatPositionOne.equals("2R")){
                    arrive1L = "false";
                    arrive2L = "false";
                    arrive2R = "true";
                }

                if (Const.SHARE_CUSTOMER_ARRIVED_LIST.size() > 1) {
                    if (Const.SHARE_CUSTOMER_ARRIVED_LIST.get(1).equals(Const.SHARE_CUSTOMER_ENABLE_ARRIVE.get(1))) {
                        seatPosition = Const.SHARE_CUSTOMER_ENABLE_ARRIVE.get(1);

                        String seatPositionTwo = Const.SHARE_CUSTOMER_ENABLE_ARRIVE.get(2);

                        if (seatPositionTwo.equals("1L")){
                            arrive1L = "true";
                            arrive2L = "false";
                            arrive2R = "false";
                        }

                        if (seatPositionTwo.equals("2L")){
                            arrive1L = "false";
                            arrive2L = "true";
                            arrive2R = "false";
                        }

                        if (seatPositionTwo.equals("2R")){
                            arrive1L = "false";
                            arrive2L = "false";
                            arrive2R = "true";
                        }

                        // The third match sets bookingNewStatus to 7. Enabling the Start button is
                        // left to prepareView right after this method returns.
                        if (Const.SHARE_CUSTOMER_ARRIVED_LIST.size() > 2) {
                            if (Const.SHARE_CUSTOMER_ARRIVED_LIST.get(2).equals(Const.SHARE_CUSTOMER_ENABLE_ARRIVE.get(2))) {
                                seatPosition = Const.SHARE_CUSTOMER_ENABLE_ARRIVE.get(2);

                                bookingNewStatus = 7;
                                btnStart.setVisibility(View.VISIBLE);
                                btnGoingToCustLoc.setVisibility(View.GONE);
                                showSelectedSeats(seatPosition);
                            }
                        }

                        showSelectedSeats(seatPosition);
                    }
                }
                showSelectedSeats(seatPosition);
            }
        }
    }

    /**
     * Mirrors the arrive sequencing for drops, and moves the "true" drop flag along
     * SHARE_CUSTOMER_ENABLE_COMPLETE. Complete is enabled once every expected seat has been
     * dropped in order. Example: order [1L, 2R] with dropped [1L] sets dropCust2R; with dropped
     * [1L, 2R] it enables Complete.
     */
    private void enableDisableCompleteButtonPerSequence() {

        if (Const.SHARE_CUSTOMER_DROPED_LIST.size() == 0) {

            // When nothing has been dropped, this reads the first expected seat. The caller
            // invokes this only when the list is non-empty.
            String seatPosition = Const.SHARE_CUSTOMER_ENABLE_COMPLETE.get(0);

            if (seatPosition.equals("1L")){
                dropCust1L = "true";
                dropCust2L = "false";
                dropCust2R = "false";
            }

            if (seatPosition.equals("2L")){
                dropCust1L = "false";
                dropCust2L = "true";
                dropCust2R = "false";
            }

            if (seatPosition.equals("2R")){
                dropCust1L = "false";
                dropCust2L = "false";
                dropCust2R = "true";
            }

        } else if(Const.SHARE_CUSTOMER_ENABLE_COMPLETE.size() == 1) {
            // A one-seat trip enables Complete once that seat has been dropped.
            if (Const.SHARE_CUSTOMER_DROPED_LIST.size() > 0 && Const.SHARE_CUSTOMER_DROPED_LIST.get(0).equals(Const.SHARE_CUSTOMER_ENABLE_COMPLETE.get(0))) {

                String seatPosition = Const.SHARE_CUSTOMER_ENABLE_COMPLETE.get(0);

                enableDisableCompleteButton(true);

                showSelectedSeats(seatPosition);
            }

        } else if(Const.SHARE_CUSTOMER_ENABLE_COMPLETE.size() == 2) {
            // The second seat's flag is set only after the first drop matches the first expected
            // seat.
            if (Const.SHARE_CUSTOMER_DROPED_LIST.size() > 0 && Const.SHARE_CUSTOMER_DROPED_LIST.get(0).equals(Const.SHARE_CUSTOMER_ENABLE_COMPLETE.get(0))) {
              String seatPosition = Const.SHARE_CUSTOMER_ENABLE_COMPLETE.get(0);
                String seatPositionOne = Const.SHARE_CUSTOMER_ENABLE_COMPLETE.get(1);

                if (seatPositionOne.equals("1L")){
                    dropCust1L = "true";
                    dropCust2L = "false";
                    dropCust2R = "false";
                }

                if (seatPositionOne.equals("2L")){
                    dropCust1L = "false";
                    dropCust2L = "true";
                    dropCust2R = "false";
                }

                if (seatPositionOne.equals("2R")){
                    dropCust1L = "false";
                    dropCust2L = "false";
                    dropCust2R = "true";

                }

                // Complete is enabled here only when the second drop also matches its expected
                // seat.
                if (Const.SHARE_CUSTOMER_DROPED_LIST.size() > 1) {
                    if (Const.SHARE_CUSTOMER_DROPED_LIST.get(1).equals(Const.SHARE_CUSTOMER_ENABLE_COMPLETE.get(1))) {
                        seatPosition = Const.SHARE_CUSTOMER_ENABLE_COMPLETE.get(1);
                        enableDisableCompleteButton(true);
                    }
                    showSelectedSeats(seatPosition);
                }

                showSelectedSeats(seatPosition);

            }



        } else if(Const.SHARE_CUSTOMER_ENABLE_COMPLETE.size() == 3) {
            // The three-seat case nests the checks as the arrive sequencing does. A mismatch at
            // any position leaves the flags at their last values.
            if (Const.SHARE_CUSTOMER_DROPED_LIST.size() > 0 && Const.SHARE_CUSTOMER_DROPED_LIST.get(0).equals(Const.SHARE_CUSTOMER_ENABLE_COMPLETE.get(0))) {
                String seatPosition = Const.SHARE_CUSTOMER_ENABLE_COMPLETE.get(0);

                String seatPositionOne = Const.SHARE_CUSTOMER_ENABLE_COMPLETE.get(1);

                if (seatPositionOne.equals("1L")){
                    dropCust1L = "true";
                    dropCust2L = "false";
                    dropCust2R = "false";
                }

                if (seatPositionOne.equals("2L")){
                    dropCust1L = "false";
                    dropCust2L = "true";
                    dropCust2R = "false";
                }

                if (seatPositionOne.equals("2R")){
                    dropCust1L = "false";
                    dropCust2L = "false";
                    dropCust2R = "true";

                }

                if (Const.SHARE_CUSTOMER_DROPED_LIST.size() > 1) {
                    if (Const.SHARE_CUSTOMER_DROPED_LIST.get(1).equals(Const.SHARE_CUSTOMER_ENABLE_COMPLETE.get(1))) {
                        seatPosition = Const.SHARE_CUSTOMER_ENABLE_COMPLETE.get(1);

                        String seatPositionTwo = Const.SHARE_CUSTOMER_ENABLE_COMPLETE.get(2);

                        if (seatPositionTwo.equals("1L")){
                            dropCust1L = "true";
                            dropCust2L = "false";
                            dropCust2R = "false";
                        }

                        if (seatPositionTwo.equals("2L")){
                            dropCust1L = "false";
                            dropCust2L = "true";
                            dropCust2R = "false";
                        }

                        if (seatPositionTwo.equals("2R")){
                            dropCust1L = "false";
                            dropCust2L = "false";
                            dropCust2R = "true";
                        }

                        // Complete is enabled only when all three drops match the expected order
                        // position by position.
                        if (Const.SHARE_CUSTOMER_DROPED_LIST.size() > 2) {
                            if (Const.SHARE_CUSTOMER_DROPED_LIST.get(2).equals(Const.SHARE_CUSTOMER_ENABLE_COMPLETE.get(2))) {
                                seatPosition = Const.SHARE_CUSTOMER_ENABLE_COMPLETE.get(2);
                                enableDisableCompleteButton(true);
                                showSelectedSeats(seatPosition);
                            }
                        }

                        showSelectedSeats(seatPosition);
                    }

                }

                showSelectedSeats(seatPosition);
            }
        }
    }


    /**
     * Greys out a seat that has been handled: it gets the selected drawable, its number is cleared
     * and it can no longer be tapped. Seat strings other than 1L, 2L and 2R are ignored, and
     * repeating a call for the same seat has no further effect.
     */
    private void showSelectedSeats(String shareSeatNumber) {

        if (shareSeatNumber.equals("1L")) {

            circle_1L.setBackgroundDrawable(getResources().getDrawable(R.drawable.seat_selected));
            txt_1L.setText("");
            enableDisableImg1L(false);
        }

        if (shareSeatNumber.equals("2L")) {

            circle_2L.setBackgroundDrawable(getResources().getDrawable(R.drawable.seat_selected));
            txt_2L.setText("");
            enableDisableImg2L(false);
        }

        if (shareSeatNumber.equals("2R")) {

            circle_2R.setBackgroundDrawable(getResources().getDrawable(R.drawable.seat_selected));
            txt_2R.setText("");
            enableDisableImg2R(false);
        }

    }

    /**
     * Static, so it works on whichever Start button was last bound. The null check covers the time
     * after onDestroyView has cleared the shared references.
     */
    public static void enableDisableStartButton(boolean enable) {

        if (btnStart != null) {
            // Both calls are needed: setEnabled changes the look and state, and setClickable
            // decides whether taps reach the listener.
            btnStart.setEnabled(enable);
            btnStart.setClickable(enable);
        }

    }

    private void enableDisableCompleteButton(boolean enable) {

        if (btnComplete != null) {
            btnComplete.setEnabled(enable);
            btnComplete.setClickable(enable);
        }
    }

    /**
     * The null checks let these helpers run before initComponents has filled the circle fields.
     */
    private void enableDisableImg1L(boolean enable) {

        if (circle_1L != null) {
            circle_1L.setEnabled(enable);
            circle_1L.setClickable(enable);
        }
    }

    private void enableDisableImg2L(boolean enable) {

        if (circle_2L != null) {
            circle_2L.setEnabled(enable);
            circle_2L.setClickable(enable);
        }
    }

    private void enableDisableImg2R(boolean enable) {

        if (circle_2R != null) {
            circle_2R.setEnabled(enable);
            circle_2R.setClickable(enable);
        }
    }

    /* this method setListeners for all clickListeners ----------------------------------------------- */
    private void setListeners() {

        // Needs initComponents first, since every view here is dereferenced without a check.
        circle_1L.setOnClickListener(this);
        circle_2L.setOnClickListener(this);
        circle_2R.setOnClickListener(this);

        btnGoingToCustLoc.setOnClickListener(this);
        btnStart.setOnClickListener(this);
        btnComplete.setOnClickListener(this);

        mCallSupportBtn.setOnClickListener(this);
    }


    /**
     * Draws each seat from its model value. A value of 2 gets the bordered drawable and is
     * tappable; any other value gets the plus drawable, a cleared number and no taps. posImg is
     * recorded only for value-2 seats, which matches which circles accept taps.
     */
    private void setSeatLayout() {

        if (getSharingBookRideDetailsModel.getValue1L() == 2) {
            circle_1L.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_border_textview));
            enableDisableImg1L(true);
        } else {
            circle_1L.setBackgroundDrawable(getResources().getDrawable(R.drawable.seat_plus));
            txt_1L.setText("");
            enableDisableImg1L(false);
        }

        if (getSharingBookRideDetailsModel.getValue2L() == 2) {
            circle_2L.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_border_textview));
            enableDisableImg2L(true);
        } else {
            circle_2L.setBackgroundDrawable(getResources().getDrawable(R.drawable.seat_plus));
            txt_2L.setText("");
            enableDisableImg2L(false);
        }

        if (getSharingBookRideDetailsModel.getValue2R() == 2) {
            circle_2R.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_border_textview));
            enableDisableImg2R(true);
        } else {
            circle_2R.setBackgroundDrawable(getResources().getDrawable(R.drawable.seat_plus));
            txt_2R.setText("");
            enableDisableImg2R(false);
        }

    }

    @Override
    public void onClick(View v) {
        // A single listener handles every tap, and the view id decides the action.
        switch (v.getId()) {
            case R.id.circle_1L:
                try {
                    // Any exception while building the extras, for example an index past the
                    // booking list, is caught and logged, so the tap opens nothing.
                    Intent intent1L = new Intent(getActivity(), ShareCustomerPickUpActivity.class);
                    intent1L.putExtra("shareBookId", String.valueOf(getSharingBookRideDetailsModel.getBookingList().get(posImg1L).getBookId()));
                    intent1L.putExtra("sharePassengerName", getSharingBookRideDetailsModel.getBookingList().get(posImg1L).getPassengerName());
                    intent1L.putExtra("sharePassengerNumber", getSharingBookRideDetailsModel.getBookingList().get(posImg1L).getContactNo());
                    intent1L.putExtra("shareSeat", getSharingBookRideDetailsModel.getBookingList().get(posImg1L).getSharingSeatNumber());
                    intent1L.putExtra("shareDispBookId", getSharingBookRideDetailsModel.getBookingList().get(posImg1L).getdisplayBooking());
                    intent1L.putExtra("shareFromFrag", fromFragment);

                    // Const.isStart chooses the phase. In pickup, the extras carry the arrive
                    // flag, the pickup name and address, and the pickup time both formatted and
                    // raw for the timer. In drop, they carry the drop flag, the drop name and
                    // address, and the formatted drop time.
                    if (Const.isStart) {

                        intent1L.putExtra("enableArriveCustomer", arrive1L);
                        intent1L.putExtra("sharePassengerPickAddress", getSharingBookRideDetailsModel.getBookingList().get(posImg1L).getPlsCustomName() + "\n" +
                                getSharingBookRideDetailsModel.getBookingList().get(posImg1L).getPlsGooglePlaceAddress());
                        intent1L.putExtra("sharePassengerPickTime", getDateFormate(getSharingBookRideDetailsModel.getBookingList().get(posImg1L).getPickUpTime()));
                        intent1L.putExtra("shareTimerPickTime", getSharingBookRideDetailsModel.getBookingList().get(posImg1L).getPickUpTime());
                    } else {

                        intent1L.putExtra("enableDropCustomer", dropCust1L);
                        intent1L.putExtra("sharePassengerPickAddress", getSharingBookRideDetailsModel.getBookingList().get(posImg1L).getDlsCustomName() + "\n" +
                                getSharingBookRideDetailsModel.getBookingList().get(posImg1L).getDlsGooglePlaceAddress());
                        intent1L.putExtra("sharePassengerPickTime", getDateFormate(getSharingBookRideDetailsModel.getBookingList().get(posImg1L).getdropTime()));
                    }

                    startActivity(intent1L);
                } catch (NullPointerException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case R.id.circle_2L:
                try {
                    // This works the same way as the 1L case but reads the booking at posImg2L and
                    // sends the 2L flags.
                    Intent intent2L = new Intent(getActivity(), ShareCustomerPickUpActivity.class);

                    intent2L.putExtra("shareBookId", String.valueOf(getSharingBookRideDetailsModel.getBookingList().get(posImg2L).getBookId()));
                    intent2L.putExtra("sharePassengerName", getSharingBookRideDetailsModel.getBookingList().get(posImg2L).getPassengerName());
                    intent2L.putExtra("sharePassengerNumber", getSharingBookRideDetailsModel.getBookingList().get(posImg2L).getContactNo());
                    intent2L.putExtra("shareSeat", getSharingBookRideDetailsModel.getBookingList().get(posImg2L).getSharingSeatNumber());
                    intent2L.putExtra("shareDispBookId", getSharingBookRideDetailsModel.getBookingList().get(posImg2L).getdisplayBooking());
                    intent2L.putExtra("shareFromFrag", fromFragment);

                    if (Const.isStart) {
                        intent2L.putExtra("enableArriveCustomer", arrive2L);
                        intent2L.putExtra("sharePassengerPickAddress", getSharingBookRideDetailsModel.getBookingList().get(posImg2L).getPlsCustomName() + "\n" +
                                getSharingBookRideDetailsModel.getBookingList().get(posImg2L).getPlsGooglePlaceAddress());
                        intent2L.putExtra("shareTimerPickTime", getSharingBookRideDetailsModel.getBookingList().get(posImg2L).getPickUpTime());
                        intent2L.putExtra("sharePassengerPickTime", getDateFormate(getSharingBookRideDetailsModel.getBookingList().get(posImg2L).getPickUpTime()));
                    } else {
                        intent2L.putExtra("enableDropCustomer", dropCust2L);
                        intent2L.putExtra("sharePassengerPickAddress", getSharingBookRideDetailsModel.getBookingList().get(posImg2L).getDlsCustomName() + "\n" +
                                getSharingBookRideDetailsModel.getBookingList().get(posImg2L).getDlsGooglePlaceAddress());
                        intent2L.putExtra("sharePassengerPickTime", getDateFormate(getSharingBookRideDetailsModel.getBookingList().get(posImg2L).getdropTime()));
                    }

                    startActivity(intent2L);

                } catch (NullPointerException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case R.id.circle_2R:
                try {
                    // This works the same way as the 1L case but reads the booking at posImg2R and
                    // sends the 2R flags.
                    Intent intent2R = new Intent(getActivity(), ShareCustomerPickUpActivity.class);

                    intent2R.putExtra("shareBookId", String.valueOf(getSharingBookRideDetailsModel.getBookingList().get(posImg2R).getBookId()));
                    intent2R.putExtra("sharePassengerName", getSharingBookRideDetailsModel.getBookingList().get(posImg2R).getPassengerName());
                    intent2R.putExtra("sharePassengerNumber", getSharingBookRideDetailsModel.getBookingList().get(posImg2R).getContactNo());
                    intent2R.putExtra("shareSeat", getSharingBookRideDetailsModel.getBookingList().get(posImg2R).getSharingSeatNumber());
                    intent2R.putExtra("shareDispBookId", getSharingBookRideDetailsModel.getBookingList().get(posImg2R).getdisplayBooking());
                    intent2R.putExtra("shareFromFrag", fromFragment);

                    if (Const.isStart) {
                        intent2R.putExtra("enableArriveCustomer", arrive2R);
                        intent2R.putExtra("sharePassengerPickAddress", getSharingBookRideDetailsModel.getBookingList().get(posImg2R).getPlsCustomName() + "\n" +
                                getSharingBookRideDetailsModel.getBookingList().get(posImg2R).getPlsGooglePlaceAddress());
                        intent2R.putExtra("shareTimerPickTime", getSharingBookRideDetailsModel.getBookingList().get(posImg2R).getPickUpTime());
                        intent2R.putExtra("sharePassengerPickTime", getDateFormate(getSharingBookRideDetailsModel.getBookingList().get(posImg2R).getPickUpTime()));
                    } else {
                        intent2R.putExtra("enableDropCustomer", dropCust2R);
                        intent2R.putExtra("sharePassengerPickAddress", getSharingBookRideDetailsModel.getBookingList().get(posImg2R).getDlsCustomName() + "\n" +
                                getSharingBookRideDetailsModel.getBookingList().get(posImg2R).getDlsGooglePlaceAddress());
                        intent2R.putExtra("sharePassengerPickTime", getDateFormate(getSharingBookRideDetailsModel.getBookingList().get(posImg2R).getdropTime()));
                    }

                    startActivity(intent2R);
                } catch (NullPointerException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

                /*Going to Customer Location ->
                 * 6 -> Going to Customer
                 * */
            case R.id.btn_going_to_cust_loc:
                // check New booking status for ThreeSeatShareCurrentJobFragment
                if (Const.SHARE_BOOKING_CLOSED) {
                    if (bookingNewStatus != 7 || bookingNewStatus != 3) {
                        // The buttons switch to Start before the server replies. If the request
                        // fails, the screen shows Start even though status 6 was not applied.
                        btnStart.setVisibility(View.VISIBLE);
                        btnGoingToCustLoc.setVisibility(View.GONE);

                        // Status 6 is sent for the whole trip, with an empty booking id.
                        changeBookingStatus(getSharingBookRideDetailsModel.getSharingTripId(), "", 6);
                    }

                } else {
                    // While booking is still open, the going button only shows this toast.
                    Utils.showToast(context, "Sorry,you have to wait till booking close.");
                }
                break;

            case R.id.btn_start:

                // Start sends status 3 without checking the local phase. Whether the button is
                // tappable depends on enableDisableStartButton.
                changeBookingStatus(getSharingBookRideDetailsModel.getSharingTripId(), "", 3);
                break;

            case R.id.btn_complete:

                // Completion is allowed when the number of dropped seats equals the number
                // expected, including when both are zero. Example: expected [1L, 2L, 2R] with
                // dropped [1L] gives 3 ≠ 1 and a non-empty list, so the "drop previous customers"
                // toast shows.
                if (Const.SHARE_CUSTOMER_ENABLE_COMPLETE.size() == Const.SHARE_CUSTOMER_DROPED_LIST.size()) {
                    changeBookingStatus(getSharingBookRideDetailsModel.getSharingTripId(), "", 4);
                } else {

                    if (Const.SHARE_CUSTOMER_ENABLE_COMPLETE.isEmpty()) {
                        changeBookingStatus(getSharingBookRideDetailsModel.getSharingTripId(), "", 4);
                    } else {

                        if (Const.SHARE_CUSTOMER_DROPED_LIST.size() > 0) {
                            Utils.showToast(context, "Sorry,you have to drop previous customers first.");
                        } else {
                            // Nothing has been dropped yet, so the message depends on whether the
                            // trip was already started.
                            if (bookingNewStatus == 3) {
                                Utils.showToast(context, "Sorry,you have to drop previous customers first.");
                            } else {
                                Utils.showToast(context, "Sorry,you have to press Start button first.");
                            }
                        }
                    }
                }
                break;

            case R.id.fragment_current_job_call_support_btn:
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call. The number comes from the call_support preference or the default given
                // here.
                startActivity(new Intent(
                        Intent.ACTION_DIAL,
                        Uri.parse("tel:"
                                + Pref.getValue(context, "call_support",
                                "+910000000000"))));

                break;
        }
    }


    /**
     * This method is responsible for Changing Booking Status during ride flow (Going to Customer, Start, Complete).
     */

    private void changeBookingStatus(String sharingTripId, final String bookingId, final int status) {

        // Every ride-flow status change goes through here and passes the time zone gate first.
        // bookingId is always "" from the callers in this class.
        Utils.hideKeyboard(context);

        // This is the same offset formatting and gate as in onResume. If it fails, the request is
        // never sent.
        TimeZone tz = TimeZone.getDefault();
        long hours = TimeUnit.MILLISECONDS.toHours(tz.getRawOffset());
        long minutes = Math.abs(TimeUnit.MILLISECONDS.toMinutes(tz.getRawOffset()) - TimeUnit.HOURS.toMinutes(hours));

        String result;
        if (hours > 0) {
            result = String.format("GMT+%d:%02d %s", hours, minutes, "");
        } else {
            result = String.format("GMT%d:%02d %s", hours, minutes, "");
        }

        result = result.trim();

        // Only India time zone with automatic time is accepted
        try {

            if (!result.equals("GMT+5:30") || Settings.Global.getInt(getActivity().getContentResolver(), Settings.Global.AUTO_TIME) != 1) {
                showAlertDialog();
                return;
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }

        // Unlike the details fetch, having no connection here shows an error screen whose retry
        // resends the same status.
        if (mConnectionDetector.isConnectingToInternet()) {
            showProgress();
            mUserFunction.updateSharingRide(sharingTripId, bookingId, status, new AsyncHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                    // The dialog is hidden as soon as a reply arrives, before the body is parsed.
                    hideProgress();

                    try {
                        JSONObject jsonObject = new JSONObject(new String(responseBody));
                        showErrorLog("callBookingStatusChange onSuccess response=>" + jsonObject.toString());

                        // optInt returns 0 when status is missing, so such replies go to
                        // onSuccessResponse.
                        int responseStatus = jsonObject.optInt("status");
                        if (responseStatus == 1001 || responseStatus == 1002) {

                            String errorMessage = jsonObject.optString("message");
                            Utils.showToast(context, errorMessage);
                            // Codes 1001 and 1002 are handed to the host activity's listener
                            // together with the server message.
                            logoutDeletedListener.userLogoutDeleted(responseStatus, errorMessage);

                        } else if (responseStatus == 1003) {

                            Intent intent = new Intent(getActivity(), ChatActivity.class);
                            startActivity(intent);
                            // This calls the handler's own onFinish, which hides the progress
                            // dialog again after the chat screen is launched.
                            onFinish();

                        } else if (responseStatus == 1004) {

                            String error_message = jsonObject.optString("message");
                            Utils.showToast(context, error_message);
                            // Code 1004 shows the server message, then clears the cached trip and
                            // returns to the dashboard.
                            navigateToDashBoard();

                        } else {
                            // The status that was requested, not the one in the reply, decides
                            // which handler parses the body.
                            onSuccessResponse(status, new String(responseBody));
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                    hideProgress();
                    Utils.showErrorScreen(context, Utils.errorStatusMessages(statusCode), new Utils.TryAgainCallBack() {
                        @Override
                        public void onTryAgain() {
                            if (mConnectionDetector.isConnectingToInternet()) {
                                Utils.hideErrorScreen(context);
                                // Retries use the trip id from the model, which is what every
                                // caller passes as sharingTripId.
                                changeBookingStatus(getSharingBookRideDetailsModel.getSharingTripId(), "", status);
                            }
                        }
                    });

                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    // This runs after success or failure, so the dialog is also closed when a
                    // branch above throws.
                    hideProgress();
                }
            });
        } else {
            Utils.showErrorScreen(context, "Internet connection problem, try again", new Utils.TryAgainCallBack() {
                @Override
                public void onTryAgain() {
                    if (mConnectionDetector.isConnectingToInternet()) {
                        Utils.hideErrorScreen(context);
                        changeBookingStatus(getSharingBookRideDetailsModel.getSharingTripId(), "", status);
                    }
                }
            });
        }
    }

    /**
     * Sends the raw reply to the handler for the status that was requested. Any status other than
     * 6, 3 or 4 is ignored.
     */
    private void onSuccessResponse(int status, String serverResponse) {

        switch (status) {
            case 6:
                manageGoingToCustomerLocationResponse(serverResponse);
                break;

            case 3:
                manageInProgressResponse(serverResponse);
                break;

            case 4:
                manageCompleteResponse(serverResponse);
                break;
        }
    }


    /**
     * This Method is responsible to inflate View according to Success response of Going to Customer.
     */

    private void manageGoingToCustomerLocationResponse(String serverResponse) {

        try {
            JSONObject jsonObject = new JSONObject(serverResponse);
            // getString turns a numeric 1 into "1", so a reply with either a number or a string
            // status passes this check.
            if ("1".equalsIgnoreCase(jsonObject.getString("status"))) {

                bookingNewStatus = 6;
                btnStart.setVisibility(View.VISIBLE);
                btnGoingToCustLoc.setVisibility(View.GONE);
                // After going to customers, Start stays visible but disabled. Only a later fetch
                // with server status 7, or the arrive sequencing setting bookingNewStatus to 7,
                // enables it.
                enableDisableStartButton(false);

            } else {
                String message = jsonObject.getString("message");
                Utils.showToast(context, message);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * This Method is responsible to inflate View according to Success response of Starting the trip.
     */

    private void manageInProgressResponse(String serverResponse) {

        try {
            JSONObject jsonObject = new JSONObject(serverResponse);
            if ("1".equalsIgnoreCase(jsonObject.getString("status"))) {

                // Setting status 3 and clearing isStart first means the redraw from the fetch
                // below takes the drop branch, and seat taps open drop details.
                bookingNewStatus = 3;
                Const.isStart = false;

                // The new trip state is fetched again instead of being applied locally, so the
                // drop lists are rebuilt from the server's booking statuses.
                getSharingBookRideDetails();

            } else {
                String message = jsonObject.getString("message");
                Utils.showToast(context, message);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * This Method is responsible to inflate View according to Success response of Completing Trip.
     */

    private void manageCompleteResponse(String serverResponse) {

        try {
            JSONObject jsonObject = new JSONObject(serverResponse);
            if ("1".equalsIgnoreCase(jsonObject.getString("status"))) {

                // These flags are static and would otherwise carry into the next trip. Resetting
                // them stops the next screen from starting in the closed or drop state.
                Const.SHARE_BOOKING_CLOSED = false;
                bookingNewStatus = 0;
                navigateToDashBoard();

            } else {
                String message = jsonObject.getString("message");
                Utils.showToast(getActivity(), message);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void navigateToDashBoard() {
        // The cached trip is cleared first, so no later prepareView draws this finished trip.
        Pref.setValue(context, "shareRideDetailObject", "");

        Intent intent = new Intent(context, DashBoardActivity.class);
        intent.putExtra(Const.fromCurrentComplete, Const.fromCurrentComplete);
        // NEW_TASK together with CLEAR_TASK removes the existing activities, so Back cannot return
        // to this trip.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("FromSharingFinshed", "FromSharingFinshed");
        startActivity(intent);
        getActivity().finish();
    }

    /*this method shows Progress diaLog until some methods will execute-----------------------------*/

    private void showProgress() {
        try {
            // The earlier dialog is dismissed before the reference is replaced. Otherwise it would
            // stay on screen with nothing left to close it.
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Creating or showing the dialog can fail when the activity is no longer showing. That
            // exception is logged, and the request still goes ahead.
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage(context.getResources().getString(R.string.please_wait));
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /* this method hide the visibility and cancel Progress diaLog-------------------------*/

    private void hideProgress() {
        try {
            if (progressDialog != null) {
                // The reference is kept after dismissal. Calling this again simply dismisses the
                // same dialog again.
                progressDialog.hide();
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //  this method delegates an action to show an error log in the LogCat ------------------------------
    private void showErrorLog(String message) {
        Utils.showErrorLog(TAG, message);
    }


    /**
     * Holds the last time zone dialog so that a repeat call can replace it instead of stacking
     * dialogs.
     */
    AlertDialog alertDialog = null;

    public void showAlertDialog() {
        try {

            if (alertDialog != null) {
                // The old dialog's dismiss listener is removed before dismissing it, so replacing
                // it does not trigger the sign-out. Only the newest dialog's dismissal signs out.
                alertDialog.setOnDismissListener(null);
                alertDialog.dismiss();
            }

            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(),
                    R.style.AppCompatAlertDialogStyle);
            builder.setTitle("Incorrect System Time");
            builder.setMessage("Set TimeZone = India & Time = Automatic");
            // OK has no handler of its own: pressing it dismisses the dialog, and that runs the
            // dismiss listener and signs out.
            builder.setPositiveButton(R.string.ok, null);
            alertDialog = builder.create();
            alertDialog.setCanceledOnTouchOutside(false);
            // Any dismissal of this dialog signs out, even though a tap outside cannot close it.
            alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    timeZoneLogoutDeleted();
                }
            });
            alertDialog.show();
        } catch (Exception e) {

        }
    }

    /**
     * Signs the user out locally: clears the ride buzzer flags and every preference except the
     * push token, then opens sign-in as a fresh task.
     */
    public void timeZoneLogoutDeleted() {
        Pref.setValue(getActivity(), "RIDE_BUZZER_ON", false);
        Pref.setValue(getActivity(), "SHARING_RIDE_BUZZER_ON", false);

        //delete all preference
        String gcmToken = Pref.getValue(getActivity(), "gcmToken", "");
        // The push token is read before deleteAll and written back afterwards, so it survives the
        // wipe.
        Pref.deleteAll(getActivity());
        Pref.setValue(getActivity(), "gcmToken", gcmToken);
        // user_login is set to false explicitly after the wipe.
        Pref.setValue(getActivity(), "user_login", false);

        Intent mIntent = new Intent(getActivity(), SignInActivity.class);
        // Clearing the task removes this screen and the rest of the back stack before sign-in
        // opens.
        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(mIntent);
        getActivity().finish();
    }
}
