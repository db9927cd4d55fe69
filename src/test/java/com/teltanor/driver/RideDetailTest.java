package com.teltanor.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.teltanor.driver.dashboardModule.activities.DashBoardActivity;
import com.teltanor.driver.utils.Pref;

import java.time.LocalDateTime;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.Backend;
import stub.Dashboard;

/** A signed-in driver opens a booking of the ride list: its detail and fare break-up come from the backend. */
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
        Pref.setValue(runner.app, "homeCity", driver.homeCity);
    }

    @After
    public void tearDown() {
        runner.backend.stop();
    }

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

        assertTrue(runner.texts().containsAll(List.of("Booking ID: CB" + booking.id, "Base fare: ₹1800.0",
                "Service tax (5.0%): ₹90.0", "Commission: ₹225.0")));
        assertEquals("150.0", text(R.id.toll_tax_tv));
        assertEquals("600.0", text(R.id.total_driver_allowance));
        assertEquals("2640.0", text(R.id.gross_collection_tv));
        assertEquals("2140.0", text(R.id.cash_to_be_collected_tv));
        assertTrue(runner.backend.requests.get("rideBookingDetailRedis").contains("bookingId=" + booking.id));
    }

    @Test
    public void onewayShowsItsAddressesAndFare() throws Exception {
        Dashboard.Booking booking = runner.backend.dashboard.addBooking(driver, 1, "Pune", "Mumbai", LocalDateTime.now().plusDays(1));

        openFromRideList("Oneway:\nPune to Mumbai", "12 Station Road, Pune");

        assertTrue(runner.texts().containsAll(List.of("4 Lake View, Mumbai", "CASH 1750.0", "ONLINE 500.0")));
        assertTrue(runner.backend.requests.get("redisBookingFareBreakUp").contains("bookingId=" + booking.id));
        assertEquals("2250", text(R.id.txt_total_rs));
        assertEquals("150", text(R.id.txt_tolltax));
        assertEquals("1875.0", text(R.id.txt_on_hand));
    }
}
