/*
 * Holds a parsed reply whose JSON Gson maps onto these fields through each @SerializedName key;
 * callers then read the values back through plain getters and setters. Nothing is computed or
 * checked: every getter returns its stored field and every setter overwrites it. A key missing
 * from the JSON leaves its field at its initial value, so numbers read as 0 and strings or objects
 * as null. Several keys, such as bookingDisplayTime and maxNDDSValue, also appear in
 * SystemSpecificConfigModel.
 */
package com.teltanor.driver.splashModule.model;

import com.google.gson.annotations.SerializedName;

public class OTPResponseModel {
    @SerializedName("status")
    private int status;
    @SerializedName("driverId")
    private String driverId;
    @SerializedName("message")
    private String message;
    /**
     * The explicit null matches Java's default, so getDriverObject returns null whenever the reply
     * omits "driverObject" and callers must check it before use.
     */
    @SerializedName("driverObject")
    private DriverObjectEntity driverObject = null;
    /**
     * "driver_status" and "driverStatus" below are two separate JSON keys kept in two fields with
     * their own accessors, getDriver_status and getDriverStatus; a reply that sends only one
     * leaves the other at 0.
     */
    @SerializedName("driver_status")
    private int driver_status=0;
    @SerializedName("isPratham")
    private int isPratham=0;
    /**
     * This amount is an int while outstandingamount below is a String: Gson rejects a fractional
     * number such as 12.5 for the int field, but stores its text "12.5" in the String field.
     */
    @SerializedName("dcoCurrentOutStandingAmount")
    private int dcoCurrentOutStandingAmount;

    /**
     * The explicit =0 initializers equal Java's int default, so a missing key and a sent 0 read
     * back the same; for example, a reply without "bookingDisplayTime" makes getBookingDisplayTime
     * return 0.
     */
    @SerializedName("onlinePrepaidBookingFactor")
    private int onlinePrepaidBookingFactor=0;
    @SerializedName("commissionOutstandingLimit")
    private int commissionOutstandingLimit=0;
    @SerializedName("bookingDisplayTime")
    private int bookingDisplayTime=0;
    @SerializedName("dcoStatus")
    private int dcoStatus=0;

    @SerializedName("driverHomeCity")
    private String driverHomeCity;

    /**
     * The key keeps the spelling "Arriaval"; the field can be renamed safely, but changing the
     * annotation string stops the mapping and leaves the value at 0.
     */
    @SerializedName("expectedArriavalDuration")
    private int expectedArriavalDuration;

    @SerializedName("serverBookingDelayTime")
    private int serverBookingDelayTime;

    @SerializedName("driverStatus")
    private int driverStatus=0;
    @SerializedName("expressBookingexpectedArrivalTime")
    private int expressBookingexpectedArrivalTime;
    @SerializedName("bookingExpressTimeInterval")
    private int bookingExpressTimeInterval;

    @SerializedName("maxNDDSValue")
    private int maxNDDSValue;
    @SerializedName("expectedArriavalDuration_Oneway")
    private int expectedArriavalDuration_Oneway;
    @SerializedName("outstandingamount")
    private String outstandingamount;
    @SerializedName("isWaitingForReturnset")
    private int isWaitingForReturnset;
    /**
     * Stored as float here, so a value such as 0.1 keeps only float precision, about seven
     * significant digits, while SystemSpecificConfigModel stores the same key as double.
     */
    @SerializedName("onewaySensitivityFactorMinute")
    private float onewaySensitivityFactorMinute;

    public float getOnewaySensitivityFactorMinute() {
        return onewaySensitivityFactorMinute;
    }

    public void setOnewaySensitivityFactorMinute(float onewaySensitivityFactorMinute) {
        this.onewaySensitivityFactorMinute = onewaySensitivityFactorMinute;
    }

    public int getIsWaitingForReturnset() {
        return isWaitingForReturnset;
    }

    public void setIsWaitingForReturnset(int isWaitingForReturnset) {
        this.isWaitingForReturnset = isWaitingForReturnset;
    }

    public String getOutstandingamount() {
        return outstandingamount;
    }

    public void setOutstandingamount(String outstandingamount) {
        this.outstandingamount = outstandingamount;
    }

    public int getExpectedArriavalDuration_Oneway() {
        return expectedArriavalDuration_Oneway;
    }

    public void setExpectedArriavalDuration_Oneway(int expectedArriavalDuration_Oneway) {
        this.expectedArriavalDuration_Oneway = expectedArriavalDuration_Oneway;
    }

    public int getMaxNDDSValue() {
        return maxNDDSValue;
    }

    public void setMaxNDDSValue(int maxNDDSValue) {
        this.maxNDDSValue = maxNDDSValue;
    }

    public int getBookingExpressTimeInterval() {
        return bookingExpressTimeInterval;
    }

    public void setBookingExpressTimeInterval(int bookingExpressTimeInterval) {
        this.bookingExpressTimeInterval = bookingExpressTimeInterval;
    }

    public int getExpressBookingexpectedArrivalTime() {
        return expressBookingexpectedArrivalTime;
    }

    public void setExpressBookingexpectedArrivalTime(int expressBookingexpectedArrivalTime) {
        this.expressBookingexpectedArrivalTime = expressBookingexpectedArrivalTime;
    }

    public int getServerBookingDelayTime() {
        return serverBookingDelayTime;
    }

    public void setServerBookingDelayTime(int serverBookingDelayTime) {
        this.serverBookingDelayTime = serverBookingDelayTime;
    }

    public int getExpectedArriavalDuration() {
        return expectedArriavalDuration;
    }

    public void setExpectedArriavalDuration(int expectedArriavalDuration) {
        this.expectedArriavalDuration = expectedArriavalDuration;
    }

    public String getDriverHomeCity() {
        return driverHomeCity;
    }

    public void setDriverHomeCity(String driverHomeCity) {
        this.driverHomeCity = driverHomeCity;
    }

    public int getDcoStatus() {
        return dcoStatus;
    }

    public void setDcoStatus(int dcoStatus) {
        this.dcoStatus = dcoStatus;
    }

    public int getDriver_status() {
        return driver_status;
    }

    public void setDriver_status(int driver_status) {
        this.driver_status = driver_status;
    }

    public int getIsPratham() {
        return isPratham;
    }

    public void setIsPratham(int isPratham) {
        this.isPratham = isPratham;
    }

    public int getDcoCurrentOutStandingAmount() {
        return dcoCurrentOutStandingAmount;
    }

    public void setDcoCurrentOutStandingAmount(int dcoCurrentOutStandingAmount) {
        this.dcoCurrentOutStandingAmount = dcoCurrentOutStandingAmount;
    }

    public int getOnlinePrepaidBookingFactor() {
        return onlinePrepaidBookingFactor;
    }

    public void setOnlinePrepaidBookingFactor(int onlinePrepaidBookingFactor) {
        this.onlinePrepaidBookingFactor = onlinePrepaidBookingFactor;
    }

    public int getCommissionOutstandingLimit() {
        return commissionOutstandingLimit;
    }

    public void setCommissionOutstandingLimit(int commissionOutstandingLimit) {
        this.commissionOutstandingLimit = commissionOutstandingLimit;
    }

    public int getBookingDisplayTime() {
        return bookingDisplayTime;
    }

    public void setBookingDisplayTime(int bookingDisplayTime) {
        this.bookingDisplayTime = bookingDisplayTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getDriverId() {
        return driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DriverObjectEntity getDriverObject() {
        return driverObject;
    }

    public void setDriverObject(DriverObjectEntity driverObject) {
        this.driverObject = driverObject;
    }

    /**
     * Returns the "driverStatus" key's value, which is independent of getDriver_status and never
     * copied to or from it.
     */
    public int getDriverStatus() {
        return driverStatus;
    }

    public void setDriverStatus(int driverStatus) {
        this.driverStatus = driverStatus;
    }

}
