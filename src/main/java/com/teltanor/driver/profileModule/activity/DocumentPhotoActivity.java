/*
 * Supplies the shared flow for screens that edit one document photo plus optional typed fields. A
 * subclass passes its upload name, endpoint, section name and preference key to the constructor,
 * calls setUpScreen, then loadDetails; its requestDetails sends the fetch and showDetails fills
 * the screen. A camera or gallery photo is shown at once and copied and compressed in the
 * background into filename. Submitting uploads the photo or stored URL with fields(), then updates
 * the section, and only a status-1 reply there finishes with RESULT_OK.
 */
package com.teltanor.driver.profileModule.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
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
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base of the screens for a document with one photo (bank account, PAN card, insurance, car
 * carrier): the toolbar, the photo taken by the camera or picked from the gallery, its upload to
 * apiUrl as imageName with the screen's typed fields (the stored photo's URL again when no new one
 * was picked) and the section's status update to sectionName.
 */
public abstract class DocumentPhotoActivity extends BaseActivity {
    /**
     * Assigned in setUpScreen, together with the two helpers below; they stay null until it runs.
     */
    protected Context context;
    protected UserFunctions mUserFunction;
    protected ConnectionDetector mConnectionDetector;
    protected ImageView imgFront;
    protected Button btnFrontCamera, btnFrontGallary, mBtnSubmit;
    /**
     * photoUrl is the server's copy of the photo and filename the local compressed file of a newly
     * picked one; an empty filename means no new photo has been picked.
     */
    protected String driverId, photoUrl = "", filename = "";
    /**
     * Fixed per subclass: imageName is the name the photo is uploaded under, apiUrl the upload
     * endpoint, sectionName the section passed to updatePartnerSectionStatus, and photoPref the
     * preference key holding the camera's temp file path.
     */
    private final String imageName, apiUrl, sectionName, photoPref;

    protected DocumentPhotoActivity(String imageName, String apiUrl, String sectionName, String photoPref) {
        this.imageName = imageName;
        this.apiUrl = apiUrl;
        this.sectionName = sectionName;
        this.photoPref = photoPref;
    }

    /**
     * The subclass sends its fetch with the given handler, which hides the progress dialog and
     * routes the reply to showDetails, onDetailsRefused or the retry screen.
     */
    protected abstract void requestDetails(AsyncHttpResponseHandler handler);

    /**
     * Called only for replies whose status is 1.
     */
    protected abstract void showDetails(JSONObject jsonObject);

    /** The typed fields that the upload carries beside the photo. */
    protected Map<String, String> fields() {
        return new HashMap<>();
    }

    /**
     * Must run before loadDetails or any button tap, because it sets context, both helpers and
     * driverId that every later step uses.
     */
    protected void setUpScreen(int layoutId, String title) {
        setContentView(layoutId);
        context = this;
        mUserFunction = new UserFunctions(this);
        mConnectionDetector = new ConnectionDetector(this);
        driverId = Pref.getValue(context, "driver_id", "");
        Toolbar mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        ((TextView) findViewById(R.id.toolbar_title)).setText(title);
        findViewById(R.id.toolbar_sub_title).setVisibility(View.GONE);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toolbar's back arrow cancels with an empty intent.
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

        imgFront = findViewById(R.id.imgFront);
        btnFrontCamera = findViewById(R.id.btnFrontCamera);
        btnFrontGallary = findViewById(R.id.btnFrontGallary);
        mBtnSubmit = findViewById(R.id.adhar_btn_submit);
        // The layout also has back-side photo views; this base shows a single photo, so they are
        // all hidden.
        findViewById(R.id.llBack).setVisibility(View.GONE);
        findViewById(R.id.btnBackCamera).setVisibility(View.GONE);
        findViewById(R.id.btnBackGallary).setVisibility(View.GONE);
        findViewById(R.id.imgback).setVisibility(View.GONE);
        btnFrontCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startCamera();
            }
        });
        btnFrontGallary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens a content picker limited to images; the chosen uri arrives in
                // photoPickerLauncher.
                photoPickerLauncher.launch("image/*");
            }
        });
    }

    /**
     * false hides camera, gallery and submit together, leaving the photo view-only.
     */
    protected void setEditable(boolean editable) {
        int visibility = editable ? View.VISIBLE : View.GONE;
        btnFrontCamera.setVisibility(visibility);
        btnFrontGallary.setVisibility(visibility);
        mBtnSubmit.setVisibility(visibility);
    }

    protected void loadDetails() {
        if (mConnectionDetector.isConnectingToInternet()) {
            callDetailsAPI();
        } else {
            // Offline on first load shows the error screen; its try-again reloads only if a
            // connection is back, otherwise nothing happens until it is tapped again.
            Utils.showErrorScreen(context, "Internet connection problem, try again", new Utils.TryAgainCallBack() {
                @Override
                public void onTryAgain() {
                    if (mConnectionDetector.isConnectingToInternet()) {
                        callDetailsAPI();
                    }
                }
            });
        }
    }

    protected void callDetailsAPI() {
        // Both callbacks below hide this dialog before doing anything else.
        Utils.showProgressDialog(context, R.string.please_wait, false, false);
        requestDetails(new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                Utils.hideProgressDialog();
                try {
                    String response = new String(responseBody);
                    Utils.showErrorLog(getClass().getSimpleName(), "callDetailsAPI Response=" + response);
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.optInt("status") == 1) {
                        showDetails(jsonObject);
                    } else {
                        // A status other than 1 goes to onDetailsRefused, which a subclass may
                        // override; the default shows the same retry screen as an unparsable
                        // reply.
                        onDetailsRefused();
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

    protected void onDetailsRefused() {
        showRetry();
    }

    private void showRetry() {
        Utils.showErrorScreen(context, "Something went wrong, try again", new Utils.TryAgainCallBack() {
            @Override
            public void onTryAgain() {
                if (mConnectionDetector.isConnectingToInternet()) {
                    callDetailsAPI();
                }
            }
        });
    }

    /** The document's stored photo, shown until a new one is picked. */
    protected void showStoredPhoto(String url) {
        photoUrl = url;
        if (!TextUtils.isEmpty(photoUrl)) {
            // An empty URL leaves whatever imgFront already shows.
            Glide.with(context).load(photoUrl).into(imgFront);
        }
    }

    /** Submits once the document has a photo, a new one or the stored one; else asks for it. */
    protected void submitWithPhoto(String askForPhoto) {
        // With nothing picked and an empty stored URL the toast asks for a photo; a stored URL
        // alone is enough to submit.
        if (filename.isEmpty() && TextUtils.isEmpty(photoUrl)) {
            Utils.showToast(context, askForPhoto);
        } else {
            submit();
        }
    }

    protected void submit() {
        if (!mConnectionDetector.isConnectingToInternet()) {
            Utils.showToast(context, "Internet connection problem, try again");
        } else if (!filename.isEmpty() || !fields().isEmpty()) {
            callUploadPhotoAPI();
        } else {
            callUpdatePartnerSectionAPI();
        }
    }

    protected void callUploadPhotoAPI() {
        Utils.showProgressDialog(context, R.string.please_wait, false, false);
        // Without a new file the stored photoUrl is sent in place of a path, so typed fields can
        // be saved without taking the photo again.
        mUserFunction.uploadDrivingLicenseDetails(filename.isEmpty() ? photoUrl : filename, imageName, driverId, apiUrl, fields(), new StatusHandler("uploadDrivingLicenseDetails =") {
            @Override
            void onStatusOk(JSONObject jsonObject) {
                onPhotoUploaded(jsonObject);
            }
        });
    }

    protected void onPhotoUploaded(JSONObject jsonObject) {
        // The returned imageUrl becomes the stored URL and filename empties, so if the section
        // update then fails, a later submit sends the URL rather than the same file again.
        photoUrl = jsonObject.optString("imageUrl");
        filename = "";
        callUpdatePartnerSectionAPI();
    }

    private void callUpdatePartnerSectionAPI() {
        Utils.showProgressDialog(context, R.string.please_wait, false, false);
        mUserFunction.updatePartnerSectionStatus(driverId, sectionName, new StatusHandler("callUpdatePartnerSectionAPI Response=") {
            @Override
            void onStatusOk(JSONObject jsonObject) {
                // Once the section is saved, the camera temp path kept under photoPref is cleared.
                Pref.setValue(context, photoPref, "");
                Intent returnIntent = new Intent();
                // The caller receives sectionstatus 3 together with RESULT_OK.
                returnIntent.putExtra("sectionstatus", 3);
                setResult(RESULT_OK, returnIntent);
                finish();
            }
        });
    }

    /**
     * Shared reply handling for the upload and the section update: it hides the dialog, logs under
     * logName, and passes status-1 replies to onStatusOk; anything else shows a toast and leaves
     * the screen open so the user can submit again.
     */
    private abstract class StatusHandler extends AsyncHttpResponseHandler {
        private final String logName;

        StatusHandler(String logName) {
            this.logName = logName;
        }

        abstract void onStatusOk(JSONObject jsonObject);

        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
            Utils.hideProgressDialog();
            try {
                String response = new String(responseBody);
                Utils.showErrorLog(DocumentPhotoActivity.this.getClass().getSimpleName(), logName + response);
                JSONObject jsonObject = new JSONObject(response);
                if (jsonObject.optInt("status") == 1) {
                    onStatusOk(jsonObject);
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
    }

    protected void clearPhotoPref() {
        Pref.setValue(context, photoPref, "");
    }

    private File createTempImageFile() {
        try {
            // Creates the file in the app's external "images" directory; an IOException yields
            // null, which both callers treat as having no file.
            return File.createTempFile("TEMP_PROFILE_IMAGE", ".jpg", getExternalFilesDir("images"));
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * The camera writes into a temp file whose path is kept in photoPref, so it survives this
     * activity being recreated while the camera app is in front.
     */
    private void startCamera() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // This call only asks for the permission and returns without opening the camera.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 200);
            return;
        }
        File imageFile = createTempImageFile();
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Needs both a temp file and an app that handles the capture intent; otherwise the tap
        // does nothing.
        if (imageFile != null && cameraIntent.resolveActivity(getPackageManager()) != null) {
            Pref.setValue(context, photoPref, imageFile.getPath());
            // The authority must match a FileProvider declared in the manifest, or getUriForFile
            // throws.
            Uri photoUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".profileimage.fileprovider", imageFile);
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
            // Lets the camera app write the picture to the uri.
            cameraIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivityForResult(cameraIntent, 1122);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1122 && resultCode == RESULT_OK) {
            // The path is read back from the preference rather than a field; a missing file gives
            // a toast instead of a preview.
            File file = new File(Pref.getValue(context, photoPref, ""));
            if (file.exists()) {
                showPickedPhoto(Uri.fromFile(file));
            } else {
                Utils.showToast(context, "File Not found try again.");
            }
        }
    }

    /**
     * Registered in a field initializer, during construction, because registerForActivityResult
     * must be called before the activity is started.
     */
    private final ActivityResultLauncher<String> photoPickerLauncher =
            registerForActivityResult(new ActivityResultContracts.GetContent(), uri -> {
                // The uri is null when the user backs out of the picker, and then nothing changes.
                if (uri != null) {
                    showPickedPhoto(uri);
                }
            });

    private void showPickedPhoto(Uri uri) {
        // The original picture is previewed at once, while the compressed copy used for upload is
        // still being made.
        Glide.with(context).load(uri).into(imgFront);
        // The dialog stays up until onPostExecute has set filename.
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
                // An empty result leaves filename empty, so submit treats it as no new photo.
                return "";
            }
            try {
                CommonUtils.copyUri(DocumentPhotoActivity.this, uris[0], imageFile);
            } catch (IOException e) {
                e.printStackTrace();
                return "";
            }
            // compressImage's return value is the path that becomes filename.
            return CommonUtils.compressImage(imageFile.getPath());
        }

        @Override
        protected void onPostExecute(String imagePath) {
            // Runs on the main thread, so filename changes only here and not while the task works.
            filename = imagePath;
            Utils.hideProgressDialog();
        }
    }
}
