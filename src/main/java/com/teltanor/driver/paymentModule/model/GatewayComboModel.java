package com.teltanor.driver.paymentModule.model;

import com.google.gson.annotations.SerializedName;

public class GatewayComboModel {

    public static class ListOfCombinationBean {
        @SerializedName("categoryName")
        private String categoryName;

        public String getCategoryName() {
            return categoryName;
        }
    }
}
