/*
 * Each test seeds the sections the stub backend reports as submitted, opens ProfileActivity and
 * walks from a profile row into one document's screen. There it types the fields, takes pictures
 * through the faked camera and goes back to the profile. The checks read the document the backend
 * stored (values, ISO dates, uploaded picture files), the sections now marked submitted, and the
 * status icon on the profile row. The helpers share the profile activity captured by openProfile.
 * They wait on backend request names and fixed pauses, so that each reply is handled before the
 * next step.
 */
package com.teltanor.driver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.teltanor.driver.profileModule.activity.ProfileActivity;
import com.teltanor.driver.profileModule.newprofile.AadharCardMergeActivity;
import com.teltanor.driver.profileModule.newprofile.DrivingLicenceMergeActivity;
import com.teltanor.driver.profileModule.newprofile.FitnessMergeActivity;
import com.teltanor.driver.profileModule.newprofile.RCBookDetailMergeActivity;

import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stub.Backend;

/**
 * The documents whose screens differ from the shared bank/PAN/insurance path (ProfileTest):
 * each is saved with camera pictures from its profile row and shows as uploaded there.
 */
@RunWith(RobolectricTestRunner.class)
public class DocumentsTest {

    private AppRunner runner;
    private Backend.Driver driver;
    /**
     * The profile screen captured in openProfile; helpers return to it and read its row icons.
     */
    private ProfileActivity profile;

    @Before
    public void setUp() throws Exception {
        runner = new AppRunner();
        driver = runner.backend.addDriver("9876543210");
        runner.signIn(driver, 1);
        // Prepares the camera that runner.takePhoto answers, for every test here.
        runner.withCamera();
    }

    /** Opens the profile of a driver who has submitted the given sections. */
    private void openProfile(String... submitted) throws Exception {
        // Each test opens with its own set, and an empty argument list seeds an empty set.
        runner.backend.profiles.submitted.put(driver.id, new HashSet<>(List.of(submitted)));
        runner.start(new Intent(runner.app, ProfileActivity.class));
        // The profile counts as loaded once its cabDetailSection request has reached the backend;
        // the extra second lets the reply reach the screen before it is captured.
        runner.runUntil(() -> runner.backend.requests.containsKey("cabDetailSection"), 10000);
        runner.runUntil(() -> false, 1000);
        profile = (ProfileActivity) runner.current;
    }

    @After
    public void tearDown() {
        runner.backend.stop();
    }

    private int icon(int id) {
        // Gives the resource the row's icon was created from, so tests can compare it with
        // R.drawable ids such as approved or pending_approval.
        return shadowOf(((ImageView) profile.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /** Submits the document and goes back to the profile, once the app has sent the section's new status. */
    private void submitAndReturn(int submit) throws InterruptedException {
        runner.click(submit);
        // returnTo brings the profile back to the front; the section's status update is awaited
        // after that because it may still be in flight.
        runner.returnTo(profile);
        runner.runUntil(() -> runner.backend.requests.containsKey("updatePartnerSectionStatus"), 5000);
        runner.runUntil(() -> false, 1000);
    }

    private void photo(int view) throws Exception {
        runner.click(view);
        takePhoto();
    }

    private void takePhoto() throws Exception {
        runner.takePhoto();
        // The condition never holds, so this waits the full 1.5 s for the app to handle the
        // picture.
        runner.runUntil(() -> false, 1500);
    }

    /** Takes the picture through the camera button of the image picker dialog. */
    private void photoFromPicker(int view) throws Exception {
        runner.click(view);
        // The picker is the latest dialog, and its camera button starts the capture that takePhoto
        // answers.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnCamera).performClick();
        takePhoto();
    }

    /** A picture that the backend keeps under field of the stored document. */
    private void assertPicture(Map<String, Object> document, String field) {
        String url = (String) document.get(field);
        // A stored URL is the backend URL followed by a file key; stripping the prefix gives the
        // key used by the backend's files map. A missing field makes substring throw.
        assertEquals(true, runner.backend.files.containsKey(url.substring(runner.backend.url().length())));
    }

    @Test
    public void aadhaarIsVerifiedWithTheOtpAndShowsAsApproved() throws Exception {
        openProfile("RCBookDetails", "CabInsurance");
        runner.click(R.id.new_profile_driver_details_layout);
        runner.click(R.id.new_profile_driver_aadhar_card);
        runner.runUntilScreen(AadharCardMergeActivity.class, 10000);
        // Waits until the backend has answered stateDefaultImage, so the screen has loaded before
        // typing.
        runner.runUntilAnswered("stateDefaultImage", 10000);
        // The number is typed in three groups and stored joined, so 1234, 5678 and 9012 become
        // 123456789012.
        runner.type(R.id.edtAdhar1, "1234");
        runner.type(R.id.edtAdhar2, "5678");
        runner.type(R.id.edtAdhar3, "9012");
        photo(R.id.btnFrontCamera);
        photo(R.id.btnBackCamera);

        // Submitting asks for a mode; choosing rbAuto and then btn_select leads on to the OTP
        // dialog.
        runner.click(R.id.adhar_btn_submit);
        Dialog mode = ShadowDialog.getLatestDialog();
        mode.findViewById(R.id.rbAuto).performClick();
        mode.findViewById(R.id.btn_select).performClick();
        // Both the OTP dialog and the backend's record of a sent OTP must exist before anything is
        // typed.
        runner.runUntil(() -> AppRunner.dialogWith(R.id.edtOTP) != null && !runner.backend.profiles.aadharOtps.isEmpty(), 10000);
        Dialog otp = AppRunner.dialogWith(R.id.edtOTP);
        // Takes the first recorded entry, whose element 1 is typed as the OTP.
        String[] sent = runner.backend.profiles.aadharOtps.values().iterator().next();
        ((TextView) otp.findViewById(R.id.edtOTP)).setText(sent[1]);
        otp.findViewById(R.id.btn_submit).performClick();
        runner.returnTo(profile);
        // An Aadhaar verified by OTP turns its row approved, whereas the documents below end in
        // pending approval.
        runner.runUntil(() -> icon(R.id.img_profile_aadhar_card) == R.drawable.approved, 5000);

        Map<String, Object> stored = runner.backend.profiles.document(driver.id, "aadhar");
        assertEquals("123456789012", stored.get("aadharNumber"));
        assertPicture(stored, "aadharCardFrontImage");
        assertPicture(stored, "aadharCardBackImage");
        assertEquals(R.drawable.approved, icon(R.id.img_profile_aadhar_card));
    }

    @Test
    public void drivingLicenceIsSavedWithItsPicturesAndShowsAsUploaded() throws Exception {
        openProfile("RCBookDetails", "CabInsurance");
        runner.click(R.id.new_profile_driver_details_layout);
        runner.click(R.id.new_profile_driving_license);
        runner.runUntilScreen(DrivingLicenceMergeActivity.class, 10000);
        runner.runUntilAnswered("drivingLicenseDetails", 10000);
        runner.type(R.id.driving_license_number_edt, "MH12 20110012345");
        // Dates typed as day, month name and year are stored in ISO form, so 31 Dec, 2030 becomes
        // 2030-12-31.
        runner.type(R.id.driving_license_expiry_date_edt, "31 Dec, 2030");
        runner.type(R.id.driving_Birth_date_edt, "05 Mar, 1985");
        photo(R.id.llDLFront);
        photo(R.id.llDLBack);
        submitAndReturn(R.id.btn_submit_DL_details);

        Map<String, Object> stored = runner.backend.profiles.document(driver.id, "drivingLicense");
        assertEquals("MH12 20110012345", stored.get("drivingLicenseNumber"));
        assertEquals("2030-12-31", stored.get("drivingLicenseExpiryDate"));
        assertEquals("1985-03-05", stored.get("dob"));
        assertPicture(stored, "drivingLicenseFront");
        assertPicture(stored, "drivingLicenseBack");
        // The section name differs from the document key: DrivingLicense here, drivingLicense
        // above.
        assertEquals(true, runner.backend.profiles.submitted.get(driver.id).contains("DrivingLicense"));
        assertEquals(R.drawable.pending_approval, icon(R.id.img_profile_driving_license));
    }

    @Test
    public void rcBookIsSavedWithItsPicturesAndPermitAndShowsAsUploaded() throws Exception {
        openProfile();
        runner.click(R.id.new_profile_cab_details_layout);
        runner.click(R.id.new_profile_rc_book);
        runner.runUntilScreen(RCBookDetailMergeActivity.class, 10000);
        runner.runUntilAnswered("rcBookDetails", 10000);
        runner.type(R.id.rc_book_chassis_number_edt, "MA3EJKD1S00123456");
        runner.type(R.id.rc_book_Registration_date_edt, "10 Jan, 2020");
        runner.type(R.id.rc_book_expiry_date_edt, "09 Jan, 2035");
        photo(R.id.llRCFront);
        photo(R.id.llRCBack);
        photoFromPicker(R.id.llRCPermit);
        // The permit goes up on its own uploadRcBookPermit request, which must have arrived before
        // the RC details are submitted.
        runner.runUntil(() -> runner.backend.requests.containsKey("uploadRcBookPermit"), 5000);
        runner.runUntil(() -> false, 1000);
        submitAndReturn(R.id.btn_submit_rc_details);

        Map<String, Object> stored = runner.backend.profiles.document(driver.id, "rcBook");
        assertEquals("MA3EJKD1S00123456", stored.get("chassisNumber"));
        assertEquals("2020-01-10", stored.get("rcBookRegistrationDate"));
        assertEquals("2035-01-09", stored.get("rcBookExpiryDate"));
        assertPicture(stored, "rcBookFront");
        assertPicture(stored, "rcBookBack");
        assertPicture(stored, "taxiPermit");
        assertEquals(true, runner.backend.profiles.submitted.get(driver.id).contains("RCBookDetails"));
        assertEquals(R.drawable.pending_approval, icon(R.id.img_profile_rc_book));
    }

    @Test
    public void fitnessCertificateIsSavedAndShowsAsUploaded() throws Exception {
        openProfile();
        runner.click(R.id.new_profile_cab_details_layout);
        runner.click(R.id.new_profile_category2_taxi_fitness);
        runner.runUntilScreen(FitnessMergeActivity.class, 10000);
        runner.runUntilAnswered("fitnessDetails", 10000);
        runner.type(R.id.fitness_expiry_date_edt, "30 Jun, 2031");
        photoFromPicker(R.id.llFitnessCert);
        submitAndReturn(R.id.btn_submit_Fitness_details);

        Map<String, Object> stored = runner.backend.profiles.document(driver.id, "fitness");
        assertEquals("2031-06-30", stored.get("expiryDate"));
        assertPicture(stored, "fitnessCertificatePhoto");
        // For fitness, the submitted section is named CabFitness, while the stored document key is
        // fitness.
        assertEquals(true, runner.backend.profiles.submitted.get(driver.id).contains("CabFitness"));
        assertEquals(R.drawable.pending_approval, icon(R.id.img_profile_taxi_fitness_certificate));
    }
}
