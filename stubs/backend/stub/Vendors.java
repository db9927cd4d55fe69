/*
 * Part of the stand-in for the cab service's dispatch server (see Backend): the fleet vendors' side.
 * Keeps each vendor's bookings, drivers and cars in memory; a vendor assigns one of its free drivers
 * and cars to an open booking, which then is in progress until the vendor unassigns it with a
 * reason and pays the penalty.
 */
package stub;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stub.Backend.Json;

public class Vendors {

    public static final int OPEN = 0;
    public static final int ASSIGNED = 5;
    /** Share of the booking's fare that a vendor pays when it unassigns the booking. */
    public static final double PENALTY_RATE = 0.1;
    public static final Map<Integer, String> REASONS = Map.of(1, "Driver not available", 2, "Car breakdown");

    public static class VendorDriver {
        public final String id, vendorId, name, mobile;

        VendorDriver(String id, String vendorId, String name, String mobile) {
            this.id = id;
            this.vendorId = vendorId;
            this.name = name;
            this.mobile = mobile;
        }
    }

    public static class Car {
        public final String id, vendorId, company, model, number;

        Car(String id, String vendorId, String company, String model, String number) {
            this.id = id;
            this.vendorId = vendorId;
            this.company = company;
            this.model = model;
            this.number = number;
        }
    }

    public static class Booking {
        public final String id, vendorId;
        public String pickupCity, dropCity, pickupAddress, dropAddress;
        public int tripType = 1;
        public double fare;
        public Date pickup = new Date(System.currentTimeMillis() + 86400000L);
        public Date broadcast = new Date(System.currentTimeMillis() - 60000L);
        public String carType = "1", carTypeName = "Sedan", paymentType = "1";
        public int status = OPEN;
        public VendorDriver driver;
        public Car car;

        Booking(String id, String vendorId) {
            this.id = id;
            this.vendorId = vendorId;
        }

        public String displayId() {
            return "TB" + id;
        }
    }

    public static class Unassign {
        public final String bookingId, driverId;
        public final int reasonId;
        public final double penalty;

        Unassign(String bookingId, String driverId, int reasonId, double penalty) {
            this.bookingId = bookingId;
            this.driverId = driverId;
            this.reasonId = reasonId;
            this.penalty = penalty;
        }
    }

    public final Map<String, Booking> bookings = new LinkedHashMap<>();
    public final Map<String, VendorDriver> drivers = new LinkedHashMap<>();
    public final Map<String, Car> cars = new LinkedHashMap<>();
    public final List<Unassign> unassigns = new ArrayList<>();
    private final Backend backend;
    private int nextId = 501;

    public Vendors(Backend backend) {
        this.backend = backend;
        backend.route("vendorNddsBookingList", p -> bookingList(p.get("vendorIds"), false, "nddsBookingList"));
        backend.route("vendorInProgressBookingList", p -> bookingList(p.get("vendorId"), true, "inProgressBookingList"));
        backend.route("vendorRideDetail", this::rideDetail);
        backend.route("vendorDriverCabDetail", this::driverCabDetail);
        backend.route("vendorAcceptBooking", this::accept);
        backend.route("vendorUnassignPenalty", this::penalty);
        backend.route("vendorUnassignBooking", this::unassign);
    }

    public synchronized Booking addBooking(String vendorId, String pickupCity, String dropCity, double fare) {
        Booking b = new Booking(String.valueOf(nextId++), vendorId);
        b.pickupCity = pickupCity;
        b.dropCity = dropCity;
        b.pickupAddress = "Station Road, " + pickupCity;
        b.dropAddress = "Main Square, " + dropCity;
        b.fare = fare;
        bookings.put(b.id, b);
        return b;
    }

    public synchronized VendorDriver addDriver(String vendorId, String name, String mobile) {
        VendorDriver d = new VendorDriver(String.valueOf(nextId++), vendorId, name, mobile);
        drivers.put(d.id, d);
        return d;
    }

    public synchronized Car addCar(String vendorId, String company, String model, String number) {
        Car c = new Car(String.valueOf(nextId++), vendorId, company, model, number);
        cars.put(c.id, c);
        return c;
    }

    private Json bookingList(String vendorId, boolean inProgress, String key) {
        List<Json> list = new ArrayList<>();
        for (Booking b : bookings.values()) {
            if (b.vendorId.equals(vendorId) && (b.driver != null) == inProgress) {
                list.add(row(b));
            }
        }
        return Backend.ok().with("serverBookingDelayTime", 0).with(key, list);
    }

    /** The booking as the vendor's lists show it. */
    Json row(Booking b) {
        Json row = new Json().with("bookingId", b.id).with("displayBookingId", b.displayId())
                .with("tripType", b.tripType).with("pickupCity", b.pickupCity).with("dropOffCity", b.dropCity)
                .with("pickupDate", format("yyyy-MM-dd", b.pickup)).with("pickupTime", format("HH:mm", b.pickup))
                .with("payable", b.fare).with("bookingStatus", b.status)
                .with("bookingBroadCastTime", format("dd-MM-yyyy HH:mm:ss", b.broadcast));
        if (b.driver != null) {
            row.with("driverId", b.driver.id).with("driverName", b.driver.name).with("driverContactNumber", b.driver.mobile);
        }
        return row;
    }

    /** The push that announces a new booking to its vendor's app. */
    public Map<String, String> push(Booking b) {
        return Backend.bookingPush(b.id, b.tripType, b.pickupCity, b.dropCity);
    }

    /** The push that tells the vendor's app that the customer changed the booking. */
    public Map<String, String> modified(Booking b) {
        Map<String, String> data = Backend.push(backend.drivers.get(b.vendorId), "MODIFY_RIDE", new Json().with("key", "modify_ride").with("book_id", b.id));
        data.put("booking_id", b.id);
        return data;
    }

    private Json rideDetail(Map<String, String> p) {
        Booking b = bookings.get(p.get("bookingId"));
        if (b == null || !b.vendorId.equals(p.get("vendorId"))) {
            return new Json().with("status", 0).with("message", "Booking not found");
        }
        Json detail = new Json().with("bookingId", b.id).with("displayBookingId", b.displayId())
                .with("tripType", String.valueOf(b.tripType)).with("pickupCity", b.pickupCity).with("dropoffCity", b.dropCity)
                .with("pickupAddress", b.pickupAddress).with("dropoffAddress", b.dropAddress)
                .with("pickupDatetime", format("yyyy-MM-dd HH:mm:ss", b.pickup)).with("carType", b.carType)
                .with("carTypeName", b.carTypeName).with("paymentType", b.paymentType)
                .with("baseFareAmount", String.valueOf(b.fare)).with("bookingStatus", String.valueOf(b.status));
        if (b.driver != null) {
            detail.with("driverName", b.driver.name).with("driverContactNumber", b.driver.mobile);
        }
        return Backend.ok().with("bookingDetail", detail);
    }

    private Json driverCabDetail(Map<String, String> p) {
        String vendorId = p.get("vendorId");
        List<Json> freeDrivers = new ArrayList<>();
        for (VendorDriver d : drivers.values()) {
            if (d.vendorId.equals(vendorId) && busy(d, null) == null) {
                freeDrivers.add(new Json().with("driverId", Integer.parseInt(d.id)).with("driverName", d.name).with("driverContactNumber", d.mobile));
            }
        }
        List<Json> freeCars = new ArrayList<>();
        for (Car c : cars.values()) {
            if (c.vendorId.equals(vendorId) && busy(null, c) == null) {
                freeCars.add(new Json().with("carId", Integer.parseInt(c.id)).with("carCompany", c.company)
                        .with("carModel", c.model).with("carNumber", c.number));
            }
        }
        return Backend.ok().with("vendorDriverList", freeDrivers).with("vendorCarList", freeCars);
    }

    private Json accept(Map<String, String> p) {
        String vendorId = p.get("vendorId");
        Booking b = bookings.get(p.get("bookingId"));
        VendorDriver d = drivers.get(p.get("driverId"));
        Car c = cars.get(p.get("carId"));
        if (b == null || !b.vendorId.equals(vendorId) || b.driver != null) {
            return new Json().with("status", 0).with("message", "This booking is no longer open");
        }
        if (d == null || c == null || !d.vendorId.equals(vendorId) || !c.vendorId.equals(vendorId)) {
            return new Json().with("status", 0).with("message", "Select a driver and a car of yours");
        }
        if (busy(d, null) != null || busy(null, c) != null) {
            return new Json().with("status", 0).with("message", "This driver or car is on another booking");
        }
        b.driver = d;
        b.car = c;
        b.status = ASSIGNED;
        return Backend.ok().with("message", "Booking " + b.displayId() + " assigned to " + d.name);
    }

    private Json penalty(Map<String, String> p) {
        Booking b = assigned(p);
        if (b == null) {
            return new Json().with("status", 0).with("message", "Sorry,Booking is not assigned to you!");
        }
        List<Json> reasons = new ArrayList<>();
        REASONS.entrySet().stream().sorted(Map.Entry.comparingByKey())
                .forEach(r -> reasons.add(new Json().with("reasonId", r.getKey()).with("reason", r.getValue())));
        return Backend.ok().with("penaltyAmount", String.valueOf(penaltyOf(b))).with("reasonList", reasons);
    }

    private Json unassign(Map<String, String> p) {
        Booking b = assigned(p);
        if (b == null) {
            return new Json().with("status", 0).with("message", "Sorry,Booking is not assigned to you!");
        }
        int reasonId = Integer.parseInt(p.get("reasonId"));
        if (!REASONS.containsKey(reasonId)) {
            return new Json().with("status", 0).with("message", "Select Unassign Reason");
        }
        unassigns.add(new Unassign(b.id, b.driver.id, reasonId, penaltyOf(b)));
        b.driver = null;
        b.car = null;
        b.status = OPEN;
        return Backend.ok();
    }

    private Booking assigned(Map<String, String> p) {
        Booking b = bookings.get(p.get("bookingId"));
        return b != null && b.driver != null && b.driver.id.equals(p.get("driverId")) ? b : null;
    }

    private static double penaltyOf(Booking b) {
        return Math.round(b.fare * PENALTY_RATE);
    }

    private Booking busy(VendorDriver d, Car c) {
        for (Booking b : bookings.values()) {
            if ((d != null && b.driver == d) || (c != null && b.car == c)) {
                return b;
            }
        }
        return null;
    }

    private static String format(String pattern, Date date) {
        return new SimpleDateFormat(pattern).format(date);
    }
}
