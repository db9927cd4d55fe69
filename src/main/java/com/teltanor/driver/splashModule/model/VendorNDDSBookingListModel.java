/*
 * Models a reply that carries a status, a message, a server delay value and a list of requested
 * bookings. Only the list is bound to its JSON key by annotation, and the other fields match by
 * field name. The nested static NddsBookingListBean is a separate flat record of one booking with
 * its own accessors; the outer list holds RequestedListEntity items, not this bean type.
 */
package com.teltanor.driver.splashModule.model;

import com.google.gson.annotations.SerializedName;
import com.teltanor.driver.rideModule.model.RequestedListEntity;

import java.util.List;

public class VendorNDDSBookingListModel {

    /**
     * These three have no annotation, so name-based binding maps them to keys spelled exactly like
     * the fields. All are text and stay null when absent, because none has an initializer.
     */
    private String serverBookingDelayTime;
    private String status;
    private String message;

    /**
     * Public as well as exposed through accessors, so code can read or replace it directly. It is
     * null, not an empty list, when the key is missing.
     */
    @SerializedName("nddsBookingList")
    public List<RequestedListEntity> nddsBookingList;

    public String getServerBookingDelayTime() {
        return serverBookingDelayTime;
    }

    public void setServerBookingDelayTime(String serverBookingDelayTime) {
        this.serverBookingDelayTime = serverBookingDelayTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Returns the stored list reference itself, so changes a caller makes to it show up in this
     * model.
     */
    public List<RequestedListEntity> getNddsBookingList() {
        return nddsBookingList;
    }

    public void setNddsBookingList(List<RequestedListEntity> nddsBookingList) {
        this.nddsBookingList = nddsBookingList;
    }

    /**
     * A plain booking record with no annotations, so any binding goes by field name. No field has
     * an initializer, so strings start null and ints start 0.
     */
    public static class NddsBookingListBean {

        /**
         * The extra-hour and extra-kilometre charges are held as text, while the fare and income
         * fields below are ints, so only whole amounts fit in those.
         */
        private String extraHourCharge;
        /**
         * Broadcast time, pickup date and pickup time are all plain text, and no date parsing
         * happens here.
         */
        private String bookingBroadCastTime;
        private int bookingFare;
        private int netIncome;

        private String pickupDate;
        private int payableToOneway;
        private int payable;
        private String pickupCity;
        private int bookingId;
        /**
         * Payment type is an int code, while bookingStatus is text.
         */
        private int bookingPaymentType;
        private String bookingStatus;
        private String dropOffCity;
        /**
         * Pickup coordinates are text and must be parsed to numbers before any distance or map
         * use.
         */
        private String bookingPickupLatitude;
        private String bookingPickupLongitude;
        private String pickupTime;
        private int tripType;
        private String extraKilometerCharge;

        /**
         * Driver details sit beside the booking fields in the same flat record; driverPhone is an
         * int and driverContactNumber is text, and each has its own accessors.
         */
        private String driverName;
        private int driverPhone;
        private String driverContactNumber;

        /**
         * This field starts with a capital letter, so name-based binding expects a key spelled
         * "FareAmount", while its accessors are getFareAmount and setFareAmount.
         */
        private int FareAmount;

        public String getExtraHourCharge() {
            return extraHourCharge;
        }

        public void setExtraHourCharge(String extraHourCharge) {
            this.extraHourCharge = extraHourCharge;
        }

        public String getBookingBroadCastTime() {
            return bookingBroadCastTime;
        }

        public void setBookingBroadCastTime(String bookingBroadCastTime) {
            this.bookingBroadCastTime = bookingBroadCastTime;
        }

        public int getBookingPaymentType() {
            return bookingPaymentType;
        }

        public void setBookingPaymentType(int bookingPaymentType) {
            this.bookingPaymentType = bookingPaymentType;
        }

        public int getBookingId() {
            return bookingId;
        }

        public void setBookingId(int bookingId) {
            this.bookingId = bookingId;
        }

        public String getPickupTime() {
            return pickupTime;
        }

        public void setPickupTime(String pickupTime) {
            this.pickupTime = pickupTime;
        }

        public int getTripType() {
            return tripType;
        }

        public void setTripType(int tripType) {
            this.tripType = tripType;
        }

        public String getExtraKilometerCharge() {
            return extraKilometerCharge;
        }

        public void setExtraKilometerCharge(String extraKilometerCharge) {
            this.extraKilometerCharge = extraKilometerCharge;
        }

        public String getBookingPickupLatitude() {
            return bookingPickupLatitude;
        }

        public void setBookingPickupLatitude(String bookingPickupLatitude) {
            this.bookingPickupLatitude = bookingPickupLatitude;
        }

        public String getDriverContactNumber() {
            return driverContactNumber;
        }

        public void setDriverContactNumber(String driverContactNumber) {
            this.driverContactNumber = driverContactNumber;
        }

        public String getPickupCity() {
            return pickupCity;
        }

        public void setPickupCity(String pickupCity) {
            this.pickupCity = pickupCity;
        }

        /**
         * payable and payableToOneway are separate int amounts with separate accessors; nothing
         * here derives one from the other or from bookingFare.
         */
        public int getPayable() {
            return payable;
        }

        public void setPayable(int payable) {
            this.payable = payable;
        }

        public int getPayableToOneway() {
            return payableToOneway;
        }

        public void setPayableToOneway(int payableToOneway) {
            this.payableToOneway = payableToOneway;
        }

        public String getBookingStatus() {
            return bookingStatus;
        }

        public void setBookingStatus(String bookingStatus) {
            this.bookingStatus = bookingStatus;
        }

        public String getPickupDate() {
            return pickupDate;
        }

        public void setPickupDate(String pickupDate) {
            this.pickupDate = pickupDate;
        }

        public int getBookingFare() {
            return bookingFare;
        }

        public void setBookingFare(int bookingFare) {
            this.bookingFare = bookingFare;
        }

        public int getNetIncome() {
            return netIncome;
        }

        public void setNetIncome(int netIncome) {
            this.netIncome = netIncome;
        }

        public String getDropOffCity() {
            return dropOffCity;
        }

        public void setDropOffCity(String dropOffCity) {
            this.dropOffCity = dropOffCity;
        }

        public String getDriverName() {
            return driverName;
        }

        public void setDriverName(String driverName) {
            this.driverName = driverName;
        }

        public int getDriverPhone() {
            return driverPhone;
        }

        public void setDriverPhone(int driverPhone) {
            this.driverPhone = driverPhone;
        }

        public int getFareAmount() {
            return FareAmount;
        }

        public void setFareAmount(int fareAmount) {
            this.FareAmount = fareAmount;
        }

        public String getBookingPickupLongitude() {
            return bookingPickupLongitude;
        }

        public void setBookingPickupLongitude(String bookingPickupLongitude) {
            this.bookingPickupLongitude = bookingPickupLongitude;
        }
    }
}
