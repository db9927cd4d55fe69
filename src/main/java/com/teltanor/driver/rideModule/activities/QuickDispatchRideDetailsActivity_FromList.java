/*
 * Shows one quick-dispatch booking to a driver, reveals its fare on request, and lets the driver
 * accept it or reject it with a reason. onCreate reads the booking JSON from the intent, fills the
 * screen from it, picks a ride type, and fetches details from one of four endpoints chosen by trip
 * type and ride type. Tapping Show Fare posts the driver's location and then the city, and on
 * success fetches the details again. The first response clears isDetailGetFirstTime, so this
 * second response fills the fare section and sets isFareChecked, which Accept and Reject both
 * require. The static detail objects carry the response on to the accept screens.
 */
package com.teltanor.driver.rideModule.activities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.StrictMode;
import android.os.Vibrator;
import android.provider.Settings;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;
import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.teltanor.driver.R;
import com.teltanor.driver.base.BaseActivity;
import com.teltanor.driver.currentRideModule.activities.CurrentJobActivity;
import com.teltanor.driver.currentRideModule.adaptor.RejectReasonAdaptor;
import com.teltanor.driver.currentRideModule.fragments.CurrentJobFragment;
import com.teltanor.driver.currentRideModule.model.RejectReasonList;
import com.teltanor.driver.rideModule.fragment.RideListingFragment;
import com.teltanor.driver.rideModule.model.AddressPointsModel;
import com.teltanor.driver.rideModule.model.BookDetailsOneway;
import com.teltanor.driver.splashModule.model.BookingDetails;
import com.teltanor.driver.splashModule.model.DriverObjectEntity;
import com.teltanor.driver.splashModule.model.LinkedCityModel;
import com.teltanor.driver.utils.ConnectionDetector;
import com.teltanor.driver.utils.Const;
import com.teltanor.driver.utils.DefaultConfiguration;
import com.teltanor.driver.utils.FontUtils;
import com.teltanor.driver.utils.MediaPlayerUtils;
import com.teltanor.driver.utils.MyBounceInterpolator;
import com.teltanor.driver.utils.Pref;
import com.teltanor.driver.utils.UserFunctions;
import com.teltanor.driver.utils.Utils;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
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
 * The activity is its own click listener for Accept, Show Fare, Help and Reject. Network replies
 * arrive in response-handler callbacks, and those callbacks write straight into the views and the
 * fields below, so the same fields are shared between the layout pass and the fare pass.
 */
public class QuickDispatchRideDetailsActivity_FromList extends BaseActivity implements View.OnClickListener {
    public static final String TAG = QuickDispatchRideDetailsActivity_FromList.class.getSimpleName();

    private Activity activity;
    private ConnectionDetector mConnectionDetector;
    private ProgressDialog progressDialog;
    private UserFunctions mUserFunction;
    /**
     * Filled by preparedView from the intent JSON, from "book_id" when the screen was opened with
     * from == 2 for trip types 2 to 4, and from "bookingId" otherwise. It is sent with every
     * detail, accept, availability and reject-reason request, so it stays empty when the extra is
     * missing.
     */
    private String bookId = "";
    private String userId;
    /**
     * onCreate first loads this from preferences by login type, but preparedView and both
     * setRideDetails methods overwrite it with "displayBookingId" from the intent JSON. The
     * fare-breakup requests then send that value.
     */
    private String customerDisplayId;

    private Toolbar mToolbar;
    LinearLayout imgAirportParkingInclude;
    LinearLayout llDrop;
    LinearLayout llPickup;
    /**
     * Holds one inflated row per extra stop. showStops empties it before adding rows, so repeated
     * calls replace the rows instead of adding duplicates.
     */
    private LinearLayout AddressPointsModels_container;
    /**
     * Route or package text. preparedView and setRideDetails_1 set it from the trip type, and
     * showStops overwrites it with the multi-stop label whenever a non-empty stop list arrives.
     */
    TextView quick_dispatch_route;
    private LinearLayout mLayoutInternationalCustomer;
    private TextView mTvPickupAddress;
    private TextView mTvDropAddress;
    private TextView mTvPickupDateTime;
    private TextView txtDistance;
    private TextView txtLocation;
    private TextView mTvPickupCity;
    private TextView mTvDropCity;
    private TextView mTvBookingType;

    private Button mBtnAccept;
    private Button mBtnHelp;
    private Button mBtnReject;
    /**
     * Loading-style button. updateDriverCurrentCity starts its animation before the second fetch,
     * and hideProgress hides it once a fare result or an error arrives.
     */
    private CircularProgressButton mBtnShowFare;

    /**
     * Routes detail responses. The first successful response goes to setRideDetails_ or
     * setRideDetails_1 to lay out the trip. Every later one goes to the fare-filling methods,
     * which also set isFareChecked.
     */
    boolean isDetailGetFirstTime = true;

    private LinearLayout linAirportEntry;
    private LinearLayout linBorderPermit;
    private LinearLayout linCommission;
    private LinearLayout linTollTax;
    private TextView mTvAirportEntry;
    private TextView mTvBorderTax;
    private TextView mTvCash;
    private TextView mTvCommission;
    private TextView mTvOnHand;
    private TextView mTvOnHandLbl;
    private TextView mTvTollTax;
    private TextView mTvTotalRs;
    private TextView mTvOnline;
    private RelativeLayout layoutFareChild;
    /**
     * hideProgress sets layoutFareChild to full opacity when a response or an error arrives.
     */
    private RelativeLayout layoutFareMain;

    private View view;

    /**
     * Filled from the accept response in onSuccessResponse. When accept succeeds, its booking
     * detail becomes the current job saved to preferences.
     */
    public static BookingDetails OnewayFareDetails;
    /**
     * Filled by getDriverRideDetailRedis for bookings whose tripType is not 1. onClick passes it
     * to AcceptWarningActivity_1.
     */
    public static BookingDetails bookingDetails;
    /**
     * Filled by the three fare-breakup requests used for tripType 1. onClick passes it to
     * AcceptWarningActivity.
     */
    public static BookDetailsOneway fareDetails;
    AlertDialog dialog;
    AlertDialog.Builder alertDialog;
    /**
     * Two-digit hours, minutes and seconds. For example, 29,000 ms left formats as "00:00:29".
     */
    private static final String FORMAT = "%02d:%02d:%02d";
    /**
     * Non-null only while a return-set countdown exists. The renderers create a timer only when
     * this is null, so rendering twice starts one countdown and one ring, and stopTimerAndSound
     * resets it to null.
     */
    CountDownTimer countDownTimer;
    /**
     * Length of the return-set countdown in ms. It is computed as now plus 30 seconds minus now,
     * so it comes to about 30,000.
     */
    long future_time;
    long interval_time = 1000;
    /**
     * Set only when the OK button of a message dialog is tapped. onResume dismisses it once
     * location is on again.
     */
    private DialogInterface dialogInterface;
    /**
     * Ride type: 1 is ReturnSet, 2 is plain and 3 is Requested. It comes from Utils.getRideType on
     * the two city names, or is forced to 1 by the QUICK_RETURNSET key. For tripType 1 it picks
     * the fare endpoint. Any other value makes the renderers send the driver to the dashboard.
     */
    int bookingType = 0;
    /**
     * Buzzer player created by startNormalBuzzer. It is handed to Utils.navigateToDashboard on
     * every exit path and released in onDestroy, and it stays null when the buzzer preference is
     * off.
     */
    MediaPlayer player;
    private Bitmap bmp = null;
    JSONObject mJsonObject;
    /**
     * Reject reason reported by the adapter's selection callback. The submit button reads its id,
     * so it must be set before submit runs.
     */
    RejectReasonList.RecordListBean reson = null;
    /**
     * Gate for Accept and Reject. It turns true only when a fare-filling method has run; until
     * then both buttons bounce the Show Fare button instead.
     */
    private Boolean isFareChecked = false;
    RejectReasonAdaptor adapter;
    RecyclerView recyclerView;
    private int loginType;
    private String key = "";
    /**
     * Marks that a message dialog was shown. onResume uses it with dialogInterface to dismiss that
     * dialog when location comes back.
     */
    private Boolean isDialogShowing = false;
    private int fare;
    private int buz = 0;
    String pickUpCity = "";
    String dropCity = "";
    /**
     * Turned on only after the city update succeeds. The renderers then add the "KM away" distance
     * line, which relies on the driver position just posted.
     */
    boolean isShowFareCalled;
    /**
     * Plays the return-set ring. startTimerAndSound replaces it each time, and stopTimerAndSound
     * releases it.
     */
    private MediaPlayerUtils mediaPlayerUtils;
    /**
     * Read from the "buzzerRing" preference before preparedView runs, because the renderers check
     * it to decide whether the normal buzzer plays.
     */
    boolean isBuzzer = false;
    /**
     * Rounded pickup coordinates, written by getDistance. A pickup string that fails to parse
     * leaves the previous values, which start at 0.0 and then disable the distance.
     */
    double pickupLatitude = 0.0;
    double pickupLongitude = 0.0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the root view lookup and before initComponents, or every
        // findViewById returns null.
        setContentView(R.layout.activity_quick_dispatch_ride_details);
        view = findViewById(R.id.quick_dispatch_main);
        // Applies the custom fonts across the whole tree under the root view, so the dynamically
        // filled texts share the typeface.
        FontUtils.setCustomFont(view, getAssets());
        isShowFareCalled = false;
        isBuzzer = Pref.getValue(this, "buzzerRing", false);
        activity = this;
        // A missing or malformed extra leaves mJsonObject null. preparedView then skips all
        // filling, and the early return below skips every fetch.
        if (getIntent().hasExtra(Const.QUICK_DISPATCH_DATA)) {
            try {
                mJsonObject = new JSONObject(getIntent().getStringExtra(Const.QUICK_DISPATCH_DATA));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // login_type 1 reads the driver keys and 2 reads the vendor keys. Any other value leaves
        // userId null and customerDisplayId unset until preparedView fills the display id.
        loginType = Pref.getValue(activity, "login_type", 0);
        if (loginType == 1) {
            userId = Pref.getValue(activity, "driver_id", "");
            customerDisplayId = Pref.getValue(activity, "customerDisplayId", "0");
            if (!customerDisplayId.isEmpty()) {
                // An empty display id, or one equal to "18", is replaced by the stored mobile
                // number. The vendor branch below follows the same rule with the vendor keys.
                if (customerDisplayId == null || customerDisplayId.equals("18"))
                    customerDisplayId = Pref.getValue(activity, "user_mobile_no", "0");
            } else customerDisplayId = Pref.getValue(activity, "user_mobile_no", "0");
        } else if (loginType == 2) {
            userId = Pref.getValue(activity, "vendor_id", "0");
            customerDisplayId = Pref.getValue(activity, "vendor_display_id", "0");
            if (!customerDisplayId.isEmpty()) {
                if (customerDisplayId == null || customerDisplayId.equals("18"))
                    customerDisplayId = Pref.getValue(activity, "vendor_mobile", "0");
            } else customerDisplayId = Pref.getValue(activity, "vendor_mobile", "0");
        }
        // Order matters here. initComponents creates the helpers and view references, preparedView
        // fills them and sets bookingType, and only then can setActionListener attach clicks and
        // the fetch below pick an endpoint.
        initComponents();
        preparedView();
        setToolbar();
        setActionListener();
        // Adds the shared footer note layout to the screen.
        Utils.addFooterNote(QuickDispatchRideDetailsActivity_FromList.this, R.layout.layout_front_note);

        // Without the booking extra there is nothing to load, as preparedView shows nothing.
        if (mJsonObject == null) {
            return;
        }
        // tripType 1 picks the fare-breakup endpoint that matches bookingType. If bookingType
        // stays 0, no request starts, and preparedView has already sent the driver to the
        // dashboard. Every other trip type uses the redis detail endpoint.
        if (mJsonObject.optInt("tripType") == 1) {
            if (bookingType == 1) {
                mBtnShowFare.setTextColor(Color.parseColor("#FEDC22"));
                getReturnsetDriverRideDetail();
            } else if (bookingType == 2) {
                mBtnShowFare.setTextColor(Color.parseColor("#FEDC22"));
                getDriverRideDetail();
            } else if (bookingType == 3) {
                mBtnShowFare.setTextColor(Color.parseColor("#FEDC22"));
                getRequestedDriverRideDetail();
            }
        } else {
            mBtnShowFare.setTextColor(Color.parseColor("#FEDC22"));
            getDriverRideDetailRedis();
        }

    }

    private void showErrorLog(String error) {
        Utils.showErrorLog(TAG, error);
    }

    /**
     * Fetches booking details for trips other than tripType 1. The first status-1 reply lays out
     * the trip through setRideDetails_1, and later replies fill the fare through
     * setOnewayBookingDetailInViews_1. The request runs only when the device offset is GMT+5:30
     * and automatic time is on.
     */
    public void getDriverRideDetailRedis() {
        try {
            TimeZone tz = TimeZone.getDefault();
            // Builds the offset label from the raw zone offset. At 19,800,000 ms, hours is 5 and
            // minutes is |330 - 300| = 30, giving "GMT+5:30". At -12,600,000 ms, hours is -3 and
            // minutes is |-210 + 180| = 30, giving "GMT-3:30". A zero offset gives "GMT0:00".
            long hours = TimeUnit.MILLISECONDS.toHours(tz.getRawOffset());
            long minutes = Math.abs(TimeUnit.MILLISECONDS.toMinutes(tz.getRawOffset()) - TimeUnit.HOURS.toMinutes(hours));

            //then get the timezone
            String timeZone = (hours > 0) ?
                    String.format("GMT+%d:%02d %s", hours, minutes, "") :
                    String.format("GMT%d:%02d %s", hours, minutes, "");
            // Trim removes the space left by formatting the empty trailing argument, so the label
            // can match exactly.
            timeZone = timeZone.trim();

            try {
                // Both conditions must hold for the request to go ahead. If the automatic-time
                // setting cannot be read, the exception is caught and the request still proceeds.
                if (timeZone.equals("GMT+5:30") &&
                        Settings.Global.getInt(getContentResolver(), Settings.Global.AUTO_TIME) == 1) {
                } else {
                    showAlertDialog();
                    return;
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
            }
            // The progress bar is shown after the request is queued. A status-1 reply hides it
            // unless Const.isDynamicLink is set, status 0 and failures hide it, and status 1004
            // leaves it as it is.
            if (mConnectionDetector.isConnectingToInternet()) {
                Calendar c = Calendar.getInstance();
                // Both formatters use the same pattern. df gives the request timestamp, and df1
                // timestamps the start and end of the call, which fireAPITracker turns into a
                // duration.
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String currentDateandTime = df.format(c.getTime());
                DateFormat df1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                String currentDateandTime1 = df1.format(c.getTime());
                mUserFunction.getRideBookingDetailRedis("1", 0, userId, currentDateandTime,1, bookId, new AsyncHttpResponseHandler() {
                    @Override
                    public void onSuccess(int statusCodes, Header[] headers, byte[] responseBody) {
                        // The elapsed time from the request start to this reply is reported under
                        // "redisBookDetailForDriver", tagged with the outcome.
                        String currentDateandTime = df1.format(Calendar.getInstance().getTime());
                        Utils.fireAPITracker(QuickDispatchRideDetailsActivity_FromList.this, "redisBookDetailForDriver", "Success", Utils.calcTimeDifference(currentDateandTime1, currentDateandTime));

                        try {
                            String result = new String(responseBody);
                            showErrorLog("getRideBookingDetailRedis onSuccess response=>" + result);

                            JSONObject jsonObject = new JSONObject(result);
                            int status = jsonObject.optInt("status");
                            String message = jsonObject.optString("message");
                            // A non-compliance message is matched by its exact text. It shows its
                            // own dialog and stops here. If that dialog throws, the code falls
                            // through to the status checks.
                            if(message.equals("Non-Compliance Detected")){
                                showErrorLog("Non-Compliance Detected" + result);
                                try {
                                    showNonComplianceAlertDialog();
                                    return;
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            // 1004 returns without touching the screen. Status 0 shows the server
                            // message and leaves for the dashboard. Any other status besides 1 is
                            // ignored.
                            if (status == 1004) {
                                return;
                            } else if (status == 0) {
                                Utils.hideProgressBar();
                                Utils.showToast(QuickDispatchRideDetailsActivity_FromList.this, message);
                                try {
                                    Utils.navigateToDashboard(QuickDispatchRideDetailsActivity_FromList.this, player);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else if (status == 1) {
                                if (Const.isDynamicLink) {

                                } else {
                                    Utils.hideProgressBar();
                                }
                                // Stored in the static field so Accept can pass the same object to
                                // the next screen.
                                bookingDetails = new Gson().fromJson(jsonObject.toString(), BookingDetails.class);
                                if (isDetailGetFirstTime) {

                                    isDetailGetFirstTime = false;
                                    setRideDetails_1(bookingDetails);
                                } else {

                                    setOnewayBookingDetailInViews_1(bookingDetails);
                                }

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                        String currentDateandTime = df1.format(Calendar.getInstance().getTime());
                        Utils.fireAPITracker(QuickDispatchRideDetailsActivity_FromList.this, "redisBookDetailForDriver", "Failure", Utils.calcTimeDifference(currentDateandTime1, currentDateandTime));

                        // A failed call hides the progress bar and shows the error screen for that
                        // status code. Its retry action checks the connection, hides the screen
                        // and runs this method again.
                        Utils.hideProgressBar();
                        Utils.showErrorScreen(QuickDispatchRideDetailsActivity_FromList.this, Utils.errorStatusMessages(statusCode), new Utils.TryAgainCallBack() {
                            @Override
                            public void onTryAgain() {
                                if (mConnectionDetector.isConnectingToInternet()) {
                                    Utils.hideErrorScreen(QuickDispatchRideDetailsActivity_FromList.this);
                                    getDriverRideDetailRedis();
                                }
                            }
                        });
                    }
                });
                Utils.showProgressBar(this, R.string.please_wait, false, true);
            } else {
                // With no connection no request is sent. The retry action only hides the error
                // screen once a connection exists; it does not start the fetch again.
                Utils.showErrorScreen(this, "Internet connection problem, try again", new Utils.TryAgainCallBack() {
                    @Override
                    public void onTryAgain() {
                        if (mConnectionDetector.isConnectingToInternet()) {
                            Utils.hideErrorScreen(QuickDispatchRideDetailsActivity_FromList.this);
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Returns the straight-line distance in whole kilometres, rounded up, from the stored driver
     * position to the pickup point. It returns 0 whenever any coordinate is zero. Each coordinate
     * is first cut to four decimals; for example "28.613939" becomes 28.6139.
     */
    public double getDistance(String pickupLat, String pickupLng) {
        Double distanceKm = 0.0;
        try {
            // The US symbols make the formatter always write '.' as the decimal mark, so
            // parseDouble can read the result back whatever the device locale.
            pickupLatitude = Double.parseDouble(new DecimalFormat("##.####", DecimalFormatSymbols.getInstance(Locale.US)).format(Double.parseDouble(pickupLat)));
            pickupLongitude = Double.parseDouble(new DecimalFormat("##.####", DecimalFormatSymbols.getInstance(Locale.US)).format(Double.parseDouble(pickupLng)));
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The driver position comes from the "driver_lati" and "driver_longi" preferences, with
        // "0.0" when unset. These parses are outside the try, so a malformed stored value throws
        // to the caller.
        Double drivLat = Double.parseDouble(new DecimalFormat("##.####", DecimalFormatSymbols.getInstance(Locale.US)).format(Double.parseDouble(Pref.getValue(getApplicationContext(), "driver_lati", "0.0"))));
        Double drivLong = Double.parseDouble(new DecimalFormat("##.####", DecimalFormatSymbols.getInstance(Locale.US)).format(Double.parseDouble(Pref.getValue(getApplicationContext(), "driver_longi", "0.0"))));


        Double distanceMeter = 0.0;
        // A zero in any of the four coordinates counts as unknown and leaves the distance at 0.
        if (pickupLatitude != 0.0 && pickupLongitude != 0.0 && drivLat != 0.0 && drivLong != 0.0)
            distanceMeter = Utils.haversine(pickupLatitude, pickupLongitude, drivLat, drivLong);

        // Divides the haversine result by 1000 and rounds up. For example, 2350 becomes 2.35 and
        // then 3.0, shown as "3.0 KM away".
        distanceKm = distanceMeter / 1000;
        distanceKm = Math.ceil(distanceKm);
        return distanceKm;
    }

    /**
     * Creates the request, connectivity and progress helpers, then caches every view that later
     * methods fill. It must run before preparedView and setActionListener.
     */
    private void initComponents() {
        mUserFunction = new UserFunctions(activity);
        mConnectionDetector = new ConnectionDetector(activity);
        progressDialog = new ProgressDialog(activity);

        imgAirportParkingInclude = findViewById(R.id.imgAirportParkingInclude);
        llDrop = findViewById(R.id.llDrop);
        llPickup = findViewById(R.id.llPickup);
        AddressPointsModels_container = findViewById(R.id.AddressPointsModels_container);
        quick_dispatch_route = findViewById(R.id.quick_dispatch_route);
        mLayoutInternationalCustomer = findViewById(R.id.quick_dispatch_layout_international_customer);
        mTvPickupCity = findViewById(R.id.dispatch_txt_pickup_city);
        mTvDropCity = findViewById(R.id.dispatch_txt_drop_city);
        mTvPickupAddress = findViewById(R.id.dispatch_txt_pickup_address);
        mTvDropAddress = findViewById(R.id.dispatch_txt_drop_address);
        mTvPickupDateTime = findViewById(R.id.dispatch_txt_pickup_date_time);
        mTvBookingType = findViewById(R.id.quick_dispatch_requested_returnset);
        txtDistance = findViewById(R.id.txtDistance);
        txtLocation = findViewById(R.id.txtLocation);
        mBtnAccept = findViewById(R.id.activity_dispatch_ride_details_accept_btn);
        mBtnShowFare = findViewById(R.id.quick_dispatch_show_fare1);
        mBtnHelp = findViewById(R.id.call_support_btn);
        mBtnReject = findViewById(R.id.activity_dispatch_ride_details_reject_btn);

        mTvOnHand = findViewById(R.id.quick_dispatch_txt_on_hand);
        mTvCommission = findViewById(R.id.quick_dispatch_txt_commission);
        mTvTollTax = findViewById(R.id.quick_dispatch_txt_toll_tax);
        mTvAirportEntry = findViewById(R.id.quick_dispatch_txt_airport_entry);
        mTvBorderTax = findViewById(R.id.quick_dispatch_txt_border_permit);
        mTvOnline = findViewById(R.id.quick_dispatch_txt_online);
        mTvCash = findViewById(R.id.quick_dispatch_txt_cash);
        mTvTotalRs = findViewById(R.id.quick_dispatch_txt_total_rs);

        linCommission = findViewById(R.id.quick_dispatch_lin_commission);
        linTollTax = findViewById(R.id.quick_dispatch_lin_toll_tax);

        linAirportEntry = findViewById(R.id.quick_dispatch_lin_airport_entry);
        linBorderPermit = findViewById(R.id.quick_dispatch_lin_border_permit);

        layoutFareMain = findViewById(R.id.dispatch_fare_main);
        layoutFareChild = findViewById(R.id.dispatch_fare_child);

        // The label under the on-hand total. setOnewayBookingDetailInViews rewrites it with the
        // amount the driver keeps.
        mTvOnHandLbl = (TextView) findViewById(R.id.quick_dispatch_total_lbl);
    }

    /**
     * Sets a white toolbar with no title and tints the back icon black. The back icon goes through
     * onBackPressed so the countdown and ring stop too.
     */
    private void setToolbar() {
        mToolbar = findViewById(R.id.toolbar);
        mToolbar.setBackgroundColor(getResources().getColor(R.color.white));
        mToolbar.setTitle("");
        mToolbar.setTitleTextColor(getResources().getColor(R.color.text_light_color));
        Drawable backArrowDrawable = getResources().getDrawable(R.drawable.back_icon);
        if (backArrowDrawable != null) {
            // The tint is applied to the drawable itself before it becomes the navigation icon.
            backArrowDrawable.setColorFilter(getResources().getColor(R.color.black), PorterDuff.Mode.SRC_ATOP);
        }
        mToolbar.setNavigationIcon(backArrowDrawable);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();

            }
        });
    }

    /**
     * Stops the return-set countdown and ring before the activity finishes.
     * Utils.navigateAppAccordingToStatus then picks the next screen from the stored status.
     */
    @Override
    public void onBackPressed() {
        stopTimerAndSound();
        super.onBackPressed();
        Utils.navigateAppAccordingToStatus(this);
    }

    /**
     * The same listener serves all four buttons, and onClick tells them apart by identity.
     */
    private void setActionListener() {
        mBtnAccept.setOnClickListener(this);
        mBtnShowFare.setOnClickListener(this);
        mBtnHelp.setOnClickListener(this);
        mBtnReject.setOnClickListener(this);
    }

    /**
     * Fills the screen from the intent JSON alone, before any network reply. It sets bookId, the
     * cities, the addresses, the pickup time and the route text. It decides bookingType and starts
     * the return-set countdown or the buzzer. A booking whose ride type is not 1 to 3 is turned
     * away to the dashboard.
     */
    private void preparedView() {
        String pickupAddress = "";
        String dropAddress = "";
        // Pickup time format, for example "05 Mar, 2024 14:30 ". The formatter uses the device
        // locale for the month name.
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("dd MMM, yyyy HH:mm ");

        if (mJsonObject != null) {
            int tripType = mJsonObject.optInt("tripType");
            pickUpCity = mJsonObject.optString("pickupCity");
            dropCity = mJsonObject.optString("dropOffCity");
            pickupAddress = mJsonObject.optString("pickupAddress");
            dropAddress = mJsonObject.optString("dropoffAddress");
            customerDisplayId = mJsonObject.optString("displayBookingId");
            key = mJsonObject.optString("key");
            String pickupDate = "";
            // from == 2 switches to the key set used when opened from the listing:
            // "bookingPickupTime", "book_id", "dropCityList", "days" and "packageName".
            int from = getIntent().getIntExtra("from", 0);
            if (from == 2) {
                 pickupDate = simpleDateFormat1.format(Utils.quickDispatchFormatDate(mJsonObject.optString("bookingPickupTime")));
            } else
                 pickupDate = simpleDateFormat1.format(Utils.quickDispatchFormatDate(mJsonObject.optString("pickupDateAndTime")));

            // Trip types 2, 3 and 4 hide the drop row. setRideDetails_1 later decides the row
            // again from the server's trip type.
            if (tripType == 4 || tripType == 3 || tripType == 2) {
                llDrop.setVisibility(View.GONE);
            }

            // buz is refreshed from the "dco_online_offline" preference on each render.
            buz = Pref.getValue(QuickDispatchRideDetailsActivity_FromList.this, "dco_online_offline", 0);
            if (from == 2 && (tripType == 4 || tripType == 3)) {
                bookId = mJsonObject.optString("book_id");
                // Takes the string form of the city list and removes the square brackets and
                // quotes before showing it; a missing list shows nothing.
                String dropCities = mJsonObject.optString("dropCityList").replace("[", "").replace("]", "").replace("\"", "");
                if (tripType == 4) {
                    // Trip type 4 appends the day count. For example, Pune to Goa with days "3"
                    // reads "Outstation(Round Trip) :\nPune to Goa\n (3 days)".
                    quick_dispatch_route.setText("Outstation(Round Trip) :\n" + pickUpCity + " to " + dropCities
                            + "\n (" + mJsonObject.optString("days") + " days)");
                } else {
                    quick_dispatch_route.setText("Outstation(Round Trip) :\n" + pickUpCity + " to " + dropCities);
                }
            } else if (from == 2 && (tripType == 2)) {
                bookId = mJsonObject.optString("book_id");
                String packageName = mJsonObject.optString("packageName");
                quick_dispatch_route.setText("Local package:\n" + packageName);
            } else {
                bookId = mJsonObject.optString("bookingId");
            }
            mTvPickupCity.setText(pickUpCity);
            mTvDropCity.setText(dropCity);
            mTvPickupAddress.setText(pickupAddress);
            mTvDropAddress.setText(dropAddress);
            mTvPickupDateTime.setText(pickupDate);
            // Decides between "NOW-Instant" and the formatted date from the time left until
            // pickup. Any parse problem falls back to the date.
            try {
                Date startTime;
                if (from == 2){
                     startTime = Utils.quickDispatchFormatDate(mJsonObject.optString("bookingPickupTime"));
                }else{
                     startTime = Utils.quickDispatchFormatDate(mJsonObject.optString("pickupDateAndTime"));
                }

                Calendar cal = Calendar.getInstance();
                cal.setTime(startTime);
                Calendar now = Calendar.getInstance();
                // Worked values: 25 minutes ahead gives 1,500,000 ms, so hours is 0 and minute is
                // 25, which shows Instant. 1 h 10 min ahead gives hours 1, which shows the date. A
                // pickup time already past makes both values negative, which also shows Instant.
                long rideTime = cal.getTimeInMillis() - now.getTimeInMillis();
                long second = (rideTime / 1000L) % 60L;
                int hours = (int) (rideTime / 3600000L);
                long minute = (rideTime / 60000L) % 60L;
                // less than 30 minutes to pickup counts as an instant ride
                if (hours <= 0 && minute < 30) {
                    mTvPickupDateTime.setText("Pickup : NOW-Instant");
                } else
                    mTvPickupDateTime.setText(pickupDate);
            } catch (Exception e) {
                e.printStackTrace();
                mTvPickupDateTime.setText(pickupDate);
            }
            if (dropCity != null) {
                // The ride type comes from the two city names. The QUICK_RETURNSET branch below
                // overrides it with 1.
                bookingType = Utils.getRideType(activity, pickUpCity, dropCity);
            }
//            decide status from key

            if (key.equals("QUICK_RETURNSET")) {
                mTvBookingType.setText("ReturnSet");
                if (countDownTimer == null) {
                    Date startDate = new Date();
                    Date endDate = new Date();
                    Calendar calendar = Calendar.getInstance();
                    calendar.add(Calendar.SECOND, 30);
                    future_time = calendar.getTime().getTime() - new Date().getTime();
                    countDownTimer = new CountDownTimer(future_time, interval_time) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            // For example, 29,000 ms left gives hours 0, minutes 0 and seconds 29,
                            // which is logged as "00:00:29".
                            String hms = String.format(Locale.getDefault(), FORMAT, TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
                                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
                            Utils.showErrorLog(TAG, "onTick: " + hms);
                        }

                        @Override
                        public void onFinish() {
                            Calendar calendar = Calendar.getInstance();
                            SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm:ss");
                            String date = dateFormat.format(calendar.getTime());
                            stopTimerAndSound();
                        }

                    };
                    startTimerAndSound();
                }
                // Forced to 1 so tripType-1 bookings fetch through the return-set endpoint,
                // whatever the cities gave.
                bookingType = 1;
            } else {
//            normal booking
                if (bookingType == 1) {
                    mTvBookingType.setText("ReturnSet");
                    if (isBuzzer) {
                        startNormalBuzzer();
                    }
                } else if (bookingType == 2) {
                    mTvBookingType.setText("");
                    if (isBuzzer) {
                        startNormalBuzzer();
                    }
                } else if (bookingType == 3) {
                    view.setBackgroundColor(Color.parseColor("#4C2E91"));
                    mTvBookingType.setText("Requested");
                    if (isBuzzer) {
                        startNormalBuzzer();
                    }
                } else {
                    Utils.showToast(activity, "Booking is not valid for you.");
                    stopTimerAndSound();
                    Utils.navigateToDashboard(QuickDispatchRideDetailsActivity_FromList.this, player);
                }
            }
        }
    }

    /**
     * Lays out the trip from the first redis detail reply. Pickup city and booking id still come
     * from the intent, while the drop city and addresses come from the server. It refreshes
     * bookingType, the route text and the drop row, then repeats the return-set or buzzer step
     * from preparedView.
     */
    private void setRideDetails_1(BookingDetails bookingDetails) {
        String pickupAddress = "";
        String dropAddress = "";
        // Shown only after Show Fare has posted a fresh location. On the first load the distance
        // line keeps its layout text.
        if (isShowFareCalled) {
            txtDistance.setText(Html.fromHtml("<b>Pickup Location " + getDistance(bookingDetails.getBookingDetail().getPickupCityLat(), bookingDetails.getBookingDetail().getPickupCityLong()) + " KM away from you.</b>"));
        }
        if (mJsonObject != null) {
            pickUpCity = mJsonObject.optString("pickupCity");
            dropCity = bookingDetails.getBookingDetail().getDropoffCity();
            pickupAddress = bookingDetails.getBookingDetail().getPickupAddress();
            dropAddress = bookingDetails.getBookingDetail().getDropoffAddress();
            customerDisplayId = mJsonObject.optString("displayBookingId");
            key = mJsonObject.optString("key");
            SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("dd MMM, yyyy HH:mm ");
            String pickupDate = simpleDateFormat1.format(Utils.quickDispatchFormatDate(mJsonObject.optString("pickupDateAndTime")));
            buz = Pref.getValue(QuickDispatchRideDetailsActivity_FromList.this, "dco_online_offline", 0);

            bookId = mJsonObject.optString("bookingId");
            mTvPickupCity.setText(pickUpCity);
            mTvDropCity.setText(dropCity);
            mTvPickupAddress.setText(pickupAddress);
            mTvDropAddress.setText(dropAddress);
            try {
                String country_code = bookingDetails.getBookingDetail().getCountryCode();
                // A country code of "91" or "+91" hides the international-customer banner, and any
                // other code shows it. A null code throws, is caught, and leaves the banner as it
                // was.
                if (country_code.equals("91") || country_code.equals("+91")) {
                    mLayoutInternationalCustomer.setVisibility(View.GONE);
                } else {
                    mLayoutInternationalCustomer.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (dropCity != null) {
                // Recomputed from the server's drop city, which can differ from the one in the
                // intent JSON.
                bookingType = Utils.getRideType(activity, pickUpCity, dropCity);
            }
//            decide status from key
            if (bookingDetails.getBookingDetail().getIsSpecialPackage() == 1){
                quick_dispatch_route.setText("Special package:\n" + bookingDetails.getBookingDetail().getSubPackageName());
            } else if (bookingDetails.getBookingDetail().getTripType().trim().equalsIgnoreCase("4")) {
                quick_dispatch_route.setText(Utils.getTripTYpeName(bookingDetails.getBookingDetail()) + "\n (" + bookingDetails.getBookingDetail().getTotalTripDays() + " days)");
            } else {
                quick_dispatch_route.setText(Utils.getTripTYpeName(bookingDetails.getBookingDetail()));
            }
            // The drop row shows for trip types 1 and 3 and hides for the rest. A non-numeric trip
            // type throws here; the caller's catch swallows it, so the ride-type step below is
            // skipped.
            if(Integer.parseInt(bookingDetails.getBookingDetail().getTripType()) == 1 || Integer.parseInt(bookingDetails.getBookingDetail().getTripType()) == 3){
               try {
                   llDrop.setVisibility(View.VISIBLE);
               }catch (Exception e){

               }
            }else {
                llDrop.setVisibility(View.GONE);
            }

            if (key.equals("QUICK_RETURNSET")) {
                mTvBookingType.setText("ReturnSet");
                // The countdown check matters because preparedView may already have started one on
                // the same key.
                if (countDownTimer == null) {
                    Date startDate = new Date();
                    Date endDate = new Date();
                    Calendar calendar = Calendar.getInstance();
                    calendar.add(Calendar.SECOND, 30);
                    future_time = calendar.getTime().getTime() - new Date().getTime();
                    countDownTimer = new CountDownTimer(future_time, interval_time) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            String hms = String.format(Locale.getDefault(), FORMAT, TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
                                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
                            Utils.showErrorLog(TAG, "onTick: " + hms);
                        }

                        @Override
                        public void onFinish() {
                            Calendar calendar = Calendar.getInstance();
                            SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm:ss");
                            String date = dateFormat.format(calendar.getTime());
                            stopTimerAndSound();
                        }

                    };
                    startTimerAndSound();
                }
                bookingType = 1;
            } else {
//            normal booking
                if (bookingType == 1) {
                    mTvBookingType.setText("ReturnSet");
                    if (isBuzzer) {
                        startNormalBuzzer();
                    }
                } else if (bookingType == 2) {
                    mTvBookingType.setText("");
                    if (isBuzzer) {
                        startNormalBuzzer();
                    }
                } else if (bookingType == 3) {
                    view.setBackgroundColor(Color.parseColor("#4C2E91"));
                    mTvBookingType.setText("Requested");
                    if (isBuzzer) {
                        startNormalBuzzer();
                    }
                } else {
                    Utils.showToast(activity, "Booking is not valid for you.");
                    stopTimerAndSound();
                    Utils.navigateToDashboard(QuickDispatchRideDetailsActivity_FromList.this, player);
                }
            }
        }
    }

    /**
     * Rebuilds the stop list on the UI thread and relabels the route "One Way Trip - Multi Stop".
     * Stops are numbered from 1 in list order. A null or empty list leaves both the container and
     * the route text unchanged.
     */
    public void showStops(List<AddressPointsModel> extraAddressPoints) {
        if (extraAddressPoints != null && extraAddressPoints.size() > 0) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AddressPointsModels_container.setVisibility(View.VISIBLE);
                    // Clearing first makes a second call with the same list replace the rows
                    // rather than double them. Both a fetch callback and a renderer can call this
                    // for one reply.
                    AddressPointsModels_container.removeAllViews();
                    quick_dispatch_route.setText("One Way Trip - Multi Stop");
                    LayoutInflater inflater = LayoutInflater.from(QuickDispatchRideDetailsActivity_FromList.this);

                    for (int i = 0; i < extraAddressPoints.size(); i++) {
                        AddressPointsModel data = extraAddressPoints.get(i);

                        // Inflated with the container as parent but not attached, so the layout
                        // params come from the container and the row is added only by addView
                        // below.
                        View customView = inflater.inflate(R.layout.item_address_points_new, AddressPointsModels_container, false);

                        TextView routeSummary = customView.findViewById(R.id.route_summary);
                        TextView routeDetails = customView.findViewById(R.id.route_details);

                        routeSummary.setText("Stop " + (i + 1));
                        routeDetails.setText(data.getAddress());

                        AddressPointsModels_container.addView(customView);
                    }
                }
            });
        }
    }

    /**
     * Lays out the trip from the first fare-breakup reply, used for tripType 1. Unlike
     * setRideDetails_1, it keeps the route text and bookingType from preparedView, apart from the
     * multi-stop label and the QUICK_RETURNSET override.
     */
    private void setRideDetails_(BookDetailsOneway bookingDetails) {
        String pickupAddress = "";
        String dropAddress = "";
        if (mJsonObject != null) {
            if (bookingDetails.getBookingDetail().getExtraAddressPoints() != null) {
                showStops(bookingDetails.getBookingDetail().getExtraAddressPoints());
            }

            pickUpCity = mJsonObject.optString("pickupCity");
            dropCity = bookingDetails.getBookingDetail().getDropoffCity();
            pickupAddress = bookingDetails.getBookingDetail().getPickupAddress();
            dropAddress = bookingDetails.getBookingDetail().getDropoffAddress();
            customerDisplayId = mJsonObject.optString("displayBookingId");
            key = mJsonObject.optString("key");
            SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("dd MMM, yyyy HH:mm ");
            String pickupDate = simpleDateFormat1.format(Utils.quickDispatchFormatDate(mJsonObject.optString("pickupDateAndTime")));
            buz = Pref.getValue(QuickDispatchRideDetailsActivity_FromList.this, "dco_online_offline", 0);

            bookId = mJsonObject.optString("bookingId");
            mTvPickupCity.setText(pickUpCity);
            mTvDropCity.setText(dropCity);
            mTvPickupAddress.setText(pickupAddress);
            mTvDropAddress.setText(dropAddress);
            try {
                // The country code here is read from the static redis result, not from the
                // argument. When that field is null the exception is caught and the banner keeps
                // its current visibility.
                String country_code = QuickDispatchRideDetailsActivity_FromList.bookingDetails.getBookingDetail().getCountryCode();
                if (country_code.equals("91") || country_code.equals("+91")) {
                    mLayoutInternationalCustomer.setVisibility(View.GONE);
                } else {
                    mLayoutInternationalCustomer.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (key.equals("QUICK_RETURNSET")) {
                mTvBookingType.setText("ReturnSet");
                if (countDownTimer == null) {
                    Date startDate = new Date();
                    Date endDate = new Date();
                    Calendar calendar = Calendar.getInstance();
                    calendar.add(Calendar.SECOND, 30);
                    future_time = calendar.getTime().getTime() - new Date().getTime();
                    countDownTimer = new CountDownTimer(future_time, interval_time) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            String hms = String.format(Locale.getDefault(), FORMAT, TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
                                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
                            Utils.showErrorLog(TAG, "onTick: " + hms);
                        }

                        @Override
                        public void onFinish() {
                            Calendar calendar = Calendar.getInstance();
                            SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm:ss");
                            String date = dateFormat.format(calendar.getTime());
                            stopTimerAndSound();
                        }

                    };
                    startTimerAndSound();
                }
                bookingType = 1;
            } else {
//            normal booking
                if (bookingType == 1) {
                    mTvBookingType.setText("ReturnSet");
                    if (isBuzzer) {
                        startNormalBuzzer();
                    }
                } else if (bookingType == 2) {
                    mTvBookingType.setText("");
                    if (isBuzzer) {
                        startNormalBuzzer();
                    }
                } else if (bookingType == 3) {
                    view.setBackgroundColor(Color.parseColor("#4C2E91"));
                    mTvBookingType.setText("Requested");
                    if (isBuzzer) {
                        startNormalBuzzer();
                    }
                } else {
                    Utils.showToast(activity, "Booking is not valid for you.");
                    stopTimerAndSound();
                    Utils.navigateToDashboard(QuickDispatchRideDetailsActivity_FromList.this, player);
                }
            }
        }
    }

    /**
     * Plays the bounce animation on a button. onClick uses it on Show Fare when Accept or Reject
     * is tapped before the fare is known.
     */
    public void didTapButton(Button btn) {
        Animation myAnim = AnimationUtils.loadAnimation(this, R.anim.bounce_btn);

        // The interpolator is built from 0.2 and 20, which shape how the bounce eases in the
        // animation loaded above.
        MyBounceInterpolator interpolator = new MyBounceInterpolator(0.2, 20);
        myAnim.setInterpolator(interpolator);
        btn.startAnimation(myAnim);
    }

    @Override
    protected void onDestroy() {
        // The super call runs first, and the player is released after it. A player already
        // released elsewhere makes isPlaying throw, and the catch handles that.
        super.onDestroy();
        // Stops the buzzer if it is still playing and releases it, so it does not sound after the
        // screen is gone.
        try {
            if (player != null) {
                if (player.isPlaying()) {
                    player.stop();
                }
                player.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        // Accept only works after the fare is shown. It stops the countdown and the ring, stops
        // the buzzer and clears the shared buzzer flags, then opens the accept warning screen with
        // the matching detail object.
        if (v == mBtnAccept) {
            if (isFareChecked) {
                try {
                    stopTimerAndSound();
                    // With no buzzer created, player is null, and this throws before the flags are
                    // cleared. The catch lets the accept still go ahead.
                    if (player.isPlaying()){
                        try {
                            player.stop();
                            Utils.showErrorLog(TAG, "OnCompletionListener 1111:::::" + Const.buzzerPlaying);
                            // Clearing Const.buzzerBusy, Const.buzzerPlaying and
                            // RideListingFragment.buzzerBooking resets the buzzer state shared
                            // with the ride list.
                            Const.buzzerBusy = false;
                            Const.buzzerPlaying = false;
                            RideListingFragment.buzzerBooking = "";
                        } catch (Exception e) {
                        }
                        Utils.showErrorLog(TAG, "OnCompletionListener 1111:::::" + Const.buzzerPlaying);
                        Const.buzzerBusy = false;
                        Const.buzzerPlaying = false;
                        RideListingFragment.buzzerBooking = "";
                    }
                } catch (NullPointerException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // tripType 1 sends fareDetails from the fare-breakup endpoints. Every other trip
                // type sends the redis bookingDetails, so each accept screen receives the model
                // type it was given here.
                if (mJsonObject.optInt("tripType") == 1) {
                    Intent acceptIntent = new Intent(this, AcceptWarningActivity.class);
                    acceptIntent.putExtra("acceptFrom", "list");
                    acceptIntent.putExtra("bookDetails", fareDetails);
                    startActivity(acceptIntent);
                } else {
                    Intent acceptIntent = new Intent(this, AcceptWarningActivity_1.class);
                    acceptIntent.putExtra("bookDetails", bookingDetails);
                    acceptIntent.putExtra("acceptFrom", "list");
                    startActivity(acceptIntent);
                }
            } else {
                didTapButton(mBtnShowFare);
            }
        } else if (v == mBtnHelp) {
            // Resets the chat display tag before opening support chat.
            Const.FRESH_CHAT_CODE_FOR_DISPLAY_TAG = 0;
            Utils.openChatActivity(this);
        } else if (v == mBtnReject) {
            // Reject also needs the fare first. It stops the buzzer, then fetches the reasons
            // using the "driver_id" preference rather than userId.
            if (isFareChecked) {
                try {
                    player.stop();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                callReasonListAPI(Pref.getValue(this, "driver_id", ""), bookId);
            } else {
                didTapButton(mBtnShowFare);
            }
        } else if (v == mBtnShowFare) {
            // Show Fare starts the chain updateLocationToServer, then updateDriverCurrentCity,
            // then a detail fetch. The fare appears only when all three succeed.
            updateLocationToServer();
        }
    }

    /**
     * Checks the reject form before submission. A reason must be selected. When that reason has
     * isFareRequired 1, the typed fare must also be non-empty, numeric and above zero: "0" fails,
     * "abc" fails, and "150.5" passes. Each failure shows its own toast and returns false.
     */
    private boolean validateFare() {
        RejectReasonList.RecordListBean reason = adapter.getSelectedReason();
        if (reason == null) {
            Toast.makeText(this, "Please select a reject reason.", Toast.LENGTH_SHORT).show();
            return false;
        }

        if (reason.getIsFareRequired() == 1) {
            String fareText = adapter.getEnteredFare();
            if (fareText.isEmpty()) {
                Toast.makeText(this, "Please enter the fare amount.", Toast.LENGTH_SHORT).show();
                return false;
            }

            try {
                double fareValue = Double.parseDouble(fareText);
                if (fareValue <= 0) {
                    Toast.makeText(this, "Fare must be greater than zero.", Toast.LENGTH_SHORT).show();
                    return false;
                }
            } catch (NumberFormatException e) {
                Toast.makeText(this, "Enter a valid numeric fare amount.", Toast.LENGTH_SHORT).show();
                return false;
            }
        }

        return true;
    }

    /**
     * Builds the reject dialog with the reason list visible and the main view hidden. It cannot be
     * cancelled by touch or back, so only the back arrow or a completed submit closes it. It also
     * sets the recyclerView field, which callReasonListAPI fills right after this returns.
     */
    private void showCustomDialog() {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.reserve_cab_booking_accept, null);
        FontUtils.setCustomFont(dialogView, getAssets());

        // Create the dialog
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialogView);
        dialog = builder.create();

        // Find views
        LinearLayout reasonListLayout = dialogView.findViewById(R.id.reason_list_layout);
        LinearLayout mainView = dialogView.findViewById(R.id.main_view);

        // Set visibility
        reasonListLayout.setVisibility(View.VISIBLE);
        mainView.setVisibility(View.GONE);

        // Back arrow click listener
        ImageView back = dialogView.findViewById(R.id.dialog_img_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // A transparent window background lets the layout's own shape show. The popup style
            // sets the enter and exit animation.
            dialog.getWindow().getAttributes().windowAnimations = R.style.PopupAnimation;
        }

        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        recyclerView = dialogView.findViewById(R.id.recyclerView);

        Button btnSubmit = dialogView.findViewById(R.id.btnSubmit);
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a valid form is submitted. The reason id comes from reson, the field set by
                // the adapter callback, and reasonType is always sent as 0. If reading the fare
                // throws, "0" is sent.
                if (validateFare()) {
                    String enteredFare;
                    try {
                        enteredFare = adapter.getEnteredFare();
                    } catch (Exception e) {
                        e.printStackTrace();
                        enteredFare = "0";

                    }
                    String driverId = Pref.getValue(QuickDispatchRideDetailsActivity_FromList.this, "driver_id", "");
                    callSaveReasonAPI(driverId, bookId, reson.getId(), 0, dialog, enteredFare);
                }
            }
        });

        // Show dialog
        dialog.show();
    }

    /**
     * Fetches the reject reasons. On status 1 it opens the dialog first, so recyclerView exists,
     * then binds an adapter built with the current on-hand amount. On any other status, or on a
     * parse error, it closes a dialog left from an earlier attempt and shows the message.
     */
    private void callReasonListAPI(String driverId, String bookingId) {
        mUserFunction.fetchRejectReasonList(driverId, bookingId, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    String result = new String(responseBody);
                    Utils.showErrorLog("callReasonListAPI Response=" + result);
                    JSONObject jsonObject = new JSONObject(result);
                    int status = jsonObject.optInt("status");
                    if (status == 1) {
                        showCustomDialog();
                        RejectReasonList items = new Gson().fromJson(jsonObject.toString(), RejectReasonList.class);
                        RejectReasonAdaptor.OnRejectReasonSelectedListener adaptorlistener = new RejectReasonAdaptor.OnRejectReasonSelectedListener() {
                            @Override
                            public void onReasonSelected(RejectReasonList.RecordListBean reasonsBean, String onHand) {
                                reson = reasonsBean;
                            }
                        };
                        String onHand = "0";
                        try {
                            // The on-hand label is read back and the "₹" sign stripped. Any other
                            // text left in it, or an empty label, makes parseDouble throw, and the
                            // outer catch then closes the dialog just shown and toasts.
                            onHand = mTvOnHand.getText().toString();
                            onHand = onHand.replace("₹", "");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        adapter = new RejectReasonAdaptor(items.getRecordList(), adaptorlistener, QuickDispatchRideDetailsActivity_FromList.this, recyclerView, Double.parseDouble(onHand));
                        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                        recyclerView.setAdapter(adapter);
                        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                        recyclerView.setAdapter(adapter);
                    } else {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        String message = jsonObject.optString("message");
                        Utils.showToast(getApplicationContext(), message);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    Utils.showToast(getApplicationContext(), "Something Went Wrong");
                }
            }

            @Override
            public void onFailure(int statusCodes, Header[] headers, byte[] responseBody, Throwable error) {
                Utils.showToast(getApplicationContext(), "Something Went Wrong");
            }
        });
    }

    /**
     * Sends the chosen reason and fare. Whatever the status, the dialog closes and the driver goes
     * to the dashboard, and a non-1 status also shows the server message. The fare must read as a
     * whole number: "150" is sent as 150, while "150.5" or "" send 0.
     */
    private void callSaveReasonAPI(String driverId, String bookingId, int reasonId, int reasonType, AlertDialog dialog, String fare1) {
        int fare = 0;
        try {
            fare = Integer.parseInt(fare1);
        } catch (Exception e) {
        }
        mUserFunction.saveBookingRejectReason(driverId, bookingId, reasonId, reasonType, fare, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    String response = new String(responseBody);
                    Utils.showErrorLog("saveBookingRejectReason Response=" + response);
                    JSONObject joot = new JSONObject(response);
                    int status = joot.optInt("status");
                    if (status == 1) {
                        try {
                            dialog.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        Utils.navigateToDashboard(QuickDispatchRideDetailsActivity_FromList.this);
                    } else {
                        try {
                            dialog.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        Utils.navigateToDashboard(QuickDispatchRideDetailsActivity_FromList.this);
                        String message = joot.optString("message");
                        Utils.showToast(getApplicationContext(), message);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Utils.navigateToDashboard(QuickDispatchRideDetailsActivity_FromList.this);
                    Utils.showToast(getApplicationContext(), "Something went wrong");
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                try {
                    dialog.dismiss();
                    Utils.navigateToDashboard(QuickDispatchRideDetailsActivity_FromList.this);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Utils.showToast(getApplicationContext(), "Something went wrong");
            }
        });
    }

    /**
     * Formats epoch milliseconds with the given pattern in the default zone. For example, 0 with
     * "yyyy-MM-dd" gives "1970-01-01" on a GMT device.
     */
    public static String getDate(long milliSeconds, String dateFormat) {
        // Create a DateFormatter object for displaying date in specified format.
        SimpleDateFormat formatter = new SimpleDateFormat(dateFormat);

        // Create a calendar object that will convert the date and time value in milliseconds to date.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(milliSeconds);
        return formatter.format(calendar.getTime());
    }

    /**
     * Posts the stored driver position and status fields, and on status 1 goes on to the city
     * update. Const.isLocUpdateFail is set first and cleared only on the results noted below. The
     * progress dialog stays up across both calls when they succeed.
     */
    public void updateLocationToServer() {
        Utils.showProgressDialog(this, R.string.please_wait, false, true);
        // Relaxes StrictMode on the current thread to allow everything, so work on this thread
        // does not trigger policy violations.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        Calendar c = Calendar.getInstance();
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        String currentDateandTime = df.format(c.getTime());
        Const.isLocUpdateFail = true;

        int dcoStatus = 0;
        String docStatus = "";
        int dco = 0;
        String car_type = "";
        int carModelId = 0;
        try {
            // Each value falls back to 0 or "" when unset, and a failed read keeps those defaults
            // instead of aborting the update.
            dcoStatus = Pref.getValue(this, "dcoStatus", 0);
            docStatus = Pref.getValue(this, Const.PREF_DOC_STATUS, "");
            dco = Pref.getValue(this, "dco_online_offline", 0);

            car_type = Pref.getValue(this, "car_type", "");
            carModelId = Pref.getValue(this, "carModelId", 0);
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A malformed stored coordinate throws here, outside the try, before any request or
        // cleanup.
        double latitude = Double.parseDouble(Pref.getValue(this, "driver_lati", "0.0"));
        double longitude = Double.parseDouble(Pref.getValue(this, "driver_longi", "0.0"));
        try {
            UserFunctions.getInstance(this).updateDriverLocation(dcoStatus, docStatus, dco, car_type, carModelId, latitude, longitude, getDate(c.getTimeInMillis(), "yyyy-MM-dd HH:mm:ss"), new AsyncHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                    String currentDateandTime1 = df.format(Calendar.getInstance().getTime());
                    Utils.fireAPITracker(QuickDispatchRideDetailsActivity_FromList.this.getApplicationContext(), "updateDriverLocation", "Success", Utils.calcTimeDifference(currentDateandTime, currentDateandTime1));

                    try {
                        String result = new String(responseBody);
                        JSONObject jsonObject = new JSONObject(result);
                        Utils.showErrorLog("updateDriverLocation Result==>" + jsonObject.toString());
                        int status = jsonObject.optInt("status");
                        // Status 1 goes on to the city update, which hides the progress dialog. Any
                        // other status hides it here; statuses 1001 to 1004 keep the failure flag.
                        if (status != 1) {
                            Utils.hideProgressDialog();
                        }
                        if (status != 1003 && status != 1001 && status != 1002 && status != 1004) {
                            if (status == 1) {
                                // getString throws when "cityName" is missing, and the catch below
                                // hides the dialog and clears the flag.
                                String city_name = jsonObject.getString("cityName");
                                updateDriverCurrentCity(latitude, longitude, city_name);
                            } else {
                                Const.isLocUpdateFail = false;
                            }
                        }
                    } catch (Exception e) {
                        // Any parse error is treated as a finished update: the dialog is hidden
                        // and the flag cleared, so no city update or fetch follows.
                        Utils.hideProgressDialog();
                        Const.isLocUpdateFail = false;

                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(int statusCodes, Header[] headers, byte[] responseBody, Throwable error) {
                    Utils.hideProgressDialog();
                    String currentDateandTime1 = df.format(Calendar.getInstance().getTime());
                    Utils.fireAPITracker(QuickDispatchRideDetailsActivity_FromList.this.getApplicationContext(), "updateDriverLocation", "Failure", Utils.calcTimeDifference(currentDateandTime, currentDateandTime1));
                    Const.isLocUpdateFail = true;
                    try {
                        Utils.showErrorLog(new String(responseBody));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            Utils.hideProgressDialog();
            e.printStackTrace();
        }
    }

    /**
     * Reports the city for the posted position. On status 1 it stores the linked cities, the
     * driver city and a driverFlag of ONEWAY, RETURN_SET or REQUESTED. It then turns on
     * isShowFareCalled and fetches the details again, which fills the fare section. Every other
     * status returns without fetching.
     */
    public void updateDriverCurrentCity(Double latitude, Double longitude, String city_name) {
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-mm-yyyy HH:mm:ss");
            Calendar c = Calendar.getInstance();
            DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            String currentDateandTime = df.format(c.getTime());
            UserFunctions.getInstance(this).updateDriverCurrentCityApi(latitude, longitude, city_name, new AsyncHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                    String currentDateandTime1 = df.format(Calendar.getInstance().getTime());
                    Utils.fireAPITracker(QuickDispatchRideDetailsActivity_FromList.this.getApplicationContext(), "updateDriverCurrentCity", "Success", Utils.calcTimeDifference(currentDateandTime, currentDateandTime1));
                    // The progress dialog from updateLocationToServer closes here, whatever reply
                    // comes back.
                    Utils.hideProgressDialog();
                    try {
                        String result = new String(responseBody);


                        JSONObject jsonObject = new JSONObject(result);
                        int status = jsonObject.optInt("status");

                        // Statuses 1001 to 1004 clear the failure flag and return without
                        // fetching, so the fare stays hidden.
                        if (status == 1003 || status == 1001 || status == 1002) {
                            Const.isLocUpdateFail = false;
                            String message = jsonObject.optString("message");
                            return;
                        } else if (status == 1004) {
                            Const.isLocUpdateFail = false;
                            return;
                        } else if (status == 1) {
                            Const.isLocUpdateFail = false;
                            LinkedCityModel cityModel = new Gson().fromJson(jsonObject.toString(), LinkedCityModel.class);
                            // The linked cities are stored as JSON under "linkedCity", and the
                            // returned city name under "driver_city".
                            String linkedCityJson = new Gson().toJson(cityModel.getLinkCities());
                            Pref.setValue(QuickDispatchRideDetailsActivity_FromList.this, "linkedCity", linkedCityJson);
                            String driverCity = jsonObject.optString("cityName");
                            Pref.setValue(activity, "driver_city", driverCity);

                            String homeCity = Pref.getValue(QuickDispatchRideDetailsActivity_FromList.this, "homeCity", "");

                            // An exact match with "homeCity" sets ONEWAY. Otherwise the
                            // comma-separated "homeLinkedCity" value is searched.
                            if (homeCity.equals(driverCity)) {
                                Pref.setValue(QuickDispatchRideDetailsActivity_FromList.this, "driverFlag", "ONEWAY");
                            } else {
                                try {
                                    String homeLinkedCity = Pref.getValue(QuickDispatchRideDetailsActivity_FromList.this, "homeLinkedCity", "");
                                    String[] homeLinkedCitySplit = homeLinkedCity.split(",");
                                    for (int i = 0; i < homeLinkedCitySplit.length; i++) {
                                        String linkedCity = homeLinkedCitySplit[i];
                                        if (i == 0) {
                                            // The first piece loses two leading characters and the
                                            // last piece loses two trailing ones. For example,
                                            // "[[A,B]]" splits into "[[A" and "B]]", which become
                                            // "A" and "B". A single piece gets both cuts, so
                                            // "[[A]]" becomes "A".
                                            linkedCity = linkedCity.substring(2, linkedCity.length());
                                        }
                                        if (i == homeLinkedCitySplit.length - 1) {
                                            linkedCity = linkedCity.substring(0, linkedCity.length() - 2);
                                        }
                                        if (linkedCity.equals(driverCity)) {
                                            Pref.setValue(QuickDispatchRideDetailsActivity_FromList.this, "driverFlag", "ONEWAY");
                                            break;
                                        }
                                        // Reached only when no piece matched. The flag becomes
                                        // RETURN_SET if "isWaitingforReturnset" is "1", and
                                        // REQUESTED otherwise. A piece shorter than two characters
                                        // throws in substring; the catch then sets the same flag.
                                        if (i == homeLinkedCitySplit.length - 1) {
                                            String isWaitingForReturnset = Pref.getValue(QuickDispatchRideDetailsActivity_FromList.this, "isWaitingforReturnset", "");
                                            if (isWaitingForReturnset.equals("1")) {
                                                Pref.setValue(QuickDispatchRideDetailsActivity_FromList.this, "driverFlag", "RETURN_SET");
                                            } else
                                                Pref.setValue(QuickDispatchRideDetailsActivity_FromList.this, "driverFlag", "REQUESTED");
                                            break;
                                        }

                                    }
                                } catch (Exception e) {
                                    // When the split or a cut throws, the flag falls back to
                                    // RETURN_SET or REQUESTED using the same
                                    // "isWaitingforReturnset" test.
                                    Pref.setValue(QuickDispatchRideDetailsActivity_FromList.this, "driverFlag", Pref.getValue(QuickDispatchRideDetailsActivity_FromList.this, "isWaitingforReturnset", "").equals("1") ? "RETURN_SET" : "REQUESTED");
                                }
                            }
                        } else {
                            // Status 2 also clears the failure flag, and any other status leaves
                            // it set. Both return without fetching.
                            if (status == 2) {
                                Const.isLocUpdateFail = false;
                            }
                            return;
                        }
                        try {
                            int dynamicBookingType = 0;
                            try {
                                // The ride type is recomputed from the current city fields, not
                                // taken from the QUICK_RETURNSET override. If that throws, the
                                // type from preparedView is used.
                                dynamicBookingType = Utils.getRideType(QuickDispatchRideDetailsActivity_FromList.this.activity, QuickDispatchRideDetailsActivity_FromList.this.pickUpCity, QuickDispatchRideDetailsActivity_FromList.this.dropCity);
                            } catch (Exception e) {
                                e.printStackTrace();
                                dynamicBookingType = bookingType;
                            }
                            isShowFareCalled = true;
                            // Mirrors the onCreate dispatch, but this time isShowFareCalled is
                            // true and isDetailGetFirstTime is already false. The reply therefore
                            // lands in a fare-filling method and shows the distance. A tripType-1
                            // booking whose type is 0 starts no fetch.
                            if (mJsonObject.optInt("tripType") == 1) {
                                if (dynamicBookingType == 1) {
                                    mBtnShowFare.startAnimation();
                                    mBtnShowFare.setTextColor(Color.parseColor("#FEDC22"));
                                    getReturnsetDriverRideDetail();
                                } else if (dynamicBookingType == 2) {
                                    mBtnShowFare.startAnimation();
                                    mBtnShowFare.setTextColor(Color.parseColor("#FEDC22"));
                                    getDriverRideDetail();
                                } else if (dynamicBookingType == 3) {
                                    mBtnShowFare.startAnimation();
                                    mBtnShowFare.setTextColor(Color.parseColor("#FEDC22"));
                                    getRequestedDriverRideDetail();
                                }
                            } else {
                                mBtnShowFare.startAnimation();
                                mBtnShowFare.setTextColor(Color.parseColor("#FEDC22"));
                                getDriverRideDetailRedis();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(int statusCodes, Header[] headers, byte[] responseBody, Throwable error) {
                    // A failed city update leaves the failure flag set and hides the progress
                    // dialog.
                    Utils.hideProgressDialog();
                    Const.isLocUpdateFail = true;
                    String currentDateandTime1 = df.format(Calendar.getInstance().getTime());
                    Utils.fireAPITracker(QuickDispatchRideDetailsActivity_FromList.this.getApplicationContext(), "updateDriverCurrentCity", "Failure", Utils.calcTimeDifference(currentDateandTime, currentDateandTime1));

                    try {
                        String result = new String(responseBody);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Fetches the fare breakup for plain tripType-1 bookings. The first status-1 reply lays out
     * the trip and later ones fill the fare. Any error shows a dialog whose OK leaves for the
     * dashboard.
     */
    public void getDriverRideDetail() {
        try {
            if (mConnectionDetector.isConnectingToInternet()) {
                String currentDateandTime = getTime();

                mUserFunction.redisBookingFareBreakUpNEW(customerDisplayId, userId, currentDateandTime, bookId, new AsyncHttpResponseHandler() {
                    @Override
                    public void onSuccess(int statusCodes, Header[] headers, byte[] responseBody) {
                        try {
                            String result = new String(responseBody);
                            // Turns an empty-string "extraAddressPoints" into an empty array, so
                            // Gson can map the field to a list. For example,
                            // "extraAddressPoints":"" becomes "extraAddressPoints":[]. Only that
                            // exact spelling, with no spaces, is rewritten.
                            result = result.replace("\"extraAddressPoints\":\"\"", "\"extraAddressPoints\":[]");
                            showErrorLog("redisBookingFareBreakUpNEW onSuccess response=>" + result);
                            JSONObject jsonObject = new JSONObject(result);
                            int status = jsonObject.optInt("status");
                            String message = jsonObject.optString("message");
                            if (status == 1) {
                                fareDetails = new Gson().fromJson(jsonObject.toString(), BookDetailsOneway.class);
                                if (isDetailGetFirstTime) {

                                    isDetailGetFirstTime = false;
                                    setRideDetails_(fareDetails);
                                } else
                                    setOnewayBookingDetailInViews(fareDetails);
                            } else {
                                hideProgress();
                                // The dialog message adds the status code, for example "Booking
                                // expired Status : 2".
                                showBookingError(message + " Status : " + status);
                            }
                        } catch (Exception e) {
                            hideProgress();
                            Utils.navigateToDashboard(QuickDispatchRideDetailsActivity_FromList.this, player);
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                        hideProgress();
                        // The dialog is shown only while the activity is alive, because showing a
                        // dialog for a finishing or destroyed activity fails with a window error.
                        if (!(QuickDispatchRideDetailsActivity_FromList.this.isFinishing()) && !QuickDispatchRideDetailsActivity_FromList.this.isDestroyed()) {
                            showBookingError("Failure" + statusCode);
                        }
                    }
                });
            } else {
                hideProgress();
                if (!(this.isFinishing()) && !this.isDestroyed())
                    showBookingError("No Internet Connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            hideProgress();
            Utils.navigateToDashboard(QuickDispatchRideDetailsActivity_FromList.this, player);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            if (locationEnabled()) {
                if (isDialogShowing) {
                    if (dialogInterface != null)
                        dialogInterface.dismiss();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (!locationEnabled()) {
                showMessageOKCancel("Please turn on your location to accept ride");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Handles an accept reply. When accepted_from_status is 0, a status-1 reply fills the fare
     * views from OnewayFareDetails. Otherwise a status-1 reply saves the booking as the driver's
     * current job and opens CurrentJobActivity. Known failure messages are matched by exact text,
     * ignoring case, and send the driver to the dashboard.
     */
    private void onSuccessResponse(int accepted_from_status, String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (accepted_from_status == 0) {
                // getString also accepts a numeric status and returns its text, so both 1 and "1"
                // match below.
                String ride_status = jsonObject.getString("status");
                if (ride_status.equalsIgnoreCase("1")) {
                    OnewayFareDetails = new Gson().fromJson(jsonObject.toString(), BookingDetails.class);
                    // Copies the assigned-ride location interval into "location_update_time",
                    // using 900 when none is stored.
                    Pref.setValue(activity, "location_update_time", Pref.getValue(activity, "assigned_location_update_time", 900));
                    setBookingDetailInViews(OnewayFareDetails);
                } else {
                    Utils.showToast(this, jsonObject.getString("message"));
                    if (jsonObject.getString("message").equalsIgnoreCase("Sorry, this ride is accepted by another driver") || jsonObject.getString("message").equalsIgnoreCase("Booking is already assigned to another driver.")) {
                        Utils.navigateToDashboard(QuickDispatchRideDetailsActivity_FromList.this, player);
                        String msg = jsonObject.getString("message");
                        Utils.showToast(activity, msg);
                    } else if (jsonObject.getString("message").equalsIgnoreCase("Sorry, this ride is cancelled, accept another ride")) {
                        Utils.navigateToDashboard(QuickDispatchRideDetailsActivity_FromList.this, player);
                        String msg = jsonObject.getString("message");
                        Utils.showToast(activity, msg);
                    } else {
                        // Any other failure message only clears Const.isAccepted and keeps the
                        // driver on this screen.
                        Const.isAccepted = false;
                    }
                }
            } else {
                String ride_status = jsonObject.getString("status");
                if (ride_status.equalsIgnoreCase("1")) {
                    if (OnewayFareDetails != null) {
                        OnewayFareDetails.getBookingDetail().setBookingStatus("1");
                    }
                    try {
                        hideProgressDialog();
                        // Rebuilds the driver object from preferences, marks it with driver status
                        // 2 and booking status "5", and attaches the booking. It is saved back
                        // along with the booking id, status and pickup coordinates, which later
                        // screens read. If OnewayFareDetails is null, the first getBookingDetail
                        // call throws, the catch logs it, and the screen stays.
                        String driverObjectString = Pref.getValue(this, "driverObject", "");
                        DefaultConfiguration.driverObject = new Gson().fromJson(driverObjectString, DriverObjectEntity.class);
                        DefaultConfiguration.driverObject.setDriverStatus(2);
                        BookingDetails.BookingDetailEntity bookingDetailEntity = OnewayFareDetails.getBookingDetail();
                        bookingDetailEntity = OnewayFareDetails.getBookingDetail();
                        bookingDetailEntity.setBookingStatus("5");
                        DefaultConfiguration.driverObject.setCurrentJobDetail(bookingDetailEntity);
                        String driverObjectString1 = new Gson().toJson(DefaultConfiguration.driverObject);
                        Pref.setValue(this, Const.PREF_locBookId, OnewayFareDetails.getBookingDetail().getBookingId());
                        Pref.setValue(this, "status", OnewayFareDetails.getBookingDetail().getBookingStatus());
                        CurrentJobFragment.mapBookingStatus = Integer.parseInt(OnewayFareDetails.getBookingDetail().getBookingStatus());
                        Pref.setValue(this, "driverObject", driverObjectString1);
                        Pref.setValue(this, "pickup_lati", bookingDetailEntity.getPickupCityLat());
                        Pref.setValue(this, "pickup_longi", bookingDetailEntity.getPickupCityLong());
                        Pref.setValue(this, "geoLati", bookingDetailEntity.getPickupCityLat());
                        Pref.setValue(this, "geoLongi", bookingDetailEntity.getPickupCityLong());
                        Intent currentJobIntent = new Intent(this, CurrentJobActivity.class);
                        currentJobIntent.putExtra("tripType", bookingDetailEntity.getTripType());
                        startActivity(currentJobIntent);
                        // Finishing removes this screen, so back from the current job does not
                        // return here.
                        finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Utils.showToast(this, jsonObject.getString("message"));
                    if (jsonObject.getString("message").equalsIgnoreCase("You are using older app version.Please use latest app!")) {
                        // An outdated-version reply re-registers the push token. That call goes to
                        // the dashboard on its own success.
                        callUpdateDeviceId(Pref.getValue(this, "gcmToken", ""), Pref.getValue(this, "driver_id", ""));
                    } else if (jsonObject.getString("message").equalsIgnoreCase("Sorry, this ride is accepted by another driver") || jsonObject.getString("message").equalsIgnoreCase("Booking is already assigned to another driver.")) {
                        hideProgressDialog();
                        String msg = jsonObject.getString("message");
                        Utils.showToast(activity, msg);
                        Utils.navigateToDashboard(QuickDispatchRideDetailsActivity_FromList.this, player);
                    } else if (jsonObject.getString("message").equalsIgnoreCase("Sorry, this ride is cancelled, accept another ride")) {
                        Utils.navigateToDashboard(QuickDispatchRideDetailsActivity_FromList.this, player);
                        hideProgressDialog();
                        String msg = jsonObject.getString("message");
                        Utils.showToast(activity, msg);
                        Utils.navigateToDashboard(QuickDispatchRideDetailsActivity_FromList.this, player);
                    }
                }
            }
        } catch (Exception e) {
            hideProgress();
            e.printStackTrace();
        }
    }

    /**
     * Fills the fare section from the accept reply's string amounts and enables Accept. The
     * airport, border and toll rows appear only when the parsed amount is above zero. Online is
     * the total minus cash; for example, a total of "1200" with cash 500 shows "ONLINE 700.0".
     */
    private void setBookingDetailInViews(BookingDetails bookingDetails) {
        if (bookingDetails != null) {
            isFareChecked = true;
            mBtnAccept.setEnabled(true);
            // This code read is outside any try, so a null code throws out to onSuccessResponse,
            // whose catch calls hideProgress.
            String country_code = bookingDetails.getBookingDetail().getCountryCode();
            if (country_code.equals("91") || country_code.equals("+91")) {
                mLayoutInternationalCustomer.setVisibility(View.GONE);
            } else {
                mLayoutInternationalCustomer.setVisibility(View.VISIBLE);
            }
            try {
                String total_fare = bookingDetails.getBookingDetail().getDynamicBookingTotalAmount();
                mTvTotalRs.setText(total_fare);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // These try blocks catch only NullPointerException, so a non-numeric amount throws
                // NumberFormatException out of the method, leaving the rows after it unfilled.
                if (Double.parseDouble(bookingDetails.getBookingDetail().getDynamicBookingAirportCharge()) > 0) {
                    linAirportEntry.setVisibility(View.VISIBLE);
                    String dynamicentry_fee = bookingDetails.getBookingDetail().getDynamicBookingAirportCharge();
                    mTvAirportEntry.setText(dynamicentry_fee);
                    imgAirportParkingInclude.setVisibility(View.VISIBLE);
                } else {
                    imgAirportParkingInclude.setVisibility(View.GONE);

                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
            try {
                if (Double.parseDouble(bookingDetails.getBookingDetail().getDynamicBookingInterStateCharge()) > 0) {
                    linBorderPermit.setVisibility(View.VISIBLE);
                    String dynamic_border_per = bookingDetails.getBookingDetail().getDynamicBookingInterStateCharge();
                    mTvBorderTax.setText(dynamic_border_per);
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
            try {
                if (Double.parseDouble(bookingDetails.getBookingDetail().getDynamicBookingTollTax()) > 0) {
                    linTollTax.setVisibility(View.VISIBLE);
                    String dynamic_toll_tax = bookingDetails.getBookingDetail().getDynamicBookingTollTax();
                    mTvTollTax.setText(dynamic_toll_tax);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                mTvCash.setText("CASH " + String.valueOf(bookingDetails.getBookingDetail().getCashAmount()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // The commission row stays hidden whichever branch runs. The parsed values here
                // are not shown anywhere.
                linCommission.setVisibility(View.GONE);

                mTvCommission.setText(bookingDetails.getBookingDetail().getDynamicBookingTotalCommissionTaxs());
                Double total_fare = Double.parseDouble(bookingDetails.getBookingDetail().getDynamicBookingTotalAmount());
                Double dynamicToll = Double.parseDouble(bookingDetails.getBookingDetail().getDynamicBookingTollTax());
                Double dynamicEntry = Double.parseDouble(bookingDetails.getBookingDetail().getDynamicBookingAirportCharge());
                Double dynamicBorder = Double.parseDouble(bookingDetails.getBookingDetail().getDynamicBookingInterStateCharge());
                Double dynamicCommission = Double.parseDouble(bookingDetails.getBookingDetail().getDynamicBookingTotalCommissionTaxs());
            } catch (NullPointerException e) {
                Double total_fare = Double.parseDouble(bookingDetails.getBookingDetail().getDynamicBookingTotalAmount());
                Double dynamicToll = Double.parseDouble(bookingDetails.getBookingDetail().getDynamicBookingTollTax());
                Double dynamicEntry = Double.parseDouble(bookingDetails.getBookingDetail().getDynamicBookingAirportCharge());
                Double dynamicBorder = Double.parseDouble(bookingDetails.getBookingDetail().getDynamicBookingInterStateCharge());
                linCommission.setVisibility(View.GONE);
            } catch (Exception e) {
                Double total_fare = Double.parseDouble(bookingDetails.getBookingDetail().getDynamicBookingTotalAmount());
                Double dynamicToll = Double.parseDouble(bookingDetails.getBookingDetail().getDynamicBookingTollTax());
                Double dynamicEntry = Double.parseDouble(bookingDetails.getBookingDetail().getDynamicBookingAirportCharge());
                Double dynamicBorder = Double.parseDouble(bookingDetails.getBookingDetail().getDynamicBookingInterStateCharge());
                linCommission.setVisibility(View.GONE);
            }
            try {
                mTvOnHand.setText("" + bookingDetails.getBookingDetail().getDynamicDriverOnHand());
                double cash=bookingDetails.getBookingDetail().getCashAmount();
                double online = Double.parseDouble(bookingDetails.getBookingDetail().getDynamicBookingTotalAmount()) - cash;
                mTvOnline.setText("ONLINE " + String.valueOf(online));

            } catch (Exception e) {
                e.printStackTrace();
            }
            hideProgress();
        } else {
            hideProgress();
            Utils.navigateToDashboard(QuickDispatchRideDetailsActivity_FromList.this, player);
        }
    }

    /**
     * Marks the end of loading, on both success and error: the Show Fare button disappears and the
     * fare panel becomes fully opaque.
     */
    private void hideProgress() {
        mBtnShowFare.setVisibility(View.GONE);
        layoutFareChild.setAlpha(1.0f);
    }

    /**
     * Fetches the fare breakup for ReturnSet bookings. timeZoneCheck shows its alert on a
     * mismatch, but it returns nothing, so this request is still sent. Success, error and parse
     * handling match getDriverRideDetail, and the stops are also drawn as soon as they arrive.
     */
    private void getReturnsetDriverRideDetail() {
        timeZoneCheck();

        if (mConnectionDetector.isConnectingToInternet()) {
            String currentDateandTime = getTime();
            mUserFunction.returnsetFareBreakUpNEW(customerDisplayId, userId, currentDateandTime, bookId, new AsyncHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCodes, Header[] headers, byte[] responseBody) {
                    try {
                        String result = new String(responseBody);
                        result = result.replace("\"extraAddressPoints\":\"\"", "\"extraAddressPoints\":[]");
                        showErrorLog("getRideBookingDetail onSuccess response=>" + result);
                        JSONObject jsonObject = new JSONObject(result);
                        int status = jsonObject.optInt("status");
                        String message = jsonObject.optString("message");
                        String isReturnset = jsonObject.optString("isReturnset");
                        if (status == 1) {
                            fareDetails = new Gson().fromJson(jsonObject.toString(), BookDetailsOneway.class);
                            // Drawing the stops here and again in the renderer does no harm,
                            // because showStops clears the container first.
                            if (fareDetails.getBookingDetail().getExtraAddressPoints() != null) {
                                showStops(fareDetails.getBookingDetail().getExtraAddressPoints());
                            }
                            if (isDetailGetFirstTime) {

                                isDetailGetFirstTime = false;
                                setRideDetails_(fareDetails);
                            } else
                                setOnewayBookingDetailInViews(fareDetails);
                        } else {
                            hideProgress();
                            showBookingError(message + " Status :" + status);
                        }
                    } catch (Exception e) {
                        hideProgress();
                        Utils.navigateToDashboard(QuickDispatchRideDetailsActivity_FromList.this, player);
                    }

                }

                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                    hideProgress();
                    showBookingError("Failure : Status :" + statusCode);
                }
            });

        } else {
            hideProgress();
            showBookingError("No Internet connection");
        }

    }

    /**
     * Fetches the fare breakup for Requested bookings, with the same flow as the ReturnSet fetch.
     * A non-1 status shows the error dialog without calling hideProgress first.
     */
    private void getRequestedDriverRideDetail() {
        timeZoneCheck();

        if (mConnectionDetector.isConnectingToInternet()) {
            String currentDateandTime = getTime();
            mUserFunction.requestedFareBreakUpNEW(customerDisplayId, userId, currentDateandTime, bookId, new AsyncHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCodes, Header[] headers, byte[] responseBody) {
                    try {
                        String result = new String(responseBody);
                        showErrorLog("getRideBookingDetail onSuccess response=>" + result);
                        result = result.replace("\"extraAddressPoints\":\"\"", "\"extraAddressPoints\":[]");
                        JSONObject jsonObject = new JSONObject(result);
                        int status = jsonObject.optInt("status");
                        String message = jsonObject.optString("message");
                        if (status == 1) {
                            fareDetails = new Gson().fromJson(jsonObject.toString(), BookDetailsOneway.class);
                            if (fareDetails.getBookingDetail().getExtraAddressPoints() != null) {
                                showStops(fareDetails.getBookingDetail().getExtraAddressPoints());
                            }
                            if (isDetailGetFirstTime) {

                                isDetailGetFirstTime = false;
                                setRideDetails_(fareDetails);
                            } else
                                setOnewayBookingDetailInViews(fareDetails);
                        } else {
                            showBookingError(message + " Status :" + status);
                        }
                    } catch (Exception e) {
                        hideProgress();
                        Utils.navigateToDashboard(QuickDispatchRideDetailsActivity_FromList.this, player);
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                    hideProgress();
                    showBookingError("Failure : Status :" + statusCode);
                }
            });
        } else {
            hideProgress();
            showBookingError("No Internet connection");
        }
    }

    /**
     * Shows the app's time alert unless the device offset label is "GMT+5:30" and automatic time
     * is on, using the same offset arithmetic as getDriverRideDetailRedis. The return leaves only
     * this method, so callers continue either way.
     */
    private void timeZoneCheck() {
        try {
            TimeZone tz = TimeZone.getDefault();
            long hours = TimeUnit.MILLISECONDS.toHours(tz.getRawOffset());
            long minutes = Math.abs(TimeUnit.MILLISECONDS.toMinutes(tz.getRawOffset()) - TimeUnit.HOURS.toMinutes(hours));

            //then get the timezone
            String timeZone = (hours > 0) ?
                    String.format("GMT+%d:%02d %s", hours, minutes, "") :
                    String.format("GMT%d:%02d %s", hours, minutes, "");
            timeZone = timeZone.trim();

            try {
                if (timeZone.equals("GMT+5:30") &&
                        Settings.Global.getInt(activity.getContentResolver(), Settings.Global.AUTO_TIME) == 1) {
                } else {
                    Utils.showAlertDialog(QuickDispatchRideDetailsActivity_FromList.this, player);
                    return;
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Current time as "yyyy-MM-dd HH:mm:ss" in the default zone and locale, sent with the detail
     * and accept requests.
     */
    private String getTime() {
        Calendar c = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        return df.format(c.getTime());
    }

    /**
     * Re-registers the push token with the current app version code. Only a status-1 reply stores
     * the token and leaves for the dashboard; failures are ignored.
     */
    public void callUpdateDeviceId(String gcmToken, String driverId) {
        mUserFunction.updateDriverDeviceId(driverId, gcmToken, Utils.getAppVersionCode(activity), new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                String result = new String(responseBody);
                Utils.showErrorLog(TAG, "callUpdateDeviceId Response=" + result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int status = jsonObject.optInt("status");
                    if (status == 1) {
                        Pref.setValue(activity, "gcmToken", gcmToken);
                        Utils.navigateToDashboard(QuickDispatchRideDetailsActivity_FromList.this, player);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCodes, Header[] headers, byte[] responseBody, Throwable error) {
            }
        });
    }

    /**
     * Checks with the server that the booking is still open before accepting. When it is and
     * isBookNow is true, it accepts with status 1 and reason "0". Any other status shows the
     * message and leaves for the dashboard.
     */
    private void checkAvailability(final Boolean isBookNow) {
        try {
            if (mConnectionDetector.isConnectingToInternet()) {
                showProgressDialog();
                timeZoneCheck();
                Map<String, Object> urlPostParameters = new HashMap<String, Object>();
                ArrayList<Object> bookingArray = new ArrayList<Object>();
                // Produces a body like {"driverId":"42","bookingArray":[{"bookId":"123"}]}. The
                // inner LinkedHashMap keeps its keys in insertion order, while the outer HashMap
                // gives no order guarantee.
                LinkedHashMap<String, String> bookIdMap = new LinkedHashMap<String, String>();
                bookIdMap.put("bookId", "" + bookId);
                bookingArray.add(bookIdMap);
                urlPostParameters.put("driverId", Pref.getValue(activity, "driver_id", "0"));
                urlPostParameters.put("bookingArray", bookingArray);
                Gson gson = new Gson();
                String booking_data = gson.toJson(urlPostParameters);

                Utils.showErrorLog(TAG, "BookingARRAY" + booking_data);
                mUserFunction.getRedisBookStatus(booking_data, new AsyncHttpResponseHandler() {
                    @Override
                    public void onSuccess(int statusCodes, Header[] headers, byte[] responseBody) {
                        try {
                            String result = new String(responseBody);
                            Utils.showErrorLog(TAG, "getRedisBookStatus onSuccess response=>" + result);
                            Utils.hideProgressBar();
                            JSONObject jsonObject = new JSONObject(result);

                            int status = jsonObject.optInt("status");

                            String message = jsonObject.optString("message");
                            if (status == 1) {
                                if (isBookNow) {
                                    partnerAcceptBookingApi(1, "0");

                                } else {
                                }

                            } else {
                                hideProgressDialog();
                                Utils.showToast(QuickDispatchRideDetailsActivity_FromList.this, message);
                                Utils.navigateToDashboard(QuickDispatchRideDetailsActivity_FromList.this, player);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(int statusCodes, Header[] headers, byte[]
                            responseBody, Throwable error) {
                        hideProgressDialog();
                        // A failure closes the progress dialog and shows the shared error layout.
                        // The driver stays on the screen.
                        Utils.viewErrorLayout(QuickDispatchRideDetailsActivity_FromList.this);
                    }
                });
            } else {
                hideProgressDialog();
                Utils.showToast(this, "No Internet Connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the accept with the stored driver position, the current time, the accept source as
     * text and the fixed origin "notification". Status 0 leaves for the dashboard. Statuses 1001
     * to 1003 log the driver out through Utils.timeZoneLogoutDeleted, and 1004 only shows the
     * message. Status 1 and all other statuses go to onSuccessResponse.
     */
    private void partnerAcceptBookingApi(final int accepted_from_status, String reason) {
        timeZoneCheck();
        // The stored coordinates are parsed before the connection check, so a malformed value
        // throws here even when offline.
        Double driver_latitude = Double.parseDouble(Pref.getValue(this, "driver_lati", "0.0"));
        Double driver_longitude = Double.parseDouble(Pref.getValue(this, "driver_longi", "0.0"));

        if (mConnectionDetector.isConnectingToInternet()) {
            String currentDateTime = getTime();
            mUserFunction.partnerAcceptBookingApi("" + bookId, driver_latitude, driver_longitude, currentDateTime, "" + accepted_from_status, reason, "notification", new AsyncHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCodes, Header[] headers, byte[] responseBody) {
                    String result = new String(responseBody);
                    Utils.hideProgressDialog();
                    try {
                        Utils.showErrorLog(TAG, "partnerAcceptBookingApi onSuccess response=>" + result);
                        JSONObject jsonObject = new JSONObject(result);
                        int status = jsonObject.optInt("status");

                        String responseMessage = jsonObject.optString("message");
                        // The non-compliance reply is matched by exact text and handled before any
                        // status branch.
                        if(responseMessage.equals("Non-Compliance Detected")){
                            showErrorLog("Non-Compliance Detected" +  result);
                            try {
                                Utils.showNonComplianceAlertDialog(QuickDispatchRideDetailsActivity_FromList.this);
                                return;
                            } catch (NullPointerException e) {
                                e.printStackTrace();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        if (status == 0) {
                            Utils.showToast(activity, responseMessage);
                            hideProgressDialog();
                            Utils.navigateToDashboard(QuickDispatchRideDetailsActivity_FromList.this, player);

                        } else if (status == 1) {
                            onSuccessResponse(accepted_from_status, result);
                        } else if (status == 1003 || status == 1001 || status == 1002) {
                            String message = jsonObject.optString("message");
                            Utils.showToast(QuickDispatchRideDetailsActivity_FromList.this.activity, message);
                            Utils.timeZoneLogoutDeleted(QuickDispatchRideDetailsActivity_FromList.this);
                        } else if (status == 1004) {
                            String message = jsonObject.optString("message");
                            Utils.showToast(QuickDispatchRideDetailsActivity_FromList.this.activity, message);
                            hideProgressDialog();
                        } else {
                            onSuccessResponse(accepted_from_status, result);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(int statusCodes, Header[] headers, byte[]
                        responseBody, Throwable error) {
                    Utils.hideProgressDialog();
                    Utils.viewErrorLayout(QuickDispatchRideDetailsActivity_FromList.this);
                }
            });

        } else {
            hideProgressDialog();
            Utils.showToast(this, "No Internet Connection");
        }
    }

    /**
     * Reuses the dialog made in initComponents, creating one only if it is missing. It is
     * non-cancelable, so only the hide calls close it.
     */
    private void showProgressDialog() {

        if (progressDialog != null) {
            progressDialog.setMessage("Please Wait");
            progressDialog.setCancelable(false);
            progressDialog.show();
        } else {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Please Wait");
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
    }

    private void hideProgressDialog() {

        if (progressDialog != null) {
            progressDialog.dismiss();

        }
    }

    /**
     * Plays the alert sound once, sets the music stream to its maximum volume and vibrates for 500
     * ms. A buzzer that is still playing is stopped and released before the new one replaces it.
     * When playback completes, the shared buzzer flags and RideListingFragment.buzzerBooking are
     * cleared.
     */
    private void startNormalBuzzer() {
        if (player != null && player.isPlaying()) {
            player.stop();
            player.reset();
            player.release();
            showErrorLog("OnCompletionListener 1111:::::" + Const.buzzerPlaying);
            Const.buzzerBusy = false;
            Const.buzzerPlaying = false;
        }
        player = MediaPlayer.create(this, R.raw.house_fire_alert);
        player.setLooping(false);
        player.setVolume(1.0f, 1.0f);
        AudioManager mAlarmAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // The stream volume is changed for the whole device, not just for this player, and the
        // last argument 0 means no volume UI is shown.
        mAlarmAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mAlarmAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC), 0);
        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(500);
        if (!player.isPlaying()) {
            player.start();
            Const.buzzerBusy = false;
            Const.buzzerPlaying = false;
            Utils.showErrorLog(TAG, "!player.isPlaying() 11:::::" + Const.buzzerPlaying);
        }
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            public void onCompletion(MediaPlayer mp) {
                try {
                    player.stop();
                    Utils.showErrorLog(TAG, "OnCompletionListener 1111:::::" + Const.buzzerPlaying);
                    Const.buzzerBusy = false;
                    Const.buzzerPlaying = false;
                    RideListingFragment.buzzerBooking = "";
                } catch (Exception e) {
                    Utils.showErrorLog(TAG, "OnCompletionListener 1111:::::" + Const.buzzerPlaying);
                    Const.buzzerBusy = false;
                    Const.buzzerPlaying = false;
                    RideListingFragment.buzzerBooking = "";
                }
            }
        });
    }

    /**
     * Plays the return-set ring once, sets the music stream to 20 and vibrates for 3 seconds.
     * Completion clears the same shared buzzer state as the normal buzzer.
     */
    private void startReturnSetBuzzer() {
        player = MediaPlayer.create(this, R.raw.auto_return_set_ring);
        player.setLooping(false);
        player.setVolume(100, 100);
        AudioManager mAlarmAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        mAlarmAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 20, 0);
        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(3000);
        if (!player.isPlaying()) {
            player.start();
            Const.buzzerBusy = false;
            Const.buzzerPlaying = false;
            Utils.showErrorLog(TAG, "!player.isPlaying() 11:::::" + Const.buzzerPlaying);

        }

        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            public void onCompletion(MediaPlayer mp) {
                try {
                    player.stop();
                    Utils.showErrorLog(TAG, "OnCompletionListener 1111:::::" + Const.buzzerPlaying);
                    Const.buzzerBusy = false;
                    Const.buzzerPlaying = false;
                    RideListingFragment.buzzerBooking = "";
                } catch (Exception e) {
                    Utils.showErrorLog(TAG, "OnCompletionListener 1111:::::" + Const.buzzerPlaying);
                    Const.buzzerBusy = false;
                    Const.buzzerPlaying = false;
                    RideListingFragment.buzzerBooking = "";
                }
            }
        });

    }

    /**
     * Checks only the GPS provider; network location does not count. A provider query that throws
     * is treated as off.
     */
    private boolean locationEnabled() {
        LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        boolean gps_enabled = false;

        try {
            gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (!gps_enabled) {
            return false;
        }
        return true;
    }

    /**
     * Non-cancelable message with a single OK. Tapping OK stores the dialog so onResume can close
     * it, then dismisses it.
     */
    private void showMessageOKCancel(String message) {
        isDialogShowing = true;
        alertDialog = new AlertDialog.Builder(this).setMessage(message).setCancelable(false)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialogInterface = dialog;
                        dialog.dismiss();
                    }
                });
        alertDialog.create();
        alertDialog.show();
    }

    /**
     * Every booking error ends here, and OK stops the countdown and ring and leaves for the
     * dashboard. The dialog cannot be cancelled, so OK is the only way out.
     */
    private void showBookingError(String message) {
        isDialogShowing = true;
        alertDialog = new AlertDialog.Builder(this).setMessage(message).setCancelable(false)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialogInterface = dialog;
                        dialog.dismiss();
                        stopTimerAndSound();
                        Utils.navigateToDashboard(QuickDispatchRideDetailsActivity_FromList.this, player);
                    }
                });
        alertDialog.create();
        alertDialog.show();
    }

    /**
     * Fills the fare section from a fare-breakup reply with integer amounts and enables Accept. It
     * shows rows for non-zero charges, redraws the stops and splits online and cash around the
     * commission. It sets the take-home total to the total minus commission. A null argument
     * leaves for the dashboard instead.
     */
    private void setOnewayBookingDetailInViews(BookDetailsOneway bookingDetails) {
        if (bookingDetails != null) {
            if (isShowFareCalled) {
                txtDistance.setText(Html.fromHtml("<b>Pickup Location " + getDistance(bookingDetails.getBookingDetail().getPickupCityLat(), bookingDetails.getBookingDetail().getPickupCityLong()) + " KM away from you.</b>"));
            }
            isFareChecked = true;
            mBtnAccept.setEnabled(true);
            try {
                int airport_charge = bookingDetails.getBookingDetail().getDynamicBookingAirportCharge();
                if (airport_charge > 0) {
                    linAirportEntry.setVisibility(View.VISIBLE);
                    mTvAirportEntry.setText("" + airport_charge);
                    imgAirportParkingInclude.setVisibility(View.VISIBLE);
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
            try {
                int interStateTaxes = bookingDetails.getBookingDetail().getDynamicBookingInterStateCharge();
                if (interStateTaxes > 0) {

                    linBorderPermit.setVisibility(View.VISIBLE);
                    mTvBorderTax.setText("" + interStateTaxes);
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
            try {
                int toll_tax = bookingDetails.getBookingDetail().getDynamicBookingTollTax();
                if (toll_tax > 0) {
                    linTollTax.setVisibility(View.VISIBLE);
                    mTvTollTax.setText("" + toll_tax);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (bookingDetails.getBookingDetail().getExtraAddressPoints() != null) {
                showStops(bookingDetails.getBookingDetail().getExtraAddressPoints());
            }

            // The commission row stays hidden on every path. The locals read here feed nothing
            // that is displayed.
            try {
                linCommission.setVisibility(View.GONE);
                mTvCommission.setText("" + bookingDetails.getBookingDetail().getDynamicBookingTotalCommissionTaxs());

                int total_fare1 = bookingDetails.getBookingDetail().getDynamicBookingTotalAmount();
                int dynamicToll1 = bookingDetails.getBookingDetail().getDynamicBookingTollTax();
                int dynamicEntry1 = bookingDetails.getBookingDetail().getDynamicBookingAirportCharge();
                int dynamicBorder1 = bookingDetails.getBookingDetail().getDynamicBookingInterStateCharge();
                int dynamicCommission1 = bookingDetails.getBookingDetail().getDynamicBookingTotalCommissionTaxs();
            } catch (NullPointerException e) {
                int total_fare1 = bookingDetails.getBookingDetail().getDynamicBookingTotalAmount();
                int dynamicToll1 = bookingDetails.getBookingDetail().getDynamicBookingTollTax();
                int dynamicEntry1 = bookingDetails.getBookingDetail().getDynamicBookingAirportCharge();
                int dynamicBorder1 = bookingDetails.getBookingDetail().getDynamicBookingInterStateCharge();
                int dynamicCommission1 = bookingDetails.getBookingDetail().getDynamicBookingTotalCommissionTaxs();
                linCommission.setVisibility(View.GONE);


            } catch (Exception e) {
                int total_fare1 = bookingDetails.getBookingDetail().getDynamicBookingTotalAmount();
                int dynamicToll1 = bookingDetails.getBookingDetail().getDynamicBookingTollTax();
                int dynamicEntry1 = bookingDetails.getBookingDetail().getDynamicBookingAirportCharge();
                int dynamicBorder1 = bookingDetails.getBookingDetail().getDynamicBookingInterStateCharge();
                int dynamicCommission1 = bookingDetails.getBookingDetail().getDynamicBookingTotalCommissionTaxs();
                linCommission.setVisibility(View.GONE);
            }
            try {
                mTvOnHand.setText("" + bookingDetails.getBookingDetail().getDynamicDriverOnHand());
                // When both cash and online are positive, commission comes off online first. For
                // example, online 800, commission 200 and cash 400 show ONLINE 600 and CASH 400.
                if (bookingDetails.getBookingDetail().getCashAmount() > 0 && bookingDetails.getBookingDetail().getOnlinePayment() > 0) {
                    if (bookingDetails.getBookingDetail().getOnlinePayment() > bookingDetails.getBookingDetail().getDynamicBookingTotalCommissionTaxs()) {
                        int online_Payment = bookingDetails.getBookingDetail().getOnlinePayment();
                        int commission = bookingDetails.getBookingDetail().getDynamicBookingTotalCommissionTaxs();
                        int Consider_online_payment = (online_Payment - commission);
                        mTvOnline.setText("ONLINE " + Consider_online_payment);
                        mTvCash.setText("CASH " + String.valueOf(bookingDetails.getBookingDetail().getCashAmount()));
                    } else if (bookingDetails.getBookingDetail().getDynamicBookingTotalCommissionTaxs() > bookingDetails.getBookingDetail().getOnlinePayment()) {
                        int online_Payment = bookingDetails.getBookingDetail().getOnlinePayment();
                        int cash = bookingDetails.getBookingDetail().getCashAmount();
                        int commission = bookingDetails.getBookingDetail().getDynamicBookingTotalCommissionTaxs();
                        int consider_commission = commission - online_Payment;
                        int consider_cash = cash - consider_commission;
                        mTvOnline.setText("ONLINE " + 0);
                        mTvCash.setText("CASH " + consider_cash);

                    } else if (bookingDetails.getBookingDetail().getCashAmount() > bookingDetails.getBookingDetail().getDynamicBookingTotalCommissionTaxs()) {
                        int cash = bookingDetails.getBookingDetail().getCashAmount();
                        int commission = bookingDetails.getBookingDetail().getDynamicBookingTotalCommissionTaxs();
                        int Cash_amount_cosider = cash - commission;
                        mTvCash.setText("CASH " + Cash_amount_cosider);
                        mTvOnline.setText("ONLINE " + bookingDetails.getBookingDetail().getOnlinePayment());
                    }
                } else if (bookingDetails.getBookingDetail().getOnlinePayment() == 0) {
                    int cash = bookingDetails.getBookingDetail().getCashAmount() - bookingDetails.getBookingDetail().getDynamicBookingTotalCommissionTaxs();
                    try {
                        mTvCash.setText("CASH " + cash);
                        mTvOnline.setText("ONLINE " + bookingDetails.getBookingDetail().getOnlinePayment());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else if (bookingDetails.getBookingDetail().getCashAmount() == 0) {
                    int online = bookingDetails.getBookingDetail().getOnlinePayment()-bookingDetails.getBookingDetail().getDynamicBookingTotalCommissionTaxs();
                    mTvOnline.setText("ONLINE " + online);
                    mTvCash.setText("CASH " + bookingDetails.getBookingDetail().getCashAmount());
                }

                try {
                    // For example, a total of 1200 with commission 150 shows 1050 both as the
                    // total and in the "you will get" label.
                    int total_fare_onHand = bookingDetails.getBookingDetail().getDynamicBookingTotalAmount()-bookingDetails.getBookingDetail().getDynamicBookingTotalCommissionTaxs();
                    mTvTotalRs.setText("" + total_fare_onHand);
                    mTvOnHandLbl.setText("Above amount Rs " + total_fare_onHand + ", you will get. \nNo commission and Taxes will be deducted from it.");

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            hideProgress();
        } else {
            hideProgress();
            stopTimerAndSound();
            Utils.navigateToDashboard(QuickDispatchRideDetailsActivity_FromList.this, player);
        }
    }

    /**
     * Fills the fare section from a later redis reply and enables Accept. The total is the final
     * amount, or the base fare if the final amount does not parse. On-hand is that total minus
     * commission, and the total shown then adds the service tax. Trip type 2 shows the
     * local-package extras, and trip type 4 the outstation extras and the daily driver allowance.
     */
    private void setOnewayBookingDetailInViews_1(BookingDetails bookingDetails) {
        // This runs before the null check on the argument, so it needs a non-null reply whenever
        // isShowFareCalled is on.
        if (isShowFareCalled) {
            txtDistance.setText(Html.fromHtml("<b>Pickup Location " + getDistance(bookingDetails.getBookingDetail().getPickupCityLat(), bookingDetails.getBookingDetail().getPickupCityLong()) + " KM away from you.</b>"));
        }
        if (bookingDetails != null) {
            isFareChecked = true;
            mBtnAccept.setEnabled(true);

            try {

                String country_code = bookingDetails.getBookingDetail().getCountryCode();
                if (country_code.equals("91") || country_code.equals("+91")) {
                    mLayoutInternationalCustomer.setVisibility(View.GONE);
                } else {
                    mLayoutInternationalCustomer.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                float total_fare, on_hand, service_tax, commission;
                try {
                    total_fare = Float.parseFloat(bookingDetails.getBookingDetail().getFinalAmount());
                } catch (Exception e) {
                    total_fare = Float.parseFloat(bookingDetails.getBookingDetail().getBaseFareAmount());
                }
                service_tax = Float.parseFloat(bookingDetails.getBookingDetail().getServiceTax());
                try {
                    float service_tax_per = Float.parseFloat(bookingDetails.getBookingDetail().getServiceTaxPER());
                } catch (Exception e) {
                }

                commission = Float.parseFloat(bookingDetails.getBookingDetail().getCommission());
                try {
                    linCommission.setVisibility(View.VISIBLE);
                    // The shown commission is rounded up to a whole number. For example, "120.5"
                    // displays as 121, while on-hand below still uses 120.5.
                    mTvCommission.setText(getResources().getString(R.string.new_fare_price1) + " " + (int) Math.ceil(commission));

                } catch (NullPointerException e) {
                    linCommission.setVisibility(View.GONE);
                } catch (Exception e) {
                    linCommission.setVisibility(View.GONE);
                }
                // Order matters: on-hand is taken before the tax is added. For example, final
                // "1000", commission "120.5" and tax "50" give on-hand 879.5 and a total of
                // 1050.0.
                on_hand = total_fare - commission;
                total_fare = service_tax + total_fare;

                mTvOnHand.setText(getResources().getString(R.string.new_fare_price1) + on_hand);
                // Payment type "1" puts the whole taxed total under cash with online 0. Any other
                // type shows the server's online amount with cash 0.
                if (bookingDetails.getBookingDetail().getPaymentType().equals("1")) {
                    mTvCash.setText("CASH " + getResources().getString(R.string.new_fare_price1) + total_fare);
                    mTvTotalRs.setText(getResources().getString(R.string.new_fare_price1) + total_fare);
                    mTvOnline.setText("ONLINE " + getResources().getString(R.string.new_fare_price1) + "0");
                } else {
                    mTvTotalRs.setText(getResources().getString(R.string.new_fare_price1) + total_fare);
                    mTvOnline.setText("ONLINE " + getResources().getString(R.string.new_fare_price1) + bookingDetails.getBookingDetail().getOnlinePayment());
                    mTvCash.setText("CASH " + getResources().getString(R.string.new_fare_price1) + "0");
                }
                // The extras views are looked up on each call rather than cached. A non-numeric
                // trip type throws in the parse below, and the outer catch skips the rest of the
                // extras.
                LinearLayout localPackageExtraKmLayout = findViewById(R.id.local_package_extra_km_layout);
                TextView txtPkgExtraKmCommission = findViewById(R.id.ride_details_extra_hour_commission_tv);
                TextView txtPkgExtraKmCharge = findViewById(R.id.ride_details_extra_hour_charge_tv);
                TextView txtExtraKmCommission = findViewById(R.id.ride_details_extra_km_commission_tv);
                TextView txtExtraKmCharge = findViewById(R.id.ride_details_extra_km_charge_tv);
                LinearLayout layOutstation = findViewById(R.id.outstation_extra_km_layout);
                if (Integer.parseInt(bookingDetails.getBookingDetail().getTripType()) == 1) {
                    localPackageExtraKmLayout.setVisibility(View.GONE);
                    layOutstation.setVisibility(View.GONE);
                } else if (Integer.parseInt(bookingDetails.getBookingDetail().getTripType()) == 2) {
                    layOutstation.setVisibility(View.GONE);
                    localPackageExtraKmLayout.setVisibility(View.VISIBLE);
                    if (bookingDetails.getBookingDetail().getExtraHourCommissionCharge() != null)
                        txtPkgExtraKmCommission.setText(
                                getResources().getString(R.string.new_fare_price1) +
                                        bookingDetails.getBookingDetail().getExtraHourCommissionCharge() + "/KM Commission & Taxes");

                    if (bookingDetails.getBookingDetail().getExtraHourCharge() != null)
                        txtPkgExtraKmCharge.setText(
                                getResources().getString(R.string.new_fare_price1) +
                                        bookingDetails.getBookingDetail().getExtraHourCharge() + "/min");

                    if (bookingDetails.getBookingDetail().getExtraKilometerCommissionCharge() != null)
                        txtExtraKmCommission.setText(
                                getResources().getString(R.string.new_fare_price1) +
                                        bookingDetails.getBookingDetail().getExtraKilometerCommissionCharge() + "/min Commission & Taxes");

                    if (bookingDetails.getBookingDetail().getExtraKilometerCharge() != null)
                        txtExtraKmCharge.setText(
                                getResources().getString(R.string.new_fare_price1) +
                                        bookingDetails.getBookingDetail().getExtraKilometerCharge() + "/KM");
                } else {
                    localPackageExtraKmLayout.setVisibility(View.GONE);

                }

                LinearLayout outstationLayout = findViewById(R.id.outstation_extra_km_layout);
                LinearLayout localPackageLayout = findViewById(R.id.local_package_extra_km_layout);
                TextView txtOutstationCommission = findViewById(R.id.ride_details_extra_commission_lbl_outstation);
                TextView txtExtraKmRate = findViewById(R.id.txtExtraKmRate);
                TextView txtExtraKmCommissiont =
                        findViewById(R.id.ride_details_extra_commission_tv_outstation);
                TextView txtRoundTripDriverAllowanceCharge = findViewById(R.id.ride_details_outation_driver_allowance_tv);
                // For trip type 4, each extra-km line appears only when its value is present, but
                // the panel and the per-day driver allowance are always shown.
                if (Integer.parseInt(bookingDetails.getBookingDetail().getTripType()) == 4) {
                    if (bookingDetails.getBookingDetail().getExtraKilometerCharge() != null) {
                        outstationLayout.setVisibility(View.VISIBLE);
                        txtExtraKmRate.setText(getResources().getString(R.string.new_fare_price1) + " " +
                                bookingDetails.getBookingDetail().getExtraKilometerCharge() + "/KM");
                    }
                    if (bookingDetails.getBookingDetail().getExtraKilometerCommissionCharge() != null) {
                        outstationLayout.setVisibility(View.VISIBLE);
                        txtOutstationCommission.setText("Commission & Taxes : Extra KM");
                        txtExtraKmCommissiont.setText(getResources().getString(R.string.new_fare_price1) + " " +
                                bookingDetails.getBookingDetail().getExtraKilometerCommissionCharge() + "/KM");
                    }
                    String driverAllowance = bookingDetails.getBookingDetail().getDriverAllowance();
                    outstationLayout.setVisibility(View.VISIBLE);
                    txtRoundTripDriverAllowanceCharge.setText(getResources().getString(R.string.new_fare_price1) + " " +
                            driverAllowance + "/day");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            hideProgress();
        } else {
            hideProgress();
            stopTimerAndSound();
            Utils.navigateToDashboard(QuickDispatchRideDetailsActivity_FromList.this, player);
        }
    }

    /**
     * Starts the return-set ring through a new MediaPlayerUtils, then starts the countdown the
     * caller has just built. Each step has its own catch, so a sound failure still lets the
     * countdown run.
     */
    private void startTimerAndSound() {
        try {
            mediaPlayerUtils = new MediaPlayerUtils(this, R.raw.auto_return_set_ring);
            mediaPlayerUtils.playBeepSound();
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            Utils.showErrorLog("", "startTimerAndSound music play dismiss");
            e.printStackTrace();
        }
        try {
            countDownTimer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops the countdown and ring and clears the timer so a later QUICK_RETURNSET render can
     * create a new one. It can be called when nothing is running, because the exceptions from null
     * members are caught.
     */
    private void stopTimerAndSound() {
        try {
            countDownTimer.cancel();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            mediaPlayerUtils.releaseMedia();
        } catch (Exception e) {
            e.printStackTrace();
        }
        countDownTimer = null;
    }
}
