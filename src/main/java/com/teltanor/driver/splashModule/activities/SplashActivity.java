/*
 * Launch screen of a driver app. It holds the start until overlay and location permissions are
 * granted, sets up analytics, location tracking and push-token sync, then chains server calls to
 * decide the next screen. Control runs from onCreate to onResume, or to onActivityResult after a
 * permission screen, then getPartnerDomainList, then checkForIsLoginOrNot. Its delayed task calls
 * fetchDriverValues, which calls fetchSystemValues, for a logged-in driver; a logged-out user goes
 * straight to fetchSystemValues and on to sign-in. Responses are copied into Pref keys and
 * DefaultConfiguration.driverObject, and most failures hide the splash image and call
 * Utils.viewErrorLayout.
 */
package com.teltanor.driver.splashModule.activities;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ComponentCaller;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.location.Location;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.appinvite.AppInvite;
import com.google.android.gms.appinvite.AppInviteInvitationResult;
import com.google.android.gms.appinvite.AppInviteReferral;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.teltanor.driver.R;
import com.teltanor.driver.base.BaseActivity;
import com.teltanor.driver.currentRideModule.fragments.CurrentJobFragment;
import com.teltanor.driver.loginModule.activities.SignInActivity;
import com.teltanor.driver.profileModule.activity.EnrollCabActivity;
import com.teltanor.driver.receiver.AppInstallReceiver;
import com.teltanor.driver.service.FloatingWidgetService;
import com.teltanor.driver.service.LocationUpdateService;
import com.teltanor.driver.splashModule.model.BookingDetails;
import com.teltanor.driver.splashModule.model.DriverObjectEntity;
import com.teltanor.driver.splashModule.model.SystemSpecificConfigModel;
import com.teltanor.driver.utils.ConnectionDetector;
import com.teltanor.driver.utils.Const;
import com.teltanor.driver.utils.DefaultConfiguration;
import com.teltanor.driver.utils.FontUtils;
import com.teltanor.driver.utils.LocationTracker;
import com.teltanor.driver.utils.Pref;
import com.teltanor.driver.utils.UserFunctions;
import com.teltanor.driver.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements UpdateUI to receive location callbacks, which updateUserInterface leaves empty. It
 * implements OnConnectionFailedListener because enableAutoManage in onCreate takes this activity
 * as its failure listener.
 */
public class SplashActivity extends BaseActivity implements LocationTracker.UpdateUI, GoogleApiClient.OnConnectionFailedListener {

    private static final String TAG = "SplashActivity";
    /**
     * Set to this activity in onCreate. showProgress and the onlineStatus == 0 branch of
     * fetchSystemValues read it, so both need onCreate to have run first. Being static, it keeps
     * the last SplashActivity created.
     */
    public static Context context;
    public static int fromSplash;
    /**
     * Online/offline value from the driver config response. It starts at 2, and being static it
     * keeps its last value across instances. fetchSystemValues treats any non-zero value as one
     * branch, so a logged-out start, where fetchDriverValues never runs, takes that branch unless
     * an earlier run stored 0.
     */
    private static int onlineStatus = 2;
    /**
     * Shared by the static showProgress and hideProgress; showProgress dismisses any previous
     * dialog before it creates a new one.
     */
    private static ProgressDialog progressDialog;
    MediaPlayer player;
    Thread thread;
    String driverId;
    /**
     * Matched in onRequestPermissionsResult; a result carrying any other request code takes the
     * denial path there.
     */
    private final int REQUEST_CODE_ASK_PERMISSIONS = 123;
    /**
     * Delay in milliseconds before checkForIsLoginOrNot routes, so the splash stays up about 2
     * seconds after the domain list arrives.
     */
    private int SPLASH_TIME = 2000;
    /**
     * Null until checkForIsLoginOrNot assigns it; fetchDriverValues and setDcoStatus call it.
     */
    private FirebaseAnalytics firebaseAnalytics;
    private ImageView mImgSplashMain;
    /**
     * True only when the build is neither live nor local; when it is false, onCreate writes
     * Const.isLive into the live pref.
     */
    private boolean isShowServerSelection = false;
    private LocationTracker mLocationTracker;
    private UserFunctions mUserFunction;
    /**
     * Static and assigned from the application context in onCreate; getPartnerDomainList,
     * bannerDetail, onResume and onActivityResult all query it.
     */
    private static ConnectionDetector mConnectionDetector;
    private boolean flagDynamic = false;
    private String phoneDisplayLanguage = "";
    private String phoneLanguage = "";
    private GoogleApiClient googleApiClient;
    private AlertDialog mGpsEnableAlertDialog;
    /**
     * Created lazily by setProgressDialog and then reused; hideDialog does nothing while it is
     * null, so the network callbacks can call it before any dialog exists.
     */
    private ProgressDialog mProgressDialog = null;


    /**
     * The tracker is null when location permission was missing in onCreate, so connect is skipped
     * until a later step builds it; onStop mirrors this with disConnect.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (mLocationTracker != null) {
            mLocationTracker.connect();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mLocationTracker != null) {
            mLocationTracker.disConnect();
        }
    }

    /**
     * Only logs. The new intent's extras are not read, and since setIntent is not called,
     * getIntent keeps returning the original intent.
     */
    @Override
    public void onNewIntent(Intent intent, @NonNull ComponentCaller caller) {
        super.onNewIntent(intent, caller);
        Log.e("Log", "Received");
    }

    /**
     * Runs once per instance. It registers the install receiver, starts Firebase, fixes the locale
     * and starts the invite lookup. It then either hands off to the permission screen and returns
     * early, or builds the location tracker and re-sends the push token. Routing itself starts
     * later, in onResume or onActivityResult.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Listens for package-added broadcasts. The receiver is held only in this local variable,
        // so nothing in this class can unregister it later.
        IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
        filter.addDataScheme("package");
        AppInstallReceiver appInstallReceiver = new AppInstallReceiver();
        registerReceiver(appInstallReceiver, filter);
        boolean isInstalled = Utils.isPackageInstalled(this, "com.olacabs.customer");
        try {
            // The four Firebase calls share one try block, so a failure in one skips those after
            // it and start-up goes on without them.
            FirebaseApp.initializeApp(this);
            FirebaseMessaging.getInstance().setAutoInitEnabled(true);
            FirebaseCrashlytics.getInstance().sendUnsentReports();
            FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // get the View from the xml file so that customization can easily applied
        View view = this.findViewById(R.id.splash_layout_main);
        FontUtils.setCustomFont(view, this.getAssets()); // set font here

        mConnectionDetector = ConnectionDetector.getInstance(this.getApplicationContext());
        mUserFunction = UserFunctions.getInstance(this);
        driverId = Pref.getValue(getApplicationContext(), "driver_id", "0");
        this.mImgSplashMain = (ImageView) this.findViewById(R.id.splash_back);

        // Both values come from Locale.getDefault(), which setLocale below does not change, so
        // they record the phone's own setting.
        phoneDisplayLanguage = Locale.getDefault().getDisplayLanguage(); //English
        phoneLanguage = Locale.getDefault().getLanguage();               //en
        SplashActivity.context = SplashActivity.this;

        Pref.setValue(SplashActivity.this, "phone_display_language", phoneDisplayLanguage);
        Pref.setValue(SplashActivity.this, "phone_language", phoneLanguage);
        Pref.setValue(SplashActivity.this, "first_open", true);


        // Only Hindi is kept; every other phone language falls back to English. For example, a
        // phone set to ta gets en resources.
        if (phoneLanguage.equalsIgnoreCase("hi")) {
            setLocale(phoneLanguage);
        } else {
            setLocale("en");
        }

        Pref.setValue(SplashActivity.this, Const.FromSplash, true);
        boolean autoTime = isTimeAutomatic(SplashActivity.this);

        // Manual time clears LocationTracker.firstTime. getPartnerDomainList and the 222 branch of
        // onActivityResult both call checkForIsLoginOrNot only while that flag is true, so while
        // it stays false they never route.
        if (!autoTime) {
            LocationTracker.firstTime = false;
        }

        // enableAutoManage ties the client's connect and disconnect to this activity's lifecycle
        // and reports failures to onConnectionFailed.
        googleApiClient = new GoogleApiClient.Builder(this)
                .enableAutoManage(this, this)
                .addApi(AppInvite.API)
                .build();

        boolean autoLaunchDeepLink = true;
        // With autoLaunchDeepLink true, the library may launch a pending invitation's deep link
        // itself; the callback here only logs the link or its absence.
        AppInvite.AppInviteApi.getInvitation(googleApiClient, this, autoLaunchDeepLink)
                .setResultCallback(new ResultCallback<AppInviteInvitationResult>() {
                    @Override
                    public void onResult(@NonNull AppInviteInvitationResult result) {
                        if (result.getStatus().isSuccess()) {
                            // Extract information from the intent
                            Intent intent = result.getInvitationIntent();
                            String deepLink = AppInviteReferral.getDeepLink(intent);
                            showErrorLog("DEEP::" + deepLink);
                        } else {
                            Log.d(TAG, "Oops, looks like there was no deep link found!");
                        }
                    }
                });

        Const.refreshRides = true;

        isShowServerSelection = !(Const.isLive || Const.isLocal);
        if (!isShowServerSelection) {
            Pref.setValue(this, "live", Const.isLive);
        }

        // Without fine location, the flow moves to ParmissionInfoActivity under request code 222
        // and onCreate returns. The tracker, installer check and device-id sync below are then
        // skipped for this instance, and onActivityResult continues the flow.
        if (!checkForLocationPermission()) {
            thread = new Thread(
                new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Waits 2 seconds on the background thread before launching; if
                            // interrupted, it launches at once instead.
                            Thread.sleep(2000);
                            Intent intent = new Intent(SplashActivity.this, ParmissionInfoActivity.class);
                            startActivityForResult(intent, 222);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                            Intent intent = new Intent(SplashActivity.this, ParmissionInfoActivity.class);
                            startActivityForResult(intent, 222);
                        }
                    }
                });
            thread.start();
            return;
        } else {
            // On Android Q and later, checkForLocationPermission has already built a tracker, and
            // this replaces it. The pref is in seconds: the 15 * 60 default is 900 s, times 1000
            // gives 900000 ms, used as both tracker intervals.
            if (Utils.isGooglePlayServicesAvailable(SplashActivity.this)) {
                int time = Pref.getValue(this, "location_update_time", 15 * 60) * 1000;
                mLocationTracker = LocationTracker.newInstance(this, this, time, time);
            }
        }

        // The stored token is re-sent only when Play services pass the check, the installer is
        // accepted and a driver is logged in. Any other install source skips the sync.
        if (Utils.checkPlayServices(SplashActivity.this)) {
            String regid = Pref.getValue(this, "gcmToken", "");

            boolean isInstalledFromValidSource = verifyInstallerId(this);

            if (isInstalledFromValidSource) {
                boolean isLogin = Pref.getValue(this, "user_login", false);

                if (isLogin) {
                    String driverId = Pref.getValue(this, "driver_id", "");
                    callUpdateDeviceId(regid, driverId);
                }
            }
        }

        boolean autoTime1 = isTimeAutomatic(SplashActivity.this);

        showErrorLog("token :" + Pref.getValue(SplashActivity.this, "gcmToken", ""));

        try {
            String regid = Pref.getValue(SplashActivity.this, "gcmToken", "");
        } catch (Exception e) {
        }
    }

    /**
     * Posts the driver id, token and app version code. On status 1 the token is written to
     * gcmToken, the key it was read from in onCreate. Failures are ignored, and the next start
     * sends it again if the same checks pass.
     */
    public void callUpdateDeviceId(final String regid, String driverId) {
        mUserFunction.updateDriverDeviceId(driverId, regid, Utils.getAppVersionCode(getApplicationContext()), new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int i, Header[] headers, byte[] responseBody) {
                String response = new String(responseBody);
                showErrorLog("callUpdateDeviceId Response=" + response);
                try {
                    JSONObject json = new JSONObject(response);
                    int status = json.optInt("status");
                    if (status == 1) {
                        Pref.setValue(getApplicationContext(), "gcmToken", regid);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {

            }
        });
    }

    /**
     * Returns false when no installer is recorded (null) and when the recorded installer is not
     * one of the two listed packages.
     */
    boolean verifyInstallerId(Context context) {
        // A list with valid installers package name
        List<String> validInstallers = new ArrayList<>(Arrays.asList("com.android.vending", "com.google.android.feedback"));

        // The package name of the app that has installed your app
        String installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());

        // true if your app has been downloaded from Play Store
        return installer != null && validInstallers.contains(installer);
    }

    /**
     * Loads the logged-in driver's config into DefaultConfiguration.driverObject and many Pref
     * keys, pushes its fields to Firebase user properties and restores the current job's map
     * points. It then calls fetchSystemValues if the user is logged in. Each group of writes has
     * its own try block, so one bad field skips only its own group.
     */
    private void fetchDriverValues() {
        String driverId = Pref.getValue(getApplicationContext(), "driver_id", "0");

        mUserFunction.fetchDriverSpecificConfig(driverId, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject responseObject) {
                super.onSuccess(statusCode, headers, responseObject);

                if (responseObject != null) {
                    showErrorLog("fetchDriverSpecificConfig Result==>" + responseObject.toString());
                    // Gson fills only fields whose names match. The object is serialised again and
                    // stored as driverObject, so later reads can rebuild it without the network.
                    DriverObjectEntity driverObjectEntity = new Gson().fromJson(responseObject.toString(), DriverObjectEntity.class);
                    DefaultConfiguration.driverObject = driverObjectEntity;
                    String json = new Gson().toJson(DefaultConfiguration.driverObject);
                    // optInt gives 0 when the key is missing, which sends fetchSystemValues down
                    // its onlineStatus == 0 branch.
                    onlineStatus = responseObject.optInt("onlineOfflineStatus");
                    Pref.setValue(SplashActivity.this, "vendor_id_payment", DefaultConfiguration.driverObject.getVendorId());
                    Pref.setValue(SplashActivity.this, "driver_name", DefaultConfiguration.driverObject.getDriverName());
                    Pref.setValue(SplashActivity.this, "driverObject", json);

                    // A failure here, including a null firebaseAnalytics, skips only the remaining
                    // user properties; those already set stay set.
                    try {
                        String dcoInJourneyStatus = responseObject.optString("dcoInJourneyStatus");
                        String lastDriverloadtime = responseObject.optString("lastDriverLoadTime");
                        firebaseAnalytics.setUserProperty("isWaitingForReturnset", DefaultConfiguration.driverObject.getIsWaitingForReturnset());
                        firebaseAnalytics.setUserProperty("dcoCarType", DefaultConfiguration.driverObject.getDcoCarType());
                        firebaseAnalytics.setUserProperty("outstandingAmount", DefaultConfiguration.driverObject.getOutstandingAmount());
                        firebaseAnalytics.setUserProperty("carModelId", DefaultConfiguration.driverObject.getCarModelId());
                        firebaseAnalytics.setUserProperty("tripDoneInLast15Day", DefaultConfiguration.driverObject.getTripDoneInLast15Day());
                        firebaseAnalytics.setUserProperty("currentCity", DefaultConfiguration.driverObject.getCurrentCity());
                        firebaseAnalytics.setUserProperty("lastLoginDate", DefaultConfiguration.driverObject.getLastLoginDate());
                        firebaseAnalytics.setUserProperty("driverStatus", String.valueOf(DefaultConfiguration.driverObject.getDriverStatus()));
                        firebaseAnalytics.setUserProperty("driverImageUrl", String.valueOf(DefaultConfiguration.driverObject.getDriverImageUrl()));
                        firebaseAnalytics.setUserProperty("dcoInJourneyStatus", dcoInJourneyStatus);
                        firebaseAnalytics.setUserProperty("contactUploaded", String.valueOf(DefaultConfiguration.driverObject.getContactUploaded()));
                        firebaseAnalytics.setUserProperty("homeLinkCities", String.valueOf(DefaultConfiguration.driverObject.getHomeLinkCities()));
                        firebaseAnalytics.setUserProperty("totalLateBooking", DefaultConfiguration.driverObject.getTotalLateBooking());
                        firebaseAnalytics.setUserProperty("documentStatus", DefaultConfiguration.driverObject.getDocumentStatus());
                        firebaseAnalytics.setUserProperty("ner", DefaultConfiguration.driverObject.getNer());
                        firebaseAnalytics.setUserProperty("totalCompletedBooking", DefaultConfiguration.driverObject.getTotalCompletedBooking());
                        firebaseAnalytics.setUserProperty("totalUnassignCount", DefaultConfiguration.driverObject.getTotalUnassignCount());
                        firebaseAnalytics.setUserProperty("lastDriverLoadTime", lastDriverloadtime);
                        firebaseAnalytics.setUserProperty("lastDriverLoadTime", DefaultConfiguration.driverObject.getTotalAppNonCompliance());
                        firebaseAnalytics.setUserProperty("driverId", DefaultConfiguration.driverObject.getDriverId());
                        firebaseAnalytics.setUserProperty("dcoStatus", String.valueOf(DefaultConfiguration.driverObject.getDcoStatus()));
                        firebaseAnalytics.setUserProperty("serverBookingDelayTime", String.valueOf(DefaultConfiguration.driverObject.getServerBookingDelayTime()));
                        firebaseAnalytics.setUserProperty("isPratham", String.valueOf(DefaultConfiguration.driverObject.getIsPratham()));
                        firebaseAnalytics.setUserProperty("driverPhoneNo", String.valueOf(DefaultConfiguration.driverObject.getDriverPhoneNo()));
                        firebaseAnalytics.setUserProperty("customerCancelledCount", String.valueOf(DefaultConfiguration.driverObject.getCustomerCancelledCount()));
                        firebaseAnalytics.setUserProperty("driverName", DefaultConfiguration.driverObject.getDriverName());
                        firebaseAnalytics.setUserProperty("NER", DefaultConfiguration.driverObject.getNer());
                        firebaseAnalytics.setUserProperty("NER", DefaultConfiguration.driverObject.getNer());
                        firebaseAnalytics.setUserProperty("currentJobDetail", String.valueOf(DefaultConfiguration.driverObject.getCurrentJobDetail()));
                        firebaseAnalytics.setUserProperty("driverHomeCity", DefaultConfiguration.driverObject.getDriverHomeCity());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Integer.valueOf on carModelId throws NumberFormatException for non-numeric
                    // or null text, and a null driver object throws NullPointerException. Either
                    // way isPratham is forced to 0, and prefs written before the failing line stay
                    // as written.
                    try {
                        Pref.setValue(SplashActivity.this, "dcoStatus", DefaultConfiguration.driverObject.getDcoStatus());
                        Pref.setValue(SplashActivity.this, Const.PREF_DOC_STATUS, String.valueOf(DefaultConfiguration.driverObject.getDocumentStatus()));
                        Pref.setValue(SplashActivity.this, "car_type", DefaultConfiguration.driverObject.getDcoCarType());
                        Pref.setValue(SplashActivity.this, "carModelId", Integer.valueOf(DefaultConfiguration.driverObject.getCarModelId()).intValue());
                        Pref.setValue(SplashActivity.this, "isPratham", DefaultConfiguration.driverObject.getIsPratham());
                        int dcoStatusPref = Pref.getValue(SplashActivity.this, "dcoStatus", 0);
                    } catch (NumberFormatException e) {
                        Pref.setValue(SplashActivity.this, "isPratham", 0);
                        e.printStackTrace();
                    } catch (NullPointerException e) {
                        Pref.setValue(SplashActivity.this, "isPratham", 0);
                        e.printStackTrace();
                    }

                    // homeLinkCities is stored as Gson JSON text, so readers of homeLinkedCity
                    // must parse it back.
                    try {
                        Pref.setValue(SplashActivity.this, "dco disp id", DefaultConfiguration.driverObject.getDcoId());
                        Pref.setValue(SplashActivity.this, "dco disp ner", DefaultConfiguration.driverObject.getNer());
                        String cities = new Gson().toJson(DefaultConfiguration.driverObject.getHomeLinkCities());

                        Pref.setValue(SplashActivity.this, "homeLinkedCity", cities);
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }

                    try {
                        // A job is restored only when driverStatus is non-zero and a job is
                        // attached. The status is then forced to 2 in the shared object, and
                        // fetchSystemValues reads that status to pick the assigned location
                        // interval.
                        if (DefaultConfiguration.driverObject.getDriverStatus() != 0 && DefaultConfiguration.driverObject.getCurrentJobDetail() != null) {
                            DefaultConfiguration.driverObject.setDriverStatus(2);

                            BookingDetails.BookingDetailEntity bookingDetailObject = DefaultConfiguration.driverObject.getCurrentJobDetail();
                            DefaultConfiguration.driverObject.setCurrentJobDetail(bookingDetailObject);
                            try {
                                Pref.setValue(SplashActivity.this, "map_pickup_lati", String.valueOf(DefaultConfiguration.driverObject.getCurrentJobDetail().getPickupCityLat()));
                                Pref.setValue(SplashActivity.this, "map_pickup_longi", String.valueOf(DefaultConfiguration.driverObject.getCurrentJobDetail().getPickupCityLong()));
                                // Drop coordinates are stored only when their text is longer than
                                // one character. A value printing as 28.6 (four characters) is
                                // stored; text of length 0 or 1 is skipped, leaving any earlier
                                // drop prefs in place.
                                if (String.valueOf(DefaultConfiguration.driverObject.getCurrentJobDetail().getDropCityLat()).length() > 1) {
                                    Pref.setValue(SplashActivity.this, "map_drop_lati", String.valueOf(DefaultConfiguration.driverObject.getCurrentJobDetail().getDropCityLat()));
                                    Pref.setValue(SplashActivity.this, "map_drop_longi", String.valueOf(DefaultConfiguration.driverObject.getCurrentJobDetail().getDropCityLong()));
                                }
                                // A booking status that is not an integer throws
                                // NumberFormatException. The inner catch takes only
                                // NullPointerException, so it reaches the outer Exception catch
                                // and shows the error layout, while the rest of this callback
                                // still runs.
                                CurrentJobFragment.mapBookingStatus = Integer.parseInt(DefaultConfiguration.driverObject.getCurrentJobDetail().getBookingStatus());
                            } catch (NullPointerException e) {
                                e.printStackTrace();
                            }
                        }
                    } catch (NullPointerException e) {
                        mImgSplashMain.setVisibility(View.GONE);
                        Utils.viewErrorLayout(SplashActivity.this);
                    } catch (Exception e) {
                        mImgSplashMain.setVisibility(View.GONE);
                        Utils.viewErrorLayout(SplashActivity.this);
                    }
                    // Both keys receive the driver response; fetchSystemValues overwrites
                    // system_specific_config with its own response when it parses successfully.
                    Pref.setValue(SplashActivity.this, "driver_specific_config", responseObject.toString());
                    Pref.setValue(SplashActivity.this, "system_specific_config", responseObject.toString());
                    Pref.setValue(SplashActivity.this, "homeCity", DefaultConfiguration.driverObject.getDriverHomeCity());
                    // Fixed at 6 here rather than taken from the response.
                    Pref.setValue(SplashActivity.this, "serverBookingDelayTime", 6);
                    Pref.setValue(SplashActivity.this, "isWaitingforReturnset", DefaultConfiguration.driverObject.getIsWaitingForReturnset());
                    Pref.setValue(getApplicationContext(), "driver_city", DefaultConfiguration.driverObject.getCurrentCity());
                    showErrorLog("IS_WAITING_FOR_RETURNSET:::::::" + String.valueOf(Pref.getValue(SplashActivity.this, "isWaitingforReturnset", 0)));
                    // A logged-in user reaches fetchSystemValues from here even when the job block
                    // above has already shown the error layout.
                    boolean isLogin = Pref.getValue(SplashActivity.this, "user_login", false);
                    if (isLogin) {
                        fetchSystemValues();
                    }
                    showErrorLog("SPLASH>>>" + String.valueOf(DefaultConfiguration.driverObject.getDriverStatus()));
                } else {
                    hideDialog();
                    mImgSplashMain.setVisibility(View.GONE);
                    Utils.viewErrorLayout(SplashActivity.this);
                }
                // Runs after either branch; hideDialog does nothing when no dialog is showing.
                hideDialog();
            }

            // Called when the body does not parse as a JSON object; handled the same way as a
            // failure.
            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                super.onSuccess(statusCode, headers, responseString);
                hideDialog();
                mImgSplashMain.setVisibility(View.GONE);
                Utils.viewErrorLayout(SplashActivity.this);
            }

            // Both failure overloads behave the same: hide the dialog, hide the splash image and
            // show the error layout, with no retry.
            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                super.onFailure(statusCode, headers, throwable, errorResponse);
                hideDialog();
                mImgSplashMain.setVisibility(View.GONE);
                Utils.viewErrorLayout(SplashActivity.this);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String res, Throwable throwable) {
                super.onFailure(statusCode, headers, res, throwable);
                hideDialog();
                mImgSplashMain.setVisibility(View.GONE);
                Utils.viewErrorLayout(SplashActivity.this);
            }
        });
    }

    /**
     * First network step of each routing pass. The domain list must return status 1 before
     * routing. It is cached under Const.PREF_DOMAIN_LIST, which the 222 branch of onActivityResult
     * checks before requesting the banner.
     */
    private void getPartnerDomainList() {
        mUserFunction.getDomainList(new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                try {
                    String response = new String(bytes);
                    JSONObject jsonResponse = new JSONObject(response);
                    showErrorLog("getDomainList response=>" + jsonResponse.toString());
                    int status = jsonResponse.optInt("status");

                    if (status == 1) {
                        Pref.setValue(SplashActivity.this, Const.PREF_DOMAIN_LIST, jsonResponse.toString());

                        // Connectivity is checked again after the response; a lost connection
                        // closes the app through stopApp.
                        if (mConnectionDetector.isConnectingToInternet()) {
                            Pref.setValue(SplashActivity.this, "live", true);
                            // All three login branches make the same checkForIsLoginOrNot call;
                            // the choice by login_type happens inside it after the delay.
                            if (LocationTracker.firstTime) {
                                boolean isLogin = Pref.getValue(SplashActivity.this.getApplicationContext(), "user_login", false);
                                if (isLogin) {
                                    int type = Pref.getValue(SplashActivity.this.getApplicationContext(), "login_type", 0);
                                    if (type == 1) {
                                        String driverId = Pref.getValue(SplashActivity.this.getApplicationContext(), "driver_id", "0");
                                        checkForIsLoginOrNot();
                                    } else {
                                        checkForIsLoginOrNot();
                                    }
                                } else {
                                    checkForIsLoginOrNot();
                                }

                                // The banner is requested only while no image URL is cached, so
                                // once one is stored, later starts skip the request.
                                String imgUrl = Pref.getValue(SplashActivity.this, Const.imgUrl, "");
                                if (imgUrl == null || imgUrl.equals("") || imgUrl.isEmpty()) {
                                    bannerDetail();
                                }
                            }

                        } else {
                            Utils.showToast(SplashActivity.this, "Internet connection problem, try again");
                            stopApp();
                        }
                    } else {
                        // A status other than 1 shows the server's message and leaves the user on
                        // the splash, with no retry.
                        String msg = jsonResponse.optString("message");
                        Utils.showToast(SplashActivity.this, msg);
                    }
                } catch (Exception e) {
                    // Any parse or runtime error in this callback, including one thrown
                    // synchronously by the routing calls, ends in the same generic toast.
                    Utils.showToast(SplashActivity.this, "something went wrong");
                }
            }

            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                Utils.showToast(SplashActivity.this, "something went wrong");
            }
        });
    }

    /**
     * Maps the numeric status to a label for both the op_status user property and the dco disp
     * status pref. Values other than 0, 1 and 2 change neither. It needs firebaseAnalytics to be
     * set already.
     */
    private void setDcoStatus(int dcoStatusPref) {
        switch (dcoStatusPref) {
            case 0:
                firebaseAnalytics.setUserProperty("op_status", "Disable");
                Pref.setValue(SplashActivity.this, "dco disp status", "Disable");
                break;
            case 1:
                firebaseAnalytics.setUserProperty("op_status", "Active");
                Pref.setValue(SplashActivity.this, "dco disp status", "Active");
                break;
            case 2:
                firebaseAnalytics.setUserProperty("op_status", "Suspend");
                Pref.setValue(SplashActivity.this, "dco disp status", "Suspend");
                break;
        }
    }

    /**
     * setProgressDialog already shows the new dialog, so on first use show is called twice on the
     * same dialog.
     */
    private void showDialog() {
        if (mProgressDialog == null) {
            setProgressDialog();
        }
        mProgressDialog.show();
    }

    private void hideDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * The user can cancel the dialog with Back, but not by touching outside it.
     */
    private void setProgressDialog() {
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setTitle("");
        mProgressDialog.setMessage("Please wait...");
        mProgressDialog.show();
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.setCancelable(true);
    }

    /**
     * Changes the locale of this activity's Resources in place. Only resources looked up after the
     * call use it, so views inflated earlier in onCreate keep their text.
     */
    public void setLocale(String localeName) {
        Locale locale = new Locale(localeName);
        Resources resources = getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();
        configuration.locale = locale;
        resources.updateConfiguration(configuration, displayMetrics);
    }

    /**
     * Runs after onCreate and after every return from another screen, so routing can start again
     * on any resume; isFirst limits it to once. The overlay permission is checked first, and only
     * when it is granted do the location check and the domain-list request run.
     */
    @Override
    protected void onResume() {
        super.onResume();

        // Request code 223 is handled in onActivityResult, which restarts the whole app on
        // RESULT_OK and exits on RESULT_CANCELED.
        if (!isOverlaypermission()) {
            startActivityForResult(new Intent(getApplicationContext(), RequestOverlayPermissionActivity.class),223);
        }else{
            // On Android Q and later this call may also rebuild mLocationTracker, so the tracker
            // started below can be a new instance.
            if (checkForLocationPermission()) {
                Pref.setValue(SplashActivity.this, "first_open", true);
                MyApplication.activityResumed();

                if (mLocationTracker != null) {
                    mLocationTracker.startLocationUpdates();
                }
                if (mConnectionDetector.isConnectingToInternet()) {
                    getPartnerDomainList();
                } else {
                    Utils.showToast(SplashActivity.this, "Internet connection problem, try again");
                    stopApp();
                }
            }
        }
    }

    /**
     * Wraps Settings.canDrawOverlays; the two branches only copy its result.
     */
    private Boolean isOverlaypermission() {
        Boolean isPermissionOK = false;
        if (!Settings.canDrawOverlays(getApplicationContext())) {
            isPermissionOK = false;
        } else {
            isPermissionOK = true;
        }
        return isPermissionOK;
    }

    private void checkForIsLoginOrNot() {
        // Assigned here because fetchDriverValues and setDcoStatus use firebaseAnalytics; the
        // routing choice itself runs SPLASH_TIME (2000 ms) later on the main looper.
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The 222 result and the resume right after it both route; only the first does.
                if (!isFirst) {
                    return;
                }
                isFirst = false;

                // The default of 11 keeps a missing login_type from matching 0. Example: type 0
                // with user_login true opens EnrollCabActivity and finishes; type 1 when logged in
                // fetches driver values; any type when logged out fetches only system values.
                int type = Pref.getValue(SplashActivity.this.getApplicationContext(), "login_type", 11);
                boolean isLogin = Pref.getValue(SplashActivity.this.getApplicationContext(), "user_login", false);
                if (type == 0 && isLogin) {
                    Intent intent = new Intent(SplashActivity.this, EnrollCabActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    if (Pref.getValue(SplashActivity.this.getApplicationContext(), "user_login", false)) {
                        fetchDriverValues();

                    } else {
                        fetchSystemValues();
                    }
                }
            }
        }, SPLASH_TIME);
    }

    /**
     * Per instance, not static. A recreated activity routes again.
     */
    private Boolean isFirst = true;

    /**
     * Records the start time as yyyy-MM-dd HH:mm:ss text so each outcome can report its duration
     * through Utils.fireAPITracker. Only status 1 stores bannerImage under Const.imgUrl. optString
     * stores an empty string when the key is missing, so the banner is requested again on the next
     * start.
     */
    public void bannerDetail() {
        try {
            if (mConnectionDetector.isConnectingToInternet()) {
                Utils.hideProgressBar();
                final Calendar c = Calendar.getInstance();
                final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                final String currentDateandTime1 = dateFormat.format(c.getTime());
                UserFunctions.getInstance(this).bannerDetail(new AsyncHttpResponseHandler() {
                    @Override
                    public void onSuccess(int i, Header[] headers, byte[] bytes) {
                        final String currentDateandTime2 = dateFormat.format(Calendar.getInstance().getTime());
                        Utils.fireAPITracker(SplashActivity.this, "bannerDetail", "Success", Utils.calcTimeDifference(currentDateandTime1, currentDateandTime2));
                        try {
                            String response = new String(bytes);
                            showErrorLog("bannerDetail onSuccess response=>" + response);
                            Utils.hideProgressBar();
                            JSONObject json = new JSONObject(response);
                            int status = json.optInt("status");
                            if (status == 1) {
                                try {
                                    Pref.setValue(SplashActivity.this, Const.imgUrl, json.optString("bannerImage"));
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                        Utils.hideProgressBar();
                        final String currentDateandTime2 = dateFormat.format(Calendar.getInstance().getTime());
                        Utils.fireAPITracker(SplashActivity.this, "bannerDetail", "Failure", Utils.calcTimeDifference(currentDateandTime1, currentDateandTime2));
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
     * Helper method to get system config
     * */
    private void fetchSystemValues() {

        // Sends the driverId field read in onCreate, not a fresh pref read. Stores the system
        // config, picks the location interval, then stops or starts background location and the
        // floating widget according to onlineStatus and routes on. A logged-out user ends on
        // SignInActivity.
        mUserFunction.fetchSystemSpecificConfig(driverId, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject responseObject) {
                super.onSuccess(statusCode, headers, responseObject);
                try {
                    if (responseObject != null) {
                        showErrorLog("fetchSystemSpecificConfig Result==>" + responseObject.toString());
                        SystemSpecificConfigModel systemSpecificConfigObject = new Gson().fromJson(responseObject.toString(), SystemSpecificConfigModel.class);
                        // Starts as the free interval; the block after the switch may replace it
                        // with the assigned one.
                        Pref.setValue(SplashActivity.this, "location_update_time", systemSpecificConfigObject.getDriverLocationUpdate());
                        Pref.setValue(SplashActivity.this, "assigned_location_update_time", systemSpecificConfigObject.getDriverUpdateLocationIntervalBookingAssign());
                        Pref.setValue(SplashActivity.this, "free_location_update_time", systemSpecificConfigObject.getDriverLocationUpdate());

                        String appTermsCondition = systemSpecificConfigObject.getAppTermsCondition();
                        Pref.setValue(SplashActivity.this, "appTermsCondition", appTermsCondition);
                        Pref.setValue(SplashActivity.this, "appPrivacyPolicy", systemSpecificConfigObject.getAppPrivacyPolicy());


                        Gson gson = new Gson();
                        String onewayNotes = gson.toJson(systemSpecificConfigObject.getOnewayNotes());
                        String outstationNotes = gson.toJson(systemSpecificConfigObject.getOutstaionNotes());
                        String sdrtNotes = gson.toJson(systemSpecificConfigObject.getSdrtNotes());
                        String localNotes = gson.toJson(systemSpecificConfigObject.getLocalNotes());

                        Pref.setValue(SplashActivity.this, "oneway_notes", onewayNotes);
                        Pref.setValue(SplashActivity.this, "outstation_notes", outstationNotes);
                        Pref.setValue(SplashActivity.this, "local_notes", localNotes);
                        Pref.setValue(SplashActivity.this, "sdrt_notes", sdrtNotes);

                        Pref.setValue(SplashActivity.this, "system_specific_config", responseObject.toString());
                        Pref.setValue(SplashActivity.this, "geofence_radius", systemSpecificConfigObject.getGeoFencingBoundary());

                        String sensitivityFactor = String.valueOf(systemSpecificConfigObject.getOnewaySensitivityFactorMinute());
                        Pref.setValue(SplashActivity.this, "onewaySensitivityFactorMinute", String.valueOf(systemSpecificConfigObject.getOnewaySensitivityFactorMinute()));
                        // Reads back the value just stored. Float.valueOf throws on non-numeric
                        // text, which jumps to the outer catch, shows the error layout and skips
                        // all later prefs and routing.
                        String sensitivityFactorValue = Pref.getValue(SplashActivity.this.getApplicationContext(), "onewaySensitivityFactorMinute", "");
                        Float.valueOf(sensitivityFactorValue).floatValue();
                        Pref.setValue(SplashActivity.this, "maxOutstandingAmount", systemSpecificConfigObject.getMaxOutstandingAmount());
                        Pref.setValue(SplashActivity.this, "call_support", systemSpecificConfigObject.getCallSupport());
                        Pref.setValue(SplashActivity.this, "image_max_size", systemSpecificConfigObject.getImageMaxSize());
                        Pref.setValue(SplashActivity.this, "assigned_location_update_time", systemSpecificConfigObject.getDriverUpdateLocationIntervalBookingAssign());
                        Pref.setValue(SplashActivity.this, "free_location_update_time", systemSpecificConfigObject.getDriverLocationUpdate());

                        Pref.setValue(SplashActivity.this, "partnerAppVersion", systemSpecificConfigObject.getPartnerAppVersion());
                        Pref.setValue(SplashActivity.this, Const.PREF_LAST_APP_VERSION, systemSpecificConfigObject.getPartnerAppVersion());

                        int locationInterval = Pref.getValue(SplashActivity.this, "assigned_location_update_time", 0);

                        Pref.setValue(SplashActivity.this, "bookingDisplayTime", systemSpecificConfigObject.getBookingDisplayTime());
                        Pref.setValue(SplashActivity.this, "onlinePrepaidBookingFactor", systemSpecificConfigObject.getOnlinePrepaidBookingFactor());
                        Pref.setValue(SplashActivity.this, "maxNDDSValue", systemSpecificConfigObject.getMaxNDDSValue());

                        Pref.setValue(SplashActivity.this, "bookingExpressTimeInterval", systemSpecificConfigObject.getBookingExpressTimeInterval());

                        // Read straight from the JSON rather than from the model; a missing key
                        // gives 0.
                        int distMethodology = responseObject.optInt("distanceMethodology");
                        Pref.setValue(SplashActivity.this, "distanceMethodology", distMethodology);

                        int distMethodologyval = Pref.getValue(SplashActivity.this, "distanceMethodology", 0);

                        // Methodology 1 stores the haversine estimates, and 2 and 3 store the same
                        // plain estimates. Any other value, including 0 for a missing key, leaves
                        // the three arrival-time prefs unchanged.
                        switch (distMethodologyval) {
                            case 1:
                                //distanceMethodology=1 for haversine
                                Pref.setValue(SplashActivity.this, "expressBookingexpectedArrivalTime", String.valueOf(systemSpecificConfigObject.getEadHaversineExpress()));
                                Pref.setValue(SplashActivity.this, "expectedArriavalDuration", String.valueOf(systemSpecificConfigObject.getEadHaversineLocal()));
                                Pref.setValue(SplashActivity.this, "expectedArriavalDuration_Oneway", String.valueOf(systemSpecificConfigObject.getEadHaversineOneway()));
                                break;
                            case 2:
                                Pref.setValue(SplashActivity.this, "expressBookingexpectedArrivalTime", String.valueOf(systemSpecificConfigObject.getExpressBookingexpectedArrivalTime()));
                                Pref.setValue(SplashActivity.this, "expectedArriavalDuration", String.valueOf(systemSpecificConfigObject.getExpectedArriavalDuration()));
                                Pref.setValue(SplashActivity.this, "expectedArriavalDuration_Oneway", String.valueOf(systemSpecificConfigObject.getExpectedArriavalDurationOneway()));
                                break;
                            case 3:
                                Pref.setValue(SplashActivity.this, "expressBookingexpectedArrivalTime", String.valueOf(systemSpecificConfigObject.getExpressBookingexpectedArrivalTime()));
                                Pref.setValue(SplashActivity.this, "expectedArriavalDuration", String.valueOf(systemSpecificConfigObject.getExpectedArriavalDuration()));
                                Pref.setValue(SplashActivity.this, "expectedArriavalDuration_Oneway", String.valueOf(systemSpecificConfigObject.getExpectedArriavalDurationOneway()));
                                break;
                        }

                        // Applies only when both intervals are non-zero. A driver with non-zero
                        // status, such as 2 after a restored job, gets the assigned interval;
                        // status 0 gets the free one. If the driver object is null, the exception
                        // is caught and the free interval stays.
                        if (systemSpecificConfigObject.getDriverUpdateLocationIntervalBookingAssign() != 0 && systemSpecificConfigObject.getDriverLocationUpdate() != 0) {
                            try {
                                if (DefaultConfiguration.driverObject.getDriverStatus() != 0) {
                                    Pref.setValue(SplashActivity.this, "location_update_time", Pref.getValue(SplashActivity.this, "assigned_location_update_time", 0));
                                } else {
                                    Pref.setValue(SplashActivity.this, "location_update_time", Pref.getValue(SplashActivity.this, "free_location_update_time", 0));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        // For a non-zero status, location job 1 and its service are stopped if
                        // running, the floating widget is stopped, buzzerRing is cleared and
                        // dco_online_offline becomes 1 before navigating. Status 0 takes the else
                        // branch, which starts them instead.
                        if (onlineStatus != 0) {
                            try {
                                // Job id 1 is the same id passed to
                                // LocationUpdateService.startLocationJobScheduler in the else
                                // branch.
                                boolean locationStatus = Utils.isJobServiceOn(SplashActivity.this, 1);
                                if (locationStatus) {
                                    try {
                                        stopService(new Intent(SplashActivity.this, LocationUpdateService.class));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    Utils.stopLocationJobSchedular(SplashActivity.this, 1);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            try {
                                stopService(new Intent(SplashActivity.this, FloatingWidgetService.class));
                                Pref.setValue(SplashActivity.this, "buzzerRing", false);
                                Pref.setValue(SplashActivity.this, "dco_online_offline", 1);
                                Utils.navigateAppAccordingToStatus(SplashActivity.this);
                            } catch (Exception e) {
                                // If anything in this branch throws, navigation still happens
                                // unless Const.PREF_UPDATED is already true.
                                boolean isUpdated = Pref.getValue(SplashActivity.this, Const.PREF_UPDATED, false);
                                if (!isUpdated) {
                                    Utils.navigateAppAccordingToStatus(SplashActivity.this);
                                }
                            }
                        } else {
                            try {
                                startService(new Intent(SplashActivity.this, FloatingWidgetService.class));
                                Pref.setValue(SplashActivity.this, "buzzerRing", true);
                                Pref.setValue(SplashActivity.this, "dco_online_offline", 0);

                                // Reads back the buzzerRing value written as true just above, so
                                // the else branch runs only if that pref does not return the value
                                // just set.
                                boolean buzzerPref = Pref.getValue(SplashActivity.this.getApplicationContext(), "buzzerRing", false);
                                if (buzzerPref) {
                                    boolean isLogin = Pref.getValue(SplashActivity.this.getApplicationContext(), "user_login", false);

                                    if (isLogin) {
                                        // Rebuilds the driver from driver_specific_config through
                                        // the static context; for a logged-in user,
                                        // fetchDriverValues wrote this key just before. An empty
                                        // string makes Gson return null, and the
                                        // NullPointerException that follows falls to the catch
                                        // below.
                                        String driverConfig = Pref.getValue(SplashActivity.context, "driver_specific_config", "");
                                        DriverObjectEntity driverEntity = new Gson().fromJson(driverConfig, DriverObjectEntity.class);
                                        int status = driverEntity.getDcoStatus();
                                        String docStatus = driverEntity.getDocumentStatus();
                                        int jobStatus = driverEntity.getDriverStatus();
                                        // Both branches start job 1, so the job-state check has no
                                        // effect; the job starts only when the tracker exists.
                                        if (mLocationTracker != null) {
                                            boolean locationStatus = Utils.isJobServiceOn(SplashActivity.this, 1);
                                            if (!locationStatus) {
                                                LocationUpdateService.startLocationJobScheduler(SplashActivity.this, 1);
                                            } else {
                                                LocationUpdateService.startLocationJobScheduler(SplashActivity.this, 1);
                                            }
                                        }

                                        // Example: dcoStatus 1, document status Pending and driver
                                        // status 0 navigate at once. Any other combination opens
                                        // GetCurrentLocationActivity and finishes this screen.
                                        if (status == 1 && docStatus.equalsIgnoreCase("Pending") && jobStatus == 0) {
                                            Utils.navigateAppAccordingToStatus(SplashActivity.this.getApplicationContext());
                                            GetCurrentLocationActivity.isGetCurrentLocation = false;
                                            Utils.showErrorLog("Inside LOC>>", String.valueOf(GetCurrentLocationActivity.isGetCurrentLocation));
                                        } else {
                                            // Cleared so the timer below can tell whether
                                            // something set PREF_UPDATED during its 30 seconds.
                                            Pref.setValue(SplashActivity.this, Const.PREF_UPDATED, false);
                                            Intent currentLocationIntent = new Intent(SplashActivity.this, GetCurrentLocationActivity.class);
                                            GetCurrentLocationActivity.isGetCurrentLocation = true;
                                            SplashActivity.this.startActivity(currentLocationIntent);
                                            finish();
                                            // Runs for 30000 ms with 1000 ms ticks that do
                                            // nothing. At the end, if PREF_UPDATED is still false,
                                            // it navigates and resets the location flag. The timer
                                            // keeps running after finish, and it navigates with
                                            // the application context.
                                            new CountDownTimer(30 * 1000, 1000) {
                                                @Override
                                                public void onTick(long millisUntilFinished) {

                                                }

                                                @Override
                                                public void onFinish() {
                                                    boolean isUpdated = Pref.getValue(SplashActivity.this, Const.PREF_UPDATED, false);
                                                    if (!isUpdated) {
                                                        Utils.navigateAppAccordingToStatus(SplashActivity.this.getApplicationContext());
                                                        GetCurrentLocationActivity.isGetCurrentLocation = false;
                                                        Utils.showErrorLog("Inside LOC>>", String.valueOf(GetCurrentLocationActivity.isGetCurrentLocation));
                                                    }
                                                }
                                            }.start();
                                        }
                                    }
                                } else {
                                    Utils.navigateAppAccordingToStatus(SplashActivity.this);
                                }
                            } catch (Exception e) {
                                boolean isUpdated = Pref.getValue(SplashActivity.this, Const.PREF_UPDATED, false);
                                if (!isUpdated) {
                                    Utils.navigateAppAccordingToStatus(SplashActivity.this);
                                }
                            }
                        }
                    } else {
                        mImgSplashMain.setVisibility(View.GONE);
                        Utils.viewErrorLayout(SplashActivity.this);
                    }

                    // Runs after either branch, so a logged-out user always ends on SignInActivity
                    // even if navigation was started above.
                    boolean isLogin = Pref.getValue(SplashActivity.this, "user_login", false);
                    if (!isLogin) {
                        Intent intent = new Intent(SplashActivity.this, SignInActivity.class);
                        startActivity(intent);
                        finish();
                    }
                    hideDialog();
                } catch (Exception e) {
                    // Any failure above that was not caught by an inner block ends here with the
                    // error layout.
                    e.printStackTrace();
                    hideDialog();
                    mImgSplashMain.setVisibility(View.GONE);
                    Utils.viewErrorLayout(SplashActivity.this);
                }
            }

            // Called when the body does not parse as a JSON object; handled the same way as a
            // failure.
            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                super.onSuccess(statusCode, headers, responseString);
                hideDialog();
                mImgSplashMain.setVisibility(View.GONE);
                Utils.viewErrorLayout(SplashActivity.this);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                super.onFailure(statusCode, headers, throwable, errorResponse);
                hideDialog();
                mImgSplashMain.setVisibility(View.GONE);
                Utils.viewErrorLayout(SplashActivity.this);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String res, Throwable throwable) {
                super.onFailure(statusCode, headers, res, throwable);
                hideDialog();
                mImgSplashMain.setVisibility(View.GONE);
                Utils.viewErrorLayout(SplashActivity.this);
            }
        });
    }

    /**
     * Finishes first, then exits the process 1500 ms later from the main looper.
     */
    private void stopApp() {
        finish();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                System.exit(0);
            }
        }, 1500);
    }

    /**
     * Pairs with MyApplication.activityResumed, which onResume and onActivityResult call.
     */
    @Override
    protected void onPause() {
        super.onPause();
        MyApplication.activityPaused();
    }

    /**
     * Reads the global automatic-time setting; a missing value defaults to 0, which returns false.
     */
    public static boolean isTimeAutomatic(Context c) {
        return Settings.Global.getInt(c.getContentResolver(), Settings.Global.AUTO_TIME, 0) == 1;
    }

    /**
     * The dialog cannot be cancelled; Cancel closes the app through stopApp, and OK runs the
     * caller's listener.
     */
    private void showMessageOKCancel(String message, DialogInterface.OnClickListener okListener) {
        new androidx.appcompat.app.AlertDialog.Builder(this)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("OK", okListener)
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        stopApp();
                    }
                })
                .create()
                .show();
    }

    /**
     * Returns whether fine location is granted, with side effects. On Android Q and later, a grant
     * also builds mLocationTracker and a denial clears first_loc. Before Q, first_loc is cleared
     * only when no rationale should be shown. Any exception counts as granted.
     */
    @Override
    public boolean checkForLocationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            try {
                if (ActivityCompat.checkSelfPermission(SplashActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    Pref.setValue(getApplicationContext(), "first_loc", false);
                    return false;
                } else {
                    if (Utils.isGooglePlayServicesAvailable(SplashActivity.this)) {
                        int time = Pref.getValue(this, "location_update_time", 15 * 60) * 1000;
                        mLocationTracker = LocationTracker.newInstance(this, this, time, time);
                    }
                }
            } catch (Exception e) {
                return true;
            }
        } else {
            try {
                int permissionCheck = ContextCompat.checkSelfPermission(this,
                        Manifest.permission.ACCESS_FINE_LOCATION);
                if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(this,
                            Manifest.permission.ACCESS_FINE_LOCATION)) {
                        Pref.setValue(getApplicationContext(), "first_loc", false);
                    }
                    return false;
                }
            } catch (Exception e) {
                return true;
            }
        }
        return true;
    }

    /**
     * Only request code 123 with the first result granted builds the tracker. Every other outcome,
     * including results for other request codes, shows a toast and closes the app.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE_ASK_PERMISSIONS && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (Utils.isGooglePlayServicesAvailable(SplashActivity.this)) {
                int time = Pref.getValue(SplashActivity.this, "location_update_time", 15 * 60) * 1000;
                mLocationTracker = LocationTracker.newInstance(SplashActivity.this, SplashActivity.this, time, time);
            }
        } else {
            Utils.showToast(SplashActivity.this, getResources().getString(R.string.location_required_msg));
            stopApp();
        }
    }

    /**
     * Uses the static context, so an onCreate must have run first. Any previous dialog is
     * dismissed first, and failures are only logged.
     */
    public static void showProgress() {
        try {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            progressDialog = new ProgressDialog(SplashActivity.context);
            progressDialog.setMessage("Please wait oneway is detectinf your city");
            progressDialog.setCanceledOnTouchOutside(false);
            if (!progressDialog.isShowing()) {
                progressDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * The reference is kept after dismiss, so the next showProgress dismisses it again before
     * creating a new dialog.
     */
    public static void hideProgress() {
        try {
            if (progressDialog != null) {
                progressDialog.hide();
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends every log line through Utils.showErrorLog with this class's tag.
     */
    private void showErrorLog(String msg) {
        Utils.showErrorLog(TAG, msg);
    }

    /**
     * Location updates arrive here but are not used on this screen.
     */
    @Override
    public void updateUserInterface(Location mCurrentLocation) {
    }

    /**
     * Code 222 with RESULT_OK, when Play services pass the check, repeats the onResume start-up
     * without the domain-list request. It routes directly while LocationTracker.firstTime is set
     * and requests the banner only if a domain list is cached. Code 223 with RESULT_OK relaunches
     * the app in a new task and kills this process.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ((requestCode == 222) && resultCode == Activity.RESULT_OK) {
            if (Utils.isGooglePlayServicesAvailable(SplashActivity.this)) {
                int time = Pref.getValue(this, "location_update_time", 15 * 60) * 1000;
                mLocationTracker = LocationTracker.newInstance(this, this, time, time);
                Pref.setValue(SplashActivity.this, "first_open", true);
                MyApplication.activityResumed();
                if (mLocationTracker != null) {
                    mLocationTracker.startLocationUpdates();
                }
                if (mConnectionDetector.isConnectingToInternet()) {

                    Pref.setValue(SplashActivity.this, "live", true);
                    if (LocationTracker.firstTime) {
                        boolean isLogin = Pref.getValue(SplashActivity.this.getApplicationContext(), "user_login", false);
                        if (isLogin) {
                            int type = Pref.getValue(SplashActivity.this.getApplicationContext(), "login_type", 0);
                            if (type == 1) {
                                String driverId = Pref.getValue(SplashActivity.this.getApplicationContext(), "driver_id", "0");
                                checkForIsLoginOrNot();
                            } else {
                                checkForIsLoginOrNot();
                            }
                        } else {
                            checkForIsLoginOrNot();
                        }

                        String imgUrl = Pref.getValue(SplashActivity.this, Const.imgUrl, "");
                        if (imgUrl == null || imgUrl.equals("") || imgUrl.isEmpty()) {
                            String domainList = Pref.getValue(SplashActivity.context, Const.PREF_DOMAIN_LIST, "");
                            if (!domainList.isEmpty()) {
                                bannerDetail();
                            }
                        }
                    }
                } else {
                    Utils.showToast(SplashActivity.this, "Internet connection problem, try again");
                    stopApp();
                }
            }
        }

        // The else covers every result except 223 with RESULT_OK, so a cancelled 222 permission
        // screen also exits here.
        if ((requestCode == 223) && resultCode == Activity.RESULT_OK) {
            Intent launchIntent = getBaseContext().getPackageManager().getLaunchIntentForPackage(getBaseContext().getPackageName());
            // NEW_TASK with CLEAR_TASK replaces the current task, and the process is killed right
            // after, so the relaunched activity starts in a new process.
            launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(launchIntent);
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(0);
        }else{
            if(resultCode == RESULT_CANCELED) {
                System.exit(0);
            }
        }
    }

    /**
     * Connection failures of the invite client are ignored.
     */
    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }
}
