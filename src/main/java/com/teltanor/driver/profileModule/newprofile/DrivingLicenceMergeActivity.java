/*
 * Collects a driver's licence number, expiry date, birth date and front and back licence photos,
 * and submits them to the server through UserFunctions. onCreate reads a section status from the
 * launching intent; that status decides whether the form is editable and whether saved details are
 * fetched to fill it in. Tapping a photo area starts the camera, which writes into a temporary
 * file whose path is kept in preferences. onActivityResult, photoUploadCode and the two AsyncTask
 * classes then compress that image and keep its local path in the front or back slot. Submit
 * checks the form, converts the dates, posts everything, then marks the section complete and
 * finishes with RESULT_OK.
 */
package com.teltanor.driver.profileModule.newprofile;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.teltanor.driver.R;
import com.teltanor.driver.base.BaseActivity;
import com.teltanor.driver.profileModule.model.AadharModel;
import com.teltanor.driver.profileModule.model.DriverModel;
import com.teltanor.driver.profileModule.utils.CommonUtils;
import com.teltanor.driver.utils.ConnectionDetector;
import com.teltanor.driver.utils.Const;
import com.teltanor.driver.utils.Pref;
import com.teltanor.driver.utils.UserFunctions;
import com.teltanor.driver.utils.Utils;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

public class DrivingLicenceMergeActivity extends BaseActivity implements DatePickerDialog.OnDateSetListener{

    /**
     * Request code for a gallery pick. photoUploadCode treats a result with this code as a gallery
     * image whose URI is in the intent. It treats any other code, such as the 1122 that
     * startCamera uses, as a camera capture whose file path is already in picturePath.
     */
    public static int SELECT_IMAGE = 2;
    private Toolbar mToolbar;
    private TextView mTitle;
    private ImageView mImgSample;
    /**
     * Request code passed to requestPermissions. onRequestPermissionsResult compares the incoming
     * code against it before deciding whether to close the screen.
     */
    private final int REQUEST_CODE_ASK_STORAGE_PERMISSIONS = 200;
    private DatePickerDialog dpd;
    /**
     * The last date picked, held as year, 1-based month and day. A value of 0 means nothing has
     * been picked, so the pickers open on today. Both pickers share these fields, so after an
     * expiry date is chosen, the birth-date picker opens on that expiry date, and the other way
     * round.
     */
    private int mSelectedDateMonth = 0, mSelectedDateYear = 0, mSelectedDateDay = 0;
    /**
     * Path of the most recent temporary camera file. The same path is also written to a preference
     * chosen by photoUploadType, which is where onActivityResult reads it back.
     */
    private String mCamFilePath = "";
    /**
     * Key of the photo slot being captured. A click listener sets it before startCamera.
     * onActivityResult, ImageCompression and the upload callback read it again to route the result
     * to the right preference, field name and preview.
     */
    String photoUploadType = "";
    String selectedPath,fileUploadPath;
    ImageView DLFrontCamera, DLBackCamera;
    LinearLayout llDLFront, llDLBack;
    private String photoUrl = "";
    private Context context;
    /**
     * selectedImageUri and my_bitmap hold the gallery image while photoUploadCode decodes it.
     * fileFromBitmap later recycles my_bitmap.
     */
    Uri selectedImageUri = null;
    Bitmap my_bitmap =null;
    private String strFormattedDate;
    String uploadSelection;
    /**
     * Static handle on the image file being processed. photoUploadCode sets it to the camera file
     * or to the gallery path, and fileFromBitmap replaces it with the JPEG it writes.
     */
    public static File file;

    DriverModel driverModel;
    private UserFunctions mUserFunction;
    String driverId;
    private TextView txtAadharName;
    private String carOwnerName;
    private String drivingLicenseNumber;
    private String drivingExpiryDt;
    private String taxiBadgeNo;
    /**
     * Set to the temporary file only when a camera app is actually launched.
     */
    private File tempProfileImageFile;
    private ConnectionDetector mConnectionDetector;
    private ProgressDialog progressDialog;
    /**
     * Either a server URL, from the initial fetch or a photo upload, or the local path of a
     * compressed capture. Submit requires both this field and drivingLicenseBack to be non-empty,
     * so details fetched from the server pass the check without a new photo.
     */
    private String drivingLicenseFront;
    private String drivingLicenseBack;

    private AppCompatEditText driving_license_number_edt, driving_license_expiry_date_edt, driving_Birth_date_edt;
    private Button btn_submit_DL_details;
    private String strDrivingLicenseNo;
    private String strDrivingLicenseExpiryDt;
    private String strLicenceBirthDate;
    private String strCarOwnerName;
    private String strTaxiBadgeNo;
    /**
     * Taken from the "driverDetailSectionStatus" intent extra, defaulting to 0. Statuses 1 and 3
     * make the form read-only. Status 2 skips the initial fetch and, after a successful save,
     * caches the submitted values in preferences and in driverModel.
     */
    private int drivingSectionStatus;

    /**
     * Path of the image to upload. onActivityResult sets it from the slot's preference, and the
     * gallery branch of photoUploadCode overwrites it.
     */
    public static String picturePath = "";
    /**
     * Upload endpoint chosen in onActivityResult for the current photo slot. It is passed on to
     * callDriverProfilePhotosUploadAPI when an upload is retried.
     */
    private String apiURL;
    /**
     * Path of the compressed image. photoUploadCode sets it to null before compressing;
     * ImageCompression then fills it in.
     */
    private static String filename = "";
    private static String imageName = "";
    /**
     * Upload field names recorded for each side when its compressed image arrives. Submit sends
     * them alongside the front and back paths.
     */
    private static String imageName_front = "";
    private static String imageName_back = "";
    String fileType;
    /**
     * Tells onDateSet which field receives the picked date: 3 is the expiry field and 6 is the
     * birth-date field. Each field's click listener sets it just before opening its picker.
     */
    int Flag;
    TextView txtDLBack,txtDLFront;

    /**
     * All log lines from this screen go out under one fixed tag through Utils.showErrorLog.
     */
    private void showErrorLog(String msg) {
        Utils.showErrorLog("ProfileCategory3Activity", msg);
    }

    /**
     * The order of the steps matters. context must be set before init, because init reads
     * preferences with it. init must run before visibleViewStatusVise, because that method uses
     * the views init finds. Saved details are fetched only when online and the status is not 2.
     * Offline, an error screen is shown whose retry fetches again once connected, without checking
     * the status. The permission check runs last.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.driving_licence_merge_activity);
        context = DrivingLicenceMergeActivity.this;
        drivingLicenseBack = "";
        drivingLicenseFront = "";
        mUserFunction = new UserFunctions(DrivingLicenceMergeActivity.this);
        mConnectionDetector = new ConnectionDetector(DrivingLicenceMergeActivity.this);
        // Defaults to "0" when no driver id is stored. callDrivingLicenseDetailsAPI without
        // arguments sends this value.
        driverId = Pref.getValue(context, "driver_id", "0");

        drivingSectionStatus = getIntent().getIntExtra("driverDetailSectionStatus", 0);
        setUpToolBar();

        init();
        visibleViewStatusVise();

        if (mConnectionDetector.isConnectingToInternet()) {

            if(drivingSectionStatus != 2) {
                callDrivingLicenseDetailsAPI();
            }
        } else {
            Utils.showErrorScreen(DrivingLicenceMergeActivity.this, "Internet connection problem, try again", new Utils.TryAgainCallBack() {
                @Override
                public void onTryAgain() {
                    if (mConnectionDetector.isConnectingToInternet()) {
                        callDrivingLicenseDetailsAPI();
                    }
                }
            });
        }

        // The boolean result is not used here; the screen only reacts later, in
        // onRequestPermissionsResult.
        checkForStoragePermission();
    }

    /**
     * Returns true only when both the media-read permission and the camera permission are granted.
     * On API 33 and above, media read means READ_MEDIA_IMAGES; below that it means
     * READ_EXTERNAL_STORAGE. Both refusal branches request the same two permissions and return
     * false. The first branch also sets the "first_storage" preference to false, so that branch
     * runs at most once per install.
     */
    public boolean checkForStoragePermission() {
        boolean isFirstTime = Pref.getValue(getApplicationContext(), "first_storage", true);
        int storagePermissionResult;
        String[] storagePermission;
        int cameraPermissionResult;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            storagePermission = new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.CAMERA"};
            storagePermissionResult = ContextCompat.checkSelfPermission(this, "android.permission.READ_MEDIA_IMAGES");
        } else {
            storagePermission = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA"};
            storagePermissionResult = ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE");
        }

        cameraPermissionResult = ContextCompat.checkSelfPermission(this, "android.permission.CAMERA");
        if (storagePermissionResult == PackageManager.PERMISSION_GRANTED && cameraPermissionResult == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else if (!ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.READ_EXTERNAL_STORAGE") && isFirstTime) {
            Pref.setValue(getApplicationContext(), "first_storage", false);
            ActivityCompat.requestPermissions(this, storagePermission, REQUEST_CODE_ASK_STORAGE_PERMISSIONS);
            return false;
        } else {
            ActivityCompat.requestPermissions(this, storagePermission, REQUEST_CODE_ASK_STORAGE_PERMISSIONS);
            return false;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Closes the screen with a toast when results arrive for another request code, or when the
        // first permission is denied. grantResults[0] is the media-read permission because it
        // comes first in the requested array, so a camera denial alone does not close the screen.
        // An empty grantResults array, as when the request is interrupted, does nothing.
        if (grantResults.length > 0 && (requestCode != REQUEST_CODE_ASK_STORAGE_PERMISSIONS || grantResults[0] != PackageManager.PERMISSION_GRANTED)) {
            Utils.showToast(this, getResources().getString(R.string.storage_required_msg));
            finish();
        }
    }

    /**
     * Opens the expiry-date picker. The dpd null check stops a second dialog from stacking on an
     * open one. The picker opens on the last picked date, or on today if none.
     */
    private void displayPickUpDatePicker(String title) {
        if (dpd == null) {

            Calendar now = Calendar.getInstance();

            int year = (mSelectedDateYear == 0) ? now.get(Calendar.YEAR) : mSelectedDateYear;
            // Stored months are 1-based and the picker takes 0-based months, so 1 is subtracted.
            // For example, a stored 3 becomes 2. A stored 0 means nothing has been picked, so the
            // current month is used as it is.
            int monthOfYear = (mSelectedDateMonth == 0) ? now.get(Calendar.MONTH) : mSelectedDateMonth - 1;
            int dayOfMonth = (mSelectedDateDay == 0) ? now.get(Calendar.DAY_OF_MONTH) : mSelectedDateDay;

            dpd = DatePickerDialog.newInstance(this, year, monthOfYear, dayOfMonth);
            // The minimum date is today, so an expiry date in the past cannot be chosen.
            dpd.setMinDate(now);

            dpd.setAccentColor(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimaryDark));
            dpd.setThemeDark(true);
            dpd.setTitle(title);
            dpd.autoDismiss(false);
            dpd.dismissOnPause(true);
            dpd.vibrate(false);

            dpd.setOnDateSetListener(this);
            // Clearing dpd on dismiss lets the next tap open a picker again. Without it, the null
            // guard would block every later picker, including the birth-date one.
            dpd.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    dpd = null;
                }
            });
            dpd.show(getSupportFragmentManager(), "Datepickerdialog");
        }
    }
    /**
     * Fetches another document's details for the stored driver. On status 1 it parses them into a
     * local AadharModel. Every failure path, whether a non-1 status, bad JSON or a network
     * failure, shows an error screen whose retry calls this method again only when a connection is
     * present.
     */
    private void callAadharCardDetails() {

        showProgress();
        // Reloads the driver id, defaulting here to "", not the "0" that onCreate uses.
        driverId = Pref.getValue(context, "driver_id", "");
        mUserFunction.getAadharCardDetails(driverId, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                hideProgress();
                try {
                    String response = new String(responseBody);
                    showErrorLog("callAadharCardDetails Response=" + response);
                    JSONObject json = new JSONObject(response);

                    // optInt returns 0 when "status" is missing, so a reply without it counts as
                    // failure.
                    if (json.optInt("status") == 1) {
                        AadharModel aadharModel = new Gson().fromJson(json.toString(), AadharModel.class);

                    } else {
                        hideProgress();
                        Utils.showErrorScreen(context, "Something went wrong, try again", new Utils.TryAgainCallBack() {
                            @Override
                            public void onTryAgain() {
                                if (mConnectionDetector.isConnectingToInternet()) {
                                    callAadharCardDetails();
                                }
                            }
                        });
                    }

                } catch (JSONException e) {
                    hideProgress();
                    Utils.showErrorScreen(context, "Something went wrong, try again", new Utils.TryAgainCallBack() {
                        @Override
                        public void onTryAgain() {
                            if (mConnectionDetector.isConnectingToInternet()) {
                                callAadharCardDetails();
                            }
                        }
                    });
                }

            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                hideProgress();
                Utils.showErrorScreen(context, "Something went wrong, try again", new Utils.TryAgainCallBack() {
                    @Override
                    public void onTryAgain() {
                        if (mConnectionDetector.isConnectingToInternet()) {
                            callAadharCardDetails();
                        }
                    }
                });

            }
        });

    }
    /**
     * Binds the views and installs every click handler. The two photo handlers set photoUploadType
     * to the matching driving-licence slot before starting the camera. The date fields set Flag
     * before opening their pickers, and submit checks and sends the form.
     */
    public void init() {
        driving_license_number_edt = (AppCompatEditText) findViewById(R.id.driving_license_number_edt);
        driving_license_expiry_date_edt = (AppCompatEditText) findViewById(R.id.driving_license_expiry_date_edt);
        driving_Birth_date_edt = (AppCompatEditText) findViewById(R.id.driving_Birth_date_edt);
        btn_submit_DL_details = (Button) findViewById(R.id.btn_submit_DL_details);
        DLFrontCamera = (ImageView) findViewById(R.id.DLFrontCamera);
        DLBackCamera = (ImageView) findViewById(R.id.DLBackCamera);
        llDLFront = findViewById(R.id.llDLFront);
        llDLBack = findViewById(R.id.llDLBack);
        txtAadharName = findViewById(R.id.txtAadharName);
        txtDLFront = findViewById(R.id.txtDLFront);
        txtDLBack = findViewById(R.id.txtDLBack);
        String name = Pref.getValue(context, "driver_name", "");
        // The greeting uses the name stored under "driver_name". When that is missing, the text
        // ends with an empty name.
        txtAadharName.setText("Driving License Details for "+name);

        (findViewById(R.id.call_support_btn)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Const.FRESH_CHAT_CODE_FOR_DISPLAY_TAG=0;
                Utils.openChatActivity(context);

            }
        });

       llDLFront.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
               // Taps on the photo areas are ignored for statuses 1 and 3, matching the read-only
               // layout that visibleViewStatusVise applies.
               if (drivingSectionStatus != 3 && drivingSectionStatus != 1) {
                   photoUploadType = "driving_license_front";
                   startCamera();

               }
           }
       });

       llDLBack.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
               if(drivingSectionStatus != 3 && drivingSectionStatus != 1) {
                   photoUploadType = "driving_license_back";
                   startCamera();

               }
           }
       });

       driving_license_expiry_date_edt.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
               // Flag must be set before the picker opens, because onDateSet reads it when a date
               // is chosen, to decide which field to fill.
               Flag = 3;
               displayPickUpDatePicker("Select License Expiry Date");
           }
       });

       driving_Birth_date_edt.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
               // Flag 6 sends the picked date to the birth-date field. The birth-date picker,
               // unlike the expiry one, caps the date at today.
               Flag = 6;
               displayDateOfBirthPicker("Select Birth Date");
           }
       });

       btn_submit_DL_details.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {

               // The inputs are checked in a fixed order: number, expiry date, birth date, front
               // photo, then back photo. The first empty one shows a toast and stops the submit.
               // Whitespace-only text counts as empty.
               strDrivingLicenseNo = driving_license_number_edt.getText().toString();
               strDrivingLicenseExpiryDt = driving_license_expiry_date_edt.getText().toString();
               strLicenceBirthDate = driving_Birth_date_edt.getText().toString();

               if (strDrivingLicenseNo.trim().length() == 0) {
                     Utils.showToast(context, "Enter License Number");

               } else if (strDrivingLicenseExpiryDt.trim().length() == 0) {
                         Utils.showToast(context, "Enter Expiry Date");

                   }
               else if (strLicenceBirthDate.trim().length() == 0) {
                     Utils.showToast(context, "Enter Birth Date");

              } else if (drivingLicenseFront == null || drivingLicenseFront.trim().length() == 0) {
                       Utils.showToast(getApplicationContext(), "Please Upload Driving License Front");

                   } else if (drivingLicenseBack == null || drivingLicenseBack.trim().length() == 0) {
                         Utils.showToast(getApplicationContext(), "Please Upload Driving License Back");

                       }
               else {

                   // The fields show dates as "dd MMM, yyyy", and the server receives them as
                   // "yyyy-MM-dd". Both formats use the default locale, as does onDateSet, so a
                   // picked date parses back. If parsing fails, for example on a value loaded from
                   // the server in another format, the raw field text is sent instead.
                   SimpleDateFormat inputFormat = new SimpleDateFormat("dd MMM, yyyy");
                   try {
                       Date expiryToCallApi = inputFormat.parse(strDrivingLicenseExpiryDt);
                       inputFormat = new SimpleDateFormat("yyyy-MM-dd");
                       strDrivingLicenseExpiryDt = inputFormat.format(expiryToCallApi);

                   } catch (Exception e) {
                       e.printStackTrace();
                       strDrivingLicenseExpiryDt = driving_license_expiry_date_edt.getText().toString();
                   }

                   // The birth date gets the same conversion. The result stays in the
                   // strLicenceBirthDate field, which callDrivingLicenseDetailsAPI reads directly
                   // rather than taking it as a parameter.
                   inputFormat = new SimpleDateFormat("dd MMM, yyyy");
                   try {
                       Date birthDateToCallApi = inputFormat.parse(strLicenceBirthDate);
                       inputFormat = new SimpleDateFormat("yyyy-MM-dd");
                       strLicenceBirthDate = inputFormat.format(birthDateToCallApi);

                   } catch (Exception e) {
                       e.printStackTrace();
                       strLicenceBirthDate = driving_Birth_date_edt.getText().toString();
                   }

                   // The retry callback reads the same fields as this call. Because the dates were
                   // already converted, a retry sends identical values.
                   if (mConnectionDetector.isConnectingToInternet()) {

                       callDrivingLicenseDetailsAPI(strCarOwnerName, strDrivingLicenseNo, strDrivingLicenseExpiryDt, strTaxiBadgeNo);

                   } else {
                       Utils.showErrorScreen(context, "Internet connection problem, try again", new Utils.TryAgainCallBack() {
                           @Override
                           public void onTryAgain() {
                               if (mConnectionDetector.isConnectingToInternet()) {
                                   callDrivingLicenseDetailsAPI(strCarOwnerName, strDrivingLicenseNo, strDrivingLicenseExpiryDt, strTaxiBadgeNo);
                               }
                           }
                       });
                   }

               }
           }
       });
    }

    /**
     * Sets up the toolbar with a title only: the subtitle is hidden and the up arrow is tinted to
     * match the text.
     */
    private void setUpToolBar() {

        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        mTitle = (TextView) findViewById(R.id.toolbar_title);

        mTitle.setPadding(0,30,0,0);
        TextView toolbar_Sub_title = (TextView) findViewById(R.id.toolbar_sub_title);
        mTitle.setText("Driving License");
        toolbar_Sub_title.setVisibility(View.GONE);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // Setting RESULT_CANCELED before onBackPressed ensures the caller receives a cancel when
        // the user leaves through the toolbar arrow.
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                setResult(RESULT_CANCELED, intent);
                onBackPressed();
            }
        });

        // Loads the font from the app's assets. If the file were absent, createFromAsset would
        // throw and setup would stop here.
        Typeface titleTF = Typeface.createFromAsset(getAssets(), "fonts/Montserrat-Regular.otf");
        mTitle.setTypeface(titleTF);
        toolbar_Sub_title.setTypeface(titleTF);
        Drawable upArrow = ContextCompat.getDrawable(getApplicationContext(), R.drawable.back_icon);
        upArrow.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.text_dark_color), PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);

        mToolbar.setBackgroundColor(ContextCompat.getColor(getApplicationContext(),android.R.color.white));

    }
    /**
     * Posts the licence details together with the front and back image paths and their field
     * names. On status 1 it hands over to callUpdatePartnerSectionAPI, which finishes the screen.
     * Every retry reads the class fields instead of this method's parameters; these match only
     * because submit passes those same fields.
     */
    private void callDrivingLicenseDetailsAPI(String carOwnerName, String drivingLicenseNo, String drivingLicenseExpiryDtParam, String taxiBadgeNo) {

        showProgress();
        // A local driverId shadows the field and is reread from preferences with default "0". It
        // is also the id passed to the section update.
        String driverId = Pref.getValue(context, "driver_id", "0");
        mUserFunction.saveDrivingLicenseDetails(driverId, carOwnerName, drivingLicenseNo, drivingLicenseExpiryDtParam,taxiBadgeNo, strLicenceBirthDate,drivingLicenseFront, imageName_front,drivingLicenseBack, imageName_back, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                hideProgress();
                String response = new String(responseBody);
                showErrorLog("callDrivingLicenseDetailsAPI Response=" + response);
                try {
                    JSONObject json = new JSONObject(response);

                    if (json.optInt("status") == 1) {

                        // In status 2 the submitted values are cached in preferences and in the
                        // model. Every other status sets a plain RESULT_OK.
                        if (drivingSectionStatus == 2) {
                            Pref.setValue(context, "driverNameAsLicense", strCarOwnerName);
                            Pref.setValue(context, "drivingLicenseNumber", drivingLicenseNo);
                            Pref.setValue(context, "licenseExpiryDate", drivingLicenseExpiryDtParam);
                            Pref.setValue(context, "taxiBadgeNo", taxiBadgeNo);
                            Pref.setValue(context, "dob", strLicenceBirthDate);

                            // driverModel can still be null here, because status 2 skips the fetch
                            // in onCreate that would otherwise create it.
                            if(driverModel == null) {
                                driverModel = new DriverModel();
                            }

                            driverModel.setDriverName(strCarOwnerName);
                            driverModel.setDrivingLicenseExpiryDate(drivingLicenseExpiryDtParam);
                            driverModel.setDrivingLicenseNumber(drivingLicenseNo);
                            driverModel.setDrivingLicenseBirthDate(strLicenceBirthDate);
                            driverModel.setTaxiBadgeNumber(taxiBadgeNo);

                        } else {

                            Intent intent = new Intent();
                            setResult(RESULT_OK, intent);
                        }
                        // Runs for every status once the save succeeds. The section update shows
                        // its own progress dialog and sets the final result, replacing any result
                        // set just above.
                        callUpdatePartnerSectionAPI(driverId, "DrivingLicense");


                    }else {

                        Utils.showErrorScreen(context, "Something went wrong, try again", new Utils.TryAgainCallBack() {
                            @Override
                            public void onTryAgain() {
                                if (mConnectionDetector.isConnectingToInternet()) {
                                    callDrivingLicenseDetailsAPI(strCarOwnerName, strDrivingLicenseNo, strDrivingLicenseExpiryDt, strTaxiBadgeNo);
                                }

                            }
                        });
                    }

                }catch (JSONException e) {
                    hideProgress();
                    e.printStackTrace();
                    Utils.showErrorScreen(context, "Something went wrong, try again", new Utils.TryAgainCallBack() {
                        @Override
                        public void onTryAgain() {
                            if (mConnectionDetector.isConnectingToInternet()) {
                                callDrivingLicenseDetailsAPI(strCarOwnerName, strDrivingLicenseNo, strDrivingLicenseExpiryDt, strTaxiBadgeNo);
                            }
                        }
                    });
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers,byte[] responseBody, Throwable error) {
                hideProgress();
                Utils.showErrorScreen(context, "Something went wrong, try again", new Utils.TryAgainCallBack() {
                    @Override
                    public void onTryAgain() {
                        if (mConnectionDetector.isConnectingToInternet()) {
                            callDrivingLicenseDetailsAPI(strCarOwnerName, strDrivingLicenseNo, strDrivingLicenseExpiryDt, strTaxiBadgeNo);
                        }
                    }
                });
            }
        });
    }
    /**
     * Loads the saved licence details into driverModel through Gson, copies them into the fields
     * and views, and shows the stored front and back photos. Because it sets drivingLicenseFront
     * and drivingLicenseBack, a later submit passes the photo check without new captures.
     */
    private void callDrivingLicenseDetailsAPI() {

        showProgress();
        mUserFunction.getDrivingLicenseDetails(driverId, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                hideProgress();
                try {
                    String response = new String(responseBody);
                    showErrorLog("callAadharCardDetails Response=" + response);
                    JSONObject json = new JSONObject(response);

                    if (json.optInt("status") == 1) {
                        driverModel = new Gson().fromJson(json.toString(), DriverModel.class);
                        drivingLicenseFront = driverModel.getDrivingLicenseFront();

                        drivingLicenseBack = driverModel.getDrivingLicenseBack();
                        carOwnerName = driverModel.getDriverName();
                        drivingLicenseNumber = driverModel.getDrivingLicenseNumber();
                        drivingExpiryDt = driverModel.getDrivingLicenseExpiryDate();
                        taxiBadgeNo = driverModel.getTaxiBadgeNumber();

                        // The expiry date is shown exactly as the server returns it. If that is
                        // not in "dd MMM, yyyy", submit cannot parse it and sends the raw text.
                        strDrivingLicenseExpiryDt = driverModel.getDrivingLicenseExpiryDate();

                        driving_license_number_edt.setText(driverModel.getDrivingLicenseNumber());
                        driving_license_expiry_date_edt.setText(strDrivingLicenseExpiryDt);
                        driving_Birth_date_edt.setText(driverModel.getDrivingLicenseBirthDate());


                        // A photo is loaded only when its URL is non-empty. Glide draws it with
                        // 16-pixel rounded corners, the same style as the local previews.
                        if (!drivingLicenseFront.isEmpty()) {
                            Glide.with(context)
                                    .load(drivingLicenseFront)
                                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(16)))
                                    .into(DLFrontCamera);
                        }

                        if (!drivingLicenseBack.isEmpty()) {
                            Glide.with(context)
                                    .load(drivingLicenseBack)
                                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(16)))
                                    .into(DLBackCamera);
                        }
                    } else {
                        hideProgress();
                        Utils.showErrorScreen(context, "Something went wrong, try again", new Utils.TryAgainCallBack() {
                            @Override
                            public void onTryAgain() {
                                if (mConnectionDetector.isConnectingToInternet()) {
                                    callDrivingLicenseDetailsAPI();
                                }
                            }
                        });
                    }

                } catch (JSONException e) {
                    hideProgress();
                    Utils.showErrorScreen(context, "Something went wrong, try again", new Utils.TryAgainCallBack() {
                        @Override
                        public void onTryAgain() {
                            if (mConnectionDetector.isConnectingToInternet()) {
                                callDrivingLicenseDetailsAPI();
                            }
                        }
                    });
                }

            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                hideProgress();
                Utils.showErrorScreen(context, "Something went wrong, try again", new Utils.TryAgainCallBack() {
                    @Override
                    public void onTryAgain() {
                        if (mConnectionDetector.isConnectingToInternet()) {
                            callDrivingLicenseDetailsAPI();
                        }
                    }
                });
            }

        });
    }
    /**
     * Statuses 1 and 3 make the form read-only: the fields are disabled and the submit button and
     * photo labels are hidden. Every other status enables them. This must run after init, because
     * it uses the views init binds.
     */
    private void visibleViewStatusVise() {

        if (drivingSectionStatus == 3 || drivingSectionStatus == 1) {
            driving_license_number_edt.setEnabled(false);
            driving_license_expiry_date_edt.setEnabled(false);
            driving_Birth_date_edt.setEnabled(false);
            btn_submit_DL_details.setVisibility(View.GONE);

            txtDLFront.setVisibility(View.GONE);
            txtDLBack.setVisibility(View.GONE);


        } else {
            txtDLFront.setVisibility(View.VISIBLE);
            txtDLBack.setVisibility(View.VISIBLE);

            driving_license_number_edt.setEnabled(true);
            driving_license_expiry_date_edt.setEnabled(true);
            driving_Birth_date_edt.setEnabled(true);
            btn_submit_DL_details.setVisibility(View.VISIBLE);

        }
    }
    /**
     * Dismisses any earlier dialog before creating a new one, so that only one is referenced at a
     * time. A freshly built dialog is not yet showing, so the isShowing check does not return
     * early in practice. All errors are caught and only logged, so a dialog failure never stops
     * the network call that follows.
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
            }
        }

        try {
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage(context.getResources().getString(R.string.please_wait));
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
            if (progressDialog.isShowing()) {
                return;
            }
            progressDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Works like the expiry picker, but with a maximum date of today instead of a minimum, so a
     * birth date cannot be in the future. It shares dpd and the stored date with the expiry
     * picker.
     */
    private void displayDateOfBirthPicker(String title) {
        if (dpd == null) {

            Calendar now = Calendar.getInstance();

            int year = (mSelectedDateYear == 0) ? now.get(Calendar.YEAR) : mSelectedDateYear;
            int monthOfYear = (mSelectedDateMonth == 0) ? now.get(Calendar.MONTH) : mSelectedDateMonth - 1;
            int dayOfMonth = (mSelectedDateDay == 0) ? now.get(Calendar.DAY_OF_MONTH) : mSelectedDateDay;

            dpd = DatePickerDialog.newInstance(this, year, monthOfYear, dayOfMonth);
            dpd.setMaxDate(now);

            dpd.setAccentColor(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimaryDark));
            dpd.setThemeDark(true);
            dpd.setTitle(title);
            dpd.autoDismiss(false);
            dpd.dismissOnPause(true);
            dpd.vibrate(false);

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
    /**
     * Calls hide and then dismiss on the current dialog. Any exception is logged and dropped, so
     * callbacks that arrive after the window is gone do not crash.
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
     * The library delivers a 0-based month. The pre-increment stores it 1-based, which the pickers
     * undo when reopening. The text is built as year-month-day without zero padding: day 7 of the
     * library's month 2 becomes "year-3-7". It is then parsed by Utils.formatSelectedDate and
     * shown as "dd MMM, yyyy".
     */
    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        mSelectedDateYear = year;
        mSelectedDateMonth = ++monthOfYear;
        mSelectedDateDay = dayOfMonth;
        SimpleDateFormat displayformat = new SimpleDateFormat("dd MMM, yyyy", Locale.getDefault());
        String selectedDate = mSelectedDateYear + "-" + mSelectedDateMonth + "-" + mSelectedDateDay;
        strFormattedDate = displayformat.format(Utils.formatSelectedDate(selectedDate));

        // The result goes to the field chosen by Flag. Any other value leaves both fields
        // unchanged.
        if (Flag == 3) {
            driving_license_expiry_date_edt.setText(strFormattedDate);

        } else if (Flag == 6) {
            driving_Birth_date_edt.setText(strFormattedDate);
        }
    }
    /**
     * Creates a temporary JPEG, records its path under the preference key that matches
     * photoUploadType, and launches a camera app that writes into it. onActivityResult later reads
     * the path back from that same key. If no temporary file can be created, nothing happens.
     */
    private void startCamera() {
        File tempFile = createTempImageFile();
        if (tempFile != null) {
            mCamFilePath = tempFile.getPath();
            if (photoUploadType.equals("aadhar_front")) {
                Pref.setValue(context, "pref_aadhar_front", mCamFilePath);
            } else if (photoUploadType.equals("aadhar_back")) {
                Pref.setValue(context, "pref_aadhar_back", mCamFilePath);
            } else if (photoUploadType.equalsIgnoreCase("driving_license_front")) {
                Pref.setValue(context, "pref_driving_license_front", mCamFilePath);
            } else if (photoUploadType.equalsIgnoreCase("driving_license_back")) {
                Pref.setValue(context, "pref_driving_license_back", mCamFilePath);
            } else if (photoUploadType.equalsIgnoreCase("rc_book_front")) {
                Pref.setValue(context, "pref_rc_front", mCamFilePath);
            } else if (photoUploadType.equalsIgnoreCase("rc_book_back")) {
                Pref.setValue(context, "pref_rc_back", mCamFilePath);
            } else if (photoUploadType.equalsIgnoreCase("insurance_photo")) {
                Pref.setValue(context, "pref_taxi_insurance", mCamFilePath);
            } else if (photoUploadType.equalsIgnoreCase("taxi_fitness")) {
                Pref.setValue(context, "pref_fitness_certificate", mCamFilePath);
            } else if (photoUploadType.equalsIgnoreCase("car_front")) {
                Pref.setValue(context, "pref_taxi_front", mCamFilePath);
            } else if (photoUploadType.equalsIgnoreCase("car_back")) {
                Pref.setValue(context, "pref_taxi_back", mCamFilePath);
            } else if (photoUploadType.equalsIgnoreCase("car_side_left")) {
                Pref.setValue(context, "pref_taxi_side_left", mCamFilePath);
            } else if (photoUploadType.equalsIgnoreCase("car_side_right")) {
                Pref.setValue(context, "pref_taxi_side_right", mCamFilePath);
            } else if (photoUploadType.equalsIgnoreCase("car_interior_left")) {
                Pref.setValue(context, "pref_taxi_interior_front", mCamFilePath);
            } else if (photoUploadType.equalsIgnoreCase("car_interior_right")) {
                Pref.setValue(context, "pref_taxi_interior_back", mCamFilePath);
            } else if (photoUploadType.equalsIgnoreCase("car_dickie")) {
                Pref.setValue(context, "pref_taxi_deckie", mCamFilePath);
            } else if (photoUploadType.equalsIgnoreCase("cheque_photo")) {
                Pref.setValue(context, "pref_photo_cheque", mCamFilePath);
            } else if (photoUploadType.equalsIgnoreCase("pan_card_photo")) {
                Pref.setValue(context, "pref_photo_pan_card", mCamFilePath);
            } else if (photoUploadType.equalsIgnoreCase("rc_book_permit")) {
                Pref.setValue(context, "pref_rc_permit", mCamFilePath);
            }

            // When no app can handle the capture intent, nothing is launched and no message is
            // shown. The path has already been written to preferences.
            Intent intentPicture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (intentPicture.resolveActivity(getPackageManager()) != null) {
                tempProfileImageFile = tempFile;
                // The authority is the package name plus ".profileimage.fileprovider". It has to
                // match a FileProvider declared for the app, or getUriForFile throws.
                Uri photoURI = FileProvider.getUriForFile(this,
                        getApplicationContext().getPackageName() + ".profileimage.fileprovider",
                        tempFile);

                // Write and read access to the content URI is granted to every app that can handle
                // the capture intent, so whichever camera app the user picks can write the photo.
                List<ResolveInfo> resInfoList = getPackageManager().queryIntentActivities(intentPicture, PackageManager.MATCH_DEFAULT_ONLY);
                for (ResolveInfo resolveInfo : resInfoList) {
                    String packageName = resolveInfo.activityInfo.packageName;
                    grantUriPermission(packageName, photoURI, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }

                intentPicture.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                // 1122 is not SELECT_IMAGE, so photoUploadCode takes its camera branch for this
                // result.
                startActivityForResult(intentPicture, 1122);

            }
        }
    }
    /**
     * Creates a uniquely named file, "TEMP_PROFILE_IMAGE" plus a random part plus ".jpg", in the
     * app's external "images" directory. Returns null when creation throws IOException;
     * startCamera checks for that null.
     */
    private File createTempImageFile() {
        File image = null;
        try {
            image = File.createTempFile(
                    "TEMP_PROFILE_IMAGE",
                    ".jpg",
                    getExternalFilesDir("images")
            );
        } catch (IOException ex) {
        }
        return image;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only successful results are handled, so a cancelled capture or pick leaves the screen
        // unchanged. The global Utils progress dialog shown here is separate from the
        // progressDialog field, and it is hidden by ImageCompression or on the failure paths.
        if (resultCode == RESULT_OK) {
            Const.uploadFlag = 12;
            Utils.showProgressDialog(context, R.string.please_wait, false, false);
            // For each photo slot, this chooses three values: the preference that holds its
            // captured file path, the upload field name, and the endpoint used if the upload is
            // retried.
            if (photoUploadType.equalsIgnoreCase("aadhar_front")) {
                picturePath = Pref.getValue(context, "pref_aadhar_front", "");
                imageName = "aadharCardFrontImage";
                apiURL = UserFunctions.UPLOAD_AADHAR_CARD;
            } else if (photoUploadType.equalsIgnoreCase("aadhar_back")) {
                picturePath = Pref.getValue(context, "pref_aadhar_back", "");
                imageName = "aadharCardBackImage";
                apiURL = UserFunctions.UPLOAD_AADHAR_CARD;
            } else if (photoUploadType.equalsIgnoreCase("driving_license_front")) {
                picturePath = Pref.getValue(context, "pref_driving_license_front", "");
                imageName = "drivingLicenseFront";
                apiURL = UserFunctions.UPLOAD_DRIVING_LICENSE_DETAILS;
            } else if (photoUploadType.equalsIgnoreCase("driving_license_back")) {
                picturePath = Pref.getValue(context, "pref_driving_license_back", "");
                imageName = "drivingLicenseBack";
                apiURL = UserFunctions.UPLOAD_DRIVING_LICENSE_DETAILS;
            } else if (photoUploadType.equalsIgnoreCase("rc_book_front")) {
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
            } else if (photoUploadType.equalsIgnoreCase("taxi_fitness")) {
                picturePath = Pref.getValue(context, "pref_fitness_certificate", "");
                imageName = "fitnessCertificatePhoto";
                apiURL = UserFunctions.UPLOAD_FITNESS_CERTIFICATE_DETAILS;
            } else if (photoUploadType.equalsIgnoreCase("car_front")) {
                picturePath = Pref.getValue(context, "pref_taxi_front", "");
                imageName = "frontImage";
                apiURL = UserFunctions.UPLOAD_TAXI_PHOTOS;
            } else if (photoUploadType.equalsIgnoreCase("car_back")) {
                picturePath = Pref.getValue(context, "pref_taxi_back", "");
                imageName = "backImage";
                apiURL = UserFunctions.UPLOAD_TAXI_PHOTOS;
            } else if (photoUploadType.equalsIgnoreCase("car_side_left")) {
                picturePath = Pref.getValue(context, "pref_taxi_side_left", "");
                imageName = "sideLeftImage";
                apiURL = UserFunctions.UPLOAD_TAXI_PHOTOS;
            } else if (photoUploadType.equalsIgnoreCase("car_side_right")) {
                picturePath = Pref.getValue(context, "pref_taxi_side_right", "");
                imageName = "sideRightImage";
                apiURL = UserFunctions.UPLOAD_TAXI_PHOTOS;
            } else if (photoUploadType.equalsIgnoreCase("car_interior_left")) {
                picturePath = Pref.getValue(context, "pref_taxi_interior_front", "");
                imageName = "interiorFrontImage";
                apiURL = UserFunctions.UPLOAD_TAXI_PHOTOS;
            } else if (photoUploadType.equalsIgnoreCase("car_interior_right")) {
                picturePath = Pref.getValue(context, "pref_taxi_interior_back", "");
                imageName = "interiorBackImage";
                apiURL = UserFunctions.UPLOAD_TAXI_PHOTOS;
            } else if (photoUploadType.equalsIgnoreCase("car_dickie")) {
                picturePath = Pref.getValue(context, "pref_taxi_deckie", "");
                imageName = "daickieBootUrl";
                apiURL = UserFunctions.UPLOAD_TAXI_PHOTOS;
            } else if (photoUploadType.equalsIgnoreCase("cheque_photo")) {
                picturePath = Pref.getValue(context, "pref_photo_cheque", "");
                imageName = "chequePassbookPhoto";
                apiURL = UserFunctions.UPLOAD_ACCOUNT_DETAILS;
            } else if (photoUploadType.equalsIgnoreCase("pan_card_photo")) {
                picturePath = Pref.getValue(context, "pref_photo_pan_card", "");
                imageName = "panCardImage";
                apiURL = UserFunctions.UPLOAD_PAN_CARD_DETAILS;
            }

            // Processes the image using the request code from the result. Any code other than
            // SELECT_IMAGE is treated as a camera capture.
            photoUploadCode(requestCode,data);

            if (photoUploadType.equalsIgnoreCase("insurance_photo")) {
                picturePath = Pref.getValue(context, "pref_taxi_insurance", "");
                imageName = "photoInsurance";
                apiURL = UserFunctions.UPLOAD_TAXI_INSURANCE_DETAILS;
            }
        }
    }

    /**
     * Handles both image sources. A gallery image is decoded from its URI and handed to
     * fileFromBitmap, which writes it out as a JPEG. A camera image is read from picturePath.
     * Either way the file is compressed by ImageCompression when online. When offline, an error
     * screen offers a retry that uploads directly.
     */
    public void photoUploadCode(int requestCode,Intent data){

        if (requestCode == SELECT_IMAGE) {

        showErrorLog("SELECT_IMAGE"+data.getData().getPathSegments());
            selectedImageUri = data.getData();
            if (null == data) return;

            // getPath_ answers "Not found" when the media store has no path for the URI. That
            // value only affects the log and fileUploadPath, because the bitmap itself is decoded
            // from the URI.
            file = new File(getPath_(this,selectedImageUri));

            fileUploadPath = file.getPath();
            picturePath = fileUploadPath;
            showErrorLog("picturePath==>" + picturePath);

            BitmapFactory.decodeFile(picturePath);

            // API 28 and above decode through ImageDecoder; older versions use
            // MediaStore.Images.Media.getBitmap. A failed decode leaves my_bitmap unchanged.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                try {                    my_bitmap = ImageDecoder.decodeBitmap(ImageDecoder.createSource(getApplicationContext().getContentResolver(), selectedImageUri));
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                try {                    my_bitmap = MediaStore.Images.Media.getBitmap(getApplicationContext().getContentResolver(), selectedImageUri);
                } catch (IOException e) {
                }
            }
            new DrivingLicenceMergeActivity.fileFromBitmap(my_bitmap,getApplicationContext()).execute();
        }

        else {
            showErrorLog("picturePath==>" + picturePath);

            BitmapFactory.decodeFile(picturePath);

            // For a camera capture, the file is the one the camera app wrote at the path read from
            // preferences in onActivityResult.
            file = new File(picturePath);
            // Clearing filename marks that no compressed image exists yet. On a direct retry,
            // callDriverProfilePhotosUploadAPI then uses picturePath.
            filename = null;
            if (file.exists()) {

                if (mConnectionDetector.isConnectingToInternet()) {
                    try {
                        new ImageCompression().execute(file.getAbsolutePath());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Utils.hideProgressDialog();
                    // The toolbar is hidden while the error screen is up, and the retry callback
                    // shows it again before uploading.
                    mToolbar.setVisibility(View.GONE);
                    Utils.hideProgressDialog();

                    Utils.showErrorScreen(context, "Internet connection problem, try again",
                            new Utils.TryAgainCallBack() {
                                @Override
                                public void onTryAgain() {
                                    if (mConnectionDetector.isConnectingToInternet()) {
                                        Utils.showProgressDialog(context, R.string.please_wait, false, false);
                                        mToolbar.setVisibility(View.VISIBLE);
                                        // The retry uploads the uncompressed file straight to
                                        // apiURL, bypassing ImageCompression.
                                        callDriverProfilePhotosUploadAPI(imageName, apiURL);
                                    }

                                }
                            });
                }

            } else {
                Utils.showToast(context, "File Not found try again.");
            }

        }
    }
    /**
     * Looks up the MediaStore DATA column for the URI and returns the first row's value. It
     * returns "Not found" when the query returns no cursor, no row, or a null value. The cursor is
     * closed whenever one was returned.
     */
    public static String getPath_(Context context, Uri uri) {
        String result = null;
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = context.getContentResolver().query(uri, proj, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                int column_index = cursor.getColumnIndexOrThrow(proj[0]);
                result = cursor.getString(column_index);
            }
            cursor.close();
        }
        if (result == null) {
            result = "Not found";
        }
        return result;

    }
    /**
     * Uploads the image at filename under the field imageName to apiURL for the stored driver. On
     * status 1 it sets a result carrying the returned "imageUrl" and shows that URL in the
     * matching front or back preview. Failures hide the toolbar and offer a retry, which restores
     * the toolbar and the progress dialog before calling this method again with the same
     * arguments.
     */
    private void callDriverProfilePhotosUploadAPI(String imageName, String apiURL) {

        final String driverId = Pref.getValue(context, "driver_id", "");

        Calendar c = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        df.format(c.getTime());
        // filename is cleared for each capture and set by ImageCompression, so an offline capture
        // falls back to picturePath.
        if(filename == null) {
            BitmapFactory.decodeFile(picturePath);

            File file = new File(picturePath);
            filename = file.getPath();
        }

        mUserFunction.uploadDrivingLicenseDetails(filename, imageName,driverId, apiURL, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                df.format(c.getTime());
                String response = new String(responseBody);
                Utils.hideProgressDialog();
                try {
                    showErrorLog("uploadDrivingLicenseDetails =" + response);
                    JSONObject json = new JSONObject(response);
                    // The returned URL replaces the local path in the front or back slot, so a
                    // later submit sends the server URL for that side.
                    if (json.optInt("status") == 1) {
                        photoUrl = json.optString("imageUrl");

                        Utils.hideProgressDialog();
                        Intent intent = new Intent();
                        intent.putExtra("fileName", photoUrl);
                        // The result is set without finishing the screen. A later section update
                        // replaces it with the "sectionstatus" result.
                        setResult(RESULT_OK, intent);
                        if(photoUploadType.equalsIgnoreCase("driving_license_front")) {
                            drivingLicenseFront = json.optString("imageUrl");
                            Glide.with(context)
                                    .load(drivingLicenseFront)
                                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(16)))
                                    .into(DLFrontCamera);
                        }else if(photoUploadType.equalsIgnoreCase("driving_license_back")){
                            drivingLicenseBack = json.optString("imageUrl");
                            Glide.with(context)
                                    .load(drivingLicenseBack)
                                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(16)))
                                    .into(DLBackCamera);
                        }

                    } else {
                        Utils.hideProgressDialog();
                        mToolbar.setVisibility(View.GONE);
                        Utils.hideProgressDialog();
                        Utils.showErrorScreen(context, "Something went wrong, try again",
                                new Utils.TryAgainCallBack() {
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

                } catch (JSONException e) {
                    Utils.hideProgressDialog();
                    mToolbar.setVisibility(View.GONE);
                    Utils.hideProgressDialog();
                    Utils.showErrorScreen(context, "Something went wrong, try again",
                            new Utils.TryAgainCallBack() {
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
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                df.format(c.getTime());
                mToolbar.setVisibility(View.GONE);
                Utils.hideProgressDialog();

                Utils.showErrorScreen(context, "Something went wrong, try again",
                        new Utils.TryAgainCallBack() {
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
    /**
     * Marks a profile subsection complete on the server. On status 1 it clears the cached
     * preferences for that subsection, returns RESULT_OK with "sectionstatus" 3, and finishes the
     * screen. Other statuses and any exception, not only JSON ones, show an error screen whose
     * retry repeats the call with the same arguments.
     */
    private void callUpdatePartnerSectionAPI(String driverId, String subSectionName) {
        showProgress();
        mUserFunction.updatePartnerSectionStatus(driverId, subSectionName, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                hideProgress();
                try {
                    String response = new String(responseBody);
                    showErrorLog("callUpdatePartnerSectionAPI Response=" + response);
                    JSONObject json = new JSONObject(response);

                    if (json.optInt("status") == 1) {

                        // Only the matching subsection's cached keys are cleared. This screen
                        // passes "DrivingLicense", so its photo paths and cached licence values
                        // are reset.
                        if (subSectionName.equalsIgnoreCase("DrivingLicense")) {

                            Pref.setValue(context, "pref_driving_license_front", "");
                            Pref.setValue(context, "pref_driving_license_back", "");
                            Pref.setValue(context, "driverNameAsLicense", "");
                            Pref.setValue(context, "drivingLicenseNumber", "");
                            Pref.setValue(context, "licenseExpiryDate", "");
                            Pref.setValue(context, "taxiBadgeNo", "");

                        } else if (subSectionName.equalsIgnoreCase("RcBookDetails")) {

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

                        } else if (subSectionName.equalsIgnoreCase("AadharCard")) {

                            Pref.setValue(context, "pref_aadhar_front", "");
                            Pref.setValue(context, "pref_aadhar_back", "");
                            Pref.setValue(context, "aadharState", "");
                            Pref.setValue(context, "homeCity", "");
                            Pref.setValue(context, "aadharName", "");
                            Pref.setValue(context, "aadharNumber", "");
                            Pref.setValue(context, "aadharState", "");

                        } else if (subSectionName.equalsIgnoreCase("CabFitness")) {

                            Pref.setValue(context, "pref_fitness_certificate", "");
                            Pref.setValue(context, "fitnessExpiryDate", "");

                        } else if (subSectionName.equalsIgnoreCase("CabInsurance")) {

                            Pref.setValue(context, "pref_taxi_insurance", "");
                            Pref.setValue(context, "insuranceNumber", "");
                            Pref.setValue(context, "insuranceExpiryDate", "");
                            Pref.setValue(context, "insuranceCoName", "");
                        } else if (subSectionName.equalsIgnoreCase("AccountDetails")) {

                            Pref.setValue(context, "pref_photo_cheque", "");
                            Pref.setValue(context, "accountIFSCCode", "");
                            Pref.setValue(context, "accountNumber", "");
                            Pref.setValue(context, "accountHolderName", "");

                        } else if (subSectionName.equalsIgnoreCase("PanCardDetails")) {

                            Pref.setValue(context, "pref_photo_pan_card", "");
                            Pref.setValue(context, "panNumber", "");
                            Pref.setValue(context, "nameAsPerPan", "");
                            Pref.setValue(context, "dateOfBirth", "");

                        } else if (subSectionName.equalsIgnoreCase("CabPhotos")) {

                            Pref.setValue(context, "pref_taxi_front", "");
                            Pref.setValue(context, "pref_taxi_back", "");
                            Pref.setValue(context, "pref_taxi_side_left", "");
                            Pref.setValue(context, "pref_taxi_side_right", "");
                            Pref.setValue(context, "pref_taxi_interior_front", "");
                            Pref.setValue(context, "pref_taxi_interior_back", "");
                            Pref.setValue(context, "pref_taxi_deckie", "");

                        }
                        // Every status-1 reply ends the screen, for any subsection name, after its
                        // keys are cleared.
                        Intent intent = new Intent();
                        intent.putExtra("sectionstatus", 3);
                        setResult(RESULT_OK, intent);
                        finish();

                    }else {
                        hideProgress();
                        Utils.showErrorScreen(context, "Something went wrong, try again", new Utils.TryAgainCallBack() {
                            @Override
                            public void onTryAgain() {
                                if (mConnectionDetector.isConnectingToInternet()) {
                                    callUpdatePartnerSectionAPI(driverId, subSectionName);
                                }

                            }
                        });
                    }

                }catch (Exception e) {
                    e.printStackTrace();
                    hideProgress();
                    Utils.showErrorScreen(context, "Something went wrong, try again", new Utils.TryAgainCallBack() {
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
            public void onFailure(int statusCode, Header[] headers,byte[] responseBody, Throwable error) {
                hideProgress();
                Utils.showErrorScreen(context, "Something went wrong, try again", new Utils.TryAgainCallBack() {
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
     * Runs in the background to turn a decoded gallery bitmap into a JPEG file, then passes that
     * file to ImageCompression. The Context it is given is the application context from
     * photoUploadCode, and it uses that context for toasts and error screens.
     */
    public class fileFromBitmap extends AsyncTask<Void, Integer,String> {
        String path_external = Environment.getExternalStorageDirectory()+ File.separator +"temporary_file.jpg";

        Bitmap bitmap;
        Context context;

        public fileFromBitmap(Bitmap bitmap, Context context) {
            this.bitmap = bitmap;
            this.context = context;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }
        @Override
        protected String doInBackground(Void... params) {

            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            // Quality 100 writes the JPEG at full quality. The size is reduced later, when
            // ImageCompression runs.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
            // The new temporary file replaces the static file field, which onPostExecute then
            // checks and compresses.
            file = createTempImageFile();
            FileOutputStream fo;
            try {
                fo = new FileOutputStream(file);
                fo.write(bytes.toByteArray());
                fo.flush();
                fo.close();

            } catch (IOException e) {
                e.printStackTrace();
            }

            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            try {
                // Called from photoUploadCode, both references point to the same bitmap. Any
                // exception from recycling is logged, and processing of the written file
                // continues.
                bitmap.recycle();
                my_bitmap.recycle();
            }catch (Exception e){e.printStackTrace();}

            // The same online and offline branching as the camera path: compress when connected,
            // otherwise show an error screen whose retry uploads directly.
            if (file.exists()) {
                if (mConnectionDetector.isConnectingToInternet()) {
                    try {
                        new ImageCompression().execute(file.getAbsolutePath());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Utils.hideProgressDialog();
                    mToolbar.setVisibility(View.GONE);
                    Utils.hideProgressDialog();
                    Utils.showErrorScreen(context, "Internet connection problem, try again",
                            new Utils.TryAgainCallBack() {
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

            } else {
                Utils.showToast(context, "File Not found try again.");

            }

        }

    }
    /**
     * Compresses an image path off the main thread with CommonUtils.compressImage. On the main
     * thread it stores the result as filename and as the front or back image for submit, then
     * shows a preview. Nothing is uploaded here; the path travels with submit to
     * saveDrivingLicenseDetails.
     */
    public class ImageCompression extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... strings) {
            // Returns null when no path, or a null path, is passed in.
            if (strings.length == 0 || strings[0] == null)
                return null;

            return CommonUtils.compressImage(strings[0]);
        }

        protected void onPostExecute(String imagePath) {

            // imagePath is path of new compressed image.
            File fileImage = new File(imagePath);
            // filename now holds the compressed image's absolute path.
            // callDriverProfilePhotosUploadAPI uses this path instead of falling back to
            // picturePath.
            filename = fileImage.getAbsoluteFile().getAbsolutePath();
            Utils.hideProgressDialog();

            // The compressed path and the current imageName are recorded against whichever side
            // photoUploadType names. A type other than the two licence sides only sets filename
            // and hides the progress dialog.
            if(photoUploadType.equalsIgnoreCase("driving_license_front")) {
                drivingLicenseFront = filename;
                imageName_front = imageName;
                Glide.with(context)
                        .load(filename)
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(16)))
                        .into(DLFrontCamera);
            }else if(photoUploadType.equalsIgnoreCase("driving_license_back")){
                drivingLicenseBack = filename;
                imageName_back = imageName;
                Glide.with(context)
                        .load(filename)
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(16)))
                        .into(DLBackCamera);
            }

        }
    }


}
