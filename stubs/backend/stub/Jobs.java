/*
 * Part of the stand-in for the cab service's backend (the dispatch server): the bookings that are
 * assigned to drivers and their steps. A booking lies at its cities' coordinates, and its fare,
 * unless it was quoted one, is estimated from its journey's kilometres. It answers the booking
 * detail (round trip and one-way fare break-up), arrival, start with the customer's OTP and the
 * start odometer, end with the end odometer and the fare computed from the kilometres, unassign
 * with a reason and its penalty, the driver's location updates and the society questions of a
 * pickup. Not the real service.
 */
package stub;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.Gson;

public class Jobs {

    public static final int UNASSIGNED = 1, CANCELLED = 2, STARTED = 3, COMPLETED = 4, ASSIGNED = 5, ARRIVED = 7;

    /** A booking as the dispatch server keeps it. */
    public static class Booking {
        public final String id;
        public String tripType;
        public String passengerName = "Asha Kulkarni";
        public String passengerPhone = "9811122233";
        public String pickupCity;
        public String dropCity;
        public String pickupAddress;
        public String dropAddress;
        public double pickupLat, pickupLong, dropLat, dropLong;
        /** The kilometres between the pickup and drop cities, or the package's kilometres. */
        public int journeyKm;
        public String pickupTime = "2025-05-10 17:15:00";
        public String carTypeName = "Sedan";
        public int ratePerKm = 12;
        public int driverAllowance = 300;
        public int tollTax = 150;
        public int commissionPercent = 10;
        public int onlinePayment = 500;
        /** The fare that the customer was quoted (an accepted offer's); without it, the estimate. */
        public Integer quotedFare;
        public String otp = "4321";
        public int status = UNASSIGNED;
        public String driverId;
        public String startOdometer;
        public String endOdometer;
        public int km;
        public int fare;
        public int reasonId;
        public List<Map<String, Object>> answers = new ArrayList<>();

        Booking(String id, String tripType, String pickupCity, String dropCity) {
            this.id = id;
            this.tripType = tripType;
            this.pickupCity = pickupCity;
            this.dropCity = dropCity;
            this.pickupAddress = "12 Station Road, " + pickupCity;
            this.dropAddress = "4 Lake View, " + dropCity;
            double[] from = Dashboard.CITIES.get(pickupCity), to = Dashboard.CITIES.get(dropCity);
            pickupLat = from[0];
            pickupLong = from[1];
            dropLat = to[0];
            dropLong = to[1];
            journeyKm = (int) Math.round(Dashboard.km(pickupLat, pickupLong, dropLat, dropLong));
        }

        /** The fare before the trip: the quoted one, else the journey's kilometres at the rate, the allowance and toll. */
        int estimate() {
            return quotedFare != null ? quotedFare : journeyKm * ratePerKm + driverAllowance + tollTax;
        }
    }

    public final Map<String, Booking> bookings = new LinkedHashMap<>();
    /** Each driver's location updates, oldest first: latitude, longitude. */
    public final Map<String, List<double[]>> locations = new LinkedHashMap<>();
    /** Each driver's penalties for unassigned bookings: time and amount. */
    public final Map<String, List<Backend.Json>> penalties = new LinkedHashMap<>();
    private final Backend backend;
    private int nextId = 5001;

    private static final List<Backend.Json> REASONS = List.of(
            new Backend.Json().with("reasonId", 1).with("reason", "Car breakdown"),
            new Backend.Json().with("reasonId", 2).with("reason", "Customer not reachable"),
            new Backend.Json().with("reasonId", 3).with("reason", "Personal emergency"));

    private static final List<Backend.Json> QUESTIONS = List.of(
            new Backend.Json().with("questionId", 1).with("question", "Did the society let the cab in?")
                    .with("answerList", List.of(answer(11, "Yes", 1), answer(12, "No", 0))),
            new Backend.Json().with("questionId", 2).with("question", "Where did the customer board?")
                    .with("answerList", List.of(answer(21, "Main gate", 0), answer(22, "Tower lobby", 0))));

    public Jobs(Backend backend) {
        this.backend = backend;
        backend.route("rideBookingDetail", this::detail);
        backend.route("rideBookingDetailRedis", this::detail);
        for (String path : List.of("returnsetFareBreakUp", "returnsetFareBreakUpNew", "requestedFareBreakUp",
                "requestedFareBreakUpNew", "redisBookingFareBreakUp", "redisBookingFareBreakUpNew")) {
            backend.route(path, this::detail);
        }
        backend.route("driverArrived", this::arrive);
        backend.route("startTrip", this::start);
        backend.route("endTrip", this::end);
        backend.route("unassignPenalty", this::penalty);
        backend.route("unassignBooking", this::unassign);
        backend.route("updateLocation", this::location);
        backend.route("societyQuestionList", p -> Backend.ok().with("questionList", QUESTIONS));
        backend.route("saveSocietyQuestionOptions", this::saveAnswers);
    }

    /** A new booking, not yet given to any driver. */
    public synchronized Booking add(String tripType, String pickupCity, String dropCity) {
        Booking b = new Booking(String.valueOf(nextId++), tripType, pickupCity, dropCity);
        bookings.put(b.id, b);
        return b;
    }

    /** A booking that the driver accepted as an offer becomes the driver's current job, under its id. */
    public synchronized Booking assign(Backend.Driver driver, String id, String tripType, String pickupCity, String dropCity) {
        Booking b = new Booking(id, tripType, pickupCity, dropCity);
        bookings.put(id, b);
        return assign(driver, b);
    }

    /** Gives the booking to the driver: it becomes the driver's current job. */
    public synchronized Booking assign(Backend.Driver driver, Booking b) {
        b.driverId = driver.id;
        b.status = ASSIGNED;
        driver.driverStatus = 1;
        return b;
    }

    /** The push that tells the driver's app of a change to its job; key is the message's own word for the action. */
    public Map<String, String> push(Booking b, String action, String key) {
        return Backend.push(backend.drivers.get(b.driverId), action, new Backend.Json().with("key", key)
                .with("book_id", b.id).with("tripType", b.tripType));
    }

    /** The customer cancels the job: the driver is free again, and the push tells the driver's app. */
    public synchronized Map<String, String> cancel(Booking b) {
        b.status = CANCELLED;
        backend.drivers.get(b.driverId).driverStatus = 0;
        return push(b, "CANCEL_RIDE", "cancel_ride");
    }

    /** The booking that the driver is on (assigned, arrived or started), as the app parses it. */
    public Backend.Json currentJobDetail(Backend.Driver driver) {
        for (Booking b : bookings.values()) {
            if (driver.id.equals(b.driverId) && (b.status == ASSIGNED || b.status == ARRIVED || b.status == STARTED)) {
                return bookingDetail(b);
            }
        }
        return null;
    }

    Backend.Json bookingDetail(Booking b) {
        int total = b.estimate();
        int commission = total * b.commissionPercent / 100;
        return new Backend.Json().with("bookingId", b.id).with("displayBookingId", "CB" + b.id)
                .with("tripType", b.tripType).with("bookingStatus", String.valueOf(b.status))
                .with("passangerName", b.passengerName).with("passangerPhone", b.passengerPhone)
                .with("customerMobileNumber", b.passengerPhone).with("countryCode", "91")
                .with("pickupCity", b.pickupCity).with("dropoffCity", b.dropCity)
                .with("pickupAddress", b.pickupAddress).with("dropoffAddress", b.dropAddress)
                .with("pickupCityLat", String.valueOf(b.pickupLat)).with("pickupCityLong", String.valueOf(b.pickupLong))
                .with("dropCityLat", String.valueOf(b.dropLat)).with("dropCityLong", String.valueOf(b.dropLong))
                .with("pickupDatetime", b.pickupTime).with("carType", "1").with("carTypeName", b.carTypeName)
                .with("ratePerKm", String.valueOf(b.ratePerKm)).with("driverAllowance", String.valueOf(b.driverAllowance))
                .with("tollTax", String.valueOf(b.tollTax)).with("bookingFare", String.valueOf(total))
                .with("commission", String.valueOf(commission)).with("paymentType", total > b.onlinePayment ? "1" : "2")
                .with("dynamicBookingTotalAmount", total).with("dynamicBookingBaseFare", total - b.tollTax)
                .with("dynamicBookingTollTax", b.tollTax).with("dynamicBookingAirportCharge", 0)
                .with("dynamicBookingInterStateCharge", 0).with("dynamicBookingTotalCommissionTaxs", commission)
                .with("dynamicDriverOnHand", total - commission).with("onlinePayment", b.onlinePayment)
                .with("cashAmount", total - b.onlinePayment).with("extraAddressPoints", List.of())
                .with("notes", "").with("extraMessage", "");
    }

    Booking booking(Map<String, String> p) {
        return bookings.get(p.get("bookingId"));
    }

    /** The booking is the driver's to work on: assigned to this driver and not yet closed. */
    private Booking mine(Map<String, String> p) {
        Booking b = booking(p);
        return b != null && b.driverId != null && b.driverId.equals(p.get("driverId")) ? b : null;
    }

    private static Backend.Json refused(String message) {
        return new Backend.Json().with("status", 0).with("message", message);
    }

    Backend.Json detail(Map<String, String> p) {
        Booking b = booking(p);
        if (b == null) {
            return refused("Sorry, this ride is cancelled, accept another ride");
        }
        return Backend.ok().with("driverId", p.get("driverId")).with("userCancelled", "0")
                .with("isReturnset", "0").with("bookingDetail", bookingDetail(b));
    }

    private Backend.Json arrive(Map<String, String> p) {
        Booking b = mine(p);
        if (b == null || b.status != ASSIGNED) {
            return refused("Sorry,Booking is not assigned to you!");
        }
        b.status = ARRIVED;
        return Backend.ok().with("bookingStatus", String.valueOf(b.status)).with("societyQuestion", b.answers.isEmpty() ? 1 : 0);
    }

    private Backend.Json start(Map<String, String> p) {
        Booking b = mine(p);
        if (b == null || b.status != ARRIVED) {
            return refused("Sorry,Booking is not assigned to you!");
        }
        if (!b.otp.equals(p.get("otp"))) {
            return refused("Invalid OTP, ask the customer for the OTP of this booking");
        }
        b.startOdometer = p.get("startOdometer");
        b.status = STARTED;
        return Backend.ok().with("bookingStatus", String.valueOf(b.status));
    }

    /** The fare: the kilometres run at the booking's rate, the driver allowance and the toll. */
    private Backend.Json end(Map<String, String> p) {
        Booking b = mine(p);
        if (b == null || b.status != STARTED) {
            return refused("Sorry,Booking is not assigned to you!");
        }
        int km = Integer.parseInt(p.get("endOdometer")) - Integer.parseInt(b.startOdometer);
        if (km < 0) {
            return refused("End odometer reading is less than the start reading " + b.startOdometer);
        }
        b.endOdometer = p.get("endOdometer");
        b.km = km;
        b.fare = km * b.ratePerKm + b.driverAllowance + b.tollTax;
        b.status = COMPLETED;
        backend.drivers.get(b.driverId).driverStatus = 0;
        return Backend.ok().with("bookingStatus", String.valueOf(b.status)).with("totalKm", km)
                .with("totalFare", b.fare).with("commission", b.fare * b.commissionPercent / 100)
                .with("onlinePayment", b.onlinePayment).with("cashToCollect", b.fare - b.onlinePayment);
    }

    /** Each unassign costs 100 more than the one before it. */
    private int penaltyFor(String driverId) {
        return 100 * (penalties.getOrDefault(driverId, List.of()).size() + 1);
    }

    private Backend.Json penalty(Map<String, String> p) {
        Booking b = mine(p);
        if (b == null || b.status == STARTED) {
            return refused("Sorry,Booking is completed or not assigned to you!");
        }
        List<Backend.Json> history = penalties.getOrDefault(b.driverId, List.of());
        int amount = penaltyFor(b.driverId);
        return Backend.ok().with("message", "Unassigning booking CB" + b.id + " costs ₹" + amount
                        + ". Earlier penalties: " + history.size())
                .with("penaltyAmount", new Backend.Json().with("amount", String.valueOf(amount)).with("history", history))
                .with("reasonList", REASONS);
    }

    private Backend.Json unassign(Map<String, String> p) {
        Booking b = mine(p);
        if (b == null || b.status == STARTED) {
            return refused("Sorry,Booking is completed or not assigned to you!");
        }
        int reasonId = Integer.parseInt(p.get("reasonId"));
        if (REASONS.stream().noneMatch(r -> r.get("reasonId").equals(reasonId))) {
            return refused("Select Unassign Reason");
        }
        int amount = penaltyFor(b.driverId);
        penalties.computeIfAbsent(b.driverId, k -> new ArrayList<>()).add(new Backend.Json()
                .with("dateTime", new SimpleDateFormat("dd MMM yyyy hh:mm a").format(new Date()))
                .with("amount", String.valueOf(amount)));
        backend.drivers.get(b.driverId).driverStatus = 0;
        b.reasonId = reasonId;
        b.driverId = null;
        b.status = UNASSIGNED;
        return Backend.ok().with("message", "Booking CB" + b.id + " is unassigned. A penalty of ₹" + amount
                + " is added to your account.");
    }

    private Backend.Json location(Map<String, String> p) {
        Backend.Driver d = backend.driver(p);
        if (d == null) {
            return refused("No such driver");
        }
        locations.computeIfAbsent(d.id, k -> new ArrayList<>())
                .add(new double[] {Double.parseDouble(p.get("latitude")), Double.parseDouble(p.get("longitude"))});
        return Backend.ok().with("cityName", d.homeCity);
    }

    /** Keeps the answers of a booking when each names a question and one of its answers. */
    @SuppressWarnings("unchecked")
    private Backend.Json saveAnswers(Map<String, String> p) {
        Booking b = mine(p);
        if (b == null) {
            return refused("Sorry,Booking is not assigned to you!");
        }
        List<Map<String, Object>> answers = new Gson().fromJson(p.get("answerList"), List.class);
        for (Map<String, Object> a : answers) {
            int questionId = ((Number) a.get("questionId")).intValue();
            int answerId = ((Number) a.get("answerId")).intValue();
            boolean known = QUESTIONS.stream().anyMatch(q -> q.get("questionId").equals(questionId)
                    && ((List<Backend.Json>) q.get("answerList")).stream().anyMatch(x -> x.get("answerId").equals(answerId)));
            if (!known) {
                return refused("No such answer");
            }
        }
        b.answers = answers;
        return Backend.ok();
    }

    private static Backend.Json answer(int id, String text, int hasNextScreen) {
        return new Backend.Json().with("answerId", id).with("answer", text).with("hasNextScreen", hasNextScreen);
    }
}
