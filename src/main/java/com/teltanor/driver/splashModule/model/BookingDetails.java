/*
 * Holds a booking response decoded by Gson: an outer envelope with a numeric status, a message, a
 * cancellation flag, a driver id and an allowed-distance value, wrapping one nested
 * BookingDetailEntity that carries the trip, fare, tax, commission, address and contact fields.
 * Each field's @SerializedName gives the JSON key Gson reads and writes, so renaming an annotated
 * Java field leaves the wire format unchanged. Most amounts, coordinates and times are kept as
 * text, and callers parse them themselves. Both classes implement Serializable, so a decoded
 * object can also pass through Java serialization as one graph.
 */
package com.teltanor.driver.splashModule.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.teltanor.driver.rideModule.model.AddressPointsModel;

import java.io.Serializable;
import java.util.List;

public class BookingDetails implements Serializable {
	/**
	 * Fixed stream version for Java serialization; Gson skips static fields by default, so the
	 * annotation adds no JSON key.
	 */
	@SerializedName("serialVersionUID")
	private static final long serialVersionUID = 1L;
	/**
	 * These initial values hold when the response omits a key, because Gson builds the object
	 * through its no-arg constructor: status stays 0 and the strings stay empty rather than null.
	 */
	@SerializedName("status")
	private int status = 0;
	@SerializedName("message")
	private String message = "";
	@SerializedName("userCancelled")
	private String userCancelled = "";
	@SerializedName("driverId")
	private String driverId = "";
	/**
	 * Stays null until a response carrying this key is decoded, so callers check it before reading
	 * any nested trip field.
	 */
	@SerializedName("bookingDetail")
    private BookingDetailEntity bookingDetail = null;
	/**
	 * Boxed Double, so a missing key leaves null instead of 0.0; unboxing that null into a
	 * primitive double throws NullPointerException.
	 */
	@SerializedName("driverArriveKMAllow")
	private Double driverArriveKMAllow;

	public String getDriverId() {
		return driverId;
	}

	public void setDriverId(String driverId) {
		this.driverId = driverId;
	}
	
	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
    }

	/**
	 * Accessor names for userCancelled start with a lowercase letter after get and set; callers
	 * use them exactly as written.
	 */
	public String getuserCancelled() {
		return userCancelled;
	}

	public void setuserCancelled(String userCancelled) {
		this.userCancelled = userCancelled;
	}
	
	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
    }

    public BookingDetailEntity getBookingDetail() {
        return bookingDetail;
    }

    public void setBookingDetail(BookingDetailEntity bookingDetail) {
        this.bookingDetail = bookingDetail;
	}

	public Double getDriverArriveKMAllow() {
		return driverArriveKMAllow;
	}

	public void setDriverArriveKMAllow(Double driverArriveKMAllow) {
		this.driverArriveKMAllow = driverArriveKMAllow;
	}

    /**
     * Static, so Gson and Java serialization can create it without an outer BookingDetails
     * instance.
     */
    public static class BookingDetailEntity implements Serializable {
        @SerializedName("serialVersionUID")
        private static final long serialVersionUID = 1L;
        /**
         * Unlike the outer class, no field here has an initial value, so any key missing from the
         * response leaves its String field null.
         */
        @SerializedName("carType")
        private String carType;
        @SerializedName("subPackageId")
        private String subPackageId;
        @SerializedName("subPackageName")
        private String subPackageName;
        /**
         * Rates, taxes and amounts are strings: a rate sent as "12.5" must go through
         * Double.parseDouble before arithmetic, which throws on null or on text that is not a
         * number.
         */
        @SerializedName("ratePerKm")
        private String ratePerKm;
        @SerializedName("serviceTaxPER")
        private String serviceTaxPER;
        /**
         * The underscore name is only the field; code outside reaches it through getDriverGST and
         * setDriverGST.
         */
        @SerializedName("driver_gst")
        private String driver_gst;
        @SerializedName("commissionPerKm")
        private String commissionPerKm;
        @SerializedName("baseFareAmount")
        private String baseFareAmount;
        @SerializedName("driverAllowance")
        private String driverAllowance;
        @SerializedName("tripType")
        private String tripType;
        @SerializedName("tollTax")
        private String tollTax;
        @SerializedName("serviceTax")
        private String serviceTax;
        @SerializedName("commission")
        private String commission;
        @SerializedName("currentTime")
        private String currentTime;
        @SerializedName("extraMessage")
        private String extraMessage;
        @SerializedName("displayBookingId")
        private String displayBookingId;
        @SerializedName("paymentType")
        private String paymentType;
        @SerializedName("bookingId")
        private String bookingId;
        @SerializedName("pickupCity")
        private String pickupCity;
        @SerializedName("dropoffCity")
        private String dropoffCity;
        @SerializedName("pickupAddress")
        private String pickupAddress;
        @SerializedName("dropoffAddress")
        private String dropoffAddress;
        /**
         * Coordinates are text as well, so building a map position means parsing both latitude and
         * longitude strings first.
         */
        @SerializedName("pickupCityLat")
        private String pickupCityLat;
        @SerializedName("pickupCityLong")
        private String pickupCityLong;
        @SerializedName("dropCityLat")
        private String dropCityLat;
        @SerializedName("dropCityLong")
        private String dropCityLong;
        @SerializedName("bookingFare")
        private String bookingFare;
        @SerializedName("pickupDatetime")
        private String pickupDatetime;
        @SerializedName("passangerName")
        private String passangerName;
        /**
         * The field name differs from its JSON key "isRequestedBooking"; the accessors follow the
         * field name, not the key.
         */
        @SerializedName("isRequestedBooking")
        private String isRequested;
        /**
         * JSON key "isReturnset" has a lowercase s while the field and its accessors use
         * isReturnSet.
         */
        @SerializedName("isReturnset")
        private String isReturnSet;
        @SerializedName("passangerPhone")
        private String passangerPhone;
        @SerializedName("driverContactNumber")
        private String driverContactNumber;
        @SerializedName("bookingStatus")
        private String bookingStatus;
        @SerializedName("totalDriverAllowance")
        private String totalDriverAllowance;
        @SerializedName("driverName")
        private String driverName;
        @SerializedName("shareTripID")
        private String shareTripID;
        /**
         * Primitive int, so a missing key reads as 0 and cannot be told apart from a sent 0;
         * reached through getcountOfSharing and setcountOfSharing.
         */
        @SerializedName("countOfSharing")
        private int countOfSharing;
        @SerializedName("driverPhone")
        private String driverPhone;
        @SerializedName("totalTripDays")
        private String totalTripDays;
		@SerializedName("extraCharges")
		private String extraCharges;
		@SerializedName("extraChargesRs")
		private String extraChargesRs;
		@SerializedName("notes")
		private String notes;
		@SerializedName("onlinePayment")
		private String onlinePayment;
		@SerializedName("extraKilometerCharge")
		private String extraKilometerCharge;
		@SerializedName("extraHourCharge")
		private String extraHourCharge;
		@SerializedName("extraKilometerCommissionCharge")
		private String extraKilometerCommissionCharge;
		@SerializedName("extraHourCommissionCharge")
		private String extraHourCommissionCharge;
		@SerializedName("finalAmount")
		private String finalAmount;
		@SerializedName("discountAmount")
		private String discountAmount;
		@SerializedName("countryCode")
		private String countryCode;
		private String dynamicBookingTotalAmount;
		private String dynamicBookingTotalCommissionTaxs;
		private String dynamicBookingTollTax;
		private String dynamicBookingAirportCharge;
		private String dynamicBookingInterStateCharge;
		private String dynamicDriverOnHand;
		@Expose
		@SerializedName("extraAddressPoints")
		private List<AddressPointsModel> extraAddressPoints;

		@SerializedName("customerMobileNumber")
		private String customerMobileNumber;

		/**
		 * Primitive int, so an absent key leaves 0.
		 */
		@SerializedName("isSpecialPackage")
		private int isSpecialPackage;

		public List<AddressPointsModel> getExtraAddressPoints() {
			return extraAddressPoints;
		}

		public void setExtraAddressPoints(List<AddressPointsModel> extraAddressPoints) {
			this.extraAddressPoints = extraAddressPoints;
		}

		public String getCustomerMobileNumber() {
			return customerMobileNumber;
		}

		public void setCustomerMobileNumber(String customerMobileNumber) {
			this.customerMobileNumber = customerMobileNumber;
		}

		public int getIsSpecialPackage() {
			return isSpecialPackage;
		}

		public void setIsSpecialPackage(int isSpecialPackage) {
			this.isSpecialPackage = isSpecialPackage;
		}

		public String getCountryCode() {
			return countryCode;
		}

		public void setCountryCode(String countryCode) {
			this.countryCode = countryCode;
		}

		/**
		 * Returns the value stored under the field-named key "dynamicBookingTotalAmount", or null
		 * when the response lacks it.
		 */
		public String getDynamicBookingTotalAmount() {
			return dynamicBookingTotalAmount;
		}

		public String getDynamicDriverOnHand() {
			return dynamicDriverOnHand;
		}

		public void setDynamicDriverOnHand(String dynamicDriverOnHand) {
			this.dynamicDriverOnHand = dynamicDriverOnHand;
		}

		public void setDynamicBookingTotalAmount(String dynamicBookingTotalAmount) {
			this.dynamicBookingTotalAmount = dynamicBookingTotalAmount;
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

		public String getDynamicBookingAirportCharge() {
			return dynamicBookingAirportCharge;
		}

		public void setDynamicBookingAirportCharge(String dynamicBookingAirportCharge) {
			this.dynamicBookingAirportCharge = dynamicBookingAirportCharge;
		}

		public String getDynamicBookingInterStateCharge() {
			return dynamicBookingInterStateCharge;
		}

		public void setDynamicBookingInterStateCharge(String dynamicBookingInterStateCharge) {
			this.dynamicBookingInterStateCharge = dynamicBookingInterStateCharge;
		}

		/**
		 * No annotation, so its key is "cashAmount"; as a primitive double it reads 0.0 when
		 * absent.
		 */
		private double cashAmount;

		public double getCashAmount() {
			return cashAmount;
		}

		public void setCashAmount(double cashAmount) {
			this.cashAmount = cashAmount;
		}
		/**
		 * Primitive double read from key "estimateHours"; 0.0 when the response omits it.
		 */
		@SerializedName("estimateHours")
		private double estimateHours;

		/**
		 * Getter without the get prefix, paired with setestimateHours; JavaBeans-style property
		 * lookup does not treat this pair as a property.
		 */
		public double estimateHours() {
			return estimateHours;
		}

		public void setestimateHours(double estimateHours) {
			this.estimateHours = estimateHours;
		}
		

		public String getExtraCharges() {
			return extraCharges;
		}

		public void setExtraCharges(String extraCharges) {
			this.extraCharges = extraCharges;
		}

		public String getExtraChargesRs() {
			return extraChargesRs;
		}

		public void setExtraChargesRs(String extraChargesRs) {
			this.extraChargesRs = extraChargesRs;
		}

		public String getTotalDriverAllowance() {
            return totalDriverAllowance;
        }

        public void setTotalDriverAllowance(String totalDriverAllowance) {
            this.totalDriverAllowance = totalDriverAllowance;
        }

        public String getDriverName() {
            return driverName;
        }

        public void setDriverName(String driverName) {
            this.driverName = driverName;
        }

        public String getTotalTripDays() {
            return totalTripDays;
        }

        public void setTotalTripDays(String totalTripDays) {
            this.totalTripDays = totalTripDays;
        }

        public int getcountOfSharing() {
            return countOfSharing;
        }

        public void setcountOfSharing(int countOfSharing) {
            this.countOfSharing = countOfSharing;
        }

        public String getDriverPhone() {
            return driverPhone;
        }

        public void setDriverPhone(String driverPhone) {
            this.driverPhone = driverPhone;
        }

        public String getTollTax() {
            return tollTax;
        }

        public void setTollTax(String tollTax) {
            this.tollTax = tollTax;
        }

        public String getOnlinePayment() {
            return onlinePayment;
        }

        public void setOnlinePayment(String onlinePayment) {
            this.onlinePayment = onlinePayment;
        }

        public String getExtraMessage() {
            return extraMessage;
        }

        public void setExtraMessage(String extraMessage) {
            this.extraMessage = extraMessage;
        }

        public String getRatePerKm() {
            return ratePerKm;
        }

        public void setRatePerKm(String ratePerKm) {
            this.ratePerKm = ratePerKm;
        }

        public String getCommissionPerKm() {
            return commissionPerKm;
        }

        public void setCommissionPerKm(String commissionPerKm) {
            this.commissionPerKm = commissionPerKm;
        }

        public String getDriverAllowance() {
            return driverAllowance;
        }

        public void setDriverAllowance(String driverAllowance) {
            this.driverAllowance = driverAllowance;
        }

        public String getNotes() {
            return notes;
        }

        public void setNotes(String notes) {
            this.notes = notes;
        }

        public String getExtraKilometerCommissionCharge() {
            return extraKilometerCommissionCharge;
        }

        public void setExtraKilometerCommissionCharge(String extraKilometerCommissionCharge) {
            this.extraKilometerCommissionCharge = extraKilometerCommissionCharge;
        }

        public String getExtraHourCommissionCharge() {
            return extraHourCommissionCharge;
        }

        public void setExtraHourCommissionCharge(String extraHourCommissionCharge) {
            this.extraHourCommissionCharge = extraHourCommissionCharge;
        }

        public String getServiceTaxPER() {
            return serviceTaxPER;
        }

        public void setServiceTaxPER(String serviceTaxPER) {
            this.serviceTaxPER = serviceTaxPER;
        }

        public String getDriverGST() {
            return driver_gst;
        }

        public void setDriverGST(String driver_gst) {
            this.driver_gst = driver_gst;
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

        public String getExtraKilometerCharge() {
            return extraKilometerCharge;
        }

        public void setExtraKilometerCharge(String extraKilometerCharge) {
            this.extraKilometerCharge = extraKilometerCharge;
        }

        public String getExtraHourCharge() {
            return extraHourCharge;
        }

        public void setExtraHourCharge(String extraHourCharge) {
            this.extraHourCharge = extraHourCharge;
        }

        public String getTripType() {
            return tripType;
        }

        public void setTripType(String tripType) {
            this.tripType = tripType;
        }

        public String getSubPackageId() {
            return subPackageId;
        }

        public void setSubPackageId(String subPackageId) {
            this.subPackageId = subPackageId;
        }

        public String getSubPackageName() {
            return subPackageName;
        }

        public void setSubPackageName(String subPackageName) {
            this.subPackageName = subPackageName;
        }

        /**
         * Reads carTypeName, which is declared further down next to its annotation; field order
         * has no effect on Gson or Java.
         */
        public String getCarTypeName() {
            return carTypeName;
        }

        public void setCarTypeName(String carTypeName) {
            this.carTypeName = carTypeName;
        }

        public String getCarType() {
            return carType;
        }

        public void setCarType(String carType) {
            this.carType = carType;
        }

        public String getPaymentType() {
            return paymentType;
        }

        public void setPaymentType(String paymentType) {
            this.paymentType = paymentType;
        }

        public String getDisplayBookingId() {
            return displayBookingId;
        }

        public void setDisplayBookingId(String displayBookingId) {
            this.displayBookingId = displayBookingId;
        }

        /**
         * Declared after the methods that use it; Java resolves fields across the whole class
         * body, so placement here is only layout.
         */
        @SerializedName("carTypeName")
        private String carTypeName;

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

        public String getCommission() {
            return commission;
        }

        public void setCommission(String commission) {
            this.commission = commission;
        }

        public String getCurrentTime() {
            return currentTime;
        }

        public void setCurrentTime(String currentTime) {
            this.currentTime = currentTime;
        }

        public String getBookingId() {
            return bookingId;
        }

        public void setBookingId(String bookingId) {
            this.bookingId = bookingId;
        }

        public String getPickupCity() {
            return pickupCity;
        }

        /**
         * The isReturnSet and isRequested accessors sit between getPickupCity and setPickupCity;
         * their position changes nothing.
         */
        public void setIsReturnSet(String isReturnSet) {
            this.isReturnSet = isReturnSet;
        }

        public String getIsReturnSet() {
            return isReturnSet;
        }

        public void setIsRequested(String isRequested) {
            this.isRequested = isRequested;
        }

        public String getIsRequested() {
            return isRequested;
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

        public String getBookingFare() {
            return bookingFare;
        }

        public void setBookingFare(String bookingFare) {
            this.bookingFare = bookingFare;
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

        public String getPassangerName() {
            return passangerName;
        }

        public void setPassangerName(String passangerName) {
            this.passangerName = passangerName;
        }

        public String getPassangerPhone() {
            return passangerPhone;
        }

        public void setPassangerPhone(String passangerPhone) {
            this.passangerPhone = passangerPhone;
        }

        public String getDriverContactNumber() {
            return driverContactNumber;
        }

        public void setDriverContactNumber(String driverContactNumber) {
            this.driverContactNumber = driverContactNumber;
        }

        /**
         * Lowercase s after get; returns null when the response sends no "shareTripID".
         */
        public String getshareTripID() {
            return shareTripID;
        }

        /**
         * Serves as the setter for shareTripID, named after the field with no set prefix.
         */
        public void shareTripID(String shareTripID) {
            this.shareTripID = shareTripID;
        }
	}
}
