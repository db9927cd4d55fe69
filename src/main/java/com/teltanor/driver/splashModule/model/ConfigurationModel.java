/*
 * Holds configuration values decoded by Gson from a JSON response: driver and document status
 * flags, app version, booking time windows, location and city update intervals, support contact,
 * upload size limit, outstanding amounts and a list of BankModel entries. Each @SerializedName
 * names the JSON key, and some accessors differ from it, such as getBankList for "bank" and
 * getUploadImageMaxSize for "image_max_size". Gson writes the fields directly by reflection, so
 * decoding does not pass through the setters.
 */
package com.teltanor.driver.splashModule.model;

import com.google.gson.annotations.SerializedName;
import com.teltanor.driver.paymentModule.model.BankModel;

import java.util.List;

public class ConfigurationModel {
	/**
	 * Public String, so callers may read it without a getter; it stays empty when the key is
	 * absent.
	 */
	@SerializedName("status")
	public String status = "";
	@SerializedName("documentPending")
	private String documentPending;

	public String getDocumentPending() {
		return documentPending;
	}

	public void setDocumentPending(String documentPending) {
		this.documentPending = documentPending;
	}

	/**
	 * Int flags like this one read 0 when the response omits their key, indistinguishable from a
	 * sent 0.
	 */
	@SerializedName("dcoStatus")
	private int dcoStatus;

	public int getDcoStatus() {
		return dcoStatus;
	}

	public void setDcoStatus(int dcoStatus) {
		this.dcoStatus = dcoStatus;
	}

	@SerializedName("driverStatus")
	private int driverStatus;

	public int getDriverStatus() {
		return driverStatus;
	}

	public void setDriverStatus(int driverStatus) {
		this.driverStatus = driverStatus;
	}

	@SerializedName("isWaitingForReturnset")
	private int isWaitingForReturnset;

	public int getIsWaitingForReturnset() {
		return isWaitingForReturnset;
	}

	public void setIsWaitingForReturnset(int isWaitingForReturnset) {
		this.isWaitingForReturnset = isWaitingForReturnset;
	}

	/**
	 * Decoded as int, so a fractional or non-numeric JSON value makes Gson throw during parsing
	 * instead of storing it.
	 */
	@SerializedName("partnerAppVersion")
	private int partnerAppVersion;

	public int getPartnerAppVersion() {
		return partnerAppVersion;
	}

	public void setPartnerAppVersion(int partnerAppVersion) {
		this.partnerAppVersion = partnerAppVersion;
	}

	/**
	 * Float, unlike the int settings around it, so fractional values such as 1.5 decode without
	 * error.
	 */
	@SerializedName("Booking_Before_Minute")
	private float Booking_Before_Minute;
	@SerializedName("Driver_Location_Update")
	private int Driver_Location_Update;
	@SerializedName("Call_Support")
	private String Call_Support;
	/**
	 * Text, while the other intervals are ints, so callers parse it before using it as a number.
	 */
	@SerializedName("driverBookingRefreshTime")
	private String driverBookingRefreshTime;
	@SerializedName("geoFencingBoundary")
	private int geoFencingBoundary;
	@SerializedName("driverUpdateLocationIntervalBookingAssign")
	private int driverUpdateLocationIntervalBookingAssign;
	@SerializedName("display_record")
	private int display_record;
	@SerializedName("Booking_Days")
	private int Booking_Days;
	@SerializedName("Booking_Before_Hours")
	private float Booking_Before_Hours;
	@SerializedName("Default_City_Name")
	private String Default_City_Name;
	/**
	 * Null when the response has no "bank" key; callers check before iterating.
	 */
	@SerializedName("bank")
	private List<BankModel> bank;
	@SerializedName("image_max_size")
	private int image_max_size;

	@SerializedName("update_city_interval")
	private int update_city_interval;

	/**
	 * Kept as text while maxOutstandingAmount is an int, so comparing the two needs
	 * outstandingamount parsed first.
	 */
	@SerializedName("outstandingamount")
	private String outstandingamount;

	@SerializedName("maxOutstandingAmount")
	private int maxOutstandingAmount;

	public float getBooking_Before_Minute() {
		return Booking_Before_Minute;
	}

	public String getOutstandingamount() {
		return outstandingamount;
	}

	public void setOutstandingamount(String outstandingamount) {
		this.outstandingamount = outstandingamount;
	}

	public void setBooking_Before_Minute(float Booking_Before_Minute) {
		this.Booking_Before_Minute = Booking_Before_Minute;
	}

	public int getDriver_Location_Update() {
		return Driver_Location_Update;
	}

	public void setDriver_Location_Update(int driver_Location_Update) {
		Driver_Location_Update = driver_Location_Update;
	}

	public String getCall_Support() {
		return Call_Support;
	}

	public void setCall_Support(String call_Support) {
		Call_Support = call_Support;
	}

	/**
	 * Returns what Gson wrote into the field during decoding; the setter below leaves it
	 * unchanged.
	 */
	public String getDriverBookingRefreshTime() {
		return driverBookingRefreshTime;
	}

	// No-op: the value is not stored.
	public void setDriverBookingRefreshTime(String driverBookingRefreshTime) {
	}

	/**
	 * Reflects only the decoded value, since setGeoFencingBoundary stores nothing.
	 */
	public int getGeoFencingBoundary() {
		return geoFencingBoundary;
	}

	// No-op: the value is not stored.
	public void setGeoFencingBoundary(int geoFencingBoundary) {
	}

	/**
	 * Reflects only the decoded value, since its setter stores nothing.
	 */
	public int getDriverUpdateLocationIntervalBookingAssign() {
		return driverUpdateLocationIntervalBookingAssign;
	}

	// No-op: the value is not stored.
	public void setDriverUpdateLocationIntervalBookingAssign(int driverUpdateLocationIntervalBookingAssign) {
	}

	public int getDisplay_record() {
		return display_record;
	}

	public void setDisplay_record(int display_record) {
		this.display_record = display_record;
	}

	public int getBooking_Days() {
		return Booking_Days;
	}

	public void setBooking_Days(int booking_Days) {
		Booking_Days = booking_Days;
	}

	public float getBooking_Before_Hours() {
		return Booking_Before_Hours;
	}

	public void setBooking_Before_Hours(float booking_Before_Hours) {
		Booking_Before_Hours = booking_Before_Hours;
	}

	public String getDefault_City_Name() {
		return Default_City_Name;
	}

	public void setDefault_City_Name(String default_City_Name) {
		Default_City_Name = default_City_Name;
	}

	public List<BankModel> getBankList() {
		return bank;
	}

	public void setBankList(List<BankModel> bankList) {
		this.bank = bankList;
	}

	public int getUploadImageMaxSize() {
		return image_max_size;
	}

	public void setUploadImageMaxSize(int image_max_size) {
		this.image_max_size = image_max_size;
	}

	public int getUpdateCityInterval() {
		return update_city_interval;
	}

	public void setUpdateCityInterval(int update_city_interval) {
		this.update_city_interval = update_city_interval;
	}

	public int getMaxOutstandingAmount() {
		return maxOutstandingAmount;
	}

	public void setMaxOutstandingAmount(int maxOutstandingAmount) {
		this.maxOutstandingAmount = maxOutstandingAmount;
	}
}
