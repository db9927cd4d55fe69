/*
 * Gson model of a penalty response: a status and message, a penalty amount with its history of
 * dated amounts, and a list of reasons.
 */
package com.teltanor.driver.model;

import com.google.gson.annotations.SerializedName;
import com.teltanor.driver.splashModule.model.ReasonList;

import java.util.List;

public class PenltyMessage {

    @SerializedName("status")
    private int status;
    @SerializedName("message")
    private String message;
    /**
     * Null when the response has no penaltyAmount object, so check before reading its amount or
     * history.
     */
    @SerializedName("penaltyAmount")
    private PenaltyAmountBean penaltyAmount;
    @SerializedName("reasonList")
    private List<ReasonList> reasonList;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public PenaltyAmountBean getPenaltyAmount() {
        return penaltyAmount;
    }

    public List<ReasonList> getReasonList() {
        return reasonList;
    }

    public static class PenaltyAmountBean {
        @SerializedName("amount")
        private String amount;
        @SerializedName("history")
        private List<HistoryBean> history;

        public String getAmount() {
            return amount;
        }

        public List<HistoryBean> getHistory() {
            return history;
        }

        public static class HistoryBean {
            /**
             * Date and time stay unparsed strings in whatever format the response uses.
             */
            @SerializedName("dateTime")
            private String dateTime;
            @SerializedName("amount")
            private String amount;

            public String getDateTime() {
                return dateTime;
            }

            public String getAmount() {
                return amount;
            }
        }
    }
}
