/*
 * A reason text with its int id, filled through setters; the fields carry no @SerializedName, so
 * any Gson mapping uses the names reason and reasonId.
 */
package com.teltanor.driver.splashModule.model;

public class ReasonList {
    private String reason;
    private int reasonId;

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public int getReasonId() {
        return reasonId;
    }

    public void setReasonId(int reasonId) {
        this.reasonId = reasonId;
    }
}
