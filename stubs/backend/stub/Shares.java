/*
 * Part of the stand-in for the cab service's dispatch server (see Backend): shared rides. It keeps
 * the share routes between cities, each with its pickup and drop location sets (PLS, DLS) and its
 * fare per seat by car type, and each driver's shared trips. A driver opens a trip on a route's PLS
 * and DLS; customers book its seats (each booking gets a start and an end OTP); the server closes
 * its bookings; the driver goes to the customers, marks each one arrived with the start OTP (or a
 * no-show), starts the trip, drops each one with the end OTP and completes the trip. Commission on
 * a seat is a percentage of the seat fare that grows with the number of seats taken.
 */
package stub;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class Shares {

    /** Trip statuses as the app reads them. */
    public static final int OPEN = 16, CLOSED = 15, GOING_TO_CUSTOMERS = 6, ALL_ARRIVED = 7, STARTED = 3, COMPLETED = 4;
    /** Booking statuses as the app reads them. */
    public static final String BOOKED = "1", ARRIVED = "7", DROPPED = "4", NO_SHOW = "11";

    /** A pickup or drop location set: a named group of places along a route. */
    public static class Location {
        public final int id;
        public final String name;
        public final List<String> places;

        Location(int id, String name, List<String> places) {
            this.id = id;
            this.name = name;
            this.places = places;
        }
    }

    public static class Route {
        public final String fromCity;
        public final String toCity;
        public final List<Location> pickups = new ArrayList<>();
        public final List<Location> drops = new ArrayList<>();
        /** Fare of one seat for a car type. */
        public final Map<String, Integer> seatRate;

        Route(String fromCity, String toCity, Map<String, Integer> seatRate) {
            this.fromCity = fromCity;
            this.toCity = toCity;
            this.seatRate = seatRate;
        }
    }

    /** A customer's seat on a shared trip. */
    public static class Booking {
        public final int id;
        public final String seat;
        public final int sequence;
        public final String name;
        public final String contact;
        public final String startOtp;
        public final String endOtp;
        public final LocalDateTime pickUp;
        public String status = BOOKED;

        Booking(int id, String seat, int sequence, String name, String contact, String startOtp, String endOtp, LocalDateTime pickUp) {
            this.id = id;
            this.seat = seat;
            this.sequence = sequence;
            this.name = name;
            this.contact = contact;
            this.startOtp = startOtp;
            this.endOtp = endOtp;
            this.pickUp = pickUp;
        }
    }

    public static class Trip {
        public final String id;
        public final Backend.Driver driver;
        public final Route route;
        public final Location pickup;
        public final Location drop;
        public final String bookingId;
        public final String carType;
        public final LocalDateTime start;
        public final List<Booking> bookings = new ArrayList<>();
        public int status = OPEN;

        Trip(String id, Backend.Driver driver, Route route, Location pickup, Location drop, String bookingId, LocalDateTime start) {
            this.id = id;
            this.driver = driver;
            this.route = route;
            this.pickup = pickup;
            this.drop = drop;
            this.bookingId = bookingId;
            this.carType = driver.carType;
            this.start = start;
        }

        public List<String> seats() {
            return "SUV".equals(carType) ? List.of("1L", "2L", "2R", "3L", "3R") : List.of("1L", "2L", "2R");
        }
    }

    public final List<Route> routes = new ArrayList<>();
    public final List<Trip> trips = new ArrayList<>();
    /** Commission in percent of the seat fare on the first, second and third or later seat. */
    public final int[] commissionPercent = {10, 15, 20};
    private final Random random = new Random();
    private int nextId = 1;

    public Shares(Backend backend) {
        backend.route("shareCityList", p -> cityList());
        backend.route("shareLocations", p -> locations(backend.driver(p), p.get("dropCity")));
        backend.route("shareCommission", p -> commission(backend.driver(p), p.get("pickupCity"), p.get("dropCity")));
        backend.route("openShareRide", p -> open(backend.driver(p), p));
        backend.route("sharingBookRideDetails", p -> details(backend.driver(p)));
        backend.route("updateSharingRide", this::update);
        backend.route("verifySharingOtp", this::verifyOtp);
    }

    public synchronized Route addRoute(String fromCity, String toCity, Map<String, Integer> seatRate) {
        Route route = new Route(fromCity, toCity, seatRate);
        routes.add(route);
        return route;
    }

    public synchronized Location addPickup(Route route, String name, List<String> places) {
        Location pls = new Location(nextId++, name, places);
        route.pickups.add(pls);
        return pls;
    }

    public synchronized Location addDrop(Route route, String name, List<String> places) {
        Location dls = new Location(nextId++, name, places);
        route.drops.add(dls);
        return dls;
    }

    /** Opens a shared trip for the driver on the route's pickup and drop locations; bookingId may be null. */
    public synchronized Trip openTrip(Backend.Driver driver, Route route, Location pickup, Location drop, String bookingId) {
        Trip trip = new Trip("S" + nextId++, driver, route, pickup, drop, bookingId, LocalDateTime.now().plusHours(1));
        trips.add(trip);
        return trip;
    }

    /** A customer books the next free seat of the trip, to be picked up at the given time. */
    public synchronized Booking book(Trip trip, String name, String contact, LocalDateTime pickUp) {
        Booking booking = new Booking(nextId++, trip.seats().get(trip.bookings.size()), trip.bookings.size() + 1, name, contact,
                otp(), otp(), pickUp);
        trip.bookings.add(booking);
        return booking;
    }

    /** The server closes the trip's bookings once its booking time is over, and tells the driver's app by push. */
    public synchronized Map<String, String> closeBookings(Trip trip) {
        trip.status = CLOSED;
        return Backend.push(trip.driver, "SHARE_CLOSE_BOOKING", new Backend.Json().with("key", "share_close_booking")
                .with("book_id", trip.bookingId).with("pickup_city", trip.route.fromCity).with("drop_city", trip.route.toCity));
    }

    public synchronized Trip trip(Backend.Driver driver) {
        for (Trip t : trips) {
            if (t.driver == driver && t.status != COMPLETED) {
                return t;
            }
        }
        return null;
    }

    /** The data of the push message that asks the driver to open a booking for sharing. */
    public String openForSharingMessage(Backend.Driver driver, String bookingId, String pickupCity, String dropCity) {
        return new Backend.Json().with("driver_id", driver.id).with("book_id", bookingId).with("pickup_city", pickupCity)
                .with("drop_city", dropCity).toString();
    }

    private Backend.Json cityList() {
        List<Backend.Json> cities = new ArrayList<>();
        for (Route r : routes) {
            cities.add(new Backend.Json().with("cityName", r.toCity));
        }
        return Backend.ok().with("sharingtoCityList", cities);
    }

    private Route route(String fromCity, String toCity) {
        for (Route r : routes) {
            if (r.fromCity.equalsIgnoreCase(fromCity) && r.toCity.equalsIgnoreCase(toCity)) {
                return r;
            }
        }
        return null;
    }

    private Backend.Json locations(Backend.Driver driver, String dropCity) {
        if (driver == null) {
            return fail("No such driver");
        }
        Route route = route(driver.homeCity, dropCity);
        if (route == null) {
            return fail("No sharing route from " + driver.homeCity + " to " + dropCity);
        }
        List<Backend.Json> pickups = new ArrayList<>();
        for (Location l : route.pickups) {
            pickups.add(new Backend.Json().with("plsId", l.id).with("plsName", l.name).with("pls", places(l)));
        }
        List<Backend.Json> drops = new ArrayList<>();
        for (Location l : route.drops) {
            drops.add(new Backend.Json().with("dlsId", l.id).with("dlsName", l.name).with("dls", places(l)));
        }
        return Backend.ok().with("sharePLSList", pickups).with("shareDLSList", drops);
    }

    private static List<Backend.Json> places(Location l) {
        List<Backend.Json> places = new ArrayList<>();
        for (String place : l.places) {
            places.add(new Backend.Json().with("plsSubRouteName", place));
        }
        return places;
    }

    private Backend.Json commission(Backend.Driver driver, String pickupCity, String dropCity) {
        Route route = route(pickupCity, dropCity);
        if (driver == null || route == null || !route.seatRate.containsKey(driver.carType)) {
            return fail("Sharing is not available on this route");
        }
        int rate = route.seatRate.get(driver.carType);
        return Backend.ok().with("carType", driver.carType).with("seatRate", rate)
                .with("firstSeatCommission", rate * commissionPercent[0] / 100)
                .with("secondSeatCommission", rate * commissionPercent[1] / 100)
                .with("thirdSeatCommission", rate * commissionPercent[2] / 100)
                .with("fromCityName", route.fromCity).with("toCityName", route.toCity);
    }

    private Backend.Json open(Backend.Driver driver, Map<String, String> p) {
        if (driver == null) {
            return fail("No such driver");
        }
        if (trip(driver) != null) {
            return fail("You already have a shared ride");
        }
        for (Route r : routes) {
            Location pickup = find(r.pickups, p.get("plsId"));
            Location drop = find(r.drops, p.get("dlsId"));
            if (pickup != null && drop != null) {
                openTrip(driver, r, pickup, drop, p.get("bookingId"));
                return Backend.ok();
            }
        }
        return fail("No such pickup and drop locations");
    }

    private static Location find(List<Location> locations, String id) {
        for (Location l : locations) {
            if (String.valueOf(l.id).equals(id)) {
                return l;
            }
        }
        return null;
    }

    private Backend.Json details(Backend.Driver driver) {
        Trip trip = driver == null ? null : trip(driver);
        if (trip == null) {
            return Backend.ok().with("sharingTripStatus", 0);
        }
        DateTimeFormatter time = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
        Backend.Json answer = Backend.ok().with("sharingTripId", trip.id).with("sharingTripStatus", trip.status)
                .with("carType", trip.carType).with("fromCity", trip.route.fromCity).with("toCity", trip.route.toCity)
                .with("plsFromRoute", trip.pickup.name).with("plsToRoute", trip.drop.name)
                .with("rideStartTime", trip.start.format(time));
        List<Backend.Json> bookings = new ArrayList<>();
        for (String seat : trip.seats()) {
            answer.with("value" + seat, 0);
        }
        for (Booking b : trip.bookings) {
            answer.with("value" + b.seat, 2);
            bookings.add(new Backend.Json().with("bookId", b.id).with("displayBooking", String.valueOf(b.id))
                    .with("bookStatus", b.status).with("sharingSeatNumber", b.seat).with("sequenceNo", b.sequence)
                    .with("passengerName", b.name).with("contactNo", b.contact).with("pickUpTime", b.pickUp.format(time))
                    .with("dropTime", trip.start.plusHours(3).format(time))
                    .with("plsCustomName", trip.pickup.name).with("plsGooglePlaceAddress", trip.pickup.places.get(0))
                    .with("dlsCustomName", trip.drop.name).with("dlsGooglePlaceAddress", trip.drop.places.get(0)));
        }
        return answer.with("bookingList", bookings);
    }

    private Backend.Json update(Map<String, String> p) {
        String bookingId = p.get("bookingId");
        int status = Integer.parseInt(p.get("status"));
        if (bookingId != null && !bookingId.isEmpty()) {
            Trip trip = tripOf(bookingId);
            if (trip == null || status != Integer.parseInt(NO_SHOW) || trip.status != GOING_TO_CUSTOMERS) {
                return fail("This booking can not be changed now");
            }
            booking(trip, bookingId).status = NO_SHOW;
            checkAllArrived(trip);
            return Backend.ok();
        }
        Trip trip = null;
        for (Trip t : trips) {
            if (t.id.equals(p.get("sharingId"))) {
                trip = t;
            }
        }
        if (trip == null) {
            return fail("No such shared ride");
        }
        if (status == GOING_TO_CUSTOMERS && trip.status == CLOSED
                || status == STARTED && trip.status == ALL_ARRIVED
                || status == COMPLETED && trip.status == STARTED && allDropped(trip)) {
            trip.status = status;
            return Backend.ok();
        }
        return fail("The shared ride can not move to this step now");
    }

    private Backend.Json verifyOtp(Map<String, String> p) {
        Trip trip = tripOf(p.get("bookingId"));
        if (trip == null) {
            return fail("No such booking");
        }
        Booking booking = booking(trip, p.get("bookingId"));
        boolean start = "start".equals(p.get("otpType"));
        if (start ? trip.status != GOING_TO_CUSTOMERS : trip.status != STARTED) {
            return fail("This booking can not be changed now");
        }
        if (!p.get("otp").equals(start ? booking.startOtp : booking.endOtp)) {
            return fail("Invalid OTP");
        }
        booking.status = start ? ARRIVED : DROPPED;
        checkAllArrived(trip);
        return Backend.ok();
    }

    private static void checkAllArrived(Trip trip) {
        for (Booking b : trip.bookings) {
            if (b.status.equals(BOOKED)) {
                return;
            }
        }
        if (trip.status == GOING_TO_CUSTOMERS) {
            trip.status = ALL_ARRIVED;
        }
    }

    private static boolean allDropped(Trip trip) {
        for (Booking b : trip.bookings) {
            if (!b.status.equals(DROPPED) && !b.status.equals(NO_SHOW)) {
                return false;
            }
        }
        return true;
    }

    private Trip tripOf(String bookingId) {
        for (Trip t : trips) {
            if (booking(t, bookingId) != null) {
                return t;
            }
        }
        return null;
    }

    private static Booking booking(Trip trip, String bookingId) {
        for (Booking b : trip.bookings) {
            if (String.valueOf(b.id).equals(bookingId)) {
                return b;
            }
        }
        return null;
    }

    private String otp() {
        return String.format("%04d", random.nextInt(10000));
    }

    private static Backend.Json fail(String message) {
        return new Backend.Json().with("status", 0).with("message", message);
    }
}
