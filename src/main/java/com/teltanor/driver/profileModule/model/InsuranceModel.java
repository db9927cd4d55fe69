/*
 * Data holder for insurance details that Gson binds by their @SerializedName keys: insurance
 * number, company, expiry date, photo string and driver name, plus a message and status from the
 * response. Getters and setters copy values straight through without checks, and the expiry date
 * remains a string. Serializable lets an instance be passed whole through Java serialization.
 */
package com.teltanor.driver.profileModule.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class InsuranceModel implements Serializable {
    @SerializedName("insuranceExpiryDate")
    private String insuranceExpiryDate;
    @SerializedName("insuranceCompany")
    private String insuranceCompany;
    /**
     * The annotation, not the Java name, decides the JSON key. Fields can be renamed freely, but
     * each annotation string must match the key the JSON actually holds.
     */
    @SerializedName("photoInsurance")
    private String photoInsurance;
    @SerializedName("insuranceNumber")
    private String insuranceNumber;
    @SerializedName("driverName")
    private String driverName;
    @SerializedName("message")
    private String message;
    /**
     * This stays 0 when the JSON omits status, so an absent value and a literal 0 look the same.
     */
    @SerializedName("status")
    private int status;

    public String getInsuranceNumber() {
        return insuranceNumber;
    }

    public void setInsuranceNumber(String insuranceNumber) {
        this.insuranceNumber = insuranceNumber;
    }

    public String getPhotoInsurance() {
        return photoInsurance;
    }

    public void setPhotoInsurance(String photoInsurance) {
        this.photoInsurance = photoInsurance;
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

    public String getInsuranceExpiryDate() {
        return insuranceExpiryDate;
    }

    public void setInsuranceExpiryDate(String insuranceExpiryDate) {
        this.insuranceExpiryDate = insuranceExpiryDate;
    }

    public String getInsuranceCompany() {
        return insuranceCompany;
    }

    public void setInsuranceCompany(String insuranceCompany) {
        this.insuranceCompany = insuranceCompany;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
