/*
 * Shows one booking that is open for bidding and lets the driver submit a fare for it. onCreate
 * reads the "from" extra to decide which serialized model supplies the booking: an open-bidding
 * list entry when it is 0, or a bidding-history entry otherwise. initView fills the screen from
 * that model and stores its book id in the static submittedBookId. The bid button validates the
 * fare and posts it through UserFunctions; a status of 1 returns RESULT_OK with "from" and
 * "bookId". Every onResume checks the device time zone offset and the automatic time setting, and
 * a failed check shows a dialog whose dismissal clears preferences and opens sign-in.
 */
package com.teltanor.driver.dcobiding.activity;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.teltanor.driver.R;
import com.teltanor.driver.base.BaseActivity;
import com.teltanor.driver.dcobiding.model.BiddingHistory;
import com.teltanor.driver.dcobiding.model.ReverseBidingList;
import com.teltanor.driver.loginModule.activities.SignInActivity;
import com.teltanor.driver.utils.ConnectionDetector;
import com.teltanor.driver.utils.Const;
import com.teltanor.driver.utils.FontUtils;
import com.teltanor.driver.utils.Pref;
import com.teltanor.driver.utils.UserFunctions;
import com.teltanor.driver.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own click listener, so onClick tells the buttons apart by comparing the clicked
 * view's reference with each field.
 */
public class GiveBidingActivity extends BaseActivity implements View.OnClickListener {

    //Declaration of View
    private TextView mTvRoute, mTvPickupFrom, mTvDropAddress, mTvTime, mTvBiddingCloseTime;
    private Button mBtnBidNow;
    private EditText mEdtFare;
    ImageView mImgBack;
    private Button mBtnHelp;

    //Declaration of class
    private ConnectionDetector mConnectionDetector;
    private UserFunctions mUserFunctions;
    private View view;
    private TextView mTvNotes, mTvTripType;
    /**
     * Static, so the value outlives this instance. It is set from the chosen model in initView,
     * sent as the booking id of the bid, returned as the "bookId" result extra and reset to "0" on
     * back press.
     */
    public static String submittedBookId;
    private AlertDialog alertDialog;
    /**
     * Filled only when from is 0; otherwise biddingListBean below is filled instead.
     */
    ReverseBidingList.OpenBookingBiddingListBean openBookingBiddingListBean;
    BiddingHistory.BiddingListBean biddingListBean;

    ProgressDialog progressBar;
    /**
     * 0 selects the open-bidding model and any other value selects the history model; the value is
     * echoed back in the result intent.
     */
    int from = 0;
    /**
     * Static flag reset to false in every onCreate and set to true in onBackPressed.
     */
    public static Boolean isCancelled = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_give_biding);
        FontUtils.setCustomFont(findViewById(R.id.give_biding_main), getAssets());

        // A missing extra gives 0, which selects the open-bidding path.
        from = getIntent().getIntExtra("from", 0);
        isCancelled = false;
        if (from == 0) {
            openBookingBiddingListBean = (ReverseBidingList.OpenBookingBiddingListBean) getIntent().getSerializableExtra("bidingModel");
        } else {
            biddingListBean = (BiddingHistory.BiddingListBean) getIntent().getSerializableExtra("historyModel");
        }
        // Created once and reused; callSaveBidAPI shows it, and each response callback dismisses
        // it.
        progressBar = new ProgressDialog(GiveBidingActivity.this);
        progressBar.setMessage("Please Wait");
        initView();
        setActionListener();
    }


    /*Initialize View */
    private void initView() {
        mConnectionDetector = new ConnectionDetector(this);
        mUserFunctions = new UserFunctions(this);
        mTvRoute = (TextView) findViewById(R.id.biding_route);
        mTvPickupFrom = (TextView) findViewById(R.id.biding_pickup_address);
        mTvDropAddress = (TextView) findViewById(R.id.biding_drop_address);
        mTvTime = (TextView) findViewById(R.id.biding_pickup_datetime);
        mTvBiddingCloseTime = (TextView) findViewById(R.id.biding_close_datetime);
        mBtnBidNow = (Button) findViewById(R.id.btn_bid_now);
        mEdtFare = (EditText) findViewById(R.id.biding_edt_rate);
        mImgBack = (ImageView) findViewById(R.id.bid_back_btn);
        mBtnHelp = (Button) findViewById(R.id.call_support_btn);
        mTvTripType = (TextView) findViewById(R.id.lbl_trip_type);
        mTvNotes = (TextView) findViewById(R.id.tv_notes);

        Utils.addFooterNote(this, R.layout.layout_front_note);

        String pickupDateTime = "";
        // Only the open-bidding branch fills the notes and the bidding close time; the history
        // branch leaves those views as the layout defines them.
        if (from == 0) {
            mTvTripType.setText(openBookingBiddingListBean.getTripType() + " Trip");

            if (openBookingBiddingListBean.getTripType().equals("Oneway")) {
                String notes = Pref.getValue(this, "oneway_notes", "");
                try {
                    // The stored notes are expected to be a JSON array whose entries are joined
                    // with a blank line, e.g. ["A","B"] becomes "A\n\nB". Text that is not a JSON
                    // array throws, and the catch shows it unchanged.
                    JSONArray jsonArray = new JSONArray(notes);
                    String str = "";
                    for (int position = 0; position < jsonArray.length(); position++) {
                        if (position == 0) {
                            str = jsonArray.get(position) + "";
                        } else {
                            str = str + "\n\n" + jsonArray.get(position);
                        }
                        // setText runs on every pass, so the view ends with all entries joined; an
                        // empty array never reaches it and leaves the view untouched.
                        mTvNotes.setText(str);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    mTvNotes.setText(notes);
                }

                mTvRoute.setText(openBookingBiddingListBean.getFromCity() + " To " + openBookingBiddingListBean.getDropCity());
            } else if (openBookingBiddingListBean.getTripType().equals("Outstation")) {
                // Round trips show only the origin city, while one-way trips show origin and drop
                // city.
                mTvRoute.setText("Outstation(Round Trip) : " + openBookingBiddingListBean.getFromCity());
                String notes = Pref.getValue(this, "outstation_notes", "");
                try {
                    JSONArray jsonArray = new JSONArray(notes);
                    String str = "";
                    for (int position = 0; position < jsonArray.length(); position++) {
                        if (position == 0) {
                            str = jsonArray.get(position) + "";
                        } else {
                            str = str + "\n\n" + jsonArray.get(position);
                        }
                        mTvNotes.setText(str);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    mTvNotes.setText(notes);
                }
            } else {
                mTvRoute.setText("Local Package : " + openBookingBiddingListBean.getFromCity());
                String notes = Pref.getValue(this, "outstation_notes", "");
                try {
                    JSONArray jsonArray = new JSONArray(notes);
                    String str = "";
                    for (int position = 0; position < jsonArray.length(); position++) {
                        if (position == 0) {
                            str = jsonArray.get(position) + "";
                        } else {
                            str = str + "\n\n" + jsonArray.get(position);
                        }
                        mTvNotes.setText(str);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    mTvNotes.setText(notes);
                }
            }

            mTvPickupFrom.setText(openBookingBiddingListBean.getPickupAddress());
            mTvDropAddress.setText(openBookingBiddingListBean.getDropAddress());
            pickupDateTime = openBookingBiddingListBean.getPickUpdateTime();
            // The numeric book id is kept as a string because it travels as a request argument and
            // an intent extra.
            submittedBookId = String.valueOf(openBookingBiddingListBean.getBookId());
            // The close time is shown exactly as the model supplies it, without the date
            // formatting applied to the pickup time.
            mTvBiddingCloseTime.setText("Bid open Till : " + openBookingBiddingListBean.getBiddingCloseTime());
        } else {
            mTvTripType.setText(biddingListBean.getTripType() + " Trip");

            if (biddingListBean.getTripType().equals("Oneway")) {
                mTvRoute.setText(biddingListBean.getFromCity() + " To " + biddingListBean.getDropCity());
            } else if (biddingListBean.getTripType().equals("Outstation")) {
                mTvRoute.setText("Outstation(Round Trip) : " + biddingListBean.getFromCity());
            } else {
                mTvRoute.setText("Local Package : " + biddingListBean.getFromCity());
            }

            mTvPickupFrom.setText(biddingListBean.getPickupAddress());
            mTvDropAddress.setText(biddingListBean.getDropAddress());
            submittedBookId = String.valueOf(biddingListBean.getBookId());
            pickupDateTime = biddingListBean.getPickUpdateTime();
        }

        try {
            // Utils.formatDate turns the raw pickup string into a Date, which is re-rendered as
            // day, short month, year and 12-hour time with an AM/PM marker, in the default locale
            // and time zone. Any exception, such as a parse failure, leaves the time view empty.
            String formatetedTime = new SimpleDateFormat("dd MMM, yyyy hh:mm a").format(Utils.formatDate(pickupDateTime));
            mTvTime.setText(formatetedTime);
        } catch (Exception e) {
            e.printStackTrace();
            mTvTime.setText("");
        }

    }


    /*Setup Action Listener */
    private void setActionListener() {
        mBtnBidNow.setOnClickListener(this);
        mImgBack.setOnClickListener(this);
        mBtnHelp.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == mBtnBidNow) {
            // The stored display id is the customer id sent with the bid.
            String customerId = Pref.getValue(getApplicationContext(), "customerDisplayId", "");
            // A blank or whitespace-only fare gets the same prompt as an unparsable one.
            if (mEdtFare.getText().toString().trim().length() > 0) {
                int fare;
                try {
                    // Only whole numbers within int range parse; input such as "12.5" or "abc"
                    // shows the prompt and sends nothing.
                    fare = Integer.parseInt(mEdtFare.getText().toString().trim());
                } catch (NumberFormatException e) {
                    Utils.showToast(getApplicationContext(), "Please Give Your Rate");
                    return;
                }
                // Without a connection no request is made and the field keeps its value for
                // another try.
                if (mConnectionDetector.isConnectingToInternet()) {
                    Utils.hideKeyboard(this);
                    callSaveBidAPI(customerId, submittedBookId, fare);
                } else {
                    Utils.showToast(this, "Internet connection problem, try again");
                }
            } else {
                Utils.showToast(getApplicationContext(), "Please Give Your Rate");
            }

        } else if (v == mImgBack) {
            // Going through onBackPressed applies the same book id reset and cancel flag as the
            // system back key.
            onBackPressed();
            setResult(RESULT_CANCELED);
            finish();
        } else if (v == mBtnHelp) {
            Const.FRESH_CHAT_CODE_FOR_DISPLAY_TAG = 0;
            Utils.openChatActivity(this);
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // "0" marks that no booking is pending once the screen is left.
        submittedBookId = "0";
        isCancelled = true;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // android timezone check
        TimeZone tz = TimeZone.getDefault();

        // getRawOffset excludes daylight saving. Hours are truncated toward zero and minutes are
        // the absolute remainder. For +19800000 ms this gives 5 hours and |330 − 300| = 30
        // minutes; for −12600000 ms it gives −3 hours and |−210 − (−180)| = 30 minutes.
        long hours = TimeUnit.MILLISECONDS.toHours(tz.getRawOffset());
        long minutes = Math.abs(TimeUnit.MILLISECONDS.toMinutes(tz.getRawOffset()) - TimeUnit.HOURS.toMinutes(hours));

        // Positive hours get an explicit "+", while negative ones carry their own "−" and zero
        // prints as "GMT0:00". The empty %s leaves a trailing space that trim removes, so +5:30
        // yields exactly "GMT+5:30".
        String newTimeZoneId = hours > 0 ? String.format("GMT+%d:%02d %s", hours, minutes, "") : String.format("GMT%d:%02d %s", hours, minutes, "");
        newTimeZoneId = newTimeZoneId.trim();
        showErrorLog("TIMEZONE" + newTimeZoneId);

        // Any other offset shows the dialog and returns before the automatic time check.
        if (!newTimeZoneId.equals("GMT+5:30")) {
            showAlertDialog();
            return;
        }

        try {
            // AUTO_TIME is 1 when the device takes its time from the network. A missing setting
            // throws SettingNotFoundException, which is only logged, so no dialog appears in that
            // case.
            if (Settings.Global.getInt(this.getContentResolver(), Settings.Global.AUTO_TIME) != 1) {
                //Automatic Date&time
                showAlertDialog();
                return;
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }

    }

    /**
     * The progress dialog is shown before the request, and both callbacks dismiss it.
     */
    private void callSaveBidAPI(String customerId, String bookingId, int fare) {
        progressBar.show();
        mUserFunctions.saveBidingFare(customerId, bookingId, fare, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                progressBar.dismiss();
                try {
                    // The body is decoded with the platform default charset before being parsed as
                    // JSON.
                    String response = new String(responseBody);
                    showErrorLog("callSaveBidAPI Response=" + response);
                    JSONObject jsonObject = new JSONObject(response);
                    int status = jsonObject.optInt("status");
                    // optInt returns 0 for a missing or non-numeric status, so such replies take
                    // the else branch and show the server message as a toast.
                    if (status == 1) {
                        Utils.showToast(GiveBidingActivity.this, "Rate Submitted");
                        Intent intent = new Intent();
                        // Echoing "from" lets the caller tell whether the bid came from the open
                        // list or from history.
                        intent.putExtra("from", from);
                        intent.putExtra("bookId", submittedBookId);
                        setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        String msg = jsonObject.optString("message");
                        Utils.showToast(getApplicationContext(), msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    progressBar.dismiss();
                    Utils.viewErrorLayout(GiveBidingActivity.this);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                progressBar.dismiss();
                Utils.viewErrorLayout(GiveBidingActivity.this);
            }
        });
    }

    /**
     * Queries the trim-mean count for a booking. Only whether the reply parses as JSON changes the
     * outcome: a parse error or a failed request shows the error layout, and both paths dismiss
     * the progress dialog.
     */
    private void callCountTrimMeanAPI(String customerId, String bookingId) {

        mUserFunctions.getCountTrimMean(customerId, bookingId, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    String response = new String(responseBody);
                    showErrorLog("callCountTrimMeanAPI Response=" + response);
                    JSONObject jsonObject = new JSONObject(response);
                    int status = jsonObject.optInt("status");
                    progressBar.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                    progressBar.dismiss();
                    Utils.viewErrorLayout(GiveBidingActivity.this);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                progressBar.dismiss();
                Utils.viewErrorLayout(GiveBidingActivity.this);
            }
        });
    }

    /**
     * Every log from this screen uses the same fixed tag.
     */
    private void showErrorLog(String msg) {
        Utils.showErrorLog("Reverse Biding Fragment", msg);
    }


    // show dialog if timezone is not auto or not correct
    @Override
    public void showAlertDialog() {
        try {
            // An earlier dialog is dismissed without its dismiss listener, so replacing it does
            // not log out.
            if (alertDialog != null) {
                alertDialog.setOnDismissListener(null);
                alertDialog.dismiss();
            }

            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle);
            dialogBuilder.setTitle("Incorrect System Time");
            dialogBuilder.setMessage("Set TimeZone = India & Time = Automatic");
            // The OK button has no listener of its own, so tapping it simply dismisses the dialog
            // and fires the dismiss listener below.
            dialogBuilder.setPositiveButton(R.string.ok, null);
            alertDialog = dialogBuilder.create();
            // Touches outside cannot close it, but the back key can still cancel it, and a cancel
            // also dismisses.
            alertDialog.setCanceledOnTouchOutside(false);

            // Any dismissal, whether from OK or the back key, logs the user out.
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

    // logout user if time automatic is disable or timezone is not correct
    @Override
    public void timeZoneLogoutDeleted() {
        Pref.setValue(this, "RIDE_BUZZER_ON", false);
        Pref.setValue(this, "SHARING_RIDE_BUZZER_ON", false);
        // The push token is read before the wipe and written back afterwards, so it survives while
        // every other stored value is cleared and login is marked false.
        String gcmToken = Pref.getValue(this, "gcmToken", "");
        Pref.deleteAll(this);
        Pref.setValue(this, "gcmToken", gcmToken);
        Pref.setValue(this, "user_login", false);
        Intent intent = new Intent(this, SignInActivity.class);
        // Clearing the task and starting a new one makes sign-in the only activity left, so back
        // cannot return to this screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }
}
