/*
 * A reject reason reply bound by the JSON names in the annotations: a list of records, each
 * holding an id, the reason text and an isFareRequired number kept exactly as the backend sends
 * it.
 */
package com.teltanor.driver.currentRideModule.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RejectReasonList {
    @SerializedName("recordList")
    private List<RecordListBean> recordList;

    public List<RecordListBean> getRecordList() {
        return recordList;
    }

    public static class RecordListBean {
        @SerializedName("id")
        private int id;
        @SerializedName("rejectReason")
        private String rejectReason;
        @SerializedName("isFareRequired")
        private int isFareRequired;

        public int getId() {
            return id;
        }

        public String getRejectReason() {
            return rejectReason;
        }

        public int getIsFareRequired() {
            return isFareRequired;
        }
    }
}
