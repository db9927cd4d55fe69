/*
 * Robolectric tests of the driver's profile screen against the stub backend. setUp adds a driver
 * account and signs it in, and tearDown stops the backend. Each test opens ProfileActivity through
 * openProfile. It then checks which drawables the views were built from, read back through the
 * icon and background helpers. One test seeds the sections the backend holds as submitted and
 * checks each section's background and document icon; the other submits the insurance form with a
 * camera photo and checks what the stub stored.
 */
package com.teltanor.driver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;

import com.teltanor.driver.profileModule.activity.ProfileActivity;
import com.teltanor.driver.profileModule.newprofile.InsuranceMergeActivity;

import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stub.Backend;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    private AppRunner runner;
    private Backend.Driver driver;

    @Before
    public void setUp() throws Exception {
        runner = new AppRunner();
        driver = runner.backend.addDriver("9876543210");
        runner.signIn(driver, 1);
    }

    @After
    public void tearDown() {
        // @After runs even when a test fails, so the stub backend is stopped after every test.
        runner.backend.stop();
    }

    private void openProfile() throws Exception {
        runner.start(new Intent(runner.app, ProfileActivity.class));
        // The screen counts as loaded once the backend has seen a cabDetailSection request. The
        // second wait's condition never holds, so it runs its whole 1000 and lets later replies
        // reach the views.
        runner.runUntil(() -> runner.backend.requests.containsKey("cabDetailSection"), 10000);
        runner.runUntil(() -> false, 1000);
    }

    private int icon(int id) {
        // Robolectric's shadow gives the resource id the drawable was created from, so tests
        // compare against R.drawable ids; the cast fails if the id names a view that is not an
        // ImageView.
        return shadowOf(((ImageView) runner.current.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private int background(int id) {
        return shadowOf(runner.current.findViewById(id).getBackground()).getCreatedFromResId();
    }

    @Test
    public void profileShowsEachSectionsStatusFromTheBackend() throws Exception {
        // Of the sections checked below, Aadhar, RC book and account details are in this set and
        // show pending_approval, while insurance and PAN are not in it and show pending.
        runner.backend.profiles.submitted.put(driver.id,
                new HashSet<>(List.of("AadharCard", "DrivingLicense", "DrivingProfile", "RCBookDetails", "AccountDetails")));
        openProfile();
        // Bank section icons are asserted only after this click has made the screen request
        // bankDetailSection.
        runner.click(R.id.new_profile_bank_details_layout);
        runner.runUntil(() -> runner.backend.requests.containsKey("bankDetailSection"), 10000);
        runner.runUntil(() -> false, 1000);

        assertEquals(R.drawable.round_corner_profile_yellow, background(R.id.new_profile_driver_details_layout));
        assertEquals(R.drawable.round_corner_profile_red, background(R.id.new_profile_cab_details_layout));
        assertEquals(R.drawable.round_corner_profile_red, background(R.id.new_profile_bank_details_layout));
        assertEquals(R.drawable.pending_approval, icon(R.id.img_profile_aadhar_card));
        assertEquals(R.drawable.pending_approval, icon(R.id.img_profile_rc_book));
        assertEquals(R.drawable.pending, icon(R.id.img_profile_taxi_insurance));
        assertEquals(R.drawable.pending_approval, icon(R.id.img_profile_account_details));
        assertEquals(R.drawable.pending, icon(R.id.img_profile_pan_card));
    }

    /** Bank account, PAN card and insurance share one path (DocumentPhotoActivity); insurance adds its company picker. */
    @Test
    public void insuranceIsSavedWithACameraPhotoAndShowsAsUploaded() throws Exception {
        runner.withCamera();
        openProfile();
        // Held so returnTo can bring this same profile instance back once the insurance screen is
        // done.
        ProfileActivity profile = (ProfileActivity) runner.current;
        runner.click(R.id.new_profile_cab_details_layout);
        runner.click(R.id.new_profile_taxi_insurance);
        runner.runUntilScreen(InsuranceMergeActivity.class, 10000);
        runner.runUntilAnswered("insuranceDetails", 10000);

        runner.type(R.id.insurance_number_edt, "POL-4711");
        runner.click(R.id.insurance_detail_company_name_edt);
        runner.choose("ICICI Lombard");
        runner.type(R.id.insurance_expiry_date_edt, "31 Dec, 2030");
        // The first submit has no photo yet, so it stops at the upload toast.
        runner.click(R.id.adhar_btn_submit);
        assertEquals("Please Upload Insurance", ShadowToast.getTextOfLatestToast());

        runner.click(R.id.btnFrontCamera);
        runner.takePhoto();
        runner.runUntil(() -> false, 1500);
        runner.click(R.id.adhar_btn_submit);
        runner.returnTo(profile);
        runner.runUntil(() -> icon(R.id.img_profile_taxi_insurance) == R.drawable.pending_approval, 5000);

        Map<String, Object> stored = runner.backend.profiles.document(driver.id, "insurance");
        String photo = (String) stored.get("photoInsurance");
        // The stored photo value is the backend's URL followed by a file key; cutting off url()'s
        // length leaves that key, which must name a file the stub received.
        assertEquals(true, runner.backend.files.containsKey(photo.substring(runner.backend.url().length())));
        assertEquals("POL-4711", stored.get("insuranceNumber"));
        assertEquals("ICICI Lombard", stored.get("insuranceCompany"));
        assertEquals(true, runner.backend.profiles.submitted.get(driver.id).contains("CabInsurance"));
        assertEquals(R.drawable.pending_approval, icon(R.id.img_profile_taxi_insurance));
    }
}
