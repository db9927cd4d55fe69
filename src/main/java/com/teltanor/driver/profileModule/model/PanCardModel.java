/*
 * Holds a driver's PAN card details as filled by Gson: the card image reference, the number, the
 * name as printed, the father's name and the date of birth, all as strings. Every field but the
 * image has a setter, so the image is set only by parsing. Being Serializable, an instance can
 * pass through Java serialization.
 */
package com.teltanor.driver.profileModule.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PanCardModel implements Serializable {
    @SerializedName("panCardImage")
    private String panCardImage;
    @SerializedName("panNumber")
    private String panNumber;
    @SerializedName("nameAsPerPancard")
    private String nameAsPerPancard;
    @SerializedName("fatherName")
    private String fatherName;
    /**
     * Kept as the raw string from the reply; no date format is checked here.
     */
    @SerializedName("dateOfBirth")
    private String dateOfBirth;

    public String getPanCardImage() {
        return panCardImage;
    }

    public String getPanNumber() {
        return panNumber;
    }

    public void setPanNumber(String panNumber) {
        this.panNumber = panNumber;
    }

    public String getNameAsPerPancard() {
        return nameAsPerPancard;
    }

    public void setNameAsPerPancard(String nameAsPerPancard) {
        this.nameAsPerPancard = nameAsPerPancard;
    }

    public String getFatherName() {
        return fatherName;
    }

    public void setFatherName(String fatherName) {
        this.fatherName = fatherName;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }
}
