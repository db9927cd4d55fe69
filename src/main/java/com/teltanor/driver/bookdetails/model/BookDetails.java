/*
 * Gson-mapped model of a booking-list response: a top-level message and status, plus a list of
 * bookings. Each booking carries contacts, addresses, trip data, fare parts, the payment split and
 * a nested list of extra charges. Gson fills the private fields by the key in each
 * @SerializedName, so the Java field names matter only to the getters and setters. Every class
 * here is Serializable, so a whole response or a single booking can travel as one object in an
 * Intent extra or Bundle. No method computes or checks anything; each accessor reads or writes one
 * field.
 */
package com.teltanor.driver.bookdetails.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Top-level envelope. Gson leaves any field whose key is missing at its Java default, so a body
 * without "bookingList" yields null here rather than an empty list.
 */
public class BookDetails implements Serializable {


    @SerializedName("message")
    private String message;
    /**
     * Numeric status code from the server; a missing key reads as 0, which callers cannot tell
     * apart from a real 0.
     */
    @SerializedName("status")
    private int status;
    @SerializedName("bookingList")
    private List<BookingListBean> bookingList;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that adds or removes entries changes
     * this object; it may be null when the key was absent.
     */
    public List<BookingListBean> getBookingList() {
        return bookingList;
    }

    public void setBookingList(List<BookingListBean> bookingList) {
        this.bookingList = bookingList;
    }

    /**
     * One booking entry. The keys mix styles ("BookId" capitalised, "drop_address" with an
     * underscore, the rest camel case), and Gson matches them case-sensitively. Editing a key
     * string here therefore silently breaks that field, which then just stays null or 0.
     */
    public static class BookingListBean implements Serializable {
        @SerializedName("BookId")
        private int BookId;
        @SerializedName("driverContactNo")
        private String driverContactNo;
        @SerializedName("passengerContactNo")
        private String passengerContactNo;

        public String getDriverContactNo() {
            return driverContactNo;
        }

        public void setDriverContactNo(String driverContactNo) {
            this.driverContactNo = driverContactNo;
        }

        public String getPassengerName() {
            return passengerName;
        }

        public void setPassengerName(String passengerName) {
            this.passengerName = passengerName;
        }

        /**
         * Declared after its accessors; field order has no effect on Gson or on the getters above.
         */
        @SerializedName("passengerName")
        private String passengerName;
        @SerializedName("pickupAddress")
        private String pickupAddress;
        @SerializedName("drop_address")
        private String drop_address;
        @SerializedName("driverName")
        private String driverName;
        /**
         * Kept as the raw string sent by the server; nothing in this class parses it as a date, so
         * any format handling falls to the caller.
         */
        @SerializedName("timeDate")
        private String timeDate;
        @SerializedName("bookStatus")
        private int bookStatus;
        @SerializedName("commission")
        private double commission;
        /**
         * Extra charges as a list of OtherTaxBean: null when the key is absent, empty when the
         * server sends an empty array.
         */
        @SerializedName("otherTax")
        private List<OtherTaxBean> otherTax;
        @SerializedName("subPackageName")
        private String subPackageName;
        /**
         * A string, not a number, so a caller doing arithmetic must parse it and handle a
         * non-numeric value.
         */
        @SerializedName("totalTripDays")
        private String totalTripDays;
        @SerializedName("carRegistrationNumber")
        private String carRegistrationNumber;
        /**
         * The money fields below are doubles taken straight from JSON, and an absent key reads as
         * 0.0. Nothing here checks that baseFare, the taxes and the other parts add up to
         * totalAmount.
         */
        @SerializedName("baseFare")
        private double baseFare;
        @SerializedName("serviceTax")
        private double serviceTax;
        @SerializedName("route")
        private String route;
        @SerializedName("tripType")
        private int tripType;

        @SerializedName("tollTax")
        private double tollTax;
        @SerializedName("totalAmount")
        private double totalAmount;

        /**
         * Integer payment-method code stored as sent; the amounts paid by wallet, cash and online
         * are held in their own fields, not derived from this code.
         */
        @SerializedName("paymentType")
        private int paymentType;
        @SerializedName("walletAmount")
        private double walletAmount;
        @SerializedName("cashAmount")
        private double cashAmount;
        @SerializedName("onlinePaid")
        private double onlinePaid;

        public double getOnlinePaid() {
            return onlinePaid;
        }

        public void setOnlinePaid(double onlinePaid) {
            this.onlinePaid = onlinePaid;
        }

        public double getCashAmount() {
            return cashAmount;
        }

        public void setCashAmount(double cashAmount) {
            this.cashAmount = cashAmount;
        }

        public String getPassengerContactNo() {
            return passengerContactNo;
        }

        public void setPassengerContactNo(String passengerContactNo) {
            this.passengerContactNo = passengerContactNo;
        }

        public int getPaymentType() {
            return paymentType;
        }

        public void setPaymentType(int paymentType) {
            this.paymentType = paymentType;
        }

        public double getWalletAmount() {
            return walletAmount;
        }

        public void setWalletAmount(double walletAmount) {
            this.walletAmount = walletAmount;
        }

        public double getTollTax() {
            return tollTax;
        }

        public void setTollTax(double tollTax) {
            this.tollTax = tollTax;
        }

        public double getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(double totalAmount) {
            this.totalAmount = totalAmount;
        }

        public int getTripType() {
            return tripType;
        }

        public void setTripType(int tripType) {
            this.tripType = tripType;
        }

        public String getRoute() {
            return route;
        }

        public void setRoute(String route) {
            this.route = route;
        }

        // Getters and Setters

        public String getDrop_address() {
            return drop_address;
        }

        public void setDrop_address(String drop_address) {
            this.drop_address = drop_address;
        }

        public double getServiceTax() {
            return serviceTax;
        }

        public void setServiceTax(double serviceTax) {
            this.serviceTax = serviceTax;
        }

        public String getCarRegistrationNumber() {
            return carRegistrationNumber;
        }

        public void setCarRegistrationNumber(String carRegistrationNumber) {
            this.carRegistrationNumber = carRegistrationNumber;
        }

        public int getBookStatus() {
            return bookStatus;
        }

        public void setBookStatus(int bookStatus) {
            this.bookStatus = bookStatus;
        }

        public double getBaseFare() {
            return baseFare;
        }

        public void setBaseFare(double baseFare) {
            this.baseFare = baseFare;
        }

        /**
         * Accessors for the field keyed "BookId"; the setter's parameter shares the field's
         * capitalised name, so the this. prefix is what makes the assignment reach the field.
         */
        public int getBookId() {
            return BookId;
        }

        public void setBookId(int BookId) {
            this.BookId = BookId;
        }

        public String getPickupAddress() {
            return pickupAddress;
        }

        public void setPickupAddress(String pickupAddress) {
            this.pickupAddress = pickupAddress;
        }



        public String getDriverName() {
            return driverName;
        }

        public void setDriverName(String driverName) {
            this.driverName = driverName;
        }

        public double getCommission() {
            return commission;
        }

        public void setCommission(double commission) {
            this.commission = commission;
        }

        public String getTimeDate() {
            return timeDate;
        }

        public void setTimeDate(String timeDate) {
            this.timeDate = timeDate;
        }

        public List<OtherTaxBean> getOtherTax() {
            return otherTax;
        }

        public void setOtherTax(List<OtherTaxBean> otherTax) {
            this.otherTax = otherTax;
        }

        public String getSubPackageName() {
            return subPackageName;
        }

        public String getTotalTripDays() {
            return totalTripDays;
        }

        public void setTotalTripDays(String totalTripDays) {
            this.totalTripDays = totalTripDays;
        }

        public void setSubPackageName(String subPackageName) {
            this.subPackageName = subPackageName;
        }


        /**
         * One set of extra charges attached to a booking, parsed from each element of the
         * "otherTax" array.
         */
        public static class OtherTaxBean implements Serializable {
            /**
             * A separate value from the booking's own tollTax field; the two are parsed from
             * different places in the JSON, and nothing here links them.
             */
            @SerializedName("tollTax")
            private double tollTax;
            @SerializedName("airportEntryCharge")
            private double airportEntryCharge;
            @SerializedName("interStatePermit")
            private double interStatePermit;

            public double getTollTax() {
                return tollTax;
            }

            public void setTollTax(double tollTax) {
                this.tollTax = tollTax;
            }

            public double getAirportEntryCharge() {
                return airportEntryCharge;
            }

            public void setAirportEntryCharge(double airportEntryCharge) {
                this.airportEntryCharge = airportEntryCharge;
            }

            public double getInterStatePermit() {
                return interStatePermit;
            }

            public void setInterStatePermit(double interStatePermit) {
                this.interStatePermit = interStatePermit;
            }
        }
    }
}
