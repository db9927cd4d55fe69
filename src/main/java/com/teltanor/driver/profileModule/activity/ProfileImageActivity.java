/*
 * Shows one driver verification photo, chosen by the "photo_type" intent extra, and lets the
 * driver replace and upload it. onCreate reads per-section status codes and the current photo URL
 * from the intent. It then downloads the existing photo, or asks the server for a sample image for
 * the driver's city, and uses the status to set which take-photo controls show. A camera capture
 * or gallery pick arrives in onActivityResult, which picks the stored path, upload name and
 * endpoint for the type. The image then goes through ImageCompression to
 * callDriverProfilePhotosUploadAPI, which returns the server's image URL under "fileName" and
 * finishes.
 */
package com.teltanor.driver.profileModule.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.teltanor.driver.R;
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
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registers itself as the click listener for its buttons, and onClick tells the sources apart by
 * comparing view references. Download tasks and upload callbacks feed results back through shared
 * instance fields (isVisiblebtn, filename, imageName, apiURL) rather than through parameters, so
 * the order in which those fields are written matters.
 */
public class ProfileImageActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Source file of the last image passed to saveProfilePicture; a status 1 upload reply deletes
     * it.
     */
    File tempFile;
    private Toolbar mToolbar;
    private TextView mTitle;
    private Button mBtnTakePhoto;
    private Button mBtnTakePhotoCamera;
    private Button mBtnTakePhotoGallery;
    private ImageView mImgSample;
    private ImageView mImgProfileDoc;
    private Button mBtnHelp;
    private RelativeLayout mLayoutMain;
    private RelativeLayout mLayoutMain1;
    private LinearLayout mErrorLayout;
    private UserFunctions mUserFunctions;
    /**
     * Type key taken from the "photo_type" extra; the per-type chains in onCreate, startCamera,
     * onActivityResult and onBackPressed all compare against it. getStringExtra returns null when
     * the extra is absent, and the .equals calls would then throw.
     */
    String photoUploadType = "";
    /**
     * URL of the already uploaded photo, from the "photo_url" extra; an empty or blank value means
     * no photo exists yet and a sample is fetched instead. After a status 1 upload reply it holds
     * the URL the server sent back.
     */
    private String photoUrl = "";
    /**
     * Request code for the capture intent started in startCamera; onActivityResult uses it to
     * route the result to saveProfilePicture.
     */
    private static final int REQUEST_CODE_CAMERA = 1;
    /**
     * Request code for the gallery chooser. REQUEST_CODE_ASK_STORAGE_PERMISSIONS has the same
     * value, 200, but permission results and activity results arrive through different callbacks,
     * so the two never meet in one switch.
     */
    int SELECT_PICTURE = 200;
    /**
     * File handed to the camera app through EXTRA_OUTPUT. It lives only in this instance, which is
     * why onActivityResult falls back to the path kept in Pref when this is null.
     */
    private File tempProfileImageFile;
    /**
     * Path of the capture file; startCamera also writes it to the Pref key for the current photo
     * type.
     */
    private String mCamFilePath = "";
    /**
     * Static, so the value outlives a single activity instance. onActivityResult loads it from the
     * per-type Pref key, and callDriverProfilePhotosUploadAPI uploads it directly while filename
     * is still null.
     */
    public static String picturePath = "";
    private ConnectionDetector mConnectionDetector;
    private final int REQUEST_CODE_ASK_STORAGE_PERMISSIONS = 200;
    private static final int READ_STORAGE_PERMISSION_REQUEST_CODE = 41;
    /**
     * Path of the file to upload. It stays null until ImageCompression finishes, and
     * callDriverProfilePhotosUploadAPI uses picturePath while it is null. The "done" branch of
     * onClick returns it to the caller.
     */
    private String filename;
    /**
     * Section status codes read by getIntentData, each defaulting to 0 when the extra is missing.
     * A value of 1 or 3 clears isVisiblebtn for the document types that belong to that section.
     */
    private int aadharSectionStatus, drivingSectionStatus, rcSectionStatus, fitnessCertificateSectionStatus, taxiPhotoSectionStatus, accountSectionStatus,
            taxiInsuranceSectionstatus, panCardSectionStatus;
    private String driverHomeCity = "";
    /**
     * Name passed to the upload call alongside the file, set per type in onActivityResult; it is
     * static and keeps its last value if no type branch matches.
     */
    private static String imageName = "";
    /**
     * Upload endpoint chosen per type in onActivityResult and read later by
     * ImageCompression.onPostExecute.
     */
    private String apiURL;
    /**
     * Starts true; cleared in onCreate when the section status is 1 or 3. The download tasks read
     * it in onPostExecute to hide mBtnTakePhoto, so it must be set before a download finishes.
     */
    private boolean isVisiblebtn = true;
    /**
     * Layout bound to R.id.take_photo; the insurance type shows this layout in place of the single
     * mBtnTakePhoto button, and the other types hide it.
     */
    private LinearLayout layTakePhoto;
    /**
     * Absolute path of the image saveProfilePicture is processing, used to read its EXIF
     * orientation.
     */
    String tempPath = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before initComponets and setUpToolBar, because they look up views
        // with findViewById.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_image);

        // Home city stored in Pref, sent with every sample-image request; it is empty when not
        // stored.
        driverHomeCity = Pref.getValue(this, "city", "");
        // initComponets binds the view fields that setActionListener and the per-type branches
        // below use, so it has to run first. setUpToolBar assigns mTitle, which each branch then
        // overwrites with its own title.
        initComponets();
        setUpToolBar();
        setActionListener();
        // Starts the permission request without waiting for it; the returned flag is not used, and
        // the answer comes back later in onRequestPermissionsResult.
        checkForStoragePermission();
        // Section statuses are loaded here, before the type branches read them to decide
        // isVisiblebtn and the button layout.
        getIntentData();
        // Both extras must be present: the branches call equals on the type and trim on the URL.
        photoUploadType = getIntent().getStringExtra("photo_type");
        photoUrl = getIntent().getStringExtra("photo_url");
        // Replaces the UserFunctions instance initComponets created, before callSampleImageAPI
        // uses it below.
        mUserFunctions = new UserFunctions(this);

        // Each document branch follows one pattern. With no existing URL it requests the server
        // sample for that type. With a URL it shows the progress dialog and downloads the current
        // photo; the download task's onPostExecute closes the dialog and sets the buttons. This
        // branch does not change button visibility itself.
        if (photoUploadType.equals("aadhar_front")) {
            if (photoUrl.trim().length() == 0) {
                // The second argument is the sample key the server expects for this document; each
                // branch passes its own key.
                callSampleImageAPI(driverHomeCity, "aadharCardfront");
            } else {
                // The dialog cannot be cancelled, so it stays until the download task's
                // onPostExecute calls hideProgress.
                showProgress();
                ImageView image = (ImageView) findViewById(R.id.profile_upload_image);
                new DownloadImageFromInternet(image).execute(photoUrl);
            }

            // Status 1 or 3 makes the download task hide mBtnTakePhoto once its image arrives.
            if (aadharSectionStatus == 1 || aadharSectionStatus == 3) {
                isVisiblebtn = false;
            }

            mTitle.setText("Aadhar Card Front ");
        } else if (photoUploadType.equals("aadhar_back")) {
            if (photoUrl.trim().length() == 0) {
                callSampleImageAPI(driverHomeCity, "aadharCardBack");
            } else {
                showProgress();
                ImageView image = (ImageView) findViewById(R.id.profile_upload_image);
                new DownloadImageFromInternet(image).execute(photoUrl);
            }

            if (aadharSectionStatus == 1 || aadharSectionStatus == 3) {
                isVisiblebtn = false;
            } else {
                // For an editable section the single take-photo button is shown at once, before
                // any download completes; onPostExecute then sets the same visibility again.
                layTakePhoto.setVisibility(View.GONE);
                mBtnTakePhoto.setVisibility(View.VISIBLE);
            }

            mTitle.setText("Aadhar Card Back ");
        }

        // This starts a new if chain, not an else-if of the aadhar chain, so an aadhar type is
        // also tested against every branch below and matches none.
        if (photoUploadType.equals("driving_license_front")) {
            if (photoUrl.trim().length() == 0) {
                callSampleImageAPI(driverHomeCity, "licenseFront");
            } else {
                showProgress();
                ImageView image = (ImageView) findViewById(R.id.profile_upload_image);
                new DownloadImageFromInternet(image).execute(photoUrl);
            }

            if (drivingSectionStatus == 1 || drivingSectionStatus == 3) {
                isVisiblebtn = false;
            } else {
                layTakePhoto.setVisibility(View.GONE);
                mBtnTakePhoto.setVisibility(View.VISIBLE);
            }

            mTitle.setText("Driving License Front");
        } else if (photoUploadType.equals("driving_license_back")) {
            if (photoUrl.trim().length() == 0) {
                callSampleImageAPI(driverHomeCity, "licenseBack");
            } else {
                showProgress();
                ImageView image = (ImageView) findViewById(R.id.profile_upload_image);
                new DownloadImageFromInternet(image).execute(photoUrl);
            }

            if (drivingSectionStatus == 1 || drivingSectionStatus == 3) {
                isVisiblebtn = false;
            } else {
                layTakePhoto.setVisibility(View.GONE);
                mBtnTakePhoto.setVisibility(View.VISIBLE);
            }

            mTitle.setText("Driving License Back");
        } else if (photoUploadType.equals("rc_book_front")) {
            if (photoUrl.trim().length() == 0) {
                callSampleImageAPI(driverHomeCity, "rcBookFront");
            } else {
                showProgress();
                ImageView image = (ImageView) findViewById(R.id.profile_upload_image);
                new DownloadImageFromInternet(image).execute(photoUrl);
            }

            if (rcSectionStatus == 1 || rcSectionStatus == 3) {
                isVisiblebtn = false;
            } else {
                layTakePhoto.setVisibility(View.GONE);
                mBtnTakePhoto.setVisibility(View.VISIBLE);
            }

            mTitle.setText("RC Book Front");
        } else if (photoUploadType.equals("rc_book_back")) {
            if (photoUrl.trim().length() == 0) {
                callSampleImageAPI(driverHomeCity, "rcBookBack");
            } else {
                showProgress();
                ImageView image = (ImageView) findViewById(R.id.profile_upload_image);
                new DownloadImageFromInternet(image).execute(photoUrl);
            }

            if (rcSectionStatus == 1 || rcSectionStatus == 3) {
                isVisiblebtn = false;
            } else {
                layTakePhoto.setVisibility(View.GONE);
                mBtnTakePhoto.setVisibility(View.VISIBLE);
            }

            mTitle.setText("RC Book Back");
        } else if (photoUploadType.equals("pan_card_photo")) {
            if (photoUrl.trim().length() == 0) {
                callSampleImageAPI(driverHomeCity, "panCard");
            } else {
                showProgress();
                ImageView image = (ImageView) findViewById(R.id.profile_upload_image);
                new DownloadImageFromInternet(image).execute(photoUrl);
            }

            if (panCardSectionStatus == 1 || panCardSectionStatus == 3) {
                isVisiblebtn = false;
            } else {
                layTakePhoto.setVisibility(View.GONE);
                mBtnTakePhoto.setVisibility(View.VISIBLE);
            }

            mTitle.setText("Photo : PAN Card");
        } else if (photoUploadType.equals("insurance_photo")) {
            if (photoUrl.trim().length() == 0) {
                callSampleImageAPI(driverHomeCity, "insurancePhoto");
            } else {
                showProgress();
                ImageView image = (ImageView) findViewById(R.id.profile_upload_image);
                new DownloadImageFromInsurance(image).execute(photoUrl);
            }

            if (taxiInsuranceSectionstatus == 1 || taxiInsuranceSectionstatus == 3) {
                isVisiblebtn = false;
            } else {
                // Editable insurance section: the take_photo layout replaces the single button.
                mBtnTakePhoto.setVisibility(View.GONE);
                layTakePhoto.setVisibility(View.VISIBLE);
            }

            mTitle.setText("Photo : Insurance ");
        } else if (photoUploadType.equals("cheque_photo")) {
            if (photoUrl.trim().length() == 0) {
                callSampleImageAPI(driverHomeCity, "photoCancelledCheque");
            } else {
                showProgress();
                ImageView image = (ImageView) findViewById(R.id.profile_upload_image);
                new DownloadImageFromInternet(image).execute(photoUrl);
            }

            if (accountSectionStatus == 1 || accountSectionStatus == 3) {
                isVisiblebtn = false;
            } else {
                layTakePhoto.setVisibility(View.GONE);
                mBtnTakePhoto.setVisibility(View.VISIBLE);
            }

            mTitle.setText("Photo : Cheque/Passbook");
        } else if (photoUploadType.equals("taxi_fitness")) {
            if (photoUrl.trim().length() == 0) {
                callSampleImageAPI(driverHomeCity, "fitnessCertificate");
            } else {
                showProgress();
                ImageView image = (ImageView) findViewById(R.id.profile_upload_image);
                new DownloadImageFromInternet(image).execute(photoUrl);
            }

            if (fitnessCertificateSectionStatus == 1 || fitnessCertificateSectionStatus == 3) {
                isVisiblebtn = false;
            } else {
                layTakePhoto.setVisibility(View.GONE);
                mBtnTakePhoto.setVisibility(View.VISIBLE);
            }

            mTitle.setText("Taxi Fitness Certificate");
        } else if (photoUploadType.equals("car_front")) {
            if (photoUrl.trim().length() == 0) {
                // Button visibility is set here only when no download will run; otherwise
                // DownloadImageFromInternet.onPostExecute sets it from isVisiblebtn.
                if (taxiPhotoSectionStatus != 1 && taxiPhotoSectionStatus != 3) {
                    layTakePhoto.setVisibility(View.GONE);
                    mBtnTakePhoto.setVisibility(View.VISIBLE);
                }
            } else {
                showProgress();
                ImageView image = (ImageView) findViewById(R.id.profile_upload_image);
                new DownloadImageFromInternet(image).execute(photoUrl);
            }

            if (taxiPhotoSectionStatus == 1 || taxiPhotoSectionStatus == 3) {
                isVisiblebtn = false;
            }

            mTitle.setText("Cab Front Photo");
        } else if (photoUploadType.equals("car_back")) {
            if (photoUrl.trim().length() == 0) {
                if (taxiPhotoSectionStatus != 1 && taxiPhotoSectionStatus != 3) {
                    layTakePhoto.setVisibility(View.GONE);
                    mBtnTakePhoto.setVisibility(View.VISIBLE);
                }
            } else {
                showProgress();
                ImageView image = (ImageView) findViewById(R.id.profile_upload_image);
                new DownloadImageFromInternet(image).execute(photoUrl);
            }

            if (taxiPhotoSectionStatus == 1 || taxiPhotoSectionStatus == 3) {
                isVisiblebtn = false;
            }

            mTitle.setText("Cab Back Photo");
        } else if (photoUploadType.equals("car_side_left")) {
            if (photoUrl.trim().length() == 0) {
                if (taxiPhotoSectionStatus != 1 && taxiPhotoSectionStatus != 3) {
                    layTakePhoto.setVisibility(View.GONE);
                    mBtnTakePhoto.setVisibility(View.VISIBLE);
                }
            } else {
                showProgress();
                ImageView image = (ImageView) findViewById(R.id.profile_upload_image);
                new DownloadImageFromInternet(image).execute(photoUrl);
            }

            if (taxiPhotoSectionStatus == 1 || taxiPhotoSectionStatus == 3) {
                isVisiblebtn = false;
            }

            mTitle.setText("Cab Side Left Photo");
        } else if (photoUploadType.equals("car_side_right")) {
            if (photoUrl.trim().length() == 0) {
                if (taxiPhotoSectionStatus != 1 && taxiPhotoSectionStatus != 3) {
                    layTakePhoto.setVisibility(View.GONE);
                    mBtnTakePhoto.setVisibility(View.VISIBLE);
                }
            } else {
                showProgress();
                ImageView image = (ImageView) findViewById(R.id.profile_upload_image);
                new DownloadImageFromInternet(image).execute(photoUrl);
            }

            if (taxiPhotoSectionStatus == 1 || taxiPhotoSectionStatus == 3) {
                isVisiblebtn = false;
            }

            mTitle.setText("Cab Side Right Photo");
        } else if (photoUploadType.equals("car_interior_left")) {
            if (photoUrl.trim().length() == 0) {
                if (taxiPhotoSectionStatus != 1 && taxiPhotoSectionStatus != 3) {
                    layTakePhoto.setVisibility(View.GONE);
                    mBtnTakePhoto.setVisibility(View.VISIBLE);
                }
            } else {
                showProgress();
                ImageView image = (ImageView) findViewById(R.id.profile_upload_image);
                new DownloadImageFromInternet(image).execute(photoUrl);
            }

            if (taxiPhotoSectionStatus == 1 || taxiPhotoSectionStatus == 3) {
                isVisiblebtn = false;
            }

            mTitle.setText("Cab Interior Front Photo");
        } else if (photoUploadType.equals("car_interior_right")) {
            if (photoUrl.trim().length() == 0) {
                if (taxiPhotoSectionStatus != 1 && taxiPhotoSectionStatus != 3) {
                    layTakePhoto.setVisibility(View.GONE);
                    mBtnTakePhoto.setVisibility(View.VISIBLE);
                }
            } else {
                showProgress();
                ImageView image = (ImageView) findViewById(R.id.profile_upload_image);
                new DownloadImageFromInternet(image).execute(photoUrl);
            }

            if (taxiPhotoSectionStatus == 1 || taxiPhotoSectionStatus == 3) {
                isVisiblebtn = false;
            }

            mTitle.setText("Cab Interior Back Photo");
        } else if (photoUploadType.equals("car_dickie")) {

            if (photoUrl.trim().length() != 0) {
                showProgress();
                ImageView image = (ImageView) findViewById(R.id.profile_upload_image);
                new DownloadImageFromInternet(image).execute(photoUrl);
            }

            // Unlike the other cab types, this runs even when a URL exists, so the button appears
            // before the download finishes.
            if (taxiPhotoSectionStatus == 0 || taxiPhotoSectionStatus == 2) {
                layTakePhoto.setVisibility(View.GONE);
                mBtnTakePhoto.setVisibility(View.VISIBLE);
            }

            if (taxiPhotoSectionStatus == 1 || taxiPhotoSectionStatus == 3) {
                isVisiblebtn = false;
            }

            mTitle.setText("Cab Dickie / Dickey");
        } else if (photoUploadType.equals("taxi_fitness")) {
            if (photoUrl.trim().length() == 0) {
                layTakePhoto.setVisibility(View.GONE);
                mBtnTakePhoto.setVisibility(View.VISIBLE);
            } else {
                showProgress();
                ImageView image = (ImageView) findViewById(R.id.profile_upload_image);
                new DownloadImageFromInternet(image).execute(photoUrl);
            }

            if (fitnessCertificateSectionStatus == 1 || fitnessCertificateSectionStatus == 3) {
                isVisiblebtn = false;
            }

            mTitle.setText("Fitness Certificate");
        }
    }


    /**
     * Runs the same per-type view setup as onCreate's dispatch, from the same fields.
     * photoUploadType, photoUrl, the section statuses, mTitle and the view fields must all be set
     * before it is called.
     */
    private void preparedView() {
        if (photoUploadType.equals("aadhar_front")) {
            if (photoUrl.trim().length() == 0) {
                callSampleImageAPI(driverHomeCity, "aadharCardfront");
            } else {
                showProgress();
                ImageView image = (ImageView) findViewById(R.id.profile_upload_image);
                new DownloadImageFromInternet(image).execute(photoUrl);
            }

            if (aadharSectionStatus == 1 || aadharSectionStatus == 3) {
                isVisiblebtn = false;
            }

            mTitle.setText("Aadhar Card Front ");
        } else if (photoUploadType.equals("aadhar_back")) {
            if (photoUrl.trim().length() == 0) {
                callSampleImageAPI(driverHomeCity, "aadharCardBack");
            } else {
                showProgress();
                ImageView image = (ImageView) findViewById(R.id.profile_upload_image);
                new DownloadImageFromInternet(image).execute(photoUrl);
            }

            if (aadharSectionStatus == 1 || aadharSectionStatus == 3) {
                isVisiblebtn = false;
            } else {
                layTakePhoto.setVisibility(View.GONE);
                mBtnTakePhoto.setVisibility(View.VISIBLE);
            }

            mTitle.setText("Aadhar Card Back ");
        }

        if (photoUploadType.equals("driving_license_front")) {
            if (photoUrl.trim().length() == 0) {
                callSampleImageAPI(driverHomeCity, "licenseFront");
            } else {
                showProgress();
                ImageView image = (ImageView) findViewById(R.id.profile_upload_image);
                new DownloadImageFromInternet(image).execute(photoUrl);
            }

            if (drivingSectionStatus == 1 || drivingSectionStatus == 3) {
                isVisiblebtn = false;
            } else {
                layTakePhoto.setVisibility(View.GONE);
                mBtnTakePhoto.setVisibility(View.VISIBLE);
            }

            mTitle.setText("Driving License Front");
        } else if (photoUploadType.equals("driving_license_back")) {
            if (photoUrl.trim().length() == 0) {
                callSampleImageAPI(driverHomeCity, "licenseBack");
            } else {
                showProgress();
                ImageView image = (ImageView) findViewById(R.id.profile_upload_image);
                new DownloadImageFromInternet(image).execute(photoUrl);
            }

            if (drivingSectionStatus == 1 || drivingSectionStatus == 3) {
                isVisiblebtn = false;
            } else {
                layTakePhoto.setVisibility(View.GONE);
                mBtnTakePhoto.setVisibility(View.VISIBLE);
            }

            mTitle.setText("Driving License Back");
        } else if (photoUploadType.equals("rc_book_front")) {
            if (photoUrl.trim().length() == 0) {
                callSampleImageAPI(driverHomeCity, "rcBookFront");
            } else {
                showProgress();
                ImageView image = (ImageView) findViewById(R.id.profile_upload_image);
                new DownloadImageFromInternet(image).execute(photoUrl);
            }

            if (rcSectionStatus == 1 || rcSectionStatus == 3) {
                isVisiblebtn = false;
            } else {
                layTakePhoto.setVisibility(View.GONE);
                mBtnTakePhoto.setVisibility(View.VISIBLE);
            }

            mTitle.setText("RC Book Front");
        } else if (photoUploadType.equals("rc_book_back")) {
            if (photoUrl.trim().length() == 0) {
                callSampleImageAPI(driverHomeCity, "rcBookBack");
            } else {
                showProgress();
                ImageView image = (ImageView) findViewById(R.id.profile_upload_image);
                new DownloadImageFromInternet(image).execute(photoUrl);
            }

            if (rcSectionStatus == 1 || rcSectionStatus == 3) {
                isVisiblebtn = false;
            } else {
                layTakePhoto.setVisibility(View.GONE);
                mBtnTakePhoto.setVisibility(View.VISIBLE);
            }

            mTitle.setText("RC Book Back");
        } else if (photoUploadType.equals("pan_card_photo")) {
            if (photoUrl.trim().length() == 0) {
                callSampleImageAPI(driverHomeCity, "panCard");
            } else {
                showProgress();
                ImageView image = (ImageView) findViewById(R.id.profile_upload_image);
                new DownloadImageFromInternet(image).execute(photoUrl);
            }

            if (panCardSectionStatus == 1 || panCardSectionStatus == 3) {
                isVisiblebtn = false;
            } else {
                layTakePhoto.setVisibility(View.GONE);
                mBtnTakePhoto.setVisibility(View.VISIBLE);
            }

            mTitle.setText("Photo : PAN Card");
        } else if (photoUploadType.equals("insurance_photo")) {
            if (photoUrl.trim().length() == 0) {
                callSampleImageAPI(driverHomeCity, "insurancePhoto");
            } else {
                showProgress();
                ImageView image = (ImageView) findViewById(R.id.profile_upload_image);
                new DownloadImageFromInsurance(image).execute(photoUrl);
            }

            if (taxiInsuranceSectionstatus == 1 || taxiInsuranceSectionstatus == 3) {
                isVisiblebtn = false;
            } else {
                mBtnTakePhoto.setVisibility(View.GONE);
                layTakePhoto.setVisibility(View.VISIBLE);
            }

            mTitle.setText("Photo : Insurance ");
        } else if (photoUploadType.equals("cheque_photo")) {
            if (photoUrl.trim().length() == 0) {
                callSampleImageAPI(driverHomeCity, "photoCancelledCheque");
            } else {
                showProgress();
                ImageView image = (ImageView) findViewById(R.id.profile_upload_image);
                new DownloadImageFromInternet(image).execute(photoUrl);
            }

            if (accountSectionStatus == 1 || accountSectionStatus == 3) {
                isVisiblebtn = false;
            } else {
                layTakePhoto.setVisibility(View.GONE);
                mBtnTakePhoto.setVisibility(View.VISIBLE);
            }

            mTitle.setText("Photo : Cheque/Passbook");
        } else if (photoUploadType.equals("taxi_fitness")) {
            if (photoUrl.trim().length() == 0) {
                callSampleImageAPI(driverHomeCity, "fitnessCertificate");
            } else {
                showProgress();
                ImageView image = (ImageView) findViewById(R.id.profile_upload_image);
                new DownloadImageFromInternet(image).execute(photoUrl);
            }

            if (fitnessCertificateSectionStatus == 1 || fitnessCertificateSectionStatus == 3) {
                isVisiblebtn = false;
            } else {
                layTakePhoto.setVisibility(View.GONE);
                mBtnTakePhoto.setVisibility(View.VISIBLE);
            }

            mTitle.setText("Taxi Fitness Certificate");
        } else if (photoUploadType.equals("car_front")) {
            if (photoUrl.trim().length() == 0) {
                if (taxiPhotoSectionStatus != 1 && taxiPhotoSectionStatus != 3) {
                    layTakePhoto.setVisibility(View.GONE);
                    mBtnTakePhoto.setVisibility(View.VISIBLE);
                }
            } else {
                showProgress();
                ImageView image = (ImageView) findViewById(R.id.profile_upload_image);
                new DownloadImageFromInternet(image).execute(photoUrl);
            }

            if (taxiPhotoSectionStatus == 1 || taxiPhotoSectionStatus == 3) {
                isVisiblebtn = false;
            }

            mTitle.setText("Cab Front Photo");
        } else if (photoUploadType.equals("car_back")) {
            if (photoUrl.trim().length() == 0) {
                if (taxiPhotoSectionStatus != 1 && taxiPhotoSectionStatus != 3) {
                    layTakePhoto.setVisibility(View.GONE);
                    mBtnTakePhoto.setVisibility(View.VISIBLE);
                }
            } else {
                showProgress();
                ImageView image = (ImageView) findViewById(R.id.profile_upload_image);
                new DownloadImageFromInternet(image).execute(photoUrl);
            }

            if (taxiPhotoSectionStatus == 1 || taxiPhotoSectionStatus == 3) {
                isVisiblebtn = false;
            }

            mTitle.setText("Cab Back Photo");
        } else if (photoUploadType.equals("car_side_left")) {
            if (photoUrl.trim().length() == 0) {
                if (taxiPhotoSectionStatus != 1 && taxiPhotoSectionStatus != 3) {
                    layTakePhoto.setVisibility(View.GONE);
                    mBtnTakePhoto.setVisibility(View.VISIBLE);
                }
            } else {
                showProgress();
                ImageView image = (ImageView) findViewById(R.id.profile_upload_image);
                new DownloadImageFromInternet(image).execute(photoUrl);
            }

            if (taxiPhotoSectionStatus == 1 || taxiPhotoSectionStatus == 3) {
                isVisiblebtn = false;
            }

            mTitle.setText("Cab Side Left Photo");
        } else if (photoUploadType.equals("car_side_right")) {
            if (photoUrl.trim().length() == 0) {
                if (taxiPhotoSectionStatus != 1 && taxiPhotoSectionStatus != 3) {
                    layTakePhoto.setVisibility(View.GONE);
                    mBtnTakePhoto.setVisibility(View.VISIBLE);
                }
            } else {
                showProgress();
                ImageView image = (ImageView) findViewById(R.id.profile_upload_image);
                new DownloadImageFromInternet(image).execute(photoUrl);
            }

            if (taxiPhotoSectionStatus == 1 || taxiPhotoSectionStatus == 3) {
                isVisiblebtn = false;
            }

            mTitle.setText("Cab Side Right Photo");
        } else if (photoUploadType.equals("car_interior_left")) {
            if (photoUrl.trim().length() == 0) {
                if (taxiPhotoSectionStatus != 1 && taxiPhotoSectionStatus != 3) {
                    layTakePhoto.setVisibility(View.GONE);
                    mBtnTakePhoto.setVisibility(View.VISIBLE);
                }
            } else {
                showProgress();
                ImageView image = (ImageView) findViewById(R.id.profile_upload_image);
                new DownloadImageFromInternet(image).execute(photoUrl);
            }

            if (taxiPhotoSectionStatus == 1 || taxiPhotoSectionStatus == 3) {
                isVisiblebtn = false;
            }

            mTitle.setText("Cab Interior Front Photo");
        } else if (photoUploadType.equals("car_interior_right")) {
            if (photoUrl.trim().length() == 0) {
                if (taxiPhotoSectionStatus != 1 && taxiPhotoSectionStatus != 3) {
                    layTakePhoto.setVisibility(View.GONE);
                    mBtnTakePhoto.setVisibility(View.VISIBLE);
                }
            } else {
                showProgress();
                ImageView image = (ImageView) findViewById(R.id.profile_upload_image);
                new DownloadImageFromInternet(image).execute(photoUrl);
            }

            if (taxiPhotoSectionStatus == 1 || taxiPhotoSectionStatus == 3) {
                isVisiblebtn = false;
            }

            mTitle.setText("Cab Interior Back Photo");
        } else if (photoUploadType.equals("car_dickie")) {

            if (photoUrl.trim().length() != 0) {
                showProgress();
                ImageView image = (ImageView) findViewById(R.id.profile_upload_image);
                new DownloadImageFromInternet(image).execute(photoUrl);
            }

            if (taxiPhotoSectionStatus == 0 || taxiPhotoSectionStatus == 2) {
                layTakePhoto.setVisibility(View.GONE);
                mBtnTakePhoto.setVisibility(View.VISIBLE);
            }

            if (taxiPhotoSectionStatus == 1 || taxiPhotoSectionStatus == 3) {
                isVisiblebtn = false;
            }

            mTitle.setText("Cab Dickie / Dickey");
        } else if (photoUploadType.equals("taxi_fitness")) {
            if (photoUrl.trim().length() == 0) {
                layTakePhoto.setVisibility(View.GONE);
                mBtnTakePhoto.setVisibility(View.VISIBLE);
            } else {
                showProgress();
                ImageView image = (ImageView) findViewById(R.id.profile_upload_image);
                new DownloadImageFromInternet(image).execute(photoUrl);
            }

            if (fitnessCertificateSectionStatus == 1 || fitnessCertificateSectionStatus == 3) {
                isVisiblebtn = false;
            }

            mTitle.setText("Fitness Certificate");
        }
    }

    /**
     * Asks the server for the sample image for a document type and city, and downloads it into the
     * preview. A status other than 1, an unparsable body, or a transport failure each close the
     * dialog and show the shared error screen. Its retry calls this method again only when a
     * connection is present.
     */
    private void callSampleImageAPI(String city, String type) {
        // The dialog stays open through the request and the following image download; each exit
        // path below closes it, either directly or through the download task.
        showProgress();

        // Falls back to "0" when no driver id is stored, so the request is still sent.
        String driverId = Pref.getValue(ProfileImageActivity.this, "driver_id", "0");

        mUserFunctions.getStateDefaultImage(driverId, city, type, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                try {
                    // The body is decoded with the platform default charset before JSON parsing.
                    String response = new String(bytes);
                    showErrorLog("callSampleImageAPI Response=" + response);
                    JSONObject josn = new JSONObject(response);
                    // Only status 1 with a live connection leads to a download; a missing status
                    // reads as 0 through optInt.
                    if (josn.optInt("status") == 1) {
                        if (mConnectionDetector.isConnectingToInternet()) {
                            // optString returns an empty string for a missing key, so an absent
                            // path falls into the hideProgress branch below rather than throwing.
                            String imageurl = josn.optString("sampleImagePath");
                            if (imageurl.trim().length() > 0) {
                                // Insurance samples go to DownloadImageFromInsurance1, which shows
                                // layTakePhoto instead of the single button.
                                if (type.equals("insurancePhoto")) {
                                    ImageView image = (ImageView) findViewById(R.id.profile_upload_image);
                                    new DownloadImageFromInsurance1(image).execute(imageurl);
                                } else {
                                    ImageView sampleImage = (ImageView) findViewById(R.id.profile_upload_image);
                                    new DownloadSampleImage(sampleImage).execute(imageurl);
                                }
                            } else {
                                // No sample path: the dialog is closed and the preview stays as
                                // inflated.
                                hideProgress();
                            }
                        } else {
                            // Offline after a successful reply: the dialog is closed and nothing
                            // is downloaded.
                            hideProgress();
                        }
                    } else {
                        hideProgress();
                        // The retry captures the same city and type, so a retry repeats this exact
                        // request.
                        Utils.showErrorScreen(ProfileImageActivity.this, "Something went wrong, try again", new Utils.TryAgainCallBack() {
                            @Override
                            public void onTryAgain() {
                                // When still offline, the retry does nothing, and no message is
                                // shown.
                                if (mConnectionDetector.isConnectingToInternet()) {
                                    callSampleImageAPI(city, type);
                                }
                            }
                        });
                    }
                } catch (JSONException e) {
                    // A malformed body is handled exactly like a non-1 status.
                    hideProgress();
                    Utils.showErrorScreen(ProfileImageActivity.this, "Something went wrong, try again", new Utils.TryAgainCallBack() {
                        @Override
                        public void onTryAgain() {
                            if (mConnectionDetector.isConnectingToInternet()) {
                                callSampleImageAPI(city, type);
                            }
                        }
                    });

                }
            }

            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                // Transport failures and non-2xx replies land here; the response bytes are
                // ignored.
                hideProgress();
                Utils.showErrorScreen(ProfileImageActivity.this, "Something went wrong, try again", new Utils.TryAgainCallBack() {
                    @Override
                    public void onTryAgain() {
                        if (mConnectionDetector.isConnectingToInternet()) {
                            callSampleImageAPI(city, type);
                        }
                    }
                });
            }
        });
    }

    /**
     * Keeps one progress dialog in the shared Utils.progressDialog field. Any dialog already there
     * is dismissed first, so repeated calls replace the dialog rather than stack them. Exceptions
     * from the dismiss and show steps are printed and swallowed.
     */
    private void showProgress() {
        try {
            if (Utils.progressDialog != null)
                Utils.progressDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // A new dialog is built on this activity for every call.
            Utils.progressDialog = new ProgressDialog(this);
            Utils.progressDialog.setMessage(getResources().getString(R.string.please_wait));
            // Neither back nor an outside touch closes it; only hideProgress or another
            // showProgress call does.
            Utils.progressDialog.setCancelable(false);
            Utils.progressDialog.setCanceledOnTouchOutside(false);

            if (Utils.progressDialog.isShowing())
                return;

            Utils.progressDialog.show();

        } catch (Exception e) {
            e.printStackTrace();

        }

    }

    /**
     * Closes the shared dialog. Calling it when no dialog was ever created does nothing, and the
     * field keeps its reference afterwards.
     */
    private void hideProgress() {
        try {
            if (Utils.progressDialog != null) {
                // hide is followed by dismiss so the dialog's window is also removed; errors such
                // as a window already gone are printed and ignored.
                Utils.progressDialog.hide();
                Utils.progressDialog.dismiss();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed starts finishing, but the rest of this method still runs.
        super.onBackPressed();

        // Blanks the saved capture path for the current type, so a later onActivityResult for this
        // type reads an empty path until startCamera stores a new one. The keys here must match
        // startCamera and onActivityResult; for example, car_dickie uses "pref_taxi_deckie" in all
        // three.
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
     * Copies section statuses from intent extras into fields. Several extra keys differ from the
     * field names, for example "driverDetailSectionStatus" feeds drivingSectionStatus. A missing
     * extra gives 0, which the type branches treat as editable.
     */
    private void getIntentData() {
        aadharSectionStatus = getIntent().getIntExtra("aadharSectionStatus", 0);
        drivingSectionStatus = getIntent().getIntExtra("driverDetailSectionStatus", 0);
        rcSectionStatus = getIntent().getIntExtra("rcSectionstatus", 0);
        taxiInsuranceSectionstatus = getIntent().getIntExtra("insuranceSectionStatus", 0);
        fitnessCertificateSectionStatus = getIntent().getIntExtra("fitnessSectionStatus", 0);
        taxiPhotoSectionStatus = getIntent().getIntExtra("taxiPhotoSectionStatus", 0);
        accountSectionStatus = getIntent().getIntExtra("accountSectionStatus", 0);
        panCardSectionStatus = getIntent().getIntExtra("panSectionStatus", 0);
    }

    /**
     * Returns true only when both image-read and camera permission are already granted; otherwise
     * it requests both and returns false, and the answer comes later in
     * onRequestPermissionsResult.
     */
    public boolean checkForStoragePermission() {
        boolean isFirstTimeStorage = Pref.getValue(getApplicationContext(), "first_storage", true);
        String permissions[];
        String storagePermission;
        // From API 33 the image-read permission is READ_MEDIA_IMAGES; older versions use
        // READ_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA};
            storagePermission = Manifest.permission.READ_MEDIA_IMAGES;
        } else {
            permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
            storagePermission = Manifest.permission.READ_EXTERNAL_STORAGE;
        }

        int result1 = ContextCompat.checkSelfPermission(this, storagePermission);
        int result2 = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);

        // Both permissions must be granted; either one alone still triggers a request for both.
        if (result1 == PackageManager.PERMISSION_GRANTED && result2 == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            // On the first request the "first_storage" flag is stored as false. Both paths then
            // make the same request with the same code.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                    && isFirstTimeStorage) {
                Pref.setValue(getApplicationContext(), "first_storage", false);
                ActivityCompat.requestPermissions(this, permissions, REQUEST_CODE_ASK_STORAGE_PERMISSIONS);
                return false;
            }

            ActivityCompat.requestPermissions(this, permissions, REQUEST_CODE_ASK_STORAGE_PERMISSIONS);
            return false;
        }
    }

    /**
     * Uses the framework Activity.checkSelfPermission, which exists from API 23, and checks only
     * READ_EXTERNAL_STORAGE.
     */
    public boolean checkPermissionForReadExtertalStorage() {
        int result = checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Requests only READ_EXTERNAL_STORAGE under its own code, 41, so its result can be told apart
     * from the combined request with code 200. Exceptions are printed and rethrown to the caller.
     */
    public void requestPermissionForReadExtertalStorage() throws Exception {
        try {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, READ_STORAGE_PERMISSION_REQUEST_CODE);
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_CODE_ASK_STORAGE_PERMISSIONS:
                // The grant array can be empty when the request is interrupted, so an empty array
                // is read as denied instead of indexing past its end.
                int storagePermission = grantResults.length > 0 ? grantResults[0] : PackageManager.PERMISSION_DENIED;
                break;
        }
    }

    /**
     * Binds the view fields and helper objects; it must run after setContentView and before
     * anything that uses these fields.
     */
    private void initComponets() {
        mConnectionDetector = new ConnectionDetector(this);
        mUserFunctions = new UserFunctions(this);
        mBtnTakePhoto = (Button) findViewById(R.id.profile_btn_take_photo);
        mBtnTakePhotoCamera = (Button) findViewById(R.id.profile_btn_take_photo_camera);
        mBtnTakePhotoGallery = (Button) findViewById(R.id.profile_btn_take_photo_gallery);
        // mImgSample and mImgProfileDoc both look up R.id.sample_image, so they refer to the same
        // view: every preview, sample or upload image is drawn into it.
        mImgSample = (ImageView) findViewById(R.id.sample_image);
        mImgProfileDoc = (ImageView) findViewById(R.id.sample_image);
        mBtnHelp = (Button) findViewById(R.id.call_support_btn);
        mLayoutMain = (RelativeLayout) findViewById(R.id.photo_upload_main_view);
        mLayoutMain1 = (RelativeLayout) findViewById(R.id.photo_upload_main);
        mErrorLayout = (LinearLayout) findViewById(R.id.photo_upload_error_layout);
        // layTakePhoto is the R.id.take_photo container, toggled against mBtnTakePhoto in the type
        // branches and download tasks.
        layTakePhoto = (LinearLayout) findViewById(R.id.take_photo);
    }

    /**
     * Registers five views on this activity's onClick; onClick acts only on the two camera buttons
     * and the gallery button, and clicks from the other two fall through with no action.
     */
    private void setActionListener() {
        layTakePhoto.setOnClickListener(this);
        mBtnTakePhoto.setOnClickListener(this);
        mBtnTakePhotoCamera.setOnClickListener(this);
        mBtnTakePhotoGallery.setOnClickListener(this);
        mBtnHelp.setOnClickListener(this);
    }

    /**
     * Installs the toolbar as the action bar and styles it. mTitle is assigned here, and onCreate
     * later overwrites its text with the per-type title.
     */
    private void setUpToolBar() {
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        mTitle = (TextView) findViewById(R.id.toolbar_title);
        // setPadding works in pixels, so the 30-pixel top inset looks different across screen
        // densities.
        mTitle.setPadding(0, 30, 0, 0);
        // The single-argument setTextSize is in scaled pixels, so 13 follows the user's font
        // scale.
        mTitle.setTextSize(13);
        TextView subtitle = (TextView) findViewById(R.id.toolbar_sub_title);
        // Placeholder title; onCreate replaces it for every type it recognises.
        mTitle.setText(getResources().getString(R.string.driver_profile_car_photo));
        subtitle.setVisibility(View.GONE);

        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar is non-null here because setSupportActionBar has just installed the
        // toolbar.
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);

        // The up arrow cancels: the caller gets RESULT_CANCELED, and onBackPressed also clears the
        // saved capture path for this type.
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent returnIntent = new Intent();
                setResult(RESULT_CANCELED, returnIntent);
                onBackPressed();
            }
        });

        // The title and the hidden subtitle use a font loaded from the app's assets.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Montserrat-Regular.otf");
        mTitle.setTypeface(typeface);
        subtitle.setTypeface(typeface);
        // The back icon is tinted with SRC_ATOP, so its shape is kept and only its colour changes.
        final Drawable upArrow = ContextCompat.getDrawable(getApplicationContext(), R.drawable.back_icon);
        upArrow.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.text_dark_color), PorterDuff.Mode.SRC_ATOP);
        actionBar.setHomeAsUpIndicator(upArrow);
        // The white toolbar background is set last and overrides any colour the layout gave it.
        mToolbar.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), android.R.color.white));
    }

    /**
     * Starts the camera app writing into a fresh app-private file. The file's path is saved under
     * the type's Pref key first, so onActivityResult can find it even if this instance is
     * recreated while the camera is open.
     */
    private void startCamera() {
        File file = createTempImageFile();
        // createTempImageFile returns null on an IOException; then nothing is saved and no camera
        // is launched.
        if (file != null) {
            mCamFilePath = file.getPath();
            // One Pref key per type; the same keys are read in onActivityResult and blanked in
            // onBackPressed.
            if (photoUploadType.equals("aadhar_front")) {
                Pref.setValue(this, "pref_aadhar_front", mCamFilePath);
            } else if (photoUploadType.equals("aadhar_back")) {
                Pref.setValue(this, "pref_aadhar_back", mCamFilePath);
            } else if (photoUploadType.equalsIgnoreCase("driving_license_front")) {
                Pref.setValue(this, "pref_driving_license_front", mCamFilePath);
            } else if (photoUploadType.equalsIgnoreCase("driving_license_back")) {
                Pref.setValue(this, "pref_driving_license_back", mCamFilePath);
            } else if (photoUploadType.equalsIgnoreCase("rc_book_front")) {
                Pref.setValue(this, "pref_rc_front", mCamFilePath);
            } else if (photoUploadType.equalsIgnoreCase("rc_book_back")) {
                Pref.setValue(this, "pref_rc_back", mCamFilePath);
            } else if (photoUploadType.equalsIgnoreCase("insurance_photo")) {
                Pref.setValue(this, "pref_taxi_insurance", mCamFilePath);
            } else if (photoUploadType.equalsIgnoreCase("taxi_fitness")) {
                Pref.setValue(this, "pref_fitness_certificate", mCamFilePath);
            } else if (photoUploadType.equalsIgnoreCase("car_front")) {
                Pref.setValue(this, "pref_taxi_front", mCamFilePath);
            } else if (photoUploadType.equalsIgnoreCase("car_back")) {
                Pref.setValue(this, "pref_taxi_back", mCamFilePath);
            } else if (photoUploadType.equalsIgnoreCase("car_side_left")) {
                Pref.setValue(this, "pref_taxi_side_left", mCamFilePath);
            } else if (photoUploadType.equalsIgnoreCase("car_side_right")) {
                Pref.setValue(this, "pref_taxi_side_right", mCamFilePath);
            } else if (photoUploadType.equalsIgnoreCase("car_interior_left")) {
                Pref.setValue(this, "pref_taxi_interior_front", mCamFilePath);
            } else if (photoUploadType.equalsIgnoreCase("car_interior_right")) {
                Pref.setValue(this, "pref_taxi_interior_back", mCamFilePath);
            } else if (photoUploadType.equalsIgnoreCase("car_dickie")) {
                Pref.setValue(this, "pref_taxi_deckie", mCamFilePath);
            } else if (photoUploadType.equalsIgnoreCase("cheque_photo")) {
                Pref.setValue(this, "pref_photo_cheque", mCamFilePath);
            } else if (photoUploadType.equalsIgnoreCase("pan_card_photo")) {
                Pref.setValue(this, "pref_photo_pan_card", mCamFilePath);
            }

            // Standard capture intent; with EXTRA_OUTPUT set, the camera writes the full-size
            // image into the file.
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // With no app able to capture, nothing is launched, but the Pref path written above
            // remains.
            if (intent.resolveActivity(getPackageManager()) != null) {
                tempProfileImageFile = file;
                // The authority must match a FileProvider declared in the manifest with this exact
                // string, or getUriForFile throws IllegalArgumentException.
                Uri photoUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".profileimage.fileprovider",
                        file);
                // Read and write access to the content URI is granted to every app that can handle
                // the capture intent, so whichever camera the user picks can write to the file.
                List<ResolveInfo> resInfoList = getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                for (ResolveInfo resolveInfo : resInfoList) {
                    String packageName = resolveInfo.activityInfo.packageName;
                    grantUriPermission(packageName, photoUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }
                // Because the image goes to the file, the camera may return a null data intent,
                // which is why onActivityResult checks data only for gallery results.
                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                startActivityForResult(intent, REQUEST_CODE_CAMERA);
            }
        }
    }

    /**
     * Creates a uniquely named .jpg in the app's external "images" directory. createTempFile adds
     * a random part between the prefix and suffix, so each call gives a new file. On IOException
     * the result is null.
     */
    private File createTempImageFile() {
        // getExternalFilesDir returns null when shared storage is unavailable, and createTempFile
        // then falls back to the system temp directory.
        File saveDir = getExternalFilesDir("images");
        File imageFile = null;
        try {
            imageFile = File.createTempFile("TEMP_PROFILE_IMAGE", ".jpg", saveDir);
        } catch (IOException e) {
        }
        return imageFile;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Const.uploadFlag is set to 2 for every result, cancelled ones included, because it comes
        // before the early return.
        Const.uploadFlag = 2;
        // Cancelled results are dropped. A gallery result also needs a data URI, while a camera
        // result is accepted without data because its image is already in the file.
        if (resultCode != RESULT_OK || (requestCode == SELECT_PICTURE && (data == null || data.getData() == null))) {
            return;
        }
        // This dialog stays up through saving, compression and upload; saveProfilePicture's
        // failure paths or the upload callbacks close it.
        Utils.showProgressDialog(ProfileImageActivity.this, R.string.please_wait, false, false);

        // Chooses three values per type: the capture path from Pref, the name sent with the file,
        // and the endpoint. The gallery path also uses imageName and apiURL, though its file comes
        // from the URI, not from picturePath.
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
            // The boot photo reads its path from "pref_taxi_deckie", the same key startCamera
            // writes for car_dickie.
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
        } else if (photoUploadType.equalsIgnoreCase("insurance_photo")) {
            picturePath = Pref.getValue(this, "pref_taxi_insurance", "");
            imageName = "photoInsurance";
            apiURL = UserFunctions.UPLOAD_TAXI_INSURANCE_DETAILS;
        }


        // The camera result uses tempProfileImageFile, which startCamera sets just before
        // launching the capture, or the path saved in Pref when the activity was recreated.
        if (requestCode == REQUEST_CODE_CAMERA && resultCode == RESULT_OK) {
            saveProfilePicture(tempProfileImageFile != null ? tempProfileImageFile : new File(picturePath));
        }

        // Gallery result: the picked image is resolved to a readable file and compressed directly.
        if (requestCode == SELECT_PICTURE && resultCode == RESULT_OK) {
            if (data == null) {
                return;
            }
            if (data.getData() != null) {
                File file = new File(data.getData().getPath());
            }
            Uri selectedImageUri = data.getData();
            // getPath_ never returns null, so new File cannot throw here. A content URI with no
            // DATA column gives "Not found", a file that does not exist.
            File pathFile = new File(getPath_(ProfileImageActivity.this, selectedImageUri));
            // A resolved file path is used only if that file exists; otherwise the content is
            // copied into the app's own storage through the content resolver.
            final File file = pathFile.exists() ? pathFile : copyUriToFile(selectedImageUri);

            // The toast shows only when the file to compress exists; compression runs either way.
            if (file.exists()) {
                Utils.showToast(ProfileImageActivity.this, "Success");
            }
            // The preview is set straight from the URI, without the EXIF rotation that camera
            // images get.
            mImgSample.setImageURI(selectedImageUri);

            // Gallery images skip saveProfilePicture's rotate and 800-pixel resize and go straight
            // to compression.
            ImageCompression mImageCompression = new ImageCompression();
            mImageCompression.execute(file.getAbsolutePath());
        }
    }

    /**
     * Looks up the MediaStore DATA column for a content URI. A null cursor, an empty cursor or a
     * missing column all give the string "Not found" instead of null.
     */
    public static String getPath_(Context context, Uri uri) {
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);

        String path = null;
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndex(projection[0]);
                // getColumnIndex returns -1 for an absent column; the check avoids reading column
                // -1.
                if (columnIndex >= 0) path = cursor.getString(columnIndex);
            }
            cursor.close();
        }
        return ((path == null) ? "Not found" : path);
    }

    /**
     * Copies the picked content into "picked_image.jpg" in the app's images directory. The fixed
     * name means each pick overwrites the previous copy. A copy error is printed and the File is
     * still returned, so it may be missing or incomplete.
     */
    private File copyUriToFile(Uri uri) {
        File outFile = new File(getExternalFilesDir("images"), "picked_image.jpg");
        try {
            CommonUtils.copyUri(this, uri, outFile);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return outFile;
    }

    /**
     * Normalises a camera image before upload. It decodes the file, rotates it to match the EXIF
     * orientation, and scales it to at most 800 pixels high. It writes the result as JPEG to
     * "my_profile_picture.jpg", shows it, and hands that file to ImageCompression. Any failure
     * closes the dialog and returns without uploading.
     */
    private void saveProfilePicture(File file) {
        File savedCompressImageFile = new File(getExternalFilesDir("images"), "my_profile_picture.jpg");
        // Removes the previous output first, so a stale image is never uploaded if this run stops
        // early.
        if (savedCompressImageFile.exists()) {
            savedCompressImageFile.delete();
        }
        // The EXIF orientation is read from this original path, because the re-encoded output
        // carries no EXIF data.
        String imagePath = tempPath = file.getAbsolutePath();
        // Remembered so a status 1 upload reply can delete the original capture.
        tempFile = file;
        Bitmap bitmap;
        try {

            // If the file cannot be decoded, decodeFile returns null and rotating or resizing it
            // throws; the catch below then ends the attempt.
            bitmap = createOriginalBitmap(imagePath);
            // Rotation comes before resizing, so the 800-pixel limit applies to the upright
            // height. A 4000x3000 frame tagged ROTATE_90 first becomes 3000x4000, then 600x800.
            bitmap = rotateImage(tempPath, bitmap);
            bitmap = resizeBitmap(bitmap);
        } catch (Exception e) {
            Utils.hideProgressDialog();
            return;
        }
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(savedCompressImageFile);
            // Quality 100 keeps this step close to lossless; size reduction happens later in
            // CommonUtils.compressImage.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            mImgSample.setImageBitmap(bitmap);
        } catch (Exception e) {
            Utils.hideProgressDialog();
            return;
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                }
            }
        }

        // Call compression on this

        ImageCompression mImageCompression = new ImageCompression();
        // Compression works on the re-encoded copy, not the original capture.
        mImageCompression.execute(savedCompressImageFile.getAbsolutePath());
    }

    /**
     * Returns the MediaStore DATA path for a content URI, or null when the cursor has no rows.
     * getColumnIndexOrThrow throws if the column is absent.
     */
    public String getPathFromURI(Uri contentUri) {
        String res = null;
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContentResolver().query(contentUri, proj, null, null, null);
        if (cursor.moveToFirst()) {
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            res = cursor.getString(column_index);
        }
        cursor.close();
        return res;
    }

    /**
     * Decodes the whole image at full size with no subsampling; at the default 4 bytes per pixel a
     * 4000x3000 photo takes about 48 MB until resizeBitmap shrinks it.
     */
    private Bitmap createOriginalBitmap(String path) {
        return BitmapFactory.decodeFile(path);
    }

    /**
     * Rotates a bitmap to match the EXIF orientation of the file it came from. Only the 90, 180
     * and 270 tags cause a rotation; mirrored or transposed tags fall to default and the bitmap is
     * returned as is. An unreadable path makes ExifInterface throw IOException.
     */
    private static Bitmap rotateImage(String path, Bitmap bitmap) throws IOException {
        ExifInterface exif = new ExifInterface(path);
        // A file with no orientation tag counts as ORIENTATION_NORMAL, so it is not rotated.
        int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                bitmap = rotateImageByAngle(bitmap, 90);
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                bitmap = rotateImageByAngle(bitmap, 180);
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                bitmap = rotateImageByAngle(bitmap, 270);
                break;
            case ExifInterface.ORIENTATION_NORMAL:
            default:
        }
        return bitmap;
    }

    /**
     * Returns a new bitmap rotated clockwise by the angle; for 90 or 270 degrees the width and
     * height swap. The source bitmap is left as it was.
     */
    public static Bitmap rotateImageByAngle(Bitmap bitmap, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        // The last argument turns on filtering, which smooths the resampled pixels.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * Limits height to 800 pixels and scales width by the same factor. Bitmaps 800 pixels high or
     * less come back unchanged. Width has no limit of its own: a 4000x3000 landscape becomes
     * 1066x800.
     */
    private static Bitmap resizeBitmap(Bitmap source) {
        int maxResolution = 800;
        int width = source.getWidth();
        int height = source.getHeight();
        if (maxResolution < height) {
            // Integer arithmetic rounds the new width down: 4000*800/3000 is 1066.67, stored as
            // 1066.
            int newWidth = width * maxResolution / height;

            float scaleWidth = ((float) newWidth) / width;
            // Both factors come from the same ratio, so the aspect ratio is kept apart from the
            // one-pixel rounding: for 3000x4000 both are 0.2, giving 600x800.
            float scaleHeight = ((float) maxResolution) / height;
            // CREATE A MATRIX FOR THE MANIPULATION
            Matrix matrix = new Matrix();
            // RESIZE THE BIT MAP
            matrix.postScale(scaleWidth, scaleHeight);
            // RECREATE THE NEW BITMAP
            Bitmap resizedBitmap = Bitmap.createBitmap(source, 0, 0, width,
                    height, matrix, false);
            return resizedBitmap;
        }
        // Sources at or under the limit are returned as the same object, not copied.
        return source;
    }

    @Override
    public void onClick(View v) {
        // The two camera buttons share one path: when mBtnTakePhoto's label reads "done" they
        // return a result, otherwise they start the camera.
        if (v == mBtnTakePhotoCamera || v == mBtnTakePhoto) {
            // The label check is case-insensitive, so "Done" and "DONE" also return the result.
            if (mBtnTakePhoto.getText().toString().equalsIgnoreCase("done")) {
                Intent resultIntent = new Intent();
                // The caller receives the local compressed path under "fileName", which is null if
                // nothing was compressed yet.
                resultIntent.putExtra("fileName", filename);
                // Clears the shared preview view before the activity closes.
                mImgProfileDoc.setImageBitmap(null);
                setResult(RESULT_OK, resultIntent);
                finish();
            } else {
                startCamera();
            }
        } else if (v == mBtnTakePhotoGallery) {
            Intent i = new Intent();
            i.setType("image/*");
            i.setAction(Intent.ACTION_GET_CONTENT);

            i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            i.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

            // pass the constant to compare it
            // with the returned requestCode
            startActivityForResult(Intent.createChooser(i, "Select Picture"), SELECT_PICTURE);
        }
    }

    /**
     * Uploads the current image file under imageName to apiUrl for the stored driver. A status 1
     * reply returns the server URL to the caller and finishes. Other replies, bad JSON and
     * transport failures swap the screen for the error layout, hide the toolbar and offer a retry.
     * The retry restores the views and calls this method again with the same arguments.
     */
    private void callDriverProfilePhotosUploadAPI(String imageName, String apiUrl) {
        // Falls back to an empty driver id when none is stored; the request is still sent.
        String driverId = Pref.getValue(ProfileImageActivity.this, "driver_id", "");

        final Calendar cal = Calendar.getInstance();
        SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        dateFormatter.format(cal.getTime());

        Bitmap bitmap2 = null;
        // With no compressed file yet, the path loaded from Pref is uploaded directly; that path
        // is also kept in filename, so later retries reuse it.
        if (filename == null) {
            bitmap2 = BitmapFactory.decodeFile(picturePath);
            filename = new File(picturePath).getPath();
        }
        mUserFunctions.uploadDrivingLicenseDetails(filename, imageName, driverId, apiUrl, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                dateFormatter.format(cal.getTime());

                String response = new String(bytes);
                // The dialog from onActivityResult is closed as soon as any response body arrives.
                Utils.hideProgressDialog();

                try {
                    showErrorLog("uploadDrivingLicenseDetails =" + response);


                    JSONObject josn = new JSONObject(response);
                    // Only status 1 counts as success; a missing status reads as 0.
                    if (josn.optInt("status") == 1) {
                        photoUrl = josn.optString("imageUrl");
                        Utils.hideProgressDialog();
                        Intent resultIntent = new Intent();
                        // On success "fileName" carries the server's image URL, while the "done"
                        // path in onClick puts a local file path under the same key.
                        resultIntent.putExtra("fileName", photoUrl);
                        mImgProfileDoc.setImageBitmap(null);
                        setResult(RESULT_OK, resultIntent);
                        // finish does not stop this method, so the original capture is still
                        // deleted after it; any exception from the delete, including tempFile
                        // being null, is swallowed.
                        finish();
                        try {
                            tempFile.delete();
                        } catch (Exception e) {
                        }

                    } else {
                        Utils.hideProgressDialog();

                        // The error state hides the main view and toolbar and shows the error
                        // layout on a light grey background; each retry below undoes these four
                        // changes before calling again.
                        mErrorLayout.setVisibility(View.VISIBLE);
                        mLayoutMain.setVisibility(View.GONE);
                        mToolbar.setVisibility(View.GONE);
                        mLayoutMain1.setBackgroundColor(Color.parseColor("#F0F0F0"));

                        Utils.hideProgressDialog();
                        Utils.showErrorScreen(ProfileImageActivity.this, "Something went wrong, try again", new Utils.TryAgainCallBack() {
                            @Override
                            public void onTryAgain() {
                                // Retrying needs a live connection; otherwise the error layout
                                // stays on screen.
                                if (mConnectionDetector.isConnectingToInternet()) {
                                    Utils.showProgressDialog(ProfileImageActivity.this, R.string.please_wait, false, false);
                                    mErrorLayout.setVisibility(View.GONE);
                                    mToolbar.setVisibility(View.VISIBLE);
                                    mToolbar.setVisibility(View.VISIBLE);
                                    mLayoutMain.setVisibility(View.VISIBLE);
                                    mLayoutMain1.setBackgroundColor(Color.parseColor("#ffffff"));
                                    // Retries reuse the same name, endpoint and current filename,
                                    // so the image is not compressed again.
                                    callDriverProfilePhotosUploadAPI(imageName, apiUrl);
                                }
                            }
                        });
                    }
                } catch (JSONException e) {
                    Utils.hideProgressDialog();

                    mErrorLayout.setVisibility(View.VISIBLE);
                    mLayoutMain.setVisibility(View.GONE);
                    mToolbar.setVisibility(View.GONE);
                    mLayoutMain1.setBackgroundColor(Color.parseColor("#F0F0F0"));

                    Utils.hideProgressDialog();
                    Utils.showErrorScreen(ProfileImageActivity.this, "Something went wrong, try again", new Utils.TryAgainCallBack() {
                        @Override
                        public void onTryAgain() {
                            if (mConnectionDetector.isConnectingToInternet()) {
                                Utils.showProgressDialog(ProfileImageActivity.this, R.string.please_wait, false, false);
                                mErrorLayout.setVisibility(View.GONE);
                                mLayoutMain.setVisibility(View.VISIBLE);
                                mToolbar.setVisibility(View.VISIBLE);
                                mToolbar.setVisibility(View.VISIBLE);
                                mLayoutMain1.setBackgroundColor(Color.parseColor("#ffffff"));
                                callDriverProfilePhotosUploadAPI(imageName, apiUrl);
                            }
                        }
                    });
                    e.printStackTrace();

                }
            }

            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                dateFormatter.format(cal.getTime());

                // Transport failures and non-2xx replies show the same error state as a bad reply.
                mErrorLayout.setVisibility(View.VISIBLE);
                mToolbar.setVisibility(View.GONE);
                mLayoutMain.setVisibility(View.GONE);
                mLayoutMain1.setBackgroundColor(Color.parseColor("#F0F0F0"));

                Utils.hideProgressDialog();
                Utils.showErrorScreen(ProfileImageActivity.this, "Something went wrong, try again", new Utils.TryAgainCallBack() {
                    @Override
                    public void onTryAgain() {
                        if (mConnectionDetector.isConnectingToInternet()) {
                            Utils.showProgressDialog(ProfileImageActivity.this, R.string.please_wait, false, false);
                            mErrorLayout.setVisibility(View.GONE);
                            mLayoutMain.setVisibility(View.VISIBLE);
                            mToolbar.setVisibility(View.VISIBLE);
                            mToolbar.setVisibility(View.VISIBLE);
                            mLayoutMain1.setBackgroundColor(Color.parseColor("#ffffff"));
                            callDriverProfilePhotosUploadAPI(imageName, apiUrl);
                        }
                    }
                });
            }
        });
    }

    /**
     * Every log line from this activity goes through Utils.showErrorLog with the tag
     * "ProfileImageUploadActivity".
     */
    private void showErrorLog(String message) {
        Utils.showErrorLog("ProfileImageUploadActivity", message);
    }

    /**
     * Compresses one image file off the main thread and starts the upload with the result. The
     * upload reads imageName and apiURL at completion time, so onActivityResult must have set them
     * for the current type; it always does so before starting this task.
     */
    public class ImageCompression extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... strings) {
            // With no argument or a null path, no compression runs and null goes to onPostExecute.
            if (strings.length == 0 || strings[0] == null)
                return null;

            // CommonUtils.compressImage runs on the background thread and returns the path of the
            // compressed file.
            return CommonUtils.compressImage(strings[0]);
        }

        /**
         * Runs on the main thread, so it can start the upload and touch views.
         */
        protected void onPostExecute(String imagePath) {

            File imgFile = new File(imagePath).getAbsoluteFile();
            // Recording the compressed path here makes callDriverProfilePhotosUploadAPI upload it
            // instead of picturePath.
            filename = imgFile.getAbsolutePath();

            callDriverProfilePhotosUploadAPI(imageName, apiURL);
        }
    }

    /**
     * Downloads the server sample image for a document type and shows it. The ImageView argument
     * is not kept: onPostExecute draws into mImgSample and sets the take-photo buttons from
     * isVisiblebtn.
     */
    private class DownloadSampleImage extends AsyncTask<String, Void, Bitmap> {
        public DownloadSampleImage(ImageView imageView) {
        }

        protected Bitmap doInBackground(String... urls) {
            String imageURL = urls[0];
            Bitmap bimage = null;
            // try-with-resources closes the network stream whether decoding succeeds or throws.
            try (InputStream in = new java.net.URL(imageURL).openStream()) {
                bimage = BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                Log.e("Error Message", e.getMessage());
                e.printStackTrace();
            }
            // Null after any network or decode error; onPostExecute then clears the preview.
            return bimage;
        }

        protected void onPostExecute(Bitmap result) {
            // This closes the dialog opened by showProgress for the request.
            hideProgress();
            // Locked sections (isVisiblebtn false) hide the single button; open ones show it and
            // hide layTakePhoto.
            if (!isVisiblebtn) {
                mBtnTakePhoto.setVisibility(View.GONE);
            } else {
                layTakePhoto.setVisibility(View.GONE);
                mBtnTakePhoto.setVisibility(View.VISIBLE);
            }
            mImgSample.setImageBitmap(result);
        }
    }


    /**
     * Downloads the driver's existing photo from photoUrl. Its work and button handling are the
     * same as DownloadSampleImage, and the result goes to mImgSample, not to the passed view.
     */
    private class DownloadImageFromInternet extends AsyncTask<String, Void, Bitmap> {
        public DownloadImageFromInternet(ImageView imageView) {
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
                mBtnTakePhoto.setVisibility(View.GONE);
            } else {
                layTakePhoto.setVisibility(View.GONE);
                mBtnTakePhoto.setVisibility(View.VISIBLE);
            }
            mImgSample.setImageBitmap(result);
        }
    }

    /**
     * Downloads the insurance sample. For a locked section it hides only mBtnTakePhoto and leaves
     * layTakePhoto as it was; for an open one it shows layTakePhoto and hides the button.
     */
    private class DownloadImageFromInsurance1 extends AsyncTask<String, Void, Bitmap> {
        public DownloadImageFromInsurance1(ImageView imageView) {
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
                mBtnTakePhoto.setVisibility(View.GONE);
            } else {
                layTakePhoto.setVisibility(View.VISIBLE);
                mBtnTakePhoto.setVisibility(View.GONE);
            }
            mImgSample.setImageBitmap(result);
        }
    }

    /**
     * Downloads the existing insurance photo. For a locked section it hides both take-photo
     * controls; for an open one it shows layTakePhoto and hides mBtnTakePhoto, the same as
     * onCreate's insurance branch.
     */
    private class DownloadImageFromInsurance extends AsyncTask<String, Void, Bitmap> {
        public DownloadImageFromInsurance(ImageView imageView) {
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
            // The insurance tasks are the only download paths that set layTakePhoto for a locked
            // section; here it is hidden along with the button.
            if (!isVisiblebtn) {
                mBtnTakePhoto.setVisibility(View.GONE);
                layTakePhoto.setVisibility(View.GONE);
            } else {
                mBtnTakePhoto.setVisibility(View.GONE);
                layTakePhoto.setVisibility(View.VISIBLE);
            }
            mImgSample.setImageBitmap(result);
        }
    }

}
