/*
 * Drives the advance booking bidding screens against the stub backend. Each test gets its own
 * AppRunner and backend from setUp and tearDown, so bookings and bids never carry over. Tests add
 * bookings to the backend's bid store, then use list to go from the launcher through the dashboard
 * card to the bidding list, and check what the screens show or what the backend recorded. runUntil
 * returns rather than fails when its time runs out, so each wait is followed by an assertion that
 * states the outcome.
 */
package com.teltanor.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.teltanor.driver.dashboardModule.activities.DashBoardActivity;
import com.teltanor.driver.dcobiding.activity.DCOBidbookingActivity;
import com.teltanor.driver.dcobiding.activity.GiveBidingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stub.Backend;
import stub.Bids;

@RunWith(RobolectricTestRunner.class)
public class BiddingTest {

    private AppRunner runner;
    private Backend.Driver driver;

    @Before
    public void setUp() throws Exception {
        runner = new AppRunner();
        // The stub hands back a driver record that the tests read and change in place; its id is
        // what signIn stores, and the key under which a booking's bids are kept.
        driver = runner.backend.addDriver("9876543210");
        driver.onlineStatus = 0;
        // Login type 1 stores the driver keys rather than the vendor ones.
        runner.signIn(driver, 1);
    }

    @After
    public void tearDown() {
        // Each AppRunner starts a new backend on a free port, so stopping it here releases that
        // port.
        runner.backend.stop();
    }

    private RecyclerView list() throws Exception {
        runner.launch();
        // Thirty seconds leaves room for the launcher to route through to the dashboard.
        runner.runUntilScreen(DashBoardActivity.class, 30000);
        // The dashboard can be current before the card exists, so clicking waits until the view is
        // found.
        runner.runUntil(() -> runner.current.findViewById(R.id.dash_board_card_advance_booking) != null, 10000);
        runner.click(R.id.dash_board_card_advance_booking);
        runner.runUntilScreen(DCOBidbookingActivity.class, 10000);
        RecyclerView list = runner.current.findViewById(R.id.bidding_recycler_view);
        // Waits for at least one laid-out row; with no bookings it times out and returns an empty
        // list, which the callers' assertions then catch.
        runner.runUntil(() -> list.getAdapter() != null && list.getChildCount() > 0, 10000);
        return list;
    }

    @Test
    public void advanceBookingsListTheBackendsOpenBookings() throws Exception {
        runner.backend.bids.addBooking("Pune", "Mumbai", "Oneway", "2026-12-20 09:30:00");
        runner.backend.bids.addBooking("Nashik", "Nashik", "Outstation", "2026-12-21 07:00:00");
        RecyclerView list = list();
        // Two bookings were added, so the adapter holds two items.
        assertEquals(2, list.getAdapter().getItemCount());
        // The message lists every shown text, which makes a failed match readable.
        assertTrue(runner.texts().toString(), runner.texts().contains("Bid open Till : 2026-12-20 09:30:00"));
    }

    @Test
    public void aBidIsRecordedAndAnEmptyFareRefused() throws Exception {
        Bids.Booking booking = runner.backend.bids.addBooking("Pune", "Mumbai", "Oneway", "2026-12-20 09:30:00");
        RecyclerView list = list();
        list.getChildAt(0).findViewById(R.id.row_btn_bid_now).performClick();
        runner.runUntilScreen(GiveBidingActivity.class, 10000);
        runner.click(R.id.btn_bid_now);
        // An empty rate is refused on the screen with a toast, and the empty bids map shows the
        // backend was not asked.
        assertEquals("Please Give Your Rate", ShadowToast.getTextOfLatestToast());
        assertTrue(booking.bids.isEmpty());
        runner.type(R.id.biding_edt_rate, "2400");
        runner.click(R.id.btn_bid_now);
        // The screen finishing is taken as the sign that the bid's answer came back.
        runner.runUntil(() -> runner.current.isFinishing(), 10000);
        // The typed "2400" reaches the backend as the integer 2400, stored under this driver's id.
        assertEquals(Integer.valueOf(2400), booking.bids.get(driver.id));
    }

    @Test
    public void bidHistoryShowsEachBidsState() throws Exception {
        Bids.Booking booking = runner.backend.bids.addBooking("Pune", "Mumbai", "Oneway", "2026-12-20 09:30:00");
        booking.bids.put(driver.id, 2600);
        // The other bidder, under id "999", offers 2200, below this driver's 2600, so the history
        // is expected to call this driver's price high.
        booking.bids.put("999", 2200);
        list();
        DCOBidbookingActivity screen = (DCOBidbookingActivity) runner.current;
        // Selects the second tab, which the test expects to show the bid history.
        screen.<com.google.android.material.tabs.TabLayout>findViewById(R.id.tab_layout).getTabAt(1).select();
        runner.runUntil(() -> runner.texts().contains("Your Price is HIGH"), 10000);
        assertTrue(runner.texts().toString(), runner.texts().contains("Your Price is HIGH"));
    }

    @Test
    public void aWaitlistedDriverSeesTheWaitlistedScreen() throws Exception {
        // Set before launch, so the dashboard gets this status; list is not used, because this
        // screen is expected instead of the bidding card.
        driver.dcoStatus = 4;
        runner.launch();
        runner.runUntilScreen(DashBoardActivity.class, 30000);
        runner.runUntil(() -> runner.current.findViewById(R.id.mTvWaitlisteMessage) != null, 10000);
        assertEquals(runner.app.getString(R.string.waitlisted_message),
                ((TextView) runner.current.findViewById(R.id.mTvWaitlisteMessage)).getText().toString());
    }
}
