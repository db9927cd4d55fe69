/*
 * Each test adds a booking to the stub dashboard for the driver that setUp signs in, opens it
 * through the app as a driver would, and checks the figures shown and the backend requests logged.
 * openFromRideList launches the app and opens the live-booking list from the dashboard card. It
 * then clicks the row by its label and waits for a text only the detail shows. Other tests start
 * the detail screen with no booking, reach a detail through an instant push, or change the default
 * time zone around one click.
 */
package com.teltanor.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.teltanor.driver.currentRideModule.activities.CurrentJobActivity;
import com.teltanor.driver.dashboardModule.activities.DashBoardActivity;
import com.teltanor.driver.loginModule.activities.SignInActivity;
import com.teltanor.driver.rideModule.activities.AcceptWarningActivity_1;
import com.teltanor.driver.rideModule.activities.QuickDispatchRideDetailsActivity_FromList;
import com.teltanor.driver.rideModule.activities.QuickDispatchSpecialPackageActivitybyList;
import com.teltanor.driver.utils.Pref;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import stub.Backend;
import stub.Dashboard;

/**
 * A signed-in driver opens a booking of the ride list: its detail and fare break-up come from the backend; a special
 * package opens its own offer screen and is accepted there.
 */
@RunWith(RobolectricTestRunner.class)
public class RideDetailTest {

    private AppRunner runner;
    private Backend.Driver driver;

    @Before
    public void setUp() throws Exception {
        runner = new AppRunner();
        driver = runner.backend.addDriver("9876543210");
        driver.onlineStatus = 0;
        runner.signIn(driver, 1);
        // Stores the driver account's home city in the app's preferences.
        Pref.setValue(runner.app, "homeCity", driver.homeCity);
    }

    @After
    public void tearDown() {
        runner.backend.stop();
    }

    /**
     * row is the list label in the form Type:\nFrom to To; shown is a text that appears only once
     * the detail has loaded.
     */
    private void openFromRideList(String row, String shown) throws InterruptedException {
        runner.launch();
        runner.runUntilScreen(DashBoardActivity.class, 20000);
        runner.click(R.id.dash_board_card_live_booking);
        runner.runUntil(() -> runner.texts().contains(row), 10000);
        runner.clickText(row);
        runner.runUntil(() -> runner.texts().contains(shown), 10000);
    }

    private String text(int id) {
        return ((TextView) runner.current.findViewById(id)).getText().toString();
    }

    @Test
    public void roundTripShowsItsAddressesAndFareBreakUp() throws Exception {
        Dashboard.Booking booking = runner.backend.dashboard.addBooking(driver, 4, "Pune", "Nashik", LocalDateTime.now().plusDays(2));
        booking.days = 2;

        openFromRideList("Outstation(Round Trip):\nPune to Nashik", "12 Station Road, Pune");

        // Service tax is 5% of the 1968.0 base, 98.4. Gross collection is 1968.0 + 98.4 + 150 toll
        // + 600 allowance = 2816.4, and cash to be collected is that less 500, 2316.4. The
        // commission is in neither sum.
        assertTrue(runner.texts().containsAll(List.of("Booking ID: CB" + booking.id, "Base fare: ₹1968.0",
                "Service tax (5.0%): ₹98.4", "Commission: ₹241.0")));
        assertEquals("150.0", text(R.id.toll_tax_tv));
        assertEquals("600.0", text(R.id.total_driver_allowance));
        assertEquals("2816.4", text(R.id.gross_collection_tv));
        assertEquals("2316.4", text(R.id.cash_to_be_collected_tv));
        // The detail is fetched through rideBookingDetailRedis with this booking's id.
        assertTrue(runner.backend.requests.get("rideBookingDetailRedis").contains("bookingId=" + booking.id));
    }

    @Test
    public void onewayShowsItsAddressesAndFare() throws Exception {
        Dashboard.Booking booking = runner.backend.dashboard.addBooking(driver, 1, "Pune", "Mumbai", LocalDateTime.now().plusDays(1));

        openFromRideList("Oneway:\nPune to Mumbai", "12 Station Road, Pune");

        assertTrue(runner.texts().containsAll(List.of("4 Lake View, Mumbai", "CASH 1390.0", "ONLINE 500.0")));
        assertTrue(runner.backend.requests.get("redisBookingFareBreakUp").contains("bookingId=" + booking.id));
        // The total is the cash and online parts, 1390 + 500 = 1890, printed without decimals,
        // unlike the on-hand figure.
        assertEquals("1890", text(R.id.txt_total_rs));
        assertEquals("150", text(R.id.txt_tolltax));
        assertEquals("1551.0", text(R.id.txt_on_hand));
    }

    @Test
    public void rideDetailStartedWithoutABookingOpensAndLoadsNothing() throws Exception {
        // Started with no booking extras: after the wait the screen must still be open and not
        // finishing, and it must never have requested a booking detail.
        runner.start(new Intent(runner.app, QuickDispatchRideDetailsActivity_FromList.class));
        runner.runUntil(() -> false, 1000);

        assertTrue(runner.current instanceof QuickDispatchRideDetailsActivity_FromList);
        assertFalse(runner.current.isFinishing());
        assertFalse(runner.backend.requests.containsKey("rideBookingDetailRedis"));
    }

    @Test
    public void acceptOfAnInstantOnewayAnsweredWithAnEndedSessionSignsTheDriverOut() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(sound -> new ShadowMediaPlayer.MediaInfo());
        Dashboard.Booking booking = runner.backend.dashboard.addBooking(driver, 1, "Pune", "Mumbai", LocalDateTime.now().plusDays(1));
        runner.launch();
        Activity first = runner.runUntilScreen(DashBoardActivity.class, 20000);
        runner.push(runner.backend.dashboard.instant(booking));
        // The accept button counts only once it is shown on the new screen that the instant push
        // opened.
        runner.runUntil(() -> runner.current != first && runner.current.findViewById(R.id.activity_ride_details_accept_btn) != null
                && runner.current.findViewById(R.id.activity_ride_details_accept_btn).isShown(), 10000);
        // The backend has ended the driver's session by the time he accepts (the stub's accept has no such state).
        runner.backend.route("acceptBooking", p -> new Backend.Json().with("status", 1001).with("message", "You have been logged out, please sign in again"));

        runner.click(R.id.activity_ride_details_accept_btn);
        // A 1001 reply to accept takes the driver to sign-in with user_login cleared, and the
        // request log shows the booking id was still sent.
        assertTrue(runner.runUntilScreen(SignInActivity.class, 10000) instanceof SignInActivity);
        assertTrue(runner.backend.requests.get("acceptBooking").contains("bookingId=" + booking.id));
        assertFalse(Pref.getValue(runner.app, "user_login", false));
    }

    @Test
    public void aZoneOutsideIndiaShowsTheTimeDialogAndKeepsTheDriverSignedIn() throws Exception {
        runner.backend.dashboard.addBooking(driver, 4, "Pune", "Nashik", LocalDateTime.now().plusDays(2));
        runner.launch();
        runner.runUntilScreen(DashBoardActivity.class, 20000);
        runner.click(R.id.dash_board_card_live_booking);
        runner.runUntil(() -> runner.texts().contains("Outstation(Round Trip):\nPune to Nashik"), 10000);
        // The list loads under the default zone and only the click runs under Europe/London;
        // finally restores the saved zone so later tests in the same JVM keep it.
        TimeZone india = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/London"));
        try {
            runner.clickText("Outstation(Round Trip):\nPune to Nashik");
            Dialog time = runner.awaitDialog(R.id.alertTitle);
            assertEquals("Incorrect System Time", ((TextView) time.findViewById(R.id.alertTitle)).getText().toString());
            // The time dialog leaves the driver signed in.
            assertTrue(Pref.getValue(runner.app, "user_login", false));
        } finally {
            TimeZone.setDefault(india);
        }
    }

    @Test
    public void specialPackageOpensItsOwnScreenFromTheListAndIsAccepted() throws Exception {
        Dashboard.Booking booking = runner.backend.dashboard.addBooking(driver, 2, "Pune", "Pune", LocalDateTime.now().plusDays(1));
        booking.packageName = "Pune Darshan 8 Hrs";
        // journeyKm 80 is the figure shown as Total 80 Kms; the pickup coordinates go into
        // preferences before the screen opens.
        booking.job.journeyKm = 80;
        ShadowMediaPlayer.setMediaInfoProvider(sound -> new ShadowMediaPlayer.MediaInfo());
        Pref.setValue(runner.app, "driver_lati", "18.5204");
        Pref.setValue(runner.app, "driver_longi", "73.8567");

        openFromRideList("Special package:\nPune", "Pune Darshan 8 Hrs");
        assertTrue(runner.current instanceof QuickDispatchSpecialPackageActivitybyList);
        assertTrue(runner.texts().containsAll(List.of("Special Package From : Pune", "12 Station Road, Pune", "Total 80 Kms", " ₹ 176 /hr ")));
        // The start time is the booking's pickup formatted with the screen's own pattern, line
        // break and trailing space included.
        assertEquals(booking.pickup.format(DateTimeFormatter.ofPattern("dd MMM \n hh:mm a ")), text(R.id.special_package_tv_start_time));
        runner.click(R.id.quick_dispatch_show_fare1);
        // The fare appears only after quick_dispatch_show_fare1 is clicked, hence the wait.
        runner.runUntil(() -> runner.texts().contains("₹1008.0"), 10000);
        assertTrue(runner.texts().contains("₹1008.0"));

        runner.click(R.id.special_package_btn_accept);
        runner.runUntilScreen(AcceptWarningActivity_1.class, 10000);
        // The accept warning asks for the random code the screen shows; typing it back lets the
        // accept go through.
        runner.type(R.id.accept_warning_random_edt, text(R.id.activity_tv_random_code));
        runner.click(R.id.activity_dispatch_ride_details_accept_btn);
        runner.runUntilStarted(CurrentJobActivity.class.getName(), 10000);
        // Accepting starts CurrentJobActivity, and the stub's booking is marked ASSIGNED to this
        // driver.
        assertEquals(Dashboard.ASSIGNED, booking.status);
        assertEquals(driver.id, booking.job.driverId);
    }
}
