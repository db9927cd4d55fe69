/*
 * Follows a new mobile number from sign-in and OTP to the cab enrolment form. The form is filled
 * from lists the stub backend serves and sent with three RC document photos. Each test builds its
 * own AppRunner, shares the sign-in and form steps through signInAndFillTheForm, and stops the
 * backend at its end. The checks read what the backend stored for the driver and its rcBook
 * document, and which requests reached it.
 */
package com.teltanor.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.teltanor.driver.loginModule.activities.OtpVerifyActivity;
import com.teltanor.driver.loginModule.activities.SignInActivity;
import com.teltanor.driver.profileModule.activity.EnrollCabActivity;
import com.teltanor.driver.profileModule.activity.ProfileActivity;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.Calendar;
import java.util.Map;
import java.util.function.Function;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import stub.Backend;

@RunWith(RobolectricTestRunner.class)
public class EnrolmentTest {

    @Test
    public void newDriverEnrolsACabFromTheBackendsListsAndReachesTheProfile() throws Exception {
        AppRunner runner = new AppRunner();
        Backend.Driver driver = signInAndFillTheForm(runner);
        // The three choices show joined as manufacturer, fuel and model.
        assertTrue(runner.texts().contains("Toyota-Diesel-Innova"));

        runner.click(R.id.enroll_cab_btn_continue);
        // Continuing without photos stops at the first missing one, before any enrolment request
        // is sent.
        assertEquals("Please Upload RC Book Front", ShadowToast.getTextOfLatestToast());
        assertFalse(runner.backend.requests.containsKey("newDcoEnrollment"));

        takeRcPhoto(runner, R.id.llRCFront);
        takeRcPhoto(runner, R.id.llRCBack);
        takeRcPhoto(runner, R.id.llRCPermit);
        runner.click(R.id.enroll_cab_btn_continue);

        assertTrue(runner.runUntilScreen(ProfileActivity.class, 20000) instanceof ProfileActivity);
        assertEquals("Ravi Kumar", driver.name);
        assertEquals("Mumbai", driver.homeCity);
        // The home city and car type the backend holds follow from the city and car chosen in the
        // form.
        assertEquals("SUV", driver.carType);
        Map<String, Object> rc = runner.backend.profiles.document(driver.id, "rcBook");
        assertEquals("Innova", rc.get("carModelName"));
        assertEquals("CH98765", rc.get("chassisNumber"));
        assertTrue(runner.backend.files.containsKey(((String) rc.get("rcBookFront")).substring(runner.backend.url().length())));
        assertTrue(rc.containsKey("rcBookBack"));
        assertTrue(rc.containsKey("taxiPermit"));
        assertTrue(runner.backend.profiles.submitted.get(driver.id).contains("RCBookDetails"));
        runner.backend.stop();
    }

    /** A new driver signs in and fills the enrolment form with the backend's lists; gives the driver. */
    private static Backend.Driver signInAndFillTheForm(AppRunner runner) throws Exception {
        runner.withCamera();
        runner.launch();
        runner.runUntilScreen(SignInActivity.class, 20000);
        runner.type(R.id.sign_in_edt_mobile, "9876543210");
        runner.click(R.id.sign_in_btn_sign_in);
        runner.runUntilScreen(OtpVerifyActivity.class, 10000);
        // The test adds no driver itself, so the first one the backend holds is taken as the one
        // signing in.
        Backend.Driver driver = runner.backend.drivers.values().iterator().next();
        runner.type(R.id.otp_verify_edt_otpcode, driver.otp);
        runner.click(R.id.otp_verify_btn_submit);
        runner.runUntilScreen(EnrollCabActivity.class, 10000);
        runner.type(R.id.enroll_cab_edt_name, "Ravi Kumar");
        runner.type(R.id.enroll_cab_edt_series1, "MH");
        runner.type(R.id.enroll_cab_edt_series2, "12");
        runner.type(R.id.enroll_cab_edt_series3, "AB");
        runner.type(R.id.enroll_cab_edt_series4, "1234");
        runner.type(R.id.rc_book_chassis_number_edt, "CH98765");
        // Each tap opens a list served by the backend, and choose picks an entry by its text; the
        // manufacturer list leads on through fuel to model.
        runner.click(R.id.enroll_cab_tv_city_name);
        runner.choose("Mumbai");
        runner.click(R.id.enroll_cab_tv_car_manufacturer_name);
        runner.choose("Toyota");
        runner.choose("Diesel");
        runner.choose("Innova");
        return driver;
    }

    /** Takes the RC document photo of the row; the permit row asks for camera or gallery first. */
    private static void takeRcPhoto(AppRunner runner, int row) throws Exception {
        runner.click(row);
        // Only the permit row asks for camera or gallery first; the front and back rows go
        // straight to the camera.
        if (row == R.id.llRCPermit) {
            ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btnCamera).performClick();
        }
        runner.takePhoto();
        // The condition never holds, so this waits the full 1.5 s for the app to take the photo
        // in.
        runner.runUntil(() -> false, 1500);
    }

    @Test
    public void permitTakenFirstIsUploadedToThePermitEndpointAfterTheRcDetails() throws Exception {
        AppRunner runner = new AppRunner();
        Backend.Driver driver = signInAndFillTheForm(runner);
        // The permit photo is taken before the front and back pages, yet it must still reach its
        // own endpoint.
        takeRcPhoto(runner, R.id.llRCPermit);
        takeRcPhoto(runner, R.id.llRCFront);
        takeRcPhoto(runner, R.id.llRCBack);
        runner.click(R.id.enroll_cab_btn_continue);

        runner.runUntilScreen(ProfileActivity.class, 20000);
        assertTrue("the permit reached the permit endpoint", runner.backend.requests.containsKey("uploadRcBookPermit"));
        String permit = (String) runner.backend.profiles.document(driver.id, "rcBook").get("taxiPermit");
        assertTrue(runner.backend.files.containsKey(permit.substring(runner.backend.url().length())));
        assertTrue(runner.backend.profiles.submitted.get(driver.id).contains("RCBookDetails"));
        runner.backend.stop();
    }

    @Test
    public void registrationDateIsSentAsADateAgainWhenRefusedRcDetailsAreTriedAgain() throws Exception {
        AppRunner runner = new AppRunner();
        Backend.Driver driver = signInAndFillTheForm(runner);
        runner.click(R.id.rc_book_Registration_date_edt);
        // Clicking the field shows the date picker as a fragment tagged Datepickerdialog;
        // onDateSet is then called directly with a 0-based month, so Calendar.MARCH and day 5 give
        // 2020-03-05.
        DatePickerDialog picker = (DatePickerDialog) ((EnrollCabActivity) runner.current).getSupportFragmentManager().findFragmentByTag("Datepickerdialog");
        ((EnrollCabActivity) runner.current).onDateSet(picker, 2020, Calendar.MARCH, 5);
        takeRcPhoto(runner, R.id.llRCFront);
        takeRcPhoto(runner, R.id.llRCBack);
        takeRcPhoto(runner, R.id.llRCPermit);
        // route swaps in a handler that refuses the save and returns the handler it replaced,
        // which is kept in save.
        Function<Map<String, String>, Backend.Json> save = runner.backend.route("saveRcBookDetails",
                p -> new Backend.Json().with("status", 0).with("message", "Please try again"));
        runner.click(R.id.enroll_cab_btn_continue);
        runner.runUntil(() -> runner.current.findViewById(R.id.try_againBtn) != null, 10000);
        assertTrue(runner.texts().contains("Please try again"));

        // Putting the previous handler back lets the retry through, and the retry must send the
        // date as 2020-03-05 again.
        runner.backend.route("saveRcBookDetails", save);
        runner.click(R.id.try_againBtn);
        runner.runUntilScreen(ProfileActivity.class, 20000);
        assertEquals("2020-03-05", runner.backend.profiles.document(driver.id, "rcBook").get("rcBookRegistrationDate"));
        runner.backend.stop();
    }
}
