/*
 * Shows one passenger of a shared ride to the driver and runs the pickup, no-show and drop steps
 * for that passenger. Passenger details come from intent extras, and Const.isStart picks pickup
 * mode (flag "start", arrive row shown) or drop mode (flag "end", arrive row hidden, drop button
 * shown). In pickup mode a static Timer re-checks every 30 seconds whether ten minutes past the
 * pickup time have gone by, and then reveals the no-show button. Arrive and drop go through an OTP
 * dialog and verifySharingOTP, while no-show goes through updateSharingRide with status 11; a
 * status 1 reply from either ends in onBackPressed. Before each server call and on every resume
 * the device must report a +5:30 raw offset with automatic time, or a dialog appears whose
 * dismissal wipes preferences and returns to sign-in.
 */
package com.teltanor.driver.shareModule.activities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.textfield.TextInputLayout;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.teltanor.driver.R;
import com.teltanor.driver.base.BaseActivity;
import com.teltanor.driver.dashboardModule.activities.DashBoardActivity;
import com.teltanor.driver.loginModule.activities.SignInActivity;
import com.teltanor.driver.chat.ChatActivity;
import com.teltanor.driver.shareModule.fragments.FiveSeatShareCurrentJobFragment;
import com.teltanor.driver.shareModule.fragments.ThreeSeatShareCurrentJobFragment;
import com.teltanor.driver.utils.ConnectionDetector;
import com.teltanor.driver.utils.Const;
import com.teltanor.driver.utils.FontUtils;
import com.teltanor.driver.utils.Pref;
import com.teltanor.driver.utils.UserFunctions;
import com.teltanor.driver.utils.UserLogoutDeletedListener;
import com.teltanor.driver.utils.Utils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import org.apache.http.Header;
import org.json.JSONObject;

/**
 * One click listener serves all five buttons wired in setListeners and dispatches on the view id.
 */
public class ShareCustomerPickUpActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = ShareCustomerPickUpActivity.class.getSimpleName();
    /**
     * Static, so a timer started by one instance of this screen outlives it. A new instance cancels
     * any running one and starts its own.
     */
    private static Timer timer;
    /**
     * The task currently scheduled on the static timer, whichever instance created it; cancelTimer
     * and stopTimer clear it together with timer.
     */
    private static TimerTask doAsynchronousTask;
    /**
     * Created when the class is initialised, so it is bound to the looper of that thread; timer
     * ticks run on the Timer's own background thread and post their view work here.
     */
    private static final Handler handler = new Handler();
    /**
     * The task this instance scheduled, kept so onDestroy cancels the shared timer only when it
     * still belongs to this instance.
     */
    private TimerTask ownTask;
    private Activity activity;
    private UserLogoutDeletedListener logoutDeletedListener;
    private ConnectionDetector mConnectionDetector;
    private UserFunctions mUserFunction;
    private int loginType = 0;
    private Button btnArriveShare, btnDropCustomer;
    /**
     * customerDisplayId starts as "20"; onCreate and onResume treat "20" like an empty value and
     * fall back to the stored mobile number when login_type is 1.
     */
    private String customerDisplayId = "20", driverId = "", mobileNo = "";
    /**
     * Each holds the string "true" to enable its button; isArriveEnable is read only in pickup
     * mode and isDropCustEnable only in drop mode, so the other one stays null.
     */
    String isDropCustEnable, isArriveEnable;
    private Toolbar mToolbar;
    private ImageView btnBack;

    private TextView txtPassengerName, txtPassengerNumber, txtPassengerPickupAddress, txtPassengerPickupTime, txtPassengerBookId;
    private TextView labelPickAddress, labelPickTime;
    private Button mCallSupportBtn;
    private Button btnCustomerDoNotShow;
    /**
     * Static, so one progress dialog is shared by all instances; showProgress dismisses any
     * earlier one before creating a new one.
     */
    private static ProgressDialog progressDialog;
    String strBookingId;
    String strSharingTripId;
    String strSeat;
    String strSharePassengerPickupTime;
    String strDisplayBookingId;
    String strSharePassengerPickupAddress;
    String strSharePassengerNumber;
    String strSharePassengerName;
    String strFrom_frag = "";
    /**
     * Pickup time in "yyyy-MM-dd HH:mm" form from shareTimerPickTime; it stays "" when that extra
     * is absent, which makes every parse fail.
     */
    String strNoShowTime = "";
    long interval_time = 10 * 1000;
    /**
     * Milliseconds left until the no-show deadline, recomputed at creation and on each timer tick;
     * negative once the deadline has passed and 0 if it was never computed. The no-show click
     * reads it.
     */
    long future_time = 0;
    /**
     * The time-zone warning dialog, kept so showAlertDialog can dismiss the previous one before
     * showing another.
     */
    AlertDialog alertDialog = null;
    CountDownTimer countDownTimer;
    /**
     * "start" in pickup mode and "end" in drop mode; passed as the mode to showStartENDOtp.
     */
    String flag;
    private LinearLayout linArriveCustomer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.share_pickup_customer_layout);
        activity = this;

        // Used on server statuses 1001 and 1002; stays null when this activity does not implement
        // the interface.
        if (this instanceof UserLogoutDeletedListener) {
            logoutDeletedListener = (UserLogoutDeletedListener) this;
        }
        mConnectionDetector = ConnectionDetector.getInstance(this.getApplicationContext());
        mUserFunction = UserFunctions.getInstance(activity);

        loginType = Pref.getValue(this.getApplicationContext(), "login_type", 0);
        // Only login type 1 reads the driver's id and mobile number here; other types keep
        // driverId and mobileNo as "" and customerDisplayId as "20".
        if (loginType == 1) {
            driverId = Pref.getValue(this.getApplicationContext(), "driver_id", "");
            mobileNo = Pref.getValue(this.getApplicationContext(), "user_mobile_no", "");

            customerDisplayId = Pref.getValue(this.getApplicationContext(), "customerDisplayId", "");
            // An empty or "20" display id is replaced by the stored mobile number, with "0" if
            // none is stored.
            if (customerDisplayId.isEmpty() || (customerDisplayId != null && customerDisplayId.equals("20"))) {
                customerDisplayId = Pref.getValue(this.getApplicationContext(), "user_mobile_no", "0");
            }
        }
        FontUtils.setCustomFont(findViewById(R.id.share_customer_detail_main_lin), getAssets());
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mToolbar.setBackgroundColor(getResources().getColor(R.color.bg_color));
        mToolbar.setTitle("");
        mToolbar.setTitleTextColor(getResources().getColor(R.color.text_light_color));
        // The toolbar gets no navigation icon; back navigation uses the btn_back view instead.
        mToolbar.setNavigationIcon(null);
        initComponents();
        setListeners();
    }

    private void initComponents() {
        txtPassengerName = findViewById(R.id.txt_passenger_name);
        txtPassengerNumber = findViewById(R.id.txt_passenger_no);
        txtPassengerPickupAddress = findViewById(R.id.txt_passenger_pickup_address);
        txtPassengerPickupTime = findViewById(R.id.txt_passenger_pickup_time);
        txtPassengerBookId = findViewById(R.id.txt_passenger_bookId);
        labelPickAddress = findViewById(R.id.labelPickAddress);
        labelPickTime = findViewById(R.id.labelPickTime);
        btnBack = findViewById(R.id.btn_back);
        mCallSupportBtn = findViewById(R.id.fragment_current_job_call_support_btn);
        btnArriveShare = findViewById(R.id.btn_arrive_share);
        btnCustomerDoNotShow = findViewById(R.id.customer_do_not_show);
        btnDropCustomer = findViewById(R.id.btn_drop_customer);
        linArriveCustomer = findViewById(R.id.lin_arrive_customer);

        // "threeSeat" makes the click handlers read
        // ThreeSeatShareCurrentJobFragment.bookingNewStatus; any other value reads the five-seat
        // fragment's status.
        strFrom_frag = getIntent().getStringExtra("shareFromFrag");

        if (getIntent().hasExtra("shareTimerPickTime")) {
            strNoShowTime = getIntent().getStringExtra("shareTimerPickTime");
        }
        strSharePassengerName = getIntent().getStringExtra("sharePassengerName");
        strSharePassengerNumber = getIntent().getStringExtra("sharePassengerNumber");
        strSharePassengerPickupAddress = getIntent().getStringExtra("sharePassengerPickAddress");
        strSeat = getIntent().getStringExtra("shareSeat");
        strBookingId = getIntent().getStringExtra("shareBookId");
        // The trip id comes from preferences, not the intent; the retry paths of
        // changeBookingStatus send it.
        strSharingTripId = Pref.getValue(activity, "shareTripId", "");
        strSharePassengerPickupTime = getIntent().getStringExtra("sharePassengerPickTime");
        strDisplayBookingId = getIntent().getStringExtra("shareDispBookId");

        txtPassengerBookId.setText(strDisplayBookingId);
        txtPassengerName.setText(strSharePassengerName);
        txtPassengerNumber.setText(strSharePassengerNumber);
        txtPassengerPickupAddress.setText(strSharePassengerPickupAddress);
        txtPassengerPickupTime.setText(strSharePassengerPickupTime);
        // Pickup mode computes the no-show deadline and reads the arrive flag; drop mode relabels
        // the address and time and swaps the arrive row for the drop button.
        if (Const.isStart) {
            flag = "start";
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            Date endDate = null, noShowDeadline = null;
            try {
                endDate = dateFormat.parse(strNoShowTime);
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(endDate);
                // The deadline is ten minutes after the pickup time: pickup 10:00 gives 10:10, and
                // at 10:04 future_time is 360000 ms.
                calendar.add(Calendar.MINUTE, 10);
                noShowDeadline = calendar.getTime();
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (noShowDeadline != null) {
                future_time = noShowDeadline.getTime() - (new Date()).getTime();
                Utils.showErrorLog(TAG, "future_time start: " + future_time / 1000);
                Utils.showErrorLog(TAG, "endDate: " + noShowDeadline.getTime());
            }
            // Integer division truncates toward zero, so -1999 ms gives -1 and stops the timer,
            // while -500 ms gives 0 and starts it. If parsing failed, future_time is still 0, so
            // this branch also hides the no-show button and starts the timer.
            if (future_time / 1000 < 0) {
                stopTimer();
            } else {
                btnCustomerDoNotShow.setVisibility(View.GONE);
                // startTimer does nothing while timer is set, so a timer left by an earlier
                // instance is cancelled first to let this one schedule its own task.
                if (timer != null) {
                    cancelTimer();
                }
                startTimer();
            }
            // Read only in pickup mode; the arrive click compares it with "true".
            isArriveEnable = getIntent().getStringExtra("enableArriveCustomer");
        } else {
            labelPickAddress.setText("Passenger drop address");
            labelPickTime.setText("Passenger drop time");
            flag = "end";
            isDropCustEnable = getIntent().getStringExtra("enableDropCustomer");
            linArriveCustomer.setVisibility(View.GONE);
            btnDropCustomer.setVisibility(View.VISIBLE);
        }
    }

    private void setListeners() {
        btnArriveShare.setOnClickListener(this);
        btnCustomerDoNotShow.setOnClickListener(this);
        btnDropCustomer.setOnClickListener(this);
        btnBack.setOnClickListener(this);
        mCallSupportBtn.setOnClickListener(this);
    }

    /**
     * Schedules the deadline check on the static timer only when no timer exists; a call while one
     * is set only writes the two log lines.
     */
    private void startTimer() {
        showErrorLog("startTimer start temp");
        try {
            if (timer == null) {
                //set a new Timer only when none is running
                timer = new Timer();
                //initialize the TimerTask's job
                doAsynchronousTask = new TimerTask() {
                    @Override
                    public void run() {
                        // Each tick repeats the deadline calculation from onCreate on the
                        // handler's thread, because it touches btnCustomerDoNotShow.
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                                Date endDate = null, noShowDeadline = null;

                                try {
                                    endDate = dateFormat.parse(strNoShowTime);
                                    Calendar calendar = Calendar.getInstance();
                                    calendar.setTime(endDate);
                                    calendar.add(Calendar.MINUTE, 10);
                                    noShowDeadline = calendar.getTime();
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                if (noShowDeadline != null) {
                                    future_time = noShowDeadline.getTime() - (new Date()).getTime();
                                    Utils.showErrorLog(TAG, "future_time timer: " + future_time / 1000);
                                    Utils.showErrorLog(TAG, "endDate: " + noShowDeadline.getTime());

                                    // A deadline passed by at least a second goes to stopTimer,
                                    // which cancels the schedule and decides the button's
                                    // visibility; otherwise the button stays hidden. When parsing
                                    // fails, noShowDeadline stays null and the tick does nothing.
                                    if (future_time / 1000 < 0) {
                                        stopTimer();
                                    } else {
                                        btnCustomerDoNotShow.setVisibility(View.GONE);
                                        startTimer();
                                    }
                                }
                            }
                        });
                    }
                };
                // Recorded before scheduling so onDestroy can tell whether the static task is
                // still this instance's.
                ownTask = doAsynchronousTask;
                // First check after 10 seconds, then every 30, so the no-show button can appear up
                // to about 30 seconds after the deadline.
                timer.scheduleAtFixedRate(doAsynchronousTask, 10000, 30000);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        showErrorLog("startTimer end temp");
    }

    /**
     * Cancels and clears both statics without touching the button or the handler, so a Runnable
     * already posted to the handler still runs.
     */
    private void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (doAsynchronousTask != null) {
            doAsynchronousTask.cancel();
            doAsynchronousTask = null;
        }
    }

    /**
     * Sets the no-show button's visibility, then cancels and clears the shared timer and task.
     */
    private void stopTimer() {
        showErrorLog("stopTimer start temp");
        // The button is hidden whenever from_share_cust_pickup reads back non-null and non-empty;
        // onBackPressed stores such a value before calling here.
        if (Pref.getValue(activity, "from_share_cust_pickup", "from_share_cust_pickup") != null && !Pref.getValue(activity, "from_share_cust_pickup", "from_share_cust_pickup").equals("")) {
            btnCustomerDoNotShow.setVisibility(View.GONE);
        } else {
            btnCustomerDoNotShow.setVisibility(View.VISIBLE);
        }
        try {
            // With no timer running, timer.purge throws NullPointerException, so the catch turns
            // the whole cancel into a no-op for that case.
            timer.purge();
            timer.cancel();
            timer = null;
            handler.removeCallbacks(doAsynchronousTask);
            doAsynchronousTask.cancel();
            doAsynchronousTask = null;
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        showErrorLog("stopTimer end temp");
    }

    /**
     * The dialog can only be closed with its buttons; "Yes" sends status 11 for this booking with
     * an empty sharing id, and "No" just dismisses.
     */
    private void showNoShowAlert() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AlertDialogTheme);
        builder.setMessage(FontUtils.getSpannableString(getResources().getString(R.string.no_show_msg)))
                .setPositiveButton(FontUtils.getSpannableString("Yes"), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        changeBookingStatus("", strBookingId, 11);// cust not show
                    }
                })
                .setNegativeButton(FontUtils.getSpannableString("No"), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });
        AlertDialog alertDialog = builder.create();
        alertDialog.setCancelable(false);
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back: {
                onBackPressed();
                break;
            }
            case R.id.btn_arrive_share: {

                // The booking status is a static field of the current-job fragment chosen by
                // strFrom_frag, so it reflects whatever that fragment last stored.
                int bookingStatus = 0;
                if (strFrom_frag.equals("threeSeat")) {
                    bookingStatus = ThreeSeatShareCurrentJobFragment.bookingNewStatus;
                } else {
                    bookingStatus = FiveSeatShareCurrentJobFragment.bookingNewStatus;
                }

                // The OTP dialog opens only with the booking closed, arrive enabled and status 6;
                // the later branches pick the toast that explains which condition failed.
                if (Const.SHARE_BOOKING_CLOSED && isArriveEnable.equals("true") && bookingStatus == 6) {
                    showStartENDOtp(flag);
                } else if (Const.SHARE_CUSTOMER_ARRIVED_LIST.size() >= 0 && Const.SHARE_BOOKING_CLOSED && bookingStatus == 6) {
                    Utils.showToast(activity, "Sorry,you have to pick up previous customer first.");
                } else if (!Const.SHARE_BOOKING_CLOSED) {
                    Utils.showToast(activity, "Sorry,you have to wait till booking close.");
                } else if (bookingStatus != 6) {
                    Utils.showToast(activity, "Sorry,you have to press going to customer button first.");
                }
                break;
            }
            case R.id.customer_do_not_show: {
                int bookingStatus = 0;
                if (strFrom_frag.equals("threeSeat")) {
                    bookingStatus = ThreeSeatShareCurrentJobFragment.bookingNewStatus;
                } else {
                    bookingStatus = FiveSeatShareCurrentJobFragment.bookingNewStatus;
                }
                // Same chain as arrive with future_time <= 0 added. For example, with the booking
                // closed, status 6 and future_time at 360000 ms, every earlier test fails and the
                // last branch shows the ten-minute toast.
                if (future_time <= 0 && Const.SHARE_BOOKING_CLOSED && isArriveEnable.equals("true") && bookingStatus == 6) {
                    showNoShowAlert();
                } else if (Const.SHARE_CUSTOMER_ARRIVED_LIST.size() >= 0 && Const.SHARE_BOOKING_CLOSED && future_time <= 0 && bookingStatus == 6) {
                    Utils.showToast(activity, "Sorry,you have to pick up previous customer first.");
                } else if (!Const.SHARE_BOOKING_CLOSED) {
                    Utils.showToast(activity, "Sorry,you have to wait till booking close.");
                } else if (bookingStatus != 6) {
                    Utils.showToast(activity, "Sorry,you have to press going to customer button first.");
                } else {
                    Utils.showToast(activity, "Sorry,you have to wait at least 10 minutes for customer.");
                }

                break;
            }
            case R.id.btn_drop_customer: {
                int bookingStatus = 0;
                if (strFrom_frag.equals("threeSeat")) {
                    bookingStatus = ThreeSeatShareCurrentJobFragment.bookingNewStatus;
                } else {
                    bookingStatus = FiveSeatShareCurrentJobFragment.bookingNewStatus;
                }
                // The drop step needs status 3 and isDropCustEnable "true"; with status 3 but drop
                // not enabled the next branch shows the toast, and any other status asks for Start
                // first.
                if (isDropCustEnable.equals("true") && bookingStatus == 3) {
                    showStartENDOtp(flag);
                } else if (Const.SHARE_CUSTOMER_DROPED_LIST.size() >= 0 && bookingStatus == 3) {
                    Utils.showToast(activity, "Sorry,you have to drop previous customer first.");
                } else if (bookingStatus == 3) {
                    Utils.showToast(activity, "Sorry,you have to drop previous customer first.");
                } else if (bookingStatus != 3) {
                    Utils.showToast(activity, "Sorry,you have to press Start button first.");
                }
                break;
            }
            case R.id.fragment_current_job_call_support_btn:
                // ACTION_DIAL opens the dialer with the support number filled in from
                // call_support, falling back to the built-in number; it does not place the call.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Pref.getValue(activity, "call_support", "+910000000000")));
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The preference is stored before stopTimer so that stopTimer leaves the no-show button
        // hidden.
        Pref.setValue(activity, "from_share_cust_pickup", "from_share_cust_pickup");
        stopTimer();
        super.onBackPressed();
    }

    /**
     * mode is "start" or "end", passed on to the server with the code.
     */
    public void showStartENDOtp(String mode) {
        // Any exception while building or showing the dialog is printed and the dialog is simply
        // not shown.
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AlertDialogTheme);
            LayoutInflater mLayoutInflater = LayoutInflater.from(activity);
            View mDialogView = mLayoutInflater.inflate(R.layout.start_otp, null);
            FontUtils.setCustomFont(mDialogView, activity.getAssets());
            builder.setView(mDialogView);

            final AppCompatEditText mOtpEdt = (AppCompatEditText) mDialogView.findViewById(R.id.dialog_otp_edt_start);
            Button mSubmitBtn = (Button) mDialogView.findViewById(R.id.dialog_otp_btn_submit);

            Button mCancelBtn = (Button) mDialogView.findViewById(R.id.dialog_otp_btn_cancel);

            TextInputLayout mKmIdTxtInputLayout = (TextInputLayout) mDialogView.findViewById(R.id.dialog_km_txtinputlayout_email);
            FontUtils.setCustomFont(mKmIdTxtInputLayout);

            final AlertDialog alertDialog = builder.create();
            // Touching outside does not close the dialog; only the cancel button or a successful
            // submit does.
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.show();

            mSubmitBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Submit needs a connection and a non-empty code; then it dismisses the dialog
                    // and sends the code with the mode given to this method.
                    if (mConnectionDetector.isConnectingToInternet()) {
                        if (mOtpEdt.getText().toString().length() == 0) {
                            Utils.showToast(activity, "Input field should not be blank");
                        } else {
                            Utils.hideKeyboard(activity);
                            alertDialog.dismiss();
                            callStartEndOTP(mode, mOtpEdt.getText().toString());
                        }
                    } else {
                        // The offline path keeps the dialog open behind the error screen, and a
                        // retry sends the same field's current text once the connection is back.
                        Utils.showErrorScreen(activity, "Internet connection problem, try again", new Utils.TryAgainCallBack() {
                            @Override
                            public void onTryAgain() {
                                if (mConnectionDetector.isConnectingToInternet()) {
                                    Utils.hideErrorScreen(activity);
                                    if (mOtpEdt.getText().toString().length() == 0) {
                                        Utils.showToast(activity, "Input field should not be blank");
                                    } else {
                                        Utils.hideDialogKeyboard(alertDialog);
                                        callStartEndOTP(mode, mOtpEdt.getText().toString());
                                    }
                                }
                            }
                        });
                    }
                }
            });

            mCancelBtn.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    Utils.hideKeyboard(activity);
                    alertDialog.dismiss();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void callStartEndOTP(String mode, String otp) {
        showErrorLog("start odometer");
        TimeZone tz = TimeZone.getDefault();

        // Offset split into whole hours and leftover minutes: +5:30 is 19800000 ms, giving 5 hours
        // and 330 - 300 = 30 minutes. toHours truncates toward zero, so -4:30 gives -4 and -30.
        long hours = TimeUnit.MILLISECONDS.toHours(tz.getRawOffset());
        long minutes = TimeUnit.MILLISECONDS.toMinutes(tz.getRawOffset()) - TimeUnit.HOURS.toMinutes(hours);
        // avoid -4:-30 issue
        minutes = Math.abs(minutes);
        String result = "";
        // Only positive hours get an explicit "+"; negative hours carry their own sign and zero
        // gives "GMT0:00". The trailing "%s" with "" leaves a space that trim removes, giving
        // exactly "GMT+5:30" for India.
        if (hours > 0) {
            result = String.format("GMT+%d:%02d %s", hours, minutes, "");
        } else {
            result = String.format("GMT%d:%02d %s", hours, minutes, "");
        }
        result = result.trim();

        showErrorLog("TIMEZONE" + result);

        // only the India time zone with automatic time is accepted
        try {
            // Any other offset, or automatic time switched off, shows the warning dialog and sends
            // nothing; if the setting cannot be read, the exception is printed and the request
            // goes ahead.
            if (!result.equals("GMT+5:30") || !(Settings.Global.getInt(getContentResolver(), Settings.Global.AUTO_TIME) == 1)) {
                showAlertDialog();
                return;
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }


        // Without a connection no request is made; the OTP dialog's submit handler checks
        // connectivity before calling here.
        if (mConnectionDetector.isConnectingToInternet()) {
            showProgress();
            String driverId = Pref.getValue(ShareCustomerPickUpActivity.this, "driver_id", "0");

            // The request start time is formatted so both callbacks can report the elapsed time to
            // the API tracker.
            final Calendar c = Calendar.getInstance();
            DateFormat DateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            final String currentDateandTime = DateFormat.format(c.getTime());

            mUserFunction.verifySharingOTP(strBookingId, driverId, otp, mode, new AsyncHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                    String updateDateandTime = DateFormat.format(Calendar.getInstance().getTime());
                    Utils.fireAPITracker(ShareCustomerPickUpActivity.this, "verifySharingOTP", "Success", Utils.calcTimeDifference(currentDateandTime, updateDateandTime));
                    hideProgress();

                    try {
                        JSONObject jsonObject = new JSONObject(new String(responseBody));
                        showErrorLog("callStartEndOTP onSuccess response=>" + jsonObject.toString());

                        int status = jsonObject.optInt("status");
                        // Status 1 dispatches on mode: "start" goes to the arrived handler, "end"
                        // to the complete handler; other values of mode do nothing.
                        if (status == 1) {
                            if (mode.equalsIgnoreCase("start")) {
                                manageArrivedResponse(new String(responseBody));
                            } else if (mode.equalsIgnoreCase("end")) {
                                manageCompleteResponse(new String(responseBody));
                            }
                        } else {
                            // getString throws when the reply has no message; the catch then skips
                            // reopening the dialog and the toast.
                            String message = jsonObject.getString("message");
                            // On a rejected code the OTP dialog is shown again with the same mode
                            // so the driver can retry at once.
                            showStartENDOtp(mode);
                            Utils.showToast(activity, message);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                    String updateDateandTime = DateFormat.format(Calendar.getInstance().getTime());
                    Utils.fireAPITracker(ShareCustomerPickUpActivity.this, "verifySharingOTP", "Failure", Utils.calcTimeDifference(currentDateandTime, updateDateandTime));
                    hideProgress();

                    // A retry resends the same mode and code once the connection is available.
                    Utils.showErrorScreen(activity, Utils.errorStatusMessages(statusCode), new Utils.TryAgainCallBack() {
                        @Override
                        public void onTryAgain() {
                            if (mConnectionDetector.isConnectingToInternet()) {
                                Utils.hideErrorScreen(activity);
                                callStartEndOTP(mode, otp);
                            }
                        }
                    });
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    // hideProgress also runs here after onSuccess or onFailure has hidden it;
                    // calling it again only dismisses an already dismissed dialog.
                    hideProgress();
                }
            });
        }
    }

    /**
     * Each resume repeats the time-zone and automatic-time check; on failure it shows the warning
     * and returns before refreshing customerDisplayId.
     */
    @Override
    protected void onResume() {
        super.onResume();

        TimeZone tz = TimeZone.getDefault();
        long hours = TimeUnit.MILLISECONDS.toHours(tz.getRawOffset());
        long minutes = TimeUnit.MILLISECONDS.toMinutes(tz.getRawOffset()) - TimeUnit.HOURS.toMinutes(hours);

        // avoid -4:-30 issue
        minutes = Math.abs(minutes);

        String result = "";
        if (hours > 0) {
            result = String.format("GMT+%d:%02d %s", hours, minutes, "");
        } else {
            result = String.format("GMT%d:%02d %s", hours, minutes, "");
        }
        result = result.trim();

        showErrorLog("TIMEZONE" + result);

        try {
            if (!result.equals("GMT+5:30") || !(Settings.Global.getInt(getContentResolver(), Settings.Global.AUTO_TIME) == 1)) {
                showAlertDialog();
                return;
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }


        // Login type 1 uses the stored display id with the mobile-number fallback; type 2 uses
        // vendor_display_id; any other type keeps the current value.
        loginType = Pref.getValue(this.getApplicationContext(), "login_type", 0);
        if (loginType == 1) {
            customerDisplayId = Pref.getValue(this.getApplicationContext(), "customerDisplayId", "0");
            if (customerDisplayId.isEmpty() || (customerDisplayId != null && customerDisplayId.equals("20"))) {
                customerDisplayId = Pref.getValue(this.getApplicationContext(), "user_mobile_no", "0");
            }
        } else if (loginType == 2) {
            customerDisplayId = Pref.getValue(this.getApplicationContext(), "vendor_display_id", "0");
        }
    }

    /**
     * Sends a new booking status for this passenger after the same time-zone check as
     * callStartEndOTP; this class calls it with status 11 from the no-show dialog.
     */
    private void changeBookingStatus(final String strSharingId, final String strBookingId, final int bookingStutus) {
        TimeZone tz = TimeZone.getDefault();
        long hours = TimeUnit.MILLISECONDS.toHours(tz.getRawOffset());
        long minutes = TimeUnit.MILLISECONDS.toMinutes(tz.getRawOffset()) - TimeUnit.HOURS.toMinutes(hours);

        // avoid -4:-30 issue
        minutes = Math.abs(minutes);

        String result = "";
        if (hours > 0) {
            result = String.format("GMT+%d:%02d %s", hours, minutes, "");
        } else {
            result = String.format("GMT%d:%02d %s", hours, minutes, "");
        }
        result = result.trim();

        showErrorLog("TIMEZONE" + result);

        try {
            if (!result.equals("GMT+5:30") || !(Settings.Global.getInt(getContentResolver(), Settings.Global.AUTO_TIME) == 1)) {
                showAlertDialog();
                return;
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }

        if (mConnectionDetector.isConnectingToInternet()) {
            showProgress();


            mUserFunction.updateSharingRide(strSharingId, strBookingId, bookingStutus, new AsyncHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                    hideProgress();
                    try {
                        JSONObject jsonObject = new JSONObject(new String(responseBody));
                        showErrorLog("callBookingStatusChange onSuccess response=>" + jsonObject.toString());

                        int status = jsonObject.optInt("status");
                        // Statuses 1001 and 1002 go to the logout listener, 1004 returns to the
                        // dashboard, 1003 opens ChatActivity and finishes; any other status is
                        // handled by booking status in onSuccessResponse.
                        if (status == 1001 || status == 1002) {
                            String message = jsonObject.optString("message");
                            Utils.showToast(activity, message);
                            logoutDeletedListener.userLogoutDeleted(status, message);
                        } else if (status == 1004) {
                            String message = jsonObject.optString("message");
                            Utils.showToast(activity, message);
                            navigateToDashBoard();
                        } else if (status == 1003) {
                            Intent mIntent = new Intent(ShareCustomerPickUpActivity.this, ChatActivity.class);
                            startActivity(mIntent);
                            finish();
                        } else {
                            // onSuccessResponse switches on the status this call sent, not on the
                            // status in the reply.
                            onSuccessResponse(bookingStutus, new String(responseBody));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                    hideProgress();
                    Utils.showErrorScreen(activity, Utils.errorStatusMessages(statusCode), new Utils.TryAgainCallBack() {
                        @Override
                        public void onTryAgain() {
                            if (mConnectionDetector.isConnectingToInternet()) {
                                // Retries send strSharingTripId from preferences and the
                                // activity's strBookingId field rather than this call's first two
                                // arguments, with the same status.
                                changeBookingStatus(strSharingTripId, ShareCustomerPickUpActivity.this.strBookingId, bookingStutus);
                            }
                        }
                    });
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    hideProgress();
                }
            });
        } else {
            Utils.showErrorScreen(activity, "Internet connection problem, try again", new Utils.TryAgainCallBack() {
                @Override
                public void onTryAgain() {
                    if (mConnectionDetector.isConnectingToInternet()) {
                        changeBookingStatus(strSharingTripId, ShareCustomerPickUpActivity.this.strBookingId, bookingStutus);
                    }
                }
            });
        }
    }

    /**
     * Maps the sent status to its handler: 7 arrived, 11 no-show, 4 complete; any other value is
     * ignored.
     */
    private void onSuccessResponse(int bookingStutus, String response) {
        switch (bookingStutus) {
            case 7:
                manageArrivedResponse(response);
                break;

            case 11:
                manageCustomerDoNotShowResponse(response);
                break;

            case 4:
                manageCompleteResponse(response);
                break;
        }
    }

    private void manageArrivedResponse(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            // getString turns a numeric status 1 into "1", so a reply with status as a number or
            // as a string passes the same test.
            String strResultCode = jsonObject.getString("status");
            if ("1".equalsIgnoreCase(strResultCode)) {
                // The no-show button is disabled before leaving so it cannot be pressed again
                // during the back navigation.
                disableEnableBtn(btnCustomerDoNotShow, false);
                onBackPressed();
            } else {
                Utils.showToast(activity, jsonObject.getString("message"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void manageCustomerDoNotShowResponse(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            String strResultCode = jsonObject.getString("status");
            if ("1".equalsIgnoreCase(strResultCode)) {
                disableEnableBtn(btnCustomerDoNotShow, false);
                onBackPressed();
            } else {
                Utils.showToast(activity, jsonObject.getString("message"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Success leaves through onBackPressed, which stops the timer; any other status shows the
     * server's message.
     */
    private void manageCompleteResponse(String response) {

        try {
            JSONObject jsonObject = new JSONObject(response);
            String strResultCode = jsonObject.getString("status");
            if ("1".equalsIgnoreCase(strResultCode)) {
                onBackPressed();
            } else {
                Utils.showToast(activity, jsonObject.getString("message"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears shareRideDetailObject before opening the dashboard with the fromCurrentComplete
     * extra.
     */
    private void navigateToDashBoard() {
        Pref.setValue(activity, "shareRideDetailObject", "");
        Intent mIntent = new Intent(activity, DashBoardActivity.class);
        mIntent.putExtra(Const.fromCurrentComplete, Const.fromCurrentComplete);
        // NEW_TASK with CLEAR_TASK removes every activity of the task, so back from the dashboard
        // does not return here.
        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(mIntent);
        finish();
    }

    /**
     * Null-safe; sets enabled and clickable to the same value.
     */
    private void disableEnableBtn(View btn, boolean status) {
        if (btn != null) {
            btn.setEnabled(status);
            btn.setClickable(status);
        }
    }

    /**
     * Dismisses any earlier dialog first so two never stack; failures in either step are printed
     * and ignored.
     */
    private void showProgress() {
        try {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            progressDialog = new ProgressDialog(activity);
            progressDialog.setMessage(activity.getResources().getString(R.string.please_wait));
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Safe to call when no dialog exists or it is already dismissed; exceptions are printed and
     * ignored.
     */
    private void hideProgress() {
        try {
            if (progressDialog != null) {
                progressDialog.hide();
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the shared timer only when the running task is the one this instance scheduled,
        // so a newer instance's timer survives the older instance's destruction.
        if (doAsynchronousTask != null && doAsynchronousTask == ownTask) {
            cancelTimer();
        }
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    private void showErrorLog(String msg) {
        Utils.showErrorLog(TAG, msg);
    }

    /**
     * Shows the time-zone warning; dismissing it by the OK button or otherwise signs the driver
     * out through timeZoneLogoutDeleted.
     */
    @Override
    public void showAlertDialog() {
        try {

            if (alertDialog != null) {
                // The old dialog's listener is removed before dismissing it, so replacing the
                // dialog does not trigger the sign-out.
                alertDialog.setOnDismissListener(null);
                alertDialog.dismiss();
            }

            AlertDialog.Builder builder = new AlertDialog.Builder(ShareCustomerPickUpActivity.this, R.style.AppCompatAlertDialogStyle);
            builder.setTitle("Incorrect System Time");
            builder.setMessage("Set TimeZone = India & Time = Automatic");
            builder.setPositiveButton(R.string.ok, null);
            alertDialog = builder.create();
            alertDialog.setCanceledOnTouchOutside(false);
            // Any dismissal of the new dialog, including OK, whose listener is null, runs the
            // sign-out.
            alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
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
        // The push token is read before deleteAll and written back afterwards, so it is the only
        // earlier value carried over; user_login is then set to false.
        String gcmToken = Pref.getValue(this, "gcmToken", "");
        Pref.deleteAll(this);
        Pref.setValue(this, "gcmToken", gcmToken);
        Pref.setValue(this, "user_login", false);
        Intent loginIntent = new Intent(this, SignInActivity.class);
        loginIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(loginIntent);
        finish();
    }
}
