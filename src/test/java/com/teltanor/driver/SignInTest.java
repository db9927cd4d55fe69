/*
 * Robolectric tests of driver sign-in against the stub backend. Each test launches the app and
 * waits for SignInActivity, and the backend is stopped afterwards. driver() finds the stub's
 * record for the fixed mobile number, so tests can type the OTP that the backend issued. The cases
 * cover a correct OTP, a wrong OTP followed by a resend, the resend cooldown, a backend that stops
 * mid-flow and a blank mobile number.
 */
package com.teltanor.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.teltanor.driver.loginModule.activities.OtpVerifyActivity;
import com.teltanor.driver.loginModule.activities.SignInActivity;
import com.teltanor.driver.profileModule.activity.EnrollCabActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stub.Backend;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    private static final String MOBILE = "9876543210";
    private AppRunner runner;

    @Before
    public void setUp() throws Exception {
        runner = new AppRunner();
        runner.launch();
        runner.runUntilScreen(SignInActivity.class, 20000);
    }

    @After
    public void tearDown() {
        runner.backend.stop();
    }

    private Backend.Driver driver() {
        // The first stub driver with this mobile number, or null before the sign-in request has
        // created one.
        return runner.backend.drivers.values().stream().filter(d -> MOBILE.equals(d.mobile)).findFirst().orElse(null);
    }

    private void signIn() throws Exception {
        runner.type(R.id.sign_in_edt_mobile, MOBILE);
        runner.click(R.id.sign_in_btn_sign_in);
        // Precondition: runner.current is the sign-in screen. Callers can read driver().otp only
        // after this returns.
        runner.runUntilScreen(OtpVerifyActivity.class, 10000);
    }

    private void enterOtp(String otp) {
        runner.type(R.id.otp_verify_edt_otpcode, otp);
        runner.click(R.id.otp_verify_btn_submit);
    }

    @Test
    public void newDriverSignsInWithTheBackendsOtpAndReachesEnrolment() throws Exception {
        signIn();
        enterOtp(driver().otp);
        assertTrue(runner.runUntilScreen(EnrollCabActivity.class, 10000) instanceof EnrollCabActivity);
    }

    @Test
    public void wrongOtpIsRefusedAndResendGivesACodeThatWorks() throws Exception {
        signIn();
        String first = driver().otp;
        // Picks a code that can never equal the issued one: if the real code is 000000, it sends
        // 111111.
        enterOtp(first.equals("000000") ? "111111" : "000000");
        runner.runUntil(() -> "Invalid OTP".equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertEquals("Invalid OTP", ShadowToast.getTextOfLatestToast());
        assertTrue(runner.current instanceof OtpVerifyActivity);

        runner.click(R.id.otp_verify_btn_resend);
        // A resend must replace the stub's OTP, and the test polls until the new one differs from
        // the first.
        runner.runUntil(() -> !first.equals(driver().otp), 10000);
        assertNotEquals(first, driver().otp);
        enterOtp(driver().otp);
        assertTrue(runner.runUntilScreen(EnrollCabActivity.class, 10000) instanceof EnrollCabActivity);
    }

    @Test
    public void resendIsDisabledAfterASuccessfulResendAndEnabledAgainWhenTheCooldownEnds() throws Exception {
        signIn();
        String first = driver().otp;
        runner.click(R.id.otp_verify_btn_resend);
        runner.runUntil(() -> "OTP send successfully".equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertNotEquals(first, driver().otp);
        // The button is disabled straight after a successful resend.
        assertFalse(runner.current.findViewById(R.id.otp_verify_btn_resend).isEnabled());

        // Firing the pending alarm ends the cooldown without waiting for real time to pass.
        runner.fireAlarm();
        runner.runUntil(() -> runner.current.findViewById(R.id.otp_verify_btn_resend).isEnabled(), 2000);
        assertTrue(runner.current instanceof OtpVerifyActivity);
        assertTrue(runner.current.findViewById(R.id.otp_verify_btn_resend).isEnabled());
    }

    @Test
    public void otpSentWhileTheBackendIsUnreachableShowsTheConnectionErrorScreen() throws Exception {
        signIn();
        // The backend is stopped after the OTP was issued. driver() still reads the stub's stored
        // record, but the submit cannot reach the backend.
        runner.backend.stop();
        enterOtp(driver().otp);
        runner.runUntil(() -> runner.texts().contains("Internet connection problem, try again"), 10000);
        assertTrue(runner.texts().contains("Internet connection problem, try again"));
        assertTrue(runner.current instanceof OtpVerifyActivity);
    }

    @Test
    public void emptyMobileNumberIsRefusedWithoutCallingTheBackend() throws Exception {
        runner.click(R.id.sign_in_btn_sign_in);
        // The condition is always false, so this just runs the app for 1000 before the checks. A
        // sign-in request sent in that time would show up in requests, which is keyed by path.
        runner.runUntil(() -> false, 1000);
        assertEquals("Input fields should not be blank", ShadowToast.getTextOfLatestToast());
        assertFalse(runner.backend.requests.containsKey("driverSignIn"));
        assertTrue(runner.current instanceof SignInActivity);
    }
}
