/*
 * Holds one booking record for the auto-return set flow, filled by Gson from JSON keys named in
 * the annotations. Every field is a String, including times and commission values, so callers
 * parse them. There are no setters, so the values come only from deserialization, and any key
 * missing from the JSON leaves its field null.
 */
package com.teltanor.driver.splashModule.model;

import com.google.gson.annotations.SerializedName;

public class AutoReturnSetBookingModel {

    /**
     * Field names mix camelCase and snake_case because each one must match its JSON key exactly;
     * renaming a key breaks the mapping.
     */
    @SerializedName("dropoffCity")
    private String dropoffCity;

    @SerializedName("pickupCity")
    private String pickupCity;

    @SerializedName("displayBookingId")
    private String displayBookingId;

    /**
     * Ring start, end and time values are kept as raw strings, with no format checked here.
     */
    @SerializedName("ring_start_time")
    private String ring_start_time;


    @SerializedName("ring_end_time")
    private String ring_end_time;

    @SerializedName("returnsetCommission")
    private String returnsetCommission;

    @SerializedName("book_id")
    private String book_id;

    @SerializedName("pickupDatetime")
    private String pickupDatetime;

    @SerializedName("pickupAddress")
    private String pickupAddress;

    @SerializedName("dropoffAddress")
    private String dropoffAddress;

    @SerializedName("ring_time")
    private String ring_time;

    @SerializedName("booking_status")
    private String booking_status;

    @SerializedName("returnsetCommissionValid")
    private String returnsetCommissionValid;

    @SerializedName("returnsetDriverOnHand")
    private String returnsetDriverOnHand;

    /**
     * Each getter returns its field as stored, with no defaulting, so callers must handle null.
     */
    public String getReturnsetCommissionValid() {
        return returnsetCommissionValid;
    }

    public String getDisplayBookingId() {
        return displayBookingId;
    }

    public String getRing_start_time() {
        return ring_start_time;
    }

    public String getRing_end_time() {
        return ring_end_time;
    }

    public String getReturnsetCommission() {
        return returnsetCommission;
    }

    public String getBook_id() {
        return book_id;
    }

    public String getPickupDatetime() {
        return pickupDatetime;
    }

    public String getPickupAddress() {
        return pickupAddress;
    }

    public String getDropoffAddress() {
        return dropoffAddress;
    }

    public String getPickupCity() {
        return pickupCity;
    }

    public String getDropoffCity() {
        return dropoffCity;
    }

    public String getRing_time() {
        return ring_time;
    }

    public String getReturnsetDriverOnHand() {
        return returnsetDriverOnHand;
    }
}
