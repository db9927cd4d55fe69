/*
 * Part of the stand-in for the cab service's dispatch server (see Backend): ride offers. It keeps
 * the bookings offered to drivers, the reasons a driver may give for rejecting one, and each
 * driver's suggested outstation fare. Accepting a free booking, or approving an auto return set
 * booking, makes it the driver's current job with the offer's customer, places and fare; a
 * rejection records its reason and the fare the driver asks for. It also composes the push message
 * that announces a booking to its driver.
 */
package stub;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class Offers {

    public static final int OFFERED = 0, CANCELLED = 2, ASSIGNED = 5, REJECTED = 8;
    public static final int AUTO_RETURN_SET_APPROVED = 1, AUTO_RETURN_SET_REJECTED = 2;

    /** A booking as the server offers it to a driver. */
    public static class Offer {
        public final String id;
        public final String driverId;
        public final String key;
        public final int tripType;
        public final String pickupCity;
        public final String dropCity;
        public final LocalDateTime pickup;
        public String pickupAddress = "";
        public String dropAddress = "";
        public String packageName = "";
        public String passengerName = "";
        public String passengerPhone = "";
        public double latitude;
        public double longitude;
        /** The kilometres between the cities, or the package's kilometres; the package's hours. */
        public int journeyKm;
        public int journeyHours = 8;
        public int ratePerKm = 12;
        public int fare = 2400;
        public int cash = 0;
        public int status = OFFERED;
        public String assignedTo;
        public Integer rejectReason;
        public Integer rejectFare;
        public Integer autoReturnSet;

        Offer(String id, String driverId, String key, int tripType, String pickupCity, String dropCity, LocalDateTime pickup) {
            this.id = id;
            this.driverId = driverId;
            this.key = key;
            this.tripType = tripType;
            this.pickupCity = pickupCity;
            this.dropCity = dropCity;
            this.pickup = pickup;
            double[] from = Dashboard.CITIES.get(pickupCity), to = Dashboard.CITIES.get(dropCity);
            latitude = from[0];
            longitude = from[1];
            journeyKm = (int) Math.round(Dashboard.km(from[0], from[1], to[0], to[1]));
        }

        /** The fare figures: the commission is a tenth of the fare, the driver keeps the rest. */
        Backend.Json detail() {
            int commission = fare / 10;
            return new Backend.Json().with("bookingId", id).with("displayBookingId", id).with("tripType", String.valueOf(tripType))
                    .with("pickupCity", pickupCity).with("dropoffCity", dropCity)
                    .with("pickupAddress", pickupAddress).with("dropoffAddress", dropAddress)
                    .with("pickupCityLat", String.valueOf(latitude)).with("pickupCityLong", String.valueOf(longitude))
                    .with("pickupDatetime", pickup.format(DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm:ss")))
                    .with("bookingStatus", String.valueOf(status)).with("bookingFare", String.valueOf(fare))
                    .with("dynamicBookingTotalAmount", fare).with("dynamicBookingTotalCommissionTaxs", commission)
                    .with("dynamicDriverOnHand", fare - commission).with("dynamicBookingTollTax", 0)
                    .with("dynamicBookingAirportCharge", 0).with("dynamicBookingInterStateCharge", 0)
                    .with("baseFareAmount", String.valueOf(fare)).with("serviceTax", "0").with("commission", String.valueOf(commission))
                    .with("paymentType", cash > 0 ? "1" : "2").with("cashAmount", cash).with("onlinePayment", fare - cash)
                    .with("subPackageName", packageName).with("isSpecialPackage", packageName.isEmpty() ? 0 : 1)
                    .with("countryCode", "91").with("extraAddressPoints", List.of());
        }
    }

    private static final String[] REASONS = {"Pickup is too far", "Vehicle not available", "Fare is too low"};

    public final List<Offer> offers = new ArrayList<>();
    /** Each driver's suggested outstation fare: rate per km, driver allowance, minimum km a day. */
    public final Map<String, String[]> outstationFares = new LinkedHashMap<>();
    private final Backend backend;
    private int nextOffer = 7001;

    public Offers(Backend backend) {
        this.backend = backend;
        backend.route("nddsRideBookingDetail", this::offerDetail);
        backend.route("bookingStatus", this::bookingStatus);
        backend.route("acceptBooking", this::accept);
        backend.route("redisBookingFareBreakUpNew", this::fare);
        backend.route("requestedFareBreakUpNew", this::fare);
        backend.route("returnsetFareBreakUpNew", this::fare);
        backend.route("rideBookingDetailRedis", this::fare);
        backend.route("rejectReasonList", p -> rejectReasons());
        backend.route("saveBookingRejectReason", this::reject);
        backend.route("approveRejectAutoReturnSet", this::autoReturnSet);
        backend.route("suggestedOutstationFare", this::outstationFare);
        backend.route("saveSuggestedOutstationFare", this::saveOutstationFare);
    }

    /** Offers a new booking to the driver; key is the push key of its kind (QUICK_DISPATCH, ...). */
    public synchronized Offer addBooking(Backend.Driver driver, String key, int tripType, String pickupCity, String dropCity, LocalDateTime pickup) {
        Offer offer = new Offer(String.valueOf(nextOffer++), driver.id, key, tripType, pickupCity, dropCity, pickup);
        offers.add(offer);
        return offer;
    }

    public synchronized Offer offer(String id) {
        for (Offer o : offers) {
            if (o.id.equals(id)) {
                return o;
            }
        }
        return null;
    }

    /** The data of the push message that announces the offer to its driver. */
    public Map<String, String> push(Offer o) {
        Map<String, String> data = new LinkedHashMap<>();
        data.put("key", o.key);
        data.put("title", "Booking " + o.id);
        data.put("body", o.pickupCity + " To " + o.dropCity);
        data.put("driver_id", o.driverId);
        data.put("login_type", "1");
        data.put("book_id", o.id);
        data.put("bookingId", o.id);
        data.put("displayBookingId", o.id);
        data.put("tripType", String.valueOf(o.tripType));
        data.put("pickupCity", o.pickupCity);
        data.put("dropoffCity", o.dropCity);
        data.put("pickupAddress", o.pickupAddress);
        data.put("dropoffAddress", o.dropAddress);
        data.put("packageName", o.packageName);
        data.put("bookingPickupTime", o.pickup.format(DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm:ss")));
        data.put("pickupDateAndTime", o.pickup.format(DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm:ss")));
        data.put("bookingDropTime", o.pickup.plusHours(o.journeyHours).format(DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm:ss")));
        data.put("journeyHour", String.valueOf(o.journeyHours));
        data.put("journeyKilometer", String.valueOf(o.journeyKm));
        data.put("extraHourCharge", String.valueOf(o.fare / o.journeyHours));
        data.put("extraKilometerCharge", String.valueOf(o.ratePerKm));
        Backend.Json detail = new Backend.Json().with("book_id", o.id).with("displayBookingId", o.id)
                .with("pickupCity", o.pickupCity).with("dropoffCity", o.dropCity)
                .with("pickupAddress", o.pickupAddress).with("dropoffAddress", o.dropAddress)
                .with("pickupDatetime", o.pickup.format(DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm:ss")))
                .with("ring_start_time", LocalDateTime.now().format(DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm:ss")))
                .with("ring_time", "2").with("booking_status", String.valueOf(o.status))
                .with("returnsetCommission", String.valueOf(o.fare / 10)).with("returnsetDriverOnHand", String.valueOf(o.fare - o.fare / 10));
        data.put("booking_detail", detail.toString());
        Backend.live(new Backend.Json()).forEach((key, value) -> data.put(key, String.valueOf(value)));
        if (!o.key.equals("lock_autoreturnset")) {
            return data;
        }
        Backend.Json message = new Backend.Json();
        message.putAll(data);
        return Backend.push(backend.drivers.get(o.driverId), "LOCK_AUTO_RETURNSET", message.with("booking_detail", detail));
    }

    /** The server withdraws an auto return set offer that the driver has not answered. */
    public Map<String, String> withdraw(Offer o) {
        o.status = CANCELLED;
        return Backend.push(backend.drivers.get(o.driverId), "UNLOCK_AUTO_RETURNSET",
                new Backend.Json().with("key", "unlock_autoreturnset").with("book_id", o.id));
    }

    private Offer offered(Map<String, String> p) {
        Offer o = offer(p.get("bookingId"));
        return o != null && o.driverId.equals(p.get("driverId")) ? o : null;
    }

    private Backend.Json offerDetail(Map<String, String> p) {
        Offer o = offered(p);
        if (o == null) {
            return new Backend.Json().with("status", 0).with("message", "No such booking");
        }
        return Backend.ok().with("bookingId", o.id).with("displayBookingId", o.id).with("tripType", o.tripType)
                .with("pickupCity", o.pickupCity).with("dropOffCity", o.dropCity)
                .with("pickupDate", o.pickup.format(DateTimeFormatter.ofPattern("dd-MM-yyyy")))
                .with("pickupTime", o.pickup.format(DateTimeFormatter.ofPattern("hh:mm a")))
                .with("bookingStatus", o.status).with("bookingFare", String.valueOf(o.fare))
                .with("isPickUpValid", o.pickup.isAfter(LocalDateTime.now()) ? "0" : "1").with("isCityLinked", "0");
    }

    private Backend.Json bookingStatus(Map<String, String> p) {
        JsonObject data = JsonParser.parseString(p.get("bookingData")).getAsJsonObject();
        String driverId = data.get("driverId").getAsString();
        for (var item : data.getAsJsonArray("bookingArray")) {
            Offer o = offer(item.getAsJsonObject().get("bookId").getAsString());
            if (o == null || !o.driverId.equals(driverId) || o.status != OFFERED) {
                return new Backend.Json().with("status", 0).with("message", "Sorry, this ride is accepted by another driver");
            }
        }
        return Backend.ok();
    }

    private Backend.Json accept(Map<String, String> p) {
        Offer o = offered(p);
        if (o == null || o.status != OFFERED) {
            return new Backend.Json().with("status", 2).with("message", "Sorry, this ride is accepted by another driver");
        }
        assign(o);
        return Backend.ok().with("message", "Booking accepted").with("bookingDetail", o.detail());
    }

    /** The offer becomes its driver's current job, with the offer's customer, places, time and fare. */
    private void assign(Offer o) {
        o.status = ASSIGNED;
        o.assignedTo = o.driverId;
        Jobs.Booking b = backend.jobs.assign(backend.drivers.get(o.driverId), o.id, String.valueOf(o.tripType), o.pickupCity, o.dropCity);
        b.passengerName = o.passengerName;
        b.passengerPhone = o.passengerPhone;
        b.pickupAddress = o.pickupAddress;
        b.dropAddress = o.dropAddress;
        b.pickupLat = o.latitude;
        b.pickupLong = o.longitude;
        b.pickupTime = o.pickup.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        b.journeyKm = o.journeyKm;
        b.ratePerKm = o.ratePerKm;
        b.tollTax = 0;
        b.quotedFare = o.fare;
        b.onlinePayment = o.fare - o.cash;
    }

    private Backend.Json fare(Map<String, String> p) {
        Offer o = offered(p);
        if (o == null && backend.jobs.booking(p) != null) {
            return backend.jobs.detail(p);
        }
        if (o == null || (o.status != OFFERED && !o.driverId.equals(o.assignedTo))) {
            return new Backend.Json().with("status", 0).with("message", "Sorry, this ride is accepted by another driver");
        }
        return Backend.ok().with("bookingDetail", o.detail());
    }

    private Backend.Json rejectReasons() {
        List<Backend.Json> list = new ArrayList<>();
        for (int i = 0; i < REASONS.length; i++) {
            list.add(new Backend.Json().with("id", i + 1).with("rejectReason", REASONS[i]).with("isFareRequired", i == 2 ? 1 : 0));
        }
        return Backend.ok().with("recordList", list);
    }

    /** The text of the reason with the given id in the list. */
    public static String reason(int id) {
        return REASONS[id - 1];
    }

    private Backend.Json reject(Map<String, String> p) {
        Offer o = offered(p);
        int reason = Integer.parseInt(p.get("reasonId"));
        if (o == null || reason < 1 || reason > REASONS.length) {
            return new Backend.Json().with("status", 0).with("message", "No such booking or reason");
        }
        o.status = REJECTED;
        o.rejectReason = reason;
        o.rejectFare = Integer.parseInt(p.get("fare"));
        return Backend.ok().with("message", "Booking rejected");
    }

    private Backend.Json autoReturnSet(Map<String, String> p) {
        Offer o = offer(p.get("bookingId"));
        if (o == null || o.status != OFFERED) {
            return new Backend.Json().with("status", 0).with("message", "This return set is no longer available");
        }
        o.autoReturnSet = Integer.parseInt(p.get("acceptOrReject"));
        if (o.autoReturnSet == AUTO_RETURN_SET_APPROVED) {
            assign(o);
        } else {
            o.status = REJECTED;
        }
        return Backend.ok();
    }

    private Backend.Json outstationFare(Map<String, String> p) {
        String[] fare = outstationFares.get(p.get("driverId"));
        if (fare == null) {
            return new Backend.Json().with("status", 0).with("message", "No fare saved");
        }
        return Backend.ok().with("ratePerKm", fare[0]).with("driverAllowance", fare[1]).with("minKmDay", fare[2]);
    }

    private Backend.Json saveOutstationFare(Map<String, String> p) {
        if (backend.driver(p) == null) {
            return new Backend.Json().with("status", 0).with("message", "No such driver");
        }
        outstationFares.put(p.get("driverId"), new String[] {p.get("ratePerKm"), p.get("driverAllowance"), p.get("minKmPerDay")});
        return Backend.ok();
    }
}
