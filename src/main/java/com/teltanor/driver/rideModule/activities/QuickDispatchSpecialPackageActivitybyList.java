/*
 * Shows one special-package ride offer to a driver or vendor, built from JSON passed in the
 * launching intent, and plays an alert sound and vibration when that JSON parses. Accept and
 * Reject stay locked until the show-fare button has run a chain of three server calls:
 * updateLocationToServer, then updateDriverCurrentCity, then getDriverRideDetailRedis. Each call
 * starts the next only on status 1. The last one stores the booking in the static bookingDetails
 * and fills the fare breakdown through setOnewayBookingDetailInViews_1, which sets isFareChecked.
 * After that, Accept hands bookingDetails to AcceptWarningActivity_1. Reject loads reject reasons
 * into a dialog, checks the choice, saves it and returns to the dashboard.
 */
package com.teltanor.driver.rideModule.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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

/**
 * Screen state lives in instance fields. The loaded booking lives in the static bookingDetails,
 * and buzzer and location flags are written into static fields of Const and RideListingFragment,
 * so they are shared with other screens.
 */
public class QuickDispatchSpecialPackageActivitybyList extends BaseActivity {

    /**
     * Tag that startNormalBuzzer and showErrorLog pass to Utils.showErrorLog.
     */
    public static final String TAG = "QuickDispatchRideDetailsActivity";

    /**
     * Set to this in onCreate before init runs, and used as the Context for preferences, toasts,
     * trackers and error screens.
     */
    private Activity activity;
    private CircularProgressButton mBtnShowFare;
    private TextView txtDistance, mTvOnHand, mTvOnHandLbl, mTvOnline, mTvCash, mTvTotalRs;
    private Button mBtnAccept, mBtnReject;
    /**
     * bookId comes from the intent JSON and is sent with the reason-list, reason-save and
     * booking-detail requests. userId is filled in preparedView from the driver or vendor
     * preference and is sent with the booking-detail request.
     */
    private String bookId, userId, customerDisplayId, packageName, pickUpCity;

    private UserFunctions mUserFunction;
    private ConnectionDetector mConnectionDetector;

    private LinearLayout linCommission;
    private LinearLayout linTollTax;
    private LinearLayout linAirportEntry;
    private LinearLayout linBorderPermit;
    private TextView mTvCommission;
    private TextView mTvTollTax;
    private TextView mTvAirportEntry;
    private TextView mTvBorderTax;
    private int fare;
    /**
     * Read from the "login_type" preference. A value of 2 selects the vendor keys for the user id,
     * and 1 selects the driver keys.
     */
    private int loginType;
    private RelativeLayout layoutFareMain, layoutFareChild;

    private TextView mTvFromCityName, mTvPackageName, mTvPickupAddress, mTvStartTime, mTvEndTime, mTvTotalTime,
            mTvTotalKms, mTvExtraMinCharge, mTvExtraKmsCharge;
    private LinearLayout mLayoutInternationalCustomer;
    /**
     * Gate for Accept and Reject, set to true only once setOnewayBookingDetailInViews_1 receives a
     * non-null booking. While it is false, both buttons only bounce the show-fare button.
     */
    private Boolean isFareChecked = false;

    /**
     * Parsed dispatch payload. It stays null when the extra is missing or is not valid JSON, and
     * preparedView then leaves the detail views at their layout values.
     */
    JSONObject mJsonObject;
    private GoogleMap mMap;
    private boolean isNavigatingToPickup = true;
    /**
     * Alert sound player, created only by startNormalBuzzer, which runs only after the intent JSON
     * parses. It can therefore be null, so onDestroy checks for null and the Reject handler wraps
     * its stop call in a try.
     */
    MediaPlayer player;
    private int buz = 0;

    /**
     * Created in callReasonListAPI. validateFare and the dialog's submit handler read the selected
     * reason and entered fare from it.
     */
    RejectReasonAdaptor adapter;
    RecyclerView recyclerView;
    /**
     * Reason dialog built in showCustomDialog. The reason-list error paths dismiss it, and the
     * submit handler passes it to callSaveReasonAPI.
     */
    AlertDialog dialog;

    /**
     * Updated by the adapter's selection listener. Its id is sent as the reason id when the dialog
     * is submitted.
     */
    RejectReasonList.RecordListBean reson = null;

    /**
     * Static, so it outlives this activity and is shared by every instance.
     * getDriverRideDetailRedis sets it, getDistance reads the pickup city coordinates from it, and
     * Accept passes it to AcceptWarningActivity_1.
     */
    public static BookingDetails bookingDetails;
    /**
     * Filled by getDistance with coordinates rounded to four decimals. A value of 0 means no
     * usable pickup point, and getDistance then skips the distance calculation.
     */
    double pickupLatitude = 0;
    double pickupLongitude = 0;


    /**
     * Order matters here: the payload is parsed first, the views are looked up next, and
     * preparedView then writes payload values into those views.
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quick_dispatch_special_package);
        activity = QuickDispatchSpecialPackageActivitybyList.this;
        FontUtils.setCustomFont(findViewById(R.id.quick_dispatch_special_package_main), getAssets());
        // Without this extra the buzzer never starts and mJsonObject stays null. The screen still
        // opens, with only its buttons wired.
        if (getIntent().hasExtra(Const.SPECIAL_DISPATCH_DATA)) {
            try {
                mJsonObject = new JSONObject(getIntent().getStringExtra(Const.SPECIAL_DISPATCH_DATA));
                // Runs only if the JSONObject constructor did not throw, so malformed data gives
                // no sound and leaves player null.
                startNormalBuzzer();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // init must run before preparedView, because preparedView writes to the view fields that
        // init looks up.
        init();
        preparedView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // The player is stopped if it is still playing, then released.
            if (player != null) {
                if (player.isPlaying()) {
                    player.stop();
                }
                // MediaPlayer.isPlaying and stop throw IllegalStateException on a player in an
                // invalid state. The surrounding catch keeps such a failure from escaping
                // onDestroy.
                player.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Looks up every view this screen writes to and builds the connection checker and the API
     * helper.
     */
    private void init() {
        mConnectionDetector = new ConnectionDetector(activity);
        mUserFunction = new UserFunctions(this);
        mTvFromCityName = findViewById(R.id.special_package_tv_from_city);
        mTvPackageName = findViewById(R.id.special_package_tv_package_name);
        mTvPickupAddress = findViewById(R.id.special_package_tv_from_address);
        mTvStartTime = findViewById(R.id.special_package_tv_start_time);
        mTvEndTime = findViewById(R.id.special_package_tv_end_time);
        mTvTotalTime = findViewById(R.id.special_package_tv_total_time);
        mTvTotalKms = findViewById(R.id.special_package_tv_total_km);
        mTvExtraMinCharge = findViewById(R.id.special_package_tv_extra_min_charge);
        mTvExtraKmsCharge = findViewById(R.id.special_package_tv_extra_km_charge);
        mBtnAccept = findViewById(R.id.special_package_btn_accept);
        // The button is enabled from the start. Taps before the fare loads are held back by
        // isFareChecked, not by the enabled state.
        mBtnAccept.setEnabled(true);

        mBtnShowFare = findViewById(R.id.quick_dispatch_show_fare1);
        mLayoutInternationalCustomer = findViewById(R.id.quick_dispatch_layout_international_customer);
        txtDistance = findViewById(R.id.txtDistance);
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
     * Resolves the account id and display id from preferences, copies the payload into the detail
     * views, and wires the three buttons.
     */
    private void preparedView() {
        loginType = Pref.getValue(activity, "login_type", 0);
        // For a login type other than 1 or 2, neither branch runs, so userId and customerDisplayId
        // stay null.
        if (loginType == 1) {
            userId = Pref.getValue(activity, "driver_id", "");
            customerDisplayId = Pref.getValue(activity, "customerDisplayId", "0");
            // The display id falls back to the mobile number when the stored id is empty or equals
            // "18". For example, an empty "customerDisplayId" on a driver login becomes the
            // "user_mobile_no" value, or "0" if that is missing too.
            if (!customerDisplayId.isEmpty()) {
                if (customerDisplayId == null || customerDisplayId.equals("18")) {
                    customerDisplayId = Pref.getValue(activity, "user_mobile_no", "0");
                }
            } else {
                customerDisplayId = Pref.getValue(activity, "user_mobile_no", "0");
            }
        } else if (loginType == 2) {
            userId = Pref.getValue(activity, "vendor_id", "0");
            customerDisplayId = Pref.getValue(activity, "vendor_display_id", "0");
            // Same fallback for vendors: an empty or "18" display id is replaced by
            // "vendor_mobile".
            if (!customerDisplayId.isEmpty()) {
                if (customerDisplayId == null || customerDisplayId.equals("18")) {
                    customerDisplayId = Pref.getValue(activity, "vendor_mobile", "0");
                }
            } else {
                customerDisplayId = Pref.getValue(activity, "vendor_mobile", "0");
            }
        }

        if (mJsonObject != null) {
            // optString returns an empty string for a missing key, so absent fields show as
            // blanks, for example "Total  Kms", rather than throwing.
            pickUpCity = mJsonObject.optString("pickupCity");
            String pickupAddress = mJsonObject.optString("pickupAddress");
            String subPackageName = mJsonObject.optString("subPackageName");
            String journeyHrs = mJsonObject.optString("journeyHrs");
            String journeyKms = mJsonObject.optString("journeyKms");


            mTvTotalKms.setText("Total " + journeyKms + " Kms");
            mTvTotalTime.setText(journeyHrs + " Hrs");

            // The newline in the pattern puts the day and short month on one line and the 12-hour
            // time with its AM/PM marker on the next. No locale is given, so month and marker
            // names follow the device default.
            final SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM \n hh:mm aa ");
            // If the pickup time does not parse, calendar keeps the current time, so the
            // differences below come out near zero.
            Date bookingPickupTime = Utils.quickDispatchFormatDate(mJsonObject.optString("bookingPickupTime"));
            Calendar calendar = Calendar.getInstance();
            if (bookingPickupTime != null) {
                calendar.setTime(bookingPickupTime);
            }


            mTvExtraMinCharge.setText(" ₹ " + mJsonObject.optString("extraHourCharge") + " /hr ");
            mTvExtraKmsCharge.setText(" ₹ " + mJsonObject.optString("extraKilometerCharge") + " /Km ");

            Calendar c = Calendar.getInstance();
            // Milliseconds from now until pickup, split into whole hours, leftover minutes and
            // leftover seconds. For example, a diff of 5,430,000 gives 5,430 seconds, so seconds =
            // 30, minutes = 90 % 60 = 30 and hours = 1. A pickup in the past gives negative parts.
            long diff = calendar.getTimeInMillis() - c.getTimeInMillis();
            long seconds = (diff / 1000) % 60;
            long hours = diff / (60 * 60 * 1000);
            long min = diff / (60 * 1000) % 60;

            // Start and end come from pickupDateAndTime and dropDateAndTime through the _special
            // parser. A null parse result shows an empty string instead of throwing from format.
            Date startDate = Utils.quickDispatchFormatDate_special(mJsonObject.optString("pickupDateAndTime"));
            Date endDate = Utils.quickDispatchFormatDate_special(mJsonObject.optString("dropDateAndTime"));
            String startTime = startDate != null ? dateFormat.format(startDate) : "";
            String endTime = endDate != null ? dateFormat.format(endDate) : "";

            buz = Pref.getValue(this, "dco_online_offline", 0);
            // Every later request for this offer uses this id. When mJsonObject is null, bookId
            // stays null.
            bookId = mJsonObject.optString("bookingId");

            mTvPickupAddress.setText(pickupAddress);
            mTvFromCityName.setText("Special Package From : " + pickUpCity);
            mTvPackageName.setText(subPackageName);
            mTvStartTime.setText(startTime);
            mTvEndTime.setText(endTime);
        }

        // Starts the location, city and booking chain. The progress dialog stays up until one of
        // its callbacks hides it.
        mBtnShowFare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateLocationToServer();
            }
        });

        // Once the fare is loaded, the stored booking is forwarded with acceptFrom "notification".
        // Before that, the tap only animates the show-fare button to point the user at it.
        mBtnAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFareChecked) {
                    Intent intent = new Intent(QuickDispatchSpecialPackageActivitybyList.this, AcceptWarningActivity_1.class);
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
                // The buzzer is stopped before the reason list loads. The try covers a player that
                // was never created. The user id is read from "vendor_id" for a vendor login and
                // from "driver_id" otherwise.
                if (isFareChecked) {
                    try {
                        player.stop();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    String userId = loginType == 2 ? Pref.getValue(QuickDispatchSpecialPackageActivitybyList.this, "vendor_id", "0") : Pref.getValue(QuickDispatchSpecialPackageActivitybyList.this, "driver_id", "");
                    // The reason dialog appears only when this request returns status 1.
                    callReasonListAPI(userId, bookId);
                } else {
                    didTapButton(mBtnShowFare);
                }

            }
        });
    }

    /**
     * Validate entered fare
     */
    private boolean validateFare() {
        // Returns false and shows a toast unless a reason is selected. If that reason has
        // isFareRequired == 1, the entered fare must also parse as a double greater than zero. For
        // example, "0" fails the positive check, "abc" fails in the NumberFormatException branch,
        // and "150.5" passes. Reasons that don't require a fare pass with any text.
        RejectReasonList.RecordListBean selected = adapter.getSelectedReason();

        if (selected == null) {
            Toast.makeText(this, "Please select a reject reason.", Toast.LENGTH_SHORT).show();
            return false;
        }

        // Validate fare if required
        if (selected.getIsFareRequired() == 1) {
            String fareStr = adapter.getEnteredFare();

            if (fareStr.isEmpty()) {
                Toast.makeText(this, "Please enter the fare amount.", Toast.LENGTH_SHORT).show();
                return false;
            }

            try {
                double fare = Double.parseDouble(fareStr);
                if (fare <= 0) {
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
     * Inflates the booking dialog layout showing only its reason-list section. The dialog cannot
     * be cancelled by a back press or an outside touch, so it closes only through the back image
     * or callSaveReasonAPI.
     */
    private void showCustomDialog() {

        LayoutInflater inflater = LayoutInflater.from(this);
        // A null parent is passed to the inflater because the dialog, not an existing view group,
        // will own this view.
        View dialogView = inflater.inflate(R.layout.reserve_cab_booking_accept, null);

        FontUtils.setCustomFont(dialogView, getAssets());


        // Create an AlertDialog.Builder
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialogView);

        // Customize the dialog
        dialog = builder.create();


        LinearLayout reasonListLayout= dialogView.findViewById(R.id.reason_list_layout);
        LinearLayout mainView=dialogView.findViewById(R.id.main_view);
        reasonListLayout.setVisibility(View.VISIBLE);
        mainView.setVisibility(View.GONE);

        ImageView img_back=dialogView.findViewById(R.id.dialog_img_back);
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // A transparent window background lets the layout's own shape show. The popup animation is
        // set through the window attributes before show.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().getAttributes().windowAnimations = R.style.PopupAnimation;
        }

        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        // The field must be assigned here before callReasonListAPI attaches the adapter, which is
        // why that method calls showCustomDialog first.
        recyclerView = dialogView.findViewById(R.id.recyclerView);

        Button btnSubmit=dialogView.findViewById(R.id.btnSubmit);
        btnSubmit.setOnClickListener((new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (validateFare()) {
                    // Defaults to "0" so that, if reading the adapter throws, a value is still
                    // sent.
                    String faretext="0";
                    try{
                        faretext=adapter.getEnteredFare();
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    String userId = loginType == 2 ? Pref.getValue(QuickDispatchSpecialPackageActivitybyList.this, "vendor_id", "0") : Pref.getValue(QuickDispatchSpecialPackageActivitybyList.this, "driver_id", "");
                    // Reason type 0 is sent, together with the dialog so the save callbacks can
                    // dismiss it.
                    callSaveReasonAPI(userId, bookId, (reson.getId()), 0, dialog, faretext);
                }
            }
        }));

        dialog.show();
    }


    /**
     * Fetches reject reasons for this booking. On status 1 it builds the dialog, maps the response
     * with Gson and fills the dialog's list.
     */
    private void callReasonListAPI(String userId, String bid) {

        mUserFunction.fetchRejectReasonList(userId, bid, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] response) {

                try {
                    String updateResult = new String(response);
                    Utils.showErrorLog("callReasonListAPI Response=" + updateResult);

                    JSONObject mainJson = new JSONObject(updateResult);
                    int status = mainJson.optInt("status");

                    if (status == 1) {
                        // Must come before the adapter is built, because it assigns the
                        // recyclerView that the adapter and setAdapter use below.
                        showCustomDialog();
                        RejectReasonList rejectReasonList = new Gson().fromJson(mainJson.toString(), RejectReasonList.class);
                        // The listener only records the chosen reason. The fare argument is
                        // ignored here, and the submit handler reads the fare back from the
                        // adapter.
                        RejectReasonAdaptor.OnRejectReasonSelectedListener onRejectReasonSelectedListener = new RejectReasonAdaptor.OnRejectReasonSelectedListener() {
                            @Override
                            public void onReasonSelected(RejectReasonList.RecordListBean selectedReason, String fare) {
                                reson = selectedReason;
                            }
                        };

                        String tofare="0";
                        try {
                            // Reject is reachable only after the fare loaded, so this holds the
                            // on-hand text set by setOnewayBookingDetailInViews_1. The rupee sign
                            // is stripped before parsing: "₹880.0" becomes "880.0".
                            tofare = mTvOnHand.getText().toString();
                            tofare = tofare.replace("\u20B9", "");

                        }catch (Exception e){
                            e.printStackTrace();
                        }

                        // If the stripped text still isn't a plain number, Double.parseDouble
                        // throws. The outer catch then dismisses the dialog and shows "Something
                        // Went Wrong".
                        adapter = new RejectReasonAdaptor(rejectReasonList.getRecordList(), onRejectReasonSelectedListener, QuickDispatchSpecialPackageActivitybyList.this, recyclerView,Double.parseDouble(tofare));

                        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                        recyclerView.setAdapter(adapter);
                        // Set layout manager
                        recyclerView.setLayoutManager(
                                new LinearLayoutManager(getApplicationContext()));

                        // Set the adapter to RecyclerView
                        recyclerView.setAdapter(adapter);
                    } else {
                        // Status other than 1: any dialog left from an earlier attempt is closed
                        // and the server's message is shown.
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        String message = mainJson.optString("message");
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
            public void onFailure(int statusCode, Header[] headers, byte[] errorResponse, Throwable e) {
                // A network failure only shows a toast. No dialog has been built for this attempt,
                // so nothing is dismissed.
                Utils.showToast(getApplicationContext(), "Something Went Wrong");
            }
        });

    }

    /**
     * Sends the chosen reason and fare for this booking. Each response path tries to dismiss the
     * given dialog and return to the dashboard. The dialog parameter shadows the field, so the
     * dialog actually shown is the one dismissed.
     */
    private void callSaveReasonAPI(String userId, String bid, int reason_id, int type, AlertDialog dialog, String fare) {

        // The fare is sent as an int. Text that Integer.parseInt rejects, such as an empty string,
        // sends 0.
        int f=0;
        try {
            f= Integer.parseInt((fare));
        }catch (Exception e){}

        mUserFunction.saveBookingRejectReason(userId, bid, reason_id, type, f, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] bytes) {
                try {
                    String updateResult = new String(bytes);
                    Utils.showErrorLog("saveBookingRejectReason Response=" + updateResult);

                    JSONObject mainJson = new JSONObject(updateResult);
                    int status = mainJson.optInt("status");

                    if (status == 1) {
                        try {
                            // Dismiss sits in its own try so that a dismissal failure still lets
                            // the navigation and toast below run.
                            dialog.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            Utils.navigateToDashboard(QuickDispatchSpecialPackageActivitybyList.this);

                            String message = mainJson.optString("message");
                            Utils.showToast(getApplicationContext(), message);
                        } catch (Exception e) {
                            e.printStackTrace();
                            Utils.navigateToDashboard(QuickDispatchSpecialPackageActivitybyList.this);
                            Utils.showToast(getApplicationContext(), "Something went wrong");
                        }
                    } else {
                        try {
                            dialog.dismiss();
                            // Here dismiss and navigate share one try, so if dismiss throws,
                            // navigation is skipped and only the message toast follows.
                            Utils.navigateToDashboard(QuickDispatchSpecialPackageActivitybyList.this);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        try {
                            String message = mainJson.optString("message");
                            Utils.showToast(getApplicationContext(), message);
                        } catch (Exception e) {
                            e.printStackTrace();
                            Utils.navigateToDashboard(QuickDispatchSpecialPackageActivitybyList.this);
                            Utils.showToast(getApplicationContext(), "Something went wrong");
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Reached when the body is not JSON. Navigation and a generic toast still run,
                    // so the screen does not stay open on a bad reply.
                    Utils.navigateToDashboard(QuickDispatchSpecialPackageActivitybyList.this);
                    Utils.showToast(getApplicationContext(), "Something went wrong");
                }
            }

            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                try {
                    // On network failure the dialog is closed and the user is returned to the
                    // dashboard before the toast.
                    dialog.dismiss();
                    Utils.navigateToDashboard(QuickDispatchSpecialPackageActivitybyList.this);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Utils.showToast(getApplicationContext(), "Something went wrong");
            }
        });
    }


    /**
     * First link of the show-fare chain. It posts the stored driver status and last stored
     * coordinates, and on status 1 passes the returned city to updateDriverCurrentCity. The
     * progress dialog shown here is hidden by whichever callback ends the chain.
     */
    public void updateLocationToServer() {
        Utils.showProgressDialog(this, R.string.please_wait, false, true);
        // permitAll removes every StrictMode thread check for the calling thread, which is the
        // main thread here. The change lasts for that thread's lifetime, not just this call.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat DateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        final String currentDateandTime1 = DateFormat.format(calendar.getTime());
        // Starts as true. The success callback clears it to false only for the fall-through
        // statuses or a parse error, and onFailure keeps it true.
        Const.isLocUpdateFail = true;
        int carModelId = 0;
        String carType = "", docStatus = "";
        int onlineStatus = 0;
        int dcoStatus = 0;
        double currentlati, currentlongi;

        // Missing preferences fall back to 0 or an empty string.
        try {
            dcoStatus = Pref.getValue(this, "dcoStatus", 0);
            docStatus = Pref.getValue(this, Const.PREF_DOC_STATUS, "");
            onlineStatus = Pref.getValue(this, "dco_online_offline", 0);
            carType = Pref.getValue(this, "car_type", "");
            carModelId = Pref.getValue(this, "carModelId", 0);
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Coordinates are stored as strings, and "0.0" is the default when no location was saved.
        currentlati = Double.parseDouble(Pref.getValue(this, "driver_lati", "0.0"));
        currentlongi = Double.parseDouble(Pref.getValue(this, "driver_longi", "0.0"));
        String currentDate = getDate(calendar.getTimeInMillis(), "yyyy-MM-dd HH:mm:ss");
        try {
            UserFunctions.getInstance(this).updateDriverLocation(dcoStatus, docStatus, onlineStatus, carType, carModelId, currentlati, currentlongi, currentDate, new AsyncHttpResponseHandler() {
                @Override
                public void onSuccess(int i, Header[] headers, byte[] bytes) {
                    final String currentDateandTime = DateFormat.format(Calendar.getInstance().getTime());
                    // Logs the request time as the difference between the timestamp taken before
                    // the call and the one taken in the callback.
                    Utils.fireAPITracker(getApplicationContext(), "updateDriverLocation", "Success", "" + Utils.calcTimeDifference(currentDateandTime1, currentDateandTime));
                    try {
                        String result = new String(bytes);
                        JSONObject object = new JSONObject(result);
                        Utils.showErrorLog("updateDriverLocation Result==>" + object.toString());
                        int status = object.optInt("status");
                        // Statuses 1001 to 1004 only hide the progress dialog and leave
                        // isLocUpdateFail true. Status 1 keeps the dialog up and continues the
                        // chain. Any other status hides it and clears the flag. A status-1 reply
                        // without cityName makes getString throw, which lands in the catch below.
                        if (status == 1003 || status == 1001 || status == 1002 || status == 1004) {
                            Utils.hideProgressDialog();
                        } else if (status == 1) {
                            String city = object.getString("cityName");
                            updateDriverCurrentCity(currentlati, currentlongi, city);
                        } else {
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
                public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                    Utils.hideProgressDialog();
                    try {
                        String currentDateandTime = DateFormat.format(Calendar.getInstance().getTime());
                        Utils.fireAPITracker(getApplicationContext(), "updateDriverLocation", "Failure", "" + Utils.calcTimeDifference(currentDateandTime1, currentDateandTime));
                        Const.isLocUpdateFail = true;

                        String result = new String(bytes);
                        Utils.showErrorLog(result);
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
     * Second link of the chain. It reports the city, hides the progress dialog on any response,
     * and only on status 1 moves on to getDriverRideDetailRedis.
     */
    public void updateDriverCurrentCity(final Double latitude, final Double longitude, String city) {
        try {
            final SimpleDateFormat DateFormatCity = new SimpleDateFormat("dd-mm-yyyy HH:mm:ss");
            Calendar calendar = Calendar.getInstance();
            SimpleDateFormat DateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            final String currentDateandTime1 = DateFormat.format(calendar.getTime());
            // DateFormat is captured by both callbacks to time the request. It is never
            // reassigned, which lets the anonymous class use it.
            UserFunctions.getInstance(this).updateDriverCurrentCityApi(latitude, longitude, city, new AsyncHttpResponseHandler() {
                @Override
                public void onSuccess(int i, Header[] headers, byte[] bytes) {
                    final String currentDateandTime = DateFormat.format(Calendar.getInstance().getTime());

                    Utils.fireAPITracker(getApplicationContext(), "updateDriverCurrentCity", "Success", "" + Utils.calcTimeDifference(currentDateandTime1, currentDateandTime));

                    Utils.hideProgressDialog();
                    try {
                        String result = new String(bytes);
                        JSONObject object = new JSONObject(result);
                        int status = object.optInt("status");
                        // Statuses 1001 to 1004 and 2 only clear isLocUpdateFail. Any status not
                        // listed leaves it at the true value set in updateLocationToServer, and
                        // the chain stops.
                        if (status == 1003 || status == 1002 || status == 1001) {
                            Const.isLocUpdateFail = false;
                            String message = object.optString("message");
                        } else if (status == 1004) {
                            Const.isLocUpdateFail = false;
                        } else if (status == 1) {
                            Const.isLocUpdateFail = false;

                            // IF OK
                            getDriverRideDetailRedis();
                        } else if (status == 2) {
                            Const.isLocUpdateFail = false;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                    Utils.hideProgressDialog();
                    try {
                        Const.isLocUpdateFail = true;

                        String currentDateandTime = DateFormat.format(Calendar.getInstance().getTime());

                        Utils.fireAPITracker(getApplicationContext(), "updateDriverCurrentCity", "Failure", "" + Utils.calcTimeDifference(currentDateandTime1, currentDateandTime));

                        String result = new String(bytes);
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
     * Formats a millisecond timestamp with the given pattern in the device's default time zone and
     * locale.
     */
    public static String getDate(long milliSeconds, String dateFormat) {
        SimpleDateFormat formatter = new SimpleDateFormat(dateFormat);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(milliSeconds);
        return formatter.format(calendar.getTime());
    }


    /**
     * Current device time as "yyyy-MM-dd HH:mm:ss" in the default locale.
     */
    private String getTime() {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat DateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        return DateFormat.format(calendar.getTime());
    }

    /**
     * Last link of the chain. It checks the device clock settings, then fetches the booking and,
     * on status 1, stores it and fills the fare views. It is also re-entered from the retry
     * callback of its own failure screen.
     */
    public void getDriverRideDetailRedis() {

        try {
            // Get local timezone
            TimeZone tz = TimeZone.getDefault();
            // From TimeZone we will get hours, minutes and millis of timezone
            long hours = TimeUnit.MILLISECONDS.toHours(tz.getRawOffset());
            // Minutes left over after whole hours, as a positive number. For example, a raw offset
            // of 19,800,000 ms gives hours = 5 and minutes = |330 - 300| = 30. An offset of
            // -16,200,000 gives hours = -4, because toHours truncates toward zero, and minutes =
            // |-270 + 240| = 30.
            long minutes = Math.abs(TimeUnit.MILLISECONDS.toMinutes(tz.getRawOffset()) - TimeUnit.HOURS.toMinutes(hours));
            // Build the GMT offset string
            String timezone_UTC = hours > 0 ? String.format("GMT+%d:%02d %s", hours, minutes, "") : String.format("GMT%d:%02d %s", hours, minutes, "");
            // Positive offsets get an explicit "+", and negative ones carry their own sign from
            // %d, for example "GMT+5:30" or "GMT-4:30". Zero becomes "GMT0:00". The trailing space
            // added by the empty %s is trimmed. getRawOffset ignores daylight saving.
            timezone_UTC = timezone_UTC.trim();

            try {
                // Display the alert dialog if the timezone is not GMT+5:30 or automatic time is off
                if (!timezone_UTC.equals("GMT+5:30") || android.provider.Settings.Global.getInt(getContentResolver(), android.provider.Settings.Global.AUTO_TIME) != 1) {
                    showAlertDialog();
                    return;
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
            }

            if (mConnectionDetector.isConnectingToInternet()) {
                Calendar calendar = Calendar.getInstance();
                SimpleDateFormat DateFormat1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String currentDateandTime = DateFormat1.format(calendar.getTime());
                SimpleDateFormat DateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                final String currentDateandTime1 = DateFormat.format(calendar.getTime());
                // Runs asynchronously. The progress bar below is shown right after the request is
                // queued, and the callbacks hide it.
                mUserFunction.getRideBookingDetailRedis("1", 0, userId, currentDateandTime, 1, bookId, new AsyncHttpResponseHandler() {
                    @Override
                    public void onSuccess(int i, Header[] headers, byte[] bytes) {
                        final String currentDateandTime = DateFormat.format(Calendar.getInstance().getTime());

                        Utils.fireAPITracker(activity, "redisBookDetailForDriver", "Success", "" + Utils.calcTimeDifference(currentDateandTime1, currentDateandTime));
                        try {
                            String result = new String(bytes);
                            showErrorLog("getRideBookingDetailRedis onSuccess response=>" + result);
                            JSONObject object = new JSONObject(result);

                            int status = object.optInt("status");
                            String message = object.optString("message");

                            // This message is checked before the status. It shows the compliance
                            // dialog and returns. If showing the dialog throws, execution falls
                            // through to the status checks below.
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

                            // Status 1004 does nothing, so the progress bar shown below stays up.
                            if (status == 1004) {
                            } else if (status == 0) {
                                // Status 0 hides the bar, shows the server message and goes to the
                                // dashboard. The player is passed along with the navigation call.
                                Utils.hideProgressBar();
                                Utils.showToast(activity, message);
                                try {
                                    Utils.navigateToDashboard(activity, player);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else if (status == 1) {
                                // The progress bar is left visible while Const.isDynamicLink is
                                // set.
                                if (!Const.isDynamicLink) {
                                    Utils.hideProgressBar();
                                }
                                JSONObject mainJson = new JSONObject(result);
                                // The whole response is mapped into the static bookingDetails,
                                // which Accept forwards later.
                                bookingDetails = new Gson().fromJson(mainJson.toString(), BookingDetails.class);
                                setOnewayBookingDetailInViews_1(bookingDetails);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                        final String currentDateandTime = DateFormat.format(Calendar.getInstance().getTime());

                        Utils.fireAPITracker(activity, "redisBookDetailForDriver", "Failure", "" + Utils.calcTimeDifference(currentDateandTime1, currentDateandTime));

                        Utils.hideProgressBar();
                        // The retry refetches only when a connection is present. Otherwise the
                        // error screen stays.
                        Utils.showErrorScreen(activity, Utils.errorStatusMessages(i), new Utils.TryAgainCallBack() {
                            @Override
                            public void onTryAgain() {
                                if (mConnectionDetector.isConnectingToInternet()) {
                                    Utils.hideErrorScreen(activity);
                                    getDriverRideDetailRedis();
                                }
                            }
                        });
                    }
                });
                Utils.showProgressBar(activity, R.string.please_wait, false, true);
            } else {
                // This retry only hides the error screen when a connection returns. It does not
                // start the fetch again, so the user must tap show-fare once more.
                Utils.showErrorScreen(activity, "Internet connection problem, try again",
                        new Utils.TryAgainCallBack() {
                            @Override
                            public void onTryAgain() {
                                if (mConnectionDetector.isConnectingToInternet()) {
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
     * Returns the rounded-up straight-line distance from the driver's last stored position to the
     * booking's pickup city. It returns 0 when either point has a zero coordinate.
     */
    public double getDistance() {
        try {
            // US symbols force a '.' decimal separator, so Double.parseDouble can read the
            // formatted text in any locale. "##.####" keeps at most four decimals using HALF_EVEN
            // rounding, for example 12.97159 becomes 12.9716.
            DecimalFormat fourDecimalFormat = new DecimalFormat("##.####", DecimalFormatSymbols.getInstance(Locale.US));
            // If bookingDetails or a coordinate is missing, the catch leaves the pickup fields at
            // their earlier values, which start at 0.
            pickupLatitude = Double.parseDouble(fourDecimalFormat.format(Double.parseDouble(bookingDetails.getBookingDetail().getPickupCityLat())));
            pickupLongitude = Double.parseDouble(fourDecimalFormat.format(Double.parseDouble(bookingDetails.getBookingDetail().getPickupCityLong())));
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        DecimalFormat fourDecimalFormat = new DecimalFormat("##.####", DecimalFormatSymbols.getInstance(Locale.US));
        double currentlati, currentlongi;
        currentlati = Double.parseDouble(fourDecimalFormat.format(Double.parseDouble(Pref.getValue(getApplicationContext(), "driver_lati", "0.0"))));
        currentlongi = Double.parseDouble(fourDecimalFormat.format(Double.parseDouble(Pref.getValue(getApplicationContext(), "driver_longi", "0.0"))));
        Double driverAndBookingPickup_Distance = 0.0;

        // The check is per coordinate, so a point lying exactly on the equator or the prime
        // meridian also yields 0.
        if (pickupLatitude != 0 && pickupLongitude != 0 && currentlati != 0 && currentlongi != 0) {
            driverAndBookingPickup_Distance = Utils.haversine(pickupLatitude, pickupLongitude, currentlati, currentlongi);
        }

        // The haversine result is divided by 1000 and rounded up. For example, 12,340 becomes
        // 12.34 and then 13.0, so the screen reads "13.0 KM".
        driverAndBookingPickup_Distance = driverAndBookingPickup_Distance / 1000;

        return Math.ceil(driverAndBookingPickup_Distance);
    }

    /**
     * Fills the fare breakdown from the fetched booking and unlocks Accept and Reject. A null
     * booking sends the user to the dashboard instead.
     */
    private void setOnewayBookingDetailInViews_1(BookingDetails bookingDetails) {
        // Runs before the null check. getDistance catches a missing booking, so this line still
        // shows a distance, possibly 0.0.
        txtDistance.setText(Html.fromHtml("<b>Pickup Location " + getDistance() + " KM away from you.</b>"));
        if (bookingDetails != null) {
            // Only this line sets the flag to true, so Accept and Reject work only after a booking
            // has loaded.
            isFareChecked = true;
            mBtnAccept.setEnabled(true);
            try {
                // Country code "91" or "+91" hides the international-customer notice, and any
                // other code shows it. A null code throws, the catch runs, and the notice keeps
                // its layout visibility.
                if (bookingDetails.getBookingDetail().getCountryCode().equals("91")
                        || bookingDetails.getBookingDetail().getCountryCode().equals("+91")) {
                    mLayoutInternationalCustomer.setVisibility(View.GONE);
                } else {
                    mLayoutInternationalCustomer.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                float finalAmount = 0;
                try {
                    // If the final amount is missing or not numeric, the base fare amount is used
                    // instead.
                    finalAmount = Float.parseFloat(bookingDetails.getBookingDetail().getFinalAmount());
                } catch (Exception e) {
                    finalAmount = Float.parseFloat(bookingDetails.getBookingDetail().getBaseFareAmount());
                }
                float tax = Float.parseFloat(bookingDetails.getBookingDetail().getServiceTax());
                float taxPercentage = 0.0f;
                try {
                    taxPercentage = Float.parseFloat(bookingDetails.getBookingDetail().getServiceTaxPER());
                } catch (Exception e) {

                }

                // If tax or commission fails to parse, control jumps to the outer catch and the
                // rest of the fare views keep their earlier text. hideProgress below still runs.
                float commission = Float.parseFloat(bookingDetails.getBookingDetail().getCommission());


                try {
                    linCommission.setVisibility(View.VISIBLE);
                    // The commission is rounded up to a whole number, for example 120.4 shows as
                    // 121.
                    mTvCommission.setText(getResources().getString(R.string.new_fare_price1) +" "+ (int) java.lang.Math.ceil(commission));

                } catch (NullPointerException e) {
                    linCommission.setVisibility(View.GONE);
                } catch (Exception e) {
                    linCommission.setVisibility(View.GONE);
                }
                float totalAmount,onHandAmount;
                // For example, final 1000, tax 50 and commission 120 give total 1050.0 and on-hand
                // 880.0. Float concatenation keeps the ".0", which callReasonListAPI later parses
                // back from mTvOnHand.
                totalAmount = finalAmount + tax;
                onHandAmount=finalAmount-commission;
                mTvOnHand.setText(getResources().getString(R.string.new_fare_price1) + (onHandAmount));

                // Payment type "1" shows the whole total as cash and 0 online. Any other type
                // shows the server's online payment and 0 cash.
                if (bookingDetails.getBookingDetail().getPaymentType().equals("1")) {
                    mTvCash.setText("CASH " + getResources().getString(R.string.new_fare_price1) + (totalAmount));
                    mTvTotalRs.setText(getResources().getString(R.string.new_fare_price1) + totalAmount);
                    mTvOnline.setText("ONLINE " + getResources().getString(R.string.new_fare_price1) + "0");
                } else {
                    mTvTotalRs.setText(getResources().getString(R.string.new_fare_price1) + totalAmount);
                    mTvOnline.setText("ONLINE " + getResources().getString(R.string.new_fare_price1) + bookingDetails.getBookingDetail().getOnlinePayment());
                    mTvCash.setText("CASH " + getResources().getString(R.string.new_fare_price1) + "0");
                }


                LinearLayout localPackageExtraKmLayout = findViewById(R.id.local_package_extra_km_layout);
                TextView extraHourCommissionTv, extraHourChargeTv, extraKmCommissionTv, extraKmChargeTv;
                extraHourCommissionTv = findViewById(R.id.ride_details_extra_hour_commission_tv);
                extraHourChargeTv = findViewById(R.id.ride_details_extra_hour_charge_tv);
                extraKmCommissionTv = findViewById(R.id.ride_details_extra_km_commission_tv);
                extraKmChargeTv = findViewById(R.id.ride_details_extra_km_charge_tv);
                LinearLayout outstationExtraKmLayout = findViewById(R.id.outstation_extra_km_layout);
                // Trip type 1 hides both extra-charge sections. Type 2 hides them too but fills
                // the four extra-charge texts, each only when its field is non-null. Any other
                // type hides only the local section. A non-numeric trip type throws into the outer
                // catch.
                if (Integer.parseInt(bookingDetails.getBookingDetail().getTripType()) == 1) {
                    localPackageExtraKmLayout.setVisibility(View.GONE);
                    outstationExtraKmLayout.setVisibility(View.GONE);
                }
                else if (Integer.parseInt(bookingDetails.getBookingDetail().getTripType()) == 2) {


                    outstationExtraKmLayout.setVisibility(View.GONE);
                    localPackageExtraKmLayout.setVisibility(View.GONE);

                    if (bookingDetails.getBookingDetail().getExtraHourCommissionCharge() != null)
                        extraHourCommissionTv.setText(getResources().getString(R.string.new_fare_price1) + bookingDetails.getBookingDetail().getExtraHourCommissionCharge() + "/KM Commission & Taxes");
                    if (bookingDetails.getBookingDetail().getExtraHourCharge() != null)
                        extraHourChargeTv.setText(getResources().getString(R.string.new_fare_price1) + bookingDetails.getBookingDetail().getExtraHourCharge() + "/min");
                    if (bookingDetails.getBookingDetail().getExtraKilometerCommissionCharge() != null)
                        extraKmCommissionTv.setText(getResources().getString(R.string.new_fare_price1) + bookingDetails.getBookingDetail().getExtraKilometerCommissionCharge() + "/min Commission & Taxes");
                    if (bookingDetails.getBookingDetail().getExtraKilometerCharge() != null)
                        extraKmChargeTv.setText(getResources().getString(R.string.new_fare_price1) + bookingDetails.getBookingDetail().getExtraKilometerCharge() + "/KM");


                }

                else {
                    localPackageExtraKmLayout.setVisibility(View.GONE);
                }
                LinearLayout l4 = findViewById(R.id.outstation_extra_km_layout);
                LinearLayout l3 = findViewById(R.id.local_package_extra_km_layout);

            } catch (Exception e) {
                e.printStackTrace();
            }
            hideProgress();
        } else {
            Utils.navigateToDashboard(activity, player);
        }
    }

    /**
     * Called once the fare is shown. It removes the show-fare button and sets the fare panel's
     * alpha to 1.
     */
    private void hideProgress() {
        mBtnShowFare.setVisibility(View.GONE);
        layoutFareChild.setAlpha(1.0f);
    }

    /**
     * Draws attention to the show-fare button when Accept or Reject is tapped before the fare has
     * loaded.
     */
    public void didTapButton(Button button) {
        final Animation myAnim = AnimationUtils.loadAnimation(this, R.anim.bounce_btn);

        // Use bounce interpolator with amplitude 0.2 and frequency 20
        MyBounceInterpolator interpolator = new MyBounceInterpolator(0.2, 20);
        myAnim.setInterpolator(interpolator);

        button.startAnimation(myAnim);
    }

    /**
     * Plays the alert sound once at full player volume and vibrates for 500 ms. The music stream's
     * system volume is raised to its maximum and is left there after the sound ends.
     */
    private void startNormalBuzzer() {
        player = MediaPlayer.create(this, R.raw.house_fire_alert);
        player.setLooping(false); // Play once
        player.setVolume(1.0f, 1.0f);

        AudioManager amanager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        int max_media_volumn = amanager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        amanager.setStreamVolume(AudioManager.STREAM_MUSIC, max_media_volumn, 0);

        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(500);

        // The new player is not yet playing, so this always starts it. The shared buzzer flags are
        // cleared at start and cleared again on completion.
        if (!player.isPlaying()) {
            player.start();
            Const.buzzerBusy = false;
            Const.buzzerPlaying = false;
            Utils.showErrorLog(TAG, "!player.isPlaying() 11:::::" + Const.buzzerPlaying);
        }
        // On completion the player is stopped and the shared buzzer state is cleared, including
        // RideListingFragment.buzzerBooking. The catch repeats the clearing, so the state resets
        // even if stop throws.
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

    /**
     * Sends the message to Utils.showErrorLog under this screen's TAG.
     */
    private void showErrorLog(String message) {
        Utils.showErrorLog(TAG, message);
    }


}
