/*
 * Gson view of the listOfCombination array in the gateway response; each entry's categoryName is
 * sent as the payment mode when a non-UPI option is picked.
 */
package com.teltanor.driver.paymentModule.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GatewayComboModel {
    @SerializedName("listOfCombination")
    private List<ListOfCombinationBean> listOfCombination;

    public List<ListOfCombinationBean> getListOfCombination() {
        return listOfCombination;
    }

    public static class ListOfCombinationBean {
        @SerializedName("categoryName")
        private String categoryName;

        public String getCategoryName() {
            return categoryName;
        }
    }
}
