/*
 * Shows the drop locations carried in the launching intent as a list, with a button that opens
 * support chat. onCreate reads login details from Pref and styles the toolbar, then initComponents
 * copies the intent extras into static fields and either binds the model's drop list to a
 * RecyclerView or shows the empty view. Each onResume checks that the device's raw offset formats
 * as GMT+5:30 and that automatic time is on. If not, it shows a dialog whose dismissal wipes
 * preferences and returns to sign-in; otherwise customerDisplayId is refreshed from Pref by login
 * type.
 */
package com.teltanor.driver.shareModule.activities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.teltanor.driver.R;
import com.teltanor.driver.base.BaseActivity;
import com.teltanor.driver.loginModule.activities.SignInActivity;
import com.teltanor.driver.shareModule.adapters.OpenDLSAdapter;
import com.teltanor.driver.splashModule.model.GetPLSDLSModel;
import com.teltanor.driver.utils.ConnectionDetector;
import com.teltanor.driver.utils.Const;
import com.teltanor.driver.utils.FontUtils;
import com.teltanor.driver.utils.Pref;
import com.teltanor.driver.utils.UserFunctions;
import com.teltanor.driver.utils.Utils;
import com.teltanor.driver.views.MyLinearLayoutManager;
import com.teltanor.driver.views.SimpleDividerItemDecoration;

import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class OpenDLSActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = OpenDLSActivity.class.getSimpleName();
    private Activity activity;
    private Toolbar mToolbar;
    private ConnectionDetector mConnectionDetector;
    private LinearLayout no_record_found;
    private Button mCallSupportBtn;
    private TextView txtDropOffCity;
    /**
     * Read from the Pref key login_type; 1 and 2 pick different sources for customerDisplayId, and
     * any other value leaves it unchanged.
     */
    private int loginType = 0;
    private String customerDisplayId = "9";
    private String driverId = "";
    private String mobileNo = "";
    /**
     * Holds the time-check dialog now on screen, so showAlertDialog can dismiss it before building
     * a new one.
     */
    AlertDialog alertDialog = null;

    private static ProgressDialog progressDialog;
    private UserFunctions mUserFunction;
    private OpenDLSAdapter plsDlsAdapter;
    private RecyclerView recycleViewPLS;
    private Button btnOpenPLS;
    private GetPLSDLSModel getPLSDLSModel;

    /**
     * Filled from the launching intent in initComponents; being static, they are shared by all
     * instances and keep the last values after this activity finishes.
     */
    public static String strOpenPlsRoute = "";
    public static String strShareDropCity = "";
    public static String strSharePickupCity = "";
    public static String strSharePlsId = "";
    public static String strSharePlsName = "";
    public static String bookId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showErrorLog("onCreate start temp");
        setContentView(R.layout.open_pls_layout);
        activity = this;
        mConnectionDetector = ConnectionDetector.getInstance(getApplicationContext());
        mUserFunction = UserFunctions.getInstance(activity);
        loginType = Pref.getValue(getApplicationContext(), "login_type", 0);
        if (loginType == 1) {
            driverId = Pref.getValue(getApplicationContext(), "driver_id", "");
            mobileNo = Pref.getValue(getApplicationContext(), "user_mobile_no", "");
            customerDisplayId = Pref.getValue(getApplicationContext(), "customerDisplayId", "");
            // For login type 1, an empty display id or "9" falls back to the stored mobile number;
            // for example, a stored "" becomes the value of user_mobile_no, or "0" if that key is
            // unset.
            if (customerDisplayId.isEmpty() || customerDisplayId == null || customerDisplayId.equals("9")) {
                customerDisplayId = Pref.getValue(getApplicationContext(), "user_mobile_no", "0");
            }
        }
        FontUtils.setCustomFont(findViewById(R.id.open_pls_root_view), getAssets());
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mToolbar.setBackgroundColor(getResources().getColor(R.color.bg_color));
        mToolbar.setTitleTextColor(getResources().getColor(R.color.text_light_color));
        TextView textView = (TextView) mToolbar.findViewById(R.id.toolbar_title);
        textView.setText("Drop Locations");
        textView.setTextColor(getResources().getColor(R.color.text_dark_color));
        Drawable drawable = getResources().getDrawable(R.drawable.back_icon);
        if (drawable != null)
            drawable.setColorFilter(getResources().getColor(R.color.text_dark_color), PorterDuff.Mode.SRC_ATOP);
        mToolbar.setNavigationIcon(drawable);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        initComponents();
        setListeners();
        showErrorLog("onCreate end temp");
    }

    /**
     * Must run before setListeners, which uses mCallSupportBtn found here.
     */
    private void initComponents() {
        showErrorLog("initComponents start temp");
        mCallSupportBtn = (Button) findViewById(R.id.call_support_btn);
        txtDropOffCity = (TextView) findViewById(R.id.txt_pickup_city);
        no_record_found = (LinearLayout) findViewById(R.id.no_record_found);


        recycleViewPLS = (RecyclerView) findViewById(R.id.pls_recyclerview);
        recycleViewPLS.setLayoutManager(new MyLinearLayoutManager(activity));
        recycleViewPLS.addItemDecoration(new SimpleDividerItemDecoration(getResources()));

        // getStringExtra returns null for an absent key, so any of these fields can end up null;
        // only getPLSDLSModel is dereferenced below.
        try {
            strSharePlsId = getIntent().getStringExtra("open_pls_id");
            strSharePlsName = getIntent().getStringExtra("open_pls_name");
            strSharePickupCity = getIntent().getStringExtra("share_pickup_city");
            strShareDropCity = getIntent().getStringExtra("share_drop_city");
            Log.e(TAG, strSharePickupCity);
            Log.e(TAG, strShareDropCity);
            strOpenPlsRoute = getIntent().getStringExtra("opne_pls_route");
            getPLSDLSModel = (GetPLSDLSModel) getIntent().getSerializableExtra("share_pls_dls_model");
            bookId = getIntent().getStringExtra("booking_id");
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A non-empty drop list hides the empty view and hands the list to OpenDLSAdapter; an
        // empty list leaves the RecyclerView without an adapter and shows no_record_found.
        if (getPLSDLSModel.getShareDLSList().size() > 0) {
            no_record_found.setVisibility(View.GONE);
            plsDlsAdapter = new OpenDLSAdapter(activity, getPLSDLSModel.getShareDLSList());
            recycleViewPLS.setAdapter(plsDlsAdapter);
            plsDlsAdapter.notifyDataSetChanged();

        } else {
            no_record_found.setVisibility(View.VISIBLE);

        }
        // A null drop city from the intent shows as empty text.
        txtDropOffCity.setText(strShareDropCity);

        showErrorLog("initComponents end temp");
    }

    private void setListeners() {
        showErrorLog("setListeners start temp");
        mCallSupportBtn.setOnClickListener(this);

        showErrorLog("setListeners end temp");
    }

    @Override
    public void onClick(View view) {
        showErrorLog("onClick start temp");

        switch (view.getId()) {
            case R.id.call_support_btn:
                // Resets the shared Const tag to 0 before Utils.openChatActivity runs, so a value
                // left there by another screen is not carried into this call.
                Const.FRESH_CHAT_CODE_FOR_DISPLAY_TAG = 0;
                Utils.openChatActivity(this);
                break;
        }

        showErrorLog("onClick end temp");
    }

    @Override
    protected void onResume() {
        super.onResume();
        TimeZone tz = TimeZone.getDefault();
        // toHours truncates toward zero; for +5:30 the raw offset 19800000 ms gives 5 hours, and
        // 330 minus 300 leaves 30 minutes.
        long hours = TimeUnit.MILLISECONDS.toHours(tz.getRawOffset());
        // Math.abs keeps the minutes part positive for negative offsets
        long minutes = Math.abs(TimeUnit.MILLISECONDS.toMinutes(tz.getRawOffset()) - TimeUnit.HOURS.toMinutes(hours));
        // Only positive hours get an explicit plus; for -3:30 hours is -3 and minutes is 30,
        // giving "GMT-3:30", while a zero offset gives "GMT0:00". The trailing space from the
        // empty %s is removed by trim.
        String s = (hours > 0) ? String.format("GMT+%d:%02d %s", hours, minutes, "") : String.format("GMT%d:%02d %s", hours, minutes, "");
        s = s.trim();
        showErrorLog("TIMEZONE" + s);
        try {
            // The dialog appears when the zone string is anything but GMT+5:30 or automatic time
            // is off; returning early skips the customerDisplayId refresh below.
            if (!s.equals("GMT+5:30") || Settings.Global.getInt(getContentResolver(), Settings.Global.AUTO_TIME) != 1) {
                showAlertDialog();
                return;
            }

        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }

        // Type 1 uses customerDisplayId with the same mobile-number fallback as onCreate; type 2
        // uses vendor_display_id; each defaults to "0" when unset.
        loginType = Pref.getValue(getApplicationContext(), "login_type", 0);
        if (loginType == 1) {
            customerDisplayId = Pref.getValue(getApplicationContext(), "customerDisplayId", "0");
            if (customerDisplayId.isEmpty() || customerDisplayId == null || customerDisplayId.equals("9")) {
                customerDisplayId = Pref.getValue(getApplicationContext(), "user_mobile_no", "0");
            }
        } else if (loginType == 2) {
            customerDisplayId = Pref.getValue(getApplicationContext(), "vendor_display_id", "0");
        }
    }

    private void showErrorLog(String errorData) {
        Utils.showErrorLog(TAG, errorData);
    }

    @Override
    public void showAlertDialog() {
        try {
            // An earlier dialog is dismissed without its dismiss listener, so replacing it does not log out.
            if (alertDialog != null) {
                alertDialog.setOnDismissListener(null);
                alertDialog.dismiss();
            }
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle);
            alertDialogBuilder.setTitle("Incorrect System Time");
            alertDialogBuilder.setMessage("Set TimeZone = India & Time = Automatic");
            // OK has no listener of its own; pressing it just dismisses the dialog, which fires
            // the dismiss listener below.
            alertDialogBuilder.setPositiveButton(R.string.ok, null);
            alertDialog = alertDialogBuilder.create();
            // Outside taps cannot close it, but the back key can still cancel it, and a cancel
            // also dismisses and so also logs out.
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    timeZoneLogoutDeleted();
                }
            });
            alertDialog.show();
        } catch (Exception exception) {

        }
    }

    @Override
    public void timeZoneLogoutDeleted() {
        Pref.setValue(this, "RIDE_BUZZER_ON", false);
        Pref.setValue(this, "SHARING_RIDE_BUZZER_ON", false);
        // The push token is read before deleteAll and written back afterwards, so it is the one
        // value kept across logout besides user_login set to false.
        String gcmToken = Pref.getValue(this, "gcmToken", "");
        Pref.deleteAll(this);
        Pref.setValue(this, "gcmToken", gcmToken);
        Pref.setValue(this, "user_login", false);
        Intent signInIntent = new Intent(this, SignInActivity.class);
        // CLEAR_TASK together with NEW_TASK removes every activity in the task, so back from
        // sign-in cannot return here.
        signInIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(signInIntent);
        finish();
    }

}
