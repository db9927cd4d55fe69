/*
 * Holds one booking's trip, passenger and fare details as read from a JSON response, mapping each
 * JSON key to a field through Gson's SerializedName. The fare amounts, the coordinates and the
 * pickup time are kept as text, so callers must parse them before doing any arithmetic or
 * comparison. The class is Serializable, so it can travel as a whole through an Intent extra or a
 * Bundle. The getter and setter pairs only read and write the fields and do no conversion,
 * checking or defaulting of their own.
 */
package com.teltanor.driver.paymentModule.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.teltanor.driver.rideModule.model.AddressPointsModel;

import java.io.Serializable;
import java.util.List;

/**
 * Plain Java serialization copies every field, the extra address point list included, so the list
 * and its elements must be serializable for the whole object to serialize.
 */
public class OnewayTransanctionDetail implements Serializable
{

    /**
     * Integer fields keep Java's default of 0 when Gson finds no matching key, so a missing status
     * reads the same as a status of 0.
     */
    @SerializedName("status")
    private int status;
    /**
     * String fields stay null when their key is absent from the JSON, so callers should check for
     * null before trimming, parsing or measuring them.
     */
    @SerializedName("message")
    private String message;
    /**
     * Every money field below is a String, so a value such as "250.50" has to be parsed before it
     * can be added to the other charges.
     */
    @SerializedName("cashAmount")
    private String cashAmount;
    @SerializedName("dynamicBookingTotalAmount")
    private String dynamicBookingTotalAmount;
    @SerializedName("dynamicBookingTotalCommissionTaxs")
    private String dynamicBookingTotalCommissionTaxs;
    @SerializedName("dynamicBookingInterStateCharge")
    private String dynamicBookingInterStateCharge;
    @SerializedName("dynamicBookingAirportCharge")
    private String dynamicBookingAirportCharge;
    @SerializedName("dynamicBookingTollTax")
    private String dynamicBookingTollTax;
    @SerializedName("dynamicBookingBaseFare")
    private String dynamicBookingBaseFare;
    @SerializedName("dynamicDriverOnHand")
    private String dynamicDriverOnHand;
    @SerializedName("onlinePayment")
    private String onlinePayment;
    /**
     * The latitudes and longitudes are also text and must be converted to numbers before they can
     * be used as map coordinates.
     */
    @SerializedName("dropCityLat")
    private String dropCityLat;
    @SerializedName("dropCityLong")
    private String dropCityLong;
    @SerializedName("dropoffAddress")
    private String dropoffAddress;
    @SerializedName("pickupAddress")
    private String pickupAddress;
    @SerializedName("dropoffCity")
    private String dropoffCity;
    @SerializedName("pickupCity")
    private String pickupCity;
    @SerializedName("tripType")
    private String tripType;
    @SerializedName("pickupCityLat")
    private String pickupCityLat;
    @SerializedName("pickupCityLong")
    private String pickupCityLong;
    @SerializedName("driverStatus")
    private String driverStatus;
    @SerializedName("paymentType")
    private String paymentType;
    @SerializedName("displayBookingId")
    private String displayBookingId;
    @SerializedName("passangerName")
    private String passangerName;
    @SerializedName("passangerPhone")
    private String passangerPhone;
    @SerializedName("pickupDatetime")
    private String pickupDatetime;
    /**
     * bookingStatus is numeric while driverStatus and statusDisplay are text; statusDisplay is the
     * field that holds a label ready to show.
     */
    @SerializedName("bookingStatus")
    private int bookingStatus;
    @SerializedName("statusDisplay")
    private String statusDisplay;

    /**
     * isReturnset and isRequestedBooking are ints rather than booleans, so callers compare them
     * against numeric codes; both read 0 when the key is missing.
     */
    @SerializedName("isReturnset")
    private int isReturnset;
    @SerializedName("isRequestedBooking")
    private int isRequestedBooking;

    /**
     * Only this field carries Expose, which matters only to a Gson instance built with
     * excludeFieldsWithoutExposeAnnotation; such an instance would read this list and skip every
     * other field.
     */
    @SerializedName("extraAddressPoints")
    @Expose
    private List<AddressPointsModel> extraAddressPoints;

    /**
     * Returns the stored list itself, so changes a caller makes to it also change this object; the
     * result is null when the JSON had no such key.
     */
    public List<AddressPointsModel> getExtraAddressPoints() {
        return extraAddressPoints;
    }

    /**
     * Stores the list reference that is passed in, without copying it.
     */
    public void setExtraAddressPoints(List<AddressPointsModel> extraAddressPoints) {
        this.extraAddressPoints = extraAddressPoints;
    }

    public int getIsRequestedBooking() {
        return isRequestedBooking;
    }

    public void setIsRequestedBooking(int isRequestedBooking) {
        this.isRequestedBooking = isRequestedBooking;
    }

    public int getIsReturnset() {
        return isReturnset;
    }

    public void setIsReturnset(int isReturnset) {
        this.isReturnset = isReturnset;
    }

    public String getStatusDisplay() {
        return statusDisplay;
    }

    public void setStatusDisplay(String statusDisplay) {
        this.statusDisplay = statusDisplay;
    }

    public int getBookingStatus() {
        return bookingStatus;
    }

    public void setBookingStatus(int bookingStatus) {
        this.bookingStatus = bookingStatus;
    }

    public String getPickupDatetime() {
        return pickupDatetime;
    }

    public void setPickupDatetime(String pickupDatetime) {
        this.pickupDatetime = pickupDatetime;
    }

    public String getPassangerPhone() {
        return passangerPhone;
    }

    public void setPassangerPhone(String passangerPhone) {
        this.passangerPhone = passangerPhone;
    }

    public String getPassangerName() {
        return passangerName;
    }

    public void setPassangerName(String passangerName) {
        this.passangerName = passangerName;
    }

    public String getDisplayBookingId() {
        return displayBookingId;
    }

    public void setDisplayBookingId(String displayBookingId) {
        this.displayBookingId = displayBookingId;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public String getDriverStatus() {
        return driverStatus;
    }

    public void setDriverStatus(String driverStatus) {
        this.driverStatus = driverStatus;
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

    public String getOnlinePayment() {
        return onlinePayment;
    }

    public void setOnlinePayment(String onlinePayment) {
        this.onlinePayment = onlinePayment;
    }

    public String getDynamicDriverOnHand() {
        return dynamicDriverOnHand;
    }

    public void setDynamicDriverOnHand(String dynamicDriverOnHand) {
        this.dynamicDriverOnHand = dynamicDriverOnHand;
    }

    public String getDynamicBookingBaseFare() {
        return dynamicBookingBaseFare;
    }

    public void setDynamicBookingBaseFare(String dynamicBookingBaseFare) {
        this.dynamicBookingBaseFare = dynamicBookingBaseFare;
    }

    public String getDynamicBookingTollTax() {
        return dynamicBookingTollTax;
    }

    public void setDynamicBookingTollTax(String dynamicBookingTollTax) {
        this.dynamicBookingTollTax = dynamicBookingTollTax;
    }

    public String getDynamicBookingAirportCharge() {
        return dynamicBookingAirportCharge;
    }

    public void setDynamicBookingAirportCharge(String dynamicBookingAirportCharge) {
        this.dynamicBookingAirportCharge = dynamicBookingAirportCharge;
    }

    public String getDynamicBookingInterStateCharge() {
        return dynamicBookingInterStateCharge;
    }

    public void setDynamicBookingInterStateCharge(String dynamicBookingInterStateCharge) {
        this.dynamicBookingInterStateCharge = dynamicBookingInterStateCharge;
    }

    public String getDynamicBookingTotalCommissionTaxs() {
        return dynamicBookingTotalCommissionTaxs;
    }

    public void setDynamicBookingTotalCommissionTaxs(String dynamicBookingTotalCommissionTaxs) {
        this.dynamicBookingTotalCommissionTaxs = dynamicBookingTotalCommissionTaxs;
    }

    public String getDynamicBookingTotalAmount() {
        return dynamicBookingTotalAmount;
    }

    public void setDynamicBookingTotalAmount(String dynamicBookingTotalAmount) {
        this.dynamicBookingTotalAmount = dynamicBookingTotalAmount;
    }

    public String getCashAmount() {
        return cashAmount;
    }

    public void setCashAmount(String cashAmount) {
        this.cashAmount = cashAmount;
    }

    /**
     * status and message describe the response as a whole rather than the booking, and both come
     * from the same JSON object as the booking fields.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}
