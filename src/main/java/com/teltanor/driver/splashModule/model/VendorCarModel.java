/*
 * One car as Gson reads it: a numeric carId plus company, model and number strings, with getters
 * only, so values keep their parsed form.
 */
package com.teltanor.driver.splashModule.model;

import com.google.gson.annotations.SerializedName;

public class VendorCarModel {
    /**
     * A missing key leaves carId at 0.
     */
    @SerializedName("carId")
    private int carId;
    @SerializedName("carCompany")
    private String carCompany;
    @SerializedName("carModel")
    private String carModel;
    @SerializedName("carNumber")
    private String carNumber;

    public int getCarId() {
        return carId;
    }

    public String getCarCompany() {
        return carCompany;
    }

    public String getCarModel() {
        return carModel;
    }

    public String getCarNumber() {
        return carNumber;
    }
}
