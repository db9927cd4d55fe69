/*
 * Presents a special-package dispatch offer that arrives as JSON in the launching intent, sounds
 * an alert when that JSON parses, and makes the driver or vendor check the fare before accepting
 * or rejecting. onCreate parses the extra, then init binds the views and preparedView fills the
 * package details and wires the buttons. The show-fare button starts a chain of requests: a
 * location update, then on status 1 a city update, then on status 1 a booking-detail fetch that
 * stores the static bookingDetails, fills the fare views and sets isFareChecked. Until
 * isFareChecked is true, accept and reject only bounce the show-fare button; afterwards accept
 * opens AcceptWarningActivity_1 with bookingDetails, and reject loads reasons into a dialog whose
 * submit saves the chosen reason and returns to the dashboard. The player, the reject dialog, its
 * adapter and the selected reason are fields shared across these callbacks.
 */
package com.teltanor.driver.rideModule.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;
import com.google.android.gms.maps.GoogleMap;
import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.teltanor.driver.R;
import com.teltanor.driver.base.BaseActivity;
import com.teltanor.driver.currentRideModule.adaptor.RejectReasonAdaptor;
import com.teltanor.driver.currentRideModule.model.RejectReasonList;
import com.teltanor.driver.rideModule.fragment.RideListingFragment;
import com.teltanor.driver.splashModule.model.BookingDetails;
import com.teltanor.driver.utils.ConnectionDetector;
import com.teltanor.driver.utils.Const;
import com.teltanor.driver.utils.FontUtils;
import com.teltanor.driver.utils.MyBounceInterpolator;
import com.teltanor.driver.utils.Pref;
import com.teltanor.driver.utils.UserFunctions;
import com.teltanor.driver.utils.Utils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

public class QuickDispatchSpecialPackageActivity extends BaseActivity {


    public static final String TAG = "QuickDispatchRideDetailsActivity";
    private Activity activity;
    private GoogleMap mMap;
    private TextView mTvPackageName, mTvStartTime, mTvEndTime, mTvTotalTime, mTvTotalKms, mTvExtraMinCharge, mTvExtraKmsCharge,mTvPickupAddress,mTvFromCityName;
    private Button  mBtnAccept;
    private CircularProgressButton mBtnShowFare;
    /**
     * Gate for accept and reject: false until setOnewayBookingDetailInViews_1 receives non-null
     * booking details, and nothing in this class sets it back to false.
     */
    private Boolean isFareChecked = false;
    private LinearLayout linCommission, linTollTax, linAirportEntry, linBorderPermit;
    /**
     * Taken from the dispatch JSON key book_id and sent with the booking-detail fetch and both
     * reject requests; it stays null when no dispatch extra was parsed.
     */
    private String bookId;
    private RelativeLayout layoutFareMain, layoutFareChild;

    /**
     * Set in preparedView from the dco_online_offline pref; updateLocationToServer reads its own
     * local copy of the same pref instead of this field.
     */
    private int buz = 0;
    private String userId;
    /**
     * loginType 1 reads driver prefs and 2 reads vendor prefs in preparedView; any other value
     * leaves userId and customerDisplayId null.
     */
    private int loginType, fare;
    private String customerDisplayId;

    private ConnectionDetector mConnectionDetector;
    private UserFunctions mUserFunction;
    private TextView txtDistance;
    private LinearLayout mLayoutInternationalCustomer;

    /** International Customer */
    private TextView mTvOnHand, mTvCommission, mTvTollTax, mTvAirportEntry, mTvBorderTax, mTvOnline, mTvCash, mTvTotalRs,mTvOnHandLbl;

    private Button mBtnReject;
    private String pickUpCity, packageName;
    private boolean isNavigatingToPickup = true;


    /**
     * Created only after the reason list loads with status 1, so validateFare and the submit
     * handler rely on callReasonListAPI having run first.
     */
    RejectReasonAdaptor adapter;

    /**
     * Set by the adapter's selection callback; the submit handler reads its id after validateFare
     * has confirmed that the adapter has a selection.
     */
    RejectReasonList.RecordListBean reson = null;

    /**
     * Bound in showCustomDialog from the dialog layout, which callReasonListAPI calls before
     * attaching the adapter.
     */
    RecyclerView recyclerView;

    /**
     * The current reject dialog; each showCustomDialog call replaces it with a new one.
     */
    AlertDialog dialog;

    /**
     * Created only by startNormalBuzzer, so it is null when the dispatch extra was absent or
     * failed to parse; the reject handler and onDestroy guard for that case.
     */
    MediaPlayer player;

     /* Booking data received with the dispatch intent */
    JSONObject mJsonObject;

    /**
     * Static, so the value from the last successful booking-detail fetch outlives this instance;
     * accept passes it to AcceptWarningActivity_1 as the bookDetails extra.
     */
    public static BookingDetails bookingDetails;

    /**
     * Pickup city coordinates rounded to four decimals by getDistance; they keep 0.0 until it
     * parses them, and a 0.0 makes the distance come out as 0.
     */
    double pickupLatitude = 0.0, pickupLongitude = 0.0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quick_dispatch_special_package);
        activity = this;
        FontUtils.setCustomFont(findViewById(R.id.quick_dispatch_special_package_main),
                getAssets());

        // Without the SPECIAL_DISPATCH_DATA extra, or if it is not valid JSON, mJsonObject stays
        // null: no buzzer plays and preparedView leaves the package views unfilled, though the
        // buttons are still wired.
        if (getIntent().hasExtra(Const.SPECIAL_DISPATCH_DATA)){
            try {
                mJsonObject = new JSONObject(getIntent().getStringExtra(Const.SPECIAL_DISPATCH_DATA));
                startNormalBuzzer();
            }
            catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // init must run before preparedView, which writes to the views that init looks up.
        init();
        preparedView();


    }

    @Override
    protected void onDestroy() {
        // A player that is still playing is stopped here, and any player is released.
        super.onDestroy();
        // isPlaying and stop can throw IllegalStateException in some player states, so the whole
        // cleanup is wrapped to keep destruction from failing.
        try {
            if (player!= null) {
                if (player.isPlaying()) {
                    player.stop();
                }
                player.release();
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Binds the layout views the other methods use, apart from recyclerView, which lives in the
     * reject dialog, and the extra-charge views that setOnewayBookingDetailInViews_1 looks up
     * itself.
     */
    private void init() {
        // The ConnectionDetector gates the booking-detail fetch and its retry callbacks; this
        // UserFunctions instance sends the reject-reason and booking-detail requests, while the
        // location calls use UserFunctions.getInstance.
        mConnectionDetector = new ConnectionDetector(activity);
        mUserFunction       = new UserFunctions(QuickDispatchSpecialPackageActivity.this);
        mTvFromCityName     = findViewById(R.id.special_package_tv_from_city);
        mTvPackageName      = findViewById(R.id.special_package_tv_package_name);
        mTvPickupAddress    = findViewById(R.id.special_package_tv_from_address);
        mTvStartTime        = findViewById(R.id.special_package_tv_start_time);
        mTvEndTime          = findViewById(R.id.special_package_tv_end_time);
        mTvTotalTime        = findViewById(R.id.special_package_tv_total_time);
        mTvTotalKms         = findViewById(R.id.special_package_tv_total_km);
        mTvExtraMinCharge   = findViewById(R.id.special_package_tv_extra_min_charge);
        mTvExtraKmsCharge   = findViewById(R.id.special_package_tv_extra_km_charge);
        mBtnAccept          = findViewById(R.id.special_package_btn_accept);
        mBtnShowFare        = findViewById(R.id.quick_dispatch_show_fare1);
        mLayoutInternationalCustomer = findViewById(R.id.quick_dispatch_layout_international_customer);
        txtDistance         = findViewById(R.id.txtDistance);

      /* Put Value for International Customer */
        mTvOnHand = findViewById(R.id.quick_dispatch_txt_on_hand);
        mTvCommission = findViewById(R.id.quick_dispatch_txt_commission);
        mTvTollTax = findViewById(R.id.quick_dispatch_txt_toll_tax);
        mTvAirportEntry = findViewById(R.id.quick_dispatch_txt_airport_entry);
        mTvBorderTax = findViewById(R.id.quick_dispatch_txt_border_permit);
        mTvOnline = findViewById(R.id.quick_dispatch_txt_online);
        mTvCash = findViewById(R.id.quick_dispatch_txt_cash);
        mTvTotalRs = findViewById(R.id.quick_dispatch_txt_total_rs);
        mBtnReject = findViewById(R.id.activity_dispatch_ride_details_reject_btn);
        linCommission = findViewById(R.id.quick_dispatch_lin_commission);
        linTollTax = findViewById(R.id.quick_dispatch_lin_toll_tax);
        linAirportEntry = findViewById(R.id.quick_dispatch_lin_airport_entry);
        linBorderPermit = findViewById(R.id.quick_dispatch_lin_border_permit);
        layoutFareMain = findViewById(R.id.dispatch_fare_main);
        layoutFareChild = findViewById(R.id.dispatch_fare_child);
        mTvOnHandLbl = findViewById(R.id.quick_dispatch_total_lbl);

    }

    /**
     * Resolves the account id from prefs, copies the dispatch JSON into the package views, and
     * installs the show-fare, accept and reject listeners.
     */
    private void preparedView() {

        /* Get Dco Login Type from shared preference */
        loginType = Pref.getValue(activity, "login_type", 0);
        // Driver login: userId comes from driver_id. An empty display id, or the value "18", is
        // replaced by the stored mobile number; e.g. a customerDisplayId of "" becomes the
        // user_mobile_no pref, or its default "0" when that is unset.
        if (loginType == 1) {
            userId = Pref.getValue(activity, "driver_id", "");
            customerDisplayId = Pref.getValue(activity, "customerDisplayId", "0");
            if (customerDisplayId.isEmpty()) {
                customerDisplayId = Pref.getValue(activity, "user_mobile_no", "0");
            } else {
                if (customerDisplayId == null || customerDisplayId.equals("18")) {
                    customerDisplayId = Pref.getValue(activity, "user_mobile_no", "0");
                }
            }

        } else if (loginType == 2) {
            // Vendor login follows the same fallback with vendor_display_id and vendor_mobile.
            userId = Pref.getValue(activity, "vendor_id", "0");
            customerDisplayId = Pref.getValue(activity, "vendor_display_id", "0");
            if (customerDisplayId.isEmpty()) {
                customerDisplayId = Pref.getValue(activity, "vendor_mobile", "0");
            } else {
                if (customerDisplayId == null || customerDisplayId.equals("18")) {
                    customerDisplayId = Pref.getValue(activity, "vendor_mobile", "0");
                }
            }
        }

        // optString returns an empty string for a missing key, so absent fields show as blank or
        // as text such as "Total  Kms" rather than throwing.
        if (mJsonObject != null){
            pickUpCity          = mJsonObject.optString("pickupCity");
            String PICK_UP_ADDRESS = mJsonObject.optString("pickupAddress");
            packageName         = mJsonObject.optString("packageName");
            String JOURNEY_HOUR    = mJsonObject.optString("journeyHour");
            String JOURNEY_KILOMETER = mJsonObject.optString("journeyKilometer");
            mTvTotalKms.setText("Total " + JOURNEY_KILOMETER+" Kms");
            mTvTotalTime.setText(JOURNEY_HOUR+" Hrs");

            /* Get Booking Start time and Time difference */
            SimpleDateFormat formatter = new SimpleDateFormat("dd MMM \n hh:mm aa ");
            // When Utils.quickDispatchFormatDate yields null, startTimeCal keeps the current time,
            // so the start label is blank and the difference below is about zero.
            Date date = Utils.quickDispatchFormatDate(mJsonObject.optString("bookingPickupTime"));
            Calendar startTimeCal = Calendar.getInstance();
            if (date != null){
                startTimeCal.setTime(date);
            }
              /* Set extra hour and km charges */
            String extraHourCharge = " \u20B9 "+mJsonObject.optString("extraHourCharge")+" /hr ";
            String extraKms    =  " \u20B9 "+mJsonObject.optString("extraKilometerCharge")+" /Km ";
            mTvExtraMinCharge.setText(extraHourCharge);
            mTvExtraKmsCharge.setText(extraKms);

            Calendar currentTimeCal = Calendar.getInstance();
            // diff is pickup minus now in milliseconds and is negative once the pickup time has
            // passed. For 5,430,000 ms the split below gives 1 hour, 30 minutes and 30 seconds;
            // Java's % keeps the sign, so a past time gives negative parts.
            long diff = startTimeCal.getTimeInMillis() - currentTimeCal.getTimeInMillis();
            long timerSeconds = (diff / 1000) % 60;
            long timerHour    = (diff / (60 * 60 * 1000));
            long timerMinute  = (diff / (60 * 1000)) % 60;

            // The display pattern puts the day and abbreviated month on one line and the 12-hour
            // time with AM/PM on the next, using the default locale's names.
            String bStartTime = date != null ? formatter.format(date) : "";
            // The end time is parsed by a separate helper, quickDispatchFormatDate_special, but
            // shown with the same pattern; a null result leaves the end label blank.
            Date endDate = Utils.quickDispatchFormatDate_special(mJsonObject.optString("bookingDropTime"));
            String bEndTime   = endDate != null ? formatter.format(endDate) : "";

            buz = Pref.getValue(this, "dco_online_offline", 0);
            bookId = mJsonObject.optString("book_id");

              /* Set pickup address in text */
            mTvPickupAddress.setText(PICK_UP_ADDRESS);
              /* Set city name from where package will be taken*/
            mTvFromCityName.setText("Special Package From : "+pickUpCity);
              /* Set package name */
            mTvPackageName.setText(packageName);
            /* Set pickup time */
            mTvStartTime.setText(bStartTime);
            /* Set booking end time */
            mTvEndTime.setText(bEndTime);
        }


        // Show-fare starts the location-update chain that ends in the fare details; the progress
        // dialog it opens stays up through a status-1 location response and is hidden when the
        // city update responds.
        mBtnShowFare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateLocationToServer();
            }
        });

        mBtnAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Accepting is only allowed after the fare check; before that the tap just bounces
                // the show-fare button as a prompt.
                if (isFareChecked) {
                        // acceptFrom "notification" is passed along with the static bookingDetails
                        // from the last fetch.
                        Intent intent = new Intent(QuickDispatchSpecialPackageActivity.this,AcceptWarningActivity_1.class);
                        intent.putExtra("bookDetails", bookingDetails);
                        intent.putExtra("acceptFrom", "notification");
                        startActivity(intent);
                } else {
                    didTapButton(mBtnShowFare);
                }
            }
        });

        mBtnReject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFareChecked) {
                    // Stops the alert before the reason dialog opens; player is null when no
                    // buzzer started, and the resulting exception is caught here.
                    try {
                        player.stop();
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    // The reject flow uses vendor_id for a vendor login and driver_id otherwise.
                    String dcoId = loginType == 2 ? Pref.getValue(QuickDispatchSpecialPackageActivity.this, "vendor_id", "0")
                            : Pref.getValue(QuickDispatchSpecialPackageActivity.this, "driver_id", "");
                        // The reason list loads first; the dialog opens only when that request
                        // returns status 1.
                        callReasonListAPI(dcoId,bookId);
                } else {
                    didTapButton(mBtnShowFare);
                }
            }
        });

    }

    /**
     * Builds a fresh reject dialog that shows only its reason list, stores it in dialog and binds
     * recyclerView, so callers must attach the adapter afterwards. Outside touches and back are
     * ignored, so it closes only through the back image or the request handlers.
     */
    private void showCustomDialog() {

        LayoutInflater inflater = LayoutInflater.from(this);
        final View dialogLayout = inflater.inflate(R.layout.reserve_cab_booking_accept,
                null);
        FontUtils.setCustomFont(dialogLayout, getAssets());
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialogLayout);
        dialog = builder.create();

        /* Show the reason list instead of the main view */
        LinearLayout reason_list_layout = dialogLayout.findViewById(R.id.reason_list_layout);
        LinearLayout main = dialogLayout.findViewById(R.id.main_view);
        reason_list_layout.setVisibility(View.VISIBLE);
        main.setVisibility(View.GONE);
        ImageView dialog_img_back = dialogLayout.findViewById(R.id.dialog_img_back);

        dialog_img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // getWindow can be null, so the transparent background and PopupAnimation are applied only
        // when a window exists.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                    android.graphics.Color.TRANSPARENT));
            dialog.getWindow().getAttributes().windowAnimations = R.style.PopupAnimation;
        }

        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        recyclerView = dialogLayout.findViewById(R.id.recyclerView);

        Button btnSubmit = dialogLayout.findViewById(R.id.btnSubmit);
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // validateFare must pass before reson is used; the fare defaults to "0" when the
                // adapter cannot supply one, and the request is sent with isAccept 0.
                if (validateFare()) {
                    final String dcoId = loginType == 2 ? Pref.getValue(QuickDispatchSpecialPackageActivity.this, "vendor_id", "0")
                            : Pref.getValue(QuickDispatchSpecialPackageActivity.this, "driver_id", "");
                    String strFare = "0";
                    try {
                        strFare = adapter.getEnteredFare();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    callSaveReasonAPI(dcoId,bookId, reson.getId(),0,dialog,strFare);
                }
            }
        });

        dialog.show();

    }

    /**
     * Returns true only when the adapter has a selected reason and, for a reason whose
     * isFareRequired is 1, the entered fare parses to a number above zero; each failure shows its
     * own toast. E.g. "", "0", "-5" and "abc" fail while "250" passes; reasons with any other
     * isFareRequired value skip the fare checks.
     */
    private boolean validateFare() {
        RejectReasonList.RecordListBean selectedReason = adapter.getSelectedReason();

        if (selectedReason == null) {
            Toast.makeText(QuickDispatchSpecialPackageActivity.this,"Please select a reject reason.", Toast.LENGTH_SHORT).show();
            return false;
        }  else {
            if (selectedReason.getIsFareRequired() == 1) {
                String fareAmount = adapter.getEnteredFare();

                if (fareAmount.isEmpty()) {
                    Toast.makeText(QuickDispatchSpecialPackageActivity.this,"Please enter the fare amount.", Toast.LENGTH_SHORT).show();
                    return false;
                }

                try {
                    double fare = Double.parseDouble(fareAmount);
                    if (fare <= 0) {
                        Toast.makeText(QuickDispatchSpecialPackageActivity.this,"Fare must be greater than zero.", Toast.LENGTH_SHORT).show();
                        return false;
                    }
                } catch (NumberFormatException e) {
                    Toast.makeText(QuickDispatchSpecialPackageActivity.this,"Enter a valid numeric fare amount.", Toast.LENGTH_SHORT).show();
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Fetches reject reasons for the account and booking; on status 1 it opens the dialog and
     * fills its list, otherwise it closes any dialog and toasts the server message.
     */
    private void callReasonListAPI(String dcoId, String bookId) {
        mUserFunction.fetchRejectReasonList(dcoId, bookId, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    String response = new String(responseBody);
                    Utils.showErrorLog("callReasonListAPI Response=" + response);
                    JSONObject object = new JSONObject(response);
                    int status = object.optInt("status");
                    if (status == 1) {
                        // showCustomDialog must run before the adapter is built, because it
                        // creates the recyclerView that the adapter and layout manager are
                        // attached to.
                        showCustomDialog();
                        RejectReasonList rejectReasonList = new Gson().fromJson(object.toString(),RejectReasonList.class);
                        // The listener only records the chosen reason in reson; the entered fare
                        // it also receives is read later from the adapter.
                        RejectReasonAdaptor.OnRejectReasonSelectedListener listner = new RejectReasonAdaptor.OnRejectReasonSelectedListener() {
                            @Override
                            public void onReasonSelected(RejectReasonList.RecordListBean selectedReason,String fare) {
                                reson = selectedReason;
                            }
                        };
                        // The on-hand amount shown in the fare views is passed to the adapter as a
                        // number after removing the rupee sign; for a text of "₹850.0" the value
                        // is 850.0. If the remaining text does not parse, the outer catch closes
                        // the dialog and toasts.
                        String strOnHand = "0";
                        try {
                            strOnHand = mTvOnHand.getText().toString();
                            strOnHand = strOnHand.replace("₹","");
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        adapter = new RejectReasonAdaptor(rejectReasonList.getRecordList(),listner,QuickDispatchSpecialPackageActivity.this,recyclerView,Double.parseDouble(strOnHand));
                        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                        recyclerView.setAdapter(adapter);
                        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                        recyclerView.setAdapter(adapter);
                    }
                    else {
                        // dialog may be null, or left over from an earlier reject attempt, because
                        // showCustomDialog runs only on status 1.
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        String msg = object.optString("message");
                        Utils.showToast(getApplicationContext(), msg);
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
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                Utils.showToast(getApplicationContext(), "Something Went Wrong");
            }
        });
    }

    /**
     * Sends the chosen reason and fare, then navigates to the dashboard on status 1, on any other
     * status, on a parse error and on network failure; only the toast differs.
     */
    private void callSaveReasonAPI(String dcoId, String bookId, int rejectReasonId, int isAccept, AlertDialog dialog,String fare) {
        // The fare goes to the server as an int and a parse failure leaves 0, so "250" is sent as
        // 250 while "250.5" or an empty string is sent as 0.
        int fareAmount = 0;
        try {
            fareAmount = Integer.parseInt(fare);
        }catch (Exception e){

        }
        mUserFunction.saveBookingRejectReason(dcoId, bookId,rejectReasonId, isAccept, fareAmount,  new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    String response = new String(responseBody);
                    Utils.showErrorLog("saveBookingRejectReason Response=" + response);
                    JSONObject object = new JSONObject(response);
                    int status = object.optInt("status");
                    if (status == 1) {
                        try {
                            dialog.dismiss();
                        }catch (Exception e){
                            e.printStackTrace();
                        }

                        Utils.navigateToDashboard(QuickDispatchSpecialPackageActivity.this);
                    }
                    else {
                        try {
                            dialog.dismiss();
                        }catch (Exception e){
                            e.printStackTrace();
                        }

                        Utils.navigateToDashboard(QuickDispatchSpecialPackageActivity.this);
                        String msg = object.optString("message");
                        Utils.showToast(getApplicationContext(), msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Utils.navigateToDashboard(QuickDispatchSpecialPackageActivity.this);
                    Utils.showToast(getApplicationContext(), "Something went wrong");
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                try {
                    dialog.dismiss();
                    Utils.navigateToDashboard(QuickDispatchSpecialPackageActivity.this);
                }catch (Exception e){
                    e.printStackTrace();
                }

                Utils.showToast(getApplicationContext(), "Something went wrong");
            }
        });
    }

    /**
     * This api call when driver press the fare check button
     */
    public void updateLocationToServer() {
        // Opens the progress dialog that the city-update response later hides; the location
        // response hides it itself only when it does not continue to the city update.
        Utils.showProgressDialog(this, R.string.please_wait, false, true);

        // The permitAll policy lifts every StrictMode thread check for the current thread from
        // here on.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
                .permitAll().build();
        StrictMode.setThreadPolicy(policy);
        Calendar c = Calendar.getInstance();
        final SimpleDateFormat DateFormat = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        // Start timestamp for fireAPITracker; each handler formats its own end time and passes
        // both to calcTimeDifference.
        final String currentDateandTime1 = DateFormat.format(c.getTime());
        // Set true before sending; in this method's handlers an unlisted status or a parse error
        // sets it false, a network failure sets it true again, and statuses 1001 to 1004 leave it
        // true.
        Const.isLocUpdateFail = true;
        String docStatus = "";
        String carType = "";
        int carModelId = 0;
        int dcoStatus = 0;
        // A local buz, read from the same pref as the field, shadows it for this request.
        int buz = 0;
        // Each pref is read with a default, so a missing value sends 0 or an empty string; if one
        // read throws, the later ones keep their initial values.
        try {
            dcoStatus = Pref.getValue(this, "dcoStatus", 0);
            docStatus = Pref.getValue(this, Const.PREF_DOC_STATUS, "");

            buz = Pref.getValue(this, "dco_online_offline", 0);
            carType = Pref.getValue(this, "car_type", "");
            carModelId = Pref.getValue(this, "carModelId", 0);
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // driver_lati and driver_longi are stored as strings; an unset pref parses as 0.0, while a
        // non-numeric one throws NumberFormatException out of this method before the request is
        // sent.
        double latitude = Double.parseDouble(Pref
                .getValue(this, "driver_lati", "0.0"));
        double longitude = Double.parseDouble(Pref
                .getValue(this, "driver_longi", "0.0"));

        // currentDate, built by getDate with the same pattern, is the timestamp sent to the
        // server.
        final String currentDate = getDate(c.getTimeInMillis(), "yyyy-MM-dd HH:mm:ss");
        try {
            UserFunctions.getInstance(this).updateDriverLocation(dcoStatus,
                    docStatus, buz, carType, carModelId, latitude, longitude,
                    currentDate, new AsyncHttpResponseHandler() {

                        @Override
                        public void onSuccess(int statusCode, Header[] headers,
                                              byte[] response) {
                            // Formats the moment the response arrives.
                            String endDateandTime = DateFormat.format(Calendar.getInstance()
                                    .getTime());

                            Utils.fireAPITracker(getApplicationContext(),
                                    "updateDriverLocation", "Success",
                                    Utils.calcTimeDifference(currentDateandTime1,
                                            endDateandTime));
                            try {
                                String res = new String(response);
                                JSONObject object = new JSONObject(res);
                                Utils.showErrorLog("updateDriverLocation Result==>"
                                        + object.toString());

                                int status = object.optInt("status");
                                // These statuses only hide the progress dialog.
                                if (status == 1003
                                        || status == 1001
                                        || status == 1002
                                        || status == 1004) {
                                    Utils.hideProgressDialog();
                                } else if (status == 1) {
                                    // Status 1 passes the server's cityName on with the same
                                    // coordinates and keeps the progress dialog open; getString
                                    // throws if cityName is absent, and the catch then hides the
                                    // dialog.
                                    String cityName = object.getString("cityName");
                                    updateDriverCurrentCity(latitude,longitude,cityName);
                                } else {
                                    // Any other status ends the chain: the dialog is hidden and
                                    // isLocUpdateFail cleared.
                                    Utils.hideProgressDialog();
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
                                              byte[] errorResponse, Throwable e) {
                            // The dialog is hidden first, outside the try, so it closes even when
                            // a null errorResponse makes new String throw.
                            Utils.hideProgressDialog();
                            try {
                                String endDateandTime = DateFormat.format(Calendar.getInstance()
                                        .getTime());

                                Utils.fireAPITracker(getApplicationContext(),
                                        "updateDriverLocation", "Failure",
                                        Utils.calcTimeDifference(currentDateandTime1,
                                                endDateandTime));
                                Const.isLocUpdateFail = true;
                                String res = new String(errorResponse);

                                Utils.showErrorLog(res);
                            } catch (Exception e1) {
                                e1.printStackTrace();
                            }

                        }

                    });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Second step of the fare check: reports the city for the coordinates and, on status 1,
     * fetches the booking details. Every response hides the progress dialog opened by
     * updateLocationToServer; statuses 1, 2 and 1001 to 1004 clear isLocUpdateFail, and other
     * statuses leave it unchanged and stop the chain.
     */
    public void updateDriverCurrentCity(final Double latitude, final Double longitude, String cityName) {

        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat(
                    "dd-mm-yyyy HH:mm:ss");
            Calendar c = Calendar.getInstance();
            final SimpleDateFormat DateFormat = new SimpleDateFormat(
                    "yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            // Start time for the tracker, paired with the end time each handler formats.
            final String currentDateandTime1 = DateFormat
                    .format(c.getTime());

            UserFunctions.getInstance(this).updateDriverCurrentCityApi(
                    latitude, longitude, cityName,
                    new AsyncHttpResponseHandler() {

                        @Override
                        public void onSuccess(int statusCode, Header[] headers,
                                              byte[] response) {
                            String endDateandTime = DateFormat.format(Calendar.getInstance()
                                    .getTime());

                            Utils.fireAPITracker(
                                    getApplicationContext(),
                                    "updateDriverCurrentCity", "Success",
                                    Utils.calcTimeDifference(currentDateandTime1,
                                            endDateandTime));
                            Utils.hideProgressDialog();
                            try {
                                String responce = new String(response);
                                JSONObject object = new JSONObject(responce);
                                int status = object.optInt("status");
                                if (status == 1003
                                        || status == 1001
                                        || status == 1002) {
                                    Const.isLocUpdateFail = false;
                                    String message = object.optString("message");
                                } else if (status == 1004) {
                                    Const.isLocUpdateFail = false;

                                } else if (status == 1) {
                                    Const.isLocUpdateFail = false;

                                    // Only status 1 continues to the booking-detail fetch that
                                    // fills the fare views.
                                    getDriverRideDetailRedis();
                                } else if (status == 2) {
                                    Const.isLocUpdateFail = false;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(int statusCode, Header[] headers,
                                              byte[] errorResponse, Throwable e) {
                            Utils.hideProgressDialog();
                            try {
                                // A failure marks the location update as failed and ends the
                                // chain.
                                Const.isLocUpdateFail = true;

                                String endDateandTime = DateFormat.format(Calendar.getInstance()
                                        .getTime());

                                Utils.fireAPITracker(
                                        getApplicationContext(),
                                        "updateDriverCurrentCity", "Failure",
                                        Utils.calcTimeDifference(currentDateandTime1,
                                                endDateandTime));
                                new String(errorResponse);
                            } catch (Exception e1) {
                                e1.printStackTrace();
                            }
                        }

                    });
        } catch (Exception e) {
            e.printStackTrace();

        }

    }


    /**
     * Formats an epoch-millisecond value with the given SimpleDateFormat pattern in the default
     * time zone and locale; with "yyyy-MM-dd HH:mm:ss" it gives the 24-hour timestamp that
     * updateLocationToServer sends.
     */
    public static String getDate(long milliSeconds, String dateFormat)
    {
        // Create a DateFormatter object for displaying date in specified format.
        SimpleDateFormat formatter = new SimpleDateFormat(dateFormat);

        // Create a calendar object that will convert the date and time value in milliseconds to date.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(milliSeconds);
        return formatter.format(calendar.getTime());
    }

    /**
     * Returns the current time as "yyyy-MM-dd HH:mm:ss" in the default locale.
     */
    private String getTime() {
        Calendar c = Calendar.getInstance();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
                Locale.getDefault());
        return dateFormat.format(c.getTime());
    }

    /**
     * Third step of the fare check. It calls showAlertDialog and sends nothing unless the device's
     * raw time-zone offset formats as GMT+5:30 and automatic time is on; when connected it
     * requests the booking details for userId and bookId and, on status 1, stores them in the
     * static bookingDetails and fills the fare views.
     */
    public void getDriverRideDetailRedis() {
        try {
            TimeZone tz = TimeZone.getDefault();
            // Uses the raw offset only, ignoring daylight saving. For 19,800,000 ms, hours is 5
            // and minutes is |330 - 300| = 30, giving "GMT+5:30". toHours truncates toward zero,
            // so -12,600,000 ms gives hours -3, minutes 30 and "GMT-3:30"; a zero offset takes the
            // second branch and gives "GMT0:00".
            long hours = TimeUnit.MILLISECONDS.toHours(tz.getRawOffset());
            long minutes =
                    Math.abs(TimeUnit.MILLISECONDS.toMinutes(tz.getRawOffset()) - TimeUnit.HOURS.toMinutes(hours));
            String timeZone = hours > 0 ? String.format("GMT+%d:%02d %s", hours, minutes, "") : String.format(
                    "GMT%d:%02d %s", hours, minutes, "");
            timeZone = timeZone.trim();
            try {
                String expectedTimeZone = "GMT+5:30";
                // Both conditions must hold; if the time zone matches but the AUTO_TIME setting is
                // missing, SettingNotFoundException is caught and the fetch proceeds.
                if (!timeZone.equals(expectedTimeZone)
                        || Settings.Global.getInt(getContentResolver(), Settings.Global.AUTO_TIME) != 1) {
                    showAlertDialog();
                    return;
                }
            } catch (NullPointerException nullEx) {
                nullEx.printStackTrace();
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
            }

        if (mConnectionDetector.isConnectingToInternet()) {
            Calendar c = Calendar.getInstance();
            SimpleDateFormat dateFormat = new SimpleDateFormat(
                    "yyyy-MM-dd HH:mm:ss");
            String currentDateTimeString = dateFormat.format(c.getTime());
            final SimpleDateFormat DateFormat = new SimpleDateFormat(
                    "yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            final String currentDateandTime1 = DateFormat.format(c.getTime());
            mUserFunction.getRideBookingDetailRedis(
                    "1",
                    0, userId,
                    currentDateTimeString,
                    1, bookId, new AsyncHttpResponseHandler() {

                        @Override
                        public void onSuccess(int statusCode, Header[] headers,
                                              byte[] response) {
                            String endDateandTime = DateFormat.format(Calendar.getInstance()
                                    .getTime());
                            Utils.fireAPITracker(activity,
                                    "redisBookDetailForDriver", "Success",
                                    Utils.calcTimeDifference(currentDateandTime1,
                                            endDateandTime));
                            try {
                                String result = new String(response);
                                showErrorLog("getRideBookingDetailRedis onSuccess response=>"
                                        + result);
                                JSONObject object = new JSONObject(result);
                                int status = object.optInt("status");
                                String msg = object.optString("message");
                                // The non-compliance message is checked before the status, so it
                                // wins over any status; the early return stops further handling
                                // unless showing that dialog throws, in which case the status
                                // checks still run.
                                if (msg.equals("Non-Compliance Detected")) {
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

                                // Status 1004 ends silently without hiding the progress bar.
                                if (status == 1004) {
                                    return;
                                } else if (status == 0) {
                                    // Status 0 closes the progress bar, shows the server message
                                    // and returns to the dashboard, passing the player along.
                                    Utils.hideProgressBar();
                                    Utils.showToast(activity, msg);
                                    try {
                                        Utils.navigateToDashboard(activity, player);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    return;
                                } else if (status == 1) {
                                    // The progress bar stays up while Const.isDynamicLink is set.
                                    if (!Const.isDynamicLink) {
                                        Utils.hideProgressBar();
                                    }

                                    // The whole response is mapped with Gson into the static
                                    // bookingDetails, replacing any earlier value, before the
                                    // views are filled.
                                    JSONObject jObject = new JSONObject(result);
                                    Gson gson = new Gson();
                                    bookingDetails = gson.fromJson(jObject.toString(),
                                            BookingDetails.class);

                                    setOnewayBookingDetailInViews_1(bookingDetails);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }

                        @Override
                        public void onFailure(int statusCode, Header[] headers,
                                              byte[] errorResponse, Throwable e) {
                            String endDateandTime = DateFormat.format(Calendar.getInstance()
                                    .getTime());
                            Utils.fireAPITracker(activity,
                                    "redisBookDetailForDriver", "Failure",
                                    Utils.calcTimeDifference(currentDateandTime1,
                                            endDateandTime));
                            Utils.hideProgressBar();
                            Utils.showErrorScreen(
                                    activity,
                                    Utils.errorStatusMessages(statusCode),
                                    new Utils.TryAgainCallBack() {
                                        @Override
                                        public void onTryAgain() {
                                            // Try again clears the error screen and resends
                                            // the request when the connection is back.
                                            if (mConnectionDetector
                                                    .isConnectingToInternet()) {
                                                Utils.hideErrorScreen(activity);
                                                getDriverRideDetailRedis();
                                            }

                                        }
                                    });
                        }

                    });

            // Shown after the request is issued; the response handlers above hide it on status 0
            // or 1 and on failure.
            Utils.showProgressBar(activity, R.string.please_wait, false,
                    true);
        } else {
            // Offline, the error screen's try-again only hides the screen when the connection
            // returns and does not re-send the request.
            Utils.showErrorScreen(activity,
                    "Internet connection problem, try again",
                    new Utils.TryAgainCallBack() {
                        @Override
                        public void onTryAgain() {
                            if (mConnectionDetector
                                    .isConnectingToInternet()) {
                                Utils.hideErrorScreen(activity);
                            }
                        }
                    });
        }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the gap between the pickup city and the driver's last stored position as a whole
     * number: Utils.haversine runs only when all four coordinates are non-zero, and its result is
     * divided by 1000 and rounded up; otherwise 0 is returned. E.g. a haversine result of 2,500
     * gives 3.0.
     */
    public double getDistance()  {

        double pickupDiff = 0;

        try {
            // The US symbols keep a dot as decimal separator whatever the device locale, so the
            // formatted text parses back; e.g. 12.9715987 becomes "12.9716" and then 12.9716.
            DecimalFormat precision = new DecimalFormat("##.####", DecimalFormatSymbols.getInstance(Locale.US));
            // If bookingDetails or its pickup fields are null or not numeric, the catch leaves
            // pickupLatitude and pickupLongitude at their earlier values, which start at 0.0.
            pickupLatitude = Double.parseDouble(precision
                    .format(Double.parseDouble(bookingDetails
                            .getBookingDetail().getPickupCityLat())));
            pickupLongitude = Double.parseDouble(precision
                    .format(Double.parseDouble(bookingDetails
                            .getBookingDetail().getPickupCityLong())));
        }catch(NullPointerException e){
            e.printStackTrace();
        }catch(Exception e){
            e.printStackTrace();
        }

        double ldriver_lati, ldriver_longi;
        DecimalFormat precision = new DecimalFormat("##.####", DecimalFormatSymbols.getInstance(Locale.US));
        // The driver position comes from the same prefs as the location update; these parses are
        // outside a try, so a non-numeric pref throws to the caller.
        ldriver_lati = Double.parseDouble(precision.format(Double
                .parseDouble(Pref.getValue(getApplicationContext(),
                        "driver_lati", "0.0"))));
        ldriver_longi = Double.parseDouble(precision.format(Double
                .parseDouble(Pref.getValue(getApplicationContext(),
                        "driver_longi", "0.0"))));

        Double km = 0.0;
        // Any coordinate equal to 0.0 counts as unknown and leaves the distance at 0.
        if (pickupLatitude!=0.0&&pickupLongitude!=0.0&&ldriver_lati!=0.0&&ldriver_longi!=0.0) {
            km = Utils.haversine(pickupLatitude, pickupLongitude, ldriver_lati,
                    ldriver_longi);
        }
        pickupDiff = Math.ceil(km / 1000);
        return pickupDiff;
    }

    /**
     * Fills the distance line and fare summary from the fetched booking and unlocks accept and
     * reject by setting isFareChecked; a null booking returns to the dashboard instead. A missing
     * or malformed fare field skips the remaining fare views, but hideProgress still runs.
     */
    private void setOnewayBookingDetailInViews_1(
            BookingDetails bookingDetails) {
        // getDistance runs before the null check and reads the static bookingDetails field, which
        // the caller has just set to this same object.
        txtDistance.setText(Html
                .fromHtml("<b>Pickup Location " + getDistance()
                        + " KM away from you.</b>"));

        if (bookingDetails != null) {
            isFareChecked = true;
            mBtnAccept.setEnabled(true);
            try {
                // Country code 91 or +91 hides the international-customer section and any other
                // code shows it; a null code throws into the catch and leaves the section as it
                // was.
                if (bookingDetails.getBookingDetail().getCountryCode().equals("91") ||
                        bookingDetails.getBookingDetail().getCountryCode().equals("+91")) {
                    mLayoutInternationalCustomer.setVisibility(View.GONE);
                } else {
                    mLayoutInternationalCustomer.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                /* Generating Dco On hand revenue */
                float finalAmount = 0f;
                // getFinalAmount is preferred; if it is null or not numeric the base fare is used,
                // and if that also fails the outer catch skips the rest of the fare views.
                try {
                    finalAmount = Float.parseFloat(bookingDetails.getBookingDetail().getFinalAmount());
                } catch (Exception e) {
                    finalAmount = Float.parseFloat(bookingDetails.getBookingDetail().getBaseFareAmount());
                }

                /* Tax Calculation */
                float tax = Float.parseFloat(bookingDetails.getBookingDetail().getServiceTax());
                float tax_per = 0f;
                try {
                    tax_per = Float.parseFloat(bookingDetails.getBookingDetail().getServiceTaxPER());
                } catch (Exception ignored) {

                }
                float commissionAmount = Float.parseFloat(bookingDetails.getBookingDetail().getCommission());

                /* Commision Amount */
                try {
                    linCommission.setVisibility(View.VISIBLE);
                    // Commission is shown rounded up to a whole number, e.g. 149.2 as 150.
                    mTvCommission.setText(getResources().getString(R.string.new_fare_price1) + " " + (int) Math.ceil(commissionAmount));
                } catch (NullPointerException nullEx) {
                    linCommission.setVisibility(View.GONE);
                } catch (Exception e) {
                    linCommission.setVisibility(View.GONE);
                }
                /* Generating Dco On hand revenue */
                float finalAmountD = finalAmount + tax;
                // Worked example: a final amount of 1000, tax of 50 and commission of 150 give a
                // customer total of 1050 and 850 on hand; the floats print with a decimal, as in
                // 850.0.
                float dcoOnHand = finalAmount - commissionAmount;

                mTvOnHand.setText(getResources().getString(R.string.new_fare_price1) + dcoOnHand);
                // Payment type "1" puts the whole total under cash with online at 0; any other
                // type shows the server's online payment and cash at 0.
                if (bookingDetails.getBookingDetail().getPaymentType().equals("1")) {
                    mTvCash.setText("CASH " + getResources().getString(R.string.new_fare_price1) + finalAmountD);
                    mTvTotalRs.setText(getResources().getString(R.string.new_fare_price1) + finalAmountD);
                    mTvOnline.setText("ONLINE " + getResources().getString(R.string.new_fare_price1) + "0");
                } else {
                    mTvTotalRs.setText(getResources().getString(R.string.new_fare_price1) + finalAmountD);
                    mTvOnline.setText("ONLINE " + getResources().getString(R.string.new_fare_price1) + bookingDetails.getBookingDetail().getOnlinePayment());
                    mTvCash.setText("CASH " + getResources().getString(R.string.new_fare_price1) + "0");
                }

                /*Local Package Extra KM*/
                LinearLayout localPackageExtraKMlayout = (LinearLayout) findViewById(R.id.local_package_extra_km_layout);
                TextView extraHourCommissionTV = (TextView) findViewById(R.id.ride_details_extra_hour_commission_tv);
                TextView extraHourChargerTV = (TextView) findViewById(R.id.ride_details_extra_hour_charge_tv);
                TextView extraKMCommissionTV = (TextView) findViewById(R.id.ride_details_extra_km_commission_tv);
                TextView extraKMChargeTV = (TextView) findViewById(R.id.ride_details_extra_km_charge_tv);

               /*Outstation Extra KM*/
                LinearLayout outstationExtraKMlayout = (LinearLayout) findViewById(R.id.outstation_extra_km_layout);

                // Trip type 1 hides both extra-charge sections; type 2 fills the local-package
                // texts and hides both sections; any other type hides only the local-package
                // section. A non-numeric trip type throws into the outer catch.
                if (Integer.parseInt(bookingDetails.getBookingDetail().getTripType()) == 1) {
                    localPackageExtraKMlayout.setVisibility(View.GONE);
                    outstationExtraKMlayout.setVisibility(View.GONE);
                } else if (Integer.parseInt(bookingDetails.getBookingDetail().getTripType()) == 2) {
                    outstationExtraKMlayout.setVisibility(View.GONE);
                    localPackageExtraKMlayout.setVisibility(View.GONE);
                    // Each extra-charge text is set only when its value is non-null, so a null
                    // leaves the matching text as the layout had it.
                    if (bookingDetails.getBookingDetail().getExtraHourCommissionCharge() != null)
                        extraHourCommissionTV.setText(getResources().getString(R.string.new_fare_price1) + bookingDetails.getBookingDetail().getExtraHourCommissionCharge() + "/KM Commission & Taxes");
                    if (bookingDetails.getBookingDetail().getExtraHourCharge() != null)
                        extraHourChargerTV.setText(getResources().getString(R.string.new_fare_price1) + bookingDetails.getBookingDetail().getExtraHourCharge() + "/min");
                    if (bookingDetails.getBookingDetail().getExtraKilometerCommissionCharge() != null)
                        extraKMCommissionTV.setText(getResources().getString(R.string.new_fare_price1) + bookingDetails.getBookingDetail().getExtraKilometerCommissionCharge() + "/min Commission & Taxes");
                    if (bookingDetails.getBookingDetail().getExtraKilometerCharge() != null)
                        extraKMChargeTV.setText(getResources().getString(R.string.new_fare_price1) + bookingDetails.getBookingDetail().getExtraKilometerCharge() + "/KM");

                } else {
                    localPackageExtraKMlayout.setVisibility(View.GONE);
                }

                /*Outstation Extra KM*/
                LinearLayout outStationExtraKm = (LinearLayout) findViewById(R.id.outstation_extra_km_layout);

                LinearLayout localPackageExtraKm = (LinearLayout) findViewById(R.id.local_package_extra_km_layout);

            } catch (Exception e) {
                e.printStackTrace();
            }
            // Runs even if the fare block above failed, so the show-fare button disappears once
            // details arrive.
            hideProgress();
        } else {
            // A null booking leaves isFareChecked false and returns to the dashboard with the
            // player.
            Utils.navigateToDashboard(activity, player);
        }

    }


    /**
     * Removes the show-fare button and sets the fare section's alpha to fully opaque once the
     * details are shown.
     */
    private void hideProgress() {
        mBtnShowFare.setVisibility(View.GONE);
        layoutFareChild.setAlpha(1.0f);
    }

    /**
     * Plays the bounce_btn animation with MyBounceInterpolator on the given button; accept and
     * reject use it on the show-fare button as a prompt while the fare is unchecked.
     */
    public void didTapButton(Button button) {
        final Animation myAnim = AnimationUtils.loadAnimation(this,
                R.anim.bounce_btn);

        MyBounceInterpolator interpolator = new MyBounceInterpolator(0.2, 20);
        myAnim.setInterpolator(interpolator);

        button.startAnimation(myAnim);
    }

    /**
     * Plays the house_fire_alert sound and vibrates for 500 ms. It raises the music stream to its
     * maximum volume with no volume UI (flag 0), and nothing in this class restores the earlier
     * level; the completion listener stops the player and resets the shared buzzer flags and
     * RideListingFragment.buzzerBooking.
     */
    private void startNormalBuzzer() {

        player = MediaPlayer.create(this,
                R.raw.house_fire_alert);
        // Looping is off, so together with the completion listener below the alert sounds once per
        // dispatch screen.
        player.setLooping(false);
        player.setVolume(1, 1);
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, maxVolume, 0);
        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(500);
        // A newly created player is not playing, so this branch starts it and clears the shared
        // buzzer flags as playback begins.
        if (!player.isPlaying()) {
            player.start();
            Const.buzzerBusy = false;
            Const.buzzerPlaying = false;
            Utils.showErrorLog(TAG, "!player.isPlaying() 11:::::" + Const.buzzerPlaying);

        }
        //this method is called when mediaplayer is completed playing the audio
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer mp) {
                try {
                    // Moves the finished player to its stopped state; the catch repeats the flag
                    // reset so the shared flags are cleared even if stop throws.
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
     * Logs through Utils under this class's TAG.
     */
    private void showErrorLog(String msg) {
        Utils.showErrorLog(TAG, msg);
    }
}
