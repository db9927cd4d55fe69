/*
 * Drives the driver app under Robolectric through ride offers from a stub backend: a fare update
 * opened by link, pushed quick-dispatch and special-package offers that are shown, accepted or
 * rejected, and auto-return-set offers that are rejected or accepted and arrived at. Each test
 * builds an AppRunner with its own backend and signs a driver in through signIn. It then seeds an
 * offer and brings it to a screen, either through push or by starting the screen directly. Finally
 * it clicks and types as the driver, and checks both the screen texts and the state the backend
 * recorded, stopping the backend at its end.
 */
package com.teltanor.driver;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.teltanor.driver.currentRideModule.activities.CurrentJobActivity;
import com.teltanor.driver.rideModule.activities.AcceptWarningActivity;
import com.teltanor.driver.rideModule.activities.AcceptWarningActivity_1;
import com.teltanor.driver.rideModule.activities.AutoReturnSetActivity;
import com.teltanor.driver.rideModule.activities.QuickDispatchRideDetailsActivity;
import com.teltanor.driver.rideModule.activities.QuickDispatchSpecialPackageActivity;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;

import com.google.gson.Gson;
import com.teltanor.driver.fare.FareUpdateViaDeepLinkActivity;
import com.teltanor.driver.splashModule.model.DriverObjectEntity;
import com.teltanor.driver.utils.DefaultConfiguration;
import com.teltanor.driver.utils.Pref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import stub.Backend;
import stub.Jobs;
import stub.Offers;

@RunWith(RobolectricTestRunner.class)
public class OfferTest {

    /**
     * Registers a driver with the stub backend, signs in, and seeds the preferences the offer
     * screens read: the driver's city under two keys, a fixed position and a driverObject JSON.
     * The same JSON is also parsed with Gson into DefaultConfiguration.driverObject, so code
     * reading the static field and code reading the preference see the same id and home city.
     */
    private static Backend.Driver signIn(AppRunner runner) {
        Backend.Driver driver = runner.backend.addDriver("9876543210");
        runner.signIn(driver, 1);
        Pref.setValue(runner.app, "driver_city", driver.homeCity);
        Pref.setValue(runner.app, "homeCity", driver.homeCity);
        Pref.setValue(runner.app, "driver_lati", "18.5204");
        Pref.setValue(runner.app, "driver_longi", "73.8567");
        String object = "{\"driverId\":\"" + driver.id + "\",\"driverHomeCity\":\"" + driver.homeCity + "\"}";
        Pref.setValue(runner.app, "driverObject", object);
        DefaultConfiguration.driverObject = new Gson().fromJson(object, DriverObjectEntity.class);
        return driver;
    }

    @Test
    public void fareUpdateLinkSavesTheFareThatTheDriverPicks() throws Exception {
        AppRunner runner = new AppRunner();
        Backend.Driver driver = signIn(runner);
        // Seeds the driver's stored outstation fares as three strings; the assertion at the end
        // checks which of them the screen changes.
        runner.backend.offers.outstationFares.put(driver.id, new String[] {"11", "300", "250"});
        runner.start(new Intent(Intent.ACTION_VIEW).setClass(runner.app, FareUpdateViaDeepLinkActivity.class));
        // The fares come from the backend, so the test waits until one of the seeded values is on
        // screen before editing anything.
        runner.runUntil(() -> runner.texts().contains("300"), 10000);
        assertTrue(runner.texts().contains("City: Pune"));

        // Trace: the stored fares start as 11, 300, 250; typing 12 and 350 into the two fields
        // must replace the first two and leave the third alone, giving 12, 350, 250.
        runner.type(R.id.edtRateKm, "12");
        runner.type(R.id.edtDA, "350");
        runner.click(R.id.btn_save);
        // The test waits for the screen to finish before reading the backend's copy of the fares.
        runner.runUntil(() -> runner.current.isFinishing(), 10000);
        assertArrayEquals(new String[] {"12", "350", "250"}, runner.backend.offers.outstationFares.get(driver.id));
        runner.backend.stop();
    }

    /**
     * Adds a quick-dispatch booking between two cities with pickup three hours ahead, fills in the
     * pickup, drop and passenger details the screens are expected to show, then pushes it.
     */
    private static Offers.Offer pushOffer(AppRunner runner, Backend.Driver driver) {
        Offers.Offer offer = runner.backend.offers.addBooking(driver, "QUICK_DISPATCH", 2, "Pune", "Mumbai", LocalDateTime.now().plusHours(3));
        offer.pickupAddress = "FC Road, Pune";
        offer.dropAddress = "Andheri, Mumbai";
        offer.passengerName = "Rahul Deshmukh";
        return push(runner, offer);
    }

    /** The backend pushes the offer; the app's push service receives it and the screen it opens comes up. */
    private static Offers.Offer push(AppRunner runner, Offers.Offer offer) {
        // The order matters: the message is handed over, then the main looper is idled so posted
        // work runs, and only then is the next started activity read; read earlier, the screen
        // opened by the push handling would not yet be queued.
        runner.push(runner.backend.offers.push(offer));
        shadowOf(Looper.getMainLooper()).idle();
        runner.start(shadowOf(runner.app).getNextStartedActivity());
        return offer;
    }

    private static void showFare(AppRunner runner) throws InterruptedException {
        runner.click(R.id.quick_dispatch_show_fare1);
        // Both conditions must hold, the accept button enabled and the fare 2160 on screen,
        // because the accept and reject tests click right after this returns.
        runner.runUntil(() -> runner.current.findViewById(R.id.activity_dispatch_ride_details_accept_btn).isEnabled()
                && runner.texts().contains("2160"), 10000);
    }

    @Test
    public void pushedOfferShowsANotificationAndTheRideRequestWithTheBackendsFare() throws Exception {
        AppRunner runner = new AppRunner();
        Backend.Driver driver = signIn(runner);
        Offers.Offer offer = pushOffer(runner, driver);

        // Reads the notification posted under id 1 and checks its text is the route built from the
        // pickup and drop cities.
        Notification notification = shadowOf((NotificationManager) runner.app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1);
        assertEquals("Pune To Mumbai", shadowOf(notification).getContentText().toString());
        assertTrue(runner.current instanceof QuickDispatchRideDetailsActivity);
        assertTrue(runner.texts().containsAll(java.util.List.of("Pune", "Mumbai", "FC Road, Pune", "Andheri, Mumbai")));
        showFare(runner);
        assertTrue(runner.texts().contains("2160"));
        // Merely viewing the fare leaves the backend status at OFFERED.
        assertEquals(Offers.OFFERED, offer.status);
        runner.backend.stop();
    }

    @Test
    public void driverAcceptsTheOfferAndItBecomesTheCurrentJob() throws Exception {
        AppRunner runner = new AppRunner();
        Backend.Driver driver = signIn(runner);
        Offers.Offer offer = pushOffer(runner, driver);
        showFare(runner);

        runner.click(R.id.activity_dispatch_ride_details_accept_btn);
        runner.runUntilScreen(AcceptWarningActivity.class, 10000);
        // The warning screen shows a random code that has to be typed back; the test reads it off
        // the screen instead of knowing it in advance.
        String code = ((android.widget.TextView) runner.current.findViewById(R.id.activity_tv_random_code)).getText().toString();
        runner.type(R.id.accept_warning_random_edt, code);
        // The confirm button on the warning screen reuses the ride-details accept button id.
        runner.click(R.id.activity_dispatch_ride_details_accept_btn);
        // The wait here is 30 seconds, for both the current-job screen and its fare text.
        runner.runUntil(() -> runner.current instanceof CurrentJobActivity && runner.texts().contains("Fare: ₹2400"), 30000);

        assertTrue(runner.texts().containsAll(List.of("Rahul Deshmukh\nFC Road, Pune", "Andheri, Mumbai", "Fare: ₹2400")));
        assertEquals(Offers.ASSIGNED, offer.status);
        assertEquals(driver.id, offer.assignedTo);
        runner.backend.stop();
    }

    @Test
    public void driverRejectsTheOfferWithAReasonFromTheBackendsList() throws Exception {
        AppRunner runner = new AppRunner();
        Backend.Driver driver = signIn(runner);
        Offers.Offer offer = pushOffer(runner, driver);
        showFare(runner);

        runner.click(R.id.activity_dispatch_ride_details_reject_btn);
        // The reject dialog is found by its submit button, and the test also waits for the reasons
        // list to get its adapter, since the reasons are loaded from the backend.
        runner.runUntil(() -> AppRunner.dialogWith(R.id.btnSubmit) != null && reasons().getAdapter() != null, 10000);
        RecyclerView reasons = reasons();
        // RecyclerView only creates its row views during layout, so the list is measured and laid
        // out before getChildAt is used.
        layOut(reasons);
        // The row at child index 2 is the third reason, whose text must equal reason 3 of the
        // backend's list.
        RadioButton fareTooLow = reasons.getChildAt(2).findViewById(R.id.radioReason);
        assertEquals(Offers.reason(3), fareTooLow.getText().toString());
        fareTooLow.performClick();
        // Laid out again after the click so the list reflects the checked row before the dialog is
        // submitted.
        layOut(reasons);
        AppRunner.dialogWith(R.id.btnSubmit).findViewById(R.id.btnSubmit).performClick();
        runner.runUntil(() -> offer.rejectReason != null, 10000);

        assertEquals(Integer.valueOf(3), offer.rejectReason);
        // The fare sent with the rejection is the shown fare raised by four percent and rounded:
        // 2160 times 1.04 is 2246.4, which rounds to 2246.
        assertEquals(Integer.valueOf(Math.round(2160 * 1.04f)), offer.rejectFare);
        assertEquals(Offers.REJECTED, offer.status);
        runner.backend.stop();
    }

    @Test
    public void autoReturnSetOfferIsRejectedAndTheBackendRecordsIt() throws Exception {
        AppRunner runner = new AppRunner();
        Backend.Driver driver = signIn(runner);
        Offers.Offer offer = runner.backend.offers.addBooking(driver, "lock_autoreturnset", 1, "Mumbai", "Pune", LocalDateTime.now().plusHours(2));
        // Takes the raw payload of the push, under receivedMessage, and hands it straight to the
        // auto-return-set screen as gcm_extra, skipping the path that push goes through.
        String message = runner.backend.offers.push(offer).get("receivedMessage");
        runner.start(new Intent(runner.app, AutoReturnSetActivity.class).putExtra("gcm_extra", message));

        runner.click(R.id.rejectBtn);
        // The backend fills autoReturnSet when it receives the driver's answer, so the test waits
        // for it to leave null.
        runner.runUntil(() -> offer.autoReturnSet != null, 10000);
        assertEquals(Integer.valueOf(Offers.AUTO_RETURN_SET_REJECTED), offer.autoReturnSet);
        runner.backend.stop();
    }

    @Test
    public void pushedSpecialPackageShowsItsFareAndIsAcceptedAsTheCurrentJob() throws Exception {
        AppRunner runner = new AppRunner();
        Backend.Driver driver = signIn(runner);
        // Gives every sound source an empty MediaInfo, so ShadowMediaPlayer accepts any sound the
        // app plays during this test.
        ShadowMediaPlayer.setMediaInfoProvider(sound -> new ShadowMediaPlayer.MediaInfo());
        Offers.Offer offer = runner.backend.offers.addBooking(driver, "SPECIAL_DISPATCH", 2, "Pune", "Pune", LocalDateTime.now().plusDays(1));
        offer.packageName = "Pune Darshan 8 Hrs";
        offer.pickupAddress = "Shaniwar Wada, Pune";
        offer.passengerName = "Meera Joshi";
        offer.journeyKm = 80;
        push(runner, offer);

        assertTrue(runner.current instanceof QuickDispatchSpecialPackageActivity);
        // The texts are matched exactly, including the spaces around the hourly and per-kilometre
        // rates.
        assertTrue(runner.texts().containsAll(List.of("Pune Darshan 8 Hrs", "Total 80 Kms", "8 Hrs", " ₹ 300 /hr ", " ₹ 12 /Km ")));
        // The expected end time is the booking's pickup plus 8 hours, formatted with the same
        // pattern, newline included, that the screen must use.
        assertEquals(offer.pickup.plusHours(8).format(DateTimeFormatter.ofPattern("dd MMM \n hh:mm a ")), text(runner, R.id.special_package_tv_end_time));
        runner.click(R.id.quick_dispatch_show_fare1);
        // This screen shows the fare as ₹2160.0, unlike the plain 2160 of the quick-dispatch
        // screen.
        runner.runUntil(() -> runner.texts().contains("₹2160.0"), 10000);
        assertTrue(runner.texts().containsAll(List.of("₹ 240", "ONLINE ₹2400", "CASH ₹0")));

        runner.click(R.id.special_package_btn_accept);
        runner.runUntilScreen(AcceptWarningActivity_1.class, 10000);
        // As in the quick-dispatch accept, the random code shown on the warning screen is typed
        // back before confirming.
        runner.type(R.id.accept_warning_random_edt, text(runner, R.id.activity_tv_random_code));
        runner.click(R.id.activity_dispatch_ride_details_accept_btn);
        runner.runUntil(() -> runner.current instanceof CurrentJobActivity && runner.texts().contains("Fare: ₹2400"), 30000);
        assertTrue(runner.texts().contains("Meera Joshi\nShaniwar Wada, Pune"));
        // Acceptance is checked through the backend's jobs record for the booking, which must name
        // this driver.
        assertEquals(driver.id, runner.backend.jobs.bookings.get(offer.id).driverId);
        runner.backend.stop();
    }

    @Test
    public void autoReturnSetOfferIsAcceptedAndTheDriverArrivesForIt() throws Exception {
        AppRunner runner = new AppRunner();
        Backend.Driver driver = signIn(runner);
        Offers.Offer offer = runner.backend.offers.addBooking(driver, "lock_autoreturnset", 1, "Mumbai", "Pune", LocalDateTime.now().plusHours(2));
        offer.pickupAddress = "Dadar, Mumbai";
        offer.dropAddress = "Kothrud, Pune";
        runner.push(runner.backend.offers.push(offer));
        // Here the message is delivered and then the alarm fired; the auto-return-set screen is
        // expected after that, so the test waits for it and its route text.
        runner.fireAlarm();
        runner.runUntil(() -> runner.current instanceof AutoReturnSetActivity && runner.texts().contains("Mumbai to Pune"), 10000);
        // The date and time on the screen must equal the pickup formatted as day, month, year and
        // 24-hour time, with a trailing space.
        assertEquals(offer.pickup.format(DateTimeFormatter.ofPattern("dd MMM, yyyy HH:mm ")), text(runner, R.id.ride_details_date_time_tv));

        runner.click(R.id.acceptbtn);
        // Accepting brings up a confirmation dialog, and its positive button,
        // android.R.id.button1, confirms.
        runner.awaitDialog(android.R.id.button1).findViewById(android.R.id.button1).performClick();
        runner.runUntil(() -> runner.current instanceof CurrentJobActivity && runner.texts().contains("Dadar, Mumbai"), 30000);
        assertTrue(runner.texts().containsAll(List.of("Oneway:\nMumbai to Pune", "Kothrud, Pune")));
        runner.click(R.id.fragment_current_job_go_to_cust_loc_btn);
        // The go-to-customer button starts a navigation intent whose data carries the destination
        // coordinates.
        assertEquals("google.navigation:q=19.076,72.8777", shadowOf(runner.current).getNextStartedActivity().getDataString());
        runner.click(R.id.fragment_current_job_arrive_btn);
        runner.runUntil(() -> runner.texts().contains("Arrived"), 10000);
        // Tapping arrive must move the backend's job for this booking to ARRIVED.
        assertEquals(Jobs.ARRIVED, runner.backend.jobs.bookings.get(offer.id).status);
        runner.backend.stop();
    }

    /**
     * Text of the view with the given id on the current screen; a view that is not a TextView
     * throws ClassCastException.
     */
    private static String text(AppRunner runner, int id) {
        return ((android.widget.TextView) runner.current.findViewById(id)).getText().toString();
    }

    /**
     * Measures at exactly 1000 by 2000 pixels and lays out at the origin; it is called after each
     * change the rows must show.
     */
    private static void layOut(RecyclerView reasons) {
        reasons.measure(android.view.View.MeasureSpec.makeMeasureSpec(1000, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(2000, android.view.View.MeasureSpec.EXACTLY));
        reasons.layout(0, 0, 1000, 2000);
    }

    /**
     * The reasons list inside the dialog that holds the submit button.
     */
    private static RecyclerView reasons() {
        return AppRunner.dialogWith(R.id.btnSubmit).findViewById(R.id.recyclerView);
    }
}
