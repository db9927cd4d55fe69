/*
 * A started service that re-sends device details to the server once after each app version change,
 * for a logged-in user with a network connection. onStartCommand compares the current version code
 * with the one saved in preferences and calls callUpdateDeviceDetailApi when they differ. A
 * status-1 reply refreshes the stored user id, name, display id and mobile number under keys
 * chosen by login_type. It then saves the current version, so later starts skip the call until the
 * next change. The service cannot be bound and asks to be restarted if killed.
 */
package com.teltanor.driver.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.teltanor.driver.utils.ConnectionDetector;
import com.teltanor.driver.utils.Const;
import com.teltanor.driver.utils.Pref;
import com.teltanor.driver.utils.UserFunctions;
import com.teltanor.driver.utils.Utils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.apache.http.Header;
import org.json.JSONObject;

public class UpdateDeviceDetailService extends Service {

    private static final String TAG = UpdateDeviceDetailService.class.getName();

    private UserFunctions mUserFunctions;
    private ConnectionDetector mConnectionDetector;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Both helpers are built once from the base context and reused by every start command.
        mConnectionDetector = new ConnectionDetector(getBaseContext());
        mUserFunctions = new UserFunctions(getBaseContext());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        showErrorLog("UpdateDeviceDetailService onStartCommand ");
        boolean isAppUpdated = false;
        // getAppVersionCode must return a decimal integer string, or parseInt throws. With the
        // stored default of 0, a fresh install whose version code is not 0 counts as updated.
        int currentVersion = Integer.parseInt(Utils.getAppVersionCode(UpdateDeviceDetailService.this));
        int previousVersion = Pref.getValue(UpdateDeviceDetailService.this, Const.PREF_LAST_APP_VERSION, 0);
        if (previousVersion != currentVersion) {
            // App was updated
            isAppUpdated = true;
        }
        // All three conditions must hold. An offline or logged-out start does nothing and leaves
        // the saved version unchanged, so a later start tries again.
        if (Pref.getValue(getApplicationContext(), "user_login", false) && isAppUpdated && mConnectionDetector.isConnectingToInternet()) {
            callUpdateDeviceDetailApi();
        }
        // START_STICKY asks the system to recreate the service after it is killed; the intent may
        // then be null, and this method's own code does not use it.
        return Service.START_STICKY;
    }


    private void callUpdateDeviceDetailApi() {
        // A login_type other than 1 or 2 sends "0" as the user id.
        String userid = "0";
        int loginType = Pref.getValue(getApplicationContext(), "login_type", 0);
        if (loginType == 1) {
            userid = Pref.getValue(getApplicationContext(), "driver_id", "0");
        } else if (loginType == 2) {
            userid = Pref.getValue(getApplicationContext(), "vendor_id", "0");
        }
        final Calendar c = Calendar.getInstance();
        final DateFormat DateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        // Formatted once here; the callbacks format c again, and c still holds this same start
        // instant.
        final String currentDateandTime1 = DateFormat.format(c.getTime());
        mUserFunctions.updateDeviceDetailApi(userid, new JsonHttpResponseHandler() {

                    @Override
                    public void onSuccess(int statusCode, Header[] headers,
                                          JSONObject response) {
                        super.onSuccess(statusCode, headers, response);
                        final String currentDateandTime2 = DateFormat.format(c.getTime());
                        // A null JSON body skips all handling, so the version is not saved and the
                        // call repeats on the next start.
                        if (response != null) {
                            try {
                                showErrorLog("updateDeviceDetailApi onSuccess response=>" + response.toString());
                                int status = response.optInt("status");
                                // Only status 1 updates anything. 1001 to 1004 and every other
                                // status are ignored, so the version is not saved and the call
                                // repeats on the next start.
                                if (status != 1003 && status != 1001 && status != 1002 && status != 1004) {
                                    if (status == 1) {  // success case
                                        String userId = response.optString("userId");
                                        String userName = response.optString("userName");
                                        String userDisplayId = response.optString("userDisplayId");
                                        String userMobileNo = response.optString("userMobile");
                                        // login_type is read again when the reply arrives, so the
                                        // keys written follow its value then, not the value used
                                        // to pick userid.
                                        int loginType = Pref.getValue(getApplicationContext(), "login_type", 0);
                                        if (loginType == 1) {
                                            Pref.setValue(getApplicationContext(), "driver_id", userId);
                                            // An empty display id keeps the stored one. Id, name
                                            // and mobile are overwritten even when empty, since
                                            // optString returns an empty string for missing
                                            // fields.
                                            if (userDisplayId != null && !userDisplayId.equals("")) {
                                                Pref.setValue(getApplicationContext(), "customerDisplayId", userDisplayId);
                                            }
                                            Pref.setValue(getApplicationContext(), "user_mobile_no", userMobileNo);
                                        } else if (loginType == 2) {
                                            Pref.setValue(getApplicationContext(), "vendor_id", userId);
                                            Pref.setValue(getApplicationContext(), "vendor_name", userName);
                                            if (userDisplayId != null && !userDisplayId.equals("")) {
                                                Pref.setValue(getApplicationContext(), "vendor_display_id", userDisplayId);
                                            }
                                            Pref.setValue(getApplicationContext(), "vendor_mobile", userMobileNo);
                                        }
                                        int currentVersion = Integer.parseInt(Utils.getAppVersionCode(getApplicationContext()));
                                        // The version is saved last, so the call counts as done
                                        // only after the user fields are stored; an exception
                                        // before this line leaves it unsaved.
                                        Pref.setValue(getApplicationContext(), Const.PREF_LAST_APP_VERSION, currentVersion);
                                    } else {                // failure case
                                        // no action required here
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                    }

                    @Override
                    public void onSuccess(int statusCode, Header[] headers,
                                          String responseString) {
                        // Receives replies that the handler delivers as a string instead of a
                        // JSONObject; it only logs, so the version is not saved.
                        super.onSuccess(statusCode, headers, responseString);
                        showErrorLog("updateDeviceDetailApi success 2 ");
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers,
                                          Throwable throwable, JSONObject errorResponse) {
                        super.onFailure(statusCode, headers, throwable, errorResponse);
                        final String currentDateandTime2 = DateFormat.format(c.getTime());
                        showErrorLog("updateDeviceDetailApi onFailure 1 ");
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers,
                                          String responseString, Throwable throwable) {
                        super.onFailure(statusCode, headers, responseString, throwable);
                        final String currentDateandTime2 = DateFormat.format(c.getTime());
                        showErrorLog("updateDeviceDetailApi onFailure 2 ");
                    }
                }
        );
    }

    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void showErrorLog(String message) {
    }
}
