/*
 * Holds the decoded reply for a one-way booking: a top-level status, message and cancellation flag
 * wrapping one nested BookingDetailDTO that carries fare amounts, pickup and drop locations,
 * status text, payment data and extra stops. Gson fills the fields by reflection using each
 * @SerializedName key, so field names can change freely but the annotated strings must keep
 * matching the JSON keys. Both classes implement Serializable, so Java serialization of a whole
 * instance also needs every nested value, including each AddressPointsModel in the list, to be
 * serializable. No method checks or derives anything; each accessor reads or writes one field.
 */
package com.teltanor.driver.rideModule.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Every field in this outer class is a reference type, so a key absent from the reply leaves null
 * and an empty JSON object yields an instance whose getters all return null.
 */
public class BookDetailsOneway implements Serializable {

    /**
     * Null when the reply lacks the bookingDetail key or sets it to null, so callers need a null
     * check before reaching any nested field.
     */
    @SerializedName("bookingDetail")
    private BookingDetailDTO bookingDetail;
    @SerializedName("message")
    private String message;

    /**
     * Boxed Integer rather than int, so a missing key leaves null instead of 0; comparing it with
     * an int literal unboxes it and throws NullPointerException in that case.
     */
    @SerializedName("userCancelled")
    private Integer userCancelled;

    public Integer getUserCancelled() {
        return userCancelled;
    }

    public void setUserCancelled(Integer userCancelled) {
        this.userCancelled = userCancelled;
    }

    /**
     * Declared below the userCancelled accessors, but Gson binds by the annotation key and not by
     * position, so moving fields within the class does not change parsing.
     */
    @SerializedName("status")
    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public BookingDetailDTO getBookingDetail() {
        return bookingDetail;
    }

    public void setBookingDetail(BookingDetailDTO bookingDetail) {
        this.bookingDetail = bookingDetail;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Static nested class, so Gson can create it without an enclosing BookDetailsOneway instance;
     * it must stay Serializable because the outer class holds it in a field.
     */
    public static class BookingDetailDTO implements Serializable {

        /**
         * The amount fields from here to cashAmount are int, so an absent key reads as 0 rather
         * than null, and a fractional JSON number such as 12.5 makes Gson throw instead of
         * rounding; none is computed from the others, so dynamicBookingTotalAmount is only what
         * the reply sent.
         */
        @SerializedName("dynamicBookingAirportCharge")
        private int dynamicBookingAirportCharge;
        @SerializedName("dynamicBookingInterStateCharge")
        private int dynamicBookingInterStateCharge;
        @SerializedName("dynamicBookingTollTax")
        private int dynamicBookingTollTax;
        @SerializedName("dynamicBookingBaseFare")
        private int dynamicBookingBaseFare;
        @SerializedName("dynamicBookingTotalAmount")
        private int dynamicBookingTotalAmount;
        @SerializedName("dynamicBookingTotalCommissionTaxs")
        private int dynamicBookingTotalCommissionTaxs;
        @SerializedName("dynamicDriverOnHand")
        private int dynamicDriverOnHand;
        @SerializedName("onlinePayment")
        private int onlinePayment;
        @SerializedName("cashAmount")
        private int cashAmount;
        @SerializedName("bookingId")
        private String bookingId;
        /**
         * Coordinates are kept as the text received, not as numbers; any numeric use needs
         * parsing, which throws on null or non-numeric text.
         */
        @SerializedName("pickupCityLat")
        private String pickupCityLat;
        @SerializedName("pickupCityLong")
        private String pickupCityLong;
        @SerializedName("dropCityLat")
        private String dropCityLat;
        @SerializedName("dropCityLong")
        private String dropCityLong;
        @SerializedName("notes")
        private String notes;

        @SerializedName("extraMessage")
        private String extraMessage;
        /**
         * A String, unlike the int isSpecialPackage below, so it is compared as text; Gson stores
         * a JSON number sent here as its string form.
         */
        @SerializedName("isRequestedBooking")
        private String isRequestedBooking;
        @SerializedName("tripType")
        private String tripType;
        @SerializedName("pickupCity")
        private String pickupCity;
        @SerializedName("dropoffCity")
        private String dropoffCity;
        @SerializedName("pickupAddress")
        private String pickupAddress;
        @SerializedName("dropoffAddress")
        private String dropoffAddress;
        /**
         * Raw text as sent, with no parsing or time zone applied in this class.
         */
        @SerializedName("pickupDatetime")
        private String pickupDatetime;
        @SerializedName("bookingStatus")
        private String bookingStatus;
        @SerializedName("displayBookingId")
        private String displayBookingId;
        @SerializedName("statusDisplay")
        private String statusDisplay;
        @SerializedName("driverStatus")
        private String driverStatus;
        @SerializedName("paymentType")
        private String paymentType;
        @Expose
        @SerializedName("extraAddressPoints")
        private List<AddressPointsModel> extraAddressPoints;
        /**
         * int, so an absent key reads as 0.
         */
        @SerializedName("isSpecialPackage")
        private int isSpecialPackage;

        @SerializedName("countryCode")
        private String countryCode;

        /**
         * Returns the stored list itself, not a copy, so changes made through it alter this
         * object; null rather than an empty list when the key was absent.
         */
        public List<AddressPointsModel> getExtraAddressPoints() {
            return extraAddressPoints;
        }

        public void setExtraAddressPoints(List<AddressPointsModel> extraAddressPoints) {
            this.extraAddressPoints = extraAddressPoints;
        }

        public int getIsSpecialPackage() {
            return isSpecialPackage;
        }

        public void setIsSpecialPackage(int isSpecialPackage) {
            this.isSpecialPackage = isSpecialPackage;
        }

        public String getCountryCode() {
            return countryCode;
        }

        public void setCountryCode(String countryCode) {
            this.countryCode = countryCode;
        }

        public int getDynamicDriverOnHand() {
            return dynamicDriverOnHand;
        }

        public void setDynamicDriverOnHand(int dynamicDriverOnHand) {
            this.dynamicDriverOnHand = dynamicDriverOnHand;
        }

        public int getDynamicBookingBaseFare() {
            return dynamicBookingBaseFare;
        }

        public void setDynamicBookingBaseFare(int dynamicBookingBaseFare) {
            this.dynamicBookingBaseFare = dynamicBookingBaseFare;
        }

        public int getDynamicBookingTollTax() {
            return dynamicBookingTollTax;
        }

        public void setDynamicBookingTollTax(int dynamicBookingTollTax) {
            this.dynamicBookingTollTax = dynamicBookingTollTax;
        }

        public int getDynamicBookingAirportCharge() {
            return dynamicBookingAirportCharge;
        }

        public void setDynamicBookingAirportCharge(int dynamicBookingAirportCharge) {
            this.dynamicBookingAirportCharge = dynamicBookingAirportCharge;
        }

        public int getDynamicBookingInterStateCharge() {
            return dynamicBookingInterStateCharge;
        }

        public void setDynamicBookingInterStateCharge(int dynamicBookingInterStateCharge) {
            this.dynamicBookingInterStateCharge = dynamicBookingInterStateCharge;
        }

        public int getDynamicBookingTotalCommissionTaxs() {
            return dynamicBookingTotalCommissionTaxs;
        }

        public void setDynamicBookingTotalCommissionTaxs(int dynamicBookingTotalCommissionTaxs) {
            this.dynamicBookingTotalCommissionTaxs = dynamicBookingTotalCommissionTaxs;
        }

        public int getDynamicBookingTotalAmount() {
            return dynamicBookingTotalAmount;
        }

        public void setDynamicBookingTotalAmount(int dynamicBookingTotalAmount) {
            this.dynamicBookingTotalAmount = dynamicBookingTotalAmount;
        }

        public int getOnlinePayment() {
            return onlinePayment;
        }

        public void setOnlinePayment(int onlinePayment) {
            this.onlinePayment = onlinePayment;
        }

        public int getCashAmount() {
            return cashAmount;
        }

        public void setCashAmount(int cashAmount) {
            this.cashAmount = cashAmount;
        }

        public String getTripType() {
            return tripType;
        }

        public void setTripType(String tripType) {
            this.tripType = tripType;
        }

        public String getPickupCity() {
            return pickupCity;
        }

        public void setPickupCity(String pickupCity) {
            this.pickupCity = pickupCity;
        }

        public String getDropoffCity() {
            return dropoffCity;
        }

        public void setDropoffCity(String dropoffCity) {
            this.dropoffCity = dropoffCity;
        }

        public String getPickupAddress() {
            return pickupAddress;
        }

        public void setPickupAddress(String pickupAddress) {
            this.pickupAddress = pickupAddress;
        }

        public String getDropoffAddress() {
            return dropoffAddress;
        }

        public void setDropoffAddress(String dropoffAddress) {
            this.dropoffAddress = dropoffAddress;
        }

        public String getPickupDatetime() {
            return pickupDatetime;
        }

        public void setPickupDatetime(String pickupDatetime) {
            this.pickupDatetime = pickupDatetime;
        }

        public String getPickupCityLat() {
            return pickupCityLat;
        }

        public void setPickupCityLat(String pickupCityLat) {
            this.pickupCityLat = pickupCityLat;
        }

        public String getPickupCityLong() {
            return pickupCityLong;
        }

        public void setPickupCityLong(String pickupCityLong) {
            this.pickupCityLong = pickupCityLong;
        }

        public String getDropCityLat() {
            return dropCityLat;
        }

        public void setDropCityLat(String dropCityLat) {
            this.dropCityLat = dropCityLat;
        }

        public String getDropCityLong() {
            return dropCityLong;
        }

        public void setDropCityLong(String dropCityLong) {
            this.dropCityLong = dropCityLong;
        }


        public String getDisplayBookingId() {
            return displayBookingId;
        }

        public void setDisplayBookingId(String displayBookingId) {
            this.displayBookingId = displayBookingId;
        }

        public String getStatusDisplay() {
            return statusDisplay;
        }

        public void setStatusDisplay(String statusDisplay) {
            this.statusDisplay = statusDisplay;
        }

        public String getBookingStatus() {
            return bookingStatus;
        }

        public void setBookingStatus(String bookingStatus) {
            this.bookingStatus = bookingStatus;
        }


        public String getBookingId() {
            return bookingId;
        }

        public void setBookingId(String bookingId) {
            this.bookingId = bookingId;
        }

        public String getDriverStatus() {
            return driverStatus;
        }

        public void setDriverStatus(String driverStatus) {
            this.driverStatus = driverStatus;
        }

        /**
         * Returns the stored text unchanged; no conversion to a boolean happens here.
         */
        public String getIsRequestedBooking() {
            return isRequestedBooking;
        }

        public void setIsRequestedBooking(String isRequestedBooking) {
            this.isRequestedBooking = isRequestedBooking;
        }

        /**
         * Stored independently of cashAmount and onlinePayment; nothing here checks that the
         * amounts agree with this value.
         */
        public String getPaymentType() {
            return paymentType;
        }

        public void setPaymentType(String paymentType) {
            this.paymentType = paymentType;
        }

        public String getExtraMessage() {
            return extraMessage;
        }

        public void setExtraMessage(String extraMessage) {
            this.extraMessage = extraMessage;
        }

        public String getNotes() {
            return notes;
        }

        public void setNotes(String notes) {
            this.notes = notes;
        }
    }
}
