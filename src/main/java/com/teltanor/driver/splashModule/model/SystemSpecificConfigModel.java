/*
 * Holds configuration values parsed from JSON, which Gson maps through each @SerializedName key;
 * getters and setters only return or replace one field each. The class is Serializable, so an
 * instance can pass through Java serialization, and that also requires every element of its four
 * note lists to be Serializable. Values missing from the JSON stay at 0 for numbers and null for
 * strings and lists, so callers must handle both. Several keys also occur in OTPResponseModel,
 * some with a different Java type.
 */
package com.teltanor.driver.splashModule.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SystemSpecificConfigModel implements Serializable {
    /**
     * status is a String here but an int in OTPResponseModel; Gson accepts a JSON number for
     * either, giving the text "1" here for the number 1.
     */
    @SerializedName("status")
    private String status;
    @SerializedName("message")
    private String message;
    /**
     * The version is kept as raw text; nothing here parses or compares it.
     */
    @SerializedName("partnerAppVersion")
    private String partnerAppVersion;
    @SerializedName("distanceCalculationFactor")
    private int distanceCalculationFactor;
    /**
     * The key, the field and the accessors all keep the spelling "Fator", so a rename must change
     * the field, the accessors and their callers together while the key string stays as it is.
     */
    @SerializedName("cityCheckDistanceFator")
    private int cityCheckDistanceFator;
    /**
     * A missing "imageMaxSize" key yields 0, and no unit or range is attached to the value here.
     */
    @SerializedName("imageMaxSize")
    private int imageMaxSize;
    @SerializedName("onlinePrepaidBookingFactor")
    private int onlinePrepaidBookingFactor;
    @SerializedName("allowedProximateDistance")
    private int allowedProximateDistance;
    /**
     * eadHaversineExpress and eadHaversineLocal are ints but eadHaversineOneway is a double, so a
     * fractional value such as 1.5 parses only for the one-way key.
     */
    @SerializedName("eadHaversineExpress")
    private int eadHaversineExpress;
    @SerializedName("eadHaversineLocal")
    private int eadHaversineLocal;
    @SerializedName("incityAverageSpeed")
    private int incityAverageSpeed;
    /**
     * distanceMethodology and kmsCalculationLogic are stored as plain ints; this class gives their
     * values no meaning or range check.
     */
    @SerializedName("distanceMethodology")
    private int distanceMethodology;
    @SerializedName("expectedArriavalDuration")
    private int expectedArriavalDuration;
    /**
     * The Java field drops the underscore of its JSON key; only the annotation string has to match
     * the JSON.
     */
    @SerializedName("expectedArriavalDuration_Oneway")
    private int expectedArriavalDurationOneway;
    @SerializedName("bookingDisplayTime")
    private int bookingDisplayTime;
    /**
     * The key starts with an uppercase letter and contains underscores; Gson matches keys
     * case-sensitively, so "driver_location_update" would leave the field at 0.
     */
    @SerializedName("Driver_Location_Update")
    private int DriverLocationUpdate;
    @SerializedName("eadHaversineOneway")
    private double eadHaversineOneway;
    @SerializedName("geoFencingBoundary")
    private int geoFencingBoundary;
    @SerializedName("maxNDDSValue")
    private int maxNDDSValue;
    /**
     * The limit is a String, so any numeric comparison needs parsing first, and a missing key
     * gives null rather than 0.
     */
    @SerializedName("maxOutstandingAmount")
    private String maxOutstandingAmount;
    @SerializedName("expressBookingexpectedArrivalTime")
    private int expressBookingexpectedArrivalTime;
    @SerializedName("bookingExpressTimeInterval")
    private int bookingExpressTimeInterval;
    /**
     * Held as a double here while OTPResponseModel stores the same key as a float, so the two
     * copies can differ in their low digits.
     */
    @SerializedName("onewaySensitivityFactorMinute")
    private double onewaySensitivityFactorMinute;
    @SerializedName("callSupport")
    private String callSupport;
    @SerializedName("driverUpdateLocationIntervalBookingAssign")
    private int driverUpdateLocationIntervalBookingAssign;
    @SerializedName("kmsCalculationLogic")
    private int kmsCalculationLogic;
    /**
     * sdrtNotes and localNotes are List<?>, so Gson fills them with generic values (strings as
     * String, numbers as Double, JSON objects as maps), whereas outstaionNotes and onewayNotes are
     * typed List<String>.
     */
    @SerializedName("sdrtNotes")
    private List<?> sdrtNotes = null;
    /**
     * The key is spelled "outstaionNotes"; the list stays null when the key is absent, so check it
     * before iterating.
     */
    @SerializedName("outstaionNotes")
    private List<String> outstaionNotes = null;
    @SerializedName("localNotes")
    private List<?> localNotes = null;
    @SerializedName("onewayNotes")
    private List<String> onewayNotes = null;

    /**
     * The terms and privacy strings are stored exactly as received; nothing here checks their
     * format.
     */
    @SerializedName("appTermsCondition")
    private String appTermsCondition;
    @SerializedName("appPrivacyPolicy")
    private String appPrivacyPolicy;

    public int getAllowedProximateDistance() {
        return allowedProximateDistance;
    }

    public void setAllowedProximateDistance(int allowedProximateDistance) {
        this.allowedProximateDistance = allowedProximateDistance;
    }

    public int getDistanceCalculationFactor() {
        return distanceCalculationFactor;
    }

    public void setDistanceCalculationFactor(int distanceCalculationFactor) {
        this.distanceCalculationFactor = distanceCalculationFactor;
    }

    public int getCityCheckDistanceFator() {
        return cityCheckDistanceFator;
    }

    public void setCityCheckDistanceFator(int cityCheckDistanceFator) {
        this.cityCheckDistanceFator = cityCheckDistanceFator;
    }

    public int getImageMaxSize() {
        return imageMaxSize;
    }

    public void setImageMaxSize(int imageMaxSize) {
        this.imageMaxSize = imageMaxSize;
    }

    public String getPartnerAppVersion() {
        return partnerAppVersion;
    }

    public void setPartnerAppVersion(String partnerAppVersion) {
        this.partnerAppVersion = partnerAppVersion;
    }

    public int getOnlinePrepaidBookingFactor() {
        return onlinePrepaidBookingFactor;
    }

    public void setOnlinePrepaidBookingFactor(int onlinePrepaidBookingFactor) {
        this.onlinePrepaidBookingFactor = onlinePrepaidBookingFactor;
    }

    public int getEadHaversineExpress() {
        return eadHaversineExpress;
    }

    public void setEadHaversineExpress(int eadHaversineExpress) {
        this.eadHaversineExpress = eadHaversineExpress;
    }

    public String getCallSupport() {
        return callSupport;
    }

    public void setCallSupport(String callSupport) {
        this.callSupport = callSupport;
    }

    public int getBookingDisplayTime() {
        return bookingDisplayTime;
    }

    public void setBookingDisplayTime(int bookingDisplayTime) {
        this.bookingDisplayTime = bookingDisplayTime;
    }

    public int getMaxNDDSValue() {
        return maxNDDSValue;
    }

    public void setMaxNDDSValue(int maxNDDSValue) {
        this.maxNDDSValue = maxNDDSValue;
    }


    public int getExpectedArriavalDuration() {
        return expectedArriavalDuration;
    }

    public void setExpectedArriavalDuration(int expectedArriavalDuration) {
        this.expectedArriavalDuration = expectedArriavalDuration;
    }


    public int getEadHaversineLocal() {
        return eadHaversineLocal;
    }

    public void setEadHaversineLocal(int eadHaversineLocal) {
        this.eadHaversineLocal = eadHaversineLocal;
    }

    public int getIncityAverageSpeed() {
        return incityAverageSpeed;
    }

    public void setIncityAverageSpeed(int incityAverageSpeed) {
        this.incityAverageSpeed = incityAverageSpeed;
    }

    public int getDistanceMethodology() {
        return distanceMethodology;
    }

    public void setDistanceMethodology(int distanceMethodology) {
        this.distanceMethodology = distanceMethodology;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }


    public int getDriverLocationUpdate() {
        return DriverLocationUpdate;
    }

    /**
     * The parameter differs from the field DriverLocationUpdate only in the case of its first
     * letter, so the assignment needs no this qualifier.
     */
    public void setDriverLocationUpdate(int driverLocationUpdate) {
        DriverLocationUpdate = driverLocationUpdate;
    }

    public double getEadHaversineOneway() {
        return eadHaversineOneway;
    }

    public void setEadHaversineOneway(double eadHaversineOneway) {
        this.eadHaversineOneway = eadHaversineOneway;
    }

    public int getExpectedArriavalDurationOneway() {
        return expectedArriavalDurationOneway;
    }

    public void setExpectedArriavalDurationOneway(int expectedArriavalDurationOneway) {
        this.expectedArriavalDurationOneway = expectedArriavalDurationOneway;
    }

    public int getGeoFencingBoundary() {
        return geoFencingBoundary;
    }

    public void setGeoFencingBoundary(int geoFencingBoundary) {
        this.geoFencingBoundary = geoFencingBoundary;
    }

    public String getMaxOutstandingAmount() {
        return maxOutstandingAmount;
    }

    public void setMaxOutstandingAmount(String maxOutstandingAmount) {
        this.maxOutstandingAmount = maxOutstandingAmount;
    }

    public int getExpressBookingexpectedArrivalTime() {
        return expressBookingexpectedArrivalTime;
    }

    public void setExpressBookingexpectedArrivalTime(int expressBookingexpectedArrivalTime) {
        this.expressBookingexpectedArrivalTime = expressBookingexpectedArrivalTime;
    }

    public double getOnewaySensitivityFactorMinute() {
        return onewaySensitivityFactorMinute;
    }

    public void setOnewaySensitivityFactorMinute(double onewaySensitivityFactorMinute) {
        this.onewaySensitivityFactorMinute = onewaySensitivityFactorMinute;
    }

    public int getDriverUpdateLocationIntervalBookingAssign() {
        return driverUpdateLocationIntervalBookingAssign;
    }

    public void setDriverUpdateLocationIntervalBookingAssign(int driverUpdateLocationIntervalBookingAssign) {
        this.driverUpdateLocationIntervalBookingAssign = driverUpdateLocationIntervalBookingAssign;
    }

    public int getBookingExpressTimeInterval() {
        return bookingExpressTimeInterval;
    }

    public void setBookingExpressTimeInterval(int bookingExpressTimeInterval) {
        this.bookingExpressTimeInterval = bookingExpressTimeInterval;
    }

    public int getKmsCalculationLogic() {
        return kmsCalculationLogic;
    }

    public void setKmsCalculationLogic(int kmsCalculationLogic) {
        this.kmsCalculationLogic = kmsCalculationLogic;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<?> getSdrtNotes() {
        return sdrtNotes;
    }

    /**
     * Accepts a list with elements of any type, so readers of getSdrtNotes must check each
     * element's type before casting.
     */
    public void setSdrtNotes(List<?> sdrtNotes) {
        this.sdrtNotes = sdrtNotes;
    }

    public List<String> getOutstaionNotes() {
        return outstaionNotes;
    }

    public void setOutstaionNotes(List<String> outstaionNotes) {
        this.outstaionNotes = outstaionNotes;
    }

    public List<?> getLocalNotes() {
        return localNotes;
    }

    public void setLocalNotes(List<?> localNotes) {
        this.localNotes = localNotes;
    }

    public List<String> getOnewayNotes() {
        return onewayNotes;
    }

    public void setOnewayNotes(List<String> onewayNotes) {
        this.onewayNotes = onewayNotes;
    }

    public String getAppTermsCondition() {
        return appTermsCondition;
    }

    public void setAppTermsCondition(String appTermsCondition) {
        this.appTermsCondition = appTermsCondition;
    }

    public String getAppPrivacyPolicy() {
        return appPrivacyPolicy;
    }

    public void setAppPrivacyPolicy(String appPrivacyPolicy) {
        this.appPrivacyPolicy = appPrivacyPolicy;
    }
}
