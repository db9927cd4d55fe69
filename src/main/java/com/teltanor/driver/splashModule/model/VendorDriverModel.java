package com.teltanor.driver.splashModule.model;

import com.google.gson.annotations.SerializedName;

public class VendorDriverModel {
    @SerializedName("driverName")
    private String driverName;
    @SerializedName("driverContactNumber")
    private String driverContactNumber;

    public String getDriverName() {
        return driverName;
    }

    public String getDriverContactNumber() {
        return driverContactNumber;
    }
}
