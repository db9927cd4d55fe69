/*
 * Part of the stand-in for the dispatch server: advance bookings that drivers bid on, and their
 * bids. A booking is open for bidding until it is awarded; a bid's state is worked out from the
 * other bids on the same booking.
 */
package stub;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Bids {

    /** A booking open for bidding. */
    public static class Booking {
        public final int bookId;
        public final String fromCity, dropCity, tripType, pickUpdateTime;
        /** Each bidder's fare, by driver id. */
        public final Map<String, Integer> bids = new LinkedHashMap<>();

        Booking(int bookId, String fromCity, String dropCity, String tripType, String pickUpdateTime) {
            this.bookId = bookId;
            this.fromCity = fromCity;
            this.dropCity = dropCity;
            this.tripType = tripType;
            this.pickUpdateTime = pickUpdateTime;
        }

        Backend.Json json() {
            return new Backend.Json().with("bookId", bookId).with("displayBooking", "BK" + bookId)
                    .with("fromCity", fromCity).with("dropCity", dropCity)
                    .with("pickupAddress", "Station Road, " + fromCity).with("dropAddress", "Main Square, " + dropCity)
                    .with("pickUpdateTime", pickUpdateTime).with("tripType", tripType);
        }
    }

    public final Map<Integer, Booking> bookings = new LinkedHashMap<>();
    private int nextId = 5001;

    Bids(Backend backend) {
        backend.route("advanceBookingList", p -> {
            List<Backend.Json> open = new ArrayList<>();
            for (Booking b : bookings.values()) {
                open.add(b.json().with("biddingCloseTime", b.pickUpdateTime));
            }
            return Backend.ok().with("openBookingBiddingList", open);
        });
        backend.route("saveBiddingFare", p -> {
            Booking b = bookings.get(Integer.valueOf(p.get("bookingId")));
            if (b == null) {
                return new Backend.Json().with("status", 0).with("message", "Bidding is closed for this booking");
            }
            b.bids.put(p.get("customerId"), Integer.valueOf(p.get("fare")));
            return Backend.ok();
        });
        backend.route("biddingHistory", p -> {
            List<Backend.Json> history = new ArrayList<>();
            for (Booking b : bookings.values()) {
                Integer fare = b.bids.get(p.get("driverId"));
                if (fare != null) {
                    int lowest = b.bids.values().stream().min(Integer::compare).get();
                    history.add(b.json().with("bidFare", fare)
                            .with("bidStatus", fare > lowest ? "Your Price is HIGH" : "Your Price is LOWEST"));
                }
            }
            return Backend.ok().with("biddingList", history);
        });
    }

    public synchronized Booking addBooking(String fromCity, String dropCity, String tripType, String pickUpdateTime) {
        Booking b = new Booking(nextId++, fromCity, dropCity, tripType, pickUpdateTime);
        bookings.put(b.bookId, b);
        return b;
    }
}
