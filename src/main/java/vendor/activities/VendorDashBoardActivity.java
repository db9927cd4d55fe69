/*
 * Hosts the vendor screens in one fragment container, with a ResideLayout side pane as the menu
 * and a banner image shown when Const.imgUrl is set. onCreate looks up the views, reads the stored
 * vendor JSON into DefaultConfiguration.vendorObject, picks the first bookings fragment from the
 * launch intent's extras and wires the menu rows to onClick. A menu click first pops one entry if
 * a detail or payment-history screen is showing. It then replaces the container with a fragment
 * under a fixed tag unless one with that tag is already present, and closes the pane. Views and
 * helpers kept in static fields are reachable from other classes, and onDestroy clears some of
 * them. onResume sends the user to sign-in whenever "user_login" is false.
 */
package vendor.activities;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.teltanor.driver.R;
import com.teltanor.driver.base.BaseActivity;
import com.teltanor.driver.loginModule.activities.SignInActivity;
import com.teltanor.driver.paymentModule.activities.PaymentModeActivity;
import com.teltanor.driver.paymentModule.fragments.RejectedPaymentHistoryFragment;
import com.teltanor.driver.paymentModule.fragments.OnlineTransactionHistoryFragment;
import com.teltanor.driver.paymentModule.fragments.TransactionHistoryFragment;
import com.teltanor.driver.splashModule.activities.MyApplication;
import com.teltanor.driver.splashModule.fragments.AboutUsFragment;
import com.teltanor.driver.splashModule.model.VendorObjectEntity;
import com.teltanor.driver.utils.ConnectionDetector;
import com.teltanor.driver.utils.Const;
import com.teltanor.driver.utils.DefaultConfiguration;
import com.teltanor.driver.utils.FontUtils;
import com.teltanor.driver.utils.Pref;
import com.teltanor.driver.utils.UserFunctions;
import com.teltanor.driver.utils.UserLogoutDeletedListener;
import com.teltanor.driver.utils.Utils;
import com.teltanor.driver.views.CircularImageView;
import com.teltanor.driver.views.ResideLayout;

import vendor.VendorAllBookingsFragment;
import vendor.VendorAssignDriverCarToBooking;
import vendor.VendorInProgressBookingsFragment;
import vendor.VendorInProgressRideDetailFragment;
import vendor.VendorProfileFragment;
import vendor.VendorRideDetailFragment;

public class VendorDashBoardActivity extends BaseActivity implements View.OnClickListener ,UserLogoutDeletedListener {

    /**
     * Set in onCreate and reachable through the class name; onDestroy does not clear these two.
     */
    public static ConnectionDetector mConnectionDetector;
    public static UserFunctions mUserFunction;
    /**
     * Static so other classes can reach the pane and banner; onDestroy nulls these only while
     * context still points at the instance being destroyed.
     */
    public static ResideLayout resideLayout;
    /**
     * Records which instance last ran onCreate, for the ownership check in onDestroy.
     */
    private static Context context;
    public static ImageLoader imageLoader;
    public static ImageView imgBanner;
    private Activity activity ;
    /**
     * Set to this activity in initComponents.
     */
    private UserLogoutDeletedListener logoutDeletedListener;
    // These variables are for the screen
    private LinearLayout mAllBookingLin,mTransactionHistoryLin,mDutyInProgressLin,mProfileLin,mManageDriversLin,mManageCabsLin,mPayCommissionLin;
    private CircularImageView mUserProfileImg;
    private TextView mUserName,mAboutUs;
    private static String TAG = VendorDashBoardActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vendor_dashboard);
        context = this;
        // Any exception during setup is only printed, so the activity can stay open with some
        // views looked up but not wired.
        try {
            mConnectionDetector = ConnectionDetector.getInstance(getApplicationContext());
            mUserFunction = UserFunctions.getInstance(this);
            initComponents();
            prepareView();
            setActionListener();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    // Init all the component for the screen
    private void initComponents() {
        resideLayout = (ResideLayout) findViewById(R.id.vendor_drawer_layout);
        // Applies the custom font across the whole drawer tree, including the menu rows found
        // next.
        FontUtils.setCustomFont(resideLayout, getAssets());

        String vendorStr = Pref.getValue(this, "vendorObject", "");
        // With no stored "vendorObject", Gson returns null. prepareView then leaves the vendor
        // name unset, and the drawer listeners are still set.
        DefaultConfiguration.vendorObject = new Gson().fromJson(vendorStr, VendorObjectEntity.class);
        initializeVendorMenu();
        imgBanner= (ImageView) findViewById(R.id.banner);
        if(Const.imgUrl!=null && !Const.imgUrl.equals("")) {
            imgBanner.setVisibility(View.VISIBLE);
            imageLoader = ImageLoader.getInstance();
            // Caches the banner in memory and on disk, and clears the view before each load so the
            // old image is not shown meanwhile.
            DisplayImageOptions options = new DisplayImageOptions.Builder()
                    .cacheInMemory(true)
                    .cacheOnDisc(true)
                    .resetViewBeforeLoading(true)
                    .build();
            imageLoader.displayImage(Const.imgUrl, imgBanner, options);
        }
        // prepareView calls updateBannerVisibility next, which sets the final visibility from
        // Const.imgUrl.
        imgBanner.setVisibility(View.GONE);

        activity = this;
        // The activity itself implements UserLogoutDeletedListener, so the field ends up holding
        // this.
        if(this instanceof UserLogoutDeletedListener){
            logoutDeletedListener = this;
        }

        // setActionListener needs mAboutUs from here and the rows from initializeVendorMenu, which
        // is why onCreate calls it after this method.
        mUserName = (TextView)findViewById(R.id.vendor_nav_drawer_tv_username);
        mUserProfileImg = (CircularImageView) findViewById(R.id.vendor_nav_drawer_profile_img);
        mAboutUs = (TextView) findViewById(R.id.vendor_nav_drawer_tv_about_us);
    }

    // Initialize complete menu for the vendor
    private void initializeVendorMenu() {
        mPayCommissionLin = (LinearLayout)findViewById(R.id.vendor_nav_drawer_lin_pay_commission);
        mAllBookingLin = (LinearLayout)findViewById(R.id.vendor_nav_drawer_lin_all_booking);
        mDutyInProgressLin = (LinearLayout)findViewById(R.id.vendor_nav_drawer_lin_inprogress_duty);
        mTransactionHistoryLin = (LinearLayout)findViewById(R.id.vendor_nav_drawer_lin_transaction_history);
        mProfileLin = (LinearLayout)findViewById(R.id.vendor_nav_drawer_lin_profile);
        mManageDriversLin= (LinearLayout)findViewById(R.id.vendor_nav_drawer_lin_manage_drivers);
        mManageCabsLin= (LinearLayout)findViewById(R.id.vendor_nav_drawer_lin_manage_cab);
    }

    //prepare View in this function
    private void prepareView() {
        updateBannerVisibility();

        // modifyVendor is checked first, so it wins when both extras are present; only booking_id
        // is passed on, as null if that extra is missing.
        if (getIntent().hasExtra("modifyVendor")) {
            showErrorLog("MODIFY_DRIVER dashboard");
            Bundle bundle = new Bundle();
            bundle.putString("booking_id", getIntent().getStringExtra("booking_id"));
            VendorAllBookingsFragment allBookingsFragment = new VendorAllBookingsFragment();
            updateBannerVisibility();
            allBookingsFragment.setArguments(bundle);
            // Tagged "all_booking" so onClick can find it by tag; commitAllowingStateLoss also
            // commits after state is saved, at the risk of the change being lost on restore.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, allBookingsFragment, "all_booking")
                    .commitAllowingStateLoss();
        } else if(getIntent().hasExtra("fromVendorDisplayService")) {
            showErrorLog("inside fromVendorDisplayService");
            Bundle bundle = new Bundle();
            // The key carries its own name as its value, so the fragment can test for the key; the
            // other ids and the alarm time are copied as strings, null when absent.
            bundle.putString("fromVendorDisplayService","fromVendorDisplayService");
            bundle.putString("book_id",getIntent().getStringExtra("book_id"));
            bundle.putString("displayBookingId",getIntent().getStringExtra("displayBookingId"));
            bundle.putString(Const.ALARM_REAL_TIME,getIntent().getStringExtra(Const.ALARM_REAL_TIME));
            // isRefresh goes into the bundle only when the intent has it.
            if(getIntent().hasExtra("isRefresh")){
                bundle.putString("isRefresh", getIntent().getStringExtra("isRefresh"));
            }
            VendorAllBookingsFragment allBookingsFragment = new VendorAllBookingsFragment();
            updateBannerVisibility();
            allBookingsFragment.setArguments(bundle);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, allBookingsFragment, "all_booking")
                    .commitAllowingStateLoss();
        } else {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, new VendorAllBookingsFragment(), "all_booking")
                    .commitAllowingStateLoss();

        }

        // vendorObject is null when no vendor JSON was stored, and the name view then keeps its
        // layout text.
        if (DefaultConfiguration.vendorObject != null) {
            String vendorName = DefaultConfiguration.vendorObject.getVendorName();
            mUserName.setText(vendorName);
        }
    }

    //set listeners in this function
    private void setActionListener() {
        // The manage-drivers and manage-cabs rows get this listener too, but onClick has no case
        // for their ids.
        mAllBookingLin.setOnClickListener(this);
        mDutyInProgressLin.setOnClickListener(this);
        mTransactionHistoryLin.setOnClickListener(this);
        mProfileLin.setOnClickListener(this);
        mManageDriversLin.setOnClickListener(this);
        mManageCabsLin.setOnClickListener(this);
        mAboutUs.setOnClickListener(this);
        mPayCommissionLin.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Read before any pop, so the checks below test the screen shown when the click happened.
        Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.container);

        try {
            // Every click hides the banner; only the all-bookings case shows it again through
            // updateBannerVisibility.
            imgBanner.setVisibility(View.GONE);
        }catch (NullPointerException e){}

        // popBackStack is asynchronous: the pop is queued and runs before the replace transaction
        // queued later in the switch.
        if (currentFragment instanceof VendorRideDetailFragment) {
            getSupportFragmentManager().popBackStack();
        }
        if (currentFragment instanceof VendorAssignDriverCarToBooking) {
            getSupportFragmentManager().popBackStack();
        }
        if (currentFragment instanceof VendorInProgressRideDetailFragment) {
            getSupportFragmentManager().popBackStack();
        }
        if (currentFragment instanceof RejectedPaymentHistoryFragment) {
            getSupportFragmentManager().popBackStack();
        }
        if (currentFragment instanceof OnlineTransactionHistoryFragment) {
            getSupportFragmentManager().popBackStack();
        }
        // Ids without a case end after the banner is hidden and any pop above.
        switch (view.getId()) {

            case R.id.vendor_nav_drawer_lin_all_booking:
                updateBannerVisibility();

                // If a fragment tagged "all_booking" is already in the manager, no replace
                // happens, so reselecting the current screen does not rebuild it; the pane closes
                // either way.
                if(!(getSupportFragmentManager().findFragmentByTag("all_booking") instanceof VendorAllBookingsFragment)) {
                    Utils.hideErrorScreen(this);
                    getSupportFragmentManager().beginTransaction()
                            .replace(R.id.container, new VendorAllBookingsFragment(), "all_booking")
                            .commitAllowingStateLoss();
                }
                resideLayout.closePane();
                break;
            case R.id.vendor_nav_drawer_lin_profile:
                if(!(getSupportFragmentManager().findFragmentByTag("profile") instanceof VendorProfileFragment)) {
                    Utils.hideErrorScreen(this);
                    getSupportFragmentManager().beginTransaction()
                            .replace(R.id.container, new VendorProfileFragment(), "profile")
                            .commitAllowingStateLoss();
                }
                resideLayout.closePane();
                break;
            case R.id.vendor_nav_drawer_lin_inprogress_duty:
                try {
                    imgBanner.setVisibility(View.GONE);
                }catch (NullPointerException e){}

                if(!(getSupportFragmentManager().findFragmentByTag("inprogress") instanceof VendorInProgressBookingsFragment)) {
                    Utils.hideErrorScreen(this);
                    getSupportFragmentManager().beginTransaction()
                            .replace(R.id.container, new VendorInProgressBookingsFragment(), "inprogress")
                            .commitAllowingStateLoss();
                }
                resideLayout.closePane();
                break;
                // Opens a separate payment activity with "from" set to "Other", leaving the
                // container as it is.
                case R.id.vendor_nav_drawer_lin_pay_commission:
                try {
                    imgBanner.setVisibility(View.GONE);
                }catch (NullPointerException e){}

                Intent intent = new Intent(this, PaymentModeActivity.class);
                intent.putExtra("from", "Other");
                startActivity(intent);
                resideLayout.closePane();
                break;
            case R.id.vendor_nav_drawer_lin_transaction_history:
                try {
                    imgBanner.setVisibility(View.GONE);
                }catch (NullPointerException e){}

                if(!(getSupportFragmentManager().findFragmentByTag("transaction") instanceof TransactionHistoryFragment)) {
                    Utils.hideErrorScreen(this);
                    getSupportFragmentManager().beginTransaction()
                            .replace(R.id.container, new TransactionHistoryFragment(), "transaction")
                            .commitAllowingStateLoss();
                }
                resideLayout.closePane();
                break;
            case R.id.vendor_nav_drawer_tv_about_us:
                try {
                    imgBanner.setVisibility(View.GONE);
                }catch (NullPointerException e){}

                if(!(getSupportFragmentManager().findFragmentByTag("about_us") instanceof AboutUsFragment)) {
                    Utils.hideErrorScreen(this);
                    getSupportFragmentManager().beginTransaction()
                            .replace(R.id.container, new AboutUsFragment(), "about_us")
                            .commitAllowingStateLoss();
                }
                resideLayout.closePane();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with MyApplication.activityPaused in onPause.
        MyApplication.activityResumed();
        Fragment currentFragment= getSupportFragmentManager().findFragmentById(R.id.container);
        // The banner is shown only over the all-bookings list, and only when an image URL is set.
        if (currentFragment instanceof VendorAllBookingsFragment) {
            if(Const.imgUrl!=null && !Const.imgUrl.equals("")) {
                imgBanner.setVisibility(View.VISIBLE);
                imageLoader = ImageLoader.getInstance();
                DisplayImageOptions options = new DisplayImageOptions.Builder()
                        .cacheInMemory(true)
                        .cacheOnDisc(true)
                        .resetViewBeforeLoading(true)
                        .build();
                imageLoader.displayImage(Const.imgUrl, imgBanner, options);
            }
        }else{
            try {
                imgBanner.setVisibility(View.GONE);
            }catch (NullPointerException e){}
        }
        // "user_login" defaults to false, so a missing flag also leads to sign-in; the task is
        // cleared and this activity finishes.
        if (!Pref.getValue(this, "user_login", false)) {
            Intent mIntent = new Intent(this, SignInActivity.class);
            mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(mIntent);
            finish();
        }
    }

    //back button event implementation in this function
    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so back never leaves this activity. It closes an
        // open pane, or pops one entry over a detail or payment-history screen, and otherwise only
        // hides the error screen.
        if (resideLayout.isOpen()) {
            resideLayout.closePane();
        } else {
            Utils.hideErrorScreen(this);
            Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.container);
            if (currentFragment instanceof VendorRideDetailFragment) {
                getSupportFragmentManager().popBackStack();
                return;
            }
            if (currentFragment instanceof VendorAssignDriverCarToBooking) {
                getSupportFragmentManager().popBackStack();
                return;
            }
            if (currentFragment instanceof VendorInProgressRideDetailFragment) {
                getSupportFragmentManager().popBackStack();
                return;
            }
            if (currentFragment instanceof RejectedPaymentHistoryFragment) {
                getSupportFragmentManager().popBackStack();
                return;
            }
            if (currentFragment instanceof OnlineTransactionHistoryFragment) {
                getSupportFragmentManager().popBackStack();
                return;
            }
        }
    }

    // Exit the app in this function
    private void stopApp() {
        // Finishes first, then ends the process 1,500 ms later; new Handler() posts to the calling
        // thread's looper.
        finish();

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                System.exit(0);
            }
        }, 1500);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MyApplication.activityPaused();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A newer instance may have replaced these statics before this one is destroyed; comparing
        // context with this keeps an old instance from clearing the new one's views.
        if (context == this) {
            context = null;
            resideLayout = null;
            imgBanner = null;
        }
    }

    // The banner shows only when a banner image URL is set.
    private static void updateBannerVisibility() {
        try {
            // Catching NullPointerException covers calls made while imgBanner is null, such as
            // after onDestroy has cleared it.
            imgBanner.setVisibility(Const.imgUrl!=null && !Const.imgUrl.equals("") ? View.VISIBLE : View.GONE);
        }catch (NullPointerException e){}
    }

    // show Update app dailog if App Version is Old and take user on app
    private void showUpdateAppDialog() {
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setTitle("Update " + getResources().getString(R.string.app_name));
        // Back and outside touches cannot close it, so only Update or Cancel do, and both end the
        // process with System.exit(0).
        alert.setCancelable(false);
        alert.setIcon(R.mipmap.ic_launcher);
        alert.setMessage("Hello, Your Current Ridelane Partner App Version is old so please update your app.");
        alert.setPositiveButton("Update" , new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int whichButton) {
                try {
                    final String appPackageName = getPackageName(); // getPackageName() from Context or Activity object
                    try {
                        // Opens the store app's page for this package; if no activity handles that
                        // URI, ActivityNotFoundException falls back to the web store page.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                    } catch (ActivityNotFoundException anfe) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
                    }
                    dialog.cancel();
                    System.exit(0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        alert.setNegativeButton("Cancel" , new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                System.exit(0);
            }
        });
        alert.show();
    }

    //Logout Implementation
    @Override
    public void userLogoutDeleted(int status, String response) {
        // status and response do not change the outcome: gcmToken is read before Pref.deleteAll
        // and written back after it, then sign-in starts in a cleared task. Unlike
        // VendorProfileFragment.timeZoneLogoutDeleted, nothing else is written after the wipe.
        String gcmToken = Pref.getValue(this, "gcmToken", "");
        Pref.deleteAll(getApplicationContext());
        Pref.setValue(this, "gcmToken", gcmToken);
        Intent mIntent = new Intent(getApplicationContext(), SignInActivity.class);
        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(mIntent);
        finish();
    }

    private void showErrorLog(String message){
        // Logs through Utils with this class's simple name as the tag.
        Utils.showErrorLog(TAG, message);
    }



}
