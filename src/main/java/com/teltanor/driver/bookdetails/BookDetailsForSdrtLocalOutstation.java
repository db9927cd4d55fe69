/*
 * Shows a dispatch offer for an SDRT, local package or round-trip outstation ride and lets the
 * driver check the fare before accepting. onCreate binds the views, reads the dispatch JSON from
 * the "receivedMessage" intent extra, plays an alert buzzer and fills trip type, pickup time, city
 * and address, with Accept disabled. Tapping the show-fare button with GPS on posts the driver's
 * stored location. A status of 1 enables Accept and opens the dashboard with this booking's ids.
 * The code shares buzzer flags in Const, RideListingFragment.buzzerBooking and static booking
 * fields on the dashboard and ride detail screens.
 */
package com.teltanor.driver.bookdetails;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.os.Vibrator;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.appcompat.app.AlertDialog;

import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.teltanor.driver.R;
import com.teltanor.driver.base.BaseActivity;
import com.teltanor.driver.dashboardModule.activities.DashBoardActivity;
import com.teltanor.driver.rideModule.activities.AcceptWarningActivity;
import com.teltanor.driver.rideModule.fragment.RideDetailFragment;
import com.teltanor.driver.rideModule.fragment.RideListingFragment;
import com.teltanor.driver.splashModule.activities.SplashActivity;
import com.teltanor.driver.utils.ConnectionDetector;
import com.teltanor.driver.utils.Const;
import com.teltanor.driver.utils.FontUtils;
import com.teltanor.driver.utils.MyBounceInterpolator;
import com.teltanor.driver.utils.Pref;
import com.teltanor.driver.utils.UserFunctions;
import com.teltanor.driver.utils.Utils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One screen handles all three dispatch kinds, choosing the trip label from the JSON key. Many
 * view fields are static, so they point at the most recently created instance's views.
 */
public class BookDetailsForSdrtLocalOutstation extends BaseActivity implements View.OnClickListener {

    public static final String TAG = "BookDetailsForSdrtLocalOutstation";

    private UserFunctions mUserFunctions;
    private ConnectionDetector mConnectionDetector;

    private static Button mStartRideButton;

    private static Button mGoingToCustomerLocButton;
    private static Button mArriveButton;
    private static Button mCompleteButton;
    private static Button mUnAssignBtn;
    private static Button mStartErrorBtn;
    private LinearLayout llcallMainDetail;
    private static Button mReceivedCash;
    public static ScrollView mScrollViewmain;
    private static TextView mBookingDisplayIdTv;
    private static TextView mCarNameTv;
    private static TextView mTollTv;
    private static TextView mOutstationTotalDriverAllowanceTv;
    private static TextView mRideNameTextView;
    private static Button mCallSupportBtn;
    private static ImageView mCarTypeImageView;
    public static TextView mBookingStatusTextView;
    private static TextView mPassangerNameTextView;
    private static TextView mPassangerMobileNumberTextView;
    private static TextView mRideTripDaysTv;
    private static LinearLayout mCallPassangerBtn;

    private Toolbar mToolbar;
    private View mRootView;
    private Button mBtnAccept;
    private CircularProgressButton mBtnShowFare;
    private ProgressDialog mProgress;
    private LinearLayout mLayoutDropAddress;
    private RelativeLayout mLayoutContent;
    private TextView txtPickupCity,txtCarRegistrationNo;
    private TextView txtDropcity;
    private TextView txtPickAddrs;
    private TextView txtDropAddrs;
    private TextView txtOnHand;
    private TextView txtAirportEntry;
    private TextView txtBorder;
    private TextView txtToll;
    private TextView txtTotal;
    private TextView txtCash;
    private TextView txtOnline;
    private TextView txtCommission;
    private TextView txtPickupDateTime;
    /**
     * Dispatch payload kept after onCreate so the location-update success callback can read
     * book_id and displayBookingId. It stays null if the intent extra is missing or is not valid
     * JSON.
     */
    JSONObject jsonObject = null;
    private LinearLayout linCommission;
    private LinearLayout linBorderPermit;
    private LinearLayout linAirportEntry;
    private LinearLayout linTollTax;
    private static TextView mRideDestiTextView;

    private static TextView mOutstationExtraKmTv;
    private static TextView mOutstationDriverAllowanceTv;
    private static TextView mOutstationExtraKmCommTv;
    private TextView txtTripType;

    private TextView txtDriverName;
    private TextView txtDriverNumber;

    private String vendorId;
    /**
     * Dialled with a "tel:" prefix when the driver number view is tapped.
     */
    private String driverNumber;
    private String passangerNumber;
    private String mobileNo;
    /**
     * Holds the last location-warning dialog once its OK button is tapped.
     */
    DialogInterface dialogInterface;
    /**
     * Buzzer player created in startNormalBuzzer. It is stopped by the accept tap or its
     * completion listener and released in onDestroy.
     */
    MediaPlayer player;
    /**
     * Gates the Accept button: while false, tapping Accept only bounces the show-fare button to
     * point the driver at it.
     */
    private Boolean isFareChecked = false;

    /**
     * A player that is still playing is stopped, and any player is released here.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            if (player != null) {
                if (player.isPlaying()) player.stop();
                player.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The order matters: the layout must be set before initComponents looks up views.
        // initComponents must run before setNotifDataInUI and setActionListener, which dereference
        // those views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_book_details_for_local_sdrt_outstation);
        FontUtils.setCustomFont(mRootView, getAssets());
        mProgress = new ProgressDialog(this);
        mProgress.setMessage("Please Wait");
        initComponents();
        try {   // Received JSON passed in with the intent
            // A missing extra makes the JSONObject constructor throw, which the catches absorb.
            // The screen then shows empty labels and no buzzer sounds.
            jsonObject = new JSONObject(getIntent().getStringExtra("receivedMessage"));
            setNotifDataInUI(jsonObject);
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Listeners are registered even when the payload failed to load, so the buttons still
        // respond.
        setActionListener();
        // Connectivity is checked last, after the UI is filled, so an offline device shows the
        // error panel over the content.
        preparedView();
        Utils.addFooterNote(this, R.layout.layout_front_note);
    }

    /**
     * Plays the alert buzzer, then fills trip type, pickup time and pickup city and address from
     * the dispatch JSON. For a key other than the three dispatch keys, the label text stays empty.
     */
    public void setNotifDataInUI(JSONObject jsonObject)
    {
        // The buzzer starts before any field is read, so the alert sounds even if later parsing
        // fails.
        startNormalBuzzer();
        String key = "";
        // optString returns "" for a missing key, so none of the three branches matches and the
        // label stays empty.
        key = jsonObject.optString("key");
        String tripTypeText = "";
        // Matching ignores case, so "sdrt_dispatch" with packageName "8hr" gives "SDRT : 8hr".
        if(key.equalsIgnoreCase("SDRT_DISPATCH"))
            tripTypeText = "SDRT : "+jsonObject.optString("packageName");
        else if(key.equalsIgnoreCase("LOCAL_DISPATCH"))
            tripTypeText = "Local Package "+jsonObject.optString("packageName");
        else if(key.equalsIgnoreCase("OUTSTATION_DISPATCH"))
        {
            try {
                // JSONArray.toString keeps the quotes and commas, so the brackets and quotes are
                // removed, leaving Pune,Nashik. If dropCityList is absent,
                // getJSONArray throws and the label stays empty.
                String droppingLocation = jsonObject.getJSONArray("dropCityList").toString().replace("[","").replace("]","").replace("\"","");
                // With pickupCity Mumbai, days 2 and the cleaned list Pune,Nashik, the label reads
                // "Outstation(Round Trip) From: Mumbai-2 Days To Pune,Nashik".
                tripTypeText = "Outstation(Round Trip) From: "+jsonObject.optString("pickupCity")+"-"+jsonObject.optString("days")+" Days To "+droppingLocation;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        txtTripType.setText(""+tripTypeText);

        // A missing time comes back as "". Parsing then throws, so date and displayTime stay empty
        // and the label reads " | ".
        String bookingPickupTime = jsonObject.optString("bookingPickupTime");

        // The input is parsed as day-month-year with 24-hour time. The output uses a short day and
        // month name plus a 12-hour clock, so 14:30:00 is shown as 02:30 PM.
        SimpleDateFormat originalFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault());
        SimpleDateFormat targetFormat = new SimpleDateFormat("dd MMM");
        DateFormat targetFormat12 = new SimpleDateFormat("hh:mm a");
        String date = "";
        String displayTime = "";
        try {
            Date dateObj = originalFormat.parse(bookingPickupTime);
            date = targetFormat.format(dateObj);
            displayTime = targetFormat12.format(dateObj);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        txtPickupDateTime.setText(""+date +" | "+displayTime);

        // Trip types 1 and 3 show the drop layout and every other type hides it. The pickup city
        // is set in each path, including the catch.
        if (jsonObject.optInt("tripType") == 1 || jsonObject.optInt("tripType") == 3) {
            try {
                txtPickupCity.setText(jsonObject.optString("pickupCity"));
                mLayoutDropAddress.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                mLayoutDropAddress.setVisibility(View.GONE);
                txtPickupCity.setText(jsonObject.optString("pickupCity"));
            }
        } else {
            mLayoutDropAddress.setVisibility(View.GONE);
            txtPickupCity.setText(jsonObject.optString("pickupCity"));
        }
        // This runs after every branch above, so the drop address layout ends up hidden for every
        // trip type.
        mLayoutDropAddress.setVisibility(View.GONE);

        txtPickAddrs.setText(jsonObject.optString("pickupAddress"));
        // Accept stays disabled until a location update returns status 1 and re-enables it.
        mBtnAccept.setEnabled(false);
    }

    @Override
    public void onBackPressed() {
        // super finishes this activity. The dashboard is then started with CLEAR_TOP so an
        // existing dashboard instance is brought forward and anything above it is cleared.
        super.onBackPressed();

        Intent intent = new Intent(this, DashBoardActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * Binds every view used by the other methods. Each lookup assumes the id exists in the layout
     * set in onCreate; a missing id leaves a null that fails on first use.
     */
    private void initComponents() {
        mBtnShowFare = (CircularProgressButton) findViewById(R.id.quick_dispatch_show_fare1);
        mBtnAccept = (Button) findViewById(R.id.activity_dispatch_ride_details_accept_btn);
        mUserFunctions = new UserFunctions(this);
        mConnectionDetector = new ConnectionDetector(this);
        llcallMainDetail = (LinearLayout) findViewById(R.id.llcallMainDetail);
        // The call details section starts hidden on this offer screen.
        llcallMainDetail.setVisibility(View.GONE);

        // Ride: Passenger Details
        mPassangerNameTextView = (TextView) findViewById(R.id.ride_details_passanger_name_tv);
        mPassangerMobileNumberTextView = (TextView) findViewById(R.id.ride_details_mobile_no_tv);
        mBookingDisplayIdTv = (TextView) findViewById(R.id.fragment_current_job_display_booking_id_tv);
        mBookingStatusTextView = (TextView) findViewById(R.id.fragment_current_job_booking_status_tv);
        mRideNameTextView = (TextView) findViewById(R.id.fragment_current_job_name_tv);

        mCallPassangerBtn = (LinearLayout) findViewById(R.id.ride_detail_call_imagebutton);
        mCallSupportBtn = (Button) findViewById(R.id.call_support_btn);
        // The support button's listener is set here rather than in setActionListener. Either way
        // it routes through this activity's onClick.
        mCallSupportBtn.setOnClickListener(this);


        // Ride: Action Buttons
        mStartRideButton = (Button) findViewById(R.id.fragment_current_job_start_btn);
        mGoingToCustomerLocButton = (Button) findViewById(R.id.fragment_current_job_go_to_cust_loc_btn);
        mArriveButton = (Button) findViewById(R.id.fragment_current_job_arrive_btn);
        mCompleteButton = (Button) findViewById(R.id.fragment_current_job_Complete_btn);
        mUnAssignBtn = (Button) findViewById(R.id.fragment_current_job_unassign_btn);
        mStartErrorBtn = (Button) findViewById(R.id.fragment_current_job_start_error_btn);
        mReceivedCash = (Button) findViewById(R.id.fragment_current_job_received_cash_btn);

        mCarTypeImageView = (ImageView) findViewById(R.id.fragment_current_job_car_type_image_view);
        mCarNameTv = (TextView) findViewById(R.id.fragment_current_job_car_name_tv);

        mScrollViewmain = (ScrollView) findViewById(R.id.mScrollCurrentJob);


        txtPickupCity = (TextView) findViewById(R.id.txt_pickup_city);
        txtDropcity = (TextView) findViewById(R.id.txt_drop_city);
        txtPickAddrs = (TextView) findViewById(R.id.txt_pickup_address);
        txtDropAddrs = (TextView) findViewById(R.id.txt_drop_address);
        txtOnHand = (TextView) findViewById(R.id.txt_on_hand);
        txtAirportEntry = (TextView) findViewById(R.id.txt_airport_entry);
        txtBorder = (TextView) findViewById(R.id.txt_border_permit);
        txtToll = (TextView) findViewById(R.id.txt_tolltax);
        txtTotal = (TextView) findViewById(R.id.txt_total_rs);
        txtCash = (TextView) findViewById(R.id.txt_cash);
        txtOnline = (TextView) findViewById(R.id.txt_online);
        txtPickupDateTime = (TextView) findViewById(R.id.txt_pickup_date_time);
        txtCommission = (TextView) findViewById(R.id.txt_commission);

        linCommission = (LinearLayout) findViewById(R.id.lin_commission);
        linBorderPermit = (LinearLayout) findViewById(R.id.lin_border_permit);
        linAirportEntry = (LinearLayout) findViewById(R.id.lin_airport_entry);
        linTollTax = (LinearLayout) findViewById(R.id.layout_toll_tax);

        mRideDestiTextView = (TextView) findViewById(R.id.book_out_station_ride_tv_destination);

        txtDriverName = (TextView) findViewById(R.id.ride_details_driver_name_tv);
        txtDriverNumber = (TextView) findViewById(R.id.ride_details_driver_mobile_no_tv);

        mLayoutDropAddress = (LinearLayout) findViewById(R.id.layout_drop_address);
        mRideTripDaysTv = (TextView)findViewById(R.id.ride_trip_days_tv);

        txtTripType = (TextView) findViewById(R.id.trip_type_tv);
        mLayoutContent = (RelativeLayout) findViewById(R.id.book_details_content_layout);

        txtCarRegistrationNo = (TextView) findViewById(R.id.ride_details_car_registration);

    }

    private void preparedView() {
        // Booking details are requested only with connectivity. Otherwise the content is hidden
        // and the shared error panel with a retry button is shown.
        if (mConnectionDetector.isConnectingToInternet()) {
            callGetBookDetailsForVendor();
        } else {
            mLayoutContent.setVisibility(View.GONE);
            viewInternetError(this);
        }
    }

    private void callGetBookDetailsForVendor() {
    }

    private void setDefaultRideDetails() {
    }

    /**
     * This activity is the single click handler for these views. onClick tells them apart by
     * reference comparison.
     */
    private void setActionListener() {
        mPassangerMobileNumberTextView.setOnClickListener(this);
        txtDriverNumber.setOnClickListener(this);
        mBtnShowFare.setOnClickListener(this);
        mBtnAccept.setOnClickListener(this);
    }

    private void setToolbar() {
        FontUtils.setCustomFont(mRootView, getAssets());
        mToolbar = (android.widget.Toolbar) findViewById(R.id.toolbar);
        mToolbar.setBackgroundColor(getResources().getColor(R.color.bg_color));
        mToolbar.setTitle("");
        mToolbar.setTitleTextColor(getResources().getColor(R.color.text_light_color));

        Drawable navigationIcon = getResources().getDrawable(R.drawable.back_icon);
        if (navigationIcon != null) {
            // SRC_ATOP tints the icon's visible pixels with the dark text colour while keeping its
            // shape.
            navigationIcon.setColorFilter(getResources().getColor(R.color.text_dark_color), PorterDuff.Mode.SRC_ATOP);
        }
        mToolbar.setNavigationIcon(navigationIcon);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    private void showErrorLog(String msg) {
        // Routes log output under a fixed label so messages from this screen can be filtered
        // together.
        Utils.showErrorLog("BookDetails For vendor", msg);
    }

    @Override
    public void onClick(View v) {
        // Accept is checked in its own if, separate from the dial and support chain below, so one
        // tap can match only one view anyway.
        if (v == mBtnAccept) {
            if (isFareChecked) {
                try {
                    // If the buzzer was never created, player is null and this throws. The outer
                    // catch absorbs it and the warning screen still opens below.
                    if (player.isPlaying()) {
                        try {
                            player.stop();
                            Utils.showErrorLog(TAG, "OnCompletionListener 1111:::::" + Const.buzzerPlaying);
                            // The shared buzzer flags and the listing's buzzing booking are
                            // cleared so other screens treat the buzzer as idle.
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
                // This runs whether or not stopping the buzzer succeeded.
                startActivity(new Intent(this, AcceptWarningActivity.class));
            } else {
                didTapButton(mBtnShowFare);
            }
        }

        if (v == mPassangerMobileNumberTextView) {
            // call Single number
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + passangerNumber)));
        } else if (v == txtDriverNumber) {
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + driverNumber)));
        } else if (v == mCallSupportBtn) {
            Const.FRESH_CHAT_CODE_FOR_DISPLAY_TAG = 0;
            Utils.openChatActivity(this);
        }
        if (v == mBtnShowFare) {
            // Only the GPS provider counts. With it off, no request is sent and a dialog tells the
            // driver to turn location on.
            if (locationEnabled()) {
                updateLocationToServer();
            } else {
                showMessageOKCancel("Please turn on your location to accept ride");
            }
        }

    }

    /**
     * Formats an epoch-millisecond time in the device's default time zone. For example, the
     * location update passes "yyyy-MM-dd HH:mm:ss" to get a sortable timestamp string.
     */
    public static String getDate(long milliSeconds, String dateFormat) {
        // Create a DateFormatter object for displaying date in specified format.
        SimpleDateFormat formatter = new SimpleDateFormat(dateFormat);

        // Create a calendar object that will convert the date and time value in milliseconds to date.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(milliSeconds);
        return formatter.format(calendar.getTime());
    }

    public void updateLocationToServer() {
        // The progress dialog is hidden in every path: success, failure and a synchronous
        // exception from the call.
        Utils.showProgressDialog(this, R.string.please_wait, false, true);

        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
                .permitAll().build();
        // Replaces the current thread's StrictMode policy with one that permits everything, and
        // the change stays in effect after this method.
        StrictMode.setThreadPolicy(policy);
        final Calendar c = Calendar.getInstance();
        final DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        // The request start time is captured as a string so both callbacks can compute the elapsed
        // time for the API tracker.
        final String currentDateandTime1 = df.format(c.getTime());
        // Set before sending. Status 1, codes 1001 to 1004 and network failure all leave it true.
        // Any other status, or a response that fails to parse, sets it to false.
        Const.isLocUpdateFail = true;
        // Update Location; values that fail to load keep their defaults
        int dcoStatus = 0;
        String docStatus = "";
        int dcoOnlineOffline = 0;
        String carType = "";
        int carModelId = 0;
        try {
            // Each value keeps its default if reading preferences throws. For example, a failure
            // on car_type leaves carType "" and carModelId 0.
            dcoStatus = Pref.getValue(this, "dcoStatus", 0);
            docStatus = Pref.getValue(this, Const.PREF_DOC_STATUS, "");
            dcoOnlineOffline = Pref.getValue(this, "dco_online_offline", 0);
            carType = Pref.getValue(this, "car_type", "");
            carModelId = Pref.getValue(this, "carModelId", 0);
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Coordinates are stored as floats and widened to double. With no stored fix they default
        // to 0.0.
        double lat = Pref.getValue(this, Const.LastUpdatedLat, 0.0f);
        double lng = Pref.getValue(this, Const.LastUpdatedLong, 0.0f);
        try {
            UserFunctions.getInstance(this).updateDriverLocation(dcoStatus,
                    docStatus,
                    dcoOnlineOffline,
                    carType,
                    carModelId,
                    lat,
                    lng,
                    getDate(c.getTimeInMillis(), "yyyy-MM-dd HH:mm:ss"),
                    new AsyncHttpResponseHandler() {
                        @Override
                        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                            Utils.hideProgressDialog();
                            String currentDateandTime = df.format(Calendar.getInstance().getTime());
                            // The elapsed time between the two timestamp strings is reported with
                            // the endpoint name and outcome.
                            String diffrence = Utils.calcTimeDifference(currentDateandTime1, currentDateandTime);
                            Utils.fireAPITracker(getApplicationContext(), "updateDriverLocation", "Success", diffrence);
                            try {
                                // The body is decoded with the platform default charset. Malformed
                                // JSON is caught below.
                                String json = new String(responseBody);
                                JSONObject jobject = new JSONObject(json);
                                showErrorLog("updateDriverLocation Result==>" + jobject.toString());
                                int status = jobject.optInt("status");
                                // These service codes leave the screen unchanged: Accept stays
                                // disabled and the fare button keeps its colour.
                                if (status == 1003
                                        || status == 1001
                                        || status == 1002
                                        || status == 1004) {
                                    // No action for these status codes
                                } else if (status == 1) {
                                    // Status 1 marks the fare step as done visually and enables
                                    // Accept. The screen then moves straight on to the dashboard.
                                    mBtnShowFare.setTextColor(Color.parseColor("#FEDC22"));
                                    mBtnAccept.setEnabled(true);

                                    Intent intent = new Intent(BookDetailsForSdrtLocalOutstation.this, DashBoardActivity.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    // These static fields are set before startActivity so they
                                    // already hold this booking's ids when the dashboard opens.
                                    // optString gives "" for a missing id.
                                    DashBoardActivity.IMMEDIATE_DISPLAY = "Booking_Local_Outstation_Display";
                                    RideDetailFragment.bookingId = BookDetailsForSdrtLocalOutstation.this.jsonObject.optString("book_id");
                                    RideDetailFragment.displayBookingId = BookDetailsForSdrtLocalOutstation.this.jsonObject.optString("displayBookingId");
                                    startActivity(intent);
                                    // This offer screen is finished so Back from the dashboard
                                    // does not return to it.
                                    finish();

                                } else {
                                    // Any other status clears the flag.
                                    Const.isLocUpdateFail = false;
                                }
                            } catch (Exception e) {
                                Utils.hideProgressDialog();
                                Const.isLocUpdateFail = false;
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(int statusCode, Header[] headers,
                                              byte[] responseBody, Throwable arg3) {
                            Utils.hideProgressDialog();
                            String currentDateandTime = df.format(Calendar.getInstance().getTime());
                            String diffrence = Utils.calcTimeDifference(currentDateandTime1, currentDateandTime);
                            Utils.fireAPITracker(getApplicationContext(), "updateDriverLocation", "Failure", diffrence);
                            // The flag is reset to true here even though it was already set before
                            // the request, so a failure always leaves it true.
                            Const.isLocUpdateFail = true;
                            try {
                                // When a failure has no response body, responseBody is null and new String
                                // throws. The catch keeps the callback from crashing.
                                String json = new String(responseBody);
                                showErrorLog(json);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
        } catch (Exception e) {
            // This catches exceptions thrown while building or sending the request, which would
            // not reach either callback.
            Utils.hideProgressDialog();
            e.printStackTrace();
        }
    }

    public void didTapButton(Button button) {
        // The bounce animation is replayed on each tap. A new Animation and interpolator are built
        // each time, so repeated taps restart it from the beginning.
        Animation myAnim = AnimationUtils.loadAnimation(this, R.anim.bounce_btn);

        // Use bounce interpolator with amplitude 0.2 and frequency 20
        MyBounceInterpolator interpolator = new MyBounceInterpolator(0.2, 20);
        myAnim.setInterpolator(interpolator);
        button.startAnimation(myAnim);
    }

    private void showMessageOKCancel(final String message) {
        // The dialog cannot be cancelled with Back or an outside tap, so only OK closes it.
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The dialog is stored before dismissing so the field refers to the last
                        // dialog the driver closed.
                        dialogInterface = dialog;
                        dialog.dismiss();
                    }
                })
                .create()
                .show();
    }

    private boolean locationEnabled() {
        // An exception from the provider check, such as a security or illegal-argument error, is
        // logged and counted as location off.
        LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        boolean gps_enabled = false;
        try {
            gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return gps_enabled;
    }

    /**
     * Static so any activity whose layout includes the cutoff error panel can show it. Each view
     * is looked up on that activity, and a missing id causes a NullPointerException at first use.
     */
    public static void viewInternetError(final Activity context) {
        final LinearLayout mLayoutAutocutoffError = (LinearLayout) context.findViewById(R.id.auto_cutoff_splash_error);
        RelativeLayout mLayoutProgress = (RelativeLayout) context.findViewById(R.id.cutoff_error_progress_view);
        ImageView mImageView = (ImageView) context.findViewById(R.id.splash_back);
        Button mTryAgainButton = (Button) context.findViewById(R.id.cutoff_error_try_again);
        Button mCallUsButton = (Button) context.findViewById(R.id.cutoff_error_call_us);
        TextView mTextView = (TextView) context.findViewById(R.id.cutoff_error_message_tv);
        // The panel is shown with only Try Again visible. The progress view and the call button
        // are hidden.
        mTextView.setText("No Internet Connection.!!");
        mLayoutAutocutoffError.setVisibility(View.VISIBLE);
        mTryAgainButton.setVisibility(View.VISIBLE);
        mCallUsButton.setVisibility(View.GONE);
        mLayoutProgress.setVisibility(View.GONE);
        mCallUsButton.setVisibility(View.GONE);
        mTryAgainButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mLayoutAutocutoffError.setVisibility(View.GONE);
                // Try Again restarts the app from the splash screen in a new, cleared task and
                // finishes the calling activity, rather than retrying here.
                Intent intent = new Intent(context, SplashActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
                context.finish();
            }
        });
    }


    private void startNormalBuzzer() {

        // A new player is created on each call and assigned to the shared field, which onDestroy
        // and the accept tap later use.
        player = MediaPlayer.create(this, R.raw.house_fire_alert);
        player.setLooping(false); // Set looping
        player.setVolume(100, 100);

        ((AudioManager) this.getSystemService(Context.AUDIO_SERVICE)).setStreamVolume(AudioManager.STREAM_MUSIC, 20, 0);
        ((Vibrator) this.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(500);
        // A freshly created player is not yet playing, so this starts playback right away. The
        // shared flags are marked idle as soon as it starts.
        if (!player.isPlaying()) {
            player.start();
            Const.buzzerBusy = false;
            Const.buzzerPlaying = false;
            Utils.showErrorLog(TAG, "!player.isPlaying() 11:::::" + Const.buzzerPlaying);
        }

        // When the sound finishes, the player is stopped and the shared buzzer flags and booking
        // are reset. The catch performs the same resets, so they are cleared even if stop throws.
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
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
}
