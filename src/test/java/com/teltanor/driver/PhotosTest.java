/*
 * Tests the photo flows reached from the driver's profile screen under Robolectric: the profile
 * selfie through camera and cropper, the six cab photos, and the insurance photo. Each upload is
 * checked by decoding the file the stub backend received. setUp signs a driver in, enables the
 * camera and opens ProfileActivity, keeping it in profile. Each test clicks through to a photo
 * screen, answers the screens that cannot run here with prepared results, returns to earlier
 * screens, and checks the stored documents, submitted sections and status icons. tearDown stops
 * the backend after each test.
 */
package com.teltanor.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;

import com.canhub.cropper.CropImage;
import com.teltanor.driver.camera.ActivityCameraX;
import com.teltanor.driver.camera.ProcessedCameraXPhoto;
import com.teltanor.driver.profileModule.activity.ProfileActivity;
import com.teltanor.driver.profileModule.activity.ProfileImageActivity;
import com.teltanor.driver.profileModule.newprofile.ProfileAadharMergeActivity;
import com.teltanor.driver.utils.Pref;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.Robolectric;

import stub.Backend;

/** The driver's profile photo and the cab photos, taken from the profile's rows. */
@RunWith(RobolectricTestRunner.class)
public class PhotosTest {

    private AppRunner runner;
    private Backend.Driver driver;
    private ProfileActivity profile;

    /** The device's media store, holding the file of each picture saved through it. */
    public static class MediaRows extends ContentProvider {
        /**
         * Static, so all provider instances and all tests share it; nothing here removes entries,
         * and keys are full content Uris.
         */
        static final Map<Uri, String> saved = new HashMap<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Builds a cursor with the single DATA column, holding one row when the Uri was saved
            // and none otherwise; projection, selection and sort order are ignored.
            MatrixCursor rows = new MatrixCursor(new String[] {MediaStore.Images.Media.DATA});
            if (saved.containsKey(uri)) {
                rows.addRow(new Object[] {saved.get(uri)});
            }
            return rows;
        }

        @Override
        public String getType(Uri uri) {
            // Every Uri is reported as JPEG, whatever its file holds.
            return "image/jpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Only reads are served: insert returns null, and delete and update change nothing and
            // report 0 rows.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    @Before
    public void setUp() throws Exception {
        runner = new AppRunner();
        driver = runner.backend.addDriver("9876543210");
        runner.signIn(driver, 1);
        runner.withCamera();
        runner.start(new Intent(runner.app, ProfileActivity.class));
        // Waits until the profile has requested cabDetailSection, then lets another second pass
        // with a never-true condition so its replies settle before the tests click.
        runner.runUntil(() -> runner.backend.requests.containsKey("cabDetailSection"), 10000);
        runner.runUntil(() -> false, 1000);
        profile = (ProfileActivity) runner.current;
    }

    @After
    public void tearDown() {
        runner.backend.stop();
    }

    private int icon(int id) {
        // The resource id the ImageView's drawable was created from, read through Robolectric's
        // drawable shadow; the tests compare it with status icons.
        return shadowOf(((ImageView) profile.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private BufferedImage uploaded(Object url) throws Exception {
        // The upload URL is the backend's base URL followed by the file's key, so cutting off the
        // base gives the key into files. ImageIO.read returns null when no reader can decode the
        // bytes, so a non-null image means real picture data was stored.
        byte[] file = runner.backend.files.get(((String) url).substring(runner.backend.url().length()));
        return ImageIO.read(new ByteArrayInputStream(file));
    }

    /**
     * The intent that screen has started for a result for the given activity, which is taken off
     * the started activities so that the runner does not bring it up.
     */
    private static Intent startedForResult(Activity screen, Class<?> target) {
        Intent intent;
        do {
            // Skips earlier for-result starts until one targets the given class; if the queue runs
            // out first, reading intent from the null result throws NullPointerException.
            intent = shadowOf(screen).getNextStartedActivityForResult().intent;
        } while (!target.getName().equals(intent.getComponent().getClassName()));
        // The loop body is empty because each getNextStartedActivity call itself removes one
        // entry; the loop stops when the queue is empty.
        while (shadowOf(screen).getNextStartedActivity() != null) {
        }
        return intent;
    }

    /**
     * The selfie screen opens the CameraX screen and then the image cropper, neither of which can
     * run here: the test answers each as it would on the device. The camera screen saves its JPEG
     * through MediaStore and leaves the row's path in "imagepath"; the cropper writes the cropped
     * picture to its cache and returns it as its ActivityResult.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void profilePhotoIsTakenCroppedUploadedAndShown() throws Exception {
        runner.click(R.id.new_profile_category2_driver_selfi);
        // The profile row starts the selfie screen, and the runner brings it up from that intent.
        Activity selfie = runner.start(shadowOf(profile).getNextStartedActivity());

        Intent camera = startedForResult(selfie, ActivityCameraX.class);
        File shot = new File(runner.app.getExternalFilesDir("images"), "selfie.jpg");
        // Writes a 64 by 48 PNG, under the name selfie.jpg, to stand as the camera's shot.
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", shot);
        // Maps media row 42 to that file and installs MediaRows under the MediaStore authority, so
        // a query for that row returns the file's path.
        MediaRows.saved.put(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 42), shot.getPath());
        Robolectric.setupContentProvider(MediaRows.class, MediaStore.AUTHORITY);
        // The stored path ends in the same row id, 42, that was registered above.
        Pref.setValue(runner.app, "imagepath", "/external_primary/images/media/42");
        shadowOf(selfie).receiveResult(camera, Activity.RESULT_OK, new Intent());

        Intent crop = startedForResult(selfie, com.canhub.cropper.CropImageActivity.class);
        File cropped = new File(runner.app.getCacheDir(), "cropped.png");
        ImageIO.write(new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB), "png", cropped);
        // The crop rectangle runs from x 8 to 56 across the full height 0 to 48 of the 64 by 48
        // shot, so the cropped picture is 56 - 8 = 48 wide and 48 high, the size later checked on
        // the upload and on the profile image.
        CropImage.ActivityResult result = new CropImage.ActivityResult(Uri.fromFile(shot), Uri.fromFile(cropped), null,
                new float[] {8, 0, 56, 0, 56, 48, 8, 48}, new Rect(8, 0, 56, 48), 0, new Rect(0, 0, 64, 48), 1);
        shadowOf(selfie).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, result));

        runner.runUntilScreen(ProcessedCameraXPhoto.class, 5000);
        runner.click(R.id.process_photo_btn_save);
        // Returns first to the selfie screen and then to the profile, in the order they were
        // opened.
        runner.returnTo(selfie);
        runner.returnTo(profile);
        // The profile image turning into a RoundedBitmapDrawable marks that the new photo has been
        // loaded; the wait allows 8 seconds.
        runner.runUntil(() -> ((ImageView) profile.findViewById(R.id.profile_driver_image)).getDrawable() instanceof RoundedBitmapDrawable, 8000);

        Object url = runner.backend.profiles.document(driver.id, "profilePhoto").get("driverProfileImage");
        assertEquals(48, uploaded(url).getWidth());
        assertEquals(48, uploaded(url).getHeight());
        // The selfie upload must also mark the DrivingProfile section as submitted.
        assertEquals(true, runner.backend.profiles.submitted.get(driver.id).contains("DrivingProfile"));
        // The selfi_photo preference must hold the same URL the backend stored.
        assertEquals(url, Pref.getValue(runner.app, "selfi_photo", ""));
        // The native graphics mode set on this test decodes real pixels, so the bitmap's width can
        // be checked against the cropped 48.
        assertEquals(48, ((RoundedBitmapDrawable) ((ImageView) profile.findViewById(R.id.profile_driver_image)).getDrawable()).getBitmap().getWidth());
        // After upload the selfie row is expected to show the pending-approval icon.
        assertEquals(R.drawable.pending_approval, icon(R.id.img_profile_driver_selfi));
    }

    @Test
    public void cabPhotosAreTakenUploadedAndShowAsUploaded() throws Exception {
        runner.click(R.id.new_profile_cab_details_layout);
        runner.click(R.id.new_profile_category2_taxi_pic);
        Activity photos = runner.runUntilScreen(ProfileAadharMergeActivity.class, 10000);
        runner.runUntilAnswered("carPhotos", 10000);
        // Each of the six rows opens the photo screen in turn; a photo is taken and the test
        // returns to the list before the next row.
        int[] rows = {R.id.layout_car_front_photo, R.id.layout_car_back_photo, R.id.layout_car_side_left_photo,
                R.id.layout_car_side_right_photo, R.id.layout_car_interior_front_photo, R.id.layout_car_interior_back_photo};
        for (int row : rows) {
            runner.click(row);
            runner.runUntilScreen(ProfileImageActivity.class, 10000);
            runner.click(R.id.profile_btn_take_photo);
            runner.takePhoto();
            runner.returnTo(photos);
        }
        // Only the last row's icon is checked on screen; the backend checks below cover all six
        // photos.
        assertEquals(R.drawable.done_32,
                shadowOf(((ImageView) photos.findViewById(R.id.upload_doc_car_photo_interior_back)).getDrawable()).getCreatedFromResId());
        runner.click(R.id.car_photo_btn_continue);
        runner.returnTo(profile);
        // Continuing returns to the profile, whose taxi-photo row must switch to pending approval.
        runner.runUntil(() -> icon(R.id.img_profile_taxi_photo) == R.drawable.pending_approval, 5000);

        Map<String, Object> stored = runner.backend.profiles.document(driver.id, "cabPhotos");
        // Each of the six fields must hold a URL to an image the backend can decode; the field
        // name is the failure message.
        for (String field : List.of("frontImage", "backImage", "sideLeftImage", "sideRightImage", "interiorFrontImage", "interiorBackImage")) {
            assertNotNull(field, uploaded(stored.get(field)));
        }
        assertEquals(true, runner.backend.profiles.submitted.get(driver.id).contains("CabPhotos"));
        assertEquals(R.drawable.pending_approval, icon(R.id.img_profile_taxi_photo));
    }

    /** The insurance row of ProfileAadharMergeActivity opens the photo screen with these extras. */
    @Test
    public void insurancePhotoIsTakenAndUploadedAsTheInsurancePhoto() throws Exception {
        // Started directly with the extras the insurance row passes: an empty photo_url and a
        // section status of 0.
        runner.start(new Intent(runner.app, ProfileImageActivity.class).putExtra("photo_type", "insurance_photo")
                .putExtra("photo_url", "").putExtra("insuranceSectionStatus", 0));
        Activity photo = runner.current;
        // Waits for the stateDefaultImage reply before the camera button is clicked.
        runner.runUntilAnswered("stateDefaultImage", 10000);
        runner.click(R.id.profile_btn_take_photo_camera);
        runner.takePhoto();
        // The test waits for the screen to finish, then checks the upload and the result the
        // screen set.
        runner.runUntil(photo::isFinishing, 10000);

        Object url = runner.backend.profiles.document(driver.id, "insurance").get("photoInsurance");
        assertNotNull("the insurance document holds the photo", url);
        assertNotNull(uploaded(url));
        // The result intent's fileName extra must equal the URL stored in the insurance document.
        assertEquals(url, shadowOf(photo).getResultIntent().getStringExtra("fileName"));
    }
}
