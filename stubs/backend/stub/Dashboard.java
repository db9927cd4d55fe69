/*
 * Part of the stand-in for the cab service's dispatch server (see Backend): the dashboard's side.
 * It keeps each driver's online or offline state and last location, the bookings held for each
 * driver (open ones for the ride list, completed ones for past trips, with the figures that the
 * performance screen shows), and forced logouts; deleting an account removes the driver. Status
 * 1001 answers a driver whose session the server ended, 1002 one whose account is gone. It is made
 * after the other areas: the ride lists (no booking id) share their path with the booking detail
 * of Jobs, and a location update is also handed to Jobs, which keeps those sent during a job. Each
 * booking of the list is also a booking of Jobs, under the same id, which holds its customer,
 * addresses and fare; the detail and fare break-up of a booking held here are answered from it,
 * an open booking showing as 0, open for the driver to accept. Accepting one (its status check and
 * the accept itself) gives it to the driver as the current job; any other booking is left to Offers.
 */
package stub;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class Dashboard {

    public static final int UNASSIGNED = 1, CANCELLED = 2, STARTED = 3, COMPLETED = 4, ASSIGNED = 5, REJECTED = 8;

    /** A booking as the server holds it for a driver; status uses the app's ride status codes. */
    public static class Booking {
        public final String id;
        public final String driverId;
        public final int tripType;
        public final String pickupCity;
        public final String dropCity;
        public final LocalDateTime pickup;
        public final Jobs.Booking job;
        public int days = 1;
        /** The package's name when the booking is a special package; empty for any other. */
        public String packageName = "";
        public int status = UNASSIGNED;
        public boolean late;
        public boolean appCompliant = true;

        Booking(Jobs.Booking job, String driverId, int tripType, String pickupCity, String dropCity, LocalDateTime pickup) {
            this.job = job;
            this.id = job.id;
            this.driverId = driverId;
            this.tripType = tripType;
            this.pickupCity = pickupCity;
            this.dropCity = dropCity;
            this.pickup = pickup;
        }

        Backend.Json toJson() {
            int fare = job.estimate(), commission = fare * job.commissionPercent / 100, hours = 8 * days;
            return new Backend.Json().with("bookingId", id).with("displayBookingId", id).with("driverId", driverId)
                    .with("tripType", tripType).with("pickupCity", pickupCity).with("dropOffCity", dropCity)
                    .with("pickupDate", pickup.format(DateTimeFormatter.ofPattern("dd-MM-yyyy")))
                    .with("pickupTime", pickup.format(DateTimeFormatter.ofPattern("hh:mm a")))
                    .with("pickupDateAndTime", pickup.format(DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm:ss")))
                    .with("bookingStatus", status).with("bookingFare", String.valueOf(fare))
                    .with("netIncome", fare - commission).with("payableToOneway", commission)
                    .with("isSpecialPackage", packageName.isEmpty() ? 0 : 1).with("subPackageName", packageName)
                    .with("pickupAddress", job.pickupAddress).with("journeyKms", job.journeyKm).with("journeyHrs", hours)
                    .with("extraKilometerCharge", job.ratePerKm).with("extraHourCharge", fare / hours)
                    .with("dropDateAndTime", pickup.plusDays(days).format(DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm:ss")));
        }
    }

    /** The last place that a driver's app reported. */
    public static class Position {
        public final double latitude;
        public final double longitude;
        public final String city;

        Position(double latitude, double longitude, String city) {
            this.latitude = latitude;
            this.longitude = longitude;
            this.city = city;
        }
    }

    /** The cities the server knows, with their coordinates. */
    static final Map<String, double[]> CITIES = new LinkedHashMap<>();

    static {
        CITIES.put("Pune", new double[] {18.5204, 73.8567});
        CITIES.put("Mumbai", new double[] {19.0760, 72.8777});
        CITIES.put("Nashik", new double[] {19.9975, 73.7898});
        CITIES.put("Ahmedabad", new double[] {23.0225, 72.5714});
        CITIES.put("Vadodara", new double[] {22.3072, 73.1812});
        CITIES.put("Delhi", new double[] {28.6139, 77.2090});
        CITIES.put("Bengaluru", new double[] {12.9716, 77.5946});
    }

    public final List<Booking> bookings = new ArrayList<>();
    public final Map<String, Position> positions = new LinkedHashMap<>();
    public final Set<String> loggedOut = new HashSet<>();
    private final Backend backend;
    private final Function<Map<String, String>, Backend.Json> bookingDetail;
    private final Function<Map<String, String>, Backend.Json> jobLocation;
    private final Function<Map<String, String>, Backend.Json> offerStatus;
    private final Function<Map<String, String>, Backend.Json> offerAccept;
    private final Function<Map<String, String>, Backend.Json> offerDetail;
    private final Map<String, Function<Map<String, String>, Backend.Json>> otherDetails = new LinkedHashMap<>();

    public Dashboard(Backend backend) {
        this.backend = backend;
        backend.route("setRingState", this::setRingState);
        jobLocation = backend.route("updateLocation", this::updateLocation);
        backend.route("updateCurrentCity", this::updateCurrentCity);
        backend.route("updateBackedUpLocation", this::updateBackedUpLocation);
        bookingDetail = backend.route("rideBookingDetail", this::rideBookingDetail);
        for (String path : List.of("rideBookingDetailRedis", "redisBookingFareBreakUp", "requestedFareBreakUp", "returnsetFareBreakUp")) {
            String dates = path.equals("rideBookingDetailRedis") ? "yyyy-MM-dd HH:mm:ss" : "dd-MM-yyyy HH:mm:ss";
            otherDetails.put(path, backend.route(path, p -> held(p) == null ? otherDetails.get(path).apply(p) : heldDetail(held(p), dates)));
        }
        offerStatus = backend.route("bookingStatus", this::bookingStatus);
        offerAccept = backend.route("acceptBooking", this::accept);
        offerDetail = backend.route("nddsRideBookingDetail", this::newBookingDetail);
        backend.route("partnerAnalyticsDashboard", this::performance);
        backend.route("deleteAccount", this::deleteAccount);
    }

    /** Holds a new booking for the driver, picked up at the given time. */
    public synchronized Booking addBooking(Backend.Driver driver, int tripType, String pickupCity, String dropCity, LocalDateTime pickup) {
        Jobs.Booking job = backend.jobs.add(String.valueOf(tripType), pickupCity, dropCity);
        job.pickupTime = pickup.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        Booking booking = new Booking(job, driver.id, tripType, pickupCity, dropCity, pickup);
        bookings.add(booking);
        return booking;
    }

    /** The push that announces a held booking to its driver's app, with its distance from where the driver last was. */
    public Map<String, String> push(Booking b) {
        Map<String, String> data = Backend.bookingPush(b.id, b.tripType, b.pickupCity, b.dropCity);
        double[] pickup = CITIES.get(b.pickupCity);
        Position at = positions.get(b.driverId);
        data.put("bookingPickupLatitude", String.valueOf(pickup[0]));
        data.put("bookingPickupLongitude", String.valueOf(pickup[1]));
        data.put("distance", String.valueOf(at == null ? 0 : km(at.latitude, at.longitude, pickup[0], pickup[1])));
        return data;
    }

    /** The push that offers a held booking to its driver at once: the dashboard opens its detail. */
    public Map<String, String> instant(Booking b) {
        return Map.of("instantBooking", "instantBooking", "booking_id", b.id, "pickupCity", b.pickupCity,
                "dropoffCity", b.dropCity, "tripType", String.valueOf(b.tripType));
    }

    /** The customer cancels a held booking; the push tells the driver why. */
    public Map<String, String> cancel(Booking b, String reason) {
        b.status = CANCELLED;
        return Map.of("cancel_ride", "cancel_ride", "book_id", b.id, "cancelReason", reason);
    }

    /** The server ends the driver's session; the app's next call is answered with 1001, and the push signs the app out. */
    public Map<String, String> logOut(Backend.Driver driver) {
        loggedOut.add(driver.id);
        return Backend.push(driver, "LOGOUT", new Backend.Json().with("key", "logout"));
    }

    /** The open bookings (type 1) or completed trips (type 2) of the driver. */
    public Backend.Json rideList(Map<String, String> p) {
        Backend.Json refused = refused(p.get("driverId"));
        if (refused != null) {
            return refused;
        }
        boolean past = "2".equals(p.get("type"));
        List<Backend.Json> list = new ArrayList<>();
        for (Booking b : bookings) {
            boolean done = b.status == COMPLETED || b.status == CANCELLED || b.status == REJECTED;
            if (b.driverId.equals(p.get("driverId")) && (past ? b.status == COMPLETED : !done)) {
                list.add(b.toJson());
            }
        }
        return Backend.ok().with("nddsBookingList", list);
    }

    /** Without a booking id: the ride list, or the driver's current job. */
    private Backend.Json rideBookingDetail(Map<String, String> p) {
        if (!p.get("bookingId").isEmpty()) {
            return bookingDetail.apply(p);
        }
        Backend.Json job = "current".equals(p.get("type")) ? backend.jobs.currentJobDetail(backend.driver(p)) : null;
        return job == null ? rideList(p) : Backend.ok().with("driverId", p.get("driverId")).with("bookingDetail", job);
    }

    /** A booking announced by push, as the ride list shows it: a held one, a vendor's, or else an offer. */
    private Backend.Json newBookingDetail(Map<String, String> p) {
        Booking b = held(p);
        Vendors.Booking v = backend.vendors.bookings.get(p.get("bookingId"));
        if (b == null && v == null) {
            return offerDetail.apply(p);
        }
        Backend.Json answer = Backend.ok().with("isCityLinked", "0");
        if (b == null) {
            answer.putAll(backend.vendors.row(v));
            return answer.with("isPickUpValid", v.pickup.after(new Date()) ? "0" : "1");
        }
        answer.putAll(b.toJson());
        return answer.with("bookingStatus", b.status == UNASSIGNED ? 0 : b.status).with("isPickUpValid", b.pickup.isAfter(LocalDateTime.now()) ? "0" : "1");
    }

    private Booking held(Map<String, String> p) {
        for (Booking b : bookings) {
            if (b.id.equals(p.get("bookingId")) && b.driverId.equals(p.get("driverId"))) {
                return b;
            }
        }
        return null;
    }

    /**
     * The booking's detail with its fare break-up: the base fare is the estimate without the toll
     * and the driver allowance, which a round trip pays for each of its days; 5% service tax.
     */
    private Backend.Json heldDetail(Booking b, String dates) {
        Jobs.Booking j = b.job;
        int base = j.estimate() - j.tollTax - j.driverAllowance;
        return Backend.ok().with("driverId", b.driverId).with("userCancelled", "0").with("bookingDetail", backend.jobs.bookingDetail(j)
                .with("bookingStatus", String.valueOf(b.status == UNASSIGNED ? 0 : b.status))
                .with("pickupDatetime", b.pickup.format(DateTimeFormatter.ofPattern(dates)))
                .with("baseFareAmount", String.valueOf(base)).with("serviceTax", String.valueOf(base * 5 / 100.0))
                .with("serviceTaxPER", "5").with("discountAmount", "0").with("totalTripDays", String.valueOf(b.days))
                .with("totalDriverAllowance", String.valueOf(j.driverAllowance * b.days))
                .with("commissionPerKm", String.valueOf(j.ratePerKm * j.commissionPercent / 100.0)));
    }

    /** A held booking is free while it is unassigned; any other booking is one of the offers. */
    private Backend.Json bookingStatus(Map<String, String> p) {
        JsonObject data = JsonParser.parseString(p.get("bookingData")).getAsJsonObject();
        String id = data.getAsJsonArray("bookingArray").get(0).getAsJsonObject().get("bookId").getAsString();
        Booking b = held(Map.of("bookingId", id, "driverId", data.get("driverId").getAsString()));
        if (b == null) {
            return offerStatus.apply(p);
        }
        return b.status == UNASSIGNED ? Backend.ok() : new Backend.Json().with("status", 0).with("message", "Sorry, this ride is accepted by another driver");
    }

    /** Accepting a held booking that is still unassigned makes it the driver's current job. */
    private Backend.Json accept(Map<String, String> p) {
        Booking b = held(p);
        if (b == null) {
            return offerAccept.apply(p);
        }
        if (b.status != UNASSIGNED) {
            return new Backend.Json().with("status", 2).with("message", "Sorry, this ride is accepted by another driver");
        }
        b.status = ASSIGNED;
        backend.jobs.assign(backend.driver(p), b.job);
        return Backend.ok().with("message", "Booking accepted").with("bookingDetail", backend.jobs.bookingDetail(b.job));
    }

    private Backend.Json refused(String driverId) {
        if (!backend.drivers.containsKey(driverId)) {
            return new Backend.Json().with("status", 1002).with("message", "Your account has been deleted");
        }
        if (loggedOut.contains(driverId)) {
            return new Backend.Json().with("status", 1001).with("message", "You have been logged out, please sign in again");
        }
        return null;
    }

    private Backend.Json setRingState(Map<String, String> p) {
        Backend.Json refused = refused(p.get("driverId"));
        if (refused != null) {
            return refused;
        }
        backend.driver(p).onlineStatus = Integer.parseInt(p.get("ringState"));
        return Backend.ok();
    }

    private Backend.Json updateLocation(Map<String, String> p) {
        Backend.Json refused = refused(p.get("driverId"));
        if (refused != null) {
            return refused;
        }
        double latitude = Double.parseDouble(p.get("latitude"));
        double longitude = Double.parseDouble(p.get("longitude"));
        String city = nearestCity(latitude, longitude);
        positions.put(p.get("driverId"), new Position(latitude, longitude, city));
        jobLocation.apply(p);
        return Backend.ok().with("cityName", city);
    }

    private Backend.Json updateCurrentCity(Map<String, String> p) {
        Backend.Json refused = refused(p.get("driverId"));
        if (refused != null) {
            return refused;
        }
        String city = p.get("city");
        if (!CITIES.containsKey(city)) {
            return new Backend.Json().with("status", 2).with("message", "We do not serve " + city);
        }
        positions.put(p.get("driverId"), new Position(Double.parseDouble(p.get("latitude")), Double.parseDouble(p.get("longitude")), city));
        List<String> linked = new ArrayList<>();
        double[] at = CITIES.get(city);
        for (Map.Entry<String, double[]> c : CITIES.entrySet()) {
            if (!c.getKey().equals(city) && km(at[0], at[1], c.getValue()[0], c.getValue()[1]) < 200) {
                linked.add(c.getKey());
            }
        }
        return Backend.ok().with("cityName", city).with("linkCities", linked);
    }

    private Backend.Json updateBackedUpLocation(Map<String, String> p) {
        JsonObject sent = JsonParser.parseString(p.get("locations")).getAsJsonObject();
        String driverId = sent.get("driverId").getAsString();
        Backend.Json refused = refused(driverId);
        if (refused != null) {
            return refused;
        }
        JsonArray points = sent.getAsJsonArray("latlongArray");
        if (points.size() > 0) {
            JsonElement last = points.get(points.size() - 1);
            double latitude = last.getAsJsonObject().get("latitude").getAsDouble();
            double longitude = last.getAsJsonObject().get("longitude").getAsDouble();
            positions.put(driverId, new Position(latitude, longitude, nearestCity(latitude, longitude)));
        }
        return Backend.ok();
    }

    private Backend.Json performance(Map<String, String> p) {
        Backend.Json refused = refused(p.get("driverId"));
        if (refused != null) {
            return refused;
        }
        LocalDateTime since = "lastSixMonth".equals(p.get("durationType")) ? LocalDateTime.now().minusMonths(6) : LocalDateTime.MIN;
        int completed = 0, late = 0, cancelled = 0, unassigned = 0, compliant = 0;
        for (Booking b : bookings) {
            if (!b.driverId.equals(p.get("driverId")) || b.pickup.isBefore(since)) {
                continue;
            }
            if (b.status == COMPLETED) {
                completed++;
                late += b.late ? 1 : 0;
                compliant += b.appCompliant ? 1 : 0;
            } else if (b.status == CANCELLED) {
                cancelled++;
            } else if (b.status == REJECTED) {
                unassigned++;
            }
        }
        return Backend.ok().with("totalCompletedBooking", completed).with("totalLateBooking", late)
                .with("totalOnTimeArrivalBooking", completed - late).with("totalCancelPostAssign", cancelled)
                .with("totalUnassignBooking", unassigned).with("totalAppCompliance", compliant)
                .with("totalAppNonCompliance", completed - compliant);
    }

    private Backend.Json deleteAccount(Map<String, String> p) {
        Backend.Json refused = refused(p.get("driverDisplayId"));
        if (refused != null) {
            return refused;
        }
        backend.drivers.remove(p.get("driverDisplayId"));
        bookings.removeIf(b -> b.driverId.equals(p.get("driverDisplayId")));
        positions.remove(p.get("driverDisplayId"));
        return Backend.ok();
    }

    private static String nearestCity(double latitude, double longitude) {
        String nearest = null;
        double best = Double.MAX_VALUE;
        for (Map.Entry<String, double[]> c : CITIES.entrySet()) {
            double d = km(latitude, longitude, c.getValue()[0], c.getValue()[1]);
            if (d < best) {
                best = d;
                nearest = c.getKey();
            }
        }
        return nearest;
    }

    static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
