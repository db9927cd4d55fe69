/*
 * Gson target for a reply whose "nddsBookingList" array becomes a list of RequestedListEntity; the
 * list stays null when that field is absent.
 */
package com.teltanor.driver.rideModule.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class NDDSBookingListModel {
    @SerializedName("nddsBookingList")
    private ArrayList<RequestedListEntity> requested_list;

    public ArrayList<RequestedListEntity> getRequested_list() {
        return requested_list;
    }
}
