/*
 * Holds a one-way booking's fare breakdown and booking details as a plain mutable bean with no
 * logic. Each getter returns its field as stored, and each setter overwrites it without checks, so
 * null goes in and comes back out unchanged. The outer object carries a status and message, a cash
 * amount, addresses, cities, coordinates and the dynamic fare parts, and it points to one nested
 * BookingDetailBean. Several values, such as addresses, cities, coordinates, trip type and booking
 * status, exist at both levels as separate fields that never update each other, so each caller
 * must choose which level it reads.
 */
package com.teltanor.driver.rideModule.model;

/**
 * Only the implicit no-argument constructor exists, so a new instance has every String field and
 * bookingDetail at null and cashAmount at 0.0 until the setters run.
 */
public class OnewayFareBreakUpModel {


    /**
     * Holds a reference, not a copy: the setter stores the given instance and the getter returns
     * that same instance, so changes made through either reference are seen by both. It stays null
     * until setBookingDetail is called, so check it before reading any detail value.
     */
    private BookingDetailBean bookingDetail;
    /**
     * Plain text with no fixed set of values in this class; nothing here compares, trims or
     * validates it.
     */
    private String status;
    private String message;
    /**
     * The only number in the outer object. As a primitive double it cannot be null, so an amount
     * that was never set reads back as 0.0, the same as a real zero. Binary doubles store values
     * like 0.1 inexactly, so round before showing or comparing amounts.
     */
    private double cashAmount;
    /**
     * A flag kept as a String rather than a boolean, so its meaning rests on the exact text
     * stored. Compare it with equals, not ==, since two equal strings need not be the same object.
     */
    private String userCancelled;
    /**
     * Independent of the bookingStatus inside BookingDetailBean; writing one leaves the other as
     * it was.
     */
    private String bookingStatus;


    /**
     * Separate from BookingDetailBean.pickupAddress, as are pickupCity, dropoffCity,
     * dropoffAddress, the coordinates, fareId and displayBookingId below; setting one copy never
     * changes the other.
     */
    private String pickupAddress;
    /**
     * The dynamic fare parts from here to dynamicBookingTotalAmount are all Strings. Nothing here
     * adds them up or checks that they match the total. A caller needing numbers must parse each
     * one, for example with Double.parseDouble, handling NullPointerException for null and
     * NumberFormatException for blank or non-numeric text.
     */
    private String dynamicBookingBaseFare;
    private String dynamicBookingAirportCharge;
    private String dynamicBookingTotalCommissionTaxs;
    private String dynamicBookingInterStateCharge;
    /**
     * Independent of BookingDetailBean.tollTax; both can be set to different values and neither is
     * derived from the other.
     */
    private String dynamicBookingTollTax;
    private String dynamicDriverOnHand;
    private String pickupCity;
    /**
     * Unparsed text; no date format is imposed, so parsing must match whatever format the value
     * was set in.
     */
    private String pickupDatetime;
    private String displayBookingId;
    private String dynamicBookingTotalAmount;
    /**
     * Kept as a String, so any yes or no meaning depends on the exact text stored. It has a
     * same-named but separate twin in BookingDetailBean.
     */
    private String onlinePayment;
    private String dropoffCity;
    /**
     * Coordinates here are text. Turning them into numbers for a map needs Double.parseDouble or
     * similar, which throws NullPointerException on null and NumberFormatException on non-numeric
     * text.
     */
    private String dropCityLong;
    private String dropCityLat;
    private String dropoffAddress;
    private String fareId;
    private String pickupCityLat;
    private String pickupCityLong;
    /**
     * Not linked to status; setting one leaves the other unchanged, so a displayed label can
     * differ from the stored status.
     */
    private String statusDisplay;
    /**
     * A String here, while RequestedListEntity holds tripType as an int, so comparing the two
     * needs a conversion.
     */
    private String tripType;

    /**
     * Every accessor from here on follows one pattern: the getter returns the field as is, and the
     * setter replaces it with no trimming, defaulting or validation.
     */
    public String getDynamicBookingInterStateCharge() {
        return dynamicBookingInterStateCharge;
    }

    public void setDynamicBookingInterStateCharge(String dynamicBookingInterStateCharge) {
        this.dynamicBookingInterStateCharge = dynamicBookingInterStateCharge;
    }

    public String getDropoffCity() {
        return dropoffCity;
    }

    public void setDropoffCity(String dropoffCity) {
        this.dropoffCity = dropoffCity;
    }

    public String getOnlinePayment() {
        return onlinePayment;
    }

    public void setOnlinePayment(String onlinePayment) {
        this.onlinePayment = onlinePayment;
    }

    public String getDynamicBookingAirportCharge() {
        return dynamicBookingAirportCharge;
    }

    public void setDynamicBookingAirportCharge(String dynamicBookingAirportCharge) {
        this.dynamicBookingAirportCharge = dynamicBookingAirportCharge;
    }

    public BookingDetailBean getBookingDetail() {
        return bookingDetail;
    }

    public void setBookingDetail(BookingDetailBean bookingDetail) {
        this.bookingDetail = bookingDetail;
    }

    public String getDynamicBookingBaseFare() {
        return dynamicBookingBaseFare;
    }

    public void setDynamicBookingBaseFare(String dynamicBookingBaseFare) {
        this.dynamicBookingBaseFare = dynamicBookingBaseFare;
    }

    public String getDropCityLat() {
        return dropCityLat;
    }

    public void setDropCityLat(String dropCityLat) {
        this.dropCityLat = dropCityLat;
    }

    public String getDropoffAddress() {
        return dropoffAddress;
    }

    public void setDropoffAddress(String dropoffAddress) {
        this.dropoffAddress = dropoffAddress;
    }

    public String getPickupCity() {
        return pickupCity;
    }

    public void setPickupCity(String pickupCity) {
        this.pickupCity = pickupCity;
    }

    public String getDisplayBookingId() {
        return displayBookingId;
    }

    public void setDisplayBookingId(String displayBookingId) {
        this.displayBookingId = displayBookingId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatusDisplay() {
        return statusDisplay;
    }

    public void setStatusDisplay(String statusDisplay) {
        this.statusDisplay = statusDisplay;
    }

    public String getTripType() {
        return tripType;
    }

    public void setTripType(String tripType) {
        this.tripType = tripType;
    }

    public String getPickupCityLong() {
        return pickupCityLong;
    }

    public void setPickupCityLong(String pickupCityLong) {
        this.pickupCityLong = pickupCityLong;
    }

    public String getDropCityLong() {
        return dropCityLong;
    }

    public void setDropCityLong(String dropCityLong) {
        this.dropCityLong = dropCityLong;
    }

    public String getPickupDatetime() {
        return pickupDatetime;
    }

    public void setPickupDatetime(String pickupDatetime) {
        this.pickupDatetime = pickupDatetime;
    }

    public String getPickupCityLat() {
        return pickupCityLat;
    }

    public void setPickupCityLat(String pickupCityLat) {
        this.pickupCityLat = pickupCityLat;
    }

    public String getDynamicDriverOnHand() {
        return dynamicDriverOnHand;
    }

    public void setDynamicDriverOnHand(String dynamicDriverOnHand) {
        this.dynamicDriverOnHand = dynamicDriverOnHand;
    }

    public String getDynamicBookingTotalAmount() {
        return dynamicBookingTotalAmount;
    }

    public void setDynamicBookingTotalAmount(String dynamicBookingTotalAmount) {
        this.dynamicBookingTotalAmount = dynamicBookingTotalAmount;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getFareId() {
        return fareId;
    }

    public void setFareId(String fareId) {
        this.fareId = fareId;
    }

    public String getDynamicBookingTotalCommissionTaxs() {
        return dynamicBookingTotalCommissionTaxs;
    }

    public void setDynamicBookingTotalCommissionTaxs(String dynamicBookingTotalCommissionTaxs) {
        this.dynamicBookingTotalCommissionTaxs = dynamicBookingTotalCommissionTaxs;
    }

    public String getDynamicBookingTollTax() {
        return dynamicBookingTollTax;
    }

    public void setDynamicBookingTollTax(String dynamicBookingTollTax) {
        this.dynamicBookingTollTax = dynamicBookingTollTax;
    }

    /**
     * Returns the primitive directly, so unlike the String amounts it never needs parsing or a
     * null check.
     */
    public double getCashAmount() {
        return cashAmount;
    }

    public void setCashAmount(double cashAmount) {
        this.cashAmount = cashAmount;
    }

    public String getUserCancelled() {
        return userCancelled;
    }

    public void setUserCancelled(String userCancelled) {
        this.userCancelled = userCancelled;
    }

    public String getBookingStatus() {
        return bookingStatus;
    }

    public void setBookingStatus(String bookingStatus) {
        this.bookingStatus = bookingStatus;
    }

    public String getPickupAddress() {
        return pickupAddress;
    }

    public void setPickupAddress(String pickupAddress) {
        this.pickupAddress = pickupAddress;
    }

    /**
     * Static, so it can be created alone with new OnewayFareBreakUpModel.BookingDetailBean()
     * without an outer instance, and it keeps no link back to any model that refers to it. All of
     * its fields, including amounts, taxes, counts, times and coordinates, are Strings that start
     * as null.
     */
    public static class BookingDetailBean {
        private String bookingId;
        private String driverStatus;
        /**
         * A count held as text; parse it, for example with Integer.parseInt after a null check,
         * before doing any arithmetic with it.
         */
        private String countOfSharing;
        private String commission;
        /**
         * The underscore spelling carries into the accessor names getDriver_gst and setDriver_gst,
         * so any rename must update every caller of those names.
         */
        private String driver_gst;
        private String isRequestedBooking;
        private String displayBookingId;
        private String dropoffCity;
        /**
         * Flags such as this one and isRequestedBooking are Strings here, while
         * RequestedListEntity keeps isPremiumBooking as an int.
         */
        private String isPremiumBooking;

        private String statusDisplay;
        private String bookingStatus;
        private String pickupDatetime;
        private String passangerPhone;
        private String passangerName;
        /**
         * Holds whatever value was set; it is not filled from the device clock here, so it can be
         * stale by the time it is read.
         */
        private String currentTime;
        /**
         * Text here, whereas RequestedListEntity stores bookingPaymentType as an int; the two do
         * not convert automatically.
         */
        private String paymentType;
        /**
         * Kept apart from serviceTax; nothing here computes one from the other, so changing
         * baseFareAmount updates neither.
         */
        private String serviceTaxPER;

        private String fareId;
        /**
         * No relation among finalAmount, discountAmount, baseFareAmount, serviceTax and the extra
         * charges is enforced. For example, setting baseFareAmount to "1000" and discountAmount to
         * "100" leaves finalAmount at its earlier value, or null, rather than "900".
         */
        private String finalAmount;
        private String discountAmount;
        private String baseFareAmount;
        private String serviceTax;
        private String tripType;
        private String pickupCity;
        private String pickupAddress;
        private String dropoffAddress;
        /**
         * carType and carTypeName are separate fields; setting one does not look up or change the
         * other.
         */
        private String carType;
        private String carTypeName;
        private String extraHourCharge;
        private String extraKilometerCharge;
        /**
         * The commission parts of the extra-hour and extra-kilometer charges are stored apart from
         * those charges, and no total is computed here.
         */
        private String extraHourCommissionCharge;
        private String extraKilometerCommissionCharge;
        private String tollTax;
        /**
         * Free text, like notes below, stored exactly as given with no length limit or trimming.
         */
        private String extraMessage;
        private String notes;
        private String returnset_criteria;
        /**
         * Separate from pickupDatetime; neither is filled from the other, so a trip can hold both
         * or only one.
         */
        private String journeyStartDateTime;
        /**
         * Hours and minutes are two separate texts, and the caller builds any total. For example,
         * "2" and "30", once parsed, give 2 × 60 + 30 = 150 minutes.
         */
        private String estimateHours;
        private String estimateMinutes;
        private String extraCharges;
        private String pickupCityLat;
        private String pickupCityLong;
        private String dropCityLat;
        private String dropCityLong;

        public String getBookingId() {
            return bookingId;
        }

        public void setBookingId(String bookingId) {
            this.bookingId = bookingId;
        }

        public String getIsPremiumBooking() {
            return isPremiumBooking;
        }

        public void setIsPremiumBooking(String isPremiumBooking) {
            this.isPremiumBooking = isPremiumBooking;
        }

        public String getDriverStatus() {
            return driverStatus;
        }

        public void setDriverStatus(String driverStatus) {
            this.driverStatus = driverStatus;
        }

        public String getCountOfSharing() {
            return countOfSharing;
        }

        public void setCountOfSharing(String countOfSharing) {
            this.countOfSharing = countOfSharing;
        }

        public String getCommission() {
            return commission;
        }

        public void setCommission(String commission) {
            this.commission = commission;
        }

        public String getDriver_gst() {
            return driver_gst;
        }

        public void setDriver_gst(String driver_gst) {
            this.driver_gst = driver_gst;
        }

        public String getIsRequestedBooking() {
            return isRequestedBooking;
        }

        public void setIsRequestedBooking(String isRequestedBooking) {
            this.isRequestedBooking = isRequestedBooking;
        }

        public String getStatusDisplay() {
            return statusDisplay;
        }

        public void setStatusDisplay(String statusDisplay) {
            this.statusDisplay = statusDisplay;
        }

        public String getBookingStatus() {
            return bookingStatus;
        }

        public void setBookingStatus(String bookingStatus) {
            this.bookingStatus = bookingStatus;
        }

        public String getPickupDatetime() {
            return pickupDatetime;
        }

        public void setPickupDatetime(String pickupDatetime) {
            this.pickupDatetime = pickupDatetime;
        }

        public String getPassangerPhone() {
            return passangerPhone;
        }

        public void setPassangerPhone(String passangerPhone) {
            this.passangerPhone = passangerPhone;
        }

        public String getPassangerName() {
            return passangerName;
        }

        public void setPassangerName(String passangerName) {
            this.passangerName = passangerName;
        }

        public String getCurrentTime() {
            return currentTime;
        }

        public void setCurrentTime(String currentTime) {
            this.currentTime = currentTime;
        }

        public String getDisplayBookingId() {
            return displayBookingId;
        }

        public void setDisplayBookingId(String displayBookingId) {
            this.displayBookingId = displayBookingId;
        }

        public String getPaymentType() {
            return paymentType;
        }

        public void setPaymentType(String paymentType) {
            this.paymentType = paymentType;
        }

        public String getServiceTaxPER() {
            return serviceTaxPER;
        }

        public void setServiceTaxPER(String serviceTaxPER) {
            this.serviceTaxPER = serviceTaxPER;
        }

        public String getJourneyStartDateTime() {
            return journeyStartDateTime;
        }

        public void setJourneyStartDateTime(String journeyStartDateTime) {
            this.journeyStartDateTime = journeyStartDateTime;
        }

        public String getEstimateHours() {
            return estimateHours;
        }

        public void setEstimateHours(String estimateHours) {
            this.estimateHours = estimateHours;
        }

        public String getEstimateMinutes() {
            return estimateMinutes;
        }

        public void setEstimateMinutes(String estimateMinutes) {
            this.estimateMinutes = estimateMinutes;
        }

        public String getReturnset_criteria() {
            return returnset_criteria;
        }

        public void setReturnset_criteria(String returnset_criteria) {
            this.returnset_criteria = returnset_criteria;
        }

        public String getDiscountAmount() {
            return discountAmount;
        }

        public void setDiscountAmount(String discountAmount) {
            this.discountAmount = discountAmount;
        }

        public String getFinalAmount() {
            return finalAmount;
        }

        public void setFinalAmount(String finalAmount) {
            this.finalAmount = finalAmount;
        }

        public String getBaseFareAmount() {
            return baseFareAmount;
        }

        public void setBaseFareAmount(String baseFareAmount) {
            this.baseFareAmount = baseFareAmount;
        }

        public String getServiceTax() {
            return serviceTax;
        }

        public void setServiceTax(String serviceTax) {
            this.serviceTax = serviceTax;
        }

        public String getExtraCharges() {
            return extraCharges;
        }

        public void setExtraCharges(String extraCharges) {
            this.extraCharges = extraCharges;
        }

        public String getPickupCityLat() {
            return pickupCityLat;
        }

        public void setPickupCityLat(String pickupCityLat) {
            this.pickupCityLat = pickupCityLat;
        }

        public String getPickupCityLong() {
            return pickupCityLong;
        }

        public void setPickupCityLong(String pickupCityLong) {
            this.pickupCityLong = pickupCityLong;
        }


        public String getTripType() {
            return tripType;
        }

        public void setTripType(String tripType) {
            this.tripType = tripType;
        }

        public String getFareId() {
            return fareId;
        }

        public void setFareId(String fareId) {
            this.fareId = fareId;
        }

        public String getPickupCity() {
            return pickupCity;
        }

        public void setPickupCity(String pickupCity) {
            this.pickupCity = pickupCity;
        }

        public String getDropoffCity() {
            return dropoffCity;
        }

        public void setDropoffCity(String dropoffCity) {
            this.dropoffCity = dropoffCity;
        }

        public String getPickupAddress() {
            return pickupAddress;
        }

        public void setPickupAddress(String pickupAddress) {
            this.pickupAddress = pickupAddress;
        }

        public String getDropoffAddress() {
            return dropoffAddress;
        }

        public void setDropoffAddress(String dropoffAddress) {
            this.dropoffAddress = dropoffAddress;
        }

        public String getDropCityLat() {
            return dropCityLat;
        }

        public void setDropCityLat(String dropCityLat) {
            this.dropCityLat = dropCityLat;
        }

        public String getDropCityLong() {
            return dropCityLong;
        }

        public void setDropCityLong(String dropCityLong) {
            this.dropCityLong = dropCityLong;
        }

        public String getCarType() {
            return carType;
        }

        public void setCarType(String carType) {
            this.carType = carType;
        }

        public String getCarTypeName() {
            return carTypeName;
        }

        public void setCarTypeName(String carTypeName) {
            this.carTypeName = carTypeName;
        }

        public String getExtraHourCharge() {
            return extraHourCharge;
        }

        public void setExtraHourCharge(String extraHourCharge) {
            this.extraHourCharge = extraHourCharge;
        }

        public String getExtraKilometerCharge() {
            return extraKilometerCharge;
        }

        public void setExtraKilometerCharge(String extraKilometerCharge) {
            this.extraKilometerCharge = extraKilometerCharge;
        }

        public String getExtraHourCommissionCharge() {
            return extraHourCommissionCharge;
        }

        public void setExtraHourCommissionCharge(String extraHourCommissionCharge) {
            this.extraHourCommissionCharge = extraHourCommissionCharge;
        }

        public String getExtraKilometerCommissionCharge() {
            return extraKilometerCommissionCharge;
        }

        public void setExtraKilometerCommissionCharge(String extraKilometerCommissionCharge) {
            this.extraKilometerCommissionCharge = extraKilometerCommissionCharge;
        }

        public String getTollTax() {
            return tollTax;
        }

        public void setTollTax(String tollTax) {
            this.tollTax = tollTax;
        }

        public String getExtraMessage() {
            return extraMessage;
        }

        public void setExtraMessage(String extraMessage) {
            this.extraMessage = extraMessage;
        }

        public String getNotes() {
            return notes;
        }

        public void setNotes(String notes) {
            this.notes = notes;
        }

        /**
         * Declared below the accessors but still an ordinary instance field; its place in the
         * source changes nothing. It is separate from the outer model's onlinePayment.
         */
        private String onlinePayment;

        public String getOnlinePayment() {
            return onlinePayment;
        }

        public void setOnlinePayment(String onlinePayment) {
            this.onlinePayment = onlinePayment;
        }
    }
}
