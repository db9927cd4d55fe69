/*
 * Shows one booking's fare breakdown, addresses and pickup time to a driver, and sends the
 * driver's accept request. onCreateView reads the arguments and uses the isReturnset value to pick
 * one of three fare-breakup requests. Each reply either goes to a status screen or ends in
 * onSuccessResponse(0), which fills the views. The accept button runs checkAvailability, then
 * partnerAcceptBookingApi, whose reply reaches onSuccessResponse(1) and opens the current job.
 * State is shared through static fields here and in Const, DashBoardActivity and
 * RideListingFragment. Fetches, accepting and every resume first check the device time zone; the
 * alert this raises signs the driver out when it is dismissed.
 */
package com.teltanor.driver.rideModule.fragment;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Vibrator;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.nex3z.notificationbadge.NotificationBadge;
import com.teltanor.driver.R;
import com.teltanor.driver.currentRideModule.activities.CurrentJobActivity;
import com.teltanor.driver.currentRideModule.fragments.CurrentJobFragment;
import com.teltanor.driver.dashboardModule.activities.DashBoardActivity;
import com.teltanor.driver.loginModule.activities.SignInActivity;
import com.teltanor.driver.paymentModule.activities.PaymentModeActivity;
import com.teltanor.driver.profileModule.activity.ProfileActivity;
import com.teltanor.driver.chat.ChatActivity;
import com.teltanor.driver.rideModule.ListRefresh;
import com.teltanor.driver.rideModule.model.AddressPointsModel;
import com.teltanor.driver.rideModule.model.RequestedListEntity;
import com.teltanor.driver.splashModule.model.BookingDetails;
import com.teltanor.driver.splashModule.model.DriverObjectEntity;
import com.teltanor.driver.utils.ConnectionDetector;
import com.teltanor.driver.utils.Const;
import com.teltanor.driver.utils.DefaultConfiguration;
import com.teltanor.driver.utils.FontUtils;
import com.teltanor.driver.utils.Pref;
import com.teltanor.driver.utils.UserFunctions;
import com.teltanor.driver.utils.UserLogoutDeletedListener;
import com.teltanor.driver.utils.Utils;

import java.io.InputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.URL;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows the fare and address details of a one way ride and lets the driver accept it.
 */
public class OnewayRideDetailFragment extends Fragment implements
        View.OnClickListener {

    /**
     * Tag passed to Utils.showErrorLog for every log line this fragment writes through
     * showErrorLog.
     */
    private static final String TAG = "OnewayRideDetailFragment";
    /**
     * The time-zone alert currently built. It is kept so showAlertDialog can dismiss an open one,
     * with its sign-out listener removed first, before it builds a new one.
     */
    AlertDialog alertDialog;
    /**
     * The non-compliance alert currently built. showNonComplianceAlertDialog dismisses it and
     * replaces it on every call.
     */
    AlertDialog nonComplianceDialog = null;
    /**
     * Copy of the flashSms argument, set on both argument paths in onCreateView. isInstant is
     * worked out from the same argument separately.
     */
    private String fromFlash = "";
    /**
     * Event attributes such as booking type, route, pickup city, booking id, weekday, hour, event
     * time and free or busy state. They are filled together with params, under the same keys, at
     * several points, and each fill overwrites the earlier values for those keys.
     */
    Map<String, Object> properties = new HashMap<>();
    /**
     * True only when the flashSms argument equals instantBooking. onResume reads it to decide
     * whether the buzzer may start. A missing bundle or argument leaves it false through the
     * caught NullPointerException.
     */
    private boolean isInstant = false;
    LinearLayout AddressPointsModels_container;
    /**
     * String copies of the values in properties. dayhour is stored here as text, while properties
     * keeps the value exactly as Utils.getCurrentHour returns it.
     */
    Bundle params;

    private Bundle bundle;
    private LinearLayout linAirportEntry, linBorderPermit;
    private ImageView mPaymentTypeImageView;
    Context context;
    private TextView txtPickupCity, txtTitleBook;
    private TextView txtDropcity;
    private TextView txtPickAddrs;
    private TextView txtDropAddrs;
    private TextView txtOnHand;
    private TextView txtAirportEntry;
    private TextView txtBorder;
    private TextView txtToll;
    private TextView txtTotal;
    private TextView txtPickupDateTime;
    private TextView txtCash;
    private TextView txtOnline;
    private TextView txtCommission;
    private LinearLayout linCommission;
    /**
     * Parking note shown together with the airport entry row when the airport charge is above
     * zero. No code in this class hides it again once it is shown.
     */
    private LinearLayout imgAirportParkingInclude;

    private Button mCallSupportBtn, mAcceptRideButton;

    /**
     * Ride row passed in the ridemodel argument. The three fetch methods read its display id,
     * cities, trip type and pickup coordinates. The driver-status redirect reads its trip type as
     * an int.
     */
    private RequestedListEntity mSelectedRide;
    private TextView requestedOrreturnSet;
    private Toolbar mToolbar;
    private UserFunctions mUserFunction;

    /**
     * Set by the host through setRefreshList. When it is present, it is told to refresh after this
     * fragment pops itself off the back stack. It may stay null, and every use checks for that.
     */
    private ListRefresh mRefreshList;

    private View mRootView;

    /**
     * Read from the login_type preference. 1 selects the driver ids and 2 the vendor ids; any
     * other value keeps the defaults of userId and customerDisplayId.
     */
    private int loginType = 0;

    private String userId = "0";
    /**
     * Sent with every fare-breakup request. When the stored display id is empty or equals "18",
     * the same value as this default, the stored mobile number is sent instead.
     */
    private String customerDisplayId = "18";
    String bundleValue;

    int accept_button_flage = 0;
    private ConnectionDetector mConnectionDetector;
    /**
     * Driver position and pickup point. They are rebuilt from preferences and the booking each
     * time the event attributes are filled. Both are static, so every instance of this fragment
     * shares them.
     */
    private static LatLng sourceLocation;
    private static LatLng destinationLocation;
    /**
     * Static, so a value set by one instance is seen by all of them. It is copied into
     * Const.driver_ride_id in onCreateView and sent as the booking id by the availability check,
     * the accept request and the three fetches.
     */
    public static String bookingId = "0";
    public static String displayBookingId;
    private static String pickupCity;
    private UserLogoutDeletedListener logoutDeletedListener;
    String formattedDate;
    /**
     * Details parsed from the last successful fare response. onSuccessResponse(1) reads its
     * booking detail to build the current job. If it is still null when an accept succeeds, the
     * NullPointerException is caught in that branch and no current-job screen opens.
     */
    public static BookingDetails OnewayFareDetails;
    private String isReturnset;
    private NotificationBadge mBadge;
    /**
     * Buzzer player, static so every instance shares it and it outlives this one. BackgroundSound
     * creates it. It is stopped and released on completion, on accept, on back navigation and when
     * the time alert shows.
     */
    public static MediaPlayer player;
    private RecyclerView recyclerView;
    /**
     * Static booking whose detail feeds the event attributes, the analytics refills on rejection
     * and showDropAddressDialog. The attribute fills read it inside try blocks, so a null value
     * ends them without a message.
     */
    public static BookingDetails bookingDetails;
    FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Image downloaded by the document-pending tasks on a background thread and read in
     * onPostExecute on the main thread. While it is null, no popup is shown.
     */
    private Bitmap bmp = null;
    /**
     * Spinner shown while a document-pending image downloads. Each task creates it in onPreExecute
     * and dismisses it in onPostExecute.
     */
    private static ProgressDialog progressDialog;

    public OnewayRideDetailFragment() {
    }

    /**
     * Keeps the list view so that onPause can make it visible again when this fragment leaves the
     * foreground.
     */
    public OnewayRideDetailFragment(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    /**
     * The flag is not stored. This builds the same empty state as the no-argument constructor.
     */
    public OnewayRideDetailFragment(boolean flag) {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The hosting dashboard signs the driver out for the 1001 to 1003 statuses.
        if (context instanceof UserLogoutDeletedListener) {
            logoutDeletedListener = (UserLogoutDeletedListener) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cached because callbacks and dialogs build on it. onResume and onPause refresh it from
        // getActivity.
        context = getActivity();
        // Keeps this instance across a configuration change instead of recreating it. isInstant,
        // the ids and the loaded views' backing state survive rotation.
        setRetainInstance(true);
        // Null when no arguments were set. The later reads in onCreateView sit inside
        // NullPointerException catches for that case.
        bundle = getArguments();
        params = new Bundle();


        try {
            // imgBanner is a static field of the dashboard. A NullPointerException while it is
            // unset is swallowed here and in the other places that hide or show it.
            DashBoardActivity.imgBanner.setVisibility(View.GONE);
        } catch (NullPointerException e) {

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        mRootView = inflater.inflate(R.layout.oneway_ride_detail, null);

        // Binds every view that onClick, the dialogs and the fetch callbacks read. This must come
        // before initComponents and setToolbar, which also search mRootView.
        mBadge = mRootView.findViewById(R.id.badge_count_text);
        imgAirportParkingInclude = (LinearLayout) mRootView.findViewById(R.id.imgAirportParkingInclude);
        mCallSupportBtn = (Button) mRootView.findViewById(R.id.call_support_btn);
        mAcceptRideButton = (Button) mRootView.findViewById(R.id.activity_ride_details_accept_btn);
        mPaymentTypeImageView = mRootView.findViewById(R.id.activity_ride_detail_payment_type_image_view);

        // Both helpers come from the context cached in onCreate. Every network call and connection
        // check below goes through them.
        mConnectionDetector = ConnectionDetector.getInstance(context);
        mUserFunction = UserFunctions.getInstance(context);

        AddressPointsModels_container = mRootView.findViewById(R.id.AddressPointsModels_container);
        txtTitleBook = mRootView.findViewById(R.id.txtTitleBook);

        // Resolves the ids sent with each fare request, based on the account type. onResume
        // repeats this block, so a preference change made elsewhere is picked up when the driver
        // returns.
        loginType = Pref.getValue(context, "login_type", 0);
        if (loginType == 1) {
            userId = Pref.getValue(context, "driver_id", "");
            customerDisplayId = Pref.getValue(context, "customerDisplayId", "0");
            // An empty stored display id, or one equal to "18", falls back to user_mobile_no,
            // whose own default is "0".
            if (!customerDisplayId.isEmpty()) {
                if (customerDisplayId == null || customerDisplayId.equals("18")) {
                    customerDisplayId = Pref.getValue(context, "user_mobile_no", "0");
                }
            } else {
                customerDisplayId = Pref.getValue(context, "user_mobile_no", "0");

            }


        } else if (loginType == 2) {
            // Vendor accounts use vendor_id and vendor_display_id, with the vendor_mobile
            // preference as the same kind of fallback.
            userId = Pref.getValue(context, "vendor_id", "0");
            customerDisplayId = Pref.getValue(context, "vendor_display_id", "0");
            if (!customerDisplayId.isEmpty()) {

                if (customerDisplayId == null || customerDisplayId.equals("18")) {
                    customerDisplayId = Pref.getValue(getActivity(), "vendor_mobile", "0");
                }
            } else {
                customerDisplayId = Pref.getValue(getActivity(), "vendor_mobile", "0");
            }
        }

        try {
            // A missing bundle or flashSms value throws NullPointerException here, which the catch
            // turns into isInstant = false.
            if (bundle.getString("flashSms").equals("instantBooking")) {
                isInstant = true;
            } else {
                isInstant = false;
            }
        } catch (NullPointerException e) {
            isInstant = false;
            e.printStackTrace();
        }
        try {
            // Both argument paths below are inside one NullPointerException catch. With no bundle,
            // every field keeps its default, bookingId keeps its last static value, and
            // isReturnset stays null, so no fetch starts.
            bundleValue = bundle.getString("fromRideListing");
            try {
                isReturnset = bundle.getString("isReturnset");
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
            showErrorLog("BUNDLEVALUE" + bundleValue);
            // Read before the branch as well, so mSelectedRide is set on both paths. It is null
            // when no ridemodel argument was passed.
            mSelectedRide = (RequestedListEntity) bundle.getSerializable("ridemodel");
            // A fromRideListing argument marks an opening from the ride list. isDynamicLink
            // becomes false, so back navigation pops the fragment. Without it, isDynamicLink is
            // true and back navigation restarts the dashboard. Both paths copy booking_id into the
            // static bookingId and into Const.driver_ride_id.
            if (bundleValue != null) {
                mSelectedRide = (RequestedListEntity) bundle.getSerializable("ridemodel");
                Const.isDynamicLink = false;
                bookingId = bundle.getString("booking_id");
                displayBookingId = bundle.getString("displayBookingId");
                pickupCity = bundle.getString("pickupCity");
                fromFlash = bundle.getString("flashSms");
                Const.driver_ride_id = bookingId;
            } else {
                Const.isDynamicLink = true;
                bookingId = bundle.getString("booking_id");
                displayBookingId = bundle.getString("displayBookingId");
                fromFlash = bundle.getString("flashSms");
                Const.driver_ride_id = bookingId;
            }

            try {
                DashBoardActivity.imgBanner.setVisibility(View.GONE);
            } catch (NullPointerException e) {

            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        // Order matters here. setToolbar and initComponents bind the views, prepareView then
        // writes placeholders into them, and the fetch that follows replaces those placeholders
        // when its reply arrives.
        setToolbar();
        initComponents();
        prepareView();
        setListeners();
        // isReturnset picks the request. "2" loads the redis fare breakup, "3" the requested-ride
        // breakup and "1" the return-set breakup, which can itself fall back to the requested one.
        // Any other value, or none, loads nothing, and the dashes stay on screen.
        if (mConnectionDetector.isConnectingToInternet()) {
            if ("2".equals(isReturnset)) {
                getDriverRideDetail();
            } else if ("3".equals(isReturnset)) {
                getRequestedDriverRideDetail();
            } else if ("1".equals(isReturnset)) {
                getReturnsetDriverRideDetail();
            }
        } else {
            // Being offline at start shows a retry screen. The retry only does anything once a
            // connection is found, and then it repeats the same choice based on isReturnset.
            Utils.showErrorScreen(getActivity(), "Internet connection problem, try again", new Utils.TryAgainCallBack() {
                @Override
                public void onTryAgain() {
                    if (mConnectionDetector.isConnectingToInternet()) {
                        Utils.hideErrorScreen(getContext());
                        if ("2".equals(isReturnset)) {
                            getDriverRideDetail();
                        } else if ("3".equals(isReturnset)) {
                            getRequestedDriverRideDetail();
                        } else if ("1".equals(isReturnset)) {
                            getReturnsetDriverRideDetail();
                        }
                    }
                }
            });
        }

        return mRootView;
    }


    @Override
    public void onClick(View v) {

        // Only the support and accept buttons are registered in setListeners, so these two ids are
        // the only cases.
        switch (v.getId()) {

            case R.id.call_support_btn:
                Const.FRESH_CHAT_CODE_FOR_DISPLAY_TAG = 0;
                Utils.openChatActivity(getActivity());
                break;
            case R.id.activity_ride_details_accept_btn:
                // Stops the buzzer before accepting. A null player throws NullPointerException
                // from isPlaying, which is caught, so accepting still goes ahead. The buzzer flags
                // are cleared even when stop or release fails.
                try {
                    if (player.isPlaying()) {
                        try {
                            player.stop();
                            player.reset();
                            player.release();
                            showErrorLog("OnCompletionListener 1111:::::" + Const.buzzerPlaying);
                            Const.buzzerBusy = false;
                            Const.buzzerPlaying = false;
                            RideListingFragment.buzzerBooking="";
                        } catch (Exception e) {
                        }
                        showErrorLog("OnCompletionListener 1111:::::" + Const.buzzerPlaying);
                        Const.buzzerBusy = false;
                        Const.buzzerPlaying = false;
                        RideListingFragment.buzzerBooking="";
                    }

                } catch (NullPointerException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Fills the event attributes from bookingDetails and the stored driver location.
                // If bookingDetails is null, or driver_lati is missing so parseDouble("") throws
                // NumberFormatException, the rest of the fill is skipped without a message and
                // accepting still goes ahead.
                try {

                        if (bookingDetails.getBookingDetail().getTripType().equals("1")) {
                            params.putString("booking_type", "oneway");
                            properties.put("booking_type", "oneway");
                            properties.put("route", bookingDetails.getBookingDetail().getPickupCity().toLowerCase() + " to " + bookingDetails.getBookingDetail().getDropoffCity().toLowerCase());
                            params.putString("route", bookingDetails.getBookingDetail().getPickupCity().toLowerCase() + " to " + bookingDetails.getBookingDetail().getDropoffCity().toLowerCase());
                            properties.put("type", "oneway");
                            params.putString("type", "oneway");
                        }

                        properties.put("fromcity", bookingDetails.getBookingDetail().getPickupCity().toLowerCase());
                        params.putString("fromcity", bookingDetails.getBookingDetail().getPickupCity().toLowerCase());
                        properties.put("bookingid", displayBookingId);
                        params.putString("bookingid", displayBookingId);
                        properties.put("weekday", Utils.getWeekDay());
                        params.putString("weekday", Utils.getWeekDay());
                        properties.put("dayhour", Utils.getCurrentHour());
                        params.putString("dayhour", String.valueOf(Utils.getCurrentHour()));
                        properties.put("eventdatetime", Utils.getEmazyDateTime());
                        params.putString("eventdatetime", Utils.getEmazyDateTime());
                        // The buzzerRing preference, which defaults to true, is recorded as
                        // dcostatus free; false is recorded as busy.
                        if (Pref.getValue(getActivity(), "buzzerRing", true)) {
                            properties.put("dcostatus", "free");
                            params.putString("dcostatus", "free");
                        } else {
                            properties.put("dcostatus", "busy");
                            params.putString("dcostatus", "busy");
                        }
                        // The driver position comes from the stored driver_lati and driver_longi
                        // strings. The destination is the booking's pickup city point, so both
                        // must be numeric text for the fill to finish.
                        sourceLocation = new LatLng(Double.parseDouble(Pref.getValue(getActivity(), "driver_lati", "")),
                                Double.parseDouble(Pref.getValue(getActivity(), "driver_longi", "")));

                        destinationLocation = new LatLng(Double.parseDouble(bookingDetails.getBookingDetail().getPickupCityLat()),
                                Double.parseDouble(bookingDetails.getBookingDetail().getPickupCityLong()));

                } catch (Exception e) {

                }
                // Passing true makes the availability check go on to the accept request when the
                // server still reports the booking as open.
                checkAvailability(true);

        }

    }

    /**
     * Binds the fare and address text views. It must run after mRootView is inflated and before
     * prepareView, setBookingDetailInViews or any fetch callback writes to these fields.
     */
    private void initComponents() {

        txtPickupCity = (TextView) mRootView.findViewById(R.id.txt_pickup_city);
        txtDropcity = (TextView) mRootView.findViewById(R.id.txt_drop_city);
        txtPickAddrs = (TextView) mRootView.findViewById(R.id.txt_pickup_address);
        txtDropAddrs = (TextView) mRootView.findViewById(R.id.txt_drop_address);
        txtOnHand = (TextView) mRootView.findViewById(R.id.txt_on_hand);

        txtAirportEntry = (TextView) mRootView.findViewById(R.id.txt_airport_entry);
        txtBorder = (TextView) mRootView.findViewById(R.id.txt_border_permit);
        linBorderPermit = (LinearLayout) mRootView.findViewById(R.id.lin_border_permit);
        linAirportEntry = (LinearLayout) mRootView.findViewById(R.id.lin_airport_entry);
        txtToll = (TextView) mRootView.findViewById(R.id.txt_tolltax);
        txtTotal = (TextView) mRootView.findViewById(R.id.txt_total_rs);
        txtCash = (TextView) mRootView.findViewById(R.id.txt_cash);
        txtOnline = (TextView) mRootView.findViewById(R.id.txt_online);
        txtPickupDateTime = (TextView) mRootView.findViewById(R.id.txt_pickup_date_time);
        txtCommission = (TextView) mRootView.findViewById(R.id.txt_commission);
        linCommission = (LinearLayout) mRootView.findViewById(R.id.lin_commission);
        requestedOrreturnSet = (TextView) mRootView.findViewById(R.id.requested_returnset);


    }

    /**
     * Shows placeholders until a fare reply arrives. Passing null to setVisibilityButtons leaves
     * the accept button at the visibility its layout gives it.
     */
    private void prepareView() {
        setDefaultRideDetails();
        setVisibilityButtons(null);
    }

    private void setListeners() {

        mCallSupportBtn.setOnClickListener(this);
        mAcceptRideButton.setOnClickListener(this);
    }

    /**
     * Also applies the custom font to the whole inflated tree, so it must run after mRootView is
     * set. The back arrow is tinted with the dark text colour before it is installed.
     */
    private void setToolbar() {


        FontUtils.setCustomFont(mRootView, context.getAssets());

        mToolbar = mRootView.findViewById(R.id.toolbar);
        mToolbar.setBackgroundColor(getResources().getColor(R.color.bg_color));
        mToolbar.setTitle("");
        mToolbar.setTitleTextColor(getResources().getColor(R.color.text_light_color));
        Drawable drawable = getResources().getDrawable(R.drawable.back_icon);
        if (drawable != null) {
            drawable.setColorFilter(getResources().getColor(R.color.text_dark_color), PorterDuff.Mode.SRC_ATOP);
        }
        mToolbar.setNavigationIcon(drawable);

        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.hideErrorScreen(context);
                // isDynamicLink is true when no fromRideListing argument came in. The buzzer is
                // then stopped and the dashboard restarted in a cleared task, instead of popping
                // back to a list.
                if (Const.isDynamicLink) {
                    try {
                        if (player.isPlaying()) {
                            try {
                                player.stop();
                                player.reset();
                                player.release();
                                showErrorLog("OnCompletionListener 1111:::::" + Const.buzzerPlaying);
                                Const.buzzerBusy = false;
                                Const.buzzerPlaying = false;
                                RideListingFragment.buzzerBooking="";
                            } catch (Exception e) {
                            }
                            showErrorLog("OnCompletionListener 1111:::::" + Const.buzzerPlaying);
                            Const.buzzerBusy = false;
                            Const.buzzerPlaying = false;
                            RideListingFragment.buzzerBooking="";
                        }

                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    navigateToDashboard();
                } else {
                    // Opened from the ride list: backPress stops the buzzer and pops this
                    // fragment, then the list is asked to refresh if the host registered itself.
                    backPress();

                    if (mRefreshList != null) {
                        mRefreshList.refreshRideList();
                    }
                }
            }
        });
    }

    /**
     * Shows the downloaded image in a dialog that neither back nor an outside tap can close. Its
     * OK button hides the static dashboard sections, opens ProfileActivity and finishes the host.
     * The static DashBoardActivity views must be set, because they are used without a check.
     */
    public void showDocumentPendingPopup(Bitmap img) {
        showErrorLog("show document pending popup");
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.dialog_document_pending_popup, null);
        FontUtils.setCustomFont(view, context.getAssets());
        builder.setView(view);

        Button okButton = (Button) view.findViewById(R.id.dialog_document_pending_ok);

        ImageView image = view.findViewById(R.id.document_pending_image);
        image.setImageBitmap(img);

        final AlertDialog alertDialogUnAssign = builder.create();
        alertDialogUnAssign.setCancelable(false);
        alertDialogUnAssign.setCanceledOnTouchOutside(false);
        alertDialogUnAssign.show();

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialogUnAssign.dismiss();

                DashBoardActivity.mTransactionHistoryLin.setVisibility(View.GONE);
                DashBoardActivity.mHomeLin.setVisibility(View.GONE);
                DashBoardActivity.mMyPastLin.setVisibility(View.GONE);
                DashBoardActivity.mPerformanceLin.setVisibility(View.GONE);
                DashBoardActivity.mPayCommissionLin.setVisibility(View.GONE);
                DashBoardActivity.imgBanner.setVisibility(View.GONE);

                Intent profileIntent = new Intent(getContext(), ProfileActivity.class);
                startActivity(profileIntent);
                getActivity().finish();
            }
        });
    }

    /**
     * Builds the message from two string resources around the maxOutstandingAmount preference. For
     * example, 500 gives "<part one> 500 <part two>", and 0 is used when the preference is
     * missing. The only way out is the button, which opens PaymentModeActivity with from =
     * RideDetails and finishes the host.
     */
    public void showSuspendedPopup() {
        showErrorLog("show suspend  popup");
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.dialog_suspended_popup, null);
        FontUtils.setCustomFont(view, context.getAssets());
        builder.setView(view);

        int amount = Pref.getValue(getActivity(), "maxOutstandingAmount", 0);

        TextView messageTxt = (TextView) view.findViewById(R.id.dialog_suspended_message);
        Button mChat = (Button) view.findViewById(R.id.dialog_suspended_btn_chat);
        messageTxt.setText(getResources().getString(R.string.suspended_dco_popup_message_part1) + " " + String.valueOf(amount) + " " + getResources().getString(R.string.suspended_dco_popup_message_part2));
        final AlertDialog alertDialogUnAssign = builder.create();
        alertDialogUnAssign.setCancelable(false);
        alertDialogUnAssign.setCanceledOnTouchOutside(false);
        alertDialogUnAssign.show();

        mChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialogUnAssign.dismiss();

                Intent paymentIntent = new Intent(context, PaymentModeActivity.class);
                paymentIntent.putExtra("from", "RideDetails");
                startActivity(paymentIntent);
                getActivity().finish();
            }
        });
    }

    /**
     * NEW_TASK together with CLEAR_TASK drops every activity in the task before the dashboard
     * starts. The fromCurrentComplete extra carries its own name as its value. Link openings,
     * modified bookings, some refusals and a successful device-id update all end here.
     */
    private void navigateToDashboard() {
        Intent currentIntent = new Intent(context, DashBoardActivity.class);
        currentIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        currentIntent.putExtra(Const.fromCurrentComplete, Const.fromCurrentComplete);
        startActivity(currentIntent);
        getActivity().finish();

    }

    /**
     * Stops a playing buzzer, pops this fragment and shows the dashboard banner again, then clears
     * Const.buzzerPlaying and Const.fromOnCreate. It does not refresh the list, so callers do that
     * after it. getActivity() must still return the host, because popBackStack is called on it
     * without a check.
     */
    public void backPress() {

        try {

            if (player.isPlaying()) {
                try {
                    player.stop();
                    player.reset();
                    player.release();
                    showErrorLog("OnCompletionListener 1111:::::" + Const.buzzerPlaying);
                    Const.buzzerBusy = false;
                    Const.buzzerPlaying = false;
                    RideListingFragment.buzzerBooking="";
                } catch (Exception e) {
                }
                showErrorLog("OnCompletionListener 1111:::::" + Const.buzzerPlaying);
                Const.buzzerBusy = false;
                Const.buzzerPlaying = false;
                RideListingFragment.buzzerBooking="";

            }

        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        getActivity().getSupportFragmentManager().popBackStack();
        DashBoardActivity.imgBanner.setVisibility(View.VISIBLE);
        Const.buzzerPlaying = false;
        Const.fromOnCreate = false;

    }

    /**
     * Type 0 handles a fare-detail reply, and any other type handles an accept reply.
     * partnerAcceptBookingApi passes its own status argument, which is 1 when it comes from the
     * button. Malformed JSON or a missing status key is caught at the end and printed, and the
     * screen stays as it was.
     */
    private void onSuccessResponse(int type, String response) {

        try {

            JSONObject _jsonObject = new JSONObject(response);
            if (type == 0) {
                // getString turns a numeric status into text, so a reply with 1 or "1" both match
                // the check below.
                String status = _jsonObject.getString("status");
                if (status.equalsIgnoreCase("1")) {
                    Gson gson = new Gson();
                    OnewayFareDetails = gson.fromJson(_jsonObject.toString(), BookingDetails.class);

                    // While a current job is stored, meaning both the locBookId and status
                    // preferences are non-empty, the location update interval is set to the
                    // assigned-job interval. 900 is the default for both when unset. For example,
                    // stored values of 900 and 300 make the interval 300.
                    if (!Pref.getValue(context, Const.PREF_locBookId, "").equals("") &&
                            !Pref.getValue(context, "status", "").equals("")) {
                        if (Pref.getValue(context, "location_update_time", 900) != Pref.getValue(context, "assigned_location_update_time", 900)) {
                            Pref.setValue(context, "location_update_time", Pref.getValue(context, "assigned_location_update_time", 900));
                        }
                    }

                    // Fills the views from the details parsed just above. The fetchers have
                    // already parsed status 1 replies into the same static field, and this parse
                    // replaces that copy.
                    setBookingDetailInViews(OnewayFareDetails);
                } else {
                    // The server message is shown first, then matched by exact text with case
                    // ignored. Any other wording reaches the final else, which only clears
                    // Const.isAccepted.
                    Utils.showToast(context, _jsonObject.getString("message"));


                    if (_jsonObject.getString("message").equalsIgnoreCase("Sorry, this ride is accepted by another driver")
                            || _jsonObject.getString("message").equalsIgnoreCase("Booking is already assigned to another driver.")) {

                        // Refills the event attributes for a ride taken by another driver. A null
                        // bookingDetails or a missing stored location ends the block without a
                        // message.
                        try {
                            if (bookingDetails.getBookingDetail().getTripType().equals("1")) {
                                properties.put("booking_type", "oneway");
                                params.putString("booking_type", "oneway");
                                properties.put("route", bookingDetails.getBookingDetail().getPickupCity().toLowerCase() + " to " + bookingDetails.getBookingDetail().getDropoffCity().toLowerCase());
                                params.putString("route", bookingDetails.getBookingDetail().getPickupCity().toLowerCase() + " to " + bookingDetails.getBookingDetail().getDropoffCity().toLowerCase());
                                properties.put("type", "oneway");
                                params.putString("type", "oneway");
                            }
                            properties.put("fromcity", bookingDetails.getBookingDetail().getPickupCity().toLowerCase());
                            params.putString("fromcity", bookingDetails.getBookingDetail().getPickupCity().toLowerCase());
                            properties.put("bookingid", displayBookingId);
                            params.putString("bookingid", displayBookingId);
                            properties.put("weekday", Utils.getWeekDay());
                            params.putString("weekday", Utils.getWeekDay());
                            properties.put("dayhour", Utils.getCurrentHour());
                            params.putString("dayhour", String.valueOf(Utils.getCurrentHour()));
                            properties.put("eventdatetime", Utils.getEmazyDateTime());
                            params.putString("eventdatetime", Utils.getEmazyDateTime());

                            if (Pref.getValue(getActivity(), "buzzerRing", true)) {
                                properties.put("dcostatus", "free");
                                params.putString("dcostatus", "free");
                            } else {
                                properties.put("dcostatus", "busy");
                                params.putString("dcostatus", "busy");
                            }

                            sourceLocation = new LatLng(Double.parseDouble(Pref.getValue(getActivity(), "driver_lati", "")),
                                    Double.parseDouble(Pref.getValue(getActivity(), "driver_longi", "")));

                            destinationLocation = new LatLng(Double.parseDouble(bookingDetails.getBookingDetail().getPickupCityLat()),
                                    Double.parseDouble(bookingDetails.getBookingDetail().getPickupCityLong()));


                        } catch (Exception e) {

                        }


                        // Only the flag is set in this branch. Unlike the same message in the
                        // accept-reply branch, it neither leaves the screen nor refreshes the
                        // list.
                        Const.isAccepted = true;

                    } else if (_jsonObject.getString("message").equalsIgnoreCase("Sorry, this ride is cancelled, accept another ride")) {

                        // A cancelled ride leaves the screen. Link openings restart the dashboard;
                        // otherwise the fragment pops back and the list is refreshed.
                        if (Const.isDynamicLink) {
                            navigateToDashboard();
                        } else {
                            Const.isAccepted = true;
                            backPress();
                            if (mRefreshList != null) {
                                mRefreshList.refreshRideList();
                            }
                        }
                    } else {
                        Const.isAccepted = false;
                    }
                }
            } else {
                String status = _jsonObject.getString("status");
                if (status.equalsIgnoreCase("1")) {
                    // Marks the static booking as accepted before the current job is built from
                    // OnewayFareDetails.
                    if (bookingDetails != null) {
                        bookingDetails.getBookingDetail().setBookingStatus("1");
                    }

                    setVisibilityButtons(null);

                    try {
                        // Rebuilds the driver object from the stored JSON, sets its status to 2
                        // and makes the fetched booking the current job. It then writes everything
                        // back to preferences and opens CurrentJobActivity. Any failure, such as a
                        // missing driverObject preference or a null OnewayFareDetails, is printed
                        // and the screen stays.
                        String driverDetail = Pref.getValue(context, "driverObject", "");
                        DefaultConfiguration.driverObject = new Gson().fromJson(driverDetail, DriverObjectEntity.class);
                        DefaultConfiguration.driverObject.setDriverStatus(2);
                        BookingDetails.BookingDetailEntity bookingDetail = OnewayFareDetails.getBookingDetail();
                        // getBookingDetail() is called twice on the same OnewayFareDetails, so
                        // bookingDetail is the same object that gets status "5" below. That also
                        // changes the entry stored as the current job, and the "status" preference
                        // and mapBookingStatus read "5" too.
                        OnewayFareDetails.getBookingDetail().setBookingStatus("5");
                        DefaultConfiguration.driverObject.setCurrentJobDetail(bookingDetail);
                        String jsonDriverObject = new Gson().toJson(DefaultConfiguration.driverObject);
                        // locBookId and status are the same preferences that onSuccessResponse
                        // checks before switching to the assigned location interval.
                        Pref.setValue(context, Const.PREF_locBookId, OnewayFareDetails.getBookingDetail().getBookingId());
                        Pref.setValue(context, "status", OnewayFareDetails.getBookingDetail().getBookingStatus());

                        // parseInt on the "5" set above gives 5. This runs before the driver
                        // object is saved, so a parse failure would leave the preferences only
                        // partly written.
                        CurrentJobFragment.mapBookingStatus = Integer.parseInt(OnewayFareDetails.getBookingDetail().getBookingStatus());
                        Pref.setValue(context, "driverObject", jsonDriverObject);
                        // The pickup coordinates are stored twice, under the pickup_ keys and the
                        // geo keys, from the same two fields.
                        Pref.setValue(context, "pickup_lati", OnewayFareDetails.getBookingDetail().getPickupCityLat());
                        Pref.setValue(context, "pickup_longi", OnewayFareDetails.getBookingDetail().getPickupCityLong());
                        Pref.setValue(context, "geoLati", OnewayFareDetails.getBookingDetail().getPickupCityLat());
                        Pref.setValue(context, "geoLongi", OnewayFareDetails.getBookingDetail().getPickupCityLong());
                        Intent currentIntent = new Intent(context, CurrentJobActivity.class);
                        // tripType is passed here as the booking's string value. The fetch methods
                        // pass an int from mSelectedRide instead, so the receiver can get either
                        // type under this key.
                        currentIntent.putExtra("tripType", bookingDetail.getTripType());
                        startActivity(currentIntent);
                        getActivity().finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // The message is shown first and then matched by exact text, with case
                    // ignored. Only the three known messages trigger extra steps; any other
                    // failure just leaves the toast.
                    Utils.showToast(context, _jsonObject.getString("message"));

                    // An outdated-app reply re-registers the stored gcmToken for the stored
                    // driver_id and ends handling. callUpdateDeviceId restarts the dashboard only
                    // if the server answers with status 1.
                    if (_jsonObject.getString("message").equalsIgnoreCase("You are using older app version.Please use latest app!")) {
                        callUpdateDeviceId(Pref.getValue(context, "gcmToken", ""), Pref.getValue(context, "driver_id", ""));
                        return;
                    }
                    // Taken by another driver: the attributes are refilled, then the screen is
                    // left in the same way as for a cancelled ride.
                    if (_jsonObject.getString("message").equalsIgnoreCase("Sorry, this ride is accepted by another driver") ||
                            _jsonObject.getString("message").equalsIgnoreCase("Booking is already assigned to another driver.")) {

                        try {
                            if (bookingDetails.getBookingDetail().getTripType().equals("1")) {
                                properties.put("booking_type", "oneway");
                                params.putString("booking_type", "oneway");
                                properties.put("route", bookingDetails.getBookingDetail().getPickupCity().toLowerCase() + " to " + bookingDetails.getBookingDetail().getDropoffCity().toLowerCase());
                                params.putString("route", bookingDetails.getBookingDetail().getPickupCity().toLowerCase() + " to " + bookingDetails.getBookingDetail().getDropoffCity().toLowerCase());
                                properties.put("type", "oneway");
                                params.putString("type", "oneway");
                            }
                            properties.put("fromcity", bookingDetails.getBookingDetail().getPickupCity().toLowerCase());
                            params.putString("fromcity", bookingDetails.getBookingDetail().getPickupCity().toLowerCase());
                            properties.put("bookingid", displayBookingId);
                            params.putString("bookingid", displayBookingId);
                            properties.put("weekday", Utils.getWeekDay());
                            params.putString("weekday", Utils.getWeekDay());
                            properties.put("dayhour", Utils.getCurrentHour());
                            params.putString("dayhour", String.valueOf(Utils.getCurrentHour()));
                            properties.put("eventdatetime", Utils.getEmazyDateTime());
                            params.putString("eventdatetime", Utils.getEmazyDateTime());

                            if (Pref.getValue(context, "buzzerRing", true)) {
                                properties.put("dcostatus", "free");
                                params.putString("dcostatus", "free");
                            } else {
                                properties.put("dcostatus", "busy");
                                params.putString("dcostatus", "busy");
                            }

                            sourceLocation = new LatLng(Double.parseDouble(Pref.getValue(context, "driver_lati", "")),
                                    Double.parseDouble(Pref.getValue(context, "driver_longi", "")));

                            destinationLocation = new LatLng(Double.parseDouble(bookingDetails.getBookingDetail().getPickupCityLat()),
                                    Double.parseDouble(bookingDetails.getBookingDetail().getPickupCityLong()));


                        } catch (Exception e) {

                        }
                        try {
                            Calendar cal = Calendar.getInstance();
                            SimpleDateFormat df = new SimpleDateFormat("HH:mm:ss");
                            String formattedDate = df.format(cal.getTime());

                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                        // Link openings restart the dashboard. Otherwise Const.isAccepted is set
                        // before backPress pops this fragment, and the list is refreshed last.
                        if (Const.isDynamicLink) {
                            navigateToDashboard();
                        } else {
                            Const.isAccepted = true;
                            backPress();
                            if (mRefreshList != null) {
                                mRefreshList.refreshRideList();
                            }
                        }

                    } else if (_jsonObject.getString("message").equalsIgnoreCase("Sorry, this ride is cancelled, accept another ride")) {

                        if (Const.isDynamicLink) {
                            navigateToDashboard();
                        } else {
                            Const.isAccepted = true;
                            backPress();
                            if (mRefreshList != null) {
                                mRefreshList.refreshRideList();
                            }
                        }
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Fills the views from one parsed reply, or restores the dashes when ride is null. Amounts are
     * read with Double.parseDouble, so each must be numeric text. An exception that escapes ends
     * the method early, and onSuccessResponse prints it.
     */
    private void setBookingDetailInViews(BookingDetails ride) {
        if (ride != null) {

            txtPickupCity.setText(ride.getBookingDetail().getPickupCity());
            txtDropcity.setText(ride.getBookingDetail().getDropoffCity());

            txtPickAddrs.setText(ride.getBookingDetail().getPickupAddress());

            txtDropAddrs.setText(ride.getBookingDetail().getDropoffAddress());
            txtTotal.setText(ride.getBookingDetail().getDynamicBookingTotalAmount());

            try {
                // The airport row and the parking note show only for a charge above zero. A null
                // charge throws NullPointerException, which is caught here, and the row keeps its
                // layout visibility.
                if (Double.parseDouble(ride.getBookingDetail().getDynamicBookingAirportCharge()) > 0) {
                    linAirportEntry.setVisibility(View.VISIBLE);
                    txtAirportEntry.setText(ride.getBookingDetail().getDynamicBookingAirportCharge());
                    imgAirportParkingInclude.setVisibility(View.VISIBLE);
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            }

            try {
                // The border-permit row follows the same rule for the inter-state charge and keeps
                // its layout visibility when the charge is null or zero.
                if (Double.parseDouble(ride.getBookingDetail().getDynamicBookingInterStateCharge()) > 0) {
                    linBorderPermit.setVisibility(View.VISIBLE);
                    txtBorder.setText(ride.getBookingDetail().getDynamicBookingInterStateCharge());
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            }

            // This check has no catch. A null or non-numeric toll ends the method here, before the
            // pickup time, the on-hand amount and the online amount are set.
            if (Double.parseDouble(ride.getBookingDetail().getDynamicBookingTollTax()) > 0) {
                txtToll.setVisibility(View.VISIBLE);
                txtToll.setText(ride.getBookingDetail().getDynamicBookingTollTax());
            } else {
                txtToll.setVisibility(View.GONE);

            }

            SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
            SimpleDateFormat outputFormat = new SimpleDateFormat("dd MMM");
            // pickupDatetime is split on whitespace into a date part and a time part. The date is
            // read as dd-MM-yyyy and rewritten as dd MMM. The time is read as H:mm:ss and
            // rewritten as hh:mm a, so 14:30:00 becomes 02:30 PM. Both parts are parsed before
            // either is rewritten, so a failure in either leaves both as sent.
            String[] items = ride.getBookingDetail().getPickupDatetime().split("\\s+");
            DateFormat readFormat = new SimpleDateFormat("H:mm:ss");
            DateFormat writeFormat = new SimpleDateFormat("hh:mm a");
            Date date = null;
            Date datetime = null;
            try {
                date = readFormat.parse(items[1]);
                datetime = dateFormat.parse(items[0]);
                items[1] = writeFormat.format(date);
                items[0] = outputFormat.format(datetime);
            } catch (Exception e) {
                e.printStackTrace();
            }

            txtCash.setText("CASH " + String.valueOf(ride.getBookingDetail().getCashAmount()));
            try {
                // The pickup time is parsed by Utils.quickDispatchFormatDate and compared with the
                // current time, split into whole hours and the minutes left over.
                Date startDate = Utils.quickDispatchFormatDate(ride.getBookingDetail().getPickupDatetime());
                Calendar cal = Calendar.getInstance();
                cal.setTime(startDate);

                Calendar now = Calendar.getInstance();
                long difference = cal.getTimeInMillis() - now.getTimeInMillis();

                long diffSeconds = difference / 1000 % 60;
                long diffHours = difference / (60 * 60 * 1000);


                // For example, 25 minutes ahead gives a difference of 1,500,000 ms, diffHours 0
                // and diffMinutes 25, so the text shows NOW-Instant. 1 h 10 min ahead gives
                // diffHours 1 and shows the formatted date and time. A pickup already past has
                // negative parts and also shows NOW-Instant.
                long diffMinutes = difference / (60 * 1000) % 60;

                // Pickups less than half an hour away are shown as instant
                if (diffHours <= 0 && diffMinutes < 30) {
                    txtPickupDateTime.setText("Pickup : NOW-Instant");
                } else {
                    txtPickupDateTime.setText(items[0] + " | " + items[1]);
                }
            } catch (Exception e) {
                // If the pickup time cannot be parsed, the formatted or raw date and time parts
                // are shown instead of the instant label.
                e.printStackTrace();
                txtPickupDateTime.setText(items[0] + " | " + items[1]);
            }

            // On hand is the total minus toll, airport, inter-state and commission. For example,
            // 2000 - (150 + 100 + 0 + 250) = 1500. A null commission makes parseDouble throw
            // NullPointerException, and the first catch recomputes without it, giving 1750. The
            // second catch does the same for other failures, but throws again if one of the other
            // amounts caused the failure.
            double onHand = 0;
            try {
                // The commission row is hidden on every path through this block, whatever the
                // commission value is.
                linCommission.setVisibility(View.GONE);
                txtCommission.setText(ride.getBookingDetail().getDynamicBookingTotalCommissionTaxs());
                onHand = Double.parseDouble(ride.getBookingDetail().getDynamicBookingTotalAmount()) - (Double.parseDouble(ride.getBookingDetail().getDynamicBookingTollTax()) +
                        Double.parseDouble(ride.getBookingDetail().getDynamicBookingAirportCharge()) +
                        Double.parseDouble(ride.getBookingDetail().getDynamicBookingInterStateCharge()) + Double.parseDouble(ride.getBookingDetail().getDynamicBookingTotalCommissionTaxs()));
            } catch (NullPointerException e) {
                onHand = Double.parseDouble(ride.getBookingDetail().getDynamicBookingTotalAmount()) - (Double.parseDouble(ride.getBookingDetail().getDynamicBookingTollTax()) +
                        Double.parseDouble(ride.getBookingDetail().getDynamicBookingAirportCharge()) +
                        Double.parseDouble(ride.getBookingDetail().getDynamicBookingInterStateCharge()));
                linCommission.setVisibility(View.GONE);
            } catch (Exception e) {
                onHand = Double.parseDouble(ride.getBookingDetail().getDynamicBookingTotalAmount()) - (Double.parseDouble(ride.getBookingDetail().getDynamicBookingTollTax()) +
                        Double.parseDouble(ride.getBookingDetail().getDynamicBookingAirportCharge()) +
                        Double.parseDouble(ride.getBookingDetail().getDynamicBookingInterStateCharge()));
                linCommission.setVisibility(View.GONE);
            }
            txtOnHand.setText(String.valueOf(onHand));

            // Online is the total less the cash part. For example, 2000 - 500 gives 1500.0, shown
            // as "ONLINE 1500.0" because the value is a double.
            double cashAmount = ride.getBookingDetail().getCashAmount();
            double onlineAmount = Double.parseDouble(ride.getBookingDetail().getDynamicBookingTotalAmount()) - cashAmount;
            txtOnline.setText("ONLINE " + String.valueOf(onlineAmount));

            // && binds tighter than ||, so trip type "1" only qualifies status "7", while statuses
            // "5", "9" and "6" match for any trip type.
            if (ride.getBookingDetail().getTripType().equals("1") &&
                    ride.getBookingDetail().getBookingStatus().equals("7") || ride.getBookingDetail().getBookingStatus().equals("5")||
                    ride.getBookingDetail().getBookingStatus().equals("9") || ride.getBookingDetail().getBookingStatus().equals("6")){
                linCommission.setVisibility(View.GONE);
            }

        } else {
            setDefaultRideDetails();
        }

    }

    /**
     * Optional for the host. If it is never called, mRefreshList stays null and leaving this
     * screen refreshes nothing.
     */
    public void setRefreshList(ListRefresh listRefresh) {
        mRefreshList = listRefresh;
    }

    /**
     * Puts a dash in each text field. Any exception, such as a view not bound yet, is swallowed,
     * so a call before initComponents leaves the fields untouched instead of failing.
     */
    private void setDefaultRideDetails() {
        try {
            txtPickupCity.setText("-");
            txtDropcity.setText("-");

            txtPickAddrs.setText("-");


            txtDropAddrs.setText("-");
            txtOnHand.setText("-");


            txtAirportEntry.setText("-");
            txtBorder.setText("-");

            txtToll.setText("-");
            txtTotal.setText("-");
            txtCash.setText("-");
            txtOnline.setText("-");
            txtCommission.setText("-");

        } catch (Exception e) {

        }
    }

    /**
     * Shows the payment icon for any payment type other than "1" and hides it for "1". Booking
     * status 2 leaves the screen in the same way as a cancelled ride. The status must be numeric,
     * or parseInt throws before the icon is set.
     */
    private void visibleViewsBasedOnBookingStatus(BookingDetails.BookingDetailEntity ride) {
        int bookingStatus = Integer.parseInt(ride.getBookingStatus());

        if (!ride.getPaymentType().equals("1")) {
            mPaymentTypeImageView.setVisibility(View.VISIBLE);
        } else {
            mPaymentTypeImageView.setVisibility(View.GONE);
        }

        if (bookingStatus == 2) {
            try {
                if (Const.isDynamicLink) {
                    navigateToDashboard();
                } else {
                    Const.isAccepted = true;
                    backPress();
                    if (mRefreshList != null) {
                        mRefreshList.refreshRideList();
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * First step of accepting. Only the time zone is checked here, not automatic time, then
     * getRedisBookStatus is asked whether the booking can still be taken. With status 1 and
     * clickFromButton true it calls partnerAcceptBookingApi(1, "0"). Any other status shows the
     * message and leaves the screen.
     */
    private void checkAvailability(Boolean clickFromButton) {
        try {
            if (mConnectionDetector.isConnectingToInternet()) {
                TimeZone tz = TimeZone.getDefault();
                // The raw offset gives whole hours, truncated toward zero, and the leftover
                // minutes as an absolute value. 19,800,000 ms gives hours 5 and minutes 330 - 300
                // = 30, so "GMT+5:30". -12,600,000 ms gives hours -3 and minutes |-210 + 180| =
                // 30, so "GMT-3:30". Zero gives "GMT0:00". The %s with an empty string leaves a
                // trailing space, which trim removes.
                long hours = TimeUnit.MILLISECONDS.toHours(tz.getRawOffset());
                long minutes = Math.abs(TimeUnit.MILLISECONDS.toMinutes(tz.getRawOffset()) - TimeUnit.HOURS.toMinutes(hours));
                String timeZone = hours > 0 ? String.format("GMT+%d:%02d %s", hours, minutes, "") : String.format("GMT%d:%02d %s", hours, minutes, "");
                timeZone = timeZone.trim();
                showErrorLog("TIMEZONE" + timeZone);
                if (!timeZone.equals("GMT+5:30")) {
                    showAlertDialog();

                } else {
                    // Hides any progress bar still showing. This path shows no new one while the
                    // status request is in flight.
                    Utils.hideProgressBar();
                    Calendar c = Calendar.getInstance();
                    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    formattedDate = df.format(c.getTime());

                    //Time capturing before API call to calculate time between two points of API call.
                    final DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                    final String currentDateandTime1 = dateFormat.format(c.getTime());

                    // The request body holds one booking in an array, for example
                    // {"driverId":"42","bookingArray":[{"bookId":"100"}]}. The order of the
                    // top-level keys follows the HashMap's iteration.
                    List<Map> bookingsList = new ArrayList<>();
                    Map bookingMap = new LinkedHashMap();
                    bookingMap.put("bookId", bookingId);
                    bookingsList.add(bookingMap);
                    Map requestMap = new HashMap();
                    requestMap.put("driverId", Pref.getValue(context, "driver_id", "0"));
                    requestMap.put("bookingArray", bookingsList);
                    String request = new Gson().toJson(requestMap);
                    showErrorLog("BookingARRAY" + request);
                    mUserFunction.getRedisBookStatus(request, new AsyncHttpResponseHandler() {
                        @Override
                        public void onSuccess(int statusCode, Header[] headers, byte[] response) {
                            // The time between the request and the reply, measured from
                            // second-resolution timestamps, is reported with the endpoint name and
                            // the outcome.
                            final String currentDateandTime2 = dateFormat.format(Calendar.getInstance().getTime());
                            String secondstimeCap = Utils.calcTimeDifference(currentDateandTime1, currentDateandTime2);
                            Utils.fireAPITracker(getActivity(), "getRedisBookStatus", "Success", secondstimeCap);
                            try {
                                String responce = new String(response);
                                showErrorLog("getRedisBookStatus onSuccess response=>" + responce);
                                Utils.hideProgressBar();
                                JSONObject jsonObj = new JSONObject(responce);
                                int status = jsonObj.optInt("status");
                                String message = jsonObj.optString("message");

                                if (status == 1) {

                                    // A status 1 with clickFromButton false does nothing more, so
                                    // the booking stays on screen without an accept.
                                    if (clickFromButton) {
                                        partnerAcceptBookingApi(1, "0");
                                    }

                                } else {

                                    Utils.showToast(getActivity(), message);
                                    if (Const.isDynamicLink) {
                                        navigateToDashboard();
                                    } else {
                                        Const.isAccepted = true;
                                        backPress();
                                        if (mRefreshList != null) {
                                            mRefreshList.refreshRideList();
                                        }
                                    }

                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(int statusCode, Header[] headers, byte[] errorResponse, Throwable e) {
                            final String currentDateandTime2 = dateFormat.format(Calendar.getInstance().getTime());
                            String secondstimeCap = Utils.calcTimeDifference(currentDateandTime1, currentDateandTime2);
                            Utils.fireAPITracker(getActivity(), "getRedisBookStatus", "Failure", secondstimeCap);
                            Utils.hideProgressBar();
                            // On a network failure the error layout is shown over mRootView and
                            // the booking stays on screen.
                            Utils.viewErrorLayout(getActivity(), mRootView);
                        }
                    });

                }
            } else {

                Utils.showErrorScreen(getActivity(), "Internet connection problem, try again", new Utils.TryAgainCallBack() {
                    @Override
                    public void onTryAgain() {
                        if (mConnectionDetector.isConnectingToInternet()) {
                            Utils.hideErrorScreen(getContext());
                            // After reconnecting, the check runs again as a button press, so a
                            // successful retry goes straight on to accepting.
                            checkAvailability(true);
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Sends the accept with the booking id, the stored driver position and the current local time.
     * Unlike checkAvailability, it also requires automatic time; if either check fails, the alert
     * is shown and the method returns. A missing AUTO_TIME setting or a detached fragment is
     * printed, and the request still goes ahead.
     */
    private void partnerAcceptBookingApi(int status, String cancelReason) {
        TimeZone tz = TimeZone.getDefault();
        long hours = TimeUnit.MILLISECONDS.toHours(tz.getRawOffset());
        long minutes = Math.abs(TimeUnit.MILLISECONDS.toMinutes(tz.getRawOffset()) - TimeUnit.HOURS.toMinutes(hours));
        String timeZone = hours > 0 ? String.format("GMT+%d:%02d %s", hours, minutes, "") : String.format("GMT%d:%02d %s", hours, minutes, "");
        timeZone = timeZone.trim();

        try {
            if (!timeZone.equals("GMT+5:30") || Settings.Global.getInt(getActivity().getContentResolver(), Settings.Global.AUTO_TIME) != 1) {
                showAlertDialog();
                return;
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }


        if (mConnectionDetector.isConnectingToInternet()) {

            Utils.showProgressDialog(context, R.string.please_wait, false, true);
            Calendar c = Calendar.getInstance();
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            formattedDate = df.format(c.getTime());

            // The stored coordinates default to "0.0", so a driver with no saved location sends
            // 0.0 instead of throwing here.
            Double currentLat = Double.parseDouble(Pref.getValue(getContext(), "driver_lati", "0.0"));
            Double currentLong = Double.parseDouble(Pref.getValue(getContext(), "driver_longi", "0.0"));

            mUserFunction.partnerAcceptBookingApi("" + bookingId, currentLat, currentLong, formattedDate, "" + status, cancelReason, "list", new AsyncHttpResponseHandler() {


                @Override
                public void onSuccess(int statusCode, Header[] headers, byte[] bytes) {
                    String responce = new String(bytes);
                    Utils.hideProgressDialog();
                    try {
                        showErrorLog("partnerAcceptBookingApi onSuccess response=>" + responce);
                        JSONObject jsonObj = new JSONObject(responce);
                        int responseStatus = jsonObj.optInt("status");
                        // Non-compliance is matched by message before the status is looked at, and
                        // it ends handling with the sign-out dialog.
                        if (jsonObj.optString("message").equals("Non-Compliance Detected")) {
                            showErrorLog("Non-Compliance Detected" + responce);
                            try {
                                showNonComplianceAlertDialog();
                                return;
                            } catch (NullPointerException e) {
                                e.printStackTrace();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        // These three statuses go to the host's sign-out listener, 1004 only shows
                        // the message, and anything else reaches onSuccessResponse with the status
                        // that was sent. In the fare fetches, 1003 opens the chat screen instead.
                        if (responseStatus == 1003 || responseStatus == 1001
                                || responseStatus == 1002) {
                            String message = jsonObj.optString("message");
                            Utils.showToast(context, message);
                            logoutDeletedListener.userLogoutDeleted(responseStatus, message);
                        } else if (responseStatus == 1004) {
                            String message = jsonObj.optString("message");
                            Utils.showToast(context, message);

                        } else {
                            onSuccessResponse(status, responce);
                        }

                    } catch (Exception e) {

                        e.printStackTrace();
                    }


                }

                @Override
                public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                    // A network failure only hides the dialog and shows the error layout; the
                    // accept is not retried.
                    Utils.hideProgressDialog();
                    Utils.viewErrorLayout(getActivity(), mRootView);

                }
            });
        } else {

            // This retry screen only hides itself once a connection is back. It does not resend
            // the accept.
            Utils.showErrorScreen(getActivity(), "Internet connection problem, try again", new Utils.TryAgainCallBack() {
                @Override
                public void onTryAgain() {
                    if (mConnectionDetector.isConnectingToInternet()) {
                        Utils.hideErrorScreen(getContext());
                    }
                }
            });

        }

    }

    /**
     * Loads the fare details of a return set booking.
     */
    private void getReturnsetDriverRideDetail() {

        try {
            // Labels the screen as a return set. The requested-ride fallback later relabels it.
            requestedOrreturnSet.setVisibility(View.VISIBLE);
            requestedOrreturnSet.setText("RETURN SET");
        } catch (Exception e) {
        }
        try {
            // Fills the event attributes from the list row. A null mSelectedRide or display id, or
            // a missing stored location, ends the block at the point that throws, and the fetch
            // still runs.
            if (!mSelectedRide.getDisplayBookingId().isEmpty() && mSelectedRide.getDisplayBookingId().length() > 0) {

                if (mSelectedRide.getTripType() == 1) {
                    properties.put("booking_type", "oneway");
                    params.putString("booking_type", "oneway");
                    properties.put("route", mSelectedRide.getPickupCity().toLowerCase() + " to " + mSelectedRide.getDropOffCity().toLowerCase());
                    params.putString("route", mSelectedRide.getPickupCity().toLowerCase() + " to " + mSelectedRide.getDropOffCity().toLowerCase());
                    properties.put("type", "oneway");
                    params.putString("type", "oneway");
                }

                properties.put("fromcity", mSelectedRide.getPickupCity().toLowerCase());
                params.putString("fromcity", mSelectedRide.getPickupCity().toLowerCase());
                properties.put("bookingid", mSelectedRide.getDisplayBookingId());
                params.putString("bookingid", mSelectedRide.getDisplayBookingId());
                properties.put("weekday", Utils.getWeekDay());
                params.putString("weekday", Utils.getWeekDay());
                properties.put("dayhour", Utils.getCurrentHour());
                params.putString("dayhour", String.valueOf(Utils.getCurrentHour()));
                properties.put("eventdatetime", Utils.getEmazyDateTime());
                params.putString("eventdatetime", Utils.getEmazyDateTime());

                if (Pref.getValue(context, "buzzerRing", true)) {
                    properties.put("dcostatus", "free");
                    params.putString("dcostatus", "free");
                } else {
                    properties.put("dcostatus", "busy");
                    params.putString("dcostatus", "busy");
                }
                sourceLocation = new LatLng(Double.parseDouble(Pref.getValue(context, "driver_lati", "")),
                        Double.parseDouble(Pref.getValue(getActivity(), "driver_longi", "")));

                destinationLocation = new LatLng(Double.parseDouble(mSelectedRide.getBookingPickupLatitude()),
                        Double.parseDouble(mSelectedRide.getBookingPickupLongitude()));
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {

            TimeZone tz = TimeZone.getDefault();
            long hours = TimeUnit.MILLISECONDS.toHours(tz.getRawOffset());
            long minutes = Math.abs(TimeUnit.MILLISECONDS.toMinutes(tz.getRawOffset()) - TimeUnit.HOURS.toMinutes(hours));
            String timeZone = hours > 0 ? String.format("GMT+%d:%02d %s", hours, minutes, "") : String.format("GMT%d:%02d %s", hours, minutes, "");
            timeZone = timeZone.trim();

            try {
                // The fetch needs both the +5:30 zone and automatic time. Otherwise the alert is
                // shown and nothing is requested.
                if (!timeZone.equals("GMT+5:30") || Settings.Global.getInt(getActivity().getContentResolver(), Settings.Global.AUTO_TIME) != 1) {
                    showAlertDialog();
                    return;
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
            }

            if (mConnectionDetector.isConnectingToInternet()) {


                Calendar c = Calendar.getInstance();
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                formattedDate = df.format(c.getTime());

                //Time capturing before API call to calculate time between two points of API call.
                final DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                final String currentDateandTime1 = dateFormat.format(c.getTime());

                // The fare breakup is requested with the resolved display id, the user id, the
                // current local time and the static bookingId. The tracker reports it under the
                // bookDetailForDriver name.
                mUserFunction.returnsetFareBreakUp(customerDisplayId, userId, formattedDate, bookingId, new AsyncHttpResponseHandler() {


                    @Override
                    public void onSuccess(int statusCode, Header[] headers, byte[] bytes) {
                        //Time capturing after getting the API response to calculate time between two points of API call.
                        final String currentDateandTime2 = dateFormat.format(Calendar.getInstance().getTime());
                        String secondstimeCap = Utils.calcTimeDifference(currentDateandTime1, currentDateandTime2);
                        //fire API tracker after getting response from API call
                        Utils.fireAPITracker(getActivity(), "bookDetailForDriver", "Success", secondstimeCap);

                        try {
                            String responce = new String(bytes);
                            showErrorLog("getRideBookingDetail onSuccess response=>" + responce);
                            JSONObject jsonObj = new JSONObject(responce);
                            int status = jsonObj.optInt("status");
                            String responseMessage = jsonObj.optString("message");
                            String checkReturnset = jsonObj.optString("isReturnset");

                            if (responseMessage.equals("Non-Compliance Detected")) {
                                showErrorLog("Non-Compliance Detected" + responce);
                                try {
                                    showNonComplianceAlertDialog();
                                    return;
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            // A status 0 whose message says it is not a return set, or whose
                            // isReturnset is "0", is retried as a requested ride. Any other status
                            // 0 shows the message and leaves the screen. Both cases return before
                            // the driver-status redirect.
                            if (status == 0) {
                                if (responseMessage.equals("Sorry,It is not returnset ride!") ||
                                        checkReturnset.equals("0")) {
                                    getRequestedDriverRideDetail();
                                } else {
                                    Utils.hideProgressBar();
                                    Utils.showToast(getActivity(), responseMessage);
                                    Const.isAccepted = true;
                                    backPress();
                                    if (mRefreshList != null) {
                                        mRefreshList.refreshRideList();
                                    }
                                }

                                return;
                            } else if (responseMessage.equals("Booking is modified, It is not valid for accept now.")){
                                navigateToDashboard();
                            }

                            // A driver whose stored status is 1 is sent to CurrentJobActivity and
                            // the host finishes, but handling still continues.
                            // DefaultConfiguration.driverObject must be set; otherwise the
                            // NullPointerException reaches the outer catch and the activity error
                            // layout is shown.
                            if (DefaultConfiguration.driverObject.getDriverStatus() == 1) {
                                Intent currentIntent = new Intent(context, CurrentJobActivity.class);
                                currentIntent.putExtra("tripType", mSelectedRide.getTripType());
                                startActivity(currentIntent);
                                getActivity().finish();
                            }



                            // Parses successful details early. Status 1 then falls to the final
                            // else, which parses again in onSuccessResponse(0) and fills the
                            // views.
                            if (status == 1) {
                                // For link openings the progress bar stays up until the attribute
                                // block below hides it.
                                if (!Const.isDynamicLink) {
                                    Utils.hideProgressBar();
                                }

                                JSONObject jsonObject1 = new JSONObject(responce);
                                Gson gson = new Gson();
                                OnewayFareDetails = gson.fromJson(jsonObject1.toString(), BookingDetails.class);
                            }
                            // For link openings the attributes are refilled from bookingDetails,
                            // using its lower-cased display id. A null bookingDetails makes the
                            // block print the exception and skip the rest.
                            if (Const.isDynamicLink && status == 1) {

                                Utils.hideProgressBar();
                                try {

                                    if (bookingDetails.getBookingDetail().getTripType().equals("1")) {
                                        properties.put("booking_type", "oneway");
                                        params.putString("booking_type", "oneway");
                                        properties.put("route", bookingDetails.getBookingDetail().getPickupCity().toLowerCase() + " to " + bookingDetails.getBookingDetail().getDropoffCity().toLowerCase());
                                        params.putString("route", bookingDetails.getBookingDetail().getPickupCity().toLowerCase() + " to " + bookingDetails.getBookingDetail().getDropoffCity().toLowerCase());
                                        properties.put("type", "oneway");
                                        params.putString("type", "oneway");
                                    }

                                    properties.put("fromcity", bookingDetails.getBookingDetail().getPickupCity().toLowerCase());
                                    params.putString("fromcity", bookingDetails.getBookingDetail().getPickupCity().toLowerCase());
                                    properties.put("bookingid", bookingDetails.getBookingDetail().getDisplayBookingId().toLowerCase());
                                    params.putString("bookingid", bookingDetails.getBookingDetail().getDisplayBookingId().toLowerCase());
                                    properties.put("weekday", Utils.getWeekDay());
                                    params.putString("weekday", Utils.getWeekDay());
                                    properties.put("dayhour", Utils.getCurrentHour());
                                    params.putString("dayhour", String.valueOf(Utils.getCurrentHour()));
                                    properties.put("eventdatetime", Utils.getEmazyDateTime());
                                    params.putString("eventdatetime", Utils.getEmazyDateTime());
                                    if (Pref.getValue(getActivity(), "buzzerRing", true)) {
                                        properties.put("dcostatus", "free");
                                        params.putString("dcostatus", "free");
                                    } else {
                                        properties.put("dcostatus", "busy");
                                        params.putString("dcostatus", "busy");
                                    }
                                    sourceLocation = new LatLng(Double.parseDouble(Pref.getValue(getActivity(), "driver_lati", "")),
                                            Double.parseDouble(Pref.getValue(getActivity(), "driver_longi", "")));

                                    destinationLocation = new LatLng(Double.parseDouble(bookingDetails.getBookingDetail().getPickupCityLat()),
                                            Double.parseDouble(bookingDetails.getBookingDetail().getPickupCityLong()));

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            // Routing by status: 1001 and 1002 sign out through the host listener,
                            // 1003 opens the chat and finishes, 1004 shows the suspended popup,
                            // and 5 downloads and shows the document image. Every other status, 1
                            // included, goes to onSuccessResponse(0).
                            if (status == 1001 || status == 1002) {
                                String message = jsonObj.optString("message");
                                Utils.showToast(context, message);
                                logoutDeletedListener.userLogoutDeleted(status, message);
                            } else if (status == 1003) {

                                Intent chatIntent = new Intent(getActivity(), ChatActivity.class);
                                startActivity(chatIntent);
                                getActivity().finish();
                            } else if (status == 1004) {
                                showSuspendedPopup();
                            } else if (status == 5) {
                                // The image is fetched off the main thread into bmp while a
                                // spinner that cannot be cancelled covers the screen. A failed
                                // download is ignored, and if bmp is still null afterwards no
                                // popup appears.
                                String imageUrl = jsonObj.optString("documentPendingPopupImage");
                                new AsyncTask<Void, Void, Void>() {

                                    @Override
                                    protected void onPreExecute() {
                                        super.onPreExecute();
                                        progressDialog = new ProgressDialog(context);
                                        progressDialog.setMessage("Please Wait");
                                        progressDialog.setCancelable(false);
                                        progressDialog.show();
                                    }

                                    @Override
                                    protected Void doInBackground(Void... params) {
                                        try {
                                            URL url = new URL(imageUrl);
                                            try (InputStream stream = url.openStream()) {
                                                bmp = BitmapFactory.decodeStream(stream);
                                            }
                                        } catch (Exception e) {
                                        }

                                        return null;
                                    }

                                    @Override
                                    protected void onPostExecute(Void result) {
                                        if (progressDialog.isShowing())
                                            progressDialog.dismiss();
                                        if (bmp != null)
                                            showDocumentPendingPopup(bmp);
                                    }
                                }.execute();

                            } else {
                                onSuccessResponse(0, responce);
                            }
                        } catch (Exception e) {
                            // JSON errors, and exceptions from the branches above, show the error
                            // layout for the whole activity.
                            Utils.viewErrorLayout(getActivity());

                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                        //Time capturing after getting the API response to calculate time between two points of API call.
                        final String currentDateandTime2 = dateFormat.format(Calendar.getInstance().getTime());
                        String secondstimeCap = Utils.calcTimeDifference(currentDateandTime1, currentDateandTime2);
                        //fire API tracker after getting response from API call
                        Utils.fireAPITracker(getActivity(), "bookDetailForDriver", "Failure", secondstimeCap);
                        Utils.hideProgressBar();
                        Utils.viewErrorLayout(getActivity(), mRootView);
                    }
                });

                // Shown after the request is queued. The reply handlers run later on the main
                // thread and hide it.
                Utils.showProgressBar(context, R.string.please_wait, false, true);
            } else {

                // This retry screen only hides itself once a connection is back. It does not start
                // the fetch again.
                Utils.showErrorScreen(getActivity(), "Internet connection problem, try again", new Utils.TryAgainCallBack() {
                    @Override
                    public void onTryAgain() {
                        if (mConnectionDetector.isConnectingToInternet()) {
                            Utils.hideErrorScreen(getContext());
                        }
                    }
                });

            }
        } catch (Exception e) {
            // Failures in the time check or the request setup also end in the activity error
            // layout.
            e.printStackTrace();
            Utils.viewErrorLayout(getActivity());
        }
    }

    /**
     * Loads the fare details of a requested booking.
     */
    private void getRequestedDriverRideDetail() {

        try {
            // Labels the screen REQUESTED. When reached through the return-set fallback, this
            // replaces RETURN SET.
            requestedOrreturnSet.setVisibility(View.VISIBLE);
            requestedOrreturnSet.setText("REQUESTED");
        } catch (Exception e) {
        }
        try {
            // The same attribute fill as the return-set fetch, taken from the list row. Failures
            // end it without stopping the fetch.
            if (!mSelectedRide.getDisplayBookingId().isEmpty() && mSelectedRide.getDisplayBookingId().length() > 0) {
                if (mSelectedRide.getTripType() == 1) {
                    properties.put("booking_type", "oneway");
                    params.putString("booking_type", "oneway");
                    properties.put("route", mSelectedRide.getPickupCity().toLowerCase() + " to " + mSelectedRide.getDropOffCity().toLowerCase());
                    params.putString("route", mSelectedRide.getPickupCity().toLowerCase() + " to " + mSelectedRide.getDropOffCity().toLowerCase());
                    properties.put("type", "oneway");
                    params.putString("type", "oneway");
                }

                properties.put("fromcity", mSelectedRide.getPickupCity().toLowerCase());
                params.putString("fromcity", mSelectedRide.getPickupCity().toLowerCase());
                properties.put("bookingid", mSelectedRide.getDisplayBookingId());
                params.putString("bookingid", mSelectedRide.getDisplayBookingId());
                properties.put("weekday", Utils.getWeekDay());
                params.putString("weekday", Utils.getWeekDay());
                properties.put("dayhour", Utils.getCurrentHour());
                params.putString("dayhour", String.valueOf(Utils.getCurrentHour()));
                properties.put("eventdatetime", Utils.getEmazyDateTime());
                params.putString("eventdatetime", Utils.getEmazyDateTime());

                if (Pref.getValue(getActivity(), "buzzerRing", true)) {
                    properties.put("dcostatus", "free");
                    params.putString("dcostatus", "free");
                } else {
                    properties.put("dcostatus", "busy");
                    params.putString("dcostatus", "busy");
                }
                sourceLocation = new LatLng(Double.parseDouble(Pref.getValue(getActivity(), "driver_lati", "")),
                        Double.parseDouble(Pref.getValue(getActivity(), "driver_longi", "")));

                destinationLocation = new LatLng(Double.parseDouble(mSelectedRide.getBookingPickupLatitude()),
                        Double.parseDouble(mSelectedRide.getBookingPickupLongitude()));
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            TimeZone tz = TimeZone.getDefault();
            long hours = TimeUnit.MILLISECONDS.toHours(tz.getRawOffset());
            long minutes = Math.abs(TimeUnit.MILLISECONDS.toMinutes(tz.getRawOffset()) - TimeUnit.HOURS.toMinutes(hours));
            String timeZone = hours > 0 ? String.format("GMT+%d:%02d %s", hours, minutes, "") : String.format("GMT%d:%02d %s", hours, minutes, "");
            timeZone = timeZone.trim();

            try {
                // The same zone and automatic-time rule as the return-set fetch. A failure shows
                // the alert and sends nothing.
                if (!timeZone.equals("GMT+5:30") || Settings.Global.getInt(getActivity().getContentResolver(), Settings.Global.AUTO_TIME) != 1) {
                    showAlertDialog();
                    return;
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
            }

            if (mConnectionDetector.isConnectingToInternet()) {

                Calendar c = Calendar.getInstance();
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                formattedDate = df.format(c.getTime());

                //Time capturing before API call to calculate time between two points of API call.
                final DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                final String currentDateandTime1 = dateFormat.format(c.getTime());
                // Uses the requested-ride breakup endpoint with the same ids and time as the other
                // fetches, and is reported under the same tracker name.
                mUserFunction.requestedFareBreakUp(customerDisplayId, userId, formattedDate, bookingId, new AsyncHttpResponseHandler() {


                    @Override
                    public void onSuccess(int statusCode, Header[] headers, byte[] bytes) {
                        //Time capturing after getting the API response to calculate time between two points of API call.
                        final String currentDateandTime2 = dateFormat.format(Calendar.getInstance().getTime());
                        String secondstimeCap = Utils.calcTimeDifference(currentDateandTime1, currentDateandTime2);
                        //fire API tracker after getting response from API call
                        Utils.fireAPITracker(getActivity(), "bookDetailForDriver", "Success", secondstimeCap);

                        try {
                            String responce = new String(bytes);
                            showErrorLog("getRideBookingDetail onSuccess response=>" + responce);
                            JSONObject jsonObj = new JSONObject(responce);
                            int status = jsonObj.optInt("status");
                            String responseMessage = jsonObj.optString("message");
                            if (responseMessage.equals("Non-Compliance Detected")) {
                                showErrorLog("Non-Compliance Detected" + responce);
                                try {
                                    showNonComplianceAlertDialog();
                                    return;
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            // Here the driver-status redirect comes before the status 0 check,
                            // unlike the return-set fetch, so a driver with status 1 is redirected
                            // even when the booking is refused.
                            if (DefaultConfiguration.driverObject.getDriverStatus() == 1) {
                                Intent currentIntent = new Intent(context, CurrentJobActivity.class);
                                currentIntent.putExtra("tripType", mSelectedRide.getTripType());
                                startActivity(currentIntent);
                                getActivity().finish();
                            }

                            // A refusal shows the message, pops back and refreshes the list. This
                            // fetch has no further fallback.
                            if (status == 0) {
                                Utils.hideProgressBar();
                                Utils.showToast(getActivity(), responseMessage);
                                Const.isAccepted = true;
                                backPress();
                                if (mRefreshList != null) {
                                    mRefreshList.refreshRideList();
                                }
                                return;
                            } else if (responseMessage.equals("Booking is modified, It is not valid for accept now.")) {
                                navigateToDashboard();
                            }

                            if (status == 1) {
                                if (!Const.isDynamicLink) {
                                    Utils.hideProgressBar();
                                }

                                JSONObject jsonObject1 = new JSONObject(responce);
                                Gson gson = new Gson();
                                OnewayFareDetails = gson.fromJson(jsonObject1.toString(), BookingDetails.class);
                            }
                            if (Const.isDynamicLink && status == 1) {

                                Utils.hideProgressBar();
                                try {

                                    if (bookingDetails.getBookingDetail().getTripType().equals("1")) {
                                        properties.put("booking_type", "oneway");
                                        params.putString("booking_type", "oneway");
                                        properties.put("route", bookingDetails.getBookingDetail().getPickupCity().toLowerCase() + " to " + bookingDetails.getBookingDetail().getDropoffCity().toLowerCase());
                                        params.putString("route", bookingDetails.getBookingDetail().getPickupCity().toLowerCase() + " to " + bookingDetails.getBookingDetail().getDropoffCity().toLowerCase());
                                        properties.put("type", "oneway");
                                        params.putString("type", "oneway");
                                    }

                                    properties.put("fromcity", bookingDetails.getBookingDetail().getPickupCity().toLowerCase());
                                    params.putString("fromcity", bookingDetails.getBookingDetail().getPickupCity().toLowerCase());
                                    properties.put("bookingid", bookingDetails.getBookingDetail().getDisplayBookingId().toLowerCase());
                                    params.putString("bookingid", bookingDetails.getBookingDetail().getDisplayBookingId().toLowerCase());
                                    properties.put("weekday", Utils.getWeekDay());
                                    params.putString("weekday", Utils.getWeekDay());
                                    properties.put("dayhour", Utils.getCurrentHour());
                                    params.putString("dayhour", String.valueOf(Utils.getCurrentHour()));
                                    properties.put("eventdatetime", Utils.getEmazyDateTime());
                                    params.putString("eventdatetime", Utils.getEmazyDateTime());
                                    if (Pref.getValue(getActivity(), "buzzerRing", true)) {
                                        properties.put("dcostatus", "free");
                                        params.putString("dcostatus", "free");
                                    } else {
                                        properties.put("dcostatus", "busy");
                                        params.putString("dcostatus", "busy");
                                    }
                                    sourceLocation = new LatLng(Double.parseDouble(Pref.getValue(getActivity(), "driver_lati", "")),
                                            Double.parseDouble(Pref.getValue(getActivity(), "driver_longi", "")));

                                    destinationLocation = new LatLng(Double.parseDouble(bookingDetails.getBookingDetail().getPickupCityLat()),
                                            Double.parseDouble(bookingDetails.getBookingDetail().getPickupCityLong()));

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            // The same routing as the return-set fetch: sign-out for 1001 and
                            // 1002, chat for 1003, suspended popup for 1004, document image for 5,
                            // and onSuccessResponse(0) for the rest.
                            if (status == 1001 || status == 1002) {
                                String message = jsonObj.optString("message");
                                Utils.showToast(context, message);
                                logoutDeletedListener.userLogoutDeleted(status, message);
                            } else if (status == 1003) {

                                Intent chatIntent = new Intent(getActivity(), ChatActivity.class);
                                startActivity(chatIntent);
                                getActivity().finish();
                            } else if (status == 1004) {
                                showSuspendedPopup();
                            } else if (status == 5) {
                                String imageUrl = jsonObj.optString("documentPendingPopupImage");
                                new AsyncTask<Void, Void, Void>() {

                                    @Override
                                    protected void onPreExecute() {
                                        super.onPreExecute();
                                        progressDialog = new ProgressDialog(context);
                                        progressDialog.setMessage("Please Wait");
                                        progressDialog.setCancelable(false);
                                        progressDialog.show();
                                    }

                                    @Override
                                    protected Void doInBackground(Void... params) {
                                        try {
                                            URL url = new URL(imageUrl);
                                            try (InputStream stream = url.openStream()) {
                                                bmp = BitmapFactory.decodeStream(stream);
                                            }
                                        } catch (Exception e) {
                                        }

                                        return null;
                                    }

                                    @Override
                                    protected void onPostExecute(Void result) {
                                        if (progressDialog.isShowing())
                                            progressDialog.dismiss();
                                        if (bmp != null)
                                            showDocumentPendingPopup(bmp);
                                    }
                                }.execute();

                            } else {
                                onSuccessResponse(0, responce);
                            }
                        } catch (Exception e) {
                            // Any exception in this handler shows the activity error layout and
                            // leaves the dashes or earlier values on screen.
                            Utils.viewErrorLayout(getActivity());

                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                        //Time capturing after getting the API response to calculate time between two points of API call.
                        final String currentDateandTime2 = dateFormat.format(Calendar.getInstance().getTime());
                        String secondstimeCap = Utils.calcTimeDifference(currentDateandTime1, currentDateandTime2);
                        //fire API tracker after getting response from API call
                        Utils.fireAPITracker(getActivity(), "bookDetailForDriver", "Failure", secondstimeCap);
                        Utils.hideProgressBar();
                        Utils.viewErrorLayout(getActivity(), mRootView);
                    }
                });

                Utils.showProgressBar(context, R.string.please_wait, false, true);
            } else {

                Utils.showErrorScreen(getActivity(), "Internet connection problem, try again", new Utils.TryAgainCallBack() {
                    @Override
                    public void onTryAgain() {
                        if (mConnectionDetector.isConnectingToInternet()) {
                            Utils.hideErrorScreen(getContext());
                        }
                    }
                });

            }
        } catch (Exception e) {
            e.printStackTrace();
            Utils.viewErrorLayout(getActivity());
        }


    }

    /**
     * Loads the redis fare breakup used for isReturnset "2" and hides the REQUESTED or RETURN SET
     * label. Apart from the endpoint and the log text, the flow matches the requested-ride fetch.
     * It is public, unlike the other two fetches.
     */
    public void getDriverRideDetail() {

        try {
            requestedOrreturnSet.setVisibility(View.GONE);
        } catch (Exception e) {
        }
        try {
            if (!mSelectedRide.getDisplayBookingId().isEmpty() && mSelectedRide.getDisplayBookingId().length() > 0) {
                if (mSelectedRide.getTripType() == 1) {
                    properties.put("booking_type", "oneway");
                    params.putString("booking_type", "oneway");
                    properties.put("route", mSelectedRide.getPickupCity().toLowerCase() + " to " + mSelectedRide.getDropOffCity().toLowerCase());
                    params.putString("route", mSelectedRide.getPickupCity().toLowerCase() + " to " + mSelectedRide.getDropOffCity().toLowerCase());
                    properties.put("type", "oneway");
                    params.putString("type", "oneway");
                }

                properties.put("fromcity", mSelectedRide.getPickupCity().toLowerCase());
                params.putString("fromcity", mSelectedRide.getPickupCity().toLowerCase());
                properties.put("bookingid", mSelectedRide.getDisplayBookingId());
                params.putString("bookingid", mSelectedRide.getDisplayBookingId());
                properties.put("weekday", Utils.getWeekDay());
                params.putString("weekday", Utils.getWeekDay());
                properties.put("dayhour", Utils.getCurrentHour());
                params.putString("dayhour", String.valueOf(Utils.getCurrentHour()));
                properties.put("eventdatetime", Utils.getEmazyDateTime());
                params.putString("eventdatetime", Utils.getEmazyDateTime());

                if (Pref.getValue(getActivity(), "buzzerRing", true)) {
                    properties.put("dcostatus", "free");
                    params.putString("dcostatus", "free");
                } else {
                    properties.put("dcostatus", "busy");
                    params.putString("dcostatus", "busy");
                }
                sourceLocation = new LatLng(Double.parseDouble(Pref.getValue(getActivity(), "driver_lati", "")),
                        Double.parseDouble(Pref.getValue(getActivity(), "driver_longi", "")));

                destinationLocation = new LatLng(Double.parseDouble(mSelectedRide.getBookingPickupLatitude()),
                        Double.parseDouble(mSelectedRide.getBookingPickupLongitude()));
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            TimeZone tz = TimeZone.getDefault();
            long hours = TimeUnit.MILLISECONDS.toHours(tz.getRawOffset());
            long minutes = Math.abs(TimeUnit.MILLISECONDS.toMinutes(tz.getRawOffset()) - TimeUnit.HOURS.toMinutes(hours));
            String timeZone = hours > 0 ? String.format("GMT+%d:%02d %s", hours, minutes, "") : String.format("GMT%d:%02d %s", hours, minutes, "");
            timeZone = timeZone.trim();

            try {
                if (!timeZone.equals("GMT+5:30") || Settings.Global.getInt(getActivity().getContentResolver(), Settings.Global.AUTO_TIME) != 1) {
                    showAlertDialog();
                    return;
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
            }

            if (mConnectionDetector.isConnectingToInternet()) {

                Calendar c = Calendar.getInstance();
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                formattedDate = df.format(c.getTime());

                //Time capturing before API call to calculate time between two points of API call.
                final DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                final String currentDateandTime1 = dateFormat.format(c.getTime());

                // Sends the same ids and time as the other fetches. A reply with status 1 ends in
                // onSuccessResponse(0), which fills the views.
                mUserFunction.redisBookingFareBreakUp(customerDisplayId, userId, formattedDate, bookingId, new AsyncHttpResponseHandler() {


                    @Override
                    public void onSuccess(int statusCode, Header[] headers, byte[] bytes) {
                        //Time capturing after getting the API response to calculate time between two points of API call.
                        final String currentDateandTime2 = dateFormat.format(Calendar.getInstance().getTime());
                        String secondstimeCap = Utils.calcTimeDifference(currentDateandTime1, currentDateandTime2);
                        //fire API tracker after getting response from API call
                        Utils.fireAPITracker(getActivity(), "bookDetailForDriver", "Success", secondstimeCap);

                        try {
                            String responce = new String(bytes);
                            showErrorLog("redisBookingFareBreakUpOneway onSuccess response=>" + responce);
                            JSONObject jsonObj = new JSONObject(responce);
                            int status = jsonObj.optInt("status");
                            String responseMessage = jsonObj.optString("message");
                            if (responseMessage.equals("Non-Compliance Detected")) {
                                showErrorLog("Non-Compliance Detected" + responce);
                                try {
                                    showNonComplianceAlertDialog();
                                    return;
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            // The redirect comes before the status 0 check, as in the
                            // requested-ride fetch, and handling continues after it.
                            if (DefaultConfiguration.driverObject.getDriverStatus() == 1) {
                                Intent currentIntent = new Intent(context, CurrentJobActivity.class);
                                currentIntent.putExtra("tripType", mSelectedRide.getTripType());
                                startActivity(currentIntent);
                                getActivity().finish();
                            }

                            if (status == 0) {
                                Utils.hideProgressBar();
                                Utils.showToast(getActivity(), responseMessage);
                                Const.isAccepted = true;
                                backPress();
                                if (mRefreshList != null) {
                                    mRefreshList.refreshRideList();
                                }
                                return;
                            } else if (responseMessage.equals("Booking is modified, It is not valid for accept now.")) {
                                navigateToDashboard();
                            }

                            if (status == 1) {
                                if (!Const.isDynamicLink) {
                                    Utils.hideProgressBar();
                                }

                                JSONObject jsonObject1 = new JSONObject(responce);
                                Gson gson = new Gson();
                                OnewayFareDetails = gson.fromJson(jsonObject1.toString(), BookingDetails.class);
                            }
                            if (Const.isDynamicLink && status == 1) {

                                Utils.hideProgressBar();
                                try {

                                    if (bookingDetails.getBookingDetail().getTripType().equals("1")) {
                                        properties.put("booking_type", "oneway");
                                        params.putString("booking_type", "oneway");
                                        properties.put("route", bookingDetails.getBookingDetail().getPickupCity().toLowerCase() + " to " + bookingDetails.getBookingDetail().getDropoffCity().toLowerCase());
                                        params.putString("route", bookingDetails.getBookingDetail().getPickupCity().toLowerCase() + " to " + bookingDetails.getBookingDetail().getDropoffCity().toLowerCase());
                                        properties.put("type", "oneway");
                                        params.putString("type", "oneway");
                                    }

                                    properties.put("fromcity", bookingDetails.getBookingDetail().getPickupCity().toLowerCase());
                                    params.putString("fromcity", bookingDetails.getBookingDetail().getPickupCity().toLowerCase());
                                    properties.put("bookingid", bookingDetails.getBookingDetail().getDisplayBookingId().toLowerCase());
                                    params.putString("bookingid", bookingDetails.getBookingDetail().getDisplayBookingId().toLowerCase());
                                    properties.put("weekday", Utils.getWeekDay());
                                    params.putString("weekday", Utils.getWeekDay());
                                    properties.put("dayhour", Utils.getCurrentHour());
                                    params.putString("dayhour", String.valueOf(Utils.getCurrentHour()));
                                    properties.put("eventdatetime", Utils.getEmazyDateTime());
                                    params.putString("eventdatetime", Utils.getEmazyDateTime());

                                    if (Pref.getValue(getActivity(), "buzzerRing", true)) {
                                        properties.put("dcostatus", "free");
                                        params.putString("dcostatus", "free");
                                    } else {
                                        properties.put("dcostatus", "busy");
                                        params.putString("dcostatus", "busy");
                                    }

                                    sourceLocation = new LatLng(Double.parseDouble(Pref.getValue(getActivity(), "driver_lati", "")),
                                            Double.parseDouble(Pref.getValue(getActivity(), "driver_longi", "")));

                                    destinationLocation = new LatLng(Double.parseDouble(bookingDetails.getBookingDetail().getPickupCityLat()),
                                            Double.parseDouble(bookingDetails.getBookingDetail().getPickupCityLong()));

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            // The same status routing as the other two fetches, with
                            // onSuccessResponse(0) for status 1 and any unlisted status.
                            if (status == 1001 || status == 1002) {
                                String message = jsonObj.optString("message");
                                Utils.showToast(context, message);
                                logoutDeletedListener.userLogoutDeleted(status, message);
                            } else if (status == 1003) {

                                Intent chatIntent = new Intent(getActivity(), ChatActivity.class);
                                startActivity(chatIntent);
                                getActivity().finish();
                            } else if (status == 1004) {
                                showSuspendedPopup();
                            } else if (status == 5) {
                                String imageUrl = jsonObj.optString("documentPendingPopupImage");
                                new AsyncTask<Void, Void, Void>() {

                                    @Override
                                    protected void onPreExecute() {
                                        super.onPreExecute();
                                        progressDialog = new ProgressDialog(context);
                                        progressDialog.setMessage("Please Wait");
                                        progressDialog.setCancelable(false);
                                        progressDialog.show();
                                    }

                                    @Override
                                    protected Void doInBackground(Void... params) {
                                        try {
                                            URL url = new URL(imageUrl);
                                            try (InputStream stream = url.openStream()) {
                                                bmp = BitmapFactory.decodeStream(stream);
                                            }
                                        } catch (Exception e) {
                                        }

                                        return null;
                                    }

                                    @Override
                                    protected void onPostExecute(Void result) {
                                        if (progressDialog.isShowing())
                                            progressDialog.dismiss();
                                        if (bmp != null)
                                            showDocumentPendingPopup(bmp);
                                    }
                                }.execute();

                            } else {
                                onSuccessResponse(0, responce);
                            }
                        } catch (Exception e) {
                            Utils.viewErrorLayout(getActivity());

                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                        //Time capturing after getting the API response to calculate time between two points of API call.
                        final String currentDateandTime2 = dateFormat.format(Calendar.getInstance().getTime());
                        String secondstimeCap = Utils.calcTimeDifference(currentDateandTime1, currentDateandTime2);
                        //fire API tracker after getting response from API call
                        Utils.fireAPITracker(getActivity(), "bookDetailForDriver", "Failure", secondstimeCap);
                        Utils.hideProgressBar();
                        Utils.viewErrorLayout(getActivity(), mRootView);
                    }
                });

                Utils.showProgressBar(context, R.string.please_wait, false, true);
            } else {

                Utils.showErrorScreen(getActivity(), "Internet connection problem, try again", new Utils.TryAgainCallBack() {
                    @Override
                    public void onTryAgain() {
                        if (mConnectionDetector.isConnectingToInternet()) {
                            Utils.hideErrorScreen(getContext());
                        }
                    }
                });

            }
        } catch (Exception e) {
            e.printStackTrace();
            Utils.viewErrorLayout(getActivity());
        }


    }


    /**
     * Lists the pickup city and the drop cities in a dialog without a title. Each "->" in the drop
     * city text becomes a blank line, so "A->B" shows A and B on separate lines with a gap.
     * bookingDetails must be set, because it is read without a check.
     */
    private void showDropAddressDialog() {

        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_view_address);
        LinearLayout lytAddress = (LinearLayout) dialog.findViewById(R.id.layout_main);
        LinearLayout lytMain = (LinearLayout) dialog.findViewById(R.id.layout_main1);
        LinearLayout lytCancel = (LinearLayout) dialog.findViewById(R.id.layout_cancel_dialog);
        TextView txtPickupCityName = (TextView) dialog.findViewById(R.id.out_station_dialog_pickup_city_name);
        txtPickupCityName.setTextSize(15f);
        txtPickupCityName.setText(bookingDetails.getBookingDetail().getPickupCity());
        FontUtils.setCustomFont(lytMain, context.getAssets());
        TextView txtView = new TextView(context);
        txtView.setText(bookingDetails.getBookingDetail().getDropoffCity());
        String text = bookingDetails.getBookingDetail().getDropoffCity().replace("->", "\n\n") + " \n\n";
        txtView.setText(text);

        txtView.setTextSize(15f);
        FontUtils.setCustomFont(txtView, context.getAssets());
        lytAddress.addView(txtView);

        // The cancel area is the only control; it just closes the dialog.
        lytCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });


        dialog.show();
    }

    /**
     * Status 0 offers the accept button, still subject to the isDCO check. 1, 2, 8 and every other
     * status pass null, which leaves the button as it is.
     */
    private void setButtonsView(int status) {
        if (status != 2 && status != 8 && status != 1) {
            if (status == 0) {
                setVisibilityButtons(mAcceptRideButton);
            } else {
                setVisibilityButtons(null);
            }
        } else {
            setVisibilityButtons(null);
        }
    }

    /**
     * Acts only when given mAcceptRideButton: isDCO 1 shows it and any other value hides it. Null,
     * or any other view, leaves every button unchanged. DefaultConfiguration.driverObject must be
     * set when the accept button is passed.
     */
    private void setVisibilityButtons(View visibleButton) {
        if (visibleButton != null) {
            if (visibleButton == mAcceptRideButton) {
                if (DefaultConfiguration.driverObject.getIsDCO() == 1) {
                    mAcceptRideButton.setVisibility(View.VISIBLE);

                } else {
                    mAcceptRideButton.setVisibility(View.GONE);
                }

            }
        }
    }

    /**
     * Returns the full trace text, exactly as printStackTrace would print it, so it can be logged
     * as one string.
     */
    public static String getStackTrace(final Throwable throwable) {
        final StringWriter sw = new StringWriter();
        final PrintWriter pw = new PrintWriter(sw, true);
        throwable.printStackTrace(pw);
        return sw.getBuffer().toString();
    }

    /**
     * Refreshes the cached context and makes the list passed to the constructor visible again, if
     * one was passed.
     */
    @Override
    public void onPause() {
        super.onPause();
        context = getActivity();
        showErrorLog("PAUSE");
        if (recyclerView != null) {
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    private void showErrorLog(String message) {
        Utils.showErrorLog(TAG, message);
    }

    /**
     * A released player throws IllegalStateException from isPlaying. That case and a null player
     * both count as not playing, so onResume can start a new buzzer.
     */
    private boolean isBuzzerPlaying() {
        try {
            return player != null && player.isPlaying();
        } catch (IllegalStateException e) {
            return false;
        }
    }

    /**
     * Order on resume: start the buzzer for instant rides, hide the banner, check the time
     * settings, then reload the login ids. A failed time check returns early, so the ids are not
     * reloaded on that resume.
     */
    @Override
    public void onResume() {
        super.onResume();

        context = getActivity();

        // The buzzer sounds only for instant rides and only while dco_online_offline is 1. It
        // starts again on every resume that meets both, unless it is still playing.
        if (isInstant){
            try {
            if (Pref.getValue(context, "dco_online_offline", 0) == 1 && !isBuzzerPlaying()) {
                // BackgroundSound runs as an AsyncTask. Each run creates a new player and replaces
                // the static reference.
                new BackgroundSound().execute();
            }

            } catch (NullPointerException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        showErrorLog("RESUME");
        try {
            DashBoardActivity.imgBanner.setVisibility(View.GONE);
        } catch (NullPointerException e) {

        }
        TimeZone tz = TimeZone.getDefault();
        long hours = TimeUnit.MILLISECONDS.toHours(tz.getRawOffset());
        long minutes = Math.abs(TimeUnit.MILLISECONDS.toMinutes(tz.getRawOffset()) - TimeUnit.HOURS.toMinutes(hours));
        String timeZone = hours > 0 ? String.format("GMT+%d:%02d %s", hours, minutes, "") : String.format("GMT%d:%02d %s", hours, minutes, "");
        timeZone = timeZone.trim();
        showErrorLog("TIMEZONE" + timeZone);

        try {
            // The same zone and automatic-time rule as the fetches, so every resume can raise the
            // alert again.
            if (!timeZone.equals("GMT+5:30") || Settings.Global.getInt(getActivity().getContentResolver(), Settings.Global.AUTO_TIME) != 1) {
                showAlertDialog();
                return;
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }

        // Repeats the id resolution from onCreateView, so later fetches use the current
        // preferences.
        loginType = Pref.getValue(context, "login_type", 0);
        if (loginType == 1) {
            userId = Pref.getValue(context, "driver_id", "");
            customerDisplayId = Pref.getValue(context, "customerDisplayId", "0");
            if (!customerDisplayId.isEmpty()) {

                if (customerDisplayId == null || customerDisplayId.equals("18")) {
                    customerDisplayId = Pref.getValue(context, "user_mobile_no", "0");
                }
            } else {
                customerDisplayId = Pref.getValue(context, "user_mobile_no", "0");
            }


        } else if (loginType == 2) {
            userId = Pref.getValue(context, "vendor_id", "0");
            customerDisplayId = Pref.getValue(context, "vendor_display_id", "0");
            if (!customerDisplayId.isEmpty()) {

                if (customerDisplayId == null || customerDisplayId.equals("18")) {
                    customerDisplayId = Pref.getValue(getActivity(), "vendor_mobile", "0");
                }
            } else {
                customerDisplayId = Pref.getValue(getActivity(), "vendor_mobile", "0");
            }
        }

    }

    /**
     * Any dismissal, OK included, signs the driver out through timeZoneLogoutDeleted. An alert
     * that is still open is dismissed first, with its dismiss listener removed, so replacing it
     * does not sign the driver out.
     */
    public void showAlertDialog() {
        try {
            if (alertDialog != null) {
                alertDialog.setOnDismissListener(null);
                alertDialog.dismiss();
            }

            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AppCompatAlertDialogStyle);
            builder.setTitle("Incorrect System Time");
            builder.setMessage("Set TimeZone = India & Time = Automatic");
            // A null listener on OK still dismisses the dialog, which triggers the sign-out
            // listener. setCanceledOnTouchOutside(false) stops outside taps from doing the same,
            // though back still cancels and so also dismisses.
            builder.setPositiveButton(R.string.ok, null);
            alertDialog = builder.create();
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    timeZoneLogoutDeleted();
                }
            });
            alertDialog.show();
            // The buzzer is stopped after the dialog is up. A null player throws here, and the
            // outer catch swallows it without affecting the dialog already shown.
            if (player.isPlaying()) {
                try {
                    player.stop();
                    player.reset();
                    player.release();
                    showErrorLog("OnCompletionListener 1111:::::" + Const.buzzerPlaying);
                    Const.buzzerBusy = false;
                    Const.buzzerPlaying = false;
                    RideListingFragment.buzzerBooking="";
                } catch (Exception e) {
                }
                showErrorLog("OnCompletionListener 1111:::::" + Const.buzzerPlaying);
                Const.buzzerBusy = false;
                Const.buzzerPlaying = false;
                RideListingFragment.buzzerBooking="";
            }
        } catch (Exception e) {

        }
    }

    /**
     * Shows a sign-out notice; dismissing it by OK or back calls timeZoneLogoutDeleted. An earlier
     * dialog is dismissed with its listener still attached, so replacing it also runs the sign-out
     * for that earlier dialog.
     */
    public void showNonComplianceAlertDialog() {
        try {
            if (nonComplianceDialog != null) {
                nonComplianceDialog.dismiss();
            }

            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AppCompatAlertDialogStyle);
            builder.setTitle("Non-Compliance Detected. We are Logging Out You.");
            builder.setMessage("Set Time Zone = Auto = Indian Standard Time\nSet Time = Auto = Network Time");
            builder.setPositiveButton(R.string.ok, null);
            nonComplianceDialog = builder.create();
            nonComplianceDialog.setCanceledOnTouchOutside(false);
            nonComplianceDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    timeZoneLogoutDeleted();
                }
            });
            nonComplianceDialog.show();
        } catch (Exception e) {

        }
    }

    /**
     * Starts the buzzer off the main thread. It creates the static player from the raw alert
     * sound, sets the music stream to index 20, vibrates and starts playback once. The completion
     * listener releases the player and clears the shared buzzer flags and
     * RideListingFragment.buzzerBooking.
     */
    public class BackgroundSound extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... params) {
            showErrorLog("BUZ true inside");

                // buzzerPlaying is set to true here and cleared right after start, so it reads
                // true only while the player is being set up.
                Const.buzzerPlaying = true;
                showErrorLog("insideSound: ");
                // MediaPlayer.create returns a prepared player, or null when the resource cannot
                // be loaded. A null player would throw on the next call and end the task.
                player = MediaPlayer.create(context, R.raw.house_fire_alert);
                player.setLooping(false);
                player.setVolume(100, 100);
                AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
                // setStreamVolume takes a step index, not a percentage. The flags value 0 applies
                // it without showing any volume UI.
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 20, 0);
                Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                // Vibrate for 500 milliseconds
                v.vibrate(500);
                if (!player.isPlaying()) {
                    player.start();
                    Const.buzzerBusy = false;
                    Const.buzzerPlaying = false;
                    showErrorLog("!player.isPlaying() 11:::::" + Const.buzzerPlaying);
                }

            Calendar c = Calendar.getInstance();
            SimpleDateFormat df = new SimpleDateFormat("HH:mm:ss");
            formattedDate = df.format(c.getTime());

            try {
                String bookingId = RideListingFragment.buzzerBooking;

            } catch (NullPointerException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Registered after start. The stop, reset and release inside it run when playback
            // ends, and a failure there still clears the flags in the catch.
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {

                    try {
                        player.stop();
                        player.reset();
                        player.release();
                        showErrorLog("OnCompletionListener 1111:::::" + Const.buzzerPlaying);
                        Const.buzzerBusy = false;
                        Const.buzzerPlaying = false;
                        RideListingFragment.buzzerBooking = "";
                    } catch (Exception e) {
                        showErrorLog("OnCompletionListener 1111:::::" + Const.buzzerPlaying);
                        Const.buzzerBusy = false;
                        Const.buzzerPlaying = false;
                        RideListingFragment.buzzerBooking = "";
                    }
                }
            });
            return null;
        }
    }

    /**
     * Updates the driver's device id on the server and stores it locally on success.
     */
    public void callUpdateDeviceId(final String regId, String userId) {
        // Sends the app version code along with the ids. Only status 1 stores regId and restarts
        // the dashboard. Other statuses, malformed JSON and network failures leave the screen as
        // it is.
        mUserFunction.updateDriverDeviceId(userId, regId, Utils.getAppVersionCode(getActivity()), new AsyncHttpResponseHandler() {

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                String response = new String(responseBody);
                showErrorLog("callUpdateDeviceId Response=" + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int status = jsonObject.optInt("status");
                    if (status == 1) {
                        Pref.setValue(getActivity(), "gcmToken", regId);
                        navigateToDashboard();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
            }
        });
    }


    /**
     * Signs out locally. It clears every preference except gcmToken, sets user_login to false and
     * starts SignInActivity in a cleared task. The token is read before deleteAll and written back
     * after it, so the stored gcmToken survives.
     */
    public void timeZoneLogoutDeleted() {
        Pref.setValue(getActivity(), "RIDE_BUZZER_ON", false);
        Pref.setValue(getActivity(), "SHARING_RIDE_BUZZER_ON", false);

        String token = Pref.getValue(getActivity(), "gcmToken", "");
        Pref.deleteAll(getActivity());
        Pref.setValue(getActivity(), "gcmToken", token);
        Pref.setValue(getActivity(), "user_login", false);
        Intent intent = new Intent(getActivity(), SignInActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        getActivity().finish();
    }

    /**
     * Each call with stops replaces the earlier rows and switches the title to the multi-stop
     * text. A null or empty list changes nothing, so earlier rows and the title stay.
     */
    public void showStops(List<AddressPointsModel> manyStopList) {
        if (manyStopList!=null && manyStopList.size()>0) {
            AddressPointsModels_container.setVisibility(View.VISIBLE);
            AddressPointsModels_container.removeAllViews(); // Clear previous views
            txtTitleBook.setText("One Way Trip - Multi Stop");


            LayoutInflater inflater = LayoutInflater.from(getContext());

            for (int i = 0; i < manyStopList.size(); i++) {
                AddressPointsModel stop = manyStopList.get(i);
                // Each row is inflated against the container for its layout parameters but not
                // attached, and it is added explicitly after its text is set.
                View stopView = inflater.inflate(R.layout.item_address_points_new, AddressPointsModels_container, false);

                TextView summaryText = stopView.findViewById(R.id.route_summary);
                TextView detailsText = stopView.findViewById(R.id.route_details);

                summaryText.setText("Stop " + (i + 1)); // "Stop 1", "Stop 2", ...
                detailsText.setText(stop.getAddress());

                AddressPointsModels_container.addView(stopView);
            }

        }
    }
}
