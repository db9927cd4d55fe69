/*
 * Gson wrapper for a companyList array of insurance companies, each only a name string; with
 * getters only, values come solely from parsing.
 */
package com.teltanor.driver.profileModule.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InsuranceCompanyModel {
    @SerializedName("companyList")
    private List<CompanyListBean> companyList;

    public List<CompanyListBean> getCompanyList() {
        return companyList;
    }

    public static class CompanyListBean {
        @SerializedName("company")
        private String company;

        public String getCompany() {
            return company;
        }
    }
}
