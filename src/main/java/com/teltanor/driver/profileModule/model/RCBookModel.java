/*
 * Data holder for vehicle registration book details that Gson binds to JSON by each
 * @SerializedName key. It holds front and back images, owner name, chassis number, taxi permit,
 * registration and expiry dates, the registration number, manufacturer, model, fuel type and
 * purchase year, plus a response message and status. The accessors store and return values
 * unchanged, so nothing ties the whole registration number to its four parts, or each id to its
 * name; callers must keep these in step. Serializable lets an instance go through Java
 * serialization whole.
 */
package com.teltanor.driver.profileModule.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RCBookModel implements Serializable {

    /**
     * Images of the book's two sides are plain strings; this class neither loads nor checks them.
     */
    @SerializedName("rcBookBack")
    private String rcBookBack;
    @SerializedName("rcBookFront")
    private String rcBookFront;
    @SerializedName("carOwnerName")
    private String carOwnerName;
    @SerializedName("chassisNumber")
    private String chassisNumber;
    /**
     * taxiPermit is a String, not a boolean, so whatever text the JSON gives is kept as is.
     */
    @SerializedName("taxiPermit")
    private String taxiPermit;
    @SerializedName("message")
    private String message;
    /**
     * As in the other models, this defaults to 0 when the key is absent.
     */
    @SerializedName("status")
    private int status;

    /**
     * Both dates arrive and leave as raw strings. No parsing or comparison is done here, so any
     * format check falls to callers.
     */
    @SerializedName("rcBookExpiryDate")
    private String rcBookExpiryDate;
    @SerializedName("rcBookRegistrationDate")
    private String rcBookRegistrationDate;

    /**
     * The full number and the four numbered parts are separate fields. Setting one never updates
     * the others, and Gson fills each only from its own key, so JSON carrying only the parts
     * leaves registrationNumber null.
     */
    @SerializedName("registrationNumber")
    private String registrationNumber;
    @SerializedName("registrationNumberFirst")
    private String registrationNumberFirst;
    @SerializedName("registrationNumberSecond")
    private String registrationNumberSecond;
    @SerializedName("registrationNumberThird")
    private String registrationNumberThird;
    @SerializedName("registrationNumberFourth")
    private String registrationNumberFourth;

    /**
     * The three ids are primitive ints, so an absent key leaves 0, which callers cannot tell apart
     * from a real id of 0.
     */
    @SerializedName("carManufacturerId")
    private int carManufacturerId;
    @SerializedName("carModelId")
    private int carModelId;
    @SerializedName("carFuelTypeId")
    private int carFuelTypeId;

    /**
     * These display names are kept beside the ids, and the class does not look them up. An id and
     * its name match only if the JSON or the caller keeps them matched.
     */
    @SerializedName("carManufacturerName")
    private String carManufacturerName;
    @SerializedName("carModelName")
    private String carModelName;
    @SerializedName("carFuelTypeName")
    private String carFuelTypeName;
    /**
     * Unlike the int ids, the purchase year is a String, so it is neither range-checked nor
     * converted.
     */
    @SerializedName("carPurchaseYear")
    private String carPurchaseYear;

    public String getTaxiPermit() {
        return taxiPermit;
    }

    public void setTaxiPermit(String taxiPermit) {
        this.taxiPermit = taxiPermit;
    }

    public String getCarOwnerName() {
        return carOwnerName;
    }

    public void setCarOwnerName(String carOwnerName) {
        this.carOwnerName = carOwnerName;
    }

    public String getRegistrationNumberSecond() {
        return registrationNumberSecond;
    }

    public void setRegistrationNumberSecond(String registrationNumberSecond) {
        this.registrationNumberSecond = registrationNumberSecond;
    }

    public String getRegistrationNumberFourth() {
        return registrationNumberFourth;
    }

    public void setRegistrationNumberFourth(String registrationNumberFourth) {
        this.registrationNumberFourth = registrationNumberFourth;
    }

    public int getCarModelId() {
        return carModelId;
    }

    public void setCarModelId(int carModelId) {
        this.carModelId = carModelId;
    }

    public int getCarFuelTypeId() {
        return carFuelTypeId;
    }

    public void setCarFuelTypeId(int carFuelTypeId) {
        this.carFuelTypeId = carFuelTypeId;
    }

    public String getCarModelName() {
        return carModelName;
    }

    public void setCarModelName(String carModelName) {
        this.carModelName = carModelName;
    }

    public String getCarPurchaseYear() {
        return carPurchaseYear;
    }

    public void setCarPurchaseYear(String carPurchaseYear) {
        this.carPurchaseYear = carPurchaseYear;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getRcBookFront() {
        return rcBookFront;
    }

    public void setRcBookFront(String rcBookFront) {
        this.rcBookFront = rcBookFront;
    }

    public String getChassisNumber() {
        return chassisNumber;
    }

    public void setChassisNumber(String chassisNumber) {
        this.chassisNumber = chassisNumber;
    }

    public String getRcBookRegistrationDate() {
        return rcBookRegistrationDate;
    }

    public void setRcBookRegistrationDate(String rcBookRegistrationDate) {
        this.rcBookRegistrationDate = rcBookRegistrationDate;
    }

    public String getRegistrationNumberFirst() {
        return registrationNumberFirst;
    }

    public void setRegistrationNumberFirst(String registrationNumberFirst) {
        this.registrationNumberFirst = registrationNumberFirst;
    }

    public String getRegistrationNumber() {
        return registrationNumber;
    }

    public void setRegistrationNumber(String registrationNumber) {
        this.registrationNumber = registrationNumber;
    }

    public int getCarManufacturerId() {
        return carManufacturerId;
    }

    public void setCarManufacturerId(int carManufacturerId) {
        this.carManufacturerId = carManufacturerId;
    }

    public String getRcBookExpiryDate() {
        return rcBookExpiryDate;
    }

    public void setRcBookExpiryDate(String rcBookExpiryDate) {
        this.rcBookExpiryDate = rcBookExpiryDate;
    }

    public String getRcBookBack() {
        return rcBookBack;
    }

    public void setRcBookBack(String rcBookBack) {
        this.rcBookBack = rcBookBack;
    }

    public String getCarFuelTypeName() {
        return carFuelTypeName;
    }

    public void setCarFuelTypeName(String carFuelTypeName) {
        this.carFuelTypeName = carFuelTypeName;
    }

    public String getRegistrationNumberThird() {
        return registrationNumberThird;
    }

    public void setRegistrationNumberThird(String registrationNumberThird) {
        this.registrationNumberThird = registrationNumberThird;
    }

    public String getCarManufacturerName() {
        return carManufacturerName;
    }

    public void setCarManufacturerName(String carManufacturerName) {
        this.carManufacturerName = carManufacturerName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
