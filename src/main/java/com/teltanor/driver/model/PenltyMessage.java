package com.teltanor.driver.model;

import com.google.gson.annotations.SerializedName;

public class PenltyMessage {

    public static class PenaltyAmountBean {

        public static class HistoryBean {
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
