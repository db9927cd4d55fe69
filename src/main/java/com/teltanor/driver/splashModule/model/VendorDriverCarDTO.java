/*
 * Carries the vendor's drivers and cars from one response as two ArrayLists of VendorDriverModel
 * and VendorCarModel; each list is null if its key is missing.
 */
package com.teltanor.driver.splashModule.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class VendorDriverCarDTO {
    @SerializedName("vendorDriverList")
    private ArrayList<VendorDriverModel> vendorDriverList;
    @SerializedName("vendorCarList")
    private ArrayList<VendorCarModel> vendorCarList;

    public ArrayList<VendorDriverModel> getVendorDriverList() {
        return vendorDriverList;
    }

    public ArrayList<VendorCarModel> getVendorCarList() {
        return vendorCarList;
    }
}
