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
import android.widget.EditText;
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
import com.teltanor.driver.profileModule.activity.SelectInsuranceCompanyActivity;
import com.teltanor.driver.profileModule.model.InsuranceModel;
import com.teltanor.driver.profileModule.utils.CommonUtils;
import com.teltanor.driver.utils.ConnectionDetector;
import com.teltanor.driver.utils.Const;
import com.teltanor.driver.utils.Pref;
import com.teltanor.driver.utils.UserFunctions;
import com.teltanor.driver.utils.Utils;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen for the taxi insurance: policy number, company (picked from SelectInsuranceCompanyActivity),
 * expiry date and a photo of the policy. "insuranceSectionStatus" 1 and 3 make it read-only.
 */
public class InsuranceMergeActivity extends BaseActivity implements DatePickerDialog.OnDateSetListener {
    private static final String TAG = "InsuranceMergeActivity";
    private final int REQUEST_CODE_SELECT_COMPANY = 101;
    private Context context;
    private UserFunctions mUserFunction;
    private ConnectionDetector mConnectionDetector;
    private AppCompatEditText mEdtInsuranceNumber, mEdtExpiryDate;
    private EditText mEdtCompanyName;
    private ImageView imgFront;
    private Button btnFrontCamera, btnFrontGallary, mBtnSubmit;
    private int insuranceSectionStatus;
    private String driverId, insurancePhotoUrl = "", filename = "";
    private InsuranceModel insuranceModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_insurance_merge);
        context = this;
        mUserFunction = new UserFunctions(this);
        mConnectionDetector = new ConnectionDetector(this);
        driverId = Pref.getValue(context, "driver_id", "");
        insuranceSectionStatus = getIntent().getIntExtra("insuranceSectionStatus", 0);
        setUpToolBar();
        init();
        if (mConnectionDetector.isConnectingToInternet()) {
            callInsuranceDetailsAPI();
        } else {
            Utils.showErrorScreen(context, "Internet connection problem, try again", new Utils.TryAgainCallBack() {
                @Override
                public void onTryAgain() {
                    if (mConnectionDetector.isConnectingToInternet()) {
                        callInsuranceDetailsAPI();
                    }
                }
            });
        }
    }

    private void setUpToolBar() {
        Toolbar mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        ((TextView) findViewById(R.id.toolbar_title)).setText("Taxi Insurance");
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
        mEdtInsuranceNumber = findViewById(R.id.insurance_number_edt);
        mEdtCompanyName = findViewById(R.id.insurance_detail_company_name_edt);
        mEdtExpiryDate = findViewById(R.id.insurance_expiry_date_edt);
        imgFront = findViewById(R.id.imgFront);
        btnFrontCamera = findViewById(R.id.btnFrontCamera);
        btnFrontGallary = findViewById(R.id.btnFrontGallary);
        mBtnSubmit = findViewById(R.id.adhar_btn_submit);
        findViewById(R.id.llBack).setVisibility(View.GONE);
        findViewById(R.id.btnBackCamera).setVisibility(View.GONE);
        findViewById(R.id.btnBackGallary).setVisibility(View.GONE);
        findViewById(R.id.imgback).setVisibility(View.GONE);

        if (insuranceSectionStatus == 1 || insuranceSectionStatus == 3) {
            mEdtInsuranceNumber.setEnabled(false);
            mEdtCompanyName.setEnabled(false);
            mEdtExpiryDate.setEnabled(false);
            btnFrontCamera.setVisibility(View.GONE);
            btnFrontGallary.setVisibility(View.GONE);
            mBtnSubmit.setVisibility(View.GONE);
        }

        mEdtCompanyName.setFocusable(false);
        mEdtCompanyName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(context, SelectInsuranceCompanyActivity.class), REQUEST_CODE_SELECT_COMPANY);
            }
        });
        mEdtExpiryDate.setFocusable(false);
        mEdtExpiryDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar now = Calendar.getInstance();
                DatePickerDialog dpd = DatePickerDialog.newInstance(InsuranceMergeActivity.this,
                        now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
                dpd.setMinDate(now);
                dpd.setTitle("Select Insurance Expiry Date");
                dpd.show(getSupportFragmentManager(), "Datepickerdialog");
            }
        });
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
                if (mEdtInsuranceNumber.getText().toString().trim().length() == 0) {
                    Utils.showToast(context, "Enter Insurance Number");
                } else if (mEdtCompanyName.getText().toString().trim().length() == 0) {
                    Utils.showToast(context, "Select Insurance Company");
                } else if (mEdtExpiryDate.getText().toString().trim().length() == 0) {
                    Utils.showToast(context, "Enter Insurance Expiry Date");
                } else if (filename.isEmpty() && TextUtils.isEmpty(insurancePhotoUrl)) {
                    Utils.showToast(context, "Please Upload Insurance");
                } else if (!mConnectionDetector.isConnectingToInternet()) {
                    Utils.showToast(context, "Internet connection problem, try again");
                } else if (!filename.isEmpty()) {
                    callUploadInsurancePhotoAPI();
                } else {
                    callUpdatePartnerSectionAPI();
                }
            }
        });
    }

    private void callInsuranceDetailsAPI() {
        Utils.showProgressDialog(context, R.string.please_wait, false, false);
        mUserFunction.getInsuranceDetails(driverId, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                Utils.hideProgressDialog();
                try {
                    String response = new String(responseBody);
                    Utils.showErrorLog(TAG, "callInsuranceDetailsAPI Response=" + response);
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.optInt("status") == 1) {
                        insuranceModel = new Gson().fromJson(jsonObject.toString(), InsuranceModel.class);
                        mEdtInsuranceNumber.setText(insuranceModel.getInsuranceNumber());
                        mEdtCompanyName.setText(insuranceModel.getInsuranceCompany());
                        mEdtExpiryDate.setText(insuranceModel.getInsuranceExpiryDate());
                        insurancePhotoUrl = insuranceModel.getPhotoInsurance();
                        if (!TextUtils.isEmpty(insurancePhotoUrl)) {
                            Glide.with(context).load(insurancePhotoUrl).into(imgFront);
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
                    callInsuranceDetailsAPI();
                }
            }
        });
    }

    private void callUploadInsurancePhotoAPI() {
        Utils.showProgressDialog(context, R.string.please_wait, false, false);
        mUserFunction.uploadDrivingLicenseDetails(filename, "photoInsurance", driverId, UserFunctions.UPLOAD_TAXI_INSURANCE_DETAILS, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                Utils.hideProgressDialog();
                try {
                    String response = new String(responseBody);
                    Utils.showErrorLog(TAG, "uploadDrivingLicenseDetails =" + response);
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.optInt("status") == 1) {
                        insurancePhotoUrl = jsonObject.optString("imageUrl");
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
        mUserFunction.updatePartnerSectionStatus(driverId, "CabInsurance", new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                Utils.hideProgressDialog();
                try {
                    String response = new String(responseBody);
                    Utils.showErrorLog(TAG, "callUpdatePartnerSectionAPI Response=" + response);
                    if (new JSONObject(response).optInt("status") == 1) {
                        Pref.setValue(context, "pref_taxi_insurance", "");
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

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        Calendar selected = Calendar.getInstance();
        selected.set(year, monthOfYear, dayOfMonth);
        mEdtExpiryDate.setText(new SimpleDateFormat("dd MMM, yyyy", Locale.getDefault()).format(selected.getTime()));
    }

    private File createTempImageFile() {
        try {
            return File.createTempFile("TEMP_PROFILE_IMAGE", ".jpg", getExternalFilesDir("images"));
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * The camera writes into a temp file whose path is kept in "pref_taxi_insurance", so it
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
            Pref.setValue(context, "pref_taxi_insurance", imageFile.getPath());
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
            File file = new File(Pref.getValue(context, "pref_taxi_insurance", ""));
            if (file.exists()) {
                showPickedPhoto(Uri.fromFile(file));
            } else {
                Utils.showToast(context, "File Not found try again.");
            }
        } else if (requestCode == REQUEST_CODE_SELECT_COMPANY && resultCode == RESULT_OK) {
            mEdtCompanyName.setText(data.getStringExtra("companyName"));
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
