/*
 * Drives the driver's shared-ride job screen. On creation it checks location permission and, if
 * the driver is logged in, picks one path from the launching intent's extras: prompt to open the
 * ride for sharing, fetch the sharing ride details, or return to the dashboard. A successful fetch
 * stores the ride model in preferences under "shareRideDetailObject". It then either resets the
 * driver to the dashboard or puts a five-seat or three-seat fragment into container1, passing the
 * bundle built in onNewIntent. Logout or deletion wipes preferences except the push token and
 * restarts at sign-in.
 */
package com.teltanor.driver.shareModule.activities;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.teltanor.driver.R;
import com.teltanor.driver.base.BaseActivity;
import com.teltanor.driver.dashboardModule.activities.DashBoardActivity;
import com.teltanor.driver.loginModule.activities.SignInActivity;
import com.teltanor.driver.service.LocationUpdateService;
import com.teltanor.driver.shareModule.fragments.FiveSeatShareCurrentJobFragment;
import com.teltanor.driver.shareModule.fragments.ThreeSeatShareCurrentJobFragment;
import com.teltanor.driver.splashModule.activities.MyApplication;
import com.teltanor.driver.splashModule.model.DriverObjectEntity;
import com.teltanor.driver.splashModule.model.GetSharingBookRideDetailsModel;
import com.teltanor.driver.utils.ConnectionDetector;
import com.teltanor.driver.utils.Const;
import com.teltanor.driver.utils.DefaultConfiguration;
import com.teltanor.driver.utils.FontUtils;
import com.teltanor.driver.utils.Pref;
import com.teltanor.driver.utils.UserFunctions;
import com.teltanor.driver.utils.UserLogoutDeletedListener;
import com.teltanor.driver.utils.Utils;

import org.apache.http.Header;
import org.json.JSONObject;

/**
 * Implements UserLogoutDeletedListener so the base layer can hand it logout or account-deleted
 * events, handled in userLogoutDeleted.
 */
public class ShareCurrentJobActivity extends BaseActivity implements UserLogoutDeletedListener {

    private static final String TAG = "ShareCurrentJobActivity";
    /**
     * Static, so one dialog reference is shared by every instance; showProgress dismisses any
     * previous dialog before creating a new one, so at most one is tracked.
     */
    private static ProgressDialog progressDialog;
    /**
     * Static reference refreshed in onCreate, onStart, onPause and onResume, and cleared in
     * onDestroy only when it still points to the instance being destroyed.
     */
    private static Context context;
    private UserFunctions mUserFunction;
    private ConnectionDetector mConnectionDetector;
    private Activity activity;
    /**
     * Stays null until onNewIntent runs, so fragments created from the first launch receive
     * setArguments(null).
     */
    private Bundle bundle;
    /**
     * Matched in onRequestPermissionsResult to recognise the location request made by
     * checkForLocationPermission.
     */
    private static final int REQUEST_CODE_ASK_PERMISSIONS = 123;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_current_job);
         /*Local instance of Activity*/
        activity = this;
        context = this;
        // When permission is missing, this starts a request or shows a dialog and returns false,
        // but onCreate still continues to the login branch below.
        if (checkForLocationPermission()) {
            if (Utils.isGooglePlayServicesAvailable(activity)) {
                Pref.getValue(ShareCurrentJobActivity.this, "location_update_time", 900);
            }
        }

        mConnectionDetector = ConnectionDetector.getInstance(activity);
        mUserFunction = UserFunctions.getInstance(activity);


        // Only a logged-in driver gets content; otherwise the screen shows just the bare layout.
        // Extras are tested in order and the first match wins, so an intent carrying both
        // doOpenForSharing and shareLock only shows the alert.
        if (Pref.getValue(activity, "user_login", false)) {
            if (getIntent().hasExtra("doOpenForSharing")) {
                showOpenShareAlert();
            } else if (getIntent().hasExtra("shareBookingClosed")) {
                // Global flag set before the fetch; shareLock leaves its previous value untouched,
                // while the default branch resets it to false.
                Const.SHARE_BOOKING_CLOSED = true;
                getSharingBookRideDetails();
            } else if (getIntent().hasExtra("shareLock")) {
                getSharingBookRideDetails();
            } else if (getIntent().hasExtra("shareUnlock")) {
                navigateToDashBoard();
            } else {
                Const.SHARE_BOOKING_CLOSED = false;
                getSharingBookRideDetails();
            }
        }

    }

    @Override
    protected void onStart() {
        context = this;
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onPause() {
        super.onPause();
        activity = this;
        context = this;
        MyApplication.activityPaused();
    }

    @Override
    protected void onResume() {
        super.onResume();
        activity = this;
        context = this;
        MyApplication.activityResumed();
        // On every resume the location job with id 1 is started again if it is not already
        // running, so returning to this screen restores tracking.
        if (Pref.getValue(activity, "user_login", false)) {
            if (!Utils.isJobServiceOn(activity, 1)) {
                LocationUpdateService.startLocationJobScheduler(this, 1);
            }
        }
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
    }

    @Override
    protected void onDestroy() {
        // The identity check keeps a newer instance's reference alive if it already replaced the
        // static one.
        if (context == this) {
            context = null;
        }
        super.onDestroy();
    }

    private void showOpenShareAlert() {
        showErrorLog("showShareAlert start temp");
        // A non-cancelable dialog, so the driver must answer. Yes forwards fromGCM and gcm_extra
        // from the launching intent to SharingCommisionActivity and leaves this activity open. No
        // resets SHARE_OPEN_PROC_ON to 0 and goes to the dashboard.
        AlertDialog dialog = new AlertDialog.Builder(activity, R.style.AlertDialogTheme)
                .setMessage(FontUtils.getSpannableString(activity.getResources().getString(R.string.open_sharing_alert_msg)))
                .setPositiveButton(FontUtils.getSpannableString("Yes"), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(activity, SharingCommisionActivity.class);
                        intent.putExtra("fromGCM", getIntent().getBooleanExtra("fromGCM", false));
                        try {
                            intent.putExtra("gcm_extra", getIntent().getStringExtra("gcm_extra"));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        startActivity(intent);
                    }
                })
                .setNegativeButton(FontUtils.getSpannableString("No"), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Const.SHARE_OPEN_PROC_ON = 0;
                        dialog.dismiss();
                        navigateToDashBoard();
                    }
                })
                .create();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        showErrorLog("showCompleteAlert end temp");
    }


    private void navigateToDashBoard() {
        showErrorLog("navigateToDashBoard start temp");
        // Expects "driverObject" to hold the saved driver JSON. It is rewritten with status 0 and
        // no current job, and the stored share ride details are emptied.
        String value = Pref.getValue(activity, "driverObject", "");
        DefaultConfiguration.driverObject = new Gson().fromJson(value, DriverObjectEntity.class);
        DefaultConfiguration.driverObject.setDriverStatus(0);
        DefaultConfiguration.driverObject.setCurrentJobDetail(null);
        String driverObjectJson = new Gson().toJson(DefaultConfiguration.driverObject);
        Pref.setValue(activity, "driverObject", driverObjectJson);
        Pref.setValue(activity, "shareRideDetailObject", "");

        Intent intent = new Intent(activity, DashBoardActivity.class);
        intent.putExtra(Const.fromCurrentComplete, Const.fromCurrentComplete);
        // NEW_TASK together with CLEAR_TASK removes every activity in the task, so the dashboard
        // becomes the only screen; finish() also ends this one.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
        showErrorLog("navigateToDashBoard end temp");
    }

    private void getSharingBookRideDetails() {
        showErrorLog("start PLS");
        // When offline nothing is sent and no message is shown; the screen stays as it is.
        if (mConnectionDetector.isConnectingToInternet()) {
            // Falls back to driver id "0" when none is stored.
            String driverId = Pref.getValue(ShareCurrentJobActivity.this, "driver_id", "0");
            mUserFunction.getSharingBookRideDetails(driverId, new AsyncHttpResponseHandler() {
                @Override
                public void onSuccess(int status_code, Header[] headers, byte[] responseBody) {
                    try {
                        JSONObject mJsonResponse = new JSONObject(new String(responseBody));
                        showErrorLog("call onSuccess response=>" + mJsonResponse.toString());
                        int status = mJsonResponse.optInt("status");
                        if (status == 1) {
                            GetSharingBookRideDetailsModel model = new Gson().fromJson(mJsonResponse.toString(), GetSharingBookRideDetailsModel.class);
                            String json = new Gson().toJson(model);
                            Pref.setValue(activity, "shareRideDetailObject", json);
                            // A sharing trip status of 0 ends the shared job: the driver is reset
                            // and sent to the dashboard, though the model was already saved just
                            // above.
                            if (model.getsharingTripStatus() == 0) {
                                navigateToDashBoard();
                            } else {
                                // Only an exact "SUV" car type selects the five-seat layout; any
                                // other value, for example "Sedan", selects the three-seat one.
                                if (model.getCarType().equals("SUV")) {
                                    FiveSeatShareCurrentJobFragment fragment = new FiveSeatShareCurrentJobFragment(true);
                                    fragment.setArguments(bundle);
                                    // commitAllowingStateLoss lets the replace go through even if
                                    // the network reply arrives after the activity saved its
                                    // state.
                                    getSupportFragmentManager().beginTransaction().replace(R.id.container1, fragment).commitAllowingStateLoss();
                                } else {
                                    ThreeSeatShareCurrentJobFragment fragment = new ThreeSeatShareCurrentJobFragment(true);
                                    fragment.setArguments(bundle);
                                    getSupportFragmentManager().beginTransaction().replace(R.id.container1, fragment).commitAllowingStateLoss();
                                }
                            }
                        } else {
                            // For any status other than 1, the server message is toasted and the
                            // screen closes. If "message" is absent, getString throws, and the
                            // catch below closes the screen without a toast.
                            String message = mJsonResponse.getString("message");
                            Utils.showToast(activity, message);
                            finish();
                        }
                    } catch (Exception e) {
                        // Any exception from parsing the body or building the fragment also ends
                        // in finish(), so a malformed reply closes the screen.
                        e.printStackTrace();
                        finish();
                    }
                }

                @Override
                public void onFailure(int status_code, Header[] headers, byte[] res, Throwable t) {
                    // Shows a full error screen with a retry action. Retry only hides it and
                    // refetches when a connection exists; tapping while still offline does
                    // nothing.
                    Utils.showErrorScreen(activity, Utils.errorStatusMessages(status_code), new Utils.TryAgainCallBack() {
                        @Override
                        public void onTryAgain() {
                            if (mConnectionDetector.isConnectingToInternet()) {
                                Utils.hideErrorScreen(activity);
                                getSharingBookRideDetails();
                            }
                        }
                    });
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                }
            });
        }
    }

    private void showProgress() {
        showErrorLog("showProgress start temp");
        try {
            // Dismiss failures are swallowed so a stale dialog from a destroyed window cannot
            // block creating the new one.
            if (progressDialog != null)
                progressDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            progressDialog = new ProgressDialog(activity);
            progressDialog.setMessage(getResources().getString(R.string.please_wait));
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        showErrorLog("showProgress end temp");
    }

    private void hideProgress() {
        showErrorLog("hideProgress start temp");
        try {
            if (progressDialog != null) {
                // Both calls run inside the try, so an exception from either is printed and
                // ignored.
                progressDialog.hide();
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        showErrorLog("hideProgress end temp");
    }

    private void showErrorLog(String msg) {
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Each new intent replaces the bundle entirely. It is only read by fragments created in a
        // later fetch, and getIntent() still returns the original launching intent.
        bundle = new Bundle();
        bundle.putBoolean("fromGCM", intent.getBooleanExtra("fromGCM", false));
        try {
            // A missing gcm_extra is stored as null; the try only guards against exceptions from
            // reading the extra.
            bundle.putString("gcm_extra", intent.getStringExtra("gcm_extra"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean checkForLocationPermission() {
        // Permission granted returns true. Otherwise, with no rationale pending, the first attempt
        // records first_loc=false and requests permission, while later attempts show the settings
        // dialog. With a rationale pending, it requests directly. Every non-granted path returns
        // false.
        int hasLocationPermission = ContextCompat.checkSelfPermission(ShareCurrentJobActivity.this, Manifest.permission.ACCESS_FINE_LOCATION);
        boolean isFirstTime = Pref.getValue(getApplicationContext(), "first_loc", true);

        if (hasLocationPermission != PackageManager.PERMISSION_GRANTED) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                if (isFirstTime) {
                    Pref.setValue(getApplicationContext(), "first_loc", false);
                    ActivityCompat.requestPermissions(ShareCurrentJobActivity.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_CODE_ASK_PERMISSIONS);
                } else {
                    showMessageOKCancel(getResources().getString(R.string.access_location_msg),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Intent intent = new Intent();
                                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    Uri uri = Uri.parse("package:" + getPackageName());
                                    intent.setData(uri);
                                    startActivity(intent);
                                    // The process exits right after the settings screen is
                                    // launched, so the app restarts from scratch once the driver
                                    // returns.
                                    System.exit(0);
                                }
                            });
                }
                return false;
            }
            ActivityCompat.requestPermissions(ShareCurrentJobActivity.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_CODE_ASK_PERMISSIONS);
            return false;
        } else return true;
    }

    private void showMessageOKCancel(String message, DialogInterface.OnClickListener okListener) {
        new AlertDialog.Builder(ShareCurrentJobActivity.this).setMessage(message).setCancelable(false)
                .setPositiveButton("OK", okListener)
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Cancel stops the app, so the driver cannot stay on this screen without
                        // location access.
                        stopApp();
                    }
                }).create().show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[], @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any outcome other than a granted first result for request code 123, including an empty
        // result array from an interrupted request, shows the toast and stops the app.
        if ((requestCode == REQUEST_CODE_ASK_PERMISSIONS) && grantResults.length > 0 && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {

        } else {
            Utils.showToast(ShareCurrentJobActivity.this, getResources().getString(R.string.location_required_msg));
            stopApp();
        }
    }

    private void stopApp() {
        // The activity finishes at once and the whole process exits 1500 ms later through the
        // main-thread Handler.
        finish();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                System.exit(0);
            }
        }, 1500);

    }

    /*PHASE START HANDLE USER LOGOUT & DELETED*/
    @Override
    public void userLogoutDeleted(int status, String message) {
        // The push token is read before Pref.deleteAll and written back after it, so it survives
        // while all other stored data, including the login flag, is wiped.
        String gcmToken = Pref.getValue(ShareCurrentJobActivity.this, "gcmToken", "");
        Pref.deleteAll(getApplicationContext());
        Pref.setValue(ShareCurrentJobActivity.this, "gcmToken", gcmToken);
        Intent intent = new Intent(getApplicationContext(), SignInActivity.class);
        // Clearing the task ensures that only sign-in remains; this activity also finishes.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();

    }
    /*PHASE END HANDLE USER LOGOUT & DELETED*/

    @Override
    public void onBackPressed() {
        // Back navigation is disabled on this screen
    }

}
