/*
 * Lets a driver view and submit a taxi fitness certificate, made of an expiry date and a photo,
 * for the status given in the "fitnessSectionStatus" extra. onCreate sets up the views, locks them
 * for statuses 1 and 3, and fetches the stored details unless the status is 2. A camera or gallery
 * photo comes back through onActivityResult into photoUploadCode and is compressed by
 * ImageCompression, which leaves its path in the static filename. Submit sends the date as
 * yyyy-MM-dd together with filename. A section update then clears saved preferences and finishes
 * with sectionstatus 3. Fields such as photoUploadType, imageName, apiURL and filename carry state
 * between these steps.
 */
package com.teltanor.driver.profileModule.newprofile;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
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
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.teltanor.driver.R;
import com.teltanor.driver.base.BaseActivity;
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
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the date picker's listener so the dialog built in displayPickUpDatePicker reports the
 * chosen date back to onDateSet on this same instance.
 */
public class FitnessMergeActivity extends BaseActivity implements DatePickerDialog.OnDateSetListener {
    /**
     * Stores the picked date and writes it, formatted for display, into the expiry field. The
     * picker's month is zero-based, so picking the fifth day of the third month arrives as
     * monthOfYear 2 and dayOfMonth 5, and is stored as month 3, day 5. In an English locale the
     * field then shows "05 Mar, YYYY".
     */
    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        this.mSelectedDateYear = year;
        // Kept one-based here; displayPickUpDatePicker subtracts 1 again when it reopens the
        // picker on the stored date.
        this.mSelectedDateMonth = monthOfYear + 1;
        this.mSelectedDateDay = dayOfMonth;
        @SuppressLint("SimpleDateFormat")
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM, yyyy", Locale.getDefault());
        // The parts are not zero-padded, so this string looks like "YYYY-3-5" before
        // Utils.formatSelectedDate turns it into a Date.
        String selectedDate = mSelectedDateYear + "-" + mSelectedDateMonth + "-" + mSelectedDateDay;
        Date convertedDate = Utils.formatSelectedDate(selectedDate);

        String showFormat = dateFormat.format(convertedDate);
        // Kept in a field, but the submit handler reads the text of the expiry field rather than
        // this value.
        strFormattedDate = showFormat;
        // Flag is set to 4 by the expiry field's click listener in init, so a date from that
        // picker lands in the expiry field.
        if (Flag == 4) {
            mEdtFitnessExpiryDate.setText(showFormat);
        }
    }
    String selectedPath;
    private ConnectionDetector mConnectionDetector;
    private UserFunctions mUserFunction;
    private Context context;
    private DatePickerDialog dpd;
    /**
     * apiURL is chosen per photo type in onActivityResult and used by the offline retry upload.
     * strFitnessExpiryDt holds the date converted by the submit handler, and the retry callbacks
     * of callUploadFitnessDetails read it again.
     */
    private String driverId,apiURL, strFitnessExpiryDt;
    /**
     * Read from the intent in onCreate. Statuses 1 and 3 make the screen read-only, status 2 skips
     * the initial fetch and makes a successful submit store the date in preferences, and any other
     * value gives the editable screen with a fetch.
     */
    private int fitnessCertificateSectionStatus;
    private ProgressDialog progressDialog;
    /**
     * Set in startCamera to the temp file handed to the camera app.
     */
    private File tempProfileImageFile;
    TextView mTitle;
    private Toolbar mToolbar;
    /**
     * Zero in each of these means nothing has been picked yet, and displayPickUpDatePicker then
     * falls back to today's date.
     */
    private int mSelectedDateMonth = 0;
    private int mSelectedDateYear = 0;
    private  int mSelectedDateDay = 0;
    int Flag;
    /**
     * Request code for the gallery chooser. The camera uses 1122, and photoUploadCode treats every
     * code except this one as a camera result.
     */
    public static int SELECT_IMAGE = 2;
    /**
     * Only fitnessCertificate gets an initial value; fitnessExpiryDt stays null until
     * callFitnessDetailsAPI fills it.
     */
    private String fitnessExpiryDt,fitnessCertificate = "";
    private ImageView imgFitnessCert;
    private TextView txtfitnessCert;
    private LinearLayout llFitnessCert;
    private Button btn_submit_Fitness_details;

    private AppCompatEditText mEdtFitnessExpiryDate;
    private final int REQUEST_CODE_ASK_STORAGE_PERMISSIONS =200;
    private String photoUrl = "";
    String fileUploadPath;
    /**
     * Path of the camera temp file. startCamera also saves it under a preference key for the photo
     * type, and onActivityResult reads it back from there.
     */
    private String mCamFilePath = "";
    /**
     * Picks the preference key, upload field name and endpoint in startCamera and
     * onActivityResult. The certificate row's click listener sets it to "taxi_fitness".
     */
    String photoUploadType = "";
    /**
     * Static, so a path left by an earlier instance would survive into a new one. onCreate resets
     * it to "". The submit handler treats a non-empty value as "a certificate image is ready". It
     * is set in ImageCompression.onPostExecute, or offline to the picked file, so submitting needs
     * an image picked in this session, even when the server already holds one.
     */
    private static String filename = "", imageName = "";
    private ImageView mImgSample;
    /**
     * Path of the image being handled. onActivityResult loads it from preferences, and the gallery
     * branch of photoUploadCode replaces it with the path resolved from the URI.
     */
    public static String picturePath = "";
    /**
     * Shared by photoUploadCode and fileFromBitmap. It holds the image file whose absolute path is
     * then given to ImageCompression.
     */
    public static File file;
    String fileType,uploadSelection;
    String strFormattedDate;
    /**
     * Gallery URI from the picker result. It is decoded into my_bitmap so the upload does not
     * depend on resolving a file path.
     */
    Uri selectedImageUri = null;
    /**
     * Decoded gallery image. fileFromBitmap writes it to a temp file and then recycles it.
     */
    Bitmap my_bitmap = null;

    /**
     * Reset and setup run in a fixed order. filename is cleared first, init must find the views
     * before visibleViewStatusVise changes them, and the fetch runs only when online and the
     * status is not 2. The permission request runs last, whatever the network state.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fitness_merge);
        context = this;
        // filename is static, so it is cleared here so that an earlier instance's path cannot let
        // submit pass without a new pick. imageName is static too and is not reset.
        filename = "";
        mUserFunction = new UserFunctions(this);
        mConnectionDetector = new ConnectionDetector(this);
        // "0" is used as the driver id when none is stored.
        driverId = Pref.getValue(context, "driver_id", "0");
        fitnessCertificateSectionStatus = getIntent().getIntExtra("fitnessSectionStatus", 0);

        setUpToolBar();
        init();
        visibleViewStatusVise();

        if ((mConnectionDetector.isConnectingToInternet())) {
            if (fitnessCertificateSectionStatus != 2){
                callFitnessDetailsAPI();
            }
        } else {
            // The retry callback calls callFitnessDetailsAPI without checking for status 2, unlike
            // the online path above.
            Utils.showErrorScreen(context, "Internet connection problem, try again", new Utils.TryAgainCallBack() {
                @Override
                public void onTryAgain() {
                    if ((mConnectionDetector.isConnectingToInternet())) {
                        callFitnessDetailsAPI();
                    }
                }
            });
        }

        // The boolean result is not used. When either permission is missing, the system request
        // dialog is shown over the screen.
        checkForStoragePermission();
    }
    /**
     * Returns true only when both the image-read permission and CAMERA are granted. On API 33 and
     * above the image-read permission is READ_MEDIA_IMAGES, and below that it is
     * READ_EXTERNAL_STORAGE. Otherwise it asks for both and returns false without waiting for the
     * answer.
     */
    public boolean checkForStoragePermission() {
        boolean first_storage = Pref.getValue(getApplicationContext(),"first_storage", true);
        String[] permissions;
        int res ;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions =  new String[]{
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA
            };
            res = ContextCompat.checkSelfPermission(this, permissions[0]);
        } else {
            permissions =  new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA
            };
            res = ContextCompat.checkSelfPermission(this, permissions[0]);
        }
         // CAMERA is checked on its own here, although it is also the second entry of the
         // permissions array that gets requested.
         int cameraPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        if (res == PackageManager.PERMISSION_GRANTED &&
                cameraPermission == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            // The rationale query names READ_EXTERNAL_STORAGE on every API level. Both branches
            // make the same request. The first branch only clears the "first_storage" preference,
            // so later calls take the else branch.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE) && first_storage) {
                Pref.setValue(getApplicationContext(),"first_storage", false);

                ActivityCompat.requestPermissions(this, permissions, REQUEST_CODE_ASK_STORAGE_PERMISSIONS);
            } else {
                ActivityCompat.requestPermissions(this, permissions, REQUEST_CODE_ASK_STORAGE_PERMISSIONS);
            }
            return false;
        }
    }

    /**
     * Sets up the toolbar title, hides the subtitle, and installs a tinted back arrow on a white
     * bar. The back arrow reports RESULT_CANCELED.
     */
    private void setUpToolBar() {
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        mTitle = (TextView) findViewById(R.id.toolbar_title);
        // Top padding is in pixels, not dp, so the visual offset changes with screen density.
        mTitle.setPadding(0, 30, 0, 0);
        TextView mSubtitle = (TextView) findViewById(R.id.toolbar_sub_title);
        mTitle.setText("Taxi Fitness Details");
        mSubtitle.setVisibility(View.GONE);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setResult replaces any result set earlier, so pressing back after a successful
                // photo upload turns its RESULT_OK into RESULT_CANCELED.
                Intent returnIntent = new Intent();
                setResult(RESULT_CANCELED, returnIntent);
                onBackPressed();
            }
        });

        // Typeface.createFromAsset throws if the font asset is absent, and this call is not inside
        // a try.
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Montserrat-Regular.otf");
        mTitle.setTypeface(font);
        mSubtitle.setTypeface(font);
        Drawable drawable = ContextCompat.getDrawable(getApplicationContext(), R.drawable.back_icon);
        // The tint is applied to the drawable returned by ContextCompat.getDrawable before it is
        // set as the up indicator.
        drawable.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.text_dark_color), PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(drawable);
        mToolbar.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), android.R.color.white));
    }



    /**
     * Shows the modal, non-cancellable wait dialog used by the fetch, submit and section-update
     * calls. The photo flow uses the separate Utils.showProgressDialog instead. Any dialog already
     * held is dismissed first, so two of these are not stacked.
     */
    private void showProgress() {
        try {
            if (progressDialog != null)
                progressDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage(getResources().getString(R.string.please_wait));
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
            // The dialog was created just above and has not been shown, so this check is false
            // here and show() runs.
            if (progressDialog.isShowing()) {
                return;
            }
            progressDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Closes the dialog from showProgress. It is called from both branches of several handlers, so
     * a second call on an already dismissed dialog has to be harmless, and exceptions are only
     * logged.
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
     * Every log line from this screen goes through Utils.showErrorLog under the same fixed tag
     * string.
     */
    private void showErrorLog(String message) {
        Utils.showErrorLog("ProfileCategory3Activity", message);
    }


    /**
     * Fetches the stored certificate for driverId and fills the screen. On status 1 it shows the
     * image URL through Glide and puts the expiry date into the field. Any other status, a JSON
     * error or a network failure shows an error screen whose retry calls this method again, but
     * only when a connection exists at that moment.
     */
    private void callFitnessDetailsAPI() {
        showProgress();
        mUserFunction.getFitnessDetails(driverId, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                hideProgress();
                try {
                    String response = new String(responseBody);
                    showErrorLog("callFitnessDetailsAPI Response=" + response);
                    JSONObject responseObject = new JSONObject(response);
                    // optInt returns 0 when "status" is missing, so such a reply takes the error
                    // branch.
                    if (responseObject.optInt("status") == 1) {
                        // optString returns "" for a missing key, so the isEmpty check below skips
                        // Glide and leaves the placeholder text visible.
                        fitnessCertificate = responseObject.optString("cabFitness");
                        fitnessExpiryDt = responseObject.optString("expiryDate");
                        if (!fitnessCertificate.isEmpty())
                        {
                            txtfitnessCert.setVisibility(
                                    View.GONE
                            );
                            // RoundedCorners takes the corner radius in pixels, here 16.
                            Glide.with(context)
                                    .load(fitnessCertificate)
                                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(
                                            16
                                    )))
                                    .into(imgFitnessCert);
                        }
                        // The date is shown in the form the server sent it. The submit handler
                        // tries to parse it as "dd MMM, yyyy" and sends the raw text when that
                        // parse fails.
                        mEdtFitnessExpiryDate.setText(fitnessExpiryDt);
                    } else {
                        // The dialog was already hidden at the top of onSuccess, so this second
                        // call only has to be harmless.
                        hideProgress();
                        Utils.showErrorScreen(context, "Something went wrong, try again", new Utils.TryAgainCallBack() {
                            @Override
                            public void onTryAgain() {
                                if ((mConnectionDetector.isConnectingToInternet())) {
                                    callFitnessDetailsAPI();
                                }
                            }
                        });
                    }
                } catch (JSONException e) {
                    hideProgress();
                    Utils.showErrorScreen(context, "Something went wrong, try again", new Utils.TryAgainCallBack() {
                        @Override
                        public void onTryAgain() {
                            if ((mConnectionDetector.isConnectingToInternet())) {
                                callFitnessDetailsAPI();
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
                        if ((mConnectionDetector.isConnectingToInternet())) {
                            callFitnessDetailsAPI();
                        }
                    }
                });
            }
        });
    }


    /**
     * Statuses 1 and 3 give a read-only screen: a disabled date field, no submit button and no
     * upload hint. Any other status gives the editable form. The fetch may hide the hint again
     * later when a certificate URL exists.
     */
    private void visibleViewStatusVise() {
        switch (fitnessCertificateSectionStatus) {
            case 1:
            case 3:
                mEdtFitnessExpiryDate.setEnabled(false);
                btn_submit_Fitness_details.setVisibility(View.GONE);
                txtfitnessCert.setVisibility(View.GONE);
                break;
            default:
                mEdtFitnessExpiryDate.setEnabled(true);
                btn_submit_Fitness_details.setVisibility(View.VISIBLE);
                txtfitnessCert.setVisibility(View.VISIBLE);
                break;
        }
    }


    /**
     * Finds the form views and attaches three listeners: the date field opens the picker, the
     * certificate row opens the image chooser, and the button validates and submits. It must run
     * before visibleViewStatusVise, which uses these views.
     */
    public void init() {
        mEdtFitnessExpiryDate =  findViewById(R.id.fitness_expiry_date_edt);
        imgFitnessCert =  findViewById(R.id.imgFitnessCert);
        txtfitnessCert =  findViewById(R.id.txtfitnessCert);
        llFitnessCert = findViewById(R.id.llFitnessCert);
        btn_submit_Fitness_details =  findViewById(R.id.btn_submit_Fitness_details);

        mEdtFitnessExpiryDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flag tells onDateSet which field to fill; 4 is the expiry field. When the field
                // is disabled for statuses 1 and 3, it receives no clicks and the picker does not
                // open.
                Flag = 4;
                displayPickUpDatePicker("Select Fitness Cetificate Expiry Date");
            }
        });
        llFitnessCert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the same read-only statuses as visibleViewStatusVise, so the row stays
                // clickable but opens nothing when the status is 1 or 3.
                if(fitnessCertificateSectionStatus != 3 && fitnessCertificateSectionStatus != 1) {
                    photoUploadType = "taxi_fitness";
                    showImagePickerDialog();
                }
            }
        });

        // Converts the shown date to the server form and checks the inputs. For example, "05 Mar,
        // YYYY" becomes "YYYY-03-05". The date is checked first and then a ready image in
        // filename. Only when both are present is the upload started, or an error screen shown
        // when offline.
        btn_submit_Fitness_details.setOnClickListener((v) -> {
            strFitnessExpiryDt = mEdtFitnessExpiryDate.getText().toString();

            @SuppressLint("SimpleDateFormat")
            SimpleDateFormat inFormat = new SimpleDateFormat("dd MMM, yyyy");
            Date date = null;
            try{
                date = inFormat.parse(strFitnessExpiryDt);
                @SuppressLint("SimpleDateFormat") SimpleDateFormat outFormat = new SimpleDateFormat("yyyy-MM-dd");
                strFitnessExpiryDt = outFormat.format(date);

            }catch (Exception e){
                strFitnessExpiryDt = mEdtFitnessExpiryDate.getText().toString();
                e.printStackTrace();
            }
            if (strFitnessExpiryDt.trim().length() == 0) {
                Utils.showToast(context, "Enter Fitness Certificate Expiry Date");
            } else if (filename == null || filename.isEmpty()) {
                Utils.showToast(getApplicationContext(), "Please Upload Fitness Certificate");
            } else {
                if ((mConnectionDetector.isConnectingToInternet())) {
                    callUploadFitnessDetails(strFitnessExpiryDt);
                } else {
                    Utils.showErrorScreen(context, "Internet connection problem, try again", new Utils.TryAgainCallBack() {
                        @Override
                        public void onTryAgain() {
                            if ((mConnectionDetector.isConnectingToInternet())) {
                                callUploadFitnessDetails(strFitnessExpiryDt);
                            }
                        }
                    });
                }
            }

        });
    }


    /**
     * Posts the expiry date, the image path in filename and the field name in imageName. For a
     * fitness photo, onActivityResult sets imageName to "fitnessCertificatePhoto". On status 1 it
     * sets a result and hands over to callUpdatePartnerSectionAPI, which shows its own progress
     * dialog and finishes the activity. The retry callbacks pass the field strFitnessExpiryDt,
     * which is the same value the callers pass in.
     */
    private void callUploadFitnessDetails(String strFitnessExpiryDt) {
        showProgress();
        // The driver id is read again from preferences into a local variable, and the handler
        // below captures it for the section update.
        String driverId = Pref.getValue(context, "driver_id", "0");
        mUserFunction.uploadFitnessDetails(driverId, strFitnessExpiryDt, filename,imageName,
                new AsyncHttpResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                        try {
                            // The dialog is hidden before parsing, so the error branches below do
                            // not need to hide it again.
                            hideProgress();
                            String response = new String(responseBody);
                            showErrorLog("callUploadInsuranceDetails Response=" + response);
                            JSONObject responseObject = new JSONObject(response);
                            if (responseObject.optInt("status") == 1) {
                                // For status 2 the expiry date is stored in prefs and returned as
                                // an extra, and the activity stays open here. For other statuses
                                // only a plain result is set. In both cases the partner-section
                                // update is then sent. On success it replaces the result with one
                                // carrying sectionstatus 3, and it clears "fitnessExpiryDate" and
                                // "pref_fitness_certificate".
                                if (fitnessCertificateSectionStatus == 2) {
                                    Pref.setValue(context, "fitnessExpiryDate", strFitnessExpiryDt);
                                    Intent returnIntent = new Intent();
                                    returnIntent.putExtra("fitnessExpiryDt", strFitnessExpiryDt);
                                    setResult(RESULT_OK, returnIntent);

                                } else {
                                    Intent returnIntent = new Intent();
                                    setResult(RESULT_OK, returnIntent);
                                }
                                // The activity is not finished here. It closes only after the
                                // section update also returns status 1.
                                callUpdatePartnerSectionAPI(driverId, "CabFitness");

                            } else {
                                Utils.showErrorScreen(context, "Something went wrong, try again", new Utils.TryAgainCallBack() {
                                    @Override
                                    public void onTryAgain() {
                                        if ((mConnectionDetector.isConnectingToInternet())) {
                                            callUploadFitnessDetails(FitnessMergeActivity.this.strFitnessExpiryDt);
                                        }
                                    }
                                });
                            }
                        } catch (JSONException e) {
                            hideProgress();
                            e.printStackTrace();
                            Utils.showErrorScreen(context, "Something went wrong, try again", new Utils.TryAgainCallBack() {
                                @Override
                                public void onTryAgain() {
                                    if ((mConnectionDetector.isConnectingToInternet())) {
                                        callUploadFitnessDetails(FitnessMergeActivity.this.strFitnessExpiryDt);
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
                                if ((mConnectionDetector.isConnectingToInternet())) {
                                    callUploadFitnessDetails(FitnessMergeActivity.this.strFitnessExpiryDt);
                                }
                            }
                        });
                    }
                });
    }

    private void showImagePickerDialog() {
        AlertDialog.Builder imagePickerDialog = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.dialog_image_pick,null);
        imagePickerDialog.setView(view);
        Button btnCamera = view.findViewById(R.id.btnCamera);
        Button btnGallery = view.findViewById(R.id.btnGallery);
        AlertDialog dialog = imagePickerDialog.create();
        btnCamera.setOnClickListener((view1)->{
            dialog.dismiss();
            startCamera();
        });
        btnGallery.setOnClickListener((view1)->{
            dialog.dismiss();

            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            startActivityForResult(Intent.createChooser(intent,"Select Picture"), SELECT_IMAGE);
        });

        dialog.show();
    }


    /**
     * Opens the expiry date picker, starting on the last picked date or on today. The null check
     * on dpd stops a second picker from opening on a double tap. The dismiss listener clears dpd
     * so that the next tap can build a new one.
     */
    private void displayPickUpDatePicker(String title) {
        if (dpd == null)
        {
            final Calendar currentDate = Calendar.getInstance();
            int year = mSelectedDateYear == 0 ? currentDate.get(Calendar.YEAR) : mSelectedDateYear;
            // The stored month is one-based, and the picker wants zero-based, so stored 3 is
            // passed as 2.
            int month = mSelectedDateMonth == 0 ? currentDate.get(Calendar.MONTH) : mSelectedDateMonth - 1;
            int day = mSelectedDateDay == 0 ? currentDate.get(Calendar.DAY_OF_MONTH) : mSelectedDateDay;

            dpd = DatePickerDialog.newInstance(this, year, month, day);
            // Today is the earliest selectable date, so an expiry date in the past cannot be
            // picked.
            dpd.setMinDate(currentDate);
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
     * Creates an empty temp JPEG and records its path under the preference key for
     * photoUploadType. It then starts the camera with a FileProvider URI for that file and request
     * code 1122. If the file cannot be created or no camera app resolves the intent, nothing is
     * launched and no message is shown.
     */
    private void startCamera() {
        File imageFile = createTempImageFile();
        if (imageFile != null) {
            mCamFilePath = imageFile.getPath();
            // These keys must match those read back in onActivityResult pair by pair. For example,
            // "taxi_fitness" uses "pref_fitness_certificate" in both places. The first two
            // comparisons are case-sensitive and the rest ignore case.
            if (photoUploadType.equals("aadhar_front")) {
                Pref.setValue(context, "pref_aadhar_front", mCamFilePath);
            }
            else if (photoUploadType.equals("aadhar_back")) {
                Pref.setValue(context, "pref_aadhar_back", mCamFilePath);
            } else if (photoUploadType.equalsIgnoreCase("driving_license_front")) {
                Pref.setValue(context, "pref_driving_license_front", mCamFilePath);
            }else if (photoUploadType.equalsIgnoreCase("driving_license_back")) {
                Pref.setValue(context, "pref_driving_license_back", mCamFilePath);
            }else if (photoUploadType.equalsIgnoreCase("rc_book_front")) {
                Pref.setValue(context, "pref_rc_front", mCamFilePath);
            }else if (photoUploadType.equalsIgnoreCase("rc_book_back")) {
                Pref.setValue(context, "pref_rc_back", mCamFilePath);
            }else if (photoUploadType.equalsIgnoreCase("insurance_photo")) {
                Pref.setValue(context, "pref_taxi_insurance", mCamFilePath);
            }else if (photoUploadType.equalsIgnoreCase("taxi_fitness")) {
                Pref.setValue(context, "pref_fitness_certificate", mCamFilePath);
            }else if (photoUploadType.equalsIgnoreCase("car_front")) {
                Pref.setValue(context, "pref_taxi_front", mCamFilePath);
            }else if (photoUploadType.equalsIgnoreCase("car_back")) {
                Pref.setValue(context, "pref_taxi_back", mCamFilePath);
            }else if (photoUploadType.equalsIgnoreCase("car_side_left")) {
                Pref.setValue(context, "pref_taxi_side_left", mCamFilePath);
            }else if (photoUploadType.equalsIgnoreCase("car_side_right")) {
                Pref.setValue(context, "pref_taxi_side_right", mCamFilePath);
            }else if (photoUploadType.equalsIgnoreCase("car_interior_left")) {
                Pref.setValue(context, "pref_taxi_interior_front", mCamFilePath);
            }else if (photoUploadType.equalsIgnoreCase("car_interior_right")) {
                Pref.setValue(context, "pref_taxi_interior_back", mCamFilePath);
            }else if (photoUploadType.equalsIgnoreCase("car_dickie")) {
                Pref.setValue(context, "pref_taxi_deckie", mCamFilePath);
            }else if (photoUploadType.equalsIgnoreCase("cheque_photo")) {
                Pref.setValue(context, "pref_photo_cheque", mCamFilePath);
            }else if (photoUploadType.equalsIgnoreCase("pan_card_photo")) {
                Pref.setValue(context, "pref_photo_pan_card", mCamFilePath);
            }else if (photoUploadType.equalsIgnoreCase("rc_book_permit")) {
                Pref.setValue(context, "pref_rc_permit", mCamFilePath);
            }
            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (cameraIntent.resolveActivity(getPackageManager()) != null) {
                tempProfileImageFile = imageFile;
                // The authority is the package name plus ".profileimage.fileprovider";
                // getUriForFile throws if no provider with that authority covers the file's
                // directory.
                Uri profileImageUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".profileimage.fileprovider", imageFile);
                List<ResolveInfo> resInfoList = getPackageManager().queryIntentActivities(cameraIntent, PackageManager.MATCH_DEFAULT_ONLY);
                for (ResolveInfo resolveInfo : resInfoList) {
                    // Each activity that can handle the capture intent gets read and write access
                    // to the URI, so whichever camera app the user picks can write the photo.
                    grantUriPermission(resolveInfo.activityInfo.packageName, profileImageUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, profileImageUri);
                startActivityForResult(cameraIntent, 1122);
            }
        }
    }


    /**
     * Creates an empty, uniquely named .jpg in the app's external "images" directory. If
     * getExternalFilesDir returns null, File.createTempFile uses the default temp directory. An
     * IOException gives null, which startCamera checks for.
     */
    private File createTempImageFile() {
        File imageFile;
        try {
            imageFile = File.createTempFile("TEMP_PROFILE_IMAGE", ".jpg", getExternalFilesDir("images"));
        } catch (IOException e) {
            imageFile = null;
        }
        return imageFile;
    }

    /**
     * Acts only on RESULT_OK, so a cancelled camera or gallery does nothing. It shows the
     * photo-flow progress dialog, sets picturePath, imageName and apiURL for the current
     * photoUploadType, and then passes requestCode to photoUploadCode, which tells gallery results
     * from camera results.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (resultCode) {

            case RESULT_OK:
                Const.uploadFlag = 13;
                // This dialog is hidden by ImageCompression.onPostExecute, by the offline and
                // IOException branches, or by the upload response.
                Utils.showProgressDialog(context, R.string.please_wait, false, false);

                if (photoUploadType.equalsIgnoreCase("aadhar_front")) {
                    picturePath = Pref.getValue(context, "pref_aadhar_front", "");
                    imageName = "aadharCardFrontImage";
                    apiURL =  UserFunctions.UPLOAD_AADHAR_CARD;
                }
                else if (photoUploadType.equalsIgnoreCase("aadhar_back")) {
                    picturePath = Pref.getValue(context, "pref_aadhar_back", "");
                    imageName = "aadharCardBackImage";
                    apiURL =  UserFunctions.UPLOAD_AADHAR_CARD;
                }else if (photoUploadType.equalsIgnoreCase("driving_license_front")) {
                    picturePath = Pref.getValue(context,  "pref_driving_license_front", "");
                    imageName = "drivingLicenseFront";
                    apiURL =  UserFunctions.UPLOAD_DRIVING_LICENSE_DETAILS;
                }else    if (photoUploadType.equalsIgnoreCase("driving_license_back")) {
                    picturePath = Pref.getValue(context, "pref_driving_license_back", "");
                    imageName = "drivingLicenseBack";
                    apiURL =  UserFunctions.UPLOAD_DRIVING_LICENSE_DETAILS;
                }else    if (photoUploadType.equalsIgnoreCase("rc_book_front")) {
                    picturePath = Pref.getValue(context, "pref_rc_front", "");
                    imageName = "rcBookFront";
                    apiURL =  UserFunctions.UPLOAD_RC_BOOK_DETAILS;
                }else  if (photoUploadType.equalsIgnoreCase("rc_book_back")) {
                    picturePath = Pref.getValue(context, "pref_rc_back", "");
                    imageName = "rcBookBack";
                    apiURL =  UserFunctions.UPLOAD_RC_BOOK_DETAILS;
                }else  if (photoUploadType.equalsIgnoreCase("rc_book_permit")) {
                    picturePath = Pref.getValue(context, "pref_rc_permit", "");
                    imageName = "taxiPermit";
                    apiURL =  UserFunctions.UPLOAD_RC_BOOK_PERMIT;
                }else  if (photoUploadType.equalsIgnoreCase("taxi_fitness")) {
                    // For the certificate the camera path comes back from the preference saved in
                    // startCamera, and imageName becomes the field that callUploadFitnessDetails
                    // later sends.
                    picturePath = Pref.getValue(context, "pref_fitness_certificate", "");
                    imageName = "fitnessCertificatePhoto";
                    apiURL =  UserFunctions.UPLOAD_FITNESS_CERTIFICATE_DETAILS;
                }else    if (photoUploadType.equalsIgnoreCase("car_front")) {
                    picturePath = Pref.getValue(context, "pref_taxi_front", "");
                    imageName = "frontImage";
                    apiURL =  UserFunctions.UPLOAD_TAXI_PHOTOS;
                }else    if (photoUploadType.equalsIgnoreCase("car_back")) {
                    picturePath = Pref.getValue(context, "pref_taxi_back", "");
                    imageName = "backImage";
                    apiURL =  UserFunctions.UPLOAD_TAXI_PHOTOS;
                }else    if (photoUploadType.equalsIgnoreCase("car_side_left")) {
                    picturePath = Pref.getValue(context, "pref_taxi_side_left", "");
                    imageName = "sideLeftImage";
                    apiURL =  UserFunctions.UPLOAD_TAXI_PHOTOS;
                }else    if (photoUploadType.equalsIgnoreCase("car_side_right")) {
                    picturePath = Pref.getValue(context, "pref_taxi_side_right", "");
                    imageName = "sideRightImage";
                    apiURL =  UserFunctions.UPLOAD_TAXI_PHOTOS;
                }else    if (photoUploadType.equalsIgnoreCase("car_interior_left")) {
                    picturePath = Pref.getValue(context, "pref_taxi_interior_front", "");
                    imageName = "interiorFrontImage";
                    apiURL =  UserFunctions.UPLOAD_TAXI_PHOTOS;
                }else    if (photoUploadType.equalsIgnoreCase("car_interior_right")) {
                    picturePath = Pref.getValue(context, "pref_taxi_interior_back", "");
                    imageName = "interiorBackImage";
                    apiURL =  UserFunctions.UPLOAD_TAXI_PHOTOS;
                }else    if (photoUploadType.equalsIgnoreCase("car_dickie")) {
                    picturePath = Pref.getValue(context, "pref_taxi_deckie", "");
                    imageName = "daickieBootUrl";
                    apiURL =  UserFunctions.UPLOAD_TAXI_PHOTOS;
                }else    if (photoUploadType.equalsIgnoreCase("cheque_photo")) {
                    picturePath = Pref.getValue(context, "pref_photo_cheque", "");
                    imageName = "chequePassbookPhoto";
                    apiURL =  UserFunctions.UPLOAD_ACCOUNT_DETAILS;
                }else    if (photoUploadType.equalsIgnoreCase("pan_card_photo")) {
                    picturePath = Pref.getValue(context, "pref_photo_pan_card", "");
                    imageName = "panCardImage";
                    apiURL =  UserFunctions.UPLOAD_PAN_CARD_DETAILS;
                }
                photoUploadCode(requestCode, data);


                // This branch runs after photoUploadCode has returned, so only later reads of
                // these fields see the insurance values.
                if (photoUploadType.equalsIgnoreCase("insurance_photo")) {
                    picturePath = Pref.getValue(context, "pref_taxi_insurance", "");
                    imageName = "photoInsurance";
                    apiURL =  UserFunctions.UPLOAD_TAXI_INSURANCE_DETAILS;

                }

        }




    }

    /**
     * Turns a picked or captured image into a preview and a compressed upload file. Gallery
     * results, with code SELECT_IMAGE, are decoded from their URI and written to a temp file by
     * fileFromBitmap. Every other code is treated as a camera result and reads the file at
     * picturePath. When online, both routes end in ImageCompression. When offline, filename gets
     * the uncompressed path and an error screen offers a retry that uploads through
     * callDriverProfilePhotosUploadAPI.
     */
    public void photoUploadCode(int requestCode, Intent data) {


        if (requestCode == SELECT_IMAGE) {

            showErrorLog("SELECT_IMAGE"+data.getData().getPathSegments() );
            selectedImageUri = data.getData();
            if (selectedImageUri == null) {
                return;
            }
            // getPath_ returns "Not found" when the provider gives no DATA path. The preview
            // decode below then yields null and shows nothing, while the upload still uses the
            // bitmap decoded from the URI.
            file = new File(getPath_(FitnessMergeActivity.this,selectedImageUri));
            picturePath = file.getPath();
            fileUploadPath = file.getPath();
            showErrorLog("picturePath==>" + picturePath);
            BitmapFactory.decodeFile(picturePath);
            // ImageDecoder is used from API 28. Older devices use
            // MediaStore.Images.Media.getBitmap. If either throws IOException, the pick is dropped.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                try {
                    my_bitmap= ImageDecoder.decodeBitmap(ImageDecoder.createSource(getApplicationContext().getContentResolver(), selectedImageUri));
                } catch (IOException e) {
                    e.printStackTrace();
                    Utils.hideProgressDialog();
                    Utils.showToast(context, "File Not found try again.");
                    return;
                }
            } else {
                try {
                    my_bitmap= MediaStore.Images.Media.getBitmap(getApplicationContext().getContentResolver(),selectedImageUri);
                } catch (IOException e) {
                    e.printStackTrace();
                    Utils.hideProgressDialog();
                    Utils.showToast(context, "File Not found try again.");
                    return;
                }
            }

            // The preview decodes from the file path, but the uploaded data comes from my_bitmap,
            // which was decoded from the URI.
            imgFitnessCert.setImageBitmap(BitmapFactory.decodeFile(picturePath));
            new fileFromBitmap(my_bitmap, getApplicationContext()).execute();

        }
        else {

            showErrorLog("picturePath==>" + picturePath);
            BitmapFactory.decodeFile(picturePath);
            // File.createTempFile already created this file in startCamera, so exists() is true
            // here even if the camera wrote nothing to it.
            file = new File(picturePath);
            if (file.exists()) {
                imgFitnessCert.setImageBitmap(BitmapFactory.decodeFile(picturePath));
                // Compression runs in the background. Until it finishes, filename keeps its
                // previous value, which is "" after onCreate.
                if (mConnectionDetector.isConnectingToInternet()) {

                    try {
                        ImageCompression imageCompression= new ImageCompression();
                        imageCompression.execute(file.getAbsolutePath());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Utils.hideProgressDialog();
                    // Offline, the uncompressed file becomes the upload file, and the toolbar
                    // stays hidden while the error screen is up.
                    filename = file.getPath();
                    mToolbar.setVisibility(View.GONE);
                    Utils.hideProgressDialog();
                    Utils.showErrorScreen(context, "Internet connection problem, try again", new Utils.TryAgainCallBack() {
                        @Override
                        public void onTryAgain() {
                            if ((mConnectionDetector.isConnectingToInternet())) {
                                Utils.showProgressDialog(context, R.string.please_wait, false, false);
                                mToolbar.setVisibility(View.VISIBLE);
                                // The retry uploads the photo alone to apiURL under imageName, not
                                // through callUploadFitnessDetails.
                                callDriverProfilePhotosUploadAPI(imageName,apiURL);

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
     * Compresses the image at the given path off the main thread through
     * CommonUtils.compressImage. On the main thread it then stores the resulting absolute path in
     * the static filename and hides the photo-flow progress dialog. As an inner class it keeps a
     * reference to the activity while it runs.
     */
    public class ImageCompression extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... strings) {
            if (strings.length == 0 || strings[0] == null)
                return null;

            return CommonUtils.compressImage(strings[0]);
        }

        protected void onPostExecute(String imagePath) {
            File file = new File(imagePath);
            // The path is stored in absolute form because submit and the upload calls pass
            // filename on as a file path.
            filename = file.getAbsoluteFile().getAbsolutePath();
            Utils.hideProgressDialog();
        }
    }

    /**
     * Writes the decoded gallery bitmap to a new temp JPEG in the background. On the main thread
     * it then continues like the camera branch of photoUploadCode: it compresses when online, or
     * stores the raw path and shows a retry screen when offline.
     */
    public class fileFromBitmap extends AsyncTask<Void, Integer, String> {
        Context context;
        Bitmap bitmap;
        String path_external = Environment.getExternalStorageDirectory() + File.separator + "temporary_file.jpg";

        /**
         * The context field here shadows the activity's context, so the toast and the error screen
         * in onPostExecute receive the application context passed in.
         */
        public fileFromBitmap(Bitmap bitmap, Context applicationContext) {
            this.bitmap = bitmap;
            context = applicationContext;
        }

        protected void onPreExecute() {
            super.onPreExecute();
        }

        protected String doInBackground(Void... voidArr) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            // Quality 100 keeps full JPEG quality here; ImageCompression reduces the size
            // afterwards.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);

            // The static file is replaced with the new temp file, so the exists() check and the
            // compression in onPostExecute use this copy.
            file = createTempImageFile();
            try {

                FileOutputStream fo = new FileOutputStream(file);
                fo.write(bytes.toByteArray());
                fo.flush();
                fo.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        }

        protected void onPostExecute(String str) {
            super.onPostExecute(str);
            try {
                // bitmap and my_bitmap refer to the same object handed in from photoUploadCode.
                // After recycle it must not be drawn again, and errors here are only logged.
                bitmap.recycle();
                my_bitmap.recycle();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (file.exists()) {
                if (mConnectionDetector.isConnectingToInternet()) {

                    try {
                        ImageCompression imageCompression= new ImageCompression();
                        imageCompression.execute(file.getAbsolutePath());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Utils.hideProgressDialog();
                    // Same offline handling as the camera branch: the raw path goes into filename,
                    // and the retry uploads it to apiURL under imageName.
                    filename = file.getPath();
                    mToolbar.setVisibility(View.GONE);
                    Utils.hideProgressDialog();
                    Utils.showErrorScreen(context, "Internet connection problem, try again", new Utils.TryAgainCallBack() {
                        @Override
                        public void onTryAgain() {
                            if ((mConnectionDetector.isConnectingToInternet())) {
                                Utils.showProgressDialog(context, R.string.please_wait, false, false);
                                mToolbar.setVisibility(View.VISIBLE);
                                callDriverProfilePhotosUploadAPI(imageName,apiURL);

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
     * Resolves a content URI to a file path through the MediaStore DATA column. It never returns
     * null: "Not found" is returned when the cursor is null, empty, lacks the column or holds a
     * null value.
     */
    public static String getPath_(Context context, Uri uri) {
        String result = null;
        String[] proj = { MediaStore.Images.Media.DATA };
        // Only the DATA column is requested; a provider that does not offer it makes
        // getColumnIndex return -1.
        Cursor cursor = context.getContentResolver().query(uri, proj, null, null, null);
        if(cursor != null){
            if ( cursor.moveToFirst( ) ) {
                int column_index = cursor.getColumnIndex(proj[0]);
                if (column_index >= 0) result = cursor.getString(column_index);
            }
            cursor.close( );
        }
        if(result == null) {
            result = "Not found";
        }
        return result;
    }
    /**
     * Uploads the file in filename under the field imageKey to the given endpoint through
     * uploadDrivingLicenseDetails. It is reached from the offline retry callbacks. On status 1 it
     * sets a result carrying the returned imageUrl as "fileName" and, for the fitness photo, shows
     * that URL as the preview. Other replies hide the toolbar and offer a retry with the same key
     * and URL.
     */
    private void callDriverProfilePhotosUploadAPI(String imageKey, String url) {
        String driverId = Pref.getValue(context, "driver_id", "");
        Calendar mCalendar = Calendar.getInstance();
        DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        String dateToSaveInServer = formatter.format(mCalendar.getTime());

        // Only null takes this fallback to picturePath; an empty filename is passed on as it is.
        if (filename == null) {
            BitmapFactory.decodeFile(picturePath);
            File file = new File(picturePath);
            filename = file.getPath();
        }

        mUserFunction.uploadDrivingLicenseDetails(filename, imageKey, driverId, url, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                String dateToSaveInServer = formatter.format(mCalendar.getTime());
                String response = new String(responseBody);
                Utils.hideProgressDialog();
                try {
                    showErrorLog("uploadDrivingLicenseDetails =" + response);
                    JSONObject responseObject = new JSONObject(response);
                    if (responseObject.optInt("status") == 1) {
                        photoUrl = responseObject.optString("imageUrl");
                        Utils.hideProgressDialog();

                        Intent returnIntent = new Intent();
                        returnIntent.putExtra("fileName", photoUrl);
                        // This result is replaced later if the submit and the section update
                        // succeed.
                        setResult(RESULT_OK, returnIntent);
                        if (photoUploadType.equalsIgnoreCase("taxi_fitness")) {
                            txtfitnessCert.setVisibility(
                                    View.GONE
                            );
                            // Only the preview and fitnessCertificate change; filename still holds
                            // the local path that submit sends.
                            fitnessCertificate = responseObject.optString("imageUrl");
                            Glide.with(context)
                                    .load(fitnessCertificate)
                                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(
                                            16
                                    )))
                                    .into(imgFitnessCert);

                        }

                    } else {
                        Utils.hideProgressDialog();
                        // The toolbar stays hidden behind the error screen and is shown again by
                        // the retry callback before it uploads again.
                        mToolbar.setVisibility(
                                View.GONE
                        );
                        Utils.hideProgressDialog();
                        Utils.showErrorScreen(context, "Something went wrong, try again", new Utils.TryAgainCallBack() {
                            @Override
                            public void onTryAgain() {
                                if ((mConnectionDetector.isConnectingToInternet())) {
                                    Utils.showProgressDialog(context, R.string.please_wait, false, false);
                                    mToolbar.setVisibility(View.VISIBLE);
                                    mToolbar.setVisibility(View.VISIBLE);
                                    callDriverProfilePhotosUploadAPI(imageKey, url);


                                }
                            }
                        });
                    }
                } catch (JSONException e) {
                    Utils.hideProgressDialog();
                    mToolbar.setVisibility(
                            View.GONE
                    );
                    Utils.hideProgressDialog();
                    Utils.showErrorScreen(context, "Something went wrong, try again", new Utils.TryAgainCallBack() {
                        @Override
                        public void onTryAgain() {
                            if ((mConnectionDetector.isConnectingToInternet())) {
                                Utils.showProgressDialog(context, R.string.please_wait, false, false);
                                mToolbar.setVisibility(View.VISIBLE);
                                mToolbar.setVisibility(View.VISIBLE);
                                callDriverProfilePhotosUploadAPI(imageKey, url);


                            }
                        }
                    });
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                String dateToSaveInServer = formatter.format(mCalendar.getTime());
                mToolbar.setVisibility(
                        View.GONE
                );
                Utils.hideProgressDialog();
                Utils.showErrorScreen(context, "Something went wrong, try again", new Utils.TryAgainCallBack() {
                    @Override
                    public void onTryAgain() {
                        if ((mConnectionDetector.isConnectingToInternet())) {
                            Utils.showProgressDialog(context, R.string.please_wait, false, false);
                            mToolbar.setVisibility(View.VISIBLE);
                            mToolbar.setVisibility(View.VISIBLE);
                            callDriverProfilePhotosUploadAPI(imageKey, url);


                        }
                    }
                });
            }
        });
    }


    /**
     * Marks a profile subsection as done on the server. On status 1 it clears the saved
     * preferences for that subsection, returns RESULT_OK with sectionstatus 3, and finishes. From
     * this activity it is only called with "CabFitness", after a successful certificate upload.
     * Failures offer a retry with the same driver id and subsection.
     */
    private void callUpdatePartnerSectionAPI(String driverId, String subSection) {
        showProgress();
        mUserFunction.updatePartnerSectionStatus(driverId, subSection, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                hideProgress();
                try {
                    String response = new String(responseBody);
                    showErrorLog("callUpdatePartnerSectionAPI Response=" + response);
                    JSONObject responseObject = new JSONObject(response);
                    // Unlike the other handlers, the catch below takes any Exception, so a failure
                    // while clearing preferences also leads to the retry screen.
                    if (responseObject.optInt("status") == 1) {
                        if (subSection.equalsIgnoreCase("DrivingLicense"))
                        {
                            Pref.setValue(context, "pref_driving_license_front", "");
                            Pref.setValue(context, "pref_driving_license_back", "");
                            Pref.setValue(context, "driverNameAsLicense", "");
                            Pref.setValue(context, "drivingLicenseNumber", "");
                            Pref.setValue(context, "licenseExpiryDate", "");
                            Pref.setValue(context, "taxiBadgeNo", "");
                        }
                        else if (subSection.equalsIgnoreCase("RcBookDetails")) {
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
                        }else if (subSection.equalsIgnoreCase("AadharCard")) {
                            Pref.setValue(context, "pref_aadhar_front", "");
                            Pref.setValue(context, "pref_aadhar_back", "");
                            Pref.setValue(context, "aadharState", "");
                            Pref.setValue(context, "homeCity", "");
                            Pref.setValue(context, "aadharName", "");
                            Pref.setValue(context, "aadharNumber", "");
                            Pref.setValue(context, "aadharState", "");



                        }else if (subSection.equalsIgnoreCase("CabFitness")) {
                            // Clears the camera path saved by startCamera and the date stored for
                            // status 2, so the next visit starts without them.
                            Pref.setValue(context, "pref_fitness_certificate", "");
                            Pref.setValue(context, "fitnessExpiryDate", "");
                        }
                        else if (subSection.equalsIgnoreCase("CabInsurance")) {
                            Pref.setValue(context, "pref_taxi_insurance", "");
                            Pref.setValue(context, "insuranceNumber", "");
                            Pref.setValue(context, "insuranceExpiryDate", "");
                            Pref.setValue(context, "insuranceCoName", "");
                        }
                        else if (subSection.equalsIgnoreCase("AccountDetails")) {
                            Pref.setValue(context, "pref_photo_cheque", "");
                            Pref.setValue(context, "accountIFSCCode", "");
                            Pref.setValue(context, "accountNumber", "");
                            Pref.setValue(context, "accountHolderName", "");
                        }
                        else if (subSection.equalsIgnoreCase("PanCardDetails")) {
                            Pref.setValue(context, "pref_photo_pan_card", "");
                            Pref.setValue(context, "panNumber", "");
                            Pref.setValue(context, "nameAsPerPan", "");
                            Pref.setValue(context, "dateOfBirth", "");
                        }
                        else if (subSection.equalsIgnoreCase("CabPhotos")) {
                            Pref.setValue(context, "pref_taxi_front", "");
                            Pref.setValue(context, "pref_taxi_back", "");
                            Pref.setValue(context, "pref_taxi_side_left", "");
                            Pref.setValue(context, "pref_taxi_side_right", "");
                            Pref.setValue(context, "pref_taxi_interior_front", "");
                            Pref.setValue(context, "pref_taxi_interior_back", "");
                            Pref.setValue(context, "pref_taxi_deckie", "");
                        }

                        Intent returnIntent = new Intent();
                        returnIntent.putExtra("sectionstatus", 3);
                        setResult(RESULT_OK, returnIntent);
                        // This is the only explicit finish(), so the screen closes by itself only
                        // after both the upload and the section update return status 1.
                        finish();
                    } else {
                        // The dialog was already hidden at the top of onSuccess; this repeat only
                        // has to be harmless.
                        hideProgress();
                        Utils.showErrorScreen(context, "Something went wrong, try again", new Utils.TryAgainCallBack() {
                            @Override
                            public void onTryAgain() {
                                if ((mConnectionDetector.isConnectingToInternet())) {
                                    callUpdatePartnerSectionAPI(driverId, subSection);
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
                            if ((mConnectionDetector.isConnectingToInternet())) {
                                callUpdatePartnerSectionAPI(driverId, subSection);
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
                        if ((mConnectionDetector.isConnectingToInternet())) {
                            callUpdatePartnerSectionAPI(driverId, subSection);
                        }
                    }
                });
            }
        });
    }




}
