/*
 * Two lists read by Gson: sharePLSList holds groups with a plsId and name, each with its sub-route
 * entries, and shareDLSList has the same shape under dlsId. Every class here, nested ones
 * included, implements Serializable, and that is what lets the whole tree be serialised together.
 */
package com.teltanor.driver.splashModule.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GetPLSDLSModel implements Serializable {
    @SerializedName("sharePLSList")
    private List<SharePLSListBean> sharePLSList;
    @SerializedName("shareDLSList")
    private List<ShareDLSListBean> shareDLSList;

    public List<SharePLSListBean> getSharePLSList() {
        return sharePLSList;
    }

    public List<ShareDLSListBean> getShareDLSList() {
        return shareDLSList;
    }

    public static class SharePLSListBean implements Serializable {
        @SerializedName("plsId")
        private int plsId;
        @SerializedName("plsName")
        private String plsName;
        /**
         * Each entry carries a single string, plsSubRouteName.
         */
        @SerializedName("pls")
        private List<PlsBean> pls;

        public int getPlsId() {
            return plsId;
        }

        public String getPlsName() {
            return plsName;
        }

        public List<PlsBean> getPls() {
            return pls;
        }

        public static class PlsBean implements Serializable {
            @SerializedName("plsSubRouteName")
            private String plsSubRouteName;

            public String getPlsSubRouteName() {
                return plsSubRouteName;
            }
        }
    }

    public static class ShareDLSListBean implements Serializable {
        @SerializedName("dlsId")
        private int dlsId;
        @SerializedName("dlsName")
        private String dlsName;
        @SerializedName("dls")
        private List<DlsBean> dls;

        public int getDlsId() {
            return dlsId;
        }

        public String getDlsName() {
            return dlsName;
        }

        public List<DlsBean> getDls() {
            return dls;
        }

        /**
         * DlsBean reads the key plsSubRouteName as well, so DLS entries use the same JSON field
         * name as PLS ones.
         */
        public static class DlsBean implements Serializable {
            @SerializedName("plsSubRouteName")
            private String plsSubRouteName;

            public String getPlsSubRouteName() {
                return plsSubRouteName;
            }
        }
    }
}
