/*
 * Holds one fare and commission record for a car type between two cities, mapped from JSON by
 * Gson, with each getter returning and each setter replacing a single field. Nothing here combines
 * the fares or commissions into any total. Unlike the sibling models it does not implement
 * Serializable, so it cannot go through Java serialization as it stands.
 */
package com.teltanor.driver.splashModule.model;

import com.google.gson.annotations.SerializedName;

public class ShareCommissionModel {

    /**
     * status is a String; Gson turns a JSON number such as 1 into the text "1" for this field,
     * while a quoted "1" would also fill the int fields below.
     */
    @SerializedName("status")
    private String status;
    @SerializedName("carTypeId")
    private String carTypeId;
    @SerializedName("carType")
    private String carType;
    @SerializedName("totalBaseFare")
    private int totalBaseFare;
    /**
     * serviceTaxFare is a float while totalBaseFare and seatRate are ints, so a value like 12.5 is
     * kept here but rejected by Gson for the int fields.
     */
    @SerializedName("serviceTaxFare")
    private float serviceTaxFare;
    /**
     * Each of the three seat commissions has its own key; a missing key leaves that seat's value
     * at 0.
     */
    @SerializedName("firstSeatCommission")
    private int firstSeatCommission;
    @SerializedName("secondSeatCommission")
    private int secondSeatCommission;
    @SerializedName("thirdSeatCommission")
    private int thirdSeatCommission;
    @SerializedName("fromCityName")
    private String fromCityName;
    @SerializedName("toCityName")
    private String toCityName;
    @SerializedName("seatRate")
    private int seatRate;

    public float getServiceTaxFare() {
        return serviceTaxFare;
    }

    public void setServiceTaxFare(float serviceTaxFare) {
        this.serviceTaxFare = serviceTaxFare;
    }

    public String getToCityName() {
        return toCityName;
    }

    public void setToCityName(String toCityName) {
        this.toCityName = toCityName;
    }

    public int getTotalBaseFare() {
        return totalBaseFare;
    }

    public void setTotalBaseFare(int totalBaseFare) {
        this.totalBaseFare = totalBaseFare;
    }

    public String getCarType() {
        return carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public String getFromCityName() {
        return fromCityName;
    }

    public void setFromCityName(String fromCityName) {
        this.fromCityName = fromCityName;
    }

    public int getSeatRate() {
        return seatRate;
    }

    public void setSeatRate(int seatRate) {
        this.seatRate = seatRate;
    }

    public int getSecondSeatCommission() {
        return secondSeatCommission;
    }

    public void setSecondSeatCommission(int secondSeatCommission) {
        this.secondSeatCommission = secondSeatCommission;
    }

    public String getCarTypeId() {
        return carTypeId;
    }

    public void setCarTypeId(String carTypeId) {
        this.carTypeId = carTypeId;
    }

    public int getThirdSeatCommission() {
        return thirdSeatCommission;
    }

    public void setThirdSeatCommission(int thirdSeatCommission) {
        this.thirdSeatCommission = thirdSeatCommission;
    }

    public int getFirstSeatCommission() {
        return firstSeatCommission;
    }

    public void setFirstSeatCommission(int firstSeatCommission) {
        this.firstSeatCommission = firstSeatCommission;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
