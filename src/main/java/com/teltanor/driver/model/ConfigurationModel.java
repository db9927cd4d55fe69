/*
 * Holds configuration values read from a JSON response, mapped by Gson through the @SerializedName
 * key on each field. Gson fills the fields by reflection, so parsing does not go through the
 * getters and setters; they are a separate way to read and change the values. A key missing from
 * the JSON leaves its field at the Java default: 0 for numbers and null for strings and the list.
 * The exception is status, which starts as an empty string.
 */
package com.teltanor.driver.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ConfigurationModel {

    /**
     * Starts as an empty string, so a response without this key leaves status non-null.
     */
    @SerializedName("status")
    public String status = "";

    public String getDocumentPending() {
        return documentPending;
    }

    public int getIsWaitingForReturnset() {
        return isWaitingForReturnset;
    }

    @SerializedName("driverStatus")
    private int driverStatus;

    public int getDriverStatus() {
        return driverStatus;
    }

    public void setDriverStatus(int driverStatus) {
        this.driverStatus = driverStatus;
    }

    public void setIsWaitingForReturnset(int isWaitingForReturnset) {
        this.isWaitingForReturnset = isWaitingForReturnset;
    }

    /**
     * Held as a String while maxOutstandingAmount below is an int, so comparing the two needs this
     * string parsed to a number first.
     */
    @SerializedName("outstandingamount")
    private String outstandingamount;

    public String getOutstandingamount() {
        return outstandingamount;
    }

    public void setOutstandingamount(String outstandingamount) {
        this.outstandingamount = outstandingamount;
    }

    @SerializedName("dcoStatus")
    private int dcoStatus;

    public int getDcoStatus() {
        return dcoStatus;
    }

    public void setDcoStatus(int dcoStatus) {
        this.dcoStatus = dcoStatus;
    }

    @SerializedName("documentPending")
    private String documentPending;

    /**
     * Read as a number, not a boolean, so a JSON true or false under this key makes Gson fail to
     * parse the response.
     */
    @SerializedName("isWaitingForReturnset")
    private int isWaitingForReturnset;

    @SerializedName("partnerAppVersion")
    private int partnerAppVersion;


    public void setDocumentPending(String documentPending) {
        this.documentPending = documentPending;
    }

    public int getPartnerAppVersion() {
        return partnerAppVersion;
    }

    public void setPartnerAppVersion(int partnerAppVersion) {
        this.partnerAppVersion = partnerAppVersion;
    }



    public float getBooking_Before_Minute() {
        return Booking_Before_Minute;
    }

    public void setBooking_Before_Minute(float booking_Before_Minute) {
        Booking_Before_Minute = booking_Before_Minute;
    }




    public int getDriver_Location_Update() {
        return Driver_Location_Update;
    }

    public void setDriver_Location_Update(int driver_Location_Update) {
        Driver_Location_Update = driver_Location_Update;
    }

    @SerializedName("Driver_Location_Update")
    private int Driver_Location_Update;

    /**
     * A float, so fractional values such as 7.5 are kept; Booking_Before_Hours below is a float
     * for the same reason.
     */
    @SerializedName("Booking_Before_Minute")
    private float Booking_Before_Minute;

    public String getCall_Support() {
        return Call_Support;
    }

    public void setCall_Support(String call_Support) {
        Call_Support = call_Support;
    }

    @SerializedName("Call_Support")
    private String Call_Support;

    @SerializedName("display_record")
    private int display_record;

    /**
     * Kept as a String although the neighbouring interval values are ints, so a caller wanting a
     * number must parse it.
     */
    @SerializedName("driverBookingRefreshTime")
    private String driverBookingRefreshTime;
    @SerializedName("geoFencingBoundary")
    private int geoFencingBoundary;
    @SerializedName("driverUpdateLocationIntervalBookingAssign")
    private int driverUpdateLocationIntervalBookingAssign;

    public String getDriverBookingRefreshTime() {
        return driverBookingRefreshTime;
    }

    public void setDriverBookingRefreshTime(String driverBookingRefreshTime) {
    }

    public int getGeoFencingBoundary() {
        return geoFencingBoundary;
    }

    public void setGeoFencingBoundary(int geoFencingBoundary) {
    }

    public int getDriverUpdateLocationIntervalBookingAssign() {
        return driverUpdateLocationIntervalBookingAssign;
    }

    public void setDriverUpdateLocationIntervalBookingAssign(int driverUpdateLocationIntervalBookingAssign) {
    }

    public int getDisplay_record() {
        return display_record;
    }

    public void setDisplay_record(int displayRecord) {
        this.display_record = displayRecord;
    }


    @SerializedName("Booking_Days")
    private int Booking_Days;

    public int getBooking_Days() {
        return Booking_Days;
    }

    public void setBooking_Days(int booking_Days) {
        Booking_Days = booking_Days;
    }

    public float getBooking_Before_Hours() {
        return Booking_Before_Hours;
    }

    public void setBooking_Before_Hours(float booking_Before_Hours) {
        Booking_Before_Hours = booking_Before_Hours;
    }

    @SerializedName("Booking_Before_Hours")
    private float Booking_Before_Hours;

    public String getDefault_City_Name() {
        return Default_City_Name;
    }

    public void setDefault_City_Name(String default_City_Name) {
        Default_City_Name = default_City_Name;
    }

    @SerializedName("Default_City_Name")
    private String Default_City_Name;


    /**
     * The JSON key is "bank" while the accessors are getBankList and setBankList; Gson matches on
     * the annotation, so renaming the accessors does not affect parsing.
     */
    @SerializedName("bank")
    private List<BankModel> bank;

    public List<BankModel> getBankList() {
        return bank;
    }

    public void setBankList(List<BankModel> bank) {
        this.bank = bank;
    }

    /**
     * Exposed through getUploadImageMaxSize and setUploadImageMaxSize, not accessors named after
     * the key.
     */
    @SerializedName("image_max_size")
    private int image_max_size;

    public int getUploadImageMaxSize() {
        return image_max_size;
    }

    public void setUploadImageMaxSize(int image_max_size) {
        this.image_max_size = image_max_size;
    }

    /**
     * Exposed through getUpdateCityInterval and setUpdateCityInterval, not accessors named after
     * the key.
     */
    @SerializedName("update_city_interval")
    private int update_city_interval;

    public int getUpdateCityInterval() {
        return update_city_interval;
    }

    public void setUpdateCityInterval(int update_city_interval) {
        this.update_city_interval = update_city_interval;
    }

    @SerializedName("maxOutstandingAmount")
    private int maxOutstandingAmount;

    public int getMaxOutstandingAmount() {
        return maxOutstandingAmount;
    }

    public void setMaxOutstandingAmount(int maxOutstandingAmount) {
        this.maxOutstandingAmount = maxOutstandingAmount;
    }
}
