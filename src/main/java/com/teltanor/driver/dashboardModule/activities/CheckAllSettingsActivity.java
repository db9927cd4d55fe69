/*
 * Runs a six-step readiness check before a driver can go online: network, fine location,
 * notifications, battery saver, draw-over-apps permission, then a local test notification. Each
 * step moves its progress bar from 1 to 100 on a worker thread that sleeps 50 ms per tick and
 * posts each tick to a main-thread Handler. At 100 the step shows its result and, unless
 * singleCheck is set, starts the next step. Fix links open a permission prompt or a settings
 * screen and set singleCheck, so the returning callback reruns one step and then refreshes the
 * summary. Go Online is enabled only when all five flags pass; it sends a ring state, then the
 * location, then the current city, and on success reopens the splash screen.
 */
package com.teltanor.driver.dashboardModule.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.os.StrictMode;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.teltanor.driver.R;
import com.teltanor.driver.dashboardModule.activities.receiver.NetworkChangeReceiver;
import com.teltanor.driver.splashModule.activities.SplashActivity;
import com.teltanor.driver.splashModule.model.LinkedCityModel;
import com.teltanor.driver.utils.ConnectionDetector;
import com.teltanor.driver.utils.Const;
import com.teltanor.driver.utils.FontUtils;
import com.teltanor.driver.utils.Pref;
import com.teltanor.driver.utils.UserFunctions;
import com.teltanor.driver.utils.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.apache.http.Header;
import org.json.JSONObject;

/**
 * All check results live in the boolean fields below and are shared by every step. onResume starts
 * the full chain unless a single-step rerun is pending, and onPause stops every worker loop. View
 * changes happen only inside Runnables posted to main-thread handlers, never on the worker
 * threads.
 */
public class CheckAllSettingsActivity extends AppCompatActivity {
    /**
     * Used as both the channel id and the visible channel name in setDataForSimpleNotification.
     * Changing the string creates a second channel rather than renaming the existing one, and the
     * old channel keeps whatever importance the user gave it.
     */
    String CHANNEL_NAME = "Roadlink Partner";
    /**
     * The field names do not follow the rows they serve. mProgressBarNotificationSounds is the bar
     * the location step drives, mProgressBarIntercom is the bar the overlay step drives, and
     * mProgressBarNotificationSetting belongs to the notification step.
     */
    private CircularProgressIndicator mProgressBarNetwork,mProgressBarNotificationSetting,mProgressBarNotificationSounds,mProgressBarPowerSavingSettings,mProgressBarIntercom,
    mProgressBarTestNotification;
    private Button mBtnGoOnline;
    /**
     * mImgLocation is bound to the notification-sound image id but is the icon the location step
     * swaps. mImgDisplyOnTop is bound to the intercom id and is swapped by the overlay step. Each
     * icon has a pink variant and a plain one, and the steps switch between the two.
     */
    private CircleImageView mImgWifi,mImgLocation,mImgNotification,mImgPowerSaving,mImgDisplyOnTop,mImgTestNotification;
    /**
     * Each check has a title view, a result view and a fix link. The title's "Checking ..." text
     * is replaced by a heading when the step ends. The result view is shown only after the step
     * finishes. The fix link is shown only when that check fails. The test notification row has no
     * fix link.
     */
    private TextView mTvNetworkCheckResult,mTvLocationCheckResult,mTvNotificationCheckResult,mTvPowerCheckResult,mTvDisplayOnTopResult,mTvSendNotificationResult,mTvNetWorkCheck,
    mTvLocationCheck,mTvNotificationCheck,mTvPowerCheck,mTvDisplayOnTop,mTvSendNotification,mTvFixNetwork,mTvFixLocation,mTvFixNotification,mTvFixPowerSaving,mTvFixDisplayOnTop;
    /**
     * Rows start at alpha 0.5 and turn fully opaque when their step begins. Their background moves
     * between the neutral, green and red shapes. mLayoutNotificationSound is the location row and
     * mLayoutEIntercomSettings is the overlay row.
     */
    private RelativeLayout mLayoutNetworkCheck,mLayoutNotificationSettings,mLayoutPowerSavings,mLayoutEIntercomSettings,mLayoutNotificationSound,mLayoutTestNotification;
    /**
     * Per-step tick counters, reset to 1 when a step starts. The worker increments before posting,
     * so the bar receives 2 through 100: 99 posts, about five seconds at 50 ms each. Only the tick
     * carrying 100 triggers the step's result handling.
     */
    private int progressStatusNetwork = 1,progressStatusLocation=1,progressNotification=1,progressPowerStatus=1,progressOverlayStatus=1,progressTestNotification=1;

    private ProgressDialog progressDialog;
    /**
     * Results of the five gated checks. startSettingCheck resets each one to its failing value.
     * isPowerSavings starts true because true means battery saver is on, which is the failing
     * state. A pass needs network, location, notification and overlay true and isPowerSavings
     * false.
     */
    private boolean isLocationPermission =false,isNotificationPermission=false,isPowerSavings= true,isOverlayPermission=false,isNetworkAvailable=false;
    private UserFunctions mUserFunction;
    private ConnectionDetector mConnectionDetector;
    /**
     * Codes passed to requestPermissions and matched in onRequestPermissionsResult: 123 for fine
     * location and 124 for notifications. The settings screens use the separate literal codes 223,
     * 224 and 225 with startActivityForResult.
     */
    private final int REQUEST_CODE_ASK_PERMISSIONS = 123;
    private final int REQUEST_CODE_ASK_NOTIFICATION = 124;
    /**
     * Non-null only while a network step is running. It is set to null right after each
     * unregister, so onPause, onDestroy and the final network tick never unregister the same
     * receiver twice, which would throw.
     */
    NetworkChangeReceiver networkChangeReceiver;
    /**
     * These handlers are created when the activity object is built, which happens on the main
     * thread, so they post to the main looper. The worker threads only count and sleep, and every
     * view change goes through one of these handlers.
     */
    Handler handlerLocation = new Handler(),handlerNotification=new Handler(),handlerPowerSaving = new Handler(),handlerDisplayOnTop = new Handler();
    Handler handlerNotificationTest = new Handler();
    /**
     * Each field holds the most recent worker for one step. Only networkThread is read back: the
     * network loop in startSettingCheck stops once a newer thread has replaced it.
     */
    Thread networkThread = new Thread(),locationThread = new Thread(),notificationThread = new Thread(),powerThread = new Thread(),overlayThread = new Thread(),
    testNotificationThread = new Thread();
    private NotificationCompat.Builder notificationBuilder;
    /**
     * Loop guards for the six workers. onPause sets all of them to false, so each loop exits at
     * its next check. Each step sets its own flag back to true when it starts. A tick that was
     * already posted before the pause still runs on the main thread.
     */
    private Boolean networkRunning = true,locationRunning = true,notificationRunning = true,powerRunning = true,overlayRunning = true,testNotificationRunning = true;
    /**
     * True while the result of a fix link is pending. It keeps onResume from restarting the full
     * chain when the user returns from a prompt or a settings screen. It also makes the rerun step
     * refresh the summary instead of starting the next step. The summary clears it at the end.
     */
    private Boolean singleCheck = false;

    /**
     * init must run after setContentView, because it looks up every view in this layout and
     * attaches the listeners. No check is started here; onResume starts them.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_all_settings);
        FontUtils.setCustomFont(findViewById(R.id.check_setting_main), getAssets());
        init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // After a fix link, singleCheck is true, and the rerun comes from onActivityResult or
        // onRequestPermissionsResult instead. Otherwise every resume, the first one included,
        // restarts the whole chain from the network step.
        if (!singleCheck)
            startSettingCheck();
    }

    protected void onPause() {
        super.onPause();
        // Clearing these ends each worker loop at its next check, so a check that was paused stays
        // unfinished. A step's counter is reset only when that step is started again.
        networkRunning = false;
        locationRunning = false;
        notificationRunning = false;
        powerRunning = false;
        overlayRunning = false;
        testNotificationRunning = false;
        // The receiver exists only while a network step runs. Unregistering it here stops it from
        // staying registered past the pause. Nulling the field tells the final network tick that
        // there is nothing left to unregister.
        if (networkChangeReceiver != null) {
            unregisterReceiver(networkChangeReceiver);
            networkChangeReceiver = null;
        }
    }

    protected void onDestroy() {
        super.onDestroy();
        // The same null-guarded release as in onPause, so a receiver is never unregistered twice.
        if (networkChangeReceiver != null) {
            unregisterReceiver(networkChangeReceiver);
            networkChangeReceiver = null;
        }
    }

    /**
     * Binds every view, dims all six rows to half opacity, disables Go Online and wires the click
     * listeners. The fix listeners all follow one pattern: disable the links, set singleCheck,
     * then open a prompt or a settings screen whose callback reruns a single step.
     */
    private void init() {
        mConnectionDetector = new ConnectionDetector(this);
        mUserFunction = new UserFunctions(this);

        mLayoutNetworkCheck = findViewById(R.id.lin_check_all_settings_network);
        mLayoutNotificationSettings = findViewById(R.id.lin_check_all_settings_notification);
        mLayoutPowerSavings = findViewById(R.id.lin_check_all_settings_power_saving);
        mLayoutEIntercomSettings = findViewById(R.id.lin_check_all_settings_e_intercom);
        mLayoutNotificationSound = findViewById(R.id.lin_check_all_settings_notification_sound);
        mLayoutTestNotification = findViewById(R.id.lin_check_all_settings_sending_test_notification);

        mProgressBarNetwork = findViewById(R.id.progress_bar_network);
        mProgressBarNotificationSetting = findViewById(R.id.progress_bar_notification_setting);
        mProgressBarPowerSavingSettings = findViewById(R.id.progress_bar_power_saving_setting);
        mProgressBarIntercom = findViewById(R.id.progress_bar_intercom_setting);
        mProgressBarNotificationSounds = findViewById(R.id.progress_bar_notification_sound);
        mProgressBarTestNotification = findViewById(R.id.progress_bar_test_notification);

        mImgWifi = findViewById(R.id.img_check_all_settings_network);
        mImgLocation = findViewById(R.id.img_check_all_settings_notification_sound);
        mImgNotification = findViewById(R.id.img_check_all_settings_notification);
        mImgPowerSaving = findViewById(R.id.img_check_all_settings_power_saving);
        mImgDisplyOnTop = findViewById(R.id.img_check_all_settings_e_intercom);
        mImgTestNotification = findViewById(R.id.img_check_all_settings__test_notification);

        mBtnGoOnline = findViewById(R.id.check_setting_btn_go_online);

        // Go Online stays disabled until a passing summary enables it, either at the final tick of
        // sendingTestNotification or inside setDataForSimpleNotification.
        mBtnGoOnline.setEnabled(false);

        mTvNetworkCheckResult = findViewById(R.id.tv_check_notification_network_result);
        mTvNetWorkCheck = findViewById(R.id.tv_check_notification_network);
        mTvNotificationCheck = findViewById(R.id.tv_check_notification_setting);
        mTvNotificationCheckResult = findViewById(R.id.tv_check_notification_result);
        mTvLocationCheck = findViewById(R.id.tv_check_notification_sound);
        mTvLocationCheckResult = findViewById(R.id.tv_check_location_result);
        mTvPowerCheck = findViewById(R.id.tv_check_power_saving_setting);
        mTvPowerCheckResult = findViewById(R.id.tv_check_power_saving_result);
        mTvDisplayOnTop = findViewById(R.id.tv_check_display_on_top);
        mTvDisplayOnTopResult = findViewById(R.id.tv_check_display_on_top_result);
        mTvSendNotification = findViewById(R.id.tv_check_test_notification);
        mTvSendNotificationResult = findViewById(R.id.tv_check_test_notification_result);


        mTvFixNetwork = findViewById(R.id.check_setting_fix_network);
        mTvFixLocation = findViewById(R.id.check_setting_fix_location);
        mTvFixNotification = findViewById(R.id.check_setting_fix_notification);
        mTvFixPowerSaving = findViewById(R.id.check_setting_fix_power_saving);
        mTvFixDisplayOnTop = findViewById(R.id.check_setting_fix_display_top);

        mLayoutNetworkCheck.setAlpha((float) 0.5);
        mLayoutNotificationSettings.setAlpha((float) 0.5);
        mLayoutPowerSavings.setAlpha((float) 0.5);
        mLayoutEIntercomSettings.setAlpha((float) 0.5);
        mLayoutNotificationSound.setAlpha((float) 0.5);
        mLayoutTestNotification.setAlpha((float) 0.5);

        mBtnGoOnline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog opened here stays up across the ring-state, location and city
                // requests; each of those hides it in its terminal branches. Status 0 is the only
                // value for which setDCORingState writes the preference values in its success
                // branch.
                showProgress();
                setDCORingState(0);
            }
        });

        mTvFixLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // singleCheck is set before the prompt so that the resume after it does not
                // restart the full chain. The location step is then rerun from
                // onRequestPermissionsResult.
                singleCheck = true;
                // Fix links stay disabled until a rerun step reaches its final tick, which calls
                // enableAllButton. This keeps a second fix from starting while one is still
                // pending.
                disableAllButton();
                // The request is made only when fine location is not yet granted.
                if (ActivityCompat.checkSelfPermission(CheckAllSettingsActivity.this, Manifest.permission.ACCESS_FINE_LOCATION)!=PackageManager.PERMISSION_GRANTED) {
                    requestPermissions( new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_CODE_ASK_PERMISSIONS);
                }
            }
        });

        mTvFixNotification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The request is made only on API level S_V2 and above, and only while the
                // permission is missing. On older levels the click does nothing, and singleCheck
                // is not set either.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S_V2) {
                    disableAllButton();
                    singleCheck =true;
                    String[] PERMISSIONS = {Manifest.permission.POST_NOTIFICATIONS};
                    if (checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                        requestPermissions(PERMISSIONS, REQUEST_CODE_ASK_NOTIFICATION);
                    }
                }
            }
        });

        mTvFixDisplayOnTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                disableAllButton();
                singleCheck = true;
                // Opens the system overlay-permission screen for this package. The result comes
                // back with code 223, which reruns only the overlay step.
                Intent i = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
                startActivityForResult(i, 223);
            }
        });

        mTvFixNetwork.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                disableAllButton();
                singleCheck = true;
                // Opens the general settings screen. Returning with code 224 reruns only the
                // network step through startSingleSettingCheck.
                Intent i = new Intent(Settings.ACTION_SETTINGS);
                startActivityForResult(i, 224);
            }
        });

        mTvFixPowerSaving.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                disableAllButton();
                singleCheck = true;
                // Picks the battery screen by manufacturer string and API level. That manufacturer
                // gets one package above API N and another at or below it; every other device gets
                // the stock settings battery-saver activity. Each choice names an explicit
                // component, so no intent resolution takes place.
                Intent intent = new Intent();
                if ("samsung".equals(Build.MANUFACTURER)) {
                    if(Build.VERSION.SDK_INT > Build.VERSION_CODES.N){
                        intent.setComponent(new ComponentName("com.samsung.android.lool", "com.samsung.android.sm.ui.battery.BatteryActivity"));
                    }else {
                        intent.setComponent(new ComponentName("com.samsung.android.sm", "com.samsung.android.sm.ui.battery.BatteryActivity"));
                    }
                } else {
                    intent.setComponent(new ComponentName("com.android.settings", "com.android.settings.Settings$BatterySaverSettingsActivity"));
                }
                // Code 225 reruns only the power-saving step when the user returns.
                startActivityForResult(intent, 225);
            }
        });
    }

    /**
     * Any earlier dialog is dismissed first, so only one is showing at a time. The new dialog
     * cannot be closed by touching outside it. A failure in either part is printed and otherwise
     * ignored.
     */
    private void showProgress() {
        try {
            if (progressDialog != null)
                progressDialog.dismiss();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        try {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage(getResources().getString(R.string.please_wait));
            progressDialog.setCanceledOnTouchOutside(false);
            if (progressDialog.isShowing())
                return;
            progressDialog.show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called from several branches along the request chain. Calling it again after the dialog is
     * already gone has no visible effect. Errors are printed and ignored.
     */
    private void hideProgress() {

        try {
            if (this.progressDialog != null) {
                this.progressDialog.hide();
                this.progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Sends the stored driver state and the last stored coordinates with the current timestamp. On
     * status 1 it chains into updateDriverCurrentCity with the returned city name.
     * Const.isLocUpdateFail is set true up front and stays true for the listed error codes and on
     * network failure. It is cleared for any other status and for a response that cannot be
     * parsed.
     */
    public void updateLocationToServer(){
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        Calendar c = Calendar.getInstance();
        // The start time string is kept so each callback can report the elapsed time to the API
        // tracker. Both ends use this same pattern, as calcTimeDifference compares the two
        // strings.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        String currentDateandTime = df.format(c.getTime());
        Const.isLocUpdateFail = true;
        // These defaults remain if a preference read throws: zero for the ints and empty strings
        // otherwise. Values read before the exception keep what was read.
        int dcoStatus = 0,carModelId=0,dcoOnlineOffline=0;
        String docStatus="",carType="";
        try {
            dcoStatus = Pref.getValue(this, "dcoStatus", 0);
            docStatus = Pref.getValue(this,Const.PREF_DOC_STATUS,"");
            dcoOnlineOffline = Pref.getValue(this,"dco_online_offline",0);
            carType = Pref.getValue(this, "car_type","");
            carModelId = Pref.getValue(this,"carModelId",0);
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Coordinates are stored as strings. When nothing is stored, both parse from "0.0", so the
        // request carries 0.0, 0.0.
        double latitude = Double.parseDouble(Pref.getValue(this, "driver_lati", "0.0"));
        double longitude = Double.parseDouble(Pref.getValue(this, "driver_longi", "0.0"));
        try {
            // The timestamp is c's instant formatted by getDate with the same pattern used for
            // currentDateandTime.
            UserFunctions.getInstance(this).updateDriverLocation(dcoStatus, docStatus, dcoOnlineOffline, carType,
                    carModelId, latitude, longitude, getDate(c.getTimeInMillis(), "yyyy-MM-dd HH:mm:ss"), new AsyncHttpResponseHandler() {
                        @Override
                        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                            String endDateString = df.format(Calendar.getInstance().getTime());
                            Utils.fireAPITracker(CheckAllSettingsActivity.this,"updateDriverLocation","Success",Utils.calcTimeDifference(currentDateandTime,endDateString));
                            try {
                                String responseString = new String(responseBody);
                                JSONObject jsonObject = new JSONObject(responseString);
                                Utils.showErrorLog("updateDriverLocation Result==>" + jsonObject.toString());

                                int status = jsonObject.optInt("status");
                                // These four codes end the chain: the dialog is hidden, a toast is
                                // shown and isLocUpdateFail stays true.
                                if (status == 1003 || status == 1001 || status == 1002 || status == 1004 ) {
                                    hideProgress();
                                    Utils.showToast(CheckAllSettingsActivity.this, "Location detection Failed ");
                                } else if (status == 1) {
                                    String cityName = jsonObject.getString("cityName");
                                    updateDriverCurrentCity(latitude, longitude,cityName);
                                } else {
                                    hideProgress();
                                    Const.isLocUpdateFail = false;
                                }
                            } catch (Exception e) {
                                Utils.showToast(CheckAllSettingsActivity.this, "Location detection Failed ");
                                Utils.hideProgressDialog();
                                hideProgress();
                                Const.isLocUpdateFail = false;
                                e.printStackTrace();
                            }

                        }

                        @Override
                        public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                            // A network failure hides both the local dialog and the shared one in
                            // Utils, then records the failure with the tracker and marks the
                            // location update as failed.
                            hideProgress();
                            Utils.hideProgressDialog();
                            try {
                                Utils.showToast(CheckAllSettingsActivity.this, "Location detection Failed ");
                                String endDateString = df.format(Calendar.getInstance().getTime());
                                Utils.fireAPITracker(CheckAllSettingsActivity.this,"updateDriverLocation","Failure",Utils.calcTimeDifference(currentDateandTime,endDateString));
                                Const.isLocUpdateFail = true;
                                String responseString = new String(responseBody);
                                Utils.showErrorLog(responseString);
                            }catch (Exception e){
                                e.printStackTrace();
                            }


                        }
                    });
        } catch (ClassCastException castEx) {
            castEx.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Formats an epoch-millisecond value in the default time zone. For example, 0 with "yyyy-MM-dd
     * HH:mm:ss" gives "1970-01-01 00:00:00" only when that zone is UTC; at UTC+1 it gives
     * "1970-01-01 01:00:00". A new formatter is built on each call.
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
     * Reports the detected city. On status 1 it stores the linked cities, the current city and a
     * driverFlag, then reopens the splash screen. The dialog is hidden as soon as any success
     * response arrives, before parsing. Failures of any kind show the same failure toast.
     */
    public void updateDriverCurrentCity(Double lat, Double lon,String cityName){
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("dd-mm-yyyy HH:mm:ss");
            Calendar c = Calendar.getInstance();
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            // As in updateLocationToServer, the start time feeds the tracker entry that the
            // success callback fires.
            String currentDateandTime = df.format(c.getTime());
            UserFunctions.getInstance(this)
                    .updateDriverCurrentCityApi(lat, lon, cityName, new AsyncHttpResponseHandler() {
                        @Override
                        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                            String endDateString = df.format(Calendar.getInstance().getTime());
                            Utils.fireAPITracker(CheckAllSettingsActivity.this,"updateDriverCurrentCity","Success",Utils.calcTimeDifference(currentDateandTime,endDateString));
                            Utils.hideProgressDialog();
                            hideProgress();
                            try {
                                String responseString = new String(responseBody);
                                JSONObject jsonObject = new JSONObject(responseString);

                                int status = jsonObject.optInt("status");

                                // Codes 1001 to 1004 and status 2 each show a failure toast and
                                // clear isLocUpdateFail. Any other status apart from 1 does
                                // nothing beyond hiding the dialog.
                                if (status == 1003 || status == 1001 || status == 1002) {
                                    Const.isLocUpdateFail = false;
                                    Utils.showToast(CheckAllSettingsActivity.this, "Location detection Failed ");
                                    String message = jsonObject.optString("message");
                                } else if (status == 1004) {
                                    Utils.showToast(CheckAllSettingsActivity.this, "Location detection Failed ");
                                    Const.isLocUpdateFail = false;
                                } else if (status == 1) {
                                    Utils.showToast(CheckAllSettingsActivity.this, "Location detect successfully " + cityName + " city detect as current city");
                                    Const.isLocUpdateFail = false;

                                    // The splash activity is started before the response is
                                    // parsed. The rest of this branch still runs, because finish()
                                    // only asks for the activity to end and does not stop this
                                    // callback.
                                    Intent intent = new Intent(CheckAllSettingsActivity.this, SplashActivity.class);
                                    startActivity(intent);
                                    finish();
                                    Gson gson = new Gson();
                                    // The full response is mapped onto LinkedCityModel. Only its
                                    // linked-city list is serialised again and stored under
                                    // "linkedCity".
                                    LinkedCityModel linkedCityModel = gson.fromJson(jsonObject.toString(), LinkedCityModel.class);
                                    String linkedCitiesJson = gson.toJson(linkedCityModel.getLinkCities());
                                    Pref.setValue(CheckAllSettingsActivity.this, "linkedCity", linkedCitiesJson);
                                    String currentCity = jsonObject.optString("cityName");
                                    Pref.setValue(CheckAllSettingsActivity.this, "driver_city", currentCity);

                                    String homeCity = Pref.getValue(CheckAllSettingsActivity.this, "homeCity", "");
                                    // A current city equal to the stored home city sets the flag
                                    // to ONEWAY. With no home city stored, this matches only an
                                    // empty cityName.
                                    if (homeCity.equals(currentCity)) {
                                        Pref.setValue(CheckAllSettingsActivity.this, "driverFlag", "ONEWAY");
                                    } else {
                                        try {
                                            Utils.showToast(CheckAllSettingsActivity.this, "Location detect successfully. " + cityName + " city detect as current city");

                                            String[] mLinkedCityName = Pref.getValue(CheckAllSettingsActivity.this, "homeLinkedCity", "").split(",");
                                            boolean isLinkedContain = false;
                                            // homeLinkedCity is comma separated with two extra
                                            // characters at each end. For example, "ab1,2,3cd"
                                            // yields "1", "2", "3". Middle entries are compared as
                                            // they are, spaces included. With a single entry, both
                                            // ends are trimmed from it. An empty
                                            // value, or an end entry shorter than two characters,
                                            // throws; the catch below then sets driverFlag as for
                                            // a city that is not linked.
                                            for (int i = 0; i < mLinkedCityName.length; i++) {
                                                String city = mLinkedCityName[i];

                                                if (i == 0) {
                                                    city = city.substring(2, city.length());
                                                }
                                                if (i == mLinkedCityName.length - 1) {
                                                    city = city.substring(0, city.length() - 2);
                                                }
                                                if (city.equals(currentCity)) {
                                                    isLinkedContain = true;
                                                    break;
                                                }
                                            }
                                            // Order of resolution: the home city, then a linked
                                            // city, gives ONEWAY. Otherwise isWaitingforReturnset
                                            // equal to "1" gives RETURN_SET, and anything else,
                                            // unset included, gives REQUESTED.
                                            if (isLinkedContain) {
                                                Pref.setValue(CheckAllSettingsActivity.this, "driverFlag", "ONEWAY");
                                            } else {

                                                if (Pref.getValue(CheckAllSettingsActivity.this, "isWaitingforReturnset", "").equals("1")) {

                                                    Pref.setValue(CheckAllSettingsActivity.this, "driverFlag", "RETURN_SET");
                                                } else {
                                                    Pref.setValue(CheckAllSettingsActivity.this, "driverFlag", "REQUESTED");
                                                }

                                            }
                                        }catch (Exception e){
                                            // Same choice as for an unlinked city, so driverFlag
                                            // is written even when homeLinkedCity cannot be
                                            // parsed.
                                            Pref.setValue(CheckAllSettingsActivity.this, "driverFlag", Pref.getValue(CheckAllSettingsActivity.this, "isWaitingforReturnset", "").equals("1") ? "RETURN_SET" : "REQUESTED");

                                        }
                                    }
                                } else if (status == 2) {
                                    Utils.showToast(CheckAllSettingsActivity.this, "Location detection Failed ");
                                    Const.isLocUpdateFail = false;
                                }
                            } catch (Exception e) {
                                Utils.showToast(CheckAllSettingsActivity.this, "Location detection Failed ");
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                            try {
                                hideProgress();
                                Utils.hideProgressDialog();
                                Utils.showToast(CheckAllSettingsActivity.this, "Location detection Failed ");
                                Const.isLocUpdateFail = true;
                                String endDateString = df.format(c.getTime());
                                String responseString = new String(responseBody);
                            }catch (Exception e){
                                e.printStackTrace();
                            }

                        }
                    });
        } catch (Exception e) {
            Utils.hideProgressDialog();
            Utils.showToast(CheckAllSettingsActivity.this, "Location detection Failed ");
            e.printStackTrace();
        }
    }

    /**
     * Sends the ring state and, when the server answers status 1, chains into
     * updateLocationToServer. Every path that does not chain on hides the dialog: no connection, a
     * non-1 status, a parse error and a network failure.
     */
    private void setDCORingState(final int status) {
        TimeZone tz = TimeZone.getDefault();
        long hours = TimeUnit.MILLISECONDS.toHours(tz.getRawOffset());
        long minutes = Math.abs(TimeUnit.MILLISECONDS.toMinutes(tz.getRawOffset()) - TimeUnit.HOURS.toMinutes(hours));

        String timez = "";
        if (hours > 0) {
            timez = String.format("GMT+%d:%02d %s", hours, minutes, timez);
        } else {
            // for showing -ive in GMT time
            timez = String.format("GMT%d:%02d %s", hours, minutes, timez);
        }
        // A request is sent only when a connection is reported; otherwise the method hides the
        // dialog, says so and returns without contacting the server.
        if (!mConnectionDetector.isConnectingToInternet()) {
            hideProgress();
            Utils.showToast(this, "Internet connection problem, try again");
        }
        if (mConnectionDetector.isConnectingToInternet()) {

            // The start time string feeds the tracker entry reported under updateDriverBusyStatus.
            Calendar c = Calendar.getInstance();
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            String currentDateandTime = df.format(c.getTime());
            mUserFunction.setDCORingState(status, new AsyncHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                    String endDateString = df.format(Calendar.getInstance().getTime());
                    Utils.fireAPITracker(CheckAllSettingsActivity.this,"updateDriverBusyStatus","Success",Utils.calcTimeDifference(currentDateandTime,endDateString));
                    try {
                        String responeString = new String(responseBody);
                        JSONObject job = new JSONObject(responeString);
                        // updateLocationToServer reads dco_online_offline synchronously at its
                        // start, so it sends the value stored before the writes just below it.
                        if (job.optInt("status") == 1) {
                            updateLocationToServer();
                            // Only state 0 writes these: buzzerRing true, FromSplash false and
                            // dco_online_offline 0.
                            if (status == 0) {
                                Pref.setValue(getApplicationContext(), "buzzerRing", true);
                                Pref.setValue(getApplicationContext(), Const.FromSplash, false);
                                Pref.setValue(getApplicationContext(), "dco_online_offline", 0);
                            }


                        } else {
                            // A rejected state shows the server's message, which is empty if the
                            // field is absent because optString is used, and ends the chain.
                            String msg = job.optString("message");
                            Utils.showToast(getApplicationContext(), msg);
                            hideProgress();
                        }

                    } catch (Exception e) {
                        hideProgress();
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                    // A network failure only hides the dialog. No toast is shown and no tracker
                    // entry is made.
                    hideProgress();
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                }
            });

        }
    }

    /**
     * Each settings screen is matched by its literal code and reruns only its own step. resultCode
     * is not checked; each step reads the live setting again, so backing out without a change
     * shows the same failure. singleCheck, set by the fix link, makes the step end with the
     * summary.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == 223){
            checkingDisplayOnTop();
        }
        if(requestCode == 225){
            checkingPowerSavings();
        }
        if(requestCode == 224){
            startSingleSettingCheck();
        }
    }

    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        // For notifications the flag is set true here, but checkingNotificationPermission
        // recomputes it through areNotificationsEnabled before showing it, so grantResults does
        // not decide it. For location the notification flag is refreshed first, then only the
        // location step runs, and it reads the permission again at its final tick.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
       if (requestCode == REQUEST_CODE_ASK_NOTIFICATION) {
            isNotificationPermission = true;
            checkingNotificationPermission();
        } else if(requestCode == REQUEST_CODE_ASK_PERMISSIONS){
           areNotificationsEnabled();
           progressLocationPermission();
       }
    }

    /**
     * Disables only the five fix links; Go Online is enabled and disabled separately.
     */
    private void disableAllButton(){
            mTvFixNetwork.setEnabled(false);
            mTvFixLocation.setEnabled(false);
            mTvFixPowerSaving.setEnabled(false);
            mTvFixDisplayOnTop.setEnabled(false);
            mTvFixNotification.setEnabled(false);
    }

    /**
     * Called from every step's final tick, so the links come back even partway through the full
     * chain.
     */
    private void enableAllButton(){
        mTvFixNetwork.setEnabled(true);
        mTvFixLocation.setEnabled(true);
        mTvFixPowerSaving.setEnabled(true);
        mTvFixDisplayOnTop.setEnabled(true);
        mTvFixNotification.setEnabled(true);
    }

    /**
     * Resets every flag to its failing value and returns each row, icon and title to its pending
     * look. It also hides all results and fix links, disables Go Online and starts the network
     * step. Each later step is started from the previous step's final tick.
     */
    private void startSettingCheck(){
        progressStatusNetwork=1;
        isOverlayPermission = false; isNotificationPermission = false ; isLocationPermission = false ;isNetworkAvailable = false;isPowerSavings = true ;
        networkRunning = true;
        // Cleared so that a connection type recorded in an earlier run cannot pass this one; only
        // a value set during these ticks counts.
        NetworkChangeReceiver.netWorkVal = "";

        mImgWifi.setBackgroundResource(R.drawable.check_wifi_pink);
        mImgLocation.setBackgroundResource(R.drawable.check_location_pink);
        mImgNotification.setBackgroundResource(R.drawable.check_notification);
        mImgPowerSaving.setBackgroundResource(R.drawable.check_battery);
        mImgDisplyOnTop.setBackgroundResource(R.drawable.check_display);
        mImgTestNotification.setBackgroundResource(R.drawable.check_test_notitifcation);

        mLayoutNetworkCheck.setBackgroundResource(R.drawable.circle_shape11);
        mLayoutNotificationSettings.setBackgroundResource(R.drawable.circle_shape11);
        mLayoutPowerSavings.setBackgroundResource(R.drawable.circle_shape11);
        mLayoutEIntercomSettings.setBackgroundResource(R.drawable.circle_shape11);
        mLayoutNotificationSound.setBackgroundResource(R.drawable.circle_shape11);
        mLayoutTestNotification.setBackgroundResource(R.drawable.circle_shape11);

        mProgressBarIntercom.setVisibility(View.GONE);
        mProgressBarNotificationSetting.setVisibility(View.GONE);
        mProgressBarTestNotification.setVisibility(View.GONE);
        mProgressBarPowerSavingSettings.setVisibility(View.GONE);
        mProgressBarNotificationSounds.setVisibility(View.GONE);

        mTvFixNotification.setVisibility(View.GONE);
        mTvFixDisplayOnTop.setVisibility(View.GONE);
        mTvFixNetwork.setVisibility(View.GONE);
        mTvFixPowerSaving.setVisibility(View.GONE);
        mTvFixLocation.setVisibility(View.GONE);

        mTvNetworkCheckResult.setVisibility(View.GONE);
        mTvLocationCheckResult.setVisibility(View.GONE);
        mTvNotificationCheckResult.setVisibility(View.GONE);
        mTvPowerCheckResult.setVisibility(View.GONE);
        mTvDisplayOnTopResult.setVisibility(View.GONE);
        mTvSendNotificationResult.setVisibility(View.GONE);

        mTvNetWorkCheck.setText("Checking Network");
        mTvLocationCheck.setText("Checking Location(Precise with Always Permission)");
        mTvNotificationCheck.setText("Checking notification settings");
        mTvPowerCheck.setText("Checking power saving settings");
        mTvDisplayOnTop.setText("Checking display on top permission");
        mTvSendNotification.setText("Sending a test notification");

        // Created on the main thread, so both the receiver's callbacks and the posted ticks run
        // there.
        Handler handler = new Handler();
        mLayoutNetworkCheck.setAlpha(1);
        mLayoutNotificationSettings.setAlpha((float) 0.5);
        mLayoutPowerSavings.setAlpha((float) 0.5);
        mLayoutEIntercomSettings.setAlpha((float) 0.5);
        mLayoutNotificationSound.setAlpha((float) 0.5);
        mLayoutTestNotification.setAlpha((float) 0.5);
        mBtnGoOnline.setAlpha((float) 0.5);
        mBtnGoOnline.setEnabled(false);

        mProgressBarNotificationSetting.setVisibility(View.GONE);
        mProgressBarNetwork.setVisibility(View.VISIBLE);
        mProgressBarNetwork.setProgress(progressStatusNetwork);

        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        networkChangeReceiver = new NetworkChangeReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                super.onReceive(context, intent);
            }
        };
        // Registered with this handler so onReceive runs on the main thread. It stays registered
        // for the whole run of ticks and is removed at tick 100 or in onPause.
        registerReceiver(networkChangeReceiver, filter, null, handler);
        networkThread = new Thread(new Runnable() {
            public void run() {
                // The identity test ends this loop once a later call has replaced networkThread.
                // Without it, two network workers from overlapping resumes would both advance the
                // shared counter.
                while (networkRunning && progressStatusNetwork < 100 && networkThread == Thread.currentThread()) {

                    // The value is copied into a final local before posting, because the counter
                    // keeps moving while the Runnable waits on the main thread.
                    final int progress = ++progressStatusNetwork;
                    handler.post(new Runnable() {
                        @SuppressLint("ResourceAsColor")
                        public void run() {
                            mProgressBarNetwork.setProgress(progress);
                            // All result handling happens on the tick that carries 100; the
                            // earlier ticks only move the bar.
                            if (progress == 100) {
                                enableAllButton();
                                if (networkChangeReceiver != null) {
                                    unregisterReceiver(networkChangeReceiver);
                                    networkChangeReceiver = null;
                                }

                                // Only the exact strings "WIFI" and "MOBILE" pass. Any other
                                // value, including the empty value set at the start, counts as no
                                // network.
                                if (NetworkChangeReceiver.netWorkVal.equals("WIFI") || NetworkChangeReceiver.netWorkVal.equals("MOBILE")) {
                                    mTvFixNetwork.setVisibility(View.GONE);
                                    isNetworkAvailable = true;
                                    mTvNetWorkCheck.setText("Network Connectivity");
                                    mProgressBarNetwork.setVisibility(View.GONE);
                                    mImgWifi.setBackgroundResource(R.drawable.check_wifi3);
                                    mLayoutNetworkCheck.setBackgroundResource(R.drawable.circle_shape_green);
                                } else {
                                    // On failure it also tries to switch mobile data on, but the
                                    // failure result is still the one shown; the network state is
                                    // not read again.
                                    setMobileDataState(true);
                                    isNetworkAvailable = false;
                                    mProgressBarNetwork.setVisibility(View.GONE);
                                    mImgWifi.setBackgroundResource(R.drawable.check_wifi3);
                                    mLayoutNetworkCheck.setBackgroundResource(R.drawable.circle_shape_red);
                                    mTvNetworkCheckResult.setVisibility(View.VISIBLE);
                                    mTvNetWorkCheck.setText("Not connected to network");
                                    mTvNetworkCheckResult.setTextColor(getResources().getColor(R.color.red_btn_bg_color));
                                    mTvNetworkCheckResult.setText("Please turn on mobile data or connect with wifi");
                                }

                                // These two checks run after the pass branch and make its result
                                // line visible in black, with the connection type.
                                if (NetworkChangeReceiver.netWorkVal.equals("WIFI")) {
                                    mTvNetworkCheckResult.setTextColor(getResources().getColor(R.color.black));
                                    mTvNetworkCheckResult.setVisibility(View.VISIBLE);
                                    mTvNetworkCheckResult.setText("Connected by Wi-Fi");
                                }
                                if (NetworkChangeReceiver.netWorkVal.equals("MOBILE")) {
                                    mTvNetworkCheckResult.setTextColor(getResources().getColor(R.color.black));
                                    mTvNetworkCheckResult.setVisibility(View.VISIBLE);
                                    mTvNetworkCheckResult.setText("Connected by Mobile Data");
                                }

                                // The location flag is refreshed here too, so a single-check
                                // summary has a current value even though the location step itself
                                // does not run.
                                isLocationPermission = !(ContextCompat.checkSelfPermission
                                        (CheckAllSettingsActivity.this, Manifest.permission.ACCESS_FINE_LOCATION)
                                        != PackageManager.PERMISSION_GRANTED);
                                // In the full chain, control passes to the location step. In a
                                // single check, no further steps run and the summary is refreshed
                                // with the flags as they stand.
                                if (!singleCheck)
                                progressLocationPermission();
                                else {
                                    // All five conditions together post a local test notification,
                                    // and that also enables Go Online. Otherwise the test row
                                    // turns red and asks for the settings to be fixed first.
                                    if (isOverlayPermission && isNotificationPermission && isLocationPermission && !isPowerSavings && isNetworkAvailable) {
                                        mBtnGoOnline.setAlpha(1);
                                        setDataForSimpleNotification();
                                        mTvSendNotificationResult.setVisibility(View.GONE);
                                        mTvSendNotification.setText("Successfully received notification");
                                        mLayoutTestNotification.setBackgroundResource(R.drawable.circle_shape_green);
                                    } else {
                                        mTvSendNotificationResult.setVisibility(View.VISIBLE);
                                        mTvSendNotification.setText("Notification Not Received");
                                        mTvSendNotificationResult.setTextColor(getResources().getColor(R.color.red_btn_bg_color));
                                        mTvSendNotificationResult.setText("Please fix all setting first");
                                        mLayoutTestNotification.setBackgroundResource(R.drawable.circle_shape_red);
                                    }

                                    // Every failing check gets its fix link back, including links
                                    // that the reset in startSettingCheck hid.
                                    if(!isNetworkAvailable)
                                        mTvFixNetwork.setVisibility(View.VISIBLE);
                                    if(!isLocationPermission)
                                        mTvFixLocation.setVisibility(View.VISIBLE);
                                    if(!isNotificationPermission)
                                        mTvFixNotification.setVisibility(View.VISIBLE);
                                    if(isPowerSavings)
                                        mTvFixPowerSaving.setVisibility(View.VISIBLE);
                                    if(!isOverlayPermission)
                                        mTvFixDisplayOnTop.setVisibility(View.VISIBLE);
                                    // Cleared last, so the next onResume restarts the full chain.
                                    singleCheck = false;
                                }
                            }
                        }
                    });
                    try {
                        // At 50 ms per tick, the 99 ticks take about five seconds before the
                        // result appears.
                        Thread.sleep(50);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        networkThread.start();
    }

    /**
     * Runs the location step with its own counter and handler. The permission is read at the final
     * tick, not at the start, so a grant that lands during the animation is still seen.
     */
    private void progressLocationPermission() {
        locationRunning = true;
        progressStatusLocation = 1;
        mProgressBarNotificationSounds.setVisibility(View.VISIBLE);
        mImgLocation.setBackgroundResource(R.drawable.check_location);
        mProgressBarNotificationSounds.setProgress(progressStatusLocation);
        mTvLocationCheckResult.setVisibility(View.GONE);
        mTvLocationCheck.setText("Checking Location(Precise with Always Permission)");
        mLayoutNotificationSound.setBackgroundResource(R.drawable.circle_shape11);

        mLayoutNotificationSound.setAlpha((float) 1);
        locationThread = new Thread(new Runnable() {
            public void run() {
                // Stops when onPause clears locationRunning or when the counter reaches 100.
                while (locationRunning && progressStatusLocation < 100) {
                    final int progress = ++progressStatusLocation;

                    handlerLocation.post(new Runnable() {
                        @SuppressLint("ResourceAsColor")
                        public void run() {
                            mProgressBarNotificationSounds.setProgress(progress);
                            if (progress == 100) {
                                enableAllButton();
                                mProgressBarNotificationSounds.setVisibility(View.GONE);
                                // The icon returns to its pink variant, the same one
                                // startSettingCheck sets for the pending look.
                                mImgLocation.setBackgroundResource(R.drawable.check_location_pink);
                                // A granted ACCESS_FINE_LOCATION is the only condition for a pass.
                                isLocationPermission = !(ContextCompat.checkSelfPermission(CheckAllSettingsActivity.this,
                                        Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED);
                                if (isLocationPermission) {
                                    mTvFixLocation.setVisibility(View.GONE);
                                    mTvLocationCheckResult.setVisibility(View.VISIBLE);
                                    mTvLocationCheck.setText("Location Permission");
                                    mTvLocationCheckResult.setText("Precise with Always Permission Granted");
                                    mTvLocationCheckResult.setTextColor(getResources().getColor(R.color.black));
                                    mLayoutNotificationSound.setBackgroundResource(R.drawable.circle_shape_green);
                                } else {
                                    mTvLocationCheckResult.setVisibility(View.VISIBLE);
                                    mTvLocationCheck.setText("Location Permission");
                                    mTvLocationCheckResult.setTextColor(getResources().getColor(R.color.red_btn_bg_color));
                                    mTvLocationCheckResult.setText("Please Allow Location Precise with Always Permission");
                                    mLayoutNotificationSound.setBackgroundResource(R.drawable.circle_shape_red);
                                }

                                // In the full chain, continue to the notification step; in a
                                // single check, refresh the summary.
                                if (!singleCheck)
                                    checkingNotificationPermission();
                                else {
                                    if (isOverlayPermission && isNotificationPermission && isLocationPermission && !isPowerSavings && isNetworkAvailable) {
                                        mBtnGoOnline.setAlpha(1);
                                        setDataForSimpleNotification();
                                        mTvSendNotificationResult.setVisibility(View.GONE);
                                        mTvSendNotification.setText("Successfully received notification");
                                        mLayoutTestNotification.setBackgroundResource(R.drawable.circle_shape_green);
                                    } else {
                                        mTvSendNotificationResult.setVisibility(View.VISIBLE);
                                        mTvSendNotification.setText("Notification Not Received");
                                        mTvSendNotificationResult.setTextColor(getResources().getColor(R.color.red_btn_bg_color));
                                        mTvSendNotificationResult.setText("Please fix all setting first");
                                        mLayoutTestNotification.setBackgroundResource(R.drawable.circle_shape_red);
                                    }

                                    if(!isNetworkAvailable)
                                        mTvFixNetwork.setVisibility(View.VISIBLE);
                                    if(!isLocationPermission)
                                        mTvFixLocation.setVisibility(View.VISIBLE);
                                    if(!isNotificationPermission)
                                        mTvFixNotification.setVisibility(View.VISIBLE);
                                    if(isPowerSavings)
                                        mTvFixPowerSaving.setVisibility(View.VISIBLE);
                                    if(!isOverlayPermission)
                                        mTvFixDisplayOnTop.setVisibility(View.VISIBLE);

                                    singleCheck = false;
                                }
                            }
                        }
                    });
                    try {
                        Thread.sleep(50);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        locationThread.start();
    }

    /**
     * The flag is computed once, by areNotificationsEnabled, before the animation starts; the
     * final tick only displays it. A change made during the five seconds is therefore not
     * reflected.
     */
    private void checkingNotificationPermission() {
        notificationRunning = true;
        areNotificationsEnabled();
        progressNotification = 1;
        mProgressBarNotificationSetting.setVisibility(View.VISIBLE);
        mImgNotification.setBackgroundResource(R.drawable.check_notification_pink);
        mProgressBarNotificationSetting.setProgress(progressNotification);
        mTvNotificationCheckResult.setVisibility(View.GONE);
        mTvNotificationCheck.setText("Checking notification settings");
        mLayoutNotificationSettings.setBackgroundResource(R.drawable.circle_shape11);

        mLayoutNotificationSettings.setAlpha((float) 1);

        notificationThread = new Thread(new Runnable() {
            public void run() {
                while (notificationRunning && progressNotification < 100) {
                    final int progress = ++progressNotification;

                    handlerNotification.post(new Runnable() {
                        @SuppressLint("ResourceAsColor")
                        public void run() {
                            mProgressBarNotificationSetting.setProgress(progress);
                            if (progress == 100) {
                                enableAllButton();
                                mProgressBarNotificationSetting.setVisibility(View.GONE);
                                mImgNotification.setBackgroundResource(R.drawable.check_notification);

                                if (isNotificationPermission) {
                                    mTvFixNotification.setVisibility(View.GONE);
                                    mTvNotificationCheckResult.setVisibility(View.VISIBLE);
                                    mTvNotificationCheck.setText("Notification Settings");
                                    mTvNotificationCheckResult.setText("Notifications are enabled");
                                    mTvNotificationCheckResult.setTextColor(getResources().getColor(R.color.black));
                                    mLayoutNotificationSettings.setBackgroundResource(R.drawable.circle_shape_green);
                                } else {
                                    mTvNotificationCheckResult.setVisibility(View.VISIBLE);
                                    mTvNotificationCheck.setText("Notification Settings");
                                    mTvNotificationCheckResult.setTextColor(getResources().getColor(R.color.red_btn_bg_color));
                                    mTvNotificationCheckResult.setText("Please Allow Notification Permission");
                                    mLayoutNotificationSettings.setBackgroundResource(R.drawable.circle_shape_red);
                                }
                                // In the full chain, continue to the power-saving step; in a
                                // single check, refresh the summary.
                                if (!singleCheck)
                                    checkingPowerSavings();
                            else {
                                    if (isOverlayPermission && isNotificationPermission && isLocationPermission && !isPowerSavings && isNetworkAvailable) {
                                    mBtnGoOnline.setAlpha(1);
                                    setDataForSimpleNotification();
                                    mTvSendNotificationResult.setVisibility(View.GONE);
                                    mTvSendNotification.setText("Successfully received notification");
                                    mLayoutTestNotification.setBackgroundResource(R.drawable.circle_shape_green);
                                } else {
                                    mTvSendNotificationResult.setVisibility(View.VISIBLE);
                                    mTvSendNotification.setText("Notification Not Received");
                                    mTvSendNotificationResult.setTextColor(getResources().getColor(R.color.red_btn_bg_color));
                                    mTvSendNotificationResult.setText("Please fix all setting first");
                                    mLayoutTestNotification.setBackgroundResource(R.drawable.circle_shape_red);
                                }

                                if(!isNetworkAvailable)
                                    mTvFixNetwork.setVisibility(View.VISIBLE);
                                if(!isLocationPermission)
                                    mTvFixLocation.setVisibility(View.VISIBLE);
                                if(!isNotificationPermission)
                                    mTvFixNotification.setVisibility(View.VISIBLE);
                                if(isPowerSavings)
                                    mTvFixPowerSaving.setVisibility(View.VISIBLE);
                                if(!isOverlayPermission)
                                    mTvFixDisplayOnTop.setVisibility(View.VISIBLE);

                                singleCheck = false;
                            }
                            }
                        }
                    });
                    try {
                        Thread.sleep(50);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        notificationThread.start();

    }

    /**
     * Reads the battery saver state once, at the start. A true isPowerSaveMode is a failing
     * result, and a device with the saver off passes.
     */
    private void checkingPowerSavings() {
        powerRunning = true;
        PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        isPowerSavings = powerManager.isPowerSaveMode();

        progressPowerStatus = 1;
        mProgressBarPowerSavingSettings.setVisibility(View.VISIBLE);
        mImgPowerSaving.setBackgroundResource(R.drawable.check_battery_pink);
        mProgressBarPowerSavingSettings.setProgress(progressPowerStatus);
        mTvPowerCheckResult.setVisibility(View.GONE);
        mTvPowerCheck.setText("Checking Battery settings");
        mLayoutPowerSavings.setBackgroundResource(R.drawable.circle_shape11);

        mLayoutPowerSavings.setAlpha((float) 1);

        powerThread = new Thread(new Runnable() {
            public void run() {
                while (powerRunning&& progressPowerStatus < 100) {
                    final int progress = ++progressPowerStatus;

                    handlerPowerSaving.post(new Runnable() {
                        @SuppressLint("ResourceAsColor")
                        public void run() {
                            mProgressBarPowerSavingSettings.setProgress(progress);
                            if (progress == 100) {
                                enableAllButton();
                                mProgressBarPowerSavingSettings.setVisibility(View.GONE);
                                mImgPowerSaving.setBackgroundResource(R.drawable.check_battery);
                                if (!isPowerSavings) {
                                    mTvFixPowerSaving.setVisibility(View.GONE);
                                    mTvPowerCheckResult.setVisibility(View.VISIBLE);
                                    mTvPowerCheck.setText("Power Saving");
                                    mTvPowerCheckResult.setText("Battery saver not enable");
                                    mTvPowerCheckResult.setTextColor(getResources().getColor(R.color.black));
                                    mLayoutPowerSavings.setBackgroundResource(R.drawable.circle_shape_green);
                                } else {
                                    mTvPowerCheckResult.setVisibility(View.VISIBLE);
                                    mTvPowerCheck.setText("Power saving is Enabled. It may affect notification");
                                    mTvPowerCheckResult.setTextColor(getResources().getColor(R.color.red_btn_bg_color));
                                    mTvPowerCheckResult.setText("Please turn off Battery Saver / Power Saver of your phone");
                                    mLayoutPowerSavings.setBackgroundResource(R.drawable.circle_shape_red);
                                }

                                // In the full chain, continue to the overlay step; in a single
                                // check, refresh the summary.
                                if (!singleCheck)
                                    checkingDisplayOnTop();
                        else {
                                    if (isOverlayPermission && isNotificationPermission && isLocationPermission && !isPowerSavings && isNetworkAvailable) {
                                    mBtnGoOnline.setAlpha(1);
                                    setDataForSimpleNotification();
                                    mTvSendNotificationResult.setVisibility(View.GONE);
                                    mTvSendNotification.setText("Successfully received notification");
                                    mLayoutTestNotification.setBackgroundResource(R.drawable.circle_shape_green);
                                } else {
                                    mTvSendNotificationResult.setVisibility(View.VISIBLE);
                                    mTvSendNotification.setText("Notification Not Received");
                                    mTvSendNotificationResult.setTextColor(getResources().getColor(R.color.red_btn_bg_color));
                                    mTvSendNotificationResult.setText("Please fix all setting first");
                                    mLayoutTestNotification.setBackgroundResource(R.drawable.circle_shape_red);
                                }

                                if(!isNetworkAvailable)
                                    mTvFixNetwork.setVisibility(View.VISIBLE);
                                if(!isLocationPermission)
                                    mTvFixLocation.setVisibility(View.VISIBLE);
                                if(!isNotificationPermission)
                                    mTvFixNotification.setVisibility(View.VISIBLE);
                                if(isPowerSavings)
                                    mTvFixPowerSaving.setVisibility(View.VISIBLE);
                                if(!isOverlayPermission)
                                    mTvFixDisplayOnTop.setVisibility(View.VISIBLE);

                                singleCheck = false;
                            }
                            }
                        }
                    });
                    try {
                        Thread.sleep(50);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        powerThread.start();

    }

    /**
     * Reads the overlay permission once, at the start, through isOverlaypermission. In the full
     * chain it then starts the test-notification step.
     */
    private void checkingDisplayOnTop() {
        overlayRunning = true;
        isOverlayPermission = isOverlaypermission();

        progressOverlayStatus = 1;
        mProgressBarIntercom.setVisibility(View.VISIBLE);
        mImgDisplyOnTop.setBackgroundResource(R.drawable.check_display_pink);
        mProgressBarIntercom.setProgress(progressOverlayStatus);
        mTvDisplayOnTopResult.setVisibility(View.GONE);
        mTvDisplayOnTop.setText("Checking notification settings");
        mLayoutEIntercomSettings.setBackgroundResource(R.drawable.circle_shape11);

        mLayoutEIntercomSettings.setAlpha((float) 1);

        overlayThread = new Thread(new Runnable() {
            public void run() {
                while (overlayRunning&& progressOverlayStatus < 100) {
                    final int progress = ++progressOverlayStatus;

                    // Posts through handlerPowerSaving instead of a handler of its own. Both are
                    // main-thread handlers, so the ticks are handled the same way.
                    handlerPowerSaving.post(new Runnable() {
                        @SuppressLint("ResourceAsColor")
                        public void run() {
                            mProgressBarIntercom.setProgress(progress);
                            if (progress == 100) {
                                enableAllButton();
                                mProgressBarIntercom.setVisibility(View.GONE);
                                mImgDisplyOnTop.setBackgroundResource(R.drawable.check_display);

                                if (isOverlayPermission) {
                                    mTvFixDisplayOnTop.setVisibility(View.GONE);
                                    mTvDisplayOnTopResult.setVisibility(View.VISIBLE);
                                    mTvDisplayOnTop.setText("Display on Top");
                                    mTvDisplayOnTopResult.setText("Permission Granted");
                                    mTvDisplayOnTopResult.setTextColor(getResources().getColor(R.color.black));
                                    mLayoutEIntercomSettings.setBackgroundResource(R.drawable.circle_shape_green);
                                } else {
                                    mTvDisplayOnTopResult.setVisibility(View.VISIBLE);
                                    mTvDisplayOnTop.setText("Display on Top");
                                    mTvDisplayOnTopResult.setTextColor(getResources().getColor(R.color.red_btn_bg_color));
                                    mTvDisplayOnTopResult.setText("Please turn on overlay permission");
                                    mLayoutEIntercomSettings.setBackgroundResource(R.drawable.circle_shape_red);
                                }

                                // Two separate ifs here instead of if/else, with the same effect:
                                // sendingTestNotification does not change singleCheck, so at most
                                // one branch runs.
                                if (!singleCheck)
                                    sendingTestNotification();
                                if (singleCheck) {
                                    if (isOverlayPermission && isNotificationPermission && isLocationPermission && !isPowerSavings && isNetworkAvailable) {
                                        mBtnGoOnline.setAlpha(1);
                                        setDataForSimpleNotification();
                                        mTvSendNotificationResult.setVisibility(View.GONE);
                                        mTvSendNotification.setText("Successfully received notification");
                                        mLayoutTestNotification.setBackgroundResource(R.drawable.circle_shape_green);
                                    } else {
                                        mTvSendNotificationResult.setVisibility(View.VISIBLE);
                                        mTvSendNotification.setText("Notification Not Received");
                                        mTvSendNotificationResult.setTextColor(getResources().getColor(R.color.red_btn_bg_color));
                                        mTvSendNotificationResult.setText("Please fix all setting first");
                                        mLayoutTestNotification.setBackgroundResource(R.drawable.circle_shape_red);
                                    }

                                    if(!isNetworkAvailable)
                                        mTvFixNetwork.setVisibility(View.VISIBLE);
                                    if(!isLocationPermission)
                                        mTvFixLocation.setVisibility(View.VISIBLE);
                                    if(!isNotificationPermission)
                                        mTvFixNotification.setVisibility(View.VISIBLE);
                                    if(isPowerSavings)
                                        mTvFixPowerSaving.setVisibility(View.VISIBLE);
                                    if(!isOverlayPermission)
                                        mTvFixDisplayOnTop.setVisibility(View.VISIBLE);
                                    singleCheck = false;
                                }
                            }
                        }
                    });
                    try {
                        Thread.sleep(50);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        overlayThread.start();

    }

    /**
     * The last step of the full chain, started only when singleCheck is false, so it needs no
     * single-check branch. On a pass its final tick enables Go Online and posts a local
     * notification. On a fail the button stays disabled.
     */
    private void sendingTestNotification() {
        testNotificationRunning = true;
        progressTestNotification = 1;
        mProgressBarTestNotification.setVisibility(View.VISIBLE);
        mImgTestNotification.setBackgroundResource(R.drawable.check_test_notitifcation_pink);
        mProgressBarTestNotification.setProgress(progressTestNotification);
        mTvSendNotificationResult.setVisibility(View.GONE);
        mTvSendNotification.setText("Checking notification settings");
        mLayoutTestNotification.setBackgroundResource(R.drawable.circle_shape11);

        mLayoutTestNotification.setAlpha((float) 1);

        testNotificationThread = new Thread(new Runnable() {
            public void run() {
                while (testNotificationRunning && progressTestNotification < 100) {
                    final int progress = ++progressTestNotification;

                    handlerNotificationTest.post(new Runnable() {
                        @SuppressLint("ResourceAsColor")
                        public void run() {
                            mProgressBarTestNotification.setProgress(progress);
                            if (progress == 100) {
                                enableAllButton();
                                mProgressBarTestNotification.setVisibility(View.GONE);
                                mImgTestNotification.setBackgroundResource(R.drawable.check_test_notitifcation);

                                // All five conditions must hold; each flag was set by its own step
                                // earlier in this chain.
                                if (isOverlayPermission && isNotificationPermission && isLocationPermission && !isPowerSavings && isNetworkAvailable) {
                                    mBtnGoOnline.setAlpha(1);
                                    mBtnGoOnline.setEnabled(true);
                                    setDataForSimpleNotification();
                                    mTvSendNotificationResult.setVisibility(View.GONE);
                                    mTvSendNotification.setText("Successfully received notification");
                                    mLayoutTestNotification.setBackgroundResource(R.drawable.circle_shape_green);
                                } else {
                                    mTvSendNotificationResult.setVisibility(View.VISIBLE);
                                    mTvSendNotification.setText("Notification Not Received");
                                    mTvSendNotificationResult.setTextColor(getResources().getColor(R.color.red_btn_bg_color));
                                    mTvSendNotificationResult.setText("Please fix all setting first");
                                    mLayoutTestNotification.setBackgroundResource(R.drawable.circle_shape_red);
                                }

                                if(!isNetworkAvailable)
                                    mTvFixNetwork.setVisibility(View.VISIBLE);
                                if(!isLocationPermission)
                                    mTvFixLocation.setVisibility(View.VISIBLE);
                                if(!isNotificationPermission)
                                    mTvFixNotification.setVisibility(View.VISIBLE);
                                if(isPowerSavings)
                                    mTvFixPowerSaving.setVisibility(View.VISIBLE);
                                if(!isOverlayPermission)
                                    mTvFixDisplayOnTop.setVisibility(View.VISIBLE);

                            }
                        }
                    });
                    try {
                        Thread.sleep(50);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        testNotificationThread.start();
    }

    /**
     * Reports whether this package may draw over other apps. The application context is enough
     * because the grant belongs to the package.
     */
    private Boolean isOverlaypermission(){
        return  Settings.canDrawOverlays(getApplicationContext());
    }

    /**
     * Enables Go Online and posts a test notification on the channel named by CHANNEL_NAME,
     * creating the channel first on API 26 and above.
     */
    private void setDataForSimpleNotification() {
        mBtnGoOnline.setEnabled(true);
        // The current time cast to int serves as the notification id, and every call posts to the
        // same high-importance channel. The cast keeps only the low 32 bits,
        // so the id can be negative.
        int notificationId = (int) System.currentTimeMillis();
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel that already exists does not change its importance, so a user who
            // lowered it keeps that setting.
            NotificationChannel channel = new NotificationChannel(CHANNEL_NAME, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(channel);
        }
        // autoCancel removes the notification when it is tapped. PRIORITY_MAX is what devices
        // below API 26 use in place of channel importance.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, CHANNEL_NAME)
                .setSmallIcon(R.drawable.ic_notification).setAutoCancel(true)
                .setContentTitle("Go Online").setContentText("You have successfully received notification ").setPriority(NotificationCompat.PRIORITY_MAX).setWhen(0);
        notificationManager.notify(notificationId, notificationBuilder.build());
    }

    /**
     * Writes isNotificationPermission instead of returning it. On API 33 and above, the runtime
     * POST_NOTIFICATIONS grant decides. On API 26 to 32 the flag starts true and turns false if
     * notifications are off for the app or any channel has importance NONE, so one blocked channel
     * fails the check. With no channels, only the app setting counts. Older levels use the compat
     * app-level setting.
     */
    public void areNotificationsEnabled() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
              isNotificationPermission = !(ContextCompat.checkSelfPermission(CheckAllSettingsActivity.this,
                      Manifest.permission.POST_NOTIFICATIONS)
                      != PackageManager.PERMISSION_GRANTED);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            isNotificationPermission= true;
            NotificationManager mNotificationManager = (NotificationManager)getSystemService(NOTIFICATION_SERVICE);
            if (!mNotificationManager.areNotificationsEnabled()) {
                isNotificationPermission = false;
            }
            List<NotificationChannel> channels = mNotificationManager.getNotificationChannels();
            for (NotificationChannel channel : channels) {
                if (channel.getImportance() == NotificationManager.IMPORTANCE_NONE) {
                    isNotificationPermission= false;
                }
            }
        } else {
            isNotificationPermission = NotificationManagerCompat.from(this).areNotificationsEnabled();
        }
    }

    // Tries to turn on mobile data through the hidden TelephonyManager method; failures are ignored.
    public void setMobileDataState(boolean mobileDataEnabled)
    {
        try {
            // The method is looked up on the service's runtime class. Any exception, such as a
            // missing method or a call that throws, ends in the empty catch with mobile data
            // unchanged.
            TelephonyManager telephonyService = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
            Method setDataEnabled = Objects.requireNonNull(telephonyService).getClass().getDeclaredMethod("setDataEnabled", boolean.class);
            setDataEnabled.invoke(telephonyService, mobileDataEnabled);
        } catch (Exception ex) {
        }
    }

    /**
     * Reruns only the network step after the settings screen. Unlike startSettingCheck, it leaves
     * every other row's result on screen and does not reset the other flags or texts. singleCheck
     * is true when it is reached from onActivityResult, so the final tick refreshes the summary;
     * with singleCheck false it would continue into the location step.
     */
    private void startSingleSettingCheck(){
        progressStatusNetwork=1;
        networkRunning = true;
        NetworkChangeReceiver.netWorkVal = "";

        Handler handler = new Handler();
        mProgressBarNetwork.setVisibility(View.VISIBLE);
        mProgressBarNetwork.setProgress(progressStatusNetwork);

        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        networkChangeReceiver = new NetworkChangeReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                super.onReceive(context, intent);
            }
        };
        // Registered with a main-thread handler, and removed at tick 100 or in onPause, as in the
        // full check.
        registerReceiver(networkChangeReceiver, filter, null, handler);
        networkThread = new Thread(new Runnable() {
            public void run() {
                // Stops when onPause clears networkRunning or when the counter reaches 100.
                while (networkRunning && progressStatusNetwork < 100) {

                    final int progress = ++progressStatusNetwork;
                    handler.post(new Runnable() {
                        @SuppressLint("ResourceAsColor")
                        public void run() {
                            mProgressBarNetwork.setProgress(progress);
                            if (progress == 100) {
                                enableAllButton();
                                if (networkChangeReceiver != null) {
                                    unregisterReceiver(networkChangeReceiver);
                                    networkChangeReceiver = null;
                                }

                                // Result handling matches the network step of startSettingCheck:
                                // only "WIFI" or "MOBILE" passes, and a failure also tries to
                                // switch mobile data on.
                                if (NetworkChangeReceiver.netWorkVal.equals("WIFI") || NetworkChangeReceiver.netWorkVal.equals("MOBILE")) {
                                    mTvFixNetwork.setVisibility(View.GONE);
                                    isNetworkAvailable = true;
                                    mTvNetWorkCheck.setText("Network Connectivity");
                                    mProgressBarNetwork.setVisibility(View.GONE);
                                    mImgWifi.setBackgroundResource(R.drawable.check_wifi3);
                                    mLayoutNetworkCheck.setBackgroundResource(R.drawable.circle_shape_green);
                                } else {
                                    setMobileDataState(true);
                                    isNetworkAvailable = false;
                                    mProgressBarNetwork.setVisibility(View.GONE);
                                    mImgWifi.setBackgroundResource(R.drawable.check_wifi3);
                                    mLayoutNetworkCheck.setBackgroundResource(R.drawable.circle_shape_red);
                                    mTvNetworkCheckResult.setVisibility(View.VISIBLE);
                                    mTvNetWorkCheck.setText("Not connected to network");
                                    mTvNetworkCheckResult.setTextColor(getResources().getColor(R.color.red_btn_bg_color));
                                    mTvNetworkCheckResult.setText("Please turn on mobile data or connect with wifi");
                                }

                                if (NetworkChangeReceiver.netWorkVal.equals("WIFI")) {
                                    mTvNetworkCheckResult.setTextColor(getResources().getColor(R.color.black));
                                    mTvNetworkCheckResult.setVisibility(View.VISIBLE);
                                    mTvNetworkCheckResult.setText("Connected by Wi-Fi");
                                }
                                if (NetworkChangeReceiver.netWorkVal.equals("MOBILE")) {
                                    mTvNetworkCheckResult.setTextColor(getResources().getColor(R.color.black));
                                    mTvNetworkCheckResult.setVisibility(View.VISIBLE);
                                    mTvNetworkCheckResult.setText("Connected by Mobile Data");
                                }

                                // The location flag is refreshed so that the summary below uses
                                // the current grant.
                                isLocationPermission = !(ContextCompat.checkSelfPermission
                                        (CheckAllSettingsActivity.this, Manifest.permission.ACCESS_FINE_LOCATION)
                                        != PackageManager.PERMISSION_GRANTED);
                                if (!singleCheck)
                                    progressLocationPermission();
                                else {
                                    if (isOverlayPermission && isNotificationPermission && isLocationPermission && !isPowerSavings && isNetworkAvailable) {
                                        mBtnGoOnline.setAlpha(1);
                                        setDataForSimpleNotification();
                                        mTvSendNotificationResult.setVisibility(View.GONE);
                                        mTvSendNotification.setText("Successfully received notification");
                                        mLayoutTestNotification.setBackgroundResource(R.drawable.circle_shape_green);
                                    } else {
                                        mTvSendNotificationResult.setVisibility(View.VISIBLE);
                                        mTvSendNotification.setText("Notification Not Received");
                                        mTvSendNotificationResult.setTextColor(getResources().getColor(R.color.red_btn_bg_color));
                                        mTvSendNotificationResult.setText("Please fix all setting first");
                                        mLayoutTestNotification.setBackgroundResource(R.drawable.circle_shape_red);
                                    }

                                    if(!isNetworkAvailable)
                                        mTvFixNetwork.setVisibility(View.VISIBLE);
                                    if(!isLocationPermission)
                                        mTvFixLocation.setVisibility(View.VISIBLE);
                                    if(!isNotificationPermission)
                                        mTvFixNotification.setVisibility(View.VISIBLE);
                                    if(isPowerSavings)
                                        mTvFixPowerSaving.setVisibility(View.VISIBLE);
                                    if(!isOverlayPermission)
                                        mTvFixDisplayOnTop.setVisibility(View.VISIBLE);
                                    // Cleared last, so the next onResume restarts the full chain.
                                    singleCheck = false;
                                }
                            }
                        }
                    });
                    try {
                        Thread.sleep(50);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        networkThread.start();
    }
}
