/*
 * Collects a driver's cab details and three registration-certificate photos, then submits them
 * through a chain of server calls that ends on the profile screen. City, manufacturer, fuel type
 * and model are chosen in separate activities whose results arrive in onActivityResult; choosing a
 * manufacturer opens fuel type, and choosing a fuel type opens model. Each photo goes from camera
 * or gallery through onActivityResult and photoUploadCode (plus fileFromBitmap for gallery picks)
 * to ImageCompression, which stores the compressed path in rcBookFront, rcBookBack or rcBookPermit
 * according to photoUploadType. Continue validates the form, then runs newDCOEnrollment,
 * uploadRCBookDetails, the permit upload and updatePartnerSectionStatus in that order, each
 * started from the previous one's success. Static fields such as picturePath, imageName and file
 * carry state between these steps, and onResume shows a logout dialog unless the zone is +5:30
 * with automatic time on.
 */
package com.teltanor.driver.profileModule.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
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
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.teltanor.driver.R;
import com.teltanor.driver.base.BaseActivity;
import com.teltanor.driver.loginModule.activities.SignInActivity;
import com.teltanor.driver.profileModule.newprofile.AadharCardMergeActivity;
import com.teltanor.driver.profileModule.utils.CommonUtils;
import com.teltanor.driver.service.UpdateDeviceDetailService;
import com.teltanor.driver.utils.ConnectionDetector;
import com.teltanor.driver.utils.Const;
import com.teltanor.driver.utils.CustomTypefaceSpan;
import com.teltanor.driver.utils.FontUtils;
import com.teltanor.driver.utils.Pref;
import com.teltanor.driver.utils.UserFunctions;
import com.teltanor.driver.utils.Utils;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

import static com.bumptech.glide.request.RequestOptions.bitmapTransform;

/**
 * Acts as the click listener for the picker fields, the fuel layout and Continue, and as the
 * date-set listener for the registration date picker.
 */
public class EnrollCabActivity extends BaseActivity implements View.OnClickListener, DatePickerDialog.OnDateSetListener {

    public static final String TAG = "EnrollCabActivity";
    /**
     * Log tag that showErrorLog passes to Utils.showErrorLog.
     */
    private final String tag = "EnrollCabActivity";

    /**
     * Request codes for the picker activities. onActivityResult also matches
     * REQUEST_CODE_SELECT_FUEL (137), the camera's 1122 and SELECT_IMAGE (2) against the same
     * request code, so all of these must stay distinct.
     */
    private final int REQUEST_CODE_SELECT_CITY = 134;
    private final int REQUEST_CODE_SELECT_MANUFACTURER = 135;
    private final int REQUEST_CODE_SELECT_MODEL = 136;
    /**
     * Zero means nothing has been chosen yet: onClick won't open the model picker while
     * manufacturerId is 0. manufacturerId and modelId come from picker results and are sent as
     * strings by callNewDCOEnrollmentAPI.
     */
    int manufacturerId = 0;
    int fuelTypeId = 0;
    int modelId = 0;
    /**
     * The form values below are read from the fields on each Continue tap and reused by the
     * enrollment request and the prefs saved after it succeeds.
     */
    private String name = "";
    private String mobileNumber;
    private String chassisNo = "";
    private String series1 = "";
    private String series2 = "";
    private String series3 = "";
    private String series4 = "";
    private String cabYear;
    /**
     * Application context, set in onCreate. Callbacks use it for prefs, toasts, Utils progress
     * dialogs and Glide loads.
     */
    private Context context;
    private Toolbar mToolbar;
    /**
     * Shared by showAlertDialog and showInfoPopup. Before replacing a dialog, showAlertDialog
     * removes the dismiss listener of whatever this field holds, so closing an older dialog never
     * triggers the time-zone logout.
     */
    private AlertDialog alertDialog = null;
    private Button mBtnContinue;
    // CAR Fuel data
    private int strCarFuelTypId;
    /**
     * Empty until a fuel result arrives. The Continue check and the combined manufacturer label
     * both read it, and the enrollment and RC details requests send it.
     */
    private String strCarFuelType = "";
    private String strCarModel = "";
    private String strCarManufacturer = "";
    private String strCarYear;
    private String strCarOwnerRcName;
    private String strRcExpiryDt;
    private String strChassisNo;
    private TextView mTvSelectCityName, mTvSelectManufacturer, mTvSelectModel;
    private String strRegDate;
    private int loginType = 0;
    private AppCompatEditText mEdtName, mEdtChassisNo;
    private EditText mTvRegstrationSeries1, mTvRegstrationSeries2, mTvRegstrationSeries3, mTvRegstrationSeries4;
    private RelativeLayout mLayoutEnrollMain, mLayoutCarFuelType;
    private LinearLayout mErrorLayout, mEnrollDcoMain;
    private ScrollView mScroViewMain;
    /**
     * Used only through showProgress and hideProgress, by the enrollment and RC details steps. The
     * photo steps use Utils' separate progress dialog.
     */
    private ProgressDialog progressDialog;
    /**
     * Two detectors exist: mConnectionDetcor is created in prepareView and guards the enrollment
     * path, while mConnectionDetector is created in onCreate and guards the photo and upload
     * retries. Both exist before any click can arrive.
     */
    private ConnectionDetector mConnectionDetcor;
    private ConnectionDetector mConnectionDetector;
    private UserFunctions mUserFunctions;
    /**
     * Non-null only while a date picker is open.
     */
    private DatePickerDialog dpd;
    private String customerDisplayId = "";
    private String mobileNo = "";
    /**
     * Static, so the last picked names outlive this activity instance. They are read when building
     * the manufacturer label, when saving car_type and when sending RC details.
     */
    private static String modelName, manufacturerName;
    private ImageView mImgFuelTypeTick;
    private TextView mTvFuelType;

    private final int REQUEST_CODE_SELECT_FUEL = 137;
    /**
     * Compressed file paths, set only by ImageCompression. Continue requires all three to be
     * non-blank. The RC details call sends front and back, and the permit is uploaded after it
     * succeeds.
     */
    private String rcBookFront, rcBookBack, rcBookPermit;
    String rcBookExpiryDt;
    AppCompatEditText rc_book_Registration_date_edt;
    /**
     * Selects which field onDateSet writes. 7 means the registration date field and is the only
     * value assigned here.
     */
    int Flag;
    String strFormattedDate;
    LinearLayout llRCFront, llRCBack, llRCPermit;
    /**
     * Last picked date with a 1-based month, or 0 when nothing has been picked yet.
     * displayDateOfBirthPicker subtracts 1 to give the picker its 0-based month.
     */
    private int mSelectedDateMonth = 0, mSelectedDateYear = 0, mSelectedDateDay = 0;
    ImageView RCFrontCamera, RCBackCamera, RCPermitCamera;
    /**
     * Which document the current photo belongs to: rc_book_front, rc_book_back or rc_book_permit.
     * It is set on tap and read again when the camera or gallery result arrives and when
     * compression finishes, so tapping another tile in between sends the result to that other
     * document.
     */
    String photoUploadType = "";
    /**
     * Path of the temp file created by startCamera. It is also saved in a per-document pref,
     * because the camera return carries no path.
     */
    private String mCamFilePath = "";
    /**
     * Static and shared: file is the image file currently being handled, and picturePath is the
     * path callDriverProfilePhotosUploadAPI uploads. Every photo step rewrites both.
     */
    public static File file;
    public static String picturePath = "";
    private String apiURL;
    /**
     * Upload names recorded per document when compression finishes, for example rcBookFront,
     * rcBookBack or taxiPermit, copied from imageName at that moment.
     */
    private static String imageName_front = "", imageName_back = "", imageName_permit = "";
    private File tempProfileImageFile;
    String fileType;
    String fileUploadPath;
    Bitmap my_bitmap = null;
    Uri selectedImageUri = null;
    String selectedPath;
    /**
     * Request code for the gallery chooser. photoUploadCode tells a gallery return from a camera
     * return (1122) by comparing against it.
     */
    public static int SELECT_IMAGE = 2;

    Button call_support_btn;


    /**
     * Registered while the activity is being constructed, before it starts, as the result API
     * requires. A picked URI is always treated as the permit: it is resolved to a file path,
     * previewed in RCPermitCamera and uploaded at once to the permit endpoint, without going
     * through ImageCompression.
     */
    private ActivityResultLauncher<String> photoPickerLauncher_ = registerForActivityResult(new ActivityResultContracts.GetContent(), uri -> {
        // Handle the selected media
        if (uri != null) {
            // Process the selected imageUri
            file = new File(getPath_(this, uri));
            imageName = "taxiPermit";
            apiURL = UserFunctions.UPLOAD_RC_BOOK_PERMIT;
            picturePath = file.getPath();
            Glide.with(context).load(uri).apply(bitmapTransform(new RoundedCorners(16))).into(RCPermitCamera);
            // The Utils progress dialog opens before the upload, and the upload's callbacks close
            // it.
            Utils.showProgressDialog(context, R.string.please_wait, false, false);
            callDriverProfilePhotosUploadAPI(imageName, apiURL);
        }
    });

    /**
     * Static state shared between steps. imageName is the upload field name chosen for the current
     * document, filename is the path last handed to upload or produced by compression, and cityId
     * and cityName hold the picked city.
     */
    private static String imageName = "", filename = "", cityId, cityName, APP_ID = "YOUR_APP_ID", APP_KEY = "YOUR_APP_KEY";
    /**
     * Request code checked in onRequestPermissionsResult.
     */
    private final int REQUEST_CODE_ASK_STORAGE_PERMISSIONS = 200;

    /**
     * Starts a full-size camera capture into a new temp file. The path is stored in a pref keyed
     * by photoUploadType before launching, because the capture intent returns no path and
     * onActivityResult must read it back. For any other photoUploadType, no pref is written.
     */
    private void startCamera() {
        File photoFile = createTempImageFile();
        // If the temp file couldn't be created, no capture is started.
        if (photoFile != null) {
            mCamFilePath = photoFile.getPath();
            if (photoUploadType.equalsIgnoreCase("rc_book_front")) {
                Pref.setValue(context, "pref_rc_front", mCamFilePath);
            } else if (photoUploadType.equalsIgnoreCase("rc_book_back")) {
                Pref.setValue(context, "pref_rc_back", mCamFilePath);
            } else if (photoUploadType.equalsIgnoreCase("rc_book_permit")) {
                Pref.setValue(context, "pref_rc_permit", mCamFilePath);
            }
            Intent camera_intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // Skipped when no app handles ACTION_IMAGE_CAPTURE. The pref written above then still
            // holds the path of a file the camera never wrote.
            if (camera_intent.resolveActivity(getPackageManager()) != null) {
                tempProfileImageFile = photoFile;
                // The authority must match a FileProvider declared for this app with this suffix,
                // otherwise getUriForFile throws IllegalArgumentException.
                Uri photoUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".profileimage.fileprovider", photoFile);
                // Every app that can handle the capture gets read and write access to the URI,
                // because whichever one the user picks must write the JPEG into it.
                List<ResolveInfo> resInfoList = getPackageManager().queryIntentActivities(camera_intent, PackageManager.MATCH_DEFAULT_ONLY);
                for (ResolveInfo resolveInfo : resInfoList) {
                    String packageName = resolveInfo.activityInfo.packageName;
                    grantUriPermission(packageName, photoUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }
                camera_intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                // 1122 is the code onActivityResult and photoUploadCode use to recognise a camera
                // return.
                startActivityForResult(camera_intent, 1122);
            }
        }
    }

    /**
     * Creates a uniquely named .jpg (TEMP_PROFILE_IMAGE, a random number, then .jpg) in the
     * app-specific external images directory. It returns null on IOException, which startCamera
     * treats as no capture.
     */
    private File createTempImageFile() {
        try {
            return File.createTempFile("TEMP_PROFILE_IMAGE", ".jpg", getExternalFilesDir("images"));
        } catch (IOException ex) {
            // Error occurred while creating the File
            return null;
        }
    }

    /**
     * Shows one date picker at a time. dpd stays non-null while the picker is open and is cleared
     * on dismiss, so a second tap on the field does nothing in the meantime. The title argument is
     * the only per-call setting.
     */
    private void displayDateOfBirthPicker(String title) {
        if (dpd == null) {
            Calendar now = Calendar.getInstance();

            // Reopening starts from the last pick: a stored month of 3 (1-based) becomes picker
            // month index 2. Any part not yet picked falls back to today.
            int year = mSelectedDateYear != 0 ? mSelectedDateYear : now.get(Calendar.YEAR);
            int month = mSelectedDateMonth != 0 ? (mSelectedDateMonth - 1) : now.get(Calendar.MONTH);
            int day = mSelectedDateDay != 0 ? mSelectedDateDay : now.get(Calendar.DAY_OF_MONTH);

            dpd = DatePickerDialog.newInstance(this, year, month, day);
            // Future dates can't be chosen. The limit is the moment the picker was built.
            dpd.setMaxDate(now);
            dpd.setAccentColor(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimaryDark));
            dpd.setThemeDark(true);
            dpd.setTitle(title);
            dpd.autoDismiss(false);
            dpd.dismissOnPause(true);
            dpd.vibrate(false);

            // The chosen date arrives in onDateSet, which writes the field only when Flag is 7.
            dpd.setOnDateSetListener(this);
            dpd.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    dpd = null;
                }
            });
            dpd.show(getSupportFragmentManager(), "Datepickerdialog");
        }
    }

    ActivityResultLauncher<String> photoPickerLauncher;

    /**
     * Builds the views and listeners, then sets context to the application context for later
     * callbacks. The permission check here asks for image-read and camera access as soon as the
     * screen opens if either is missing.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enroll_cab);
        mConnectionDetector = new ConnectionDetector(this);
        FontUtils.setCustomFont(findViewById(R.id.fragment_enroll_cab_main), getAssets());
        setUpToolBar();
        prepareView();
        setActionListner();

        // Assigned after prepareView and setUpToolBar, which use this activity directly. Listeners
        // set up there read context only when they fire.
        context = getApplicationContext();
        // setImportantForAutofill exists only from API 26 (O) on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            disableAutoFill();
        }

        checkForStoragePermission();


        // Registered in onCreate, still before the activity starts, with the same permit-only
        // handling as photoPickerLauncher_.
        photoPickerLauncher = registerForActivityResult(new ActivityResultContracts.GetContent(), uri -> {
            // Handle the selected media
            if (uri != null) {
                // Process the selected imageUri
                file = new File(getPath_(this, uri));
                imageName = "taxiPermit";
                apiURL = UserFunctions.UPLOAD_RC_BOOK_PERMIT;
                picturePath = file.getPath();
                Glide.with(context).load(uri).apply(bitmapTransform(new RoundedCorners(16))).into(RCPermitCamera);
                Utils.showProgressDialog(context, R.string.please_wait, false, false);
                callDriverProfilePhotosUploadAPI(imageName, apiURL);

            }
        });

    }


    /**
     * Excludes the whole view tree from autofill, so the name, registration and chassis fields get
     * no autofill suggestions.
     */
    private void disableAutoFill() {
        getWindow().getDecorView().setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS);
    }

    /**
     * Uploads the image at the static picturePath, under the form name imageName, to apiURL for
     * the stored driver_id. Callers must set picturePath first; in the submit chain it holds
     * rcBookPermit. On status 1 it moves on to callUpdatePartnerSectionAPI with RCBookDetails. Any
     * other status, bad JSON or a network failure hides the toolbar and shows an error screen
     * whose retry repeats this upload when online.
     */
    private void callDriverProfilePhotosUploadAPI(String imageName, String apiURL) {
        String strDriverId = Pref.getValue(context, "driver_id", "");
        Calendar c = Calendar.getInstance();
        @SuppressLint("SimpleDateFormat") DateFormat DateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        DateFormat.format(c.getTime());
        Bitmap myBitmap = BitmapFactory.decodeFile(picturePath);
        // The path is fixed before the request starts, so later changes to picturePath don't
        // affect this upload.
        filename = new File(picturePath).getPath();
        mUserFunctions.uploadDrivingLicenseDetails(filename, imageName, strDriverId, apiURL, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] response) {
                DateFormat.format(c.getTime());
                // The body is decoded with the platform default charset and must be JSON with an
                // integer status field; a missing status reads as 0 and takes the error branch.
                String result = new String(response);
                Utils.hideProgressDialog();
                try {
                    showErrorLog("uploadDrivingLicenseDetails =" + result);
                    JSONObject jobjResponse = new JSONObject(result);
                    int responseStatus = jobjResponse.optInt("status");
                    // The progress dialog is swapped rather than closed, so the spinner stays up
                    // into the partner-section call.
                    if (responseStatus == 1) {
                        Utils.hideProgressDialog();
                        Utils.showProgressDialog(context, R.string.please_wait, false, false);
                        callUpdatePartnerSectionAPI(strDriverId, "RCBookDetails");
                    } else {
                        // For Failure of API call
                        Utils.hideProgressDialog();
                        // The toolbar is hidden while the full-screen error view shows, and
                        // restored when a retry starts.
                        mToolbar.setVisibility(View.GONE);
                        Utils.hideProgressDialog();
                        Utils.showErrorScreen(EnrollCabActivity.this, "Something went wrong, try again", new Utils.TryAgainCallBack() {
                            @Override
                            public void onTryAgain() {
                                // Retry runs only when a connection is available; otherwise the
                                // error screen stays up.
                                if (mConnectionDetector.isConnectingToInternet()) {
                                    Utils.showProgressDialog(context, R.string.please_wait, false, false);
                                    mToolbar.setVisibility(View.VISIBLE);
                                    callDriverProfilePhotosUploadAPI(imageName, apiURL);

                                }
                            }
                        });

                    }
                } catch (JSONException e) {
                    Utils.hideProgressDialog();
                    mToolbar.setVisibility(View.GONE);
                    Utils.hideProgressDialog();
                    Utils.showErrorScreen(EnrollCabActivity.this, "Something went wrong, try again", new Utils.TryAgainCallBack() {
                        @Override
                        public void onTryAgain() {
                            if (mConnectionDetector.isConnectingToInternet()) {
                                Utils.showProgressDialog(context, R.string.please_wait, false, false);
                                mToolbar.setVisibility(View.VISIBLE);
                                callDriverProfilePhotosUploadAPI(imageName, apiURL);

                            }
                        }
                    });

                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] errorResponse, Throwable e) {
                DateFormat.format(c.getTime());
                // For Failure of API call
                mToolbar.setVisibility(View.GONE);
                Utils.hideProgressDialog();
                Utils.showErrorScreen(EnrollCabActivity.this, "Something went wrong, try again", new Utils.TryAgainCallBack() {
                    @Override
                    public void onTryAgain() {
                        if (mConnectionDetector.isConnectingToInternet()) {
                            Utils.showProgressDialog(context, R.string.please_wait, false, false);
                            mToolbar.setVisibility(View.VISIBLE);
                            callDriverProfilePhotosUploadAPI(imageName, apiURL);

                        }
                    }
                });
            }
        });
    }

    /*Prapare View*/

    public void prepareView() {

        // Finds every view, wires the registration-number auto-advance, the date field and the
        // three photo tiles, and loads the stored mobile number. It must run after setContentView
        // and before setActionListner, which uses the views found here.
        mConnectionDetcor = new ConnectionDetector(this);
        mUserFunctions = new UserFunctions(this);
        mEnrollDcoMain = findViewById(R.id.enroll_dco_main);
        mLayoutEnrollMain = findViewById(R.id.fragment_enroll_cab_main);
        mErrorLayout = findViewById(R.id.enroll_error_layout);
        mEdtName = findViewById(R.id.enroll_cab_edt_name);
        mEdtChassisNo = findViewById(R.id.rc_book_chassis_number_edt);
        rc_book_Registration_date_edt = findViewById(R.id.rc_book_Registration_date_edt);
        llRCFront = findViewById(R.id.llRCFront);
        llRCBack = findViewById(R.id.llRCBack);
        llRCPermit = findViewById(R.id.llRCPermit);
        RCFrontCamera = findViewById(R.id.RCFrontCamera);
        RCBackCamera = findViewById(R.id.RCBackCamera);
        RCPermitCamera = findViewById(R.id.RCPermitCamera);
        mLayoutCarFuelType = findViewById(R.id.layout_rc_car_fuel_type);
        mTvSelectCityName = findViewById(R.id.enroll_cab_tv_city_name);
        mTvSelectManufacturer = findViewById(R.id.enroll_cab_tv_car_manufacturer_name);
        mTvSelectModel = findViewById(R.id.enroll_cab_tv_car_model_name);
        mTvRegstrationSeries1 = findViewById(R.id.enroll_cab_edt_series1);
        mTvRegstrationSeries2 = findViewById(R.id.enroll_cab_edt_series2);
        mTvRegstrationSeries3 = findViewById(R.id.enroll_cab_edt_series3);
        mTvRegstrationSeries4 = findViewById(R.id.enroll_cab_edt_series4);
        mBtnContinue = findViewById(R.id.enroll_cab_btn_continue);
        mScroViewMain = findViewById(R.id.mScrollMain);
        mImgFuelTypeTick = findViewById(R.id.upload_doc_img_car_fuel_type);
        mTvFuelType = findViewById(R.id.driver_profile_tv_car_fuel_type);
        mBtnContinue.setOnClickListener(this);
        mLayoutCarFuelType.setOnClickListener(this);

        String s=    Build.MANUFACTURER;


        // Each of the first three series boxes moves focus to the next one once it holds two
        // characters, for example typing the second letter in box 1 jumps to box 2. Box 4 has no
        // watcher.
        mTvRegstrationSeries1.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only a length of exactly 2 moves focus, so pasting three characters at once
                // leaves focus where it is.
                if (s.length() == 2) {
                    mTvRegstrationSeries2.requestFocus();
                }
            }
        });
        mTvRegstrationSeries2.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 2) {
                    mTvRegstrationSeries3.requestFocus();
                }
            }
        });
        mTvRegstrationSeries3.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 2) {
                    mTvRegstrationSeries4.requestFocus();
                }
            }
        });


        rc_book_Registration_date_edt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Flag 7 tells onDateSet to write into the registration date field.
                Flag = 7;
                displayDateOfBirthPicker("Select RC Registration Date");
            }
        });

        // Front and back tiles go straight to the camera, while the permit tile offers camera or
        // gallery. Each tap first records which document it is for. If permission is still
        // missing, the tap only triggers the request, and the user has to tap again after
        // granting.
        llRCFront.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                photoUploadType = "rc_book_front";
                if (checkForStoragePermission()) {
                    startCamera();
                }
            }
        });
        llRCBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                photoUploadType = "rc_book_back";
                if (checkForStoragePermission()) {
                    startCamera();
                }
            }
        });
        llRCPermit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                photoUploadType = "rc_book_permit";
                if (checkForStoragePermission()) {
                    showImagePickerDialog();
                }
            }
        });
        // Read here when the form opens; callNewDCOEnrollmentAPI reads the pref again before
        // sending.
        mobileNumber = Pref.getValue(this, "user_mobile_no", "");
        Utils.hideKeyboard(this);
    }

    /**
     * Offers camera or gallery for the current photoUploadType. Both buttons dismiss the dialog
     * before launching. The gallery path returns to onActivityResult with SELECT_IMAGE instead of
     * 1122.
     */
    private void showImagePickerDialog() {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialog_image_pick, null);
        builder.setView(dialogView);
        Button btnCamera = dialogView.findViewById(R.id.btnCamera);
        Button btnGallery = dialogView.findViewById(R.id.btnGallery);
        final android.app.AlertDialog dialog = builder.create();
        btnCamera.setOnClickListener(v -> {
            dialog.dismiss();
            startCamera();
        });
        btnGallery.setOnClickListener(v -> {
            dialog.dismiss();
            // A chooser over ACTION_GET_CONTENT for any image type. photoUploadCode decodes the
            // returned URI.
            Intent i = new Intent();
            i.setType("image/*");
            i.setAction(Intent.ACTION_GET_CONTENT);
            i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            i.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            startActivityForResult(Intent.createChooser(i, "Select Picture"),
                    SELECT_IMAGE);
        });

        dialog.show();
    }


    /*Listen*/
    public void setActionListner() {
        // Sends clicks on the city, manufacturer, model and series views to onClick. The series
        // boxes have no branch there, so a click on them only moves focus.
        mTvSelectCityName.setOnClickListener(this);
        mTvSelectManufacturer.setOnClickListener(this);
        mTvSelectModel.setOnClickListener(this);
        mTvRegstrationSeries1.setOnClickListener(this);
        mTvRegstrationSeries2.setOnClickListener(this);
        mTvRegstrationSeries3.setOnClickListener(this);
        mTvRegstrationSeries4.setOnClickListener(this);
    }


    /**
     * Returns true only when both the image-read permission and CAMERA are granted. On API 33
     * (TIRAMISU) and later the read permission is READ_MEDIA_IMAGES; earlier it is
     * READ_EXTERNAL_STORAGE. Otherwise it requests both and returns false, so callers must not
     * start the camera on that call. The first request also stores first_storage as false.
     */
    public boolean checkForStoragePermission() {
        // first_storage reads true until the first request has been made.
        boolean firstStorage = Pref.getValue(getApplicationContext(), "first_storage", true);
        String[] permissions;
        int rc;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA};
            rc = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES);
        } else {
            permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
            rc = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        int rc1 = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        // Both checks must pass; a granted read permission with CAMERA denied still leads to a new
        // request.
        if (rc == PackageManager.PERMISSION_GRANTED && rc1 == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else if (!ActivityCompat.shouldShowRequestPermissionRationale(this,
                Manifest.permission.READ_EXTERNAL_STORAGE) && firstStorage) {
            // Do something, when permissions not granted
            Pref.setValue(getApplicationContext(), "first_storage", false);
            ActivityCompat.requestPermissions(this, permissions, REQUEST_CODE_ASK_STORAGE_PERMISSIONS);
            return false;
        } else {
            ActivityCompat.requestPermissions(this, permissions, REQUEST_CODE_ASK_STORAGE_PERMISSIONS);
            return false;
        }
    }


    /**
     * Shows the storage-required toast when a result arrives for another request code, or when the
     * first result is denied. The first result is the image-read permission, which comes first in
     * the requested array; the CAMERA result at index 1 isn't examined. An empty result array, as
     * when the request is interrupted, shows nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length > 0 && (requestCode != REQUEST_CODE_ASK_STORAGE_PERMISSIONS
                || grantResults[0] != PackageManager.PERMISSION_GRANTED)) {
            Utils.showToast(this, getResources().getString(R.string.storage_required_msg));
        }
    }

    /*Enroll Profile*/
    private void callUpdatePartnerSectionAPI(final String driverId, final String subSectionName) {
        // Final submission step: marks the named section done for the driver. On status 1 it
        // clears the cached RC prefs, starts UpdateDeviceDetailService and replaces the activity
        // stack with ProfileActivity. Any other outcome shows an error screen whose retry repeats
        // this call when online, without opening a progress dialog again.
        mUserFunctions.updatePartnerSectionStatus(driverId, subSectionName, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] response) {
                // Both progress mechanisms are closed, because the earlier steps may have used
                // either the field-held dialog or Utils' dialog.
                hideProgress();
                Utils.hideProgressDialog();
                try {
                    String result = new String(response);
                    showErrorLog("callUpdatePartnerSectionAPI Response=" + result);
                    JSONObject jsonObject = new JSONObject(result);
                    int responseStatus = jsonObject.optInt("status");
                    if (responseStatus == 1) {
                        // equalsIgnoreCase lets the RCBookDetails value passed by the photo upload
                        // step match this spelling.
                        if (subSectionName.equalsIgnoreCase("RcBookDetails")) {
                            Pref.setValue(context, "pref_rc_front", "");
                            Pref.setValue(context, "pref_rc_back", "");
                            Pref.setValue(context, "rcChassisNo", "");
                            Pref.setValue(context, "rcExpiryDate", "");
                            Pref.setValue(context, "carRcFualType", "");
                            Pref.setValue(context, "carRcFualTypeId", "");
                            Pref.setValue(context, "carRcYear", "");
                            Pref.setValue(context, "carRcOwnerName", "");
                            Pref.setValue(context, "rcChassisNo", "");
                            Pref.setValue(context, "rcBookRegistrationDate", "");
                        }
                        startService(new Intent(EnrollCabActivity.this, UpdateDeviceDetailService.class));
                        Intent intent = new Intent(EnrollCabActivity.this, ProfileActivity.class);
                        // finishAffinity closes this activity and those below it in the task that
                        // share its affinity before ProfileActivity starts, so Back can't return
                        // to the form.
                        finishAffinity();
                        startActivity(intent);
                    } else {
                        // For Failure of API call
                        Utils.hideProgressDialog();
                        hideProgress();
                        Utils.showErrorScreen(EnrollCabActivity.this, "Something went wrong, try again", new Utils.TryAgainCallBack() {
                            @Override
                            public void onTryAgain() {
                                if (mConnectionDetector.isConnectingToInternet()) {
                                    callUpdatePartnerSectionAPI(driverId, subSectionName);
                                }
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Utils.hideProgressDialog();
                    hideProgress();
                    Utils.showErrorScreen(EnrollCabActivity.this, "Something went wrong, try again", new Utils.TryAgainCallBack() {
                        @Override
                        public void onTryAgain() {
                            if (mConnectionDetector.isConnectingToInternet()) {
                                callUpdatePartnerSectionAPI(driverId, subSectionName);
                            }
                        }
                    });
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] errorResponse, Throwable e) {
                hideProgress();
                Utils.hideProgressDialog();
                Utils.showErrorScreen(EnrollCabActivity.this, "Something went wrong, try again", new Utils.TryAgainCallBack() {
                    @Override
                    public void onTryAgain() {
                        if (mConnectionDetector.isConnectingToInternet()) {
                            callUpdatePartnerSectionAPI(driverId, subSectionName);
                        }
                    }
                });
            }
        });
    }

    /**
     * Sets up the toolbar title, support chat button, tinted back arrow and transparent
     * background. The navigation button sets RESULT_CANCELED before going back, so a caller
     * waiting for a result sees a cancel.
     */
    private void setUpToolBar() {
        mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        TextView tv = mToolbar.findViewById(R.id.toolbar_title);
        tv.setPadding(0, 30, 0, 0);
        tv.setText("" + getString(R.string.enroll_cab_heading));
        tv.setTextColor(ContextCompat.getColor(this, R.color.text_light_color));
        call_support_btn = mToolbar.findViewById(R.id.call_support_btn);
        call_support_btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The chat display tag is reset to 0 before the chat opens.
                Const.FRESH_CHAT_CODE_FOR_DISPLAY_TAG = 0;
                Utils.openChatActivity(EnrollCabActivity.this);
            }
        });
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                setResult(RESULT_CANCELED, intent);
                onBackPressed();
            }
        });

        // The title is set twice from the same string resource: as plain text in the custom
        // toolbar_title view, and as a Montserrat span on the toolbar itself.
        Typeface face = Typeface.createFromAsset(getAssets(),
                "fonts/Montserrat-Regular.otf");

        SpannableStringBuilder SS = new SpannableStringBuilder(getResources().getString(R.string.enroll_cab_heading));
        getSupportActionBar().setTitle(R.string.enroll_cab_heading);
        SS.setSpan(new CustomTypefaceSpan("", face), 0, SS.length(),
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        mToolbar.setTitle(SS);
        mToolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.text_light_color));


        Drawable backArrow = ContextCompat.getDrawable(getApplicationContext(), R.drawable.back_icon);
        // SRC_ATOP paints text_dark_color over the arrow's opaque pixels only, keeping its shape.
        backArrow.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.text_dark_color), PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(backArrow);
        mToolbar.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), android.R.color.transparent));
    }

    /**
     * Handles clicks from the picker fields, the fuel layout and Continue by comparing view
     * identity. Continue reads every field, checks them in a fixed order and toasts only the first
     * failure, so each tap shows at most one message.
     */
    @Override
    public void onClick(View v) {

        if (v == mTvSelectCityName) {
            try {
                Utils.hideKeyboard(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
            Intent intent = new Intent(this, SelectCityActivity.class);
            // The city result comes back as REQUEST_CODE_SELECT_CITY with city_id and city_name
            // extras.
            startActivityForResult(intent, REQUEST_CODE_SELECT_CITY);

        } else if (v == mLayoutCarFuelType) {
            try {
                Intent intent = new Intent(this, CarFuelActivity.class);
                // CarFuelActivity receives flag 1; its result comes back as
                // REQUEST_CODE_SELECT_FUEL.
                intent.putExtra("flag", 1);
                startActivityForResult(intent, REQUEST_CODE_SELECT_FUEL);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (v == mTvSelectManufacturer) {
            try {
                Utils.hideKeyboard(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
            Intent manufacturerIntent = new Intent(this, CarManufacturerActivity.class);
            startActivityForResult(manufacturerIntent, REQUEST_CODE_SELECT_MANUFACTURER);
        } else if (v == mTvSelectModel) {
            // The model list depends on both manufacturer and fuel type, so both must be chosen
            // first. This branch also runs from the fuel result's performClick, which is how the
            // model list opens straight after a fuel pick.
            if (manufacturerId == 0) {
                Utils.showToast(this, "Please Select Car Manufacturer");
            } else if (strCarFuelTypId == 0) {
                Utils.showToast(this, "Please Select Car Fuel Type");
            } else {
                Intent modelIntent = new Intent(this, CarModelActivity.class);
                modelIntent.putExtra("manufacturer_id", manufacturerId);
                modelIntent.putExtra("fuelTypeId", strCarFuelTypId);
                startActivityForResult(modelIntent, REQUEST_CODE_SELECT_MODEL);
            }
        } else if (v == mBtnContinue) {
            try {
                Utils.hideKeyboard(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
            name = mEdtName.getText().toString();
            series1 = mTvRegstrationSeries1.getText().toString();
            series2 = mTvRegstrationSeries2.getText().toString();
            series3 = mTvRegstrationSeries3.getText().toString();
            series4 = mTvRegstrationSeries4.getText().toString();
            chassisNo = mEdtChassisNo.getText().toString();
            // Raw field text; callUploadRCBookDetailsAPI recomputes the value it sends from the
            // field itself.
            strRegDate = rc_book_Registration_date_edt.getText().toString();

            // Box 3 may be empty while boxes 1, 2 and 4 may not. For example, the parts AB, 12,
            // blank and 3456 pass this check.
            if (series1.length() == 0 || series2.length() == 0 || series4.length() == 0) {
                Utils.showToast(this, "Enter Car Registration Number");
            } else if (chassisNo.trim().length() == 0 || chassisNo.trim().length() < 4) {
                Utils.showToast(this, "Enter Chassis Number");
            } else if (mTvSelectCityName.getText().toString().length() == 0) {
                Utils.showToast(this, "Select City Name");
            } else if (mTvSelectManufacturer.getText().toString().length() == 0) {
                Utils.showToast(this, "Select Car Manufacturer");
            } else if (mTvSelectModel.getText().toString().length() == 0) {
                Utils.showToast(this, "Select Car Model");
            } else if (strCarFuelType.trim().length() == 0) {
                Utils.showToast(this, "Select Car Fuel Type");
            } else if (rcBookFront == null || rcBookFront.trim().length() == 0) {
                Utils.showToast(getApplicationContext(), "Please Upload RC Book Front");
            } else if (rcBookBack == null || rcBookBack.trim().length() == 0) {
                Utils.showToast(getApplicationContext(), "Please Upload RC Book Back");
            } else if (rcBookPermit == null || rcBookPermit.trim().length() == 0) {
                Utils.showToast(getApplicationContext(), "Please Upload RC Book Permit");
            } else {
                // Offline, the form is replaced by an error screen. Its retry restores the views
                // and submits only once a connection is back.
                if (mConnectionDetcor.isConnectingToInternet())
                    callNewDCOEnrollmentAPI();
                else {
                    mScroViewMain.setVisibility(View.GONE);
                    mErrorLayout.setVisibility(View.VISIBLE);
                    mEnrollDcoMain.setVisibility(View.GONE);
                    hideObject();
                    hideProgress();
                    Utils.showErrorScreen(EnrollCabActivity.this, "Internet connection problem, try again", new Utils.TryAgainCallBack() {
                        @Override
                        public void onTryAgain() {
                            if (mConnectionDetcor.isConnectingToInternet()) {
                                showObject();
                                mErrorLayout.setVisibility(View.GONE);
                                mScroViewMain.setVisibility(View.VISIBLE);
                                // callNewDCOEnrollmentAPI opens its own progress dialog, so the
                                // retry doesn't need to.
                                callNewDCOEnrollmentAPI();
                                mErrorLayout.setVisibility(View.GONE);
                                mEnrollDcoMain.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                }
            }
        }
    }


    /**
     * Applies picker results and photo returns. Every picker branch requires RESULT_OK, so
     * cancelling a picker leaves earlier choices untouched. A photo return with any other result
     * code is ignored, and the path pref written by startCamera stays in place.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (requestCode == REQUEST_CODE_SELECT_CITY && resultCode == RESULT_OK) {
            cityId = data.getStringExtra("city_id");
            cityName = data.getStringExtra("city_name");
            // The city is also saved in prefs as cityid and city; callNewDCOEnrollmentAPI sends
            // the static cityId.
            Pref.setValue(this, "cityid", cityId);
            Pref.setValue(this, "city", cityName);
            mTvSelectCityName.setText(cityName);
        } else if (requestCode == REQUEST_CODE_SELECT_MANUFACTURER && resultCode == RESULT_OK) {
            manufacturerId = data.getIntExtra("manufacturer_id", 0);
            manufacturerName = data.getStringExtra("manufacturer_name");
            // A new manufacturer invalidates the model, so its label is cleared and the fuel
            // picker opens at once. The manufacturer label keeps its old text until the next model
            // result rewrites it.
            mTvSelectModel.setText("");
            mLayoutCarFuelType.performClick();
        } else if (requestCode == REQUEST_CODE_SELECT_MODEL && resultCode == RESULT_OK) {
            modelId = data.getIntExtra("model_id", 0);
            modelName = data.getStringExtra("model_name");
            mTvSelectModel.setText(modelName);
            // The manufacturer field shows the combined choice; for example, the names Make, CNG
            // and ModelX give Make-CNG-ModelX.
            mTvSelectManufacturer.setText(manufacturerName + "-" + strCarFuelType + "-" + modelName);
        } else if (requestCode == REQUEST_CODE_SELECT_FUEL && resultCode == RESULT_OK) {
            strCarFuelType = data.getStringExtra("fuel_type");
            strCarFuelTypId = data.getIntExtra("fuel_type_id", 0);
            mTvFuelType.setText("Fuel Type :" + strCarFuelType);
            // Goes through onClick's model branch, which opens the model list only when a
            // manufacturer id and a non-zero fuel id are both set.
            mTvSelectModel.performClick();
        } else if (requestCode == 1122 || requestCode == SELECT_IMAGE) {
            if (resultCode == Activity.RESULT_OK) {
                Const.uploadFlag = 14;
                Utils.showProgressDialog(context, R.string.please_wait, false, false);
                // For a camera return, the pref holds the target path saved by startCamera. For a
                // gallery return, photoUploadCode replaces picturePath with the picked file.
                if (photoUploadType.equalsIgnoreCase("rc_book_front")) {
                    picturePath = Pref.getValue(context, "pref_rc_front", "");
                    imageName = "rcBookFront";
                    apiURL = UserFunctions.UPLOAD_RC_BOOK_DETAILS;
                } else if (photoUploadType.equalsIgnoreCase("rc_book_back")) {
                    picturePath = Pref.getValue(context, "pref_rc_back", "");
                    imageName = "rcBookBack";
                    apiURL = UserFunctions.UPLOAD_RC_BOOK_DETAILS;
                } else if (photoUploadType.equalsIgnoreCase("rc_book_permit")) {
                    picturePath = Pref.getValue(context, "pref_rc_permit", "");
                    imageName = "taxiPermit";
                    apiURL = UserFunctions.UPLOAD_RC_BOOK_PERMIT;
                }
                photoUploadCode(requestCode, data);

                if (photoUploadType.equalsIgnoreCase("insurance_photo")) {
                    picturePath = Pref.getValue(context, "pref_taxi_insurance", "");
                    imageName = "photoInsurance";
                    apiURL = UserFunctions.UPLOAD_TAXI_INSURANCE_DETAILS;
                }


            }
        }
    }


    /**
     * Keeps at most one field-held ProgressDialog: any previous one is dismissed before a new one
     * is created and shown, and touching outside won't close it. Failures, such as a window that
     * no longer exists, are logged and ignored.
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
            progressDialog.setCanceledOnTouchOutside(false);
            if (!progressDialog.isShowing()) {
                progressDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Hides the toolbar and the form container and greys the background behind an error screen;
     * showObject reverses this with a white background.
     */
    public void hideObject() {
        mToolbar.setVisibility(LinearLayout.GONE);
        mLayoutEnrollMain.setBackgroundColor(Color.parseColor("#F0F0F0"));
        mEnrollDcoMain.setVisibility(LinearLayout.GONE);

    }

    public void showObject() {
        mToolbar.setVisibility(LinearLayout.VISIBLE);
        mLayoutEnrollMain.setBackgroundColor(Color.parseColor("#FFFFFF"));
        mEnrollDcoMain.setVisibility(LinearLayout.VISIBLE);
    }

    /**
     * Dismisses the field-held dialog if there is one, but keeps the reference, so the next
     * showProgress dismisses it again before creating a new one.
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
     * Logs through Utils under this activity's tag.
     */
    private void showErrorLog(String error) {
        Utils.showErrorLog(tag, error);
    }

    // API for save  DCO Enrollment details
    public void callNewDCOEnrollmentAPI() {
        // First submission step: sends the form's cab details along with the mobile number from
        // prefs. Status 1 stores the returned driver id and the registration parts in prefs, marks
        // documents Pending and login_type 1, then starts callUploadRCBookDetailsAPI. Status 11
        // logs the user out, 10 and 20 open an info popup, and any other status toasts the server
        // message. A parse error or network failure replaces the form with an error screen that
        // can retry.
        showProgress();
        // name is re-read and trimmed here, so the value sent and saved as driver_name has no
        // surrounding spaces. The series and chassis values come from the last Continue tap.
        name = mEdtName.getText().toString().trim();
        mobileNumber = Pref.getValue(this, "user_mobile_no", "");
        Calendar c = Calendar.getInstance();
        @SuppressLint("SimpleDateFormat") DateFormat DateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        DateFormat.format(c.getTime());
        mUserFunctions.newDCOEnrollment(name, mobileNumber, cityId, String.valueOf(manufacturerId), String.valueOf(modelId), series1, series2, series3, series4, strCarFuelType, strCarFuelTypId,
                chassisNo, new AsyncHttpResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, byte[] response) {
                        DateFormat.format(c.getTime());

                        try {
                            String result = new String(response);
                            showErrorLog("newDCOEnrollment response =" + result);
                            JSONObject jsonObject = new JSONObject(result);
                            int responseStatus = jsonObject.optInt("status");
                            if (responseStatus == 1) {
                                // The later upload steps read driver_id from prefs, so the id must
                                // be stored here before they run.
                                String strDriverId = jsonObject.optString(Const.DRIVER_ID);
                                Pref.setValue(EnrollCabActivity.this, "driver_id", strDriverId);
                                Pref.setValue(EnrollCabActivity.this, Const.PREF_DOC_STATUS, "Pending");
                                Pref.setValue(EnrollCabActivity.this, "login_type", 1);
                                Pref.setValue(EnrollCabActivity.this, "driver_name", name);
                                Pref.setValue(EnrollCabActivity.this, "s1", series1);
                                Pref.setValue(EnrollCabActivity.this, "s2", series2);
                                Pref.setValue(EnrollCabActivity.this, "s3", series3);
                                Pref.setValue(EnrollCabActivity.this, "s4", series4);
                                Pref.setValue(EnrollCabActivity.this, "car_type", modelName);
                                loginType = Pref.getValue(EnrollCabActivity.this, "login_type", 0);
                                hideProgress();
                                callUploadRCBookDetailsAPI(series1, series2, series3, series4, manufacturerName, manufacturerId, modelName, modelId, strCarFuelType, strCarFuelTypId, cabYear, strCarOwnerRcName, rcBookExpiryDt, chassisNo);

                            } else if (responseStatus == 11) {
                                hideProgress();
                                String message = jsonObject.optString("message");
                                userLogoutDeleted(message);
                            } else if (responseStatus == 10) {
                                hideProgress();
                                String message = jsonObject.optString("message");
                                // With 10 the popup hides its chat button; with 20 it shows it.
                                showInfoPopup(message, responseStatus);

                            } else if (responseStatus == 20) {
                                hideProgress();
                                String message = jsonObject.optString("message");
                                showInfoPopup(message, responseStatus);
                            } else {
                                hideProgress();
                                Utils.showToast(EnrollCabActivity.this, jsonObject.optString("message"));
                            }
                        } catch (Exception e) {
                            hideProgress();
                            hideObject();
                            mScroViewMain.setVisibility(View.GONE);
                            Utils.showErrorScreen(EnrollCabActivity.this, "Something went wrong, try again", new Utils.TryAgainCallBack() {
                                @Override
                                public void onTryAgain() {
                                    if (mConnectionDetcor.isConnectingToInternet()) {
                                        mErrorLayout.setVisibility(View.GONE);
                                        mEnrollDcoMain.setVisibility(View.VISIBLE);
                                        callNewDCOEnrollmentAPI();
                                        showObject();
                                        mErrorLayout.setVisibility(View.GONE);
                                    }
                                }
                            });

                        }
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, byte[] errorResponse, Throwable e) {
                        DateFormat.format(c.getTime());
                        hideObject();
                        hideProgress();
                        mScroViewMain.setVisibility(View.GONE);
                        Utils.showErrorScreen(EnrollCabActivity.this, "Something went wrong, try again", new Utils.TryAgainCallBack() {
                            @Override
                            public void onTryAgain() {
                                if (mConnectionDetcor.isConnectingToInternet()) {
                                    showObject();
                                    mErrorLayout.setVisibility(View.GONE);
                                    mScroViewMain.setVisibility(View.VISIBLE);
                                    callNewDCOEnrollmentAPI();
                                    mErrorLayout.setVisibility(View.GONE);
                                }
                            }
                        });
                    }
                });
    }

    /*Save Car Details */
    private void callUploadRCBookDetailsAPI(final String registrationNumberFirst, final String registrationNumberSecond,
                                            final String registrationNumberThird, final String registrationNumberForth,
                                            final String strCarManufacturer, final int manufacturerId, final String strCarModel, final int modelId,
                                            final String strCarFuelType, final int strCarFuelTypId, final String strCarYear,
                                            final String strCarOwnerRcName, final String strRcExpiryDt, final String strChassisNo) {
        // Second step: sends fuel, year, owner, expiry, chassis and registration date, plus the
        // front and back photo paths and names, for the stored driver_id. The registration number,
        // manufacturer and model parameters aren't part of this request; they are carried along so
        // every retry passes the same arguments back. On status 1 the permit upload follows, with
        // picturePath set to rcBookPermit.
        showProgress();
        // Parses the field's "dd MMM, yyyy" text, written by onDateSet, on every call (a retry
        // included), and sends it as "yyyy-MM-dd", so "05 Mar, 2020" becomes "2020-03-05". Both
        // sides use the device's default locale, so month names match. If parsing fails, for
        // example on an empty field, the field text is sent unchanged.
        SimpleDateFormat inputFormat = new SimpleDateFormat("dd MMM, yyyy");
        try {
            Date date = inputFormat.parse(rc_book_Registration_date_edt.getText().toString());
            SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd");
            strRegDate = outputFormat.format(date);
        } catch (Exception e) {
            strRegDate = rc_book_Registration_date_edt.getText().toString();
            e.printStackTrace();
        }
        // Defaults to "0" here, whereas the photo upload step defaults to an empty string.
        String driverId = Pref.getValue(context, "driver_id", "0");

        mUserFunctions.uploadRCBookDetails(driverId, strCarFuelType, strCarFuelTypId, strCarYear, strCarOwnerRcName, strRcExpiryDt, strChassisNo, strRegDate, rcBookFront, imageName_front,
                rcBookBack, imageName_back, new AsyncHttpResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, byte[] response) {
                        hideProgress();
                        String result = new String(response);
                        showErrorLog("uploadRCBookDetails Response=" + result);
                        try {
                            JSONObject jObject = new JSONObject(result);
                            int responseStatus = jObject.optInt("status");
                            if (responseStatus == 1) {
                                // The Utils progress dialog covers the permit upload, whose
                                // callbacks hide it.
                                Utils.showProgressDialog(context, R.string.please_wait, false, false);
                                // callDriverProfilePhotosUploadAPI uploads whatever picturePath
                                // holds, so it must point at the permit file before the call.
                                picturePath = rcBookPermit;
                                callDriverProfilePhotosUploadAPI(imageName_permit, UserFunctions.UPLOAD_RC_BOOK_PERMIT);
                            } else {
                                // For a status other than 1, the error screen shows the server's
                                // own message, and retry resends identical arguments when online.
                                Utils.showErrorScreen(EnrollCabActivity.this, jObject.optString("message"), new Utils.TryAgainCallBack() {
                                    @Override
                                    public void onTryAgain() {
                                        if (mConnectionDetector.isConnectingToInternet()) {
                                            callUploadRCBookDetailsAPI(registrationNumberFirst, registrationNumberSecond,
                                                    registrationNumberThird, registrationNumberForth,
                                                    strCarManufacturer, manufacturerId, strCarModel, modelId,
                                                    strCarFuelType, strCarFuelTypId, strCarYear,
                                                    strCarOwnerRcName, strRcExpiryDt, strChassisNo);
                                        }
                                    }
                                });

                            }
                        } catch (JSONException e) {
                            hideProgress();
                            e.printStackTrace();
                            Utils.showErrorScreen(EnrollCabActivity.this, "Something went wrong, try again", new Utils.TryAgainCallBack() {
                                @Override
                                public void onTryAgain() {
                                    if (mConnectionDetector.isConnectingToInternet()) {
                                        callUploadRCBookDetailsAPI(registrationNumberFirst, registrationNumberSecond,
                                                registrationNumberThird, registrationNumberForth,
                                                strCarManufacturer, manufacturerId, strCarModel, modelId,
                                                strCarFuelType, strCarFuelTypId, strCarYear,
                                                strCarOwnerRcName, strRcExpiryDt, strChassisNo);
                                    }
                                }
                            });
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, byte[] errorResponse, Throwable e) {
                        hideProgress();
                        Utils.showErrorScreen(EnrollCabActivity.this, "Something went wrong, try again", new Utils.TryAgainCallBack() {
                            @Override
                            public void onTryAgain() {
                                if (mConnectionDetector.isConnectingToInternet()) {
                                    callUploadRCBookDetailsAPI(registrationNumberFirst, registrationNumberSecond,
                                            registrationNumberThird, registrationNumberForth,
                                            strCarManufacturer, manufacturerId, strCarModel, modelId,
                                            strCarFuelType, strCarFuelTypId, strCarYear,
                                            strCarOwnerRcName, strRcExpiryDt, strChassisNo);
                                }
                            }
                        });
                    }
                });
    }

    /*Show SoftKey*/
    public void showSoftKeyboard(View view) {
        // Focus is requested first because the input method opens only for the focused view.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        view.requestFocus();
        imm.showSoftInput(view, 0);
    }


    /*User Logout if user delete account */
    public void userLogoutDeleted(String message) {
        // Called for status 11 from the enrollment response. All prefs are wiped except gcmToken,
        // which is read first and written back, and SignInActivity starts in a fresh task.
        Utils.showToast(this, message);
        String prevToken = Pref.getValue(this, "gcmToken", "");
        Pref.deleteAll(getApplicationContext());
        Pref.setValue(this, "gcmToken", prevToken);
        Intent intent = new Intent(getApplicationContext(),
                SignInActivity.class);
        // NEW_TASK together with CLEAR_TASK drops every activity in the task, so Back from sign-in
        // leaves the app.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /*For time Zone*/
    @Override
    public void onResume() {
        // Checks the clock setup on every resume. The default zone's raw offset is formatted as
        // GMT±H:MM, and unless the result equals GMT+5:30 with automatic time on, showAlertDialog
        // runs. For an offset of 19,800,000 ms, hours is 5 and minutes is 330 - 300 = 30, giving
        // GMT+5:30. Daylight saving plays no part, because only the raw offset is used.
        super.onResume();
        TimeZone tzobj = TimeZone.getDefault();
        long hours = TimeUnit.MILLISECONDS.toHours(tzobj.getRawOffset());
        // For a negative offset such as -12,600,000 ms, hours truncates to -3 and minutes is -210
        // + 180 = -30, which abs turns into 30. The sign then comes from hours alone, giving
        // GMT-3:30.
        long min = TimeUnit.MILLISECONDS.toMinutes(tzobj.getRawOffset()) - TimeUnit.HOURS.toMinutes(hours);
        min = Math.abs(min);
        String result = "";
        // A zero offset takes the else branch and gives GMT0:00. The trailing %s adds a space that
        // trim removes, so the equality check sees no padding.
        if (hours > 0) {
            result = String.format("GMT+%d:%02d %s", hours, min, "");
        } else {
            result = String.format("GMT%d:%02d %s", hours, min, "");
        }
        result = result.trim();
        showErrorLog("TIMEZONE" + result);
        try {
            // If the AUTO_TIME setting is missing, SettingNotFoundException is thrown and caught,
            // and no dialog appears.
            if (result.equals("GMT+5:30") && Settings.Global.getInt(getContentResolver(), Settings.Global.AUTO_TIME) == 1) {
            } else {
                showAlertDialog();
            }
        } catch (NullPointerException npe) {
            npe.printStackTrace();
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Overrides the base activity's method. It replaces any dialog in alertDialog with a time
     * warning that touching outside won't close. Dismissing it by any means, OK included, calls
     * timeZoneLogoutDeleted. The old dialog's dismiss listener is cleared first, so closing it
     * doesn't log out a second time. Exceptions are swallowed without logging.
     */
    @Override
    public void showAlertDialog() {
        try {
            if (alertDialog != null) {
                alertDialog.setOnDismissListener(null);
                alertDialog.dismiss();
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle);
            // Setting Dialog Title
            builder.setTitle("Incorrect System Time");
            // The OK button has no handler of its own; the logout comes from the dismiss listener
            // set below.
            builder.setMessage("Set TimeZone = India & Time = Automatic");
            // Setting OK Button
            builder.setPositiveButton(R.string.ok, null);
            alertDialog = builder.create();
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    timeZoneLogoutDeleted();
                }
            });
            alertDialog.show();
        } catch (Exception e) {
        }
    }

    @Override
    public void timeZoneLogoutDeleted() {
        // Signs the user out after the time warning. The buzzer flags are written false, then all
        // prefs are wiped except gcmToken, user_login is set false, and SignInActivity opens in a
        // fresh task.
        Pref.setValue(this, "RIDE_BUZZER_ON", false);
        Pref.setValue(this, "SHARING_RIDE_BUZZER_ON", false);
        String prevToken = Pref.getValue(this, "gcmToken", "");
        Pref.deleteAll(this);
        Pref.setValue(this, "gcmToken", prevToken);


        Pref.setValue(this, "user_login", false);
        Intent intent = new Intent(this, SignInActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /*Show Alert*/

    private void showInfoPopup(String message, int responseCode) {

        // Shows the server message in a custom popup, stored in alertDialog. Code 10 hides the
        // chat button, 20 shows it, and other codes keep the layout's default. OK only dismisses
        // the popup; chat dismisses it and opens the support chat. The listeners are attached
        // after show, which works because clicks can only arrive later on the main thread.
        try {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
            LayoutInflater inflater = LayoutInflater.from(this);
            View view = inflater.inflate(R.layout.custom_popup_layout, null);
            FontUtils.setCustomFont(view, getAssets());
            dialogBuilder.setView(view);
            TextView message_cus = view.findViewById(R.id.custom_layout_info_message);
            message_cus.setText(message);

            Button btn_ok = view.findViewById(R.id.dialog_btn_ok);
            Button btn_chat = view.findViewById(R.id.dialog_btn_chat);
            alertDialog = dialogBuilder.create();
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.show();
            if (responseCode == 10) {
                btn_chat.setVisibility(View.GONE);
            } else if (responseCode == 20) {
                btn_chat.setVisibility(View.VISIBLE);
            }

            btn_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    alertDialog.dismiss();
                }
            });
            btn_chat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    alertDialog.dismiss();
                    Utils.openChatActivity(EnrollCabActivity.this);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    // Date picker
    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // Stores the pick with a 1-based month, so picker month index 2 is stored as 3. It then
        // builds a year-month-day string without zero padding and reformats it as dd MMM, yyyy in
        // the default locale. callUploadRCBookDetailsAPI parses that text back, so the two
        // patterns must stay in step.
        this.mSelectedDateYear = year;
        this.mSelectedDateMonth = (monthOfYear + 1);
        this.mSelectedDateDay = dayOfMonth;
        SimpleDateFormat sdf = new SimpleDateFormat("dd MMM, yyyy", Locale.getDefault());
        strFormattedDate = sdf.format(Utils.formatSelectedDate(mSelectedDateYear + "-" + mSelectedDateMonth + "-" + mSelectedDateDay));

        // Only the registration date field uses the picker, through Flag 7; any other value
        // formats the date but writes nothing.
        if (Flag == 7) {
            rc_book_Registration_date_edt.setText(strFormattedDate);
        }

    }


    /**
     * Turns a camera or gallery return into a local file and starts compression. A gallery pick is
     * resolved to a path, decoded into a bitmap and rewritten to a temp JPEG by fileFromBitmap
     * before compression. A camera return is already at picturePath. Offline, the progress dialog
     * closes and the toolbar is hidden, and nothing is compressed or recorded.
     */
    public void photoUploadCode(int requestCode, Intent data) {
        // This is called when return from Camera or from SELECT_IMAGE
        if (requestCode == SELECT_IMAGE) {
            showErrorLog("SELECT_IMAGE" + data.getData().getPathSegments());
            selectedImageUri = data.getData();
            if (null == data) {
                return;
            }
            // getPath_ may return a cached copy of the file. The path goes into picturePath and
            // fileUploadPath, but the bytes that get compressed come from the bitmap decoded
            // below.
            file = new File(getPath_(this, selectedImageUri));
            picturePath = fileUploadPath = file.getPath();
            showErrorLog("picturePath==>" + picturePath);
            Bitmap myBitmap = BitmapFactory.decodeFile(picturePath);

            // ImageDecoder exists from API 28; older versions use
            // MediaStore.Images.Media.getBitmap. A decode failure drops the pick with a toast.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
                try {
                    ImageDecoder.Source source = ImageDecoder.createSource(getApplicationContext().getContentResolver(), selectedImageUri);
                    my_bitmap = ImageDecoder.decodeBitmap(source);

                } catch (IOException e) {
                    e.printStackTrace();
                    Utils.hideProgressDialog();
                    Utils.showToast(context, "File Not found try again.");
                    return;
                }
            } else {
                try {
                    my_bitmap = MediaStore.Images.Media.getBitmap(getApplicationContext().getContentResolver(), selectedImageUri);
                } catch (IOException e) {
                    Utils.hideProgressDialog();
                    Utils.showToast(context, "File Not found try again.");
                    return;
                }
            }
            // Writing and compression run off the main thread; fileFromBitmap hands over to
            // ImageCompression when it finishes.
            new fileFromBitmap(my_bitmap, getApplicationContext()).execute();

        } else {
            showErrorLog("picturePath==>" + picturePath);
            Bitmap myBitmap = BitmapFactory.decodeFile(picturePath);
            file = new File(picturePath);
            // If the camera return's file is missing, for example because the capture wrote
            // nothing, only a toast is shown.
            if (file.exists()) {
                if (mConnectionDetector.isConnectingToInternet()) {
                    try {
                        ImageCompression imageCompression = new ImageCompression();
                        imageCompression.execute(file.getAbsolutePath());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Utils.hideProgressDialog();
                    mToolbar.setVisibility(View.GONE);
                    Utils.hideProgressDialog();
                }
            } else
                Utils.showToast(context, "File Not found try again.");

        }
    }

    /**
     * Compresses the image at the given path on a background thread via CommonUtils.compressImage.
     * Back on the main thread, it files the result path under the document named by
     * photoUploadType, copies the current imageName, and shows a preview. Nothing is uploaded
     * here: front and back go up with the RC details call, and the permit goes up after it.
     */
    public class ImageCompression extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... strings) {
            // An empty argument list or a null path returns null without compressing.
            if (strings.length == 0 || strings[0] == null)
                return null;
            return CommonUtils.compressImage(strings[0]);
        }

        /**
         * onPostExecute already runs on the main thread. The front and back previews are posted to
         * run on a later pass and are skipped if the activity is finishing or destroyed; the
         * permit preview loads directly.
         */
        protected void onPostExecute(String imagePath) {
            filename = new File(imagePath).getAbsoluteFile().getAbsolutePath();
            Utils.hideProgressDialog();
            if (photoUploadType.equalsIgnoreCase("rc_book_front")) {
                rcBookFront = filename;
                imageName_front = imageName;
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (!isFinishing() && !isDestroyed()) {
                        Glide.with(context).load(rcBookFront).apply(bitmapTransform(new RoundedCorners(16))).into(RCFrontCamera);
                    }
                });
            } else if (photoUploadType.equalsIgnoreCase("rc_book_back")) {
                rcBookBack = filename;
                imageName_back = imageName;
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (!isFinishing() && !isDestroyed()) {
                        Glide.with(context).load(rcBookBack).apply(bitmapTransform(new RoundedCorners(16))).into(RCBackCamera);
                    }
                });

            } else if (photoUploadType.equalsIgnoreCase("rc_book_permit")) {
                rcBookPermit = filename;
                imageName_permit = imageName;
                Glide.with(context).load(rcBookPermit).apply(bitmapTransform(new RoundedCorners(16))).into(RCPermitCamera);
            }
        }
    }


    /**
     * The picked image's file path, or a cached copy of it when the provider has no DATA column;
     * "Not found" only when it can't be read (see AadharCardMergeActivity.getPath_).
     */
    public static String getPath_(Context context, Uri uri) {
        return AadharCardMergeActivity.getPath_(context, uri);
    }

    /**
     * Writes a decoded gallery bitmap to a new temp JPEG, stores that file in the static file
     * field, then releases the bitmap and passes the file to ImageCompression when online. The
     * whole encoded image is held in memory before it is written.
     */
    public class fileFromBitmap extends AsyncTask<Void, Integer, String> {

        Bitmap bitmap;
        Context context;
        String path_external = Environment.getExternalStorageDirectory() + File.separator + "temporary_file.jpg";

        public fileFromBitmap(Bitmap bitmap, Context context) {
            super();
            this.bitmap = bitmap;
            this.context = context;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected String doInBackground(Void... values) {


            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            // Quality 100 keeps full detail here; size reduction is left to ImageCompression.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);

            // Replaces the static file, so the gallery path recorded earlier in photoUploadCode no
            // longer names the file that gets compressed.
            file = createTempImageFile();

            try {
                //write the bytes in file
                FileOutputStream fos = new FileOutputStream(file);
                fos.write(bytes.toByteArray());
                fos.flush();
                fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }


            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            try {
                // The bitmaps are released before compression starts; from here on the image
                // exists only in the written file.
                bitmap.recycle();
                my_bitmap.recycle();
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Offline, the written file stays on disk, but nothing is compressed or recorded for
            // the document.
            if (file.exists()) {
                if (mConnectionDetector.isConnectingToInternet()) {
                    try {
                        ImageCompression imageCompression = new ImageCompression();
                        imageCompression.execute(file.getAbsolutePath());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Utils.hideProgressDialog();
                    mToolbar.setVisibility(View.GONE);
                    Utils.hideProgressDialog();
                }
            } else
                Utils.showToast(context, "File Not found try again.");
        }
    }


}
