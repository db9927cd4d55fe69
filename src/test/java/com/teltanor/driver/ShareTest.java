/*
 * Robolectric tests that drive the driver app's shared-ride screens against the in-process stub
 * backend and its Shares store. Some tests open a shared ride by choosing a drop city, a pickup
 * set and a drop set. Others show the commission screen from a push intent, or run three- and
 * five-seat trips through pickup with OTPs, start, each drop and completion. Every test builds a
 * fresh AppRunner, seeds Shares data, clicks through screens and polls with runUntil. It then
 * asserts on the visible texts and on the Trip and Booking records that the stub updates. The
 * helpers share runner.current, which openJob and backTo set by hand because the job screen is
 * built through an ActivityController rather than started through the runner.
 */
package com.teltanor.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.teltanor.driver.dashboardModule.activities.DashBoardActivity;
import com.teltanor.driver.shareModule.activities.OpenConfirmShareRideActivity;
import com.teltanor.driver.shareModule.activities.OpenDLSActivity;
import com.teltanor.driver.shareModule.activities.OpenPLSActivity;
import com.teltanor.driver.shareModule.activities.ShareCurrentJobActivity;
import com.teltanor.driver.shareModule.activities.ShareCustomerPickUpActivity;
import com.teltanor.driver.shareModule.activities.SharingCommisionActivity;
import com.teltanor.driver.shareModule.fragments.FiveSeatShareCurrentJobFragment;
import com.teltanor.driver.shareModule.fragments.ThreeSeatShareCurrentJobFragment;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stub.Backend;
import stub.Shares;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    @Test
    public void driverOpensASharedRideToADropCityFromTheBackendsList() throws Exception {
        AppRunner runner = new AppRunner();
        Backend.Driver driver = signIn(runner, "Sedan");
        Shares shares = runner.backend.shares;
        shares.addRoute("Pune", "Nashik", Map.of("Sedan", 500));
        Shares.Route route = shares.addRoute("Pune", "Mumbai", Map.of("Sedan", 600));
        shares.addPickup(route, "Swargate", List.of("Swargate"));
        shares.addDrop(route, "Dadar", List.of("Dadar"));
        runner.launch();
        runner.runUntilScreen(DashBoardActivity.class, 30000);
        runner.click(R.id.nav_drawer_lin_open_sharing);
        // The list fills from a backend call, so texts are read only after "Mumbai" has appeared.
        runner.runUntil(() -> runner.texts().contains("Mumbai"), 10000);

        assertTrue(runner.texts().containsAll(List.of("Nashik", "Mumbai")));
        RecyclerView cities = runner.current.findViewById(R.id.drop_city_recyclerview);
        // Only rows laid out as children of the RecyclerView are searched, so the target row must
        // be on screen. Every row whose name matches gets its button clicked.
        for (int i = 0; i < cities.getChildCount(); i++) {
            if (((TextView) cities.getChildAt(i).findViewById(R.id.row_drop_tv_route_name)).getText().toString().equals("Mumbai")) {
                cities.getChildAt(i).findViewById(R.id.row_drop_btn_book_now).performClick();
            }
        }
        // Each screen change is awaited before its views are touched, since findViewById goes
        // through runner.current and must reach the new activity.
        runner.runUntilScreen(OpenPLSActivity.class, 10000);
        runner.runUntil(() -> runner.texts().contains("Swargate"), 10000);
        openRow(runner, "Swargate");
        runner.runUntilScreen(OpenDLSActivity.class, 10000);
        openRow(runner, "Dadar");
        runner.runUntilScreen(OpenConfirmShareRideActivity.class, 10000);
        runner.click(R.id.btn_open_share_ride);
        runner.runUntil(() -> runner.texts().contains("Booking Open"), 10000);

        assertTrue(runner.texts().contains("Pune to Mumbai"));
        // The stub's trip for this driver must hold the Mumbai route, not the Nashik one that was
        // also listed.
        assertEquals(route, shares.trip(driver).route);
    }

    @Test
    public void commissionScreenShowsTheBackendsSeatCommissions() throws Exception {
        AppRunner runner = new AppRunner();
        Backend.Driver driver = signIn(runner, "Sedan");
        runner.backend.shares.addRoute("Pune", "Mumbai", Map.of("Sedan", 600));
        // The commission screen is opened as a push would open it: fromGCM marks the push path,
        // and gcm_extra carries the message that the stub builds for booking B7 on the Pune to
        // Mumbai route.
        Intent yes = new Intent(runner.app, SharingCommisionActivity.class);
        yes.putExtra("fromGCM", true);
        yes.putExtra("gcm_extra", runner.backend.shares.openForSharingMessage(driver, "B7", "Pune", "Mumbai"));
        runner.start(yes);
        // The test waits for one of the values, then asserts the whole set, so the fare, all three
        // commissions, the car type and the route header must be on screen together.
        runner.runUntil(() -> runner.texts().contains("120"), 10000);

        assertTrue(runner.texts().containsAll(List.of("600", "60", "90", "120", "Sedan", "Share Cab Route: \nPune to Mumbai")));
    }

    @Test
    public void openPickupAndDropLocationsListTheBackendsAndTheDriverTakesOne() throws Exception {
        AppRunner runner = new AppRunner();
        Backend.Driver driver = signIn(runner, "Sedan");
        Shares shares = runner.backend.shares;
        Shares.Route route = shares.addRoute("Pune", "Mumbai", Map.of("Sedan", 600));
        // Hinjewadi is added second and has two locations. The list must show each set's name,
        // with its locations joined by " - " beneath it, for example "Wakad - Hinjewadi".
        shares.addPickup(route, "Swargate", List.of("Swargate", "Katraj"));
        Shares.Location pickup = shares.addPickup(route, "Hinjewadi", List.of("Wakad", "Hinjewadi"));
        shares.addDrop(route, "Dadar", List.of("Dadar"));
        Shares.Location drop = shares.addDrop(route, "Andheri", List.of("Andheri", "Juhu"));
        // The pickup screen is started directly with the booking id and the two cities as extras,
        // which skips the drop-city list.
        Intent accept = new Intent(runner.app, OpenPLSActivity.class);
        accept.putExtra("booking_id", "B7");
        accept.putExtra("share_pickup_city", "Pune");
        accept.putExtra("share_drop_city", "Mumbai");
        runner.start(accept);

        runner.runUntil(() -> runner.texts().contains("Wakad - Hinjewadi"), 10000);
        assertTrue(runner.texts().containsAll(List.of("Swargate", "Swargate - Katraj", "Hinjewadi")));
        openRow(runner, "Hinjewadi");
        runner.runUntilScreen(OpenDLSActivity.class, 10000);
        assertTrue(runner.texts().containsAll(List.of("Dadar", "Andheri", "Andheri - Juhu")));
        openRow(runner, "Andheri");
        runner.runUntilScreen(OpenConfirmShareRideActivity.class, 10000);
        // The confirmation joins the chosen pickup set's locations and then the drop set's
        // locations with " - ".
        assertTrue(runner.texts().contains("Wakad - Hinjewadi - Andheri - Juhu"));
        runner.click(R.id.btn_open_share_ride);
        runner.runUntil(() -> runner.texts().contains("Booking Open"), 10000);

        Shares.Trip trip = shares.trip(driver);
        assertEquals(pickup, trip.pickup);
        assertEquals(drop, trip.drop);
        // B7 was given only as an intent extra, so this proves the booking id is carried through
        // the drop and confirm screens into the backend request.
        assertEquals("B7", trip.bookingId);
    }

    @Test
    public void threeSeatTripPicksUpAndDropsEachCustomerWithTheirOtps() throws Exception {
        AppRunner runner = new AppRunner();
        // Two customers on a Sedan trip, so this runs the three-seat layout of the job screen.
        Shares.Trip trip = closedTrip(runner, "Sedan", 2);
        ActivityController<ShareCurrentJobActivity> job = openJob(runner);
        runner.click(R.id.btn_going_to_cust_loc);
        // Two conditions must hold before seats are tapped: the stub trip must be in
        // GOING_TO_CUSTOMERS, and the fragment's static bookingNewStatus must read 6.
        runner.runUntil(() -> trip.status == Shares.GOING_TO_CUSTOMERS && ThreeSeatShareCurrentJobFragment.bookingNewStatus == 6, 10000);

        // Taps the seat by its fixed id instead of through seat(), so the OTPs below only match if
        // this seat belongs to the first booking.
        runner.click(R.id.circle_1L);
        runner.runUntilScreen(ShareCustomerPickUpActivity.class, 10000);
        runner.click(R.id.btn_arrive_share);
        // Prefixing "x" makes the code differ from startOtp whatever its value. The booking must
        // stay BOOKED after the refusal.
        enterOtp(runner, "x" + trip.bookings.get(0).startOtp);
        runner.runUntil(() -> "Invalid OTP".equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertEquals(Shares.BOOKED, trip.bookings.get(0).status);
        enterOtp(runner, trip.bookings.get(0).startOtp);
        // A correct code finishes the customer screen. backTo then brings the job screen back and
        // waits for the seat to be disabled.
        runner.runUntil(() -> runner.current.isFinishing(), 10000);
        backTo(runner, job, trip.bookings.get(0));

        // The first booking is now ARRIVED, so runTrip skips its pickup and only checks its
        // status.
        runTrip(runner, job, trip);
    }

    @Test
    public void fiveSeatTripPicksUpAndDropsEachCustomer() throws Exception {
        AppRunner runner = new AppRunner();
        // Four customers in an SUV exercise the five-seat fragment, and every pickup is done
        // inside runTrip.
        Shares.Trip trip = closedTrip(runner, "SUV", 4);
        ActivityController<ShareCurrentJobActivity> job = openJob(runner);
        runner.click(R.id.btn_going_to_cust_loc);
        runner.runUntil(() -> trip.status == Shares.GOING_TO_CUSTOMERS && FiveSeatShareCurrentJobFragment.bookingNewStatus == 6, 10000);

        runTrip(runner, job, trip);
    }

    private static Backend.Driver signIn(AppRunner runner, String carType) {
        // Each call adds a driver with this same mobile number. The car type is set before signing
        // in, and the tests key their route fare maps by the same string.
        Backend.Driver driver = runner.backend.addDriver("9876543210");
        driver.carType = carType;
        runner.signIn(driver, 1);
        return driver;
    }

    /** Taps Open on the row of the location set with that name. */
    private static void openRow(AppRunner runner, String name) {
        // openRow is also used on the drop screen, so both screens must use pls_recyclerview and
        // the same row ids.
        RecyclerView list = runner.current.findViewById(R.id.pls_recyclerview);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (((TextView) row.findViewById(R.id.row_open_pls_route_name)).getText().toString().equals(name)) {
                row.findViewById(R.id.row_btn_open).performClick();
            }
        }
    }

    /** A signed-in driver's shared trip with its customers booked and its bookings closed. */
    private static Shares.Trip closedTrip(AppRunner runner, String carType, int customers) {
        Backend.Driver driver = signIn(runner, carType);
        Shares shares = runner.backend.shares;
        Shares.Route route = shares.addRoute("Pune", "Mumbai", Map.of(carType, 600));
        // The trip gets one pickup set and one drop set, and its last argument is null; the route
        // fare is keyed by the given car type.
        Shares.Trip trip = shares.openTrip(driver, route, shares.addPickup(route, "Swargate", List.of("Swargate bus stand")),
                shares.addDrop(route, "Dadar", List.of("Dadar station")), null);
        for (int i = 0; i < customers; i++) {
            // Mobile numbers stay distinct for up to ten customers; for example, i = 2 gives
            // "900000002". Each booking time is set one hour before now.
            shares.book(trip, "Customer " + i, "90000000" + i, LocalDateTime.now().minusHours(1));
        }
        // Bookings are closed after all customers are booked, so the job screen opens in its
        // booking-closed state.
        shares.closeBookings(trip);
        return trip;
    }

    /** The shared current job as the push of closed bookings opens it. */
    private static ActivityController<ShareCurrentJobActivity> openJob(AppRunner runner) throws Exception {
        Intent intent = new Intent(runner.app, ShareCurrentJobActivity.class);
        intent.putExtra("fromGCM", true);
        intent.putExtra("shareBookingClosed", "shareBookingClosedRequest");
        // Built with a controller instead of through runner.start. runner.current is therefore
        // assigned by hand, and the controller is returned so backTo can drive the screen's
        // lifecycle.
        ActivityController<ShareCurrentJobActivity> job = Robolectric.buildActivity(ShareCurrentJobActivity.class, intent).setup();
        runner.current = job.get();
        // "Booking closed" on screen confirms that the shareBookingClosed push branch was taken.
        runner.runUntil(() -> runner.texts().contains("Booking closed"), 10000);
        return job;
    }

    /** Picks up the customers not yet arrived, starts, drops each one and completes the trip. */
    private static void runTrip(AppRunner runner, ActivityController<ShareCurrentJobActivity> job, Shares.Trip trip) throws Exception {
        // Any booking still BOOKED is picked up with its start OTP. Every booking, including one
        // picked up earlier, must end ARRIVED.
        for (Shares.Booking b : trip.bookings) {
            if (b.status.equals(Shares.BOOKED)) {
                visitSeat(runner, job, b, R.id.btn_arrive_share, b.startOtp);
            }
            assertEquals(Shares.ARRIVED, b.status);
        }
        // Start is tapped only once it is enabled, which the loop above leads to by bringing every
        // customer to ARRIVED.
        runner.runUntil(() -> runner.current.findViewById(R.id.btn_start).isEnabled(), 10000);
        runner.click(R.id.btn_start);
        runner.runUntil(() -> trip.status == Shares.STARTED, 10000);
        for (Shares.Booking b : trip.bookings) {
            // Before each drop the test waits for the start button to be hidden, meaning the
            // screen has left pickup mode.
            runner.runUntil(() -> !runner.current.findViewById(R.id.btn_start).isShown(), 10000);
            visitSeat(runner, job, b, R.id.btn_drop_customer, b.endOtp);
            assertEquals(Shares.DROPPED, b.status);
        }
        runner.click(R.id.btn_complete);
        runner.runUntil(() -> trip.status == Shares.COMPLETED, 10000);
        assertEquals(Shares.COMPLETED, trip.status);

        // Completing the trip must return the driver to the dashboard before the next trip is set
        // up.
        runner.runUntilScreen(DashBoardActivity.class, 10000);

        // The driver's next trip opens in pickup mode, with its start time.
        Shares.Trip next = closedTrip(runner, trip.carType, 1);
        openJob(runner);
        // The start time must appear in the day, short-month and 12-hour AM/PM form given by the
        // pattern.
        assertTrue(runner.texts().contains(next.start.format(DateTimeFormatter.ofPattern("dd MMM, hh:mm a"))));
        // Pickup mode is recognised by the going-to-customers button being shown.
        assertTrue(runner.current.findViewById(R.id.btn_going_to_cust_loc).isShown());
    }

    /**
     * One seat visit taps the booking's seat, checks that the customer screen names it, and
     * presses the given action (arrive or drop). It then enters the OTP, waits for the screen to
     * finish and returns to the job.
     */
    private static void visitSeat(AppRunner runner, ActivityController<ShareCurrentJobActivity> job, Shares.Booking b,
                                  int button, String otp) throws Exception {
        runner.click(seat(runner, b));
        runner.runUntilScreen(ShareCustomerPickUpActivity.class, 10000);
        assertTrue(runner.texts().contains(b.name));
        runner.click(button);
        enterOtp(runner, otp);
        runner.runUntil(() -> runner.current.isFinishing(), 10000);
        backTo(runner, job, b);
    }

    /** Types the code into the OTP dialog that the screen shows and submits it. */
    private static void enterOtp(AppRunner runner, String otp) throws Exception {
        // The same OTP dialog and field ids serve both the start and the end code.
        Dialog dialog = runner.awaitDialog(R.id.dialog_otp_edt_start);
        ((TextView) dialog.findViewById(R.id.dialog_otp_edt_start)).setText(otp);
        dialog.findViewById(R.id.dialog_otp_btn_submit).performClick();
    }

    /** The customer's screen has closed; the current job comes back to the front and shows the seat done. */
    private static void backTo(AppRunner runner, ActivityController<ShareCurrentJobActivity> job, Shares.Booking b) throws Exception {
        // The job was built by a controller, so its lifecycle is driven by hand: pausing and then
        // resuming returns it to the resumed state before runner.current is pointed back at it.
        job.pause().resume();
        runner.current = job.get();
        // A finished seat is shown as a disabled seat view.
        runner.runUntil(() -> !runner.current.findViewById(seat(runner, b)).isEnabled(), 10000);
    }

    private static int seat(AppRunner runner, Shares.Booking b) {
        // Resolves the seat's view id from its name, so seat "1L" gives R.id.circle_1L.
        // getIdentifier returns 0 when no such id exists.
        return runner.app.getResources().getIdentifier("circle_" + b.seat, "id", runner.app.getPackageName());
    }
}
