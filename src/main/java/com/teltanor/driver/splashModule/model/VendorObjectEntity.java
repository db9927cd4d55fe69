/*
 * Vendor summary parsed by Gson: a name, an accepted-ride count and the current job as a
 * VendorCurrentJobDetailEntity. The count and the current job can be overwritten after parsing
 * through their setters, while the name keeps its parsed value.
 */
package com.teltanor.driver.splashModule.model;

import com.google.gson.annotations.SerializedName;

public class VendorObjectEntity {
    @SerializedName("vendorName")
    private String vendorName;
    @SerializedName("vendorAcceptedRideCount")
    private int vendorAcceptedRideCount;
    @SerializedName("vendorCurrentJobDetail")
    private VendorCurrentJobDetailEntity vendorCurrentJobDetail;

    public String getVendorName() {
        return vendorName;
    }

    public void setVendorAcceptedRideCount(int vendorAcceptedRideCount) {
        this.vendorAcceptedRideCount = vendorAcceptedRideCount;
    }

    public VendorCurrentJobDetailEntity getVendorCurrentJobDetail() {
        return vendorCurrentJobDetail;
    }

    /**
     * Replaces the whole nested job object; passing null leaves no current job.
     */
    public void setVendorCurrentJobDetail(VendorCurrentJobDetailEntity vendorCurrentJobDetail) {
        this.vendorCurrentJobDetail = vendorCurrentJobDetail;
    }
}
