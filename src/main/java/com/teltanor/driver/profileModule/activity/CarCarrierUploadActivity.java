package com.teltanor.driver.profileModule.activity;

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
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.teltanor.driver.R;
import com.teltanor.driver.base.BaseActivity;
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
 * Screen for the photo of the car carrier. It shows the photo and status that ProfileActivity hands
 * it ("CarCarrierimageUrl", "carrierVerifyStatusValue"); status 1 (pending approval) and 2
 * (approved) make it read-only.
 */
public class CarCarrierUploadActivity extends BaseActivity {
    private static final String TAG = "CarCarrierUploadActivity";
    private Context context;
    private UserFunctions mUserFunction;
    private ConnectionDetector mConnectionDetector;
    private ImageView imgFront;
    private Button btnFrontCamera, btnFrontGallary, mBtnSubmit;
    private int carrierVerifyStatusValue;
    private String driverId, carCarrierImageUrl, filename = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_carrier_upload);
        context = this;
        mUserFunction = new UserFunctions(this);
        mConnectionDetector = new ConnectionDetector(this);
        driverId = Pref.getValue(context, "driver_id", "");
        carCarrierImageUrl = getIntent().getStringExtra("CarCarrierimageUrl");
        carrierVerifyStatusValue = getIntent().getIntExtra("carrierVerifyStatusValue", 0);
        setUpToolBar();
        init();
        if (!TextUtils.isEmpty(carCarrierImageUrl)) {
            Glide.with(context).load(carCarrierImageUrl).into(imgFront);
        } else if (mConnectionDetector.isConnectingToInternet()) {
            callCarCarrierDetailAPI();
        }
    }

    private void setUpToolBar() {
        Toolbar mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        ((TextView) findViewById(R.id.toolbar_title)).setText("Car Carrier");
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
        imgFront = findViewById(R.id.imgFront);
        btnFrontCamera = findViewById(R.id.btnFrontCamera);
        btnFrontGallary = findViewById(R.id.btnFrontGallary);
        mBtnSubmit = findViewById(R.id.adhar_btn_submit);
        findViewById(R.id.llBack).setVisibility(View.GONE);
        findViewById(R.id.btnBackCamera).setVisibility(View.GONE);
        findViewById(R.id.btnBackGallary).setVisibility(View.GONE);
        findViewById(R.id.imgback).setVisibility(View.GONE);
        setEditable();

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
                if (filename.isEmpty()) {
                    Utils.showToast(context, "Please Upload Car Carrier Photo");
                } else if (!mConnectionDetector.isConnectingToInternet()) {
                    Utils.showToast(context, "Internet connection problem, try again");
                } else {
                    callUploadCarCarrierPhotoAPI();
                }
            }
        });
    }

    private void setEditable() {
        int visibility = carrierVerifyStatusValue == 1 || carrierVerifyStatusValue == 2 ? View.GONE : View.VISIBLE;
        btnFrontCamera.setVisibility(visibility);
        btnFrontGallary.setVisibility(visibility);
        mBtnSubmit.setVisibility(visibility);
    }

    private void callCarCarrierDetailAPI() {
        Utils.showProgressDialog(context, R.string.please_wait, false, false);
        mUserFunction.getCarCarrierDetail(driverId, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                Utils.hideProgressDialog();
                try {
                    String response = new String(responseBody);
                    Utils.showErrorLog(TAG, "getCarCarrierDetail Response=" + response);
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.optInt("status") == 1) {
                        carrierVerifyStatusValue = jsonObject.optInt("carrierVerifyStatusValue");
                        carCarrierImageUrl = jsonObject.optString("imageUrl");
                        setEditable();
                        if (!carCarrierImageUrl.isEmpty()) {
                            Glide.with(context).load(carCarrierImageUrl).into(imgFront);
                        }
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
                    callCarCarrierDetailAPI();
                }
            }
        });
    }

    private void callUploadCarCarrierPhotoAPI() {
        Utils.showProgressDialog(context, R.string.please_wait, false, false);
        mUserFunction.uploadDrivingLicenseDetails(filename, "carCarrierImage", driverId, UserFunctions.UPLOAD_TAXI_PHOTOS, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                Utils.hideProgressDialog();
                try {
                    String response = new String(responseBody);
                    Utils.showErrorLog(TAG, "uploadDrivingLicenseDetails =" + response);
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.optInt("status") == 1) {
                        Pref.setValue(context, "pref_car_carrier", "");
                        setResult(RESULT_OK, new Intent());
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
     * The camera writes into a temp file whose path is kept in "pref_car_carrier", so it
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
            Pref.setValue(context, "pref_car_carrier", imageFile.getPath());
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
            File file = new File(Pref.getValue(context, "pref_car_carrier", ""));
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
