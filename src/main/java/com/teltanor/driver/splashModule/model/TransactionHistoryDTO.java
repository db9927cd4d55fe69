/*
 * Carries a status, a message, an outstanding amount and a list of TransactionHistoryModel entries
 * parsed by Gson; it has the same shape as RejectedPaymentHistoryDTO but a different list key.
 */
package com.teltanor.driver.splashModule.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TransactionHistoryDTO {
    @SerializedName("status")
    private int status;
    @SerializedName("message")
    private String message;
    /**
     * "0" remains only if "outstadingAmount" is absent; an explicit JSON null stores null, so
     * getOutStandingAmount can still return null.
     */
    @SerializedName("outstadingAmount")
    private String outstadingAmount = "0";
    /**
     * Null when "paymentTransactionList" is missing; getTransactionHistoryList returns this same
     * reference, so callers must null-check it.
     */
    @SerializedName("paymentTransactionList")
    private List<TransactionHistoryModel> paymentTransactionList = null;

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

    public List<TransactionHistoryModel> getTransactionHistoryList() {
        return paymentTransactionList;
    }

    public void setTransactionHistoryList(List<TransactionHistoryModel> paymentTransactionList) {
        this.paymentTransactionList = paymentTransactionList;
    }
}
