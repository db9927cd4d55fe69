/*
 * Describes one rejected payment, with its payable amount, date text and reason, parsed from JSON
 * by Gson and Serializable so whole instances can pass through Java serialization.
 */
package com.teltanor.driver.splashModule.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RejectedPaymentHistoryModel implements Serializable {
    @SerializedName("payable")
    private double payable = 0;

    /**
     * The empty-string defaults remain when "date" or "rejectedReason" is absent, but an explicit
     * JSON null replaces them with null.
     */
    @SerializedName("date")
    private String date = "";
    @SerializedName("rejectedReason")
    private String rejectedReason = "";
    /**
     * Gson skips static fields by default, so this key is never read or written; the constant only
     * fixes the Java serialization version.
     */
    @SerializedName("serialVersionUID")
    private static final long serialVersionUID = 1L;

    public double getRejectedPaymentPayableAmount() {
        return payable;
    }

    public void setRejectedPaymentPayableAmount(double payable) {
        this.payable = payable;
    }

    public String getRejectedPaymentDate() {
        return date;
    }

    public void setRejectedPaymentDate(String date) {
        this.date = date;
    }

    public String getRejectedPaymentReason() {
        return rejectedReason;
    }

    public void setRejectedPaymentReason(String rejectedReason) {
        this.rejectedReason = rejectedReason;
    }

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }
}
