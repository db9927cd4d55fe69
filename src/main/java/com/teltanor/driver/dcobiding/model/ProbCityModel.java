/*
 * Gson-bound list of records, each pairing an area name with a colour code string, filled from the
 * JSON keys named in @SerializedName and read only through getters.
 */
package com.teltanor.driver.dcobiding.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProbCityModel {
    /**
     * Stays null when the JSON has no recordList key, so callers must check before iterating.
     */
    @SerializedName("recordList")
    private List<Record> recordList;

    public List<Record> getRecordList() {
        return recordList;
    }

    public static class Record {
        @SerializedName("areaName")
        private String areaName;
        @SerializedName("colorCode")
        private String colorCode;

        public String getAreaName() {
            return areaName;
        }

        public String getColorCode() {
            return colorCode;
        }
    }
}
