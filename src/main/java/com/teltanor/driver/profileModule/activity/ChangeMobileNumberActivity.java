/*
 * Lets a driver replace the mobile number on their account through two server calls with an OTP
 * check between them. onClick validates the current and new numbers, then callChangeDCORequestAPI
 * asks the server for a code; on status 1 the returned code is kept in strOtp and
 * showOTPVerifyPopup opens a dialog for it. When the typed code matches,
 * callChangeDCOMobileNumberAPI submits the new number and, on success, clears the login flag and
 * restarts the app at the sign-in screen. The single progressDialog field is shared by every step:
 * showProgress runs before a request and the response handlers call hideProgress. When the device
 * is offline or a call fails, an error screen is shown whose retry callback repeats that step, but
 * only once connectivity is back.
 */
package com.teltanor.driver.profileModule.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.telephony.PhoneNumberUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.textfield.TextInputLayout;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.nex3z.notificationbadge.NotificationBadge;
import com.teltanor.driver.R;
import com.teltanor.driver.base.BaseActivity;
import com.teltanor.driver.loginModule.activities.SignInActivity;
import com.teltanor.driver.utils.ConnectionDetector;
import com.teltanor.driver.utils.Const;
import com.teltanor.driver.utils.FontUtils;
import com.teltanor.driver.utils.Pref;
import com.teltanor.driver.utils.UserFunctions;
import com.teltanor.driver.utils.Utils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.apache.http.Header;
import org.json.JSONObject;

/**
 * Handles its own button clicks: setActionListner registers this activity for the support and
 * change buttons, and onClick switches on the view id.
 */
public class ChangeMobileNumberActivity extends BaseActivity implements View.OnClickListener {

    private Button mCallSupportBtn;
    private NotificationBadge mBadge;
    private EditText mEdtCurrentMobileNumber, mEdtNewMobileNumber;
    private Button mBtnChange;
    private UserFunctions mUserFunctions;
    private ConnectionDetector mConnectionDetector;
    private ProgressDialog progressDialog;
    private String strCurrentMobileNumber, strNewMobileNumber;
    private static final int REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS = 124;

    private AppCompatEditText mEdtOTP;
    /**
     * Starts empty and is replaced by the "otp" field of a status-1 response from the request
     * call; the popup's submit handler compares the typed code against it with equals.
     */
    private String strOtp = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_mobile_number);

        // Runs after setContentView so the root view and its children exist when the custom font
        // is applied to them.
        FontUtils.setCustomFont(findViewById(R.id.change_mobile_number_main), getAssets());

        // Order matters: initComponent assigns the views and helpers that setActionListner and
        // onClick use, and setUpToolBar assigns mToolbar, which the offline branch of onClick
        // hides and shows.
        initComponent();
        setActionListner();
        setUpToolBar();

        /* Disable auto fill for Android OS version greater than 7. */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // setImportantForAutofill exists only from API 26, which is why this call sits behind
            // the SDK check.
            disableAutoFill();
        }
    }

    private void disableAutoFill() {
        // Applied to the decor view with NO_EXCLUDE_DESCENDANTS, the setting covers the whole
        // window, so neither number field offers autofill suggestions.
        getWindow().getDecorView().setImportantForAutofill(
                View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS);
    }

    private void initComponent() {
        mCallSupportBtn = (Button) findViewById(R.id.call_support_btn);
        mBadge = (NotificationBadge) findViewById(R.id.badge_count_text);
        mEdtCurrentMobileNumber = (EditText) findViewById(R.id.change_mobile_edt_current_no);
        mEdtNewMobileNumber = (EditText) findViewById(R.id.change_mobile_edt_new_no);
        mBtnChange = (Button) findViewById(R.id.change_mobile_btn_change);

        mUserFunctions = new UserFunctions(ChangeMobileNumberActivity.this);
        mConnectionDetector = new ConnectionDetector(ChangeMobileNumberActivity.this);

        // The stored number defaults to "" when absent; only a non-empty value is filled in and
        // locked, otherwise the field stays editable and the driver must type the current number.
        String userMobileNumber = Pref.getValue(this,"user_mobile_no","");
        if (userMobileNumber.length()>0) {
            mEdtCurrentMobileNumber.setText(userMobileNumber);
            mEdtCurrentMobileNumber.setEnabled(false);
        }
    }

    private void setActionListner() {
        mCallSupportBtn.setOnClickListener(this);
        mBtnChange.setOnClickListener(this);
    }

    private Toolbar mToolbar;

    public void setUpToolBar() {
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        TextView title = (TextView) mToolbar.findViewById(R.id.toolbar_title);
        title.setPadding(0, 5, 0, 0);
        TextView subTitle = (TextView) findViewById(R.id.toolbar_sub_title);
        subTitle.setVisibility(View.GONE);
        title.setText(getResources().getString(R.string.driver_progile_change_mobile));
        title.setTextSize(13);
        title.setTextColor(Color.parseColor("#4D4D4D"));
        // The back arrow is tinted with SRC_ATOP so it takes the dark text color while keeping the
        // drawable's own shape and transparency.
        Drawable upArrow = getResources().getDrawable(R.drawable.back_icon);
        if (upArrow != null) {
            upArrow.setColorFilter(getResources().getColor(R.color.text_dark_color),
                    PorterDuff.Mode.SRC_ATOP);
        }
        title.setTextColor(getResources().getColor(R.color.text_dark_color));
        mToolbar.setNavigationIcon(upArrow);
        // Hides the soft keyboard before navigating back so it does not stay open over the
        // previous screen.
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.hideKeyboard(ChangeMobileNumberActivity.this);
                onBackPressed();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.call_support_btn:
                // A static value shared through Const is reset to 0 right before the chat screen
                // opens.
                Const.FRESH_CHAT_CODE_FOR_DISPLAY_TAG = 0;
                Utils.openChatActivity(ChangeMobileNumberActivity.this);
                break;
            case R.id.change_mobile_btn_change:
                // Both fields are trimmed first, so leading or trailing spaces neither count
                // toward the length checks nor affect the comparison.
                strCurrentMobileNumber = mEdtCurrentMobileNumber.getText().toString().trim();
                strNewMobileNumber = mEdtNewMobileNumber.getText().toString().trim();
                // Checks run in a fixed order and stop at the first failure: empty current, empty
                // new, current under 10 chars, new under 10 chars, then equal numbers. The 10 is
                // only a minimum, so a 5-char "98765" is rejected while a 13-char "+919876543210"
                // passes.
                if (strCurrentMobileNumber.length() == 0) {
                    Utils.showToast(ChangeMobileNumberActivity.this, "Please Enter Current Mobile Number");
                } else if (strNewMobileNumber.length() == 0) {
                    Utils.showToast(ChangeMobileNumberActivity.this, "Please Enter New Mobile Number");
                } else if (strCurrentMobileNumber.length() < 10) {
                    Utils.showToast(ChangeMobileNumberActivity.this, "Please Enter Valid Current Mobile Number");
                } else if (strNewMobileNumber.length() < 10) {
                    Utils.showToast(ChangeMobileNumberActivity.this, "Please Enter Valid New Mobile Number");
                } else if (PhoneNumberUtils.compare(strCurrentMobileNumber, strNewMobileNumber)) {
                    Utils.showToast(ChangeMobileNumberActivity.this, "Both Mobile Number Should not be same");
                } else if (mConnectionDetector.isConnectingToInternet()) {
                    showProgress();
                    // Reads the new number from the field again; it is the same trimmed text
                    // already held in strNewMobileNumber. The driver id falls back to "0" when
                    // none is stored.
                    String mobileNumber = mEdtNewMobileNumber.getText().toString().trim();
                    String strDriverId = Pref.getValue(ChangeMobileNumberActivity.this, "driver_id", "0");
                    callChangeDCORequestAPI(strDriverId, mobileNumber);
                } else {
                    hideProgress();
                    // The toolbar is hidden while the full error screen is up; the retry callback
                    // shows it again only when the device is online, otherwise the error screen
                    // stays and nothing happens.
                    mToolbar.setVisibility(View.GONE);
                    Utils.showErrorScreen(ChangeMobileNumberActivity.this,
                            "Internet connection problem, try again",
                            new Utils.TryAgainCallBack() {
                                @Override
                                public void onTryAgain() {
                                    if (mConnectionDetector.isConnectingToInternet()) {
                                        showProgress();
                                        String mobileNumber = mEdtNewMobileNumber.getText().toString().trim();
                                        String strDriverId = Pref.getValue(ChangeMobileNumberActivity.this, "driver_id", "0");
                                        Utils.hideErrorScreen(ChangeMobileNumberActivity.this);
                                        mToolbar.setVisibility(View.VISIBLE);
                                        callChangeDCORequestAPI(strDriverId, mobileNumber);
                                    }
                                }
                            });
                }
                break;
        }
    }

    /**
     * Dismisses any earlier dialog before creating a new one so only one progress dialog is on
     * screen. A freshly built dialog is never already showing, so show() runs on every successful
     * pass; touches outside do not close it.
     */
    private void showProgress() {
        try {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            try {
                e.printStackTrace();
            } catch (Exception e1) {
                e1.printStackTrace();
                return;
            }
        }
        try {
            progressDialog = new ProgressDialog(ChangeMobileNumberActivity.this);
            progressDialog.setMessage(ChangeMobileNumberActivity.this.getApplicationContext().getResources().getString(R.string.please_wait));
            progressDialog.setCanceledOnTouchOutside(false);
            if (progressDialog.isShowing()) {

            } else
                progressDialog.show();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Does nothing when no dialog has been created yet; any exception from hiding or dismissing is
     * printed and swallowed.
     */
    private void hideProgress() {
        try {
            if (progressDialog != null) {
                progressDialog.hide();
                progressDialog.dismiss();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * First step of the change: sends the driver id and new number so the server can issue a code.
     * The JSON "status" picks the outcome: 1 opens the OTP popup, 2 shows the server message as a
     * toast, anything else shows an error screen with retry.
     */
    private void callChangeDCORequestAPI(final String strDriverId, final String strNewMobileNumber) {
        Calendar c = Calendar.getInstance();
        final DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        String formattedDate = dateFormat.format(c.getTime());

        mUserFunctions.changeMobileNumberRequest(strDriverId, strNewMobileNumber,
                new AsyncHttpResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, byte[] response) {
                        String formattedDate = dateFormat.format(c.getTime());
                        hideProgress();
                        try {
                            // Decodes the body with the platform default charset before parsing it
                            // as JSON.
                            String strResponse = new String(response);
                            showErrorLog("verifyDCO Response=" + strResponse);
                            JSONObject object = new JSONObject(strResponse);
                            // optInt returns 0 when "status" is missing or not numeric, so such a
                            // response takes the generic error branch.
                            int status = object.optInt("status");
                            String message = object.optString("message");
                            if (status == 1) {
                                //show popup...
                                strOtp = object.optString("otp");
                                showOTPVerifyPopup();
                                // otpDialogTitle is assigned inside showOTPVerifyPopup, so this
                                // title can only be set after the popup has been built.
                                otpDialogTitle.setText("Enter OTP Sent to New Number");
                            } else if (status == 2) {
                                Utils.showToast(ChangeMobileNumberActivity.this, message);
                            } else {
                                // This retry re-sends the request with the same captured arguments
                                // but does not call showProgress again.
                                Utils.showErrorScreen(ChangeMobileNumberActivity.this, "Something went wrong, try again", new Utils.TryAgainCallBack() {
                                    @Override
                                    public void onTryAgain() {
                                        if (mConnectionDetector.isConnectingToInternet()) {
                                            Utils.hideErrorScreen(ChangeMobileNumberActivity.this);
                                            callChangeDCORequestAPI(strDriverId, strNewMobileNumber);
                                        }
                                    }
                                });
                            }
                        } catch (Exception ex) {
                            // A body that is not valid JSON ends here: the progress dialog is
                            // closed and the stack trace printed, with nothing shown to the
                            // driver.
                            hideProgress();
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, byte[] errorResponse, Throwable e) {
                        String formattedDate = dateFormat.format(c.getTime());
                        hideProgress();
                        Utils.showErrorScreen(ChangeMobileNumberActivity.this, "Something went wrong, try again", new Utils.TryAgainCallBack() {
                            @Override
                            public void onTryAgain() {
                                if (mConnectionDetector.isConnectingToInternet()) {
                                    Utils.hideErrorScreen(ChangeMobileNumberActivity.this);
                                    callChangeDCORequestAPI(strDriverId, strNewMobileNumber);
                                }
                            }
                        });
                    }
                });
    }

    /**
     * Final step, reached only after the typed OTP matched strOtp: submits the new number for the
     * driver id. Status 1 ends the session and goes to sign-in; any other status shows the server
     * message as a toast.
     */
    private void callChangeDCOMobileNumberAPI(final String strDriverId, final String strNewMobileNumber) {
        Calendar c = Calendar.getInstance();
        final DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        String formattedDate = dateFormat.format(c.getTime());

        mUserFunctions.changeMobileNumber(strDriverId, strNewMobileNumber,
                new AsyncHttpResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, byte[] response) {

                        String formattedDate = dateFormat.format(c.getTime());

                        hideProgress();
                        try {
                            String strResponse = new String(response);
                            showErrorLog("dcoMobileNumberChange Response=" + strResponse);
                            JSONObject object = new JSONObject(strResponse);
                            int status = object.optInt("status");
                            if (status == 1) {
                                Utils.showToast(ChangeMobileNumberActivity.this, "Your Mobile Number Change succesfully..");
                                Intent in = new Intent(ChangeMobileNumberActivity.this, SignInActivity.class);
                                // NEW_TASK together with CLEAR_TASK removes the existing
                                // activities from the task, so back from the sign-in screen cannot
                                // return into the logged-in screens.
                                in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                // The stored login flag is set to false before the sign-in screen
                                // starts.
                                Pref.setValue(ChangeMobileNumberActivity.this,"user_login",false);
                                startActivity(in);
                                finish();
                            } else {
                                // optString returns "" for a missing message, and an empty message
                                // is replaced by the generic text.
                                String message = object.optString("message");
                                Utils.showToast(ChangeMobileNumberActivity.this, message.length() > 0 ? message : "Something went wrong, try again");
                            }
                        } catch (Exception ex) {
                            hideProgress();
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, byte[] errorResponse, Throwable e) {
                        String formattedDate = dateFormat.format(c.getTime());
                        hideProgress();
                        Utils.showErrorScreen(ChangeMobileNumberActivity.this, "Something went wrong, try again", new Utils.TryAgainCallBack() {
                            @Override
                            public void onTryAgain() {
                                if (mConnectionDetector.isConnectingToInternet()) {
                                    // Unlike the retry in the request step, this one shows the
                                    // progress dialog again before re-sending.
                                    showProgress();
                                    Utils.hideErrorScreen(ChangeMobileNumberActivity.this);
                                    callChangeDCOMobileNumberAPI(strDriverId, strNewMobileNumber);
                                }
                            }
                        });
                    }
                });
    }

    private void showErrorLog(String strResponse) {
        // Every log line from this screen goes out under one fixed tag.
        Utils.showErrorLog("ChangeMobileNumber Activity", strResponse);
    }

    /**
     * Both fields point at the most recently built popup; each status-1 response builds a new
     * dialog and reassigns them.
     */
    private AlertDialog alertDialog;
    private TextView otpDialogTitle;

    /**
     * Inflates the OTP layout, shows it as a dialog that outside touches cannot close, then wires
     * submit and cancel. Submit needs connectivity and a non-blank code; a match dismisses the
     * dialog and calls the final step, while a mismatch shows a toast and leaves the dialog open
     * for another try.
     */
    private void showOTPVerifyPopup() {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(ChangeMobileNumberActivity.this, R.style.AlertDialogTheme);
            LayoutInflater inflater = LayoutInflater.from(ChangeMobileNumberActivity.this);
            View dialogView = inflater.inflate(R.layout.start_otp, null);
            FontUtils.setCustomFont(dialogView, getAssets());
            builder.setView(dialogView);
            mEdtOTP = (AppCompatEditText) dialogView.findViewById(R.id.dialog_otp_edt_start);
            Button btnSubmit = (Button) dialogView.findViewById(R.id.dialog_otp_btn_submit);
            Button btnCancel = (Button) dialogView.findViewById(R.id.dialog_otp_btn_cancel);
            TextInputLayout emailWrapper = (TextInputLayout) dialogView.findViewById(R.id.dialog_km_txtinputlayout_email);
            otpDialogTitle = (TextView) dialogView.findViewById(R.id.dialog_km_tv_title);
            TextView _message = (TextView) dialogView.findViewById(R.id.dialog_invalid_otp_message);
            otpDialogTitle.setVisibility(View.VISIBLE);

            FontUtils.setCustomFont(emailWrapper);
            alertDialog = builder.create();
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.show();

            btnSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (mConnectionDetector.isConnectingToInternet()) {
                        Utils.hideKeyboard(ChangeMobileNumberActivity.this);
                        if (mEdtOTP.getText().toString().trim().length() == 0) {
                            Utils.showToast(ChangeMobileNumberActivity.this, "Input field should not be blank");
                        } else {
                            // The new number is read from the screen's field at submit time, not
                            // from the value sent in the request step.
                            String strNewNumber = mEdtNewMobileNumber.getText().toString().trim();
                            String strDriverId = Pref.getValue(ChangeMobileNumberActivity.this, "driver_id", "0");
                            String strOTP = mEdtOTP.getText().toString().trim();
                            if (strOtp.equals(strOTP)) {
                                alertDialog.dismiss();
                                showProgress();
                                callChangeDCOMobileNumberAPI(strDriverId, strNewNumber);
                            } else {
                                Utils.showToast(ChangeMobileNumberActivity.this, "Invalid OTP.");
                            }
                        }
                    } else {
                        // Offline submit: the popup stays open behind the error screen, and the
                        // retry repeats the blank and match checks without showing progress. Its
                        // blank check uses the untrimmed text, unlike the online branch.
                        Utils.showErrorScreen(ChangeMobileNumberActivity.this, "Internet connection problem, try again", new Utils.TryAgainCallBack() {
                            @Override
                            public void onTryAgain() {
                                if (mConnectionDetector.isConnectingToInternet()) {
                                    Utils.hideErrorScreen(ChangeMobileNumberActivity.this);
                                    Utils.hideKeyboard(ChangeMobileNumberActivity.this);
                                    if (mEdtOTP.getText().toString().length() == 0) {
                                        Utils.showToast(ChangeMobileNumberActivity.this, "Input field should not be blank");
                                    } else if (strOtp.equals(mEdtOTP.getText().toString().trim())) {
                                        String strNewNumber = mEdtNewMobileNumber.getText().toString().trim();
                                        String strDriverId = Pref.getValue(ChangeMobileNumberActivity.this, "driver_id", "0");
                                        callChangeDCOMobileNumberAPI(strDriverId, strNewNumber);
                                    } else {
                                        Utils.showToast(ChangeMobileNumberActivity.this, "Invalid OTP.");
                                    }
                                }
                            }
                        });
                    }
                }
            });

            // Cancel closes the dialog but leaves strOtp set; pressing Change again requests a new
            // code, whose response replaces strOtp.
            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hideProgress();
                    alertDialog.dismiss();
                    Utils.hideKeyboard(ChangeMobileNumberActivity.this);
                    alertDialog.setCancelable(true);
                }
            });
        } catch (Exception ex) {
            // If building the dialog throws, the trace is printed and no popup appears, so the
            // driver stays on the main form.
            ex.printStackTrace();
        }
    }
}
