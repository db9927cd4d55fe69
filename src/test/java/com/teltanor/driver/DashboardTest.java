/*
 * Drives the driver app's dashboard in Robolectric against the stub backend. Each test signs a
 * driver in through AppRunner, opens the dashboard and acts on its views. It then checks both the
 * texts on screen and the state the stub backend recorded. Device conditions such as a GPS
 * location, Wi-Fi, power saving and overlay permission are set through Robolectric shadows before
 * the app is asked to act on them. Replies arrive asynchronously, so each step waits with
 * runner.runUntil, which takes a condition and a time limit. Every test gets a fresh runner and
 * backend, and tearDown stops the backend.
 */
package com.teltanor.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.PowerManager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.teltanor.driver.dashboardModule.activities.CheckAllSettingsActivity;
import com.teltanor.driver.dashboardModule.activities.DashBoardActivity;
import com.teltanor.driver.loginModule.activities.SignInActivity;
import com.teltanor.driver.profileModule.activity.PerformanceActivity;
import com.teltanor.driver.utils.Pref;

import java.time.LocalDateTime;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.util.ReflectionHelpers;

import stub.Backend;
import stub.Dashboard;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

    /**
     * Created anew for each test; the tests reach the app, the stub backend and the activity now
     * in front through it.
     */
    private AppRunner runner;
    /**
     * The backend's own record of the signed-in driver: tests set its fields to shape the
     * backend's state and read onlineStatus afterwards to see what the app made the backend do.
     */
    private Backend.Driver driver;

    @Before
    public void setUp() throws Exception {
        runner = new AppRunner();
        // The driver is registered under this number before sign-in; setting the name on the
        // returned record still reaches the backend, since the tests' later reads of onlineStatus
        // rely on it being the backend's object.
        driver = runner.backend.addDriver("9876543210");
        driver.name = "Ravi";
        runner.signIn(driver, 1);
    }

    @After
    public void tearDown() {
        // Runs after every test, even a failing one, so no test's backend is left running into the
        // next.
        runner.backend.stop();
    }

    private void openDashboard() throws InterruptedException {
        runner.launch();
        // runUntilScreen gives back the activity reached within 20 s, so the instanceof check
        // fails the test if the dashboard never came up.
        assertTrue(runner.runUntilScreen(DashBoardActivity.class, 20000) instanceof DashBoardActivity);
    }

    /** The device's GPS reports a fix, as the phone does when it finds itself. */
    private void deviceAt(double latitude, double longitude) {
        LocationManager manager = (LocationManager) runner.app.getSystemService(Context.LOCATION_SERVICE);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        // Stamped with the current time so the app sees a fresh location rather than an old one.
        location.setTime(System.currentTimeMillis());
        // Hands the location to the shadow LocationManager, which passes it on as the GPS provider
        // would.
        shadowOf(manager).simulateLocation(location);
    }

    /** The phone is on Wi-Fi, and Android announces its connection as it does to every receiver. */
    private void onWifi() {
        ConnectivityManager manager = (ConnectivityManager) runner.app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        // NetworkInfo has no public setter for its type name, so the field is set by reflection to
        // make getTypeName report WIFI.
        ReflectionHelpers.setField(wifi, "mTypeName", "WIFI");
        shadowOf(manager).setActiveNetworkInfo(wifi);
        // The broadcast is sticky, so a receiver the app registers after this point still gets the
        // connectivity change when it registers.
        runner.app.sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Test
    public void driverGoesOnlineFromHisLocationAndOffline() throws Exception {
        openDashboard();
        deviceAt(19.0730, 72.8826);
        // The app writes driver_lati to its preferences once it has taken the location; waiting
        // for it means the position is known before the settings check starts.
        runner.runUntil(() -> !Pref.getValue(runner.app, "driver_lati", "").isEmpty(), 5000);
        onWifi();

        // Flipping the online switch opens the settings check screen first, not the online state
        // directly.
        runner.click(R.id.simpleSwitch);
        runner.runUntilScreen(CheckAllSettingsActivity.class, 5000);
        // The go-online button stays disabled while a check fails, as the battery-saver test
        // shows, and the checks can take long, hence the 60 s limit.
        runner.runUntil(() -> runner.current.findViewById(R.id.check_setting_btn_go_online).isEnabled(), 60000);
        assertTrue(runner.texts().contains("Connected by Wi-Fi"));
        assertTrue(runner.texts().contains("Successfully received notification"));
        runner.click(R.id.check_setting_btn_go_online);
        // The dashboard must be back with its switch inflated, because the switch is read below.
        runner.runUntil(() -> runner.current instanceof DashBoardActivity && runner.current.findViewById(R.id.simpleSwitch) != null, 30000);

        // In the stub, 0 marks a driver online and 1 offline, as this test's two asserts on
        // onlineStatus show.
        assertEquals(0, driver.onlineStatus);
        Dashboard.Position position = runner.backend.dashboard.positions.get(driver.id);
        assertEquals(19.0730, position.latitude, 1e-6);
        assertEquals(72.8826, position.longitude, 1e-6);
        // The backend names the city for the sent position, and the app keeps the same name as
        // driver_city.
        assertEquals("Mumbai", position.city);
        assertEquals("Mumbai", Pref.getValue(runner.app, "driver_city", ""));
        SwitchCompat online = runner.current.findViewById(R.id.simpleSwitch);
        assertTrue(online.isChecked());

        // Flipping the switch again takes him offline, with a progress dialog shown while the
        // request runs.
        runner.click(R.id.simpleSwitch);
        // Until the app has taken the reply and hidden its progress, so that it does not arrive in the next test.
        Dialog progress = ShadowDialog.getLatestDialog();
        runner.runUntil(() -> !progress.isShowing(), 10000);
        assertEquals(1, driver.onlineStatus);
        assertFalse(online.isChecked());
    }

    @Test
    public void settingsCheckReportsBatterySaverAndOverlayAndKeepsTheDriverOffline() throws Exception {
        openDashboard();
        onWifi();
        // Battery saver on and overlay permission off make two of the checks fail, while Wi-Fi and
        // location still pass.
        shadowOf((PowerManager) runner.app.getSystemService(Context.POWER_SERVICE)).setIsPowerSaveMode(true);
        ShadowSettings.setCanDrawOverlays(false);

        runner.click(R.id.simpleSwitch);
        runner.runUntilScreen(CheckAllSettingsActivity.class, 5000);
        // Waits for the failure message the check screen shows.
        runner.runUntil(() -> runner.texts().contains("Please fix all setting first"), 60000);

        List<String> texts = runner.texts();
        assertTrue(texts.contains("Connected by Wi-Fi"));
        assertTrue(texts.contains("Precise with Always Permission Granted"));
        assertTrue(texts.contains("Please turn off Battery Saver / Power Saver of your phone"));
        assertTrue(texts.contains("Please turn on overlay permission"));
        // The disabled button and the absent setRingState request both show that the app did not
        // go on to take the driver online.
        assertFalse(runner.current.findViewById(R.id.check_setting_btn_go_online).isEnabled());
        assertFalse(runner.backend.requests.containsKey("setRingState"));
    }

    @Test
    public void goOnlineRefusedAfterTheRingStateHidesTheDialog() throws Exception {
        openDashboard();
        onWifi();
        runner.click(R.id.simpleSwitch);
        runner.runUntilScreen(CheckAllSettingsActivity.class, 5000);
        runner.runUntil(() -> runner.current.findViewById(R.id.check_setting_btn_go_online).isEnabled(), 60000);

        runner.click(R.id.check_setting_btn_go_online);
        // The backend takes him online, then ends his session before the app reads that answer.
        for (long end = System.currentTimeMillis() + 10000; driver.onlineStatus != 0 && System.currentTimeMillis() < end; ) {
            Thread.sleep(10);
        }
        runner.backend.dashboard.logOut(driver);
        // Waits for an updateLocation request to reach the backend, then lets the app run 2 s more
        // with a condition that never holds, so any pending reply is handled before the checks.
        runner.runUntil(() -> runner.backend.requests.containsKey("updateLocation"), 10000);
        runner.runUntil(() -> false, 2000);

        // The backend's record stays online after the logout; what matters is that no progress
        // dialog is left showing.
        assertEquals(0, driver.onlineStatus);
        assertFalse(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof ProgressDialog && d.isShowing()));
    }

    @Test
    public void rideListShowsTheDriversBookingsAndOneAddedSince() throws Exception {
        // Starts the driver online (0) in the stub, as the session-ending test does.
        driver.onlineStatus = 0;
        openDashboard();

        runner.click(R.id.dash_board_card_live_booking);
        // Both conditions are needed so that the empty list is known to have been fetched, not
        // merely left blank.
        runner.runUntil(() -> runner.backend.requests.containsKey("rideBookingDetail")
                && runner.texts().contains("No record found"), 10000);
        assertTrue(runner.texts().contains("No record found"));

        // A booking for tomorrow is added while the list is open; going back and reopening the
        // card makes the app fetch the list again, and type 1 shows as Oneway.
        runner.backend.dashboard.addBooking(driver, 1, "Pune", "Mumbai", LocalDateTime.now().plusDays(1));
        runner.current.onBackPressed();
        runner.click(R.id.dash_board_card_live_booking);
        runner.runUntil(() -> runner.texts().contains("Oneway:\nPune to Mumbai"), 10000);
        assertTrue(runner.texts().contains("Oneway:\nPune to Mumbai"));
        assertTrue(runner.texts().containsAll(List.of("Income: ₹1701.0", "Payable: ₹189.0")));
        assertFalse(runner.texts().contains("No record found"));
    }

    @Test
    public void pastTripsShowTheDriversCompletedTrips() throws Exception {
        // Type 4, three days ago and marked completed, shows as a round trip; the upcoming Oneway
        // booking must not appear among past trips.
        runner.backend.dashboard.addBooking(driver, 4, "Pune", "Nashik", LocalDateTime.now().minusDays(3)).status = Dashboard.COMPLETED;
        runner.backend.dashboard.addBooking(driver, 1, "Pune", "Mumbai", LocalDateTime.now().plusDays(1));
        openDashboard();

        runner.click(R.id.nav_drawer_lin_my_past);
        runner.runUntil(() -> runner.texts().contains("Outstation(Round Trip):\nPune to Nashik"), 10000);
        assertTrue(runner.texts().contains("Outstation(Round Trip):\nPune to Nashik"));
        assertFalse(runner.texts().contains("Oneway:\nPune to Mumbai"));
    }

    @Test
    public void aboutUsOpensTermsAndPrivacyPages() throws Exception {
        openDashboard();

        runner.click(R.id.nav_drawer_tv_about_us);
        runner.runUntil(() -> runner.current.findViewById(R.id.activity_about_us_terms_condition_tv) != null, 5000);
        // Each link must open a view intent at the backend's URL followed by the page name.
        assertEquals(runner.backend.url() + "terms", openLink(R.id.activity_about_us_terms_condition_tv));
        assertEquals(runner.backend.url() + "privacy", openLink(R.id.activity_about_us_user_app_link_tv));
    }

    /**
     * Clicks the first ClickableSpan in the view's text and returns the URL of the activity that
     * click started. Text that is not Spanned, text without spans, or a click that starts nothing
     * makes it throw instead of returning.
     */
    private String openLink(int id) {
        TextView link = runner.current.findViewById(id);
        Spanned text = (Spanned) link.getText();
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(link);
        // getNextStartedActivity takes the recorded intent off the list, so each call sees only
        // what its own click started.
        Intent opened = shadowOf(runner.app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        return opened.getDataString();
    }

    @Test
    public void performanceShowsTheBackendsFigures() throws Exception {
        // Four completed trips 10 to 13 days ago with only the first late: 1 of 4 late shows as
        // 25%, and the other 3 on time show as 75%.
        for (int i = 0; i < 4; i++) {
            Dashboard.Booking trip = runner.backend.dashboard.addBooking(driver, 2, "Pune", "Pune", LocalDateTime.now().minusDays(10 + i));
            trip.status = Dashboard.COMPLETED;
            trip.late = i == 0;
        }
        openDashboard();

        runner.click(R.id.front_note_layout_performance);
        runner.runUntil(() -> runner.current instanceof PerformanceActivity
                && runner.current.findViewById(R.id.llMain).getVisibility() == View.VISIBLE, 10000);
        assertEquals("4", ((TextView) runner.current.findViewById(R.id.txtTotalCompleted)).getText().toString());
        assertEquals("25%", ((TextView) runner.current.findViewById(R.id.txtLate)).getText().toString());
        assertEquals("75%", ((TextView) runner.current.findViewById(R.id.txtArrival)).getText().toString());
    }

    @Test
    public void backendEndingTheSessionSignsTheDriverOut() throws Exception {
        driver.onlineStatus = 0;
        openDashboard();
        // The session ends in the backend while the app still holds it; opening live bookings, the
        // next request, must send the app to sign-in.
        runner.backend.dashboard.logOut(driver);

        runner.click(R.id.dash_board_card_live_booking);
        assertTrue(runner.runUntilScreen(SignInActivity.class, 10000) instanceof SignInActivity);
        // Signing out clears both the stored driver id and the login flag.
        assertEquals("", Pref.getValue(runner.app, "driver_id", ""));
        assertFalse(Pref.getValue(runner.app, "user_login", false));
    }

    /** Types the number into the drawer's Delete Account dialog and validates it, until the dialog asks for the OTP. */
    private Button validateInTheDeleteDialog(String mobile) throws InterruptedException {
        runner.click(R.id.nav_drawer_delete_us);
        runner.type(R.id.edt_delete_acc_number, mobile);
        runner.click(R.id.btn_validate);
        // The same button first validates the number and then, once labelled Submit, submits the
        // OTP, so callers click it again after typing the OTP.
        Button validate = runner.current.findViewById(R.id.btn_validate);
        runner.runUntil(() -> validate.getText().toString().equals("Submit"), 10000);
        return validate;
    }

    @Test
    public void driverDeletesHisAccountWithTheOtp() throws Exception {
        openDashboard();

        validateInTheDeleteDialog(driver.mobile);
        runner.type(R.id.edt_deleteAcc_OTP, driver.otp);
        runner.click(R.id.btn_validate);

        // Deleting the account ends the session: the app returns to sign-in, the backend drops the
        // record and the stored id is cleared.
        assertTrue(runner.runUntilScreen(SignInActivity.class, 20000) instanceof SignInActivity);
        assertFalse(runner.backend.drivers.containsKey(driver.id));
        assertEquals("", Pref.getValue(runner.app, "driver_id", ""));
    }

    @Test
    public void vendorAccountIsDeletedWithItsOtpFromTheDeleteDialog() throws Exception {
        // A vendor login opens the vendor dashboard, which has no delete dialog; the vendor's
        // number reaches it through the driver dashboard's dialog.
        Backend.Driver vendor = runner.backend.addDriver("9800000001");
        vendor.loginType = 2;
        openDashboard();

        validateInTheDeleteDialog(vendor.mobile);
        runner.type(R.id.edt_deleteAcc_OTP, vendor.otp);
        runner.click(R.id.btn_validate);

        assertTrue(runner.runUntilScreen(SignInActivity.class, 20000) instanceof SignInActivity);
        assertFalse(runner.backend.drivers.containsKey(vendor.id));
        // Only the vendor's record is removed; the signed-in driver's record stays.
        assertTrue(runner.backend.drivers.containsKey(driver.id));
    }

    @Test
    public void anotherNumberInTheDeleteDialogKeepsTheSession() throws Exception {
        Backend.Driver other = runner.backend.addDriver("9123456780");
        openDashboard();

        Button validate = validateInTheDeleteDialog(other.mobile);

        // Another driver's number still reaches the OTP step, but validating alone leaves the
        // signed-in driver's stored id untouched.
        assertEquals("Submit", validate.getText().toString());
        assertEquals(driver.id, Pref.getValue(runner.app, "driver_id", ""));
    }
}
