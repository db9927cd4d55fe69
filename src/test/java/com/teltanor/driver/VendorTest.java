/*
 * Robolectric tests of the vendor side of the app against the stub backend's Vendors store, which
 * holds bookings, vendor drivers, cars and unassign records. @Before adds a driver record with
 * login type 2 and signs it in with 2, so each launch reaches VendorDashBoardActivity. The tests
 * cover listing bookings, retrying a failed fetch, accepting and assigning a driver and car,
 * unassigning with a reason and penalty, the profile, the automatic-time dialog and About Us. UI
 * actions are checked against what the stub records. list, shown and dialog are the shared helpers
 * for reaching lists, the visible fragment and the showing AlertDialog.
 */
package com.teltanor.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.provider.Settings;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.teltanor.driver.splashModule.fragments.AboutUsFragment;
import com.teltanor.driver.utils.Pref;

import java.util.Map;
import java.util.function.Function;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stub.Backend;
import stub.Vendors;
import vendor.VendorAssignDriverCarToBooking;
import vendor.VendorInProgressRideDetailFragment;
import vendor.VendorProfileFragment;
import vendor.VendorRideDetailFragment;
import vendor.activities.VendorDashBoardActivity;

@RunWith(RobolectricTestRunner.class)
public class VendorTest {

    private AppRunner runner;
    private Backend.Driver vendor;
    private Vendors vendors;

    @Before
    public void signedInVendorStarts() throws Exception {
        runner = new AppRunner();
        vendors = runner.backend.vendors;
        vendor = runner.backend.addDriver("9800000001");
        vendor.loginType = 2;
        vendor.name = "City Cabs";
        runner.signIn(vendor, 2);
    }

    @After
    public void tearDown() {
        runner.backend.stop();
    }

    private RecyclerView list(int id) throws InterruptedException {
        // Polls until the vendor dashboard shows this list with at least one item, so the adapter
        // has data before layout.
        runner.runUntil(() -> runner.current instanceof VendorDashBoardActivity && runner.current.findViewById(id) != null
                && ((RecyclerView) runner.current.findViewById(id)).getAdapter().getItemCount() > 0, 20000);
        RecyclerView list = runner.current.findViewById(id);
        // The list is measured and laid out by hand at 1080 by 20000 so the RecyclerView binds
        // view holders. Without this, findViewHolderForAdapterPosition and the row texts would
        // have nothing bound.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 20000);
        return list;
    }

    private Fragment shown() {
        // Assumes runner.current is the vendor dashboard; the visible fragment is the one in
        // R.id.container.
        return ((VendorDashBoardActivity) runner.current).getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private void openProfile() throws InterruptedException {
        runner.launch();
        runner.runUntilScreen(VendorDashBoardActivity.class, 20000);
        runner.click(R.id.vendor_nav_drawer_lin_profile);
        runner.runUntil(() -> shown() instanceof VendorProfileFragment, 10000);
    }

    private AlertDialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Null unless the latest dialog is an AlertDialog that is still showing, so tests can poll
        // for a new dialog.
        return d instanceof AlertDialog && d.isShowing() ? (AlertDialog) d : null;
    }

    @Test
    public void bookingsListWhatTheBackendHoldsTwentyAtATime() throws Exception {
        // Twenty-two bookings go to this vendor and one to vendor "999". The list must hold 20
        // items, none of them the other vendor's, and the request must carry this vendor's id.
        for (int i = 0; i < 22; i++) {
            vendors.addBooking(vendor.id, "Pune", "Mumbai " + i, 2000 + i);
        }
        vendors.addBooking("999", "Delhi", "Agra", 1500);
        runner.launch();
        RecyclerView list = list(R.id.fragment_vendor_all_bookings_rv);

        assertEquals(20, list.getAdapter().getItemCount());
        // Rows read "Oneway:" on one line and "<from> to <to>" on the next.
        assertTrue(runner.texts().contains("Oneway:\nPune to Mumbai 0"));
        assertFalse(runner.texts().contains("Oneway:\nDelhi to Agra"));
        assertTrue(runner.backend.requests.get("vendorNddsBookingList").contains("vendorIds=" + vendor.id));
    }

    @Test
    public void tryAgainAfterAFailedBookingsFetchSendsItAgain() throws Exception {
        vendors.addBooking(vendor.id, "Pune", "Mumbai", 2500);
        // Saves the working handler and installs null in its place, so the first bookings fetch
        // fails and the try-again button appears.
        Function<Map<String, String>, Backend.Json> bookings = runner.backend.route("vendorNddsBookingList", null);
        runner.launch();
        runner.runUntil(() -> runner.current instanceof VendorDashBoardActivity
                && runner.current.findViewById(R.id.try_againBtn) != null && runner.current.findViewById(R.id.try_againBtn).isShown(), 20000);

        // Restores the saved handler before the retry, so only the try-again click can fill the
        // list.
        runner.backend.route("vendorNddsBookingList", bookings);
        runner.click(R.id.try_againBtn);
        list(R.id.fragment_vendor_all_bookings_rv);
        assertTrue(runner.texts().contains("Oneway:\nPune to Mumbai"));
    }

    @Test
    public void vendorAcceptsABookingAndAssignsItsDriverAndCar() throws Exception {
        Vendors.Booking booking = vendors.addBooking(vendor.id, "Pune", "Mumbai", 2500);
        Vendors.VendorDriver driver = vendors.addDriver(vendor.id, "Ravi", "9811111111");
        Vendors.Car car = vendors.addCar(vendor.id, "Maruti", "Dzire", "MH12AB1234");
        runner.launch();
        // Opens the first booking in the laid-out list through its row's main view.
        list(R.id.fragment_vendor_all_bookings_rv).findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.list_item_ride_mainview).performClick();
        runner.runUntil(() -> shown() instanceof VendorRideDetailFragment && runner.texts().contains("Accept"), 10000);
        // The pickup address shown comes from the stub booking for Pune.
        assertTrue(runner.texts().contains("Station Road, Pune"));

        runner.click(R.id.activity_ride_details_accept_btn);
        runner.runUntil(() -> shown() instanceof VendorAssignDriverCarToBooking
                && runner.current.findViewById(R.id.selectDriverTextView).isEnabled(), 10000);
        // OK stays disabled until both a driver and a car are chosen, and it is still disabled
        // after only the driver is picked.
        assertFalse(runner.current.findViewById(R.id.okButton).isEnabled());
        runner.click(R.id.selectDriverTextView);
        // Clicking position 0 with no view chooses the first entry, which is the only driver
        // seeded.
        dialog().getListView().performItemClick(null, 0, 0);
        assertFalse(runner.current.findViewById(R.id.okButton).isEnabled());
        runner.click(R.id.selectCarTextView);
        dialog().getListView().performItemClick(null, 0, 0);
        assertTrue(runner.texts().contains("MH12AB1234"));

        runner.click(R.id.okButton);
        // Confirms the assignment in the follow-up dialog; the stub then sets driver, car and
        // ASSIGNED on the booking.
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        runner.runUntil(() -> booking.driver != null, 10000);
        assertEquals(driver, booking.driver);
        assertEquals(car, booking.car);
        assertEquals(Vendors.ASSIGNED, booking.status);
    }

    @Test
    public void inProgressBookingShowsItsDetailAndIsUnassignedWithAReasonAndPenalty() throws Exception {
        Vendors.Booking booking = vendors.addBooking(vendor.id, "Pune", "Nashik", 3000);
        Vendors.VendorDriver driver = vendors.addDriver(vendor.id, "Ravi", "9811111111");
        booking.driver = driver;
        booking.car = vendors.addCar(vendor.id, "Maruti", "Dzire", "MH12AB1234");
        // The booking is seeded as already assigned, so it appears under in-progress duties rather
        // than in the open list.
        booking.status = Vendors.ASSIGNED;
        runner.launch();
        runner.runUntilScreen(VendorDashBoardActivity.class, 20000);
        runner.click(R.id.vendor_nav_drawer_lin_inprogress_duty);
        RecyclerView list = list(R.id.fragment_vendor_inprogress_bookings_rv);
        assertTrue(runner.texts().contains("9811111111"));

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.list_item_ride_mainview).performClick();
        runner.runUntil(() -> shown() instanceof VendorInProgressRideDetailFragment && runner.texts().contains("Auto Approved"), 10000);
        assertTrue(runner.texts().contains("Ravi"));
        assertTrue(runner.texts().contains("Main Square, Nashik"));

        runner.click(R.id.activity_ride_details_unassign_btn);
        // Waits for a showing dialog whose reason list has loaded at least one entry.
        runner.runUntil(() -> dialog() != null && ((ListView) dialog().findViewById(R.id.dialog_unassign_reason_list)).getCount() > 0, 10000);
        AlertDialog popup = dialog();
        assertTrue(popup.findViewById(R.id.dialog_penalty_amt_tv) != null);
        assertEquals("Penalty Amount : 300.0", ((android.widget.TextView) popup.findViewById(R.id.dialog_penalty_amt_tv)).getText().toString());
        ListView reasons = popup.findViewById(R.id.dialog_unassign_reason_list);
        reasons.measure(0, 0);
        // The ListView is laid out by hand so its rows exist as children; child 1 is the second
        // reason, which the stub records as reason id 2.
        reasons.layout(0, 0, 1080, 2000);
        reasons.getChildAt(1).findViewById(R.id.radioReasonList).performClick();
        popup.findViewById(R.id.dialog_penalty_btn_unassing).performClick();
        // Unassign submits the chosen reason and the shown penalty. The stub records them and
        // clears the booking's driver.
        runner.runUntil(() -> !vendors.unassigns.isEmpty(), 10000);

        Vendors.Unassign unassign = vendors.unassigns.get(0);
        assertEquals(booking.id, unassign.bookingId);
        assertEquals(driver.id, unassign.driverId);
        assertEquals(2, unassign.reasonId);
        assertEquals(300.0, unassign.penalty, 0);
        assertNull(booking.driver);
    }

    @Test
    public void profileShowsTheVendorAsSignedIn() throws Exception {
        openProfile();

        assertTrue(runner.texts().contains("City Cabs"));
        assertTrue(runner.texts().contains("9800000001"));
    }

    @Test
    public void leavingAndReturningWhileTheTimeDialogShowsKeepsTheVendorSignedIn() throws Exception {
        openProfile();
        // Automatic time is turned off, and the pause and resume below must then show an
        // AlertDialog.
        Settings.Global.putInt(runner.app.getContentResolver(), Settings.Global.AUTO_TIME, 0);
        runner.controller.pause().resume();
        AlertDialog first = dialog();
        assertTrue(first != null);

        // A second cycle while the dialog shows must leave user_login true and show a new dialog
        // instance.
        runner.controller.pause().resume();
        runner.runUntil(() -> false, 1000);
        assertTrue(Pref.getValue(runner.app, "user_login", false));
        assertTrue(dialog() != null && dialog() != first);
    }

    @Test
    public void aboutUsOpensFromTheVendorDrawer() throws Exception {
        runner.launch();
        runner.runUntilScreen(VendorDashBoardActivity.class, 20000);
        // Found by its label, since the drawer item is clicked by text rather than by id.
        runner.clickText("About Us");
        runner.runUntil(() -> shown() instanceof AboutUsFragment, 10000);

        assertTrue(runner.texts().contains("Version 1.0"));
    }
}
