package com.teltanor.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.teltanor.driver.shareModule.activities.ShareCurrentJobActivity;
import com.teltanor.driver.shareModule.activities.ShareCustomerPickUpActivity;
import com.teltanor.driver.utils.Pref;

import java.time.LocalDateTime;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.Backend;
import stub.Shares;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    @Test
    public void threeSeatTripPicksUpAndDropsEachCustomerWithTheirOtps() throws Exception {
        AppRunner runner = new AppRunner();
        Shares.Trip trip = closedTrip(runner, "Sedan", 2);
        ActivityController<ShareCurrentJobActivity> job = openJob(runner);
        runner.click(R.id.btn_going_to_cust_loc);
        runner.runUntil(() -> trip.status == Shares.GOING_TO_CUSTOMERS, 10000);

        runner.click(R.id.circle_1L);
        runner.runUntilScreen(ShareCustomerPickUpActivity.class, 10000);
        runner.click(R.id.btn_arrive_share);
        enterOtp(runner, "x" + trip.bookings.get(0).startOtp);
        runner.runUntil(() -> "Invalid OTP".equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertEquals(Shares.BOOKED, trip.bookings.get(0).status);
        enterOtp(runner, trip.bookings.get(0).startOtp);
        runner.runUntil(() -> runner.current.isFinishing(), 10000);
        backTo(runner, job, trip.bookings.get(0));

        runTrip(runner, job, trip);
    }

    @Test
    public void fiveSeatTripPicksUpAndDropsEachCustomer() throws Exception {
        AppRunner runner = new AppRunner();
        Shares.Trip trip = closedTrip(runner, "SUV", 4);
        ActivityController<ShareCurrentJobActivity> job = openJob(runner);
        runner.click(R.id.btn_going_to_cust_loc);
        runner.runUntil(() -> trip.status == Shares.GOING_TO_CUSTOMERS, 10000);

        runTrip(runner, job, trip);
    }

    /** A signed-in driver's shared trip with its customers booked and its bookings closed. */
    private static Shares.Trip closedTrip(AppRunner runner, String carType, int customers) {
        Backend.Driver driver = runner.backend.addDriver("9876543210");
        driver.carType = carType;
        Pref.setValue(runner.app, "driver_id", driver.id);
        Pref.setValue(runner.app, "user_login", true);
        Pref.setValue(runner.app, "login_type", 1);
        Shares shares = runner.backend.shares;
        Shares.Route route = shares.addRoute("Pune", "Mumbai", Map.of(carType, 600));
        Shares.Trip trip = shares.openTrip(driver, route, shares.addPickup(route, "Swargate", List.of("Swargate bus stand")),
                shares.addDrop(route, "Dadar", List.of("Dadar station")), null);
        for (int i = 0; i < customers; i++) {
            shares.book(trip, "Customer " + i, "90000000" + i, LocalDateTime.now().minusHours(1));
        }
        shares.closeBookings(trip);
        return trip;
    }

    /** The shared current job as the push of closed bookings opens it. */
    private static ActivityController<ShareCurrentJobActivity> openJob(AppRunner runner) throws Exception {
        Intent intent = new Intent(runner.app, ShareCurrentJobActivity.class);
        intent.putExtra("fromGCM", true);
        intent.putExtra("shareBookingClosed", "shareBookingClosedRequest");
        ActivityController<ShareCurrentJobActivity> job = Robolectric.buildActivity(ShareCurrentJobActivity.class, intent).setup();
        runner.current = job.get();
        runner.runUntil(() -> runner.texts().contains("Booking closed"), 10000);
        return job;
    }

    /** Picks up the customers not yet arrived, starts, drops each one and completes the trip. */
    private static void runTrip(AppRunner runner, ActivityController<ShareCurrentJobActivity> job, Shares.Trip trip) throws Exception {
        for (Shares.Booking b : trip.bookings) {
            if (b.status.equals(Shares.BOOKED)) {
                visitSeat(runner, job, b, R.id.btn_arrive_share, b.startOtp);
            }
            assertEquals(Shares.ARRIVED, b.status);
        }
        runner.runUntil(() -> runner.current.findViewById(R.id.btn_start).isEnabled(), 10000);
        runner.click(R.id.btn_start);
        runner.runUntil(() -> trip.status == Shares.STARTED, 10000);
        for (Shares.Booking b : trip.bookings) {
            runner.runUntil(() -> !runner.current.findViewById(R.id.btn_start).isShown(), 10000);
            visitSeat(runner, job, b, R.id.btn_drop_customer, b.endOtp);
            assertEquals(Shares.DROPPED, b.status);
        }
        runner.click(R.id.btn_complete);
        runner.runUntil(() -> trip.status == Shares.COMPLETED, 10000);
        assertEquals(Shares.COMPLETED, trip.status);
    }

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
        runner.runUntil(() -> otpDialog() != null, 10000);
        Dialog dialog = otpDialog();
        ((TextView) dialog.findViewById(R.id.dialog_otp_edt_start)).setText(otp);
        dialog.findViewById(R.id.dialog_otp_btn_submit).performClick();
    }

    /** The customer's screen has closed; the current job comes back to the front and shows the seat done. */
    private static void backTo(AppRunner runner, ActivityController<ShareCurrentJobActivity> job, Shares.Booking b) throws Exception {
        job.pause().resume();
        runner.current = job.get();
        runner.runUntil(() -> !runner.current.findViewById(seat(runner, b)).isEnabled(), 10000);
    }

    private static int seat(AppRunner runner, Shares.Booking b) {
        return runner.app.getResources().getIdentifier("circle_" + b.seat, "id", runner.app.getPackageName());
    }

    private static Dialog otpDialog() {
        return ShadowDialog.getShownDialogs().stream()
                .filter(d -> d.isShowing() && d.findViewById(R.id.dialog_otp_edt_start) != null)
                .findFirst().orElse(null);
    }
}
