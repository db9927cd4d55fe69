/*
 * Shows a driver the per-seat rate and seat commissions for a shared-cab booking, fetched from the
 * server, and lets them accept it or leave. prepareView takes the driver, booking and city values
 * from a push payload, from ride-list extras or from the cached current job, then calls
 * getShareCommission. That method first applies the time-zone and automatic-time rule; when it
 * passes and the device is online, it sends the request and fills the labels on success. Failing
 * the time rule shows a dialog, and closing that dialog wipes preferences and returns to sign-in.
 * The global Const.SHARE_OPEN_PROC_ON flag is set to 1 on a successful fetch and reset to 0 on the
 * back and rejection paths.
 */
package com.teltanor.driver.shareModule.activities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.teltanor.driver.R;
import com.teltanor.driver.base.BaseActivity;
import com.teltanor.driver.dashboardModule.activities.DashBoardActivity;
import com.teltanor.driver.loginModule.activities.SignInActivity;
import com.teltanor.driver.splashModule.model.DriverObjectEntity;
import com.teltanor.driver.splashModule.model.ShareCommissionModel;
import com.teltanor.driver.utils.ConnectionDetector;
import com.teltanor.driver.utils.Const;
import com.teltanor.driver.utils.DefaultConfiguration;
import com.teltanor.driver.utils.FontUtils;
import com.teltanor.driver.utils.Pref;
import com.teltanor.driver.utils.UserFunctions;
import com.teltanor.driver.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.apache.http.Header;
import org.json.JSONObject;

/**
 * Handles both of its buttons in onClick, and overrides the dialog and logout hooks that
 * BaseActivity declares.
 */
public class SharingCommisionActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = "SharingCommisionActivity";
    private Button btnAcceptShare;
    private TextView txtPerSeatRate;
    private TextView txtFirstSeatRate;
    private TextView txtSecondSeatRate;
    private TextView txtThreePlusSeatRate;
    private TextView txtCurrentCarName;
    private TextView txtShareTripName;
    private ImageView btnBack;
    /**
     * Static, so one dialog reference is shared by every instance of this screen; showProgress
     * dismisses any previous dialog before creating a new one.
     */
    private static ProgressDialog progressDialog;
    private Activity activity;
    private int loginType = 0;
    /**
     * "21" acts as a placeholder: onCreate and onResume replace it with the stored mobile number
     * when the preference is empty or equals "21".
     */
    private String customerDisplayId = "21";
    private Toolbar mToolbar;
    /**
     * Set by prepareView and sent with the commission request; bookId is also handed to
     * OpenPLSActivity when the driver accepts.
     */
    private String driverId = "", bookId = "", pickCity = "", dropCity = "", mobileNo = "";
    private ConnectionDetector mConnectionDetector;
    private UserFunctions mUserFunction;
    /**
     * Server-supplied city names; they stay empty until a successful response, so accepting
     * earlier passes empty strings on.
     */
    private String strSharePickupCity = "", strShareDropCity = "";
    /**
     * Kept so showAlertDialog can close an earlier dialog before it shows a new one.
     */
    AlertDialog alertDialog = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showErrorLog("onCreate start temp");
        setContentView(R.layout.layout_share_commission);
        activity = SharingCommisionActivity.this;
        mConnectionDetector = ConnectionDetector.getInstance(getApplicationContext());
        mUserFunction = UserFunctions.getInstance(activity);
        // Only login type 1 reads the ids here; for other types driverId stays empty until
        // prepareView sets it.
        loginType = Pref.getValue(getApplicationContext(), "login_type", 0);
        if (loginType == 1) {
            driverId = Pref.getValue(getApplicationContext(), "driver_id", "");
            mobileNo = Pref.getValue(getApplicationContext(), "user_mobile_no", "");
            customerDisplayId = Pref.getValue(getApplicationContext(), "customerDisplayId", "");
            if (!customerDisplayId.isEmpty()) {
                if (customerDisplayId == null || customerDisplayId.equals("21")) {
                    customerDisplayId = Pref.getValue(getApplicationContext(), "user_mobile_no", "0");
                }
            } else {
                customerDisplayId = Pref.getValue(getApplicationContext(), "user_mobile_no", "0");
            }
        }
        FontUtils.setCustomFont(findViewById(R.id.share_commission_main_lin), getAssets());
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mToolbar.setBackgroundColor(getResources().getColor(R.color.bg_color));
        mToolbar.setTitle("");
        mToolbar.setTitleTextColor(getResources().getColor(R.color.text_light_color));
        mToolbar.setNavigationIcon(null);
        // The views must be looked up first, because setListeners attaches to them and prepareView
        // can start a request whose callback writes to them.
        initComponents();
        setListeners();
        prepareView();
        showErrorLog("onCreate end temp");
    }

    private void prepareView() {
        // There are three sources for the request values: a push payload, ride-list extras, or the
        // cached current job when neither extra is present.
        if (getIntent().hasExtra("fromGCM")) {
            boolean fromGCM = getIntent().getBooleanExtra("fromGCM", false);
            if (fromGCM) {
                String gcmExtraData = null;
                if (getIntent().hasExtra("gcm_extra")) {
                    gcmExtraData = getIntent().getStringExtra("gcm_extra");
                    // from_admin is "true" only when the push carries gcm_extra. A missing key or
                    // a parse failure below is caught and logged, and then no request is sent.
                    Pref.setValue(activity, "from_admin", "true");
                }
                try {
                    JSONObject mainObject = new JSONObject(gcmExtraData);
                    driverId = mainObject.getString("driver_id");
                    bookId = mainObject.getString("book_id");
                    pickCity = mainObject.getString("pickup_city");
                    dropCity = mainObject.getString("drop_city");
                    getShareCommission();
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            } else {
                Pref.setValue(activity, "from_admin", "false");
                driverId = Pref.getValue(SharingCommisionActivity.this, "driver_id", "0");
                // driverId defaults to "0" when the preference is absent; the booking and cities
                // come from the in-memory driver object's current job.
                bookId = DefaultConfiguration.driverObject.getCurrentJobDetail().getBookingId();
                pickCity = DefaultConfiguration.driverObject.getCurrentJobDetail().getPickupCity();
                dropCity = DefaultConfiguration.driverObject.getCurrentJobDetail().getDropoffCity();
                getShareCommission();
            }
        } else if (getIntent().hasExtra("fromRideList")) {
            Pref.setValue(activity, "from_admin", "false");
            driverId = getIntent().getStringExtra("driver_id");
            bookId = getIntent().getStringExtra("book_id");
            pickCity = getIntent().getStringExtra("pickup_city");
            dropCity = getIntent().getStringExtra("drop_city");
            getShareCommission();
        } else {
            Pref.setValue(activity, "from_admin", "false");
            driverId = Pref.getValue(SharingCommisionActivity.this, "driver_id", "0");
            bookId = DefaultConfiguration.driverObject.getCurrentJobDetail().getBookingId();
            pickCity = DefaultConfiguration.driverObject.getCurrentJobDetail().getPickupCity();
            dropCity = DefaultConfiguration.driverObject.getCurrentJobDetail().getDropoffCity();
            getShareCommission();
        }
    }

    private void initComponents() {
        showErrorLog("initComponents start temp");
        btnAcceptShare = (Button) findViewById(R.id.btn_accept_share);
        txtPerSeatRate = (TextView) findViewById(R.id.txt_per_seat_rate);
        txtFirstSeatRate = (TextView) findViewById(R.id.txt_first_seat_rate);
        txtSecondSeatRate = (TextView) findViewById(R.id.txt_second_seat_rate);
        txtThreePlusSeatRate = (TextView) findViewById(R.id.txt_three_plus_seat_rate);
        txtCurrentCarName = (TextView) findViewById(R.id.fragment_current_job_car_name_tv);
        txtShareTripName = (TextView) findViewById(R.id.share_fare_title);
        btnBack = (ImageView) findViewById(R.id.btn_back);
        showErrorLog("initComponents end temp");
    }

    private void setListeners() {
        showErrorLog("setListeners start temp");
        btnAcceptShare.setOnClickListener(this);
        btnBack.setOnClickListener(this);
        showErrorLog("setListeners end temp");
    }

    private void getShareCommission() {
        TimeZone tz = TimeZone.getDefault();
        // Example: an offset of 19,800,000 ms gives 5 hours, and minutes = |330 - 300| = 30, so
        // the string becomes "GMT+5:30 " and then "GMT+5:30" after the trim.
        long hours = TimeUnit.MILLISECONDS.toHours(tz.getRawOffset());
        long minutes = Math.abs(TimeUnit.MILLISECONDS.toMinutes(tz.getRawOffset()) - TimeUnit.HOURS.toMinutes(hours));
        String timeZone;
        // Only positive offsets get an explicit '+'; for zero or negative offsets the sign comes
        // from %d, e.g. UTC gives "GMT0:00" and -3.5 hours gives "GMT-3:30". The empty %s adds a
        // trailing space, which the trim removes.
        if (hours > 0) {
            timeZone = String.format("GMT+%d:%02d %s", hours, minutes, "");
        } else {
            timeZone = String.format("GMT%d:%02d %s", hours, minutes, "");
        }
        timeZone = timeZone.trim();
        showErrorLog("TIMEZONE" + timeZone);
        // Requests are only allowed on IST with automatic network time
        try {
            if (!timeZone.equals("GMT+5:30")) {
                showAlertDialog();
                return;
            } else {
                // AUTO_TIME is 1 when network-provided time is on. If the setting is missing,
                // SettingNotFoundException is caught and the flow goes on to the request.
                if (Settings.Global.getInt(getContentResolver(), Settings.Global.AUTO_TIME) != 1) {
                    showAlertDialog();
                    return;
                }
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
        // With no connection nothing is requested and no message is shown, so the labels keep
        // their layout values.
        if (mConnectionDetector.isConnectingToInternet()) {
            showProgress();
            // The start time is formatted to whole seconds; both callbacks format an end time the
            // same way and report the difference to the API tracker.
            final Calendar mCalendar = Calendar.getInstance();
            final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            final String currentDateandTime1 = dateFormat.format(mCalendar.getTime());
            mUserFunction.getShareCommission(driverId, bookId, pickCity, dropCity, new AsyncHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                    String currentDateandTime2 = dateFormat.format(Calendar.getInstance().getTime());
                    Utils.fireAPITracker(SharingCommisionActivity.this, "getShareCommission", "Success", Utils.calcTimeDifference(currentDateandTime1, currentDateandTime2));
                    hideProgress();
                    try {
                        JSONObject mainObject = new JSONObject(new String(responseBody));
                        showErrorLog("call onSuccess response=>" + mainObject.toString());
                        int status = mainObject.optInt("status");
                        // Status 1 means the booking can be shared: Gson maps the whole JSON onto
                        // the model, and numeric rates are shown through String.valueOf.
                        if (status == 1) {
                            Const.SHARE_OPEN_PROC_ON = 1;
                            ShareCommissionModel shareCommissionModel = new Gson().fromJson(mainObject.toString(), ShareCommissionModel.class);
                            txtPerSeatRate.setText(String.valueOf(shareCommissionModel.getSeatRate()));
                            txtFirstSeatRate.setText(String.valueOf(shareCommissionModel.getFirstSeatCommission()));
                            txtSecondSeatRate.setText(String.valueOf(shareCommissionModel.getSecondSeatCommission()));
                            txtThreePlusSeatRate.setText(String.valueOf(shareCommissionModel.getThirdSeatCommission()));
                            txtCurrentCarName.setText(shareCommissionModel.getCarType());
                            strSharePickupCity = shareCommissionModel.getFromCityName();
                            strShareDropCity = shareCommissionModel.getToCityName();
                            txtShareTripName.setText("Share Cab Route: \n" + strSharePickupCity + " to " + strShareDropCity);
                        } else {
                            // Any other status shows the server message, clears the flag and goes
                            // back, which leads to the dashboard. If the message key is absent,
                            // getString throws, the exception is caught and the screen stays.
                            String message = mainObject.getString("message");
                            Utils.showToast(activity, message);
                            Const.SHARE_OPEN_PROC_ON = 0;
                            onBackPressed();
                        }
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                    String currentDateandTime2 = dateFormat.format(Calendar.getInstance().getTime());
                    Utils.fireAPITracker(SharingCommisionActivity.this, "getShareCommission", "Failure", Utils.calcTimeDifference(currentDateandTime1, currentDateandTime2));
                    hideProgress();
                    // The retry callback hides the error screen and fetches again only when
                    // online; otherwise the tap does nothing. A refetch runs the time rule again.
                    Utils.showErrorScreen(activity, Utils.errorStatusMessages(statusCode), new Utils.TryAgainCallBack() {
                        @Override
                        public void onTryAgain() {
                            if (mConnectionDetector.isConnectingToInternet()) {
                                Utils.hideErrorScreen(activity);
                                getShareCommission();
                            }
                        }
                    });

                }

                // onFinish hides the dialog a second time after onSuccess or onFailure;
                // hideProgress tolerates this through its null check and try block.
                @Override
                public void onFinish() {
                    super.onFinish();
                    hideProgress();
                }
            });
        }
    }

    /**
     * The time rule runs again each time the screen comes to the foreground, so changing the zone
     * while away triggers the dialog on return. When it fails, the method returns before
     * refreshing customerDisplayId.
     */
    @Override
    protected void onResume() {
        super.onResume();
        TimeZone tz = TimeZone.getDefault();
        long hours = TimeUnit.MILLISECONDS.toHours(tz.getRawOffset());
        long minutes = Math.abs(TimeUnit.MILLISECONDS.toMinutes(tz.getRawOffset()) - TimeUnit.HOURS.toMinutes(hours));
        String timeZone;
        if (hours > 0) {
            timeZone = String.format("GMT+%d:%02d %s", hours, minutes, "");
        } else {
            timeZone = String.format("GMT%d:%02d %s", hours, minutes, "");
        }
        timeZone = timeZone.trim();
        showErrorLog("TIMEZONE" + timeZone);
        try {
            if (!timeZone.equals("GMT+5:30")) {
                // On first launch with a wrong zone, both prepareView and onResume reach this
                // point. showAlertDialog clears the first dialog's dismiss listener before closing
                // it, so only one logout follows.
                showAlertDialog();
                return;
            } else {
                if (Settings.Global.getInt(getContentResolver(), Settings.Global.AUTO_TIME) != 1) {
                    showAlertDialog();
                    return;
                }
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
        loginType = Pref.getValue(getApplicationContext(), "login_type", 0);
        if (loginType == 1) {
            // The default here is "0", while onCreate uses "". Login type 2 uses the vendor
            // display id instead.
            customerDisplayId = Pref.getValue(getApplicationContext(), "customerDisplayId", "0");
            if (!customerDisplayId.isEmpty()) {
                if (customerDisplayId == null || customerDisplayId.equals("21")) {
                    customerDisplayId = Pref.getValue(getApplicationContext(), "user_mobile_no", "0");
                }
            } else {
                customerDisplayId = Pref.getValue(getApplicationContext(), "user_mobile_no", "0");
            }
        } else if (loginType == 2) {
            customerDisplayId = Pref.getValue(getApplicationContext(), "vendor_display_id", "0");
        }
    }

    private void showProgress() {
        showErrorLog("showProgress start temp");
        try {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The dialog is bound to this activity, and touches outside it do not close it.
            progressDialog = new ProgressDialog(activity);
            progressDialog.setMessage(getResources().getString(R.string.please_wait));
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        showErrorLog("showProgress end temp");
    }

    private void hideProgress() {
        showErrorLog("hideProgress start temp");
        try {
            if (progressDialog != null) {
                // Any exception from hiding or dismissing, for example after the window is gone,
                // is caught and logged.
                progressDialog.hide();
                progressDialog.dismiss();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        showErrorLog("hideProgress end temp");
    }

    @Override
    public void onClick(View view) {
        showErrorLog("onClick start temp");
        switch (view.getId()) {
            // Opens OpenPLSActivity with the booking id and the server's city names. This screen
            // stays on the stack and the flag stays at 1.
            case R.id.btn_accept_share:
                Intent intent = new Intent(activity, OpenPLSActivity.class);
                intent.putExtra("booking_id", bookId);
                intent.putExtra("share_pickup_city", strSharePickupCity);
                intent.putExtra("share_drop_city", strShareDropCity);
                startActivity(intent);
                break;
            case R.id.btn_back:
                // The flag is cleared here and again in onBackPressed, which then leads to the
                // dashboard.
                Const.SHARE_OPEN_PROC_ON = 0;
                onBackPressed();
                break;
            default:
                break;
        }
        showErrorLog("onClick end temp");
    }

    private void showErrorLog(String message) {
        Utils.showErrorLog(TAG, message);
    }

    @Override
    public void onBackPressed() {
        // navigateToDashBoard finishes this activity before the superclass back handling runs.
        Const.SHARE_OPEN_PROC_ON = 0;
        navigateToDashBoard();
        super.onBackPressed();
    }

    private void navigateToDashBoard() {
        showErrorLog("navigateToDashBoard start temp");
        // Reloads the stored driver JSON, sets its status to 0 and clears the current job, then
        // writes it back. The dashboard therefore starts with no active job, both in memory and in
        // preferences.
        String driverObjectSharedPref = Pref.getValue(activity, "driverObject", "");
        DefaultConfiguration.driverObject = new Gson().fromJson(driverObjectSharedPref, DriverObjectEntity.class);
        DefaultConfiguration.driverObject.setDriverStatus(0);
        DefaultConfiguration.driverObject.setCurrentJobDetail(null);
        String driverObjectString = new Gson().toJson(DefaultConfiguration.driverObject);
        Pref.setValue(activity, "driverObject", driverObjectString);
        Intent i = new Intent(activity, DashBoardActivity.class);
        i.putExtra(Const.fromCurrentComplete, Const.fromCurrentComplete);
        // Clearing the task makes the dashboard the only activity. The fromCurrentComplete extra
        // tells the dashboard which path opened it.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
        finish();
        showErrorLog("navigateToDashBoard end temp");
    }

    @Override
    public void showAlertDialog() {
        try {
            if (alertDialog != null) {
                // The old dismiss listener is removed first, so replacing a dialog does not
                // trigger a logout.
                alertDialog.setOnDismissListener(null);
                alertDialog.dismiss();
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle);
            builder.setTitle("Incorrect System Time");
            builder.setMessage("Set " + "TimeZone = India & Time = Automatic");
            // The OK button has no handler of its own. Pressing it dismisses the dialog, and the
            // dismiss listener below then logs out; any other way of dismissing it does the same.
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

    @Override
    public void timeZoneLogoutDeleted() {
        Pref.setValue(this, "RIDE_BUZZER_ON", false);
        Pref.setValue(this, "SHARING_RIDE_BUZZER_ON", false);
        // The push token is saved before every preference is deleted and then written back, along
        // with user_login false, so push registration survives the logout.
        String currentToken = Pref.getValue(this, "gcmToken", "");
        Pref.deleteAll(this);
        Pref.setValue(this, "gcmToken", currentToken);
        Pref.setValue(this, "user_login", false);
        Intent i = new Intent(this, SignInActivity.class);
        // Sign-in starts as a fresh task, so no earlier screen stays reachable with Back.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        this.startActivity(i);
        finish();
    }
}
