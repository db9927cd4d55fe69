/*
 * Shows one dispatched ride offer, parsed from a JSON intent extra, and lets the driver reveal its
 * fare, accept it, or reject it with a reason. Show Fare starts a request chain:
 * updateLocationToServer posts the stored position, and its success calls updateDriverCurrentCity.
 * That call saves city prefs and picks one of three fare-breakup requests, whose response fills
 * the fare views. Filling them sets isFareChecked, which gates Accept and Reject; until then both
 * only bounce the Show Fare button. Accept passes the static fareDetails to AcceptWarningActivity,
 * while Reject loads reasons into a dialog and posts the choice.
 */
package com.teltanor.driver.rideModule.activities;

import android.annotation.SuppressLint;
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
import android.widget.EditText;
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
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity handles its four buttons itself through onClick and tells them apart by reference,
 * so setActionListener must run after initComponents has looked the buttons up.
 */
public class QuickDispatchRideDetailsActivity extends BaseActivity implements View.OnClickListener {
    public static final String TAG = "QuickDispatchRideDetailsActivity";
    /**
     * Booking id read from the payload's book_id in preparedView. It is sent with every fare,
     * accept and reject request, and stays empty when the payload lacks that key, since optString
     * returns an empty string.
     */
    private String bookId = "";
    /**
     * Reject-reason dialog built by showCustomDialog. callReasonListAPI dismisses it on a non-1
     * status or an exception, and the submit handler passes it to callSaveReasonAPI to be
     * dismissed after the save.
     */
    AlertDialog dialog;
    private CircularProgressButton mBtnShowFare;
    private Button mBtnAccept, mBtnHelp, mBtnReject;
    private TextView mTvPickupCity, mTvDropCity, mTvPickupAddress, mTvDropAddress, mTvPickupDateTime, mTvBookingType, txtDistance, txtLocation,
            mTvBookingAcceptTag, mTvOnHand, mTvCommission, mTvTollTax, mTvAirportEntry, mTvBorderTax, mTvOnline, mTvCash,
            mTvTotalRs, mTvOnHandLbl;
    private LinearLayout mLayoutInternationalCustomer,
            linCommission,
            linTollTax,
            linAirportEntry,
            linBorderPermit;
    LinearLayout imgAirportParkingInclude;
    private RelativeLayout layoutFareMain, layoutFareChild;
    private View view;
    /**
     * Ride category set in preparedView: 1 is labelled ReturnSet, 2 gets a blank label, 3 is
     * labelled Requested, and a QUICK_RETURNSET key forces 1. updateDriverCurrentCity falls back
     * to it when a fresh Utils.getRideType lookup gives 0.
     */
    int bookingType = 0;
    private Activity activity;
    private UserFunctions mUserFunction;
    private ConnectionDetector mConnectionDetector;
    /**
     * Value 1 reads the driver prefs and value 2 the vendor prefs for userId and the display id;
     * any other value leaves userId null.
     */
    private int loginType;
    private String userId;
    private ImageView imgStops;
    /**
     * Assigned only when the OK button of a location or booking-error dialog is pressed; onResume
     * dismisses it again when GPS is on.
     */
    private DialogInterface dialogInterface;
    private MediaPlayerUtils mediaPlayerUtils;
    /**
     * Static, so it outlives this instance. The three fare-breakup callbacks write it, and Accept
     * passes it as the bookDetails extra, so Accept sends whatever the most recent successful
     * breakup left here.
     */
    public static BookDetailsOneway fareDetails;
    /**
     * Static. onSuccessResponse sets it on a form-0 success and reads it on a later accept success
     * to build the current job, so that later path depends on it being set first.
     */
    public static BookingDetails OnewayFareDetails;
    AlertDialog.Builder alertDialog;
    /**
     * Buzzer player created by startNormalBuzzer or startReturnSetBuzzer. It stays null when the
     * buzzerRing pref is off; the player calls in the Accept and Reject handlers then throw into
     * their catches.
     */
    MediaPlayer player;
    private Toolbar mToolbar;
    RecyclerView recyclerView;
    /**
     * Reason last picked through the adapter's listener. Its id is what the submit button sends,
     * while validateFare checks adapter.getSelectedReason() instead.
     */
    RejectReasonList.RecordListBean reson = null;
    /**
     * Offer payload. It stays null when the extra is missing or is not valid JSON; preparedView
     * then fills nothing, and the stop list in onCreate is skipped by its catch.
     */
    JSONObject mJsonObject;
    private Bitmap bmp = null;
    EditText mEdtReson;
    RejectReasonAdaptor adapter;
    private TextView quick_dispatch_route;
    /**
     * Becomes true only in setOnewayBookingDetailInViews and setBookingDetailInViews, and gates
     * the Accept and Reject handlers.
     */
    private Boolean isFareChecked = false;
    private int buz = 0;
    /**
     * Offer kind from the payload; the value QUICK_RETURNSET switches preparedView to the
     * countdown-and-ring path.
     */
    private String key = "";
    private LinearLayout AddressPointsModels_container;

    /**
     * Zero-padded hours, minutes and seconds, used by the countdown's tick log.
     */
    private static final String FORMAT = "%02d:%02d:%02d";
    long interval_time = 1000;
    CountDownTimer countDownTimer;
    /**
     * Countdown length in milliseconds, computed in preparedView as the gap to a point 30 seconds
     * ahead, about 30,000.
     */
    long future_time;
    private Boolean isDialogShowing = false;
    /**
     * First filled from login prefs in onCreate, then replaced in preparedView by the payload's
     * displayBookingId whenever the payload parsed. The fare-breakup requests send this value.
     */
    private String customerDisplayId;
    /**
     * The payload cities are kept so that updateDriverCurrentCity can recompute the ride type
     * after the city prefs change.
     */
    String pickUpCity = "";
    String dropCity = "";
    boolean isBuzzer = false;
    /**
     * Activity-owned spinner used on the accept path (checkAvailability, partnerAcceptBookingApi,
     * onSuccessResponse); the Show Fare path calls Utils.showProgressDialog instead.
     */
    private ProgressDialog progressDialog;

    /**
     * Parses the payload, picks ids from the login prefs, builds the views, and then draws any
     * extra stops listed in the payload.
     */
    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quick_dispatch_ride_details);
        view = findViewById(R.id.quick_dispatch_main);
        FontUtils.setCustomFont(view, getAssets());
        // The buzzer preference is read before preparedView, which decides from it whether to play
        // the normal buzzer.
        isBuzzer = Pref.getValue(this, "buzzerRing", false);
        activity = this;

        // A JSONException here leaves mJsonObject null; the screen then shows empty fields instead
        // of closing.
        if (getIntent().hasExtra(Const.QUICK_DISPATCH_DATA)) {
            try {
                mJsonObject = new JSONObject(getIntent().getStringExtra(Const.QUICK_DISPATCH_DATA));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Id prefs are chosen by login type. For both types, an empty display id or the literal
        // value 18 is replaced by the stored mobile number. preparedView later overwrites this
        // value whenever the payload parsed.
        loginType = Pref.getValue(activity, "login_type", 0);
        if (loginType == 1) {
            userId = Pref.getValue(activity, "driver_id", "");
            customerDisplayId = Pref.getValue(activity, "customerDisplayId", "0");
            if (customerDisplayId.isEmpty()) {
                customerDisplayId = Pref.getValue(activity, "user_mobile_no", "0");
            } else if (customerDisplayId == null || customerDisplayId.equals("18")) {
                customerDisplayId = Pref.getValue(activity, "user_mobile_no", "0");
            }
        } else if (loginType == 2) {
            userId = Pref.getValue(activity, "vendor_id", "0");
            customerDisplayId = Pref.getValue(activity, "vendor_display_id", "0");
            if (customerDisplayId.isEmpty()) {
                customerDisplayId = Pref.getValue(activity, "vendor_mobile", "0");
            } else if (customerDisplayId == null || customerDisplayId.equals("18")) {
                customerDisplayId = Pref.getValue(activity, "vendor_mobile", "0");
            }
        }

        // Order matters here: views must be looked up before preparedView writes to them and
        // before setActionListener attaches click handlers.
        initComponents();
        preparedView();
        setToolbar();
        setActionListener();
        Utils.addFooterNote(this, R.layout.layout_front_note);

        try {
            // optString with a null fallback makes a missing key skip the stop list. A JSON null,
            // whose text is null, and a blank value are also rejected by the check below.
            String extraAddressPoints = mJsonObject.optString("extraAddressPoints", null);

            if (extraAddressPoints != null && !"null".equalsIgnoreCase(extraAddressPoints.trim()) && !extraAddressPoints.trim().isEmpty()) {
                try {
                    // Each array element is mapped onto AddressPointsModel through Gson. Text that
                    // is not an array makes the JSONArray constructor throw; the exception is
                    // rethrown, then absorbed by the outer catch, so the container keeps its
                    // layout state.
                    JSONArray array = new JSONArray(mJsonObject.getString("extraAddressPoints"));
                    List<AddressPointsModel> modelList = new ArrayList<>();

                    for (int i = 0; i < array.length(); i++) {
                        AddressPointsModel model = new Gson().fromJson(array.getJSONObject(i).toString(), AddressPointsModel.class);
                        modelList.add(model);
                    }

                    // Clearing happens only after the whole array has parsed, so a parse failure
                    // never leaves a half-built list.
                    AddressPointsModels_container.removeAllViews();

                    // With rows present, the route label switches to the multi-stop text. Rows are
                    // numbered from 1, so three points read Stop 1, Stop 2 and Stop 3.
                    if (modelList.size() > 0) {
                        AddressPointsModels_container.setVisibility(View.VISIBLE);
                        quick_dispatch_route.setText("One Way Trip - Multi Stop");
                        LayoutInflater inflater = LayoutInflater.from(this);

                        for (int i = 0; i < modelList.size(); i++) {
                            AddressPointsModel model = modelList.get(i);

                            View itemView = inflater.inflate(R.layout.item_address_points_new, AddressPointsModels_container, false);
                            TextView route_summary = (TextView) itemView.findViewById(R.id.route_summary);
                            TextView route_details = (TextView) itemView.findViewById(R.id.route_details);
                            route_summary.setText("Stop " + (i + 1));
                            route_details.setText(model.getAddress());
                            AddressPointsModels_container.addView(itemView);
                        }
                    }

                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Creates the request helper, the connectivity checker and the activity's own progress dialog,
     * then caches every view the rest of the class writes to. All lookups assume
     * activity_quick_dispatch_ride_details is the content view.
     */
    private void initComponents() {
        mUserFunction = new UserFunctions(activity);
        mConnectionDetector = new ConnectionDetector(activity);
        progressDialog = new ProgressDialog(activity);
        imgAirportParkingInclude = findViewById(R.id.imgAirportParkingInclude);
        imgStops = findViewById(R.id.imgStops);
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
        mTvBookingAcceptTag = findViewById(R.id.booking_accept_screen_customer_tag_tv);
        mLayoutInternationalCustomer = findViewById(R.id.quick_dispatch_layout_international_customer);
        mTvOnHand = (TextView) findViewById(R.id.quick_dispatch_txt_on_hand);
        mTvCommission = (TextView) findViewById(R.id.quick_dispatch_txt_commission);
        mTvTollTax = (TextView) findViewById(R.id.quick_dispatch_txt_toll_tax);
        mTvAirportEntry = (TextView) findViewById(R.id.quick_dispatch_txt_airport_entry);
        mTvBorderTax = (TextView) findViewById(R.id.quick_dispatch_txt_border_permit);
        mTvOnline = (TextView) findViewById(R.id.quick_dispatch_txt_online);
        mTvCash = (TextView) findViewById(R.id.quick_dispatch_txt_cash);
        mTvTotalRs = (TextView) findViewById(R.id.quick_dispatch_txt_total_rs);
        linCommission = findViewById(R.id.quick_dispatch_lin_commission);
        linTollTax = findViewById(R.id.quick_dispatch_lin_toll_tax);
        linAirportEntry = findViewById(R.id.quick_dispatch_lin_airport_entry);
        linBorderPermit = findViewById(R.id.quick_dispatch_lin_border_permit);
        layoutFareMain = findViewById(R.id.dispatch_fare_main);
        layoutFareChild = findViewById(R.id.dispatch_fare_child);
        mTvOnHandLbl = findViewById(R.id.quick_dispatch_total_lbl);
        AddressPointsModels_container = findViewById(R.id.AddressPointsModels_container);
        quick_dispatch_route = findViewById(R.id.quick_dispatch_route);
    }

    /**
     * Sets a white toolbar with an empty title and a back arrow tinted black. The arrow calls
     * onBackPressed, so the same stop-and-navigate logic runs as for the system back action.
     */
    private void setToolbar() {
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mToolbar.setBackgroundColor(getResources().getColor(R.color.white));
        mToolbar.setTitle("");
        mToolbar.setTitleTextColor(getResources().getColor(R.color.text_light_color));
        Drawable upArrow = getResources().getDrawable(R.drawable.back_icon);
        if (upArrow != null) {
            // SRC_ATOP keeps the icon's shape and alpha while replacing its colour.
            upArrow.setColorFilter(getResources().getColor(R.color.black), PorterDuff.Mode.SRC_ATOP);
        }
        mToolbar.setNavigationIcon(upArrow);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Stops the countdown and ring before leaving. Utils.navigateAppAccordingToStatus then runs
     * after super has begun finishing this screen.
     */
    @Override
    public void onBackPressed() {
        stopTimerAndSound();
        super.onBackPressed();
        Utils.navigateAppAccordingToStatus(this);
    }

    private void setActionListener() {
        mBtnAccept.setOnClickListener(this);
        mBtnShowFare.setOnClickListener(this);
        mBtnHelp.setOnClickListener(this);
        mBtnReject.setOnClickListener(this);
    }

    /**
     * Copies the payload into the header views and decides whether the pickup shows as instant. It
     * then sets the ride-type label and starts either the 30-second ring countdown or the normal
     * buzzer. Nothing runs when mJsonObject is null.
     */
    @SuppressLint("SetTextI18n")
    private void preparedView() {
        if (mJsonObject != null) {
            pickUpCity = mJsonObject.optString("pickupCity");
            dropCity = mJsonObject.optString("dropoffCity");
            String pickUpAddress = mJsonObject.optString("pickupAddress");
            String dropAddress = mJsonObject.optString("dropoffAddress");
            customerDisplayId = mJsonObject.optString("displayBookingId");
            key = mJsonObject.optString("key");
            // The pattern gives day, short month name, year and 24-hour time with a trailing
            // space; month names follow the default locale.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMM, yyyy HH:mm ");
            Date bookingDate = Utils.quickDispatchFormatDate(mJsonObject.optString("bookingPickupTime"));
            // When the pickup time cannot be parsed, the calendar stays at now, so the difference
            // is about zero and the pickup shows as instant.
            Calendar bookingTimeCal = Calendar.getInstance();
            if (bookingDate != null) {
                bookingTimeCal.setTime(bookingDate);
            }

            Calendar now = Calendar.getInstance();
            // Hours truncate toward zero, and minutes keep the sign of the difference. A pickup 45
            // minutes ahead gives 2,700,000 ms: hours 0 and minutes 45, so the date is shown. A
            // pickup 20 minutes ahead gives minutes 20 and shows NOW-Instant. A pickup 2 h 10 min
            // ahead gives hours 2 and shows the date. Any past time gives hours and minutes at or
            // below zero, so it also shows NOW-Instant.
            long diffInMillis = bookingTimeCal.getTimeInMillis() - now.getTimeInMillis();
            long seconds = (diffInMillis / 1000) % 60;
            int hours = (int) (diffInMillis / (1000 * 60 * 60));
            long minutes = (diffInMillis / (1000 * 60)) % 60;

            String finalDate = bookingDate != null ? simpleDateFormat.format(bookingDate) : "";

            buz = Pref.getValue(this, "dco_online_offline", 0);
            bookId = mJsonObject.optString("book_id");
            mTvPickupCity.setText(pickUpCity);
            mTvDropCity.setText(dropCity);
            mTvPickupAddress.setText(pickUpAddress);
            mTvDropAddress.setText(dropAddress);

            if (hours <= 0 && minutes < 30) {
                mTvPickupDateTime.setText("Pickup : NOW-Instant");
            } else {
                mTvPickupDateTime.setText(finalDate);
            }
            // The ride type is computed from the two payload cities here, and recomputed in
            // updateDriverCurrentCity after the city prefs are refreshed.
            bookingType = Utils.getRideType(activity, pickUpCity, dropCity);
            if (key.equals("QUICK_RETURNSET")) {
                mTvBookingType.setText("ReturnSet");
                // The null check keeps an existing timer. stopTimerAndSound nulls the field, so a
                // later run could build a new one.
                if (countDownTimer == null) {
                    Date currentDate = new Date();
                    Date newDate = new Date();
                    Calendar cal = Calendar.getInstance();
                    cal.add(Calendar.SECOND, 30);
                    newDate = cal.getTime();
                    future_time = newDate.getTime() - currentDate.getTime();
                    countDownTimer = new CountDownTimer(future_time, interval_time) {
                        @Override
                        public void onTick(long millisUntilFinished) {

                            // Worked tick: millisUntilFinished of 25,400 gives 0 hours, 0 minutes
                            // and 25 seconds, logged as 00:00:25.
                            String hms = String.format(Locale.getDefault(), QuickDispatchRideDetailsActivity.FORMAT, TimeUnit.MILLISECONDS.toHours(millisUntilFinished), TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(
                                    TimeUnit.MILLISECONDS.toHours(millisUntilFinished)), TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(
                                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
                            Utils.showErrorLog(TAG, "onTick: " + hms);
                        }

                        @Override
                        public void onFinish() {
                            Calendar currentTime = Calendar.getInstance();
                            SimpleDateFormat currentTimeFormat = new SimpleDateFormat("HH:mm:ss");
                            currentTimeFormat.format(currentTime.getTime());
                            // When the countdown ends, only the timer and ring stop; the offer
                            // stays on screen for the driver to act on.
                            stopTimerAndSound();
                        }
                    };
                    // Plays the ring through MediaPlayerUtils, then starts the timer just built.
                    startTimerAndSound();
                }
                // Forcing 1 makes the later fare fetch use the ReturnSet breakup whenever the
                // fresh ride-type lookup in updateDriverCurrentCity returns 0.
                bookingType = 1;
            } else {
                // Each of the three known types plays the normal buzzer only when the buzzerRing
                // preference is on; type 3 also recolours the root view.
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
                    // Any other type is treated as not offered to this driver. The ring is stopped
                    // and the app returns to the dashboard, passing player, which no buzzer has
                    // assigned at this point.
                    Utils.showToast(activity, "Booking is not valid for you.");
                    stopTimerAndSound();
                    Utils.navigateToDashboard(QuickDispatchRideDetailsActivity.this, player);
                }
            }
        }
    }

    /**
     * Bounces the given button with the bounce_btn animation and a MyBounceInterpolator(0.2, 20).
     * onClick uses it on Show Fare when Accept or Reject is pressed before the fare has loaded.
     */
    public void didTapButton(Button button) {
        Animation myAnim = AnimationUtils.loadAnimation(QuickDispatchRideDetailsActivity.this, R.anim.bounce_btn);
        MyBounceInterpolator interpolator = new MyBounceInterpolator(0.2, 20);
        myAnim.setInterpolator(interpolator);
        button.startAnimation(myAnim);
    }

    @Override
    protected void onDestroy() {
        // super runs first. The cleanup below is wrapped in a catch, so an IllegalStateException
        // from a player in a bad state cannot escape destruction.
        super.onDestroy();

        try {
            // A player that is still playing is stopped first, and any player is released here.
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

    /**
     * Dispatches by button identity. Show Fare starts the location, city and fare chain. Accept
     * and Reject act only once isFareChecked is true. Help zeroes the chat display tag and opens
     * the chat screen.
     */
    @Override
    public void onClick(View v) {
        if (v == mBtnAccept) {
            if (isFareChecked) {
                try {
                    // The timer and ring stop first. The buzzer block then throws a
                    // NullPointerException when no buzzer was started; the catch absorbs it, so
                    // the warning screen still opens.
                    stopTimerAndSound();

                    if (player.isPlaying()) {
                        try {
                            player.stop();
                            Utils.showErrorLog(TAG, "OnCompletionListener :::::" + Const.buzzerPlaying);
                            // The Const buzzer flags and the listing's buzzerBooking are cleared
                            // both inside and after the stop attempt, so they are reset even when
                            // stop throws.
                            Const.buzzerBusy = false;
                            Const.buzzerPlaying = false;
                            RideListingFragment.buzzerBooking = "";
                        } catch (Exception e) {
                        }
                        Utils.showErrorLog(TAG, "OnCompletionListener :::::" + Const.buzzerPlaying);
                        Const.buzzerBusy = false;
                        Const.buzzerPlaying = false;
                        RideListingFragment.buzzerBooking = "";
                    }
                } catch (NullPointerException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // AcceptWarningActivity receives the static fareDetails from the last successful
                // fare breakup, tagged with the source notification.
                Intent warningIntent = new Intent(this, AcceptWarningActivity.class);
                warningIntent.putExtra("acceptFrom", "notification");
                warningIntent.putExtra("bookDetails", fareDetails);
                startActivity(warningIntent);
            } else {
                didTapButton(mBtnShowFare);
            }
        } else if (v == mBtnHelp) {
            Const.FRESH_CHAT_CODE_FOR_DISPLAY_TAG = 0;
            Utils.openChatActivity(this);
        } else if (v == mBtnReject) {
            try {
                // Sound is stopped before the reason request, so the ring does not continue behind
                // the dialog; a null player throws into the catch.
                stopTimerAndSound();

                player.stop();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (isFareChecked) {
                // Reads vendor_id for a vendor login and driver_id otherwise.
                String userId = loginType == 2 ? Pref.getValue(this, "vendor_id", "0") : Pref.getValue(this, "driver_id", "");
                // The reason request opens the dialog only when the reply has status 1.
                callReasonListAPI(userId, bookId);
            } else {
                didTapButton(mBtnShowFare);
            }
        } else if (v == mBtnShowFare) {
            updateLocationToServer();
        }
    }


    /**
     * Checks the reject dialog before submit. A reason must be picked, and when that reason's
     * isFareRequired is 1, the entered fare must parse as a number above zero. Empty text, 0, -5
     * and abc are each refused with their own toast, while 250 or 99.5 pass. Reasons with any
     * other isFareRequired value skip the fare checks.
     */
    private boolean validateFare() {
        RejectReasonList.RecordListBean selectedReason = adapter.getSelectedReason();

        if (selectedReason == null) {
            Toast.makeText(this, "Please select a reject reason.", Toast.LENGTH_SHORT).show();
            return false;
        }

        if (selectedReason.getIsFareRequired() == 1) {
            String fareStr = adapter.getEnteredFare();

            if (fareStr.isEmpty()) {
                Toast.makeText(this, "Please enter the fare amount.", Toast.LENGTH_SHORT).show();
                return false;
            }

            try {
                double fareValue = Double.parseDouble(fareStr);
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
     * Builds the reject dialog from reserve_cab_booking_accept, showing only its reason-list
     * section. It also assigns the recyclerView field, so callReasonListAPI must call it before
     * attaching the adapter.
     */
    private void showCustomDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.reserve_cab_booking_accept, null);
        FontUtils.setCustomFont(view, getAssets());

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);
        dialog = builder.create();
        LinearLayout linearLayout = view.findViewById(R.id.reason_list_layout);
        LinearLayout main_view = view.findViewById(R.id.main_view);

        linearLayout.setVisibility(View.VISIBLE);
        main_view.setVisibility(View.GONE);

        ImageView closeBtn = view.findViewById(R.id.dialog_img_back);
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        if (dialog.getWindow() != null) {
            ColorDrawable back = new ColorDrawable(Color.TRANSPARENT);
            dialog.getWindow().setBackgroundDrawable(back);
            dialog.getWindow().getAttributes().windowAnimations = R.style.PopupAnimation;
        }
        // Neither outside taps nor back close the dialog; it closes through the close icon or
        // through a submit whose save dismisses it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        recyclerView = view.findViewById(R.id.recyclerView);

        Button submitButton = view.findViewById(R.id.btnSubmit);
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (validateFare()) {
                    // The fare falls back to the text 0 if reading it from the adapter throws;
                    // from is sent as 0 from this screen.
                    String enteredFare = "0";
                    try {
                        enteredFare = adapter.getEnteredFare();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    String userId = loginType == 2 ? Pref.getValue(QuickDispatchRideDetailsActivity.this, "vendor_id", "0") : Pref.getValue(QuickDispatchRideDetailsActivity.this, "driver_id", "");
                    // The reason id sent is the one captured by the adapter listener into reson.
                    callSaveReasonAPI(userId, bookId, reson.getId(), 0, dialog, enteredFare);
                }
            }
        });

        dialog.show();
    }


    /**
     * Fetches reject reasons for this booking. On status 1 it opens the dialog and builds
     * RejectReasonAdaptor with the list, a listener that stores the picked reason, the recycler,
     * and the on-hand amount parsed from mTvOnHand. Text such as 1250 becomes 1250.0; non-numeric
     * text throws into the catch, which dismisses the dialog and shows a generic toast. Any other
     * status dismisses a dialog left from earlier and toasts the server message. A network failure
     * only toasts.
     */
    private void callReasonListAPI(final String userId, final String bookingId) {
        mUserFunction.fetchRejectReasonList(userId, bookingId, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    String response = new String(responseBody);
                    Utils.showErrorLog("callReasonListAPI Response=" + response);
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.optInt("status") == 1) {
                        showCustomDialog();
                        RejectReasonList rejectReasonList = new Gson().fromJson(jsonObject.toString(), RejectReasonList.class);
                        adapter = new RejectReasonAdaptor(rejectReasonList.getRecordList(), new RejectReasonAdaptor.OnRejectReasonSelectedListener() {
                            @Override
                            public void onReasonSelected(RejectReasonList.RecordListBean recordListBean, String id) {
                                reson = recordListBean;
                            }
                        }, QuickDispatchRideDetailsActivity.this, recyclerView, Double.parseDouble(mTvOnHand.getText().toString()));

                        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                        recyclerView.setAdapter(adapter);

                        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                        recyclerView.setAdapter(adapter);
                    } else {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        String msg = jsonObject.optString("message");
                        Utils.showToast(QuickDispatchRideDetailsActivity.this.getApplicationContext(), msg);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    Utils.showToast(QuickDispatchRideDetailsActivity.this.getApplicationContext(), "Something Went Wrong");
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                Utils.showToast(QuickDispatchRideDetailsActivity.this.getApplicationContext(), "Something Went Wrong");
            }
        });
    }


    /**
     * Posts the chosen reject reason and fare. The fare text goes through Integer.parseInt, so
     * only a whole number is sent as typed. For example, 300 sends 300, while empty text or 99.5
     * leaves fareAmount at 0.
     */
    private void callSaveReasonAPI(String userId, String bookingId, int reasonId, final int from, final AlertDialog alertDialog, String fare) {
        int fareAmount = 0;
        try {
            fareAmount = Integer.parseInt(fare);
        } catch (Exception e) {
        }


        mUserFunction.saveBookingRejectReason(userId, bookingId, reasonId, from, fareAmount, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    String responce = new String(responseBody);
                    Utils.showErrorLog("saveBookingRejectReason Response=" + responce);
                    JSONObject jObj = new JSONObject(responce);
                    int status = jObj.optInt("status");
                    // On status 1 the dialog closes, the app returns to the dashboard, and the
                    // server message is toasted. Any other status also closes and navigates, then
                    // toasts its message. A body that is not JSON reaches the outer catch, which
                    // navigates and shows a generic toast.
                    if (status == 1) {
                        try {
                            alertDialog.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            Utils.navigateToDashboard(QuickDispatchRideDetailsActivity.this);
                            String msg = jObj.optString("message");
                            Utils.showToast(QuickDispatchRideDetailsActivity.this.getApplicationContext(), msg);
                        } catch (Exception e) {
                            e.printStackTrace();
                            Utils.navigateToDashboard(QuickDispatchRideDetailsActivity.this);
                            Utils.showToast(QuickDispatchRideDetailsActivity.this.getApplicationContext(), "Something went wrong");
                        }
                    } else {
                        try {
                            alertDialog.dismiss();
                            Utils.navigateToDashboard(QuickDispatchRideDetailsActivity.this);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            String msg = jObj.optString("message");
                            Utils.showToast(QuickDispatchRideDetailsActivity.this.getApplicationContext(), msg);
                        } catch (Exception e) {
                            e.printStackTrace();
                            Utils.navigateToDashboard(QuickDispatchRideDetailsActivity.this);
                            Utils.showToast(QuickDispatchRideDetailsActivity.this.getApplicationContext(), "Something went wrong");
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Utils.navigateToDashboard(QuickDispatchRideDetailsActivity.this);
                    Utils.showToast(QuickDispatchRideDetailsActivity.this.getApplicationContext(), "Something went wrong");
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                // A network failure closes the dialog and navigates to the dashboard before
                // showing the generic toast.
                try {
                    alertDialog.dismiss();
                    Utils.navigateToDashboard(QuickDispatchRideDetailsActivity.this);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                Utils.showToast(QuickDispatchRideDetailsActivity.this.getApplicationContext(), "Something went wrong");
            }
        });
    }

    /**
     * Formats an epoch-millisecond timestamp in the device's default time zone with the given
     * SimpleDateFormat pattern; updateLocationToServer uses it for the location time.
     */
    public static String getDate(long timeStamp, String dateFormat) {
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeStamp);
        return sdf.format(calendar.getTime());
    }


    /**
     * First step of Show Fare. Shows the Utils progress dialog, reads driver state prefs and the
     * last stored coordinates, and posts them with the current time. Const.isLocUpdateFail is set
     * true up front and cleared only on outcomes handled below, so a failure or a session status
     * leaves it true. A status-1 reply carries cityName into updateDriverCurrentCity, which
     * continues the chain.
     */
    public void updateLocationToServer() {
        Utils.showProgressDialog(this, R.string.please_wait, false, true);
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        Calendar calendar = Calendar.getInstance();
        // Start time for the duration reported to fireAPITracker; the same formatter produces the
        // end time in each callback.
        DateFormat DateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        String currentDateandTime = DateFormat.format(calendar.getTime());
        Const.isLocUpdateFail = true;
        String car_type = "";
        String docStatus = "";
        int dcoStatus = 0;
        int dco_online_offline = 0;
        int carModelId = 0;

        // Any read failure keeps the defaults above, so the request still goes out with zeros or
        // empty strings.
        try {
            dcoStatus = Pref.getValue(this, "dcoStatus", 0);
            docStatus = Pref.getValue(this, Const.PREF_DOC_STATUS, "");
            dco_online_offline = Pref.getValue(this, "dco_online_offline", 0);
            car_type = Pref.getValue(this, "car_type", "");
            carModelId = Pref.getValue(this, "carModelId", 0);
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Coordinates come from prefs as text. The 0.0 default means a driver with no stored fix
        // posts 0.0, 0.0.
        final Double lastLocLat = Double.parseDouble(Pref.getValue(this, "driver_lati", "0.0"));
        final Double lastLocLong = Double.parseDouble(Pref.getValue(this, "driver_longi", "0.0"));

        try {
            UserFunctions.getInstance(this).updateDriverLocation(dcoStatus, docStatus, dco_online_offline, car_type, carModelId, lastLocLat, lastLocLong,
                    getDate(calendar.getTimeInMillis(), "yyyy-MM-dd HH:mm:ss"), new AsyncHttpResponseHandler() {
                        @Override
                        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                            String currentDateandTime1 = DateFormat.format(Calendar.getInstance().getTime());
                            Utils.fireAPITracker(getApplicationContext(), "updateDriverLocation", "Success", Utils.calcTimeDifference(currentDateandTime, currentDateandTime1));
                            try {
                                JSONObject jsonObject = new JSONObject(new String(responseBody));
                                Utils.showErrorLog("updateDriverLocation Result==>" + jsonObject.toString());
                                int status = jsonObject.optInt("status");
                                // Any status other than 1 hides the dialog here because the chain
                                // ends; status 1 keeps it up until updateDriverCurrentCity
                                // answers.
                                if (status != 1) {
                                    Utils.hideProgressDialog();
                                }
                                // session error codes (1001-1004) leave the flag unchanged
                                if (status != 1003 && status != 1001 && status != 1002 && status != 1004) {
                                    if (status == 1) {
                                        // getString throws when cityName is missing, and the catch
                                        // below treats that like a failed parse.
                                        String cityName = jsonObject.getString("cityName");
                                        updateDriverCurrentCity(lastLocLat, lastLocLong, cityName);
                                    } else {
                                        Const.isLocUpdateFail = false;
                                    }
                                }
                            } catch (Exception e) {
                                // Within the Show Fare chain, the Utils progress dialog opened in
                                // updateLocationToServer is hidden in this catch, on any status
                                // other than 1, when either request fails, and in
                                // updateDriverCurrentCity's onSuccess.
                                Utils.hideProgressDialog();
                                Const.isLocUpdateFail = false;
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                            Utils.hideProgressDialog();
                            try {
                                String currentDateandTime1 = DateFormat.format(Calendar.getInstance().getTime());
                                Utils.fireAPITracker(getApplicationContext(), "updateDriverLocation", "Failure", Utils.calcTimeDifference(currentDateandTime, currentDateandTime1));
                                Const.isLocUpdateFail = true;
                                String str = new String(responseBody);
                                Utils.showErrorLog(str);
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
     * Second step of Show Fare. Sends the position and server city name, and hides the progress
     * dialog on any reply. On status 1 it saves the linked cities as JSON, stores driver_city,
     * derives driverFlag and launches the fare request for the ride type. Statuses 1001 to 1004
     * and 2 only clear Const.isLocUpdateFail without fetching a fare, so Show Fare stays visible.
     * A failure sets the flag back to true.
     */
    public void updateDriverCurrentCity(final Double pickup_lati, final Double pickup_longi, String cityName) {
        try {
            new SimpleDateFormat("dd-mm-yyyy HH:mm:ss");
            Calendar calendar = Calendar.getInstance();
            DateFormat DateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            String currentDateandTime = DateFormat.format(calendar.getTime());
            UserFunctions.getInstance(this).updateDriverCurrentCityApi(pickup_lati, pickup_longi, cityName, new AsyncHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                    String currentDateandTime1 = DateFormat.format(Calendar.getInstance().getTime());
                    Utils.fireAPITracker(getApplicationContext(), "updateDriverCurrentCity", "Success", Utils.calcTimeDifference(currentDateandTime, currentDateandTime1));
                    Utils.hideProgressDialog();
                    try {
                        JSONObject jsonObject = new JSONObject(new String(responseBody));
                        int status = jsonObject.optInt("status");
                        if (status == 1003 || status == 1001 || status == 1002) {
                            Const.isLocUpdateFail = false;
                            jsonObject.optString("message");
                        } else if (status == 1004) {
                            Const.isLocUpdateFail = false;
                        } else if (status == 1) {
                            Const.isLocUpdateFail = false;

                            // Link cities are round-tripped through Gson, so the pref holds just
                            // that list as JSON.
                            LinkedCityModel linkedCityModel = new Gson().fromJson(jsonObject.toString(), LinkedCityModel.class);
                            Gson gson = new Gson();
                            String linkedCityJSON = gson.toJson(linkedCityModel.getLinkCities());
                            Pref.setValue(QuickDispatchRideDetailsActivity.this, "linkedCity", linkedCityJSON);
                            String cityName = jsonObject.optString("cityName");
                            Pref.setValue(QuickDispatchRideDetailsActivity.this, "driver_city", cityName);

                            // driverFlag rules: the home city gives ONEWAY; otherwise a match in
                            // homeLinkedCity gives ONEWAY; otherwise RETURN_SET when
                            // isWaitingforReturnset is 1, and REQUESTED in all other cases.
                            String HomeCity = Pref.getValue(QuickDispatchRideDetailsActivity.this, "homeCity", "");

                            if (HomeCity.equals(cityName)) {
                                Pref.setValue(QuickDispatchRideDetailsActivity.this, "driverFlag", "ONEWAY");
                            } else {
                                try {
                                    String homeLinkedCities = Pref.getValue(QuickDispatchRideDetailsActivity.this, "homeLinkedCity", "");
                                    // homeLinkedCity is split on plain commas, so middle entries
                                    // are compared exactly as stored, including any spaces. An
                                    // empty pref gives one empty entry; substring then throws,
                                    // and the catch sets driverFlag as for an unlinked city.
                                    String[] LinkedCityArray = homeLinkedCities.split(",");
                                    // Worked split: for a stored text such as
                                    // <<Pune,Nashik,Mumbai>>, the split gives three entries. The
                                    // first loses its two leading characters and becomes Pune, the
                                    // last loses its two trailing characters and becomes Mumbai,
                                    // and Nashik is compared unchanged.
                                    boolean isValid = false;
                                    for (int i = 0; i < LinkedCityArray.length; i++) {
                                        String linkedCity = LinkedCityArray[i];
                                        // the first and last entries carry two extra wrapping characters
                                        if (i == 0) {
                                            linkedCity = linkedCity.substring(2, linkedCity.length());
                                        }
                                        // With a single entry, both branches apply, so the first
                                        // two and the last two characters are dropped. Any entry
                                        // too short for this throws to the catch below.
                                        if (i == LinkedCityArray.length - 1) {
                                            linkedCity = linkedCity.substring(0, linkedCity.length() - 2);
                                        }
                                        if (linkedCity.equals(cityName)) {
                                            Pref.setValue(QuickDispatchRideDetailsActivity.this, "driverFlag", "ONEWAY");
                                            isValid = true;
                                            break;
                                        }
                                    }
                                    // With no match, the flag falls back on the
                                    // waiting-for-ReturnSet pref, the same rule the catch below
                                    // applies.
                                    if (!isValid) {
                                        String isWaitingforReturnset = Pref.getValue(QuickDispatchRideDetailsActivity.this, "isWaitingforReturnset", "");
                                        if (isWaitingforReturnset.equals("1")) {
                                            Pref.setValue(QuickDispatchRideDetailsActivity.this, "driverFlag", "RETURN_SET");
                                        } else {
                                            Pref.setValue(QuickDispatchRideDetailsActivity.this, "driverFlag", "REQUESTED");
                                        }
                                    }
                                } catch (Exception e) {
                                    Pref.setValue(QuickDispatchRideDetailsActivity.this, "driverFlag", Pref.getValue(QuickDispatchRideDetailsActivity.this, "isWaitingforReturnset", "").equals("1") ? "RETURN_SET" : "REQUESTED");
                                }
                            }
                            try {
                                int dynamicBookingType;
                                try {
                                    // The ride type is recomputed now that driver_city and
                                    // driverFlag are fresh. A result of 0, or an exception, falls
                                    // back to bookingType from preparedView, which is 1 for
                                    // QUICK_RETURNSET.
                                    dynamicBookingType = Utils.getRideType(activity, pickUpCity, dropCity);
                                    if (dynamicBookingType == 0) {
                                        dynamicBookingType = bookingType;
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    dynamicBookingType = bookingType;
                                }
                                // Every branch starts the Show Fare spinner, colours its text
                                // yellow and disables Accept until the fare fills. Type 1 uses the
                                // ReturnSet breakup, 3 the Requested breakup, and 2 or any other
                                // value the standard one.
                                if (dynamicBookingType == 1) {
                                    mBtnShowFare.startAnimation();
                                    mBtnShowFare.setTextColor(Color.parseColor("#FEDC22"));
                                    mBtnAccept.setEnabled(false);
                                    getReturnsetDriverRideDetail();
                                } else if (dynamicBookingType == 2) {
                                    mBtnShowFare.startAnimation();
                                    mBtnShowFare.setTextColor(Color.parseColor("#FEDC22"));
                                    mBtnAccept.setEnabled(false);
                                    getDriverRideDetail();
                                } else if (dynamicBookingType == 3) {
                                    mBtnShowFare.startAnimation();
                                    mBtnShowFare.setTextColor(Color.parseColor("#FEDC22"));
                                    mBtnAccept.setEnabled(false);
                                    getRequestedDriverRideDetail();
                                } else {
                                    mBtnShowFare.startAnimation();
                                    mBtnShowFare.setTextColor(Color.parseColor("#FEDC22"));
                                    mBtnAccept.setEnabled(false);
                                    getDriverRideDetail();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else if (status == 2) {
                            Const.isLocUpdateFail = false;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                    try {
                        // A failed city update hides the dialog and marks the location update as
                        // failed again; no fare is requested.
                        Utils.hideProgressDialog();
                        Const.isLocUpdateFail = true;
                        String currentDateandTime1 = DateFormat.format(Calendar.getInstance().getTime());
                        Utils.fireAPITracker(getApplicationContext(), "updateDriverCurrentCity", "Failure", Utils.calcTimeDifference(currentDateandTime, currentDateandTime1));
                        new String(responseBody);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    // Fare detail api
    public void getDriverRideDetail() {
        // Standard fare breakup: sends the display id, user id, current time and booking id. On
        // status 1 it stores the parsed BookDetailsOneway in the static fareDetails before filling
        // the views. Other statuses, failures and no connectivity hide the spinner and show an
        // error dialog whose OK returns to the dashboard. A parse exception goes straight to the
        // dashboard.
        try {
            if (mConnectionDetector.isConnectingToInternet()) {
                String time = getTime();
                mUserFunction.redisBookingFareBreakUpNEW(customerDisplayId, userId, time, bookId, new AsyncHttpResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                        try {
                            String jsonString = new String(responseBody);
                            // An empty-string extraAddressPoints is rewritten to an empty array so
                            // Gson can map it onto a list. The match is exact text, so a variant
                            // such as a space after the colon is not rewritten.
                            jsonString = jsonString.replace("\"extraAddressPoints\":\"\"", "\"extraAddressPoints\":[]");
                            Utils.showErrorLog(TAG, "redisBookingFareBreakUpNEW onSuccess response=>" + jsonString);
                            JSONObject jsonObject = new JSONObject(jsonString);
                            int status = jsonObject.optInt("status");
                            String message = jsonObject.optString("message");
                            if (status == 1) {
                                fareDetails = new Gson().fromJson(jsonObject.toString(), BookDetailsOneway.class);
                                setOnewayBookingDetailInViews(fareDetails);
                            } else {
                                hideProgress();
                                showBookingError(message + " Status : " + status);
                            }
                        } catch (Exception e) {
                            hideProgress();
                            Utils.navigateToDashboard(QuickDispatchRideDetailsActivity.this, player);
                            e.printStackTrace();

                        }
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                        hideProgress();
                        // The status code is appended with no separator, so a 500 reply reads
                        // Failure500.
                        showBookingError("Failure" + statusCode);
                    }
                });

            } else {
                hideProgress();
                showBookingError("No Internet Connection");
            }

        } catch (Exception e) {
            e.printStackTrace();
            hideProgress();
            Utils.navigateToDashboard(QuickDispatchRideDetailsActivity.this, player);
        }

    }

    /**
     * Runs on each return to the screen. With GPS on, a dialog whose OK was pressed is dismissed
     * again. With GPS off, another location prompt is shown each time.
     */
    @Override
    protected void onResume() {
        super.onResume();
        try {
            if (locationEnabled()) {
                if (isDialogShowing && dialogInterface != null) {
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
     * Handles a partner-accept reply: responseForm 0 treats it as booking details, and any other
     * form as the accept result. The status is read with getString, so a numeric 1 and the text 1
     * both match.
     */
    private void onSuccessResponse(int responseForm, String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (responseForm == 0) {
                if (jsonObject.getString("status").equalsIgnoreCase("1")) {
                    // Form-0 success keeps the details in the static OnewayFareDetails and copies
                    // assigned_location_update_time, 900 when unset, into location_update_time
                    // before filling the fare views.
                    OnewayFareDetails = new Gson().fromJson(jsonObject.toString(), BookingDetails.class);
                    Pref.setValue(activity, "location_update_time", Pref.getValue(activity, "assigned_location_update_time", 900));
                    setBookingDetailInViews(OnewayFareDetails);
                } else {
                    Utils.showToast(this, jsonObject.getString("message"));
                    // Taken or cancelled messages are matched exactly, ignoring case, and return
                    // to the dashboard; any other message only clears Const.isAccepted.
                    if (jsonObject.getString("message").equalsIgnoreCase("Sorry, this ride is accepted by another driver") || jsonObject.getString("message").equalsIgnoreCase("Booking is already assigned to another driver.")) {
                        Utils.navigateToDashboard(QuickDispatchRideDetailsActivity.this, player);
                        String message = jsonObject.getString("message");
                        Utils.showToast(activity, message);
                    } else if (jsonObject.getString("message").equalsIgnoreCase("Sorry, this ride is cancelled, accept another ride")) {
                        Utils.navigateToDashboard(QuickDispatchRideDetailsActivity.this, player);
                        String message = jsonObject.getString("message");
                        Utils.showToast(activity, message);
                    } else {
                        Const.isAccepted = false;
                    }
                }
            } else {
                if (jsonObject.getString("status").equalsIgnoreCase("1")) {
                    // Accept success. These steps depend on OnewayFareDetails from an earlier
                    // form-0 reply; if it is null, the inner catch swallows the exception and the
                    // screen stays open.
                    if (OnewayFareDetails != null) {
                        OnewayFareDetails.getBookingDetail().setBookingStatus("1");
                    }
                    try {
                        hideProgressDialog();
                        String driverObj = Pref.getValue(QuickDispatchRideDetailsActivity.this, "driverObject", "");
                        // The stored driver object is rebuilt, set to driver status 2 and given
                        // this booking as its current job. Booking status ends as 5, which is the
                        // value the status pref and CurrentJobFragment.mapBookingStatus receive.
                        DefaultConfiguration.driverObject = new Gson().fromJson(driverObj, DriverObjectEntity.class);
                        DefaultConfiguration.driverObject.setDriverStatus(2);
                        BookingDetails.BookingDetailEntity bookingDetail = OnewayFareDetails.getBookingDetail();
                        OnewayFareDetails.getBookingDetail().setBookingStatus("5");
                        DefaultConfiguration.driverObject.setCurrentJobDetail(bookingDetail);
                        Gson gson = new Gson();
                        String json = gson.toJson(DefaultConfiguration.driverObject);
                        Pref.setValue(QuickDispatchRideDetailsActivity.this, Const.PREF_locBookId, OnewayFareDetails.getBookingDetail().getBookingId());
                        Pref.setValue(QuickDispatchRideDetailsActivity.this, "status", OnewayFareDetails.getBookingDetail().getBookingStatus());
                        CurrentJobFragment.mapBookingStatus = Integer.parseInt(OnewayFareDetails.getBookingDetail().getBookingStatus());
                        Pref.setValue(QuickDispatchRideDetailsActivity.this, "driverObject", json);

                        // The pickup coordinates are saved under both the pickup and geo keys
                        // before CurrentJobActivity starts with the trip type and this screen
                        // finishes.
                        Pref.setValue(QuickDispatchRideDetailsActivity.this, "pickup_lati", bookingDetail.getPickupCityLat());
                        Pref.setValue(QuickDispatchRideDetailsActivity.this, "pickup_longi", bookingDetail.getPickupCityLong());

                        Pref.setValue(QuickDispatchRideDetailsActivity.this, "geoLati", bookingDetail.getPickupCityLat());
                        Pref.setValue(QuickDispatchRideDetailsActivity.this, "geoLongi", bookingDetail.getPickupCityLong());

                        Intent currentJobIntent = new Intent(QuickDispatchRideDetailsActivity.this, CurrentJobActivity.class);
                        currentJobIntent.putExtra("tripType", bookingDetail.getTripType());
                        startActivity(currentJobIntent);
                        finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Utils.showToast(QuickDispatchRideDetailsActivity.this, jsonObject.getString("message"));
                    // The old-version message triggers a device-token update using driver_id
                    // regardless of login type. Taken or cancelled messages return to the
                    // dashboard, and other messages only toast.
                    if (jsonObject.getString("message").equalsIgnoreCase("You are using older app version.Please use latest app!")) {
                        String gcm_id = Pref.getValue(QuickDispatchRideDetailsActivity.this, "gcmToken", "");
                        String userId = Pref.getValue(QuickDispatchRideDetailsActivity.this, "driver_id", "");
                        callUpdateDeviceId(gcm_id, userId);
                    } else if (jsonObject.getString("message").equalsIgnoreCase("Sorry, this ride is accepted by another driver") || jsonObject.getString("message").equalsIgnoreCase("Booking is already assigned to another driver.")) {
                        hideProgressDialog();
                        String message = jsonObject.getString("message");
                        Utils.showToast(activity, message);
                        Utils.navigateToDashboard(QuickDispatchRideDetailsActivity.this, player);
                    } else if (jsonObject.getString("message").equalsIgnoreCase("Sorry, this ride is cancelled, accept another ride")) {
                        Utils.navigateToDashboard(QuickDispatchRideDetailsActivity.this, player);
                        hideProgressDialog();
                        String message = jsonObject.getString("message");
                        Utils.showToast(activity, message);
                        Utils.navigateToDashboard(QuickDispatchRideDetailsActivity.this, player);
                    }
                }
            }
        } catch (Exception e) {
            hideProgress();
            e.printStackTrace();
        }
    }


    /**
     * Fills the fare views from a BookingDetails whose amounts are text. It sets isFareChecked and
     * enables Accept first, so both stay set even if a later field fails. A null argument hides
     * the spinner and returns to the dashboard.
     */
    private void setBookingDetailInViews(BookingDetails bookingDetail) {
        if (bookingDetail != null) {
            isFareChecked = true;
            mBtnAccept.setEnabled(true);

            try {
                // The total is shown exactly as the server's text.
                mTvTotalRs.setText(bookingDetail.getBookingDetail().getDynamicBookingTotalAmount());
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                // The airport, interstate and toll rows appear only when the parsed amount is
                // above 0. The first two catch only NullPointerException, so a null amount is
                // skipped, but non-numeric text throws NumberFormatException out of this method.
                double airportCharge = Double.parseDouble(bookingDetail.getBookingDetail().getDynamicBookingAirportCharge());
                if (airportCharge > 0) {
                    linAirportEntry.setVisibility(View.VISIBLE);
                    mTvAirportEntry.setText(bookingDetail.getBookingDetail().getDynamicBookingAirportCharge());
                    imgAirportParkingInclude.setVisibility(View.VISIBLE);
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            }

            try {
                double interState = Double.parseDouble(bookingDetail.getBookingDetail().getDynamicBookingInterStateCharge());
                if (interState > 0) {
                    linBorderPermit.setVisibility(View.VISIBLE);
                    mTvBorderTax.setText(bookingDetail.getBookingDetail().getDynamicBookingInterStateCharge());
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            }

            try {
                double TollTax = Double.parseDouble(bookingDetail.getBookingDetail().getDynamicBookingTollTax());
                if (TollTax > 0) {
                    linTollTax.setVisibility(View.VISIBLE);
                    mTvTollTax.setText(bookingDetail.getBookingDetail().getDynamicBookingTollTax());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                mTvCash.setText("CASH " + String.valueOf(bookingDetail.getBookingDetail().getCashAmount()));
            } catch (Exception e) {
                e.printStackTrace();
            }


            try {
                // The commission row is hidden on every path here, although its text is still set.
                linCommission.setVisibility(View.GONE);
                mTvCommission.setText(bookingDetail.getBookingDetail().getDynamicBookingTotalCommissionTaxs());
                Double.parseDouble(bookingDetail.getBookingDetail().getDynamicBookingTotalAmount());
                Double.parseDouble(bookingDetail.getBookingDetail().getDynamicBookingTollTax());
                Double.parseDouble(bookingDetail.getBookingDetail().getDynamicBookingAirportCharge());
                Double.parseDouble(bookingDetail.getBookingDetail().getDynamicBookingInterStateCharge());
                Double.parseDouble(bookingDetail.getBookingDetail().getDynamicBookingTotalCommissionTaxs());

            } catch (NullPointerException e) {
                Double.parseDouble(bookingDetail.getBookingDetail().getDynamicBookingTotalAmount());
                Double.parseDouble(bookingDetail.getBookingDetail().getDynamicBookingTollTax());
                Double.parseDouble(bookingDetail.getBookingDetail().getDynamicBookingAirportCharge());
                Double.parseDouble(bookingDetail.getBookingDetail().getDynamicBookingInterStateCharge());
                linCommission.setVisibility(View.GONE);
            } catch (Exception e) {
                Double.parseDouble(bookingDetail.getBookingDetail().getDynamicBookingTotalAmount());
                Double.parseDouble(bookingDetail.getBookingDetail().getDynamicBookingTollTax());
                Double.parseDouble(bookingDetail.getBookingDetail().getDynamicBookingAirportCharge());
                Double.parseDouble(bookingDetail.getBookingDetail().getDynamicBookingInterStateCharge());

                linCommission.setVisibility(View.GONE);
            }

            try {
                mTvOnHand.setText("" + bookingDetail.getBookingDetail().getDynamicDriverOnHand());

                // Online is total minus cash, printed as a double: a total of 1500 with cash of
                // 600 shows ONLINE 900.0.
                double totalPrice = Double.parseDouble(bookingDetail.getBookingDetail().getDynamicBookingTotalAmount()) - bookingDetail.getBookingDetail().getCashAmount();
                mTvOnline.setText("ONLINE " + String.valueOf(totalPrice));
            } catch (Exception e) {
                e.printStackTrace();
            }


            hideProgress();
        } else {
            hideProgress();
            Utils.navigateToDashboard(QuickDispatchRideDetailsActivity.this, player);
        }
    }

    /**
     * Ends a fare fetch by removing the Show Fare button and making the fare block fully opaque.
     * It is called after both successful and failed fetches, and Show Fare is gone afterwards.
     */
    private void hideProgress() {
        mBtnShowFare.setVisibility(View.GONE);
        layoutFareChild.setAlpha(1f);
    }

    /**
     * ReturnSet fare breakup. timeZoneCheck runs first and may raise its alert. The request and
     * response handling match getDriverRideDetail, including the extraAddressPoints rewrite, with
     * differently worded error text.
     */
    private void getReturnsetDriverRideDetail() {
        timeZoneCheck();

        if (mConnectionDetector.isConnectingToInternet()) {
            String time = getTime();
            mUserFunction.returnsetFareBreakUpNEW(customerDisplayId, userId, time, bookId, new AsyncHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                    try {
                        String jsonString = new String(responseBody);
                        jsonString = jsonString.replace("\"extraAddressPoints\":\"\"", "\"extraAddressPoints\":[]");

                        Utils.showErrorLog(TAG, "getRideBookingDetail onSuccess response=>" + jsonString);
                        JSONObject jsonObject = new JSONObject(jsonString);
                        int status = jsonObject.optInt("status");
                        String message = jsonObject.optString("message");
                        jsonObject.optString("isReturnset");

                        if (status == 1) {

                            // A successful ReturnSet breakup goes into the same static fareDetails
                            // that Accept passes on.
                            fareDetails = new Gson().fromJson(jsonObject.toString(), BookDetailsOneway.class);
                            setOnewayBookingDetailInViews(fareDetails);
                        } else {
                            hideProgress();
                            showBookingError(message + " Status :" + status);
                        }
                    } catch (Exception e) {
                        hideProgress();
                        Utils.navigateToDashboard(QuickDispatchRideDetailsActivity.this, player);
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
     * Requested fare breakup, following the same flow as the ReturnSet one. The difference: a
     * non-1 status shows the error dialog without calling hideProgress, so the spinner keeps
     * running behind it until OK navigates away.
     */
    private void getRequestedDriverRideDetail() {
        timeZoneCheck();

        if (mConnectionDetector.isConnectingToInternet()) {
            String time = getTime();
            mUserFunction.requestedFareBreakUpNEW(customerDisplayId, userId, time, bookId, new AsyncHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                    try {
                        String jsonString = new String(responseBody);
                        jsonString = jsonString.replace("\"extraAddressPoints\":\"\"", "\"extraAddressPoints\":[]");
                        Utils.showErrorLog(TAG, "getRideBookingDetail onSuccess response=>" + jsonString);
                        JSONObject jsonObject = new JSONObject(jsonString);
                        int status = jsonObject.optInt("status");
                        String message = jsonObject.optString("message");

                        if (status == 1) {
                            fareDetails = new Gson().fromJson(jsonObject.toString(), BookDetailsOneway.class);
                            setOnewayBookingDetailInViews(fareDetails);
                        } else {
                            showBookingError(message + " Status :" + status);
                        }
                    } catch (Exception e) {
                        hideProgress();
                        Utils.navigateToDashboard(QuickDispatchRideDetailsActivity.this, player);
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
     * Builds a GMT label from the zone's raw offset, which excludes daylight saving, and calls
     * Utils.showAlertDialog unless the label is GMT+5:30 and automatic time is on. A +5:30 zone
     * has an offset of 19,800,000 ms: hours 5, minutes |330 - 300| = 30, giving GMT+5:30. For
     * -3:30, hours truncate to -3 and minutes come to 30, giving GMT-3:30. A zero offset gives
     * GMT0:00.
     */
    private void timeZoneCheck() {
        try {
            TimeZone tz = TimeZone.getDefault();
            long hours = TimeUnit.MILLISECONDS.toHours(tz.getRawOffset());
            long minutes = Math.abs(TimeUnit.MILLISECONDS.toMinutes(tz.getRawOffset()) - TimeUnit.HOURS.toMinutes(hours));
            String timeZone;
            if (hours > 0)
                timeZone = String.format("GMT+%d:%02d %s", hours, minutes, "");
            else
                timeZone = String.format("GMT%d:%02d %s", hours, minutes, "");
            // The trailing space left by the empty %s is trimmed so the label can match exactly.
            timeZone = timeZone.trim();
            try {
                // Automatic time is read only when the zone label matches. If that setting is
                // missing, the catch skips the alert.
                if (!timeZone.equals("GMT+5:30") || Settings.Global.getInt(activity.getContentResolver(), Settings.Global.AUTO_TIME) != 1) {
                    Utils.showAlertDialog(this, player);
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
     * Current local time as yyyy-MM-dd HH:mm:ss in the default locale; every fare and accept
     * request sends it.
     */
    private String getTime() {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        return dateFormat.format(calendar.getTime());
    }

    /**
     * Sends the push token and app version code. On status 1 it stores the token as gcmToken and
     * returns to the dashboard; other statuses and failures change nothing visible.
     */
    public void callUpdateDeviceId(final String gcm_id, final String userId) {
        mUserFunction.updateDriverDeviceId(userId, gcm_id, Utils.getAppVersionCode(activity),
                new AsyncHttpResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                        String string = new String(responseBody);
                        Utils.showErrorLog(TAG, "callUpdateDeviceId Response=" + string);
                        int status = 0;
                        try {
                            JSONObject jsonObject = new JSONObject(string);
                            status = jsonObject.optInt("status");
                            if (status == 1) {
                                Pref.setValue(activity, "gcmToken", gcm_id);
                                Utils.navigateToDashboard(QuickDispatchRideDetailsActivity.this, player);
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
     * Checks the booking's live status before accepting. Shows the activity's dialog, runs
     * timeZoneCheck, and posts a JSON body with driverId and a one-entry bookingArray holding
     * bookId. Status 1 with btnClick true calls partnerAcceptBookingApi with form 1 and reason 0.
     * Any other status hides the dialog, toasts and returns to the dashboard. A network failure
     * shows the Utils error layout.
     */
    private void checkAvailability(Boolean btnClick) {
        try {
            if (mConnectionDetector.isConnectingToInternet()) {
                showProgressDialog();
                timeZoneCheck();

                // The outer map is a HashMap, so the order of driverId and bookingArray in the
                // JSON text is not fixed; the single booking entry uses a LinkedHashMap.
                Map<String, Object> map = new HashMap<>();
                ArrayList<LinkedHashMap<String, String>> bookingList = new ArrayList<LinkedHashMap<String, String>>();
                LinkedHashMap<String, String> param = new LinkedHashMap<String, String>();
                param.put("bookId", bookId);
                bookingList.add(param);
                map.put("driverId", Pref.getValue(activity, "driver_id", "0"));
                map.put("bookingArray", bookingList);
                String bookingData = new Gson().toJson(map);

                Utils.showErrorLog(TAG, "BookingARRAY" + bookingData);

                mUserFunction.getRedisBookStatus(bookingData, new AsyncHttpResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                        try {
                            String jsonString = new String(responseBody);
                            Utils.showErrorLog(TAG, "getRedisBookStatus onSuccess response=>" + jsonString);
                            Utils.hideProgressBar();
                            JSONObject jsonObject = new JSONObject(jsonString);
                            int status = jsonObject.optInt("status");
                            String message = jsonObject.optString("message");
                            if (status == 1) {
                                if (btnClick) {
                                    partnerAcceptBookingApi(1, "0");
                                }
                            } else {
                                hideProgressDialog();
                                Utils.showToast(QuickDispatchRideDetailsActivity.this, message);
                                Utils.navigateToDashboard(QuickDispatchRideDetailsActivity.this, player);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                        hideProgressDialog();
                        Utils.viewErrorLayout(QuickDispatchRideDetailsActivity.this);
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
     * Posts the accept, or the response chosen by responseForm, with the last stored coordinates,
     * the time, the reason text and the source notification. The reply is sorted by status: 0
     * toasts and goes to the dashboard, 1 and any unlisted status go to onSuccessResponse, 1001 to
     * 1003 toast and call Utils.timeZoneLogoutDeleted, and 1004 toasts and hides the dialog.
     */
    private void partnerAcceptBookingApi(final int responseForm, String reason) {
        timeZoneCheck();

        final Double lastLocLat = Double.parseDouble(Pref.getValue(this, "driver_lati", "0.0"));
        final Double lastLocLong = Double.parseDouble(Pref.getValue(this, "driver_longi", "0.0"));
        if (mConnectionDetector.isConnectingToInternet()) {
            final String time = getTime();
            // responseForm and bookId are concatenated onto empty strings, so both are sent as
            // text.
            mUserFunction.partnerAcceptBookingApi("" + bookId, lastLocLat, lastLocLong, time, "" + responseForm, reason, "notification", new AsyncHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                    String string = new String(responseBody);
                    // The Utils dialog is hidden on any reply before parsing; the activity's own
                    // dialog is hidden only by the branches that call hideProgressDialog.
                    Utils.hideProgressDialog();

                    try {
                        Utils.showErrorLog(TAG, "partnerAcceptBookingApi onSuccess response=>" + string);
                        JSONObject jsonObject = new JSONObject(string);
                        int status = jsonObject.optInt("status");
                        String message = jsonObject.optString("message");

                        // The Non-Compliance Detected message is checked before the status. After
                        // its dialog shows, the handler returns; the status handling runs only if
                        // showing that dialog throws.
                        if(message.equals("Non-Compliance Detected")) {
                            Utils.showErrorLog(TAG,"Non-Compliance Detected"+ string);
                            try{
                                Utils.showNonComplianceAlertDialog(QuickDispatchRideDetailsActivity.this);
                                return;
                            } catch (NullPointerException e) {
                                e.printStackTrace();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        if (status == 0) {
                            Utils.showToast(activity, message);
                            hideProgressDialog();
                            Utils.navigateToDashboard(QuickDispatchRideDetailsActivity.this, player);
                        } else if (status == 1) {
                            onSuccessResponse(responseForm, string);
                        } else if (status == 1003 || status == 1001 || status == 1002) {
                            Utils.showToast(activity, jsonObject.optString("message"));
                            Utils.timeZoneLogoutDeleted(QuickDispatchRideDetailsActivity.this);
                        } else if (status == 1004) {
                            Utils.showToast(activity, jsonObject.optString("message"));
                            hideProgressDialog();
                        } else {
                            onSuccessResponse(responseForm, string);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                    Utils.hideProgressDialog();
                    Utils.viewErrorLayout(QuickDispatchRideDetailsActivity.this);
                }
            });
        } else {
            hideProgressDialog();
            Utils.showToast(this, "No Internet Connection");
        }
    }


    /**
     * Shows the activity's non-cancelable Please Wait dialog, creating it first if the field is
     * null; hideProgressDialog dismisses this same instance.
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
     * Plays house_fire_alert once for a normal offer. Sets the player to full volume, raises the
     * device music stream to its maximum index, vibrates for 500 ms and starts playback. Each call
     * assigns a new instance to the player field.
     */
    private void startNormalBuzzer() {
        player = MediaPlayer.create(this, R.raw.house_fire_alert);
        player.setLooping(false);
        player.setVolume(1f, 1f);

        AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC), 0);
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        vibrator.vibrate(500);
        // The player was just created, so it is not yet playing and playback starts; the Const
        // buzzer flags are cleared at start as well as at completion.
        if (!player.isPlaying()) {
            player.start();
            Const.buzzerBusy = false;
            Const.buzzerPlaying = false;
            Utils.showErrorLog(TAG, "!player.isPlaying() 11:::::" + Const.buzzerPlaying);
        }
        // On completion the player is stopped and the Const flags and
        // RideListingFragment.buzzerBooking are cleared; the catch does the same clearing when
        // stop throws.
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
     * Same shape as startNormalBuzzer, but uses the auto_return_set_ring sound, sets the music
     * stream to index 20 and vibrates for 3000 ms.
     */
    private void startReturnSetBuzzer() {
        player = MediaPlayer.create(this, R.raw.auto_return_set_ring);
        player.setLooping(false);
        player.setVolume(100, 100);

        AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 20, 0);
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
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

    // Code for check gps is enabled or disabled
    private boolean locationEnabled() {
        // Only the GPS provider counts: a device with network location alone reports false, and an
        // exception from the manager also yields false.
        LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        boolean gpsEnabled = false;
        try {
            gpsEnabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return gpsEnabled;
    }

    /**
     * Shows a non-cancelable dialog with only an OK button and sets isDialogShowing. OK records
     * the dialog in dialogInterface and closes it, leaving the driver on this screen.
     */
    private void showMessageOKCancel(String message) {
        isDialogShowing = true;
        alertDialog =
                new AlertDialog.Builder(QuickDispatchRideDetailsActivity.this)
                        .setMessage(message)
                        .setCancelable(false)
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
     * Error dialog whose OK stops the countdown and ring and returns to the dashboard.
     */
    private void showBookingError(String message) {
        isDialogShowing = true;
        alertDialog =
                new AlertDialog.Builder(QuickDispatchRideDetailsActivity.this)
                        .setMessage(message)
                        .setCancelable(false)
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialogInterface = dialog;
                                dialog.dismiss();
                                stopTimerAndSound();
                                Utils.navigateToDashboard(QuickDispatchRideDetailsActivity.this, player);
                            }
                        });
        alertDialog.create();
        // Fare callbacks can arrive after the screen has closed, and showing a dialog then would
        // fail because its window is gone, so it is shown only while the activity is alive.
        if (!isFinishing() && !isDestroyed()) {
            alertDialog.show();
        }
    }


    /**
     * Last parsed pickup point. It is kept across calls, so a failed parse reuses the previous
     * values.
     */
    double pickupLatitude = 0;
    double pickupLongitude = 0;

    /**
     * Returns the pickup distance in whole kilometres, rounded up. Both points are rounded to four
     * decimals with US symbols, so the formatted text parses with a dot in any locale; 18.520430
     * becomes 18.5204.
     */
    public double getDistance(String lat, String lng) {
        try {
            pickupLatitude = (Double.parseDouble(new DecimalFormat("##.####", DecimalFormatSymbols.getInstance(Locale.US)).format(Double.parseDouble(lat))));
            pickupLongitude = (Double.parseDouble(new DecimalFormat("##.####", DecimalFormatSymbols.getInstance(Locale.US)).format(Double.parseDouble(lng))));
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        Double distance = 0.0;
        double dlatitude = Double.parseDouble(new DecimalFormat("##.####", DecimalFormatSymbols.getInstance(Locale.US)).format(Double.parseDouble(Pref.getValue(getApplicationContext(), "driver_lati", "0.0"))));
        double dlongitude = Double.parseDouble(new DecimalFormat("##.####", DecimalFormatSymbols.getInstance(Locale.US)).format(Double.parseDouble(Pref.getValue(getApplicationContext(), "driver_longi", "0.0"))));

        // If any of the four coordinates is 0, the distance stays 0. Otherwise the haversine
        // result is divided by 1000, so 12,345 gives 12.345, which ceil turns into 13.0, shown as
        // 13.0 KM.
        if (pickupLatitude != 0.0 && pickupLongitude != 0.0 && dlatitude != 0.0 && dlongitude != 0.0) {
            distance = Utils.haversine(pickupLatitude, pickupLongitude, dlatitude, dlongitude);
        }
        return Math.ceil(distance / 1000);
    }

    /**
     * Replaces the stop rows with one numbered row per point; a null or empty list leaves any rows
     * drawn in onCreate untouched.
     */
    public void showStops(List<AddressPointsModel> extraPoints) {
        if (extraPoints != null && extraPoints.size() > 0) {
            AddressPointsModels_container.setVisibility(View.VISIBLE);
            AddressPointsModels_container.removeAllViews();
            quick_dispatch_route.setText("One Way Trip - Multi Stop");

            LayoutInflater inflater = LayoutInflater.from(this);

            for (int i = 0; i < extraPoints.size(); i++) {
                AddressPointsModel model = extraPoints.get(i);

                View itemView = inflater.inflate(R.layout.item_address_points_new, AddressPointsModels_container, false);
                TextView route_summary = (TextView) itemView.findViewById(R.id.route_summary);
                TextView route_details = (TextView) itemView.findViewById(R.id.route_details);
                route_summary.setText("Stop " + (i + 1));
                route_details.setText(model.getAddress());
                AddressPointsModels_container.addView(itemView);
            }
        }
    }

    /**
     * Fills the fare views from a breakup with numeric amounts. The country code must be non-null;
     * otherwise the exception escapes to the calling callback, whose catch returns to the
     * dashboard. A null argument hides the spinner, stops the countdown and goes to the dashboard.
     */
    private void setOnewayBookingDetailInViews(BookDetailsOneway bookingDetail) {
        if (bookingDetail != null) {
            // Distance runs from the breakup's pickup coordinates to the driver's stored ones;
            // Html.fromHtml renders the sentence in bold.
            txtDistance.setText(Html.fromHtml("<b>Pickup Location " + getDistance(bookingDetail.getBookingDetail().getPickupCityLat(), bookingDetail.getBookingDetail().getPickupCityLong()) + " KM away from you.</b>"));
            isFareChecked = true;
            mBtnAccept.setEnabled(true);

            if (bookingDetail.getBookingDetail().getExtraAddressPoints() != null) {
                showStops(bookingDetail.getBookingDetail().getExtraAddressPoints());
            }

            // Any country code other than 91 or +91 shows the international-customer badge.
            if (!bookingDetail.getBookingDetail().getCountryCode().equals("91") && !bookingDetail.getBookingDetail().getCountryCode().equals("+91")) {
                mLayoutInternationalCustomer.setVisibility(View.VISIBLE);
            } else {
                mLayoutInternationalCustomer.setVisibility(View.GONE);
            }

            try {
                // The airport, interstate and toll rows appear only when their amounts are above
                // 0; otherwise they keep their layout visibility.
                if (bookingDetail.getBookingDetail().getDynamicBookingAirportCharge() > 0) {
                    linAirportEntry.setVisibility(View.VISIBLE);
                    mTvAirportEntry.setText("" + bookingDetail.getBookingDetail().getDynamicBookingAirportCharge());
                    imgAirportParkingInclude.setVisibility(View.VISIBLE);
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            }

            try {
                if (bookingDetail.getBookingDetail().getDynamicBookingInterStateCharge() > 0) {
                    linBorderPermit.setVisibility(View.VISIBLE);
                    mTvBorderTax.setText("" + bookingDetail.getBookingDetail().getDynamicBookingInterStateCharge());
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            }

            try {
                if (bookingDetail.getBookingDetail().getDynamicBookingTollTax() > 0) {
                    linTollTax.setVisibility(View.VISIBLE);
                    mTvTollTax.setText("" + bookingDetail.getBookingDetail().getDynamicBookingTollTax());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                // As in the text-based version, the commission row is hidden on every path while
                // its text is still set.
                linCommission.setVisibility(View.GONE);
                mTvCommission.setText("" + bookingDetail.getBookingDetail().getDynamicBookingTotalCommissionTaxs());
                bookingDetail.getBookingDetail().getDynamicBookingTotalAmount();
                bookingDetail.getBookingDetail().getDynamicBookingTollTax();
                bookingDetail.getBookingDetail().getDynamicBookingAirportCharge();
                bookingDetail.getBookingDetail().getDynamicBookingInterStateCharge();
                bookingDetail.getBookingDetail().getDynamicBookingTotalCommissionTaxs();

            } catch (NullPointerException e) {
                bookingDetail.getBookingDetail().getDynamicBookingTotalAmount();
                bookingDetail.getBookingDetail().getDynamicBookingTollTax();
                bookingDetail.getBookingDetail().getDynamicBookingAirportCharge();
                bookingDetail.getBookingDetail().getDynamicBookingInterStateCharge();
                bookingDetail.getBookingDetail().getDynamicBookingTotalCommissionTaxs();
                linCommission.setVisibility(View.GONE);
            } catch (Exception e) {

                bookingDetail.getBookingDetail().getDynamicBookingTotalAmount();
                bookingDetail.getBookingDetail().getDynamicBookingTollTax();
                bookingDetail.getBookingDetail().getDynamicBookingAirportCharge();
                bookingDetail.getBookingDetail().getDynamicBookingInterStateCharge();
                bookingDetail.getBookingDetail().getDynamicBookingTotalCommissionTaxs();
                linCommission.setVisibility(View.GONE);
            }

            try {
                // This text is what callReasonListAPI later parses as the on-hand amount for the
                // reject dialog.
                mTvOnHand.setText("" + bookingDetail.getBookingDetail().getDynamicDriverOnHand() + "");

                // Splits payment into cash and online after commission. With online 800,
                // commission 200 and cash 500, it shows ONLINE 600 and CASH 500. With online 100,
                // commission 300 and cash 700, the 200 shortfall comes from cash: ONLINE 0 and
                // CASH 500. With online 200, commission 200 and cash 700, it shows CASH 500 and
                // ONLINE 200. If online equals commission and cash does not exceed it, neither
                // label changes.
                if (bookingDetail.getBookingDetail().getCashAmount() > 0 && bookingDetail.getBookingDetail().getOnlinePayment() > 0) {

                    if (bookingDetail.getBookingDetail().getOnlinePayment() > bookingDetail.getBookingDetail().getDynamicBookingTotalCommissionTaxs()) {
                        int difference = bookingDetail.getBookingDetail().getOnlinePayment() - bookingDetail.getBookingDetail().getDynamicBookingTotalCommissionTaxs();
                        mTvOnline.setText("ONLINE " + difference);
                        mTvCash.setText("CASH " + bookingDetail.getBookingDetail().getCashAmount());
                    } else if (bookingDetail.getBookingDetail().getDynamicBookingTotalCommissionTaxs() > bookingDetail.getBookingDetail().getOnlinePayment()) {
                        int difference = bookingDetail.getBookingDetail().getOnlinePayment();
                        difference = bookingDetail.getBookingDetail().getDynamicBookingTotalCommissionTaxs() - difference;
                        int cash = bookingDetail.getBookingDetail().getCashAmount();
                        cash = cash - difference;
                        mTvOnline.setText("ONLINE 0");
                        mTvCash.setText("CASH " + cash);
                    } else if (bookingDetail.getBookingDetail().getCashAmount() > bookingDetail.getBookingDetail().getDynamicBookingTotalCommissionTaxs()) {
                        int cash = bookingDetail.getBookingDetail().getCashAmount();
                        int difference = bookingDetail.getBookingDetail().getDynamicBookingTotalCommissionTaxs();
                        cash = cash - difference;
                        mTvCash.setText("CASH " + cash);
                        mTvOnline.setText("ONLINE " + bookingDetail.getBookingDetail().getOnlinePayment());
                    }
                } else if (bookingDetail.getBookingDetail().getOnlinePayment() == 0) {

                    // With online at zero, commission comes out of cash: cash 1000 and commission
                    // 150 show CASH 850 and ONLINE 0. This branch also covers cash and online both
                    // at 0.
                    int cash = bookingDetail.getBookingDetail().getCashAmount() - bookingDetail.getBookingDetail().getDynamicBookingTotalCommissionTaxs();
                    try {
                        mTvCash.setText("CASH " + cash);
                        mTvOnline.setText("ONLINE " + bookingDetail.getBookingDetail().getOnlinePayment());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (bookingDetail.getBookingDetail().getCashAmount() == 0) {
                    // With cash at zero and online above 0, commission comes out of online: online
                    // 900 and commission 100 show ONLINE 800 and CASH 0.
                    int online = bookingDetail.getBookingDetail().getOnlinePayment() - bookingDetail.getBookingDetail().getDynamicBookingTotalCommissionTaxs();
                    mTvOnline.setText("ONLINE " + online);
                    mTvCash.setText("CASH " + bookingDetail.getBookingDetail().getCashAmount());
                }

                try {
                    // Driver earning is total minus commission: 1500 and 200 give 1300, shown both
                    // as the total and in the label.
                    int driverEarning = bookingDetail.getBookingDetail().getDynamicBookingTotalAmount() - bookingDetail.getBookingDetail().getDynamicBookingTotalCommissionTaxs();
                    mTvTotalRs.setText("" + driverEarning);
                    mTvOnHandLbl.setText("Above amount Rs " + driverEarning + ", you will get. \nNo commission and Taxes will be deducted from it.");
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
            Utils.navigateToDashboard(QuickDispatchRideDetailsActivity.this, player);
        }
    }


    /**
     * Plays auto_return_set_ring through a new MediaPlayerUtils, then starts countDownTimer. Each
     * step has its own catch, so a failed ring still lets the countdown start. preparedView must
     * assign the timer first; otherwise start throws into its catch.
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
     * Cancels the countdown, releases the MediaPlayerUtils ring and clears the timer field. Each
     * step has its own catch, so a repeat call, or a call before anything started, only reaches
     * those catches. The buzzer player is not touched here.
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
