/*
 * Runs the driver's main screen: a sliding side menu whose rows swap fragments in R.id.container
 * or start other activities, with the first screen picked from the launching intent and later
 * screens from notification intents. onCreate calls initComponents, prepareView, setActionListener
 * and deleteAccount in that order, because each later step uses views and fields the earlier ones
 * bind. onResume refreshes the stored driver state, re-registers the GPS provider receiver,
 * restarts location updates and checks the login and the app version; onPause stops the updates
 * again. Banner ads are loaded only after the consent manager allows requests. Static fields
 * expose the most recent instance and its menu views to static helpers and other classes. Account
 * deletion is a chain: signInDriver, then callOtpVerificationApiFunction, then deleteDCOAccount.
 */
package com.teltanor.driver.dashboardModule.activities;

import android.app.Activity;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.os.Vibrator;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.teltanor.driver.R;
import com.teltanor.driver.adv.GoogleMobileAdsConsentManager;
import com.teltanor.driver.base.BaseActivity;
import com.teltanor.driver.currentRideModule.activities.CurrentJobActivity;
import com.teltanor.driver.dcobiding.fragment.DashboardFragment;
import com.teltanor.driver.fare.FareUpdateViaDeepLinkActivity;
import com.teltanor.driver.loginModule.activities.SignInActivity;
import com.teltanor.driver.paymentModule.activities.PaymentModeActivity;
import com.teltanor.driver.paymentModule.activities.UrgentPaymentRequestActivity;
import com.teltanor.driver.paymentModule.fragments.OnewayTransactionHistoryDetail;
import com.teltanor.driver.paymentModule.fragments.RejectedPaymentHistoryFragment;
import com.teltanor.driver.paymentModule.fragments.OnlineTransactionHistoryFragment;
import com.teltanor.driver.paymentModule.fragments.TransactionHistoryFragment;
import com.teltanor.driver.profileModule.activity.ProfileActivity;
import com.teltanor.driver.profileModule.fragmnets.PerformanceFragment;
import com.teltanor.driver.receiver.GPSCheck;
import com.teltanor.driver.rideModule.fragment.MyTripPastRideFragment;
import com.teltanor.driver.rideModule.fragment.OnewayRideDetailFragment;
import com.teltanor.driver.rideModule.fragment.RideDetailFragment;
import com.teltanor.driver.rideModule.fragment.RideListingFragment;
import com.teltanor.driver.service.LocationUpdateService;
import com.teltanor.driver.shareModule.fragments.SharingFragment;
import com.teltanor.driver.splashModule.activities.MyApplication;
import com.teltanor.driver.splashModule.activities.SplashActivity;
import com.teltanor.driver.splashModule.fragments.AboutUsFragment;
import com.teltanor.driver.splashModule.model.DriverObjectEntity;
import com.teltanor.driver.utils.AppSignatureHashHelper;
import com.teltanor.driver.utils.ConnectionDetector;
import com.teltanor.driver.utils.Const;
import com.teltanor.driver.utils.DefaultConfiguration;
import com.teltanor.driver.utils.FontUtils;
import com.teltanor.driver.utils.LocationTracker;
import com.teltanor.driver.utils.Pref;
import com.teltanor.driver.utils.UserFunctions;
import com.teltanor.driver.utils.UserLogoutDeletedListener;
import com.teltanor.driver.utils.Utils;
import com.teltanor.driver.views.AnimatingLinearLayout;
import com.teltanor.driver.views.ResideLayout;
import com.teltanor.driver.waitlisted.DCOWaitlistedFragment;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Handles clicks for every side-menu row, takes location fixes from LocationTracker through
 * updateUserInterface, and takes the logout callback through userLogoutDeleted. Many fields are
 * static, so a newer instance overwrites the values an older one set, and static helpers act on
 * the views of whichever instance ran onCreate last.
 */
public class DashBoardActivity extends BaseActivity implements View.OnClickListener, LocationTracker.UpdateUI, UserLogoutDeletedListener {
    /**
     * Request code passed to requestPermissions for fine location. onRequestPermissionsResult only
     * starts tracking when a result with this code grants the first permission; any other result
     * takes the toast and stopApp path.
     */
    private static final int REQUEST_CODE_ASK_PERMISSIONS = 123;
    PowerManager.WakeLock wake;
    /**
     * Released in onPause and onResume inside try blocks that swallow any exception, so an unheld
     * or null lock has no effect there.
     */
    PowerManager.WakeLock wl;
    /**
     * Shared network helper, set in onCreate; the partner-device, sign-in, OTP and delete-account
     * calls all go through it.
     */
    public static UserFunctions mUserFunction;
    private static final String TAG = "DashBoardActivity";
    /**
     * noti_type value that makes onNewIntent open ProfileActivity and finish this screen.
     */
    public static final String NOTI_KEY_DCO_NOT_APPROVED = "section_not_approved";
    /**
     * Intent extra key for the pickup latitude; prepareView reads it with a 0.0 default and copies
     * it into the listing fragment's arguments under the same key.
     */
    public static final String PICKUP_LATI = "bookingPickupLatitude";
    public static final String PICKUP_LONGI = "bookingPickupLongitude";
    /**
     * Starts as "3". prepareView and onResume treat a stored value of "3" or an empty one as
     * missing and fall back to the stored mobile number.
     */
    private String customerDisplayId = "3";
    /**
     * Shared connectivity helper; network calls and retry callbacks check it before sending
     * anything.
     */
    public static ConnectionDetector mConnectionDetector;
    /**
     * Static menu rows bound in initializeDriverMenu. visibleMenusForDriver toggles them without
     * an instance, so they always belong to the latest instance that ran onCreate.
     */
    public static LinearLayout mHomeLin, mMyPastLin, mDashBoardLin, mWaitlistedLin;

    /**
     * Last document status read from preferences under Const.PREF_DOC_STATUS.
     * visibleMenusForDriver compares it with "Pending" and "Suspend", ignoring case.
     */
    public static String documentStatus = "";
    /**
     * Marks a listing or detail opened from a notification. Back on the listing then goes to a
     * fresh dashboard instead of popping, and that back step sets it to false again.
     */
    public static Boolean fromNotification = false;
    /**
     * One-shot display request. onCreate acts on "Booking_Buzzer_ByPass_NDDS" and prepareView acts
     * on "Booking_Local_Outstation_Display"; each resets it to empty after acting, so the same
     * request is not replayed on the next launch.
     */
    public static String IMMEDIATE_DISPLAY = "";
    public static int openFrom = 0;
    /**
     * Stored "dcoStatus", read in onCreate and on every resume. The value 4 makes onResume force
     * the waitlisted screen, skip the update check, and makes visibleMenusForDriver show only
     * profile and waitlisted for a driver whose isDCO is 1.
     */
    public static int dcostatus;
    /**
     * Static so onResume can unregister the receiver it registered last time before registering a
     * new one; onDestroy unregisters it too.
     */
    public static BroadcastReceiver gpsSwitchStateReceiver;
    public static ImageLoader imageLoader;
    /**
     * Banner image above the content. Menu handlers show or hide it per screen, and the image
     * loader fills it only when a banner URL is stored.
     */
    public static ImageView imgBanner;
    private String imgUrl;
    private TextView mUserName;
    private TextView mAboutUs;
    /**
     * The dashboard fragment created at the end of prepareView receives this static field as its
     * arguments, not any of the local bundles built in the other branches.
     */
    private static Bundle bundle;
    String displayBookId;
    /**
     * This variable is used to get the customer location
     */
    Double latitude, longitude;
    private static LatLng sourceLocation;
    private static LatLng destinationLocation;
    /**
     * Points at the last created instance; onDestroy clears it only while it still points at the
     * instance being destroyed.
     */
    public static Activity currentActivity;
    public static DashBoardActivity instance;
    private Activity activity;
    String pickupCity, dropCity;
    /**
     * Context used by prepareView and onNewIntent for every preference read during booking
     * routing; onDestroy clears it together with instance.
     */
    private static Context context;
    public static Double distanceKm;
    int tripType;
    /**
     * Created only when fine location is granted and Play services are available, in
     * initComponents or later in onRequestPermissionsResult. Until then it stays null, which is
     * why every lifecycle method checks it first.
     */
    private LocationTracker mLocationTracker;
    public LinearLayout mOutstation_fare;
    public LinearLayout mUrgentPayment;
    public static LinearLayout mTransactionHistoryLin, mPayCommissionLin, mPerformanceLin, mSupportHelp, mProfileLin;

    /**
     * Unit id given to each ad view that loadBanner creates. The layout's own adView, loaded in
     * initComponents, is not assigned this id here.
     */
    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
    /**
     * Created in initComponents; canRequestAds gates every SDK start and banner load, and
     * gatherConsent may call back later.
     */
    private GoogleMobileAdsConsentManager googleMobileAdsConsentManager;
    private FrameLayout adContainerView;
    AdView adView;
    /**
     * Once-guard for MobileAds.initialize. getAndSet(true) returns the old value, so only the
     * first caller sees false and goes on; every later caller sees true.
     */
    private final AtomicBoolean isMobileAdsInitializeCalled = new AtomicBoolean(false);
    String formattedDate;
    /**
     * Set on the first global layout pass of the ad container. initializeMobileAdsSdk loads a
     * banner only when this is already true; otherwise the layout listener does it, because
     * getAdSize needs a measured width.
     */
    private AtomicBoolean initialLayoutComplete = new AtomicBoolean(false);

    /**
     * Sliding menu pane. Menu handlers close it after they act, and onBackPressed closes it before
     * any fragment handling when it is open.
     */
    public static ResideLayout resideLayout;
    /**
     * Holds the mock-location dialog built in showFakeAlertDialog.
     */
    AlertDialog alertDialog = null;
    KeyguardManager.KeyguardLock lock;
    PowerManager powerManager;
    String version = "0";
    /**
     * Filled from the sign-in reply when loginType is 2 and sent with the OTP verification
     * request.
     */
    String vendorId = "";

    /**
     * Builds a fresh adaptive banner each call. The old container banner is destroyed, a new
     * AdView gets the unit id, the container is emptied and refilled, and the size is set before
     * loadAd because the SDK needs both the unit id and the size before a request. The size is
     * read from the container, so calling this before the first layout falls back to the screen
     * width in getAdSize.
     */
    private void loadBanner() {
        // The previous ad view of the container is destroyed before it is replaced; the layout's
        // own banner is left as it is.
        if (adView != null && adView.getParent() == adContainerView) {
            adView.destroy();
        }
        // Create a new ad view.
        adView = new AdView(this);
        adView.setAdUnitId(AD_UNIT_ID);
        // Replace ad container with new ad view.
        adContainerView.removeAllViews();
        adContainerView.addView(adView);

        // Update the size to maintain layout consistency.
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);

        AdRequest adRequest = new AdRequest.Builder().build();

        adView.loadAd(adRequest);
    }

    /**
     * Starts the ads SDK once. A later call returns at once, even when the earlier call came from
     * the block in initComponents that sets the same flag. Without a completed layout, the banner
     * is left to the layout listener in initComponents.
     */
    private void initializeMobileAdsSdk() {
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return;
        }

        // Initialize the Google Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {}
        });

        // Request an ad.
        if (initialLayoutComplete.get()) {
            loadBanner();
        }
    }

    /**
     * Makes the container visible and always requests a new banner. Each menu tap that calls it
     * replaces the current banner, and loadBanner destroys the previous one.
     */
    public void displayBanner() {
        adContainerView.setVisibility(View.VISIBLE);
        loadBanner();
    }
    /**
     * Only hides the container; the loaded ad view stays attached and is not destroyed.
     */
    public void hideBanner() {
        adContainerView.setVisibility(View.GONE);
    }

    /**
     * Converts the container width in pixels to dp for an anchored adaptive size. Example: before
     * layout the width is 0, so the screen width of 1080 px is used; with density 2.75, 1080 /
     * 2.75 = 392.7, which the int cast truncates to 392 dp.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = adContainerView.getWidth();

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        int adWidth = (int) (adWidthPixels / density);

        // Determine the ad size to request, in this case, an anchored adaptive banner ad.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Returns the MD5 digest of the UTF-8 bytes as lowercase hex, 32 characters long, or null for
     * null or empty input and when the algorithm or encoding is not available.
     */
    private static String MD5(String text) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        MessageDigest digest = null;
        try {
            digest = MessageDigest.getInstance("MD5");
            byte[] digestBytes = digest.digest(text.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digestBytes) {
                // Each byte is masked to 0..255 and ORed with 0x100 so the hex text always has
                // three digits; substring(1, 3) keeps the last two. Example: byte 0x0A gives
                // 0x10A, "10a", then "0a"; byte -1 masks to 255, gives 0x1FF, "1ff", then "ff".
                sb.append(Integer.toHexString((b & 0xFF) | 0x100).substring(1, 3));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException ignored) {
        }
        return null;
    }

    /**
     * Returns the Settings.Secure ANDROID_ID for the given context, or an empty string if the
     * lookup throws.
     */
    private static String getDeviceId(Context c) {
        try {
            return Settings.Secure.getString(c.getContentResolver(),
                    Settings.Secure.ANDROID_ID);
        } catch (Exception ignored) {
        }
        return "";
    }

    /**
     * Returns the most recently created dashboard, held in a static field. onDestroy clears it,
     * so it is null once that dashboard is destroyed.
     */
    public static DashBoardActivity getInstance() {
        return instance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // These static fields point at the most recent live instance; static helpers such as
            // visibleMenusForDriver act on its views.
            currentActivity = this;
            context = this;

            instance = this;

            mUserFunction = UserFunctions.getInstance(this);
            mConnectionDetector = ConnectionDetector.getInstance(this);

            setContentView(R.layout.activity_dashboard);
            
            // Keeps the display on for as long as this window is visible.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

            // Read before the menus are set up; 0 is used when nothing is stored.
            dcostatus = Pref.getValue(DashBoardActivity.this, "dcoStatus", 0);
            showErrorLog("inside Dashboard");

            activity = this;
            // The class implements UserLogoutDeletedListener, so this always holds and the
            // listener field always points at this activity.
            if (this instanceof UserLogoutDeletedListener) {
                logoutDeletedListener = this;
            }
            try {
                // A launch carrying COMMON_ALERT opens the alert dialog with the title and body
                // extras. Its OK button later restarts SplashActivity on a cleared task.
                if (getIntent().hasExtra("COMMON_ALERT")){
                    try {
                        showAlertMessage(getIntent().getStringExtra("title"), getIntent().getStringExtra("body"));
                    }catch (Exception ex){
                        ex.printStackTrace();
                    }
                }
            } catch (Exception ignored) {

            }
            // Binds the drawer, banner and ad views, reads the driver object and starts the
            // location tracker; prepareView relies on mUserName, imgBanner and the driver object
            // set here.
            initComponents();

            // Chooses the first fragment, or moves on to CurrentJobActivity, from the launching
            // intent's extras.
            prepareView();

            // Needs the rows bound by initializeDriverMenu; a row that was not found would throw
            // here and end setup through the outer catch.
            setActionListener();
            // Wires the delete-account dialog; the dialog only opens when its drawer entry is
            // tapped.
            deleteAccount();

        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        try {
            // The listing is added on top of whatever prepareView committed, not swapped in for
            // it, and fromNotification is set so that back from the listing goes to a fresh
            // dashboard.
            if (IMMEDIATE_DISPLAY.equalsIgnoreCase("Booking_Buzzer_ByPass_NDDS")) {
                RideListingFragment ride = new RideListingFragment();
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.container, ride, " Frag").commitAllowingStateLoss();
                fromNotification = true;
                IMMEDIATE_DISPLAY = "";
            }
        } catch (Exception x) {

        }
    }

    /**
     * Binds the views, reads the stored driver data and document status, then sets up ads, the
     * banner image and the location tracker. It runs once per onCreate, before prepareView.
     */
    private void initComponents() {
        resideLayout = findViewById(R.id.drawer_layout);
        FontUtils.setCustomFont(resideLayout, getAssets());

        String driverData = Pref.getValue(DashBoardActivity.this, "driverObject", "");
        // Parses the stored driver JSON into the shared DefaultConfiguration.driverObject, which
        // prepareView, onNewIntent, visibleMenusForDriver and the profile menu row all read.
        DefaultConfiguration.driverObject = new Gson().fromJson(driverData, DriverObjectEntity.class);
        documentStatus = Pref.getValue(DashBoardActivity.this,
                Const.PREF_DOC_STATUS, "");
        // Must run before setActionListener, which puts click listeners on the rows bound here.
        initializeDriverMenu();
        mAboutUs = (TextView) findViewById(R.id.nav_drawer_tv_about_us);

        mUserName = (TextView) findViewById(R.id.nav_drawer_tv_username);

        frmContainer = findViewById(R.id.container);

        imgBanner= findViewById(R.id.banner);

        adView = findViewById(R.id.adView);
        adContainerView = findViewById(R.id.ad_view_container);

        // The ad container starts hidden; only displayBanner, called from some menu rows, makes it
        // visible.
        hideBanner();

        // gatherConsent may finish later. The block below, its callback and the immediate check
        // after it can each start the SDK, and the once-guard keeps it to a single start.
        googleMobileAdsConsentManager = new GoogleMobileAdsConsentManager(this);

        // When consent already allows ads, this path starts the SDK and loads the layout's own
        // adView directly. It sets the once-flag, so initializeMobileAdsSdk returns early
        // afterwards and the container banner comes only from the layout listener or
        // displayBanner.
        if (googleMobileAdsConsentManager.canRequestAds()
                && !isMobileAdsInitializeCalled.getAndSet(true)) {
            MobileAds.initialize(this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                }
            });
            AdRequest adRequest = new AdRequest.Builder().build();


            // Load an ad into the AdMob banner view.
            adView.loadAd(adRequest);
        }
        // The callback may run now or after a consent form closes. It logs a consent error but
        // carries on, starting the SDK if requests are now allowed and refreshing the options menu
        // when privacy options are required.
        googleMobileAdsConsentManager.gatherConsent(
                error -> {
                    if (error != null) {
                        // Consent not obtained in current session.
                        Log.w("test======", String.format("%s: %s", error.getErrorCode(), error.getMessage()));
                    }

                    if (googleMobileAdsConsentManager.canRequestAds()) {
                        initializeMobileAdsSdk();
                    }

                    if (googleMobileAdsConsentManager.isPrivacyOptionsRequired()) {
                        // Regenerate the options menu to include a privacy setting.
                        invalidateOptionsMenu();
                    }
                });
        if (googleMobileAdsConsentManager.canRequestAds()) {
            initializeMobileAdsSdk();
        }
        // This listener runs on every layout pass and is never removed. getAndSet runs first, so
        // the flag turns true on the very first pass even when consent is still missing; if
        // consent comes later, initializeMobileAdsSdk sees the flag and loads the banner itself.
        adContainerView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            if (!initialLayoutComplete.getAndSet(true)
                    && googleMobileAdsConsentManager.canRequestAds()) {
                loadBanner();
            }
        });

        try {
            // The banner image stays hidden unless a non-empty URL is stored under Const.imgUrl.
            // With one, it is shown and loaded with memory and disk caching;
            // resetViewBeforeLoading clears the old image first. A null view is caught and
            // ignored.
            imgBanner.setVisibility(View.GONE);
            Pref.getValue(DashBoardActivity.this, Const.imgUrl,"");
            if(Pref.getValue(DashBoardActivity.this, Const.imgUrl,"") != null
                    && !Pref.getValue(DashBoardActivity.this, Const.imgUrl,"").equals("") && !Pref.getValue(DashBoardActivity.this, Const.imgUrl,"").isEmpty()) {
                imgUrl = Pref.getValue(DashBoardActivity.this, Const.imgUrl,"");
                imgBanner.setVisibility(View.VISIBLE);
                imageLoader = ImageLoader.getInstance();
                DisplayImageOptions options = new DisplayImageOptions.Builder().cacheInMemory(true)
                        .cacheOnDisc(true).resetViewBeforeLoading(true)
                        .build();

                try {
                    imageLoader.displayImage(imgUrl,imgBanner,options);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }catch (NullPointerException e){
        }

        // starting location updater (foreground)
        if (checkForLocationPermission() && Utils.isGooglePlayServicesAvailable(DashBoardActivity.this)) {
            // The stored interval is in seconds and is turned into milliseconds, used both as the
            // normal and as the fastest update interval. Example: the default 900 gives 900000 ms,
            // that is 15 minutes.
            int interval = Pref.getValue(DashBoardActivity.this, "location_update_time", 900) * 1000;
            // Both the permission check and the Play services check must pass.
            // checkForLocationPermission may open a permission request or a settings dialog as a
            // side effect, so a grant that comes later creates the tracker in
            // onRequestPermissionsResult instead.
            this.mLocationTracker = LocationTracker.newInstance(this, this, interval, interval);
        }
    }

    /**
     * Initialize Driver Menu
     */
    private void initializeDriverMenu() {
        // initializing left pane menu items when driver mode is visible
        mPayCommissionLin = findViewById(R.id.nav_drawer_lin_pay_commission);
        // Looks up every menu row into the static fields. Past trips, urgent payment and
        // performance start hidden and outstation fare starts visible; visibleMenusForDriver may
        // change these later depending on driver status.
        mTransactionHistoryLin = findViewById(R.id.nav_drawer_lin_transaction_history);
        mHomeLin = findViewById(R.id.nav_drawer_lin_all_rides);
        mDashBoardLin = findViewById(R.id.nav_drawer_lin_home);
        mPerformanceLin = findViewById(R.id.nav_drawer_lin_performance);
        mOutstation_fare = findViewById(R.id.nav_drawer_outstation_fare);
        mUrgentPayment = findViewById(R.id.nav_drawer_urgent_payment);
        mProfileLin = findViewById(R.id.nav_drawer_lin_profile);
        mWaitlistedLin = findViewById(R.id.nav_drawer_lin_waitlisted);
        mMyPastLin = findViewById(R.id.nav_drawer_lin_my_past);
        mMyPastLin.setVisibility(View.GONE);
        mSupportHelp = findViewById(R.id.nav_drawer_lin_support);
        mUrgentPayment.setVisibility(View.GONE);
        mOutstation_fare.setVisibility(View.VISIBLE);
        mPerformanceLin.setVisibility(View.GONE);
    }

    /**
     * Bound in initComponents; fragment transactions name R.id.container directly rather than
     * going through this field.
     */
    private FrameLayout frmContainer;

    /**
     * Prepare view for displaying
     */
    private void prepareView() {
        //get logintype

        loginType = Pref.getValue(this, "login_type", 0);


        // Login type 1 reads the display id and falls back to the mobile number when it is empty
        // or the "3" placeholder; type 2 reads the vendor display id with no fallback here; any
        // other type keeps the current value.
        if (loginType == 1) {
            customerDisplayId = Pref.getValue(this, "customerDisplayId", "0");
            if (!customerDisplayId.isEmpty()) {

                if (customerDisplayId == null || customerDisplayId.equals("3")) {
                    customerDisplayId = Pref.getValue(getApplicationContext(), "user_mobile_no", "0");
                }
            } else {
                customerDisplayId = Pref.getValue(getApplicationContext(), "user_mobile_no", "0");
            }
        } else if (loginType == 2) {
            customerDisplayId = Pref.getValue(this, "vendor_display_id", "0");
        }
        String driverName = "";
        // A missing driver object leaves the name empty instead of failing at this point.
        try {

            driverName = DefaultConfiguration.driverObject.getDriverName();
        } catch (Exception x) {

        }
        mUserName.setText(driverName);

        documentStatus = Pref.getValue(DashBoardActivity.this,
                Const.PREF_DOC_STATUS, "");
        driverName = DefaultConfiguration.driverObject.getDriverName();
        mUserName.setText(driverName);
        // Adds the footer note layout through Utils.
        Utils.addFooterNote(this, R.layout.layout_front_note);
        RideListingFragment rideListingFragment = new RideListingFragment();


        // A cancelled-ride launch plays the cancel beep and shows the cancel dialog, and no
        // fragment is committed. showCancelAlertDialog starts the same beep again when the
        // activity counts as visible, and both tasks write the shared player field.
        if ((getIntent().hasExtra("cancel_ride"))) {
            new BackgroundSound_cancelRide().execute();
            showCancelAlertDialog(getIntent().getStringExtra("book_id"),getIntent().getStringExtra("cancelReason"));
        }
        else if ((getIntent().hasExtra("fromDisplayService"))) {
            // Always true here because the extra was just checked, so back from the listing later
            // returns to the dashboard.
            fromNotification = getIntent().hasExtra("fromDisplayService");

            showErrorLog("inside fromDisplayService");
            displayBookId = getIntent().getStringExtra("displayBookingId");
            pickupCity = getIntent().getStringExtra("pickupCity");
            dropCity = getIntent().getStringExtra("dropoffCity");
            // Both coordinates default to 0.0 when the extras are absent and are passed on
            // unchanged.
            latitude = getIntent().getDoubleExtra(PICKUP_LATI, 0.0);
            longitude = getIntent().getDoubleExtra(PICKUP_LONGI, 0.0);
            double distance = getIntent().getDoubleExtra("distance", 0.0);
            // This local value shadows the field of the same name; only the fragment arguments
            // receive it.
            int tripType = getIntent().getIntExtra("tripType", 0);
            // This local bundle shadows the static field; only this branch's listing fragment gets
            // it.
            Bundle bundle = new Bundle();
            bundle.putString("fromDisplayService", "fromDisplayService");
            bundle.putString("book_id", getIntent().getStringExtra("book_id"));
            bundle.putString("displayBookingId", displayBookId);
            bundle.putString("dropoffCity", dropCity);
            bundle.putString("pickupCity", pickupCity);
            bundle.putDouble("distance", distance);
            bundle.putInt("tripType", tripType);
            bundle.putDouble(PICKUP_LATI, latitude);
            bundle.putDouble(PICKUP_LONGI, longitude);
            // Copied as is, so a launch without the alarm extra passes null under that key.
            bundle.putString(Const.ALARM_REAL_TIME, getIntent().getStringExtra(Const.ALARM_REAL_TIME));
            // isRefresh is forwarded only when the extra is present, so the fragment can tell a
            // missing flag from an empty one.
            if(getIntent().hasExtra("isRefresh")) {
                bundle.putString("isRefresh", getIntent().getStringExtra("isRefresh"));
            }
            try {
                imgBanner.setVisibility(View.VISIBLE);
            } catch (NullPointerException e) {
            }
            // Tagged "home", so the All rides menu handler finds this listing and does not add a
            // second one.
            rideListingFragment.setArguments(bundle);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, rideListingFragment, "home")
                    .commitAllowingStateLoss();

        } else if (((getIntent().hasExtra("instantBooking")))){

            Bundle bundle = new Bundle();
            String bookingId = getIntent().getStringExtra("booking_id");
            bundle.putString("booking_id", bookingId);
            bundle.putString("displayBookingId", bookingId);
            bundle.putString("flashSms", "instantBooking");
            pickupCity = getIntent().getStringExtra("pickupCity");
            dropCity = getIntent().getStringExtra("dropoffCity");
            int tripType = getIntent().getIntExtra("tripType", 0);

            // tripType defaults to 0 when the extra is absent, so a launch without a trip type
            // opens the round-trip detail.
            if (tripType != 1) {
                RideDetailFragment rideDetailFragment = new RideDetailFragment(false);
                rideDetailFragment.setArguments(bundle);
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.container, rideDetailFragment, " Frag").commitAllowingStateLoss();
            }
            else if (Pref.getValue(DashBoardActivity.context,"homeCity","").equals(Pref.getValue(DashBoardActivity.context,"driver_city",""))
                    && pickupCity.equals(Pref.getValue(DashBoardActivity.context,"driver_city",""))) {

                OnewayRideDetailFragment onewayRideDetailFragment = new OnewayRideDetailFragment(false);
                onewayRideDetailFragment.setArguments(bundle);
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.container, onewayRideDetailFragment, " Frag").commitAllowingStateLoss();

            } else if ((pickupCity.equals(Pref.getValue(DashBoardActivity.context, "driver_city", "")))) {


                if (pickupCity.equals(Pref.getValue(DashBoardActivity.context, "driver_city", ""))) {

                    // The return-set test runs only when the stored isWaitingForReturnset flag is
                    // exactly "1"; any other value gives isReturnset "0".
                    if (Pref.getValue(DashBoardActivity.context, "isWaitingForReturnset", "").equals("1")) {

                        try {
                            String homelinkedCity=Pref.getValue(DashBoardActivity.context, "homeLinkedCity","");
                            // The stored homeLinkedCity text is split on commas. The first piece
                            // loses its first two characters and the last piece loses its last
                            // two, then each piece is compared with the drop city. Example:
                            // "xxA,B,Cyy" gives A, B and C. With a single piece both trims apply. A
                            // piece shorter than two characters throws, the catch below swallows
                            // it, and no fragment is committed.
                            String [] linkedCities = homelinkedCity.split(",");
                            String linkedCity = "";

                            for (int x=0;x<linkedCities.length;x++){
                                linkedCity = linkedCities[x];
                                if (x==0) {
                                    linkedCity = linkedCity.substring(2, linkedCity.length());
                                }

                                if (x==linkedCities.length-1) {

                                    linkedCity = linkedCity.substring(0, linkedCity.length()-2);
                                }

                                // The first trimmed piece equal to the drop city commits the
                                // detail with isReturnset "1" and leaves prepareView, so later
                                // pieces and the home-city test are skipped. The value is put into
                                // the bundle after setArguments but before the commit.
                                if (linkedCity.equals(dropCity)) {
                                    OnewayRideDetailFragment onewayRideDetailFragment = new OnewayRideDetailFragment(false);
                                    onewayRideDetailFragment.setArguments(bundle);
                                    showErrorLog("IN CONDI BUNDLE");
                                    showErrorLog("RIDE DETAIL CALLED");
                                    bundle.putString("isReturnset", "1");
                                    getSupportFragmentManager().beginTransaction()
                                            .replace(R.id.container, onewayRideDetailFragment, " Frag").commitAllowingStateLoss();
                                    return;
                                }

                            }
                            // No linked piece matched: a drop in the home city still counts as a
                            // return, so isReturnset is "1"; any other drop gives "0".
                            if (Pref.getValue(DashBoardActivity.context,"homeCity","").equals( dropCity)) {
                                OnewayRideDetailFragment onewayRideDetailFragment = new OnewayRideDetailFragment(false);
                                onewayRideDetailFragment.setArguments(bundle);
                                showErrorLog("IN CONDI BUNDLE");
                                showErrorLog("RIDE DETAIL CALLED");
                                bundle.putString("isReturnset", "1");
                                getSupportFragmentManager().beginTransaction()
                                        .replace(R.id.container, onewayRideDetailFragment, " Frag").commitAllowingStateLoss();
                            }else{
                                OnewayRideDetailFragment onewayRideDetailFragment = new OnewayRideDetailFragment(false);
                                onewayRideDetailFragment.setArguments(bundle);
                                showErrorLog("IN CONDI BUNDLE");
                                showErrorLog("RIDE DETAIL CALLED");
                                bundle.putString("isReturnset", "0");
                                getSupportFragmentManager().beginTransaction()
                                        .replace(R.id.container, onewayRideDetailFragment, " Frag").commitAllowingStateLoss();
                            }


                        }
                        catch (Exception e){
                            e.printStackTrace();
                        }

                    }
                        else{

                            OnewayRideDetailFragment onewayRideDetailFragment = new OnewayRideDetailFragment(false);
                            onewayRideDetailFragment.setArguments(bundle);
                            showErrorLog("IN CONDI BUNDLE");
                            showErrorLog("RIDE DETAIL CALLED");
                        bundle.putString("isReturnset", "0");
                            getSupportFragmentManager().beginTransaction()
                                    .replace(R.id.container, onewayRideDetailFragment, " Frag").commitAllowingStateLoss();
                        }
                } else {

                    OnewayRideDetailFragment onewayRideDetailFragment = new OnewayRideDetailFragment(false);
                    onewayRideDetailFragment.setArguments(bundle);
                    showErrorLog("IN CONDI BUNDLE");
                    showErrorLog("RIDE DETAIL CALLED");
                    getSupportFragmentManager().beginTransaction()
                            .replace(R.id.container, onewayRideDetailFragment, "home").commitAllowingStateLoss();

                }
            } else {

                try {
                    // Pickup outside the driver's current city. The stored linkedCity text must be
                    // a JSON array; text that is not one makes the constructor throw, and the
                    // catch at the end of this branch leaves the container unchanged.
                    String linkedCityJson = Pref.getValue(DashBoardActivity.context, "linkedCity", "");
                    JSONArray jsonArray = new JSONArray(linkedCityJson);

                    // The home city differs from the driver's current city.
                    if(!Pref.getValue(DashBoardActivity.context,"homeCity","").equals( Pref.getValue(DashBoardActivity.context,"driver_city",""))) {

                        boolean isPartnerCityWise = false;

                        for (int i = 0; i < jsonArray.length(); i++) {

                            // The element is compared through Object.equals with the pickup
                            // string, so only string elements can match.
                            if (jsonArray.get(i).equals(pickupCity)) {
                                isPartnerCityWise = true;
                                break;
                            }

                        }

                        // A pickup in a linked partner city opens the one-way detail and applies
                        // the same return-set test as above.
                        if (isPartnerCityWise) {
                            OnewayRideDetailFragment onewayRideDetailFragment = new OnewayRideDetailFragment(false);
                            onewayRideDetailFragment.setArguments(bundle);


                            if (Pref.getValue(DashBoardActivity.context, "isWaitingForReturnset", "").equals("1")) {

                                try {
                                    String homelinkedCity=Pref.getValue(DashBoardActivity.context, "homeLinkedCity","");
                                    String [] linkedCities = homelinkedCity.split(",");
                                    String linkedCity = "";

                                    for (int x=0;x<linkedCities.length;x++){
                                        linkedCity = linkedCities[x];
                                        if (x==0) {
                                            linkedCity = linkedCity.substring(2, linkedCity.length());
                                        }

                                        if (x==linkedCities.length-1) {

                                            linkedCity = linkedCity.substring(0, linkedCity.length()-2);
                                        }

                                        if (linkedCity.equals(dropCity)) {

                                            showErrorLog("IN CONDI BUNDLE");
                                            showErrorLog("RIDE DETAIL CALLED");
                                            bundle.putString("isReturnset", "1");
                                            getSupportFragmentManager().beginTransaction()
                                                    .replace(R.id.container, onewayRideDetailFragment, " Frag").commitAllowingStateLoss();
                                            return;
                                        }

                                    }

                                    // The fragment already has these arguments from its creation
                                    // above; they are set again before the flag is added.
                                    if (Pref.getValue(DashBoardActivity.context, "homeCity", "").equals(dropCity)) {

                                        onewayRideDetailFragment.setArguments(bundle);
                                        showErrorLog("IN CONDI BUNDLE");
                                        showErrorLog("RIDE DETAIL CALLED");
                                        bundle.putString("isReturnset", "1");
                                        getSupportFragmentManager().beginTransaction()
                                                .replace(R.id.container, onewayRideDetailFragment, " Frag").commitAllowingStateLoss();
                                    }else{
                                        onewayRideDetailFragment.setArguments(bundle);
                                        showErrorLog("IN CONDI BUNDLE");
                                        showErrorLog("RIDE DETAIL CALLED");
                                        bundle.putString("isReturnset", "0");
                                        getSupportFragmentManager().beginTransaction()
                                                .replace(R.id.container, onewayRideDetailFragment, " Frag").commitAllowingStateLoss();
                                    }


                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            } else {
                                onewayRideDetailFragment.setArguments(bundle);
                                showErrorLog("IN CONDI BUNDLE");
                                showErrorLog("RIDE DETAIL CALLED");
                                bundle.putString("isReturnset", "0");
                                getSupportFragmentManager().beginTransaction()
                                        .replace(R.id.container, onewayRideDetailFragment, " Frag").commitAllowingStateLoss();
                            }

                        } else {
                            // Pickup neither in the current city nor in a linked city: the same
                            // one-way detail and the same return-set test.
                            OnewayRideDetailFragment onewayRideDetailFragment = new OnewayRideDetailFragment(false);
                            onewayRideDetailFragment.setArguments(bundle);
                            Calendar calendar = Calendar.getInstance();
                            SimpleDateFormat df = new SimpleDateFormat("HH:mm:ss");
                            // The routing time is stored in the formattedDate field as HH:mm:ss,
                            // for example 14:05:09.
                            formattedDate = df.format(calendar.getTime());
                            showErrorLog("IN CONDI BUNDLE");
                            showErrorLog("RIDE DETAIL CALLED1");
                            if (Pref.getValue(DashBoardActivity.context, "isWaitingForReturnset", "").equals("1")) {

                                try {
                                    String homelinkedCity=Pref.getValue(DashBoardActivity.context, "homeLinkedCity","");
                                    String [] linkedCities = homelinkedCity.split(",");
                                    String linkedCity = "";

                                    for (int x=0;x<linkedCities.length;x++){
                                        linkedCity = linkedCities[x];
                                        if (x==0) {
                                            linkedCity = linkedCity.substring(2, linkedCity.length());
                                        }

                                        if (x==linkedCities.length-1) {

                                            linkedCity = linkedCity.substring(0, linkedCity.length()-2);
                                        }

                                        if (linkedCity.equals(dropCity)) {

                                            showErrorLog("IN CONDI BUNDLE");
                                            showErrorLog("RIDE DETAIL CALLED");
                                            bundle.putString("isReturnset", "1");
                                            getSupportFragmentManager().beginTransaction()
                                                    .replace(R.id.container, onewayRideDetailFragment, " Frag").commitAllowingStateLoss();
                                            return;
                                        }

                                    }

                                    if (Pref.getValue(DashBoardActivity.context, "homeCity", "").equals(dropCity)) {
                                        showErrorLog("IN CONDI BUNDLE");
                                        showErrorLog("RIDE DETAIL CALLED");
                                        bundle.putString("isReturnset", "1");
                                        getSupportFragmentManager().beginTransaction()
                                                .replace(R.id.container, onewayRideDetailFragment, " Frag").commitAllowingStateLoss();
                                    }else{
                                        showErrorLog("IN CONDI BUNDLE");
                                        showErrorLog("RIDE DETAIL CALLED");
                                        bundle.putString("isReturnset", "0");
                                        getSupportFragmentManager().beginTransaction()
                                                .replace(R.id.container, onewayRideDetailFragment, " Frag").commitAllowingStateLoss();
                                    }

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            } else {
                                showErrorLog("IN CONDI BUNDLE");
                                showErrorLog("RIDE DETAIL CALLED");
                                bundle.putString("isReturnset", "0");
                                getSupportFragmentManager().beginTransaction()
                                        .replace(R.id.container, onewayRideDetailFragment, " Frag").commitAllowingStateLoss();
                            }
                        }
                    } else {
                        // Home city equals the driver's current city but the pickup is elsewhere:
                        // a linked pickup opens the detail without an isReturnset flag, and any
                        // other pickup runs the return-set test.
                        boolean isPartnerCityWise = false;

                        for (int i = 0; i < jsonArray.length(); i++) {

                            if (jsonArray.get(i).equals(pickupCity)) {
                                isPartnerCityWise = true;
                                break;
                            }

                        }

                        if (isPartnerCityWise) {
                            OnewayRideDetailFragment onewayRideDetailFragment = new OnewayRideDetailFragment(false);
                            onewayRideDetailFragment.setArguments(bundle);
                            showErrorLog("IN CONDI BUNDLE");
                            showErrorLog("RIDE DETAIL CALLED");

                            getSupportFragmentManager().beginTransaction()
                                    .replace(R.id.container, onewayRideDetailFragment, " Frag").commitAllowingStateLoss();

                        } else {
                            OnewayRideDetailFragment onewayRideDetailFragment = new OnewayRideDetailFragment(false);
                            onewayRideDetailFragment.setArguments(bundle);
                            Calendar calendar = Calendar.getInstance();
                            SimpleDateFormat df = new SimpleDateFormat("HH:mm:ss");
                            formattedDate = df.format(calendar.getTime());
                            showErrorLog("IN CONDI BUNDLE");
                            showErrorLog("RIDE DETAIL CALLED1");
                            if (Pref.getValue(DashBoardActivity.context, "isWaitingForReturnset", "").equals("1")) {

                                try {
                                    String homelinkedCity=Pref.getValue(DashBoardActivity.context, "homeLinkedCity","");
                                    String [] linkedCities = homelinkedCity.split(",");
                                    String linkedCity = "";

                                    for (int x=0;x<linkedCities.length;x++){
                                        linkedCity = linkedCities[x];
                                        if (x==0) {
                                            linkedCity = linkedCity.substring(2, linkedCity.length());
                                        }

                                        if (x==linkedCities.length-1) {

                                            linkedCity = linkedCity.substring(0, linkedCity.length()-2);
                                        }

                                        if (linkedCity.equals(dropCity)) {

                                            showErrorLog("IN CONDI BUNDLE");
                                            showErrorLog("RIDE DETAIL CALLED");
                                            bundle.putString("isReturnset", "1");
                                            getSupportFragmentManager().beginTransaction()
                                                    .replace(R.id.container, onewayRideDetailFragment, " Frag").commitAllowingStateLoss();
                                            return;
                                        }

                                    }

                                    if (Pref.getValue(DashBoardActivity.context, "homeCity", "").equals(dropCity)) {
                                        showErrorLog("IN CONDI BUNDLE");
                                        showErrorLog("RIDE DETAIL CALLED");
                                        bundle.putString("isReturnset", "1");
                                        getSupportFragmentManager().beginTransaction()
                                                .replace(R.id.container, onewayRideDetailFragment, " Frag").commitAllowingStateLoss();
                                    }else{
                                        showErrorLog("IN CONDI BUNDLE");
                                        showErrorLog("RIDE DETAIL CALLED");
                                        bundle.putString("isReturnset", "0");
                                        getSupportFragmentManager().beginTransaction()
                                                .replace(R.id.container, onewayRideDetailFragment, " Frag").commitAllowingStateLoss();
                                    }

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            } else {
                                showErrorLog("IN CONDI BUNDLE");
                                showErrorLog("RIDE DETAIL CALLED");
                                bundle.putString("isReturnset", "0");
                                getSupportFragmentManager().beginTransaction()
                                        .replace(R.id.container, onewayRideDetailFragment, " Frag").commitAllowingStateLoss();
                            }
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            // Any driver status other than 0 sends the driver to CurrentJobActivity and closes
            // this screen, so the dashboard is only built for status 0.
            if(DefaultConfiguration.driverObject.getDriverStatus() != 0) {
                Intent intent = new Intent(this, CurrentJobActivity.class);
                startActivity(intent);
                finish();
            }else {
            try {
                // The outstation display request adds RideDetailFragment with no arguments and
                // marks the screen as opened from a notification; the request is then cleared.
                if (IMMEDIATE_DISPLAY.equalsIgnoreCase("Booking_Local_Outstation_Display")) {
                    RideDetailFragment rideDetailFragment = new RideDetailFragment();
                    getSupportFragmentManager().beginTransaction()
                            .add(R.id.container, rideDetailFragment, " Frag").commitAllowingStateLoss();
                    fromNotification = true;
                    IMMEDIATE_DISPLAY = "";
                } else {
                    // The default start screen: the dashboard replaces the container under the
                    // "dashboard" tag, which the home menu handler checks, and the ad banner stays
                    // hidden.
                    DashboardFragment dashboardFragment = new DashboardFragment();
                    dashboardFragment.setArguments(bundle);
                    hideBanner();
                    getSupportFragmentManager().beginTransaction()
                            .replace(R.id.container, dashboardFragment, "dashboard").commitAllowingStateLoss();
                }
            } catch (Exception x) {

            }
        }
        }

    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        try{imgBanner.setVisibility(View.GONE);}catch(Exception e){}
        // Missing extras make getString throw; the catch leaves notiType as an empty string, and
        // no branch below matches it.
        Bundle bundle = intent.getExtras();
        String notiType = "";
        try {
            notiType = bundle.getString("noti_type");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            if (notiType.equalsIgnoreCase("COMMON_ALERT")) {

                try {
                    showAlertMessage(intent.getStringExtra("title"), intent.getStringExtra("body"));
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        } catch (Exception x) {

        }
        // Not-approved documents send the driver to ProfileActivity and close the dashboard.
        if (notiType.equalsIgnoreCase(NOTI_KEY_DCO_NOT_APPROVED)) {
            Intent in = new Intent(DashBoardActivity.this, ProfileActivity.class);
            startActivity(in);
            finish();
        } else if (notiType.equalsIgnoreCase("all_section_approved")) {
            try {
                if (notiType.equalsIgnoreCase("all_section_approved")) {
                    // The listing is tagged "performance", so a later Performance tap finds a
                    // RideListingFragment under that tag, fails its instanceof test and replaces
                    // it.
                    Fragment rideListingFragment = new RideListingFragment();
                    try{imgBanner.setVisibility(View.VISIBLE);}catch(NullPointerException e){}
                    getSupportFragmentManager().beginTransaction()
                            .replace(R.id.container, rideListingFragment, "performance").commitAllowingStateLoss();
                    visibleMenusForDriver(documentStatus);
                }
            } catch (Exception x) {
                x.printStackTrace();
            }
        } else if (notiType.equalsIgnoreCase("newBookingNotification")) {

            if (DefaultConfiguration.driverObject.getDriverStatus() == 0) {

                Bundle fragmentArgs = new Bundle();
                String bookingId = intent.getStringExtra("booking_id");
                fragmentArgs.putString("booking_id", bookingId);
                fragmentArgs.putString("displayBookingId", bookingId);
                fragmentArgs.putString("flashSms", "instantBooking");
                pickupCity = intent.getStringExtra("pickupCity");
                dropCity = intent.getStringExtra("dropoffCity");
                intent.getIntExtra("tripType", 0);

                // Same routing as instantBooking in prepareView, but every fragment gets fragmentArgs,
                // built from the new intent rather than from getIntent().
                if (intent.getIntExtra("tripType", 0) != 1) {
                    RideDetailFragment rideDetailFragment = new RideDetailFragment(false);
                    rideDetailFragment.setArguments(fragmentArgs);
                    getSupportFragmentManager().beginTransaction()
                            .replace(R.id.container, rideDetailFragment, " Frag").commitAllowingStateLoss();
                } else if (Pref.getValue(DashBoardActivity.context,"homeCity","").equals(Pref.getValue(DashBoardActivity.context,"driver_city",""))
                        && pickupCity.equals(Pref.getValue(DashBoardActivity.context,"driver_city",""))) {

                        OnewayRideDetailFragment onewayRideDetailFragment = new OnewayRideDetailFragment(false);
                        onewayRideDetailFragment.setArguments(fragmentArgs);
                        getSupportFragmentManager().beginTransaction()
                                .replace(R.id.container, onewayRideDetailFragment, "home").commitAllowingStateLoss();

                } else if ((pickupCity.equals(Pref.getValue(DashBoardActivity.context, "driver_city", "")))) {


                    if (pickupCity.equals(Pref.getValue(DashBoardActivity.context, "driver_city", ""))) {

                        if (Pref.getValue(DashBoardActivity.context, "isWaitingForReturnset", "").equals("1")) {

                            try {
                                String homelinkedCity=Pref.getValue(DashBoardActivity.context, "homeLinkedCity","");
                                String [] linkedCities = homelinkedCity.split(",");
                                String linkedCity = "";

                                for (int x=0;x<linkedCities.length;x++){
                                    linkedCity = linkedCities[x];
                                    if (x==0) {
                                        linkedCity = linkedCity.substring(2, linkedCity.length());
                                    }

                                    if (x==linkedCities.length-1) {

                                        linkedCity = linkedCity.substring(0, linkedCity.length()-2);
                                    }

                                    if (linkedCity.equals(dropCity)) {
                                        OnewayRideDetailFragment onewayRideDetailFragment = new OnewayRideDetailFragment(false);
                                        onewayRideDetailFragment.setArguments(fragmentArgs);
                                        showErrorLog("IN CONDI BUNDLE");
                                        showErrorLog("RIDE DETAIL CALLED");
                                        fragmentArgs.putString("isReturnset", "1");
                                        getSupportFragmentManager().beginTransaction()
                                                .replace(R.id.container, onewayRideDetailFragment, " Frag").commitAllowingStateLoss();
                                        return;
                                    }

                                }
                                if (Pref.getValue(DashBoardActivity.context,"homeCity","").equals( dropCity)) {
                                    OnewayRideDetailFragment onewayRideDetailFragment = new OnewayRideDetailFragment(false);
                                    onewayRideDetailFragment.setArguments(fragmentArgs);
                                    showErrorLog("IN CONDI BUNDLE");
                                    showErrorLog("RIDE DETAIL CALLED");
                                    fragmentArgs.putString("isReturnset", "1");
                                    getSupportFragmentManager().beginTransaction()
                                            .replace(R.id.container, onewayRideDetailFragment, " Frag").commitAllowingStateLoss();
                                }else{
                                    OnewayRideDetailFragment onewayRideDetailFragment = new OnewayRideDetailFragment(false);
                                    onewayRideDetailFragment.setArguments(fragmentArgs);
                                    showErrorLog("IN CONDI BUNDLE");
                                    showErrorLog("RIDE DETAIL CALLED");
                                    fragmentArgs.putString("isReturnset", "0");
                                    getSupportFragmentManager().beginTransaction()
                                            .replace(R.id.container, onewayRideDetailFragment, " Frag").commitAllowingStateLoss();
                                }


                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        } else {
                            OnewayRideDetailFragment onewayRideDetailFragment = new OnewayRideDetailFragment(false);
                            onewayRideDetailFragment.setArguments(fragmentArgs);
                            showErrorLog("IN CONDI BUNDLE");
                            showErrorLog("RIDE DETAIL CALLED");
                            fragmentArgs.putString("isReturnset", "0");
                            getSupportFragmentManager().beginTransaction()
                                    .replace(R.id.container, onewayRideDetailFragment, " Frag").commitAllowingStateLoss();
                        }
                    } else {
                        OnewayRideDetailFragment onewayRideDetailFragment = new OnewayRideDetailFragment(false);
                        onewayRideDetailFragment.setArguments(fragmentArgs);
                        showErrorLog("IN CONDI BUNDLE");
                        showErrorLog("RIDE DETAIL CALLED");
                        getSupportFragmentManager().beginTransaction()
                                .replace(R.id.container, onewayRideDetailFragment, " Frag").commitAllowingStateLoss();

                    }
                } else {
                    try {
                        String linkedCityJson = Pref.getValue(DashBoardActivity.context, "linkedCity", "");
                        JSONArray jsonArray = new JSONArray(linkedCityJson);

                        // From here the routing matches prepareView's instantBooking branches,
                        // writing isReturnset into fragmentArgs.
                        if(!Pref.getValue(DashBoardActivity.context,"homeCity","").equals( Pref.getValue(DashBoardActivity.context,"driver_city",""))) {

                            boolean isPartnerCityWise = false;

                            for (int i = 0; i < jsonArray.length(); i++) {

                                if (jsonArray.get(i).equals(pickupCity)) {
                                    isPartnerCityWise = true;
                                    break;
                                }

                            }

                            if (isPartnerCityWise) {
                                OnewayRideDetailFragment onewayRideDetailFragment = new OnewayRideDetailFragment(false);
                                onewayRideDetailFragment.setArguments(fragmentArgs);


                                if (Pref.getValue(DashBoardActivity.context, "isWaitingForReturnset", "").equals("1")) {

                                    try {
                                        String homelinkedCity=Pref.getValue(DashBoardActivity.context, "homeLinkedCity","");
                                        String [] linkedCities = homelinkedCity.split(",");
                                        String linkedCity = "";

                                        for (int x=0;x<linkedCities.length;x++){
                                            linkedCity = linkedCities[x];
                                            if (x==0) {
                                                linkedCity = linkedCity.substring(2, linkedCity.length());
                                            }

                                            if (x==linkedCities.length-1) {

                                                linkedCity = linkedCity.substring(0, linkedCity.length()-2);
                                            }

                                            if (linkedCity.equals(dropCity)) {

                                                showErrorLog("IN CONDI BUNDLE");
                                                showErrorLog("RIDE DETAIL CALLED");
                                                fragmentArgs.putString("isReturnset", "1");
                                                getSupportFragmentManager().beginTransaction()
                                                        .replace(R.id.container, onewayRideDetailFragment, " Frag").commitAllowingStateLoss();
                                                return;
                                            }

                                        }

                                        if (Pref.getValue(DashBoardActivity.context, "homeCity", "").equals(dropCity)) {

                                            onewayRideDetailFragment.setArguments(fragmentArgs);
                                            showErrorLog("IN CONDI BUNDLE");
                                            showErrorLog("RIDE DETAIL CALLED");
                                            fragmentArgs.putString("isReturnset", "1");
                                            getSupportFragmentManager().beginTransaction()
                                                    .replace(R.id.container, onewayRideDetailFragment, " Frag").commitAllowingStateLoss();
                                        }else{
                                            onewayRideDetailFragment.setArguments(fragmentArgs);
                                            showErrorLog("IN CONDI BUNDLE");
                                            showErrorLog("RIDE DETAIL CALLED");
                                            fragmentArgs.putString("isReturnset", "0");
                                            getSupportFragmentManager().beginTransaction()
                                                    .replace(R.id.container, onewayRideDetailFragment, " Frag").commitAllowingStateLoss();
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                } else {
                                    onewayRideDetailFragment.setArguments(fragmentArgs);
                                    showErrorLog("IN CONDI BUNDLE");
                                    showErrorLog("RIDE DETAIL CALLED");
                                    fragmentArgs.putString("isReturnset", "0");
                                    getSupportFragmentManager().beginTransaction()
                                            .replace(R.id.container, onewayRideDetailFragment, " Frag").commitAllowingStateLoss();
                                }

                            } else {
                                OnewayRideDetailFragment onewayRideDetailFragment = new OnewayRideDetailFragment(false);
                                onewayRideDetailFragment.setArguments(fragmentArgs);
                                Calendar calendar = Calendar.getInstance();
                                SimpleDateFormat df = new SimpleDateFormat("HH:mm:ss");
                                formattedDate = df.format(calendar.getTime());
                                showErrorLog("IN CONDI BUNDLE");
                                showErrorLog("RIDE DETAIL CALLED1");
                                if (Pref.getValue(DashBoardActivity.context, "isWaitingForReturnset", "").equals("1")) {

                                    try {
                                        String homelinkedCity=Pref.getValue(DashBoardActivity.context, "homeLinkedCity","");
                                        String [] linkedCities = homelinkedCity.split(",");
                                        String linkedCity = "";

                                        for (int x=0;x<linkedCities.length;x++){
                                            linkedCity = linkedCities[x];
                                            if (x==0) {
                                                linkedCity = linkedCity.substring(2, linkedCity.length());
                                            }

                                            if (x==linkedCities.length-1) {

                                                linkedCity = linkedCity.substring(0, linkedCity.length()-2);
                                            }

                                            if (linkedCity.equals(dropCity)) {

                                                showErrorLog("IN CONDI BUNDLE");
                                                showErrorLog("RIDE DETAIL CALLED");
                                                fragmentArgs.putString("isReturnset", "1");
                                                getSupportFragmentManager().beginTransaction()
                                                        .replace(R.id.container, onewayRideDetailFragment, " Frag").commitAllowingStateLoss();
                                                return;
                                            }

                                        }

                                        if (Pref.getValue(DashBoardActivity.context, "homeCity", "").equals(dropCity)) {
                                            showErrorLog("IN CONDI BUNDLE");
                                            showErrorLog("RIDE DETAIL CALLED");
                                            fragmentArgs.putString("isReturnset", "1");
                                            getSupportFragmentManager().beginTransaction()
                                                    .replace(R.id.container, onewayRideDetailFragment, " Frag").commitAllowingStateLoss();
                                        }else{
                                            showErrorLog("IN CONDI BUNDLE");
                                            showErrorLog("RIDE DETAIL CALLED");
                                            fragmentArgs.putString("isReturnset", "0");
                                            getSupportFragmentManager().beginTransaction()
                                                    .replace(R.id.container, onewayRideDetailFragment, " Frag").commitAllowingStateLoss();
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                } else {
                                    showErrorLog("IN CONDI BUNDLE");
                                    showErrorLog("RIDE DETAIL CALLED");
                                    fragmentArgs.putString("isReturnset", "0");
                                    getSupportFragmentManager().beginTransaction()
                                            .replace(R.id.container, onewayRideDetailFragment, " Frag").commitAllowingStateLoss();
                                }
                            }
                        } else {
                            boolean isPartnerCityWise = false;

                            for (int i = 0; i < jsonArray.length(); i++) {

                                if (jsonArray.get(i).equals(pickupCity)) {
                                    isPartnerCityWise = true;
                                    break;
                                }

                            }

                            if (isPartnerCityWise) {
                                OnewayRideDetailFragment onewayRideDetailFragment = new OnewayRideDetailFragment(false);
                                onewayRideDetailFragment.setArguments(fragmentArgs);
                                showErrorLog("IN CONDI BUNDLE");
                                showErrorLog("RIDE DETAIL CALLED");

                                getSupportFragmentManager().beginTransaction()
                                        .replace(R.id.container, onewayRideDetailFragment, " Frag").commitAllowingStateLoss();

                            } else {
                                OnewayRideDetailFragment onewayRideDetailFragment = new OnewayRideDetailFragment(false);
                                onewayRideDetailFragment.setArguments(fragmentArgs);
                                Calendar calendar = Calendar.getInstance();
                                SimpleDateFormat df = new SimpleDateFormat("HH:mm:ss");
                                formattedDate = df.format(calendar.getTime());
                                showErrorLog("IN CONDI BUNDLE");
                                showErrorLog("RIDE DETAIL CALLED1");
                                if (Pref.getValue(DashBoardActivity.context, "isWaitingForReturnset", "").equals("1")) {

                                    try {
                                        String homelinkedCity=Pref.getValue(DashBoardActivity.context, "homeLinkedCity","");
                                        String [] linkedCities = homelinkedCity.split(",");
                                        String linkedCity = "";

                                        for (int x=0;x<linkedCities.length;x++){
                                            linkedCity = linkedCities[x];
                                            if (x==0) {
                                                linkedCity = linkedCity.substring(2, linkedCity.length());
                                            }

                                            if (x==linkedCities.length-1) {

                                                linkedCity = linkedCity.substring(0, linkedCity.length()-2);
                                            }

                                            if (linkedCity.equals(dropCity)) {

                                                showErrorLog("IN CONDI BUNDLE");
                                                showErrorLog("RIDE DETAIL CALLED");
                                                fragmentArgs.putString("isReturnset", "1");
                                                getSupportFragmentManager().beginTransaction()
                                                        .replace(R.id.container, onewayRideDetailFragment, " Frag").commitAllowingStateLoss();
                                                return;
                                            }

                                        }

                                        if (Pref.getValue(DashBoardActivity.context, "homeCity", "").equals(dropCity)) {
                                            showErrorLog("IN CONDI BUNDLE");
                                            showErrorLog("RIDE DETAIL CALLED");
                                            fragmentArgs.putString("isReturnset", "1");
                                            getSupportFragmentManager().beginTransaction()
                                                    .replace(R.id.container, onewayRideDetailFragment, " Frag").commitAllowingStateLoss();
                                        }else{
                                            showErrorLog("IN CONDI BUNDLE");
                                            showErrorLog("RIDE DETAIL CALLED");
                                            fragmentArgs.putString("isReturnset", "0");
                                            getSupportFragmentManager().beginTransaction()
                                                    .replace(R.id.container, onewayRideDetailFragment, " Frag").commitAllowingStateLoss();
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                } else {
                                    showErrorLog("IN CONDI BUNDLE");
                                    showErrorLog("RIDE DETAIL CALLED");
                                    fragmentArgs.putString("isReturnset", "0");
                                    getSupportFragmentManager().beginTransaction()
                                            .replace(R.id.container, onewayRideDetailFragment, " Frag").commitAllowingStateLoss();
                                }
                            }

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            } else {
                Utils.showToast(getApplicationContext(), "Please complete your current ride first");
                Intent in = new Intent(DashBoardActivity.this,SplashActivity.class);
                startActivity(in);
                finish();
            }

        } else if (notiType.equals("transaction_notification")) {
            Bundle fragmentArgs = new Bundle();
            fragmentArgs.putString("from", "from");
            TransactionHistoryFragment paymentFragment = new TransactionHistoryFragment();
            paymentFragment.setArguments(fragmentArgs);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, paymentFragment, "home").commitAllowingStateLoss();
        }
    }



    /**
     * Set listeners
     */
    private void setActionListener() {

        mTransactionHistoryLin.setOnClickListener(this);
        mHomeLin.setOnClickListener(this);
        mDashBoardLin.setOnClickListener(this);
        mProfileLin.setOnClickListener(this);
        mPerformanceLin.setOnClickListener(this);
        mWaitlistedLin.setOnClickListener(this);
        mMyPastLin.setOnClickListener(this);
        mAboutUs.setOnClickListener(this);
        mOutstation_fare.setOnClickListener(this);
        mUrgentPayment.setOnClickListener(this);
        mPayCommissionLin.setOnClickListener(this);
        mSupportHelp.setOnClickListener(this);
        findViewById(R.id.nav_drawer_lin_open_sharing).setOnClickListener(this);
    }

    /**
     * Shows or hides the menu rows of the latest instance according to isDCO, dcostatus and the
     * given document status. Example: isDCO 1, dcostatus 2 and status "Approved" show
     * transactions, rides, home, profile, commission and performance and hide past trips and
     * waitlisted. A NullPointerException from a missing driver object or unbound views is printed
     * and leaves the menus partly updated.
     */
    public static void visibleMenusForDriver(String docStatus) {

        try {
            if (DefaultConfiguration.driverObject.getIsDCO() == 1) {

                // dcoStatus 4 = waitlisted
                if (dcostatus == 4) {
                    mTransactionHistoryLin.setVisibility(View.GONE);
                    mHomeLin.setVisibility(View.GONE);
                    mDashBoardLin.setVisibility(View.GONE);
                    mProfileLin.setVisibility(View.VISIBLE);
                    mMyPastLin.setVisibility(View.GONE);
                    mPayCommissionLin.setVisibility(View.GONE);
                    mWaitlistedLin.setVisibility(View.VISIBLE);
                    mPerformanceLin.setVisibility(View.GONE);
                    mSupportHelp.setVisibility(View.GONE);
                } else {
                    // "Pending" hides the banner image and every row except profile, support and
                    // outstation fare, whose visibility is left as it was.
                    if (docStatus.equalsIgnoreCase("Pending")) {

                        mTransactionHistoryLin.setVisibility(View.GONE);
                        mHomeLin.setVisibility(View.GONE);
                        mDashBoardLin.setVisibility(View.GONE);
                        mMyPastLin.setVisibility(View.GONE);
                        mPerformanceLin.setVisibility(View.GONE);
                        mPayCommissionLin.setVisibility(View.GONE);
                        mWaitlistedLin.setVisibility(View.GONE);
                        imgBanner.setVisibility(View.GONE);

                    } else if (docStatus.equalsIgnoreCase("Suspend")) {
                        mPayCommissionLin.setVisibility(View.VISIBLE);
                        mMyPastLin.setVisibility(View.GONE);
                        mWaitlistedLin.setVisibility(View.GONE);
                        mSupportHelp.setVisibility(View.VISIBLE);
                    } else {
                        mTransactionHistoryLin.setVisibility(View.VISIBLE);
                        mHomeLin.setVisibility(View.VISIBLE);
                        mDashBoardLin.setVisibility(View.VISIBLE);
                        mProfileLin.setVisibility(View.VISIBLE);
                        mMyPastLin.setVisibility(View.GONE);

                        mPayCommissionLin.setVisibility(View.VISIBLE);
                        mWaitlistedLin.setVisibility(View.GONE);
                        mPerformanceLin.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                    // A driver that is not a DCO sees only the profile row among the rows set
                    // here.
                    mTransactionHistoryLin.setVisibility(View.GONE);
                    mHomeLin.setVisibility(View.GONE);
                    mDashBoardLin.setVisibility(View.GONE);
                    mProfileLin.setVisibility(View.VISIBLE);
                    mMyPastLin.setVisibility(View.GONE);
                    mPayCommissionLin.setVisibility(View.GONE);
                    mSupportHelp.setVisibility(View.GONE);
                    mPerformanceLin.setVisibility(View.GONE);
                    mWaitlistedLin.setVisibility(View.GONE);
            }
        } catch (NullPointerException ex) {
            ex.printStackTrace();

        }

    }

    @Override
    public void onClick(View view) {
        Fragment currentFragment=getSupportFragmentManager().findFragmentById(R.id.container);
        if(currentFragment instanceof RideDetailFragment) {
            getSupportFragmentManager().popBackStack();
        }
        if(currentFragment instanceof OnewayRideDetailFragment) {
            getSupportFragmentManager().popBackStack();
        }
        if(currentFragment instanceof RejectedPaymentHistoryFragment) {
            getSupportFragmentManager().popBackStack();
        }
        if(currentFragment instanceof OnlineTransactionHistoryFragment) {
            getSupportFragmentManager().popBackStack();
        }
        if(currentFragment instanceof OnewayTransactionHistoryDetail) {
            getSupportFragmentManager().popBackStack();
        }

        switch (view.getId()) {

            case R.id.nav_drawer_lin_home:

                // The lookup uses the "dashboard" tag, so a tap while the dashboard is showing
                // does not rebuild it.
                Fragment homeFragment = getSupportFragmentManager().findFragmentByTag("dashboard");

                try {
                    // buzzerBusy is set before the player is touched. Only a playing player is
                    // stopped, reset and released, and only then are the buzzer flags and
                    // buzzerBooking cleared. A player that is idle leaves buzzerBusy true, and a
                    // null player throws into the outer catch. The other menu cases repeat this
                    // same step.
                    Const.buzzerBusy = true;
                    if (RideListingFragment.player.isPlaying()) {

                        try {
                            RideListingFragment.player.stop();
                            RideListingFragment.player.reset();
                            RideListingFragment.player.release();
                            showErrorLog("OnCompletionListener 1111:::::" + Const.buzzerPlaying);
                            Const.buzzerBusy = false;
                            Const.buzzerPlaying = false;
                            RideListingFragment.buzzerBooking = "";
                        } catch (Exception ex) {
                        }
                        showErrorLog("OnCompletionListener 1111:::::" + Const.buzzerPlaying);
                        Const.buzzerBusy = false;
                        Const.buzzerPlaying = false;
                        RideListingFragment.buzzerBooking = "";
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

                if(!(homeFragment instanceof DashboardFragment)) {
                    Utils.hideErrorScreen(this);
                    // PAST_OR_FUTURE "2" selects upcoming rides and "1" selects past rides.
                    Const.PAST_OR_FUTURE = "2";
                    try{imgBanner.setVisibility(View.VISIBLE);}catch(NullPointerException e){}
                    // The dashboard shows the image banner but not the ad container.
                    hideBanner();
                    getSupportFragmentManager().beginTransaction()
                            .replace(R.id.container, new DashboardFragment(), "dashboard").commitAllowingStateLoss();
                }

                resideLayout.closePane();
                break;

            case R.id.nav_drawer_urgent_payment:

                startActivity(new Intent(DashBoardActivity.this, UrgentPaymentRequestActivity.class));
                resideLayout.closePane();
                break;
            case R.id.nav_drawer_lin_all_rides:


                Fragment rideListing = getSupportFragmentManager().findFragmentByTag("home");

                try {
                    Const.buzzerBusy = true;
                    if (RideListingFragment.player.isPlaying()) {

                        try {
                            RideListingFragment.player.stop();
                            RideListingFragment.player.reset();
                            RideListingFragment.player.release();
                            showErrorLog("OnCompletionListener 1111:::::" + Const.buzzerPlaying);
                            Const.buzzerBusy = false;
                            Const.buzzerPlaying = false;
                            RideListingFragment.buzzerBooking = "";
                        } catch (Exception ex) {
                        }
                        showErrorLog("OnCompletionListener 1111:::::" + Const.buzzerPlaying);
                        Const.buzzerBusy = false;
                        Const.buzzerPlaying = false;
                        RideListingFragment.buzzerBooking = "";
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                // The ride listing shows both the image banner and a freshly loaded ad banner.
                displayBanner();
                // The listing is added on top under the "home" tag and pushed on the back stack,
                // so the "home" lookup above finds it and repeated taps do not stack listings.
                if(!(rideListing instanceof RideListingFragment)) {
                    Utils.hideErrorScreen(this);
                    Const.PAST_OR_FUTURE = "2";
                    try{imgBanner.setVisibility(View.VISIBLE);}catch(NullPointerException e){}
                    getSupportFragmentManager()
                            .beginTransaction()
                            .add(R.id.container, new RideListingFragment(), "home").addToBackStack(null).commitAllowingStateLoss();
                }

                resideLayout.closePane();
                break;

            case R.id.nav_drawer_lin_my_past:

                // Looked up by the "past" tag, so a second tap does not reload the past trips.
                Fragment myPastTripRideFragment = getSupportFragmentManager().findFragmentByTag("past");

                try {
                    Const.buzzerBusy = true;
                    if (RideListingFragment.player.isPlaying()) {

                        try {
                            RideListingFragment.player.stop();
                            RideListingFragment.player.reset();
                            RideListingFragment.player.release();
                            showErrorLog("OnCompletionListener 1111:::::" + Const.buzzerPlaying);
                            Const.buzzerBusy = false;
                            Const.buzzerPlaying = false;
                            RideListingFragment.buzzerBooking = "";
                        } catch (Exception ex) {
                        }
                        showErrorLog("OnCompletionListener 1111:::::" + Const.buzzerPlaying);
                        Const.buzzerBusy = false;
                        Const.buzzerPlaying = false;
                        RideListingFragment.buzzerBooking = "";
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

                try {
                    imgBanner.setVisibility(View.GONE);
                }catch(NullPointerException e){
                }

                displayBanner();

                if(!(myPastTripRideFragment instanceof MyTripPastRideFragment)) {
                    Utils.hideErrorScreen(this);
                    // PAST_OR_FUTURE "1" marks the past-trip view before the fragment is created.
                    Const.PAST_OR_FUTURE = "1";
                    getSupportFragmentManager().beginTransaction()
                            .replace(R.id.container, new MyTripPastRideFragment(), "past").commitAllowingStateLoss();
                }

                resideLayout.closePane();
                break;
            case R.id.nav_drawer_lin_open_sharing:

                try {
                    Const.buzzerBusy = true;
                    if (RideListingFragment.player.isPlaying()) {

                        try {
                            RideListingFragment.player.stop();
                            RideListingFragment.player.reset();
                            RideListingFragment.player.release();
                            showErrorLog("OnCompletionListener 1111:::::" + Const.buzzerPlaying);
                            Const.buzzerBusy = false;
                            Const.buzzerPlaying = false;
                            RideListingFragment.buzzerBooking = "";
                        } catch (Exception ex) {
                        }
                        showErrorLog("OnCompletionListener 1111:::::" + Const.buzzerPlaying);
                        Const.buzzerBusy = false;
                        Const.buzzerPlaying = false;
                        RideListingFragment.buzzerBooking = "";
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

                try {
                    imgBanner.setVisibility(View.GONE);
                }catch(NullPointerException e){
                }

                displayBanner();

                // Looked up by the "sharing" tag, so a repeat tap keeps the current sharing
                // screen.
                Fragment sharingFragment = getSupportFragmentManager().findFragmentByTag("sharing");

                if(!(sharingFragment instanceof SharingFragment)) {
                    Utils.hideErrorScreen(this);
                    getSupportFragmentManager().beginTransaction()
                            .replace(R.id.container, new SharingFragment(), "sharing").commitAllowingStateLoss();
                }

                resideLayout.closePane();
                break;

            case R.id.nav_drawer_lin_performance:


                Fragment performanceFragment = getSupportFragmentManager().findFragmentByTag("performance");

                try {
                    Const.buzzerBusy = true;
                    if (RideListingFragment.player.isPlaying()) {

                        try {
                            RideListingFragment.player.stop();
                            RideListingFragment.player.reset();
                            RideListingFragment.player.release();
                            showErrorLog("OnCompletionListener 1111:::::" + Const.buzzerPlaying);
                            Const.buzzerBusy = false;
                            Const.buzzerPlaying = false;
                            RideListingFragment.buzzerBooking = "";
                        } catch (Exception ex) {
                        }
                        showErrorLog("OnCompletionListener 1111:::::" + Const.buzzerPlaying);
                        Const.buzzerBusy = false;
                        Const.buzzerPlaying = false;
                        RideListingFragment.buzzerBooking = "";
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

                try {
                    imgBanner.setVisibility(View.GONE);
                }catch(NullPointerException e){
                }

                displayBanner();

                if(!(performanceFragment instanceof PerformanceFragment)) {
                    Utils.hideErrorScreen(this);
                    getSupportFragmentManager().beginTransaction()
                            .replace(R.id.container, new PerformanceFragment(), "performance").commitAllowingStateLoss();
                }

                resideLayout.closePane();
                break;

            // Opens PaymentModeActivity with from set to "Other"; the container is not changed.
            case R.id.nav_drawer_lin_pay_commission:

                try {
                    Const.buzzerBusy = true;
                    if (RideListingFragment.player.isPlaying()) {

                        try {
                            RideListingFragment.player.stop();
                            RideListingFragment.player.reset();
                            RideListingFragment.player.release();
                            showErrorLog("OnCompletionListener 1111:::::" + Const.buzzerPlaying);
                            Const.buzzerBusy = false;
                            Const.buzzerPlaying = false;
                            RideListingFragment.buzzerBooking = "";
                        } catch (Exception ex) {
                        }
                        showErrorLog("OnCompletionListener 1111:::::" + Const.buzzerPlaying);
                        Const.buzzerBusy = false;
                        Const.buzzerPlaying = false;
                        RideListingFragment.buzzerBooking = "";
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

                resideLayout.closePane();
                Intent paycommission = new Intent(DashBoardActivity.this, PaymentModeActivity.class);
                paycommission.putExtra("from", "Other");
                startActivity(paycommission);

                break;
            case R.id.nav_drawer_lin_transaction_history:

                // Looked up by the "transaction" tag; the ad banner is requested before the buzzer
                // is stopped.
                Fragment transactionFragment = getSupportFragmentManager().findFragmentByTag("transaction");

                displayBanner();

                try {
                    Const.buzzerBusy = true;
                    if (RideListingFragment.player.isPlaying()) {

                        try {
                            RideListingFragment.player.stop();
                            RideListingFragment.player.reset();
                            RideListingFragment.player.release();
                            showErrorLog("OnCompletionListener 1111:::::" + Const.buzzerPlaying);
                            Const.buzzerBusy = false;
                            Const.buzzerPlaying = false;
                            RideListingFragment.buzzerBooking = "";
                        } catch (Exception ex) {
                        }
                        showErrorLog("OnCompletionListener 1111:::::" + Const.buzzerPlaying);
                        Const.buzzerBusy = false;
                        Const.buzzerPlaying = false;
                        RideListingFragment.buzzerBooking = "";
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

                try {
                    imgBanner.setVisibility(View.GONE);
                }catch(NullPointerException e){
                }

                if(!(transactionFragment instanceof TransactionHistoryFragment)) {
                    Utils.hideErrorScreen(this);
                    getSupportFragmentManager().beginTransaction()
                            .replace(R.id.container, new TransactionHistoryFragment(), "transaction").commitAllowingStateLoss();
                }

                resideLayout.closePane();
                break;
            case R.id.nav_drawer_lin_profile:

                Fragment profileFragment = getSupportFragmentManager().findFragmentByTag("profile");

                try {
                    Const.buzzerBusy = true;
                    if (RideListingFragment.player.isPlaying()) {

                        try {
                            RideListingFragment.player.stop();
                            RideListingFragment.player.reset();
                            RideListingFragment.player.release();
                            showErrorLog("OnCompletionListener 1111:::::" + Const.buzzerPlaying);
                            Const.buzzerBusy = false;
                            Const.buzzerPlaying = false;
                            RideListingFragment.buzzerBooking = "";
                        } catch (Exception ex) {
                        }
                        showErrorLog("OnCompletionListener 1111:::::" + Const.buzzerPlaying);
                        Const.buzzerBusy = false;
                        Const.buzzerPlaying = false;
                        RideListingFragment.buzzerBooking = "";
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

                try {
                    imgBanner.setVisibility(View.GONE);
                }catch(NullPointerException e){
                }

                // A driver that is not a DCO only gets the pane closed; a DCO opens
                // ProfileActivity.
                if (DefaultConfiguration.driverObject.getIsDCO() == 0) {
                    resideLayout.closePane();
                } else {
                    startActivity(new Intent(DashBoardActivity.this, ProfileActivity.class));
                    resideLayout.closePane();
                }

                break;

            case R.id.nav_drawer_lin_waitlisted:
                Fragment waitlistedFragment = getSupportFragmentManager().findFragmentByTag("waitlisted");

                try {
                    Const.buzzerBusy = true;
                    if (RideListingFragment.player.isPlaying()) {

                        try {
                            RideListingFragment.player.stop();
                            RideListingFragment.player.reset();
                            RideListingFragment.player.release();
                            showErrorLog("OnCompletionListener 1111:::::" + Const.buzzerPlaying);
                            Const.buzzerBusy = false;
                            Const.buzzerPlaying = false;
                            RideListingFragment.buzzerBooking = "";
                        } catch (Exception ex) {
                        }
                        showErrorLog("OnCompletionListener 1111:::::" + Const.buzzerPlaying);
                        Const.buzzerBusy = false;
                        Const.buzzerPlaying = false;
                        RideListingFragment.buzzerBooking = "";
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

                try {
                    imgBanner.setVisibility(View.GONE);
                }catch(NullPointerException e){
                }

                displayBanner();

                // Replaced only when the "waitlisted" tag does not already hold the waitlisted
                // fragment.
                if(!(waitlistedFragment instanceof DCOWaitlistedFragment)) {
                    Utils.hideErrorScreen(this);
                    getSupportFragmentManager()
                            .beginTransaction()
                            .replace(R.id.container, new DCOWaitlistedFragment(), "waitlisted").commitAllowingStateLoss();
                }

                resideLayout.closePane();
                break;

            // Resets the chat display tag to 0 and opens the chat screen; the pane is not closed
            // in this case.
            case R.id.nav_drawer_lin_support:
                try {
                    Const.buzzerBusy = true;
                    if (RideListingFragment.player.isPlaying()) {

                        try {
                            RideListingFragment.player.stop();
                            RideListingFragment.player.reset();
                            RideListingFragment.player.release();
                            showErrorLog("OnCompletionListener 1111:::::" + Const.buzzerPlaying);
                            Const.buzzerBusy = false;
                            Const.buzzerPlaying = false;
                            RideListingFragment.buzzerBooking = "";
                        } catch (Exception ex) {
                        }
                        showErrorLog("OnCompletionListener 1111:::::" + Const.buzzerPlaying);
                        Const.buzzerBusy = false;
                        Const.buzzerPlaying = false;
                        RideListingFragment.buzzerBooking = "";
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

                Const.FRESH_CHAT_CODE_FOR_DISPLAY_TAG = 0;
                Utils.openChatActivity(DashBoardActivity.this);
                break;

            case R.id.nav_drawer_tv_about_us:


                Fragment aboutusFragment = getSupportFragmentManager().findFragmentByTag("about_us");

                try {
                    Const.buzzerBusy = true;
                    if (RideListingFragment.player.isPlaying()) {

                        try {
                            RideListingFragment.player.stop();
                            RideListingFragment.player.reset();
                            RideListingFragment.player.release();
                            showErrorLog("OnCompletionListener 1111:::::" + Const.buzzerPlaying);
                            Const.buzzerBusy = false;
                            Const.buzzerPlaying = false;
                            RideListingFragment.buzzerBooking = "";
                        } catch (Exception ex) {
                        }
                        showErrorLog("OnCompletionListener 1111:::::" + Const.buzzerPlaying);
                        Const.buzzerBusy = false;
                        Const.buzzerPlaying = false;
                        RideListingFragment.buzzerBooking = "";
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

                try {
                    imgBanner.setVisibility(View.GONE);
                }catch(NullPointerException e){
                }

                displayBanner();
                if(!(aboutusFragment instanceof AboutUsFragment)) {
                    Utils.hideErrorScreen(this);
                    getSupportFragmentManager().beginTransaction().replace(R.id.container, new AboutUsFragment(), "about_us").commitAllowingStateLoss();
                }

                resideLayout.closePane();
                break;

            // Starts FareUpdateViaDeepLinkActivity and closes the pane.
            case R.id.nav_drawer_outstation_fare:
                startActivity(new Intent(DashBoardActivity.this, FareUpdateViaDeepLinkActivity.class));
                resideLayout.closePane();
                break;

            default:
                break;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        try {
            if (this.mLocationTracker != null) {
                this.mLocationTracker.connect();
            }
        } catch (Exception e) {
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onPause() {
        super.onPause();


        MyApplication.activityPaused();
        try {
            wl.release();
        } catch (Exception e) {
        }

        try {

            MyApplication.activityPaused();

            if (this.mLocationTracker != null) {
                this.mLocationTracker.stopLocationUpdates();
            }
        } catch (Exception e) {
        }

        ((MyApplication) this.getApplication()).startActivityTransitionTimer();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (adView != null) {
            adView.destroy();
        }
        // The static references are cleared only while they still point at this instance.
        if (instance == this) {
            currentActivity = null;
            instance = null;
            context = null;
        }

        try {
            unregisterReceiver(gpsSwitchStateReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only sends when a connection is present. It posts the driver id and hash key; the reply is
     * logged and its status read but not acted on, and a failed request is ignored. onResume calls
     * it on every resume.
     */
    private void callsavePartnerDeviceDetails(String partnerId, String hashKey) {
        if(mConnectionDetector.isConnectingToInternet()){
            Calendar c = Calendar.getInstance();
            SimpleDateFormat dfStart = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
                    Locale.getDefault());
            dfStart.format(c.getTime());

            mUserFunction.savePartnerDeviceDetails(partnerId, hashKey, new AsyncHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, byte[] result) {
                    try {
                        String resultData = new String(result);
                        JSONObject subJsonObject = new JSONObject(resultData);

                        showErrorLog("savePartnerDeviceDetails response=>"+subJsonObject.toString());

                        subJsonObject.optInt("status");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onFinish() {
                    super.onFinish();
                }

                @Override
                public void onFailure(int status, Header[] headers, byte[] bytes, Throwable throwable) {

                }
            });

        }
    }

    @Override
    public void onResume() {
        super.onResume();

        try {
            callsavePartnerDeviceDetails(
                    Pref.getValue(this, "driver_id", ""),
                    Pref.getValue(this, "hashKey", ""));
        } catch (Exception ex) {

        }
        // Resets LocationTracker's first-fix flag on every resume.
        LocationTracker.firstTime = false;
        // Any earlier receiver is unregistered, then a new GPSCheck is created and registered on
        // every resume to watch for location provider changes.
        if (gpsSwitchStateReceiver != null) {
            try {
                unregisterReceiver(gpsSwitchStateReceiver);
            } catch (Exception e) {
            }
        }
        gpsSwitchStateReceiver = new GPSCheck();
        IntentFilter intentFilter = new IntentFilter(
                LocationManager.PROVIDERS_CHANGED_ACTION);
        try {
            registerReceiver(gpsSwitchStateReceiver, intentFilter);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Starts updates only once the tracker exists and the permission is held; the permission
        // check can itself open a request or a dialog.
        if (this.mLocationTracker != null && checkForLocationPermission()) {
            this.mLocationTracker.startLocationUpdates();
        }
        dcostatus = Pref.getValue(DashBoardActivity.this, "dcoStatus", 0);
        documentStatus = Pref.getValue(DashBoardActivity.this,
                Const.PREF_DOC_STATUS, "");

        // dcoStatus 4 = waitlisted
        if (dcostatus == 4) {
            // A waitlisted driver always lands on the waitlisted screen and gets no update popup;
            // the resumed marker, the wake lock release and the login check below still run.
            DCOWaitlistedFragment dcoWaitlistedFragment = new DCOWaitlistedFragment();

            getSupportFragmentManager().beginTransaction().replace(R.id.container, dcoWaitlistedFragment, "waitlisted").commitAllowingStateLoss();
            visibleMenusForDriver(documentStatus);
        } else {
            // With a stored banner URL the image view is made visible and the loader instance
            // fetched; the image it shows is whatever was loaded into it before.
            if(Pref.getValue(DashBoardActivity.this, Const.imgUrl,"") != null
                    && !Pref.getValue(DashBoardActivity.this, Const.imgUrl,"").equals("") && !Pref.getValue(DashBoardActivity.this, Const.imgUrl,"").isEmpty()){
                imgUrl = Pref.getValue(DashBoardActivity.this, Const.imgUrl,"");
                try {
                    imgBanner.setVisibility(View.VISIBLE);
                    imageLoader = ImageLoader.getInstance();
                }catch(Exception e){}
                DisplayImageOptions options = new DisplayImageOptions.Builder().cacheInMemory(true)
                        .cacheOnDisc(true).resetViewBeforeLoading(true)
                        .build();
            }
        }


        try {
            // versionCode stays 0 when the package lookup fails, and then any stored version
            // greater than 0 opens the popup.
            int versionCode = 0;
            try {
                versionCode = DashBoardActivity.this.getPackageManager().getPackageInfo(DashBoardActivity.this.getPackageName(), 0).versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }

            // The stored partner version must be numeric text. An empty or non-numeric value
            // throws NumberFormatException into the catch, and no popup appears. Example: a stored
            // "45" with an installed versionCode of 44 opens the popup; "44" does not.
            int partnerAppVersion = Integer.parseInt(Pref.getValue(getApplicationContext(), "partnerAppVersion", ""));
            if (dcostatus != 4 && partnerAppVersion > versionCode) {
                showUpdatePopup();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Marks the app as resumed for the MyApplication.isActivityVisible checks used by the
        // sound dialogs.
        MyApplication.activityResumed();
        try {
            wl.release();
        } catch (Exception e) {
        }

        try {
            //get logintype
            loginType = Pref.getValue(this, "login_type", 0);


            // Unlike prepareView, type 2 here also falls back, to the stored vendor mobile, when
            // the vendor display id is empty or "3".
            if (loginType == 1) {
                customerDisplayId = Pref.getValue(this, "customerDisplayId", "0");
                if (!customerDisplayId.isEmpty()) {

                    if (customerDisplayId == null || customerDisplayId.equals("3")) {
                        customerDisplayId = Pref.getValue(getApplicationContext(), "user_mobile_no", "0");
                    }
                } else {
                    customerDisplayId = Pref.getValue(getApplicationContext(), "user_mobile_no", "0");
                }
            } else if (loginType == 2) {
                customerDisplayId = Pref.getValue(this, "vendor_display_id", "0");
                if (!customerDisplayId.isEmpty()) {

                    if (customerDisplayId == null || customerDisplayId.equals("3")) {
                        customerDisplayId = Pref.getValue(getApplicationContext(), "vendor_mobile", "0");
                    }
                } else {
                    customerDisplayId = Pref.getValue(getApplicationContext(), "vendor_mobile", "0");
                }
            }

            // A stored user_login of false sends the user to SignInActivity on a cleared task and
            // closes this screen; when it is true, location updates are started again.
            if (Pref.getValue(DashBoardActivity.this, "user_login", false)) {
                if (this.mLocationTracker != null && checkForLocationPermission()) {
                    this.mLocationTracker.startLocationUpdates();
                }
            } else {
                Intent intent = new Intent(DashBoardActivity.this, SignInActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
            }

        } catch (Exception e) {
        }


    }

    @Override
    public void onBackPressed() {
        if (resideLayout.isOpen())
            resideLayout.closePane();
        else {
            if (IMMEDIATE_DISPLAY.equalsIgnoreCase("Booking_Buzzer_ByPass_NDDS")) {

            }
            Utils.hideErrorScreen(this);

            Fragment bookingDetail =getSupportFragmentManager().findFragmentById(R.id.container);
            if (bookingDetail instanceof RideDetailFragment) {

                // A detail opened through a dynamic link does not pop. A playing buzzer is
                // stopped, and when nothing is playing the back stack is popped; then the listing
                // replaces the container under "home" and the dynamic-link flag is cleared.
                if(Const.isDynamicLink){
                    try {
                        if (RideListingFragment.player!=null && RideListingFragment.player.isPlaying()) {

                            try {
                                RideListingFragment.player.stop();
                                RideListingFragment.player.reset();
                                RideListingFragment.player.release();
                                showErrorLog("OnCompletionListener 1111:::::" + Const.buzzerPlaying);
                                Const.buzzerBusy = false;
                                Const.buzzerPlaying = false;
                                RideListingFragment.buzzerBooking = "";
                            } catch (Exception ex) {
                            }
                            showErrorLog("OnCompletionListener 1111:::::" + Const.buzzerPlaying);
                            Const.buzzerBusy = false;
                            Const.buzzerPlaying = false;
                            RideListingFragment.buzzerBooking = "";
                        } else {
                            getSupportFragmentManager().popBackStack();
                        }
                    }catch (NullPointerException ex){
                        ex.printStackTrace();
                    }
                    catch (Exception ex){
                        ex.printStackTrace();
                    }
                        RideListingFragment rideListingFragment = new RideListingFragment();
                        try {
                            imgBanner.setVisibility(View.VISIBLE);
                        }catch(NullPointerException e){
                        }

                        getSupportFragmentManager().beginTransaction()
                                .replace(R.id.container, rideListingFragment, "home").commitAllowingStateLoss();
                        Const.isDynamicLink=false;
                        return;
                }
                    // Otherwise the banner image is reloaded when a URL is stored, and the entry
                    // is popped; with nothing to pop, back is handled as by default.
                    if (Pref.getValue(DashBoardActivity.this, Const.imgUrl, "") != null
                            && !Pref.getValue(DashBoardActivity.this, Const.imgUrl, "").equals("")
                            && !Pref.getValue(DashBoardActivity.this, Const.imgUrl, "").isEmpty()){
                        imgUrl = Pref.getValue(DashBoardActivity.this, Const.imgUrl,"");
                        imgBanner.setVisibility(View.VISIBLE);
                        imageLoader = ImageLoader.getInstance();
                        DisplayImageOptions options = new DisplayImageOptions.Builder().cacheInMemory(true)
                                .cacheOnDisc(true).resetViewBeforeLoading(true)
                                .build();

                        imageLoader.displayImage(imgUrl,imgBanner,options);
                    }
                    if (!getSupportFragmentManager().popBackStackImmediate()) super.onBackPressed();
                return;
            }
            Fragment bookingDetails =getSupportFragmentManager().findFragmentById(R.id.container);
            // Same as the ride-detail case, except that the buzzer stop does not check for a null
            // player and the ad banner is hidden before the listing is shown.
            if (bookingDetails instanceof OnewayRideDetailFragment) {

                if(Const.isDynamicLink){
                    try {
                        if (RideListingFragment.player.isPlaying()) {

                            try {
                                RideListingFragment.player.stop();
                                RideListingFragment.player.reset();
                                RideListingFragment.player.release();
                                showErrorLog("OnCompletionListener 1111:::::" + Const.buzzerPlaying);
                                Const.buzzerBusy = false;
                                Const.buzzerPlaying = false;
                                RideListingFragment.buzzerBooking = "";
                            } catch (Exception ex) {
                            }
                            showErrorLog("OnCompletionListener 1111:::::" + Const.buzzerPlaying);
                            Const.buzzerBusy = false;
                            Const.buzzerPlaying = false;
                            RideListingFragment.buzzerBooking = "";
                        }
                    }catch (NullPointerException ex){
                        ex.printStackTrace();
                    }
                    catch (Exception ex){
                        ex.printStackTrace();
                    }
                    RideListingFragment rideListingFragment = new RideListingFragment();
                    try {
                        imgBanner.setVisibility(View.VISIBLE);
                    }catch(NullPointerException e){
                    }

                    hideBanner();
                    getSupportFragmentManager().beginTransaction()
                            .replace(R.id.container, rideListingFragment, "home").commitAllowingStateLoss();
                    Const.isDynamicLink=false;
                    return;
                }
                if (Pref.getValue(DashBoardActivity.this, Const.imgUrl, "") != null
                        && !Pref.getValue(DashBoardActivity.this, Const.imgUrl, "").equals("")
                        && !Pref.getValue(DashBoardActivity.this, Const.imgUrl, "").isEmpty()){
                    imgUrl = Pref.getValue(DashBoardActivity.this, Const.imgUrl,"");
                    imgBanner.setVisibility(View.VISIBLE);
                    imageLoader = ImageLoader.getInstance();
                    DisplayImageOptions options = new DisplayImageOptions.Builder().cacheInMemory(true)
                            .cacheOnDisc(true).resetViewBeforeLoading(true)
                            .build();

                    imageLoader.displayImage(imgUrl,imgBanner,options);
                }
                if (!getSupportFragmentManager().popBackStackImmediate()) super.onBackPressed();
                return;
            }

            Fragment bookingListing =getSupportFragmentManager().findFragmentById(R.id.container);
            // Back from the listing hides the ad banner and stops the buzzer. When opened from a
            // notification, it shows a fresh dashboard instead of popping and clears both the
            // notification and dynamic-link flags.
            if (bookingListing instanceof RideListingFragment) {
                hideBanner();
                try {
                    Const.buzzerBusy = true;
                    if (RideListingFragment.player.isPlaying()) {

                        try {
                            RideListingFragment.player.stop();
                            RideListingFragment.player.reset();
                            RideListingFragment.player.release();
                            showErrorLog("OnCompletionListener 1111:::::" + Const.buzzerPlaying);
                            Const.buzzerBusy = false;
                            Const.buzzerPlaying = false;
                            RideListingFragment.buzzerBooking = "";
                        } catch (Exception ex) {
                        }
                        showErrorLog("OnCompletionListener 1111:::::" + Const.buzzerPlaying);
                        Const.buzzerBusy = false;
                        Const.buzzerPlaying = false;
                        RideListingFragment.buzzerBooking = "";
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }


                if (fromNotification){
                    hideBanner();
                    DashboardFragment dashboardFragment = new DashboardFragment();
                    try {
                        imgBanner.setVisibility(View.VISIBLE);
                    }catch(NullPointerException e){
                    }
                    getSupportFragmentManager().beginTransaction()
                            .replace(R.id.container, dashboardFragment, "dashboard").commitAllowingStateLoss();
                    Const.isDynamicLink=false;
                    fromNotification = false;
                    return;
                }
                // Otherwise the banner image is reloaded when a URL is stored, and the back stack
                // is popped; when nothing can be popped, the default back handling runs, which can
                // close the screen.
                if (Pref.getValue(DashBoardActivity.this, Const.imgUrl, "") != null
                        && !Pref.getValue(DashBoardActivity.this, Const.imgUrl, "").equals("")
                        && !Pref.getValue(DashBoardActivity.this, Const.imgUrl, "").isEmpty()) {
                    imgUrl = Pref.getValue(DashBoardActivity.this, Const.imgUrl, "");
                    imgBanner.setVisibility(View.VISIBLE);
                    imageLoader = ImageLoader.getInstance();
                    DisplayImageOptions options = new DisplayImageOptions.Builder().cacheInMemory(true)
                            .cacheOnDisc(true).resetViewBeforeLoading(true)
                            .build();

                    imageLoader.displayImage(imgUrl, imgBanner, options);
                }
                if (!getSupportFragmentManager().popBackStackImmediate()) super.onBackPressed();
                    return;


            }

            Fragment bookingRejectedHistory = getSupportFragmentManager().findFragmentById(R.id.container);
            // The history and detail screens below only pop one back-stack entry each; the default
            // back handling is not used for them.
            if (bookingRejectedHistory instanceof RejectedPaymentHistoryFragment) {
                getSupportFragmentManager().popBackStack();
                return;
            }

            Fragment transactionHistory = getSupportFragmentManager().findFragmentById(R.id.container);
            if (transactionHistory instanceof OnlineTransactionHistoryFragment) {
                getSupportFragmentManager().popBackStack();
                return;
            }

            Fragment outstatonHistory = getSupportFragmentManager().findFragmentById(R.id.container);
            if (outstatonHistory instanceof OnewayTransactionHistoryDetail) {
                getSupportFragmentManager().popBackStack();
                return;
            }
            // Any other screen gets the default back handling.
            super.onBackPressed();

        }
    }

    @Override
    public void updateUserInterface(Location location) {
        try {
            LocationUpdateService.location = location;
            if (LocationUpdateService.location.isFromMockProvider()) {
                showFakeAlertDialog();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Plays the alert sound only when the app counts as visible, but always shows the dialog.
     * Tapping OK releases the shared player and ends the process with System.exit(0). The dialog
     * does not close on an outside touch.
     */
    public void showFakeAlertDialog() {
        try {
            if (MyApplication.isActivityVisible()) {
                new BackgroundSound().execute();
            }
            AlertDialog.Builder dialog = new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle);
            dialog.setTitle("Non-Compliance Detected. We are Logging Out You.");
            dialog.setMessage("FAKE GPS DETECTED\nPlease DISABLE Fake GPS \nPenalty Applicable OR account will be DISABLED");
            dialog.setNegativeButton("Ok", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    if (player != null) {
                        if (player.isPlaying()) {
                            player.stop();
                        }
                        player.reset();
                        player.release();
                    }
                    System.exit(0);
                }
            });

            alertDialog = dialog.create();
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.show();
        } catch (Exception e) {

        }

    }

    /**
     * Shared by both sound tasks and all the dialogs. Each task overwrites it, so the cleanup in a
     * dialog acts on whichever sound was created last.
     */
    MediaPlayer player;

    /**
     * Runs its body on the AsyncTask worker thread. It creates the mock-location alert sound, sets
     * the music stream to volume index 20, vibrates for 500 ms, starts playback and clears
     * buzzerBusy; on completion the player is released and the field set to null so the dialog
     * cleanup skips it.
     */
    public class BackgroundSound extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... params) {
            showErrorLog("insideSound: ");
            player = MediaPlayer.create(DashBoardActivity.this, R.raw.fake_gps_alert);
            player.setLooping(false); // Set looping
            player.setVolume(100, 100);
            AudioManager audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            audio.setStreamVolume(AudioManager.STREAM_MUSIC, 20, 0);
            Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            v.vibrate(500);
            if (!player.isPlaying()) {
                player.start();
                Const.buzzerBusy = false;
            }

            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer arg0) {
                    if (player != null) {
                        if (player.isPlaying()) {
                            player.stop();
                        }
                        player.reset();
                        player.release();
                        player = null; // Clean up MediaPlayer instance
                        Log.e("MediaPlayer", "ONCOMPLETE");
                    }
                }
            });

            return null;
        }

    }
    /**
     * Same as BackgroundSound but with the cancel beep, and inside a try that swallows any
     * failure. Its completion listener releases the player and clears the buzzer flags, but leaves
     * the field pointing at the released player.
     */
    public class BackgroundSound_cancelRide extends AsyncTask<Void, Void, Void> {

        public BackgroundSound_cancelRide() {
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                showErrorLog("insideSound: ");
                player = MediaPlayer.create(DashBoardActivity.this, R.raw.beep_cancel);
                player.setLooping(false); // Set looping
                player.setVolume(100, 100);
                AudioManager audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
                audio.setStreamVolume(AudioManager.STREAM_MUSIC, 20, 0);
                Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                v.vibrate(500);
                if (!player.isPlaying()) {
                    player.start();
                    Const.buzzerBusy = false;
                }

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


            } catch (Exception ex) {
            }
            return null;
        }

    }
    /**
     * Shows a dialog that cannot be cancelled, built from the booking id and reason. Example:
     * "B12" with "Customer request" gives the title "Booking B12 Cancelled" and the text "Reason:
     * Customer request". OK releases the sound on the UI thread and restarts SplashActivity on a
     * cleared task.
     */
    public void showCancelAlertDialog(String bookId,String reason){

        try {
            if (MyApplication.isActivityVisible()) {
                new BackgroundSound_cancelRide().execute();
            }
            final Dialog dialog = new Dialog(DashBoardActivity.this);
            dialog.getWindow().setBackgroundDrawable(
                    new ColorDrawable(android.graphics.Color.TRANSPARENT));
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.setContentView(R.layout.dialog_cancel_ride);
            TextView txtTitle = dialog.findViewById(R.id.txtTitle);
            TextView txtDesc = dialog.findViewById(R.id.txtDesc);
            txtTitle.setText("Booking " + bookId + " Cancelled");
            txtDesc.setText("Reason: " + reason);
            TextView txtOK = dialog.findViewById(R.id.txtOK);
            txtOK.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    runOnUiThread(() -> {
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }

                        if (player != null) {
                            try {
                                if (player.isPlaying()) {
                                    player.stop();
                                }
                                player.reset();
                                player.release();
                                player = null;
                            } catch (IllegalStateException e) {
                                Log.e("MediaPlayer", "Error during MediaPlayer cleanup", e);
                            }
                        }
                    });
                    Intent intent = new Intent(DashBoardActivity.this, SplashActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                    DashBoardActivity.this.startActivity(intent);

                }
            });
            dialog.setCancelable(false);
            dialog.show();
        }catch (Exception e){

        }
    }
    /**
     * Reuses the cancel-ride layout for any title and body. Unlike showCancelAlertDialog, the
     * cancel beep starts every time, whether or not the app is visible; OK releases the player and
     * restarts SplashActivity on a cleared task.
     */
    public void showAlertMessage(String title,String body){

        try {
            final Dialog dialog = new Dialog(DashBoardActivity.this);
            dialog.getWindow().setBackgroundDrawable(
                    new ColorDrawable(android.graphics.Color.TRANSPARENT));
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.setContentView(R.layout.dialog_cancel_ride);
            TextView txtTitle = dialog.findViewById(R.id.txtTitle);
            TextView txtDesc = dialog.findViewById(R.id.txtDesc);
            txtTitle.setText(title);
            txtDesc.setText(body);
            TextView txtOK = dialog.findViewById(R.id.txtOK);
            txtOK.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        dialog.dismiss();
                        if (player != null) {
                            player.stop();
                            player.reset();
                            player.release();
                        }
                    }catch (Exception ex){
                        ex.printStackTrace();
                    }
                    Intent intent = new Intent(DashBoardActivity.this, SplashActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                    DashBoardActivity.this.startActivity(intent);

                }
            });
            dialog.setCancelable(false);
            dialog.show();
        }catch (Exception e){

        }
        try {

            new DashBoardActivity.BackgroundSound_cancelRide().execute();

        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void showUpdatePopup() {
        showErrorLog("show update popup");

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
        LayoutInflater li = LayoutInflater.from(this);
        View promptsView = li.inflate(R.layout.update_dialog_layout, null);
        FontUtils.setCustomFont(promptsView, getAssets());

        alertDialogBuilder.setView(promptsView);
        TextView dialog_update_message = promptsView.findViewById(R.id.dialog_update_message);
        TextView dialog_update_heading = promptsView.findViewById(R.id.dialog_update_heading);
        Button dialog_update_ok = (Button) promptsView.findViewById(R.id.dialog_update_ok);
        Button dialog_update_chat = (Button) promptsView.findViewById(R.id.dialog_update_chat);
        Button dialog_update_cancel = (Button) promptsView.findViewById(R.id.dialog_update_cancel);

        dialog_update_heading.setText("Update " + getResources().getString(R.string.app_name));
        dialog_update_message.setText("Hello, Your Current Roadlink Partner App Version is old so please update your app.");

        final AlertDialog alertDialogUnAssign = alertDialogBuilder.create();
        alertDialogUnAssign.setCancelable(false);
        alertDialogUnAssign.setCanceledOnTouchOutside(false);
        alertDialogUnAssign.show();

        dialog_update_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {

                    String gcmData = Pref.getValue(DashBoardActivity.this, "gcmToken", "");

                    // The token is read before the wipe and written back after it, so it is the
                    // only preference that survives.
                    Pref.deleteAll(DashBoardActivity.this);
                    Pref.setValue(DashBoardActivity.this, "gcmToken", gcmData);

                    String appPackageName = getPackageName();
                    try {
                        startActivity(new Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("market://details?id="
                                        + appPackageName)));
                    } catch (android.content.ActivityNotFoundException anfe) {
                        startActivity(new Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("http://play.google.com/store/apps/details?id="
                                        + appPackageName)));
                    }

                    alertDialogUnAssign.dismiss();

                    finish();
                    System.exit(0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        dialog_update_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialogUnAssign.dismiss();

                finish();
                System.exit(0);
            }
        });

        dialog_update_chat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Const.FRESH_CHAT_CODE_FOR_DISPLAY_TAG = 0;
                Utils.openChatActivity(DashBoardActivity.this);

            }
        });


    }

    /**
     * Plain-builder version of the update prompt with the same store, token-keeping and exit
     * behaviour; Cancel exits the process without finishing first.
     */
    private void showUpdateAppDialog() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(DashBoardActivity.this);
        alertDialogBuilder.setTitle("Update " + getResources().getString(R.string.app_name));
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setIcon(R.mipmap.ic_launcher);
        alertDialogBuilder.setMessage("Hello, Your Current Roadlink Partner App Version is old so please update your app.");
        alertDialogBuilder.setPositiveButton("Update", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                try {

                    String gcmData = Pref.getValue(DashBoardActivity.this, "gcmToken", "");

                    Pref.deleteAll(DashBoardActivity.this);
                    Pref.setValue(DashBoardActivity.this, "gcmToken", gcmData);


                    String appPackageName = getPackageName();
                    try {
                        startActivity(new Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("market://details?id="
                                        + appPackageName)));
                    } catch (android.content.ActivityNotFoundException anfe) {
                        startActivity(new Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("http://play.google.com/store/apps/details?id="
                                        + appPackageName)));
                    }
                    dialog.cancel();

                    DashBoardActivity.this.finish();
                    System.exit(0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        alertDialogBuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                System.exit(0);
            }
        });

        alertDialogBuilder.show();
    }

    @Override
    public boolean checkForLocationPermission() {
        int permissionLocation = ContextCompat.checkSelfPermission(DashBoardActivity.this,
                android.Manifest.permission.ACCESS_FINE_LOCATION);

        boolean isFirstLocation = Pref.getValue(getApplicationContext(), "first_loc", true);
        if (permissionLocation != PackageManager.PERMISSION_GRANTED) {

            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.ACCESS_FINE_LOCATION)) {
                if (isFirstLocation) {
                    Pref.setValue(getApplicationContext(), "first_loc", false);
                    ActivityCompat.requestPermissions(DashBoardActivity.this,
                            new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION},
                            REQUEST_CODE_ASK_PERMISSIONS);
                } else {
                    showMessageOKCancel(getResources().getString(R.string.access_location_msg),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Intent intent = new Intent();
                                    intent.setAction(
                                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    intent.setData(Uri.parse("package:" + getPackageName()));
                                    startActivity(intent);
                                    System.exit(0);
                                }
                            });
                }

                return false;
            } else {
                ActivityCompat.requestPermissions(DashBoardActivity.this,
                        new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION},
                        REQUEST_CODE_ASK_PERMISSIONS);
                return false;

            }
        }
        return true;
    }

    /**
     * OK runs the given listener; Cancel finishes the screen and exits the process through
     * stopApp.
     */
    private void showMessageOKCancel(String message, DialogInterface.OnClickListener okListener) {
        new AlertDialog.Builder(DashBoardActivity.this)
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

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == REQUEST_CODE_ASK_PERMISSIONS && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (this.mLocationTracker == null) {

                if (Utils.isGooglePlayServicesAvailable(DashBoardActivity.this)) {
                    int interval = Pref.getValue(DashBoardActivity.this, "location_update_time", 900) * 1000;
                    this.mLocationTracker = LocationTracker.newInstance(this, DashBoardActivity.this, interval, interval);
                }
            } else {
                this.mLocationTracker.startLocationUpdates();
            }
        } else {
            Utils.showToast(DashBoardActivity.this, getResources().getString(R.string.location_required_msg));
            stopApp();
        }
    }

    /**
     * Finishes the screen first, then ends the process 1500 ms later through a Handler on the
     * calling thread's looper, which leaves time for the toast to show.
     */
    private void stopApp() {
       finish();

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                System.exit(0);
            }
        },1500);
    }

    /**
     * Assigned this activity in onCreate.
     */
    private UserLogoutDeletedListener logoutDeletedListener;

    @Override
    public void userLogoutDeleted(int statusCode, String statusMsg) {
        String gcmData = Pref.getValue(DashBoardActivity.this, "gcmToken", "");

        Pref.deleteAll(DashBoardActivity.this);
        Pref.setValue(DashBoardActivity.this, "gcmToken", gcmData);

        Intent signInIntent = new Intent(getApplicationContext(),
                SignInActivity.class);
        signInIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(signInIntent);
        finish();
    }

    //DELETE DCO Account
    String driverDisplayId = "";

    Button btn_validate;
    EditText edt_delete_acc_number;
    LinearLayout llDeleteAccNumber;
    TextInputLayout otpTextInputLayout;
    AppCompatEditText edt_deleteAcc_OTP;
    ImageView dialog_deleteAcc_cancel;
    TextView nav_drawer_delete_us;
    /**
     * Bound in showDeleteAccountDialog, not in deleteAccount; the cancel button and the delete
     * replies hide it.
     */
    AnimatingLinearLayout dialog_delete;

    /**
     * Last step of the delete flow, called after a successful OTP check. Status 1 hides the
     * dialog, clears every preference including the gcmToken and restarts SplashActivity on a
     * cleared task; any other status shows the server message. A failed request shows the error
     * screen, whose retry sends the delete again only when connected.
     */
    private void deleteDCOAccount() {
        Calendar c = Calendar.getInstance();
        SimpleDateFormat dfStart = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
                Locale.getDefault());
        dfStart.format(c.getTime());


        mUserFunction.deleteDCOAccount(driverDisplayId, new JsonHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                Utils.showProgressDialog(DashBoardActivity.this, R.string.please_wait, false, true);
            }


            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject jsonObject) {
                super.onSuccess(statusCode, headers, jsonObject);

                dfStart.format(c.getTime());

                Utils.hideProgressDialog();

                int status = jsonObject.optInt("status");
                if (status == 1) {
                    dialog_delete.hide();
                    Pref.deleteAll(DashBoardActivity.this);
                    Intent splashIntent = new Intent(DashBoardActivity.this,
                            SplashActivity.class);
                    splashIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                            | Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(splashIntent);
                } else {
                    dialog_delete.hide();
                    Utils.showToast(DashBoardActivity.this, jsonObject.optString("message"));
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String response, Throwable throwable) {
                super.onFailure(statusCode, headers, response, throwable);

                dfStart.format(c.getTime());

                Utils.hideProgressDialog();

                try {
                    Utils.showErrorScreen(DashBoardActivity.this,
                            Utils.errorStatusMessages(statusCode),
                            new Utils.TryAgainCallBack() {
                                @Override
                                public void onTryAgain() {

                                    if (mConnectionDetector.isConnectingToInternet()) {
                                        Utils.hideErrorScreen(DashBoardActivity.this);
                                        deleteDCOAccount();
                                    }
                                }
                            });
                } catch (Exception e1) {
                    e1.printStackTrace();
                    showErrorLog("onFailure2 response Error" + e1.toString());
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                Utils.hideProgressDialog();
            }

        });

    }


    /**
     * Sends the user type, vendor id, user id, OTP and the mobileNo field; status 1 goes on to
     * deleteDCOAccount and any other status shows the server message. The JSON failure overload
     * hands off to the string one, and that retry only hides the error screen without sending
     * again.
     */
    private void callOtpVerificationApiFunction(int userType, String vendorId, String userId, String otp) {


        Calendar c = Calendar.getInstance();
        SimpleDateFormat dfStart = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
                Locale.getDefault());
        dfStart.format(c.getTime());


        mUserFunction.otpVerificationApi(userType, vendorId, userId, otp, mobileNo, new JsonHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                Utils.showProgressDialog(DashBoardActivity.this, R.string.please_wait, false, true);
            }


            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);

                dfStart.format(c.getTime());

                Utils.hideProgressDialog();

                int status = response.optInt("status");
                if (status == 1) {
                    deleteDCOAccount();
                } else {
                    Utils.showToast(DashBoardActivity.this, response.optString("message"));
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String response, Throwable throwable) {
                super.onFailure(statusCode, headers, response, throwable);

                dfStart.format(c.getTime());

                Utils.hideProgressDialog();

                try {
                    Utils.showErrorScreen(DashBoardActivity.this,
                            Utils.errorStatusMessages(statusCode),
                            new Utils.TryAgainCallBack() {
                                @Override
                                public void onTryAgain() {

                                    if (mConnectionDetector.isConnectingToInternet()) {
                                        Utils.hideErrorScreen(DashBoardActivity.this);
                                    }
                                }
                            });
                } catch (Exception e1) {
                    e1.printStackTrace();
                    showErrorLog("onFailure2 response Error" + e1.toString());
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                Utils.hideProgressDialog();
            }

        });

    }


    /**
     * Binds the delete dialog views and runs a two-step form whose state is the button text: "Get
     * OTP" sends the mobile number to signInDriver, and any other text submits the OTP. Opening
     * the dialog from the drawer resets the fields and the text back to "Get OTP".
     */
    public void deleteAccount() {

        nav_drawer_delete_us = (TextView) findViewById(R.id.nav_drawer_delete_us);
        dialog_deleteAcc_cancel = (ImageView) findViewById(R.id.dialog_deleteAcc_cancel);
        edt_delete_acc_number = (EditText) findViewById(R.id.edt_delete_acc_number);
        edt_deleteAcc_OTP = (AppCompatEditText) findViewById(R.id.edt_deleteAcc_OTP);
        otpTextInputLayout = (TextInputLayout) findViewById(R.id.otpTextInputLayout);
        llDeleteAccNumber = (LinearLayout) findViewById(R.id.llDeleteAccNumber);
        btn_validate = (Button) findViewById(R.id.btn_validate);
        btn_validate.setText("Get OTP");
        llDeleteAccNumber.setVisibility(View.VISIBLE);
        otpTextInputLayout.setVisibility(View.GONE);


        btn_validate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String buttonText = btn_validate.getText().toString();

                // The number must be non-empty and at least 10 characters; example: "98765" has 5
                // and only shows the toast. Without a connection nothing is sent and no message
                // appears.
                if (buttonText.equalsIgnoreCase("get otp")) {
                    String mobileNumber = edt_delete_acc_number.getText().toString();
                    if (mobileNumber.isEmpty()) {
                        Utils.showToast(DashBoardActivity.this, "Please enter mobile number");
                    } else if (mobileNumber.length() < 10) {
                        Utils.showToast(DashBoardActivity.this, "Please enter valid mobile number");
                    } else {
                        if (mConnectionDetector.isConnectingToInternet()) {
                            signInDriver(mobileNumber);
                        }
                    }
                } else {
                    String mobileNumber = edt_delete_acc_number.getText().toString();
                    String otpValue = edt_deleteAcc_OTP.getText().toString();
                    mobileNo = mobileNumber;
                    // The OTP must have at least 4 characters. The number typed is saved in
                    // mobileNo before validation, so the verification request sends it along.
                    if (otpValue.isEmpty()) {
                        Utils.showToast(DashBoardActivity.this, "Please enter OTP");
                    } else if (otpValue.length() < 4) {
                        Utils.showToast(DashBoardActivity.this, "Please enter valid OTP");
                    } else {
                        if (mConnectionDetector.isConnectingToInternet()) {
                            // The ids come from the sign-in reply: vendorId for loginType 2,
                            // driverId for 0 and 1.
                            callOtpVerificationApiFunction(loginType, vendorId, driverId, otpValue);
                        }
                    }
                }
            }
        });

        dialog_deleteAcc_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog_delete.hide();
            }
        });

        nav_drawer_delete_us.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edt_delete_acc_number.setText("");
                edt_deleteAcc_OTP.setText("");
                btn_validate.setText("Get OTP");
                llDeleteAccNumber.setVisibility(View.VISIBLE);
                otpTextInputLayout.setVisibility(View.GONE);
                resideLayout.closePane();
                showDeleteAccountDialog();
            }
        });

    }

    /**
     * Finds the dialog and shows it; this lookup also binds dialog_delete for the cancel button
     * and the delete replies.
     */
    public void showDeleteAccountDialog() {
        dialog_delete = findViewById(R.id.dialog_delete);
        dialog_delete.show();
    }

    /**
     * Read from preferences in prepareView and onResume, and overwritten by the sign-in reply; the
     * OTP request sends it as the user type.
     */
    private int loginType = 0;
    String mobileNo;
    private String driverId = "";

    /**
     * First step of the delete flow. It sends the number with the first app signature hash,
     * records the call time for the API tracker, and on status 1 or 1003 stores the returned ids
     * and switches the form to the OTP step. Statuses 1001, 1002 and 1004 show the server message;
     * any other status changes nothing.
     */
    public void signInDriver(String mobileNumber) {
        Calendar c = Calendar.getInstance();
        SimpleDateFormat dfStart = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        String startTime = dfStart.format(c.getTime());

        AppSignatureHashHelper appSignatureHashHelper = new AppSignatureHashHelper(DashBoardActivity.this);
        String hashKey = appSignatureHashHelper.getAppSignatures().get(0);

        mUserFunction.driverSignIn(mobileNumber, hashKey, "", new JsonHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                Utils.showProgressDialog(DashBoardActivity.this, R.string.please_wait, false, true);
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject jsonResult) {
                super.onSuccess(statusCode, headers, jsonResult);

                String endTime = dfStart.format(Calendar.getInstance().getTime());

                Utils.fireAPITracker(DashBoardActivity.this, "loginDriver", "Success", Utils.calcTimeDifference(startTime, endTime));

                Utils.hideProgressDialog();
                try {

                    if (jsonResult != null) {

                        // Both buzzer preferences are switched off for any non-null reply, before
                        // the status is checked.
                        Pref.setValue(DashBoardActivity.this, "RIDE_BUZZER_ON", false);
                        Pref.setValue(DashBoardActivity.this, "SHARING_RIDE_BUZZER_ON", false);

                        showErrorLog("driverSignIn onSuccess response=>"+jsonResult.toString());

                        int status = jsonResult.optInt("status");
                        if (status == 1001 || status == 1002) {
                            String errorMsg = jsonResult.optString("message");
                            Utils.showToast(getApplicationContext(), errorMsg);
                        } else if (status == 1004) {

                            String errorMsg = jsonResult.optString("message");
                            Utils.showToast(getApplicationContext(), errorMsg);

                        } else if (status == 1 || status == 1003) {

                            // The reply rewrites the stored driver or vendor ids and the mobile
                            // number only when the typed number is the one already stored.
                            loginType = jsonResult.optInt("loginType");
                            boolean ownNumber = mobileNumber.equals(Pref.getValue(DashBoardActivity.this,
                                    loginType == 2 ? "vendor_mobile" : "user_mobile_no", ""));

                            if (loginType == 1) {
                                driverId = jsonResult.optString("driverId");
                                String driverName = jsonResult.optString("driverName");
                                driverDisplayId = jsonResult.optString("driverDisplayId");

                                if (ownNumber) {
                                Pref.setValue(DashBoardActivity.this, "driver_id", driverId);
                                Pref.setValue(DashBoardActivity.this, "driver_name", driverName);
                                Pref.setValue(DashBoardActivity.this, "customerDisplayId", driverDisplayId);
                                Pref.setValue(DashBoardActivity.this, "user_mobile_no", mobileNumber);
                                }
                            } else if (loginType == 2) {

                                vendorId = jsonResult.optString("vendorId");
                                String vendorName = jsonResult.optString("vendorName");
                                String vendorDisplayId = jsonResult.optString("vendorDisplayId");
                                driverDisplayId = vendorDisplayId;

                                if (ownNumber) {
                                Pref.setValue(DashBoardActivity.this, "vendor_id", vendorId);
                                Pref.setValue(DashBoardActivity.this, "vendor_name", vendorName);
                                Pref.setValue(DashBoardActivity.this, "vendor_display_id", vendorDisplayId);
                                Pref.setValue(DashBoardActivity.this, "vendor_mobile", mobileNumber);
                                }

                            } else if (loginType == 0) {
                                driverId = jsonResult.optString("driverId");
                                String driverName = jsonResult.optString("driverName");
                                driverDisplayId = jsonResult.optString("driverDisplayId");

                                if (ownNumber) {
                                Pref.setValue(DashBoardActivity.this, "driver_id", driverId);
                                Pref.setValue(DashBoardActivity.this, "driver_name", driverName);
                                Pref.setValue(DashBoardActivity.this, "customerDisplayId", driverDisplayId);
                                Pref.setValue(DashBoardActivity.this, "user_mobile_no", mobileNumber);
                                }
                            }
                            // Hides the number field, shows the OTP field and sets the button to
                            // "Submit", which sends the next click down the OTP path.
                            llDeleteAccNumber.setVisibility(View.GONE);
                            otpTextInputLayout.setVisibility(View.VISIBLE);
                            btn_validate.setText("Submit");
                        }

                    } else {
                        showErrorLog("onSuccess1 JsonResult null");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showErrorLog("onSuccess1 Json Error" + e.toString());
                }
            }

            // Records the failure time for the API tracker and shows the error screen, whose retry
            // sends the same number again only when connected.
            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                super.onFailure(statusCode, headers, throwable, errorResponse);

                String endTime = dfStart.format(Calendar.getInstance().getTime());

                Utils.fireAPITracker(DashBoardActivity.this, "loginDriver", "Failure", Utils.calcTimeDifference(startTime, endTime));

                try {
                    Utils.showErrorScreen(DashBoardActivity.this, Utils.errorStatusMessages(statusCode), new Utils.TryAgainCallBack() {
                        @Override
                        public void onTryAgain() {
                            if (mConnectionDetector.isConnectingToInternet()) {
                                Utils.hideErrorScreen(DashBoardActivity.this);
                                signInDriver(mobileNumber);
                            }
                        }
                    });
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                Utils.hideProgressDialog();
            }
        });
    }

    /**
     * Writes through Utils.showErrorLog with this class's TAG.
     */
    private void showErrorLog(String message) {
        Utils.showErrorLog(TAG, message);
    }

}
