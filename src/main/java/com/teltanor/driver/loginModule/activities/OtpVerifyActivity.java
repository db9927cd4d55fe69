/*
 * Runs the one-time-password step of sign-in. It shows the stored mobile number and takes a
 * six-digit code, either typed in or pulled from an SMS by the SMS Retriever. The code is posted
 * through UserFunctions with the ids picked by the stored login type. While the screen is resumed,
 * and again before each resend, the zone label must read GMT+5:30 and automatic time must be on;
 * otherwise a dialog appears whose dismissal wipes preferences and returns to SignInActivity. A
 * successful verify stores session values and opens EnrollCabActivity or SplashActivity, sometimes
 * only after a notification permission answer reaches onRequestPermissionsResult. Resend cooldowns
 * live in the "resend_enable" preference and end when an AlarmManager broadcast reaches a receiver
 * registered in onCreate.
 */
package com.teltanor.driver.loginModule.activities;

import android.Manifest;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.gson.Gson;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.teltanor.driver.R;
import com.teltanor.driver.base.BaseActivity;
import com.teltanor.driver.profileModule.activity.EnrollCabActivity;
import com.teltanor.driver.receiver.SMSReceiver;
import com.teltanor.driver.splashModule.activities.SplashActivity;
import com.teltanor.driver.splashModule.model.OTPResponseModel;
import com.teltanor.driver.utils.ConnectionDetector;
import com.teltanor.driver.utils.FontUtils;
import com.teltanor.driver.utils.Pref;
import com.teltanor.driver.utils.UserFunctions;
import com.teltanor.driver.utils.Utils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.http.Header;
import org.json.JSONObject;

/**
 * Screen for the OTP step. As a View.OnClickListener it handles the resend, submit and support
 * buttons, and as an SMSReceiver.OTPReceiveListener it receives the text of retrieved SMS
 * messages.
 */
public class OtpVerifyActivity extends BaseActivity implements View.OnClickListener,
        SMSReceiver.OTPReceiveListener {
    /**
     * Request code sent with the list from checkForSmsReceivePermission and matched in
     * onRequestPermissionsResult. It must differ from 1001, the code used for the notification
     * permission request, or the two result branches would mix.
     */
    private static final int REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS = 124;
    private static final String TAG = "OtpVerifyActivity";

    public static final String OTP_DELIMITER = ":";
    public static final String SMS_ORIGIN = "DM-ONEWAY";
    private Toolbar mToolbar;
    private Button mCallSupportBtn;
    private TextView mMobileNoTv;
    private Button mSubmitBtn;
    private Button mReSendBtn;
    private AppCompatEditText mOtpCodeEdt;
    private ConnectionDetector mConnectionDetector;
    private UserFunctions mUserFunction;
    /**
     * Becomes true only when a result for REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS leaves READ_SMS
     * counted as granted.
     */
    private boolean isAllow = false;
    /**
     * Read from the "login_type" preference in onCreate. Types 0 and 1 load driver values and 2
     * loads vendor values; the same number later picks the screen opened after a successful
     * verify.
     */
    private int loginType = 0;
    /**
     * Vendor id, filled only for login type 2 and sent with every verify and resend call; stays
     * empty for the other types.
     */
    private String vendorId = "";
    private String customerDisplayId = "";
    /**
     * Driver id, filled for login types 0 and 1 and empty for vendors; sent alongside vendorId so
     * the server gets both slots on every call.
     */
    private String driverId = "";
    /**
     * Number sent with the verify request and shown on screen with a +91 prefix.
     */
    private String mobileNo = "";
    /**
     * Last time-check dialog, kept so showAlertDialog can close it without triggering logout
     * before it shows a new one.
     */
    AlertDialog alertDialog = null;
    /**
     * Broadcast for the "enable_resend_otp_button" action, created once in onCreate and reused by
     * every startMyTimer call. Because the same PendingIntent is passed, scheduling again replaces
     * the pending alarm instead of adding a second one.
     */
    private PendingIntent pendingIntent;
    /**
     * SMS Retriever receiver. It is set to null once a code has been handled, so onDestroy does
     * not unregister it a second time.
     */
    private SMSReceiver smsReceiver;
    /**
     * Last non-null verify response. It is kept because the screen change for a status-1 reply can
     * wait until the notification permission answer arrives in onRequestPermissionsResult, which
     * parses it again from here.
     */
    JSONObject otpJsonResult;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp_verify);

        // Broadcasts are delivered on the main thread, so onOTPReceived cannot run before this
        // method returns and has assigned mOtpCodeEdt and the id fields it uses.
        startSMSListener();

        // Passes the inflated root view to FontUtils. This must follow setContentView, otherwise
        // findViewById finds nothing.
        FontUtils.setCustomFont(findViewById(R.id.otp_root_view), getAssets());
        mConnectionDetector = ConnectionDetector.getInstance(getApplicationContext());
        mUserFunction = UserFunctions.getInstance(OtpVerifyActivity.this);
        // Writes fixed starting values for "buzzerRing" and "prevRideCount" into shared
        // preferences for this login attempt.
        Pref.setValue(OtpVerifyActivity.this, "buzzerRing", false);
        Pref.setValue(OtpVerifyActivity.this, "prevRideCount", 888);

        // The login type decides which preference keys hold the ids and the number. A type outside
        // 0 to 2 leaves both ids empty; its number is still read from "user_mobile_no" further
        // down.
        loginType = Pref.getValue(getApplicationContext(), "login_type", 0);
        if (loginType == 1) {
            driverId = Pref.getValue(getApplicationContext(), "driver_id", "");
            mobileNo = Pref.getValue(getApplicationContext(), "user_mobile_no", "");
            customerDisplayId = Pref.getValue(getApplicationContext(), "customerDisplayId", "");
        } else if (loginType == 2) {
            // Vendor logins read the id, number and display id from vendor-specific keys, and
            // driverId stays empty.
            vendorId = Pref.getValue(getApplicationContext(), "vendor_id", "");
            mobileNo = Pref.getValue(getApplicationContext(), "vendor_mobile", "");
            customerDisplayId = Pref.getValue(getApplicationContext(), "vendor_display_id", "");
        } else if (loginType == 0) {
            driverId = Pref.getValue(getApplicationContext(), "driver_id", "");
            mobileNo = Pref.getValue(getApplicationContext(), "user_mobile_no", "");
        }

        /**
         * Clear prev ride count
         */
        Pref.setValue(OtpVerifyActivity.this, "prevRideCount", 888);

        mToolbar = findViewById(R.id.toolbar);
        final TextView mTitle = mToolbar.findViewById(R.id.toolbar_title);
        mTitle.setText("");
        try {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        // The toolbar arrow goes through onBackPressed, so it behaves the same as the system back
        // key.
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        Drawable drawable = getResources().getDrawable(R.drawable.back_icon);
        int color = getResources().getColor(R.color.text_dark_color);
        drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        mToolbar.setBackgroundColor(getResources().getColor(R.color.bg_color));

        mCallSupportBtn = findViewById(R.id.call_support_btn);
        mMobileNoTv = findViewById(R.id.otp_verify_tv_mobile_no);
        mSubmitBtn = findViewById(R.id.otp_verify_btn_submit);
        mReSendBtn = findViewById(R.id.otp_verify_btn_resend);
        mOtpCodeEdt = findViewById(R.id.otp_verify_edt_otpcode);

        mReSendBtn.setOnClickListener(this);
        mSubmitBtn.setOnClickListener(this);
        mSubmitBtn.setEnabled(true);
        mCallSupportBtn.setOnClickListener(this);
        mCallSupportBtn.setVisibility(View.GONE);


        // For every type except vendor, the number shown and sent comes from "user_mobile_no", the
        // same key already read above for types 0 and 1.
        if (loginType != 2) {
            mobileNo = Pref.getValue(getApplicationContext(), "user_mobile_no", "");
        }
        // Only the label carries the fixed +91 prefix. mobileNo itself stays without it and is
        // sent that way to the verify call.
        mMobileNoTv.setText("+91" + mobileNo);

        // This is paired with the unregister in onDestroy. The cooldown alarm set by startMyTimer
        // sends this action through pendingIntent.
        pendingIntent = PendingIntent.getBroadcast(this, 0,
                new Intent("enable_resend_otp_button").setPackage(getPackageName()), PendingIntent.FLAG_IMMUTABLE);
        // Registered as not exported, so only broadcasts from inside the app, such as the
        // package-scoped alarm intent above, can re-enable the resend button.
        ContextCompat.registerReceiver(this, mEnableResendOtpButtonReceiver,
                new IntentFilter("enable_resend_otp_button"), ContextCompat.RECEIVER_NOT_EXPORTED);


        // Autofill exclusion exists only from API 26, so this version guard is what lets
        // disableAutoFill's @RequiresApi hold.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            disableAutoFill();
        }

        checkForSmsReceivePermission();
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private void disableAutoFill() {
        // Marks the decor view and all its descendants as excluded from autofill, so the OTP field
        // is not offered saved values.
        getWindow().getDecorView().setImportantForAutofill(
                View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Builds a zone label from the raw offset, which leaves out daylight saving. For +5:30 the
        // offset is 19,800,000 ms, so hours = 5, minutes = 330 - 300 = 30, and the label is
        // "GMT+5:30".
        TimeZone tz = TimeZone.getDefault();
        long hours = TimeUnit.MILLISECONDS.toHours(tz.getRawOffset());
        // Math.abs keeps minutes positive for zones west of GMT. At -3:30, toHours truncates to
        // -3, and -210 - (-180) = -30 becomes 30; the minus sign comes from hours, giving
        // "GMT-3:30".
        long minutes = Math.abs(TimeUnit.MILLISECONDS.toMinutes(tz.getRawOffset()) -
                TimeUnit.HOURS.toMinutes(hours));

        String timeZoneId;
        // Only positive hours get an explicit plus sign. Negative hours print their own minus, and
        // a zero offset gives "GMT0:00". The trailing %s with an empty argument leaves a space
        // that trim removes before the comparison.
        if (hours > 0) {
            timeZoneId = String.format("GMT+%d:%02d %s", hours, minutes, "");
        } else {
            timeZoneId = String.format("GMT%d:%02d %s", hours, minutes, "");
        }

        showErrorLog("TIMEZONE" + timeZoneId.trim());

        try {

            // Any label other than GMT+5:30 shows the time dialog and returns before the resend
            // button state is restored. Dismissing that dialog logs the user out.
            if (!timeZoneId.trim().equals("GMT+5:30")) {

                showAlertDialog();
                return;

            } else {

                // With the right zone, the global automatic-time setting must equal 1. If the
                // setting is absent, SettingNotFoundException is caught and the method carries on
                // as if the check had passed.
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

        // The resend state is kept in preferences rather than a field, so it survives recreation
        // of the activity. It turns false after a resend and true when the cooldown broadcast
        // arrives; with no stored value, the button starts disabled.
        boolean resendEnabled = Pref.getValue(getApplicationContext(), "resend_enable", false);
        mReSendBtn.setEnabled(resendEnabled);
        if (resendEnabled) {
            mReSendBtn.setTextColor(getResources().getColor(R.color.text_light_color));
        } else {
            mReSendBtn.setTextColor(getResources().getColor(R.color.text_hint_color));
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Start Timer
     */
    public void startMyTimer(int time) {

        // ELAPSED_REALTIME_WAKEUP counts time since boot, so changing the wall clock does not move
        // the cooldown, and the alarm may wake the device. With elapsedRealtime at 1,000,000 and
        // time 180,000, the broadcast is due at 1,180,000 ms. On newer API levels set may be
        // delivered somewhat late.
        AlarmManager mgr = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        long when = (SystemClock.elapsedRealtime() + time);

        mgr.set(AlarmManager.ELAPSED_REALTIME_WAKEUP,
                when,
                pendingIntent);
    }


    @Override
    public void onClick(final View v) {
        // Dispatches by view id across the three buttons registered in onCreate.
        switch (v.getId()) {

            case R.id.call_support_btn:
                // The support number comes from the "call_support" preference, with a built-in
                // fallback. ACTION_DIAL only fills in the dialer, so no call permission is
                // involved.
                String call = Pref.getValue(OtpVerifyActivity.this, "call_support", "+915550100100");
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + call)));
                break;

            case R.id.otp_verify_btn_resend:
                // When offline, an error screen offers a retry. Its callback checks the connection
                // again and calls the resend path only once it is back; otherwise the error screen
                // stays up.
                if (mConnectionDetector.isConnectingToInternet()) {
                    callResendOtpVerificationApiFunction(loginType, vendorId, driverId);
                } else {
                    Utils.hideProgressDialog();
                    Utils.showErrorScreen(OtpVerifyActivity.this, "Internet connection problem, try again", new Utils.TryAgainCallBack() {
                        @Override
                        public void onTryAgain() {
                            if (mConnectionDetector.isConnectingToInternet()) {
                                Utils.hideErrorScreen(OtpVerifyActivity.this);
                                callResendOtpVerificationApiFunction(loginType, vendorId, driverId);
                            }
                        }
                    });
                }
                break;
            case R.id.otp_verify_btn_submit:
                // Input checks: an empty field shows the blank-field toast, and fewer than six
                // characters shows "Invalid OTP" (for example "12345"). Six or more characters go
                // to the server unchanged.
                String strOtp = mOtpCodeEdt.getText().toString();
                if (TextUtils.isEmpty(strOtp)) {
                    Utils.showToast(getApplicationContext(), "Input fields should not be blank ");
                } else if (strOtp.length() < 6) {
                    Utils.showToast(getApplicationContext(), "Invalid OTP");
                } else {
                    // Any progress dialog still showing is closed before the new request or the
                    // offline error screen appears.
                    Utils.hideProgressDialog();

                    if (mConnectionDetector.isConnectingToInternet()) {
                        callOtpVerificationApiFunction(loginType, vendorId, driverId, strOtp);
                    } else {
                        Utils.showErrorScreen(OtpVerifyActivity.this, "Internet connection problem, try again", new Utils.TryAgainCallBack() {
                            @Override
                            public void onTryAgain() {
                                if (mConnectionDetector.isConnectingToInternet()) {
                                    Utils.hideErrorScreen(OtpVerifyActivity.this);
                                    callOtpVerificationApiFunction(loginType, vendorId, driverId, strOtp);
                                }
                            }
                        });
                    }
                }
                break;
        }
    }

    /**
     * callOtpVerificationApi
     */
    private void callOtpVerificationApiFunction(final int loginType, final String vendorId, final String driverId, final String strOtp) {
        final Calendar cal = Calendar.getInstance();
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        df.format(cal.getTime());
        // Sends the type, both ids, the code and mobileNo. The handler shows a progress dialog in
        // onStart and hides it in success, failure and finish. The parameters shadow the fields,
        // so each retry callback below resends exactly the values of this call.
        mUserFunction.otpVerificationApi(loginType,
                vendorId,
                driverId,
                strOtp,
                mobileNo,
                new JsonHttpResponseHandler() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        Utils.showProgressDialog(OtpVerifyActivity.this, R.string.please_wait, false, true);

                    }

                    @Override
                    public void onSuccess(int statusCode, Header[] headers, JSONObject JsonResult) {
                        super.onSuccess(statusCode, headers, JsonResult);
                        df.format(cal.getTime());
                        Utils.hideProgressDialog();

                        try {
                            if (JsonResult != null) {

                                // Stored before any status check, so onRequestPermissionsResult
                                // can parse the same response when the notification prompt is
                                // answered later.
                                otpJsonResult = JsonResult;
                                showErrorLog("otpVerificationApi onSuccess response=>" + JsonResult.toString());

                                // optInt gives 0 when "status" is missing or not numeric, which
                                // falls to the final else and shows the message text.
                                int status = JsonResult.optInt("status");

                                // Statuses 1001 and 1002 clear all preferences and restart at
                                // SignInActivity in a fresh task, so no earlier screen remains
                                // beneath it.
                                if (status == 1001 || status == 1002) {
                                    String error_msg = JsonResult.optString("message");
                                    Utils.showToast(getApplicationContext(), error_msg);
                                    Pref.deleteAll(getApplicationContext());
                                    Intent mainStart = new Intent(getApplicationContext(), SignInActivity.class);
                                    mainStart.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(mainStart);
                                    finish();
                                } else if (status == 1004) {
                                    // Status 1004 only shows the server message and keeps the user
                                    // here to try again.
                                    String error_msg = JsonResult.optString("message");
                                    Utils.showToast(getApplicationContext(), error_msg);

                                } else if (status == 1) {
                                    // Status 1 marks the session as logged in and live, and stores
                                    // the raw "vendorObject" string before choosing the next
                                    // screen.
                                    Pref.setValue(getApplicationContext(), "user_login", true);
                                    Pref.setValue(OtpVerifyActivity.this, "live", true);
                                    Pref.setValue(OtpVerifyActivity.this, "vendorObject", JsonResult.optString("vendorObject"));

                                    // From API 33 on, posting notifications needs a runtime grant.
                                    // If it is missing and a rationale is due, the code moves on
                                    // without asking. If it is missing otherwise, it requests it
                                    // with code 1001 and waits for onRequestPermissionsResult. If
                                    // it is already granted, navigation happens at once.
                                    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                        String[] permissions = {
                                                Manifest.permission.POST_NOTIFICATIONS
                                        };


                                        if (OtpVerifyActivity.this.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {

                                            if (OtpVerifyActivity.this.shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {

                                                // Type 0 goes to EnrollCabActivity. finishAffinity
                                                // first closes this activity and those below it in
                                                // the same task.
                                                if (loginType == 0) {
                                                    Intent mainStart = new Intent(OtpVerifyActivity.this, EnrollCabActivity.class);
                                                    finishAffinity();
                                                    startActivity(mainStart);
                                                } else if (loginType == 1) {

                                                    // Type 1 maps the whole response onto
                                                    // OTPResponseModel with Gson and copies its values
                                                    // into preferences. Any exception thrown while
                                                    // mapping or copying falls to the outer catch, which
                                                    // shows the generic retry screen.
                                                    OTPResponseModel otpResponseModel = new Gson().fromJson(JsonResult.toString(), OTPResponseModel.class);

                                                    Pref.setValue(OtpVerifyActivity.this, "bookingDisplayTime", otpResponseModel.getBookingDisplayTime());
                                                    Pref.setValue(OtpVerifyActivity.this, "dcoCurrentOutStandingAmount", otpResponseModel.getDcoCurrentOutStandingAmount());
                                                    Pref.setValue(OtpVerifyActivity.this, "dcoCurrentNumber", otpResponseModel.getDriverObject().getDriverPhoneNo());
                                                    Pref.setValue(OtpVerifyActivity.this, "commissionOutstandingLimit", otpResponseModel.getCommissionOutstandingLimit());
                                                    Pref.setValue(OtpVerifyActivity.this, "onlinePrepaidBookingFactor", otpResponseModel.getOnlinePrepaidBookingFactor());
                                                    Pref.setValue(OtpVerifyActivity.this, "maxNDDSValue", otpResponseModel.getMaxNDDSValue());
                                                    Pref.setValue(OtpVerifyActivity.this, "bookingExpressTimeInterval", otpResponseModel.getBookingExpressTimeInterval());
                                                    Pref.setValue(OtpVerifyActivity.this, "homeCity", otpResponseModel.getDriverHomeCity());

                                                    Pref.setValue(OtpVerifyActivity.this, "dcoStatus", otpResponseModel.getDcoStatus());
                                                    Pref.setValue(OtpVerifyActivity.this, "driver_status", otpResponseModel.getDriver_status());
                                                    Pref.setValue(OtpVerifyActivity.this, "outstandingamount", otpResponseModel.getOutstandingamount());

                                                    Pref.setValue(OtpVerifyActivity.this, "dcoStatus", otpResponseModel.getDcoStatus());
                                                    // dcoStatus 0 opens SplashActivity with NEW_TASK and
                                                    // CLEAR_TASK, so the task is rebuilt from it. Any
                                                    // other value opens it after finishAffinity alone.
                                                    if (otpResponseModel.getDcoStatus() == 0) {
                                                        Intent mainStart = new Intent(OtpVerifyActivity.this, SplashActivity.class);
                                                        mainStart.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                                        finishAffinity();
                                                        OtpVerifyActivity.this.startActivity(mainStart);
                                                        finish();
                                                    } else {
                                                        Intent mainStart = new Intent(OtpVerifyActivity.this, SplashActivity.class);
                                                        finishAffinity();
                                                        OtpVerifyActivity.this.startActivity(mainStart);
                                                    }

                                                } else if (loginType == 2) {
                                                    // Type 2 goes straight to SplashActivity with no
                                                    // further preference writes.
                                                    Intent mainStart = new Intent(OtpVerifyActivity.this, SplashActivity.class);
                                                    finishAffinity();
                                                    OtpVerifyActivity.this.startActivity(mainStart);
                                                }


                                            } else {
                                                // Deferred path: the answer comes back to
                                                // onRequestPermissionsResult under request code
                                                // 1001, which repeats this navigation from
                                                // otpJsonResult.
                                                OtpVerifyActivity.this.requestPermissions(permissions, 1001);
                                            }
                                            // Returns after both sub-branches, so nothing after
                                            // the permission block runs for this response.
                                            return;
                                        } else {
                                            // Permission already granted: the same type-based
                                            // navigation as in the rationale branch.
                                            if (loginType == 0) {
                                                Intent mainStart = new Intent(OtpVerifyActivity.this, EnrollCabActivity.class);
                                                finishAffinity();
                                                OtpVerifyActivity.this.startActivity(mainStart);
                                            } else if (loginType == 1) {

                                                Intent mainStart;
                                                // Same Gson mapping and the same preference keys,
                                                // written in the same order, as the rationale
                                                // branch.
                                                OTPResponseModel otpResponseModel = new Gson().fromJson(JsonResult.toString(), OTPResponseModel.class);

                                                Pref.setValue(OtpVerifyActivity.this, "bookingDisplayTime", otpResponseModel.getBookingDisplayTime());
                                                Pref.setValue(OtpVerifyActivity.this, "dcoCurrentOutStandingAmount", otpResponseModel.getDcoCurrentOutStandingAmount());
                                                Pref.setValue(OtpVerifyActivity.this, "dcoCurrentNumber", otpResponseModel.getDriverObject().getDriverPhoneNo());
                                                Pref.setValue(OtpVerifyActivity.this, "commissionOutstandingLimit", otpResponseModel.getCommissionOutstandingLimit());
                                                Pref.setValue(OtpVerifyActivity.this, "onlinePrepaidBookingFactor", otpResponseModel.getOnlinePrepaidBookingFactor());
                                                Pref.setValue(OtpVerifyActivity.this, "maxNDDSValue", otpResponseModel.getMaxNDDSValue());
                                                Pref.setValue(OtpVerifyActivity.this, "bookingExpressTimeInterval", otpResponseModel.getBookingExpressTimeInterval());
                                                Pref.setValue(OtpVerifyActivity.this, "homeCity", otpResponseModel.getDriverHomeCity());

                                                Pref.setValue(OtpVerifyActivity.this, "dcoStatus", otpResponseModel.getDcoStatus());
                                                Pref.setValue(OtpVerifyActivity.this, "driver_status", otpResponseModel.getDriver_status());
                                                Pref.setValue(OtpVerifyActivity.this, "outstandingamount", otpResponseModel.getOutstandingamount());

                                                Pref.setValue(OtpVerifyActivity.this, "dcoStatus", otpResponseModel.getDcoStatus());

                                                if (otpResponseModel.getDcoStatus() == 0) {
                                                    mainStart = new Intent(OtpVerifyActivity.this, SplashActivity.class);
                                                    mainStart.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                                    finishAffinity();
                                                    OtpVerifyActivity.this.startActivity(mainStart);
                                                    finish();
                                                } else {
                                                    mainStart = new Intent(OtpVerifyActivity.this, SplashActivity.class);
                                                    finishAffinity();
                                                    OtpVerifyActivity.this.startActivity(mainStart);
                                                }


                                            } else if (loginType == 2) {
                                                Intent mainStart = new Intent(OtpVerifyActivity.this, SplashActivity.class);
                                                finishAffinity();
                                                OtpVerifyActivity.this.startActivity(mainStart);
                                            }
                                            return;
                                        }
                                    } else {
                                        // Below API 33 no notification grant is needed, so
                                        // navigation follows the login type directly.
                                        if (loginType == 0) {
                                            Intent mainStart = new Intent(OtpVerifyActivity.this, EnrollCabActivity.class);
                                            finishAffinity();
                                            OtpVerifyActivity.this.startActivity(mainStart);

                                        } else if (loginType == 1) {

                                            OTPResponseModel otpResponseModel = new Gson().fromJson(JsonResult.toString(), OTPResponseModel.class);

                                            Pref.setValue(OtpVerifyActivity.this, "bookingDisplayTime", otpResponseModel.getBookingDisplayTime());
                                            Pref.setValue(OtpVerifyActivity.this, "dcoCurrentOutStandingAmount", otpResponseModel.getDcoCurrentOutStandingAmount());
                                            Pref.setValue(OtpVerifyActivity.this, "dcoCurrentNumber", otpResponseModel.getDriverObject().getDriverPhoneNo());
                                            Pref.setValue(OtpVerifyActivity.this, "commissionOutstandingLimit", otpResponseModel.getCommissionOutstandingLimit());
                                            Pref.setValue(OtpVerifyActivity.this, "onlinePrepaidBookingFactor", otpResponseModel.getOnlinePrepaidBookingFactor());
                                            Pref.setValue(OtpVerifyActivity.this, "maxNDDSValue", otpResponseModel.getMaxNDDSValue());
                                            Pref.setValue(OtpVerifyActivity.this, "bookingExpressTimeInterval", otpResponseModel.getBookingExpressTimeInterval());
                                            Pref.setValue(OtpVerifyActivity.this, "homeCity", otpResponseModel.getDriverHomeCity());

                                            Pref.setValue(OtpVerifyActivity.this, "dcoStatus", otpResponseModel.getDcoStatus());
                                            Pref.setValue(OtpVerifyActivity.this, "driver_status", otpResponseModel.getDriver_status());
                                            Pref.setValue(OtpVerifyActivity.this, "outstandingamount", otpResponseModel.getOutstandingamount());

                                            Pref.setValue(OtpVerifyActivity.this, "dcoStatus", otpResponseModel.getDcoStatus());
                                            if (otpResponseModel.getDcoStatus() == 0) {
                                                Intent mainStart = new Intent(OtpVerifyActivity.this, SplashActivity.class);
                                                mainStart.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                                finishAffinity();
                                                OtpVerifyActivity.this.startActivity(mainStart);
                                                finish();
                                            } else {
                                                Intent mainStart = new Intent(OtpVerifyActivity.this, SplashActivity.class);
                                                finishAffinity();
                                                OtpVerifyActivity.this.startActivity(mainStart);
                                            }

                                        } else if (loginType == 2) {
                                            Intent mainStart = new Intent(OtpVerifyActivity.this, SplashActivity.class);
                                            finishAffinity();
                                            OtpVerifyActivity.this.startActivity(mainStart);
                                        }
                                    }


                                } else {
                                    // Any other status, including 0 from a missing field, shows
                                    // the message. An absent message gives an empty toast, since
                                    // optString falls back to an empty string.
                                    Utils.hideProgressDialog();
                                    String error_msg = JsonResult.optString("message");
                                    Utils.showToast(OtpVerifyActivity.this, "" + error_msg);
                                }
                            } else {
                                // A success callback with a null body is treated as an error and
                                // offers a retry with the same code.
                                showErrorLog("onSuccess1 JsonResult null");
                                displayErrorMessage(strOtp);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Failures while reading the reply, including those inside the Gson
                            // mapping or the preference copying, end on the same generic retry
                            // screen.
                            showErrorLog("onSuccess1 Json Error" + e.toString());
                            displayErrorMessage(strOtp);
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                        // The JSON failure variant forwards to the string variant, so both share
                        // one error screen. A null errorResponse becomes the text "null".
                        onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                        // Utils.errorStatusMessages turns the HTTP status into the shown text. The
                        // retry reruns this request only once the connection is back.
                        super.onFailure(statusCode, headers, responseString, throwable);
                        df.format(cal.getTime());
                        Utils.hideProgressDialog();

                        try {
                            Utils.showErrorScreen(OtpVerifyActivity.this, Utils.errorStatusMessages(statusCode), new Utils.TryAgainCallBack() {
                                @Override
                                public void onTryAgain() {
                                    if (mConnectionDetector.isConnectingToInternet()) {
                                        Utils.hideErrorScreen(OtpVerifyActivity.this);
                                        callOtpVerificationApiFunction(loginType, vendorId, driverId, strOtp);
                                    }
                                }
                            });

                        } catch (Exception e) {
                            e.printStackTrace();
                            showErrorLog("onFailure2 response Error" + e.toString());
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Closes the progress dialog on every outcome, including response forms
                        // that no override above handles.
                        Utils.hideProgressDialog();

                    }
                });
    }

    /**
     * Generic error screen for unusable success responses. Its retry uses the current type and id
     * fields together with the code passed in.
     */
    private void displayErrorMessage(String strOtp) {
        Utils.showErrorScreen(OtpVerifyActivity.this, "Something went wrong, try again", new Utils.TryAgainCallBack() {
            @Override
            public void onTryAgain() {
                if (mConnectionDetector.isConnectingToInternet()) {
                    Utils.hideErrorScreen(OtpVerifyActivity.this);
                    callOtpVerificationApiFunction(loginType, vendorId, driverId, strOtp);
                }
            }
        });
    }

    /**
     * callResendOtpVerificationApi
     */
    private void callResendOtpVerificationApiFunction(int loginType, String vendorId, String driverId) {

        // Repeats the zone and automatic-time check from onResume before asking for a new code. A
        // failed check shows the logout dialog and sends nothing. The label is built the same way,
        // so +5:30 passes and any other offset fails.
        TimeZone tz = TimeZone.getDefault();
        long hours = TimeUnit.MILLISECONDS.toHours(tz.getRawOffset());
        long minutes = Math.abs(TimeUnit.MILLISECONDS.toMinutes(tz.getRawOffset()) -
                TimeUnit.HOURS.toMinutes(hours));

        String timeZoneId;
        if (hours > 0) {
            timeZoneId = String.format("GMT+%d:%02d %s", hours, minutes, "");
        } else {
            timeZoneId = String.format("GMT%d:%02d %s", hours, minutes, "");
        }

        showErrorLog("TIMEZONE" + timeZoneId.trim());

        try {

            if (!timeZoneId.trim().equals("GMT+5:30")) {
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
        // Sends only when connected. Without a connection this method returns silently and shows
        // nothing.
        if (mConnectionDetector.isConnectingToInternet()) {
            mUserFunction.otpResendVerification(loginType, vendorId, driverId, new JsonHttpResponseHandler() {

                @Override
                public void onStart() {
                    super.onStart();
                    Utils.showProgressDialog(OtpVerifyActivity.this, R.string.please_wait, false, true);

                }

                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject JsonResult) {
                    super.onSuccess(statusCode, headers, JsonResult);
                    if (JsonResult != null) {
                        try {
                            showErrorLog("otpResendVerification onSuccess response=>" + JsonResult.toString());

                            int status = JsonResult.optInt("status");

                            // Resend adds 1003 to the statuses that wipe preferences and return to
                            // SignInActivity.
                            if (status == 1003 || status == 1001 || status == 1002) {
                                String error_msg = JsonResult.optString("message");
                                Utils.showToast(getApplicationContext(), error_msg);
                                Pref.deleteAll(getApplicationContext());
                                Intent mainStart = new Intent(getApplicationContext(), SignInActivity.class);
                                mainStart.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(mainStart);
                                finish();
                            } else if (status == 1004) {
                                String error_msg = JsonResult.optString("message");
                                Utils.showToast(getApplicationContext(), error_msg);

                            } else if (status == 1) {
                                // Status 1 starts the cooldown. The preference and the button are
                                // both set to disabled, and the alarm is due in 180,000 ms (three
                                // minutes); then the receiver enables resend again.
                                JsonResult.optString("message");
                                Utils.showToast(OtpVerifyActivity.this, "OTP send successfully");
                                Pref.setValue(getApplicationContext(), "resend_enable", false);
                                mReSendBtn.setEnabled(false);
                                mReSendBtn.setTextColor(getResources().getColor(R.color.text_hint_color));
                                startMyTimer(180000);
                            } else {
                                // Other statuses show the server message. Two exact texts,
                                // compared ignoring case, get extra handling.
                                String error_msg = JsonResult.optString("message");
                                Utils.showToast(OtpVerifyActivity.this, "" + error_msg);

                                // The attempt-limit message sets a 1,800,000 ms (30 minute)
                                // cooldown through the same alarm, replacing any shorter one still
                                // pending.
                                if (error_msg.equalsIgnoreCase("Your maximum attempts has been reached, please try again after 30 minutes")) {
                                    Pref.setValue(getApplicationContext(), "resend_enable", false);
                                    mReSendBtn.setEnabled(false);
                                    mReSendBtn.setTextColor(getResources().getColor(R.color.text_hint_color));
                                    startMyTimer(1800000);
                                } else if (error_msg.equalsIgnoreCase("User does not exists")) {
                                    // An unknown-user message closes this screen.
                                    finish();
                                }
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            // Errors while reading the reply are only logged. No error screen
                            // appears, and the button state stays as it was.
                            showErrorLog("onSuccess1 Json Error" + e.toString());
                        }
                    }
                }

                @Override
                public void onSuccess(int statusCode, Header[] headers, String responseString) {
                    // A success reply that is not a JSON object arrives here as a string. It is
                    // shown as an error screen built from the status code, with a retry that reads
                    // the current fields.
                    super.onSuccess(statusCode, headers, responseString);
                    try {
                        Utils.showErrorScreen(OtpVerifyActivity.this, Utils.errorStatusMessages(statusCode), new Utils.TryAgainCallBack() {
                            @Override
                            public void onTryAgain() {
                                if (mConnectionDetector.isConnectingToInternet()) {
                                    Utils.hideErrorScreen(OtpVerifyActivity.this);
                                    callResendOtpVerificationApiFunction(OtpVerifyActivity.this.loginType, OtpVerifyActivity.this.vendorId, OtpVerifyActivity.this.driverId);
                                }
                            }
                        });

                    } catch (Exception e) {
                        e.printStackTrace();
                        showErrorLog("onSuccess2 Response error " + e.toString());
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                    // Failure replies show the same status-based screen. Retry reads the activity
                    // fields rather than this call's parameters; the two hold the same values when
                    // the call came from onClick.
                    super.onFailure(statusCode, headers, throwable, errorResponse);
                    try {
                        Utils.showErrorScreen(OtpVerifyActivity.this, Utils.errorStatusMessages(statusCode), new Utils.TryAgainCallBack() {
                            @Override
                            public void onTryAgain() {
                                if (mConnectionDetector.isConnectingToInternet()) {
                                    Utils.hideErrorScreen(OtpVerifyActivity.this);
                                    callResendOtpVerificationApiFunction(OtpVerifyActivity.this.loginType, OtpVerifyActivity.this.vendorId, OtpVerifyActivity.this.driverId);
                                }
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                        showErrorLog("onFailure1 response Error " + e.toString());
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                    // A failure with a plain-text body gets the same screen and retry as the JSON
                    // variant.
                    super.onFailure(statusCode, headers, responseString, throwable);
                    try {
                        Utils.showErrorScreen(OtpVerifyActivity.this, Utils.errorStatusMessages(statusCode), new Utils.TryAgainCallBack() {
                            @Override
                            public void onTryAgain() {
                                if (mConnectionDetector.isConnectingToInternet()) {
                                    Utils.hideErrorScreen(OtpVerifyActivity.this);
                                    callResendOtpVerificationApiFunction(OtpVerifyActivity.this.loginType, OtpVerifyActivity.this.vendorId, OtpVerifyActivity.this.driverId);
                                }
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    // Hides the progress dialog shown in onStart, whatever the outcome.
                    Utils.hideProgressDialog();

                }
            });
        }
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Focus is sampled before dispatch to decide whether an EditText was being edited. It is
        // sampled again after dispatch to get the view whose bounds are tested.
        View view = getCurrentFocus();
        // The event is always passed on first and its result returned unchanged, so hiding the
        // keyboard never consumes a touch.
        boolean ret = super.dispatchTouchEvent(event);
        if (view instanceof EditText) {
            View w = getCurrentFocus();
            int scrcoords[] = new int[2];
            if (w != null) {
                w.getLocationOnScreen(scrcoords);
                // Converts the raw screen touch into the parent's coordinates so it can be
                // compared with getLeft, getRight, getTop and getBottom. Example: left 40, right
                // 240, view on screen at x 100, touch at raw x 350 gives 350 + 40 - 100 = 290,
                // which is at least 240, so the touch is outside.
                float x = event.getRawX() + w.getLeft() - scrcoords[0];
                float y = event.getRawY() + w.getTop() - scrcoords[1];
                // Only a finger lift outside the focused view hides the keyboard; touches inside
                // it leave the keyboard open.
                if (event.getAction() == MotionEvent.ACTION_UP && (x < w.getLeft() || x >= w.getRight() || y < w.getTop() || y > w
                        .getBottom())) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getWindow().getCurrentFocus().getWindowToken(), 0);

                }
            }
        }
        return ret;
    }


    /**
     * Returns true when there is nothing to ask for. Entries in permissionsList are requested with
     * REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS, and the method returns false. If permissionsNeeded
     * also has entries, a dialog listing them after the need_allow_msg text is shown instead; its
     * OK opens this app's settings page and ends the process with System.exit(0).
     */
    public boolean checkForSmsReceivePermission() {
        List<String> permissionsNeeded = new ArrayList<>();

        final List<String> permissionsList = new ArrayList<>();

        if (permissionsList.size() > 0) {
            if (permissionsNeeded.size() > 0) {
                // Need Rationale
                String message = getResources().getString(R.string.need_allow_msg) + permissionsNeeded.get(0);

                // Builds a comma-separated list: for entries A, B and C the message ends with "A,
                // B, C".
                for (int i = 1; i < permissionsNeeded.size(); i++) {
                    message = message + ", " + permissionsNeeded.get(i);
                }

                showMessageOKCancel(message,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent i = new Intent();
                                i.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                i.setData(Uri.parse("package:" + getPackageName()));
                                startActivity(i);
                                System.exit(0);
                            }
                        });
                return false;
            }

            ActivityCompat.requestPermissions(this, permissionsList.toArray(new String[permissionsList.size()]),
                    REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS);

            return false;
        }

        return true;
    }

    /**
     * Adds the permission to the list when it is not granted and reports whether asking still
     * makes sense. With no rationale due, the first call for a permissionKey (stored default true)
     * returns true and flips the key to false, and later calls in that state return false. A
     * granted permission, or one with a rationale due, returns true.
     */
    private boolean addPermission(List<String> permissionsList, String permission, String permissionKey) {
        boolean isAllow = true;
        boolean firstTime = Pref.getValue(getApplicationContext(), permissionKey, true);

        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            permissionsList.add(permission);
            // Check for Rationale Option
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                if (firstTime) {
                    Pref.setValue(getApplicationContext(), permissionKey, false);
                    isAllow = true;
                } else {
                    isAllow = false;
                }
            }
        }

        return isAllow;
    }

    /**
     * Non-cancelable dialog: the caller's listener handles OK, and Cancel only dismisses.
     */
    private void showMessageOKCancel(String message, DialogInterface.OnClickListener okListener) {
        new AlertDialog.Builder(OtpVerifyActivity.this)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("OK", okListener)
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create()
                .show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);


        // Code 1001 is the notification request from the status-1 path. Navigation runs whether or
        // not the permission was granted, and type 1 data is rebuilt from otpJsonResult, which is
        // set before that request is made.
        if (requestCode == 1001) {
            if (loginType == 0) {
                Intent mainStart = new Intent(OtpVerifyActivity.this, EnrollCabActivity.class);
                finishAffinity();
                startActivity(mainStart);
            } else if (loginType == 1) {
                Intent mainStart;
                OTPResponseModel otpResponseModel = new Gson().fromJson(otpJsonResult.toString(), OTPResponseModel.class);

                Pref.setValue(OtpVerifyActivity.this, "bookingDisplayTime", otpResponseModel.getBookingDisplayTime());
                Pref.setValue(OtpVerifyActivity.this, "dcoCurrentOutStandingAmount", otpResponseModel.getDcoCurrentOutStandingAmount());
                Pref.setValue(OtpVerifyActivity.this, "dcoCurrentNumber", otpResponseModel.getDriverObject().getDriverPhoneNo());
                Pref.setValue(OtpVerifyActivity.this, "commissionOutstandingLimit", otpResponseModel.getCommissionOutstandingLimit());
                Pref.setValue(OtpVerifyActivity.this, "onlinePrepaidBookingFactor", otpResponseModel.getOnlinePrepaidBookingFactor());
                Pref.setValue(OtpVerifyActivity.this, "maxNDDSValue", otpResponseModel.getMaxNDDSValue());
                Pref.setValue(OtpVerifyActivity.this, "bookingExpressTimeInterval", otpResponseModel.getBookingExpressTimeInterval());
                Pref.setValue(OtpVerifyActivity.this, "homeCity", otpResponseModel.getDriverHomeCity());

                Pref.setValue(OtpVerifyActivity.this, "dcoStatus", otpResponseModel.getDcoStatus());
                Pref.setValue(OtpVerifyActivity.this, "driver_status", otpResponseModel.getDriver_status());
                Pref.setValue(OtpVerifyActivity.this, "outstandingamount", otpResponseModel.getOutstandingamount());

                Pref.setValue(OtpVerifyActivity.this, "dcoStatus", otpResponseModel.getDcoStatus());
                if (otpResponseModel.getDcoStatus() == 0) {
                    mainStart = new Intent(OtpVerifyActivity.this, SplashActivity.class);
                    mainStart.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    finishAffinity();
                    OtpVerifyActivity.this.startActivity(mainStart);
                    finish();
                } else {
                    mainStart = new Intent(OtpVerifyActivity.this, SplashActivity.class);
                    finishAffinity();
                    OtpVerifyActivity.this.startActivity(mainStart);
                }

            } else if (loginType == 2) {
                Intent mainStart = new Intent(OtpVerifyActivity.this, SplashActivity.class);
                finishAffinity();
                OtpVerifyActivity.this.startActivity(mainStart);
            }
        }

        switch (requestCode) {
            case REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS:
                // READ_SMS starts out as granted, then each requested permission overwrites its
                // own entry. A request that did not include READ_SMS therefore leaves it counted
                // as granted.
                Map<String, Integer> perms = new HashMap<>();

                perms.put(Manifest.permission.READ_SMS, PackageManager.PERMISSION_GRANTED);

                for (int i = 0; i < permissions.length; i++) {
                    perms.put(permissions[i], grantResults[i]);
                }

                // A denial leaves isAllow unchanged and only shows the sms_allow_msg toast.
                if (perms.get(Manifest.permission.READ_SMS) == PackageManager.PERMISSION_GRANTED) {
                    isAllow = true;
                } else {
                    Utils.showToast(OtpVerifyActivity.this, getResources().getString(R.string.sms_allow_msg));
                }
                break;
        }
    }

    /**
     * Logs through Utils under this activity's TAG.
     */
    private void showErrorLog(String message) {
        Utils.showErrorLog(TAG, message);
    }

    @Override
    public void showAlertDialog() {
        try {
            // An earlier dialog is dismissed without its dismiss listener, so replacing a shown
            // dialog does not run the logout.
            if (alertDialog != null) {
                alertDialog.setOnDismissListener(null);
                alertDialog.dismiss();
            }
            // The OK button has no listener of its own. Pressing it dismisses the dialog, which
            // fires the dismiss listener and so the logout. Outside taps cannot close it, but back
            // can cancel it, and cancelling also counts as a dismiss.
            AlertDialog.Builder builder = new AlertDialog.Builder(OtpVerifyActivity.this, R.style.AppCompatAlertDialogStyle);
            builder.setTitle("Incorrect System Time");
            builder.setMessage("Set TimeZone = India & Time = Automatic");
            builder.setPositiveButton(R.string.ok, null);
            alertDialog = builder.create();
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface arg0) {
                    timeZoneLogoutDeleted();
                }
            });
            alertDialog.show();
        } catch (Exception e) {
        }
    }

    @Override
    public void timeZoneLogoutDeleted() {
        Pref.setValue(OtpVerifyActivity.this, "RIDE_BUZZER_ON", false);
        Pref.setValue(OtpVerifyActivity.this, "SHARING_RIDE_BUZZER_ON", false);
        // The push token is read before deleteAll and written back after it. Only gcmToken and a
        // false user_login remain afterwards; the buzzer flags written just above are removed too.
        String deviceToken = Pref.getValue(OtpVerifyActivity.this, "gcmToken", "");
        Pref.deleteAll(OtpVerifyActivity.this);
        Pref.setValue(OtpVerifyActivity.this, "gcmToken", deviceToken);
        Pref.setValue(OtpVerifyActivity.this, "user_login", false);
        // Restarts at SignInActivity in a cleared task and finishes this screen.
        Intent mainStart = new Intent(OtpVerifyActivity.this, SignInActivity.class);
        mainStart.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(mainStart);
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        setResult(RESULT_CANCELED, new Intent());
        finish();
    }

    private void startSMSListener() {
        try {
            // The listener is attached before registration, so a broadcast delivered right after
            // registering already has a target.
            smsReceiver = new SMSReceiver();
            smsReceiver.setOTPListener(this);

            IntentFilter intentFilter = new IntentFilter();

            // Only SMS_RETRIEVED_ACTION is handled, and only from senders holding
            // SmsRetriever.SEND_PERMISSION, which is held by Google Play services.
            intentFilter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION);

            // Android 14+ requires an explicit export flag when registering receivers
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                // The sender is another app, so on Android 14 and later targets the receiver must
                // be registered as exported for the broadcast to arrive.
                ContextCompat.registerReceiver(this, smsReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null, ContextCompat.RECEIVER_EXPORTED);
            } else {
                registerReceiver(smsReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null);
            }

            // startSmsRetriever begins a one-time wait for a matching message. Both listeners
            // ignore the result, so on failure no SMS arrives and the code has to be typed by
            // hand.
            Task<Void> task = SmsRetriever.getClient(this).startSmsRetriever();
            task.addOnSuccessListener(new OnSuccessListener<Void>() {
                @Override
                public void onSuccess(Void unused) {
                    // successfully listening for sms
                }
            });
            task.addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(@NonNull Exception e) {
                    // failed to listening for sms
                }
            });
        } catch (Exception e) {
            // Any registration or client error is printed, and onCreate continues with manual
            // entry only.
            e.printStackTrace();
        }
    }

    @Override
    public void onOTPReceived(String message) {

        // Takes the first six-digit run from the SMS text, shows it, and submits it at once,
        // skipping the length check that the submit button applies.
        String otp = ExtractNumber(message);
        mOtpCodeEdt.setText(otp);

        callOtpVerificationApiFunction(loginType, vendorId, driverId, otp);

        // Unregistered and cleared after the first code, so a later message is not handled twice.
        // This also keeps onDestroy from unregistering a receiver that is already gone, which
        // would throw IllegalArgumentException.
        if (smsReceiver != null) {
            unregisterReceiver(smsReceiver);
            smsReceiver = null;
        }
    }

    private static String ExtractNumber(final String str) {

        // Matches the first run of six digits anywhere in the text: "Code 482913 for login" gives
        // "482913", and "1234567" gives "123456" because the pattern has no boundaries. With no
        // such run, the method returns an empty string.
        Pattern pattern = Pattern.compile("(\\d{6})");
        Matcher matcher = pattern.matcher(str);
        if (matcher.find()) {
            return matcher.group(0);
        }


        return "";
    }

    @Override
    public void onOTPTimeOut() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();


        // smsReceiver is null here when onOTPReceived has already unregistered it.
        if (smsReceiver != null) {
            unregisterReceiver(smsReceiver);
        }

        if (mEnableResendOtpButtonReceiver != null) {
            // Paired with the registration in onCreate.
            unregisterReceiver(mEnableResendOtpButtonReceiver);
        }

    }

    @Override
    public void onOTPReceivedError(String error) {
    }

    /**
     * Runs when the cooldown alarm fires. It writes resend_enable as true first, so onResume sees
     * the same state later, then enables and recolors the button.
     */
    private BroadcastReceiver mEnableResendOtpButtonReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Pref.setValue(getApplicationContext(), "resend_enable", true);
            mReSendBtn.setEnabled(true);
            mReSendBtn.setTextColor(getResources().getColor(R.color.text_light_color));
        }
    };

}
