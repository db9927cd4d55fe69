/*
 * Checks that a signed-in driver can change the mobile number: the change screen is started
 * directly, the current and new numbers are typed, and the OTP dialog that follows is filled with
 * the OTP the stub backend holds for that driver. The backend's driver record is then read back to
 * confirm the new number.
 */
package com.teltanor.driver;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.teltanor.driver.profileModule.activity.ChangeMobileNumberActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.Backend;

@RunWith(RobolectricTestRunner.class)
public class ChangeMobileNumberTest {

    @Test
    public void signedInDriverChangesMobileNumberWithTheBackendsOtp() throws Exception {
        AppRunner runner = new AppRunner();
        Backend.Driver driver = runner.backend.addDriver("9876543210");
        runner.signIn(driver, 1);
        runner.start(new Intent(runner.app, ChangeMobileNumberActivity.class));

        runner.type(R.id.change_mobile_edt_current_no, "9876543210");
        runner.type(R.id.change_mobile_edt_new_no, "9123456780");
        runner.click(R.id.change_mobile_btn_change);
        // Returns null if the dialog never shows in ten seconds, and the next line then fails.
        Dialog dialog = runner.awaitDialog(R.id.dialog_otp_edt_start);
        ((TextView) dialog.findViewById(R.id.dialog_otp_edt_start)).setText(driver.otp);
        dialog.findViewById(R.id.dialog_otp_btn_submit).performClick();
        runner.runUntil(() -> "9123456780".equals(driver.mobile), 10000);
        assertEquals("9123456780", driver.mobile);
        // Reached only when the assertion passes.
        runner.backend.stop();
    }
}
