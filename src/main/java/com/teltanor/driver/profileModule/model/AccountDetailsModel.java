/*
 * Holds a driver's bank account details as filled by Gson from a JSON object whose keys match the
 * field names. Setters let callers change the values, and being Serializable, an instance can pass
 * through Java serialization. All four values are strings, so an account number keeps any leading
 * zeros.
 */
package com.teltanor.driver.profileModule.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AccountDetailsModel implements Serializable {
    /**
     * Holds the photo reference as a string; BankAccountDetailMergeActivity hands it to
     * showStoredPhoto.
     */
    @SerializedName("chequePassbookPhoto")
    private String chequePassbookPhoto;
    @SerializedName("accountHolderName")
    private String accountHolderName;
    @SerializedName("accountNumber")
    private String accountNumber;
    @SerializedName("ifscCode")
    private String ifscCode;

    public String getChequePassbookPhoto() {
        return chequePassbookPhoto;
    }

    public void setChequePassbookPhoto(String chequePassbookPhoto) {
        this.chequePassbookPhoto = chequePassbookPhoto;
    }

    public String getAccountHolderName() {
        return accountHolderName;
    }

    public void setAccountHolderName(String accountHolderName) {
        this.accountHolderName = accountHolderName;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getIfscCode() {
        return ifscCode;
    }

    public void setIfscCode(String ifscCode) {
        this.ifscCode = ifscCode;
    }
}
