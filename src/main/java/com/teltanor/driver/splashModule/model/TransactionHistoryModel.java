/*
 * Holds one transaction-history record that Gson fills from JSON, with each field bound to its key
 * by @SerializedName and read or written through accessors whose names differ from those keys
 * (bookId, for example, goes through getTransactionBookingId). Field initializers supply defaults
 * for keys the JSON lacks: empty text for most strings, "0" for the amount and type strings, and 0
 * for the ints. Being Serializable, an instance can be written whole with Java object
 * serialization.
 */
package com.teltanor.driver.splashModule.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TransactionHistoryModel implements Serializable {

    @SerializedName("pickupCity")
    private String pickupCity = "";

    @SerializedName("bookId")
    private int bookId = 0;

    @SerializedName("packageName")
    private String packageName = "";

    @SerializedName("tripType")
    private int tripType = 0;

    @SerializedName("displayBookingId")
    private String displayBookingId = "";

    @SerializedName("paymentMode")
    private String paymentMode = "";

    /**
     * Amounts are kept as text, so callers must parse them before doing arithmetic. The "0"
     * default gives that parsing a number rather than empty text when the key is absent.
     */
    @SerializedName("outstadingAmount")
    private String outstadingAmount = "0";

    @SerializedName("payable")
    private String payable = "0";

    @SerializedName("date")
    private String date = "";

    /**
     * The JSON key is "type" but the accessors are getTransactionType and setTransactionType. It
     * is text with default "0", unlike the int tripType.
     */
    @SerializedName("type")
    private String type = "0";

    @SerializedName("serialVersionUID")
    private static final long serialVersionUID = 1L;

    public String getTransactionType() {
        return type;
    }

    public void setTransactionType(String type) {
        this.type = type;
    }

    public int getTransactionBookingId() {
        return bookId;
    }

    public void setTransactionBookingId(int bookId) {
        this.bookId = bookId;
    }

    public int getTransactionTripType() {
        return tripType;
    }

    public void setTransactionTripType(int tripType) {
        this.tripType = tripType;
    }

    public String getTransactionPackageName() {
        return packageName;
    }

    public void setTransactionPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getTransactionOutStandingAmount() {
        return outstadingAmount;
    }

    public void setTransactionOutStandingAmount(String outstadingAmount) {
        this.outstadingAmount = outstadingAmount;
    }

    public String getTransactionPayableAmount() {
        return payable;
    }

    public void setTransactionPayableAmount(String payable) {
        this.payable = payable;
    }

    public String getTransactionDate() {
        return date;
    }

    public void setTransactionDate(String date) {
        this.date = date;
    }

    public String getTransactionPaymentMode() {
        return paymentMode;
    }

    public void setTransactionPaymentMode(String paymentMode) {
        this.paymentMode = paymentMode;
    }

    public String getTransactionPickUpCityName() {
        return pickupCity;
    }

    public void setTransactionPickUpCityName(String pickupCity) {
        this.pickupCity = pickupCity;
    }

    /**
     * Declared below the accessors but mapped like pickupCity. Its accessors are
     * getTransactionDropCityName and setTransactionDropCityName.
     */
    @SerializedName("dropOffCity")
    private String dropOffCity = "";

    public String getTransactionDropCityName() {
        return dropOffCity;
    }

    public void setTransactionDropCityName(String dropOffCity) {
        this.dropOffCity = dropOffCity;
    }

    public String getTransactionDisplayBookingId() {
        return displayBookingId;
    }

    public void setTransactionDisplayBookingId(String displayBookingId) {
        this.displayBookingId = displayBookingId;
    }

    /**
     * Returns the static constant 1L declared above, not any per-instance data.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    /**
     * Unlike the other strings it has no initializer, so it is null when the key is missing and
     * callers must allow for that.
     */
    @SerializedName("vendorOutstandingId")
    private String vendorOutstandingId;

    public String getVendorOutstandingId() {
        return vendorOutstandingId;
    }

    public void setVendorOutstandingId(String vendorOutstandingId) {
        this.vendorOutstandingId = vendorOutstandingId;
    }

    /**
     * groupName and subGroupName default to empty text and keep their own names in their
     * accessors, without the Transaction prefix.
     */
    @SerializedName("groupName")
    private String groupName = "";

    @SerializedName("subGroupName")
    private String subGroupName = "";

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getSubGroupName() {
        return subGroupName;
    }

    public void setSubGroupName(String subGroupName) {
        this.subGroupName = subGroupName;
    }
}
