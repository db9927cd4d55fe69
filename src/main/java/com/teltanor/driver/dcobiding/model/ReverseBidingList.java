/*
 * Gson model for a reply that lists open bookings which can still be bid on: status, message and a
 * list of rows under openBookingBiddingList. Each row has the same booking, city, address and time
 * fields as a BiddingHistory row. It carries the bidding close time in place of a fare and bid
 * status. Rows are Serializable like those in BiddingHistory, so they can travel in Intent extras.
 * Fields missing from the JSON keep Gson's defaults of null or 0.
 */
package com.teltanor.driver.dcobiding.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ReverseBidingList implements Serializable{

    @SerializedName("message")
    private String message;
    @SerializedName("status")
    private int status;
    @SerializedName("openBookingBiddingList")
    private List<OpenBookingBiddingListBean> openBookingBiddingList;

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

    public List<OpenBookingBiddingListBean> getOpenBookingBiddingList() {
        return openBookingBiddingList;
    }

    public void setOpenBookingBiddingList(List<OpenBookingBiddingListBean> openBookingBiddingList) {
        this.openBookingBiddingList = openBookingBiddingList;
    }

    /**
     * Field names and JSON keys match those of BiddingListBean, so the same keys fill the same
     * values in both row types.
     */
    public static class OpenBookingBiddingListBean implements Serializable {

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
        @SerializedName("biddingCloseTime")
        private String biddingCloseTime;

        public int getBookId() {
            return bookId;
        }

        public String getBiddingCloseTime() {
            return biddingCloseTime;
        }

        /**
         * Works like the other setters, storing the value unchanged, even though it sits apart
         * from its field among the bookId accessors.
         */
        public void setBiddingCloseTime(String biddingCloseTime) {
            this.biddingCloseTime = biddingCloseTime;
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
            // Trip type arrives as text rather than as a fixed set of values, so whatever the
            // server sends is kept.
            return tripType;
        }

        public void setTripType(String tripType) {
            this.tripType = tripType;
        }
    }
}
