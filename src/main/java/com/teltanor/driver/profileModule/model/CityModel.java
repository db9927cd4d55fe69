/*
 * Serves both as the reply wrapper, whose cityList holds cities, and as each city with id and
 * name; the wrapper's own id and name stay 0 and null unless sent.
 */
package com.teltanor.driver.profileModule.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CityModel {
    @SerializedName("cityList")
    private List<CityModel> cityList;
    @SerializedName("cityId")
    private int cityId;
    @SerializedName("cityName")
    private String cityName;

    public List<CityModel> getCityList() {
        return cityList;
    }

    public int getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }
}
