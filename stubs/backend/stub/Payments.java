/*
 * Part of the stand-in for the cab service's dispatch server (see Backend): a driver's
 * transactions and rejected payments, the payment modes, commission payments, urgent payment
 * requests and the payout limit. The payment gateway behind the commission payments is a plain
 * stand-in too: it takes no money, so an order it opens stays unpaid.
 */
package stub;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Payments {

    /** One line of a driver's transaction history: a trip (tripType 1..10) or a payment (tripType 0). */
    public static class Transaction {
        public String driverId;
        public String date;
        /** 0: a trip's commission, 1: a payment received, 2: a payment made. */
        public String type = "0";
        public int tripType;
        public int bookId;
        public String pickupCity = "";
        public String dropOffCity = "";
        public String pickupAddress = "";
        public String dropoffAddress = "";
        public double total;
        public double cash;
        public double commission;
        public double amount;
        public String paymentMode = "";
        public String transactionId = "";
        public String groupName = "";
        public String subGroupName = "";

        double payable() {
            return tripType == 0 ? amount : commission - (total - cash);
        }
    }

    public static class RejectedPayment {
        public String driverId;
        public String date;
        public double payable;
        public String reason;
    }

    public static class Order {
        public final String id;
        public final String driverId;
        public final double amount;
        public final String paymentMode;
        public boolean paid;

        Order(String id, String driverId, double amount, String paymentMode) {
            this.id = id;
            this.driverId = driverId;
            this.amount = amount;
            this.paymentMode = paymentMode;
        }
    }

    public static class UrgentRequest {
        public final String driverId;
        public final double amount;
        public final String paymentType;

        UrgentRequest(String driverId, double amount, String paymentType) {
            this.driverId = driverId;
            this.amount = amount;
            this.paymentType = paymentType;
        }
    }

    public final List<Transaction> transactions = new ArrayList<>();
    public final List<RejectedPayment> rejectedPayments = new ArrayList<>();
    public final List<String> paymentModes = new ArrayList<>(List.of("UPI", "Credit Card", "Debit Card", "Net Banking"));
    public final Map<String, Order> orders = new LinkedHashMap<>();
    public final List<UrgentRequest> urgentRequests = new ArrayList<>();
    public final Map<String, Double> payoutLimits = new LinkedHashMap<>();
    private final Backend backend;

    public Payments(Backend backend) {
        this.backend = backend;
        backend.route("transactionHistory", this::transactionHistory);
        backend.route("bookingTransactionDetails", this::bookingTransactionDetails);
        backend.route("vendorPaymentTransactionDetails", this::paymentTransactionDetails);
        backend.route("rejectedPaymentHistory", this::rejectedPaymentHistory);
        backend.route("gatewayCombination", this::gatewayCombination);
        backend.route("initiatePayment", this::initiatePayment);
        backend.route("gateway", this::paymentStatus);
        backend.route("paymentStatus", this::paymentStatus);
        backend.route("urgentPaymentRequest", this::urgentPaymentRequest);
        backend.route("payoutLimit", this::payoutLimit);
        backend.route("updatePayoutLimit", this::updatePayoutLimit);
    }

    /** What the driver owes: trip commissions less the payments received and made. */
    public double outstanding(String driverId) {
        double outstanding = 0;
        for (Transaction t : transactions) {
            if (t.driverId.equals(driverId)) {
                outstanding += "0".equals(t.type) ? t.payable() : -t.payable();
            }
        }
        return outstanding;
    }

    private Backend.Json transactionHistory(Map<String, String> p) {
        if (backend.driver(p) == null) {
            return noDriver();
        }
        List<Backend.Json> list = new ArrayList<>();
        double outstanding = 0;
        for (Transaction t : transactions) {
            if (!t.driverId.equals(p.get("driverId"))) {
                continue;
            }
            outstanding += "0".equals(t.type) ? t.payable() : -t.payable();
            list.add(0, new Backend.Json().with("date", t.date).with("type", t.type).with("tripType", t.tripType)
                    .with("bookId", t.bookId).with("displayBookingId", t.bookId == 0 ? "" : String.valueOf(t.bookId))
                    .with("pickupCity", t.pickupCity).with("dropOffCity", t.dropOffCity)
                    .with("paymentMode", t.paymentMode).with("payable", amount(t.payable()))
                    .with("outstadingAmount", amount(outstanding)).with("vendorOutstandingId", t.transactionId)
                    .with("groupName", t.groupName).with("subGroupName", t.subGroupName));
        }
        return Backend.ok().with("outstadingAmount", amount(outstanding)).with("paymentTransactionList", list);
    }

    private Backend.Json bookingTransactionDetails(Map<String, String> p) {
        for (Transaction t : transactions) {
            if (t.driverId.equals(p.get("driverId")) && t.tripType != 0 && String.valueOf(t.bookId).equals(p.get("bookingId"))) {
                String[] dateTime = t.date.split(" ");
                String[] ymd = dateTime[0].split("-");
                return Backend.ok().with("tripType", String.valueOf(t.tripType)).with("displayBookingId", String.valueOf(t.bookId))
                        .with("pickupCity", t.pickupCity).with("dropoffCity", t.dropOffCity)
                        .with("pickupAddress", t.pickupAddress).with("dropoffAddress", t.dropoffAddress)
                        .with("pickupDatetime", ymd[2] + "-" + ymd[1] + "-" + ymd[0] + " " + dateTime[1])
                        .with("dynamicBookingTotalAmount", amount(t.total)).with("cashAmount", amount(t.cash))
                        .with("onlinePayment", amount(t.total - t.cash))
                        .with("dynamicBookingTotalCommissionTaxs", amount(t.commission))
                        .with("dynamicDriverOnHand", amount(t.cash - t.commission))
                        .with("dynamicBookingTollTax", "0").with("dynamicBookingAirportCharge", "0")
                        .with("dynamicBookingInterStateCharge", "0").with("extraAddressPoints", List.of());
            }
        }
        return new Backend.Json().with("status", 0).with("message", "No such transaction");
    }

    private Backend.Json paymentTransactionDetails(Map<String, String> p) {
        for (Transaction t : transactions) {
            if (t.tripType == 0 && t.transactionId.equals(p.get("transactionId"))) {
                return Backend.ok().with("transactionId", t.transactionId).with("groupName", t.groupName)
                        .with("subGroupName", t.subGroupName).with("amount", amount(t.amount))
                        .with("transactionDate", t.date).with("bookId", t.bookId == 0 ? "" : String.valueOf(t.bookId))
                        .with("externalRemarks", "");
            }
        }
        return new Backend.Json().with("status", 1004).with("message", "No such transaction");
    }

    private Backend.Json rejectedPaymentHistory(Map<String, String> p) {
        if (backend.driver(p) == null) {
            return noDriver();
        }
        List<Backend.Json> list = new ArrayList<>();
        for (RejectedPayment r : rejectedPayments) {
            if (r.driverId.equals(p.get("driverId"))) {
                list.add(0, new Backend.Json().with("date", r.date).with("payable", r.payable).with("rejectedReason", r.reason));
            }
        }
        return Backend.ok().with("outstadingAmount", amount(outstanding(p.get("driverId")))).with("requested_list", list);
    }

    private Backend.Json gatewayCombination(Map<String, String> p) {
        if (backend.driver(p) == null) {
            return noDriver();
        }
        List<Backend.Json> list = new ArrayList<>();
        for (String mode : paymentModes) {
            list.add(new Backend.Json().with("categoryName", mode));
        }
        return Backend.ok().with("outstandingAmount", amount(outstanding(p.get("driverId")))).with("listOfCombination", list);
    }

    private Backend.Json initiatePayment(Map<String, String> p) {
        if (backend.driver(p) == null) {
            return noDriver();
        }
        double amount = number(p.get("amount"));
        if (amount <= 0 || !paymentModes.contains(p.get("paymentMode"))) {
            return new Backend.Json().with("status", 0).with("message", "Enter a valid amount and payment mode");
        }
        Order order = new Order("ORD" + (orders.size() + 1), p.get("driverId"), amount, p.get("paymentMode"));
        orders.put(order.id, order);
        String paymentUrl = "UPI".equals(order.paymentMode)
                ? "upi://pay?pa=commission@gateway&pn=Commission&tr=" + order.id + "&am=" + amount(amount) + "&cu=INR"
                : backend.url() + "gateway?orderId=" + order.id;
        return Backend.ok().with("orderId", order.id).with("paymentUrl", paymentUrl);
    }

    private Backend.Json paymentStatus(Map<String, String> p) {
        Order order = orders.get(p.get("orderId"));
        if (order == null) {
            return new Backend.Json().with("status", 0).with("message", "No such order");
        }
        return Backend.ok().with("orderId", order.id).with("paymentStatus", order.paid ? "paid" : "unpaid")
                .with("message", order.paid ? "Payment received" : "Payment not received");
    }

    private Backend.Json urgentPaymentRequest(Map<String, String> p) {
        if (backend.driver(p) == null) {
            return noDriver();
        }
        double amount = number(p.get("amount"));
        if (amount <= 0) {
            return new Backend.Json().with("status", 0).with("message", "Enter a valid amount");
        }
        urgentRequests.add(new UrgentRequest(p.get("driverId"), amount, p.get("paymentType")));
        return Backend.ok().with("message", "Your urgent payment request has been sent");
    }

    private Backend.Json payoutLimit(Map<String, String> p) {
        if (backend.driver(p) == null) {
            return noDriver();
        }
        return Backend.ok().with("payoutLimit", amount(payoutLimits.getOrDefault(p.get("driverId"), 0.0)));
    }

    private Backend.Json updatePayoutLimit(Map<String, String> p) {
        if (backend.driver(p) == null) {
            return noDriver();
        }
        double limit = number(p.get("payoutLimit"));
        if (limit <= 0) {
            return new Backend.Json().with("status", 0).with("message", "Enter a valid payout limit");
        }
        payoutLimits.put(p.get("driverId"), limit);
        return payoutLimit(p);
    }

    private static double number(String value) {
        try {
            return Double.parseDouble(value);
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }

    private static String amount(double value) {
        return value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(value);
    }

    private static Backend.Json noDriver() {
        return new Backend.Json().with("status", 0).with("message", "No such driver");
    }
}
