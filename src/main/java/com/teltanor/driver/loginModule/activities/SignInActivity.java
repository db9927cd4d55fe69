/*
 * Runs the mobile-number sign-in screen that sends a driver or vendor on to OTP verification.
 * onCreate builds the views, starts the advertising-ID lookup and stores the app signature hash;
 * the sign-in button then checks time zone and auto-time, the input, connectivity and
 * location/phone permissions before signInDriver posts the request. The response is sorted by its
 * status and loginType fields into preference keys, and the matching cases open OtpVerifyActivity.
 * A denied permission request re-enters sign-in through onRequestPermissionsResult. A rejected
 * time setting shows a dialog whose dismissal clears preferences and restarts this screen.
 */
package com.teltanor.driver.loginModule.activities;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ComponentActivity;
import androidx.core.content.ContextCompat;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.teltanor.driver.R;
import com.teltanor.driver.splashModule.activities.MyApplication;
import com.teltanor.driver.utils.AdvertisingIdHelper;
import com.teltanor.driver.utils.AppSignatureHashHelper;
import com.teltanor.driver.utils.ConnectionDetector;
import com.teltanor.driver.utils.FontUtils;
import com.teltanor.driver.utils.Pref;
import com.teltanor.driver.utils.UserFunctions;
import com.teltanor.driver.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.apache.http.Header;
import org.json.JSONObject;

public class SignInActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Holds the most recent time-setting dialog so showAlertDialog can dismiss it before building
     * another.
     */
    AlertDialog alertDialog = null;
    TextView supportBtn;
    /**
     * Passed to requestPermissions and matched in onRequestPermissionsResult; results arriving
     * with any other code are ignored.
     */
    private static final int REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS = 124;
    private AppCompatEditText mMobileNoEdt;
    private TextView termsAndConditionTv;
    private Button mSignInBtn;
    private TextView userAppLinkTv;
    private TextView mTvPrivacyPolicy;
    private UserFunctions mUserFunction;
    private ConnectionDetector mConnectionDetector;
    /**
     * Set in onCreate from the first app signature entry, saved under "hashKey" and sent with
     * every sign-in request.
     */
    private String hashvalue = "";
    private static final String TAG = SignInActivity.class.getSimpleName();
    /**
     * Stays empty until the advertising-ID callback runs, so a sign-in sent before then carries an
     * empty string.
     */
    private String advertiseId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // The layout must be set before initComponents runs, since every field it fills comes
            // from findViewById on this content.
            setContentView(R.layout.activity_sign_in);
        } catch (Throwable r) {
            r.printStackTrace();
        }
        FontUtils.setCustomFont(findViewById(R.id.main_login), getAssets());

        // Asynchronous: the result lands in advertiseId later, and on failure the field keeps its
        // empty value.
        AdvertisingIdHelper.getAdvertisingId(
                this,
                new AdvertisingIdHelper.Callback() {
                    @Override
                    public void onAdIdAvailable(String adId) {
                        showErrorLog("Advertising ID: " + adId);
                        advertiseId = adId;
                    }

                    @Override
                    public void onFailure(Exception e) {
                        Log.e("GAID", "Failed to get Advertising ID", e);
                    }
                }
        );

        AppSignatureHashHelper appSignatureHashHelper = new AppSignatureHashHelper(this);
        // Only the first signature entry is used; the same value is later passed to driverSignIn.
        hashvalue = appSignatureHashHelper.getAppSignatures().get(0);
        Pref.setValue(this, "hashKey", hashvalue);


        mConnectionDetector = ConnectionDetector.getInstance(getApplicationContext());
        mUserFunction = UserFunctions.getInstance(this);


        if (Utils.checkPlayServices(this)) {
            String gcmToken = Pref.getValue(this, "gcmToken", "");
        }
        // Order matters: prepareViews and setActionListener use the views that initComponents
        // looks up. An exception here is only printed, so the screen can stay partly set up.
        try {
            initComponents();
            prepareViews();
            setActionListener();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // setImportantForAutofill exists only from API 26, so older devices skip the call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            disableAutoFill();
        }

    }

    private void disableAutoFill() {
        // Excluding descendants turns autofill off for every view in the window, including the
        // mobile number field.
        getWindow().getDecorView().setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS);
    }

    /**
     * prepareViews() prepare the view with specific configuration.
     *
     * @params no params required
     */
    private void prepareViews() {
        // set user app link
        setSpannableUserAppLink();
        // terms and condition tv
        setTermsConditionLink();
        privacyPolicy();
        // If the job with id 1 is running, it is stopped whenever this screen prepares its views.
        if (Utils.isJobServiceOn(this, 1))
            Utils.stopLocationJobSchedular(this, 1);
    }


    /**
     * setSpannableUserAppLink() set user app link
     *
     * @params no params required
     */
    private void setSpannableUserAppLink() {
        String name = getResources().getString(R.string.user_app_link);

        SpannableString s = new SpannableString(name);
        // The clickable range is a fixed 68–77 character window into the string resource. Editing
        // that text must keep those offsets in place, and a string shorter than 77 characters
        // makes setSpan throw.
        s.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                final String appPackageName = getPackageName();
                // Points the store at this app's own package name and tries the market: scheme
                // first.
                intent.setData(Uri.parse("market://details?id=" + appPackageName));
                // When no installed activity handles the market: URI, the same listing opens as an
                // https web page.
                if (intent.resolveActivity(getPackageManager()) != null) {
                    startActivity(intent);
                } else {
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id="
                                    + appPackageName));
                    startActivity(browserIntent);
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {

                super.updateDrawState(ds);

                // The underline is cleared after super has applied the default link styling, so
                // the link color stays.
                ds.setUnderlineText(false);
            }
        }, 68, 77, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        userAppLinkTv.setText(s);
        // ClickableSpan only gets taps when LinkMovementMethod is set; the transparent highlight
        // hides the press flash.
        userAppLinkTv.setMovementMethod(LinkMovementMethod.getInstance());
        userAppLinkTv.setHighlightColor(Color.TRANSPARENT);
    }

    /**
     * setTermsConditionLink() set terms and condition link
     *
     * @params no params required
     */
    private void setTermsConditionLink() {
        String name = getResources().getString(R.string.terms_condition_link);

        SpannableString s = new SpannableString(name);
        // The span runs from character 38 to the end of the terms string, so that resource must be
        // at least 38 characters long.
        s.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Uses the terms URL saved in preferences, falling back to the built-in default
                // when none is stored.
                String url = Pref.getValue(SignInActivity.this, "appTermsCondition", "https://partner.example/terms_conditions");
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(browserIntent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {

                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        }, 38, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        termsAndConditionTv.setText(s);
        termsAndConditionTv.setMovementMethod(LinkMovementMethod.getInstance());
        termsAndConditionTv.setHighlightColor(Color.TRANSPARENT);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with activityPaused in onPause, so MyApplication is told about each resume and
        // pause of this screen.
        MyApplication.activityResumed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MyApplication.activityPaused();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }


    /**
     * initComponents() init all the require UI pointer
     *
     * @params no params required
     */
    public void initComponents() {
        // All view lookups depend on the layout set in onCreate; supportBtn and mSignInBtn are
        // later given this activity as click listener.
        mMobileNoEdt = findViewById(R.id.sign_in_edt_mobile);
        mSignInBtn = findViewById(R.id.sign_in_btn_sign_in);
        userAppLinkTv = findViewById(R.id.activity_sign_in_user_app_link_tv);
        supportBtn = findViewById(R.id.supportBtn);
        termsAndConditionTv = findViewById(R.id.activity_sign_in_terms_condition_tv);
        mTvPrivacyPolicy = findViewById(R.id.activity_sign_in_privacy_policy);
    }

    /**
     * onClick() called when user click on UI
     *
     * @param view click view
     */
    @Override
    public void onClick(View view) {
        // Only the sign-in button and supportBtn are wired to this listener, so other views never
        // arrive here.
        if (view == mSignInBtn) {


            TimeZone tz = TimeZone.getDefault();

            // toHours truncates toward zero. For +5:30 the raw offset is 19,800,000 ms, giving 5;
            // for −3:30 it is −12,600,000 ms, giving −3.
            long hours = TimeUnit.MILLISECONDS.toHours(tz.getRawOffset());

            // Subtracting the whole hours leaves the minute part. For +5:30: 330 − 300 = 30. For
            // −3:30: −210 − (−180) = −30, made positive as 30. getRawOffset ignores daylight
            // saving.
            long minutes = Math.abs(TimeUnit.MILLISECONDS.toMinutes(tz.getRawOffset()) - TimeUnit.HOURS.toMinutes(hours));

            // Negative hours print their own minus sign ("GMT-3:30"). Positive hours need the
            // explicit "+" below, and the empty %s adds a trailing space that trim removes.
            String timeZone = String.format("GMT%d:%02d %s", hours, minutes, "");
            if (hours > 0) {
                timeZone = String.format("GMT+%d:%02d %s", hours, minutes, "");
            }
            timeZone = timeZone.trim();
            showErrorLog("TIMEZONE" + timeZone);


            // Sign-in proceeds only when the string is exactly "GMT+5:30" and AUTO_TIME reads 1;
            // otherwise the dialog is shown and the click ends here.
            try {
                // sign in only with India time zone and automatic time
                if (!timeZone.equals("GMT+5:30")
                        || Settings.Global.getInt(getContentResolver(), Settings.Global.AUTO_TIME) != 1) {
                    showAlertDialog();
                    return;
                }
            } catch (NullPointerException | Settings.SettingNotFoundException e) {
                e.printStackTrace();
            }

            // Set before any network call; the success paths set the same key again before opening
            // OTP verification.
            Pref.setValue(getApplicationContext(), "resend_enable", true);

            // requireNonNull throws if the field's Editable is null instead of treating it as
            // blank.
            final String strMobileNo = Objects.requireNonNull(mMobileNoEdt.getText()).toString().trim();
            String gcmToken = Pref.getValue(getApplicationContext(), "gcmToken", "");
            // if blank then get token
            if (TextUtils.isEmpty(gcmToken)) {
                if (Utils.checkPlayServices(this)) {
                    gcmToken = Pref.getValue(this, "gcmToken", "");
                }
            }
            // Only logs whether a token is stored, never the token itself.
            showErrorLog("token  :" + (TextUtils.isEmpty(Pref.getValue(this, "gcmToken", "")) ? "missing" : "present"));

            // Checks run in order: blank input, then the ten-digit format, then connectivity, then
            // permissions; only the first failure is reported.
            if (TextUtils.isEmpty(strMobileNo))
                Utils.showToast(this, "Input fields should not be blank");
            else if (!Utils.isValidTenDigitMobileNumber(strMobileNo)) {
                Utils.showToast(this, "Please enter a valid mobile number");
            } else {
                if (mConnectionDetector.isConnectingToInternet()) {
                    if (checkForReadPhoneStatePermission()) {
                        callSignInApiFunction(strMobileNo);
                    }
                } else {
                    Utils.hideProgressDialog();
                    // The retry handler re-checks connectivity; while still offline it does
                    // nothing and the error screen stays up.
                    Utils.showErrorScreen(this, "Internet connection problem, try again", new Utils.TryAgainCallBack() {
                        @Override
                        public void onTryAgain() {
                            if (mConnectionDetector.isConnectingToInternet()) {
                                Utils.hideErrorScreen(SignInActivity.this);
                                if (checkForReadPhoneStatePermission()) {
                                    callSignInApiFunction(strMobileNo);
                                }
                            }
                        }
                    });

                }
            }


        } else if (view == supportBtn) {
            // supportBtn only launches the androidx ComponentActivity class.
            startActivity(new Intent(this, ComponentActivity.class));
        }
    }

    /**
     * Checks permissions again before sending, so the retry paths in onClick and onFailure also go
     * through the permission flow. When something is missing, the request or dialog replaces the
     * call.
     */
    private void callSignInApiFunction(String strMobileNo) {
        if (checkForReadPhoneStatePermission()) {
            signInDriver(strMobileNo);
        }
    }


    public void signInDriver(final String strMobileNo) {
        Calendar calendar;
        SimpleDateFormat dateTimeFormat;
        calendar = Calendar.getInstance();
        // Start and end times use this pattern so Utils.calcTimeDifference can work out the
        // request duration sent to fireAPITracker.
        dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        String startTime = dateTimeFormat.format(calendar.getTime());
        mUserFunction.driverSignIn(strMobileNo, hashvalue, advertiseId, new JsonHttpResponseHandler() {
            /**
             * onStart() to be called when api calling is started
             */
            @Override
            public void onStart() {
                super.onStart();
                // Shown when the request starts; onSuccess and onFinish both hide it.
                Utils.showProgressDialog(SignInActivity.this, R.string.please_wait, false, true);

            }

            /**
             * onSuccess() to be called when api success
             *
             * @params statusCode to get the status code (200, 404 etc)
             * @params headers to get the type of header (@Header)
             * @params jsonObject to get the response in JSONObject
             */
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject jsonObject) {
                super.onSuccess(statusCode, headers, jsonObject);
                // dateTimeFormat and startTime are captured by this handler, so the duration
                // covers the span from the call in signInDriver to this response.
                String endTime = dateTimeFormat.format(Calendar.getInstance().getTime());
                String diffTime = Utils.calcTimeDifference(startTime, endTime);
                Utils.fireAPITracker(SignInActivity.this, "loginDriver", "Success", diffTime);
                Utils.hideProgressDialog();
                try {
                    if (null != jsonObject) {
                        // Both buzzer flags are reset for any non-null response, before the status
                        // is inspected.
                        Pref.setValue(SignInActivity.this, "RIDE_BUZZER_ON", false);
                        Pref.setValue(SignInActivity.this, "SHARING_RIDE_BUZZER_ON", false);
                        showErrorLog("driverSignIn onSuccess response=>" + jsonObject);
                        final int statusCheck = jsonObject.optInt("status");

                        // Status 1001, 1002 and 1004 only show the server message. Status 1 and
                        // 1003 continue to OTP, and any other status goes to the message check
                        // below.
                        if (statusCheck == 1001 || statusCheck == 1002) {
                            final String message = jsonObject.optString("message");
                            Utils.showToast(getApplicationContext(), message);
                        } else if (statusCheck == 1004) {
                            Utils.showToast(getApplicationContext(), jsonObject.optString("message"));

                        } else if (statusCheck == 1 || statusCheck == 1003) {
                            // loginType is saved as "login_type" before branching. A value other
                            // than 0, 1 or 2 still opens OTP verification with only that key
                            // updated.
                            int loginType = jsonObject.optInt("loginType");
                            Pref.setValue(SignInActivity.this, "login_type", loginType);

                            // loginType 1 and 0 write the same driver keys, with the mobile number
                            // saved as "user_mobile_no"; loginType 2 writes vendor keys and
                            // "vendor_mobile".
                            if (loginType == 1) {
                                final String driverId = jsonObject.optString("driverId");
                                final String driverName = jsonObject.optString("driverName");
                                final String driverDisplayId = jsonObject.optString("driverDisplayId");
                                Pref.setValue(SignInActivity.this, "driver_id", driverId);
                                Pref.setValue(SignInActivity.this, "driver_name", driverName);
                                Pref.setValue(SignInActivity.this, "customerDisplayId", driverDisplayId);
                                Pref.setValue(SignInActivity.this, "user_mobile_no", strMobileNo);
                            } else if (loginType == 2) {
                                final String vendorId = jsonObject.optString("vendorId");
                                final String vendorName = jsonObject.optString("vendorName");
                                final String vendorDisplayId = jsonObject.optString("vendorDisplayId");
                                Pref.setValue(SignInActivity.this, "vendor_id", vendorId);
                                Pref.setValue(SignInActivity.this, "vendor_name", vendorName);
                                Pref.setValue(SignInActivity.this, "vendor_display_id", vendorDisplayId);
                                Pref.setValue(SignInActivity.this, "vendor_mobile", strMobileNo);
                            } else if (loginType == 0) {
                                String driverId = jsonObject.optString("driverId");
                                String driverName = jsonObject.optString("driverName");
                                String driverDisplayId = jsonObject.optString("driverDisplayId");
                                Pref.setValue(SignInActivity.this, "driver_id", driverId);
                                Pref.setValue(SignInActivity.this, "driver_name", driverName);
                                Pref.setValue(SignInActivity.this, "customerDisplayId", driverDisplayId);
                                Pref.setValue(SignInActivity.this, "user_mobile_no", strMobileNo);
                            }
                            Pref.setValue(getApplicationContext(), "resend_enable", true);
                            Intent myIntent = new Intent(SignInActivity.this, OtpVerifyActivity.class);
                            startActivity(myIntent);
                        } else {
                            final String message = jsonObject.optString("message");
                            // Only an exact match of this message text, including spacing and
                            // case, saves the driver keys and opens OTP verification; any other
                            // message is just shown as a toast.
                            if (message.equals("Your account is Disabled. Please call at 00000000000")) {
                                int loginType = jsonObject.optInt("loginType");
                                Pref.setValue(SignInActivity.this, "login_type", loginType);
                                String driverId = jsonObject.optString("driverId");
                                String driverName = jsonObject.optString("driverName");
                                String driverDisplayId = jsonObject.optString("driverDisplayId");
                                Pref.setValue(SignInActivity.this, "driver_id", driverId);
                                Pref.setValue(SignInActivity.this, "driver_name", driverName);
                                Pref.setValue(SignInActivity.this, "customerDisplayId", driverDisplayId);
                                Pref.setValue(SignInActivity.this, "user_mobile_no", strMobileNo);
                                Pref.setValue(getApplicationContext(), "resend_enable", true);
                                Intent myIntent = new Intent(SignInActivity.this, OtpVerifyActivity.class);
                                startActivity(myIntent);
                            } else {
                                Utils.showToast(SignInActivity.this, "" + message);
                            }

                        }
                    } else {
                        // A success callback with a null body only logs, so the user sees no
                        // message.
                        showErrorLog("onSuccess1 JsonResult null");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showErrorLog("onSuccess1 Json Error" + e.toString());
                }

            }

            /**
             * onFailure() to be called when api failure
             *
             * @params statusCode to get the status code (400, 404 etc)
             * @params headers to get the type of header (@Header)
             * @params throwable to get the error
             * @params jsonObject to get the response in JSONObject
             */
            @Override
            public void onFailure(final int statusCode, Header[] headers, Throwable throwable, JSONObject jsonObject) {
                // Failure is tracked with the same timing as success before the error screen is
                // shown.
                super.onFailure(statusCode, headers, throwable, jsonObject);
                String endTime = dateTimeFormat.format(Calendar.getInstance().getTime());
                String diffTime = Utils.calcTimeDifference(startTime, endTime);
                Utils.fireAPITracker(SignInActivity.this, "loginDriver", "Failure", diffTime);
                try {
                    // The error text comes from the HTTP status code. Retry resends only when
                    // connectivity is back, through callSignInApiFunction and its permission
                    // check.
                    Utils.showErrorScreen(SignInActivity.this, Utils.errorStatusMessages(statusCode), new Utils.TryAgainCallBack() {
                        @Override
                        public void onTryAgain() {
                            if (mConnectionDetector.isConnectingToInternet()) {
                                Utils.hideErrorScreen(SignInActivity.this);
                                callSignInApiFunction(strMobileNo);
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            /**
             * onFinish() to be called when api is finished
             */
            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after either outcome, so the progress dialog is hidden even when onSuccess
                // is skipped.
                Utils.hideProgressDialog();
            }
        });
    }


    /**
     * setActionListener() set click event on UI
     *
     * @params no params required
     */
    public void setActionListener() {
        // Terms, privacy and app links get their taps through LinkMovementMethod, not through this
        // listener.
        mSignInBtn.setOnClickListener(this);
        supportBtn.setOnClickListener(this);
    }

    /**
     * onBackPressed() on back click exit
     *
     * @params no params required
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Exits the whole process after the normal back handling, not just this screen.
        System.exit(0);
    }

    // Checking permission for accessing LOCATION and PHONE STATE
    public boolean checkForReadPhoneStatePermission() {
        // Collects ungranted permissions into permissionsList, and into permissionsNeeded the
        // labels that addPermission reports as blocked. Any blocked label shows the settings
        // dialog; otherwise the system request is made. It returns true only when both permissions
        // are already granted.
        List<String> permissionsList = new ArrayList<>();
        List<String> permissionsNeeded = new ArrayList<>();

        if (!addPermission(permissionsList, Manifest.permission.ACCESS_FINE_LOCATION, "first_loc")) {
            permissionsNeeded.add(" GPS");
        }
        if (!addPermission(permissionsList, Manifest.permission.READ_PHONE_STATE, "first_phone_state")) {
            permissionsNeeded.add(" Phone");
        }
        // With location blocked and phone merely missing, the message names only " GPS". Since
        // permissionsNeeded is non-empty, the settings dialog is shown and requestPermissions is
        // skipped.
        if (permissionsList.size() > 0) {
            if (permissionsNeeded.size() > 0) {
                // Need Rationale
                StringBuilder message = new StringBuilder(getResources().getString(R.string.need_allow_msg) + permissionsNeeded.get(0));

                // Joins the labels after the first with commas, giving for example the base
                // message + " GPS,  Phone".
                for (int i = 1; i < permissionsNeeded.size(); i++)
                    message.append(", ").append(permissionsNeeded.get(i));
                showMessageOKCancel(message.toString(),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent();
                                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                intent.setData(Uri.parse("package:" + getPackageName()));
                                startActivity(intent);
                                // After opening the app's settings page, the process exits, so the
                                // user must relaunch once the permissions are changed there.
                                System.exit(0);
                            }
                        });
                return false;
            }
            ActivityCompat.requestPermissions(this, permissionsList.toArray(new String[permissionsList.size()]), REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS);
            return false;
        }
        return true;
    }

    // Add permission to the permission list
    private boolean addPermission(List<String> permissionsList, String permission, String tag) {
        // The tag key defaults to true, so the first check for each permission counts as a
        // first-time ask.
        boolean firstTime = Pref.getValue(getApplicationContext(), tag, true);

        if (ContextCompat.checkSelfPermission(SignInActivity.this, permission) != PackageManager.PERMISSION_GRANTED) {
            permissionsList.add(permission);
            // Check for Rationale
            if (!ActivityCompat.shouldShowRequestPermissionRationale(SignInActivity.this, permission)) {
                if (firstTime) {
                    Pref.setValue(getApplicationContext(), tag, false);
                    return true;
                } else {
                    return false;
                }
            } else {
                return true;
            }
        }
        // A granted permission is not added to the list and returns true.
        return true;
    }

    // Android M Request Permission Dialog
    private void showMessageOKCancel(String message, DialogInterface.OnClickListener okListener) {
        // Not cancelable, so the user must pick OK (settings) or Cancel; Cancel exits the process.
        new AlertDialog.Builder(SignInActivity.this)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("OK", okListener)
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        System.exit(0);
                    }
                })
                .create()
                .show();
    }

    // Handling the permission response. If both permissions are granted, sign in;
    // otherwise show a toast for the missing one.
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS: {
                // Both entries start as granted, so a permission that was already granted, and
                // therefore not part of this request, still passes the check below.
                Map<String, Integer> perms = new HashMap<>();
                // Initial
                perms.put(Manifest.permission.ACCESS_FINE_LOCATION, PackageManager.PERMISSION_GRANTED);
                perms.put(Manifest.permission.READ_PHONE_STATE, PackageManager.PERMISSION_GRANTED);
                // Fill with results
                for (int i = 0; i < permissions.length; i++)
                    perms.put(permissions[i], grantResults[i]);
                // Check for ACCESS_FINE_LOCATION and READ_PHONE_STATE
                if (perms.get(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                        && perms.get(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                    // All Permissions Granted

                    String strMobileNo = Objects.requireNonNull(mMobileNoEdt.getText()).toString().trim();
                    // The mobile number is read from the field again because the earlier click's
                    // value is not kept; this path calls signInDriver directly.
                    if (Utils.isValidTenDigitMobileNumber(strMobileNo)) {
                        signInDriver(strMobileNo);
                    } else {
                        Utils.showToast(this, "Please enter a valid mobile number");
                    }
                } else {
                    // Location is checked first, so when both are denied only the location message
                    // appears.
                    if (perms.get(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED)
                        Utils.showToast(this, getResources().getString(R.string.location_required_msg));
                    else if (perms.get(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED)
                        Utils.showToast(this, getResources().getString(R.string.phone_allow_msg));
                }
            }
        }
    }

    /**
     * showErrorLog() show error log
     *
     * @params message
     */
    private void showErrorLog(String message) {
        Utils.showErrorLog(TAG, message);
    }


    public void showAlertDialog() { // alert asking the user to set India time zone and automatic time

        try {
            // A previous dialog that is still showing is dismissed first, which also runs its
            // dismiss listener.
            if (alertDialog != null) {
                alertDialog.dismiss();
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle);

            builder.setTitle("Incorrect System Time");
            builder.setMessage("Set TimeZone = India & Time = Automatic");
            // The OK button has no listener of its own; closing the dialog by OK or Back fires the
            // dismiss listener below.
            builder.setPositiveButton(R.string.ok, null);

            alertDialog = builder.create();
            alertDialog.setCanceledOnTouchOutside(false);

            // Any dismissal clears stored data and restarts this screen through
            // timeZoneLogoutDeleted.
            alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    timeZoneLogoutDeleted();
                }

            });

            alertDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void timeZoneLogoutDeleted() {
        Pref.setValue(this, "RIDE_BUZZER_ON", false);
        Pref.setValue(this, "SHARING_RIDE_BUZZER_ON", false);
        String gcm_id = Pref.getValue(this, "gcmToken", "");
        // The token must be read before deleteAll and written back after, or the stored gcmToken
        // would be lost with the rest of the preferences.
        Pref.deleteAll(this);   //delete all, then restore gcm id
        Pref.setValue(this, "gcmToken", gcm_id);
        Pref.setValue(this, "user_login", false);
        Intent intent = new Intent(this, SignInActivity.class);
        // NEW_TASK with CLEAR_TASK starts a fresh task holding only a new SignInActivity, and
        // finish closes this one.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    private void privacyPolicy() {
        String name = getResources().getString(R.string.privacy_policy);
        SpannableString s = new SpannableString(name);

        // This span covers the whole privacy string, so any tap on that text opens the policy.
        s.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                String url = Pref.getValue(SignInActivity.this, "appPrivacyPolicy", "");
                // With no stored "appPrivacyPolicy" URL, a toast is shown instead of starting a
                // view intent.
                if (url != null && !url.isEmpty()) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                } else {
                    Toast.makeText(SignInActivity.this, "Privacy Policy URL is not available", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        }, 0, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        mTvPrivacyPolicy.setText(s);
        mTvPrivacyPolicy.setMovementMethod(LinkMovementMethod.getInstance());
        mTvPrivacyPolicy.setHighlightColor(Color.TRANSPARENT);
    }


}
