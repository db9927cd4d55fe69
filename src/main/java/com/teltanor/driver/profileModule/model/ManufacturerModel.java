/*
 * Gson wrapper for a carManufatureList array of car manufacturers, each with a numeric id and a
 * type name; it has getters only.
 */
package com.teltanor.driver.profileModule.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ManufacturerModel {
    @SerializedName("carManufatureList")
    private List<CarManufatureListBean> carManufatureList;

    public List<CarManufatureListBean> getCarManufatureList() {
        return carManufatureList;
    }

    public static class CarManufatureListBean {
        @SerializedName("manufatureId")
        private int manufatureId;
        @SerializedName("manufatureType")
        private String manufatureType;

        /**
         * Reads 0 when an entry has no manufatureId key, since the int field keeps its default.
         */
        public int getManufatureId() {
            return manufatureId;
        }

        public String getManufatureType() {
            return manufatureType;
        }
    }
}
