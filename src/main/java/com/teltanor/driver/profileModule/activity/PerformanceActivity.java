/*
 * Shows one driver's booking performance for one reporting period as six percentage bars and
 * labels, plus a help button that opens chat. onCreate hides the main layout, finds the views and,
 * when online, requests the dashboard through UserFunctions with the stored driver id and
 * durationType. A status of 1 in the reply passes it to setDataInUI, which turns each count into a
 * share of completed bookings. For each metric, addPercentage rebuilds the shared percentages
 * field, and only then do setColor and the label read it, so those calls must stay in that order.
 */
package com.teltanor.driver.profileModule.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.teltanor.driver.R;
import com.teltanor.driver.profileModule.utils.PercentageBarView;
import com.teltanor.driver.utils.ConnectionDetector;
import com.teltanor.driver.utils.Const;
import com.teltanor.driver.utils.FontUtils;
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
import org.json.JSONObject;

public class PerformanceActivity extends AppCompatActivity implements View.OnClickListener {
    private Toolbar mToolbar;
    private TextView mTitle;
    private Context context;
    private UserFunctions mUserFunction;
    private ConnectionDetector mConnectionDetector;
    /**
     * Read from preferences in onCreate, defaulting to "0" when nothing is stored, and sent
     * unchanged with every dashboard request.
     */
    private String driverId;

    private PercentageBarView pbLate, pbSelfieCompliance, pbNonCompliance, pbPostAssign,
            pbUnassigned, pbArrival;
    /**
     * Period key passed as-is to the request; nothing in this class changes it, so the fixed
     * toolbar title must be kept in step by hand.
     */
    private String durationType ="lastSixMonth";

    private TextView txtTotalCompleted, txtLate, txtSelfieCompliance, txtNonCompliance,
            txtPostAssign, txtUnassigned, txtArrival;

    private Button mBtnhelp;
    LinearLayout llMain;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_performance);
        llMain = (LinearLayout) findViewById(R.id.llMain);
        // Stays hidden until setDataInUI runs on a successful reply, so a failed or offline load
        // leaves the screen body blank.
        llMain.setVisibility(View.GONE);
        FontUtils.setCustomFont(llMain, getAssets());
        context = this;
        mUserFunction = new UserFunctions(this);
        mConnectionDetector = new ConnectionDetector(this);
        driverId = Pref.getValue(context, "driver_id", "0");
        setUpToolBar();
        init();
        Utils.addFooterNote(this, R.layout.layout_front_note);
        // When offline the request is never started and only a toast appears;
        // getPartnerAnalyticsDashboard also checks on its own, so a call from elsewhere behaves
        // the same.
        if (mConnectionDetector.isConnectingToInternet()) {
            getPartnerAnalyticsDashboard();
        } else {
            Utils.showToast(context, "Internet connection problem, try again");
        }

    }

    /**
     * Must run after setContentView, since every lookup here depends on the inflated layout;
     * registering this activity as the help button's listener is what routes taps to onClick.
     */
    public void init() {
        pbLate = (PercentageBarView) findViewById(R.id.pbLate);
        pbSelfieCompliance = (PercentageBarView) findViewById(R.id.pbSelfieCompliance);
        pbNonCompliance = (PercentageBarView) findViewById(R.id.pbNonCompliance);
        pbPostAssign = (PercentageBarView) findViewById(R.id.pbPostAssign);
        pbUnassigned = (PercentageBarView) findViewById(R.id.pbUnassigned);
        pbArrival = (PercentageBarView) findViewById(R.id.pbArrival);

        txtTotalCompleted = (TextView) findViewById(R.id.txtTotalCompleted);
        txtLate = (TextView) findViewById(R.id.txtLate);
        txtSelfieCompliance = (TextView) findViewById(R.id.txtSelfieCompliance);
        txtNonCompliance = (TextView) findViewById(R.id.txtNonCompliance);
        txtPostAssign = (TextView) findViewById(R.id.txtPostAssign);
        txtUnassigned = (TextView) findViewById(R.id.txtUnassigned);
        txtArrival = (TextView) findViewById(R.id.txtArrival);

        mBtnhelp = (Button) findViewById(R.id.call_support_btn);

        mBtnhelp.setOnClickListener(this);
    }

    /**
     * The colour list pairs with percentages by index: index 0 (the metric's share) is drawn green
     * and index 1 (the remainder) grey.
     */
    public void setColor(PercentageBarView pb, List<Float> percentages) {
        pb.setSegments(Arrays.asList(Color.GREEN, Color.parseColor("#AAAAAA")), percentages);
    }

    private void setUpToolBar() {
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);

        mTitle = (TextView) findViewById(R.id.toolbar_title);
        // Pushes the title down by 30 pixels; the subtitle is hidden just below, so only one line
        // of title text shows.
        mTitle.setPadding(0, 30, 0, 0);
        TextView mSubTitle = (TextView) findViewById(R.id.toolbar_sub_title);
        mTitle.setText("Last 6 Months Performance");
        mSubTitle.setVisibility(View.GONE);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // Sets RESULT_CANCELED with an empty intent before going back, so a caller waiting for a
        // result sees a cancel.
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                setResult(RESULT_CANCELED, intent);
                onBackPressed();
            }
        });
        Typeface typeFace = Typeface.createFromAsset(getAssets(), "fonts/Montserrat-Regular.otf");
        mTitle.setTypeface(typeFace);
        mSubTitle.setTypeface(typeFace);

        Drawable backArrowIcon = ContextCompat.getDrawable(getApplicationContext(), R.drawable.back_icon);
        backArrowIcon.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.text_dark_color), PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(backArrowIcon);
        mToolbar.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), (R.color.bg_color)));
    }


    /**
     * Shared between addPercentage and setDataInUI: each addPercentage call replaces it with a
     * fresh two-item list, which is read straight afterwards.
     */
    ArrayList<Float> percentages = new ArrayList<>();

    public void getPartnerAnalyticsDashboard() {
        if (mConnectionDetector.isConnectingToInternet()) {
            // Shown without being cancellable; it is hidden on success, on a parse exception and
            // on failure, so each response path ends the wait.
            Utils.showProgressDialog(this, R.string.please_wait, false, false);
            Calendar now = Calendar.getInstance();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            String bookingTimeDate = sdf.format(now.getTime());
            mUserFunction.getPartnerAnalyticsDashboard(driverId, durationType, new AsyncHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                    try {
                        Utils.hideProgressDialog();
                        // Any non-JSON body throws into the catch below, which only hides the
                        // dialog and leaves the layout hidden.
                        JSONObject jsonObject = new JSONObject(new String(responseBody));
                        showErrorLog("getPartnerAnalyticsDashboard response=>" + jsonObject.toString());
                        // Status 1 is the only value that fills the screen; any other status or a
                        // missing key (optInt gives 0) shows the server's message instead.
                        if (jsonObject.optInt("status") == 1) {
                            setDataInUI(jsonObject);
                        } else {
                            Utils.showToast(context, jsonObject.optString("message"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Utils.hideProgressDialog();
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                    // A failed request only hides the dialog; no message is shown to the user.
                    Utils.hideProgressDialog();
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                }
            });
        } else {
            Utils.showToast(this, "Internet connection problem, try again");
        }

    }

    /**
     * Each count uses optInt, so a missing or non-numeric key becomes 0 rather than throwing.
     */
    public void setDataInUI(JSONObject jsonObject) {

        int totalCompletedBooking = jsonObject.optInt("totalCompletedBooking");
        int totalLateBooking = jsonObject.optInt("totalLateBooking");
        int totalOnTimeArrivalBooking = jsonObject.optInt("totalOnTimeArrivalBooking");
        int totalUnassignCancelBooking = jsonObject.optInt("totalUnassignBooking");
        int totalCancelPostAssign = jsonObject.optInt("totalCancelPostAssign");
        int totalAppNonCompliance = jsonObject.optInt("totalAppNonCompliance");
        int totalAppCompliance = jsonObject.optInt("totalAppCompliance");

        llMain.setVisibility(View.VISIBLE);
        txtTotalCompleted.setText("" + totalCompletedBooking);
        // With zero completed bookings every label reads 0% and the bars are left untouched; this
        // branch also keeps addPercentage from dividing by zero.
        if (totalCompletedBooking == 0) {
            txtLate.setText("0%");
            txtSelfieCompliance.setText("0%");
            txtNonCompliance.setText("0%");
            txtPostAssign.setText("0%");
            txtUnassigned.setText("0%");
            txtArrival.setText("0%");
        } else {

            // Each metric follows the same three steps: fill percentages, draw the bar from it,
            // then label it with the whole-number share at index 0.
            addPercentage(totalLateBooking, totalCompletedBooking);
            setColor(pbLate, percentages);
            txtLate.setText(percentages.get(0).intValue() + "%");

            addPercentage(totalAppCompliance, totalCompletedBooking);
            setColor(pbSelfieCompliance, percentages);
            txtSelfieCompliance.setText(percentages.get(0).intValue() + "%");

            addPercentage(totalAppNonCompliance, totalCompletedBooking);
            setColor(pbNonCompliance, percentages);
            txtNonCompliance.setText(percentages.get(0).intValue() + "%");

            addPercentage(totalCancelPostAssign, totalCompletedBooking);
            setColor(pbPostAssign, percentages);
            txtPostAssign.setText(percentages.get(0).intValue() + "%");

            addPercentage(totalUnassignCancelBooking, totalCompletedBooking);
            setColor(pbUnassigned, percentages);
            txtUnassigned.setText(percentages.get(0).intValue() + "%");

            addPercentage(totalOnTimeArrivalBooking, totalCompletedBooking);
            setColor(pbArrival, percentages);
            txtArrival.setText(percentages.get(0).intValue() + "%");
        }
    }

    /**
     * With data 7 and total 30, 7 * 100 / 30 is integer division giving 23, so the list becomes
     * [23.0, 77.0].
     */
    public void addPercentage(int data, int totalCompletedBooking) {
        percentages = new ArrayList<>();
        // The division happens on ints before widening to float, so the fraction is dropped and f
        // is always a whole number.
        float f = data * 100 / totalCompletedBooking;
        percentages.add(f);
        // The remainder goes negative when data exceeds the total, for example data 40 of 30 gives
        // [133.0, -33.0].
        percentages.add(100 - f);
    }

    private void showErrorLog(String msg) {
        Utils.showErrorLog("TAG", msg);
    }

    @Override
    public void onClick(View v) {
        // Compares by reference with the help button, the only view that registers this listener
        // in the code shown.
        if (v == mBtnhelp) {
            // The shared static value is set to 0 just before the chat screen opens.
            Const.FRESH_CHAT_CODE_FOR_DISPLAY_TAG = 0;
            Utils.openChatActivity(this);

        }
    }
}
