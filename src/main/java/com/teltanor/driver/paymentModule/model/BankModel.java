/*
 * Gson model of one bank entry; bankName stays null when the key is absent.
 */
package com.teltanor.driver.paymentModule.model;

import com.google.gson.annotations.SerializedName;

public class BankModel {
    @SerializedName("bankName")
    private String bankName;

    public String getBankName() {
        return bankName;
    }
}
