/*
 * Describes one booking entry in a requested list, with driver, passenger, pickup, fare and trip
 * values mapped by Gson through the JSON key named in each @SerializedName annotation. It
 * implements Serializable, and every instance field is a primitive or a String, so default Java
 * serialization handles an instance without custom code. Apart from accessors there is no logic.
 * Some accessor pairs read and write one field under two names, so a value set through one is
 * returned by the other.
 */
package com.teltanor.driver.rideModule.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RequestedListEntity implements Serializable {
    /**
     * Fixed version number for Java serialization. Streams written earlier keep loading after
     * compatible edits, but changing this number makes reading old streams fail with
     * InvalidClassException.
     */
    @SerializedName("serialVersionUID")
    private static final long serialVersionUID = 1L;

    /**
     * payableToOneway and netIncome are floats, which hold about seven significant digits. Whole
     * numbers above 16,777,216 are not all exact; for example, 16,777,217 is stored as 16,777,216.
     * Unlike these, payable is a double.
     */
    @SerializedName("payableToOneway")
    private float payableToOneway;
    @SerializedName("netIncome")
    private float netIncome;
    @SerializedName("driverPhone")
    private String driverPhone;
    /**
     * Integer codes such as this one, tripType, bookingStatus, isSpecialPackage, isPremiumBooking
     * and rideCarModel stay 0 when the JSON lacks their key, so a missing value reads the same as
     * an explicit 0. A JSON value with a fraction, such as 1.5, does not fit an int and makes Gson
     * throw while parsing.
     */
    @SerializedName("bookingPaymentType")
    private int bookingPaymentType;
    @SerializedName("bookingBroadCastTime")
    private String bookingBroadCastTime;
    @SerializedName("displayBookingId")
    private String displayBookingId;
    /**
     * Reached by two accessor pairs, getPayable/setPayable and
     * getRidePayableAmount/setRidePayableAmount. Setting 250.0 through either one makes both
     * getters return 250.0.
     */
    @SerializedName("payable")
    private double payable;
    @SerializedName("driverName")
    private String driverName;
    /**
     * Its only setter is spelled setisCityLinked, with a lowercase is, while its getter is
     * getIsCityLinked; callers must use those exact names.
     */
    @SerializedName("isCityLinked")
    private String isCityLinked;
    @SerializedName("driverId")
    private String driverId;
    @SerializedName("bookingId")
    private String bookingId;
    @SerializedName("pickupCity")
    private String pickupCity;
    @SerializedName("dropOffCity")
    private String dropOffCity;
    /**
     * String charge and fare fields accept either a JSON string or a JSON number, which Gson
     * stores as its text, so 450 becomes "450". Callers must parse the text before doing
     * arithmetic.
     */
    @SerializedName("extraHourCharge")
    private String extraHourCharge;
    @SerializedName("extraKilometerCharge")
    private String extraKilometerCharge;
    @SerializedName("bookingPassengerNumber")
    private String bookingPassengerNumber;
    @SerializedName("driverContactNumber")
    private String driverContactNumber;
    /**
     * Reached by four accessors: getIsPickUpValid and getisPickUpValid both return it, and
     * setIsPickUpValid and setisPickUpValid both overwrite it, so either name in each pair works.
     */
    @SerializedName("isPickUpValid")
    private String isPickUpValid;
    @SerializedName("bookingPickupLatitude")
    private String bookingPickupLatitude;
    @SerializedName("bookingPickupLongitude")
    private String bookingPickupLongitude;
    @SerializedName("isSpecialPackage")
    private int isSpecialPackage;
    /**
     * Exposed only through getDcoCarModel and setDcoCarModel, whose names differ from the field.
     * JSON mapping follows the annotation, so renaming those methods does not change parsing.
     */
    @SerializedName("rideCarModel")
    private int rideCarModel;
    /**
     * Exposed as getPremiumBooking and setPremiumBooking without the is prefix.
     */
    @SerializedName("isPremiumBooking")
    private int isPremiumBooking;
    /**
     * pickupDateAndTime, pickupDate and pickupTime are filled independently; none is derived from
     * the others, so they can disagree.
     */
    @SerializedName("pickupDateAndTime")
    private String pickupDateAndTime;
    @SerializedName("dropDateAndTime")
    private String dropDateAndTime;
    @SerializedName("subPackageName")
    private String subPackageName;
    @SerializedName("journeyKms")
    private int journeyKms;
    @SerializedName("journeyHrs")
    private int journeyHrs;
    @SerializedName("tripType")
    private int tripType;
    @SerializedName("bookingStatus")
    private int bookingStatus;
    @SerializedName("pickupTime")
    private String pickupTime;
    @SerializedName("pickupDate")
    private String pickupDate;
    @SerializedName("pickupAddress")
    private String pickupAddress;

    @SerializedName("bookingFare")
    private String bookingFare;
    /**
     * The field and its key both start with a capital F, so the annotation value must stay
     * "FareAmount" to match. The setter assigns without this. because its parameter fareAmount
     * differs in case and so does not hide the field. It is separate from bookingFare.
     */
    @SerializedName("FareAmount")
    private String FareAmount;

    public int getIsSpecialPackage() {
        return isSpecialPackage;
    }

    public void setIsSpecialPackage(int isSpecialPackage) {
        this.isSpecialPackage = isSpecialPackage;
    }

    public String getBookingPickupLatitude() {
        return bookingPickupLatitude;
    }

    public void setBookingPickupLatitude(String bookingPickupLatitude) {
        this.bookingPickupLatitude = bookingPickupLatitude;
    }

    public String getBookingPickupLongitude() {
        return bookingPickupLongitude;
    }

    public void setBookingPickupLongitude(String bookingPickupLongitude) {
        this.bookingPickupLongitude = bookingPickupLongitude;
    }

    public float getNetIncome() {
        return netIncome;
    }

    public void setNetIncome(float netIncome) {
        this.netIncome = netIncome;
    }

    public float getPayableToOneway() {
        return payableToOneway;
    }

    public void setPayableToOneway(float payableToOneway) {
        this.payableToOneway = payableToOneway;
    }

    public String getDriverPhone() {
        return driverPhone;
    }

    public void setBookingBroadCastTime(String bookingBroadCastTime) {
        this.bookingBroadCastTime = bookingBroadCastTime;
    }
    public String getBookingBroadCastTime() {
        return bookingBroadCastTime;
    }

    public void setBookingPaymentType(int bookingPaymentType) {
        this.bookingPaymentType = bookingPaymentType;
    }
    public int getBookingPaymentType() {
        return bookingPaymentType;
    }

    public String getDisplayBookingId() {
        return displayBookingId;
    }

    public void setDisplayBookingId(String displayBookingId) {
        this.displayBookingId = displayBookingId;
    }


    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getExtraHourCharge() {
        return extraHourCharge;
    }

    public void setExtraHourCharge(String extraHourCharge) {
        this.extraHourCharge = extraHourCharge;
    }

    public String getExtraKilometerCharge() {
        return extraKilometerCharge;
    }

    public void setExtraKilometerCharge(String extraKilometerCharge) {
        this.extraKilometerCharge = extraKilometerCharge;
    }

    public int getTripType() {
        return tripType;
    }

    public void setTripType(int tripType) {
        this.tripType = tripType;
    }

    public int getPremiumBooking() {
        return isPremiumBooking;
    }

    public void setPremiumBooking(int isPremiumBooking) {
        this.isPremiumBooking = isPremiumBooking;
    }

    public int getDcoCarModel() {
        return rideCarModel;
    }

    public void setDcoCarModel(int rideCarModel) {
        this.rideCarModel = rideCarModel;
    }
    public String getFareAmount() {
        return FareAmount;
    }

    public void setFareAmount(String fareAmount) {
        FareAmount = fareAmount;
    }

    public String getSubPackageName() {
        return subPackageName;
    }

    public void setSubPackageName(String subPackageName) {
        this.subPackageName = subPackageName;
    }

    public String getIsCityLinked() {
        return isCityLinked;
    }
    public void setisCityLinked(String isCityLinked) {
        this.isCityLinked = isCityLinked;
    }



    public String getBookingPassengerNumber() {
        return bookingPassengerNumber;
    }

    public void setBookingPassengerNumber(String bookingPassengerNumber) {
        this.bookingPassengerNumber = bookingPassengerNumber;
    }

    public String getPickupDateAndTime() {
        return pickupDateAndTime;
    }

    public void setPickupDateAndTime(String pickupDateAndTime) {
        this.pickupDateAndTime = pickupDateAndTime;
    }
    public String getDriverId() {
        return driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public String getBookingId() {
        return bookingId;
    }

    public void setBookingId(String bookingId) {
        this.bookingId = bookingId;
    }

    public String getPickupCity() {
        return pickupCity;
    }

    public void setPickupCity(String pickupCity) {
        this.pickupCity = pickupCity;
    }

    public String getDropOffCity() {
        return dropOffCity;
    }

    public void setDropOffCity(String dropOffCity) {
        this.dropOffCity = dropOffCity;
    }

    public String getPickupTime() {
        return pickupTime;
    }

    public void setPickupTime(String pickupTime) {
        this.pickupTime = pickupTime;
    }

    public String getPickupDate() {
        return pickupDate;
    }

    public void setPickupDate(String pickupDate) {
        this.pickupDate = pickupDate;
    }

    public int getBookingStatus() {
        return bookingStatus;
    }

    public void setBookingStatus(int bookingStatus) {
        this.bookingStatus = bookingStatus;
    }

    public String getBookingFare() {
        return bookingFare;
    }

    public void setBookingFare(String bookingFare) {
        this.bookingFare = bookingFare;
    }

    public double getRidePayableAmount() {
        return payable;
    }

    public void setRidePayableAmount(double payable) {
        this.payable = payable;
    }
    public double getPayable() {
        return payable;
    }

    public void setPayable(double payable) {
        this.payable = payable;
    }


    public String getDriverContactNumber() {
        return driverContactNumber;
    }

    public void setDriverContactNumber(String driverContactNumber) {
        this.driverContactNumber = driverContactNumber;
    }

    public String getIsPickUpValid(){
        return isPickUpValid;
    }
    public void setIsPickUpValid(String isPickUpValid){
        this.isPickUpValid = isPickUpValid;
    }
    public void setisPickUpValid(String isPickUpValid){
        this.isPickUpValid = isPickUpValid;
    }
    public String getisPickUpValid(){
        return isPickUpValid;
    }

    /**
     * Static, so it is called on the class rather than an instance and always returns the constant
     * 1L.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }


}
