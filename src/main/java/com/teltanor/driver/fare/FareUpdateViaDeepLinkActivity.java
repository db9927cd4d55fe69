/*
 * Lets a driver view and submit an outstation fare made of a rate per km, a driver allowance and a
 * minimum km per day. Each time the screen resumes it requests the stored values for the driver id
 * and fills the three inputs with them. Save checks the inputs in order, then posts them with the
 * driver id and closes the screen when the server reports success. The three String fields are
 * shared: both the fetch response and the Save click write them, and the save request reads them.
 * onCreate must call setUpToolBar before init, because init attaches a listener to the help button
 * that setUpToolBar looks up.
 */
package com.teltanor.driver.fare;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputEditText;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.teltanor.driver.R;
import com.teltanor.driver.base.BaseActivity;
import com.teltanor.driver.utils.ConnectionDetector;
import com.teltanor.driver.utils.Const;
import com.teltanor.driver.utils.DefaultConfiguration;
import com.teltanor.driver.utils.Pref;
import com.teltanor.driver.utils.UserFunctions;
import com.teltanor.driver.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.apache.http.Header;
import org.json.JSONObject;

public class FareUpdateViaDeepLinkActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Holds this activity; the async callbacks use it for toasts, and onCreate uses it to read
     * preferences.
     */
    private Context context;

    /**
     * These hold the last fetched or entered values, and the save request sends whatever they hold
     * when it is built.
     */
    String ratePerKm, driverAllowance, minKmDay;
    /**
     * Read once in onCreate from preferences; it is "0" when nothing is stored under "driver_id".
     */
    String driverId;
    UserFunctions mUserFunction;
    ConnectionDetector mConnectionDetector;

    Button btn_save, btn_exit, btn_clear;
    TextInputEditText edtRateKm, edtDA, edtKmDay;
    private Button mBtnhelp;
    private Toolbar mToolbar;
    TextView mTitle, tv_title;

    /**
     * Sets the title, hides the subtitle, applies the asset font to both, and replaces the back
     * arrow with a tinted icon. It must run after setContentView, because every view here comes
     * from findViewById.
     */
    private void setUpToolBar() {
        mToolbar = findViewById(R.id.toolbar);
        mBtnhelp = findViewById(R.id.call_support_btn);
        setSupportActionBar(mToolbar);
        mTitle = (TextView) findViewById(R.id.toolbar_title);
        mTitle.setPadding(0, 30, 0, 0);
        TextView mSubTitle = findViewById(R.id.toolbar_sub_title);
        mTitle.setText("My Outstation Fare");
        mSubTitle.setVisibility(View.GONE);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // Sets RESULT_CANCELED before going back, so a caller waiting for a result sees a cancel
        // rather than success.
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent resultIntent = new Intent();
                setResult(RESULT_CANCELED, resultIntent);
                onBackPressed();

            }
        });
        final Typeface fontface = Typeface.createFromAsset(getAssets(),
                "fonts/Montserrat-Regular.otf");
        mTitle.setTypeface(fontface);
        mSubTitle.setTypeface(fontface);
        Drawable upArrow = ContextCompat.getDrawable(getApplicationContext(), R.drawable.back_icon);
        // change the drawable color
        upArrow.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.text_dark_color), PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fare_update_via_deep_link);
        // Assigned before Pref.getValue, which reads the driver id through this context.
        context = this;
        mUserFunction = new UserFunctions(this);
        mConnectionDetector = new ConnectionDetector(this);
        driverId = Pref.getValue(context, "driver_id", "0");
        setUpToolBar();
        init();
        Utils.addFooterNote(this , R.layout.layout_front_note);

    }

    /**
     * Binds the inputs and buttons and routes their clicks to onClick. The header reads
     * DefaultConfiguration.driverObject, so that object must be set before this screen starts.
     */
    public void init() {
        btn_save = (Button) findViewById(R.id.btn_save);
        btn_clear = (Button) findViewById(R.id.btn_clear);
        btn_exit = (Button) findViewById(R.id.btn_exit);

        edtRateKm = (TextInputEditText) findViewById(R.id.edtRateKm);
        tv_title = (TextView) findViewById(R.id.tv_title);

        edtDA = (TextInputEditText) findViewById(R.id.edtDA);
        edtKmDay = (TextInputEditText) findViewById(R.id.edtKmDay);
        tv_title.setText("City: "+ DefaultConfiguration.driverObject.getDriverHomeCity());
        btn_save.setOnClickListener(this);
        btn_clear.setOnClickListener(this);
        btn_exit.setOnClickListener(this);
        // mBtnhelp is assigned in setUpToolBar, which is why onCreate calls that method first.
        mBtnhelp.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // One listener serves all four buttons, dispatched by the id of the clicked view.
        switch (v.getId()) {
            case R.id.btn_save:

                // The texts are captured here, at click time, because
                // saveDcoSuggestedOutstationFare reads these fields rather than the inputs.
                ratePerKm = edtRateKm.getText().toString();
                driverAllowance = edtDA.getText().toString();
                minKmDay = edtKmDay.getText().toString();

                // Checked in order and only the first failing field is reported. Empty, zero or
                // non-numeric values are rejected. Trimming is applied only for this check; the
                // untrimmed text is what gets sent.
                if (ratePerKm.isEmpty() || parseFareValue(ratePerKm) == 0) {
                    Utils.showToast(context, "Please enter rate per Km.");
                } else if (driverAllowance.isEmpty() || parseFareValue(driverAllowance) == 0) {
                    Utils.showToast(context, "Please enter DA.");
                } else if (minKmDay.isEmpty() || parseFareValue(minKmDay) == 0) {
                    Utils.showToast(context, "Please enter Minute per day.");
                } else {

                    // A request starts only when a connection is reported; otherwise only a toast
                    // is shown.
                    if (mConnectionDetector.isConnectingToInternet()) {
                        saveDcoSuggestedOutstationFare();
                    } else {
                        Utils.showToast(context, "Internet connection problem, try again");
                    }
                }
                break;

            // Only the inputs are emptied. The String fields keep their old values until the next
            // Save click or fetch.
            case R.id.btn_clear:
                edtRateKm.setText("");
                edtDA.setText("");
                edtKmDay.setText("");
                break;

            case R.id.btn_exit:
                // Closes the screen without setting a result.
                finish();
                break;

            case R.id.call_support_btn: {
                // Resets the shared display tag to 0 before the chat screen is opened.
                Const.FRESH_CHAT_CODE_FOR_DISPLAY_TAG = 0;
                Utils.openChatActivity(this);
                break;
            }

        }

    }

    private void showErrorLog(String s) {
        // Every response is logged under the fixed tag "TAG".
        Utils.showErrorLog("TAG", s);
    }

    /**
     * Trims the text and parses it as a double, and maps any parse failure to 0 so callers treat
     * it like an empty field. For example, " 12.5 " gives 12.5, "abc" gives 0, and "0.00" gives 0.
     */
    private double parseFareValue(String s) {
        try {
            return Double.valueOf(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Posts the driver id with the three fare strings. A status of 1 shows a success toast and
     * closes the screen. Any other status shows the server's message. A body that cannot be
     * parsed, or an HTTP failure, shows the same generic retry toast.
     */
    public void saveDcoSuggestedOutstationFare() {
        if (mConnectionDetector.isConnectingToInternet()) {
            // Call Server API Request

            Calendar calendar = Calendar.getInstance();
            String currentDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
                    Locale.getDefault()).format(calendar.getTime());
            mUserFunction.saveDcoSuggestedOutstationFare(driverId, ratePerKm, driverAllowance, minKmDay, new

                    AsyncHttpResponseHandler() {

                        @Override
                        public void onSuccess(int statusCode, Header[] headers, byte[] responseBytes) {

                            try {
                                // The body is decoded with the platform default charset before
                                // JSON parsing.
                                String responseBody = new String(responseBytes);
                                JSONObject jObj = new JSONObject(responseBody);
                                showErrorLog("saveDcoSuggestedOutstationFare response=>" + jObj.toString());
                                // optInt returns 0 when "status" is missing or not a number, so
                                // such a reply is treated as a failure.
                                int Status = jObj.optInt("status");
                                if (Status == 1) {
                                    Utils.showToast(context, "Fare Save Successfully.");
                                    finish();
                                } else {
                                    // optString yields an empty string when "message" is absent,
                                    // so the toast can be blank.
                                    Utils.showToast(context, jObj.optString("message"));

                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                Utils.showToast(context, "Unable to save fare, try again");
                            }

                        }

                        @Override
                        public void onFinish() {
                            super.onFinish();
                        }

                        @Override
                        public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                            Utils.showToast(context, "Unable to save fare, try again");
                        }
                    });
        } else {
            Utils.showToast(this, "Internet connection problem, try again");

        }

    }

    /**
     * Fetches the saved fare for this driver. Only a status of 1 changes anything: the three
     * fields and inputs are overwritten. Any other status, a JSON error or an HTTP failure leaves
     * the form as it was and shows no message. Being offline does show a toast.
     */
    public void fetchDcoSuggestedOutstationFare() {
        if (mConnectionDetector.isConnectingToInternet()) {
            // Call Server API Request

            Calendar calendar = Calendar.getInstance();
            String currentDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
                    Locale.getDefault()).format(calendar.getTime());
            mUserFunction.fetchDcoSuggestedOutstationFare(driverId, new

                    AsyncHttpResponseHandler() {

                        @Override
                        public void onSuccess(int statusCode, Header[] headers, byte[] responseBytes) {

                            try {
                                String responseBody = new String(responseBytes);
                                JSONObject jObj = new JSONObject(responseBody);
                                showErrorLog("fetchDcoSuggestedOutstationFare response=>" + jObj.toString());
                                int Status = jObj.optInt("status");
                                if (Status == 1) {
                                    // optString returns "" for a missing key, so an absent value
                                    // empties its input rather than keeping the old text.
                                    ratePerKm = jObj.optString("ratePerKm");
                                    driverAllowance = jObj.optString("driverAllowance");
                                    minKmDay = jObj.optString("minKmDay");
                                    edtRateKm.setText("" + ratePerKm);
                                    edtDA.setText("" + driverAllowance);
                                    edtKmDay.setText("" + minKmDay);
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }

                        }

                        @Override
                        public void onFinish() {
                            super.onFinish();
                        }

                        @Override
                        public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {

                        }
                    });
        } else {
            Utils.showToast(this, "Internet connection problem, try again");

        }

    }

    /**
     * Runs after onCreate and on every return to the screen. A successful fetch therefore replaces
     * any edits that were not saved.
     */
    @Override
    protected void onResume() {
        super.onResume();
        fetchDcoSuggestedOutstationFare();
    }
}
