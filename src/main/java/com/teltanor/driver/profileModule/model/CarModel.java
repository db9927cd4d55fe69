/*
 * Gson wrapper for a carModelList array of car model types, each with a numeric id and a name;
 * with getters only, values come solely from parsing.
 */
package com.teltanor.driver.profileModule.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CarModel {
    @SerializedName("carModelList")
    private List<CarModelListBean> carModelList;

    /**
     * Null when the reply has no carModelList key.
     */
    public List<CarModelListBean> getCarModelList() {
        return carModelList;
    }

    public static class CarModelListBean {
        @SerializedName("carmodelTypeId")
        private int carmodelTypeId;
        @SerializedName("carmodelType")
        private String carmodelType;

        public int getCarmodelTypeId() {
            return carmodelTypeId;
        }

        public String getCarmodelType() {
            return carmodelType;
        }
    }
}
