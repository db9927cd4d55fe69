/*
 * Covers the current-job screens for a signed-in driver whose booking the stub backend has
 * assigned: what is shown, arrival, start with odometer and OTP, trip end, unassignment with a
 * penalty, a rejected reserve-cab offer, location updates with the floating widget service, and
 * pickup questions. onJob is the common entry: it adds and assigns a booking, sets its status,
 * launches the app and waits for the current-job screen to show that booking's CB number. Tests
 * click through dialogs, then check both the texts shown and the backend's booking record.
 * runUntil returns on timeout instead of failing, so each wait is followed by an assertion.
 */
package com.teltanor.driver;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.location.Location;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.teltanor.driver.currentRideModule.activities.CurrentJobActivity;
import com.teltanor.driver.service.FloatingWidgetService;
import com.teltanor.driver.service.LocationUpdateService;
import com.teltanor.driver.utils.Const;
import com.teltanor.driver.utils.Pref;

import androidx.recyclerview.widget.RecyclerView;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stub.Backend;
import stub.Jobs;
import stub.Offers;

/** A driver with a booking assigned at the backend: the splash routes to the current job. */
@RunWith(RobolectricTestRunner.class)
public class CurrentJobTest {

    /**
     * Held as a name so it can be compared with started intents as well as with the current
     * activity's class.
     */
    private static final String CURRENT_JOB = "com.teltanor.driver.currentRideModule.activities.CurrentJobActivity";
    private AppRunner runner;
    private Backend.Driver driver;
    private Jobs.Booking booking;
    /**
     * Kept across calls because each stopped service is handed out once by getNextStoppedService,
     * so later checks still see the earlier ones.
     */
    private final List<Intent> stoppedServices = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        runner = new AppRunner();
        driver = runner.backend.addDriver("9876543210");
        runner.signIn(driver, 1);
    }

    @After
    public void tearDown() {
        runner.backend.stop();
    }

    private void onJob(String tripType, int status) throws InterruptedException {
        // The booking is created from Pune to Nashik with the given trip type and assigned to this
        // driver in one step.
        booking = runner.backend.jobs.assign(driver, runner.backend.jobs.add(tripType, "Pune", "Nashik"));
        booking.status = status;
        // Only a started trip gets a start odometer, 12000, from which driverEndsTheTrip works out
        // its distance.
        booking.startOdometer = status == Jobs.STARTED ? "12000" : null;
        runner.launch();
        runner.runUntil(() -> runner.current.getClass().getName().equals(CURRENT_JOB)
                && runner.texts().contains("CB" + booking.id), 30000);
        assertTrue(runner.texts().contains("CB" + booking.id));
    }

    private static void type(Dialog dialog, int id, String text) {
        ((TextView) dialog.findViewById(id)).setText(text);
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void roundTripShowsCustomerRouteAndFare() throws Exception {
        onJob("4", Jobs.ASSIGNED);
        List<String> texts = runner.texts();
        // Trip type "4" shows the customer's name and pickup in one text joined by a newline; type
        // "1" below shows them as separate texts.
        assertTrue(texts.contains("Asha Kulkarni\n12 Station Road, Pune"));
        assertTrue(texts.contains("4 Lake View, Nashik"));
        assertTrue(texts.contains("Fare: ₹2418"));
        assertTrue(texts.contains("Assigned"));
    }

    @Test
    public void onewayShowsCustomerRouteAndFareBreakUp() throws Exception {
        onJob("1", Jobs.ASSIGNED);
        List<String> texts = runner.texts();
        assertTrue(texts.containsAll(List.of("Asha Kulkarni", "9811122233", "12 Station Road, Pune", "4 Lake View, Nashik")));
        // The figures agree with each other: 2418 minus 241 is 2177, and 500 online plus 1918 cash
        // is 2418.
        assertTrue(texts.containsAll(List.of("2418", "241", "150", "2177", "ONLINE 500", "CASH 1918")));
    }

    @Test
    public void driverArrivesAndStartsWithTheCustomersOtpAndOdometer() throws Exception {
        onJob("4", Jobs.ASSIGNED);
        // With answers already on the booking, arrival is expected to stay on this screen;
        // societyQuestionsAnsweredAtPickupAreSaved leaves them empty and is taken to the
        // questions.
        booking.answers = List.of(Map.of("questionId", 1, "answerId", 11));
        runner.click(R.id.fragment_current_job_arrive_btn);
        runner.runUntil(() -> runner.texts().contains("Arrived"), 10000);
        assertEquals(Jobs.ARRIVED, booking.status);

        runner.click(R.id.fragment_current_job_start_btn);
        // The odometer dialog comes first and the OTP dialog only after its submit.
        Dialog odometer = runner.awaitDialog(R.id.dialog_odometer_edt_start);
        type(odometer, R.id.dialog_odometer_edt_start, "12000");
        odometer.findViewById(R.id.dialog_odometer_btn_submit).performClick();
        Dialog otp = runner.awaitDialog(R.id.dialog_otp_edt_start);
        // "1111" is expected to be refused: the dialog shows the error and the booking stays at
        // ARRIVED.
        type(otp, R.id.dialog_otp_edt_start, "1111");
        otp.findViewById(R.id.dialog_otp_btn_submit).performClick();
        runner.runUntil(() -> text(otp, R.id.dialog_invalid_otp_message).startsWith("Invalid OTP"), 10000);
        assertTrue(text(otp, R.id.dialog_invalid_otp_message).startsWith("Invalid OTP"));
        assertEquals(Jobs.ARRIVED, booking.status);

        // The backend's own OTP for the booking is expected to start the trip.
        type(otp, R.id.dialog_otp_edt_start, booking.otp);
        otp.findViewById(R.id.dialog_otp_btn_submit).performClick();
        runner.runUntil(() -> runner.texts().contains("Started"), 10000);
        assertEquals(Jobs.STARTED, booking.status);
        assertEquals("12000", booking.startOdometer);
    }

    @Test
    public void driverEndsTheTripAndSeesTheFareFromTheKilometres() throws Exception {
        // Starts from an odometer of 12000, so the 12100 typed below gives the 100 km the summary
        // shows.
        onJob("4", Jobs.STARTED);
        runner.click(R.id.fragment_current_job_Complete_btn);
        Dialog odometer = runner.awaitDialog(R.id.dialog_odometer_edt_end);
        type(odometer, R.id.dialog_odometer_edt_end, "12100");
        odometer.findViewById(R.id.dialog_end_odometer_btn_submit).performClick();
        Dialog summary = runner.awaitDialog(R.id.txtDesc);
        assertEquals("Trip Completed", text(summary, R.id.txtTitle));
        // For 100 km the expected fare is ₹1650, and the last line of the summary is the cash to
        // collect, ₹1150.
        assertTrue(text(summary, R.id.txtDesc).startsWith("Distance: 100 km\nFare: ₹1650\n"));
        assertTrue(text(summary, R.id.txtDesc).endsWith("Cash to collect: ₹1150"));
        assertEquals(Jobs.COMPLETED, booking.status);
        assertEquals(0, driver.driverStatus);

        summary.findViewById(R.id.txtOK).performClick();
        // Matched by name through the started intent, so the check holds whether or not the
        // dashboard could be brought up.
        runner.runUntilStarted("com.teltanor.driver.dashboardModule.activities.DashBoardActivity", 30000);
        assertEquals("com.teltanor.driver.dashboardModule.activities.DashBoardActivity", runner.started.getComponent().getClassName());
    }

    @Test
    public void driverUnassignsWithAReasonAndSeesThePenalties() throws Exception {
        // One earlier penalty of ₹100 is seeded, which the dialog reports as "Earlier penalties:
        // 1" and lists in its history.
        runner.backend.jobs.penalties.put(driver.id, new ArrayList<>(List.of(
                new Backend.Json().with("dateTime", "01 May 2025 10:00 AM").with("amount", "100"))));
        onJob("1", Jobs.ASSIGNED);
        runner.click(R.id.fragment_current_job_unassign_btn);
        Dialog penalty = runner.awaitDialog(R.id.dialog_penalty_amt_tv);
        assertEquals("Penalty Amount : ₹200", text(penalty, R.id.dialog_penalty_amt_tv));
        assertEquals("Unassigning booking CB" + booking.id + " costs ₹200. Earlier penalties: 1", text(penalty, R.id.dialog_lbl_unassign_reason));
        RecyclerView history = penalty.findViewById(R.id.recycler_view_penalty_history);
        // The history rows are laid out after the dialog shows, so they are awaited separately.
        runner.runUntil(() -> history.getChildCount() > 0, 5000);
        assertEquals("₹100", ((TextView) history.getChildAt(0).findViewById(R.id.row_penalty_tv_amount)).getText().toString());

        ListView reasons = penalty.findViewById(R.id.dialog_unassign_reason_list);
        // The item at position 1 is chosen, which the backend is expected to record as reason id
        // 2.
        reasons.performItemClick(null, 1, 1);
        penalty.findViewById(R.id.dialog_penalty_btn_unassing).performClick();
        Dialog done = runner.awaitDialog(R.id.txtDesc);
        assertEquals("Booking CB" + booking.id + " is unassigned. A penalty of ₹200 is added to your account.", text(done, R.id.txtDesc));
        assertEquals(Jobs.UNASSIGNED, booking.status);
        assertEquals(2, booking.reasonId);
        // The unassignment adds a second penalty to the one seeded above.
        assertEquals(2, runner.backend.jobs.penalties.get(driver.id).size());
    }

    @Test
    public void submitOfAReserveCabRejectedBeforeShowFareDoesNothing() throws Exception {
        booking = runner.backend.jobs.assign(driver, runner.backend.jobs.add("1", "Pune", "Nashik"));
        Offers.Offer offer = runner.backend.offers.addBooking(driver, "Reserve_Cab", 1, "Nashik", "Mumbai", LocalDateTime.now().plusHours(6));
        // The screen is started directly with a reserve-cab offer, passed as the JSON text of the
        // push the backend would send for it.
        runner.start(new Intent(runner.app, CurrentJobActivity.class).putExtra("Reserve_Cab", "Reserve_Cab")
                .putExtra(Const.RESERVE_CAB_DATA, new JSONObject(runner.backend.offers.push(offer)).toString()));
        Dialog reserve = runner.awaitDialog(R.id.reject_btn);

        reserve.findViewById(R.id.reject_btn).performClick();
        // Rejecting hides the offer's main view, which is the state in which submit is then
        // pressed.
        runner.runUntil(() -> reserve.findViewById(R.id.main_view).getVisibility() == View.GONE, 10000);
        assertEquals(View.GONE, reserve.findViewById(R.id.main_view).getVisibility());
        reserve.findViewById(R.id.btnSubmit).performClick();
        // The condition never holds, so this just runs the looper for the full second, letting any
        // request from submit reach the backend.
        runner.runUntil(() -> false, 1000);

        assertTrue(reserve.isShowing());
        // Submit is expected to leave the dialog open and send no reject reason.
        assertFalse(runner.backend.requests.containsKey("saveBookingRejectReason"));
    }

    @Test
    public void onlineDriverOnAJobSendsLocationsAndHasTheFloatingWidget() throws Exception {
        driver.onlineStatus = 0;
        booking = runner.backend.jobs.assign(driver, runner.backend.jobs.add("1", "Pune", "Nashik"));
        runner.launch();
        // With onlineStatus 0 and a job assigned, launch is expected to lead to the
        // current-location screen and the floating widget service.
        runner.runUntilStarted("com.teltanor.driver.splashModule.activities.GetCurrentLocationActivity", 30000);
        assertTrue(started(shadowOf(runner.app).getAllStartedServices(), FloatingWidgetService.class));

        Location fix = new Location("fused");
        fix.setLatitude(18.53);
        fix.setLongitude(73.85);
        // The location service is built directly and given a fix, as a location update from the
        // device would.
        Robolectric.buildService(LocationUpdateService.class).create().get().updateUserInterface(fix);
        runner.runUntilStarted(CURRENT_JOB, 30000);
        // The first location the backend recorded for this driver must match the fix exactly, with
        // a delta of 0.
        assertArrayEquals(new double[] {18.53, 73.85}, runner.backend.jobs.locations.get(driver.id).get(0), 0);
        assertEquals(CURRENT_JOB, runner.started.getComponent().getClassName());

        // Changed in place before a second launch, which is expected to stop the floating widget
        // service.
        driver.onlineStatus = 1;
        runner.launch();
        runner.runUntil(() -> started(stopped(), FloatingWidgetService.class), 30000);
        assertTrue(started(stopped(), FloatingWidgetService.class));
    }

    @Test
    public void societyQuestionsAnsweredAtPickupAreSaved() throws Exception {
        onJob("4", Jobs.ASSIGNED);
        runner.click(R.id.fragment_current_job_arrive_btn);
        // Matched by simple name, as that screen's class is not referenced here.
        runner.runUntil(() -> runner.current.getClass().getSimpleName().equals("DCOQuestionaryList")
                && runner.texts().contains("Yes"), 10000);
        answer("Yes");
        runner.click(R.id.btnSubmit);
        runner.runUntil(() -> runner.texts().contains("Main gate"), 10000);
        answer("Main gate");
        runner.click(R.id.btnSubmit);
        // Waits for both the backend's saved answers and the pref that records which booking the
        // pickup questions were answered for.
        runner.runUntil(() -> !booking.answers.isEmpty() && booking.id.equals(Pref.getValue(runner.app, "PickUpQstBookingID", "")), 10000);
        assertEquals(2, booking.answers.size());
        // The second answer, for "Main gate", is expected to carry answer id 21.
        assertEquals(21, ((Number) booking.answers.get(1).get("answerId")).intValue());
        assertEquals(booking.id, Pref.getValue(runner.app, "PickUpQstBookingID", ""));
    }

    private static boolean started(List<Intent> services, Class<?> service) {
        // Intents without a component are skipped, and a service counts as started when the
        // component's class name matches.
        return services.stream().anyMatch(i -> i.getComponent() != null && i.getComponent().getClassName().equals(service.getName()));
    }

    private List<Intent> stopped() {
        // Drains every stopped service that has not yet been seen into stoppedServices.
        for (Intent i = shadowOf(runner.app).getNextStoppedService(); i != null; i = shadowOf(runner.app).getNextStoppedService()) {
            stoppedServices.add(i);
        }
        return stoppedServices;
    }

    private void answer(String text) {
        RadioGroup group = runner.current.findViewById(R.id.answer_group);
        for (int i = 0; i < group.getChildCount(); i++) {
            // Clicks every choice whose text matches, not just the first.
            if (((TextView) group.getChildAt(i)).getText().toString().equals(text)) {
                group.getChildAt(i).performClick();
            }
        }
    }
}
