/*
 * Reads sharingtoCityList, a JSON array of objects that each hold one cityName string.
 */
package com.teltanor.driver.splashModule.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SharingDropCityModel {
    /**
     * Null when the key is absent; an empty array gives an empty list.
     */
    @SerializedName("sharingtoCityList")
    private List<SharingtoCityListBean> sharingtoCityList;

    public List<SharingtoCityListBean> getSharingtoCityList() {
        return sharingtoCityList;
    }

    public static class SharingtoCityListBean {
        @SerializedName("cityName")
        private String cityName;

        public String getCityName() {
            return cityName;
        }
    }
}
