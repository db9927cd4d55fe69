/*
 * Data holder for a driving licence record that Gson maps to and from JSON: licence number, expiry
 * date, birth date, front and back images, driver name and taxi badge number, plus a response
 * message and status. The accessors only store and return values, with no validation, so dates
 * stay as the raw strings the JSON held. It is Serializable, so an instance can travel whole
 * through Java serialization.
 */
package com.teltanor.driver.profileModule.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DriverModel implements Serializable {
    @SerializedName("drivingLicenseExpiryDate")
    private String drivingLicenseExpiryDate;
    @SerializedName("drivingLicenseBack")
    private String drivingLicenseBack;
    @SerializedName("drivingLicenseNumber")
    private String drivingLicenseNumber;
    /**
     * The JSON key here is dob, not the field name. The JSON must use dob, while code uses
     * get/setDrivingLicenseBirthDate. Renaming the Java field is harmless, but changing the
     * annotation string breaks parsing.
     */
    @SerializedName("dob")
    private String drivingLicenseBirthDate;
    @SerializedName("drivingLicenseFront")
    private String drivingLicenseFront;
    @SerializedName("driverName")
    private String driverName;
    @SerializedName("message")
    private String message;
    /**
     * Because this is a primitive int, Gson leaves it at 0 when the key is absent from the JSON,
     * the same as in the other models in this package.
     */
    @SerializedName("status")
    private int status;
    @SerializedName("taxiBadgeNumber")
    private String taxiBadgeNumber;

    public String getDrivingLicenseBack() {
        return drivingLicenseBack;
    }

    public void setDrivingLicenseBack(String drivingLicenseBack) {
        this.drivingLicenseBack = drivingLicenseBack;
    }

    public String getTaxiBadgeNumber() {
        return taxiBadgeNumber;
    }

    public void setTaxiBadgeNumber(String taxiBadgeNumber) {
        this.taxiBadgeNumber = taxiBadgeNumber;
    }

    public String getDrivingLicenseExpiryDate() {
        return drivingLicenseExpiryDate;
    }

    public void setDrivingLicenseExpiryDate(String drivingLicenseExpiryDate) {
        this.drivingLicenseExpiryDate = drivingLicenseExpiryDate;
    }

    public String getDrivingLicenseBirthDate() {
        return drivingLicenseBirthDate;
    }

    public void setDrivingLicenseBirthDate(String drivingLicenseBirthDate) {
        this.drivingLicenseBirthDate = drivingLicenseBirthDate;
    }

    public String getDrivingLicenseNumber() {
        return drivingLicenseNumber;
    }

    public void setDrivingLicenseNumber(String drivingLicenseNumber) {
        this.drivingLicenseNumber = drivingLicenseNumber;
    }

    public String getDrivingLicenseFront() {
        return drivingLicenseFront;
    }

    public void setDrivingLicenseFront(String drivingLicenseFront) {
        this.drivingLicenseFront = drivingLicenseFront;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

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
}
