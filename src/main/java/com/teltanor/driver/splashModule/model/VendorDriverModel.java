/*
 * One driver under a vendor, read by Gson: numeric driverId, a name and a contact number. Here
 * driverId is an int, while DriverObjectEntity keeps its driverId as a string.
 */
package com.teltanor.driver.splashModule.model;

import com.google.gson.annotations.SerializedName;

public class VendorDriverModel {
    @SerializedName("driverId")
    private int driverId;
    @SerializedName("driverName")
    private String driverName;
    @SerializedName("driverContactNumber")
    private String driverContactNumber;

    public int getDriverId() {
        return driverId;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getDriverContactNumber() {
        return driverContactNumber;
    }
}
