/*
 * Captures a driver selfie, lets the driver crop it, passes it through a processing screen,
 * uploads the result and returns the image URL to the caller. onCreate reads the driver id and a
 * usedFor mode from Pref, registers the result launchers and starts the camera screen. Each
 * stage's result callback launches the next one, so the order is camera, crop, processing, upload
 * and, for mode 1, a section-status update. The captured photo's path is shared through filepath,
 * and the upload source through filename. Success ends with RESULT_OK carrying
 * "driverProfileImage" and "driverSelfiSectionStatus" 3; failures mostly route through
 * onBackPressed.
 */
package com.teltanor.driver.camera;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.Button;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import com.canhub.cropper.CropImageContract;
import com.canhub.cropper.CropImageContractOptions;
import com.canhub.cropper.CropImageOptions;
import com.canhub.cropper.CropImageView;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.teltanor.driver.R;
import com.teltanor.driver.utils.ConnectionDetector;
import com.teltanor.driver.utils.Pref;
import com.teltanor.driver.utils.UserFunctions;
import com.teltanor.driver.utils.Utils;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

public class CommonSelfieUploadActivity extends AppCompatActivity {
    /**
     * Receives the processing screen's result and starts the upload; its "filePath" extra becomes
     * filename.
     */
    ActivityResultLauncher<Intent> processPhotoLauncher;
    /**
     * Absolute path of the file to upload. It is set only in processPhotoLauncher's callback, so
     * both upload methods rely on that callback having run first.
     */
    private String filename = "";
    /**
     * Mode read from the Pref key "driverSelfieUsedFor", default 1. With 1 the crop is oval and
     * the profile upload plus section update run; with 2 the crop is rectangular and
     * uploadManualAssignPhotos runs.
     */
    private int usedFor = 1;
    /**
     * Image URL from the upload response, held here so callUpdatePartnerSectionAPI can return it
     * after its own request finishes.
     */
    private String driverImageURL;
    /**
     * Camera choice from the "isFront" extra (default true), forwarded to both the camera screen
     * and the processing screen.
     */
    private boolean isFront;
    private UserFunctions mUserFunctions;
    private Button btnStart;
    /**
     * Request code used by askCameraPermission and matched again in onRequestPermissionsResult.
     */
    private final int CAMERA_CODE_ASK_PERMISSIONS = 999;
    String driverId;
    private ConnectionDetector mConnectionDetector;
    private ActivityResultLauncher<Intent> mPhotoCapture;
    /**
     * Path of the captured photo; after a successful crop, the cropped JPEG is written over this
     * same file.
     */
    String filepath = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        mConnectionDetector = new ConnectionDetector(this);
        mUserFunctions = new UserFunctions(this);
        driverId = Pref.getValue(this, "driver_id", "");
        // The mode is read once here, so a later change to the Pref value does not affect a
        // running instance.
        usedFor = Pref.getValue(this, "driverSelfieUsedFor", 1);
        isFront = getIntent().getBooleanExtra("isFront", true);

        // Result launchers must be registered before the activity starts, which is why both are
        // created in onCreate and the crop launcher as a field initializer.
        processPhotoLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            String filePath = result.getData().getStringExtra("filePath");
                            File file = new File(filePath);
                            filename = file.getAbsolutePath();

                            Utils.showProgressDialog(CommonSelfieUploadActivity.this, R.string.please_wait, false, false);
                            // Only modes 1 and 2 start an upload; for any other value, neither
                            // branch runs after the dialog is shown.
                            if (usedFor == 1) {
                                callDriverProfilePhotoUploadAPI("driverProfileImage");
                            } else if (usedFor == 2) {
                                uploadManualAssignPhotos();
                            }
                        } else if (result.getResultCode() == Activity.RESULT_CANCELED) {
                            finish();
                        }
                    }
                });


        mPhotoCapture = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            Intent data = result.getData();
                            filepath = "";
                            // The stored camera path is expected to end in a MediaStore row id: a
                            // value ending in "/42" gives 42. With no "/", lastIndexOf returns -1,
                            // so the whole string is parsed. A non-numeric tail makes Long.valueOf
                            // throw NumberFormatException.
                            String imagePath = Pref.getValue(CommonSelfieUploadActivity.this, "imagepath", "");
                            long imageId = Long.valueOf(imagePath.substring(imagePath.lastIndexOf("/") + 1));
                            ContentResolver resolver = getContentResolver();
                            Uri imageuri = getContentUri(imageId);
                            // Resolves the content URI back to a file path, so the file can be
                            // shared through FileProvider and later overwritten with the cropped
                            // image.
                            filepath = ProcessedCameraXPhoto.getFilePathFromContentUri(resolver, imageuri);
                            Intent intent = new Intent(CommonSelfieUploadActivity.this, ProcessedCameraXPhoto.class);
                            intent.putExtra("photo", filepath);
                            intent.putExtra("photoType", "Attendance");
                            File file = new File(filepath);
                            // The authority is the package name plus ".profileimage.fileprovider".
                            // It must match a FileProvider declared for the app and covering this
                            // path, or getUriForFile throws IllegalArgumentException.
                            Uri uriforfile = FileProvider.getUriForFile(CommonSelfieUploadActivity.this, getApplicationContext().getPackageName() +
                                    ".profileimage.fileprovider", file);
                            cropImage(uriforfile);
                        } else {
                            // Any non-OK camera result, including backing out of the camera,
                            // abandons the whole flow.
                            onBackPressed();
                        }
                    }
                });

        startCameraX();
    }

    /**
     * Writes the bitmap as JPEG at quality 90 to the given URI. An IOException is printed and
     * swallowed, so the caller carries on with whatever the file then holds.
     */
    private void saveBitmapToUri(Context context, Bitmap bitmap, Uri uri) {
        try {
            // Open an output stream to the URI provided by FileProvider
            OutputStream outputStream = context.getContentResolver().openOutputStream(uri);

            if (outputStream != null) {
                // Compress the image to the output stream as JPEG
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream);
                outputStream.flush();
                outputStream.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Decodes the URI into a Bitmap, using ImageDecoder from API 28 and
     * MediaStore.Images.Media.getBitmap before that. Returns null when decoding throws
     * IOException.
     */
    public Bitmap getBitmapFromUri(Context context, Uri uri) {
        Bitmap bitmap = null;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // Use ImageDecoder for API level 28 and above
                ImageDecoder.Source source = ImageDecoder.createSource(context.getContentResolver(), uri);
                bitmap = ImageDecoder.decodeBitmap(source);
            } else {
                // Use the deprecated getBitmap method for older devices
                bitmap = MediaStore.Images.Media.getBitmap(context.getContentResolver(), uri);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Registered as a field initializer, so registration happens at construction, before the
     * activity starts. On success, the cropped image is decoded and saved over filepath through a
     * FileProvider URI, so the crop library's own output URI is only logged, not passed on.
     */
    private final ActivityResultLauncher<CropImageContractOptions> cropImageLauncher =
            registerForActivityResult(new CropImageContract(), result -> {
                if (result.isSuccessful()) {
                    Uri croppedImageUri = result.getUriContent();
                    Bitmap bitmap = getBitmapFromUri(CommonSelfieUploadActivity.this, croppedImageUri);
                    File file = new File(filepath);
                    Uri uriforfile = FileProvider.getUriForFile(CommonSelfieUploadActivity.this, getApplicationContext().getPackageName() +
                            ".profileimage.fileprovider", file);

                    saveBitmapToUri(CommonSelfieUploadActivity.this,bitmap,uriforfile);



                    // The processing screen receives filepath, which now holds the cropped image.
                    // Whatever it returns as "filePath" becomes the upload source.
                    Intent intent = new Intent(this, ProcessedCameraXPhoto.class);
                    intent.putExtra("photo", filepath);
                    intent.putExtra("photoType", "Attendance");
                    intent.putExtra("isFront", isFront);
                    processPhotoLauncher.launch(intent);

                    Log.d("CropSuccess", "Cropped URI: " + croppedImageUri);
                } else {
                    Log.e("CropError", "Crop failed: " + result.getError().getMessage());
                    onBackPressed();
                }
            });

    /**
     * Opens the crop screen with guidelines on; the shape follows usedFor, oval for 1 and
     * rectangle for any other value.
     */
    private void cropImage(Uri sourceUri) {
        CropImageOptions options = new CropImageOptions();
        options.guidelines = CropImageView.Guidelines.ON;
        if (usedFor == 1) {
            options.cropShape = CropImageView.CropShape.OVAL;
        } else {
            options.cropShape = CropImageView.CropShape.RECTANGLE;
        }
        // A 1:1 ratio is set, but fixAspectRatio is false, so the ratio is not locked and the
        // driver can resize the crop window freely.
        options.aspectRatioX = 1;
        options.aspectRatioY = 1;
        options.fixAspectRatio = false;

        CropImageContractOptions cropOptions = new CropImageContractOptions(sourceUri, options);
        cropImageLauncher.launch(cropOptions);

    }


    /**
     * Forwards to Utils.showErrorLog under a fixed tag; used here to log raw server responses.
     */
    private void showErrorLog(String message) {
        Utils.showErrorLog("Bank Detail Activity", message);
    }


    /**
     * Uploads filename for mode 2. Status 1 in the JSON response returns its "imageUrl" with
     * RESULT_OK. Any other status, a JSON parse error or a request failure goes back through
     * onBackPressed.
     */
    private void uploadManualAssignPhotos() {
        String driverId = Pref.getValue(CommonSelfieUploadActivity.this, "driver_id", "");
        Calendar c = Calendar.getInstance();
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        String formattedDate = df.format(c.getTime());
        mUserFunctions.uploadManualAssignPhotos(filename, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBytes) {
                String formattedDate = df.format(c.getTime());
                // Decodes the body with the platform default charset before JSON parsing.
                String response = new String(responseBytes);
                Utils.hideProgressDialog();
                try {
                    showErrorLog("uploadManualAssignPhotos =" + response);
                    JSONObject jsonObject = new JSONObject(response);
                    int success = jsonObject.optInt("status");
                    if (success == 1) {
                        driverImageURL = jsonObject.optString("imageUrl");
                        Intent intent = new Intent();
                        intent.putExtra("driverProfileImage", driverImageURL);
                        intent.putExtra("driverSelfiSectionStatus", 3);
                        setResult(RESULT_OK, intent);
                        finish();
                        Utils.hideProgressDialog();
                    } else {
                        Utils.hideProgressDialog();
                        onBackPressed();
                    }

                } catch (JSONException e) {
                    Utils.hideProgressDialog();
                    e.printStackTrace();
                    onBackPressed();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBytes, Throwable error) {
                String formattedDate = df.format(c.getTime());
                onBackPressed();
                Utils.hideProgressDialog();
            }
        });
    }

    /**
     * Uploads filename as the given image type for the driver id read in onCreate. On status 1 in
     * mode 1, the section status is updated next. A non-1 status shows the server's "message" as a
     * toast before backing out.
     */
    private void callDriverProfilePhotoUploadAPI(String imageType) {
        mUserFunctions.uploadDriverProfilePhoto(filename, imageType, driverId, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBytes) {
                String response = new String(responseBytes);
                Utils.hideProgressDialog();
                try {
                    showErrorLog("callDriverProfilePhotoUploadAPI Response=" + response);
                    JSONObject jsonObject = new JSONObject(response);
                    int success = jsonObject.optInt("status");
                    // Read before the status check, so the URL is already held when
                    // callUpdatePartnerSectionAPI later returns it.
                    driverImageURL = jsonObject.optString("imageUrl");

                    if (success == 1) {
                        if (usedFor == 1) {
                            Log.e("Log", "CameraX=> 228");
                            callUpdatePartnerSectionAPI(driverId, "DrivingProfile");
                        } else if (usedFor == 2) {
                            Log.e("Log", "CameraX=> 231");
                            Intent intent = new Intent();
                            intent.putExtra("driverProfileImage", driverImageURL);
                            intent.putExtra("driverSelfiSectionStatus", 3);
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    } else {
                        Log.e("Log", "CameraX=> 241");
                        Utils.showToast(CommonSelfieUploadActivity.this, jsonObject.optString("message"));
                        Utils.hideProgressDialog();

                        onBackPressed();
                    }
                } catch (Exception e) {
                    Log.e("Log", "CameraX=> 257" + e.getMessage());
                    e.printStackTrace();
                    Utils.hideProgressDialog();
                    onBackPressed();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBytes, Throwable error) {
                Log.e("Log", "CameraX=> 276" + error.getMessage());
                Utils.hideProgressDialog();
                onBackPressed();
            }
        });
    }

    /**
     * Builds an external-images MediaStore URI for a row id; for example, id 42 gives
     * EXTERNAL_CONTENT_URI with "/42" appended.
     */
    public static Uri getContentUri(long id) {
        return ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
    }

    /**
     * Starts the camera screen with the isFront choice; called from onCreate and again after
     * camera permission is granted.
     */
    public void startCameraX() {
        Intent intent = new Intent(this, ActivityCameraX.class);
        intent.putExtra("isFront", isFront);
        mPhotoCapture.launch(intent);
    }

    /**
     * Requests the camera permission under CAMERA_CODE_ASK_PERMISSIONS; any exception thrown by
     * the request is ignored.
     */
    public void askCameraPermission(Activity activity) {
        try {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, CAMERA_CODE_ASK_PERMISSIONS);
        } catch (Exception ignored) {
        }
    }

    /**
     * Most failure paths in this class end here. The default back handling runs first; then
     * setResult and finish are posted to the main looper, so they run after the current callback
     * returns.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        new Handler(Looper.getMainLooper()).post(() -> {
            setResult(RESULT_CANCELED, new Intent());
            finish();
        });
    }

    /**
     * Marks the named section for the driver after a mode-1 upload. Status 1 returns the URL saved
     * by the upload step with section status 3; anything else, including a parse error or request
     * failure, backs out.
     */
    private void callUpdatePartnerSectionAPI(String driverId, String sectionName) {
        mUserFunctions.updatePartnerSectionStatus(driverId, sectionName, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBytes) {
                Utils.hideProgressDialog();
                try {
                    String response = new String(responseBytes);
                    showErrorLog("callUpdatePartnerSectionAPI Response=" + response);
                    JSONObject jsonObject = new JSONObject(response);
                    int success = jsonObject.optInt("status");
                    if (success == 1) {
                        Log.e("Log", "CameraX=> 341");
                        Intent intent = new Intent();
                        intent.putExtra("driverProfileImage", driverImageURL);
                        intent.putExtra("driverSelfiSectionStatus", 3);
                        setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        Log.e("Log", "CameraX=> 348");
                        Utils.hideProgressDialog();
                        onBackPressed();
                    }
                } catch (Exception e) {
                    Log.e("Log", "CameraX=> 363" + e.getMessage());
                    e.printStackTrace();
                    Utils.hideProgressDialog();
                    onBackPressed();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBytes, Throwable error) {
                Log.e("Log", "CameraX=> 372" + error.getMessage());
                Utils.hideProgressDialog();
                onBackPressed();
            }
        });
    }

    /**
     * Only the camera request code is handled. A granted first result restarts the camera flow; an
     * empty or denied result just shows a toast and leaves the activity open.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == CAMERA_CODE_ASK_PERMISSIONS) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startCameraX();
            } else {
                Toast.makeText(this, "Camera permission denied", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
