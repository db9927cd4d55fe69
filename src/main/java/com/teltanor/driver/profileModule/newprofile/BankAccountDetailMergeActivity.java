package com.teltanor.driver.profileModule.newprofile;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.teltanor.driver.R;
import com.teltanor.driver.base.BaseActivity;
import com.teltanor.driver.profileModule.model.AccountDetailsModel;
import com.teltanor.driver.profileModule.utils.CommonUtils;
import com.teltanor.driver.utils.ConnectionDetector;
import com.teltanor.driver.utils.Const;
import com.teltanor.driver.utils.Pref;
import com.teltanor.driver.utils.UserFunctions;
import com.teltanor.driver.utils.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen for the driver's bank account: holder name, account number, IFSC code and a cheque or
 * passbook photo. "accountSectionStatus" 1 and 3 make it read-only.
 */
public class BankAccountDetailMergeActivity extends BaseActivity {
    private static final String TAG = "BankAccountDetailMergeActivity";
    private Context context;
    private UserFunctions mUserFunction;
    private ConnectionDetector mConnectionDetector;
    private AppCompatEditText mEdtAccountName, mEdtAccountNo, mEdtIfscCode;
    private ImageView imgFront;
    private Button btnFrontCamera, btnFrontGallary, mBtnSubmit;
    private int accountSectionStatus;
    private String driverId, chequePhotoUrl = "", filename = "";
    private AccountDetailsModel accountDetailsModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_detail_merge);
        context = this;
        mUserFunction = new UserFunctions(this);
        mConnectionDetector = new ConnectionDetector(this);
        driverId = Pref.getValue(context, "driver_id", "");
        accountSectionStatus = getIntent().getIntExtra("accountSectionStatus", 0);
        setUpToolBar();
        init();
        if (mConnectionDetector.isConnectingToInternet()) {
            callAccountDetailsAPI();
        } else {
            Utils.showErrorScreen(context, "Internet connection problem, try again", new Utils.TryAgainCallBack() {
                @Override
                public void onTryAgain() {
                    if (mConnectionDetector.isConnectingToInternet()) {
                        callAccountDetailsAPI();
                    }
                }
            });
        }
    }

    private void setUpToolBar() {
        Toolbar mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        ((TextView) findViewById(R.id.toolbar_title)).setText("Account Details");
        findViewById(R.id.toolbar_sub_title).setVisibility(View.GONE);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CANCELED, new Intent());
                finish();
            }
        });
        findViewById(R.id.call_support_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Const.FRESH_CHAT_CODE_FOR_DISPLAY_TAG = 0;
                Utils.openChatActivity(context);
            }
        });
    }

    private void init() {
        mEdtAccountName = findViewById(R.id.bank_detail_account_name_edt);
        mEdtAccountNo = findViewById(R.id.bank_detail_account_no_edt);
        mEdtIfscCode = findViewById(R.id.ifsc_code_edt);
        imgFront = findViewById(R.id.imgFront);
        btnFrontCamera = findViewById(R.id.btnFrontCamera);
        btnFrontGallary = findViewById(R.id.btnFrontGallary);
        mBtnSubmit = findViewById(R.id.adhar_btn_submit);
        findViewById(R.id.llBack).setVisibility(View.GONE);
        findViewById(R.id.btnBackCamera).setVisibility(View.GONE);
        findViewById(R.id.btnBackGallary).setVisibility(View.GONE);
        findViewById(R.id.imgback).setVisibility(View.GONE);

        if (accountSectionStatus == 1 || accountSectionStatus == 3) {
            mEdtAccountName.setEnabled(false);
            mEdtAccountNo.setEnabled(false);
            mEdtIfscCode.setEnabled(false);
            btnFrontCamera.setVisibility(View.GONE);
            btnFrontGallary.setVisibility(View.GONE);
            mBtnSubmit.setVisibility(View.GONE);
        }

        btnFrontCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startCamera();
            }
        });
        btnFrontGallary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                photoPickerLauncher.launch("image/*");
            }
        });
        mBtnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mEdtAccountName.getText().toString().trim().length() == 0) {
                    Utils.showToast(context, "Enter Account Holder Name");
                } else if (mEdtAccountNo.getText().toString().trim().length() == 0) {
                    Utils.showToast(context, "Enter Account Number");
                } else if (mEdtIfscCode.getText().toString().trim().length() == 0) {
                    Utils.showToast(context, "Enter IFSC Code");
                } else if (filename.isEmpty() && TextUtils.isEmpty(chequePhotoUrl)) {
                    Utils.showToast(context, "Please Upload Photo : Cheque / Passbook");
                } else if (!mConnectionDetector.isConnectingToInternet()) {
                    Utils.showToast(context, "Internet connection problem, try again");
                } else if (!filename.isEmpty()) {
                    callUploadChequePhotoAPI();
                } else {
                    callUpdatePartnerSectionAPI();
                }
            }
        });
    }

    private void callAccountDetailsAPI() {
        Utils.showProgressDialog(context, R.string.please_wait, false, false);
        mUserFunction.getAccountDetails(driverId, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                Utils.hideProgressDialog();
                try {
                    String response = new String(responseBody);
                    Utils.showErrorLog(TAG, "callAccountDetailsAPI Response=" + response);
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.optInt("status") == 1) {
                        accountDetailsModel = new Gson().fromJson(jsonObject.toString(), AccountDetailsModel.class);
                        mEdtAccountName.setText(accountDetailsModel.getAccountHolderName());
                        mEdtAccountNo.setText(accountDetailsModel.getAccountNumber());
                        mEdtIfscCode.setText(accountDetailsModel.getIfscCode());
                        chequePhotoUrl = accountDetailsModel.getChequePassbookPhoto();
                        if (!TextUtils.isEmpty(chequePhotoUrl)) {
                            Glide.with(context).load(chequePhotoUrl).into(imgFront);
                        }
                    } else {
                        showRetry();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    showRetry();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                Utils.hideProgressDialog();
                showRetry();
            }
        });
    }

    private void showRetry() {
        Utils.showErrorScreen(context, "Something went wrong, try again", new Utils.TryAgainCallBack() {
            @Override
            public void onTryAgain() {
                if (mConnectionDetector.isConnectingToInternet()) {
                    callAccountDetailsAPI();
                }
            }
        });
    }

    private void callUploadChequePhotoAPI() {
        Utils.showProgressDialog(context, R.string.please_wait, false, false);
        mUserFunction.uploadDrivingLicenseDetails(filename, "chequePassbookPhoto", driverId, UserFunctions.UPLOAD_ACCOUNT_DETAILS, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                Utils.hideProgressDialog();
                try {
                    String response = new String(responseBody);
                    Utils.showErrorLog(TAG, "uploadDrivingLicenseDetails =" + response);
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.optInt("status") == 1) {
                        chequePhotoUrl = jsonObject.optString("imageUrl");
                        filename = "";
                        callUpdatePartnerSectionAPI();
                    } else {
                        Utils.showToast(context, "Something went wrong, try again");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Utils.showToast(context, "Something went wrong, try again");
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                Utils.hideProgressDialog();
                Utils.showToast(context, "Something went wrong, try again");
            }
        });
    }

    private void callUpdatePartnerSectionAPI() {
        Utils.showProgressDialog(context, R.string.please_wait, false, false);
        mUserFunction.updatePartnerSectionStatus(driverId, "AccountDetails", new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                Utils.hideProgressDialog();
                try {
                    String response = new String(responseBody);
                    Utils.showErrorLog(TAG, "callUpdatePartnerSectionAPI Response=" + response);
                    if (new JSONObject(response).optInt("status") == 1) {
                        Pref.setValue(context, "pref_photo_cheque", "");
                        Intent returnIntent = new Intent();
                        returnIntent.putExtra("sectionstatus", 3);
                        setResult(RESULT_OK, returnIntent);
                        finish();
                    } else {
                        Utils.showToast(context, "Something went wrong, try again");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Utils.showToast(context, "Something went wrong, try again");
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                Utils.hideProgressDialog();
                Utils.showToast(context, "Something went wrong, try again");
            }
        });
    }

    private File createTempImageFile() {
        try {
            return File.createTempFile("TEMP_PROFILE_IMAGE", ".jpg", getExternalFilesDir("images"));
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * The camera writes into a temp file whose path is kept in "pref_photo_cheque", so it
     * survives this activity being recreated while the camera app is in front.
     */
    private void startCamera() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 200);
            return;
        }
        File imageFile = createTempImageFile();
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (imageFile != null && cameraIntent.resolveActivity(getPackageManager()) != null) {
            Pref.setValue(context, "pref_photo_cheque", imageFile.getPath());
            Uri photoUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".profileimage.fileprovider", imageFile);
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
            cameraIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivityForResult(cameraIntent, 1122);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1122 && resultCode == RESULT_OK) {
            File file = new File(Pref.getValue(context, "pref_photo_cheque", ""));
            if (file.exists()) {
                showPickedPhoto(Uri.fromFile(file));
            } else {
                Utils.showToast(context, "File Not found try again.");
            }
        }
    }

    private final ActivityResultLauncher<String> photoPickerLauncher =
            registerForActivityResult(new ActivityResultContracts.GetContent(), uri -> {
                if (uri != null) {
                    showPickedPhoto(uri);
                }
            });

    private void showPickedPhoto(Uri uri) {
        Glide.with(context).load(uri).into(imgFront);
        Utils.showProgressDialog(context, R.string.please_wait, false, false);
        new ImageCompression().execute(uri);
    }

    /**
     * Copies the picked picture into a temp file and compresses it; the result path is what the
     * submit button uploads.
     */
    public class ImageCompression extends AsyncTask<Uri, Void, String> {
        @Override
        protected String doInBackground(Uri... uris) {
            File imageFile = createTempImageFile();
            if (imageFile == null) {
                return "";
            }
            try (InputStream in = getContentResolver().openInputStream(uris[0]);
                 OutputStream out = new FileOutputStream(imageFile)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            } catch (IOException e) {
                e.printStackTrace();
                return "";
            }
            return CommonUtils.compressImage(imageFile.getPath());
        }

        @Override
        protected void onPostExecute(String imagePath) {
            filename = imagePath;
            Utils.hideProgressDialog();
        }
    }
}
