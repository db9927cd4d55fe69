/*
 * Gson model of the bidding history reply: a status, a message and a list of bid rows. Each row
 * names a booking, its cities, addresses and time as text, plus the bid's fare and status. The
 * fragment reads status and message from the raw JSON and uses this class only for the list. Rows
 * are Serializable, so one can be put into an Intent extra. Keys absent from the JSON leave fields
 * at null or 0.
 */
package com.teltanor.driver.dcobiding.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BiddingHistory implements Serializable {

    @SerializedName("message")
    private String message;
    @SerializedName("status")
    private int status;
    /**
     * This is null when the reply has no biddingList key and empty when it holds []; the fragment
     * treats the two cases differently.
     */
    @SerializedName("biddingList")
    private List<BiddingListBean> biddingList;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<BiddingListBean> getBiddingList() {
        return biddingList;
    }

    public void setBiddingList(List<BiddingListBean> biddingList) {
        this.biddingList = biddingList;
    }

    /**
     * One row of the history list, handed whole to GiveBidingActivity when it is tapped.
     */
    public static class BiddingListBean implements Serializable {

        @SerializedName("bookId")
        private int bookId;
        @SerializedName("displayBooking")
        private String displayBooking;
        @SerializedName("fromCity")
        private String fromCity;
        @SerializedName("dropCity")
        private String dropCity;
        @SerializedName("pickupAddress")
        private String pickupAddress;
        @SerializedName("dropAddress")
        private String dropAddress;
        @SerializedName("pickUpdateTime")
        private String pickUpdateTime;
        @SerializedName("tripType")
        private String tripType;
        @SerializedName("bidFare")
        private int bidFare;
        @SerializedName("bidStatus")
        private String bidStatus;

        public int getBookId() {
            return bookId;
        }

        public void setBookId(int bookId) {
            this.bookId = bookId;
        }

        public String getDisplayBooking() {
            return displayBooking;
        }

        public void setDisplayBooking(String displayBooking) {
            this.displayBooking = displayBooking;
        }

        public String getFromCity() {
            return fromCity;
        }

        public void setFromCity(String fromCity) {
            this.fromCity = fromCity;
        }

        public String getDropCity() {
            return dropCity;
        }

        public void setDropCity(String dropCity) {
            this.dropCity = dropCity;
        }

        public String getPickupAddress() {
            return pickupAddress;
        }

        public void setPickupAddress(String pickupAddress) {
            this.pickupAddress = pickupAddress;
        }

        public String getDropAddress() {
            return dropAddress;
        }

        public void setDropAddress(String dropAddress) {
            this.dropAddress = dropAddress;
        }

        public String getPickUpdateTime() {
            return pickUpdateTime;
        }

        public void setPickUpdateTime(String pickUpdateTime) {
            this.pickUpdateTime = pickUpdateTime;
        }

        public String getTripType() {
            return tripType;
        }

        public void setTripType(String tripType) {
            this.tripType = tripType;
        }

        public int getBidFare() {
            return bidFare;
        }

        public void setBidFare(int bidFare) {
            this.bidFare = bidFare;
        }

        public String getBidStatus() {
            return bidStatus;
        }

        public void setBidStatus(String bidStatus) {
            this.bidStatus = bidStatus;
        }
    }
}
