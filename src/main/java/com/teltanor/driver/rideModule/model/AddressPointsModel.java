/*
 * Holds one address string that Gson reads from the JSON field "address", exposed only through a
 * getter.
 */
package com.teltanor.driver.rideModule.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AddressPointsModel implements Serializable {
    @SerializedName("address")
    private String address;

    public String getAddress() {
        return address;
    }
}
