/*
 * One shared trip as Gson reads it: trip id and status, car type, cities, pickup routes, start
 * time, five int values and the list of bookings on the trip. Each booking in bookingList carries
 * its passenger, seat, times and pickup and drop places. All members are read-only after parsing.
 */
package com.teltanor.driver.splashModule.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetSharingBookRideDetailsModel {
    @SerializedName("sharingTripId")
    private String sharingTripId;
    /**
     * An int, while each booking's bookStatus is a string, so the two statuses cannot be compared
     * directly.
     */
    @SerializedName("sharingTripStatus")
    private int sharingTripStatus;
    @SerializedName("carType")
    private String carType;
    @SerializedName("fromCity")
    private String fromCity;
    @SerializedName("toCity")
    private String toCity;
    @SerializedName("plsFromRoute")
    private String plsFromRoute;
    @SerializedName("plsToRoute")
    private String plsToRoute;
    /**
     * Kept as the raw string; no date parsing happens in this class.
     */
    @SerializedName("rideStartTime")
    private String rideStartTime;
    /**
     * value1L through value3R are read from keys of the same names; any key that is missing leaves
     * its value at 0.
     */
    @SerializedName("value1L")
    private int value1L;
    @SerializedName("value2L")
    private int value2L;
    @SerializedName("value2R")
    private int value2R;
    @SerializedName("value3L")
    private int value3L;
    @SerializedName("value3R")
    private int value3R;
    /**
     * Null when the key is absent; entries keep the order of the JSON array.
     */
    @SerializedName("bookingList")
    private List<BookingListBean> bookingList;

    public String getSharingTripId() {
        return sharingTripId;
    }

    /**
     * The getter name starts in lowercase as it stands; callers must use this exact spelling.
     */
    public int getsharingTripStatus() {
        return sharingTripStatus;
    }

    public String getCarType() {
        return carType;
    }

    public String getFromCity() {
        return fromCity;
    }

    public String getToCity() {
        return toCity;
    }

    public String getPlsFromRoute() {
        return plsFromRoute;
    }

    public String getPlsToRoute() {
        return plsToRoute;
    }

    public String getRideStartTime() {
        return rideStartTime;
    }

    public int getValue1L() {
        return value1L;
    }

    public int getValue2L() {
        return value2L;
    }

    public int getValue2R() {
        return value2R;
    }

    public int getValue3L() {
        return value3L;
    }

    public int getValue3R() {
        return value3R;
    }

    public List<BookingListBean> getBookingList() {
        return bookingList;
    }

    /**
     * One booking within the shared trip, one object per element of the bookingList array.
     */
    public static class BookingListBean {
        /**
         * bookId is numeric while displayBooking is a separate string, so the two can hold
         * different values.
         */
        @SerializedName("bookId")
        private int bookId;
        @SerializedName("displayBooking")
        private String displayBooking;
        @SerializedName("bookStatus")
        private String bookStatus;
        @SerializedName("sharingSeatNumber")
        private String sharingSeatNumber;
        /**
         * Stored as given; the list is not sorted by this number here.
         */
        @SerializedName("sequenceNo")
        private int sequenceNo;
        @SerializedName("passengerName")
        private String passengerName;
        @SerializedName("contactNo")
        private String contactNo;
        /**
         * Pickup and drop times are plain strings with no format checked.
         */
        @SerializedName("pickUpTime")
        private String pickUpTime;
        @SerializedName("dropTime")
        private String dropTime;
        /**
         * The pickup and drop places each come as two strings: a custom name and an address.
         */
        @SerializedName("plsCustomName")
        private String plsCustomName;
        @SerializedName("plsGooglePlaceAddress")
        private String plsGooglePlaceAddress;
        @SerializedName("dlsCustomName")
        private String dlsCustomName;
        @SerializedName("dlsGooglePlaceAddress")
        private String dlsGooglePlaceAddress;

        public int getBookId() {
            return bookId;
        }

        /**
         * getdisplayBooking, getbookStatus and getdropTime keep their lowercase spelling, which
         * callers must match.
         */
        public String getdisplayBooking() {
            return displayBooking;
        }

        public String getbookStatus() {
            return bookStatus;
        }

        public String getSharingSeatNumber() {
            return sharingSeatNumber;
        }

        public int getSequenceNo() {
            return sequenceNo;
        }

        public String getPassengerName() {
            return passengerName;
        }

        public String getContactNo() {
            return contactNo;
        }

        public String getPickUpTime() {
            return pickUpTime;
        }

        public String getdropTime() {
            return dropTime;
        }

        public String getPlsCustomName() {
            return plsCustomName;
        }

        public String getPlsGooglePlaceAddress() {
            return plsGooglePlaceAddress;
        }

        public String getDlsCustomName() {
            return dlsCustomName;
        }

        public String getDlsGooglePlaceAddress() {
            return dlsGooglePlaceAddress;
        }
    }
}
