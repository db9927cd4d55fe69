/*
 * Collects a driver's RC book details: camera photos of the front and back, a permit photo from
 * camera or gallery, two picker dates and a chassis number. onCreate reads the driver id and the
 * rcSectionstatus extra, locks the form for statuses 1 and 3, and fetches saved details unless the
 * status is 2. A photo tap sets photoUploadType and opens the camera, and onActivityResult reads
 * the file path back from preferences before compression. Front and back stay as local paths until
 * submit, while the permit is uploaded at once. A successful submit marks the section done and
 * finishes.
 */
package com.teltanor.driver.profileModule.newprofile;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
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
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.teltanor.driver.R;
import com.teltanor.driver.base.BaseActivity;
import com.teltanor.driver.profileModule.model.RCBookModel;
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

public class RCBookDetailMergeActivity extends BaseActivity implements DatePickerDialog.OnDateSetListener {


    /**
     * Request code sent with both permissions in checkForStoragePermission;
     * onRequestPermissionsResult finishes the screen when a non-empty result arrives under a
     * different code.
     */
    private final int REQUEST_CODE_ASK_STORAGE_PERMISSIONS = 200;
    Bitmap my_bitmap;
    String uploadSelection;
    int strCarFuelTypId;
    int strCarManufactureTypeId;
    int strCarModelTypeId;
    String selectedPath;
    /**
     * Selects which field onDateSet fills: 7 for the registration date, 2 for the expiry date. The
     * click handlers set it just before opening their picker, and any other value leaves both
     * fields unchanged.
     */
    int Flag;
    /**
     * Values copied from the fetched details, some of them also written to preferences by the
     * fetch; registrationNumberFirst is reused by the submit retries.
     */
    private String registrationNumberFirst;
    private String registrationNumberSecond;
    private String registrationNumberThird;
    private String registrationNumberFourth;
    private String cabManufacturer;
    private String cabModel;
    private String cabFualType;
    private String cabYear;
    private String cabOwnerRcName;
    private String rcExpiryDt;
    private String chassisNo;
    /**
     * Front photo: a local compressed-file path once ImageCompression runs, or the server imageUrl
     * if the photo upload handles an rc_book_front result. Submit refuses to proceed while it is
     * null or blank.
     */
    private String rcBookFront;
    /**
     * Same role for the back photo; submit checks it after the front.
     */
    private String rcBookBack;
    /**
     * Permit image: a server URL from the photo upload or from the fetched details, checked last
     * by submit. It is not part of the details call; the permit reaches the server through the
     * separate photo upload.
     */
    private String rcBookPermit;
    /**
     * From the rcSectionstatus intent extra, 0 when absent. Values 1 and 3 lock the form and make
     * photo taps do nothing; 2 skips the initial fetch and, after a successful submit, caches the
     * submitted values in preferences and rcBookModel.
     */
    private int rcSectionStatus;
    int cabFualTypeId;
    int cabManufacturerId;
    int cabModelId;
    /**
     * Endpoint for the next photo upload, chosen from photoUploadType in onActivityResult or set
     * to the permit endpoint by the gallery picker.
     */
    private String apiURL;
    /**
     * Last imageUrl returned by a successful photo upload; it also goes into the result intent as
     * fileName.
     */
    private String photoUrl = "";
    AppCompatEditText rc_book_chassis_number_edt;
    AppCompatEditText rc_book_Registration_date_edt;
    AppCompatEditText rc_book_expiry_date_edt;
    String fileUploadPath = "";
    /**
     * Key for the photo being taken, set by the tap handlers before startCamera or the picker
     * dialog. startCamera, onActivityResult, ImageCompression and the photo upload all branch on
     * it, so it must not change between launching the camera and the result arriving.
     */
    String photoUploadType = "";
    private Button btn_submit_rc_details;
    TextView mTitle;
    TextView txtRCFront;
    TextView txtRCBack;
    TextView txtRCPermit;
    ImageView RCFrontCamera;
    ImageView RCBackCamera;
    ImageView RCPermitCamera;
    String driverId;
    /**
     * Expiry date as sent to the server: yyyy-MM-dd after a successful parse, otherwise the raw
     * field text.
     */
    private String strRcExpiryDt;
    private Context context;
    private UserFunctions mUserFunction;
    private ConnectionDetector mConnectionDetector;
    private RCBookModel rcBookModel;
    private Toolbar mToolbar;
    private ProgressDialog progressDialog;
    private ImageView mImgSample;
    String strFormattedDate;
    private DatePickerDialog dpd;
    /**
     * Last picked date, shared by both pickers, with the month stored 1-based. A 0 in any part
     * means nothing has been picked yet, and the picker uses today's value for that part.
     */
    private int mSelectedDateMonth = 0;
    private int mSelectedDateYear = 0;
    private int mSelectedDateDay = 0;
    /**
     * Registration date in yyyy-MM-dd, or the raw field text if parsing fails. Submit sets it, and
     * callUploadRCBookDetailsAPI and its success handler read the field directly instead of taking
     * it as an argument.
     */
    private String strRegDate;
    /**
     * Registration, make, model and fuel values passed to callUploadRCBookDetailsAPI on submit.
     * They start empty; of them the details request sends the fuel type, and the rest are used
     * only for the status-2 caching and the retries.
     */
    private String strCarModel = "";
    private String strCarManufacturer = "";
    private String strCarFuelType = "";
    private String strCarRegisterSeriesFirst = "";
    private String strCarRegisterSeriesSecond = "";
    private String strCarRegisterSeriesThird = "";
    private String strCarRegisterSeriesFourth = "";
    private String strCarYear;
    private String strCarOwnerRcName;
    private String strChassisNo;
    /**
     * Request code that sends photoUploadCode into its gallery branch. onActivityResult passes
     * 1122, the camera code, so its calls take the camera branch.
     */
    public static int SELECT_IMAGE = 2;
    Uri selectedImageUri = null;
    /**
     * Path of the latest temp file created for the camera; startCamera also saves this path in
     * preferences under the key for photoUploadType.
     */
    private String mCamFilePath ="";
    LinearLayout llRCFront,llRCBack,llRCPermit;
    String fileType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rc_detail_merge_activity);

        // Kept so that callbacks and anonymous classes use the activity as their context.
        context = RCBookDetailMergeActivity.this;
        mUserFunction = new UserFunctions(this);
        mConnectionDetector = new ConnectionDetector(this);
        driverId = Pref.getValue(context, "driver_id", "0");
        // Read before init and visibleViewStatusVise, which both depend on it.
        rcSectionStatus = getIntent().getIntExtra("rcSectionstatus",0);
        setUpToolBar();
        // init must run before visibleViewStatusVise, which enables or hides the views init looks
        // up; in the other order those references would still be null.
        init();
        visibleViewStatusVise();

        // Existing details are fetched only when online and the status is not 2. Offline, the
        // error screen's retry calls the fetch once connectivity returns, without looking at the
        // status.
        if(mConnectionDetector.isConnectingToInternet()){
            if(rcSectionStatus!=2) {
                callRcBookDetailsAPI();
            }
        } else {
            Utils.showErrorScreen(context, "Internet connection problem, try again",
                    new Utils.TryAgainCallBack() {
                        @Override
                        public void onTryAgain() {
                            if(mConnectionDetector.isConnectingToInternet()) {
                                callRcBookDetailsAPI();
                            }
                        }
                    });
        }
        // Runs on every creation. Its boolean result is not used here; a denial is handled in
        // onRequestPermissionsResult.
        checkForStoragePermission();
    }

    /**
     * Returns true when both the image-read permission and CAMERA are granted. Otherwise it
     * requests both together and returns false, leaving the outcome to onRequestPermissionsResult.
     */
    public boolean checkForStoragePermission(){
        boolean isFirstStorage = false;
        String[] permssions = new String[2];
        // Defaults to true until the first request below clears it.
        isFirstStorage = Pref.getValue(getApplicationContext(), "first_storage", true);

        int storageGranted;

        // API 33 and later read images through READ_MEDIA_IMAGES, and earlier versions through
        // READ_EXTERNAL_STORAGE. Index 0 of the request array holds that permission, and
        // onRequestPermissionsResult checks that index.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            storageGranted = ContextCompat.checkSelfPermission(this, (Manifest.permission.READ_MEDIA_IMAGES));
            permssions[0] = Manifest.permission.READ_MEDIA_IMAGES;
            permssions[1] = Manifest.permission.CAMERA;
        } else {
            storageGranted = ContextCompat.checkSelfPermission(this, (Manifest.permission.READ_EXTERNAL_STORAGE));
            permssions[0] = Manifest.permission.READ_EXTERNAL_STORAGE;
            permssions[1] = Manifest.permission.CAMERA;
        }

        int cameraGranted = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);

        // Both permissions must be granted to return true.
        if (storageGranted == PackageManager.PERMISSION_GRANTED && cameraGranted == PackageManager.PERMISSION_GRANTED) {
            return true;

        } else {
            // The rationale check names READ_EXTERNAL_STORAGE on every API level. Both paths
            // request the same two permissions and return false; this path also clears
            // first_storage.
            if(!ActivityCompat.shouldShowRequestPermissionRationale(RCBookDetailMergeActivity.this,Manifest.permission.READ_EXTERNAL_STORAGE) && isFirstStorage == true){
                Pref.setValue(getApplicationContext(), "first_storage", false);
                ActivityCompat.requestPermissions(this, permssions, REQUEST_CODE_ASK_STORAGE_PERMISSIONS);
                return false;
            }
            ActivityCompat.requestPermissions(this, permssions, REQUEST_CODE_ASK_STORAGE_PERMISSIONS);
            return false;
        }
    }

    /**
     * Finishes with a toast when results arrive and either the code isn't 200 or the first entry,
     * the image-read permission, was denied. The camera entry at index 1 isn't checked, and an
     * empty result array, as when the request is interrupted, leaves the screen open.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (grantResults.length > 0 && (requestCode != REQUEST_CODE_ASK_STORAGE_PERMISSIONS
                || grantResults[0] != PackageManager.PERMISSION_GRANTED)) {
            Utils.showToast(RCBookDetailMergeActivity.this, getResources().getString(R.string.storage_required_msg));
            finish();
        }
    }

    /**
     * Binds the toolbar as the action bar with the title RC Book, hides the subtitle, applies a
     * font from assets to both, and tints the back arrow.
     */
    private void setUpToolBar() {
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);

        mTitle = (TextView) findViewById(R.id.toolbar_title);
        // Adds 30 pixels of top padding to the title.
        mTitle.setPadding(0,30,0,0);
        TextView mSubTitle = (TextView) findViewById(R.id.toolbar_sub_title);
        mTitle.setText("RC Book");
        mSubTitle.setVisibility(View.GONE);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back navigation reports RESULT_CANCELED before leaving. A later setResult
                // replaces an earlier one, so this also overrides a RESULT_OK left by a photo
                // upload.
                Intent intent = new Intent();
                setResult(Activity.RESULT_CANCELED, intent);
                onBackPressed();
            }
        });

        // setting font family
        Typeface type = Typeface.createFromAsset(getAssets(), "fonts/Montserrat-Regular.otf");
        mTitle.setTypeface(type);
        mSubTitle.setTypeface(type);

        Drawable navIcon = ContextCompat.getDrawable(getApplicationContext(), R.drawable.back_icon);
        navIcon.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.text_dark_color), PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(navIcon);
        mToolbar.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), android.R.color.white));
    }

    /**
     * Looks up the form views and wires each click handler: support chat, the two date fields,
     * submit and the three photo tiles.
     */
    public void init() {
        rc_book_chassis_number_edt = (AppCompatEditText) findViewById(R.id.rc_book_chassis_number_edt);
        rc_book_Registration_date_edt = (AppCompatEditText) findViewById(R.id.rc_book_Registration_date_edt);
        rc_book_expiry_date_edt = (AppCompatEditText) findViewById(R.id.rc_book_expiry_date_edt);

        btn_submit_rc_details = (Button) findViewById(R.id.btn_submit_rc_details);

        RCFrontCamera = (ImageView) findViewById(R.id.RCFrontCamera);
        RCBackCamera = (ImageView) findViewById(R.id.RCBackCamera);
        RCPermitCamera = (ImageView) findViewById(R.id.RCPermitCamera);
        txtRCPermit = (TextView) findViewById(R.id.txtRCPermit);
        txtRCFront = (TextView) findViewById(R.id.txtRCFront);
        txtRCBack = (TextView) findViewById(R.id.txtRCBack);

        Button btnCallSupport = (Button) findViewById(R.id.call_support_btn);
        btnCallSupport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset to 0 before the chat screen opens.
                Const.FRESH_CHAT_CODE_FOR_DISPLAY_TAG = 0;
                Utils.openChatActivity(context);
            }
        });

        rc_book_Registration_date_edt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The registration date uses the picker capped at today, so no future date can be
                // chosen.
                Flag = 7;
                displayDateOfBirthPicker("Select RC Registration Date");
            }
        });

        rc_book_expiry_date_edt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The expiry date uses the picker whose earliest selectable day is today.
                Flag = 2;
                displayPickUpDatePicker("Select RC Book Expiry Date");
            }
        });

        btn_submit_rc_details.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fields show dates as dd MMM, yyyy, and the server gets yyyy-MM-dd. If
                // parsing fails, for instance on an empty field or on text left in another format
                // by the fetch, the raw text is sent instead. No locale is given here, so the
                // month abbreviation is read in the default locale, the one onDateSet writes with.
                strRcExpiryDt = rc_book_expiry_date_edt.getText().toString();
                strRegDate = rc_book_Registration_date_edt.getText().toString();

                SimpleDateFormat spf = new SimpleDateFormat("dd MMM, yyyy");
                Date newDate;
                try {
                    newDate = spf.parse(strRcExpiryDt);
                    spf = new SimpleDateFormat("yyyy-MM-dd");
                    strRcExpiryDt = spf.format(newDate);
                } catch (Exception e) {
                    strRcExpiryDt = rc_book_expiry_date_edt.getText().toString();
                    e.printStackTrace();
                }

                // Same conversion for the registration date, stored in strRegDate.
                SimpleDateFormat spf1 = new SimpleDateFormat("dd MMM, yyyy");
                Date newDate1;
                try {
                    newDate1 = spf1.parse(strRegDate);
                    spf1 = new SimpleDateFormat("yyyy-MM-dd");
                    strRegDate = spf1.format(newDate1);
                } catch (Exception e) {
                    strRegDate = rc_book_Registration_date_edt.getText().toString();
                    e.printStackTrace();
                }

                strChassisNo = rc_book_chassis_number_edt.getText().toString();

                // Checks run in the order front, back, permit. The first null, blank or
                // whitespace-only image shows its toast, and nothing is sent.
                if (rcBookFront == null || rcBookFront.trim().length() == 0) {
                    Utils.showToast(getApplicationContext(), "Please Upload RC Book Front");
                } else if (rcBookBack == null || rcBookBack.trim().length() == 0) {
                    Utils.showToast(getApplicationContext(), "Please Upload RC Book Back");
                } else if (rcBookPermit == null || rcBookPermit.trim().length() == 0) {
                    Utils.showToast(getApplicationContext(), "Please Upload RC Book Permit");
                } else {
                    // Online, the details go out straight away; offline, the error screen's retry
                    // sends them once a connection is found.
                    if (mConnectionDetector.isConnectingToInternet()) {
                        callUploadRCBookDetailsAPI(
                                strCarRegisterSeriesFirst,
                                strCarRegisterSeriesSecond,
                                strCarRegisterSeriesThird,
                                strCarRegisterSeriesFourth,
                                strCarManufacturer,
                                strCarManufactureTypeId,
                                strCarModel,
                                strCarModelTypeId,
                                strCarFuelType,
                                strCarFuelTypId,
                                strCarYear,
                                strCarOwnerRcName,
                                strRcExpiryDt,
                                strChassisNo);
                    } else {
                        Utils.showErrorScreen(context, "Internet connection problem, try again",
                                new Utils.TryAgainCallBack() {
                                    @Override
                                    public void onTryAgain() {
                                        if (mConnectionDetector.isConnectingToInternet()) {
                                            callUploadRCBookDetailsAPI(
                                                    registrationNumberFirst,
                                                    strCarRegisterSeriesSecond,
                                                    strCarRegisterSeriesThird,
                                                    strCarRegisterSeriesFourth,
                                                    strCarManufacturer,
                                                    strCarManufactureTypeId,
                                                    strCarModel,
                                                    strCarModelTypeId,
                                                    strCarFuelType,
                                                    strCarFuelTypId,
                                                    "carPurchaseYear",
                                                    strCarOwnerRcName,
                                                    strRcExpiryDt,
                                                    strChassisNo);
                                        }
                                    }
                                });
                    }
                }
            }
        });

        llRCFront = (LinearLayout)findViewById(R.id.llRCFront);
        llRCBack = (LinearLayout)findViewById(R.id.llRCBack);

        llRCPermit = (LinearLayout)findViewById(R.id.llRCPermit);
        llRCFront.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps do nothing while the section is locked (status 1 or 3), matching what
                // visibleViewStatusVise shows.
                if(rcSectionStatus!=3 && rcSectionStatus!=1 ) {
                    // photoUploadType must be set before startCamera, which uses it to pick the
                    // preference key for the file path.
                    photoUploadType = "rc_book_front";
                    startCamera();
                }
            }
        });

        llRCBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(rcSectionStatus!=3 && rcSectionStatus!=1 ) {
                    photoUploadType = "rc_book_back";
                    startCamera();
                }
            }
        });

        llRCPermit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(rcSectionStatus!=3 && rcSectionStatus!=1 ) {
                    photoUploadType = "rc_book_permit";
                    // Unlike front and back, the permit can also come from the gallery.
                    showImagePickerDialog();
                }
            }
        });
    }

    // Picks the permit image from the gallery and uploads it
    private final ActivityResultLauncher<String> photoPickerLauncher = registerForActivityResult(new ActivityResultContracts.GetContent(), uri -> {
        // A null uri means the user left the picker without choosing, and nothing changes.
        if (uri != null) {

            // getPath_ copies an image whose provider gives no file path into the cache, and that
            // copy becomes picturePath.
            file = new File(getPath_(this, uri));
                // Gallery permits skip ImageCompression. The copied file at picturePath is
                // uploaded as it is, and the preview loads straight from the content uri.
                imageName = "taxiPermit";
                apiURL = UserFunctions.UPLOAD_RC_BOOK_PERMIT;
                picturePath = file.getPath();
                Glide.with(context)
                        .load(uri)
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(16)))
                        .into(RCPermitCamera);

                // The progress dialog shown here is hidden by Utils.hideProgressDialog in the
                // upload callbacks.
                Utils.showProgressDialog(context, R.string.please_wait, false, false);

            callDriverProfilePhotosUploadAPI(imageName,apiURL);
        }
    });

    /**
     * Shows a small chooser with camera and gallery buttons. Each button dismisses the dialog
     * before launching, so the dialog is gone when the result comes back.
     */
    private void showImagePickerDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.dialog_image_pick, null);
        builder.setView(view);

        Button btnCamera = view.findViewById(R.id.btnCamera);
        Button btnGallery = view.findViewById(R.id.btnGallery);

        AlertDialog dialog = builder.create();

        btnCamera.setOnClickListener(v -> {
            dialog.dismiss();
            startCamera();
        });

        btnGallery.setOnClickListener(v -> {
            dialog.dismiss();
            photoPickerLauncher.launch("image/*");
        });

        dialog.show();
    }

    /**
     * Opens the expiry picker. dpd also works as a guard: while one picker is open a second tap
     * does nothing, and the dismiss listener clears it so the next tap can open one.
     */
    private void displayPickUpDatePicker(String msg) {
        if (dpd == null) {
            Calendar calendar = Calendar.getInstance();
            // Starts at the last picked date or today. The stored month is 1-based, so 1 is
            // subtracted for the 0-based picker; a stored month of 3 opens on picker month 2.
            dpd = DatePickerDialog.newInstance(
                    this,
                    mSelectedDateYear == 0 ? calendar.get(Calendar.YEAR) : mSelectedDateYear,
                    mSelectedDateMonth == 0 ? calendar.get(Calendar.MONTH) : mSelectedDateMonth - 1,
                    mSelectedDateDay == 0 ? calendar.get(Calendar.DAY_OF_MONTH) : mSelectedDateDay
            );

            // Days before today are disabled, so the expiry can't be in the past.
            dpd.setMinDate(calendar);
            dpd.setAccentColor(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimaryDark));
            dpd.setThemeDark(true);
            dpd.setTitle(msg);
            // With autoDismiss off, tapping a day doesn't close the picker and the user has to
            // confirm. dismissOnPause closes it when the activity pauses.
            dpd.autoDismiss(false);
            dpd.dismissOnPause(true);
            dpd.vibrate(false);
            dpd.setOnDateSetListener(this);

            dpd.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface arg0) {
                    dpd = null;
                }
            });

            dpd.show(getSupportFragmentManager(), "Datepickerdialog");
        }
    }

    /**
     * Submits the RC details together with the front and back photo files. The request carries the
     * driver id, fuel type and id, year, owner name, expiry, chassis number, strRegDate, and each
     * photo path with the field name chosen for it in onActivityResult. Registration parts, make
     * and model are used only for the status-2 caching and the retries.
     */
    private void callUploadRCBookDetailsAPI(final String registrationNumberFirst, final String registrationNumberSecond, final String registrationNumberThird, final String registrationNumberForth,
                                            final String cabManufacturer, final int manufacturerId, final String cabModel, final int modelId, final String fuelType,
                                            final int fuelTypeId, final String carYear, final String carOwnerName, final String rcBookExpiryDt, final String chasisNo) {
        // Closed by hideProgress at the start of both callbacks below.
        showProgress();

        // Reads driver_id again, defaulting to "0", and shadows the field of the same name.
        String driverId = Pref.getValue(context, "driver_id", "0");
        mUserFunction.uploadRCBookDetails(
                driverId,
                fuelType,
                fuelTypeId,
                carYear,
                carOwnerName,
                rcBookExpiryDt,
                chasisNo,
                strRegDate,
                rcBookFront,
                imageName_front,
                rcBookBack,
                imageName_back,
                new AsyncHttpResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, byte[] response) {
                        hideProgress();
                        // The bytes become a String in the platform default charset before JSON
                        // parsing.
                        String s = new String(response);
                        showErrorLog("uploadRCBookDetails Response=" + s);

                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            // Status 1 means the details were accepted; any other value shows the
                            // server's message with a retry.
                            if (jsonObject.optInt("status") == 1) {
                                // With status 2 the submitted values are cached in preferences and
                                // in rcBookModel. Any other status sets a plain RESULT_OK.
                                if (rcSectionStatus ==2) {
                                    // rcBookModel is null here when the fetch was skipped, which
                                    // status 2 does in onCreate.
                                    if (rcBookModel == null) {
                                        rcBookModel = new RCBookModel();
                                    }

                                    Pref.setValue(context, "s1", registrationNumberFirst);
                                    Pref.setValue(context, "s2", registrationNumberSecond);
                                    Pref.setValue(context, "s3", registrationNumberThird);
                                    Pref.setValue(context, "s4", registrationNumberForth);
                                    Pref.setValue(context, "manufacturerName", cabManufacturer);
                                    Pref.setValue(context, "manufacturerId", manufacturerId);
                                    Pref.setValue(context, "modelName", cabModel);
                                    Pref.setValue(context, "carModelId", modelId);
                                    Pref.setValue(context, "carRcFualType", fuelType);
                                    Pref.setValue(context, "carRcFualTypeId", fuelTypeId);
                                    Pref.setValue(context, "carRcOwnerName", "carOwnerName");
                                    Pref.setValue(context, "carRcYear", carYear);
                                    Pref.setValue(context, "rcExpiryDate", rcBookExpiryDt);
                                    Pref.setValue(context, "rcChassisNo", chasisNo);
                                    Pref.setValue(context, "rcBookRegistrationDate", strRegDate);

                                    rcBookModel.setRegistrationNumberFirst(registrationNumberFirst);
                                    rcBookModel.setRegistrationNumberSecond(registrationNumberSecond);
                                    rcBookModel.setRegistrationNumberThird(registrationNumberThird);
                                    rcBookModel.setRegistrationNumberFourth(registrationNumberForth);
                                    rcBookModel.setCarManufacturerName(cabManufacturer);
                                    rcBookModel.setCarManufacturerId(manufacturerId);
                                    rcBookModel.setCarModelName(cabModel);
                                    rcBookModel.setCarModelId(modelId);
                                    rcBookModel.setCarFuelTypeName(fuelType);
                                    rcBookModel.setCarFuelTypeId(fuelTypeId);
                                    rcBookModel.setCarPurchaseYear(carYear);
                                    rcBookModel.setCarOwnerName("carOwnerName");
                                    rcBookModel.setChassisNumber(chasisNo);
                                    rcBookModel.setRcBookExpiryDate(rcBookExpiryDt);
                                    rcBookModel.setRcBookRegistrationDate(strRegDate);
                                } else {
                                    // This RESULT_OK is replaced by the section update's own
                                    // result if that call succeeds.
                                    Intent intent = new Intent();
                                    setResult(Activity.RESULT_OK, intent);
                                }

                                // Here We Are Calling Partner Update Section Status
                                callUpdatePartnerSectionAPI(driverId,"RCBookDetails");

                            } else {
                                // The retry rebuilds the call from the activity's fields instead
                                // of this call's arguments, apart from the first registration part
                                // and the year.
                                Utils.showErrorScreen(context, jsonObject.optString("message"),
                                        new Utils.TryAgainCallBack() {
                                            @Override
                                            public void onTryAgain() {
                                                if (mConnectionDetector.isConnectingToInternet()) {
                                                    callUploadRCBookDetailsAPI(registrationNumberFirst,
                                                            strCarRegisterSeriesSecond,
                                                            strCarRegisterSeriesThird,
                                                            strCarRegisterSeriesFourth,
                                                            strCarManufacturer,
                                                            strCarManufactureTypeId,
                                                            strCarModel,
                                                            strCarModelTypeId,
                                                            strCarFuelType,
                                                            strCarFuelTypId,
                                                            carYear,
                                                            strCarOwnerRcName,
                                                            strRcExpiryDt,
                                                            strChassisNo);
                                                }
                                            }
                                        });

                            }
                        } catch (JSONException e) {
                            hideProgress();
                            e.printStackTrace();
                            Utils.showErrorScreen(context, "Something went wrong, try again",
                                    new Utils.TryAgainCallBack() {
                                        @Override
                                        public void onTryAgain() {
                                            if (mConnectionDetector.isConnectingToInternet()) {
                                                callUploadRCBookDetailsAPI(registrationNumberFirst,
                                                        strCarRegisterSeriesSecond,
                                                        strCarRegisterSeriesThird,
                                                        strCarRegisterSeriesFourth,
                                                        strCarManufacturer,
                                                        strCarManufactureTypeId,
                                                        strCarModel,
                                                        strCarModelTypeId,
                                                        strCarFuelType,
                                                        strCarFuelTypId,
                                                        carYear,
                                                        strCarOwnerRcName,
                                                        strRcExpiryDt,
                                                        strChassisNo);
                                            }
                                        }
                                    });
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, byte[] error_response, Throwable e) {
                        // A network or HTTP failure gets the same retry screen as a parse error.
                        hideProgress();
                        Utils.showErrorScreen(context, "Something went wrong, try again",
                                new Utils.TryAgainCallBack() {
                                    @Override
                                    public void onTryAgain() {
                                        if (mConnectionDetector.isConnectingToInternet()) {
                                            callUploadRCBookDetailsAPI(registrationNumberFirst,
                                                    strCarRegisterSeriesSecond,
                                                    strCarRegisterSeriesThird,
                                                    strCarRegisterSeriesFourth,
                                                    strCarManufacturer,
                                                    strCarManufactureTypeId,
                                                    strCarModel,
                                                    strCarModelTypeId,
                                                    strCarFuelType,
                                                    strCarFuelTypId,
                                                    carYear,
                                                    strCarOwnerRcName,
                                                    strRcExpiryDt,
                                                    strChassisNo);
                                        }
                                    }
                                });
                    }
                });
    }

    /**
     * Opens the registration-date picker. It matches the expiry picker, including the shared dpd
     * guard and starting date, except that days after today are disabled instead of days before
     * it.
     */
    private void displayDateOfBirthPicker(String msg) {
        if (dpd == null) {
            Calendar calendar = Calendar.getInstance();
            dpd = DatePickerDialog.newInstance(
                    this,
                    mSelectedDateYear == 0 ? calendar.get(Calendar.YEAR) : mSelectedDateYear,
                    mSelectedDateMonth == 0 ? calendar.get(Calendar.MONTH) : mSelectedDateMonth - 1,
                    mSelectedDateDay == 0 ? calendar.get(Calendar.DAY_OF_MONTH) : mSelectedDateDay
            );

            dpd.setMaxDate(calendar);
            dpd.setAccentColor(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimaryDark));
            dpd.setThemeDark(true);
            dpd.setTitle(msg);
            dpd.autoDismiss(false);
            dpd.dismissOnPause(true);
            dpd.vibrate(false);
            dpd.setOnDateSetListener(this);

            dpd.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface arg0) {
                    dpd = null;
                }
            });

            dpd.show(getSupportFragmentManager(), "Datepickerdialog");
        }
    }

    /**
     * Loads the saved RC details for driverId and fills the screen from them; failures of any kind
     * show a retry screen that fetches again once online.
     */
    private void callRcBookDetailsAPI() {
        showProgress();

        mUserFunction.getRCBookDetails(driverId, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] response) {
                hideProgress();

                try {
                    String s = new String(response);
                    showErrorLog("callRcBookDetailsAPI Response=" + s);

                    JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.optInt("status") == 1) {
                        // Gson maps the whole response object onto RCBookModel, so the model's
                        // fields are filled from matching keys.
                        rcBookModel = new Gson().fromJson(jsonObject.toString(), RCBookModel.class);

                        // Of the three image fields, only rcBookPermit is filled from the
                        // response, so an existing permit satisfies submit's check. rcBookFront
                        // and rcBookBack stay as they were until photos are handled on this
                        // screen.
                        rcBookPermit = rcBookModel.getTaxiPermit();
                        registrationNumberFirst = rcBookModel.getRegistrationNumberFirst();
                        registrationNumberSecond = rcBookModel.getRegistrationNumberSecond();
                        registrationNumberThird = rcBookModel.getRegistrationNumberThird();
                        registrationNumberFourth = rcBookModel.getRegistrationNumberFourth();
                        cabManufacturer = rcBookModel.getCarManufacturerName();
                        cabManufacturerId = rcBookModel.getCarManufacturerId();
                        cabModel = rcBookModel.getCarModelName();
                        cabModelId = rcBookModel.getCarModelId();
                        cabFualType = rcBookModel.getCarFuelTypeName();
                        cabFualTypeId = rcBookModel.getCarFuelTypeId();
                        cabYear = rcBookModel.getCarPurchaseYear();
                        cabOwnerRcName = rcBookModel.getCarOwnerName();
                        rcExpiryDt = rcBookModel.getRcBookExpiryDate();
                        chassisNo = rcBookModel.getChassisNumber();

                        // Set keys here
                        Pref.setValue(context, "s1", registrationNumberFirst);
                        Pref.setValue(context, "s2", registrationNumberSecond);
                        Pref.setValue(context, "s3", registrationNumberThird);
                        Pref.setValue(context, "s4", registrationNumberFourth);
                        Pref.setValue(context, "car_type", cabModel);
                        Pref.setValue(context, "manufacturerName", cabManufacturer);
                        Pref.setValue(context, "manufacturerId", cabManufacturerId);
                        Pref.setValue(context, "carModelId", cabModelId);
                        Pref.setValue(context, "modelName", cabModel);

                        // Each preview loads only for a non-empty URL; an empty string leaves the
                        // view as it is.
                        if (!rcBookModel.getRcBookFront().isEmpty()) {
                            Glide.with(context)
                                    .load(rcBookModel.getRcBookFront())
                                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(16)))
                                    .into(RCFrontCamera);
                        }

                        if (!rcBookModel.getRcBookBack().isEmpty()) {
                            Glide.with(context)
                                    .load(rcBookModel.getRcBookBack())
                                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(16)))
                                    .into(RCBackCamera);
                        }

                        if (!rcBookPermit.isEmpty()) {
                            Glide.with(context)
                                    .load(rcBookPermit)
                                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(16)))
                                    .into(RCPermitCamera);
                        }

                        // Dates go into the fields as the server returns them. On submit, text
                        // that doesn't match dd MMM, yyyy fails to parse and is sent unchanged.
                        rc_book_Registration_date_edt.setText(rcBookModel.getRcBookRegistrationDate());
                        rc_book_expiry_date_edt.setText(rcBookModel.getRcBookExpiryDate());
                        rc_book_chassis_number_edt.setText(rcBookModel.getChassisNumber());


                    } else {
                        hideProgress();
                        Utils.showErrorScreen(context, "Something went wrong, try again", new Utils.TryAgainCallBack() {
                            @Override
                            public void onTryAgain() {
                                if (mConnectionDetector.isConnectingToInternet()) {
                                    callRcBookDetailsAPI();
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
                                callRcBookDetailsAPI();
                            }
                        }
                    });
                }
            }

            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                hideProgress();
                Utils.showErrorScreen(context, "Something went wrong, try again", new Utils.TryAgainCallBack() {
                    @Override
                    public void onTryAgain() {
                        if (mConnectionDetector.isConnectingToInternet()) {
                            callRcBookDetailsAPI();
                        }
                    }
                });
            }
        });
    }

    /**
     * Dismisses any earlier dialog and shows a new non-cancelable one, so repeated calls replace
     * dialogs instead of stacking them. Back presses and outside taps can't close it.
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
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage(getResources().getString(R.string.please_wait));
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);

            if (progressDialog.isShowing()) {
                return;
            }

            progressDialog.show();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Hides and then dismisses the dialog. The field keeps the dismissed dialog, which the next
     * showProgress dismisses again before replacing it.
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
     * Statuses 1 and 3 make the form read-only: the date and chassis fields are disabled, and
     * submit and the three photo labels are hidden. Every other status re-enables them. The photo
     * tiles' click handlers test the same two values.
     */
    private void visibleViewStatusVise() {
        if(rcSectionStatus==3 || rcSectionStatus == 1) {
            rc_book_chassis_number_edt.setEnabled(false);
            rc_book_Registration_date_edt.setEnabled(false);
            rc_book_expiry_date_edt.setEnabled(false);
            btn_submit_rc_details.setVisibility(View.GONE);
            txtRCPermit.setVisibility(View.GONE);
            txtRCFront.setVisibility(View.GONE);
            txtRCBack.setVisibility(View.GONE);
        } else {
            rc_book_chassis_number_edt.setEnabled(true);
            rc_book_Registration_date_edt.setEnabled(true);
            rc_book_expiry_date_edt.setEnabled(true);
            btn_submit_rc_details.setVisibility(View.VISIBLE);
            txtRCPermit.setVisibility(View.VISIBLE);
            txtRCFront.setVisibility(View.VISIBLE);
            txtRCBack.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // Stores the pick with a 1-based month: monthOfYear 0 becomes 1, which the pickers turn
        // back into 0 when they reopen.
        mSelectedDateYear = year;
        mSelectedDateMonth = monthOfYear + 1;
        mSelectedDateDay = dayOfMonth;

        SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM, yyyy", Locale.getDefault());
        // Builds an unpadded year-month-day string (month 3 and day 5 give year-3-5), has
        // Utils.formatSelectedDate turn it into a Date, and shows that as dd MMM, yyyy, the
        // pattern submit parses back.
        strFormattedDate = dateFormat.format(Utils.formatSelectedDate(mSelectedDateYear + "-" + mSelectedDateMonth + "-" + mSelectedDateDay));

        // Flag, set by the field's click handler, picks the field; other values change neither
        // field.
        if (Flag == 7) {
            rc_book_Registration_date_edt.setText(strFormattedDate);
        } else if (Flag == 2) {
            rc_book_expiry_date_edt.setText(strFormattedDate);
        }
    }

    /**
     * Launches the camera app so that it writes a full-size JPEG into a new temp file. Nothing
     * happens when the file can't be created or no app handles ACTION_IMAGE_CAPTURE.
     */
    private void startCamera() {
        File photoFile = createTempImageFile();
        if (photoFile != null) {
             // The path is also stored in preferences under a key picked from photoUploadType.
             // onActivityResult reads it back from there, so it survives the activity being
             // recreated while the camera is open, which mCamFilePath would not. A type without a
             // branch stores no key.
             mCamFilePath = photoFile.getPath();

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
            }   else if (photoUploadType.equalsIgnoreCase("cheque_photo")) {
                Pref.setValue(context, "pref_photo_cheque", mCamFilePath);
            } else if (photoUploadType.equalsIgnoreCase("pan_card_photo")) {
                Pref.setValue(context, "pref_photo_pan_card", mCamFilePath);
            }else if (photoUploadType.equalsIgnoreCase("rc_book_permit")) {
                Pref.setValue(context, "pref_rc_permit", mCamFilePath);
            }

            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (takePictureIntent.resolveActivity(getPackageManager()) != null) {

                tempProfileImageFile = photoFile;
                // The authority must match a FileProvider declared in the manifest, or
                // getUriForFile throws IllegalArgumentException. Each activity returned by
                // queryIntentActivities gets read and write access to the URI so the camera app
                // can write into the file.
                Uri photoURI = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".profileimage.fileprovider", photoFile);
                List<ResolveInfo> resInfoList = getPackageManager().queryIntentActivities(takePictureIntent, PackageManager.MATCH_DEFAULT_ONLY);
                for (ResolveInfo resolveInfo : resInfoList) {
                    String packageName = resolveInfo.activityInfo.packageName;
                    grantUriPermission(packageName, photoURI, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                }
                // With EXTRA_OUTPUT the image goes into the file instead of the result intent,
                // which is why the result handler reads the stored path and not the returned data.
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                // 1122 is the code onActivityResult matches.
                startActivityForResult(takePictureIntent, 1122);

            }
        }
    }

    /**
     * Creates an empty .jpg in the app's external images directory. createTempFile inserts a
     * unique number after the prefix, so repeated calls don't collide. An IOException yields null,
     * and a null directory from getExternalFilesDir makes createTempFile use the system temp
     * directory.
     */
    private File createTempImageFile() {
        String imageFileName = "TEMP_PROFILE_IMAGE";
        File image = null;
        try {
            File storageDir = getExternalFilesDir("images");
            image = File.createTempFile(imageFileName, ".jpg", storageDir);
        } catch (IOException e) {
        }
        return image;
    }

    /**
     * Logs through Utils.showErrorLog under a fixed tag.
     */
    private void showErrorLog(String message) {
        Utils.showErrorLog("ProfileCategory3Activity", message);
    }

    private File tempProfileImageFile;
    /**
     * These static fields live as long as the process rather than the activity, so they carry over
     * between instances of this screen and are shared with the AsyncTasks below.
     */
    private static String imageName = "";
    /**
     * Field names recorded when compression finishes for the front and back photos, sent beside
     * their files on submit.
     */
    private static String imageName_front = "";
    private static String imageName_back = "";
    private static String imageName_permit = "";
    /**
     * Path of the file about to be compressed or uploaded, set by onActivityResult, the gallery
     * picker and photoUploadCode.
     */
    public static String picturePath = "";
    public static File file;
    /**
     * Path used for the photo upload. ImageCompression sets it to the compressed file, and
     * callDriverProfilePhotosUploadAPI then resets it to picturePath.
     */
    private static String filename = "";

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Handles camera results only, under code 1122. A cancelled capture leaves the temp file
        // and its stored path in place.
        if (requestCode == 1122)
        {
            if (resultCode == Activity.RESULT_OK)
            {
                // Sets Const.uploadFlag to 11 and shows a progress dialog, which is hidden when
                // ImageCompression finishes or by the upload callbacks.
                Const.uploadFlag = 11;
                Utils.showProgressDialog(context, R.string.please_wait, false, false);

                // Maps photoUploadType to the stored path, the form field name and the endpoint.
                // For this screen's tiles, rc_book_front gives rcBookFront and rc_book_back gives
                // rcBookBack, both on the RC details endpoint, and rc_book_permit gives taxiPermit
                // on the permit endpoint. A type with no branch leaves the previous values.
                if (photoUploadType.equalsIgnoreCase("aadhar_front")) {
                    picturePath = Pref.getValue(context, "pref_aadhar_front","");
                    imageName = "aadharCardFrontImage";
                    apiURL = UserFunctions.UPLOAD_AADHAR_CARD;
                } else if (photoUploadType.equalsIgnoreCase("aadhar_back")) {
                    picturePath = Pref.getValue(context, "pref_aadhar_back","");
                    imageName = "aadharCardBackImage";
                    apiURL = UserFunctions.UPLOAD_AADHAR_CARD;
                } else if (photoUploadType.equalsIgnoreCase("driving_license_front")) {
                    picturePath = Pref.getValue(context, "pref_driving_license_front","");
                    imageName = "drivingLicenseFront";
                    apiURL = UserFunctions.UPLOAD_DRIVING_LICENSE_DETAILS;
                } else if (photoUploadType.equalsIgnoreCase("driving_license_back")) {
                    picturePath = Pref.getValue(context, "pref_driving_license_back","");
                    imageName = "drivingLicenseBack";
                    apiURL = UserFunctions.UPLOAD_DRIVING_LICENSE_DETAILS;
                } else if (photoUploadType.equalsIgnoreCase("rc_book_front")) {
                    picturePath = Pref.getValue(context, "pref_rc_front","");
                    imageName = "rcBookFront";
                    apiURL = UserFunctions.UPLOAD_RC_BOOK_DETAILS;
                } else if (photoUploadType.equalsIgnoreCase("rc_book_back")) {
                    picturePath = Pref.getValue(context, "pref_rc_back","");
                    imageName = "rcBookBack";
                    apiURL = UserFunctions.UPLOAD_RC_BOOK_DETAILS;
                } else if (photoUploadType.equalsIgnoreCase("rc_book_permit")){
                    picturePath = Pref.getValue(context, "pref_rc_permit","");
                    imageName = "taxiPermit";
                    apiURL = UserFunctions.UPLOAD_RC_BOOK_PERMIT;
                } else if (photoUploadType.equalsIgnoreCase("taxi_fitness")) {
                    picturePath = Pref.getValue(context, "pref_fitness_certificate","");
                    imageName = "fitnessCertificatePhoto";
                    apiURL = UserFunctions.UPLOAD_FITNESS_CERTIFICATE_DETAILS;
                } else if (photoUploadType.equalsIgnoreCase("car_front")) {
                    picturePath = Pref.getValue(context, "pref_taxi_front","");
                    imageName = "frontImage";
                    apiURL = UserFunctions.UPLOAD_TAXI_PHOTOS;
                } else if (photoUploadType.equalsIgnoreCase("car_back")) {
                    picturePath = Pref.getValue(context, "pref_taxi_back","");
                    imageName = "backImage";
                    apiURL = UserFunctions.UPLOAD_TAXI_PHOTOS;
                } else if (photoUploadType.equalsIgnoreCase("car_side_left")) {
                    picturePath = Pref.getValue(context, "pref_taxi_side_left","");
                    imageName = "sideLeftImage";
                    apiURL = UserFunctions.UPLOAD_TAXI_PHOTOS;
                } else if (photoUploadType.equalsIgnoreCase("car_side_right")) {
                    picturePath = Pref.getValue(context, "pref_taxi_side_right","");
                    imageName = "sideRightImage";
                    apiURL = UserFunctions.UPLOAD_TAXI_PHOTOS;
                } else if (photoUploadType.equalsIgnoreCase("car_interior_left")) {
                    picturePath = Pref.getValue(context, "pref_taxi_interior_front","");
                    imageName = "interiorFrontImage";
                    apiURL = UserFunctions.UPLOAD_TAXI_PHOTOS;
                } else if (photoUploadType.equalsIgnoreCase("car_interior_right")) {
                    picturePath = Pref.getValue(context, "pref_taxi_interior_back","");
                    imageName = "interiorBackImage";
                    apiURL = UserFunctions.UPLOAD_TAXI_PHOTOS;
                } else if (photoUploadType.equalsIgnoreCase("car_dickie")){
                    picturePath = Pref.getValue(context, "pref_taxi_deckie","");
                    imageName = "daickieBootUrl";
                    apiURL = UserFunctions.UPLOAD_TAXI_PHOTOS;
                } else if (photoUploadType.equalsIgnoreCase("cheque_photo")){
                    picturePath = Pref.getValue(context, "pref_photo_cheque","");
                    imageName = "chequePassbookPhoto";
                    apiURL = UserFunctions.UPLOAD_ACCOUNT_DETAILS;
                }else if (photoUploadType.equalsIgnoreCase("pan_card_photo")){
                    picturePath = Pref.getValue(context, "pref_photo_pan_card","");
                    imageName = "panCardImage";
                    apiURL = UserFunctions.UPLOAD_PAN_CARD_DETAILS;
                }

                // Continues in the camera branch of photoUploadCode, which compresses the file at
                // picturePath.
                photoUploadCode(requestCode,data);
                if (photoUploadType.equalsIgnoreCase("insurance_photo")){
                    picturePath = Pref.getValue(context, "pref_taxi_insurance","");
                    imageName = "photoInsurance";
                    apiURL = UserFunctions.UPLOAD_TAXI_INSURANCE_DETAILS;
                }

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
     * Uploads one photo for driver_id (empty when unset) to apiUrl under the field imageName. The
     * file sent is the one at picturePath, because filename is reset to that path here. On status
     * 1 the returned imageUrl replaces the matching rcBook field and its preview; otherwise the
     * toolbar is hidden and an error screen offers a retry.
     */
    private void callDriverProfilePhotosUploadAPI(String imageName,String apiUrl) {

        String driverId = Pref.getValue(context, "driver_id", "");
        final Calendar c = Calendar.getInstance();
        final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        String strDate = dateFormat.format(c.getTime());
        Bitmap myBitmap = BitmapFactory.decodeFile(picturePath);
        File imgFile = new File(picturePath);
        filename = imgFile.getPath();

        // The helper takes the endpoint as an argument, so the same call serves every document
        // type.
        mUserFunction.uploadDrivingLicenseDetails(filename,imageName,driverId,apiUrl, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] response) {

                String strDate = dateFormat.format(c.getTime());
                String result = new String(response);

                Utils.hideProgressDialog();
                try {
                    showErrorLog("uploadDrivingLicenseDetails =" + result);
                    final JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.optInt("status") == 1) {
                        photoUrl = jsonObject.optString("imageUrl");
                        Utils.hideProgressDialog();

                        Intent intent = new Intent();
                        intent.putExtra("fileName", photoUrl);
                        // RESULT_OK with fileName reaches the caller if the screen finishes
                        // without a later setResult.
                        setResult(Activity.RESULT_OK, intent);

                        // For rc_book_front and rc_book_back this replaces the local path with the
                        // server URL that submit then sends.
                        if (photoUploadType.equalsIgnoreCase("rc_book_front")){
                            rcBookFront = jsonObject.optString("imageUrl");
                            Glide.with(context)
                                    .load(rcBookFront)
                                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(16)))
                                    .into(RCFrontCamera);

                        }else if (photoUploadType.equalsIgnoreCase("rc_book_back")){
                            rcBookBack = jsonObject.optString("imageUrl");
                            Glide.with(context)
                                    .load(rcBookBack)
                                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(16)))
                                    .into(RCBackCamera);
                        }else if (photoUploadType.equalsIgnoreCase("rc_book_permit")){
                            rcBookPermit = jsonObject.optString("imageUrl");
                            Glide.with(context)
                                    .load(rcBookPermit)
                                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(16)))
                                    .into(RCPermitCamera);
                        }

                    } else {
                        Utils.hideProgressDialog();
                        // The toolbar is hidden behind the error screen. The retry restores it,
                        // shows progress and repeats the same upload, reading picturePath again at
                        // that moment.
                        mToolbar.setVisibility(View.GONE);
                        Utils.hideProgressDialog();
                        Utils.showErrorScreen(context, "Something went wrong, try again", new Utils.TryAgainCallBack() {
                            @Override
                            public void onTryAgain() {
                                if (mConnectionDetector.isConnectingToInternet()) {
                                    Utils.showProgressDialog(RCBookDetailMergeActivity.this, R.string.please_wait, false, false);
                                    mToolbar.setVisibility(View.VISIBLE);
                                    callDriverProfilePhotosUploadAPI(imageName, apiUrl);
                                }
                            }
                        });
                    }

                } catch (JSONException e) {

                    Utils.hideProgressDialog();
                    mToolbar.setVisibility(View.GONE);
                    Utils.hideProgressDialog();
                    Utils.showErrorScreen(context, "Something went wrong, try again", new Utils.TryAgainCallBack() {
                        @Override
                        public void onTryAgain() {
                            if (mConnectionDetector.isConnectingToInternet()) {
                                Utils.showProgressDialog(RCBookDetailMergeActivity.this, R.string.please_wait, false, false);
                                mToolbar.setVisibility(View.VISIBLE);
                                callDriverProfilePhotosUploadAPI(imageName, apiUrl);
                            }
                        }
                    });
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] errorResponse, Throwable e) {

                String strDate = dateFormat.format(c.getTime());

                mToolbar.setVisibility(View.GONE);
                Utils.hideProgressDialog();
                Utils.showErrorScreen(context, "Something went wrong, try again", new Utils.TryAgainCallBack() {
                    @Override
                    public void onTryAgain() {
                        if (mConnectionDetector.isConnectingToInternet()) {
                            Utils.showProgressDialog(RCBookDetailMergeActivity.this, R.string.please_wait, false, false);
                            mToolbar.setVisibility(View.VISIBLE);
                            callDriverProfilePhotosUploadAPI(imageName, apiUrl);
                        }
                    }
                });
            }
        });
    }
    /**
     * Prepares the chosen image for upload. With SELECT_IMAGE it resolves the gallery uri to a
     * file, decodes it to a Bitmap and hands that to fileFromBitmap; with any other code it takes
     * the camera file at picturePath and compresses it when online.
     */
    public void photoUploadCode(int requestCode, Intent data) {

        if (requestCode == SELECT_IMAGE) {
            showErrorLog("SELECT_IMAGE" + data.getData().getPathSegments());
            selectedImageUri = data.getData();
            if (data == null) {
                return;
            } else {
                file = new File(getPath_(RCBookDetailMergeActivity.this, selectedImageUri));
                picturePath = file.getPath();
                fileUploadPath = picturePath;
                showErrorLog("picturePath==>" + picturePath);
                Bitmap bitmap = BitmapFactory.decodeFile(
                        picturePath);
                // ImageDecoder replaces MediaStore.Images.Media.getBitmap from API 28 on. A decode
                // failure leaves my_bitmap as it was.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    try {
                        my_bitmap = ImageDecoder.decodeBitmap(ImageDecoder.createSource(
                                this.getApplicationContext().getContentResolver(), selectedImageUri));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        my_bitmap = MediaStore.Images.Media.getBitmap(
                                this.getApplicationContext().getContentResolver(),
                                selectedImageUri);
                    } catch (IOException e) {
                    }
                }
                new fileFromBitmap(my_bitmap, getApplicationContext()).execute();
            }
        } else {
            showErrorLog("picturePath==>" + picturePath);
            Bitmap bitmap = BitmapFactory.decodeFile(
                    picturePath);

             file = new File(picturePath);

            // A missing file, as when the camera wrote nothing, ends in a toast and no upload.
            if (file.exists()) {

                if (mConnectionDetector.isConnectingToInternet()) {
                    try {
                        new ImageCompression().execute(file.getAbsolutePath());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // Offline, the retry uploads picturePath directly, without compression.
                    Utils.hideProgressDialog();
                    mToolbar.setVisibility(View.GONE);
                    Utils.hideProgressDialog();
                    Utils.showErrorScreen(context, "Internet connection problem, try again", new Utils.TryAgainCallBack() {
                        @Override
                        public void onTryAgain() {
                            if (mConnectionDetector.isConnectingToInternet()) {
                                Utils.showProgressDialog(RCBookDetailMergeActivity.this, R.string.please_wait, false, false);
                                mToolbar.setVisibility(View.VISIBLE);
                                callDriverProfilePhotosUploadAPI(imageName, apiURL);
                            }
                        }
                    });

                }

            }else {
                Utils.showToast(
                        context,
                        "File Not found try again.");
            }
        }


    }

    /**
     * Writes a decoded gallery Bitmap to a new temp JPEG off the main thread. Back on the main
     * thread it frees the bitmaps and continues into ImageCompression, the same as a camera photo.
     */
    public class fileFromBitmap extends AsyncTask<Void, Integer, String> {
        Bitmap bitmap;
        Context context;
        String path_external = Environment.getExternalStorageDirectory() + File.separator
                + "temporary_file.jpg";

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
            try {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                // Quality 100 keeps the re-encode close to the source; ImageCompression reduces
                // the size afterwards.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
                // The new file goes into the static file field, which onPostExecute checks.
                file = createTempImageFile();
                FileOutputStream fo = new FileOutputStream(file);
                fo.write(bytes.toByteArray());
                fo.flush();
                fo.close();

            } catch (IOException e) {
                e.printStackTrace();
            }

            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            try {
                // recycle frees the pixel memory; any exception here is logged and the upload
                // continues.
                bitmap.recycle();
                my_bitmap.recycle();
            } catch (Exception e) {
                e.printStackTrace();
            }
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
                    Utils.showErrorScreen(context, "Internet connection problem, try again", new Utils.TryAgainCallBack() {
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

            }else {
                Utils.showToast(
                        context,
                        "File Not found try again.");
            }
        }
    }

    /**
     * Compresses the image at the given path with CommonUtils.compressImage in the background,
     * then routes the result by photoUploadType on the main thread.
     */
    public class ImageCompression extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... params) {
            // With no path there is nothing to compress, and null is passed on to onPostExecute.
            if (params.length == 0 || params[0] == null) {
                return null;
            }

            return CommonUtils.compressImage(params[0]);
        }

        @Override
        protected void onPostExecute(String imagePath) {
            // imagePath is path of new compressed image.
            filename = new File(imagePath).getAbsoluteFile().getAbsolutePath();
            Utils.hideProgressDialog();
            // Front and back are not uploaded here. The compressed path and the field name from
            // onActivityResult are kept for submit, and the preview loads from the local file.
            if (photoUploadType.equalsIgnoreCase("rc_book_front")){
                rcBookFront = filename;
                imageName_front = imageName;
                // Posted to the main looper and checked so that no Glide load starts for a
                // finishing or destroyed activity; Glide.with rejects a destroyed one.
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (!RCBookDetailMergeActivity.this.isFinishing() && !RCBookDetailMergeActivity.this.isDestroyed()) {
                        Glide.with(RCBookDetailMergeActivity.this.context)
                                .load(rcBookFront)
                                .apply(RequestOptions.bitmapTransform(new RoundedCorners(16)))
                                .into(RCFrontCamera);
                    }
                });
            } else if (photoUploadType.equalsIgnoreCase("rc_book_back")){
                rcBookBack = filename;
                imageName_back = imageName;

                new Handler(Looper.getMainLooper()).post(() -> {
                    if (!RCBookDetailMergeActivity.this.isFinishing() && !RCBookDetailMergeActivity.this.isDestroyed()) {
                        Glide.with(RCBookDetailMergeActivity.this.context)
                                .load(rcBookBack)
                                .apply(RequestOptions.bitmapTransform(new RoundedCorners(16)))
                                .into(RCBackCamera);
                    }
                });

            } else  if (photoUploadType.equalsIgnoreCase("rc_book_permit")){
                // The permit is uploaded at once, with the name and endpoint chosen in
                // onActivityResult.
                Utils.showProgressDialog(RCBookDetailMergeActivity.this, R.string.please_wait, false, false);
                callDriverProfilePhotosUploadAPI(imageName, apiURL);
            }
        }
    }

    /**
     * Tells the server a profile section is complete. On status 1 it clears the cached preferences
     * for that section, returns RESULT_OK with sectionstatus 3 and finishes; failures show a retry
     * screen that repeats the same call.
     */
    private void callUpdatePartnerSectionAPI(final String driverId, final String subSectionName) {
        showProgress();
        mUserFunction.updatePartnerSectionStatus(driverId, subSectionName, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] response) {
                hideProgress();

                try {
                    String s = new String(response);
                    showErrorLog("updatePartnerSectionStatus Response=" + s);

                    JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.optInt("status") == 1) {
                        // Names compare case-insensitively, so the RCBookDetails name sent by this
                        // screen takes the RcBookDetails branch. That branch leaves pref_rc_permit
                        // and the s1 to s4, manufacturer and model keys in place. The other
                        // branches match names this screen doesn't send.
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
                        }else if (subSectionName.equalsIgnoreCase("PanCardDetails")) {
                            Pref.setValue(context, "pref_photo_pan_card", "");
                            Pref.setValue(context, "panNumber", "");
                            Pref.setValue(context, "nameAsPerPan", "");
                            Pref.setValue(context, "dateOfBirth", "");
                        }else if (subSectionName.equalsIgnoreCase("CabPhotos")) {
                            Pref.setValue(context, "pref_taxi_front", "");
                            Pref.setValue(context, "pref_taxi_back", "");
                            Pref.setValue(context, "pref_taxi_side_left", "");
                            Pref.setValue(context, "pref_taxi_side_right", "");
                            Pref.setValue(context, "pref_taxi_interior_front", "");
                            Pref.setValue(context, "pref_taxi_interior_back", "");
                            Pref.setValue(context, "pref_taxi_deckie", "");
                        }

                        // This result replaces the one set by the details upload, and finish
                        // returns it to the caller.
                        Intent intent = new Intent();
                        intent.putExtra("sectionstatus",3);
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    } else {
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
                } catch (Exception e) {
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
            public void onFailure(int statusCode, Header[] headers, byte[] errorResponse, Throwable e) {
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
}
