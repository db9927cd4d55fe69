/*
 * Collects a mobile number, requires it to be non-empty and at least ten characters after
 * trimming, and then, if the device reports connectivity, shows a progress dialog, waits
 * THREAD_TIME milliseconds, toasts a success message and leaves the screen. When offline it hides
 * the toolbar and shows an error screen whose retry callback checks connectivity again and, once
 * connected, restores the toolbar and runs the same timed path. showProgress and hideProgress
 * share the single progressDialog field, so each new dialog replaces the one before it. onCreate
 * runs initComponent before setActionListner because the listeners attach to buttons found there.
 */
package com.teltanor.driver.profileModule.activity;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;

import com.nex3z.notificationbadge.NotificationBadge;
import com.teltanor.driver.R;
import com.teltanor.driver.base.BaseActivity;
import com.teltanor.driver.utils.ConnectionDetector;
import com.teltanor.driver.utils.Const;
import com.teltanor.driver.utils.FontUtils;
import com.teltanor.driver.utils.Pref;
import com.teltanor.driver.utils.UserFunctions;
import com.teltanor.driver.utils.Utils;

public class AddAlternateNumberActivity  extends BaseActivity implements View.OnClickListener {

    private Button mCallSupportBtn;
    private Button mBtnChange;
    private com.nex3z.notificationbadge.NotificationBadge mBadge;
    private EditText mEdtNewMobileNumber, mEdtCurrentMobileNumber;
    private AppCompatEditText mEdtOTP;
    private AlertDialog alertDialog;
    private String strCurrentMobileNumber;
    private String strOtp = "";
    private UserFunctions mUserFunctions;
    private ProgressDialog progressDialog;
    private ConnectionDetector mConnectionDetector;
    private Toolbar mToolbar;
    private TextView _tv;
    private static final int REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS = 124;
    /**
     * Delay in milliseconds before the success toast; 5000 means the dialog stays up for five
     * seconds.
     */
    private int THREAD_TIME = 5000;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_alternate_mobile_number);
        FontUtils.setCustomFont(findViewById(R.id.change_mobile_number_main), getAssets());
        initComponent();
        setActionListner();
        setUpToolBar();
        // setImportantForAutofill exists only from API 26 (O), so older devices skip the call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            disableAutoFill();
        }
    }
    private void disableAutoFill() {
        // Excluding descendants keeps every view in the window out of autofill, so the number
        // field is not offered saved values.
        getWindow().getDecorView().setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS);
    }

    private void initComponent() {
        mCallSupportBtn = (Button) findViewById(R.id.call_support_btn);
        mBadge = (NotificationBadge) findViewById(R.id.badge_count_text);
        // The number checked on submit is read from this field, enter_alternate_mobile_no.
        mEdtCurrentMobileNumber = (EditText) findViewById(R.id.enter_alternate_mobile_no);
        mBtnChange = (Button) findViewById(R.id.change_mobile_btn_change);
        mUserFunctions = new UserFunctions(this);
        mConnectionDetector = new ConnectionDetector(this);

    }

    private void setActionListner() {
        mCallSupportBtn.setOnClickListener(this);
        mBtnChange.setOnClickListener(this);
    }

    public void setUpToolBar() {
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        TextView toolTextView = (TextView) mToolbar.findViewById(R.id.toolbar_title);
        toolTextView.setPadding(0,5,0,0);
        TextView toolTextViewSubTitle = (TextView) findViewById(R.id.toolbar_sub_title);
        toolTextViewSubTitle.setVisibility(View.GONE);
        toolTextView.setText(getResources().getString(R.string.driver_profile_add_alternate_mobile));
        toolTextView.setTextSize(13.0f);
        toolTextView.setTextColor(Color.parseColor("#4D4D4D"));
        Drawable upArrow = getResources().getDrawable(R.drawable.back_icon);
        // SRC_ATOP tints only the arrow's drawn pixels and keeps its transparent areas.
        if (upArrow != null)
            upArrow.setColorFilter(getResources().getColor(R.color.text_dark_color), PorterDuff.Mode.SRC_ATOP);
        toolTextView.setTextColor(getResources().getColor(R.color.text_dark_color));
        mToolbar.setNavigationIcon(upArrow);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is hidden first so it does not stay open over the previous screen.
                Utils.hideKeyboard(AddAlternateNumberActivity.this);
                onBackPressed();
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.call_support_btn:
                // The shared static tag is reset to 0 before the chat screen opens.
                Const.FRESH_CHAT_CODE_FOR_DISPLAY_TAG = 0;
                Utils.openChatActivity(this);
                break;
            case R.id.change_mobile_btn_change:
                // Trimming comes first, so surrounding spaces do not count. For example, " 98765 "
                // becomes "98765", whose length 5 is below 10, so the invalid-number toast shows.
                strCurrentMobileNumber = mEdtCurrentMobileNumber.getText().toString().trim();
                if (strCurrentMobileNumber.length() == 0) {
                    Utils.showToast(this, "Please Enter Current Mobile Number");
                } else if (strCurrentMobileNumber.length() < 10) {
                    Utils.showToast(this, "Please Enter Valid Current Mobile Number");
                } else {
                    if (mConnectionDetector.isConnectingToInternet()) {
                        showProgress();
                       // Submission is only simulated with a delay; no request is sent
                       new Handler().postDelayed(new Runnable() {
                           @Override
                           public void run() {
                               hideProgress();
                               Utils.showToast(AddAlternateNumberActivity.this, "number has been submitted successfully");
                               onBackPressed();
                           }
                       }, THREAD_TIME
                              );
                    } else {
                        // No dialog exists yet on this path, and hideProgress's null check makes
                        // the call a no-op.
                        hideProgress();
                        mToolbar.setVisibility(View.GONE);
                        Utils.showErrorScreen(this, "Internet connection problem, try again", new Utils.TryAgainCallBack() {
                            @Override
                            public void onTryAgain() {
                                // If the device is still offline, the tap does nothing and the
                                // error screen stays up for another try.
                                if (mConnectionDetector.isConnectingToInternet()) {
                                    showProgress();
                                    String strMobileNumber = mEdtCurrentMobileNumber.getText().toString().trim();

                                    String strDriverId = Pref.getValue(AddAlternateNumberActivity.this, "driver_id", "0");

                                    // The error screen is removed before the progress dialog and
                                    // the delayed success run.
                                    Utils.hideErrorScreen(AddAlternateNumberActivity.this);
                                    mToolbar.setVisibility(View.VISIBLE);
                                    showProgress();
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            hideProgress();
                                            Utils.showToast(AddAlternateNumberActivity.this, "number has been submitted successfully");
                                            onBackPressed();
                                        }
                                    }, THREAD_TIME
                                   );

                                }
                            }
                        });
                    }

                }


        }
    }
    /**
     * Any earlier dialog is dismissed first so only one stays on screen. Errors, such as showing
     * on a window that is gone, are printed and swallowed.
     */
    private void showProgress() {
        try {
            if (progressDialog != null)
                progressDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();

        }
        try {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage(getApplicationContext().getResources().getString(R.string.please_wait));
            // Touches outside do not close the dialog, but the back key still can, because the
            // dialog stays cancelable by default.
            progressDialog.setCanceledOnTouchOutside(false);
            if (progressDialog.isShowing())
                return;
            progressDialog.show();

        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * The field keeps its reference after dismissal, so later calls dismiss the same dialog again,
     * and the try block absorbs any failure.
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

    private void showErrorLog(String data){
        // Every message is logged under the fixed tag "AddAlternateNumber Activity".
        Utils.showErrorLog("AddAlternateNumber Activity",data);

    }
}
