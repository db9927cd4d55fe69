/*
 * Holds a vendor OTP reply parsed by Gson. status and vendorStatus default to 0 and message to
 * empty text when their keys are absent. vendorObject has no default and stays null, so callers
 * must check it before reading vendor details.
 */
package com.teltanor.driver.splashModule.model;

import com.google.gson.annotations.SerializedName;

public class VendorOTPResponseModel {
    @SerializedName("status")
    private int status = 0;
    @SerializedName("vendorStatus")
    private int vendorStatus = 0;
    @SerializedName("message")
    private String message = "";
    @SerializedName("vendorObject")
    private VendorObjectEntity vendorObject;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getVendorStatus() {
        return vendorStatus;
    }

    public void setVendorStatus(int vendorStatus) {
        this.vendorStatus = vendorStatus;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public VendorObjectEntity getVendorObject() {
        return vendorObject;
    }

    public void setVendorObject(VendorObjectEntity vendorObject) {
        this.vendorObject = vendorObject;
    }
}
