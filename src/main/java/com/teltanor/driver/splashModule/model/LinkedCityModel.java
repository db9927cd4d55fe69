/*
 * Holds the strings under the JSON key linkCities; the list is null when the key is absent.
 */
package com.teltanor.driver.splashModule.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LinkedCityModel {
    @SerializedName("linkCities")
    private List<String> linkCities;

    public List<String> getLinkCities() {
        return linkCities;
    }
}
