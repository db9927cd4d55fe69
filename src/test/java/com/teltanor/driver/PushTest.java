/*
 * Robolectric tests that build a push with one of the stub backend's modules, deliver it through
 * runner.push, and wait for the screen, text, dialog or started intent it leads to. setUp only
 * adds the driver account; each test signs in and launches through open, which also checks the
 * home screen reached. Tests keep the Activity that open returns and compare runner.current
 * against it. This tells a push that left the screen in place from one that started a new one.
 * tearDown stops the backend after each test.
 */
package com.teltanor.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.teltanor.driver.NotificationModule.MyInstanceIDListenerService;
import com.teltanor.driver.currentRideModule.activities.CurrentJobActivity;
import com.teltanor.driver.dashboardModule.activities.DashBoardActivity;
import com.teltanor.driver.loginModule.activities.SignInActivity;
import com.teltanor.driver.profileModule.activity.ProfileActivity;
import com.teltanor.driver.rideModule.activities.AutoReturnSetActivity;
import com.teltanor.driver.rideModule.fragment.OnewayRideDetailFragment;
import com.teltanor.driver.shareModule.activities.ShareCurrentJobActivity;
import com.teltanor.driver.utils.Pref;

import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import stub.Backend;
import stub.Dashboard;
import stub.Jobs;
import stub.Offers;
import stub.Shares;
import stub.Vendors;
import vendor.activities.VendorDashBoardActivity;

/** The backend's pushes, handed to the app's push service as Firebase would, reach the screens that handle them. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    private AppRunner runner;
    private Backend.Driver driver;

    @Before
    public void setUp() throws Exception {
        runner = new AppRunner();
        driver = runner.backend.addDriver("9876543210");
        driver.onlineStatus = 0;
    }

    @After
    public void tearDown() {
        runner.backend.stop();
    }

    /**
     * Signs in with the given login type, launches, and waits up to 20000 for the screen;
     * assertTrue fails the test if another screen is current when the wait ends.
     */
    private Activity open(Backend.Driver account, int loginType, Class<? extends Activity> screen) throws InterruptedException {
        runner.signIn(account, loginType);
        runner.launch();
        assertTrue(screen.isInstance(runner.runUntilScreen(screen, 20000)));
        return runner.current;
    }

    /**
     * A second account with its own number; the loginType 2 set here is the one the vendor tests
     * pass to open, which lands on VendorDashBoardActivity.
     */
    private Backend.Driver vendor() {
        Backend.Driver vendor = runner.backend.addDriver("9800000001");
        vendor.loginType = 2;
        vendor.name = "City Cabs";
        return vendor;
    }

    @Test
    public void newBookingForTheDriverOpensTheRideListWithItAndOneForAnotherDriverIsIgnored() throws Exception {
        Dashboard dashboard = runner.backend.dashboard;
        Activity first = open(driver, 1, DashBoardActivity.class);
        Backend.Driver other = runner.backend.addDriver("9800000002");
        // The first booking belongs to another driver. The nddsRideBookingDetail request shows the
        // push was handled, and the wait that follows leaves time for any screen change before
        // assertSame checks that none happened.
        runner.push(dashboard.push(dashboard.addBooking(other, 1, "Pune", "Nashik", LocalDateTime.now().plusDays(1))));
        runner.runUntil(() -> runner.backend.requests.containsKey("nddsRideBookingDetail"), 10000);
        runner.runUntil(() -> false, 1000);
        assertSame(first, runner.current);

        // The driver's own booking starts a new screen whose list shows it, and the assertFalse
        // checks that the other driver's booking is not listed there.
        runner.push(dashboard.push(dashboard.addBooking(driver, 1, "Pune", "Mumbai", LocalDateTime.now().plusDays(1))));
        runner.runUntil(() -> runner.current != first && runner.texts().contains("Oneway:\nPune to Mumbai"), 10000);
        assertTrue(runner.texts().contains("Oneway:\nPune to Mumbai"));
        assertFalse(runner.texts().contains("Oneway:\nPune to Nashik"));
    }

    @Test
    public void newBookingForAVendorOpensItsBookingsWithIt() throws Exception {
        Backend.Driver vendor = vendor();
        Activity first = open(vendor, 2, VendorDashBoardActivity.class);
        runner.push(runner.backend.vendors.push(runner.backend.vendors.addBooking(vendor.id, "Pune", "Mumbai", 2400)));
        runner.runUntil(() -> runner.current != first && runner.texts().contains("Oneway:\nPune to Mumbai"), 10000);
        assertTrue(runner.current instanceof VendorDashBoardActivity);
        assertTrue(runner.texts().contains("Oneway:\nPune to Mumbai"));
    }

    /** Signs the driver in and assigns him a booking by the backend's push, which opens his current job. */
    private Jobs.Booking assignedJob() throws InterruptedException {
        open(driver, 1, DashBoardActivity.class);
        // The job is added and assigned in the stub before the ASSIGN_RIDE push, and the wait keys
        // on CB followed by the booking id, the form in which the screen shows it.
        Jobs.Booking booking = runner.backend.jobs.assign(driver, runner.backend.jobs.add("4", "Pune", "Nashik"));
        runner.push(runner.backend.jobs.push(booking, "ASSIGN_RIDE", "assign_ride"));
        runner.runUntil(() -> runner.current instanceof CurrentJobActivity && runner.texts().contains("CB" + booking.id), 20000);
        return booking;
    }

    @Test
    public void assignedBookingOpensTheCurrentJobAndItsCancellationTakesTheDriverOff() throws Exception {
        Jobs.Booking booking = assignedJob();
        assertTrue(runner.texts().contains("4 Lake View, Nashik"));

        runner.push(runner.backend.jobs.cancel(booking));
        // The cancellation push raises a dialog; awaitDialog returns the one holding txtOK, and
        // pressing OK leads back to the dashboard.
        Dialog closed = runner.awaitDialog(R.id.txtOK);
        assertEquals("Cancelled", ((TextView) closed.findViewById(R.id.txtTitle)).getText().toString());
        closed.findViewById(R.id.txtOK).performClick();
        assertTrue(runner.runUntilScreen(DashBoardActivity.class, 20000) instanceof DashBoardActivity);
    }

    @Test
    public void rejectionOfTheAssignedBookingReopensTheCurrentJobWithTheRejection() throws Exception {
        Jobs.Booking booking = assignedJob();

        runner.push(runner.backend.jobs.push(booking, "REJECT_RIDE", "reject_ride"));
        // Checks the intent rather than the screen: waits for a started intent carrying the key
        // extra, then checks that it targets CurrentJobActivity with the package-qualified
        // REJECT_RIDE value.
        runner.runUntil(() -> runner.started.hasExtra("key"), 10000);
        assertEquals(CurrentJobActivity.class.getName(), runner.started.getComponent().getClassName());
        assertEquals("com.teltanor.driver.REJECT_RIDE", runner.started.getStringExtra("key"));
    }

    @Test
    public void documentStatusOpensTheProfileWhileDocumentsArePendingElseTheDashboard() throws Exception {
        driver.documentStatus = "Pending";
        open(driver, 1, DashBoardActivity.class);
        runner.push(runner.backend.profiles.review(driver, "Approved"));
        // With documentStatus Pending, the approval push opens the profile.
        assertTrue(runner.runUntilScreen(ProfileActivity.class, 10000) instanceof ProfileActivity);

        // A fresh sign-in and launch gives a new dashboard; this time the same push replaces it
        // with another DashBoardActivity, whose starting intent carries noti_type
        // all_section_approved.
        Activity dashboard = open(driver, 1, DashBoardActivity.class);
        runner.push(runner.backend.profiles.review(driver, "Approved"));
        runner.runUntil(() -> runner.current != dashboard, 10000);
        assertTrue(runner.current instanceof DashBoardActivity);
        assertEquals("all_section_approved", runner.started.getStringExtra("noti_type"));
    }

    @Test
    public void closingASharedTripsBookingsOpensTheSharedJobClosed() throws Exception {
        Shares shares = runner.backend.shares;
        Shares.Route route = shares.addRoute("Pune", "Mumbai", Map.of("Sedan", 600));
        Shares.Trip trip = shares.openTrip(driver, route, shares.addPickup(route, "Swargate", List.of("Swargate")),
                shares.addDrop(route, "Dadar", List.of("Dadar")), null);
        // The trip holds one booking made an hour ago, set up before the driver signs in; the
        // closeBookings push for the trip opens ShareCurrentJobActivity showing the route.
        shares.book(trip, "Customer 0", "900000000", LocalDateTime.now().minusHours(1));
        open(driver, 1, DashBoardActivity.class);
        runner.push(shares.closeBookings(trip));
        runner.runUntil(() -> runner.current instanceof ShareCurrentJobActivity && runner.texts().contains("Booking closed"), 10000);
        assertTrue(runner.texts().containsAll(List.of("Booking closed", "Pune to Mumbai")));
    }

    @Test
    public void logoutSignsTheDriverOutAndKeepsThePushToken() throws Exception {
        Activity dashboard = open(driver, 1, DashBoardActivity.class);
        // The token reaches the app through the push service's onNewToken before logout, so the
        // assertions below show that logout keeps it in gcmToken while clearing user_login.
        Robolectric.setupService(MyInstanceIDListenerService.class).onNewToken("token-7");
        // ActivityManager's task list is made to report one task whose top activity is this
        // dashboard.
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = dashboard.getComponentName();
        shadowOf((ActivityManager) runner.app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(List.of(task));

        runner.push(runner.backend.dashboard.logOut(driver));
        assertTrue(runner.runUntilScreen(SignInActivity.class, 10000) instanceof SignInActivity);
        assertEquals("token-7", Pref.getValue(runner.app, "gcmToken", ""));
        assertFalse(Pref.getValue(runner.app, "user_login", false));
    }

    @Test
    public void autoReturnSetRingsAtItsTimeShowsTheReturnBookingAndIsWithdrawn() throws Exception {
        open(driver, 1, DashBoardActivity.class);
        Offers.Offer offer = runner.backend.offers.addBooking(driver, "lock_autoreturnset", 1, "Mumbai", "Pune", LocalDateTime.now().plusHours(2));
        Map<String, String> push = runner.backend.offers.push(offer);
        runner.push(push);
        // ring_start_time is read from booking_detail in the push payload and parsed as dd-MM-yyyy
        // HH:mm:ss in the default zone. fireAlarm's return must equal those epoch milliseconds, so
        // the app's alarm must be set for exactly that time.
        String ring = new JSONObject(push.get("receivedMessage")).getJSONObject("booking_detail").getString("ring_start_time");
        assertEquals(new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").parse(ring).getTime(), runner.fireAlarm());
        runner.runUntil(() -> runner.current instanceof AutoReturnSetActivity && runner.texts().contains("Mumbai to Pune"), 10000);
        assertTrue(runner.texts().contains("Mumbai to Pune"));

        // Withdrawing the offer takes the driver from AutoReturnSetActivity back to the dashboard.
        runner.push(runner.backend.offers.withdraw(offer));
        assertTrue(runner.runUntilScreen(DashBoardActivity.class, 10000) instanceof DashBoardActivity);
    }

    @Test
    public void modifiedBookingOpensTheVendorsDashboardWithIt() throws Exception {
        Backend.Driver vendor = vendor();
        Vendors.Booking booking = runner.backend.vendors.addBooking(vendor.id, "Pune", "Mumbai", 2400);
        Activity first = open(vendor, 2, VendorDashBoardActivity.class);
        // The booking already exists at sign-in and only its pickup address changes afterwards, so
        // finding MG Road, Pune shows the new screen loaded the modified booking.
        booking.pickupAddress = "MG Road, Pune";
        runner.push(runner.backend.vendors.modified(booking));
        runner.runUntil(() -> runner.current != first && runner.texts().contains("MG Road, Pune"), 10000);
        assertTrue(runner.current instanceof VendorDashBoardActivity);
        assertTrue(runner.texts().contains("MG Road, Pune"));
    }

    @Test
    public void instantBookingOpensItsDetailAndItsCancellationShowsTheReason() throws Exception {
        Dashboard dashboard = runner.backend.dashboard;
        Dashboard.Booking booking = dashboard.addBooking(driver, 4, "Pune", "Nashik", LocalDateTime.now().plusDays(1));
        Activity first = open(driver, 1, DashBoardActivity.class);
        runner.push(dashboard.instant(booking));
        runner.runUntil(() -> runner.current != first && runner.texts().contains("12 Station Road, Pune"), 10000);
        assertTrue(runner.texts().contains("Booking ID: CB" + booking.id));

        // The cancellation dialog's title carries the booking id, and its description carries the
        // reason given to the stub.
        runner.push(dashboard.cancel(booking, "Customer changed plans"));
        Dialog cancelled = runner.awaitDialog(R.id.txtOK);
        assertEquals("Booking " + booking.id + " Cancelled", ((TextView) cancelled.findViewById(R.id.txtTitle)).getText().toString());
        assertEquals("Reason: Customer changed plans", ((TextView) cancelled.findViewById(R.id.txtDesc)).getText().toString());
    }

    @Test
    public void instantOnewayBookingFromTheDriversCityOpensItsDetail() throws Exception {
        // Gives every sound a default MediaInfo, since Robolectric's media player rejects a data
        // source it has no info for.
        ShadowMediaPlayer.setMediaInfoProvider(sound -> new ShadowMediaPlayer.MediaInfo());
        Dashboard dashboard = runner.backend.dashboard;
        Dashboard.Booking booking = dashboard.addBooking(driver, 1, "Pune", "Mumbai", LocalDateTime.now().plusDays(1));
        Activity first = open(driver, 1, DashBoardActivity.class);
        runner.push(dashboard.instant(booking));
        runner.runUntil(() -> runner.current != first, 10000);
        // The new screen is a DashBoardActivity whose container holds the booking's detail
        // fragment, which must have reached the resumed state.
        Fragment detail = ((DashBoardActivity) runner.current).getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(detail instanceof OnewayRideDetailFragment);
        assertTrue(detail.isResumed());
    }
}
