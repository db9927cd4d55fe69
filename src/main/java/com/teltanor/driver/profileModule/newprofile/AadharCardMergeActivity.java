/*
 * Collects a driver's Aadhar number and both card images, then submits them for automatic OTP
 * verification or manual review. onCreate loads the stored details, and fillDetail downloads saved
 * images or server samples and splits the number across three four-digit fields. A camera shot
 * passes through startCamera, a Pref key, onActivityResult, photoUploadCode and ImageCompression,
 * while a gallery pick is stored directly by a picker launcher; either way the side's image ends
 * up in FrontphotoUrl or BackphotoUrl. Submit validates the form, then callUploadAadharDetailsAPI
 * sends everything and continues to an OTP dialog or to a section update and app restart. Async
 * callbacks read the shared photoUploadType and static file fields only when they finish.
 */
package com.teltanor.driver.profileModule.newprofile;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.READ_MEDIA_IMAGES;
import static com.bumptech.glide.request.RequestOptions.bitmapTransform;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.ImageDecoder;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.teltanor.driver.R;
import com.teltanor.driver.base.BaseActivity;
import com.teltanor.driver.profileModule.model.AadharModel;
import com.teltanor.driver.profileModule.utils.CommonUtils;
import com.teltanor.driver.splashModule.activities.SplashActivity;
import com.teltanor.driver.utils.ConnectionDetector;
import com.teltanor.driver.utils.Const;
import com.teltanor.driver.utils.FontUtils;
import com.teltanor.driver.utils.Pref;
import com.teltanor.driver.utils.UserFunctions;
import com.teltanor.driver.utils.Utils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements OnClickListener so the submit and help buttons registered in setActionListener share
 * onClick; the pickers, camera buttons and toolbar each get their own anonymous listener.
 */
public class AadharCardMergeActivity extends BaseActivity implements OnClickListener {
    private static final String TAG = "AadharCardMergeActivity";

    private Toolbar mToolbar;
    private TextView mTitle;
    private Button mBtnSubmit, mBtnhelp;
    private LinearLayout mLayoutMain;
    private EditText edtAdhar1, edtAdhar2, edtAdhar3;
    private LinearLayout mErrorLayout;
    LinearLayout llfront;
    private LinearLayout layoutAadharDetails;
    LinearLayout llBack;
    /**
     * Network helper created in initComponents; every server call in this class goes through it.
     */
    private UserFunctions mUserFunction;
    /**
     * Created in initComponents and checked before each request and in every retry callback.
     */
    private ConnectionDetector mConnectionDetector;
    /**
     * Request code that photoUploadCode compares against to run its gallery branch; being public
     * and static, other classes can read it too.
     */
    public static int SELECT_IMAGE = 2;
    RelativeLayout RlBackGallaryCameraView, RlFrontGallaryCameraView;
    /**
     * Section state from the launching intent, default 0. fillDetail keeps the server images and
     * number only for 1 or 3, and any value other than 0 or 2 disables the digit fields and hides
     * submit. After a successful submit, status 2 also stores the number in Pref under
     * aadharNumber.
     */
    int aadharSectionStatus = 0;
    /**
     * Taken from the server model when the status is 1 or 3; fillDetail clears it to empty for
     * every other status.
     */
    private String aadharNumber = "";
    private String categoryType = "";
    private ProgressDialog progressDialog;
    /**
     * Request code shared by both requestPermissions calls and matched again in
     * onRequestPermissionsResult.
     */
    private final int REQUEST_CODE_ASK_STORAGE_PERMISSIONS = 200;
    String fileUploadPath;
    /**
     * Static, so these names outlive the activity instance and onCreate resets the front and back
     * ones. imageName is the form field chosen in onActivityResult for the latest camera shot, and
     * ImageCompression copies it into the side-specific name that callUploadAadharDetailsAPI
     * sends.
     */
    private static String imageName = "";
    private static String imageName_back = "";
    private static String imageName_front = "";
    private String photoUrl = "";
    /**
     * Each side holds one of four things: the server image URL set in fillDetail, a local path
     * from a picker launcher or ImageCompression, the imageUrl returned by a per-image upload, or
     * an empty string. onClick refuses to submit while either side is empty.
     */
    private String FrontphotoUrl = "";
    private String BackphotoUrl = "";
    /**
     * Preview views; photoUploadType decides which one a camera result is drawn into.
     */
    private ImageView imgback, imgFront;
    private Button btnFrontCamera, btnFrontGallary, btnBackCamera, btnBackGallary;
    private String driverHomeCity = "";
    private AadharModel aadharModel;
    /**
     * Starts true and fillDetail sets it false for status 1 or 3; both download tasks read it when
     * they finish to show or hide the gallery/camera overlays.
     */
    private boolean isVisiblebtn = true;
    private File tempProfileImageFile;
    /**
     * Path of the temp file for the latest camera request; it is also saved in Pref, and
     * onActivityResult reads the Pref copy rather than this field.
     */
    private String mCamFilePath = "";
    /**
     * Static path of the image being processed: filled from Pref in onActivityResult for camera
     * shots or from getPath_ in the gallery branch, and sent by callDriverProfilePhotosUploadAPI
     * while filename is still null.
     */
    public static String picturePath = "";
    /**
     * Side (aadhar_front or aadhar_back) of the latest picker or camera action. onActivityResult,
     * ImageCompression, the upload callbacks and onBackPressed branch on it when they run, so a
     * new action started before an earlier one finishes changes which side the earlier result
     * lands on.
     */
    String photoUploadType = "", im;
    /**
     * Floating camera and gallery buttons with their labels, one set per side, toggled by
     * frontHideShow and backHideShow.
     */
    FloatingActionButton add_gallery_1, add_gallery_2;
    FloatingActionButton add_camera_fab_1, add_camera_fab_2;
    FloatingActionButton add_fab_plus_1, add_fab_plus_2;

    TextView txt_galary_1, txt_galary_2;
    TextView txt_camera_1, txt_camera_2;

    /**
     * Boxed Booleans that stay null until initComponents sets them to false; frontHideShow and
     * backHideShow unbox them, so neither may run earlier.
     */
    Boolean isBackFabVisible, isFrontFabVisible;

    Uri selectedImageUri = null;
    /**
     * Static handle to the image file being processed; photoUploadCode, the picker launchers and
     * fileFromBitmap each replace it, and later steps read whichever value was written last.
     */
    public static File file;
    /**
     * Bitmap decoded in the gallery branch of photoUploadCode; fileFromBitmap writes it out and
     * then recycles it.
     */
    Bitmap my_bitmap = null;
    Context context;
    /**
     * Static path sent by callDriverProfilePhotosUploadAPI. photoUploadCode sets it to null for a
     * new camera shot and ImageCompression sets it to the compressed path, so an upload that runs
     * before compression finishes falls back to picturePath.
     */
    private static String
            filename = "";
    private static final int MY_CAMERA_REQUEST_CODE = 100;
    /**
     * Driver name typed in the manual-enrollment dialog; dialogEnrolManualOrAuto resets it to
     * empty for auto mode, and callUploadAadharDetailsAPI sends it in both modes.
     */
    private String AadharNameManual = "";
    /**
     * Kept as a field so the select button's listener can dismiss the dialog it belongs to.
     */
    AlertDialog alertDialogManualOrAuto;
    /**
     * Enrollment mode from the radio group: empty until a choice is made, then auto or manual.
     * callUploadAadharDetailsAPI uses it to pick OTP verification or a direct section update.
     */
    String AadharAutoOrManual = "";
    /**
     * Submit button of the OTP dialog, held as a field so submitAadharOtp can make it clickable
     * again after a rejected attempt.
     */
    Button btn_submit;

    /**
     * Returns true only when both the image-read permission and CAMERA are already granted.
     * Otherwise it requests both together and returns false, and the answer arrives later in
     * onRequestPermissionsResult. The first_storage flag is cleared the first time a request is
     * made with no rationale pending, but both request branches ask for the same permissions.
     */
    public boolean checkForStoragePermission() {
        boolean isFirstClick = Pref.getValue(getApplicationContext(), "first_storage", true);
        String[] permissions;
        int camPermission, storagePermission;
        // From API 33 (TIRAMISU), image reads are governed by READ_MEDIA_IMAGES; older releases
        // use READ_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

            permissions = new String[]{READ_MEDIA_IMAGES, CAMERA};
            storagePermission = ContextCompat.checkSelfPermission(this, READ_MEDIA_IMAGES);
            camPermission = ContextCompat.checkSelfPermission(this, CAMERA);
        } else {
            permissions = new String[]{READ_EXTERNAL_STORAGE, CAMERA};
            storagePermission = ContextCompat.checkSelfPermission(this, READ_EXTERNAL_STORAGE);
            camPermission = ContextCompat.checkSelfPermission(this, CAMERA);
        }
        if (storagePermission == PackageManager.PERMISSION_GRANTED && camPermission == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else if (!ActivityCompat.shouldShowRequestPermissionRationale(this, READ_EXTERNAL_STORAGE) && isFirstClick) {
            Pref.setValue(getApplicationContext(), "first_storage", false);
            ActivityCompat.requestPermissions(this, permissions, REQUEST_CODE_ASK_STORAGE_PERMISSIONS);
            return false;
        } else {
            ActivityCompat.requestPermissions(this, permissions, REQUEST_CODE_ASK_STORAGE_PERMISSIONS);
            return false;
        }
    }

    /**
     * Only grantResults[0], the storage entry, decides the outcome, and the camera result at index
     * 1 is not checked. A denial, or a non-empty result for another request code, shows a toast
     * and finishes the activity. An empty result array, as from an interrupted request, changes
     * nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length > 0) {
            if (requestCode == REQUEST_CODE_ASK_STORAGE_PERMISSIONS
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                createMediaFolder();
            } else {
                Utils.showToast(this, getResources().getString(R.string.storage_required_msg));
                finish();
            }
        }
    }

    /**
     * Makes sure the folder at Const.DIR_MEDIA exists. File.delete removes only a plain file or an
     * empty directory, so a folder with content survives and mkdirs is skipped, while an empty one
     * is removed and recreated. Exceptions are printed and ignored.
     */
    private void createMediaFolder() {
        try {
            File f = new File(Const.DIR_MEDIA);
            if (f.exists()) {
                f.delete();
            }
            if (!f.exists()) {
                f.mkdirs();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aadhar_card_scan_merge);
        View view = findViewById(R.id.layout_scan_aadhar_main);
        // Statics keep their values across activity instances, so names left from an earlier visit
        // are cleared before anything can send them.
        imageName_front = "";
        imageName_back = "";
        context = this;
        FontUtils.setCustomFont(view, this.getAssets());
        // Home city from Pref, later passed to callSampleImageAPI to fetch sample images for sides
        // that have no stored image.
        driverHomeCity = Pref.getValue(this, "city", "");
        setUpToolBar();
        // Must run before the connectivity check below, because it creates mConnectionDetector and
        // mUserFunction, which that check and callAadharCardDetails use.
        initComponents();
        setActionListener();
        // Read before the details request, whose callback hands it to fillDetail through the
        // field.
        aadharSectionStatus = getIntent().getIntExtra("aadharSectionStatus", 0);
        // Offline start shows the error screen; its retry hides the screen and loads the details
        // only once a connection is back, otherwise the tap does nothing.
        if (mConnectionDetector.isConnectingToInternet()) {
            callAadharCardDetails();
        } else {
            showView();
            Utils.showErrorScreen(this, "Internet connection problem, try again", new Utils.TryAgainCallBack() {
                @Override
                public void onTryAgain() {
                    if (mConnectionDetector.isConnectingToInternet()) {
                        hideView();
                        callAadharCardDetails();
                    }
                }
            });
        }

        // The permission check runs whatever the network outcome; if permissions are missing,
        // onRequestPermissionsResult creates the folder once storage is granted.
        if (checkForStoragePermission()) {
            createMediaFolder();
        }
    }

    /**
     * Decides what each side shows and whether the form is editable. For status 1 or 3 the stored
     * URLs are downloaded with DownloadImageFromInternet, and an empty URL falls back to
     * callSampleImageAPI. Example: status 2 gives two sample requests, an editable form and a
     * visible submit button, while status 3 with two stored URLs gives two downloads, disabled
     * fields and hidden overlays.
     */
    public void fillDetail(AadharModel _aadharModel) {
        if (aadharSectionStatus == 1 || aadharSectionStatus == 3) {
            FrontphotoUrl = _aadharModel.getAadharCardFrontImage();
            BackphotoUrl = _aadharModel.getAadharCardBackImage();
            aadharNumber = _aadharModel.getAadharNumber();
        } else {
            FrontphotoUrl = "";
            BackphotoUrl = "";
            aadharNumber = "";
        }
        if (FrontphotoUrl.trim().length() == 0) {
            callSampleImageAPI(driverHomeCity, "aadharCardfront");
        } else {
            // Each showProgress replaces the previous dialog, so starting both requests leaves a
            // single dialog, which the first task to finish dismisses.
            showProgress();
            new DownloadImageFromInternet(imgFront).execute(FrontphotoUrl);
        }
        // Set after the download starts but before its onPostExecute can run, because that
        // callback is queued on the main thread, which is still executing this method.
        if (aadharSectionStatus == 1 || aadharSectionStatus == 3) {
            isVisiblebtn = false;
        }
        if (BackphotoUrl.trim().length() == 0) {
            callSampleImageAPI(driverHomeCity, "aadharCardBack");
        } else {
            showProgress();
            new DownloadImageFromInternet(imgback).execute(BackphotoUrl);
        }

        if (aadharSectionStatus == 1 || aadharSectionStatus == 3) {
            isVisiblebtn = false;
        }

        // For status 0 the number was cleared above, so the else branch runs, filling the fields
        // from the model's own number and showing submit.
        if (aadharSectionStatus == 0) {
            if (!aadharNumber.isEmpty()) {
                layoutAadharDetails.setVisibility(View.VISIBLE);
                setAadharNumber(aadharNumber);
            } else {
                layoutAadharDetails.setVisibility(View.VISIBLE);
                setAadharNumber(aadharModel.getAadharNumber());
                mBtnSubmit.setVisibility(View.VISIBLE);
            }
        } else if (aadharSectionStatus == 2) {
            if (aadharNumber.trim().length() > 0) {
                layoutAadharDetails.setVisibility(View.VISIBLE);
                setAadharNumber(aadharNumber);
                mBtnSubmit.setVisibility(View.VISIBLE);
            } else {
                layoutAadharDetails.setVisibility(View.VISIBLE);
                mBtnSubmit.setVisibility(View.VISIBLE);
            }
        } else {
            edtAdhar1.setEnabled(false);
            edtAdhar2.setEnabled(false);
            edtAdhar3.setEnabled(false);
            mBtnSubmit.setVisibility(View.GONE);
            if (aadharModel.getAadharNumber().length() > 0) {
                layoutAadharDetails.setVisibility(View.VISIBLE);
                setAadharNumber(aadharModel.getAadharNumber());
            }
        }
    }

    /**
     * Splits the number into the three four-digit fields by trimmed length. Examples: 123456789012
     * gives 1234 / 5678 / 9012; 1234567890 gives 1234 / 5678 / 90; 123456 gives 1234 / 56; four or
     * fewer characters go wholly into the first field. Fields that are not reached keep their
     * earlier text, and a null argument throws.
     */
    public void setAadharNumber(String _aadharNumber) {
        if (_aadharNumber.trim().length() == 12) {
            edtAdhar1.setText(_aadharNumber.substring(0, 4));
            edtAdhar2.setText(_aadharNumber.substring(4, 8));
            edtAdhar3.setText(_aadharNumber.substring(8, 12));
        } else if (_aadharNumber.trim().length() > 8 && _aadharNumber.trim().length() < 12) {
            edtAdhar1.setText(_aadharNumber.substring(0, 4));
            edtAdhar2.setText(_aadharNumber.substring(4, 8));
            edtAdhar3.setText(_aadharNumber.substring(8));
        } else if (_aadharNumber.trim().length() > 4 && _aadharNumber.trim().length() <= 8) {
            edtAdhar1.setText(_aadharNumber.substring(0, 4));
            edtAdhar2.setText(_aadharNumber.substring(4));
        } else {
            edtAdhar1.setText(_aadharNumber);
        }
    }


    /**
     * Driver id read from Pref by callAadharCardDetails; the other requests read their own local
     * copies.
     */
    String driverId;

    /**
     * Loads the stored card details. A status 1 response is mapped whole onto AadharModel with
     * Gson and passed to fillDetail. Another status, a JSON parse error or a transport failure all
     * show the same error screen, whose retry calls this method again once online.
     */
    private void callAadharCardDetails() {
        showProgress();
        driverId = Pref.getValue(this, "driver_id", "");
        mUserFunction.getAadharCardDetails(driverId, new AsyncHttpResponseHandler() {

            @Override
            public void onSuccess(final int statusCode, final Header[] headers, final byte[] responseBody) {
                // Hidden before fillDetail, which opens its own progress dialog for the image
                // requests.
                hideProgress();
                try {
                    String response = new String(responseBody);
                    showErrorLog("callAadharCardDetails Response=" + response);
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.optInt("status") == 1) {
                        aadharModel = new Gson().fromJson(jsonObject.toString(), AadharModel.class);
                        fillDetail(aadharModel);
                    } else {
                        hideProgress();
                        showView();
                        Utils.showErrorScreen(AadharCardMergeActivity.this, "Something went wrong, try again", new Utils.TryAgainCallBack() {
                            @Override
                            public void onTryAgain() {
                                if (mConnectionDetector.isConnectingToInternet()) {
                                    hideView();
                                    callAadharCardDetails();
                                }
                            }
                        });
                    }
                } catch (JSONException e) {
                    hideProgress();
                    showView();
                    Utils.showErrorScreen(AadharCardMergeActivity.this, "Something went wrong, try again", new Utils.TryAgainCallBack() {
                        @Override
                        public void onTryAgain() {
                            if (mConnectionDetector.isConnectingToInternet()) {
                                hideView();
                                callAadharCardDetails();
                            }
                        }
                    });
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                hideProgress();
                showView();
                Utils.showErrorScreen(AadharCardMergeActivity.this, "Something went wrong, try again", new Utils.TryAgainCallBack() {
                    @Override
                    public void onTryAgain() {
                        if (mConnectionDetector.isConnectingToInternet()) {
                            hideView();
                            callAadharCardDetails();
                        }
                    }
                });
            }
        });

    }

    /**
     * Toggles the front side's floating camera and gallery buttons and their labels together;
     * isFrontFabVisible tracks the state, so one tap opens them and the next closes them.
     */
    public void frontHideShow() {
        if (!isFrontFabVisible) {
            add_camera_fab_1.show();
            add_gallery_1.show();
            txt_camera_1.setVisibility(View.VISIBLE);
            txt_galary_1.setVisibility(View.VISIBLE);
            isFrontFabVisible = true;
        } else {
            add_camera_fab_1.hide();
            add_gallery_1.hide();
            txt_camera_1.setVisibility(View.GONE);
            txt_galary_1.setVisibility(View.GONE);
            isFrontFabVisible = false;
        }
    }

    /**
     * Same toggle for the back side, driven by isBackFabVisible.
     */
    public void backHideShow() {
        if (!isBackFabVisible) {
            add_camera_fab_2.show();
            add_gallery_2.show();
            txt_camera_2.setVisibility(View.VISIBLE);
            txt_galary_2.setVisibility(View.VISIBLE);
            isBackFabVisible = true;
        } else {
            add_camera_fab_2.hide();
            add_gallery_2.hide();
            txt_camera_2.setVisibility(View.GONE);
            txt_galary_2.setVisibility(View.GONE);
            isBackFabVisible = false;
        }
    }

    /**
     * Binds the views, creates the network helpers and wires the picker and camera actions. Each
     * side's camera and gallery actions can be reached from a fixed button, a floating button and
     * its label; each one sets photoUploadType for its side before launching, while the overlay
     * and plus buttons only toggle the floating set.
     */
    private void initComponents() {
        mUserFunction = new UserFunctions(this);
        mConnectionDetector = new ConnectionDetector(this);
        edtAdhar1 = findViewById(R.id.edtAdhar1);
        edtAdhar2 = findViewById(R.id.edtAdhar2);
        edtAdhar3 = findViewById(R.id.edtAdhar3);
        // Moves focus to the second group once four digits are typed. beforeTextChanged marks an
        // edit as a deletion when fewer characters replace more (after < count), so deleting back
        // down to four characters leaves the cursor where it is. Example: typing the fourth digit
        // gives length 4 with no deletion, so edtAdhar2 takes focus.
        edtAdhar1.addTextChangedListener(new TextWatcher() {
            Boolean isBackspaceClicked = false;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (after < count) {
                    isBackspaceClicked = true;
                } else {
                    isBackspaceClicked = false;
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!isBackspaceClicked && s.length() == 4) {
                    edtAdhar2.requestFocus();                             // move focus to the next group after 4 digits
                }
            }
        });
        // Same rule for the second group, moving on to edtAdhar3; the third group has no watcher,
        // so focus stays there.
        edtAdhar2.addTextChangedListener(new TextWatcher() {
            Boolean isBackspaceClicked = false;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (after < count) {
                    isBackspaceClicked = true;
                } else {
                    isBackspaceClicked = false;
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!isBackspaceClicked && s.length() == 4) {
                    edtAdhar3.requestFocus();                             // move focus to the next group after 4 digits
                }
            }
        });

        mBtnSubmit = findViewById(R.id.adhar_btn_submit);
        mBtnhelp = findViewById(R.id.call_support_btn);
        layoutAadharDetails = findViewById(R.id.aadhar_card_details_layout);
        mErrorLayout = findViewById(R.id.aadhar_error_layout);
        mLayoutMain = findViewById(R.id.layout_scan_aadhar_main);

        btnFrontCamera = findViewById(R.id.btnFrontCamera);
        btnFrontGallary = findViewById(R.id.btnFrontGallary);
        btnBackCamera = findViewById(R.id.btnBackCamera);
        btnBackGallary = findViewById(R.id.btnBackGallary);
        llfront = findViewById(R.id.llfront);
        llBack = findViewById(R.id.llBack);
        // Both preview containers start hidden; the error paths later change only their background
        // colour.
        llfront.setVisibility(View.GONE);
        llBack.setVisibility(View.GONE);
        imgback = findViewById(R.id.imgback);
        imgFront = findViewById(R.id.imgFront);

        // The fixed camera buttons pass the side name that startCamera stores in photoUploadType
        // and uses to choose the Pref key.
        btnFrontCamera.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startCamera("aadhar_front");
            }
        });
        btnBackCamera.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startCamera("aadhar_back");
            }
        });
        btnFrontGallary.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                photoUploadType = "aadhar_front";
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                frontPhotoPickerLauncher.launch("image/*");

            }
        });

        // Back-side counterpart: the result arrives in backPhotoPickerLauncher.
        btnBackGallary.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                photoUploadType = "aadhar_back";
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                backPhotoPickerLauncher.launch("image/*");
            }
        });


        add_gallery_1 = findViewById(R.id.add_gallery_1);
        add_camera_fab_1 = findViewById(R.id.add_camera_fab_1);

        txt_galary_1 = findViewById(R.id.txt_galary_1);
        txt_camera_1 = findViewById(R.id.txt_camera_1);

        // The floating buttons and labels start hidden; frontHideShow and backHideShow reveal
        // them.
        add_gallery_1.setVisibility(View.GONE);
        add_camera_fab_1.setVisibility(View.GONE);

        txt_galary_1.setVisibility(View.GONE);
        txt_camera_1.setVisibility(View.GONE);

        add_fab_plus_1 = findViewById(R.id.add_fab_plus_1);

        add_gallery_2 = findViewById(R.id.add_gallery_2);
        add_camera_fab_2 = findViewById(R.id.add_camera_fab_2);

        txt_galary_2 = findViewById(R.id.txt_galary_2);
        txt_camera_2 = findViewById(R.id.txt_camera_2);

        add_fab_plus_2 = findViewById(R.id.add_fab_plus_2);
        RlBackGallaryCameraView = findViewById(R.id.RlBackGallaryCameraView);
        RlFrontGallaryCameraView = findViewById(R.id.RlFrontGallaryCameraView);
        // The overlays that hold those buttons stay hidden until a download task finishes and
        // isVisiblebtn allows them.
        RlBackGallaryCameraView.setVisibility(View.GONE);
        RlFrontGallaryCameraView.setVisibility(View.GONE);

        add_gallery_2.setVisibility(View.GONE);
        add_camera_fab_2.setVisibility(View.GONE);

        txt_galary_2.setVisibility(View.GONE);
        txt_camera_2.setVisibility(View.GONE);
        isFrontFabVisible = false;
        isBackFabVisible = false;
        // The front floating gallery button and its label repeat the fixed gallery button's
        // action.
        add_gallery_1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                photoUploadType = "aadhar_front";
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                frontPhotoPickerLauncher.launch("image/*");

            }
        });
        txt_galary_1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                photoUploadType = "aadhar_front";
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                frontPhotoPickerLauncher.launch("image/*");

            }
        });
        // The label and the floating camera button both start a front capture.
        txt_camera_1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startCamera("aadhar_front");
            }
        });
        add_camera_fab_1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startCamera("aadhar_front");
            }
        });
        // The same gallery action for the back side, from its floating button and its label.
        add_gallery_2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                photoUploadType = "aadhar_back";
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                backPhotoPickerLauncher.launch("image/*");
            }
        });
        txt_galary_2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                photoUploadType = "aadhar_back";
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                backPhotoPickerLauncher.launch("image/*");
            }
        });
        // The back label and floating camera button both start a back capture.
        txt_camera_2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startCamera("aadhar_back");
            }
        });

        add_camera_fab_2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startCamera("aadhar_back");
            }
        });
        // Tapping the back overlay shows or hides the back side's floating buttons.
        RlBackGallaryCameraView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                backHideShow();
            }
        });
        // Tapping the front overlay shows or hides the front side's floating buttons.
        RlFrontGallaryCameraView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                frontHideShow();
            }
        });
        // The plus buttons give the same toggle as the overlays, one per side.
        add_fab_plus_1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                frontHideShow();
            }
        });
        add_fab_plus_2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                backHideShow();
            }
        });

    }

    /**
     * Creates an empty, uniquely named TEMP_PROFILE_IMAGE…jpg in the app's external files images
     * directory. If that directory is unavailable and getExternalFilesDir returns null,
     * File.createTempFile uses the default temp directory. An IOException yields null, and
     * startCamera then does nothing.
     */
    private File createTempImageFile() {
        try {
            File storageDir = getExternalFilesDir("images");
            return File.createTempFile("TEMP_PROFILE_IMAGE", ".jpg", storageDir);
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Starts a full-size capture into a new temp file. The path is saved in Pref under a key
     * chosen by photoType, and onActivityResult reads it back from the same key rather than from
     * mCamFilePath. Callers in this class pass only aadhar_front or aadhar_back; the other
     * branches map other document types to their own keys.
     */
    private void startCamera(String photoType) {
        photoUploadType = photoType;
        File file = createTempImageFile();
        if (file != null) {
            mCamFilePath = file.getPath();
            if (photoType.equals("aadhar_front")) {
                Pref.setValue(this, "pref_aadhar_front", mCamFilePath);
            } else if (photoType.equals("aadhar_back")) {
                Pref.setValue(this, "pref_aadhar_back", mCamFilePath);
            } else if (photoType.equalsIgnoreCase("driving_license_front")) {
                Pref.setValue(this, "pref_driving_license_front", mCamFilePath);
            } else if (photoType.equalsIgnoreCase("driving_license_back")) {
                Pref.setValue(this, "pref_driving_license_back", mCamFilePath);
            } else if (photoType.equalsIgnoreCase("rc_book_front")) {
                Pref.setValue(this, "pref_rc_front", mCamFilePath);
            } else if (photoType.equalsIgnoreCase("rc_book_back")) {
                Pref.setValue(this, "pref_rc_back", mCamFilePath);
            } else if (photoType.equalsIgnoreCase("insurance_photo")) {
                Pref.setValue(this, "pref_taxi_insurance", mCamFilePath);
            } else if (photoType.equalsIgnoreCase("taxi_fitness")) {
                Pref.setValue(this, "pref_fitness_certificate", mCamFilePath);
            } else if (photoType.equalsIgnoreCase("car_front")) {
                Pref.setValue(this, "pref_taxi_front", mCamFilePath);
            } else if (photoType.equalsIgnoreCase("car_back")) {
                Pref.setValue(this, "pref_taxi_back", mCamFilePath);
            } else if (photoType.equalsIgnoreCase("car_side_left")) {
                Pref.setValue(this, "pref_taxi_side_left", mCamFilePath);
            } else if (photoType.equalsIgnoreCase("car_side_right")) {
                Pref.setValue(this, "pref_taxi_side_right", mCamFilePath);
            } else if (photoType.equalsIgnoreCase("car_interior_left")) {
                Pref.setValue(this, "pref_taxi_interior_front", mCamFilePath);
            } else if (photoType.equalsIgnoreCase("car_interior_right")) {
                Pref.setValue(this, "pref_taxi_interior_back", mCamFilePath);
            } else if (photoType.equalsIgnoreCase("car_dickie")) {
                Pref.setValue(this, "pref_taxi_deckie", mCamFilePath);
            } else if (photoType.equalsIgnoreCase("cheque_photo")) {
                Pref.setValue(this, "pref_photo_cheque", mCamFilePath);
            } else if (photoType.equalsIgnoreCase("pan_card_photo")) {
                Pref.setValue(this, "pref_photo_pan_card", mCamFilePath);
            }
            // When no app can handle ACTION_IMAGE_CAPTURE, nothing is launched and no message
            // appears, although the path has already been saved.
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                tempProfileImageFile = file;
                // The authority must match a FileProvider declared for the package; the content
                // URI lets the camera app write into this app's private file.
                Uri photoUri = FileProvider.getUriForFile(this,
                        getApplicationContext().getPackageName() + ".profileimage.fileprovider",
                        file);
                List<ResolveInfo> resInfoList = getPackageManager().queryIntentActivities(takePictureIntent, PackageManager.MATCH_DEFAULT_ONLY);

                // Grants read and write on the URI to every app that can take the capture intent,
                // since any of them may handle it.
                for (ResolveInfo resolveInfo : resInfoList) {
                    String packageName = resolveInfo.activityInfo.packageName;
                    grantUriPermission(packageName, photoUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }
                // With EXTRA_OUTPUT the camera writes into the file, and the result is read from
                // that file rather than from the returned intent.
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);

                // Request code 1122 is the one onActivityResult and photoUploadCode match for
                // camera results.
                startActivityForResult(takePictureIntent, 1122);

            }
        }
    }

    private void setActionListener() {
        mBtnSubmit.setOnClickListener(this);
        mBtnhelp.setOnClickListener(this);
    }

    /**
     * Sets up the white toolbar with a back arrow. A navigation tap sets RESULT_CANCELED before
     * going back, so the caller sees a cancel unless a later setResult replaces it.
     */
    private void setUpToolBar() {
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        mTitle = (TextView) findViewById(R.id.toolbar_title);
        mTitle.setPadding(0, 30, 0, 0);
        TextView mSubTitle = (TextView) findViewById(R.id.toolbar_sub_title);
        mTitle.setText("Aadhar Card Details");
        mSubTitle.setVisibility(View.GONE);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        mToolbar.setNavigationOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent returnIntent = new Intent();
                setResult(Activity.RESULT_CANCELED, returnIntent);
                onBackPressed();
            }
        });
        // The title font is loaded from assets each time the screen is created; a missing asset
        // makes createFromAsset throw.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Montserrat-Regular.otf");
        mTitle.setTypeface(typeface);
        mSubTitle.setTypeface(typeface);

        // The back icon is tinted with text_dark_color through SRC_ATOP, so it shows dark on the
        // white toolbar.
        Drawable upArrow = ContextCompat.getDrawable(getApplicationContext(), R.drawable.back_icon);
        upArrow.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.text_dark_color), PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);
        mToolbar.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), android.R.color.white));

    }

    /**
     * Runs the default back handling first, then empties the Pref key that startCamera filled for
     * the current photoUploadType. If no action was taken, photoUploadType is empty and no key is
     * touched.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (photoUploadType.equals("aadhar_front")) {
            Pref.setValue(this, "pref_aadhar_front", "");
        } else if (photoUploadType.equals("aadhar_back")) {
            Pref.setValue(this, "pref_aadhar_back", "");
        } else if (photoUploadType.equalsIgnoreCase("driving_license_front")) {
            Pref.setValue(this, "pref_driving_license_front", "");
        } else if (photoUploadType.equalsIgnoreCase("driving_license_back")) {
            Pref.setValue(this, "pref_driving_license_back", "");
        } else if (photoUploadType.equalsIgnoreCase("rc_book_front")) {
            Pref.setValue(this, "pref_rc_front", "");
        } else if (photoUploadType.equalsIgnoreCase("rc_book_back")) {
            Pref.setValue(this, "pref_rc_back", "");
        } else if (photoUploadType.equalsIgnoreCase("insurance_photo")) {
            Pref.setValue(this, "pref_taxi_insurance", "");
        } else if (photoUploadType.equalsIgnoreCase("taxi_fitness")) {
            Pref.setValue(this, "pref_fitness_certificate", "");
        } else if (photoUploadType.equalsIgnoreCase("car_front")) {
            Pref.setValue(this, "pref_taxi_front", "");
        } else if (photoUploadType.equalsIgnoreCase("car_back")) {
            Pref.setValue(this, "pref_taxi_back", "");
        } else if (photoUploadType.equalsIgnoreCase("car_side_left")) {
            Pref.setValue(this, "pref_taxi_side_left", "");
        } else if (photoUploadType.equalsIgnoreCase("car_side_right")) {
            Pref.setValue(this, "pref_taxi_side_right", "");
        } else if (photoUploadType.equalsIgnoreCase("car_interior_left")) {
            Pref.setValue(this, "pref_taxi_interior_front", "");
        } else if (photoUploadType.equalsIgnoreCase("car_interior_right")) {
            Pref.setValue(this, "pref_taxi_interior_back", "");
        } else if (photoUploadType.equalsIgnoreCase("car_dickie")) {
            Pref.setValue(this, "pref_taxi_deckie", "");
        } else if (photoUploadType.equalsIgnoreCase("cheque_photo")) {
            Pref.setValue(this, "pref_photo_cheque", "");
        } else if (photoUploadType.equalsIgnoreCase("pan_card_photo")) {
            Pref.setValue(this, "pref_photo_pan_card", "");
        }
    }

    /**
     * Fetches a sample picture for one side; fillDetail passes the driver's home city as the first
     * argument. Only imageType "aadharCardfront" (compared ignoring case) goes to the front view;
     * every other value goes to the back view.
     */
    private void callSampleImageAPI(final String city, final String imageType) {
        showProgress();
        // Defaults to 0 when no driver id is stored, while the other requests default to an empty
        // string.
        String driverId = Pref.getValue(this, "driver_id", "0");
        mUserFunction.getStateDefaultImage(driverId, city, imageType, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] response) {
                try {
                    String str = new String(response);
                    showErrorLog("callSampleImageAPI Response=" + str);
                    JSONObject jsonObject = new JSONObject(str);
                    if (jsonObject.optInt("status") == 1) {
                        String sampleImagePath = "";
                        // Connectivity is checked again when the response arrives; being offline
                        // or getting an empty sampleImagePath just drops the progress dialog and
                        // leaves the view unchanged.
                        if (mConnectionDetector.isConnectingToInternet()) {
                            sampleImagePath = jsonObject.optString("sampleImagePath");
                            if (sampleImagePath.trim().length() > 0) {
                                // Compared ignoring case, so fillDetail's aadharCardfront reaches
                                // the front view and aadharCardBack the back.
                                if (imageType.equalsIgnoreCase("aadharCardfront")) {
                                    new DownloadSampleImage(imgFront).execute(sampleImagePath);
                                } else {
                                    new DownloadSampleImage(imgback).execute(sampleImagePath);
                                }
                            } else {
                                hideProgress();
                            }
                        } else {
                            hideProgress();
                        }
                    } else {
                        // A status other than 1 shows the error screen without calling showView,
                        // and its retry repeats only this side's sample request.
                        hideProgress();
                        Utils.showErrorScreen(AadharCardMergeActivity.this, "Something went wrong, try again", new Utils.TryAgainCallBack() {
                            @Override
                            public void onTryAgain() {
                                if (mConnectionDetector.isConnectingToInternet()) {
                                    callSampleImageAPI(city, imageType);
                                }
                            }
                        });
                    }
                } catch (JSONException e) {
                    hideProgress();
                    Utils.showErrorScreen(AadharCardMergeActivity.this, "Something went wrong, try again", new Utils.TryAgainCallBack() {
                        @Override
                        public void onTryAgain() {
                            if (mConnectionDetector.isConnectingToInternet()) {
                                callSampleImageAPI(city, imageType);
                            }
                        }
                    });
                }
            }

            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                hideProgress();
                Utils.showErrorScreen(AadharCardMergeActivity.this, "Something went wrong, try again", new Utils.TryAgainCallBack() {
                    @Override
                    public void onTryAgain() {
                        if (mConnectionDetector.isConnectingToInternet()) {
                            callSampleImageAPI(city, imageType);
                        }
                    }
                });
            }
        });
    }

    /**
     * Handles submit and help. Submit joins the three groups into uid, then requires a non-empty
     * number of at least 12 characters and a non-empty image for each side before opening the
     * enrollment dialog. Example: 1234 + 5678 + 90 gives 10 characters and the valid-number toast;
     * this method sets no upper limit.
     */
    @Override
    public void onClick(View v) {
        if (v == mBtnSubmit) {
            uid = edtAdhar1.getText().toString().trim() + "" + edtAdhar2.getText().toString().trim() + "" + edtAdhar3.getText().toString().trim();
            if (mConnectionDetector.isConnectingToInternet()) {
                if (uid.trim().length() == 0) {

                    Utils.showToast(this, "Please Enter Aadhar Number");

                } else if (uid.trim().length() < 12) {

                    Utils.showToast(this, "Please Enter Valid Aadhar Number");

                } else {
                    // Either side may hold a server URL or a local path; only emptiness is
                    // checked.
                    if (FrontphotoUrl == null || FrontphotoUrl.trim().length() == 0) {
                        Utils.showToast(getApplicationContext(), "Please Upload Aadhar Front");
                    } else if (BackphotoUrl == null || BackphotoUrl.trim().length() == 0) {
                        Utils.showToast(getApplicationContext(), "Please Upload Aadhar Back");
                    } else {
                        // The keyboard is hidden before the enrollment dialog opens over the form.
                        Utils.hideKeyboard(this);
                        dialogEnrolManualOrAuto();
                    }
                }
            } else {
                showView();
                Utils.showErrorScreen(this, "Internet connection problem, try again", new Utils.TryAgainCallBack() {
                    @Override
                    public void onTryAgain() {
                        // This retry repeats the number checks, then opens the enrollment dialog.
                        if (mConnectionDetector.isConnectingToInternet()) {
                            hideView();
                            if (uid.trim().length() == 0) {
                                Utils.showToast(AadharCardMergeActivity.this, "Please Enter Aadhar Number");
                            } else if (uid.trim().length() < 12) {
                                Utils.showToast(AadharCardMergeActivity.this, "Please Enter Valid Aadhar Number");
                            } else {
                                dialogEnrolManualOrAuto();
                            }
                        }
                    }
                });

            }
        } else if (v == mBtnhelp) {
            // Resets the shared display tag in Const before opening the chat screen.
            Const.FRESH_CHAT_CODE_FOR_DISPLAY_TAG = 0;
            Utils.openChatActivity(this);
        }

    }


    /**
     * Endpoint for callDriverProfilePhotosUploadAPI, set by onActivityResult or the picker
     * launchers and read by the offline retries in photoUploadCode and fileFromBitmap.
     */
    private String apiURL;

    /**
     * Handles camera results. A cancel with any request code shows a toast and hides the Utils
     * progress dialog. For an OK result of request 1122, the table maps photoUploadType to its
     * Pref key, form field name and endpoint: for example, aadhar_back reads pref_aadhar_back,
     * names the file aadharCardBackImage and targets UPLOAD_AADHAR_CARD. photoUploadCode then
     * takes over.
     */
    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_CANCELED) {
            Utils.showToast(AadharCardMergeActivity.this, "Cancelled");
            Utils.hideProgressDialog();
        }
        if (resultCode == Activity.RESULT_OK
                && requestCode == 1122) {

            // Sets a shared static in Const to 3; this class does not read it back.
            Const.uploadFlag = 3;
            // The progress dialog opened here stays up until ImageCompression or an offline branch
            // hides it.
            Utils.showProgressDialog(AadharCardMergeActivity.this, R.string.please_wait, false, false);
            if (photoUploadType.equalsIgnoreCase("aadhar_front")) {
                picturePath = Pref.getValue(this, "pref_aadhar_front", "");
                imageName = "aadharCardFrontImage";
                apiURL = UserFunctions.UPLOAD_AADHAR_CARD;
            } else if (photoUploadType.equalsIgnoreCase("aadhar_back")) {
                picturePath = Pref.getValue(this, "pref_aadhar_back", "");
                imageName = "aadharCardBackImage";
                apiURL = UserFunctions.UPLOAD_AADHAR_CARD;
            } else if (photoUploadType.equalsIgnoreCase("driving_license_front")) {
                picturePath = Pref.getValue(this, "pref_driving_license_front", "");
                imageName = "drivingLicenseFront";
                apiURL = UserFunctions.UPLOAD_DRIVING_LICENSE_DETAILS;
            } else if (photoUploadType.equalsIgnoreCase("driving_license_back")) {
                picturePath = Pref.getValue(this, "pref_driving_license_back", "");
                imageName = "drivingLicenseBack";
                apiURL = UserFunctions.UPLOAD_DRIVING_LICENSE_DETAILS;
            } else if (photoUploadType.equalsIgnoreCase("rc_book_front")) {
                picturePath = Pref.getValue(this, "pref_rc_front", "");
                imageName = "rcBookFront";
                apiURL = UserFunctions.UPLOAD_RC_BOOK_DETAILS;
            } else if (photoUploadType.equalsIgnoreCase("rc_book_back")) {
                picturePath = Pref.getValue(this, "pref_rc_back", "");
                imageName = "rcBookBack";
                apiURL = UserFunctions.UPLOAD_RC_BOOK_DETAILS;
            } else if (photoUploadType.equalsIgnoreCase("taxi_fitness")) {
                picturePath = Pref.getValue(this, "pref_fitness_certificate", "");
                imageName = "fitnessCertificatePhoto";
                apiURL = UserFunctions.UPLOAD_FITNESS_CERTIFICATE_DETAILS;
            } else if (photoUploadType.equalsIgnoreCase("car_front")) {
                picturePath = Pref.getValue(this, "pref_taxi_front", "");
                imageName = "frontImage";
                apiURL = UserFunctions.UPLOAD_TAXI_PHOTOS;
            } else if (photoUploadType.equalsIgnoreCase("car_back")) {
                picturePath = Pref.getValue(this, "pref_taxi_back", "");
                imageName = "backImage";
                apiURL = UserFunctions.UPLOAD_TAXI_PHOTOS;
            } else if (photoUploadType.equalsIgnoreCase("car_side_left")) {
                picturePath = Pref.getValue(this, "pref_taxi_side_left", "");
                imageName = "sideLeftImage";
                apiURL = UserFunctions.UPLOAD_TAXI_PHOTOS;
            } else if (photoUploadType.equalsIgnoreCase("car_side_right")) {
                picturePath = Pref.getValue(this, "pref_taxi_side_right", "");
                imageName = "sideRightImage";
                apiURL = UserFunctions.UPLOAD_TAXI_PHOTOS;
            } else if (photoUploadType.equalsIgnoreCase("car_interior_left")) {
                picturePath = Pref.getValue(this, "pref_taxi_interior_front", "");
                imageName = "interiorFrontImage";
                apiURL = UserFunctions.UPLOAD_TAXI_PHOTOS;
            } else if (photoUploadType.equalsIgnoreCase("car_interior_right")) {
                picturePath = Pref.getValue(this, "pref_taxi_interior_back", "");
                imageName = "interiorBackImage";
                apiURL = UserFunctions.UPLOAD_TAXI_PHOTOS;
            } else if (photoUploadType.equalsIgnoreCase("car_dickie")) {
                picturePath = Pref.getValue(this, "pref_taxi_deckie", "");
                imageName = "daickieBootUrl";
                apiURL = UserFunctions.UPLOAD_TAXI_PHOTOS;
            } else if (photoUploadType.equalsIgnoreCase("cheque_photo")) {
                picturePath = Pref.getValue(this, "pref_photo_cheque", "");
                imageName = "chequePassbookPhoto";
                apiURL = UserFunctions.UPLOAD_ACCOUNT_DETAILS;
            } else if (photoUploadType.equalsIgnoreCase("pan_card_photo")) {
                picturePath = Pref.getValue(this, "pref_photo_pan_card", "");
                imageName = "panCardImage";
                apiURL = UserFunctions.UPLOAD_PAN_CARD_DETAILS;
            }
            photoUploadCode(requestCode, data);
        }
    }

    /**
     * Turns a captured or picked image into a file ready to send. For 1122, the file at
     * picturePath is drawn into the matching preview and, when online, compressed by
     * ImageCompression, which only records the compressed path for the later submit. Offline, the
     * error screen's retry uploads directly through callDriverProfilePhotosUploadAPI with the name
     * and endpoint chosen in onActivityResult.
     */
    public void photoUploadCode(int requestCode, Intent data) {

        Bitmap otherImage = null;
        if (requestCode == 1122) {
            showErrorLog("picturePath==>" + picturePath);
            otherImage = BitmapFactory.decodeFile(picturePath);
            // file and filename are statics; setting filename to null makes any upload that starts
            // before compression finishes send picturePath instead.
            file = new File(picturePath);
            filename = null;
            // A missing file, such as a capture the camera never wrote, gets a toast and no
            // further processing.
            if (!file.exists()) {
                Utils.showToast(AadharCardMergeActivity.this, "File Not found try again.");
            } else {
                // aadhar_front draws into the front view, and any other value draws into the back
                // view.
                if (photoUploadType.equalsIgnoreCase("aadhar_front")) {
                    imgFront.setImageBitmap(BitmapFactory.decodeFile(picturePath));
                } else {
                    imgback.setImageBitmap(BitmapFactory.decodeFile(picturePath));
                }

                // Online, the compressed path becomes this side's image value once
                // ImageCompression completes.
                if (mConnectionDetector.isConnectingToInternet()) {
                    try {
                        new ImageCompression().execute(file.getAbsolutePath());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // Offline, the form and toolbar are hidden and the current side's container is
                    // greyed; the retry restores them with white before uploading directly.
                    Utils.hideProgressDialog();
                    mErrorLayout.setVisibility(View.VISIBLE);
                    mToolbar.setVisibility(View.GONE);
                    mLayoutMain.setVisibility(View.GONE);
                    if (photoUploadType.equalsIgnoreCase("aadhar_front")) {
                        llfront.setBackgroundColor(Color.parseColor("#F0F0F0"));
                    } else {
                        llBack.setBackgroundColor(Color.parseColor("#F0F0F0"));
                    }
                    Utils.hideProgressDialog();
                    Utils.showErrorScreen(AadharCardMergeActivity.this, "Internet connection problem, try again", new Utils.TryAgainCallBack() {
                        @Override
                        public void onTryAgain() {
                            if (mConnectionDetector.isConnectingToInternet()) {
                                Utils.showProgressDialog(AadharCardMergeActivity.this, R.string.please_wait, false, false);
                                mErrorLayout.setVisibility(View.GONE);
                                mToolbar.setVisibility(View.VISIBLE);
                                mLayoutMain.setVisibility(View.VISIBLE);
                                if (photoUploadType.equalsIgnoreCase("aadhar_front")) {
                                    llfront.setBackgroundColor(Color.parseColor("#ffffff"));
                                } else {
                                    llBack.setBackgroundColor(Color.parseColor("#ffffff"));
                                }
                                callDriverProfilePhotosUploadAPI(imageName, apiURL);
                            }
                        }
                    });
                }
            }

        }

        // Gallery branch for request SELECT_IMAGE: the content is resolved to a path, decoded into
        // my_bitmap, shown by URI in the matching preview, and re-encoded by fileFromBitmap, which
        // then continues like a camera shot.
        if (requestCode == SELECT_IMAGE) {
            showErrorLog("SELECT_IMAGE" + data.getData().getPathSegments());
            selectedImageUri = data.getData();
            if (data == null) {
                return;
            }
            // getPath_ may return a cache copy or the literal Not found; this branch builds the
            // File from whatever string it gets.
            file = new File(getPath_(AadharCardMergeActivity.this, selectedImageUri));

            picturePath = fileUploadPath = file.getPath();
            showErrorLog("picturePath==>" + picturePath);
            otherImage = BitmapFactory.decodeFile(picturePath);

            // ImageDecoder exists from API 28 (P); older releases decode through
            // MediaStore.Images.Media.getBitmap. A decode failure leaves my_bitmap holding its
            // previous value.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                try {
                    my_bitmap = MediaStore.Images.Media.getBitmap(getApplicationContext().getContentResolver(), selectedImageUri);
                } catch (IOException e) {
                }
            } else {
                ImageDecoder.Source source = ImageDecoder.createSource(getApplicationContext().getContentResolver(), selectedImageUri);
                try {
                    my_bitmap = ImageDecoder.decodeBitmap(source);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (photoUploadType.equalsIgnoreCase("aadhar_front")) {
                imgFront.setImageURI(selectedImageUri);
            } else {
                imgback.setImageURI(selectedImageUri);
            }

            // The decoded bitmap is written out, not the original file, so the later steps work on
            // a re-encoded JPEG.
            new fileFromBitmap(my_bitmap, getApplicationContext()).execute();
        }
    }


    /**
     * Uploads the file at the static filename to the given endpoint under the field name
     * _imageName. On status 1 the returned imageUrl replaces the local path for the current side.
     * Any other outcome shows the error screen, and its retry restores the layout and sends the
     * upload again.
     */
    private void callDriverProfilePhotosUploadAPI(String _imageName, String _apiURL) {
        // Defaults to an empty string when no driver id is stored.
        String driverId = Pref.getValue(this, "driver_id", "");
        final Calendar c = Calendar.getInstance();

        final SimpleDateFormat DateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        DateFormat.format(c.getTime());
        // filename is null when compression has not finished or a new shot has reset it; the
        // uncompressed capture path is sent in that case.
        if (filename == null) {
            BitmapFactory.decodeFile(picturePath);
            filename = new File(picturePath).getPath();
        }
        // The helper takes the endpoint and field name as arguments, so the same call serves the
        // Aadhar sides and the other document types mapped in onActivityResult.
        mUserFunction.uploadDrivingLicenseDetails(filename, _imageName, driverId, _apiURL, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] response) {
                DateFormat.format(c.getTime());
                Utils.hideProgressDialog();
                try {
                    String str = new String(response);
                    showErrorLog("uploadDrivingLicenseDetails =" + str);
                    JSONObject jsonObject = new JSONObject(str);
                    // On success, the returned imageUrl replaces the local path for the side given
                    // by photoUploadType, and photoUrl keeps the last URL whichever side it was.
                    if (jsonObject.optInt("status") == 1) {
                        if (photoUploadType.equalsIgnoreCase("aadhar_front")) {
                            FrontphotoUrl = jsonObject.optString("imageUrl");
                        } else {
                            BackphotoUrl = jsonObject.optString("imageUrl");
                        }
                        photoUrl = jsonObject.optString("imageUrl");
                        Utils.hideProgressDialog();
                    } else {
                        Utils.hideProgressDialog();
                        mErrorLayout.setVisibility(View.VISIBLE);
                        mLayoutMain.setVisibility(View.GONE);
                        mToolbar.setVisibility(View.GONE);
                        if (photoUploadType.equalsIgnoreCase("aadhar_front")) {
                            llfront.setBackgroundColor(Color.parseColor("#F0F0F0"));
                        } else {
                            llBack.setBackgroundColor(Color.parseColor("#F0F0F0"));
                        }
                        Utils.hideProgressDialog();
                        // The retry passes the same name and endpoint but re-reads the static
                        // filename, so it sends whatever path is current when the user taps.
                        Utils.showErrorScreen(AadharCardMergeActivity.this, "Something went wrong, try again", new Utils.TryAgainCallBack() {
                            @Override
                            public void onTryAgain() {
                                if (mConnectionDetector.isConnectingToInternet()) {
                                    Utils.showProgressDialog(AadharCardMergeActivity.this, R.string.please_wait, false, false);
                                    mErrorLayout.setVisibility(View.GONE);
                                    mToolbar.setVisibility(View.VISIBLE);
                                    mToolbar.setVisibility(View.VISIBLE);
                                    mLayoutMain.setVisibility(View.VISIBLE);
                                    if (photoUploadType.equalsIgnoreCase("aadhar_front")) {
                                        llfront.setBackgroundColor(Color.parseColor("#ffffff"));
                                    } else {
                                        llBack.setBackgroundColor(Color.parseColor("#ffffff"));
                                    }
                                    callDriverProfilePhotosUploadAPI(_imageName, _apiURL);
                                }
                            }
                        });

                    }
                } catch (JSONException e) {
                    Utils.hideProgressDialog();
                    // A JSON parse error takes the same error path as a bad status, including the
                    // retry.
                    mErrorLayout.setVisibility(View.VISIBLE);
                    mLayoutMain.setVisibility(View.GONE);
                    mToolbar.setVisibility(View.GONE);
                    if (photoUploadType.equalsIgnoreCase("aadhar_front")) {
                        llfront.setBackgroundColor(Color.parseColor("#F0F0F0"));
                    } else {
                        llBack.setBackgroundColor(Color.parseColor("#F0F0F0"));
                    }
                    Utils.hideProgressDialog();
                    Utils.showErrorScreen(AadharCardMergeActivity.this, "Something went wrong, try again", new Utils.TryAgainCallBack() {
                        @Override
                        public void onTryAgain() {
                            if (mConnectionDetector.isConnectingToInternet()) {
                                Utils.showProgressDialog(AadharCardMergeActivity.this, R.string.please_wait, false, false);
                                mErrorLayout.setVisibility(View.GONE);
                                mLayoutMain.setVisibility(View.VISIBLE);
                                mToolbar.setVisibility(View.VISIBLE);
                                mToolbar.setVisibility(View.VISIBLE);
                                if (photoUploadType.equalsIgnoreCase("aadhar_front")) {
                                    llfront.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                } else {
                                    llBack.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                }
                                callDriverProfilePhotosUploadAPI(_imageName, _apiURL);
                            }
                        }
                    });
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                DateFormat.format(c.getTime());
                // A transport failure greys the current side and hides the form, like the other
                // error paths.
                mErrorLayout.setVisibility(View.VISIBLE);
                mToolbar.setVisibility(View.GONE);
                mLayoutMain.setVisibility(View.GONE);
                if (photoUploadType.equalsIgnoreCase("aadhar_front")) {
                    llfront.setBackgroundColor(Color.parseColor("#F0F0F0"));
                } else {
                    llBack.setBackgroundColor(Color.parseColor("#F0F0F0"));
                }
                Utils.hideProgressDialog();
                Utils.showErrorScreen(AadharCardMergeActivity.this, "Something went wrong, try again", new Utils.TryAgainCallBack() {
                    @Override
                    public void onTryAgain() {
                        if (mConnectionDetector.isConnectingToInternet()) {
                            Utils.showProgressDialog(AadharCardMergeActivity.this, R.string.please_wait, false, false);
                            mErrorLayout.setVisibility(View.GONE);
                            mLayoutMain.setVisibility(View.VISIBLE);
                            mToolbar.setVisibility(View.VISIBLE);
                            mToolbar.setVisibility(View.VISIBLE);
                            if (photoUploadType.equalsIgnoreCase("aadhar_front")) {
                                llfront.setBackgroundColor(Color.parseColor("#FFFFFF"));
                            } else {
                                llBack.setBackgroundColor(Color.parseColor("#FFFFFF"));
                            }
                            callDriverProfilePhotosUploadAPI(_imageName, _apiURL);
                        }
                    }
                });
            }
        });
    }

    /**
     * Resolves a content URI to a file path through the MediaStore DATA column. A provider
     * without that column (document providers) gets the picked content copied into the cache,
     * and that copy's path is returned. It never returns null: when the content can't be read
     * either, the literal "Not found" is returned, and callers must check for it before building
     * a File.
     */
    public static String getPath_(Context context, Uri uri) {
        String result = null;
        String[] proj = {MediaStore.Images.Media.DATA};
        // Asks only for the DATA column. A null cursor, an empty cursor or a missing column each
        // leave result null, which sends the code to the copy fallback.
        Cursor cursor = context.getContentResolver().query(uri, proj, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                int column_index = cursor.getColumnIndex(proj[0]);
                if (column_index >= 0) result = cursor.getString(column_index);
            }
            // Closed whether or not a row was found.
            cursor.close();
        }
        if (result == null) {
            // Each fallback copy gets a new name from the current time in milliseconds.
            File copy = new File(context.getCacheDir(), "picked_" + System.currentTimeMillis() + ".jpg");
            try {
                CommonUtils.copyUri(context, uri, copy);
                result = copy.getPath();
            } catch (Exception e) {
                result = "Not found";
            }
        }
        return result;
    }

    /**
     * Registered in a field initializer, which runs during construction and so before the activity
     * is STARTED, as registerForActivityResult requires. A null uri means the picker was
     * dismissed, and nothing changes. Otherwise the resolved path becomes FrontphotoUrl directly,
     * skipping the compression that camera shots get; the field name and endpoint are set for the
     * front, and Glide shows the picked URI with 16-pixel rounded corners.
     */
    private ActivityResultLauncher<String> frontPhotoPickerLauncher =
            registerForActivityResult(new ActivityResultContracts.GetContent(), uri -> {
                if (uri != null) {

                    String path = getPath_(this, uri);
                    if (path.equals("Not found")) {
                        Utils.showToast(AadharCardMergeActivity.this, "File Not found try again.");
                        return;
                    }
                    file = new File(path);
                    imageName_front = "aadharCardFrontImage";
                    apiURL = UserFunctions.UPLOAD_AADHAR_CARD;

                    FrontphotoUrl = file.getPath();
                    // Loads from the URI rather than the path, so the preview works whether
                    // getPath_ returned a MediaStore path or a cache copy.
                    Glide.with(context).load(uri).apply(bitmapTransform(new RoundedCorners(16))).into(imgFront);
                    Utils.hideProgressDialog();
                }
            });

    /**
     * Back-side twin of the front launcher; it writes BackphotoUrl, imageName_back and imgback
     * instead.
     */
    private ActivityResultLauncher<String> backPhotoPickerLauncher =
            registerForActivityResult(new ActivityResultContracts.GetContent(), uri -> {
                if (uri != null) {

                    String path = getPath_(this, uri);
                    if (path.equals("Not found")) {
                        Utils.showToast(AadharCardMergeActivity.this, "File Not found try again.");
                        return;
                    }
                    file = new File(path);

                    imageName_back = "aadharCardBackImage";
                    apiURL = UserFunctions.UPLOAD_AADHAR_CARD;

                    BackphotoUrl = file.getPath();
                    Glide.with(context).load(uri).apply(bitmapTransform(new RoundedCorners(16))).into(imgback);
                    Utils.hideProgressDialog();
                }
            });

    /**
     * Routes debug output through Utils with this class's TAG.
     */
    private void showErrorLog(String msg) {
        Utils.showErrorLog(TAG, msg);
    }

    /**
     * Marks a profile section as submitted on the server. On status 1 it clears the locally cached
     * Pref fields for that section (this class passes only AadharCard) and restarts the app from
     * the splash screen. Any other status, an exception or a transport failure shows the error
     * screen, whose retry repeats the call with the same id and section.
     */
    private void callUpdatePartnerSectionAPI(String driverId, final String sectionName) {

        mUserFunction.updatePartnerSectionStatus(driverId, sectionName, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] response) {
                hideProgress();
                try {
                    String str = new String(response);
                    showErrorLog("callUpdatePartnerSectionAPI Response=" + str);
                    JSONObject jsonObject = new JSONObject(str);
                    if (jsonObject.optInt("status") == 1) {
                        if (sectionName.equalsIgnoreCase("DrivingLicense")) {
                            Pref.setValue(AadharCardMergeActivity.this, "pref_driving_license_front", "");
                            Pref.setValue(AadharCardMergeActivity.this, "pref_driving_license_back", "");
                            Pref.setValue(AadharCardMergeActivity.this, "driverNameAsLicense", "");
                            Pref.setValue(AadharCardMergeActivity.this, "drivingLicenseNumber", "");
                            Pref.setValue(AadharCardMergeActivity.this, "licenseExpiryDate", "");
                            Pref.setValue(AadharCardMergeActivity.this, "taxiBadgeNo", "");
                        } else if (sectionName.equalsIgnoreCase("RcBookDetails")) {
                            Pref.setValue(AadharCardMergeActivity.this, "pref_rc_front", "");
                            Pref.setValue(AadharCardMergeActivity.this, "pref_rc_back", "");
                            Pref.setValue(AadharCardMergeActivity.this, "rcChassisNo", "");
                            Pref.setValue(AadharCardMergeActivity.this, "rcExpiryDate", "");
                            Pref.setValue(AadharCardMergeActivity.this, "carRcFualType", "");
                            Pref.setValue(AadharCardMergeActivity.this, "carRcFualTypeId", "");
                            Pref.setValue(AadharCardMergeActivity.this, "carRcYear", "");
                            Pref.setValue(AadharCardMergeActivity.this, "carRcOwnerName", "");
                            Pref.setValue(AadharCardMergeActivity.this, "rcChassisNo", "");
                        } else if (sectionName.equalsIgnoreCase("AadharCard")) {
                            Pref.setValue(AadharCardMergeActivity.this, "pref_aadhar_front", "");
                            Pref.setValue(AadharCardMergeActivity.this, "pref_aadhar_back", "");
                            Pref.setValue(AadharCardMergeActivity.this, "aadharState", "");
                            Pref.setValue(AadharCardMergeActivity.this, "homeCity", "");
                            Pref.setValue(AadharCardMergeActivity.this, "aadharName", "");
                            Pref.setValue(AadharCardMergeActivity.this, "aadharNumber", "");
                            Pref.setValue(AadharCardMergeActivity.this, "aadharState", "");
                        } else if (sectionName.equalsIgnoreCase("CabFitness")) {
                            Pref.setValue(AadharCardMergeActivity.this, "pref_fitness_certificate", "");
                            Pref.setValue(AadharCardMergeActivity.this, "fitnessExpiryDate", "");
                        } else if (sectionName.equalsIgnoreCase("CabInsurance")) {
                            Pref.setValue(AadharCardMergeActivity.this, "pref_taxi_insurance", "");
                            Pref.setValue(AadharCardMergeActivity.this, "insuranceNumber", "");
                            Pref.setValue(AadharCardMergeActivity.this, "insuranceExpiryDate", "");
                            Pref.setValue(AadharCardMergeActivity.this, "insuranceCoName", "");
                        } else if (sectionName.equalsIgnoreCase("AccountDetails")) {
                            Pref.setValue(AadharCardMergeActivity.this, "pref_photo_cheque", "");
                            Pref.setValue(AadharCardMergeActivity.this, "accountIFSCCode", "");
                            Pref.setValue(AadharCardMergeActivity.this, "accountNumber", "");
                            Pref.setValue(AadharCardMergeActivity.this, "accountHolderName", "");
                        } else if (sectionName.equalsIgnoreCase("PanCardDetails")) {
                            Pref.setValue(AadharCardMergeActivity.this, "pref_photo_pan_card", "");
                            Pref.setValue(AadharCardMergeActivity.this, "panNumber", "");
                            Pref.setValue(AadharCardMergeActivity.this, "nameAsPerPan", "");
                            Pref.setValue(AadharCardMergeActivity.this, "fatherName", "");
                            Pref.setValue(AadharCardMergeActivity.this, "dateOfBirth", "");
                        } else if (sectionName.equalsIgnoreCase("CabPhotos")) {
                            Pref.setValue(AadharCardMergeActivity.this, "pref_taxi_front", "");
                            Pref.setValue(AadharCardMergeActivity.this, "pref_taxi_back", "");
                            Pref.setValue(AadharCardMergeActivity.this, "pref_taxi_side_left", "");
                            Pref.setValue(AadharCardMergeActivity.this, "pref_taxi_side_right", "");
                            Pref.setValue(AadharCardMergeActivity.this, "pref_taxi_interior_front", "");
                            Pref.setValue(AadharCardMergeActivity.this, "pref_taxi_interior_back", "");
                            Pref.setValue(AadharCardMergeActivity.this, "pref_taxi_deckie", "");
                        }
                        // The restart comes after the keys are cleared, so the splash screen
                        // starts with this section's cached fields empty.
                        RestartApp();

                    } else {
                        hideProgress();
                        showView();
                        Utils.showErrorScreen(AadharCardMergeActivity.this, "Something went wrong, try again", new Utils.TryAgainCallBack() {
                            @Override
                            public void onTryAgain() {
                                if (mConnectionDetector.isConnectingToInternet()) {
                                    hideView();
                                    callUpdatePartnerSectionAPI(driverId, sectionName);
                                }
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    hideProgress();
                    showView();
                    Utils.showErrorScreen(AadharCardMergeActivity.this, "Something went wrong, try again", new Utils.TryAgainCallBack() {
                        @Override
                        public void onTryAgain() {
                            if (mConnectionDetector.isConnectingToInternet()) {
                                hideView();
                                callUpdatePartnerSectionAPI(driverId, sectionName);
                            }
                        }
                    });
                }
            }

            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                hideProgress();
                showView();
                Utils.showErrorScreen(AadharCardMergeActivity.this, "Something went wrong, try again", new Utils.TryAgainCallBack() {
                    @Override
                    public void onTryAgain() {
                        if (mConnectionDetector.isConnectingToInternet()) {
                            hideView();
                            callUpdatePartnerSectionAPI(driverId, sectionName);
                        }
                    }
                });
            }
        });
    }

    /**
     * Shows the OTP entry dialog for the client_id returned by the auto-verify upload. The title
     * masks the number except for its last four digits, taken with substring(8): 123456789012
     * shows as xx 9012. Any exception while building the dialog is printed, and no dialog appears.
     */
    private void otpVerifyDialog(final String clientID) {

        try {

            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this, R.style.AlertDialogTheme_round);
            View view = LayoutInflater.from(this).inflate(R.layout.row_otp_verify_dialog, null);
            FontUtils.setCustomFont(view, getAssets());
            alertDialogBuilder.setView(view);
            AppCompatEditText edtOTP = view.findViewById(R.id.edtOTP);
            TextView tv_title = view.findViewById(R.id.tv_title);
            btn_submit = view.findViewById(R.id.btn_submit);
            btn_submit.setText("Submit");

            String adharNumber = edtAdhar1.getText().toString().trim() + "" + edtAdhar2.getText().toString().trim() + "" + edtAdhar3.getText().toString().trim();
            tv_title.setText("Please enter OTP recieved on Mobile number registered with Aadhar Number : xx " + adharNumber.substring(8));

            btn_submit.setClickable(true);

            final AlertDialog dialog = alertDialogBuilder.create();
            // Outside taps don't close it and it has no cancel button, so it stays until a
            // successful submit finishes the activity or the back key cancels it.
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();

            btn_submit.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View switchView) {


                    // Taps while offline are ignored with no message.
                    if (!mConnectionDetector.isConnectingToInternet())
                        return;

                    // Blank or shorter-than-six input is rejected; six or more characters pass.
                    if (edtOTP.getText().toString().length() == 0) {
                        Utils.showToast(AadharCardMergeActivity.this, "OTP should not be blank.");
                        return;
                    } else if (edtOTP.getText().toString().length() < 6) {
                        Utils.showToast(AadharCardMergeActivity.this, "Please enter 6 digit OTP.");
                        return;
                    }

                    // The button is disabled while the request runs, so a double tap can't submit
                    // twice; submitAadharOtp re-enables it on a parse error or a rejected OTP.
                    btn_submit.setClickable(false);
                    submitAadharOtp(clientID, edtOTP.getText().toString());

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks for the driver name in manual mode. A non-empty name is stored in AadharNameManual, the
     * details upload starts with uid, and the dialog closes; taps while offline do nothing. The
     * local btn_submit hides the field of the same name, so submitAadharOtp never touches this
     * button.
     */
    private void submitAadharNameDialog() {

        try {

            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this, R.style.AlertDialogTheme_round);
            View view = LayoutInflater.from(this).inflate(R.layout.row_aadharname_dialog, null);
            FontUtils.setCustomFont(view, getAssets());
            alertDialogBuilder.setView(view);
            AppCompatEditText edtName = view.findViewById(R.id.edtName);
            TextView tv_title = view.findViewById(R.id.tv_title);
            Button btnCancel = view.findViewById(R.id.btnCancel);
            Button btn_submit = view.findViewById(R.id.btn_submit);
            btn_submit.setText("Submit");
            tv_title.setText("Driver Name");
            tv_title.setVisibility(View.GONE);
            btn_submit.setClickable(true);

            final AlertDialog dialog = alertDialogBuilder.create();
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();

            btnCancel.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View switchView) {
                    dialog.dismiss();
                }
            });
            btn_submit.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View switchView) {


                    if (!mConnectionDetector.isConnectingToInternet())
                        return;

                    if (edtName.getText().toString().length() == 0) {
                        Utils.showToast(AadharCardMergeActivity.this, "Please Enter Driver Name");
                        return;
                    }

                    AadharNameManual = edtName.getText().toString();
                    callUploadAadharDetailsAPI(uid);

                    btn_submit.setClickable(false);
                    dialog.dismiss();

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Sends the OTP for the verification session. Status 1 returns RESULT_OK with sectionstatus 1
     * and finishes. Another status or unparsable JSON re-enables the OTP button and shows an error
     * dialog. A transport failure shows the error screen instead and leaves the button disabled
     * until the retried call answers.
     */
    private void submitAadharOtp(final String client_id, final String otp) {

        mUserFunction.submitAadharOtp(client_id, otp, new AsyncHttpResponseHandler() {

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] response) {
                hideProgress();
                String str = new String(response);
                showErrorLog("submitAadharOtp Response=" + str);
                JSONObject jsonObject = null;
                try {

                    jsonObject = new JSONObject(str);
                } catch (JSONException e) {
                    e.printStackTrace();
                    btn_submit.setClickable(true);
                    displayErrorDialog("Something went wrong, try again");
                    return;
                }
                if (jsonObject.optInt("status") == 1) {
                    Intent returnIntent = new Intent();
                    returnIntent.putExtra("sectionstatus", 1);
                    setResult(Activity.RESULT_OK, returnIntent);
                    finish();
                } else {
                    btn_submit.setClickable(true);
                    displayErrorDialog("Please enter correct OTP.");
                }

            }

            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                showView();
                Utils.showErrorScreen(AadharCardMergeActivity.this, "Something went wrong, try again", new Utils.TryAgainCallBack() {
                    @Override
                    public void onTryAgain() {
                        if (mConnectionDetector.isConnectingToInternet()) {
                            hideView();
                            submitAadharOtp(client_id, otp);
                        }
                    }
                });
            }
        });
    }

    /**
     * Starts SplashActivity as the root of a fresh task; NEW_TASK together with CLEAR_TASK removes
     * every activity of the current task, this one included.
     */
    public void RestartApp() {
        try {
            Intent intent = new Intent(AadharCardMergeActivity.this, SplashActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Number joined from the three groups by the submit handler; the dialogs and every upload
     * retry pass this field rather than re-reading the digit fields.
     */
    String uid;

    /**
     * Sends the number, both image values with their field names, and the manual name. Calling
     * hideProgress before showProgress replaces any open dialog. On status 1 in auto mode, the OTP
     * dialog opens if auto_verify is true; otherwise the server's thirdPartyMessage or a fallback
     * text is shown. Manual mode marks the section done through callUpdatePartnerSectionAPI. A
     * parse error, another status or a failure shows the retrying error screen.
     */
    public void callUploadAadharDetailsAPI(final String aadharNumber) {

        String driverId = Pref.getValue(AadharCardMergeActivity.this, "driver_id", "");
        hideProgress();
        showProgress();
        mUserFunction.uploadAadharDetails_new(driverId, aadharNumber, FrontphotoUrl, imageName_front,
                BackphotoUrl, imageName_back, AadharNameManual, new AsyncHttpResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                        hideProgress();
                        String str = new String(responseBody);
                        showErrorLog("uploadAadharDetails_new Response=" + str);
                        JSONObject jsonObject = null;
                        try {
                            // A parse error is only printed; jsonObject stays null, and the check
                            // below routes to the error screen.
                            jsonObject = new JSONObject(str);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        if (jsonObject != null && jsonObject.optInt("status") == 1) {
                            // Only a status-2 section stores the submitted number in Pref.
                            if (aadharSectionStatus == 2) {
                                Pref.setValue(AadharCardMergeActivity.this, "aadharNumber", aadharNumber);
                            }
                            if (aadharModel == null) {
                                aadharModel = new AadharModel();
                            }
                            if (AadharAutoOrManual.equalsIgnoreCase("auto")) {
                                if (jsonObject.optBoolean("auto_verify")) {
                                    otpVerifyDialog(jsonObject.optString("client_id"));
                                } else {
                                    if (jsonObject.has("thirdPartyMessage"))
                                        displayErrorDialog(jsonObject.optString("thirdPartyMessage"));
                                    else
                                        displayErrorDialog("try after sometime or do mannual submission");
                                }
                            } else {
                                callUpdatePartnerSectionAPI("" + driverId, "AadharCard");
                            }
                        } else {
                            showView();
                            Utils.showErrorScreen(AadharCardMergeActivity.this, "Something went wrong, try again", new Utils.TryAgainCallBack() {
                                @Override
                                public void onTryAgain() {
                                    if (mConnectionDetector.isConnectingToInternet()) {
                                        hideView();
                                        // The retry resends uid rather than this call's argument;
                                        // callers in this class pass uid, so both hold the same
                                        // number.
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
                        Utils.showErrorScreen(AadharCardMergeActivity.this, "Something went wrong, try again", new Utils.TryAgainCallBack() {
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
     * Shows a modal message in red. It is skipped once the activity is finishing or destroyed,
     * since a dialog can't attach to a window that is gone, and runOnUiThread lets network
     * callbacks call it from any thread.
     */
    public void displayErrorDialog(final String message) {
        if (!isFinishing() && !isDestroyed()) {
            runOnUiThread(() -> {
                android.app.AlertDialog.Builder alertDialogBuilder = new android.app.AlertDialog.Builder(this);
                alertDialogBuilder.setMessage(Html.fromHtml("<font color='red'>" + message + "</font>"));
                alertDialogBuilder.setCancelable(false);
                alertDialogBuilder.setPositiveButton("Ok",
                        (dialog, id) -> dialog.cancel());
                android.app.AlertDialog alertDialog = alertDialogBuilder.create();
                alertDialog.show();
            });
        }
    }

    /**
     * Switches to the error layout: grey background, error view shown, toolbar hidden. hideView
     * undoes this with a slightly darker background.
     */
    private void showView() {
        mLayoutMain.setBackgroundColor(Color.parseColor("#F0F0F0"));
        mErrorLayout.setVisibility(View.VISIBLE);
        mToolbar.setVisibility(View.GONE);
    }

    private void hideView() {
        mLayoutMain.setBackgroundColor(Color.parseColor("#E6E6E6"));
        mErrorLayout.setVisibility(View.GONE);
        mToolbar.setVisibility(View.VISIBLE);
    }

    /**
     * Keeps one tracked dialog: the previous one is dismissed before a fresh non-cancelable one is
     * shown. Exceptions, such as those from a window that no longer exists, are printed rather
     * than thrown.
     */
    private void showProgress() {
        try {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            try {
                e.printStackTrace();
            } catch (Exception e2) {
                e2.printStackTrace();
                return;
            }
        }

        try {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage(getResources().getString(R.string.please_wait));
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
            if (!progressDialog.isShowing())
                progressDialog.show();
        } catch (Exception e3) {
            e3.printStackTrace();
        }
    }

    /**
     * Dismisses the tracked dialog if there is one; calling it when nothing is showing does
     * nothing visible.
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

    /**
     * Asks whether to enroll automatically or manually. The choice is reset to empty each time, so
     * an earlier pick doesn't carry over, and the select button won't continue until a radio is
     * checked. Manual goes to the name dialog; auto clears the manual name and uploads at once.
     */
    public void dialogEnrolManualOrAuto() {

        try {

            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this, R.style.AlertDialogTheme_round);
            View view = LayoutInflater.from(this).inflate(R.layout.row_select_option, null);

            alertDialogBuilder.setView(view);
            AadharAutoOrManual = "";
            RadioGroup rdEvent = view.findViewById(R.id.rdEvent);
            Button btn_select = view.findViewById(R.id.btn_select);
            rdEvent.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    // A switch on R.id values needs them to be compile-time constants, which holds
                    // in an app module but not in a library module.
                    switch (checkedId) {
                        case R.id.rbAuto:
                            AadharAutoOrManual = "auto";
                            break;
                        case R.id.rbManual:
                            AadharAutoOrManual = "manual";
                            break;
                    }
                }
            });

            btn_select.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!AadharAutoOrManual.isEmpty()) {
                        alertDialogManualOrAuto.dismiss();
                        if (AadharAutoOrManual.equalsIgnoreCase("manual")) {
                            submitAadharNameDialog();
                        } else {
                            AadharNameManual = "";
                            callUploadAadharDetailsAPI(uid);
                        }
                    } else {
                        Utils.showToast(AadharCardMergeActivity.this, "Please select enrollment option.");
                    }
                }
            });
            // Stored in the field before it is shown, so the select listener, which runs later,
            // can dismiss it.
            alertDialogManualOrAuto = alertDialogBuilder.create();
            alertDialogManualOrAuto.setCanceledOnTouchOutside(false);
            alertDialogManualOrAuto.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Compresses the image at the given path off the main thread with CommonUtils.compressImage.
     * onPostExecute stores the result in the static filename, hides the progress dialog opened in
     * onActivityResult, and assigns that path and the field name from imageName to the side given
     * by photoUploadType; nothing is uploaded here.
     */
    public class ImageCompression extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... params) {
            // With no path, the task returns null instead of calling the compressor.
            if (params.length == 0 || params[0] == null) {
                return null;
            }
            return CommonUtils.compressImage(params[0]);
        }

        protected void onPostExecute(String imagePath) {
            filename = new File(imagePath).getAbsoluteFile().getAbsolutePath();
            Utils.hideProgressDialog();
            if (photoUploadType.equalsIgnoreCase("aadhar_front")) {
                FrontphotoUrl = filename;
                imageName_front = imageName;
            } else {
                imageName_back = imageName;
                BackphotoUrl = filename;
            }
        }
    }

    /**
     * Fetches a bitmap from an image URL off the main thread and puts it into the given view. A
     * read or decode error is logged and gives a null bitmap, which clears the view. Whichever
     * download finishes sets the visibility of both overlays from isVisiblebtn and dismisses the
     * shared progress dialog.
     */
    private class DownloadImageFromInternet extends AsyncTask<String, Void, Bitmap> {
        ImageView imageView;

        public DownloadImageFromInternet(ImageView imageView) {
            this.imageView = imageView;
        }

        protected Bitmap doInBackground(String... urls) {
            String imageURL = urls[0];
            Bitmap bimage = null;
            try (InputStream in = new java.net.URL(imageURL).openStream()) {
                bimage = BitmapFactory.decodeStream(in);

            } catch (Exception e) {
                Log.e("Error Message", e.getMessage());
                e.printStackTrace();
            }
            return bimage;
        }

        protected void onPostExecute(Bitmap result) {
            hideProgress();
            if (!isVisiblebtn) {
                RlFrontGallaryCameraView.setVisibility(View.GONE);
                RlBackGallaryCameraView.setVisibility(View.GONE);
            } else {
                RlFrontGallaryCameraView.setVisibility(View.VISIBLE);
                RlBackGallaryCameraView.setVisibility(View.VISIBLE);
            }
            imageView.setImageBitmap(result);
        }
    }

    /**
     * Same fetch for the sample image from callSampleImageAPI, with the same overlay and progress
     * handling.
     */
    private class DownloadSampleImage extends AsyncTask<String, Void, Bitmap> {
        ImageView imageView;

        public DownloadSampleImage(ImageView imageView) {
            this.imageView = imageView;
        }

        protected Bitmap doInBackground(String... urls) {
            String imageURL = urls[0];
            Bitmap bimage = null;
            try (InputStream in = new java.net.URL(imageURL).openStream()) {
                bimage = BitmapFactory.decodeStream(in);

            } catch (Exception e) {
                Log.e("Error Message", e.getMessage());
                e.printStackTrace();
            }
            return bimage;
        }

        protected void onPostExecute(Bitmap result) {
            hideProgress();
            if (!isVisiblebtn) {
                RlFrontGallaryCameraView.setVisibility(View.GONE);
                RlBackGallaryCameraView.setVisibility(View.GONE);
            } else {
                RlFrontGallaryCameraView.setVisibility(View.VISIBLE);
                RlBackGallaryCameraView.setVisibility(View.VISIBLE);
            }
            imageView.setImageBitmap(result);

        }
    }


    /**
     * Writes the decoded gallery bitmap to a new temp JPEG, then follows the camera-shot path:
     * compression when online, or the offline error screen, whose retry uploads with imageName and
     * apiURL.
     */
    public class fileFromBitmap extends AsyncTask<Void, Integer, String> {

        String path_external = Environment.getExternalStorageDirectory() + File.separator + "temporary_file.jpg";

        Bitmap bitmap;
        Context context;

        public fileFromBitmap(Bitmap bitmap, Context c) {

            this.bitmap = bitmap;
            context = c;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(Void... params) {

            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            // Encodes at JPEG quality 100 into memory first; ImageCompression runs on the
            // resulting file afterwards.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
            // Replaces the static file, so onPostExecute checks and compresses this new file
            // rather than the one getPath_ resolved.
            file = createTempImageFile();
            try {
                // write the bytes in file
                FileOutputStream fo = new FileOutputStream(file);
                fo.write(bytes.toByteArray());
                fo.flush();
                fo.close();
            } catch (IOException e) {
                // A write failure is only printed; the temp file already created by
                // createTempImageFile still exists for the check in onPostExecute.
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            try {
                // In this class the task receives my_bitmap, so both names point to the same
                // bitmap, which is released once written.
                bitmap.recycle();
                my_bitmap.recycle();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (!file.exists()) {
                Utils.showToast(AadharCardMergeActivity.this, "File Not found try again.");
            } else {
                // Online, the file goes to ImageCompression just like a camera shot.
                if (mConnectionDetector.isConnectingToInternet()) {
                    try {
                        new ImageCompression().execute(file.getAbsolutePath());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // Offline, the form is hidden and the current side greyed; the retry restores
                    // both and uploads through callDriverProfilePhotosUploadAPI.
                    Utils.hideProgressDialog();
                    mErrorLayout.setVisibility(View.VISIBLE);
                    mToolbar.setVisibility(View.GONE);
                    mLayoutMain.setVisibility(View.GONE);
                    if (photoUploadType.equalsIgnoreCase("aadhar_front")) {
                        llfront.setBackgroundColor(Color.parseColor("#F0F0F0"));
                    } else {
                        llBack.setBackgroundColor(Color.parseColor("#F0F0F0"));
                    }
                    Utils.hideProgressDialog();
                    Utils.showErrorScreen(AadharCardMergeActivity.this, "Internet connection problem, try again", new Utils.TryAgainCallBack() {
                        @Override
                        public void onTryAgain() {
                            if (mConnectionDetector.isConnectingToInternet()) {
                                Utils.showProgressDialog(AadharCardMergeActivity.this, R.string.please_wait, false, false);
                                mErrorLayout.setVisibility(View.GONE);
                                mToolbar.setVisibility(View.VISIBLE);
                                mLayoutMain.setVisibility(View.VISIBLE);
                                if (photoUploadType.equalsIgnoreCase("aadhar_front")) {
                                    llfront.setBackgroundColor(Color.parseColor("#ffffff"));
                                } else {
                                    llBack.setBackgroundColor(Color.parseColor("#ffffff"));
                                }
                                callDriverProfilePhotosUploadAPI(imageName, apiURL);
                            }
                        }
                    });
                }
            }

        }
    }

}
