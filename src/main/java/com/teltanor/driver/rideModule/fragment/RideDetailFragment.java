/*
 * Shows one ride booking to a driver and lets the driver accept it. onCreateView reads the booking
 * id and entry flags from the arguments, fills placeholder text and usually starts
 * getDriverRideDetailRedis; the reply is parsed into the static bookingDetails and drawn by
 * onSuccessResponse, setBookingDetailInViews and the payment-detail methods. Tapping accept stops
 * the alert sound, collects analytics values into properties and params, then runs
 * checkAvailability, which on status 1 calls partnerAcceptBookingApi; that reply returns to
 * onSuccessResponse with a non-zero status, stores the job in preferences and opens
 * CurrentJobActivity. Most network steps first require the device's raw time-zone offset to format
 * as "GMT+5:30", and a mismatch raises a dialog whose dismissal clears preferences and signs the
 * user out.
 */
package com.teltanor.driver.rideModule.fragment;

import android.app.Activity;
import android.app.AlarmManager;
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
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Vibrator;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RideDetailFragment extends Fragment implements View.OnClickListener {
    /**
     * Id of the booking on screen, sent as the last argument of both detail requests and as bookId
     * in checkAvailability. It is static and starts at "0", so every instance shares it; when
     * reading the arguments throws in onCreateView, the value left by an earlier screen is kept.
     */
    public static String bookingId = "0";
    /**
     * Human-readable booking id from the arguments; the accept handler and the taken-by-another
     * paths of onSuccessResponse put it into the analytics values as "bookingid".
     */
    public static String displayBookingId;
    /**
     * Parsed detail reply, set by a status 1 detail reply or by onSuccessResponse. It stays null
     * until then, which is why the call button checks it, and onDestroy clears it; being static,
     * the value is visible to every instance and to other classes.
     */
    public static BookingDetails bookingDetails;
    /**
     * Progress dialog for the document-pending image download; each download replaces it, and
     * onPostExecute dismisses whichever one is stored at that moment.
     */
    private static ProgressDialog progressDialog;
    /**
     * Held statically so that other instances reach the same playing sound.
     */
    public static MediaPlayer player;
    public static AlarmManager alarm;
    /**
     * Driver position from the driver_lati and driver_longi preferences and the booking pickup
     * point, rebuilt each time the analytics values are collected. Those reads default to "", so a
     * missing preference makes Double.parseDouble throw NumberFormatException inside the enclosing
     * try and both keep their earlier values.
     */
    private static LatLng sourceLocation, destinationLocation;
    /**
     * Pickup city from the ride-listing arguments, compared with the driver_city and homeCity
     * preferences in onCreateView. Only the listing path assigns it, so on other paths it keeps an
     * earlier value or is null, and a null makes the city test throw into the catch that falls
     * back to the instant-booking check.
     */
    private static String pickupCity;
    private static final String TAG = "RideDetailFragment";
    FirebaseAnalytics mFirebaseAnalytics;
    /**
     * One-way payment breakdown fields; they are looked up only when a trip type "1" booking is
     * drawn and stay null before that, so setOnewayBookingPaymentDetail must run after those
     * lookups.
     */
    TextView mOWFareTextView, mOWCashPrepaidOnlineTextView, mOWCashToBeCollectedTextView,
            mOWCommissionTaxesTextView, mOWPaymentPrepaidOnlineTextView, mOWPAymentToOnewayTextView,
            mOWNetDriIncomeFareTextView, mOWNetDriIncomeCommisionTextView, mOWNetDriverIncomeTv;
    /**
     * Analytics values kept in step with properties: each collection step writes the same keys
     * (booking_type, route, type, fromcity, bookingid, weekday, dayhour, eventdatetime, dcostatus)
     * into both. Keys are overwritten but never removed, so a "type" from a one-way booking
     * remains after a later non-one-way collection on the same instance.
     */
    Bundle params;
    /**
     * root view
     */
    private View mRootView;
    /**
     * to check whether to show passanger detail view or not
     */
    private boolean showPassangerView = false;
    /*
     *car type image
     */
    private ImageView mCarTypeImageView;
    /*
     *payment type image
     */
    private ImageView mPaymentTypeImageView;
    /**
     * connection detector class instance
     */
    private ConnectionDetector mConnectionDetector;
    /**
     * api calling class instance
     */
    private UserFunctions mUserFunction;

    /**
     * toolbar
     */
    private Toolbar mToolbar;
    /**
     * textview to set passanger name
     */
    private TextView mPassangerNameTextView;
    /**
     * to set the total driver allowance
     */
    private TextView mOutstationTotalDriverAllowanceTv;
    /**
     * to set the ride trip days
     */
    private TextView mRideTripDaysTv;
    /**
     * textview to set passanger mobile number
     */
    private TextView mPassangerMobileNumberTextView;
    /**
     * Driver allowance text for outstation bookings; showRequestedBooking looks it up only for
     * trip type 4, so it is null for every other type.
     */
    private TextView mOutstationDriverAllowanceTv;
    /**
     * textview to set the pick up data and time
     */
    private TextView mPickUpDateTimeTextView;
    /**
     * textview to set the pick up address
     */
    private TextView mPickUpAddressTextView;
    /**
     * textview to set the drop off address
     */
    private TextView mDropOffAddressTextView;
    /**
     * textview to set the base fare
     */
    private TextView mBaseFareTv;
    /**
     * textview to set the service tax
     */
    private TextView mServiceTaxTv;
    /**
     * textview to set the cash to be collected
     */
    private TextView mCashTobeCollectedTv;
    /**
     * textview to set the commission
     */
    private TextView mCommissionTv;
    /**
     * textview to set the ride name
     */
    private TextView mRideNameTextView;
    /**
     * Destination link: setBookingDetailInViews shows it for trip type "4" and hides it for other
     * non-one-way types, and tapping it opens showDropAddressDialog with the full dropoff route.
     */
    private TextView mRideDestiTextView;
    private NotificationBadge mBadge;
    /**
     * textview to set the display booking id
     */
    private TextView mBookingDisplayIdTv;
    /**
     * button to call the support department
     */
    private Button mCallSupportBtn;
    /**
     * button to accept the ride
     */
    private Button mAcceptRideButton;
    /**
     * linear layout to set the view when passanger detial is not visible
     */
    private LinearLayout mPassangerDetailLinearLayout;
    /**
     * imagebutton to call the passanger
     */
    private ImageButton mCallPassangerBtn;
    /**
     * object of selected ride
     */
    private RequestedListEntity mSelectedRide;
    /**
     * linear layout for outstation extra charge details
     */
    private LinearLayout mOutstationLin;
    /**
     * Total driver allowance row: hidden in initComponents and shown for trip type "4", by
     * setBookingPaymentDetail once the allowance parses and by showRequestedBooking.
     */
    private LinearLayout mTotalDriverAllowanceLin;
    /**
     * linear layout for outstation ride trip days
     */
    private LinearLayout mRideDetailTripDaysLin;
    /*
     *textview to set  name of the cars
     */
    private TextView mCarNameTv;
    /**
     * textviews for outstation extra km charges
     */
    private TextView mOutstationExtraKmTv, mOutstationExtraKmCommTv;
    /**
     * interface to refresh list when ride is accpeted
     */
    private ListRefresh mRefreshList;
    /**
     * to check is instant ride
     */
    private boolean isInstant = false;
    /**
     * bundle to get previous data
     */
    private Bundle bundle;
    /**
     * to check login type
     */
    private int loginType = 0;
    /**
     * logged in user id
     */
    private String userId = "0";
    /**
     * logged in user display id
     */
    private String customerDisplayId = "18";
    /**
     * flag variable to check accept button is pressed or not
     */
    int accept_button_flage = 0;
    /**
     * downloaded image of the document pending popup
     */
    private Bitmap bmp = null;
    /**
     * alert dialog instance
     */
    AlertDialog alertDialog;
    /**
     * current activity context
     */
    Context context;
    /**
     * Timestamp text shared by several methods: the request paths write it as yyyy-MM-dd HH:mm:ss
     * just before sending it, while BackgroundSound overwrites it as HH:mm:ss, so it must be
     * reformatted right before each use.
     */
    String formattedDate;
    /**
     * After a booking is drawn, exactly one of these is visible: oneway_linear for trip type "1",
     * other_linear for every other type.
     */
    LinearLayout oneway_linear, other_linear;
    /**
     * The fromRideListing argument; any non-null value selects the ride-listing path in
     * onCreateView and turns the dynamic-link flag off.
     */
    String bundleValue;
    /**
     * Non-compliance dialog currently shown, if any; showing a new one dismisses the old one
     * first.
     */
    AlertDialog nonComplianceDialog = null;
    /**
     * Host activity's logout listener, set in onAttach only when the activity implements
     * UserLogoutDeletedListener. When it is null, status 1001 or 1002 replies throw a
     * NullPointerException after the toast, and the surrounding catch absorbs it.
     */
    private UserLogoutDeletedListener logoutDeletedListener;
    double Distance = 0.0;
    /**
     * The flashSms argument, compared with "instantBooking" when deciding the fallback detail
     * fetch in onCreateView; it holds "" until the arguments are read.
     */
    private String fromFlash = "";
    /**
     * Badge showing "REQUESTED" or "RETURN SET". Its visibility and text are read back when
     * collecting analytics to pick the "type" value, so changing the label text changes the
     * reported type.
     */
    private TextView requestedOrreturnSet;
    /**
     * Analytics map mirrored from params: each step writes the same key to both, the one
     * difference being that "dayhour" is stored here as Utils.getCurrentHour returns it and in
     * params through String.valueOf.
     */
    Map<String, Object> properties = new HashMap<>();
    /**
     * List that this fragment covers: it is hidden in onResume and shown again in onPause. Only
     * the RecyclerView constructor sets it, so instances made with the other constructors leave
     * the list's visibility alone.
     */
    private RecyclerView recyclerView;

    /**
     * Keeps the list view so the fragment can hide it while resumed; showPassangerView stays false
     * with this constructor.
     */
    public RideDetailFragment(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    /**
     * Empty constructor
     */
    public RideDetailFragment() {
    }

    /**
     * Constructor with the passanger view flag
     *
     * @param showPassangerView
     */
    public RideDetailFragment(boolean showPassangerView) {
        // The flag decides, in setDefaultRideDetails and setBookingDetailInViews, whether the
        // passenger block can be shown at all.
        this.showPassangerView = showPassangerView;
    }

    /**
     * Uses the Activity overload of onAttach; a host that does not implement
     * UserLogoutDeletedListener leaves logoutDeletedListener null, which the status handlers then
     * hit.
     */
    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        if (context instanceof UserLogoutDeletedListener) {
            logoutDeletedListener = (UserLogoutDeletedListener) context;
        }
    }


    /**
     * method to refrash the ride list wehn accpeting ride
     *
     * @param listener
     */
    public void setRefreshList(ListRefresh listener) {
        // The listener is called after this screen pops itself so the list behind it can reload;
        // it is optional, and every call site checks it for null.
        this.mRefreshList = listener;
    }

    /**
     * Drops view and data references when the fragment is destroyed. Since bookingDetails is
     * static, nulling it here also empties it for any other instance or class still reading it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mPassangerNameTextView = null;
        mOutstationTotalDriverAllowanceTv = null;
        mRideTripDaysTv = null;
        mPassangerMobileNumberTextView = null;
        mOutstationDriverAllowanceTv = null;
        mPickUpDateTimeTextView = null;
        mPickUpAddressTextView = null;
        mDropOffAddressTextView = null;
        mBaseFareTv = null;
        mServiceTaxTv = null;
        mCashTobeCollectedTv = null;
        mCommissionTv = null;
        mRideNameTextView = null;
        mBookingDisplayIdTv = null;
        mCarNameTv = null;
        mCallSupportBtn = null;
        mAcceptRideButton = null;
        mPassangerDetailLinearLayout = null;
        mCallPassangerBtn = null;
        mCarTypeImageView = null;
        mPaymentTypeImageView = null;
        mRootView = null;
        mToolbar = null;
        bundle = null;
        mRefreshList = null;
        mSelectedRide = null;
        bookingDetails = null;
    }

    /**
     * Runs once per instance: the arguments are captured into bundle and params is created here,
     * so onCreateView relies on this having run first.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        context = getActivity();
        // Retained across configuration changes, so onCreate does not repeat and fields such as
        // params, properties and isInstant survive, while onCreateView runs again and rebuilds the
        // views.
        setRetainInstance(true);
        this.bundle = getArguments();
        // params is created once here and reused by every analytics collection on this instance.
        params = new Bundle();
        // imgBanner is a static view on DashBoardActivity; when it is not set, the
        // NullPointerException is ignored and creation continues.
        try {
            DashBoardActivity.imgBanner.setVisibility(View.GONE);
        } catch (NullPointerException e) {
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        context = getActivity();
        // For an instant booking the alert sound plays again on every resume, but only while the
        // dco_online_offline preference is 1.
        if (isInstant) {
            try {
                if (Pref.getValue(context, "dco_online_offline", 0) == 1) {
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

        // Builds the device time-zone label from the raw offset, which ignores daylight saving.
        // For +5:30 the offset is 19,800,000 ms: toHours gives 5, toMinutes gives 330, 330 - 300 =
        // 30, so the label is "GMT+5:30". For -3:30, toHours truncates to -3 and |-210 - (-180)| =
        // 30, giving "GMT-3:30"; a zero offset gives "GMT0:00".
        TimeZone tz = TimeZone.getDefault();
        long hours = TimeUnit.MILLISECONDS.toHours(tz.getRawOffset());
        long minutes = Math.abs(TimeUnit.MILLISECONDS.toMinutes(tz.getRawOffset()) -
                TimeUnit.HOURS.toMinutes(hours));
        String strCurrentTimeZone = "";
        if (hours > 0) {
            strCurrentTimeZone = String.format("GMT+%d:%02d %s", hours, minutes, "");
        } else {
            strCurrentTimeZone = String.format("GMT%d:%02d %s", hours, minutes, "");
        }

        // The empty %s argument leaves a trailing space after the minutes, which trim removes
        // before the exact string comparison.
        strCurrentTimeZone = strCurrentTimeZone.trim();
        showErrorLog("TIMEZONE" + strCurrentTimeZone);

        try {
            // Any offset other than +5:30, or automatic time switched off, shows the time alert
            // and returns before the login ids are read. If the AUTO_TIME setting is missing, the
            // SettingNotFoundException is only logged and the method continues as if the check had
            // passed.
            if (!strCurrentTimeZone.equals("GMT+5:30")
                    || Settings.Global.getInt(getActivity().getContentResolver(), Settings.Global.AUTO_TIME) != 1) {
                showAlertDialog();
                return;
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }

        // Login type 1 reads the driver keys and 2 the vendor keys; any other value leaves userId
        // and customerDisplayId as they were.
        loginType = Pref.getValue(context, "login_type", 0);
        if (loginType == 1) {
            userId = Pref.getValue(context, "driver_id", "");
            customerDisplayId = Pref.getValue(context, "customerDisplayId", "0");
            // An empty display id or "18", the field's starting value, falls back to the stored
            // mobile number, which defaults to "0".
            if (!customerDisplayId.isEmpty()) {
                if ((customerDisplayId == null || customerDisplayId.equals("18"))) {
                    customerDisplayId = Pref.getValue(context, "user_mobile_no", "0");
                }
            } else {
                customerDisplayId = Pref.getValue(context, "user_mobile_no", "0");
            }
        } else if (loginType == 2) {
            userId = Pref.getValue(context, "vendor_id", "0");
            customerDisplayId = Pref.getValue(context, "vendor_display_id", "0");
            if (!customerDisplayId.isEmpty()) {
                if ((customerDisplayId == null || customerDisplayId.equals("18"))) {
                    customerDisplayId = Pref.getValue(getActivity(), "vendor_mobile", "0");
                }
            } else {
                customerDisplayId = Pref.getValue(getActivity(), "vendor_mobile", "0");
            }
        }
        // Hides the list behind this screen while it is in front; onPause reverses it, so the two
        // must stay paired.
        if (recyclerView != null) {
            recyclerView.setVisibility(View.GONE);
            showErrorLog("RESUME IN");

        }
    }

    /**
     * Restores the list hidden in onResume whenever this screen leaves the foreground.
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

    /**
     * Sets the ride-detail flags, loads the ids, inflates the layout, reads the arguments, builds
     * the toolbar and listeners, and then decides whether to request the booking detail. The views
     * hold placeholders until a reply arrives.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Const.vendor_ride_detail = false;
        Const.driver_ride_detail = true;
        // Gets the shared connection checker and request helper; every network method below uses
        // these two.
        mConnectionDetector = ConnectionDetector.getInstance(context);
        mUserFunction = UserFunctions.getInstance(context);
        // Same login-type lookup as onResume; it runs here too because onResume comes after
        // onCreateView, and userId is needed by the detail request sent at the end of this method.
        loginType = Pref.getValue(context, "login_type", 0);
        if (loginType == 1) {
            userId = Pref.getValue(context, "driver_id", "0");
            customerDisplayId = Pref.getValue(context, "customerDisplayId", "0");
            if (!customerDisplayId.isEmpty()) {
                if ((customerDisplayId == null || customerDisplayId.equals("18"))) {
                    customerDisplayId = Pref.getValue(context, "user_mobile_no", "0");
                }
            } else {
                customerDisplayId = Pref.getValue(context, "user_mobile_no", "0");
            }
        } else if (loginType == 2) {
            userId = Pref.getValue(context, "vendor_id", "0");
            customerDisplayId = Pref.getValue(context, "vendor_display_id", "0");
            if (!customerDisplayId.isEmpty()) {
                if ((customerDisplayId == null || customerDisplayId.equals("18"))) {
                    customerDisplayId = Pref.getValue(getActivity(), "vendor_mobile", "0");
                }
            } else {
                customerDisplayId = Pref.getValue(getActivity(), "vendor_mobile", "0");
            }
        }

        // Inflated without a parent; the returned view is attached by the fragment manager.
        mRootView = inflater.inflate(R.layout.fragment_ride_detail, null);

        try {

            // isInstant is true only when the flashSms argument is exactly "instantBooking"; a
            // missing bundle or key throws NullPointerException, which sets it false.
            if (this.bundle.getString("flashSms").equals("instantBooking")) {
                isInstant = true;
            } else {
                isInstant = false;
            }
        } catch (NullPointerException e) {
            isInstant = false;
            e.printStackTrace();
        }

        try {

            // The fromRideListing argument picks between two entry paths. Both read booking_id,
            // displayBookingId and flashSms and copy the id into Const.driver_ride_id, but only
            // the listing path reads pickupCity, and only the other path can turn the dynamic-link
            // flag on.
            bundleValue = this.bundle.getString("fromRideListing");
            showErrorLog("BUNDLEVALUE" + bundleValue);
            // The ride row is read on both paths, so the city test later in this method can run
            // even when the screen was not opened from the listing.
            mSelectedRide = (RequestedListEntity) this.bundle.getSerializable("ridemodel");

            if (bundleValue != null) {
                mSelectedRide = (RequestedListEntity) this.bundle.getSerializable("ridemodel");
                Const.isDynamicLink = false;
                bookingId = this.bundle.getString("booking_id");
                displayBookingId = this.bundle.getString("displayBookingId");
                pickupCity = this.bundle.getString("pickupCity");
                fromFlash = this.bundle.getString("flashSms");
                Const.driver_ride_id = bookingId;
            } else {
                // Outside the listing, the dynamic-link flag is on unless the dashboard was opened
                // from a notification. With it on, the toolbar back only pops the fragment, and
                // several not-available replies reopen the dashboard instead of popping.
                if (DashBoardActivity.fromNotification) {
                    Const.isDynamicLink = false;
                } else {
                    Const.isDynamicLink = true;
                }
                bookingId = this.bundle.getString("booking_id");
                displayBookingId = this.bundle.getString("displayBookingId");
                fromFlash = this.bundle.getString("flashSms");
                Const.driver_ride_id = bookingId;
            }

            // An exception anywhere earlier in this block skips the remaining argument reads, so
            // bookingId and displayBookingId keep their previous static values.
            DashBoardActivity.imgBanner.setVisibility(View.GONE);
        } catch (NullPointerException e) {
        }
        FontUtils.setCustomFont(mRootView, context.getAssets());

        /** initialise the toolbar */
        mToolbar = (Toolbar) mRootView.findViewById(R.id.toolbar);
        // Styles the toolbar with an empty title and a back icon tinted with SRC_ATOP so the icon
        // takes the dark text colour.
        mToolbar.setBackgroundColor(getResources().getColor(R.color.bg_color));
        mToolbar.setTitle("");
        mToolbar.setTitleTextColor(getResources().getColor(R.color.text_light_color));
        Drawable backButton = getResources().getDrawable(R.drawable.back_icon);
        if (backButton != null) {
            backButton.setColorFilter(getResources().getColor(R.color.text_dark_color), PorterDuff.Mode.SRC_ATOP);
        }
        mToolbar.setNavigationIcon(backButton);
        // Back from the toolbar takes one of two routes: with the dynamic-link flag on, it stops
        // the alert sound and pops the back stack directly; otherwise backPress does the same,
        // shows the banner again, and the list is refreshed.
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utils.hideErrorScreen(context);
                if (Const.isDynamicLink) {
                    try {
                        // player is static and may be null or already released; either case throws
                        // here and is caught below, leaving the buzzer flags unchanged.
                        if (player.isPlaying()) {
                            try {
                                // Stop, reset and release in this order free the player; a
                                // released player cannot be started again, so the next sound needs
                                // a new one from BackgroundSound.
                                player.stop();
                                player.reset();
                                player.release();


                                showErrorLog("OnCompletionListener 1111:::::" + Const.buzzerPlaying);

                                Const.buzzerBusy = false;
                                Const.buzzerPlaying = false;
                                RideListingFragment.buzzerBooking = "";
                            } catch (Exception e) {
                            }

                            // The flags are cleared again outside the inner try so that a failure
                            // in stop, reset or release still leaves the buzzer marked idle.
                            showErrorLog("OnCompletionListener 1111:::::" + Const.buzzerPlaying);

                            Const.buzzerBusy = false;
                            Const.buzzerPlaying = false;
                            RideListingFragment.buzzerBooking = "";
                        }
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Popping here skips the banner, the Const resets and the list refresh that
                    // backPress performs.
                    getActivity().getSupportFragmentManager().popBackStack();
                } else {
                    backPress();
                    if (mRefreshList != null) {
                        mRefreshList.refreshRideList();
                    }
                }
            }
        });
        // Order matters: initComponents finds the views that prepareView fills with placeholders
        // and that setListeners wires up; swapping them would dereference null fields.
        initComponents();
        prepareView();
        setListeners();
        try {
            // Decides whether to fetch the booking. Without a selected ride it always fetches, and
            // for trip types other than 1 it always fetches; one-way rides from the row are
            // fetched only when the pickup city fits the driver's cities, as traced below.
            if (mSelectedRide != null) {

                if ((mSelectedRide.getTripType() == 1)) {
                    // Fetches when homeCity and the pickup city both equal driver_city. Example:
                    // driver_city "A", homeCity "A", pickup "A" fetches; with homeCity "B" and the
                    // same pickup, the linked-city test is skipped because the pickup equals
                    // driver_city, so nothing is fetched and the placeholders stay.
                    if (Pref.getValue(context, "homeCity", "").equals(Pref.getValue(context, "driver_city", ""))
                            && pickupCity.equals(Pref.getValue(context, "driver_city", ""))) {

                        getDriverRideDetailRedis();
                    } else {
                        if (!pickupCity.equals(Pref.getValue(context, "driver_city", ""))) {
                            try {
                                String linkCity = Pref.getValue(context, "linkedCity", "");
                                // For a pickup outside driver_city, the linkedCity preference is
                                // parsed as a JSON array and searched; it fetches only if the
                                // pickup is listed and also equals homeCity. driver_city "A",
                                // homeCity "B", linkedCity ["B"], pickup "B" fetches; with
                                // homeCity "C" the loop still stops at "B" but nothing is fetched.
                                // An empty or malformed preference throws JSONException, caught,
                                // with no fetch.
                                JSONArray jsonArray = new JSONArray(linkCity);
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    // Object.equals against a String, so only string elements of
                                    // the array can match; the first match ends the loop whether
                                    // or not it fetched.
                                    if (jsonArray.get(i).equals(pickupCity)) {
                                        if (Pref.getValue(context, "homeCity", "").equals(pickupCity)) {
                                            getDriverRideDetailRedis();
                                        }
                                        break;
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            if (pickupCity.equals(Pref.getValue(context, "driver_city", ""))) {

                            }
                        }
                    }

                } else {
                    getDriverRideDetailRedis();
                }
            } else {
                getDriverRideDetailRedis();
            }
        } catch (Exception e) {
            // Any exception in the decision above, such as a null pickupCity, still fetches when
            // the entry was an instant booking; otherwise the screen keeps its placeholders.
            e.printStackTrace();
            if (fromFlash.equalsIgnoreCase("instantBooking")) {
                getDriverRideDetailRedis();
            }
        }

        return mRootView;
    }

    /**
     * stops the buzzer and goes back to the previous fragment
     */
    public void backPress() {

        // buzzerBusy is set before the player check and reset only when the player was playing; if
        // it was idle, null or released, buzzerBusy is still true when this method ends.
        try {
            Const.buzzerBusy = true;
            if (player.isPlaying()) {
                try {
                    player.stop();
                    player.reset();
                    player.release();


                    showErrorLog("OnCompletionListener 1111:::::" + Const.buzzerPlaying);

                    Const.buzzerBusy = false;
                    Const.buzzerPlaying = false;
                    RideListingFragment.buzzerBooking = "";
                } catch (Exception e) {
                }

                showErrorLog("OnCompletionListener 1111:::::" + Const.buzzerPlaying);

                Const.buzzerBusy = false;
                Const.buzzerPlaying = false;
                RideListingFragment.buzzerBooking = "";
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Pops this fragment, then shows the dashboard banner hidden in onCreate and onResume, and
        // clears buzzerPlaying and fromOnCreate even when no sound was playing.
        getActivity().getSupportFragmentManager().popBackStack();
        DashBoardActivity.imgBanner.setVisibility(View.VISIBLE);
        Const.buzzerPlaying = false;
        Const.fromOnCreate = false;
    }

    /**
     * methos to initialise the compoennt
     */
    private void initComponents() {
        // Refreshes context from the current activity before the lookups; every view comes from
        // mRootView, so this must run after inflation.
        context = getActivity();
        mPassangerNameTextView = (TextView) mRootView.findViewById(R.id.ride_details_passanger_name_tv);

        mPassangerMobileNumberTextView = (TextView) mRootView.findViewById(R.id.ride_details_mobile_no_tv);
        mPickUpDateTimeTextView = (TextView) mRootView.findViewById(R.id.ride_details_date_time_tv);
        mPickUpAddressTextView = (TextView) mRootView.findViewById(R.id.ride_details_pickup_tv);
        mDropOffAddressTextView = (TextView) mRootView.findViewById(R.id.ride_details_dropoff_tv);
        mBaseFareTv = (TextView) mRootView.findViewById(R.id.ride_details_basefare_tv);
        mServiceTaxTv = (TextView) mRootView.findViewById(R.id.ride_details_servicetax_tv);
        mCashTobeCollectedTv = (TextView) mRootView.findViewById(R.id.ride_details_cashtobecollected_tv);
        mCommissionTv = (TextView) mRootView.findViewById(R.id.ride_details_comission_tv);
        mRideNameTextView = (TextView) mRootView.findViewById(R.id.rideNameTextView);
        mRideDestiTextView = (TextView) mRootView.findViewById(R.id.book_out_station_ride_tv_destination);
        mBadge = (NotificationBadge) mRootView.findViewById(R.id.badge_count_text);
        mBookingDisplayIdTv = (TextView) mRootView.findViewById(R.id.displayBookingIdTextView);
        mCallSupportBtn = (Button) mRootView.findViewById(R.id.call_support_btn);
        mCallPassangerBtn = (ImageButton) mRootView.findViewById(R.id.ride_detail_call_imagebutton);
        mAcceptRideButton = (Button) mRootView.findViewById(R.id.activity_ride_details_accept_btn);
        mPassangerDetailLinearLayout = (LinearLayout) mRootView.findViewById(R.id.ride_details_passangerinfo_lin);
        mCarTypeImageView = (ImageView) mRootView.findViewById(R.id.activity_ride_detail_car_type_image_view);
        mPaymentTypeImageView = (ImageView) mRootView.findViewById(R.id.activity_ride_detail_payment_type_image_view);
        mCarNameTv = (TextView) mRootView.findViewById(R.id.activity_ride_detail_car_name_tv);
        mOutstationLin = (LinearLayout) mRootView.findViewById(R.id.outstation_extra_charge_details_lin);
        // Starting visibilities: the outstation extras shown, the total allowance and trip-days
        // rows hidden, and the requested/return badge hidden; setBookingDetailInViews and the
        // payment methods change them once data arrives.
        mOutstationLin.setVisibility(View.VISIBLE);
        mTotalDriverAllowanceLin = (LinearLayout) mRootView.findViewById(R.id.lin_total_driver_allowance);
        mTotalDriverAllowanceLin.setVisibility(View.GONE);
        mOutstationTotalDriverAllowanceTv = (TextView) mRootView.findViewById(R.id.total_driver_allowance);
        mRideDetailTripDaysLin = (LinearLayout) mRootView.findViewById(R.id.ride_detail_trip_days_lin);
        mRideDetailTripDaysLin.setVisibility(View.GONE);
        mRideTripDaysTv = (TextView) mRootView.findViewById(R.id.ride_trip_days_tv);
        oneway_linear = (LinearLayout) mRootView.findViewById(R.id.oneway_ride_payment_linear);
        other_linear = (LinearLayout) mRootView.findViewById(R.id.other_ride_payment_linear);
        requestedOrreturnSet = (TextView) mRootView.findViewById(R.id.requested_returnset);
        requestedOrreturnSet.setVisibility(View.GONE);
    }

    /**
     * method to set the data on view
     */
    private void prepareView() {
        // Fills placeholders; passing null to setVisibilityButtons changes nothing, so the accept
        // button keeps its layout visibility until a booking status is known.
        setDefaultRideDetails();
        setVisibilityButtons(null);
    }

    /**
     * method to set default data on view of ride details
     */
    private void setDefaultRideDetails() {
        // Shows the passenger block only when the constructor flag asks for it, and puts "-" in
        // every text view. An exception stops the remaining placeholders silently.
        try {
            if (showPassangerView) {
                mPassangerDetailLinearLayout.setVisibility(View.VISIBLE);
            } else {
                mPassangerDetailLinearLayout.setVisibility(View.GONE);
            }
            mPassangerNameTextView.setText("-");
            mPassangerMobileNumberTextView.setText("-");
            mPickUpDateTimeTextView.setText("-");
            mPickUpAddressTextView.setText("-");
            mDropOffAddressTextView.setText("-");
            mBaseFareTv.setText("-");
            mServiceTaxTv.setText("-");
            mCashTobeCollectedTv.setText("-");
            mCommissionTv.setText("-");
            /*set the display booking id in to the view*/
            mBookingDisplayIdTv.setText("-");
            /*set the ride name text in to the view*/
            mRideNameTextView.setText("-");

        } catch (Exception e) {

        }
    }

    /**
     * method to set visibility of button
     *
     * @param booking_status
     */
    private void setButtonsView(int booking_status) {

        // Only booking status 0 touches the accept button; statuses 1, 2, 8 and any other pass
        // null, which leaves the button as it was.
        if (booking_status == 2
                || booking_status == 8
                || booking_status == 1) {
            setVisibilityButtons(null);
        } else if (booking_status == 0) {
            setVisibilityButtons(mAcceptRideButton);
        } else {
            setVisibilityButtons(null);
        }
    }

    /**
     * method to set listeners on buttons
     */
    private void setListeners() {
        // Four views are wired to onClick; the call button also depends on bookingDetails, which
        // is null until a detail reply arrives.
        mCallPassangerBtn.setOnClickListener(this);
        mCallSupportBtn.setOnClickListener(this);
        mAcceptRideButton.setOnClickListener(this);
        mRideDestiTextView.setOnClickListener(this);
    }

    /**
     * Dispatches taps on the call, accept, support and destination views registered in
     * setListeners.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ride_detail_call_imagebutton:
                // Country code "91" opens the dialer with the number, which places no call and
                // needs no permission. Any other code opens a WhatsApp send link. Before
                // bookingDetails is loaded, a tap does nothing.
                if (bookingDetails == null) {
                    break;
                }
                if (bookingDetails.getBookingDetail().getCountryCode().equals("91")) {
                    Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mPassangerMobileNumberTextView.getText()));
                    startActivity(callIntent);
                } else {
                    try {
                        String url = "https://api.whatsapp.com/send?phone=" + mPassangerMobileNumberTextView.getText();
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        i.setData(Uri.parse(url));
                        startActivity(i);
                    } catch (Exception e) {
                        Toast.makeText(context, "Whatsapp not installed!", Toast.LENGTH_LONG).show();
                        break;
                    }
                }
                break;
            case R.id.activity_ride_details_accept_btn:
                // Accepting first silences the alert sound the same way as the back handlers, so
                // the sound stops even if the later checks fail.
                try {
                    if (player.isPlaying()) {
                        try {
                            player.stop();
                            player.reset();
                            player.release();


                            showErrorLog("OnCompletionListener 1111:::::" + Const.buzzerPlaying);

                            Const.buzzerBusy = false;
                            Const.buzzerPlaying = false;
                            RideListingFragment.buzzerBooking = "";
                        } catch (Exception e) {
                        }

                        showErrorLog("OnCompletionListener 1111:::::" + Const.buzzerPlaying);

                        Const.buzzerBusy = false;
                        Const.buzzerPlaying = false;
                        RideListingFragment.buzzerBooking = "";
                    }
                } catch (NullPointerException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Collects analytics values from the loaded booking before checking availability.
                // A null bookingDetails or an unparsable coordinate ends this block in the empty
                // catch, and checkAvailability still runs.
                try {
                    if (bookingDetails.getBookingDetail().getTripType().equals("1")) {
                        params.putString("booking_type", "oneway");
                        properties.put("booking_type", "oneway");
                        properties.put("route", bookingDetails.getBookingDetail().getPickupCity().toLowerCase() + " to " + bookingDetails.getBookingDetail().getDropoffCity().toLowerCase());
                        params.putString("route", bookingDetails.getBookingDetail().getPickupCity().toLowerCase() + " to " + bookingDetails.getBookingDetail().getDropoffCity().toLowerCase());
                        String type = "oneway";
                        // The type comes from the badge: hidden gives "oneway", "REQUESTED" gives
                        // "requested", "RETURN SET" first sets "oneway" and then "return", and any
                        // other text gives "oneway".
                        if (requestedOrreturnSet.getVisibility() == View.VISIBLE) {
                            if (requestedOrreturnSet.getText().toString().equals("REQUESTED")) {
                                type = "requested";
                            } else {
                                type = "oneway";
                            }
                            if (requestedOrreturnSet.getText().toString().equals("RETURN SET")) {
                                type = "return";
                            }

                        }

                        properties.put("type", type);
                        params.putString("type", type);

                    }
                    if (bookingDetails.getBookingDetail().getTripType().equals("2")) {
                        properties.put("booking_type", "localpackage");
                        params.putString("booking_type", "localpackage");
                        properties.put("route", bookingDetails.getBookingDetail().getPickupCity().toLowerCase());
                        params.putString("route", bookingDetails.getBookingDetail().getPickupCity().toLowerCase());
                    }
                    if (bookingDetails.getBookingDetail().getTripType().equals("4") || bookingDetails.getBookingDetail().getTripType().equals("3")) {
                        properties.put("booking_type", "outstation");
                        params.putString("booking_type", "outstation");
                        // Outstation routes cut the last two characters from the dropoff city, so
                        // a 10-character city keeps its first 8. A dropoff shorter than two
                        // characters makes substring throw into the catch.
                        properties.put("route", bookingDetails.getBookingDetail().getPickupCity().toLowerCase() + " to " + bookingDetails.getBookingDetail().getDropoffCity().substring(0, bookingDetails.getBookingDetail().getDropoffCity().length() - 2));
                        params.putString("route", bookingDetails.getBookingDetail().getPickupCity().toLowerCase() + " to " + bookingDetails.getBookingDetail().getDropoffCity().substring(0, bookingDetails.getBookingDetail().getDropoffCity().length() - 2));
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
                    // dcostatus is "free" when the buzzerRing preference is true, including when
                    // it was never set, and "busy" otherwise.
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

                // true lets a status 1 availability reply go on to partnerAcceptBookingApi; the
                // accept request itself is sent only from there.
                checkAvailability(true);


                break;
            case R.id.call_support_btn:

                // Resets the chat display tag to 0 before the chat screen opens.
                Const.FRESH_CHAT_CODE_FOR_DISPLAY_TAG = 0;
                Utils.openChatActivity(getActivity());
                break;
            case R.id.book_out_station_ride_tv_destination:
                showDropAddressDialog();
                break;
        }
    }

    /**
     * method to set visibility of accept button
     *
     * @param button
     */
    private void setVisibilityButtons(View button) {
        // Reacts only to the accept button: it is shown when the driver object's IsDCO is 1 and
        // hidden otherwise. A null argument or any other view changes nothing, and a null
        // driverObject throws to the caller.
        if (button != null) {
            if (button == mAcceptRideButton) {
                if (DefaultConfiguration.driverObject.getIsDCO() == 1) {
                    mAcceptRideButton.setVisibility(View.VISIBLE);
                } else {
                    mAcceptRideButton.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Fetches booking detail through getRideBookingDetail and routes the reply by status. Compared
     * with getDriverRideDetailRedis it also opens CurrentJobActivity when the stored driver status
     * is 1, handles 1004 only in the final dispatch, and lowercases the booking id in its
     * dynamic-link analytics. Its failure retry calls this method again.
     */
    public void getDriverRideDetail() {

        try {
            // Collects analytics from the listing row when one is present; a null mSelectedRide
            // throws NullPointerException, which is caught, so the request below still goes out.
            if (!mSelectedRide.getDisplayBookingId().isEmpty() && mSelectedRide.getDisplayBookingId().length() > 0) {
                if (mSelectedRide.getTripType() == 1) {
                    properties.put("booking_type", "oneway");
                    params.putString("booking_type", "oneway");
                    properties.put("route", mSelectedRide.getPickupCity().toLowerCase() + " to " + mSelectedRide.getDropOffCity().toLowerCase());
                    params.putString("route", mSelectedRide.getPickupCity().toLowerCase() + " to " + mSelectedRide.getDropOffCity().toLowerCase());
                    String type = "oneway";
                    if (requestedOrreturnSet.getVisibility() == View.VISIBLE) {
                        if (requestedOrreturnSet.getText().toString().equals("REQUESTED")) {
                            type = "requested";
                        } else {
                            type = "oneway";
                        }
                        if (requestedOrreturnSet.getText().toString().equals("RETURN SET")) {
                            type = "return";
                        }
                    }
                    properties.put("type", type);
                    params.putString("type", type);
                }
                if (mSelectedRide.getTripType() == 2) {
                    properties.put("booking_type", "localpackage");
                    params.putString("booking_type", "localpackage");
                    properties.put("route", mSelectedRide.getPickupCity().toLowerCase());
                    params.putString("route", mSelectedRide.getPickupCity().toLowerCase());
                }
                if (mSelectedRide.getTripType() == 4 || mSelectedRide.getTripType() == 3) {
                    properties.put("booking_type", "outstation");
                    params.putString("booking_type", "outstation");
                    properties.put("route", mSelectedRide.getPickupCity().toLowerCase() + " to " + mSelectedRide.getDropOffCity().toLowerCase().substring(0, mSelectedRide.getDropOffCity().length() - 2));
                    params.putString("route", mSelectedRide.getPickupCity().toLowerCase() + " to " + mSelectedRide.getDropOffCity().toLowerCase().substring(0, mSelectedRide.getDropOffCity().length() - 2));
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

            // Same offset label and +5:30 / automatic-time check as onResume; a mismatch shows the
            // alert and sends no request.
            TimeZone tz = TimeZone.getDefault();
            long hours = TimeUnit.MILLISECONDS.toHours(tz.getRawOffset());
            long minutes = Math.abs(TimeUnit.MILLISECONDS.toMinutes(tz.getRawOffset()) - TimeUnit.HOURS.toMinutes(hours));
            String strCurrentTimeZone = "";
            if (hours > 0) {
                strCurrentTimeZone = String.format("GMT+%d:%02d %s", hours, minutes, "");
            } else {
                strCurrentTimeZone = String.format("GMT%d:%02d %s", hours, minutes, "");
            }

            strCurrentTimeZone = strCurrentTimeZone.trim();
            try {
                if (!strCurrentTimeZone.equals("GMT+5:30")
                        || Settings.Global.getInt(getActivity().getContentResolver(), Settings.Global.AUTO_TIME) != 1) {
                    showAlertDialog();
                    return;
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
            }
            if (mConnectionDetector.isConnectingToInternet()) {

                // formattedDate is sent with the request, while currentDateandTime marks when it
                // started so fireAPITracker can report the time elapsed until the response.
                Calendar c = Calendar.getInstance();
                SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                formattedDate = sdf1.format(c.getTime());

                DateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                final String currentDateandTime = dateFormatter.format(c.getTime());

                mUserFunction.getRideBookingDetail("1", 0, userId, formattedDate, 1, bookingId, new AsyncHttpResponseHandler() {
                    @Override
                    public void onSuccess(int i, Header[] headers, byte[] bytes) {
                        String responseTime = dateFormatter.format(Calendar.getInstance().getTime());

                        Utils.fireAPITracker(getActivity(), "bookDetailForDriver", "Success", Utils.calcTimeDifference(currentDateandTime, responseTime));
                        try {

                            String response = new String(bytes);
                            showErrorLog("getRideBookingDetail onSuccess response=>" + response);
                            JSONObject reader = new JSONObject(response);
                            int status = reader.optInt("status");
                            String message = reader.optString("message");
                            // The exact message "Non-Compliance Detected" shows the sign-out
                            // dialog and returns before any status handling, whatever the status
                            // value.
                            if (message.equals("Non-Compliance Detected")) {
                                showErrorLog("Non-Compliance Detected" + response);
                                try {
                                    showNonComplianceAlertDialog();
                                    return;
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            try {
                                // When the stored driver status is 1, CurrentJobActivity is
                                // started and the activity finished, but the checks below still
                                // run. Outside the listing mSelectedRide is null, so getTripType
                                // throws, as does a null driverObject, and the catch then skips
                                // every status branch that follows.
                                if (DefaultConfiguration.driverObject.getDriverStatus() == 1) {
                                    Intent intent = new Intent(context, CurrentJobActivity.class);
                                    intent.putExtra("tripType", mSelectedRide.getTripType());
                                    startActivity(intent);
                                    getActivity().finish();
                                }
                                // Status 0 ends the screen: the server message is shown,
                                // isAccepted is set, the fragment pops and the list is refreshed.
                                if (status == 0) {
                                    Utils.hideProgressBar();
                                    Utils.showToast(getActivity(), message);
                                    // Shared Const.isAccepted is set true here, as in the other
                                    // refusal and leave paths; only an unrecognised failure
                                    // message at booking status 0 sets it false.
                                    Const.isAccepted = true;
                                    backPress();
                                    if (mRefreshList != null) {
                                        mRefreshList.refreshRideList();
                                    }
                                    return;
                                }
                                // This exact message reopens the dashboard in a new task, yet the
                                // code below keeps running on the finishing activity.
                                if (message.equals("Booking is modified, It is not valid for accept now.")) {
                                    navigateToDashboard();
                                }

                                // Status 1 parses the whole reply into bookingDetails. With the
                                // dynamic-link flag off the progress bar is hidden here; with it
                                // on, it is hidden in the next block, so each route hides it once.
                                if (status == 1) {
                                    if (!Const.isDynamicLink) {
                                        Utils.hideProgressBar();
                                    }
                                    JSONObject mainObj = new JSONObject(response);
                                    // Gson maps the whole reply onto BookingDetails; only status 1
                                    // replaces the static value, so other statuses keep whatever
                                    // an earlier reply stored.
                                    bookingDetails = new Gson().fromJson(mainObj.toString(), BookingDetails.class);
                                }
                                // Dynamic-link entries have no listing row, so the analytics
                                // values are collected from the parsed booking instead.
                                if (Const.isDynamicLink && status == 1) {
                                    Utils.hideProgressBar();
                                    try {
                                        if (bookingDetails.getBookingDetail().getTripType().equals("1")) {
                                            properties.put("booking_type", "oneway");
                                            params.putString("booking_type", "oneway");
                                            properties.put("route", bookingDetails.getBookingDetail().getPickupCity().toLowerCase() + " to " + bookingDetails.getBookingDetail().getDropoffCity().toLowerCase());
                                            params.putString("route", bookingDetails.getBookingDetail().getPickupCity().toLowerCase() + " to " + bookingDetails.getBookingDetail().getDropoffCity().toLowerCase());
                                            String type = "oneway";
                                            if (requestedOrreturnSet.getVisibility() == View.VISIBLE) {
                                                if (requestedOrreturnSet.getText().toString().equals("REQUESTED")) {
                                                    type = "requested";
                                                } else {
                                                    type = "oneway";
                                                }
                                                if (requestedOrreturnSet.getText().toString().equals("RETURN SET")) {
                                                    type = "return";
                                                }
                                            }
                                            properties.put("type", type);
                                            params.putString("type", type);
                                        }
                                        if (bookingDetails.getBookingDetail().getTripType().equals("2")) {
                                            properties.put("booking_type", "localpackage");
                                            params.putString("booking_type", "localpackage");
                                            properties.put("route", bookingDetails.getBookingDetail().getPickupCity().toLowerCase());
                                            params.putString("route", bookingDetails.getBookingDetail().getPickupCity().toLowerCase());
                                        }
                                        if (bookingDetails.getBookingDetail().getTripType().equals("4") || bookingDetails.getBookingDetail().getTripType().equals("3")) {
                                            properties.put("booking_type", "outstation");
                                            params.putString("booking_type", "outstation");
                                            properties.put("route", bookingDetails.getBookingDetail().getPickupCity().toLowerCase() + " to " + bookingDetails.getBookingDetail().getDropoffCity().toLowerCase().substring(0, bookingDetails.getBookingDetail().getDropoffCity().length() - 2));
                                            params.putString("route", bookingDetails.getBookingDetail().getPickupCity().toLowerCase() + " to " + bookingDetails.getBookingDetail().getDropoffCity().toLowerCase().substring(0, bookingDetails.getBookingDetail().getDropoffCity().length() - 2));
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
                                // Dispatch on status: 1001 and 1002 go to the logout listener,
                                // 1003 opens ChatActivity, 1004 shows the suspended popup, 5
                                // downloads the document-pending image, and every other status,
                                // including 1, is handed to onSuccessResponse with the booking's
                                // own status.
                                if (status == 1001 || status == 1002) {
                                    try {
                                        String message1 = reader.optString("message");
                                        Utils.showToast(context, message1);
                                        logoutDeletedListener.userLogoutDeleted(status, message1);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } else if (status == 1003) {
                                    try {
                                        Intent chatIntent = new Intent(getActivity(), ChatActivity.class);
                                        startActivity(chatIntent);
                                        getActivity().finish();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } else if (status == 1004) {
                                    try {
                                        showSuspendedPopup();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } else if (status == 5) {
                                    try {
                                        String imgUrl = reader
                                                .optString("documentPendingPopupImage");
                                        // The download runs off the main thread: onPreExecute
                                        // shows a non-cancelable progress dialog, doInBackground
                                        // decodes the image at imgUrl into bmp, and onPostExecute
                                        // dismisses the dialog and shows the popup only when bmp
                                        // is non-null. Download or decode failures are swallowed,
                                        // so the dialog simply closes.
                                        new AsyncTask<Void, Void, Void>() {
                                            @Override
                                            protected void onPreExecute() {
                                                super.onPreExecute();
                                                // A new progress dialog is stored in the static
                                                // field for onPostExecute to dismiss.
                                                progressDialog = new ProgressDialog(context);
                                                progressDialog.setMessage("Please Wait");
                                                progressDialog.setCancelable(false);
                                                progressDialog.show();
                                            }

                                            @Override
                                            protected Void doInBackground(Void... voids) {
                                                URL url = null;
                                                try {
                                                    url = new URL(imgUrl);
                                                    // try-with-resources closes the stream whether
                                                    // decoding succeeds or throws.
                                                    try (InputStream in = url.openStream()) {
                                                        bmp = BitmapFactory.decodeStream(in);
                                                    }
                                                } catch (Exception e) {
                                                }
                                                return null;
                                            }

                                            @Override
                                            protected void onPostExecute(Void aVoid) {
                                                // The isShowing guard keeps dismiss from acting on a
                                                // dialog that is already closed.
                                                if (progressDialog.isShowing())
                                                    progressDialog.dismiss();
                                                if (bmp != null) {
                                                    showDocumentPendingPopup(bmp);
                                                }
                                            }
                                        }.execute();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    try {
                                        // A booking status of "0" goes to onSuccessResponse with
                                        // 0, which draws the booking. Any other value is parsed
                                        // and passed on, so a status 1 reply for booking status
                                        // "2" takes the non-zero branch, which sets driver status
                                        // 2 and opens CurrentJobActivity. When bookingDetails is
                                        // still null, the call throws and nothing is drawn.
                                        if (bookingDetails.getBookingDetail().getBookingStatus().equals("0") &&
                                                !bookingDetails.getBookingDetail().getBookingStatus().equals("2")) {
                                            onSuccessResponse(0, response);

                                        } else {
                                            onSuccessResponse(Integer.parseInt(bookingDetails.getBookingDetail().getBookingStatus()), response);

                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                        // A failed request reports its timing, hides the progress bar and shows
                        // the error screen with a message chosen from the HTTP status code.
                        String responseTime = dateFormatter.format(Calendar.getInstance().getTime());
                        Utils.fireAPITracker(getActivity(), "bookDetailForDriver", "Failure", Utils.calcTimeDifference(currentDateandTime, responseTime));
                        Utils.hideProgressBar();
                        // Try again hides the error screen and repeats the detail request
                        // once connectivity is back.
                        Utils.showErrorScreen(context, Utils.errorStatusMessages(i), new Utils.TryAgainCallBack() {
                            @Override
                            public void onTryAgain() {
                                if (mConnectionDetector.isConnectingToInternet()) {
                                    Utils.hideErrorScreen(context);
                                    getDriverRideDetail();
                                }
                            }
                        });
                    }
                });
                // The progress bar is shown after the request is queued; the response handlers
                // above hide it.
                Utils.showProgressBar(context, R.string.please_wait, false, true);
            } else {
                // Offline, the retry only hides the error screen once the connection is back; it
                // does not repeat the fetch.
                Utils.showErrorScreen(
                        context,
                        "Internet connection problem, try again"
                        , new Utils.TryAgainCallBack() {
                            @Override
                            public void onTryAgain() {
                                if (mConnectionDetector.isConnectingToInternet()) {
                                    Utils.hideErrorScreen(context);
                                }
                            }
                        });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches booking detail through getRideBookingDetailRedis; this is the variant onCreateView
     * calls. Its reply handling matches getDriverRideDetail except that status 1004 shows the
     * suspended popup and returns before anything else, and there is no driver-status redirect.
     */
    public void getDriverRideDetailRedis() {

        try {
            // Same analytics collection as getDriverRideDetail, taken from the listing row; a null
            // row is caught and the request still goes out.
            if (!mSelectedRide.getDisplayBookingId().isEmpty() && mSelectedRide.getDisplayBookingId().length() > 0) {
                if (mSelectedRide.getTripType() == 1) {
                    properties.put("booking_type", "oneway");
                    params.putString("booking_type", "oneway");
                    properties.put("route", mSelectedRide.getPickupCity().toLowerCase() + " to " + mSelectedRide.getDropOffCity().toLowerCase());
                    params.putString("route", mSelectedRide.getPickupCity().toLowerCase() + " to " + mSelectedRide.getDropOffCity().toLowerCase());
                    String type = "oneway";
                    if (requestedOrreturnSet.getVisibility() == View.VISIBLE) {
                        if (requestedOrreturnSet.getText().toString().equals("REQUESTED")) {
                            type = "requested";
                        } else {
                            type = "oneway";
                        }
                        if (requestedOrreturnSet.getText().toString().equals("RETURN SET")) {
                            type = "return";
                        }
                    }
                    properties.put("type", type);
                    params.putString("type", type);
                }
                if (mSelectedRide.getTripType() == 2) {
                    properties.put("booking_type", "localpackage");
                    params.putString("booking_type", "localpackage");
                    properties.put("route", mSelectedRide.getPickupCity().toLowerCase());
                    params.putString("route", mSelectedRide.getPickupCity().toLowerCase());
                }
                if (mSelectedRide.getTripType() == 4 || mSelectedRide.getTripType() == 3) {
                    properties.put("booking_type", "outstation");
                    params.putString("booking_type", "outstation");
                    properties.put("route", mSelectedRide.getPickupCity().toLowerCase() + " to " + mSelectedRide.getDropOffCity().toLowerCase().substring(0, mSelectedRide.getDropOffCity().length() - 2));
                    params.putString("route", mSelectedRide.getPickupCity().toLowerCase() + " to " + mSelectedRide.getDropOffCity().toLowerCase().substring(0, mSelectedRide.getDropOffCity().length() - 2));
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

            // Same offset and automatic-time check as the other request paths; a mismatch shows
            // the alert and sends nothing.
            TimeZone tz = TimeZone.getDefault();
            long hours = TimeUnit.MILLISECONDS.toHours(tz.getRawOffset());
            long minutes = Math.abs(TimeUnit.MILLISECONDS.toMinutes(tz.getRawOffset()) - TimeUnit.HOURS.toMinutes(hours));
            String strCurrentTimeZone = "";
            if (hours > 0) {
                strCurrentTimeZone = String.format("GMT+%d:%02d %s", hours, minutes, "");
            } else {
                strCurrentTimeZone = String.format("GMT%d:%02d %s", hours, minutes, "");
            }

            strCurrentTimeZone = strCurrentTimeZone.trim();
            try {
                if (!strCurrentTimeZone.equals("GMT+5:30")
                        || Settings.Global.getInt(getActivity().getContentResolver(), Settings.Global.AUTO_TIME) != 1) {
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
                SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                formattedDate = sdf1.format(c.getTime());

                DateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                final String currentDateandTime = dateFormatter.format(c.getTime());

                // Arguments match getDriverRideDetail's request exactly; only the UserFunctions
                // method and the tracker label differ.
                mUserFunction.getRideBookingDetailRedis("1", 0, userId, formattedDate, 1, bookingId, new AsyncHttpResponseHandler() {
                    @Override
                    public void onSuccess(int i, Header[] headers, byte[] bytes) {
                        String responseTime = dateFormatter.format(Calendar.getInstance().getTime());

                        Utils.fireAPITracker(getContext(), "redisBookDetailForDriver", "Success", Utils.calcTimeDifference(currentDateandTime, responseTime));
                        try {

                            String response = new String(bytes);
                            showErrorLog("getRideBookingDetailRedis onSuccess response=>" + response);
                            JSONObject reader = new JSONObject(response);
                            int status = reader.optInt("status");
                            String message = reader.optString("message");
                            if (message.equals("Non-Compliance Detected")) {
                                showErrorLog("Non-Compliance Detected" + response);
                                try {
                                    showNonComplianceAlertDialog();
                                    return;
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            try {
                                // Status 1004 shows the suspended popup and returns before status
                                // 0, the parse and the dispatch below.
                                if (status == 1004) {
                                    showSuspendedPopup();
                                    return;
                                }
                                if (status == 0) {
                                    Utils.hideProgressBar();
                                    Utils.showToast(getActivity(), message);
                                    Const.isAccepted = true;
                                    backPress();
                                    if (mRefreshList != null) {
                                        mRefreshList.refreshRideList();
                                    }
                                    return;
                                }
                                if (message.equals("Booking is modified, It is not valid for accept now.")) {
                                    navigateToDashboard();
                                }

                                // bookingDetails is replaced only on status 1; other statuses keep
                                // whatever an earlier reply or screen stored in the static field.
                                if (status == 1) {
                                    if (!Const.isDynamicLink) {
                                        Utils.hideProgressBar();
                                    }
                                    JSONObject mainObj = new JSONObject(response);
                                    bookingDetails = new Gson().fromJson(mainObj.toString(), BookingDetails.class);
                                }
                                if (Const.isDynamicLink && status == 1) {
                                    Utils.hideProgressBar();
                                    try {
                                        if (bookingDetails.getBookingDetail().getTripType().equals("1")) {
                                            properties.put("booking_type", "oneway");
                                            params.putString("booking_type", "oneway");
                                            properties.put("route", bookingDetails.getBookingDetail().getPickupCity().toLowerCase() + " to " + bookingDetails.getBookingDetail().getDropoffCity().toLowerCase());
                                            params.putString("route", bookingDetails.getBookingDetail().getPickupCity().toLowerCase() + " to " + bookingDetails.getBookingDetail().getDropoffCity().toLowerCase());
                                            String type = "oneway";
                                            if (requestedOrreturnSet.getVisibility() == View.VISIBLE) {
                                                if (requestedOrreturnSet.getText().toString().equals("REQUESTED")) {
                                                    type = "requested";
                                                } else {
                                                    type = "oneway";
                                                }
                                                if (requestedOrreturnSet.getText().toString().equals("RETURN SET")) {
                                                    type = "return";
                                                }
                                            }
                                            properties.put("type", type);
                                            params.putString("type", type);
                                        }
                                        if (bookingDetails.getBookingDetail().getTripType().equals("2")) {
                                            properties.put("booking_type", "localpackage");
                                            params.putString("booking_type", "localpackage");
                                            properties.put("route", bookingDetails.getBookingDetail().getPickupCity().toLowerCase());
                                            params.putString("route", bookingDetails.getBookingDetail().getPickupCity().toLowerCase());
                                        }
                                        if (bookingDetails.getBookingDetail().getTripType().equals("4") || bookingDetails.getBookingDetail().getTripType().equals("3")) {
                                            properties.put("booking_type", "outstation");
                                            params.putString("booking_type", "outstation");
                                            properties.put("route", bookingDetails.getBookingDetail().getPickupCity().toLowerCase() + " to " + bookingDetails.getBookingDetail().getDropoffCity().toLowerCase().substring(0, bookingDetails.getBookingDetail().getDropoffCity().length() - 2));
                                            params.putString("route", bookingDetails.getBookingDetail().getPickupCity().toLowerCase() + " to " + bookingDetails.getBookingDetail().getDropoffCity().toLowerCase().substring(0, bookingDetails.getBookingDetail().getDropoffCity().length() - 2));
                                        }
                                        properties.put("fromcity", bookingDetails.getBookingDetail().getPickupCity().toLowerCase());
                                        params.putString("fromcity", bookingDetails.getBookingDetail().getPickupCity().toLowerCase());
                                        properties.put("bookingid", bookingDetails.getBookingDetail().getDisplayBookingId());
                                        params.putString("bookingid", bookingDetails.getBookingDetail().getDisplayBookingId());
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
                                if (status == 1001 || status == 1002) {
                                    try {
                                        String message1 = reader.optString("message");
                                        Utils.showToast(context, message1);
                                        logoutDeletedListener.userLogoutDeleted(status, message1);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } else if (status == 1003) {
                                    try {
                                        Intent chatIntent = new Intent(getActivity(), ChatActivity.class);
                                        startActivity(chatIntent);
                                        getActivity().finish();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } else if (status == 1004) {
                                    try {
                                        showSuspendedPopup();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } else if (status == 5) {
                                    try {
                                        String imgUrl = reader
                                                .optString("documentPendingPopupImage");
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
                                            protected Void doInBackground(Void... voids) {
                                                URL url = null;
                                                try {
                                                    url = new URL(imgUrl);
                                                    try (InputStream in = url.openStream()) {
                                                        bmp = BitmapFactory.decodeStream(in);
                                                    }
                                                } catch (Exception e) {
                                                }
                                                return null;
                                            }

                                            @Override
                                            protected void onPostExecute(Void aVoid) {
                                                if (progressDialog.isShowing())
                                                    progressDialog.dismiss();
                                                if (bmp != null) {
                                                    showDocumentPendingPopup(bmp);
                                                }
                                            }
                                        }.execute();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    try {
                                        // Booking status "0" draws the booking; others are parsed
                                        // and passed as the non-zero status, for example "4"
                                        // becomes onSuccessResponse(4, response).
                                        if (bookingDetails.getBookingDetail().getBookingStatus().equals("0") && !bookingDetails.getBookingDetail().getBookingStatus().equals("2"))
                                            onSuccessResponse(0, response);
                                        else
                                            onSuccessResponse(Integer.parseInt(bookingDetails.getBookingDetail().
                                                    getBookingStatus()), response);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                        String responseTime = dateFormatter.format(Calendar.getInstance().getTime());
                        Utils.fireAPITracker(getContext(), "redisBookDetailForDriver", "Failure", Utils.calcTimeDifference(currentDateandTime, responseTime));
                        Utils.hideProgressBar();
                        // Try again repeats this fetch once the connection is back.
                        Utils.showErrorScreen(context, Utils.errorStatusMessages(i), new Utils.TryAgainCallBack() {
                            @Override
                            public void onTryAgain() {
                                if (mConnectionDetector.isConnectingToInternet()) {
                                    Utils.hideErrorScreen(context);
                                    getDriverRideDetailRedis();
                                }
                            }
                        });
                    }
                });
                Utils.showProgressBar(context, R.string.please_wait, false, true);
            } else {
                Utils.showErrorScreen(
                        context,
                        "Internet connection problem, try again"
                        , new Utils.TryAgainCallBack() {
                            @Override
                            public void onTryAgain() {
                                if (mConnectionDetector.isConnectingToInternet()) {
                                    Utils.hideErrorScreen(context);
                                }
                            }
                        });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Restarts DashBoardActivity as the only activity of a new task, with the fromCurrentComplete
     * extra, and finishes the current activity; code after a call to it keeps running until the
     * handler returns.
     */
    private void navigateToDashboard() {
        Intent intent = new Intent(context, DashBoardActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra(Const.fromCurrentComplete, Const.fromCurrentComplete);
        startActivity(intent);
        getActivity().finish();
    }


    /**
     * Plays the alert sound and a 500 ms vibration on a worker thread. The MediaPlayer is stored
     * in the static player, so the back and accept handlers act on whichever player was created
     * last. The completion handler releases the player that finished.
     */
    public class BackgroundSound extends AsyncTask<Void, Void, Void> {

        /**
         * Runs on the AsyncTask worker thread and touches only the player, the audio and vibrator
         * services and shared flags, no views.
         */
        @Override
        protected Void doInBackground(Void... params) {


            showErrorLog("BUZ true inside");
            // buzzerPlaying is raised here and cleared right after start below, so it is true only
            // while the player is being prepared.
            Const.buzzerPlaying = true;
            showErrorLog("insideSound: ");

            // Each run replaces the static player with a new one without stopping the previous
            // one; the handlers elsewhere then stop only this newest player.
            player = MediaPlayer.create(context, R.raw.house_fire_alert);
            player.setLooping(false); // Set looping
            player.setVolume(100, 100);


            // Forces the music stream to volume index 20 with no UI flags before playing.
            AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            audio.setStreamVolume(
                    AudioManager.STREAM_MUSIC,
                    20, 0);
            // A 500 ms vibration starts together with the sound.
            int vibrationDuration = 500;
            ((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(vibrationDuration);

            // A freshly created player is not playing, so this starts it each time; the flags are
            // then cleared immediately while the sound continues.
            if (!player.isPlaying()) {
                player.start();

                Const.buzzerBusy = false;
                Const.buzzerPlaying = false;

                showErrorLog("!player.isPlaying() 11:::::" + Const.buzzerPlaying);
            }

            // Overwrites the shared formattedDate with HH:mm:ss; the request paths reformat it
            // before sending, so they are not affected.
            Calendar cal1 = Calendar.getInstance();
            SimpleDateFormat sdf1 = new SimpleDateFormat("HH:mm:ss");
            formattedDate = sdf1.format(cal1.getTime());

            try {
                String buzzerBooking = RideListingFragment.buzzerBooking;
            } catch (NullPointerException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }

            // When the sound ends, the finished player is stopped, reset and released and the
            // flags cleared. The static player still points at it, so a later isPlaying call from
            // the back or accept handlers throws IllegalStateException, which their catches
            // absorb.
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                @Override
                public void onCompletion(MediaPlayer mp) {
                    try {
                        mp.stop();
                        mp.reset();
                        mp.release();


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
     * Asks getRedisBookStatus whether the booking is still open. btnClick says whether a status 1
     * reply should go on to accept, and it survives retries because both retry callbacks pass it
     * back in.
     */
    private void checkAvailability(final Boolean btnClick) {
        try {
            if (mConnectionDetector.isConnectingToInternet()) {
                TimeZone tz = TimeZone.getDefault();
                long hours = TimeUnit.MILLISECONDS.toHours(tz.getRawOffset());
                long minutes = Math.abs(TimeUnit.MILLISECONDS.toMinutes(tz.getRawOffset()) - TimeUnit.HOURS.toMinutes(hours));
                String strCurrentTimeZone = "";
                if (hours > 0) {
                    strCurrentTimeZone = String.format("GMT+%d:%02d %s", hours, minutes, "");
                } else {
                    strCurrentTimeZone = String.format("GMT%d:%02d %s", hours, minutes, "");
                }

                strCurrentTimeZone = strCurrentTimeZone.trim();
                showErrorLog("TIMEZONE" + strCurrentTimeZone);

                // Only the offset is checked here, not the automatic-time setting;
                // partnerAcceptBookingApi checks both before sending the accept.
                if (!strCurrentTimeZone.equals("GMT+5:30")) {
                    showAlertDialog();
                } else {
                    // Hides any progress bar left from earlier; no new bar is shown for this
                    // request, though the reply handler hides it again.
                    Utils.hideProgressBar();
                    Calendar c = Calendar.getInstance();
                    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    formattedDate = sdf1.format(c.getTime());

                    DateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                    final String currentDateandTime = dateFormatter.format(c.getTime());
                    ArrayList<Map<String, String>> bookeArray = new ArrayList<>();

                    Map<String, Object> mainObj = new HashMap<>();
                    /*add booking id to the list*/
                    ArrayList<LinkedHashMap<String, String>> booklist = new ArrayList<>();
                    LinkedHashMap<String, String> bookingMap = new LinkedHashMap<>();
                    // The body is a one-entry booking list: driver_id "42" and bookingId "901"
                    // give {"driverId":"42","bookingArray":[{"bookId":"901"}]}, with the top-level
                    // keys possibly in another order; a missing driver id is sent as "0".
                    bookingMap.put("bookId", bookingId);
                    booklist.add(bookingMap);


                    mainObj.put("driverId", Pref.getValue(context, "driver_id", "0"));
                    mainObj.put("bookingArray", booklist);

                    String request = new Gson().toJson(mainObj);
                    showErrorLog("BookingARRAY" + request);
                    mUserFunction.getRedisBookStatus(request, new AsyncHttpResponseHandler() {
                        @Override
                        public void onSuccess(int i, Header[] headers, byte[] bytes) {

                            String responseTime = dateFormatter.format(Calendar.getInstance().getTime());

                            Utils.fireAPITracker(getActivity(), "getRedisBookStatus", "Success", Utils.calcTimeDifference(currentDateandTime, responseTime));
                            try {
                                String response = new String(bytes);
                                showErrorLog("getRedisBookStatus onSuccess response=>" + response);
                                // The progress bar is hidden again when the reply arrives.
                                Utils.hideProgressBar();
                                JSONObject mainObj = new JSONObject(response);
                                int status = mainObj.optInt("status");
                                String message = mainObj.optString("message");
                                // Status 1 means the booking is still open. Only a button click
                                // proceeds to accept it, with status 1 and cancel reason "0".
                                if (status == 1) {
                                    if (btnClick) {
                                        partnerAcceptBookingApi(1, "0");
                                    }
                                } else {
                                    // Any status other than 1 shows the server message and leaves:
                                    // dynamic-link entries reopen the dashboard, others set
                                    // isAccepted, pop the fragment and refresh the list.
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
                        public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {

                            String responseTime = dateFormatter.format(Calendar.getInstance().getTime());

                            Utils.fireAPITracker(getActivity(), "getRedisBookStatus", "Failure", Utils.calcTimeDifference(currentDateandTime, responseTime));

                            Utils.hideProgressBar();
                            Utils.showErrorScreen(getActivity(), Utils.errorStatusMessages(i), new Utils.TryAgainCallBack() {
                                @Override
                                public void onTryAgain() {
                                    if (mConnectionDetector.isConnectingToInternet()) {
                                        // Retry clears Const.IN_RECEIVER, hides the error screen
                                        // and runs the same check with the same btnClick.
                                        Const.IN_RECEIVER = false;
                                        Utils.hideErrorScreen(getActivity());
                                        checkAvailability(btnClick);
                                    }
                                }
                            });
                        }
                    });
                }
            } else {
                Utils.showErrorScreen(
                        getActivity(),
                        "Internet connection problem, try again"
                        , new Utils.TryAgainCallBack() {
                            @Override
                            public void onTryAgain() {
                                if (mConnectionDetector.isConnectingToInternet()) {
                                    Const.IN_RECEIVER = false;
                                    Utils.hideErrorScreen(getActivity());

                                    checkAvailability(btnClick);
                                }
                            }
                        });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Sends the accept for the loaded booking. status and cancelReason are passed through as text,
     * with the driver position, the timestamp and the fixed value "list"; the same status is later
     * given to onSuccessResponse, so a non-zero value selects its accept branch. bookingDetails
     * must be loaded, since the booking id comes from it.
     */
    private void partnerAcceptBookingApi(final int status, final String cancelReason) {
        TimeZone tz = TimeZone.getDefault();
        long hours = TimeUnit.MILLISECONDS.toHours(tz.getRawOffset());
        long minutes = Math.abs(TimeUnit.MILLISECONDS.toMinutes(tz.getRawOffset()) - TimeUnit.HOURS.toMinutes(hours));
        String strCurrentTimeZone = "";
        if (hours > 0) {
            strCurrentTimeZone = String.format("GMT+%d:%02d %s", hours, minutes, "");
        } else {
            strCurrentTimeZone = String.format("GMT%d:%02d %s", hours, minutes, "");
        }

        strCurrentTimeZone = strCurrentTimeZone.trim();
        try {
            // Requires both the +5:30 offset and automatic time; a missing AUTO_TIME setting is
            // logged and treated as passing.
            if (!strCurrentTimeZone.equals("GMT+5:30")
                    || Settings.Global.getInt(getActivity().getContentResolver(), Settings.Global.AUTO_TIME) != 1) {
                showAlertDialog();
                return;
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
        if (mConnectionDetector.isConnectingToInternet()) {
            // Uses the progress dialog rather than the progress bar, so the handlers close it with
            // hideProgressDialog.
            Utils.showProgressDialog(context, R.string.please_wait, false, true);
            Calendar cal1 = Calendar.getInstance();
            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            formattedDate = sdf1.format(cal1.getTime());
            // Here a missing coordinate defaults to "0.0", so the request goes out with 0.0
            // instead of failing to parse.
            Double startLatt = Double.parseDouble(Pref.getValue(getContext(), "driver_lati", "0.0"));
            Double startLong = Double.parseDouble(Pref.getValue(getContext(), "driver_longi", "0.0"));
            mUserFunction.partnerAcceptBookingApi("" + bookingDetails.getBookingDetail().getBookingId(), startLatt,
                    startLong, formattedDate, status + "", cancelReason, "list", new AsyncHttpResponseHandler() {
                        @Override
                        public void onSuccess(int i, Header[] headers, byte[] bytes) {
                            String result = new String(bytes);
                            // The progress dialog is closed first, whatever the reply says.
                            Utils.hideProgressDialog();
                            try {
                                showErrorLog("partnerAcceptBookingApi onSuccess response=>" + result);
                                JSONObject jsonObject = new JSONObject(result);
                                int apiStatus = jsonObject.optInt("status");
                                String message = jsonObject.optString("message");
                                // The exact message "Non-Compliance Detected" shows the sign-out
                                // dialog and returns before the status dispatch.
                                if (message.equals("Non-Compliance Detected")) {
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
                                // In the accept flow, 1003 is treated like 1001 and 1002 and goes
                                // to the logout listener. In the detail fetch, 1003 opens
                                // ChatActivity instead. 1004 only shows the message here.
                                if (apiStatus == 1003 || apiStatus == 1001 || apiStatus == 1002) {
                                    String message1 = jsonObject.optString("message");
                                    Utils.showToast(context, message1);
                                    logoutDeletedListener.userLogoutDeleted(apiStatus, message1);
                                } else if (apiStatus == 1004) {
                                    String message1 = jsonObject.optString("message");
                                    Utils.showToast(context, message1);
                                } else {
                                    // Any other status goes to onSuccessResponse with the status
                                    // this method was called with, not apiStatus, so the request
                                    // picks the branch and the reply's own "status" field decides
                                    // success inside it.
                                    onSuccessResponse(status, result);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                            // A network failure hides the dialog and offers a retry that repeats
                            // the accept with the same arguments.
                            Utils.hideProgressDialog();
                            Utils.showErrorScreen(context, Utils.errorStatusMessages(i), new Utils.TryAgainCallBack() {
                                @Override
                                public void onTryAgain() {
                                    if (mConnectionDetector.isConnectingToInternet()) {
                                        Utils.hideErrorScreen(context);

                                        partnerAcceptBookingApi(status, cancelReason);
                                    }
                                }
                            });
                            onSuccessResponse(status, null);
                        }
                    });
        } else {
            Utils.showErrorScreen(context, "Internet connection problem, try again", new Utils.TryAgainCallBack() {
                @Override
                public void onTryAgain() {
                    if (mConnectionDetector.isConnectingToInternet()) {
                        Utils.hideErrorScreen(context);

                        partnerAcceptBookingApi(status, cancelReason);
                    }
                }
            });
        }
    }


    /**
     * Routes log text through Utils.showErrorLog with this class's tag.
     */
    private void showErrorLog(String msg) {
        Utils.showErrorLog(TAG, msg);
    }

    /**
     * Handles both detail replies and accept replies. status 0 means the booking is open: a reply
     * status of "1" is parsed and drawn. Any other status is treated as an accept result: a reply
     * status of "1" turns the booking into the current job, while known failure messages send the
     * user back. A null or malformed result throws into the final catch and changes nothing.
     */
    private void onSuccessResponse(int status, String result) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            if (status == 0) {
                // getString throws when "status" is missing, so a reply without it is ignored
                // entirely.
                if (jsonObject.getString("status").equalsIgnoreCase("1")) {
                    bookingDetails = new Gson().fromJson(jsonObject.toString(), BookingDetails.class);
                    try {
                        // The button icon depends on the country code. "91" gets icon_help_line,
                        // and any other code gets the whatsapp drawable. A failure reading it gets
                        // icon_help_line.
                        if (bookingDetails.getBookingDetail().getCountryCode().equals("91")) {
                            mCallPassangerBtn.setBackgroundResource(R.drawable.icon_help_line);
                        } else {
                            mCallPassangerBtn.setBackgroundResource(R.drawable.whatsapp);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        mCallPassangerBtn.setBackgroundResource(R.drawable.icon_help_line);
                    }
                    /*save book id and status for ride boking location update*/
                    if (!Pref.getValue(context, Const.PREF_locBookId, "").equals("") && !Pref.getValue(context, "status", "").equals("")) {
                        // When a previous booking id and status are stored, location_update_time
                        // is reset to assigned_location_update_time, both defaulting to 900: a
                        // stored 300 with an assigned 900 becomes 900, and equal values are left
                        // alone.
                        if (!(Pref.getValue(context, "location_update_time", 900) == Pref.getValue(context, "assigned_location_update_time", 900))) {
                            Pref.setValue(context, "location_update_time", Pref.getValue(context, "assigned_location_update_time", 900));
                        }
                    }
                    // The drawn booking's id and status become the stored location-update booking,
                    // and its status is parsed into CurrentJobFragment.mapBookingStatus; a
                    // non-numeric status throws here and nothing is drawn.
                    Pref.setValue(context, Const.PREF_locBookId, bookingDetails.getBookingDetail().getBookingId());
                    Pref.setValue(context, "status", bookingDetails.getBookingDetail().getBookingStatus());

                    CurrentJobFragment.mapBookingStatus = Integer.parseInt(bookingDetails.getBookingDetail().getBookingStatus());


                    // Drawing comes only after the stored status is updated, so a booking whose
                    // status cannot be parsed is never drawn.
                    setBookingDetailInViews(bookingDetails.getBookingDetail());
                } else {
                    // At status 0 a failed reply shows its message; the taken-by-another messages
                    // collect analytics and set isAccepted without leaving, the cancelled message
                    // leaves the screen, and any other message clears isAccepted.
                    Utils.showToast(context, jsonObject.getString("message"));
                    if (jsonObject.getString("message").equalsIgnoreCase("Sorry, this ride is accepted by another driver") ||
                            jsonObject.getString("message").equalsIgnoreCase("Booking is already assigned to another driver.")) {
                        try {

                            // Collects analytics from the booking loaded earlier, since this
                            // branch did not parse a new one; if none is loaded, the empty catch
                            // skips the collection.
                            if (bookingDetails.getBookingDetail().getTripType().equals("1")) {
                                String type = "oneway";
                                if (requestedOrreturnSet.getVisibility() == View.VISIBLE) {
                                    if (requestedOrreturnSet.getText().toString().equals("REQUESTED")) {
                                        type = "requested";
                                    } else {
                                        type = "oneway";
                                    }
                                    if (requestedOrreturnSet.getText().toString().equals("RETURN SET")) {
                                        type = "return";
                                    }
                                }

                                properties.put("booking_type", "oneway");
                                params.putString("booking_type", "oneway");
                                properties.put("route", bookingDetails.getBookingDetail().getPickupCity().toLowerCase() + " to " + bookingDetails.getBookingDetail().getDropoffCity().toLowerCase());
                                params.putString("route", bookingDetails.getBookingDetail().getPickupCity().toLowerCase() + " to " + bookingDetails.getBookingDetail().getDropoffCity().toLowerCase());

                                properties.put("type", type);
                                params.putString("type", type);

                            }
                            if (bookingDetails.getBookingDetail().getTripType().equals("2")) {
                                properties.put("booking_type", "localpackage");
                                params.putString("booking_type", "localpackage");
                                properties.put("route", bookingDetails.getBookingDetail().getPickupCity().toLowerCase());
                                params.putString("route", bookingDetails.getBookingDetail().getPickupCity().toLowerCase());
                            }
                            if (bookingDetails.getBookingDetail().getTripType().equals("4") || bookingDetails.getBookingDetail().getTripType().equals("3")) {
                                properties.put("booking_type", "outstation");
                                params.putString("booking_type", "outstation");
                                properties.put("route", bookingDetails.getBookingDetail().getPickupCity().toLowerCase() + " to " + bookingDetails.getBookingDetail().getDropoffCity().toLowerCase().substring(0, bookingDetails.getBookingDetail().getDropoffCity().length() - 2));
                                params.putString("route", bookingDetails.getBookingDetail().getPickupCity().toLowerCase() + " to " + bookingDetails.getBookingDetail().getDropoffCity().toLowerCase().substring(0, bookingDetails.getBookingDetail().getDropoffCity().length() - 2));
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
                        Const.isAccepted = true;
                    } else if (jsonObject.getString("message").equalsIgnoreCase("Sorry, this ride is cancelled, accept another ride")) {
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
                if (jsonObject.getString("status").equalsIgnoreCase("1")) {
                    // Accept succeeded: the booking is marked "1", then the driver object is
                    // reloaded from the driverObject preference and given driver status 2 with
                    // this booking as its current job.
                    if (bookingDetails != null)
                        bookingDetails.getBookingDetail().setBookingStatus("1");
                    setVisibilityButtons(null);
                    try {
                        /*save book id and status for ride boking location update*/
                        String strDriverObject = Pref.getValue(context, "driverObject", "");
                        // An empty driverObject preference parses to null, so setDriverStatus
                        // throws and the catch below drops the navigation.
                        DefaultConfiguration.driverObject = new Gson().fromJson(strDriverObject, DriverObjectEntity.class);
                        DefaultConfiguration.driverObject.setDriverStatus(2);
                        BookingDetails.BookingDetailEntity currentJobEntity = bookingDetails.getBookingDetail();
                        // The job entity is marked "5" before being stored as the driver's current
                        // job and written back to preferences.
                        currentJobEntity.setBookingStatus("5");
                        DefaultConfiguration.driverObject.setCurrentJobDetail(currentJobEntity);

                        strDriverObject = new Gson().toJson(DefaultConfiguration.driverObject);
                        Pref.setValue(context, Const.PREF_locBookId, bookingDetails.getBookingDetail().getBookingId());
                        Pref.setValue(context, "status", bookingDetails.getBookingDetail().getBookingStatus());
                        CurrentJobFragment.mapBookingStatus = Integer.parseInt(bookingDetails.getBookingDetail().getBookingStatus());
                        Pref.setValue(context, "driverObject", strDriverObject);
                        // The pickup coordinates are stored twice, under pickup_* and geo* keys,
                        // before CurrentJobActivity opens with the trip type and this activity
                        // finishes.
                        Pref.setValue(context, "pickup_lati", currentJobEntity.getPickupCityLat());
                        Pref.setValue(context, "pickup_longi", currentJobEntity.getPickupCityLong());
                        Pref.setValue(context, "geoLati", currentJobEntity.getPickupCityLat());
                        Pref.setValue(context, "geoLongi", currentJobEntity.getPickupCityLong());
                        Intent intent = new Intent(context, CurrentJobActivity.class);
                        intent.putExtra("tripType", currentJobEntity.getTripType());
                        startActivity(intent);
                        getActivity().finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {

                    // A failed accept shows the server message, then picks a follow-up by exact,
                    // case-insensitive message text.
                    Utils.showToast(context, jsonObject.getString("message"));

                    // An outdated-version message re-registers the device token, which reopens the
                    // dashboard when that call returns status 1.
                    if (jsonObject.getString("message").equalsIgnoreCase("You are using older app version.Please use latest app!")) {
                        callUpdateDeviceId(Pref.getValue(context, "gcmToken", ""), Pref.getValue(context, "driver_id", ""));

                    } else if (jsonObject.getString("message").equalsIgnoreCase("Sorry, this ride is accepted by another driver") ||
                            jsonObject.getString("message").equalsIgnoreCase("Booking is already assigned to another driver.")) {
                        try {

                            if (bookingDetails.getBookingDetail().getTripType().equals("1")) {
                                String type = "oneway";
                                if (requestedOrreturnSet.getVisibility() == View.VISIBLE) {
                                    if (requestedOrreturnSet.getText().toString().equals("REQUESTED")) {
                                        type = "requested";
                                    } else {
                                        type = "oneway";
                                    }
                                    if (requestedOrreturnSet.getText().toString().equals("RETURN SET")) {
                                        type = "return";
                                    }
                                }
                                properties.put("booking_type", "oneway");
                                params.putString("booking_type", "oneway");
                                properties.put("route", bookingDetails.getBookingDetail().getPickupCity().toLowerCase() + " to " + bookingDetails.getBookingDetail().getDropoffCity().toLowerCase());
                                params.putString("route", bookingDetails.getBookingDetail().getPickupCity().toLowerCase() + " to " + bookingDetails.getBookingDetail().getDropoffCity().toLowerCase());
                                properties.put("type", type);
                                params.putString("type", type);
                            }
                            if (bookingDetails.getBookingDetail().getTripType().equals("2")) {
                                properties.put("booking_type", "localpackage");
                                params.putString("booking_type", "localpackage");
                                properties.put("route", bookingDetails.getBookingDetail().getPickupCity().toLowerCase());
                                params.putString("route", bookingDetails.getBookingDetail().getPickupCity().toLowerCase());
                            }
                            if (bookingDetails.getBookingDetail().getTripType().equals("4") || bookingDetails.getBookingDetail().getTripType().equals("3")) {
                                properties.put("booking_type", "outstation");
                                params.putString("booking_type", "outstation");
                                properties.put("route", bookingDetails.getBookingDetail().getPickupCity().toLowerCase() + " to " + bookingDetails.getBookingDetail().getDropoffCity().toLowerCase().substring(0, bookingDetails.getBookingDetail().getDropoffCity().length() - 2));
                                params.putString("route", bookingDetails.getBookingDetail().getPickupCity().toLowerCase() + " to " + bookingDetails.getBookingDetail().getDropoffCity().toLowerCase().substring(0, bookingDetails.getBookingDetail().getDropoffCity().length() - 2));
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
                        try {
                            Calendar cal1 = Calendar.getInstance();
                            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
                            sdf.format(cal1.getTime());
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // After a taken-by-another accept, dynamic-link entries reopen the
                        // dashboard; others set isAccepted, pop and refresh the list.
                        if (Const.isDynamicLink) {
                            navigateToDashboard();
                        } else {
                            Const.isAccepted = true;
                            backPress();
                            if (mRefreshList != null) {
                                mRefreshList.refreshRideList();
                            }
                        }
                    } else if (jsonObject.getString("message").equalsIgnoreCase("Sorry, this ride is cancelled, accept another ride")) {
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

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * method to set ride detail
     * on view
     *
     * @param rideDetail
     */
    private void setBookingDetailInViews(BookingDetails.BookingDetailEntity rideDetail) {
        // Draws a parsed booking, or placeholders when it is null. Badge and passenger block come
        // first, then the shared text, then the accept button and car, and finally the one-way or
        // other payment layout chosen by trip type.
        if (rideDetail != null) {

            try {
                if (rideDetail.getIsRequested().equals("1")) {
                    showErrorLog("inside Requested");
                    requestedOrreturnSet.setVisibility(View.VISIBLE);
                    requestedOrreturnSet.setText("REQUESTED");
                }
            } catch (Exception e) {
            }
            try {
                // Checked after the requested flag, so a booking with both flags "1" shows "RETURN
                // SET". A missing flag throws into its own empty catch and leaves the badge
                // unchanged.
                if (rideDetail.getIsReturnSet().equals("1")) {
                    showErrorLog("inside Return set");
                    requestedOrreturnSet.setVisibility(View.VISIBLE);
                    requestedOrreturnSet.setText("RETURN SET");

                }
            } catch (Exception e) {
            }

            // The payment area is made visible before any field is set, so it shows even if later
            // parsing fails.
            mRootView.findViewById(R.id.payment_main_lin).setVisibility(View.VISIBLE);
            try {
                // The passenger block appears only when the constructor flag is set and the name
                // is non-empty; booking status 4, a null name or an unparsable status hides it.
                if (showPassangerView && !rideDetail.getPassangerName().equals("")) {
                    mPassangerDetailLinearLayout.setVisibility(View.VISIBLE);
                } else {
                    mPassangerDetailLinearLayout.setVisibility(View.GONE);
                }
                if (Integer.parseInt(rideDetail.getBookingStatus()) == 4) {
                    mPassangerDetailLinearLayout.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
                mPassangerDetailLinearLayout.setVisibility(View.GONE);
            }
            // The payment icon is adjusted here only while the accept button is visible: hidden
            // for payment type "1", shown otherwise.
            if (mAcceptRideButton.getVisibility() == View.VISIBLE) {
                if (rideDetail.getPaymentType().equals("1")) {
                    mPaymentTypeImageView.setVisibility(View.GONE);
                } else {
                    mPaymentTypeImageView.setVisibility(View.VISIBLE);
                }
            }
            // Name and phone are shown as sent; the call button later reads the phone back from
            // this text view to build its dial or link URI.
            mPassangerNameTextView.setText(rideDetail.getPassangerName());
            mPassangerMobileNumberTextView.setText(rideDetail.getPassangerPhone());
            // Utils.formatDate converts the pickup time, printed with the pattern dd MMM, yyyy
            // HH:mm in the default locale and with a trailing space.
            String date = new SimpleDateFormat("dd MMM, yyyy HH:mm ").format(Utils.formatDate(rideDetail.getPickupDatetime()));
            mPickUpDateTimeTextView.setText(date);
            mPickUpAddressTextView.setText(rideDetail.getPickupAddress());
            mRideNameTextView.setText(Utils.getTripTYpeName(rideDetail));
            // The display id is wrapped in the display_booking_id string resource.
            mBookingDisplayIdTv.setText(getResources().
                    getString(R.string.display_booking_id, rideDetail.getDisplayBookingId()));

            try {
                // A non-numeric booking status throws before the empty-state view is hidden and
                // the main layout shown, so those keep their layout visibility.
                setButtonsView(Integer.parseInt(rideDetail.getBookingStatus()));
                mRootView.findViewById(R.id.activity_ride_detail_no_upcoming_tv).setVisibility(View.GONE);
                mCarTypeImageView.setVisibility(View.VISIBLE);
                mRootView.findViewById(R.id.mainViewLinearLayout).setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            }
            /*set car image as per car type*/
            try {
                // The car image comes from the numeric car type; a non-numeric type leaves the
                // previous image.
                mCarTypeImageView.setImageDrawable(context.getResources().
                        getDrawable(Utils.getCarImageAsPerBookingType(Integer.parseInt(rideDetail.getCarType()))));
            } catch (Exception e) {
                e.printStackTrace();
            }
            /*here we are setting name of cars to the view*/
            try {
                mCarNameTv.setText(rideDetail.getCarTypeName());
            } catch (Exception e) {
                mCarNameTv.setText("-");
                e.printStackTrace();
            }
            // Trip type "1" uses the one-way breakdown, hides the other extras and shows its
            // drop-off row. Any other type uses other_linear, showing the drop-off row only for
            // type 0, and the destination link and trip days only for type 4.
            if (rideDetail.getTripType().equals("1")) {
                other_linear.setVisibility(View.GONE);
                oneway_linear.setVisibility(View.VISIBLE);
                mTotalDriverAllowanceLin.setVisibility(View.GONE);
                mRootView.findViewById(R.id.extra_charge_details_lin).setVisibility(View.GONE);
                mRootView.findViewById(R.id.outstation_extra_charge_details_lin).setVisibility(View.GONE);

                // These lookups must come before setOnewayBookingPaymentDetail, which writes into
                // them.
                mOWFareTextView = (TextView) mRootView.findViewById(R.id.ow_fare_tv_1);
                mOWCashPrepaidOnlineTextView = (TextView) mRootView.findViewById(R.id.ow_cash_collect_prepaid_online);

                mOWCashToBeCollectedTextView = (TextView) mRootView.findViewById(R.id.ow_cash_to_be_collected_tv);
                mOWCommissionTaxesTextView = (TextView) mRootView.findViewById(R.id.ow_commission_tv_1);
                mOWPaymentPrepaidOnlineTextView = (TextView) mRootView.findViewById(R.id.ow_service_tax_tv_2);
                mOWPAymentToOnewayTextView = (TextView) mRootView.findViewById(R.id.ow_payment_to_oneway_tv);
                mOWNetDriIncomeFareTextView = (TextView) mRootView.findViewById(R.id.ow_fare_tv_2);
                mOWNetDriIncomeCommisionTextView = (TextView) mRootView.findViewById(R.id.ow_commission_tv_2);
                mOWNetDriverIncomeTv = (TextView) mRootView.findViewById(R.id.ow_net_driver_income_tv);

                if (Integer.parseInt(rideDetail.getTripType()) == 1) {
                    mRootView.findViewById(R.id.ride_details_layout_dropoff_lin).setVisibility(View.VISIBLE);
                    mDropOffAddressTextView.setText(rideDetail.getDropoffAddress());

                } else if (Integer.parseInt(rideDetail.getTripType()) == 0) {
                    mRootView.findViewById(R.id.ride_details_layout_dropoff_lin).setVisibility(View.VISIBLE);
                    mDropOffAddressTextView.setText(rideDetail.getDropoffAddress());

                } else {
                    mRootView.findViewById(R.id.ride_details_layout_dropoff_lin).setVisibility(View.GONE);
                }
                setOnewayBookingPaymentDetail(rideDetail);
            } else {
                oneway_linear.setVisibility(View.GONE);
                other_linear.setVisibility(View.VISIBLE);

                if (rideDetail.getTripType().equals("4")) {
                    mRideDestiTextView.setVisibility(View.VISIBLE);
                    mRideDetailTripDaysLin.setVisibility(View.VISIBLE);
                } else {
                    mRideDestiTextView.setVisibility(View.GONE);
                    mRideDetailTripDaysLin.setVisibility(View.GONE);
                }
                if (Integer.parseInt(rideDetail.getTripType()) == 1) {
                    mRootView.findViewById(R.id.ride_details_layout_dropoff_lin).setVisibility(View.VISIBLE);
                    mDropOffAddressTextView.setText(rideDetail.getDropoffAddress());

                } else if (Integer.parseInt(rideDetail.getTripType()) == 0) {
                    mRootView.findViewById(R.id.ride_details_layout_dropoff_lin).setVisibility(View.VISIBLE);
                    mDropOffAddressTextView.setText(rideDetail.getDropoffAddress());

                } else {
                    mRootView.findViewById(R.id.ride_details_layout_dropoff_lin).setVisibility(View.GONE);
                }
                // setBookingPaymentDetail draws the summary and, through
                // visibleViewsBasedOnBookingStatus, the full breakdown for statuses 0 and 4.
                setBookingPaymentDetail(rideDetail);
            }
        } else {
            setDefaultRideDetails();
        }
    }

    /**
     * Fills the one-way breakdown. Example: final amount 1000, toll 100, service tax 50, driver
     * GST 10, commission 150 and online payment 200 give gross 1150.0, cash to collect 950.0,
     * total commission 210.0, payment 10.0 and net income 1150.0 - 210.0 = 940.0. A missing or
     * non-numeric final amount falls back to the base fare; a null base fare returns, and any
     * other failure is swallowed with nothing written.
     */
    private void setOnewayBookingPaymentDetail(BookingDetails.BookingDetailEntity rideDetail) {
        try {
            /*base fare*/
            float baseFare = 0;
            try {
                baseFare = Float.parseFloat(rideDetail.getFinalAmount());
            } catch (Exception e) {
                try {
                    baseFare = Float.parseFloat(rideDetail.getBaseFareAmount());
                } catch (NullPointerException ne) {
                    return;
                }
            }

            /*total driver aloowance*/
            mTotalDriverAllowanceLin.setVisibility(View.GONE);

            /*service Tax*/
            float serviceTax = (Float.parseFloat(rideDetail.getServiceTax()));
            // The driver GST is added into the commission total below. A missing service tax or
            // GST throws before any view is set.
            float driverGst = (Float.parseFloat(rideDetail.getDriverGST()));
            try {
                Float.parseFloat(rideDetail.getServiceTaxPER());
            } catch (Exception e) {
            }

            /*commission*/
            float commission = (Float.parseFloat(rideDetail.getCommission()));

            /*gross collection*/
            float grossCollection = baseFare + Float.parseFloat(rideDetail.getTollTax()) + serviceTax;

            /*Online payment*/
            float onlinePayment = Float.parseFloat(rideDetail.getOnlinePayment());


            // The fare row shows the gross: base fare plus toll plus service tax.
            mOWFareTextView.setText(String.valueOf(grossCollection));
            mOWCashPrepaidOnlineTextView.setText("-" + String.valueOf(onlinePayment));
            mOWCashToBeCollectedTextView.setText(String.valueOf(grossCollection - onlinePayment));//Gross Collection - Cash Prepaid/Online(Remaining Cash)
            // Commission, service tax and driver GST form the total from which the next rows
            // subtract the online payment and which is deducted from income.
            float totalCommission = commission + serviceTax + driverGst;
            mOWCommissionTaxesTextView.setText(String.valueOf(totalCommission));
            mOWPaymentPrepaidOnlineTextView.setText("-" + String.valueOf(onlinePayment));
            mOWPAymentToOnewayTextView.setText(String.valueOf(totalCommission - onlinePayment));//Total Commission + Service Tax - Cash Prepaid/Online
            // totalNetIncome repeats the gross sum, so net income is gross minus total commission.
            float totalNetIncome = baseFare + serviceTax + Float.parseFloat(rideDetail.getTollTax());
            mOWNetDriIncomeFareTextView.setText(String.valueOf(totalNetIncome));
            mOWNetDriIncomeCommisionTextView.setText("-" + String.valueOf(totalCommission));
            mOWNetDriverIncomeTv.setText(String.valueOf(totalNetIncome - totalCommission));//Net Driver Income ['Fare' - 'Commission']



        } catch (NullPointerException e) {

        } catch (Exception e) {

        }
    }

    /**
     * Fills the summary for non-one-way bookings: base fare, service tax with its percentage, cash
     * to collect and commission, plus allowance and trip days for type 4.
     * visibleViewsBasedOnBookingStatus runs before the summary text is written, so status 2 leaves
     * the screen first. A missing tax or commission, or a non-numeric status, stops the method in
     * the empty catch.
     */
    private void setBookingPaymentDetail(BookingDetails.BookingDetailEntity rideDetail) {
        try {
            /*base fare*/
            float baseFare = 0;
            try {
                baseFare = Float.parseFloat(rideDetail.getFinalAmount());
            } catch (Exception e) {
                try {
                    baseFare = Float.parseFloat(rideDetail.getBaseFareAmount());
                } catch (NullPointerException ne) {
                    return;
                }
            }


            /*total driver aloowance*/
            float totalDriverAllowance = 0;
            // Allowance and trip days are each optional: a value that fails to parse leaves its
            // row or text as it was.
            if (rideDetail.getTripType().equals("4")) {
                try {
                    totalDriverAllowance = Float.parseFloat(rideDetail.getTotalDriverAllowance());
                    mTotalDriverAllowanceLin.setVisibility(View.VISIBLE);
                    mOutstationTotalDriverAllowanceTv.setText(String.valueOf(totalDriverAllowance));
                } catch (Exception e) {
                }
                try {
                    int totalTripDays = Integer.parseInt(rideDetail.getTotalTripDays());
                    mRideTripDaysTv.setText(String.valueOf(totalTripDays));
                } catch (Exception e) {
                }
            } else {
                mTotalDriverAllowanceLin.setVisibility(View.GONE);
            }


            /*service Tax*/
            float serviceTax = (Float.parseFloat(rideDetail.getServiceTax()));

            /*service Tax Percentage*/
            float serviceTaxPer = 0;
            // When no percentage is sent it is derived from the amounts: service tax 90 on a base
            // of 1800 gives 100 × 90 / 1800 = 5.0. A base of 0 makes it Infinity, or NaN when the
            // tax is also 0.
            try {
                serviceTaxPer = (Float.parseFloat(rideDetail.getServiceTaxPER()));
            } catch (Exception e) {
                serviceTaxPer = 100 * serviceTax / baseFare;
            }


            /*commission*/
            float commission = (Float.parseFloat(rideDetail.getCommission()));

            /*check booking status*/
            visibleViewsBasedOnBookingStatus(rideDetail);
            /*base fare*/
            mBaseFareTv.setText(getResources().
                    getString(R.string.base_fare_string, baseFare));
            /*service tax*/
            mServiceTaxTv.setText(getResources().
                    getString(R.string.service_tax, serviceTax, serviceTaxPer));
            /*cash to be collected*/
            if (rideDetail.getPaymentType().equals("1")) {
                // Payment type "2" uses the paid-online text and every other type the
                // cash-to-collect text; both show base fare plus service tax, for example 1800 +
                // 90 = 1890.
                mCashTobeCollectedTv.setText(getResources().
                        getString(R.string.case_tobe_collected, baseFare + serviceTax));
            } else if (rideDetail.getPaymentType().equals("2")) {
                mCashTobeCollectedTv.setText(getResources().
                        getString(R.string.paid_online, baseFare + serviceTax));
            } else {
                mCashTobeCollectedTv.setText(getResources().
                        getString(R.string.case_tobe_collected, baseFare + serviceTax));
            }
            /*commission*/
            mCommissionTv.setText(getResources().
                    getString(R.string.commision, commission));
        } catch (NullPointerException e) {

        } catch (Exception e) {

        }
    }

    /**
     * method to visible view as per booking status
     *
     * @param rideDetail
     */
    private void visibleViewsBasedOnBookingStatus(BookingDetails.BookingDetailEntity rideDetail) {
        // A non-numeric status throws to the caller. The payment icon shows for any payment type
        // other than "1"; status 0 or 4 draws the full breakdown, status 2 leaves the screen as
        // the other not-available paths do, and other statuses change nothing more.
        int bookingStatus = Integer.parseInt(rideDetail.getBookingStatus());
        if (!rideDetail.getPaymentType().equals("1")) {
            mPaymentTypeImageView.setVisibility(View.VISIBLE);
        } else {
            mPaymentTypeImageView.setVisibility(View.GONE);

        }
        switch (bookingStatus) {
            case 0:
            case 4:
                showRequestedBooking(rideDetail);
                break;
            case 2:
                try {
                    // Status 2 closes the screen before the caller writes its summary fields.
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
                break;
        }
    }


    /**
     * Draws the full breakdown. The one-way branch repeats setBookingDetailInViews; other trip
     * types get fare, taxes, discount, gross, online payment, cash, commission and net income,
     * plus extra-charge rows by trip type. An uncaught parse failure, such as a missing base fare
     * or discount, ends in the empty catch, keeping the rows written so far.
     */
    private void showRequestedBooking(BookingDetails.BookingDetailEntity rideDetail) {
        try {

            mRootView.findViewById(R.id.payment_main_lin).setVisibility(View.VISIBLE);

            if (rideDetail.getTripType().equals("1")) {
                other_linear.setVisibility(View.GONE);
                oneway_linear.setVisibility(View.VISIBLE);
                mTotalDriverAllowanceLin.setVisibility(View.GONE);
                mRootView.findViewById(R.id.extra_charge_details_lin).setVisibility(View.GONE);
                mRootView.findViewById(R.id.outstation_extra_charge_details_lin).setVisibility(View.GONE);

                mOWFareTextView = (TextView) mRootView.findViewById(R.id.ow_fare_tv_1);
                mOWCashPrepaidOnlineTextView = (TextView) mRootView.findViewById(R.id.ow_cash_collect_prepaid_online);

                mOWCashToBeCollectedTextView = (TextView) mRootView.findViewById(R.id.ow_cash_to_be_collected_tv);
                mOWCommissionTaxesTextView = (TextView) mRootView.findViewById(R.id.ow_commission_tv_1);
                mOWPaymentPrepaidOnlineTextView = (TextView) mRootView.findViewById(R.id.ow_service_tax_tv_2);
                mOWPAymentToOnewayTextView = (TextView) mRootView.findViewById(R.id.ow_payment_to_oneway_tv);
                mOWNetDriIncomeFareTextView = (TextView) mRootView.findViewById(R.id.ow_fare_tv_2);
                mOWNetDriIncomeCommisionTextView = (TextView) mRootView.findViewById(R.id.ow_commission_tv_2);
                mOWNetDriverIncomeTv = (TextView) mRootView.findViewById(R.id.ow_net_driver_income_tv);

                if (Integer.parseInt(rideDetail.getTripType()) == 1) {
                    mRootView.findViewById(R.id.ride_details_layout_dropoff_lin).setVisibility(View.VISIBLE);
                    mDropOffAddressTextView.setText(rideDetail.getDropoffAddress());

                } else if (Integer.parseInt(rideDetail.getTripType()) == 0) {
                    mRootView.findViewById(R.id.ride_details_layout_dropoff_lin).setVisibility(View.VISIBLE);
                    mDropOffAddressTextView.setText(rideDetail.getDropoffAddress());

                } else {
                    mRootView.findViewById(R.id.ride_details_layout_dropoff_lin).setVisibility(View.GONE);
                }
                setOnewayBookingPaymentDetail(rideDetail);
            } else {
                oneway_linear.setVisibility(View.GONE);
                other_linear.setVisibility(View.VISIBLE);

                // Non-one-way rows are looked up on each call instead of being kept in fields.
                TextView faretv_1 = (TextView) mRootView.findViewById(R.id.fare_tv_1);
                TextView serviceTaxTv_1 = (TextView) mRootView.findViewById(R.id.service_tax_tv_1);
                TextView tollTaxTv = (TextView) mRootView.findViewById(R.id.toll_tax_tv);
                TextView grossCollectionTv = (TextView) mRootView.findViewById(R.id.gross_collection_tv);
                TextView onlinePaymentTv = (TextView) mRootView.findViewById(R.id.online_payment_tv);
                TextView discountTv = (TextView) mRootView.findViewById(R.id.discount_amount_tv);
                TextView cashCollectTv = (TextView) mRootView.findViewById(R.id.cash_to_be_collected_tv);
                TextView serviceTaxMinusDiscountTv = (TextView) mRootView.findViewById(R.id.textView10);
                TextView amountMinusOnlinePaymentTv = (TextView) mRootView.findViewById(R.id.textView11);


                TextView commissionTv_1 = (TextView) mRootView.findViewById(R.id.commission_tv_1);
                TextView serviceTaxTv_2 = (TextView) mRootView.findViewById(R.id.service_tax_tv_2);
                TextView paymentToOnewayTv = (TextView) mRootView.findViewById(R.id.payment_to_oneway_tv);
                TextView fareTv_2 = (TextView) mRootView.findViewById(R.id.fare_tv_2);
                TextView commissionTv_2 = (TextView) mRootView.findViewById(R.id.commission_tv_2);
                TextView netDriverIncomeTv = (TextView) mRootView.findViewById(R.id.net_driver_income_tv);
                TextView extaKmTv_1 = (TextView) mRootView.findViewById(R.id.extra_km_tv);
                TextView extaKmCommTv_1 = (TextView) mRootView.findViewById(R.id.extra_km_comm_tv);
                TextView extaLocalMinTv_1 = (TextView) mRootView.findViewById(R.id.extra_hr_tv);
                TextView extaLocalMinCommTv_1 = (TextView) mRootView.findViewById(R.id.extra_hr_comm_tv);
                /*base fare*/
                float baseFare;
                // Both attempts parse the same field, so a bad base fare throws out of the catch
                // and ends the method before any row is written.
                try {
                    baseFare = Float.parseFloat(rideDetail.getBaseFareAmount());
                } catch (Exception e) {
                    baseFare = Float.parseFloat(rideDetail.getBaseFareAmount());
                }
                faretv_1.setText(String.valueOf(baseFare));
                /*servive Tax*/
                float serviceTax;
                try {
                    // Service tax falls back to 0 when it fails to parse, and that 0 flows into
                    // gross, both tax rows and the payment total.
                    serviceTax = Float.parseFloat(rideDetail.getServiceTax());
                } catch (Exception e) {
                    e.printStackTrace();
                    serviceTax = 0;
                }

                serviceTaxTv_1.setText(String.valueOf(serviceTax));
                /*Toll Tax.*/
                float tollTax;
                try {
                    tollTax = Float.parseFloat(rideDetail.getTollTax());
                } catch (Exception e) {
                    e.printStackTrace();
                    tollTax = 0;
                }
                // A toll of 0 or less, or one that fails to parse, hides the toll row along with
                // textView10 and textView11.
                if (tollTax > 0) {
                    tollTaxTv.setText(String.valueOf(tollTax));
                } else {
                    tollTaxTv.setVisibility(View.GONE);
                    serviceTaxMinusDiscountTv.setVisibility(View.GONE);
                    amountMinusOnlinePaymentTv.setVisibility(View.GONE);
                }
                /*Discount.*/
                float discount;
                // Discount has no fallback: a missing or non-numeric value ends the method with
                // fare, tax and toll already written.
                discount = Float.parseFloat(rideDetail.getDiscountAmount());
                discountTv.setText(String.valueOf(discount));
                /*Gross Collection*/
                float totalAmountToBeCollected;

                totalAmountToBeCollected = 0f;
                try {

                    // The allowance is read from the static bookingDetails, not from rideDetail,
                    // and stays 0 when it is missing; only trip type "4" adds it.
                    totalAmountToBeCollected = Float.parseFloat(bookingDetails.getBookingDetail().getTotalDriverAllowance());
                } catch (Exception e) {
                }
                if (rideDetail.getTripType().equals("4")) {
                    // Example for type 4: base 3000, tax 150, toll 200, allowance 600 and discount
                    // 100 give 3000 + 150 + 200 + 600 - 100 = 3850. Other types leave out the
                    // allowance, giving 3250.
                    totalAmountToBeCollected = baseFare + serviceTax + tollTax + totalAmountToBeCollected + (-discount);
                } else {
                    totalAmountToBeCollected = baseFare + serviceTax + tollTax + (-discount);
                }

                grossCollectionTv.setText(String.valueOf(totalAmountToBeCollected));
                /*online payment*/
                float onlinePayment;
                try {
                    onlinePayment = Float.parseFloat(rideDetail.getOnlinePayment());
                } catch (Exception e) {
                    onlinePayment = 0;
                    e.printStackTrace();
                }
                onlinePaymentTv.setText(String.valueOf(onlinePayment));

                /*cash collection*/
                float cashToBeCollect = totalAmountToBeCollected - onlinePayment;
                // Cash to collect is gross minus online payment, for example 3850 - 1000 = 2850;
                // an online payment that fails to parse counts as 0.
                cashCollectTv.setText(String.valueOf(cashToBeCollect));

                /*commission*/
                float commission = Float.parseFloat(rideDetail.getCommission());
                // Commission has no fallback. The payment row is commission plus service tax, for
                // example 400 + 150 = 550, and net income is base fare minus commission, 3000 -
                // 400 = 2600, leaving out toll, allowance and discount.
                commissionTv_1.setText(String.valueOf(commission));
                /*service tax*/
                serviceTaxTv_2.setText(String.valueOf(serviceTax));
                /*payment to Oneway*/
                paymentToOnewayTv.setText(String.valueOf(commission + serviceTax));
                fareTv_2.setText(String.valueOf(baseFare));
                commissionTv_2.setText(String.valueOf(commission));
                netDriverIncomeTv.setText(String.valueOf((baseFare) - commission));

                // Extra-charge rows by trip type: 1 shows none, 2 shows extra km and extra hour
                // charges with their commissions, 4 shows the outstation rate per km, commission
                // per km and driver allowance, 3 shows only the extra km rows, and any other type
                // hides both sections. Each row hides itself when its value fails to parse.
                if (Integer.parseInt(rideDetail.getTripType()) == 1) {
                    mTotalDriverAllowanceLin.setVisibility(View.GONE);
                    mRootView.findViewById(R.id.extra_charge_details_lin).setVisibility(View.GONE);
                    mRootView.findViewById(R.id.outstation_extra_charge_details_lin).setVisibility(View.GONE);
                } else if (Integer.parseInt(rideDetail.getTripType()) == 2) {
                    mTotalDriverAllowanceLin.setVisibility(View.GONE);
                    mRootView.findViewById(R.id.extra_charge_details_lin).setVisibility(View.VISIBLE);
                    mRootView.findViewById(R.id.outstation_extra_charge_details_lin).setVisibility(View.GONE);
                    extaLocalMinTv_1.setVisibility(View.VISIBLE);
                    extaLocalMinCommTv_1.setVisibility(View.VISIBLE);
                    extaKmTv_1.setVisibility(View.VISIBLE);
                    extaKmCommTv_1.setVisibility(View.VISIBLE);
                    try {
                        // Each extra-charge value is formatted into its string resource; a parse
                        // failure hides only that row.
                        float extraKm = Float.parseFloat(rideDetail.getExtraKilometerCharge());
                        extaKmTv_1.setText(getResources().getString(R.string.extra_kilometer_charge, extraKm));
                    } catch (Exception e) {
                        extaKmTv_1.setVisibility(View.GONE);
                        e.printStackTrace();
                    }
                    try {
                        float extraLocalHoursCharges = Float.parseFloat(rideDetail.getExtraHourCharge());
                        extaLocalMinTv_1.setText(getResources().getString(R.string.local_extra_hours_charge, extraLocalHoursCharges));
                    } catch (Exception e) {
                        extaLocalMinTv_1.setVisibility(View.GONE);
                        e.printStackTrace();
                    }
                    try {
                        float comm = Float.parseFloat(rideDetail.getExtraKilometerCommissionCharge());
                        extaKmCommTv_1.setText(getResources().getString(R.string.extra_kilometer_comm_charge, comm));
                    } catch (Exception e) {
                        extaKmCommTv_1.setVisibility(View.GONE);
                        e.printStackTrace();
                    }
                    try {
                        float comm = Float.parseFloat(rideDetail.getExtraHourCommissionCharge());
                        extaLocalMinCommTv_1.setText(getResources().getString(R.string.extra_local_min_comm_charge, comm));
                    } catch (Exception e) {
                        extaLocalMinCommTv_1.setVisibility(View.GONE);
                        e.printStackTrace();
                    }
                } else if (Integer.parseInt(rideDetail.getTripType()) == 4) {
                    mTotalDriverAllowanceLin.setVisibility(View.VISIBLE);
                    mRootView.findViewById(R.id.outstation_extra_charge_details_lin).setVisibility(View.VISIBLE);
                    mRootView.findViewById(R.id.extra_charge_details_lin).setVisibility(View.GONE);
                    // Outstation views are looked up only in this branch, so they stay null until
                    // a type 4 booking is drawn here.
                    mOutstationExtraKmTv = (TextView) mRootView.findViewById(R.id.outstation_extra_km_tv);
                    mOutstationExtraKmCommTv = (TextView) mRootView.findViewById(R.id.outstation_extra_km_comm_tv);
                    mOutstationDriverAllowanceTv = (TextView) mRootView.findViewById(R.id.outstation_driver_allowance_tv);

                    try {
                        float ratePerKm = Float.parseFloat(rideDetail.getRatePerKm());
                        mOutstationExtraKmTv.setText(getResources().getString(R.string.extra_kilometer_charge, ratePerKm));
                    } catch (Exception e) {
                        mOutstationExtraKmTv.setVisibility(View.GONE);
                        e.printStackTrace();
                    }
                    try {
                        float comm = Float.parseFloat(rideDetail.getCommissionPerKm());
                        mOutstationExtraKmCommTv.setText(getResources().getString(R.string.outstation_extra_kilometer_comm_charge, comm));
                    } catch (Exception e) {
                        mOutstationExtraKmCommTv.setVisibility(View.GONE);
                        e.printStackTrace();
                    }
                    try {
                        float driverAllowance = Float.parseFloat(rideDetail.getDriverAllowance());
                        mOutstationDriverAllowanceTv.setText(String.valueOf(driverAllowance));
                    } catch (Exception e) {
                        mOutstationDriverAllowanceTv.setVisibility(View.GONE);
                        e.printStackTrace();
                    }
                } else if (Integer.parseInt(rideDetail.getTripType()) == 3) {
                    mTotalDriverAllowanceLin.setVisibility(View.GONE);
                    mRootView.findViewById(R.id.extra_charge_details_lin).setVisibility(View.VISIBLE);
                    mRootView.findViewById(R.id.outstation_extra_charge_details_lin).setVisibility(View.GONE);
                    extaKmTv_1.setVisibility(View.VISIBLE);
                    extaKmCommTv_1.setVisibility(View.VISIBLE);
                    extaLocalMinTv_1.setVisibility(View.GONE);
                    extaLocalMinCommTv_1.setVisibility(View.GONE);
                    try {
                        float extraKm = Float.parseFloat(rideDetail.getExtraKilometerCharge());
                        extaKmTv_1.setText(getResources().getString(R.string.extra_kilometer_charge, extraKm));
                    } catch (Exception e) {
                        extaKmTv_1.setVisibility(View.GONE);
                        e.printStackTrace();
                    }

                    try {
                        float comm = Float.parseFloat(rideDetail.getExtraKilometerCommissionCharge());
                        extaKmCommTv_1.setText(getResources().getString(R.string.extra_kilometer_comm_charge, comm));
                    } catch (Exception e) {
                        extaKmCommTv_1.setVisibility(View.GONE);
                        e.printStackTrace();
                    }
                } else {
                    mRootView.findViewById(R.id.extra_charge_details_lin).setVisibility(View.GONE);
                    mRootView.findViewById(R.id.outstation_extra_charge_details_lin).setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * method to show drop address dialog
     */
    private void showDropAddressDialog() {
        // Lists the route in a dialog: the pickup city on top, then the dropoff text with every
        // "->" turned into a blank line. It reads the static bookingDetails, so it needs a loaded
        // booking.
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_view_address);
        LinearLayout mainLin = (LinearLayout) dialog.findViewById(R.id.layout_main);
        LinearLayout mainLin1 = (LinearLayout) dialog.findViewById(R.id.layout_main1);
        LinearLayout cancelLin = (LinearLayout) dialog.findViewById(R.id.layout_cancel_dialog);
        TextView pickupcity = (TextView) dialog.findViewById(R.id.out_station_dialog_pickup_city_name);
        pickupcity.setTextSize(15);

        pickupcity.setText(bookingDetails.getBookingDetail().getPickupCity());

        FontUtils.setCustomFont(mainLin1, context.getAssets());
        TextView destiTextView = new TextView(context);
        destiTextView.setText(bookingDetails.getBookingDetail().getDropoffCity());
        // Only this second setText counts: "A->B" becomes "A", two newlines, "B", then a space and
        // two newlines.
        destiTextView.setText(bookingDetails.getBookingDetail().getDropoffCity().replace("->", "\n\n") + " \n\n");
        destiTextView.setTextSize(15);
        FontUtils.setCustomFont(destiTextView, context.getAssets());
        // A new TextView is added on each call, but each call also builds a new dialog, so entries
        // do not pile up.
        mainLin.addView(destiTextView);
        cancelLin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Shows the downloaded image in a dialog that neither back nor outside taps close. OK hides
     * the dashboard sections and banner, opens ProfileActivity and finishes this activity.
     */
    public void showDocumentPendingPopup(final Bitmap bmp) {

        showErrorLog("show document pending popup");

        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.dialog_document_pending_popup, null);
        FontUtils.setCustomFont(view, context.getAssets());
        builder.setView(view);

        final Button mOkBtn = (Button) view.findViewById(R.id.dialog_document_pending_ok);
        ImageView img = (ImageView) view.findViewById(R.id.document_pending_image);
        img.setImageBitmap(bmp);

        final AlertDialog alertDialogUnAssign = builder.create();
        alertDialogUnAssign.setCancelable(false);
        alertDialogUnAssign.setCanceledOnTouchOutside(false);
        alertDialogUnAssign.show();
        mOkBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialogUnAssign.dismiss();
                DashBoardActivity.mTransactionHistoryLin.setVisibility(View.GONE);
                DashBoardActivity.mHomeLin.setVisibility(View.GONE);
                DashBoardActivity.mMyPastLin.setVisibility(View.GONE);
                DashBoardActivity.mPerformanceLin.setVisibility(View.GONE);
                DashBoardActivity.mPayCommissionLin.setVisibility(View.GONE);
                DashBoardActivity.imgBanner.setVisibility(View.GONE);
                Intent intent = new Intent(getContext(), ProfileActivity.class);
                startActivity(intent);
                getActivity().finish();
            }
        });
    }


    /**
     * Shows a non-cancelable suspension dialog whose text wraps the maxOutstandingAmount
     * preference, default 0, between two string resources. Its button opens PaymentModeActivity
     * with from=RideDetails and finishes this activity.
     */
    public void showSuspendedPopup() {
        showErrorLog("show suspend  popup");
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.dialog_suspended_popup, null);
        FontUtils.setCustomFont(view, context.getAssets());
        builder.setView(view);

        int maxOutstandingAmount = Pref.getValue(getActivity(), "maxOutstandingAmount", 0);

        final TextView messageTV = (TextView) view.findViewById(R.id.dialog_suspended_message);
        final Button mChatBtn = (Button) view.findViewById(R.id.dialog_suspended_btn_chat);
        messageTV.setText(getResources().getString(R.string.suspended_dco_popup_message_part1) + " " + String.valueOf(maxOutstandingAmount) + " " + getResources().getString(R.string.suspended_dco_popup_message_part2));
        final AlertDialog alertDialogUnAssign = builder.create();
        alertDialogUnAssign.setCancelable(false);
        alertDialogUnAssign.setCanceledOnTouchOutside(false);
        alertDialogUnAssign.show();
        mChatBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialogUnAssign.dismiss();
                Intent paymentIntent = new Intent(context, PaymentModeActivity.class);
                paymentIntent.putExtra("from", "RideDetails");
                startActivity(paymentIntent);
                getActivity().finish();
            }
        });
    }

    /**
     * Shows the time-setting alert; its OK button has no listener of its own and only dismisses,
     * and each dismissal calls timeZoneLogoutDeleted. Any exception while building or showing is
     * swallowed, so no dialog appears.
     */
    public void showAlertDialog() {
        try {
            // If the earlier dialog is still showing, its dismiss listener is removed first, so
            // replacing it does not run timeZoneLogoutDeleted.
            if (alertDialog != null) {
                alertDialog.setOnDismissListener(null);
                alertDialog.dismiss();
            }

            final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AppCompatAlertDialogStyle);

            // Set the Alert Dialog Message
            builder.setTitle("Incorrect System Time");
            builder.setMessage("Set TimeZone = India & Time = Automatic");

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
        } catch (Exception e) {
        }
    }


    /**
     * Same sign-out dialog for the non-compliance reply. Unlike showAlertDialog, the old dialog
     * keeps its dismiss listener, so replacing one that is still showing runs
     * timeZoneLogoutDeleted for it first.
     */
    public void showNonComplianceAlertDialog() {
        try {
            if (nonComplianceDialog != null) {
                nonComplianceDialog.dismiss();
            }

            final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AppCompatAlertDialogStyle);

            // Set the Alert Dialog Message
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
     * Signs the user out: clears the preferences, writes back gcmToken and user_login false, and
     * opens SignInActivity.
     */
    public void timeZoneLogoutDeleted() {
        Pref.setValue(getActivity(), "RIDE_BUZZER_ON", false);
        Pref.setValue(getActivity(), "SHARING_RIDE_BUZZER_ON", false);
        /*get device token item from preference*/
        String deviceToken = Pref.getValue(getActivity(), "gcmToken", "");
        // The device token is read before the wipe and written back after it, so it is kept across
        // Pref.deleteAll.
        Pref.deleteAll(getActivity());
        /*again save device token id here after deleting prefernece*/
        Pref.setValue(getActivity(), "gcmToken", deviceToken);
        Pref.setValue(getActivity(), "user_login", false);
        Intent i = new Intent(getActivity(), SignInActivity.class);
        // NEW_TASK with CLEAR_TASK removes every activity of the task, so back cannot return to
        // this screen after sign-out.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
        getActivity().finish();
    }

    /**
     * Api to update the gcm token of the user if app has changed
     *
     * @param gcmToken
     * @param driverId
     */
    public void callUpdateDeviceId(final String gcmToken, final String driverId) {
        // Sends the driver id, the token and the app version code; only a reply with status 1
        // stores the token and reopens the dashboard, and failures are ignored.
        mUserFunction.updateDriverDeviceId(driverId, gcmToken, Utils.getAppVersionCode(context), new AsyncHttpResponseHandler() {

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] response) {
                String result = new String(response);
                showErrorLog("callUpdateDeviceId Response=" + result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int status = jsonObject.optInt("status");
                    if (status == 1) {
                        Pref.setValue(getActivity(), "gcmToken", gcmToken);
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
     * Renders a throwable's full stack trace as text; the PrintWriter writes into the StringWriter
     * whose buffer is returned.
     */
    public static String getStackTrace(Throwable aThrowable) {
        final StringWriter result = new StringWriter();
        final PrintWriter printWriter = new PrintWriter(result, true);
        aThrowable.printStackTrace(printWriter);
        return result.getBuffer().toString();
    }

}
