/*
 * Turns each public method's arguments into form parameters and hands them, with the caller's
 * handler, to one shared asynchronous HTTP client. Every call returns at once, and its outcome
 * arrives only through the handler's callbacks. Paths are joined to a base URL read from a system
 * property, which falls back to a loopback address. Some methods take the driver id as an
 * argument, while others read it from preferences through driverId() at call time. Image-bearing
 * methods attach a local file when the given path names one. Instances are cached per Context in a
 * weak map.
 */
package com.teltanor.driver.utils;

import android.content.Context;
import android.os.Build;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import org.json.JSONArray;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public class UserFunctions {

    /**
     * Relative paths like the ones passed to url() below. Joined to getBaseUrl, UPLOAD_TAXI_PHOTOS
     * gives the base followed by uploadTaxiPhotos.
     */
    public static final String UPLOAD_AADHAR_CARD = "uploadAadharCard";
    public static final String UPLOAD_ACCOUNT_DETAILS = "uploadAccountDetails";
    public static final String UPLOAD_DRIVING_LICENSE_DETAILS = "uploadDrivingLicenseDetails";
    public static final String UPLOAD_FITNESS_CERTIFICATE_DETAILS = "uploadFitnessCertificateDetails";
    public static final String UPLOAD_PAN_CARD_DETAILS = "uploadPanCardDetails";
    public static final String UPLOAD_RC_BOOK_DETAILS = "uploadRcBookDetails";
    public static final String UPLOAD_RC_BOOK_PERMIT = "uploadRcBookPermit";
    public static final String UPLOAD_TAXI_INSURANCE_DETAILS = "uploadTaxiInsuranceDetails";
    public static final String UPLOAD_TAXI_PHOTOS = "uploadTaxiPhotos";

    /**
     * Keys are held weakly, so an entry can disappear once its Context is otherwise unreachable.
     * Each stored instance holds the application context, not the key, unless the two are the same
     * object.
     */
    private static final WeakHashMap<Context, UserFunctions> instances = new WeakHashMap<>();
    /**
     * One client for the whole process, shared by every instance. Its settings therefore apply to
     * every call made here.
     */
    private static final AsyncHttpClient client = new AsyncHttpClient();

    /**
     * This is the application context when the instance comes from getInstance, but it is whatever
     * was passed when the public constructor is called directly. driverId() and the device-detail
     * calls read it.
     */
    private final Context context;

    public UserFunctions(Context context) {
        this.context = context;
    }

    /**
     * Synchronized because WeakHashMap has no locking of its own. Two different Activity contexts
     * get two instances wrapping the same application context, while repeating a context returns
     * the cached instance.
     */
    public static synchronized UserFunctions getInstance(Context context) {
        UserFunctions userFunctions = instances.get(context);
        if (userFunctions == null) {
            userFunctions = new UserFunctions(context.getApplicationContext());
            instances.put(context, userFunctions);
        }
        return userFunctions;
    }

    /**
     * The property is read on every call, so changing it affects the next request. The value is
     * joined to paths with no separator, so it must end in a slash. A base "B/" with the path
     * cityList gives "B/cityList", while a base without the trailing slash runs the two together.
     */
    public static String getBaseUrl() {
        return System.getProperty("driver.api.url", "http://127.0.0.1:8080/");
    }

    /**
     * Shared by the single-field lookups below. The id is sent exactly as the caller passed it; it
     * is not read from preferences.
     */
    private void postDriverId(String path, String driverId, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("driverId", driverId);
        // The post only queues the request. Success or failure is delivered later to the handler,
        // never returned from this method.
        client.post(url(path), params, handler);
    }

    private static String url(String path) {
        return getBaseUrl() + path;
    }

    /**
     * Read from preferences under the key driver_id each time it is called. Methods that use it
     * send whatever id is stored at the moment they run, not the id stored when the instance was
     * made.
     */
    private String driverId() {
        return Pref.getValue(context, "driver_id", "");
    }

    /**
     * An image path that names an existing regular file becomes a multipart file part. Anything
     * else, such as a directory path or plain text, is sent as text under the same key.
     */
    private static void putImage(RequestParams params, String key, String image) {
        if (image != null && new File(image).isFile()) {
            try {
                params.put(key, new File(image));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        } else {
            params.put(key, image);
        }
    }

    /**
     * No driver id is sent here, only the booking. acceptOrReject goes as its decimal text, like
     * every int field in this class.
     */
    public void approveRejectAutoReturnSet(String bookingId, int acceptOrReject, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("bookingId", bookingId);
        params.put("acceptOrReject", acceptOrReject);
        client.post(url("approveRejectAutoReturnSet"), params, handler);
    }

    /**
     * A GET with no parameters. bannerDetail, getCityList, getDomainList, getInsuranceCompanyList
     * and getManufacturerList are the only GET calls here; every other method posts.
     */
    public void bannerDetail(AsyncHttpResponseHandler handler) {
        client.get(url("bannerDetail"), handler);
    }

    /**
     * Posts to vendorUnassignBooking. reasonId is a String here, while unassignBooking below takes
     * it as an int.
     */
    public void callVendorUnassingAPI(String bookingId, String driverId, String reasonId, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("bookingId", bookingId);
        params.put("driverId", driverId);
        params.put("reasonId", reasonId);
        client.post(url("vendorUnassignBooking"), params, handler);
    }

    /**
     * Sends the same two fields as changeMobileNumberRequest but to a different path. This class
     * keeps no state between the two calls, so any required order between them rests with the
     * caller.
     */
    public void changeMobileNumber(String driverId, String newMobileNumber, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("driverId", driverId);
        params.put("newMobileNumber", newMobileNumber);
        client.post(url("changeMobileNumber"), params, handler);
    }

    public void changeMobileNumberRequest(String driverId, String newMobileNumber, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("driverId", driverId);
        params.put("newMobileNumber", newMobileNumber);
        client.post(url("changeMobileNumberRequest"), params, handler);
    }

    /**
     * Identifies the account by driverDisplayId rather than driverId, and posts to deleteAccount.
     */
    public void deleteDCOAccount(String driverDisplayId, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("driverDisplayId", driverDisplayId);
        client.post(url("deleteAccount"), params, handler);
    }

    /**
     * Sends only customerDisplayId. No driver id from preferences is added.
     */
    public void disapproveDriverDocuments(String customerDisplayId, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("customerDisplayId", customerDisplayId);
        client.post(url("disapproveDriverDocuments"), params, handler);
    }

    /**
     * Sends no driver id, only the three strings exactly as given.
     */
    public void driverSignIn(String mobileNo, String hashKey, String advertiseId, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("mobileNo", mobileNo);
        params.put("hashKey", hashKey);
        params.put("advertiseId", advertiseId);
        client.post(url("driverSignIn"), params, handler);
    }

    /**
     * Coordinates become text through String.valueOf(double), so 12.9716 becomes "12.9716". Values
     * below 0.001 in magnitude use exponent form, so 0.00001 becomes "1.0E-5".
     */
    public void driverArrived(String driverId, String bookingId, double latitude, double longitude, String clientTime, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("driverId", driverId);
        params.put("bookingId", bookingId);
        params.put("latitude", String.valueOf(latitude));
        params.put("longitude", String.valueOf(longitude));
        params.put("clientTime", clientTime);
        client.post(url("driverArrived"), params, handler);
    }

    /**
     * The OTP and the start odometer reading are passed through as strings with no check here. The
     * position fields are formatted as in driverArrived.
     */
    public void startTrip(String driverId, String bookingId, String otp, String startOdometer, double latitude, double longitude, String clientTime, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("driverId", driverId);
        params.put("bookingId", bookingId);
        params.put("otp", otp);
        params.put("startOdometer", startOdometer);
        params.put("latitude", String.valueOf(latitude));
        params.put("longitude", String.valueOf(longitude));
        params.put("clientTime", clientTime);
        client.post(url("startTrip"), params, handler);
    }

    /**
     * Like startTrip but without an OTP. No comparison with the start odometer reading is made
     * here.
     */
    public void endTrip(String driverId, String bookingId, String endOdometer, double latitude, double longitude, String clientTime, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("driverId", driverId);
        params.put("bookingId", bookingId);
        params.put("endOdometer", endOdometer);
        params.put("latitude", String.valueOf(latitude));
        params.put("longitude", String.valueOf(longitude));
        params.put("clientTime", clientTime);
        client.post(url("endTrip"), params, handler);
    }

    /**
     * Takes the same two ids as unassignBooking below but sends no reason.
     */
    public void getUnassignPenalty(String driverId, String bookingId, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("driverId", driverId);
        params.put("bookingId", bookingId);
        client.post(url("unassignPenalty"), params, handler);
    }

    /**
     * reasonId is an int and is sent as decimal text, so 3 goes as "3".
     */
    public void unassignBooking(String driverId, String bookingId, int reasonId, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("driverId", driverId);
        params.put("bookingId", bookingId);
        params.put("reasonId", reasonId);
        client.post(url("unassignBooking"), params, handler);
    }

    /**
     * Like every postDriverId wrapper below, this sends a single driverId field; only the path
     * differs.
     */
    public void expectedBookingAreaWiseForDCO(String driverId, AsyncHttpResponseHandler handler) {
        postDriverId("expectedBookingAreaWise", driverId, handler);
    }

    public void fetchDcoSuggestedOutstationFare(String driverId, AsyncHttpResponseHandler handler) {
        postDriverId("suggestedOutstationFare", driverId, handler);
    }

    public void fetchDriverSpecificConfig(String driverId, AsyncHttpResponseHandler handler) {
        postDriverId("driverSpecificConfig", driverId, handler);
    }

    /**
     * Needs the booking as well, so it builds its own params instead of using postDriverId.
     */
    public void fetchRejectReasonList(String driverId, String bookingId, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("driverId", driverId);
        params.put("bookingId", bookingId);
        client.post(url("rejectReasonList"), params, handler);
    }

    public void fetchSystemSpecificConfig(String driverId, AsyncHttpResponseHandler handler) {
        postDriverId("systemSpecificConfig", driverId, handler);
    }

    /**
     * Vendor calls send vendorId where driver calls send driverId. This method and
     * fetchVendorRideDetailApi send identical fields to different paths.
     */
    public void fetchVendorDriverCabDetailApi(String vendorId, String bookingId, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("vendorId", vendorId);
        params.put("bookingId", bookingId);
        client.post(url("vendorDriverCabDetail"), params, handler);
    }

    /**
     * Looks up by transactionId alone; neither a vendor id nor a driver id is sent.
     */
    public void fetchVendorPayamenttransactionDetailsApi(String transactionId, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("transactionId", transactionId);
        client.post(url("vendorPaymentTransactionDetails"), params, handler);
    }

    public void fetchVendorRideDetailApi(String vendorId, String bookingId, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("vendorId", vendorId);
        params.put("bookingId", bookingId);
        client.post(url("vendorRideDetail"), params, handler);
    }

    public void getAadharCardDetails(String driverId, AsyncHttpResponseHandler handler) {
        postDriverId("aadharCardDetails", driverId, handler);
    }

    public void getAccountDetails(String driverId, AsyncHttpResponseHandler handler) {
        postDriverId("accountDetails", driverId, handler);
    }

    /**
     * The coordinates arrive as strings and are sent untouched, unlike the methods that format
     * doubles through String.valueOf.
     */
    public void getAdvanceBookingList(String driverId, String latitude, String longitude, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("driverId", driverId);
        params.put("latitude", latitude);
        params.put("longitude", longitude);
        client.post(url("advanceBookingList"), params, handler);
    }

    public void getBankDetailSection(String driverId, AsyncHttpResponseHandler handler) {
        postDriverId("bankDetailSection", driverId, handler);
    }

    public void getBiddingHistory(String driverId, AsyncHttpResponseHandler handler) {
        postDriverId("biddingHistory", driverId, handler);
    }

    /**
     * The only method here taking the driver and booking ids as int, so driverId 42 goes as "42".
     * Callers holding string ids must parse them first.
     */
    public void getBookingTransactionDetails(int driverId, int bookingId, String clientTime, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("driverId", driverId);
        params.put("bookingId", bookingId);
        params.put("clientTime", clientTime);
        client.post(url("bookingTransactionDetails"), params, handler);
    }

    public void getCabDetailSection(String driverId, AsyncHttpResponseHandler handler) {
        postDriverId("cabDetailSection", driverId, handler);
    }

    public void getCarCarrierDetail(String driverId, AsyncHttpResponseHandler handler) {
        postDriverId("carCarrierDetail", driverId, handler);
    }

    /**
     * The model list is requested by manufacturer and fuel type together, and no driver id is
     * sent.
     */
    public void getCarModel(String manufacturerId, String fuelTypeId, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("manufacturerId", manufacturerId);
        params.put("fuelTypeId", fuelTypeId);
        client.post(url("carModelList"), params, handler);
    }

    public void getCarPhotos(String driverId, AsyncHttpResponseHandler handler) {
        postDriverId("carPhotos", driverId, handler);
    }

    public void getCityList(AsyncHttpResponseHandler handler) {
        client.get(url("cityList"), handler);
    }

    /**
     * Sends customerId rather than a driver id, together with the booking.
     */
    public void getCountTrimMean(String customerId, String bookingId, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("customerId", customerId);
        params.put("bookingId", bookingId);
        client.post(url("countTrimMean"), params, handler);
    }

    public void getDcoPayoutLimit(String driverId, AsyncHttpResponseHandler handler) {
        postDriverId("payoutLimit", driverId, handler);
    }

    public void getDomainList(AsyncHttpResponseHandler handler) {
        client.get(url("domainList"), handler);
    }

    public void getDriverDetailSection(String driverId, AsyncHttpResponseHandler handler) {
        postDriverId("driverDetailSection", driverId, handler);
    }

    /**
     * Sends driverDisplayId, not the numeric driverId used by most calls.
     */
    public void getDriverImage(String driverDisplayId, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("driverDisplayId", driverDisplayId);
        client.post(url("driverImage"), params, handler);
    }

    public void getDrivingLicenseDetails(String driverId, AsyncHttpResponseHandler handler) {
        postDriverId("drivingLicenseDetails", driverId, handler);
    }

    public void getFitnessDetails(String driverId, AsyncHttpResponseHandler handler) {
        postDriverId("fitnessDetails", driverId, handler);
    }

    public void getGatewayCombination(String driverId, AsyncHttpResponseHandler handler) {
        postDriverId("gatewayCombination", driverId, handler);
    }

    public void getInsuranceCompanyList(AsyncHttpResponseHandler handler) {
        client.get(url("insuranceCompanyList"), handler);
    }

    public void getInsuranceDetails(String driverId, AsyncHttpResponseHandler handler) {
        postDriverId("insuranceDetails", driverId, handler);
    }

    /**
     * The driver id comes from preferences through driverId(), not from an argument.
     */
    public void getNDDSRideBookingDetail(String bookingId, String clientTime, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("driverId", driverId());
        params.put("bookingId", bookingId);
        params.put("clientTime", clientTime);
        client.post(url("nddsRideBookingDetail"), params, handler);
    }

    /**
     * Posts to shareLocations, a path that doesn't match the method's name.
     */
    public void getPLSDLS(String driverId, String dropCity, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("driverId", driverId);
        params.put("dropCity", dropCity);
        client.post(url("shareLocations"), params, handler);
    }

    public void getPanCardDetails(String driverId, AsyncHttpResponseHandler handler) {
        postDriverId("panCardDetails", driverId, handler);
    }

    /**
     * durationType is passed through as a string and is not checked here.
     */
    public void getPartnerAnalyticsDashboard(String driverId, String durationType, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("driverId", driverId);
        params.put("durationType", durationType);
        client.post(url("partnerAnalyticsDashboard"), params, handler);
    }

    public void getPartnerSectionStatus(String driverId, AsyncHttpResponseHandler handler) {
        postDriverId("partnerSectionStatus", driverId, handler);
    }

    public void getPaymentStatus(String orderId, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("orderId", orderId);
        client.post(url("paymentStatus"), params, handler);
    }

    /**
     * getRCBookDetail and getRCBookDetails post to the different paths rcBookDetail and
     * rcBookDetails. The one-letter difference matters when choosing between them.
     */
    public void getRCBookDetail(String driverId, AsyncHttpResponseHandler handler) {
        postDriverId("rcBookDetail", driverId, handler);
    }

    public void getRCBookDetails(String driverId, AsyncHttpResponseHandler handler) {
        postDriverId("rcBookDetails", driverId, handler);
    }

    /**
     * bookingData goes as one opaque string field, and nothing here builds or checks it. The path
     * is bookingStatus.
     */
    public void getRedisBookStatus(String bookingData, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("bookingData", bookingData);
        client.post(url("bookingStatus"), params, handler);
    }

    public void getRejectedPaymentHistory(String driverId, AsyncHttpResponseHandler handler) {
        postDriverId("rejectedPaymentHistory", driverId, handler);
    }

    /**
     * start and flag are ints sent as decimal text, so a start of 20 goes as "20". The Redis
     * variant below sends the same six fields to rideBookingDetailRedis.
     */
    public void getRideBookingDetail(String type, int start, String driverId, String clientTime, int flag, String bookingId, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("type", type);
        params.put("start", start);
        params.put("driverId", driverId);
        params.put("clientTime", clientTime);
        params.put("flag", flag);
        params.put("bookingId", bookingId);
        client.post(url("rideBookingDetail"), params, handler);
    }

    public void getRideBookingDetailRedis(String type, int start, String driverId, String clientTime, int flag, String bookingId, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("type", type);
        params.put("start", start);
        params.put("driverId", driverId);
        params.put("clientTime", clientTime);
        params.put("flag", flag);
        params.put("bookingId", bookingId);
        client.post(url("rideBookingDetailRedis"), params, handler);
    }

    public void getSecurityDeposit(String driverId, AsyncHttpResponseHandler handler) {
        postDriverId("securityDeposit", driverId, handler);
    }

    /**
     * Sends only the client time, with no driver id.
     */
    public void getShareCityList(String clientTime, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("clientTime", clientTime);
        client.post(url("shareCityList"), params, handler);
    }

    /**
     * Sends four strings as given; the commission itself comes back through the handler.
     */
    public void getShareCommission(String driverId, String bookingId, String pickupCity, String dropCity, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("driverId", driverId);
        params.put("bookingId", bookingId);
        params.put("pickupCity", pickupCity);
        params.put("dropCity", dropCity);
        client.post(url("shareCommission"), params, handler);
    }

    public void getSharingBookRideDetails(String driverId, AsyncHttpResponseHandler handler) {
        postDriverId("sharingBookRideDetails", driverId, handler);
    }

    /**
     * imageType and city are sent as given alongside the driver id.
     */
    public void getStateDefaultImage(String driverId, String city, String imageType, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("driverId", driverId);
        params.put("city", city);
        params.put("imageType", imageType);
        client.post(url("stateDefaultImage"), params, handler);
    }

    public void getTransactionHistory(String driverId, AsyncHttpResponseHandler handler) {
        postDriverId("transactionHistory", driverId, handler);
    }

    public void getVendorInProgressBookingList(String vendorId, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("vendorId", vendorId);
        client.post(url("vendorInProgressBookingList"), params, handler);
    }

    /**
     * vendorIds is a single string field, sent exactly as passed.
     */
    public void getVendorNDDSBookingList(String vendorIds, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("vendorIds", vendorIds);
        client.post(url("vendorNddsBookingList"), params, handler);
    }

    /**
     * The same two ids as callVendorUnassingAPI, without a reason, posted to
     * vendorUnassignPenalty.
     */
    public void getVendorUnassingPenaly(String bookingId, String driverId, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("bookingId", bookingId);
        params.put("driverId", driverId);
        client.post(url("vendorUnassignPenalty"), params, handler);
    }

    /**
     * amount is a string, so its format is whatever the caller passes; nothing here parses or
     * checks it.
     */
    public void initiatePayment(String driverId, String amount, String paymentMode, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("driverId", driverId);
        params.put("amount", amount);
        params.put("paymentMode", paymentMode);
        client.post(url("initiatePayment"), params, handler);
    }

    /**
     * Sends twelve fields exactly as given. The fuel type goes twice, once as text and once as an
     * int id.
     */
    public void newDCOEnrollment(String name, String mobileNumber, String cityId, String manufacturerId, String modelId, String series1, String series2, String series3, String series4, String carFuelType, int carFuelTypeId, String chassisNo, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("name", name);
        params.put("mobileNumber", mobileNumber);
        params.put("cityId", cityId);
        params.put("manufacturerId", manufacturerId);
        params.put("modelId", modelId);
        params.put("series1", series1);
        params.put("series2", series2);
        params.put("series3", series3);
        params.put("series4", series4);
        params.put("carFuelType", carFuelType);
        params.put("carFuelTypeId", carFuelTypeId);
        params.put("chassisNo", chassisNo);
        client.post(url("newDcoEnrollment"), params, handler);
    }

    /**
     * The four ids are passed through as strings with no check here.
     */
    public void openShareRide(String driverId, String bookingId, String plsId, String dlsId, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("driverId", driverId);
        params.put("bookingId", bookingId);
        params.put("plsId", plsId);
        params.put("dlsId", dlsId);
        client.post(url("openShareRide"), params, handler);
    }

    /**
     * loginType, vendorId and driverId are always all sent; the method doesn't choose between the
     * vendor id and the driver id.
     */
    public void otpResendVerification(int loginType, String vendorId, String driverId, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("loginType", loginType);
        params.put("vendorId", vendorId);
        params.put("driverId", driverId);
        client.post(url("resendOtp"), params, handler);
    }

    public void otpVerificationApi(int loginType, String vendorId, String driverId, String otp, String mobileNo, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("loginType", loginType);
        params.put("vendorId", vendorId);
        params.put("driverId", driverId);
        params.put("otp", otp);
        params.put("mobileNo", mobileNo);
        client.post(url("verifyOtp"), params, handler);
    }

    /**
     * latitude and longitude are boxed Doubles, so String.valueOf resolves to its Object overload.
     * A null coordinate is therefore sent as the text "null" instead of failing here. The driver
     * id comes from preferences.
     */
    public void partnerAcceptBookingApi(String bookingId, Double latitude, Double longitude, String clientTime, String status, String reason, String acceptFrom, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("driverId", driverId());
        params.put("bookingId", bookingId);
        params.put("latitude", String.valueOf(latitude));
        params.put("longitude", String.valueOf(longitude));
        params.put("clientTime", clientTime);
        params.put("status", status);
        params.put("reason", reason);
        params.put("acceptFrom", acceptFrom);
        client.post(url("acceptBooking"), params, handler);
    }

    /**
     * The six fare-breakup methods below send the same four fields and differ only in path.
     */
    public void redisBookingFareBreakUp(String customerDisplayId, String driverId, String clientTime, String bookingId, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("customerDisplayId", customerDisplayId);
        params.put("driverId", driverId);
        params.put("clientTime", clientTime);
        params.put("bookingId", bookingId);
        client.post(url("redisBookingFareBreakUp"), params, handler);
    }

    public void redisBookingFareBreakUpNEW(String customerDisplayId, String driverId, String clientTime, String bookingId, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("customerDisplayId", customerDisplayId);
        params.put("driverId", driverId);
        params.put("clientTime", clientTime);
        params.put("bookingId", bookingId);
        client.post(url("redisBookingFareBreakUpNew"), params, handler);
    }

    public void requestedFareBreakUp(String customerDisplayId, String driverId, String clientTime, String bookingId, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("customerDisplayId", customerDisplayId);
        params.put("driverId", driverId);
        params.put("clientTime", clientTime);
        params.put("bookingId", bookingId);
        client.post(url("requestedFareBreakUp"), params, handler);
    }

    public void requestedFareBreakUpNEW(String customerDisplayId, String driverId, String clientTime, String bookingId, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("customerDisplayId", customerDisplayId);
        params.put("driverId", driverId);
        params.put("clientTime", clientTime);
        params.put("bookingId", bookingId);
        client.post(url("requestedFareBreakUpNew"), params, handler);
    }

    /**
     * A reservation needs the driver, the booking and the customer's display id together.
     */
    public void reserveBooking(String driverId, String bookingId, String customerDisplayId, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("driverId", driverId);
        params.put("bookingId", bookingId);
        params.put("customerDisplayId", customerDisplayId);
        client.post(url("reserveBooking"), params, handler);
    }

    public void returnsetFareBreakUp(String customerDisplayId, String driverId, String clientTime, String bookingId, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("customerDisplayId", customerDisplayId);
        params.put("driverId", driverId);
        params.put("clientTime", clientTime);
        params.put("bookingId", bookingId);
        client.post(url("returnsetFareBreakUp"), params, handler);
    }

    public void returnsetFareBreakUpNEW(String customerDisplayId, String driverId, String clientTime, String bookingId, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("customerDisplayId", customerDisplayId);
        params.put("driverId", driverId);
        params.put("clientTime", clientTime);
        params.put("bookingId", bookingId);
        client.post(url("returnsetFareBreakUpNew"), params, handler);
    }

    /**
     * fare is an int, so only whole amounts can be sent through this call.
     */
    public void saveBidingFare(String customerId, String bookingId, int fare, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("customerId", customerId);
        params.put("bookingId", bookingId);
        params.put("fare", fare);
        client.post(url("saveBiddingFare"), params, handler);
    }

    /**
     * reasonId, isAccept and fare are all ints and are sent whatever isAccept holds.
     */
    public void saveBookingRejectReason(String driverId, String bookingId, int reasonId, int isAccept, int fare, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("driverId", driverId);
        params.put("bookingId", bookingId);
        params.put("reasonId", reasonId);
        params.put("isAccept", isAccept);
        params.put("fare", fare);
        client.post(url("saveBookingRejectReason"), params, handler);
    }

    /**
     * The rate, allowance and minimum km are strings sent untouched; no numeric check happens
     * here.
     */
    public void saveDcoSuggestedOutstationFare(String driverId, String ratePerKm, String driverAllowance, String minKmPerDay, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("driverId", driverId);
        params.put("ratePerKm", ratePerKm);
        params.put("driverAllowance", driverAllowance);
        params.put("minKmPerDay", minKmPerDay);
        client.post(url("saveSuggestedOutstationFare"), params, handler);
    }

    /**
     * Adds device facts: the id from DeviceUtils.getAndroidId on the stored context, Build.MODEL,
     * and the OS release string such as "14".
     */
    public void savePartnerDeviceDetails(String driverId, String hashKey, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("driverId", driverId);
        params.put("hashKey", hashKey);
        params.put("deviceId", DeviceUtils.getAndroidId(context));
        params.put("deviceModel", Build.MODEL);
        params.put("osVersion", Build.VERSION.RELEASE);
        client.post(url("savePartnerDeviceDetails"), params, handler);
    }

    /**
     * Saves the number only; verifyPartnerWhatsappNumber sends the OTP for the same number
     * separately.
     */
    public void savePartnerWhatsappNumber(String driverId, String whatsappNumber, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("driverId", driverId);
        params.put("whatsappNumber", whatsappNumber);
        client.post(url("savePartnerWhatsappNumber"), params, handler);
    }

    /**
     * answerList is turned into JSON text by String.valueOf, so an array of 1 and 2 goes as
     * "[1,2]", and a null list goes as "null".
     */
    public void saveSocietyQuestionOptions(String driverId, String bookingId, JSONArray answerList, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("driverId", driverId);
        params.put("bookingId", bookingId);
        params.put("answerList", String.valueOf(answerList));
        client.post(url("saveSocietyQuestionOptions"), params, handler);
    }

    /**
     * The driver id comes from preferences; ringState is sent as decimal text.
     */
    public void setDCORingState(int ringState, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("driverId", driverId());
        params.put("ringState", ringState);
        client.post(url("setRingState"), params, handler);
    }

    public void getManufacturerList(AsyncHttpResponseHandler handler) {
        client.get(url("manufacturerList"), handler);
    }

    public void societyQuestionList(String driverId, String bookingId, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("driverId", driverId);
        params.put("bookingId", bookingId);
        client.post(url("societyQuestionList"), params, handler);
    }

    /**
     * The driver id comes from preferences, while clientId and the OTP go as given.
     */
    public void submitAadharOtp(String clientId, String otp, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("driverId", driverId());
        params.put("clientId", clientId);
        params.put("otp", otp);
        client.post(url("submitAadharOtp"), params, handler);
    }

    /**
     * payoutLimit is a string and is not parsed here; getDcoPayoutLimit reads the value back from
     * another path.
     */
    public void updateDcoPayoutLimit(String driverId, String payoutLimit, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("driverId", driverId);
        params.put("payoutLimit", payoutLimit);
        client.post(url("updatePayoutLimit"), params, handler);
    }

    /**
     * Sends the same device fields as savePartnerDeviceDetails, but keyed by userId instead of
     * driverId and without a hashKey.
     */
    public void updateDeviceDetailApi(String userId, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("userId", userId);
        params.put("deviceId", DeviceUtils.getAndroidId(context));
        params.put("deviceModel", Build.MODEL);
        params.put("osVersion", Build.VERSION.RELEASE);
        client.post(url("updateDeviceDetail"), params, handler);
    }

    /**
     * locations goes as one pre-built string. This class keeps no copy of it, so after a failed
     * request only the caller still holds the data.
     */
    public void updateDriverBackedUpLocation(String locations, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("driverId", driverId());
        params.put("locations", locations);
        client.post(url("updateBackedUpLocation"), params, handler);
    }

    /**
     * The driver id comes from preferences; the coordinates are formatted through
     * String.valueOf(double) as in driverArrived.
     */
    public void updateDriverCurrentCityApi(double latitude, double longitude, String city, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("driverId", driverId());
        params.put("latitude", String.valueOf(latitude));
        params.put("longitude", String.valueOf(longitude));
        params.put("city", city);
        client.post(url("updateCurrentCity"), params, handler);
    }

    /**
     * appVersionCode is a string here, passed as given alongside the device token.
     */
    public void updateDriverDeviceId(String driverId, String deviceToken, String appVersionCode, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("driverId", driverId);
        params.put("deviceToken", deviceToken);
        params.put("appVersionCode", appVersionCode);
        client.post(url("updateDeviceId"), params, handler);
    }

    /**
     * Sends nine values plus the driver id from preferences. The int statuses and carModelId go as
     * decimal text, and the coordinates go through String.valueOf(double).
     */
    public void updateDriverLocation(int dcoStatus, String docStatus, int onlineStatus, String carType, int carModelId, double latitude, double longitude, String clientTime, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("driverId", driverId());
        params.put("dcoStatus", dcoStatus);
        params.put("docStatus", docStatus);
        params.put("onlineStatus", onlineStatus);
        params.put("carType", carType);
        params.put("carModelId", carModelId);
        params.put("latitude", String.valueOf(latitude));
        params.put("longitude", String.valueOf(longitude));
        params.put("clientTime", clientTime);
        client.post(url("updateLocation"), params, handler);
    }

    /**
     * sectionName is passed through as a string with no check here.
     */
    public void updatePartnerSectionStatus(String driverId, String sectionName, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("driverId", driverId);
        params.put("sectionName", sectionName);
        client.post(url("updatePartnerSectionStatus"), params, handler);
    }

    /**
     * status is an int and goes as decimal text; sharingId and bookingId are strings.
     */
    public void updateSharingRide(String sharingId, String bookingId, int status, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("sharingId", sharingId);
        params.put("bookingId", bookingId);
        params.put("status", status);
        client.post(url("updateSharingRide"), params, handler);
    }

    /**
     * Sends only the number to uploadAadharDetails. The image-bearing version,
     * uploadAadharDetails_new, posts to saveAadharDetails instead.
     */
    public void uploadAadharDetails(String driverId, String aadharNumber, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("driverId", driverId);
        params.put("aadharNumber", aadharNumber);
        client.post(url("uploadAadharDetails"), params, handler);
    }

    public void verifyPartnerWhatsappNumber(String driverId, String whatsappNumber, String otp, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("driverId", driverId);
        params.put("whatsappNumber", whatsappNumber);
        params.put("otp", otp);
        client.post(url("verifyPartnerWhatsappNumber"), params, handler);
    }

    /**
     * otpType is passed as a string and goes unchecked, along with the OTP itself.
     */
    public void verifySharingOTP(String bookingId, String driverId, String otp, String otpType, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("bookingId", bookingId);
        params.put("driverId", driverId);
        params.put("otp", otp);
        params.put("otpType", otpType);
        client.post(url("verifySharingOtp"), params, handler);
    }

    /**
     * A vendor accepting on a driver's behalf sends vendorId, driverId and carId together.
     */
    public void vendorAcceptBookingApi(String vendorId, String driverId, String clientTime, String carId, String bookingId, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("vendorId", vendorId);
        params.put("driverId", driverId);
        params.put("clientTime", clientTime);
        params.put("carId", carId);
        params.put("bookingId", bookingId);
        client.post(url("vendorAcceptBooking"), params, handler);
    }

    /**
     * Each image path goes through putImage, so an existing file is uploaded as a file part and
     * any other value as text. The image names go as separate text fields.
     */
    public void uploadAadharDetails_new(String driverId, String aadharNumber, String frontImage, String frontImageName, String backImage, String backImageName, String aadharName, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("driverId", driverId);
        params.put("aadharNumber", aadharNumber);
        putImage(params, "aadharCardFrontImage", frontImage);
        params.put("frontImageName", frontImageName);
        putImage(params, "aadharCardBackImage", backImage);
        params.put("backImageName", backImageName);
        params.put("aadharName", aadharName);
        client.post(url("saveAadharDetails"), params, handler);
    }

    /**
     * The file goes under the fixed key image, unlike the licence and fitness uploads, whose file
     * key is the value of imageName.
     */
    public void uploadDriverProfilePhoto(String filename, String imageType, String driverId, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("driverId", driverId);
        params.put("imageType", imageType);
        putImage(params, "image", filename);
        client.post(url("uploadDriverProfilePhoto"), params, handler);
    }

    /**
     * With no extra fields, this delegates with an empty map.
     */
    public void uploadDrivingLicenseDetails(String filename, String imageName, String driverId, String apiUrl, AsyncHttpResponseHandler handler) {
        uploadDrivingLicenseDetails(filename, imageName, driverId, apiUrl, new HashMap<String, String>(), handler);
    }

    /**
     * The fields map is copied in first, and then driverId and imageName are put, so those two
     * replace any entries of the same name. The file part's key is imageName's value, so an
     * imageName of "dlFront" gives a text field imageName=dlFront and a file part under dlFront.
     * apiUrl is a relative path joined to the base URL.
     */
    public void uploadDrivingLicenseDetails(String filename, String imageName, String driverId, String apiUrl, Map<String, String> fields, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams(fields);
        params.put("driverId", driverId);
        params.put("imageName", imageName);
        putImage(params, imageName, filename);
        client.post(url(apiUrl), params, handler);
    }

    /**
     * The front and back images each go through putImage under their own fixed keys, and their
     * names go as separate text fields.
     */
    public void saveDrivingLicenseDetails(String driverId, String ownerName, String drivingLicenseNo, String drivingLicenseExpiryDate, String taxiBadgeNo, String birthDate, String frontImage, String frontImageName, String backImage, String backImageName, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("driverId", driverId);
        params.put("ownerName", ownerName);
        params.put("drivingLicenseNo", drivingLicenseNo);
        params.put("drivingLicenseExpiryDate", drivingLicenseExpiryDate);
        params.put("taxiBadgeNo", taxiBadgeNo);
        params.put("birthDate", birthDate);
        putImage(params, "drivingLicenseFront", frontImage);
        params.put("frontImageName", frontImageName);
        putImage(params, "drivingLicenseBack", backImage);
        params.put("backImageName", backImageName);
        client.post(url("saveDrivingLicenseDetails"), params, handler);
    }

    /**
     * Uses the same keying as uploadDrivingLicenseDetails, with the file part under imageName's
     * value, but posts to a fixed path.
     */
    public void uploadFitnessDetails(String driverId, String fitnessExpiryDate, String filename, String imageName, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("driverId", driverId);
        params.put("fitnessExpiryDate", fitnessExpiryDate);
        params.put("imageName", imageName);
        putImage(params, imageName, filename);
        client.post(url("uploadFitnessDetails"), params, handler);
    }

    /**
     * The only image-bearing call here that takes the driver id from preferences rather than from
     * an argument.
     */
    public void uploadManualAssignPhotos(String filename, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("driverId", driverId());
        putImage(params, "image", filename);
        client.post(url("uploadManualAssignPhotos"), params, handler);
    }

    /**
     * Posts twelve fields to saveRcBookDetails. fuelTypeId is an int, and the two images go
     * through putImage.
     */
    public void uploadRCBookDetails(String driverId, String fuelType, int fuelTypeId, String carYear, String ownerName, String rcExpiryDate, String chassisNo, String registrationDate, String frontImage, String frontImageName, String backImage, String backImageName, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("driverId", driverId);
        params.put("fuelType", fuelType);
        params.put("fuelTypeId", fuelTypeId);
        params.put("carYear", carYear);
        params.put("ownerName", ownerName);
        params.put("rcExpiryDate", rcExpiryDate);
        params.put("chassisNo", chassisNo);
        params.put("registrationDate", registrationDate);
        putImage(params, "rcBookFront", frontImage);
        params.put("frontImageName", frontImageName);
        putImage(params, "rcBookBack", backImage);
        params.put("backImageName", backImageName);
        client.post(url("saveRcBookDetails"), params, handler);
    }

    /**
     * depositAmount is an int, so 500 goes as "500" and only whole amounts can be sent.
     */
    public void uploadSecurityDetailsAPI(String driverId, int depositAmount, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("driverId", driverId);
        params.put("depositAmount", depositAmount);
        client.post(url("uploadSecurityDetails"), params, handler);
    }

    /**
     * Unlike initiatePayment, the third field here is paymentType rather than paymentMode.
     */
    public void urgentPaymentRequest(String driverId, String amount, String paymentType, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("driverId", driverId);
        params.put("amount", amount);
        params.put("paymentType", paymentType);
        client.post(url("urgentPaymentRequest"), params, handler);
    }
}
