/*
 * Hosts the driver's current-job screen and, driven by intent extras, lays alert and booking
 * dialogs over it. onCreate handles the extras in order: a common alert ends setup early; a
 * location warning plays a sound and offers a restart; a reserve-cab payload starts a 30-second
 * ring and opens an accept/reject dialog; a title of "Alert" plays a buzzer and shows a notice. It
 * then places the one-way or regular job fragment for the trip type. In the reserve dialog, Show
 * Fare runs a chain of three requests (location, current city, return-set fare) that fills the
 * fare views and unlocks Accept, while Reject loads reasons for a later submit. The shared player
 * field, the countdown timer, static Const flags and Pref keys connect these paths.
 */
package com.teltanor.driver.currentRideModule.activities;

import android.Manifest;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.StrictMode;
import android.os.Vibrator;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;
import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.teltanor.driver.R;
import com.teltanor.driver.base.BaseActivity;
import com.teltanor.driver.currentRideModule.adaptor.RejectReasonAdaptor;
import com.teltanor.driver.currentRideModule.fragments.CurrentJobFragment;
import com.teltanor.driver.currentRideModule.fragments.OnewayCurrentJobFragment;
import com.teltanor.driver.currentRideModule.model.RejectReasonList;
import com.teltanor.driver.dashboardModule.activities.DashBoardActivity;
import com.teltanor.driver.loginModule.activities.SignInActivity;
import com.teltanor.driver.receiver.GPSCheck;
import com.teltanor.driver.rideModule.fragment.RideListingFragment;
import com.teltanor.driver.rideModule.model.BookDetailsOneway;
import com.teltanor.driver.splashModule.activities.MyApplication;
import com.teltanor.driver.splashModule.activities.SplashActivity;
import com.teltanor.driver.splashModule.model.DriverObjectEntity;
import com.teltanor.driver.splashModule.model.LinkedCityModel;
import com.teltanor.driver.utils.ConnectionDetector;
import com.teltanor.driver.utils.Const;
import com.teltanor.driver.utils.DefaultConfiguration;
import com.teltanor.driver.utils.FontUtils;
import com.teltanor.driver.utils.LocationTracker;
import com.teltanor.driver.utils.MediaPlayerUtils;
import com.teltanor.driver.utils.MyBounceInterpolator;
import com.teltanor.driver.utils.Pref;
import com.teltanor.driver.utils.UserFunctions;
import com.teltanor.driver.utils.UserLogoutDeletedListener;
import com.teltanor.driver.utils.Utils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the location-tracker callback as a no-op and the logout callback, which wipes stored
 * preferences and returns to sign-in.
 */
public class CurrentJobActivity extends BaseActivity implements LocationTracker.UpdateUI, UserLogoutDeletedListener {
  /**
   * Passed to every permission request here and matched again in onRequestPermissionsResult.
   */
  private static final int REQUEST_CODE_ASK_PERMISSIONS = 123;
  /**
   * Static, so each new instance of this activity overwrites the reference with its own newly
   * registered GPSCheck.
   */
  public static BroadcastReceiver gpsSwitchStateReceiver;
  /**
   * Static copy of the last return-set fare response parsed in getReturnsetDriverRideDetail;
   * reachable from other classes through this class.
   */
  public static BookDetailsOneway fareDetails;
  /**
   * Arguments for the job fragment: the fromGCM flag and the gcm_extra string. Built in onCreate
   * for logged-in users and rebuilt from each new intent in onNewIntent.
   */
  private Bundle bundle;
  private LocationTracker mLocationTracker;
  private ConnectionDetector mConnectionDetector;
  private TextView mTvCash;
  private TextView mTvOnHand, mTvAirportEntry, mTvCommission, mTvTollTax, mTvOnline;
  private LinearLayout linTollTax, linAirportEntry, linCommission, linBorderPermit;
  private UserFunctions mUserFunctions;
  /**
   * Holds the reserve-booking ring; created by startTimerAndSound and released by
   * stopTimerAndSound.
   */
  private MediaPlayerUtils mediaPlayerUtils;
  /**
   * One player slot shared by startBuzzer, startLocationNotupdatedBuzzer and the background
   * cancel-sound task. Each of them replaces the previous reference. The dialog buttons stop it,
   * and it is also passed to the Utils dialog and navigation helpers.
   */
  MediaPlayer player;
  private View containerView;
  /**
   * Trip type from the launching intent; "1" selects the one-way fragment and any other non-null
   * value the regular one.
   */
  private String tripType="";
  /**
   * Non-null only while a reserve ring is running: startReserveBookingBuzzer creates one only when
   * this is null, and stopTimerAndSound sets it back to null.
   */
  CountDownTimer countDownTimer;
  /**
   * Two-digit hours, minutes and seconds for the tick log; 29,500 ms remaining prints as
   * "00:00:29".
   */
  private static final String FORMAT = "%02d:%02d:%02d";
  LinearLayout  imgAirportParkingInclude;
  private TextView mTvOnHandLbl;
  /**
   * future_time is the countdown length in milliseconds; interval_time makes the timer tick once
   * per second.
   */
  long future_time,interval_time=1000;
  /**
   * Reserve-cab payload parsed from the RESERVE_CAB_DATA extra; showCustomDialog requires it to be
   * set first.
   */
  JSONObject mJsonObject;
  private LinearLayout mLayoutInternationalCustomer;
  CircularProgressButton mBtnShowFare;
  private RelativeLayout layoutFareChild;
  private TextView mTvTotalRs, mTvBorderTax;
  /**
   * Stays null until callReasonListAPI loads reasons and parses the on-hand amount; the submit
   * button checks this before validating.
   */
  RejectReasonAdaptor adapter;
  List<RejectReasonList.RecordListBean> rejectReasonList = new ArrayList<>();
  /**
   * Last reason delivered by the adapter's selection listener; submit sends its id.
   */
  RejectReasonList.RecordListBean reson = null;
  /**
   * False until setOnewayBookingDetailInViews has filled in the fare; until then Accept only
   * bounces the Show Fare button.
   */
  private Boolean isFareChecked = false;
  private int fare;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_current_job);
    // Keeps the display on for as long as this window is visible, so the alert dialogs stay on
    // screen.
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    containerView = findViewById(R.id.container1);

    mConnectionDetector = new ConnectionDetector(CurrentJobActivity.this);
    mUserFunctions = new UserFunctions(CurrentJobActivity.this);

    try {
      // The return skips everything below, including the receiver, the login check and the
      // fragment, so only the alert dialog is shown.
      if (getIntent().hasExtra("COMMON_ALERT")) {
        try {
          showAlertMessage(getIntent().getStringExtra("title"), getIntent().getStringExtra("body"));
          return;
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
      // The sound starts before the dialog. The dialog's own cancel sound then replaces the player
      // reference.
      if (getIntent().hasExtra("Request_Location_Injourney")) {
        startLocationNotupdatedBuzzer();
        showLocationAlertMessage("Location Not Detected", "Location is not updated, Please keep App open", "Update Location");
      }
    } catch (Exception e) {
    }
    try {
      // The ring starts before parsing, so a malformed payload still rings for the full countdown
      // but opens no dialog.
      if (getIntent().hasExtra("Reserve_Cab")) {
        try {
          startReserveBookingBuzzer();
          mJsonObject = new JSONObject(getIntent().getStringExtra(Const.RESERVE_CAB_DATA));
          showCustomDialog();
        } catch (JSONException e) {
          e.printStackTrace();
        }
      }
    } catch (Exception e) {
    }

    // With no title extra, title is null and length() throws, and the catch ignores it. Only an
    // exact "Alert" title plays the buzzer and shows the notice.
    try {
      String title = getIntent().getStringExtra("title");
      String desc = getIntent().getStringExtra("description");
      if (title.length() > 0) {
        if (title.equals("Alert")) {
          startBuzzer();
          driverNotResponding(title, desc);
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    Utils.showErrorLog("inside CurrentJob");


    // driverObject may not be loaded yet; the null case is ignored and the status is set to 1 only
    // when the object exists.
    try {
      DefaultConfiguration.driverObject.setDriverStatus(1);
    } catch (NullPointerException nu) {
    }

    // The tracker is created only when permission is already granted and Play services are
    // present; otherwise onRequestPermissionsResult creates it later. The stored interval is in
    // seconds, so the default 900 becomes 900,000 ms, used for both interval arguments.
    if (checkForLocationPermission() && Utils.isGooglePlayServicesAvailable(CurrentJobActivity.this)) {
      int mTimeInterval =Pref.getValue(CurrentJobActivity.this,"location_update_time",900) * 1000;
      mLocationTracker = LocationTracker.newInstance(this, this, mTimeInterval, mTimeInterval);
    }
    try {
      // The dashboard's static banner is null when that activity has not built its views; the
      // exception is ignored.
      DashBoardActivity.imgBanner.setVisibility(View.GONE);
    } catch (NullPointerException nu) {
    }

     // A missing extra leaves tripType null, which makes the equals call below throw into the
     // fallback branch.
     tripType = getIntent().getStringExtra("tripType");

    mUserFunctions = new UserFunctions(CurrentJobActivity.this);

    // Listens for location-provider changes while this activity lives; a registration failure is
    // only logged.
    gpsSwitchStateReceiver = new GPSCheck();
    IntentFilter intentFilter = new IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION);
    try {
      registerReceiver(gpsSwitchStateReceiver, intentFilter);
    } catch (Exception e) {
      e.printStackTrace();
    }

    // For a fresh activity bundle is always null here, so the arguments come from the launching
    // intent.
    if (Pref.getValue(CurrentJobActivity.this, "user_login", false)) {
      if (bundle == null) {
        bundle = new Bundle();
        bundle.putBoolean("fromGCM", getIntent().getBooleanExtra("fromGCM", false));
        try {
          bundle.putString("gcm_extra", getIntent().getStringExtra("gcm_extra"));
        } catch (Exception e) {
          e.printStackTrace();
        }
      }

    } else {
      // Clears the task so Back cannot return here. finish() does not end onCreate, so the code
      // below still runs.
      Intent i = new Intent(CurrentJobActivity.this, SignInActivity.class);
      i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
      startActivity(i);
      finish();
    }
    // commitAllowingStateLoss lets the replace go through even if the activity state has already
    // been saved, at the cost of losing it on restore.
    try {
      if (tripType.equals("1")) {
        OnewayCurrentJobFragment onewayFrg = new OnewayCurrentJobFragment(true);
        onewayFrg.setArguments(bundle);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container1, onewayFrg)
                .commitAllowingStateLoss();
      } else {
        CurrentJobFragment mCurrentJobFragment = new CurrentJobFragment(true);
        mCurrentJobFragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container1, mCurrentJobFragment)
                .commitAllowingStateLoss();
      }
    } catch (NullPointerException ne) {
      // Fallback order: notiTripType from Pref, then the intent extra, then the current job's trip
      // type if that lookup throws. Example: notiTripType "" and no extra gives null, and equals
      // then throws, so the catch below places the one-way fragment.
      String mTripType = Pref.getValue(CurrentJobActivity.this, "notiTripType", "");
      try {
        if (mTripType.equalsIgnoreCase("")) {
          mTripType= getIntent().getStringExtra("tripType");
        }
      }
      catch (Exception e){
        e.printStackTrace();
        mTripType =  DefaultConfiguration.driverObject.getCurrentJobDetail().getTripType();
      }
      try {
        if (mTripType.equals("1")) {
          OnewayCurrentJobFragment onewayFrg = new OnewayCurrentJobFragment(true);
          onewayFrg.setArguments(bundle);
          getSupportFragmentManager().beginTransaction()
                  .replace(R.id.container1, onewayFrg)
                  .commitAllowingStateLoss();
        } else {
          CurrentJobFragment mCurrentJobFragment = new CurrentJobFragment(true);
          mCurrentJobFragment.setArguments(bundle);
          getSupportFragmentManager().beginTransaction()
                  .replace(R.id.container1, mCurrentJobFragment)
                  .commitAllowingStateLoss();
        }
      } catch (Exception e) {
        // Last resort when no trip type could be resolved: always the one-way fragment.
        e.printStackTrace();
        OnewayCurrentJobFragment onewayFrg = new OnewayCurrentJobFragment(true);
        onewayFrg.setArguments(bundle);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container1, onewayFrg)
                .commitAllowingStateLoss();
      }
      ne.printStackTrace();
    }
  }

  /**
   * Builds a fixed booking payload with the same keys that showCustomDialog reads. Numeric values
   * are stored as JSON numbers, so optString returns their string form. extraAddressPoints is
   * stored as JSON null.
   */
  public static JSONObject createBookingJson() {
    JSONObject bookingJsonObject = new JSONObject();
    try {
      bookingJsonObject.put("pickupAddress", "*****, Gujarat, India");
      bookingJsonObject.put("bookingPickupLatitude", 23.101);
      bookingJsonObject.put("login_type", 1);
      bookingJsonObject.put("isPremiumBooking", 0);
      bookingJsonObject.put("pickupCity", "Ahmedabad");
      bookingJsonObject.put("bookingBroadCastTime", "10-05-2025 15:22:16");
      bookingJsonObject.put("bookingPaymentType", 3);
      bookingJsonObject.put("displayBookingId", 50110406);
      bookingJsonObject.put("driver_app_live", false);
      bookingJsonObject.put("bookingPickupLongitude", 72.541);
      bookingJsonObject.put("driver_app_dev", false);
      bookingJsonObject.put("key", "Reserve_Cab");
      bookingJsonObject.put("book_id", 110406);
      bookingJsonObject.put("maxNotificationType", "Ahmedabad Rajkot");
      bookingJsonObject.put("driver_app_staging", true);
      bookingJsonObject.put("bookingPassengerNumber", "9000000001");
      bookingJsonObject.put("extraAddressPoints", JSONObject.NULL);
      bookingJsonObject.put("dropoffCity", "Rajkot");
      bookingJsonObject.put("bookingPickupTime", "10-05-2025 17:15:00");
      bookingJsonObject.put("tripType", 1);
      bookingJsonObject.put("dropoffAddress", "*****3, Example Plaza, Sample Road, Ahmedabad, Gujarat 380");
    } catch (JSONException e) {
      e.printStackTrace();
    }
    return bookingJsonObject;
  }

  /**
   * Inflates the reserve-cab dialog, which has two panes: main_view with fare and buttons, and
   * reason_list_layout for rejection. Only the back arrow and the API results switch between them.
   * The dialog cannot be cancelled, so only an API reply or Accept closes it.
   */
  private void showCustomDialog() {
    LayoutInflater layoutInflater = LayoutInflater.from(CurrentJobActivity.this);
    View promptView = layoutInflater.inflate(R.layout.reserve_cab_booking_accept, null);
    FontUtils.setCustomFont(promptView, getAssets());
    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    builder.setView(promptView);
    final AlertDialog dialog = builder.create();
    // Fare views are kept in fields because setOnewayBookingDetailInViews and callReasonListAPI
    // fill and read them later from network callbacks. Opening a second dialog would repoint them.
    mLayoutInternationalCustomer = promptView.findViewById(R.id.quick_dispatch_layout_international_customer);
    imgAirportParkingInclude = promptView.findViewById(R.id.imgAirportParkingInclude);
    mTvOnHand = promptView.findViewById(R.id.quick_dispatch_txt_on_hand);
    mTvCommission = promptView.findViewById(R.id.quick_dispatch_txt_commission);
    mTvTollTax = promptView.findViewById(R.id.quick_dispatch_txt_toll_tax);
    mTvAirportEntry = promptView.findViewById(R.id.quick_dispatch_txt_airport_entry);
    mTvBorderTax = promptView.findViewById(R.id.quick_dispatch_txt_border_permit);
    mTvOnline = promptView.findViewById(R.id.quick_dispatch_txt_online);
    mTvCash = promptView.findViewById(R.id.quick_dispatch_txt_cash);
    mTvTotalRs = promptView.findViewById(R.id.quick_dispatch_txt_total_rs);
    mTvOnHandLbl = promptView.findViewById(R.id.quick_dispatch_total_lbl);
    linCommission = promptView.findViewById(R.id.quick_dispatch_lin_commission);
    linTollTax = promptView.findViewById(R.id.quick_dispatch_lin_toll_tax);
    linAirportEntry = promptView.findViewById(R.id.quick_dispatch_lin_airport_entry);
    linBorderPermit = promptView.findViewById(R.id.quick_dispatch_lin_border_permit);
    TextView pickCity = promptView.findViewById(R.id.reserve_cab_txt_pickup_city);
    TextView txtdrop = promptView.findViewById(R.id.reserve_cab_txt_drop_city);
    TextView pickAddress = promptView.findViewById(R.id.reserve_cab_txt_pickup_address);
    TextView dropAddress = promptView.findViewById(R.id.reserve_cab_txt_drop_address);
    TextView txtPickupDateTime = promptView.findViewById(R.id.reserve_cab_txt_pickup_date_time);
    LinearLayout mLayoutReson = promptView.findViewById(R.id.reason_list_layout);
    LinearLayout mLayoutMainView = promptView.findViewById(R.id.main_view);
    Button btnReject = promptView.findViewById(R.id.reject_btn);
    Button btnAccept = promptView.findViewById(R.id.accept_btn);
    ImageView imgBack = promptView.findViewById(R.id.dialog_img_back);
    mBtnShowFare = promptView.findViewById(R.id.quick_dispatch_show_fare1);
    layoutFareChild = promptView.findViewById(R.id.dispatch_fare_child);
    // Returns from the reason list to the fare pane without dismissing or resetting the adapter or
    // the chosen reason.
    imgBack.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        mLayoutReson.setVisibility(View.GONE);
        mLayoutMainView.setVisibility(View.VISIBLE);
      }
    });
    // Transparent window background so the layout's own shape shows, plus the PopupAnimation enter
    // and exit style.
    if (dialog.getWindow() != null) {
      dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
      dialog.getWindow().getAttributes().windowAnimations = R.style.PopupAnimation;
    }

    // optString returns "" for a missing key, so absent fields show empty text rather than
    // failing.
    String pickupCity = mJsonObject.optString("pickupCity");
    String dropCity = mJsonObject.optString("dropoffCity");
    String pickupAddress = mJsonObject.optString("pickupAddress");
    String dropoffAddress = mJsonObject.optString("dropoffAddress");
    String displayId = mJsonObject.optString("displayBookingId");
    String key = mJsonObject.optString("key");
    String Book_id = mJsonObject.optString("book_id");
    String booking_Pickup_time = mJsonObject.optString("bookingPickupTime");
    // Day, short month name, year, then 12-hour time with an AM/PM marker and a trailing space. If
    // parsing fails, the date view keeps its layout text.
    SimpleDateFormat format = new SimpleDateFormat("dd MMM, yyyy hh:mm aa ");
    try{
      Date date = Utils.quickDispatchFormatDate_special(booking_Pickup_time);
      txtPickupDateTime.setText(format.format(date));
    }catch (Exception e){
      e.printStackTrace();
    }

    // Starts the fare chain: location update, then current city, then return-set fare, which
    // finally reveals the fare views.
    mBtnShowFare.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        updateLocationToServer(Book_id);
      }
    });
    pickCity.setText(pickupCity);
    txtdrop.setText(dropCity);
    pickAddress.setText(pickupAddress);
    dropAddress.setText(dropoffAddress);
    // Both flags together make the dialog ignore Back and outside touches.
    dialog.setCanceledOnTouchOutside(false);
    dialog.setCancelable(false);
    RecyclerView recyclerView = promptView.findViewById(R.id.recyclerView);
    Button submit_fare = promptView.findViewById(R.id.btnSubmit);
    submit_fare.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // adapter exists only after the reject list has loaded with a numeric on-hand amount;
        // before that, submit does nothing and the back arrow returns to Show Fare.
        if (adapter == null || !validateFare()) {
          return;
        }

        // Starts at "0" and keeps it if reading the adapter's entry throws; callSaveReasonAPI
        // turns the text into an int.
        String fare="0";
        try {
            fare = adapter.getEnteredFare();
        } catch (Exception e) {
          e.printStackTrace();
        }
         String driverId=Pref.getValue(CurrentJobActivity.this, "driver_id", "");
        // isAccept is 0 for a rejection; the reason id comes from the listener's last selection.
        callSaveReasonAPI(driverId,Book_id,reson.getId(),0,dialog,fare);
      }
    });

    // Stops the ring right away, whatever the reason-list reply turns out to be; the panes switch
    // only when the list arrives with status 1.
    btnReject.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        String driverId = Pref.getValue(CurrentJobActivity.this, "driver_id", "");
        callReasonListAPI(driverId,Book_id,recyclerView,dialog,mLayoutReson,mLayoutMainView);
        try {
          stopTimerAndSound();
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    });
    btnAccept.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // The fare must have been loaded first. The dialog is dismissed and the ring stopped
        // before the request, so the reply's own dismiss call finds it already closed.
        if (isFareChecked) {
          try {
            dialog.dismiss();
            stopTimerAndSound();
          } catch (Exception e) {
            e.printStackTrace();
          }
          String customerDisplayCode=Pref.getValue(getApplicationContext(),"customerDisplayId","");

          String driverId = Pref.getValue(CurrentJobActivity.this, "driver_id", "");
          String dcoId = Pref.getValue(CurrentJobActivity.this, "dco_id", "");
          callReserveCabAPI(driverId,Book_id,customerDisplayCode,dialog);
        } else {
          // Bounces Show Fare to point the driver at the step still missing.
          didTapButton(mBtnShowFare);
        }
      }
    });
    dialog.show();
  }

  /**
   * Replaces the spinning Show Fare button with the fare details, which become fully opaque.
   */
  private void hideProgress() {
    mBtnShowFare.setVisibility(View.GONE);
    layoutFareChild.setAlpha(1);
  }

  /**
   * Formats in the default time zone and default locale. Any pattern SimpleDateFormat accepts can
   * be passed; an invalid one throws IllegalArgumentException.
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
   * First request of the fare chain. It reports the stored driver position and status, and only a
   * status of 1 with a cityName goes on to updateDriverCurrentCity. For statuses 1001 to 1004
   * nothing further happens and the button keeps animating.
   */
  public void updateLocationToServer(String bookId) {
    mBtnShowFare.startAnimation();
    mBtnShowFare.setTextColor(Color.parseColor("#FEDC22"));

    // Lets disk and network access on the calling thread run without StrictMode penalties from now
    // on, not just for this call.
    StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
    StrictMode.setThreadPolicy(policy);

    final Calendar c;
    final DateFormat DateFormat;
    final String currentDateandTime1;

    c = Calendar.getInstance();
    DateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    currentDateandTime1 = DateFormat.format(c.getTime());

    // Set before the request; later replies clear it and failures leave or set it true. Other code
    // can read it through Const.
    Const.isLocUpdateFail = true;

    // These defaults are sent if any preference read throws.
    int dcoStatus = 0, dcoLoc_state = 0, car_mod = 0;
    String docStatus = "", dcoCarType = "";

    try {
      dcoStatus = Pref.getValue(this, "dcoStatus", 0);
      docStatus = Pref.getValue(this, Const.PREF_DOC_STATUS, "");
      dcoLoc_state = Pref.getValue(this, "dco_online_offline", 0);
      dcoCarType = Pref.getValue(this, "car_type", "");
      car_mod = Pref.getValue(this, "carModelId", 0);
    } catch (NullPointerException e) {
      e.printStackTrace();
    } catch (Exception e) {
      e.printStackTrace();
    }
    // Coordinates are stored as strings with "0.0" as the default. A non-numeric stored value
    // throws NumberFormatException out of this method, because these lines are outside the try.
    final double lati = Double.parseDouble(Pref.getValue(this, "driver_lati", "0.0"));
    final double longi = Double.parseDouble(Pref.getValue(this, "driver_longi", "0.0"));

    try {
      // The timestamp is the same instant as currentDateandTime1, formatted again through getDate.
      UserFunctions.getInstance(CurrentJobActivity.this).updateDriverLocation(dcoStatus, docStatus, dcoLoc_state, dcoCarType, car_mod, lati, longi, getDate(c.getTimeInMillis(), "yyyy-MM-dd HH:mm:ss"), new AsyncHttpResponseHandler() {
        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] response) {
          final String currentDateandTime;
          currentDateandTime = DateFormat.format(Calendar.getInstance().getTime());
          // Reports the time between the request timestamp and reply timestamp under the endpoint
          // name.
          Utils.fireAPITracker(getApplicationContext(), "updateDriverLocation", "Success", Utils.calcTimeDifference(currentDateandTime1, currentDateandTime));

          try {
            String responseStr = new String(response);
            JSONObject mainResponseObject = new JSONObject(responseStr);
            Utils.showErrorLog("updateDriverLocation Result==>" + mainResponseObject.toString());
            int status = mainResponseObject.optInt("status");
            // For these four codes the chain stops here, and the fail flag stays true.
            if (status == 1003 || status == 1001 || status == 1002 || status == 1004) {

            } else if (status == 1) {

              // getString throws when cityName is missing; the catch below then clears the flag
              // and hides any progress dialog.
              String cityName = mainResponseObject.getString("cityName");
              updateDriverCurrentCity(lati, longi, cityName, bookId);

            } else {
              Const.isLocUpdateFail = false;
            }
          } catch (Exception e) {
            Utils.hideProgressDialog();
            Const.isLocUpdateFail = false;
            e.printStackTrace();
          }
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, byte[] errorResponse, Throwable throwable) {
          try {
            final String currentDateandTime;
            currentDateandTime = DateFormat.format(Calendar.getInstance().getTime());
            Utils.fireAPITracker(getApplicationContext(), "updateDriverLocation", "Failure", Utils.calcTimeDifference(currentDateandTime1, currentDateandTime));
            // errorResponse can be null, and new String(null) then throws into the catch; the flag
            // is already set by then.
            Const.isLocUpdateFail = true;

            String responseStr = new String(errorResponse);
            Utils.showErrorLog(responseStr);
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
   * Second request of the fare chain. On status 1 it saves the linked-city list and current city,
   * sets driverFlag by comparing that city with the home city and its links, then requests the
   * return-set fare. Other statuses clear the fail flag and stop the chain.
   */
  public void updateDriverCurrentCity(final Double lattFromServer, final Double lonFromServer, final String city, String bookId) {
    try {
      SimpleDateFormat sdf1 = new SimpleDateFormat("dd-mm-yyyy HH:mm:ss");

      final Calendar c;
      final DateFormat DateFormat;
      final String currentDateandTime1;

      c = Calendar.getInstance();
      DateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
      currentDateandTime1 = DateFormat.format(c.getTime());
      // The success handler's local city, taken from the reply, hides the city parameter, so
      // driverFlag is derived from the server's value.
      UserFunctions.getInstance(CurrentJobActivity.this).updateDriverCurrentCityApi(lattFromServer, lonFromServer, city, new AsyncHttpResponseHandler() {
        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] response) {
          final String currentDateandTime;
          currentDateandTime = DateFormat.format(Calendar.getInstance().getTime());
          Utils.fireAPITracker(getApplicationContext(), "updateDriverCurrentCity", "Success", Utils.calcTimeDifference(currentDateandTime1, currentDateandTime));
          // Any progress dialog is hidden before the reply is parsed, whatever its status.
          Utils.hideProgressDialog();
          try {

            String responseStr = new String(response);
            JSONObject jsonObject = new JSONObject(responseStr);
            int status = jsonObject.optInt("status");
            // The message is read but not shown; the chain stops for these codes.
            if (status == 1003 || status == 1001 || status == 1002) {
              Const.isLocUpdateFail = false;
              String message = jsonObject.optString("message");


            } else if (status == 1004) {
              Const.isLocUpdateFail = false;
            } else if (status == 1) {
              Const.isLocUpdateFail = false;
              // Maps the reply to LinkedCityModel only to serialize its link-city list back to a
              // JSON string for the linkedCity preference.
              LinkedCityModel linkedCityModel = new Gson().fromJson(jsonObject.toString(), LinkedCityModel.class);
              String linkedCitiesJson = new Gson().toJson(linkedCityModel.getLinkCities());
              Pref.setValue(CurrentJobActivity.this, "linkedCity", linkedCitiesJson);
              String city = jsonObject.optString("cityName");
              Pref.setValue(CurrentJobActivity.this, "driver_city", city);
              // A driver back in the home city is flagged ONEWAY without checking the linked list.
              if (Pref.getValue(CurrentJobActivity.this, "homeCity", "").equals(city)) {
                Pref.setValue(CurrentJobActivity.this, "driverFlag", "ONEWAY");
              } else {
                try {
                  String homeLInkedcity = Pref.getValue(CurrentJobActivity.this, "homeLinkedCity", "");
                  String[] cityLInked = homeLInkedcity.split(",");
                  Boolean isCityFound = false;
                  // The stored list is split on commas. The first entry loses its first two
                  // characters and the last entry its last two; middle entries are compared as is.
                  // For "[[A,B,C]]" the entries become "A", "B" and "C". With a single entry both
                  // trims apply. An empty stored list makes substring(2) throw, and
                  // the catch then sets driverFlag as for a city that is not linked.
                  for (int i = 0; i < cityLInked.length; i++) {
                    String cityFromList = cityLInked[i];
                    if (i == 0) {
                      cityFromList = cityFromList.substring(2, cityFromList.length());
                    }
                    if (i == cityLInked.length - 1) {
                      cityFromList = cityFromList.substring(0, cityFromList.length() - 2);
                    }
                    if (cityFromList.equals(city)) {
                      Pref.setValue(CurrentJobActivity.this, "driverFlag", "ONEWAY");
                      isCityFound = true;
                      break;
                    } else {
                      isCityFound = false;
                    }
                  }
                  // Not in the home city or any linked city: RETURN_SET if the driver is waiting
                  // for a return set ("1"), otherwise REQUESTED.
                  if (isCityFound == false) {
                    if (Pref.getValue(CurrentJobActivity.this, "isWaitingforReturnset", "").equals("1")) {
                      Pref.setValue(CurrentJobActivity.this, "driverFlag", "RETURN_SET");
                    } else {
                      Pref.setValue(CurrentJobActivity.this, "driverFlag", "REQUESTED");
                    }
                  }
                } catch (Exception e) {
                  // Fallback for a list that cannot be parsed (for example an empty string); it
                  // sets the same flags as a city that is not found.
                  Pref.setValue(CurrentJobActivity.this, "driverFlag", Pref.getValue(CurrentJobActivity.this, "isWaitingforReturnset", "").equals("1") ? "RETURN_SET" : "REQUESTED");
                }
              }
              try {
                String driverId = "";
                String customerDisplayCode = "";
                // Login type 1 sends driver ids and type 2 vendor ids; any other type sends two
                // empty strings.
                int mLoginType = Pref.getValue(CurrentJobActivity.this, "login_type", 0);
                if (mLoginType == 1) {
                  driverId = Pref.getValue(CurrentJobActivity.this, "driver_id", "");
                  customerDisplayCode = Pref.getValue(CurrentJobActivity.this, "customerDisplayId", "0");
                  // A display id that is empty or "18" is replaced by the mobile number; for
                  // example, a stored "18" sends user_mobile_no instead.
                  if (customerDisplayCode.isEmpty() || customerDisplayCode == null || customerDisplayCode.equals("18")) {
                    customerDisplayCode = Pref.getValue(CurrentJobActivity.this, "user_mobile_no", "0");
                  }
                } else if (mLoginType == 2) {
                  driverId = Pref.getValue(CurrentJobActivity.this, "vendor_id", "0");
                  customerDisplayCode = Pref.getValue(CurrentJobActivity.this, "vendor_display_id", "0");
                  if (customerDisplayCode.isEmpty() || customerDisplayCode == null || customerDisplayCode.equals("18")) {
                    customerDisplayCode = Pref.getValue(CurrentJobActivity.this, "vendor_mobile", "0");
                  }
                }
                // Runs for every status-1 reply, whatever driverFlag was set to.
                getReturnsetDriverRideDetail(bookId, driverId, customerDisplayCode);
              }
              catch (Exception e){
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
        public void onFailure(int statusCode, Header[] headers, byte[] errorResponse, Throwable throwable) {
          try {
            // Marks the location as not updated; the chain stops and the Show Fare button keeps
            // animating.
            Const.isLocUpdateFail = true;
            final String currentDateandTime;
            currentDateandTime = DateFormat.format(Calendar.getInstance().getTime());
            Utils.fireAPITracker(getApplicationContext(), "updateDriverCurrentCity", "Failure", Utils.calcTimeDifference(currentDateandTime1, currentDateandTime));

            String responseStr = new String(errorResponse);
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
   * Shows the Utils alert unless the device's raw offset formats to exactly "GMT+5:30" and
   * automatic network time is on. Raw offset ignores daylight saving.
   */
  private void timeZoneCheck() {
    try {
      TimeZone tz = TimeZone.getDefault();
      // Example: a raw offset of 19,800,000 ms gives 5 hours, and 330 minus 300 gives 30 minutes,
      // so "GMT+5:30". A negative offset such as -18,000,000 gives "GMT-5:00" from the %d sign.
      long hours = TimeUnit.MILLISECONDS.toHours(tz.getRawOffset());
      long minutes = Math.abs(TimeUnit.MILLISECONDS.toMinutes(tz.getRawOffset()) - TimeUnit.HOURS.toMinutes(hours));
      String result = String.format("GMT%d:%02d %s", hours, minutes, "").trim();
      // Positive offsets need an explicit plus sign; a zero offset stays "GMT0:00".
      if (hours > 0) {
        result = String.format("GMT+%d:%02d %s", hours, minutes, "").trim();
      }
      try {
        // If the AUTO_TIME setting cannot be read, the exception is only logged and no alert is
        // shown.
        if (result.equals("GMT+5:30") && Settings.Global.getInt(getContentResolver(), Settings.Global.AUTO_TIME) == 1) {
        } else {
          Utils.showAlertDialog(CurrentJobActivity.this, player);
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
   * Returns the current local time as "yyyy-MM-dd HH:mm:ss", or "" if formatting throws.
   */
  private String getTime() {
    String timeToReturn = "";
    try {
      Calendar c = Calendar.getInstance();
      SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
      String formattedDate = df.format(c.getTime());
      timeToReturn = formattedDate;
    } catch (Exception e) {
      e.printStackTrace();
    }
    return timeToReturn;
  }


  /**
   * Stops the reserve ring and timer so they do not outlive the activity.
   */
  @Override
  protected void onDestroy() {
    super.onDestroy();
    try {
      stopTimerAndSound();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Third request of the fare chain. It checks the time zone first, then fetches the fare
   * breakdown. Every failure path (offline, network error, non-1 status, bad JSON, or an exception
   * while filling views) goes to the dashboard.
   */
  private void getReturnsetDriverRideDetail(String mOwaybookingId, String driverId, String customerDispayCode) {
    timeZoneCheck();
    if (mConnectionDetector.isConnectingToInternet()) {
      String time = getTime();
      mUserFunctions.returnsetFareBreakUpNEW(customerDispayCode, driverId, time, mOwaybookingId, new com.loopj.android.http.AsyncHttpResponseHandler() {
        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] response) {
          try {
            // An empty-string extraAddressPoints is rewritten to an empty JSON array, so Gson maps
            // a list field from an array instead of failing on a string.
            String responseStr = new String(response).replace("\"extraAddressPoints\":\"\"", "\"extraAddressPoints\":[]");
            Utils.showErrorLog("TAG", "getRideBookingDetail onSuccess response=>" + responseStr);

            JSONObject mainResponseObject = new JSONObject(responseStr);
            int status = mainResponseObject.optInt("status");
            String message = mainResponseObject.optString("message");
            String isReturnset = mainResponseObject.optString("isReturnset");
            // Status 1 stores the parsed fare in the static fareDetails and fills the dialog. An
            // exception thrown while filling the views also lands in the catch and goes to the
            // dashboard.
            if (status == 1) {
              try {
                JSONObject jsonObject = new JSONObject(responseStr);
                fareDetails = new Gson().fromJson(jsonObject.toString(), BookDetailsOneway.class);
                setOnewayBookingDetailInViews(fareDetails);
              } catch (Exception e) {
                Utils.navigateToDashboard(CurrentJobActivity.this, player);
              }
            } else {
              // Any other status shows the server's message before leaving for the dashboard.
              message = mainResponseObject.optString("message");

              Utils.showToast(CurrentJobActivity.this, message);
              Utils.navigateToDashboard(CurrentJobActivity.this, player);
            }
          } catch (Exception e) {
            Utils.navigateToDashboard(CurrentJobActivity.this, player);
          }
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, byte[] errorResponse, Throwable throwable) {
          Utils.navigateToDashboard(CurrentJobActivity.this, player);
        }
      });
    } else {
      Utils.navigateToDashboard(this, player);
    }
  }

  /**
   * Fills the reserve dialog's fare pane from the return-set reply. A null detail stops the ring
   * and goes to the dashboard. An exception thrown outside the inner try blocks, such as a null
   * country code, reaches getReturnsetDriverRideDetail's catch and goes to the dashboard.
   */
  private void setOnewayBookingDetailInViews(BookDetailsOneway mBookingDetail) {
    if (mBookingDetail != null) {
      // Set first, so Accept is unlocked even if filling a later field throws.
      isFareChecked = true;
      hideProgress();
      // Country code 91 or +91 hides the international-customer layout; any other code shows it.
      if (mBookingDetail.getBookingDetail().getCountryCode().equals("91") || mBookingDetail.getBookingDetail().getCountryCode().equals("+91")) {
        mLayoutInternationalCustomer.setVisibility(View.GONE);
      } else {
        mLayoutInternationalCustomer.setVisibility(View.VISIBLE);
      }

      try {
        // The airport, border-permit and toll rows are shown only for amounts above zero;
        // otherwise they keep their inflated visibility.
        if (mBookingDetail.getBookingDetail().getDynamicBookingAirportCharge() > 0) {
          linAirportEntry.setVisibility(View.VISIBLE);
          mTvAirportEntry.setText(mBookingDetail.getBookingDetail().getDynamicBookingAirportCharge() + "");
          imgAirportParkingInclude.setVisibility(View.VISIBLE);
        }
      } catch (NullPointerException ne) {
        ne.printStackTrace();
      }

      try {
        if (mBookingDetail.getBookingDetail().getDynamicBookingInterStateCharge() > 0) {
          linBorderPermit.setVisibility(View.VISIBLE);
          mTvBorderTax.setText(mBookingDetail.getBookingDetail().getDynamicBookingInterStateCharge() + "");
        }
      } catch (NullPointerException ne) {
        ne.printStackTrace();
      }
      try {
        if (mBookingDetail.getBookingDetail().getDynamicBookingTollTax() > 0) {
          linTollTax.setVisibility(View.VISIBLE);
          mTvTollTax.setText(mBookingDetail.getBookingDetail().getDynamicBookingTollTax() + "");
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
      try {
        // The commission text is filled, but the row stays hidden on every path, including both
        // catches.
        linCommission.setVisibility(View.GONE);
        mTvCommission.setText(mBookingDetail.getBookingDetail().getDynamicBookingTotalCommissionTaxs() + "");
      } catch (NullPointerException ne) {
        int totalFare = mBookingDetail.getBookingDetail().getDynamicBookingTotalAmount();
        int tollTaxFare = mBookingDetail.getBookingDetail().getDynamicBookingTollTax();
        int airportChargeFare = mBookingDetail.getBookingDetail().getDynamicBookingAirportCharge();
        int interstateFare = mBookingDetail.getBookingDetail().getDynamicBookingInterStateCharge();
        int onHandFare = mBookingDetail.getBookingDetail().getDynamicBookingTotalCommissionTaxs();
        linCommission.setVisibility(View.GONE);
      } catch (Exception e) {
        int totalFare = mBookingDetail.getBookingDetail().getDynamicBookingTotalAmount();
        int tollTaxFare = mBookingDetail.getBookingDetail().getDynamicBookingTollTax();
        int airportChargeFare = mBookingDetail.getBookingDetail().getDynamicBookingAirportCharge();
        int interstateFare = mBookingDetail.getBookingDetail().getDynamicBookingInterStateCharge();
        int onHandFare = mBookingDetail.getBookingDetail().getDynamicBookingTotalCommissionTaxs();
        linCommission.setVisibility(View.GONE);
      }
      // The on-hand text set here is later parsed as a double by callReasonListAPI to build the
      // reject adapter, so it needs to stay a plain number.
      try {
        //onhand
        mTvOnHand.setText(mBookingDetail.getBookingDetail().getDynamicDriverOnHand() + "");
        // When both cash and online exist, commission is taken from the online part first.
        // Example: cash 500, online 300, commission 100 gives ONLINE 200 and CASH 500. If online
        // equals commission and cash does not exceed it, neither text changes.
        if (mBookingDetail.getBookingDetail().getCashAmount() > 0 && mBookingDetail.getBookingDetail().getOnlinePayment() > 0) {
          if (mBookingDetail.getBookingDetail().getOnlinePayment() > (mBookingDetail.getBookingDetail().getDynamicBookingTotalCommissionTaxs())) {
            int remainingAmountFromOnlinePay = mBookingDetail.getBookingDetail().getOnlinePayment() - mBookingDetail.getBookingDetail().getDynamicBookingTotalCommissionTaxs();
            mTvOnline.setText("ONLINE " + remainingAmountFromOnlinePay);
            mTvCash.setText("CASH " + mBookingDetail.getBookingDetail().getCashAmount());
          } else if ((mBookingDetail.getBookingDetail().getDynamicBookingTotalCommissionTaxs()) > mBookingDetail.getBookingDetail().getOnlinePayment()) {
            // Online does not cover commission, so the rest comes out of cash. Example: cash 500,
            // online 100, commission 300 gives ONLINE 0 and CASH 500 - (300 - 100) = 300.
            int calculatedOnlineAmount = mBookingDetail.getBookingDetail().getOnlinePayment();
            int remainingCalculated = (mBookingDetail.getBookingDetail().getCashAmount() - (mBookingDetail.getBookingDetail().getDynamicBookingTotalCommissionTaxs() - calculatedOnlineAmount));
            mTvOnline.setText("ONLINE " + 0);
            mTvCash.setText("CASH " + remainingCalculated);
          } else if (mBookingDetail.getBookingDetail().getCashAmount() > mBookingDetail.getBookingDetail().getDynamicBookingTotalCommissionTaxs()) {
            // Reached only when online equals commission. Example: cash 500, online 100,
            // commission 100 gives CASH 400 and ONLINE 100.
            int remainingCash = (mBookingDetail.getBookingDetail().getCashAmount() - mBookingDetail.getBookingDetail().getDynamicBookingTotalCommissionTaxs());
            mTvCash.setText("CASH " + remainingCash);
            mTvOnline.setText("ONLINE " + mBookingDetail.getBookingDetail().getOnlinePayment());
          }
        } else if (mBookingDetail.getBookingDetail().getOnlinePayment() == 0) {
          // Cash only; checked before the cash-zero case, so with both at zero this branch runs.
          // Example: cash 800, commission 150 gives CASH 650 and ONLINE 0.
          int remainingCash = (mBookingDetail.getBookingDetail().getCashAmount() - mBookingDetail.getBookingDetail().getDynamicBookingTotalCommissionTaxs());
          try {
            mTvCash.setText("CASH " + remainingCash);
            mTvOnline.setText("ONLINE " + mBookingDetail.getBookingDetail().getOnlinePayment());
          } catch (Exception e) {
            e.printStackTrace();
          }


        } else if (mBookingDetail.getBookingDetail().getCashAmount() == 0) {
          // Online only. Example: online 600, commission 100 gives ONLINE 500 and CASH 0.
          int remainingCalculated = (mBookingDetail.getBookingDetail().getOnlinePayment() - mBookingDetail.getBookingDetail().getDynamicBookingTotalCommissionTaxs());
          mTvOnline.setText("ONLINE " + remainingCalculated);
          mTvCash.setText("CASH " + mBookingDetail.getBookingDetail().getCashAmount());
        }

        try {
          // Driver's take is total minus commission. Example: 1200 - 200 gives 1000, and the label
          // reads "Above amount Rs 1000, you will get."
          int totalRupess = mBookingDetail.getBookingDetail().getDynamicBookingTotalAmount() - mBookingDetail.getBookingDetail().getDynamicBookingTotalCommissionTaxs();
          mTvTotalRs.setText(totalRupess + "");
          mTvOnHandLbl.setText("Above amount Rs " + totalRupess + ", you will get. \nNo commission and Taxes will be deducted from it.");
        } catch (Exception e) {
          e.printStackTrace();
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    } else {
      // No detail parsed: the ring is stopped before leaving, so it does not play on the
      // dashboard.
      stopTimerAndSound();
      Utils.navigateToDashboard(CurrentJobActivity.this, player);
    }
  }
  /**
   * Plays the bounce_btn animation on the given button with the custom interpolator; the button's
   * state and listeners stay unchanged.
   */
  public void didTapButton(Button button) {
    Animation myAnim = AnimationUtils.loadAnimation(CurrentJobActivity.this, R.anim.bounce_btn);
    // Use bounce interpolator with amplitude 0.2 and frequency 20
    MyBounceInterpolator interpolator = new MyBounceInterpolator(0.2, 20);
    myAnim.setInterpolator(interpolator);
    button.startAnimation(myAnim);
  }




  /**
   * Fetches reject reasons for the booking. Status 1 switches the dialog to the reason pane and
   * builds the adapter from the reasons and the displayed on-hand amount. Any other status, or a
   * bad reply, closes the dialog with a message. A network failure only shows a toast and leaves
   * the dialog on its current pane.
   */
  private void callReasonListAPI( String driverId, String bookId, RecyclerView recyclerView, AlertDialog dialog, LinearLayout mReasonLayout, LinearLayout mMainLayout) {
    mUserFunctions.fetchRejectReasonList(driverId, bookId, new com.loopj.android.http.AsyncHttpResponseHandler() {
      @Override
      public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        try {
          String response = new String(responseBody);
          showErrorLog("callReasonListAPI Response=" + response);
          JSONObject mResJsonObject = new JSONObject(response);
          int status = mResJsonObject.optInt("status");
          // The pane switches before the adapter is built, so a failed amount parse shows an empty
          // reason list.
          if (status == 1) {
            mMainLayout.setVisibility(View.GONE);
            mReasonLayout.setVisibility(View.VISIBLE);
            RejectReasonList rejectReasonList = new Gson().fromJson(mResJsonObject.toString(), RejectReasonList.class);

            // Define the listener for reason selection
            RejectReasonAdaptor.OnRejectReasonSelectedListener  listener = new RejectReasonAdaptor.OnRejectReasonSelectedListener() {
              @Override
              public void onReasonSelected(RejectReasonList.RecordListBean reason, String fare) {
                // Keeps only the reason; the fare passed with it is ignored here and read from the
                // adapter on submit.
                CurrentJobActivity.this.reson =reason;
              }
            };

            try{
              // parseDouble throws if the on-hand text is not numeric, for example when Show Fare
              // was never used, and adapter then stays null.
              adapter = new RejectReasonAdaptor(rejectReasonList.getRecordList(), listener, CurrentJobActivity.this, recyclerView,Double.parseDouble(mTvOnHand.getText().toString()));

              // Set up RecyclerView
              recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
              recyclerView.setAdapter(adapter);
              recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
              recyclerView.setAdapter(adapter);
            }catch (Exception e){
              e.printStackTrace();
            }


          } else {
            // A non-1 status closes the reserve dialog entirely with the server's message.
            dialog.dismiss();
            String msg = mResJsonObject.optString("message");
            Utils.showToast(getApplicationContext(), msg);
          }
        } catch (Exception exception) {
          exception.printStackTrace();
          dialog.dismiss();
          Utils.showToast(getApplicationContext(), "Something Went Wrong");
        }
      }

      @Override
      public void onFailure(int statusCode, Header[] headers, byte[] errorResponse, Throwable throwable) {

        // The dialog stays open on the fare pane, so the driver can press Reject again.
        Utils.showToast(getApplicationContext(), "Something Went Wrong");
      }
    });
  }
  /**
   * Sends the message to the Utils error log under this activity's tag.
   */
  private void showErrorLog(String message) {
    Utils.showErrorLog("Current Job Activity", message);
  }



  /**
   * Needs a non-null adapter, which the submit handler checks first. Each failed check shows its
   * own toast and returns false, and at most one toast appears per call.
   */
  private boolean validateFare() {
    RejectReasonList.RecordListBean selectedReason = adapter.getSelectedReason();
    if (selectedReason == null) {
      Toast.makeText(this, "Please select a reject reason.", Toast.LENGTH_SHORT).show();
      return false;
    }

    // Check if fare is required
    if (selectedReason.getIsFareRequired() == 1) {
      // Entry checks: "" asks for a fare, "0" or "-5" must be greater than zero, "abc" is not
      // numeric, and "250.5" passes.
      String fareText = adapter.getEnteredFare();

      if (fareText.isEmpty()) {
        Toast.makeText(this, "Please enter the fare amount.", Toast.LENGTH_SHORT).show();
        return false;
      }

      try {
        double fare = Double.parseDouble(fareText);

        if (fare <= 0) {
          Toast.makeText(this, "Fare must be greater than zero.", Toast.LENGTH_SHORT).show();
          return false;
        }

      } catch (NumberFormatException e) {
        Toast.makeText(this, "Enter a valid numeric fare amount.", Toast.LENGTH_SHORT).show();
        return false;
      }
    }

    return true; // All validations passed
  }


  /**
   * Sends the rejection with the fare as a whole number. After any parsed reply the dialog is
   * closed and the server message shown, whatever the status. A reply that cannot be parsed only
   * shows a toast and keeps the dialog.
   */
  private void callSaveReasonAPI(String driverId, String bookId, int reasonId, int isAccept, AlertDialog dialog,String fare) {
    int mfare = 0;
    try {
      // Text that is not a whole number leaves 0: "300" sends 300, but "" and "250.5" both send 0.
      mfare = Integer.parseInt(fare);
    } catch (Exception e) {
    }
    mUserFunctions.saveBookingRejectReason(driverId, bookId, reasonId, isAccept, mfare, new com.loopj.android.http.AsyncHttpResponseHandler() {
      @Override
      public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        try {
          String response = new String(responseBody);
          showErrorLog("saveBookingRejectReason Response=" + response);
          JSONObject mResJsonObject = new JSONObject(response);
          int status = mResJsonObject.optInt("status");
          if (status == 1) {

            try {
              dialog.dismiss();
            } catch (Exception e) {
              e.printStackTrace();
            }
            String msg = mResJsonObject.optString("message");
            Utils.showToast(getApplicationContext(), msg);
          } else {
            try {
              dialog.dismiss();
            } catch (Exception e) {
              e.printStackTrace();
            }
            String msg = mResJsonObject.optString("message");
            Utils.showToast(getApplicationContext(), msg);
          }
        } catch (Exception exception) {
          exception.printStackTrace();
          Utils.showToast(getApplicationContext(), "Something went wrong");
        }
      }

      @Override
      public void onFailure(int statusCode, Header[] headers, byte[] errorResponse, Throwable throwable) {

        try {
          dialog.dismiss();

        } catch (Exception e) {
          e.printStackTrace();
        }
        Utils.showToast(getApplicationContext(), "Something went wrong");
      }
    });
  }


  /**
   * Sends the driver's acceptance with the display id. Every reply and failure tries to dismiss
   * the dialog, which Accept already closed, and shows a toast.
   */
  private void callReserveCabAPI(String driverId, String bookId, String customerDisplayId,AlertDialog dialog) {
    mUserFunctions.reserveBooking(driverId, bookId, customerDisplayId, new com.loopj.android.http.AsyncHttpResponseHandler() {
      @Override
      public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        try {
          String response = new String(responseBody);
          showErrorLog("callReserveCabAPI Response=" + response);
          JSONObject mResJsonObject = new JSONObject(response);
          int status = mResJsonObject.optInt("status");
          // Both status branches behave the same: close the dialog and show the server's message.
          if (status == 1) {

            try {
              dialog.dismiss();
            } catch (Exception e) {
              e.printStackTrace();
            }
            String msg = mResJsonObject.optString("message");
            Utils.showToast(getApplicationContext(), msg);
          } else {
            try {
              dialog.dismiss();
            } catch (Exception e) {
              e.printStackTrace();
            }
            String msg = mResJsonObject.optString("message");
            Utils.showToast(getApplicationContext(), msg);
          }
        } catch (Exception exception) {
          exception.printStackTrace();
          Utils.showToast(getApplicationContext(), "Something went wrong");
        }
      }

      @Override
      public void onFailure(int statusCode, Header[] headers, byte[] errorResponse, Throwable throwable) {

        try {
          dialog.dismiss();

        } catch (Exception e) {
          e.printStackTrace();
        }
        Utils.showToast(getApplicationContext(), "Something went wrong");
      }
    });
  }


  /**
   * Shows a non-cancellable notice whose OK button stops the current player and restarts the app
   * at SplashActivity in a fresh task. The cancel beep then plays on a background task and
   * replaces the player reference.
   */
  public void showAlertMessage(String title, String desc) {
    try {
      // Any exception while building the dialog is ignored, and the beep below still plays.
      final Dialog dialog = new Dialog(CurrentJobActivity.this);
      dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
      dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      dialog.setContentView(R.layout.dialog_cancel_ride);

      TextView txtTitle = dialog.findViewById(R.id.txtTitle);
      TextView txtDesc = dialog.findViewById(R.id.txtDesc);
      txtTitle.setText(title);
      txtDesc.setText(desc);

      final TextView txtOk = dialog.findViewById(R.id.txtOK);

      txtOk.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          try {
            dialog.dismiss();
            if (player != null) {
              player.stop();
              player.reset();
              player.release();
            }
          } catch (Exception e) {
            e.printStackTrace();
          }

          // NEW_TASK with CLEAR_TASK drops this activity and everything under it before the splash
          // starts.
          Intent splash = new Intent(CurrentJobActivity.this, SplashActivity.class);
          splash.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
          startActivity(splash);
        }
      });

      // Back is ignored by the dialog and by this activity, so OK is the only way out.
      dialog.setCancelable(false);
      dialog.show();
    } catch (Exception e) {
    }

    try {
      BackgroundSound_cancelRide cancelSound = new BackgroundSound_cancelRide();
      cancelSound.execute();
    } catch (Exception e) {
      e.printStackTrace();
    }

  }

  /**
   * Same flow as showAlertMessage on the same layout; only the button text differs.
   */
  public void showLocationAlertMessage(String title, String desc, String btnTitle) {
    try {
      final Dialog dialog = new Dialog(CurrentJobActivity.this);
      dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
      dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      dialog.setContentView(R.layout.dialog_cancel_ride);

      TextView txtTitle = dialog.findViewById(R.id.txtTitle);
      TextView txtDesc = dialog.findViewById(R.id.txtDesc);
      txtTitle.setText(title);
      txtDesc.setText(desc);

      final TextView txtOk = dialog.findViewById(R.id.txtOK);
      // The button text is fixed here as "Update Location".
      txtOk.setText("Update Location");
      txtOk.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          try {
            dialog.dismiss();
            if (player != null) {
              player.stop();
              player.reset();
              player.release();
            }
          } catch (Exception e) {
            e.printStackTrace();
          }

          Intent splash = new Intent(CurrentJobActivity.this, SplashActivity.class);
          splash.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
          startActivity(splash);
        }
      });

      dialog.setCancelable(false);
      dialog.show();
    } catch (Exception e) {
    }

    try {
      BackgroundSound_cancelRide cancelSound = new BackgroundSound_cancelRide();
      cancelSound.execute();
    } catch (Exception e) {
      e.printStackTrace();
    }

  }

  /**
   * Plays the house-fire alert once, sets the music stream volume to index 20, and vibrates for
   * 500 ms. The shared buzzer flags are reset both on start and on completion.
   */
  private void startBuzzer() {
    player = MediaPlayer.create(CurrentJobActivity.this, R.raw.house_fire_alert);
    player.setLooping(false); // Set looping
    player.setVolume(100, 100);
    AudioManager mAudioManager = (AudioManager) this.getSystemService(Context.AUDIO_SERVICE);
    mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 20, 0);
    Vibrator v = (Vibrator) this.getSystemService(Context.VIBRATOR_SERVICE);
    v.vibrate(500);
    if (!player.isPlaying()) {
      player.start();
      Const.buzzerBusy = false;
      Const.buzzerPlaying = false;
      Utils.showErrorLog("TAG", "!player.isPlaying() 11:::::" + Const.buzzerPlaying);
    }

    // On completion the player is stopped and the shared flags and
    // RideListingFragment.buzzerBooking are cleared. The catch clears them too, so a stop that
    // throws still resets the state.
    player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
      @Override

      public void onCompletion(MediaPlayer arg0) {
        try {
          player.stop();
          Utils.showErrorLog("TAG", "OnCompletionListener 1111:::::" + Const.buzzerPlaying);
          Const.buzzerBusy = false;
          Const.buzzerPlaying = false;
          RideListingFragment.buzzerBooking = "";
        } catch (Exception e) {
          Utils.showErrorLog("TAG", "OnCompletionListener 1111:::::" + Const.buzzerPlaying);

          Const.buzzerBusy = false;
          Const.buzzerPlaying = false;
          RideListingFragment.buzzerBooking = "";
        }
      }
    });
  }
  /**
   * Same sequence as startBuzzer, but with the fake-GPS alert sound; used for the
   * location-not-updated extra.
   */
  private void startLocationNotupdatedBuzzer() {
    player = MediaPlayer.create(CurrentJobActivity.this, R.raw.fake_gps_alert);
    player.setLooping(false); // Set looping
    player.setVolume(100, 100);
    AudioManager mAudioManager = (AudioManager) this.getSystemService(Context.AUDIO_SERVICE);
    mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 20, 0);
    Vibrator v = (Vibrator) this.getSystemService(Context.VIBRATOR_SERVICE);
    v.vibrate(500);
    if (!player.isPlaying()) {
      player.start();
      Const.buzzerBusy = false;
      Const.buzzerPlaying = false;
      Utils.showErrorLog("TAG", "!player.isPlaying() 11:::::" + Const.buzzerPlaying);
    }

    player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
      @Override

      public void onCompletion(MediaPlayer arg0) {
        try {
          player.stop();
          Utils.showErrorLog("TAG", "OnCompletionListener 1111:::::" + Const.buzzerPlaying);
          Const.buzzerBusy = false;
          Const.buzzerPlaying = false;
          RideListingFragment.buzzerBooking = "";
        } catch (Exception e) {
          Utils.showErrorLog("TAG", "OnCompletionListener 1111:::::" + Const.buzzerPlaying);

          Const.buzzerBusy = false;
          Const.buzzerPlaying = false;
          RideListingFragment.buzzerBooking = "";
        }
      }
    });
  }
  /**
   * Starts a 30-second reserve ring unless one is already running. The timer logs the remaining
   * time every second and stops the sound when it ends.
   */
  private void startReserveBookingBuzzer() {
    if (countDownTimer == null) {
      Date currentTime = new Date();
      // ring for 30 seconds from now
      Calendar c = Calendar.getInstance();
      c.add(Calendar.SECOND, 30);
      // The difference between two clock reads: about 30,000 ms, or slightly more if the clock
      // moved between the reads.
      future_time = c.getTime().getTime() - currentTime.getTime();
      countDownTimer = new CountDownTimer(future_time, interval_time) {
        public void onTick(long millisUntilFinished) {
          // Splits the remaining milliseconds into hours, minutes and seconds for FORMAT. Example:
          // 61,500 ms gives 0 h, 1 min and 61 - 60 = 1 s, so "00:01:01".
          String hms = String.format(Locale.getDefault(), FORMAT, TimeUnit.MILLISECONDS.toHours(millisUntilFinished), TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) -
              TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)), TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
              TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
          Utils.showErrorLog("TAG", "onTick: " + hms);
        }

        // The time string is built but not used; stopTimerAndSound cancels the timer, releases the
        // ring and clears the timer reference.
        public void onFinish() {
          Calendar currentTime = Calendar.getInstance();
          SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
          String currentTimeStr = sdf.format(currentTime.getTime());

          stopTimerAndSound();
        }
      };
      // Starts the sound and the timer together, so the ring lasts as long as the countdown.
      startTimerAndSound();
    }
  }

  /**
   * Connects the tracker only if onCreate or the permission result created it; without permission
   * this does nothing.
   */
  @Override
  protected void onStart() {
    super.onStart();
    try {
      if (mLocationTracker != null) {
        mLocationTracker.connect();
      }
    } catch (NullPointerException ne) {
    }
  }

  /**
   * Creates a new MediaPlayerUtils on every call and plays the return-set ring, then starts the
   * timer. A null timer throws, and the exception is only logged.
   */
  private void startTimerAndSound() {
    try {
      mediaPlayerUtils = new MediaPlayerUtils(CurrentJobActivity.this, R.raw.auto_return_set_ring);
      mediaPlayerUtils.playBeepSound();
    } catch (NullPointerException np) {
      np.printStackTrace();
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
   * Each step has its own try, so a call when nothing is running only logs exceptions. Clearing
   * countDownTimer lets startReserveBookingBuzzer create a new one.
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

  @Override
  protected void onStop() {
    super.onStop();
  }

  /**
   * Reports the pause to MyApplication; paired with activityResumed in onResume.
   */
  @Override
  protected void onPause() {
    super.onPause();
    MyApplication.activityPaused();
  }

  /**
   * Hides the dashboard banner again and resumes location updates. The permission check can itself
   * show a permission request.
   */
  @Override
  protected void onResume() {
    super.onResume();
    try {
      DashBoardActivity.imgBanner.setVisibility(View.GONE);
    } catch (NullPointerException nu) {
    }

    MyApplication.activityResumed();
    // Updates resume only if a tracker exists and permission is still granted; otherwise the
    // permission result handles it.
    if (mLocationTracker != null && checkForLocationPermission()) {
      mLocationTracker.startLocationUpdates();
    }
  }

  @Override
  protected void onPostResume() {
    super.onPostResume();
    boolean isUserLogin = Pref.getValue(this, "user_login", false);
  }


  /**
   * Shows a non-cancellable notice with the title and message. Its OK stops the player without a
   * null check, so startBuzzer has to run first, as both callers do.
   */
  public void driverNotResponding(String title, String message) {
    AlertDialog.Builder builder = new AlertDialog.Builder(CurrentJobActivity.this, R.style.AlertDialogTheme);
    LayoutInflater li = LayoutInflater.from(CurrentJobActivity.this);
    View promptsView = li.inflate(R.layout.dialog_arrive_button_error_popup, null);
    FontUtils.setCustomFont(promptsView, getAssets());
    builder.setView(promptsView);

    // The layout's address field is reused for the message, and the distance field is hidden.
    TextView txtHeading = promptsView.findViewById(R.id.doucument_pending_heading);
    txtHeading.setText(title);
    final Button buttonPopOk = (Button) promptsView.findViewById(R.id.dialog_arrive_button_ok);
    TextView txtPopAddres = (TextView) promptsView.findViewById(R.id.dialog_arrive_button_cust_address);
    TextView txtPopDistance = (TextView) promptsView.findViewById(R.id.dialog_arrive_button_cust_distance);
    txtPopDistance.setVisibility(View.GONE);
    txtPopAddres.setText(message);

    AlertDialog alertDialogUnAssign = builder.create();

    alertDialogUnAssign.setCancelable(false);
    alertDialogUnAssign.setCanceledOnTouchOutside(false);

    alertDialogUnAssign.show();
    buttonPopOk.setOnClickListener( new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The player is stopped but not released; startBuzzer's completion callback also stops it.
        player.stop();
        alertDialogUnAssign.dismiss();
      }
    } );
  }

  /**
   * Handles a new intent sent to this running activity. getIntent() still returns the original
   * intent, because setIntent is not called.
   */
  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    try {
      String title = intent.getStringExtra("title");
      String desc = intent.getStringExtra("description");
      // Unlike onCreate, any non-empty title plays the buzzer, and only "Alert" also shows the
      // notice. A missing title throws, which is caught and logged.
      if (title.length() > 0) {
        startBuzzer();
        if (title.equals("Alert")) {
          driverNotResponding(title, desc);
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    // The bundle is rebuilt from the new intent's fromGCM and gcm_extra values; nothing here
    // reapplies it to the fragment already shown.
    bundle = new Bundle();
    bundle.putBoolean("fromGCM", intent.getBooleanExtra("fromGCM", false));
    try {
      bundle.putString("gcm_extra", intent.getStringExtra("gcm_extra"));
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Returns true only when fine location is already granted; every other path returns false,
   * sometimes after asking. Example: on first launch the permission is missing and no rationale
   * applies, so first_loc is cleared and a request is made. After a plain denial the rationale
   * applies and it asks again. After "don't ask again" it returns false silently.
   */
  @Override
  public boolean checkForLocationPermission() {
    int permissionLocation = ContextCompat.checkSelfPermission(CurrentJobActivity.this,
        Manifest.permission.ACCESS_FINE_LOCATION);
    boolean isFirstTime = Pref.getValue(getApplicationContext(), "first_loc", true);
    if (permissionLocation != PackageManager.PERMISSION_GRANTED) {
      if (!ActivityCompat.shouldShowRequestPermissionRationale(CurrentJobActivity.this,
          Manifest.permission.ACCESS_FINE_LOCATION)) {
        // first_loc limits the request to one attempt when no rationale is due, which covers both
        // a first request and a permanent denial.
        if (isFirstTime) {
          Pref.setValue(getApplicationContext(), "first_loc", false);
          ActivityCompat.requestPermissions(CurrentJobActivity.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
              REQUEST_CODE_ASK_PERMISSIONS);
        }

        return false;
      }
      // The rationale is due after a previous denial, so the permission is requested again, but no
      // rationale text is shown.
      ActivityCompat.requestPermissions(CurrentJobActivity.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
          REQUEST_CODE_ASK_PERMISSIONS);
      return false;
    } else {
      return true;
    }
  }

  /**
   * Builds a non-cancellable message dialog; OK runs the given listener, and Cancel closes the
   * dialog without doing anything.
   */
  private void showMessageOKCancel(String message, DialogInterface.OnClickListener okListener) {
    new AlertDialog.Builder(CurrentJobActivity.this)
        .setMessage(message)
        .setCancelable(false)
        .setPositiveButton("OK", okListener)
        .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int id) {

          }
        })
        .create()
        .show();
  }

  /**
   * On a grant, creates the tracker if onCreate could not, or restarts updates on the existing
   * one, then reloads driverObject from its stored JSON. A denial changes nothing.
   */
  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    switch (requestCode) {
      case REQUEST_CODE_ASK_PERMISSIONS:
        // An empty results array means the request was interrupted, and it is treated like a
        // denial.
        if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
          if (mLocationTracker == null) {
            if (Utils.isGooglePlayServicesAvailable(CurrentJobActivity.this)) {
              int mTimeInterval = Pref.getValue(CurrentJobActivity.this,"location_update_time",900)*1000;
              mLocationTracker = LocationTracker.newInstance(this, this, mTimeInterval, mTimeInterval);
            }
          } else {
            mLocationTracker.startLocationUpdates();
          }
          // Refreshes the shared driver object, which onCreate may have found missing.
          String driverObjectStr = Pref.getValue(CurrentJobActivity.this, "driverObject", "");
          DefaultConfiguration.driverObject = new Gson().fromJson(driverObjectStr, DriverObjectEntity.class);
        }
      default:
        break;
    }
  }

  private void stopLocationService() {
  }

  /**
   * Finishes the activity, then ends the whole process with System.exit(0) 1.5 s later, on this
   * thread's looper.
   */
  private void stopApp() {
    finish();
    // A Handler created without arguments posts to the looper of the calling thread.
    new Handler().postDelayed(new Runnable() {
      @Override
      public void run() {
        System.exit(0);
      }
    }, 1500);
  }

  /**
   * Back is ignored on this screen, so the driver cannot leave the current job this way.
   */
  @Override
  public void onBackPressed() {
  }

  /**
   * Location fixes arrive here but are not used; the Show Fare chain reads coordinates from Pref
   * instead.
   */
  @Override
  public void updateUserInterface(Location mLocation) {
  }



  /**
   * Handles a logged-out or deleted account: shows the status message, clears all preferences
   * except the push token, marks the user logged out and opens sign-in in a fresh task.
   */
  @Override
  public void userLogoutDeleted(int statusCode, String statusMsg) {
    Utils.showToast(this, statusMsg);
    // The token is read before deleteAll and written back after it, so the device keeps its push
    // registration.
    String gcmToken = Pref.getValue(CurrentJobActivity.this, "gcmToken", "");
    Pref.deleteAll(getApplicationContext());
    Pref.setValue(CurrentJobActivity.this, "gcmToken", gcmToken);
    Pref.setValue(getApplicationContext(), "user_login", false);
    Intent signInIntent = new Intent(getApplicationContext(), SignInActivity.class);
    signInIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    startActivity(signInIntent);
    finish();

  }

  /**
   * Plays the cancel beep from a background thread and stores the new player in the shared field,
   * replacing whatever it held. Any exception is ignored, so a failed sound passes silently.
   */
  public class BackgroundSound_cancelRide extends AsyncTask<Void, Void, Void> {

    @Override
    protected Void doInBackground(Void... params) {

      try {
        // Reassigning player here means the dialog OK that follows stops this beep rather than an
        // earlier buzzer.
        player = MediaPlayer.create(CurrentJobActivity.this, R.raw.beep_cancel);
        player.setLooping(false); // Set looping
        player.setVolume(100, 100);
        AudioManager mAudioManager = (AudioManager) CurrentJobActivity.this.getSystemService(Context.AUDIO_SERVICE);
        mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 20, 0);
        Vibrator v = (Vibrator) CurrentJobActivity.this.getSystemService(Context.VIBRATOR_SERVICE);
        v.vibrate(500);
        if (!player.isPlaying()) {
          player.start();
          Const.buzzerBusy = false;
        }
        // On completion the beep is released and the buzzer state is cleared. A later dialog OK
        // then calls stop on a released player, which throws and is caught in that handler.
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
          @Override
          public void onCompletion(MediaPlayer arg0) {
            player.stop();
            player.reset();
            player.release();
            Log.e("", "ONCOMPLETE");
            Const.buzzerBusy = false;
            RideListingFragment.buzzerBooking = "";
          }
        });
      } catch (Exception e) {
      }
      return null;
    }
  }


}
