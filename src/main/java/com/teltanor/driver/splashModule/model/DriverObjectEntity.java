/*
 * Holds the driver's profile, status and counters, filled by Gson from JSON whose keys match the
 * @SerializedName values. The current job comes from the same JSON as a nested
 * BookingDetails.BookingDetailEntity. Only driverStatus and currentJobDetail have setters, so
 * those two can be changed in place after parsing while every other field keeps the value Gson
 * gave it.
 */
package com.teltanor.driver.splashModule.model;

import com.google.gson.annotations.SerializedName;

public class DriverObjectEntity {
    @SerializedName("driverId")
    private String driverId;
    @SerializedName("driverName")
    private String driverName;
    @SerializedName("driverPhoneNo")
    private String driverPhoneNo;
    @SerializedName("driverImageUrl")
    private String driverImageUrl;
    @SerializedName("driverHomeCity")
    private String driverHomeCity;
    @SerializedName("currentCity")
    private String currentCity;
    @SerializedName("homeLinkCities")
    private String homeLinkCities;
    @SerializedName("vendorId")
    private String vendorId;
    @SerializedName("dcoId")
    private String dcoId;
    /**
     * Gson reads int fields from JSON numbers; a missing key leaves the field at 0, so 0 cannot be
     * told apart from an absent value.
     */
    @SerializedName("isDCO")
    private int isDCO;
    @SerializedName("dcoStatus")
    private int dcoStatus;
    @SerializedName("dcoCarType")
    private String dcoCarType;
    @SerializedName("carModelId")
    private String carModelId;
    /**
     * Kept as a string, unlike driverStatus and dcoStatus, so the value is returned as text.
     */
    @SerializedName("documentStatus")
    private String documentStatus;
    @SerializedName("driverStatus")
    private int driverStatus;
    @SerializedName("isPratham")
    private int isPratham;
    @SerializedName("isWaitingForReturnset")
    private String isWaitingForReturnset;
    /**
     * A string field still accepts a JSON number; Gson hands it over as text, for example 250.5
     * becomes "250.5".
     */
    @SerializedName("outstandingAmount")
    private String outstandingAmount;
    /**
     * A whole number is required here; a value such as 1.5 makes Gson fail the parse rather than
     * round it.
     */
    @SerializedName("serverBookingDelayTime")
    private int serverBookingDelayTime;
    @SerializedName("lastLoginDate")
    private String lastLoginDate;
    @SerializedName("contactUploaded")
    private int contactUploaded;
    @SerializedName("ner")
    private String ner;
    /**
     * These counters are strings, while customerCancelledCount below is an int, so callers must
     * parse them before doing arithmetic.
     */
    @SerializedName("tripDoneInLast15Day")
    private String tripDoneInLast15Day;
    @SerializedName("totalLateBooking")
    private String totalLateBooking;
    @SerializedName("totalCompletedBooking")
    private String totalCompletedBooking;
    @SerializedName("totalUnassignCount")
    private String totalUnassignCount;
    @SerializedName("totalAppNonCompliance")
    private String totalAppNonCompliance;
    @SerializedName("customerCancelledCount")
    private int customerCancelledCount;
    /**
     * Null when the JSON has no currentJobDetail key or its value is null, so callers must check
     * before reading from it.
     */
    @SerializedName("currentJobDetail")
    private BookingDetails.BookingDetailEntity currentJobDetail;

    public String getDriverId() {
        return driverId;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getDriverPhoneNo() {
        return driverPhoneNo;
    }

    public String getDriverImageUrl() {
        return driverImageUrl;
    }

    public String getDriverHomeCity() {
        return driverHomeCity;
    }

    public String getCurrentCity() {
        return currentCity;
    }

    public String getHomeLinkCities() {
        return homeLinkCities;
    }

    public String getVendorId() {
        return vendorId;
    }

    public String getDcoId() {
        return dcoId;
    }

    public int getIsDCO() {
        return isDCO;
    }

    public int getDcoStatus() {
        return dcoStatus;
    }

    public String getDcoCarType() {
        return dcoCarType;
    }

    public String getCarModelId() {
        return carModelId;
    }

    public String getDocumentStatus() {
        return documentStatus;
    }

    public int getDriverStatus() {
        return driverStatus;
    }

    /**
     * Changes only this object; nothing here sends the new status anywhere.
     */
    public void setDriverStatus(int driverStatus) {
        this.driverStatus = driverStatus;
    }

    public int getIsPratham() {
        return isPratham;
    }

    public String getIsWaitingForReturnset() {
        return isWaitingForReturnset;
    }

    public String getOutstandingAmount() {
        return outstandingAmount;
    }

    public int getServerBookingDelayTime() {
        return serverBookingDelayTime;
    }

    public String getLastLoginDate() {
        return lastLoginDate;
    }

    public int getContactUploaded() {
        return contactUploaded;
    }

    public String getNer() {
        return ner;
    }

    public String getTripDoneInLast15Day() {
        return tripDoneInLast15Day;
    }

    public String getTotalLateBooking() {
        return totalLateBooking;
    }

    public String getTotalCompletedBooking() {
        return totalCompletedBooking;
    }

    public String getTotalUnassignCount() {
        return totalUnassignCount;
    }

    public String getTotalAppNonCompliance() {
        return totalAppNonCompliance;
    }

    public int getCustomerCancelledCount() {
        return customerCancelledCount;
    }

    public BookingDetails.BookingDetailEntity getCurrentJobDetail() {
        return currentJobDetail;
    }

    /**
     * Passing null removes the job held by this object.
     */
    public void setCurrentJobDetail(BookingDetails.BookingDetailEntity currentJobDetail) {
        this.currentJobDetail = currentJobDetail;
    }
}
