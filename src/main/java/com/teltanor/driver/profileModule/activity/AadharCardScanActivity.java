/*
 * Lets a driver enter and submit a 12-digit Aadhar number and sends the result back to the screen
 * that started it. onCreate reads three extras (the section status, an AadharModel and a number)
 * and uses them to decide whether the field is prefilled and whether it can be edited. Submit
 * checks the connection, then validates the text, then uploads it through UserFunctions. When the
 * upload succeeds, the number is saved in Pref and returned in an AadharModel with RESULT_OK. When
 * it fails, or when the device is offline, an error screen replaces the form, and its Try again
 * button retries the upload only once a connection exists.
 */
package com.teltanor.driver.profileModule.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.teltanor.driver.R;
import com.teltanor.driver.base.BaseActivity;
import com.teltanor.driver.profileModule.model.AadharModel;
import com.teltanor.driver.utils.ConnectionDetector;
import com.teltanor.driver.utils.Const;
import com.teltanor.driver.utils.FontUtils;
import com.teltanor.driver.utils.Pref;
import com.teltanor.driver.utils.UserFunctions;
import com.teltanor.driver.utils.Utils;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

public class AadharCardScanActivity extends BaseActivity implements View.OnClickListener {

    private static final String TAG = "AadharCardScanActivity";
    private static final int MY_CAMERA_REQUEST_CODE = 100;
    private AppCompatEditText mEdtAdharNumber;
    private Button mBtnSubmit, mBtnhelp;
    private ConnectionDetector mConnectionDetector;
    private UserFunctions mUserFunction;
    private LinearLayout layoutAadharDetails, mErrorLayout, mLayoutMain;
    private TextView mTitle;
    private ProgressDialog progressDialog;
    private Toolbar mToolbar;
    /**
     * Of these fields, only uid is used; it holds the text read from the field at submit time and
     * is reused by the retry callbacks.
     */
    String uid, name, yearOfBirth, gender, careOf, house, street, loc, postOffice, villageTehsil, district, state, postCode, im;
    /**
     * In onCreate, 0 and 2 leave the field editable and any other value makes the screen
     * read-only.
     */
    int aadharSectionStatus = 0;
    private String aadharNumber = "";
    private AadharModel aadharModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aadhar_card_scan);
        FontUtils.setCustomFont(findViewById(R.id.layout_scan_aadhar_main), getAssets());

        setUpToolBar();
        initComponents();
        setActionListener();


        // The AadharNumber extra and the aadharModel extra are both read without null checks, so
        // the starting screen must supply them.
        aadharSectionStatus = getIntent().getIntExtra("aadharSectionStatus", 0);
        aadharModel = (AadharModel) getIntent().getExtras().getSerializable("aadharModel");
        aadharNumber = getIntent().getStringExtra("AadharNumber");

        // In status 0, a non-empty passed number is shown and the submit button keeps its
        // visibility from the layout. With an empty number, the model's number is shown instead
        // and submit is made visible.
        if (aadharSectionStatus == 0) {

            if (aadharNumber.length() > 0) {
                layoutAadharDetails.setVisibility(View.VISIBLE);
                mEdtAdharNumber.setText(aadharNumber);

            } else {
                layoutAadharDetails.setVisibility(View.VISIBLE);
                mEdtAdharNumber.setText(aadharModel.getAadharNumber());
                mBtnSubmit.setVisibility(View.VISIBLE);
            }
        } else if (aadharSectionStatus == 2) {
            if (aadharNumber.trim().length() > 0) {

                layoutAadharDetails.setVisibility(View.VISIBLE);
                mEdtAdharNumber.setText(aadharNumber);
                mBtnSubmit.setVisibility(View.VISIBLE);
            } else {
                layoutAadharDetails.setVisibility(View.VISIBLE);
                mBtnSubmit.setVisibility(View.VISIBLE);
            }
        } else {
            // Any other status locks the field and hides submit, so the number can only be viewed.
            // It is filled in only when the model holds a non-empty number.
            mEdtAdharNumber.setEnabled(false);
            mBtnSubmit.setVisibility(View.GONE);

            if (aadharModel.getAadharNumber().length() > 0) {
                layoutAadharDetails.setVisibility(View.VISIBLE);
                mEdtAdharNumber.setText(aadharModel.getAadharNumber());
            }
        }
    }

    private void initComponents() {
        mUserFunction = new UserFunctions(this);
        mConnectionDetector = new ConnectionDetector(this);

        mEdtAdharNumber = findViewById(R.id.driver_profile_edt_adhar_number);
        mBtnSubmit = findViewById(R.id.adhar_btn_submit);
        mBtnhelp = findViewById(R.id.call_support_btn);
        layoutAadharDetails = findViewById(R.id.aadhar_card_details_layout);
        mErrorLayout = findViewById(R.id.aadhar_error_layout);
        mLayoutMain = findViewById(R.id.layout_scan_aadhar_main);
    }

    private void setActionListener() {
        mBtnSubmit.setOnClickListener(this);
        mBtnhelp.setOnClickListener(this);
    }

    private void setUpToolBar() {
        mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        mTitle = findViewById(R.id.toolbar_title);
        // The top padding of 60 is in pixels, not dp, so the visible gap changes with screen
        // density.
        mTitle.setPadding(0, 60, 0, 0);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting RESULT_CANCELED before going back tells the caller that nothing was
                // saved when the driver leaves through the toolbar arrow.
                Intent returnIntent = new Intent();
                setResult(Activity.RESULT_CANCELED, returnIntent);
                onBackPressed();
            }
        });

        Drawable upArrow = ContextCompat.getDrawable(getApplicationContext(), R.drawable.back_icon);
        // SRC_ATOP tints the back arrow's opaque pixels with the dark text color and keeps its
        // shape.
        upArrow.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.text_dark_color), PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);
        mToolbar.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), android.R.color.white));
    }

    @Override
    public void onClick(View v) {
        if (v == mBtnSubmit) {
            // uid keeps the untrimmed text. The checks below measure the trimmed length, but it is
            // the untrimmed value that gets uploaded.
            uid = mEdtAdharNumber.getText().toString();
            // Connectivity is checked before validation, so an offline driver sees the error
            // screen even when the field is empty.
            if (mConnectionDetector.isConnectingToInternet()) {
                if (uid.trim().length() == 0) {
                    Utils.showToast(AadharCardScanActivity.this, "Please Enter Aadhar Number");
                } else if (uid.trim().length() < 12) {
                    Utils.showToast(AadharCardScanActivity.this, "Please Enter Valid Aadhar Number");
                } else {
                    Utils.hideKeyboard(AadharCardScanActivity.this);
                    callUploadAadharDetailsAPI(uid);
                }
            } else {
                // While offline, the error screen replaces the form. Try again does nothing until
                // a connection exists, and then it repeats the same checks before uploading.
                showView();
                Utils.showErrorScreen(AadharCardScanActivity.this, "Internet connection problem, try again", new Utils.TryAgainCallBack() {
                    @Override
                    public void onTryAgain() {
                        if (mConnectionDetector.isConnectingToInternet()) {
                            hideView();
                            if (uid.trim().length() == 0) {
                                Utils.showToast(AadharCardScanActivity.this, "Please Enter Aadhar Number");
                            } else if (uid.trim().length() < 12) {
                                Utils.showToast(AadharCardScanActivity.this, "Please Enter Valid Aadhar Number");
                            } else {
                                callUploadAadharDetailsAPI(uid);
                            }
                        }
                    }
                });
            }
        } else if (v == mBtnhelp) {
            // Sets a shared static flag to 0 just before the chat screen opens.
            Const.FRESH_CHAT_CODE_FOR_DISPLAY_TAG = 0;
            Utils.openChatActivity(AadharCardScanActivity.this);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any cancelled result from a child activity, whatever its request code, shows a toast and
        // hides the progress dialog owned by Utils, which is separate from this activity's own
        // dialog.
        if (resultCode == RESULT_CANCELED) {
            Utils.showToast(AadharCardScanActivity.this, "Cancelled");
            Utils.hideProgressDialog();

        }
    }

    private void showErrorLog(String message) {
        Utils.showErrorLog(TAG, message);
    }

    /**
     * Uploads the number for the driver id stored in Pref, which falls back to an empty string
     * when none is saved, and shows a blocking progress dialog until the request ends.
     */
    public void callUploadAadharDetailsAPI(final String aadharNumber) {

        final String driverID = Pref.getValue(this, "driver_id", "");

        showProgress();
        mUserFunction.uploadAadharDetails(driverID, aadharNumber, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                hideProgress();
                // The response bytes are decoded with the platform default charset.
                String response = new String(responseBody);
                showErrorLog("callUploadAadharDetailsAPI Response=" + response);
                JSONObject jsonObject = null;
                // A body that is not valid JSON leaves jsonObject null, and that case goes to the
                // error screen just like a status other than 1.
                try {
                    jsonObject = new JSONObject(response);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // optInt returns 0 when status is missing or not numeric, so only an explicit
                // status of 1 counts as success.
                if (jsonObject != null && jsonObject.optInt("status") == 1) {

                    if (aadharSectionStatus == 2) {
                        Pref.setValue(AadharCardScanActivity.this, "aadharNumber", aadharNumber);
                    }
                    // The model is created here when the caller passed none, so the result always
                    // carries an AadharModel.
                    if (aadharModel == null) aadharModel = new AadharModel();

                    Intent returnIntent = new Intent();
                    aadharModel.setAadharNumber(aadharNumber);
                    // The number is saved to Pref on every success, whatever the section status.
                    Pref.setValue(AadharCardScanActivity.this, "aadharNumber", aadharModel.getAadharNumber());
                    returnIntent.putExtra("aadharModel", aadharModel);
                    // RESULT_OK with the updated model is the only path that hands a number back
                    // to the caller; finish ends the screen right after.
                    setResult(Activity.RESULT_OK, returnIntent);
                    finish();
                } else {
                    showView();
                    Utils.showErrorScreen(AadharCardScanActivity.this, "Something went wrong, try again", new Utils.TryAgainCallBack() {
                        @Override
                        public void onTryAgain() {
                            if (mConnectionDetector.isConnectingToInternet()) {
                                hideView();
                                // The retry sends uid, the text captured at the last submit, not
                                // the parameter of the call that failed. Both hold the same value
                                // whenever the call came from submit.
                                callUploadAadharDetailsAPI(uid);
                            }
                        }
                    });
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                hideProgress();
                showView();
                Utils.showErrorScreen(AadharCardScanActivity.this, "Something went wrong, try again", new Utils.TryAgainCallBack() {
                    @Override
                    public void onTryAgain() {
                        if (mConnectionDetector.isConnectingToInternet()) {
                            hideView();
                            callUploadAadharDetailsAPI(uid);
                        }
                    }
                });
            }
        });
    }

    /**
     * Swaps the form for the error layout, hiding the toolbar so its back arrow is not available
     * while the error screen is up.
     */
    private void showView() {
        mLayoutMain.setBackgroundColor(Color.parseColor("#F0F0F0"));
        mErrorLayout.setVisibility(View.VISIBLE);
        mToolbar.setVisibility(View.GONE);
    }

    /**
     * Undoes showView before a retry: the error layout is hidden and the toolbar comes back.
     */
    private void hideView() {
        mLayoutMain.setBackgroundColor(Color.parseColor("#E6E6E6"));
        mErrorLayout.setVisibility(View.GONE);
        mToolbar.setVisibility(View.VISIBLE);
    }

    /**
     * Any earlier dialog is dismissed before a new one is built, so repeated uploads never stack
     * dialogs. The new dialog cannot be cancelled by the back key or by touching outside it, so
     * the driver waits for the request to finish.
     */
    private void showProgress() {
        try {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            try {
                e.printStackTrace();
            } catch (Exception ex) {
                ex.printStackTrace();
                return;
            }
        }
        try {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage(getResources().getString(R.string.please_wait));
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
            if (!progressDialog.isShowing()) progressDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Exceptions are caught so that a callback arriving after the window is gone does not crash
     * the screen.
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
}
