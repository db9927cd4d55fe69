/*
 * Shows a driver the pickup locations for a shared ride, fetched from the server for the drop city
 * passed in the launching intent. onCreate reads the login preferences, styles the toolbar, binds
 * the views and then requests the list; onResume repeats the time check and the request, so on a
 * fresh start both paths run. Before each request the device must report a raw offset of GMT+5:30
 * and automatic time, otherwise an alert is shown whose dismissal wipes preferences and returns to
 * sign-in. Results are parsed with Gson into a static model and handed to OpenPLSAdapter, or the
 * no-record layout is shown.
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
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.teltanor.driver.R;
import com.teltanor.driver.base.BaseActivity;
import com.teltanor.driver.loginModule.activities.SignInActivity;
import com.teltanor.driver.shareModule.adapters.OpenPLSAdapter;
import com.teltanor.driver.splashModule.model.GetPLSDLSModel;
import com.teltanor.driver.utils.ConnectionDetector;
import com.teltanor.driver.utils.Const;
import com.teltanor.driver.utils.FontUtils;
import com.teltanor.driver.utils.Pref;
import com.teltanor.driver.utils.UserFunctions;
import com.teltanor.driver.utils.Utils;
import com.teltanor.driver.views.MyLinearLayoutManager;
import com.teltanor.driver.views.SimpleDividerItemDecoration;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.apache.http.Header;
import org.json.JSONObject;

/**
 * Acts as its own click listener; setListeners registers only the call-support button to it.
 */
public class OpenPLSActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = OpenPLSActivity.class.getSimpleName();
    private UserFunctions mUserFunction;
    private Button mCallSupportBtn;
    private LinearLayout no_record_found;
    private Toolbar mToolbar;
    private TextView txtPickupCity;
    private RecyclerView recycleViewPLS;
    private Activity activity;
    private Button btnOpenPLS;
    private String mobileNo = "";
    private int loginType = 0;
    private ConnectionDetector mConnectionDetector;
    /**
     * customerDisplayId starts at "11", the same value the login branches treat as a placeholder
     * and replace with the stored mobile number.
     */
    private String customerDisplayId = "11", driverId = "";
    private ProgressDialog progressDialog;
    private OpenPLSAdapter plsDlsAdapter;
    /**
     * Class-level state: the parsed model, cities and booking id are written by this activity and
     * kept static, so they outlive the instance and are overwritten by each launch or request.
     */
    public static GetPLSDLSModel getPLSDLSModel;
    public static String strShareDropCity = "";
    public static String strSharePickupCity = "";
    public static String strToCityId = "";
    public static String bookId;
    /**
     * Holds the current time-zone alert so showAlertDialog can dismiss it before building a new
     * one.
     */
    AlertDialog alertDialog = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showErrorLog("onCreate start temp");
        setContentView(R.layout.open_pls_layout);
        activity = this;
        mConnectionDetector = ConnectionDetector.getInstance(getApplicationContext());
        mUserFunction = UserFunctions.getInstance(activity);
        loginType = Pref.getValue(getApplicationContext(), "login_type", 0);
        // Only login type 1 loads driver id, mobile number and display id here; other types keep
        // the field defaults until onResume.
        if (loginType == 1) {
            driverId = Pref.getValue(getApplicationContext(), "driver_id", "");
            mobileNo = Pref.getValue(getApplicationContext(), "user_mobile_no", "");

            customerDisplayId = Pref.getValue(getApplicationContext(), "customerDisplayId", "");
            // A display id that is empty or equals "11" is replaced by the stored mobile number,
            // falling back to "0" when that is absent too.
            if (!customerDisplayId.isEmpty())
            {
                if ((customerDisplayId!=null) && (customerDisplayId.equals("11")))
                {
                    customerDisplayId = Pref.getValue(getApplicationContext(), "user_mobile_no", "0");
                }

            }
            else
            {
                customerDisplayId = Pref.getValue(getApplicationContext(), "user_mobile_no", "0");
            }


        }
        //Set font to Views
        FontUtils.setCustomFont(findViewById(R.id.open_pls_root_view), getAssets());

        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mToolbar.setBackgroundColor(getResources().getColor(R.color.bg_color));
        mToolbar.setTitleTextColor(getResources().getColor(R.color.text_light_color));

        TextView toolbarTitle = (TextView) mToolbar.findViewById(R.id.toolbar_title);
        toolbarTitle.setText("Pickup Locations");
        toolbarTitle.setTextColor(getResources().getColor(R.color.text_dark_color));

        Drawable navMenuIcon;
        navMenuIcon = getResources().getDrawable(R.drawable.back_icon);


        // getDrawable may return null, so the tint is applied only when the icon was found.
        if (navMenuIcon != null) {
            navMenuIcon.setColorFilter(getResources().getColor(R.color.text_dark_color), PorterDuff.Mode.SRC_ATOP);
        }
        mToolbar.setNavigationIcon(navMenuIcon);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Views must be bound before getPLSDLS, because its response callback writes to the
        // recycler view and the no-record layout.
        initComponents();
        setListeners();
        getPLSDLS();
        showErrorLog("onCreate end temp");
    }

    private void initComponents() {
        showErrorLog("initComponents start temp");
        mCallSupportBtn = (Button) findViewById(R.id.call_support_btn);
        txtPickupCity = (TextView) findViewById(R.id.txt_pickup_city);
        recycleViewPLS = (RecyclerView) findViewById(R.id.pls_recyclerview);
        no_record_found = (LinearLayout) findViewById(R.id.no_record_found);

        recycleViewPLS.setLayoutManager(new MyLinearLayoutManager(activity));
        recycleViewPLS.addItemDecoration(new SimpleDividerItemDecoration(getResources()));

        // Missing extras yield null rather than an exception; a null pickup city passed to setText
        // shows empty text.
        try {
            strSharePickupCity = getIntent().getStringExtra("share_pickup_city");
            strShareDropCity = getIntent().getStringExtra("share_drop_city");
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        txtPickupCity.setText(strSharePickupCity);
        showErrorLog("initComponents end temp");
    }

    private void getPLSDLS() {
        showErrorLog("start PLS");
        TimeZone tz = TimeZone.getDefault();
        // For a raw offset of 19800000 ms: hours = 5, minutes = 330, then |330 - 300| = 30. For
        // -4.5 h: hours = -4 (truncated toward zero), minutes = -270, |-270 + 240| = 30. The raw
        // offset ignores daylight saving.
        long hours = TimeUnit.MILLISECONDS.toHours(tz.getRawOffset());
        long minutes = TimeUnit.MILLISECONDS.toMinutes(tz.getRawOffset());
        minutes = Math.abs(minutes - TimeUnit.HOURS.toMinutes(hours));
        // A positive hour count needs the explicit plus sign, a negative one carries its own
        // minus, and zero gives "GMT0:00"; trim drops the trailing space filled into the last
        // placeholder, so 5.5 h becomes "GMT+5:30".
        String offset = String.format(hours > 0 ? "GMT+%d:%02d %s" : "GMT%d:%02d %s", hours, minutes, " ").trim();
        showErrorLog("TIMEZONE" + offset);
        // Only the India time zone with automatic time is accepted
        try {
            // If the AUTO_TIME setting is missing, the caught exception lets execution fall
            // through to the request, the same as passing the check.
            if (offset.equals("GMT+5:30") && (Settings.Global.getInt(getContentResolver(), Settings.Global.AUTO_TIME) == 1)) {

            } else {
                showAlertDialog();
                return;
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
        // Without a connection the method returns silently: no progress dialog and no message.
        if (mConnectionDetector.isConnectingToInternet()) {
            showProgress();
            // These locals shadow the driverId field and the static strShareDropCity; the request
            // uses the drop city read straight from the intent, while the booking id is stored in
            // the static bookId.
            String driverId = Pref.getValue(OpenPLSActivity.this, "driver_id", "0");
            bookId = getIntent().getStringExtra("booking_id");
            String strShareDropCity = getIntent().getStringExtra("share_drop_city");
            Calendar cal = Calendar.getInstance();
            // The start time is kept as a formatted string so both callbacks can format their end
            // time the same way and pass the pair to calcTimeDifference for the API tracker.
            final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            final String currentDateandTime1 = dateFormat.format(cal.getTime());
            mUserFunction.getPLSDLS(driverId, strShareDropCity, new AsyncHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                    final String endDateTime = dateFormat.format(Calendar.getInstance().getTime());
                    Utils.fireAPITracker(OpenPLSActivity.this, "getSharePLSDLSDetails", "Success", Utils.calcTimeDifference(currentDateandTime1, endDateTime));
                    hideProgress();
                    try {
                        JSONObject response = new JSONObject(new String(responseBody));
                        showErrorLog("call onSuccess response=>" + response.toString());
                        // Status 1 marks success: it sets the shared open-process flag and maps
                        // the whole response object into the static model.
                        if (response.optInt("status") == 1) {
                            Const.SHARE_OPEN_PROC_ON = 1;
                            Gson gson = new Gson();
                            getPLSDLSModel = gson.fromJson(response.toString(), GetPLSDLSModel.class);

                            // Any parse failure or missing list is caught below and shows the
                            // no-record view.
                            if (getPLSDLSModel.getSharePLSList().size() > 0) {
                                no_record_found.setVisibility(View.GONE);
                                plsDlsAdapter = new OpenPLSAdapter(activity, getPLSDLSModel.getSharePLSList());
                                recycleViewPLS.setAdapter(plsDlsAdapter);
                                plsDlsAdapter.notifyDataSetChanged();
                            } else {
                                no_record_found.setVisibility(View.VISIBLE);
                            }

                        } else {
                            // getString throws when "message" is absent; the catch below then
                            // shows the no-record view instead of a toast.
                            String errorMsg = response.getString("message");
                            Utils.showToast(activity, errorMsg);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        no_record_found.setVisibility(View.VISIBLE);
                    }


                }

                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] errorResponse, Throwable error) {

                    final String endDateTime = dateFormat.format(Calendar.getInstance().getTime());
                    Utils.fireAPITracker(OpenPLSActivity.this, "getSharePLSDLSDetails", "Failure", Utils.calcTimeDifference(currentDateandTime1, endDateTime));
                    hideProgress();
                    String errorMsg = Utils.errorStatusMessages(statusCode);
                    // Try again reruns the whole method, including the time-zone check; while
                    // still offline, tapping it leaves the error screen up.
                    Utils.showErrorScreen(activity, errorMsg, new Utils.TryAgainCallBack() {
                        @Override
                        public void onTryAgain() {
                            if (mConnectionDetector.isConnectingToInternet()) {
                                Utils.hideErrorScreen(activity);
                                getPLSDLS();
                            }
                        }
                    });
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    // onFinish follows either callback, so this repeats the dismissal already done
                    // in onSuccess or onFailure on the same dialog.
                    hideProgress();
                }
            });
        }

    }


    private void showProgress() {
        showErrorLog("showProgress start temp");
        try {
            // An earlier dialog is dismissed first to avoid
            // stacking spinners.
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // A new dialog is built on each call; touching outside it does not close it.
            progressDialog = new ProgressDialog(activity);
            progressDialog.setMessage(getResources().getString(R.string.please_wait));
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        showErrorLog("showProgress end temp");
    }

    private void hideProgress() {
        showErrorLog("hideProgress start temp");
        if (progressDialog != null) {
            try {
                // Errors from hiding or dismissing are printed and swallowed, so repeated calls
                // from the callbacks and onFinish do not throw.
                progressDialog.hide();
                progressDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        showErrorLog("hideProgress end temp");
    }

    @Override
    protected void onResume() {
        super.onResume();
        TimeZone tz = TimeZone.getDefault();
        long hours = TimeUnit.MILLISECONDS.toHours(tz.getRawOffset());
        long minutes = TimeUnit.MILLISECONDS.toMinutes(tz.getRawOffset());
        minutes = Math.abs(minutes - TimeUnit.HOURS.toMinutes(hours));
        String offset = String.format(hours > 0 ? "GMT+%d:%02d %s" : "GMT%d:%02d %s", hours, minutes, " ").trim();
        showErrorLog("TIMEZONE" + offset);
        try {
            if (offset.equals("GMT+5:30") && (Settings.Global.getInt(getContentResolver(), Settings.Global.AUTO_TIME) == 1)) {

            } else {
                showAlertDialog();
                return;
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
        // Unlike onCreate, an absent stored display id defaults to "0", and login type 2 takes the
        // vendor display id instead.
        loginType = Pref.getValue(getApplicationContext(), "login_type", 0);
        if (loginType == 1) {
           customerDisplayId = Pref.getValue(getApplicationContext(), "customerDisplayId", "0");

            if (!customerDisplayId.isEmpty())
            {
                if ((customerDisplayId!=null) && (customerDisplayId.equals("11")))
                {
                    customerDisplayId = Pref.getValue(getApplicationContext(), "user_mobile_no", "0");
                }

            }
            else
            {
                customerDisplayId = Pref.getValue(getApplicationContext(), "user_mobile_no", "0");
            }

        } else if (loginType == 2) {
            customerDisplayId = Pref.getValue(getApplicationContext(), "vendor_display_id", "0");
        }

        // Reached only when the time check passes or its setting lookup throws; getPLSDLS then
        // performs the same check again before sending.
        getPLSDLS();

    }

    private void showErrorLog(String value) {
        Utils.showErrorLog(TAG, value);
    }

    private void setListeners() {
        showErrorLog("setListeners start temp");
        mCallSupportBtn.setOnClickListener(this);
        showErrorLog("setListeners end temp");
    }

    @Override
    public void onClick(View v) {
        showErrorLog("onClick start temp");
        switch (v.getId()) {


            case R.id.call_support_btn:
                // The chat display tag code is reset to 0 before the chat screen opens.
                Const.FRESH_CHAT_CODE_FOR_DISPLAY_TAG = 0;
                Utils.openChatActivity(this);
                break;
        }
        showErrorLog("onClick end temp");
    }

    @Override
    public void showAlertDialog() {
        try {
            // Clearing the old dismiss listener first stops the replaced dialog from triggering
            // the logout when it is closed here.
            if (alertDialog != null) {
                alertDialog.setOnDismissListener(null);
                alertDialog.dismiss();
            }

            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle);
            alertDialogBuilder.setTitle("Incorrect System Time");
            alertDialogBuilder.setMessage("Set TimeZone = India & Time = Automatic");
            // OK has no click handler, so pressing it just dismisses the dialog, which fires the
            // dismiss listener and logs the user out; a back press cancels, which also dismisses.
            alertDialogBuilder.setPositiveButton(R.string.ok, null);
            alertDialog = alertDialogBuilder.create();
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
        // The push token is read before deleteAll and written back afterwards; it and the
        // logged-out flag are the only values stored after the wipe.
        String token = Pref.getValue(this, "gcmToken", "");
        Pref.deleteAll(this);
        Pref.setValue(this, "gcmToken", token);
        Pref.setValue(this, "user_login", false);
        Intent intent = new Intent(this, SignInActivity.class);
        // NEW_TASK with CLEAR_TASK starts sign-in in a fresh task so back cannot return here;
        // finish closes this instance as well.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
