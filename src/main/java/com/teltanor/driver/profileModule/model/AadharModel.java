/*
 * Plain data holder that Gson fills from, or writes to, a JSON object whose keys match each
 * @SerializedName: an Aadhar card's number, name, state, city, address, front and back image
 * strings, plus a response message and status. Each field has a getter and a setter with no checks
 * or conversion, so whatever the JSON or a caller supplies is kept exactly as given. Being
 * Serializable, an instance can be passed whole through Java serialization.
 */
package com.teltanor.driver.profileModule.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AadharModel implements Serializable {

    /**
     * Front and back images are kept only as strings; this class neither loads nor checks them.
     */
    @SerializedName("aadharCardFrontImage")
    private String aadharCardFrontImage;
    @SerializedName("aadharNumber")
    private String aadharNumber;
    @SerializedName("aadharCardBackImage")
    private String aadharCardBackImage;
    @SerializedName("message")
    private String message;
    /**
     * Because this is a primitive int, Gson leaves it at 0 when the key is missing from the JSON,
     * so callers cannot tell an absent status from a real 0.
     */
    @SerializedName("status")
    private int status;

    @SerializedName("aadharName")
    private String aadharName;
    @SerializedName("aadharState")
    private String aadharState;
    @SerializedName("aadharAddress")
    private String aadharAddress;
    @SerializedName("aadharCity")
    private String aadharCity;

    public String getAadharName() {
        return aadharName;
    }

    public void setAadharName(String aadharName) {
        this.aadharName = aadharName;
    }

    public String getAadharState() {
        return aadharState;
    }

    public void setAadharState(String aadharState) {
        this.aadharState = aadharState;
    }

    public String getAadharCardFrontImage() {
        return aadharCardFrontImage;
    }

    public void setAadharCardFrontImage(String aadharCardFrontImage) {
        this.aadharCardFrontImage = aadharCardFrontImage;
    }

    public String getAadharNumber() {
        return aadharNumber;
    }

    public void setAadharNumber(String aadharNumber) {
        this.aadharNumber = aadharNumber;
    }

    public String getAadharCardBackImage() {
        return aadharCardBackImage;
    }

    public void setAadharCardBackImage(String aadharCardBackImage) {
        this.aadharCardBackImage = aadharCardBackImage;
    }

    public String getAadharAddress() {
        return aadharAddress;
    }

    public void setAadharAddress(String aadharAddress) {
        this.aadharAddress = aadharAddress;
    }

    public String getAadharCity() {
        return aadharCity;
    }

    public void setAadharCity(String aadharCity) {
        this.aadharCity = aadharCity;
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
