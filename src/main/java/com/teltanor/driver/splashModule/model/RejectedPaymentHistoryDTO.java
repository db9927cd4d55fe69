/*
 * Carries a status, a message, an outstanding amount and a list of RejectedPaymentHistoryModel
 * entries parsed by Gson, exposed through renamed getters and setters that map straight onto the
 * fields.
 */
package com.teltanor.driver.splashModule.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RejectedPaymentHistoryDTO {
    @SerializedName("status")
    private int status;
    @SerializedName("message")
    private String message;
    /**
     * The key is spelled "outstadingAmount"; the "0" default survives only when the key is absent,
     * since an explicit JSON null overwrites it with null.
     */
    @SerializedName("outstadingAmount")
    private String outstadingAmount = "0";
    /**
     * Stays null when "requested_list" is missing, so callers must null-check
     * getRejectedPaymentHistoryList before iterating.
     */
    @SerializedName("requested_list")
    private List<RejectedPaymentHistoryModel> requested_list = null;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getOutStandingAmount() {
        return outstadingAmount;
    }

    public void setOutStandingAmount(String outstadingAmount) {
        this.outstadingAmount = outstadingAmount;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<RejectedPaymentHistoryModel> getRejectedPaymentHistoryList() {
        return requested_list;
    }

    public void setRejectedPaymentHistoryList(List<RejectedPaymentHistoryModel> rejectedPaymentHistoryList) {
        this.requested_list = rejectedPaymentHistoryList;
    }
}
