/*
 * Handles a booking broadcast by either opening the auto-return-set screen or fetching that
 * booking and deciding whether to show it. onReceive copies the broadcast extras into fields, then
 * getDriverRideDetail checks the device time zone and requests the booking. The reply is merged
 * into a buffer list that is held in static Const lists and also stored as JSON under two
 * preference keys. A valid booking starts DashBoardActivity for login type 1 or
 * VendorDashBoardActivity for login type 2, carrying the same extras. A wrong time zone or a
 * non-compliance reply shows a dialog, and dismissing it wipes preferences and opens
 * SignInActivity.
 */
package com.teltanor.driver.NotificationModule;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.teltanor.driver.R;
import com.teltanor.driver.dashboardModule.activities.DashBoardActivity;
import com.teltanor.driver.loginModule.activities.SignInActivity;
import com.teltanor.driver.rideModule.activities.AutoReturnSetActivity;
import com.teltanor.driver.rideModule.model.NDDSBookingListModel;
import com.teltanor.driver.rideModule.model.RequestedListEntity;
import com.teltanor.driver.splashModule.model.VendorNDDSBookingListModel;
import com.teltanor.driver.utils.ConnectionDetector;
import com.teltanor.driver.utils.Const;
import com.teltanor.driver.utils.DefaultConfiguration;
import com.teltanor.driver.utils.Pref;
import com.teltanor.driver.utils.UserFunctions;
import com.teltanor.driver.utils.UserLogoutDeletedListener;
import com.teltanor.driver.utils.Utils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.apache.http.Header;
import org.json.JSONObject;

import vendor.activities.VendorDashBoardActivity;

/**
 * Each onReceive call overwrites the instance fields below. The response callback reads those
 * fields later, after onReceive has returned.
 */
public class DisplayRideReceiver extends BroadcastReceiver {
    private static final String TAG = DisplayRideReceiver.class.getSimpleName();
    /**
     * Starts as "4", which is the same value that onReceive treats as unset and replaces with the
     * stored mobile number.
     */
    String customerDisplayId = "4";
    /**
     * Value 1 selects the driver paths and value 2 the vendor paths throughout
     * getDriverRideDetail.
     */
    int loginType = 0;
    /**
     * Set only when the context passed to onReceive implements UserLogoutDeletedListener. The
     * response handler calls it for statuses 1001 to 1003.
     */
    private UserLogoutDeletedListener logoutDeletedListener;
    private ConnectionDetector mConnectionDetector;
    private UserFunctions mUserFunction;
    /**
     * book_id is the id sent in the detail request, and disp_book_id is only forwarded. Both
     * default to 0 when the extra is absent, and both are forwarded as strings.
     */
    private int book_id, disp_book_id;
    private String buzzer;
    /**
     * Copied from the broadcast and forwarded unchanged to whichever dashboard is opened.
     */
    String alarmRealTime = "";
    private Context mContext;
    Intent intentObject;
    boolean flagOutStation = false;
    /**
     * A value of "1" lets a driver take a booking whose pickup city is not found in the stored
     * driver_city text.
     */
    String isCityLinked = "";

    /**
     * Kept so that a second non-compliance reply can dismiss the dialog already held before it
     * builds a new one.
     */
    AlertDialog nonComplianceDialog = null;


    private static LatLng sourceLocation, destinationLocation;
    private static Double distance = 0.0;
    private String dropOfCity = "";
    /**
     * Forwarded only to the driver dashboard. It is 0 when the extra is absent.
     */
    int tripType = 0;
    public static final String PICKUP_LATI = "bookingPickupLatitude";
    public static final String PICKUP_LONGI = "bookingPickupLongitude";
    private static String dateTime = "";

    /**
     * Pickup coordinates taken from the broadcast and forwarded to the dashboard. They are 0.0
     * when the extras are absent.
     */
    private Double latitude = 0.0, longitude = 0.0;

    /**
     * Assigned only inside setFirebaseEvent.
     */
    FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Holds the full date-time while the request is built. onReceive then overwrites it with the
     * time of day only.
     */
    String formattedDate;

    /**
     * The locals named nddsPrefArray in getDriverRideDetail shadow this field, so parsing there
     * leaves this field unchanged.
     */
    NDDSBookingListModel nddsPrefArray;

    /**
     * Read before dropoffCity, so it still gets its value when the dropoff extra is missing.
     */
    String pickCity;

    @Override
    public void onReceive(Context context, Intent intent) {


        // Set on entry. The booking branches in getDriverRideDetail reset it to false. The
        // auto-return path, the time-zone dialog, the 1001–1004 replies and the non-compliance
        // reply all end without resetting it.
        Const.IN_RECEIVER = true;
        showErrorLog("In DisplayRideReceiver");
        mContext = context;
        // Both helpers are fetched again on every broadcast with the context of that broadcast.
        mConnectionDetector = ConnectionDetector.getInstance(mContext);
        mUserFunction = UserFunctions.getInstance(mContext);
        if (mContext instanceof UserLogoutDeletedListener) {
            logoutDeletedListener = (UserLogoutDeletedListener) mContext;
        }
        try {
            // getting login type
            loginType = Pref.getValue(mContext, "login_type", 0);

            // The display id comes from the role's stored id. It falls back to the role's stored
            // mobile number when that id is empty or equals "4". For example, a driver whose
            // customerDisplayId is "4" resolves to the user_mobile_no value, while "1203" is kept.
            if (loginType == 1) {
                customerDisplayId = Pref.getValue(mContext, "customerDisplayId", "0");
                if (!customerDisplayId.isEmpty()) {
                    if (customerDisplayId == null || customerDisplayId.equals("4")) {
                        customerDisplayId = Pref.getValue(mContext, "user_mobile_no", "0");
                    }
                } else {
                    customerDisplayId = Pref.getValue(mContext, "user_mobile_no", "0");
                }
            } else if (loginType == 2) {
                // The vendor path applies the same fallback, using vendor_display_id and
                // vendor_mobile.
                customerDisplayId = Pref.getValue(mContext, "vendor_display_id", "0");
                if (!customerDisplayId.isEmpty()) {
                    if (customerDisplayId == null || customerDisplayId.equals("4")) {
                        customerDisplayId = Pref.getValue(mContext, "vendor_mobile", "0");
                    }
                } else {
                    customerDisplayId = Pref.getValue(mContext, "vendor_mobile", "0");
                }
            }

        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }


        try {
            // When the extra "key" names the lock-auto-return action, this path may open
            // AutoReturnSetActivity and return without fetching a booking. Control falls through
            // to the booking path below in three cases: the activity is already active, the driver
            // status is non-zero, or any call here throws. For example, a "key" extra that is not
            // a string makes getStringExtra return null, and the equals call then throws.
            if (intent.hasExtra("key")) {
                if (intent.getStringExtra("key").equals("com.teltanor.driver.LOCK_AUTO_RETURNSET")) {

                    if (!AutoReturnSetActivity.isActive && DefaultConfiguration.driverObject.getDriverStatus() == 0) {
                        Intent autoReturnSetIntent = new Intent(mContext, AutoReturnSetActivity.class);


                        // Marked busy before the launch. The vendor branch for a null stored
                        // buffer in getDriverRideDetail opens the dashboard only while this flag
                        // is false.
                        Const.buzzerBusy = true;

                        autoReturnSetIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        // Starting an activity from a non-activity context requires
                        // FLAG_ACTIVITY_NEW_TASK.
                        autoReturnSetIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                        // Each value defaults to 0.0 and is forwarded under the same key name, so
                        // the activity reads the same keys this receiver reads.
                        Double pickUpLatitude = intent.getDoubleExtra(PICKUP_LATI, 0.0);
                        Double pickUpLongitude = intent.getDoubleExtra(PICKUP_LONGI, 0.0);
                        Double dist = intent.getDoubleExtra("distance", 0.0);

                        autoReturnSetIntent.putExtra("gcm_extra", intent.getStringExtra("gcm_extra"));
                        autoReturnSetIntent.putExtra("distance", dist);
                        autoReturnSetIntent.putExtra(PICKUP_LATI, pickUpLatitude);
                        autoReturnSetIntent.putExtra(PICKUP_LONGI, pickUpLongitude);

                        mContext.startActivity(autoReturnSetIntent);
                        // Ends handling of this broadcast, so no booking detail is requested.
                        return;
                    }
                }
            }
        } catch (Exception e) {
        }

        // An absent extra gives 0, and the request is then made for booking id "0".
        book_id = intent.getIntExtra("book_id", 0);

        disp_book_id = intent.getIntExtra("displayBookingId", 0);
        showErrorLog("In DisplayRideReceiver disp_book_id" + String.valueOf(disp_book_id));

        buzzer = intent.getStringExtra("buzzer");

        try {
            pickCity = intent.getStringExtra("pickupCity");
            // A null dropoffCity throws on toLowerCase and the catch below swallows it, so
            // dropOfCity keeps its previous value.
            dropOfCity = intent.getStringExtra("dropoffCity").toLowerCase();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        alarmRealTime = intent.getStringExtra(Const.ALARM_REAL_TIME);
        // distance is static. A broadcast without "distance" sets it to 0.0.
        distance = intent.getDoubleExtra("distance", 0.0);
        latitude = intent.getDoubleExtra(PICKUP_LATI, 0.0);
        longitude = intent.getDoubleExtra(PICKUP_LONGI, 0.0);

        // dateTime is static and is overwritten on every broadcast.
        dateTime = Utils.getEmazyDateTime();
        tripType = intent.getIntExtra("tripType", 0);

        // Starts the fetch. Booking handling continues in the response callbacks, after onReceive
        // has returned.
        getDriverRideDetail(String.valueOf(book_id));

        // Runs after the request call, so the request already received the full date-time string.
        // From here on formattedDate holds only HH:mm:ss, for example "14:05:09".
        Calendar c = Calendar.getInstance();
        SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss");
        formattedDate = format.format(c.getTime());

    }

    /*
    get driver ride detail
    */
    public void getDriverRideDetail(final String bookingId) {

        // Fetches one booking and merges it into the buffer. The request goes out only when a
        // connection is present and the raw offset formats as GMT+5:30. Otherwise an error screen
        // or the time-zone dialog is shown. Both retry callbacks call this method again with the
        // same bookingId, so the time-zone check runs again on every retry.
        try {
            if (mConnectionDetector.isConnectingToInternet()) {
                TimeZone tz = TimeZone.getDefault();
                // Splits the zone's raw offset, which is standard time with daylight saving
                // ignored, into hours and a minute remainder. For +5:30 the offset is 19,800,000
                // ms, so hours = 5, total minutes = 330 and minutes = |330 - 300| = 30. For -3:30,
                // toHours truncates to -3 and minutes = |-210 - (-180)| = 30.
                long hours = TimeUnit.MILLISECONDS.toHours(tz.getRawOffset());
                long minutes = Math.abs(TimeUnit.MILLISECONDS.toMinutes(tz.getRawOffset()) - TimeUnit.HOURS.toMinutes(hours));

                // Positive hours get an explicit plus sign, while zero and negative hours print
                // the number as is. So UTC gives "GMT0:00" and -3:30 gives "GMT-3:30". The %s with
                // an empty string leaves a trailing space, which the trim below removes.
                String tZone = (hours > 0) ?
                        String.format("GMT+%d:%02d %s", hours, minutes, "") :
                        String.format("GMT%d:%02d %s", hours, minutes, "");

                tZone = tZone.trim();

                showErrorLog("TIMEZONE" + tZone);

                // Only the exact text "GMT+5:30" lets the request go out. Any other offset shows
                // the time-zone dialog, and dismissing it logs the user out.
                if (!tZone.equals("GMT+5:30")) {
                    showAlertDialog();
                } else {

                    Utils.hideProgressBar();

                    final Calendar c = Calendar.getInstance();
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    // formattedDate is sent with the request. currentDateandTime1 is the start
                    // stamp: each callback takes a second stamp with the same pattern and passes
                    // both stamps to Utils.calcTimeDifference. The result goes to
                    // Utils.fireAPITracker together with the outcome label.
                    formattedDate = format.format(c.getTime());

                    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    formattedDate = df.format(c.getTime());
                    final DateFormat DateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                    final String currentDateandTime1 = DateFormat.format(c.getTime());

                    mUserFunction.getNDDSRideBookingDetail(bookingId, formattedDate, new AsyncHttpResponseHandler() {
                        @Override

                        public void onSuccess(int statusCode, Header[] headers, byte[] responseObj) {
                            String currentDateandTime = DateFormat.format(Calendar.getInstance().getTime());
                            Utils.fireAPITracker(mContext, "getNDDSRideBookingDetail", "Success", Utils.calcTimeDifference(currentDateandTime1, currentDateandTime));
                            try {
                                // The body is decoded with the platform default charset. A reply
                                // that is not valid JSON throws at the parse below and ends in the
                                // outer catch.
                                final String strResponse = new String(responseObj);
                                showErrorLog("getNDDSRideBookingDetail onSuccess response=>" + strResponse);
                                Utils.hideProgressBar();

                                final JSONObject mainObj = new JSONObject(strResponse);
                                int result = mainObj.optInt("status");
                                String mesage = mainObj.optString("message");
                                // Checked before the status code. A reply whose message is exactly
                                // "Non-Compliance Detected" shows a toast and the logout dialog,
                                // then returns, so the buffer is never touched.
                                if (mesage.equals("Non-Compliance Detected")) {
                                    Utils.showToast(mContext, mesage);
                                    showErrorLog("Non-Compliance Detected");

                                    try {
                                        showNonComplianceAlertDialog();
                                        return;
                                    } catch (NullPointerException e) {
                                        e.printStackTrace();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }


                                // Statuses 1001 to 1003 pass the message to the logout listener.
                                // Status 1004 reads the message and does nothing more. Any other
                                // status, including a missing one (optInt gives 0), is treated as
                                // booking data.
                                if (result == 1003 || result == 1001 || result == 1002) {
                                    final String errorMessage = mainObj.optString("message");
                                    Utils.showToast(mContext, errorMessage);
                                    logoutDeletedListener.userLogoutDeleted(result, errorMessage);
                                } else if (result == 1004) {
                                    String message = mainObj.optString("message");
                                } else {


                                    // The same text is parsed again and mapped by Gson onto
                                    // RequestedListEntity, so the booking fields are read from the
                                    // top level of the reply.
                                    JSONObject j = new JSONObject(strResponse);
                                    showErrorLog("getNDDSRideBookingDetail onSuccess");

                                    Gson gson = new Gson();
                                    RequestedListEntity bookingDetails = gson.fromJson(j.toString(), RequestedListEntity.class);

                                    // Any exception while reading the flag leaves it as "0", and
                                    // the driver check then rests on the city match alone.
                                    try {
                                        isCityLinked = bookingDetails.getIsCityLinked();
                                    } catch (NullPointerException e) {
                                        isCityLinked = "0";
                                    } catch (Exception e) {
                                        isCityLinked = "0";
                                    }
                                    // get buffer list
                                    if (Pref.getValue(mContext, "nddsPrefArray", "") != null) {
                                        // The stored buffer is a bare JSON array. It is wrapped in
                                        // an object under "nddsBookingList", with a status and a
                                        // message, so that it can be parsed into the list model.
                                        // If the stored text is empty, the wrapper is not valid
                                        // JSON. Gson then throws, and bufferList becomes an empty
                                        // list, which routes to the empty-buffer branch below.
                                        String nddsBookingListJson = "{\n" +
                                                "\"nddsBookingList\" :" +
                                                Pref.getValue(mContext, "nddsPrefArray", "") + ",\n" +
                                                "\"status\" : \"1\",\n" +
                                                "\"message\" : \"success\"\n" +
                                                "}";

                                        ArrayList<RequestedListEntity> bufferList = null;
                                        try {
                                            // Drivers (login type 1) read the list through
                                            // getRequested_list and vendors (login type 2) through
                                            // getNddsBookingList. If the list comes back null, the
                                            // size() call throws inside this try, and bufferList
                                            // also ends up empty.
                                            if (loginType == 1) {
                                                NDDSBookingListModel nddsPrefArray = new Gson().fromJson(nddsBookingListJson, NDDSBookingListModel.class);
                                                bufferList = nddsPrefArray.getRequested_list();
                                                showErrorLog("Current time tempList1 NDDS PREF=> " + String.valueOf(bufferList.size()));
                                            } else if (loginType == 2) {
                                                VendorNDDSBookingListModel nddsPrefArray = new Gson().fromJson(nddsBookingListJson, VendorNDDSBookingListModel.class);
                                                bufferList = (ArrayList<RequestedListEntity>) nddsPrefArray.getNddsBookingList();
                                                showErrorLog("vendor time tempList1 NDDS PREF=> " + String.valueOf(bufferList.size()));
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            bufferList = new ArrayList<>();
                                        }

                                        // A non-empty buffer is edited in place. An empty one,
                                        // including the empty list that failed parsing produces,
                                        // goes to the branch that builds a new list.
                                        if (bufferList.size() > 0) {
                                            showErrorLog("tempList > 0");
                                            // remove any earlier entry of this booking from the buffer list
                                            for (int i = 0; i < bufferList.size(); i++) {
                                                String indexedBookingId = bufferList.get(i).getBookingId();
                                                if (bufferList.get(i).getBookingId().equals(bookingId)) {
                                                    showErrorLog("Removed ==> ");
                                                    bufferList.remove(bufferList.get(i));
                                                }
                                            }

                                            // A booking is offered only when isPickUpValid is "0"
                                            // and bookingStatus is 0. Any other combination is
                                            // taken out of the buffer in the else branch.
                                            if (bookingDetails.getIsPickUpValid().equals("0") && bookingDetails.getBookingStatus() == 0) {
                                                if (loginType == 1) {
                                                    // The driver check is a substring test on the stored
                                                    // driver_city text. For example, a driver_city of
                                                    // "pune,mumbai" contains "pune", so a pickup in
                                                    // "pune" passes. The test is case-sensitive, so
                                                    // "Pune" fails unless isCityLinked is "1". An empty
                                                    // pickup city always passes.
                                                    if (Pref.getValue(mContext, "driver_city", "").contains(bookingDetails.getPickupCity()) || isCityLinked.equals("1")) {

                                                        showErrorLog("Contains ==> " + String.valueOf(Pref.getValue(mContext, "driver_city", "") + " : " + bookingDetails.getPickupCity()));

                                                        bufferList.add(bookingDetails);
                                                        // After these two lines the static driver list
                                                        // refers to bufferList itself, so the list saved
                                                        // below and the list held in Const are the same
                                                        // object.
                                                        Const.mBufferRideListArrayList = new ArrayList<RequestedListEntity>();
                                                        Const.mBufferRideListArrayList = bufferList;
                                                        showErrorLog("listSize Alarm ==> " + String.valueOf(Const.mBufferRideListArrayList.size()));
                                                        String gsonString = new Gson().toJson(Const.mBufferRideListArrayList);
                                                        // Both keys receive the same JSON array.
                                                        // nddsPrefArray is the key that the next broadcast
                                                        // reads back and wraps above.
                                                        Pref.setValue(mContext, "nddsPrefArray", gsonString);
                                                        Pref.setValue(mContext, "dispNddsPrefArray", gsonString);

                                                        showErrorLog("Current time mBufferRideListArrayList SECOND=> " + String.valueOf(Const.mBufferRideListArrayList.size()));
                                                        showErrorLog("Const.SHARE_OPEN_PROC_ON=> " + Const.SHARE_OPEN_PROC_ON);
                                                        showErrorLog("Driver status=> " + String.valueOf(DefaultConfiguration.driverObject.getDriverStatus()));
                                                        // The dashboard opens only when three conditions
                                                        // hold: driver status is 0, SHARE_OPEN_PROC_ON is 0,
                                                        // and the buffer holds fewer than 20 entries,
                                                        // counted after adding this booking. For example, 19
                                                        // entries opens it and 20 does not, but the booking
                                                        // stays buffered either way.
                                                        if (DefaultConfiguration.driverObject.getDriverStatus() == 0 && Const.SHARE_OPEN_PROC_ON == 0 && bufferList.size() < 20) {
                                                            showErrorLog("Driver status condi=> ");
                                                            showErrorLog("buzzer not busy condi=> ");
                                                            Intent intent = new Intent(mContext, DashBoardActivity.class);
                                                            intent.putExtra("fromDisplayService", "fromDisplayService");
                                                            showErrorLog("inside broadcast Dashboard intent");
                                                            // CLEAR_TASK with NEW_TASK replaces any task the
                                                            // dashboard already runs in, so the dashboard
                                                            // restarts with these extras.
                                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                                            Const.buzzerPlaying = false;
                                                            intent.putExtra("buzzer", buzzer);
                                                            // book_id and displayBookingId arrive as ints but
                                                            // leave as strings, so the dashboard has to read
                                                            // them with getStringExtra.
                                                            intent.putExtra("book_id", String.valueOf(book_id));
                                                            intent.putExtra("isRefresh", "isRefresh");
                                                            intent.putExtra("displayBookingId", String.valueOf(disp_book_id));
                                                            intent.putExtra("distance", distance);
                                                            intent.putExtra("pickupCity", pickCity);
                                                            intent.putExtra("dropoffCity", dropOfCity);
                                                            intent.putExtra("tripType", tripType);
                                                            intent.putExtra(Const.ALARM_REAL_TIME, alarmRealTime);
                                                            intent.putExtra(PICKUP_LATI, latitude);
                                                            intent.putExtra(PICKUP_LONGI, longitude);
                                                            Const.IN_RECEIVER = false;
                                                            mContext.startActivity(intent);

                                                        } else {
                                                            Const.IN_RECEIVER = false;
                                                        }

                                                    } else {
                                                        Const.IN_RECEIVER = false;
                                                        showErrorLog("Not Contains ==> " + String.valueOf(Pref.getValue(mContext, "driver_city", "") + " : " + bookingDetails.getPickupCity()));
                                                    }
                                                } else if (loginType == 2) {
                                                    // Vendors skip the city check: every valid booking
                                                    // is added, and the vendor static list then refers
                                                    // to bufferList.
                                                    bufferList.add(bookingDetails);
                                                    Const.mVendorBufferRideListArrayList = new ArrayList<RequestedListEntity>();
                                                    Const.mVendorBufferRideListArrayList = bufferList;
                                                    showErrorLog("listSize Alarm ==> " + String.valueOf(Const.mVendorBufferRideListArrayList.size()));
                                                    String gsonString = new Gson().toJson(Const.mVendorBufferRideListArrayList);
                                                    Pref.setValue(mContext, "nddsPrefArray", gsonString);
                                                    Pref.setValue(mContext, "dispNddsPrefArray", gsonString);

                                                    showErrorLog("Current time mBufferRideListArrayList SECOND=> " + String.valueOf(Const.mVendorBufferRideListArrayList.size()));
                                                    showErrorLog("Const.SHARE_OPEN_PROC_ON=> " + Const.SHARE_OPEN_PROC_ON);
                                                    // Vendors have no driver-status condition. Only
                                                    // SHARE_OPEN_PROC_ON and the 20-entry cap decide
                                                    // whether the dashboard opens.
                                                    if (Const.SHARE_OPEN_PROC_ON == 0 && bufferList.size() < 20) {
                                                        showErrorLog("Driver status condi=> ");
                                                        showErrorLog("BUZZER=> " + Const.buzzerBusy);
                                                        showErrorLog("IN BUZZER=> " + Const.buzzerBusy);
                                                        showErrorLog("buzzer not busy condi=> ");
                                                        // The vendor dashboard gets the booking ids, buzzer,
                                                        // alarm time and coordinates, but not the distance,
                                                        // the cities or tripType.
                                                        Intent intent = new Intent(mContext, VendorDashBoardActivity.class);
                                                        intent.putExtra("fromVendorDisplayService", "fromVendorDisplayService");
                                                        showErrorLog("inside broadcast Dashboard intent");
                                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                                        intent.putExtra("buzzer", buzzer);
                                                        intent.putExtra("book_id", String.valueOf(book_id));
                                                        intent.putExtra("isRefresh", "isRefresh");
                                                        intent.putExtra("displayBookingId", String.valueOf(disp_book_id));
                                                        intent.putExtra(Const.ALARM_REAL_TIME, alarmRealTime);
                                                        intent.putExtra(PICKUP_LATI, latitude);
                                                        intent.putExtra(PICKUP_LONGI, longitude);
                                                        Const.IN_RECEIVER = false;
                                                        mContext.startActivity(intent);

                                                    } else {
                                                        Const.IN_RECEIVER = false;
                                                    }
                                                }
                                            } else {
                                                // A booking that fails the validity test is dropped.
                                                // The list, after the loop above has removed entries
                                                // with its id, becomes the static list for the login
                                                // type and is written to both keys.
                                                Const.IN_RECEIVER = false;
                                                bufferList.remove(bookingDetails);
                                                if (loginType == 1) {
                                                    Const.mBufferRideListArrayList = bufferList;
                                                } else if (loginType == 2) {
                                                    Const.mVendorBufferRideListArrayList = bufferList;
                                                }
                                                String staleGsonString = new Gson().toJson(bufferList);
                                                Pref.setValue(mContext, "nddsPrefArray", staleGsonString);
                                                Pref.setValue(mContext, "dispNddsPrefArray", staleGsonString);


                                            }

                                        } else {
                                            // Reset at the top of this branch, so it is false
                                            // whichever sub-branch follows.
                                            Const.IN_RECEIVER = false;
                                            showErrorLog("tempList < 0");

                                            if (bookingDetails.getIsPickUpValid().equals("0") && bookingDetails.getBookingStatus() == 0) {

                                                if (loginType == 1) {

                                                    if (Pref.getValue(mContext, "driver_city", "").contains(bookingDetails.getPickupCity()) || isCityLinked.equals("1")) {
                                                        showErrorLog("Contains ==> " + String.valueOf(Pref.getValue(mContext, "driver_city", "") + " : " + bookingDetails.getPickupCity()));
                                                        // The driver buffer is rebuilt as a one-element list
                                                        // holding only this booking. That list is then
                                                        // stored in Const and in both keys.
                                                        ArrayList<RequestedListEntity> tempList = new ArrayList<>();
                                                        showErrorLog("tempList1");
                                                        showErrorLog("bookingDetails" + bookingDetails);

                                                        tempList.add(bookingDetails);


                                                        showErrorLog("tempList < 0 size" + tempList.toString());

                                                        try {

                                                            Const.mBufferRideListArrayList = tempList;

                                                        } catch (NullPointerException e) {
                                                            e.printStackTrace();
                                                        } catch (Exception e) {
                                                            e.printStackTrace();
                                                        }

                                                        showErrorLog("tempList < 0 mBufferRideListArrayList size" + tempList.toString());
                                                        showErrorLog("listSize Alarm ==> " + String.valueOf(Const.mBufferRideListArrayList.size()));
                                                        showErrorLog("Current time mBufferRideListArrayList=> " + String.valueOf(Const.mBufferRideListArrayList.size()));

                                                        String gsonString = new Gson().toJson(Const.mBufferRideListArrayList);

                                                        Pref.setValue(mContext, "nddsPrefArray", gsonString);
                                                        Pref.setValue(mContext, "dispNddsPrefArray", gsonString);

                                                        // bufferList is empty in this branch, so the size cap
                                                        // always passes here.
                                                        if (DefaultConfiguration.driverObject.getDriverStatus() == 0 && Const.SHARE_OPEN_PROC_ON == 0 && bufferList.size() < 20) {


                                                            showErrorLog("Driver status condi=> temp<0");
                                                            showErrorLog("buzzer not busy condi=> temp<0");
                                                            // Built in the field intentObject rather than in a
                                                            // local, so the next broadcast that reaches a branch
                                                            // using it replaces it.
                                                            intentObject = new Intent(mContext, DashBoardActivity.class);
                                                            intentObject.putExtra("fromDisplayService", "fromDisplayService");
                                                            showErrorLog("inside broadcast Dashboard intent");
                                                            Const.buzzerPlaying = false;
                                                            intentObject.putExtra("isRefresh", "isRefresh");
                                                            intentObject.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                                            intentObject.putExtra("buzzer", buzzer);

                                                            intentObject.putExtra("book_id", String.valueOf(book_id));
                                                            intentObject.putExtra("displayBookingId", String.valueOf(disp_book_id));

                                                            intentObject.putExtra("distance", distance);
                                                            intentObject.putExtra("pickupCity", pickCity);
                                                            intentObject.putExtra("dropoffCity", dropOfCity);
                                                            intentObject.putExtra("tripType", tripType);

                                                            intentObject.putExtra(Const.ALARM_REAL_TIME, alarmRealTime);
                                                            intentObject.putExtra(PICKUP_LATI, latitude);
                                                            intentObject.putExtra(PICKUP_LONGI, longitude);
                                                            Const.IN_RECEIVER = false;
                                                            mContext.startActivity(intentObject);

                                                        } else {
                                                            Const.IN_RECEIVER = false;
                                                        }
                                                    } else {
                                                        Const.IN_RECEIVER = false;
                                                        showErrorLog("Not Contains ==> " + String.valueOf(Pref.getValue(mContext, "driver_city", "") + " : " + bookingDetails.getPickupCity()));
                                                    }

                                                } else if (loginType == 2) {
                                                    ArrayList<RequestedListEntity> tempList = new ArrayList<>();
                                                    tempList.add(bookingDetails);
                                                    for (int i = 0; i < bufferList.size(); i++) {
                                                        if (bufferList.get(i).getBookingId().equals(bookingId)) {
                                                            bufferList.remove(bufferList.get(i));
                                                        }
                                                    }


                                                    // The booking is appended to whatever the static
                                                    // vendor list already holds, and that whole list is
                                                    // what gets saved to both keys below.
                                                    Const.mVendorBufferRideListArrayList.add(bookingDetails);
                                                    showErrorLog("listSize Alarm ==> " + String.valueOf(Const.mVendorBufferRideListArrayList.size()));
                                                    showErrorLog("Current time mBufferRideListArrayList=> " + String.valueOf(Const.mVendorBufferRideListArrayList.size()));

                                                    String gsonString = new Gson().toJson(Const.mVendorBufferRideListArrayList);

                                                    Pref.setValue(mContext, "nddsPrefArray", gsonString);
                                                    Pref.setValue(mContext, "dispNddsPrefArray", gsonString);


                                                    // As in the driver branch, bufferList is empty here,
                                                    // so the size test passes and only
                                                    // SHARE_OPEN_PROC_ON decides.
                                                    if (Const.SHARE_OPEN_PROC_ON == 0 && bufferList.size() < 20) {


                                                        showErrorLog("Driver status condi=> temp<0");
                                                        showErrorLog("buzzer not busy condi=> temp<0");
                                                        intentObject = new Intent(mContext, VendorDashBoardActivity.class);
                                                        intentObject.putExtra("fromVendorDisplayService", "fromVendorDisplayService");
                                                        showErrorLog("inside broadcast Dashboard intent");
                                                        intentObject.putExtra("isRefresh", "isRefresh");
                                                        Const.buzzerPlaying = false;
                                                        intentObject.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                                        intentObject.putExtra("buzzer", buzzer);

                                                        intentObject.putExtra("book_id", String.valueOf(book_id));
                                                        intentObject.putExtra("displayBookingId", String.valueOf(disp_book_id));


                                                        intentObject.putExtra(Const.ALARM_REAL_TIME, alarmRealTime);
                                                        intentObject.putExtra(PICKUP_LATI, latitude);
                                                        intentObject.putExtra(PICKUP_LONGI, longitude);
                                                        Const.IN_RECEIVER = false;
                                                        mContext.startActivity(intentObject);

                                                    } else {
                                                        Const.IN_RECEIVER = false;
                                                    }


                                                }

                                            } else {
                                                Const.IN_RECEIVER = false;
                                                // On this path the booking only leaves the in-memory
                                                // driver list. The stored keys are not rewritten.
                                                Const.mBufferRideListArrayList.remove(bookingDetails);


                                            }
                                        }



                                    } else {
                                        // Reached when the stored buffer reads back as null.
                                        // Nothing is written to preferences on this path: the
                                        // booking only goes into the static list for the login
                                        // type.
                                        if (bookingDetails.getIsPickUpValid().equals("0") && bookingDetails.getBookingStatus() == 0) {

                                            if (loginType == 1) {

                                                // Uses the same substring-or-linked city test as the
                                                // other driver branches.
                                                if (Pref.getValue(mContext, "driver_city", "").contains(bookingDetails.getPickupCity()) || isCityLinked.equals("1")) {

                                                    Const.mBufferRideListArrayList.add(bookingDetails);
                                                    showErrorLog("Current time mBufferRideListArrayList=> " + String.valueOf(Const.mBufferRideListArrayList.size()));


                                                    // Unlike the other driver branches, there is no
                                                    // SHARE_OPEN_PROC_ON condition and no 20-entry cap
                                                    // here. Only the driver status decides, and
                                                    // buzzerBusy is set true together with the launch.
                                                    if (DefaultConfiguration.driverObject.getDriverStatus() == 0) {


                                                        showErrorLog("Driver status condi=> ndds pref null");
                                                        showErrorLog("buzzer not busy condi=> ndds pref null");
                                                        Intent intent = new Intent(mContext, DashBoardActivity.class);
                                                        Const.buzzerBusy = true;
                                                        intent.putExtra("fromDisplayService", "fromDisplayService");
                                                        showErrorLog("inside broadcast Dashboard intent");
                                                        Const.buzzerPlaying = false;
                                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                                        intent.putExtra("buzzer", buzzer);

                                                        intent.putExtra("book_id", String.valueOf(book_id));
                                                        intent.putExtra("displayBookingId", String.valueOf(disp_book_id));
                                                        intent.putExtra(Const.ALARM_REAL_TIME, alarmRealTime);
                                                        intent.putExtra("distance", distance);
                                                        intent.putExtra("pickupCity", pickCity);
                                                        intent.putExtra("tripType", tripType);
                                                        intent.putExtra("dropoffCity", dropOfCity);
                                                        intent.putExtra(PICKUP_LATI, latitude);
                                                        intent.putExtra(PICKUP_LONGI, longitude);

                                                        Const.IN_RECEIVER = false;
                                                        mContext.startActivity(intent);

                                                    } else {
                                                        Const.IN_RECEIVER = false;
                                                    }

                                                }

                                            } else if (loginType == 2) {

                                                Const.mVendorBufferRideListArrayList.add(bookingDetails);
                                                showErrorLog("Current time mVendorBufferRideListArrayList=> " + String.valueOf(Const.mVendorBufferRideListArrayList.size()));


                                                showErrorLog("Driver status condi=> ndds pref null");
                                                // The vendor launch here depends on buzzerBusy. It
                                                // runs only while the flag is false and then sets it
                                                // true. A later booking that reaches this path while
                                                // the flag is still true is added to the list but
                                                // opens nothing.
                                                if (Const.buzzerBusy == false) {

                                                    showErrorLog("buzzer not busy condi=> ndds pref null");
                                                    Intent intent = new Intent(mContext, VendorDashBoardActivity.class);
                                                    Const.buzzerBusy = true;
                                                    intent.putExtra("fromVendorDisplayService", "fromVendorDisplayService");
                                                    showErrorLog("inside broadcast Dashboard intent");
                                                    Const.buzzerPlaying = false;
                                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                                    intent.putExtra("buzzer", buzzer);

                                                    intent.putExtra("book_id", String.valueOf(book_id));
                                                    intent.putExtra("displayBookingId", String.valueOf(disp_book_id));

                                                    intent.putExtra(Const.ALARM_REAL_TIME, alarmRealTime);
                                                    intent.putExtra(PICKUP_LATI, latitude);
                                                    intent.putExtra(PICKUP_LONGI, longitude);
                                                    Const.IN_RECEIVER = false;
                                                    mContext.startActivity(intent);

                                                } else {
                                                    Const.IN_RECEIVER = false;
                                                }

                                            }

                                        } else {
                                            Const.IN_RECEIVER = false;
                                            // Drops the booking from the static driver list,
                                            // whatever the login type.
                                            Const.mBufferRideListArrayList.remove(bookingDetails);


                                        }
                                    }


                                    try {
                                        showErrorLog("mReceiverBufferList" + Const.mBufferRideListArrayList);
                                    } catch (NullPointerException e) {
                                        e.printStackTrace();
                                    }
                                }

                            } catch (Exception e) {
                                // Any exception in parsing or branching ends here, after the
                                // tracker call has already recorded success.
                                e.printStackTrace();
                            }


                        }

                        @Override
                        public void onFailure(int statusCode, Header[] headers, byte[] errorObj, Throwable error) {
                            String currentDateandTime = DateFormat.format(Calendar.getInstance().getTime());
                            // Records the failure with the elapsed time, measured the same way as
                            // in onSuccess.
                            Utils.fireAPITracker(mContext, "getNDDSRideBookingDetail", "Failure", Utils.calcTimeDifference(currentDateandTime1, currentDateandTime));
                            Utils.hideProgressBar();

                            // Shows an error screen whose text Utils.errorStatusMessages picks
                            // from the HTTP status code. Its retry does nothing while the device
                            // is still offline. Otherwise it resets IN_RECEIVER, hides the screen
                            // and calls this method again.
                            Utils.showErrorScreen(mContext, Utils.errorStatusMessages(statusCode), new Utils.TryAgainCallBack() {
                                @Override
                                public void onTryAgain() {
                                    if (!mConnectionDetector.isConnectingToInternet()) {
                                        return;
                                    }
                                    Const.IN_RECEIVER = false;
                                    Utils.hideErrorScreen(mContext);
                                    getDriverRideDetail(bookingId);
                                }
                            });

                        }
                    });

                }


            } else {
                //Internet connection is not present
                Utils.showErrorScreen(mContext, "Internet connection problem, try again", new Utils.TryAgainCallBack() {
                    @Override
                    public void onTryAgain() {
                        // Retry is ignored until a connection exists. Then the whole method,
                        // time-zone check included, runs again for the same booking.
                        if (!mConnectionDetector.isConnectingToInternet()) {
                            return;
                        }
                        Const.IN_RECEIVER = false;
                        Utils.hideErrorScreen(mContext);
                        getDriverRideDetail(bookingId);
                    }
                });
            }

        } catch (Exception e) {
            // Any exception from the time-zone check or from sending the request is printed and
            // swallowed, and no dialog or error screen appears.
            e.printStackTrace();

        }

    }

    /**
     * Sends every log line through Utils.showErrorLog, using the simple class name as the tag.
     */
    private void showErrorLog(String strLog) {
        Utils.showErrorLog(TAG, strLog);
    }




    /*
    show alert time zone
    */
    public void showAlertDialog() {
        // Builds the time-zone warning with the receiver's context. The OK button has no listener
        // of its own, so pressing it only dismisses the dialog. Every dismissal, the back button
        // included, runs timeZoneLogoutDeleted. Any exception while building or showing the dialog
        // is swallowed, and then no logout follows.
        try {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mContext, R.style.AppCompatAlertDialogStyle);

            // set title
            alertDialogBuilder.setTitle("Incorrect System Time");
            // set dialog message
            alertDialogBuilder.setMessage("Set TimeZone = India & Time = Automatic");
            alertDialogBuilder.setPositiveButton(R.string.ok, null);

            // create alert dialog
            AlertDialog alertDialog = alertDialogBuilder.create();

            // Touching outside does not close it, so only OK or back can end it.
            alertDialog.setCanceledOnTouchOutside(false);

            alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    timeZoneLogoutDeleted();
                }
            });

            alertDialog.show();
        } catch (Exception e) {
        }
    }

    /**
     * Shows the same logout-on-dismiss dialog as the time-zone warning, with a non-compliance
     * title. The instance is kept in nonComplianceDialog so that the next call dismisses it first.
     */
    public void showNonComplianceAlertDialog() {
        try {

            if (nonComplianceDialog != null) {
                // Dismissing an earlier dialog that is still showing fires its listener, which
                // runs the logout before the new dialog appears.
                nonComplianceDialog.dismiss();
            }

            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mContext, R.style.AppCompatAlertDialogStyle);

            // set title
            alertDialogBuilder.setTitle("Non-Compliance Detected. We are Logging Out You.");
            // set dialog message
            alertDialogBuilder.setMessage("Set Time Zone = Auto = Indian Standard Time" + "\n" + "Set Time = Auto = Network Time");
            alertDialogBuilder.setPositiveButton(R.string.ok, null);

            // create alert dialog
            nonComplianceDialog = alertDialogBuilder.create();

            nonComplianceDialog.setCanceledOnTouchOutside(false);

            nonComplianceDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    timeZoneLogoutDeleted();
                }
            });

            nonComplianceDialog.show();
        } catch (Exception e) {
        }
    }

    /**
     * Logs one analytics event describing a booking alert. The route text depends on tripType.
     * Type 1 gives "<pickup> To <dropoff>", type 2 only the pickup city, and types 3 and 4 the
     * same pair as type 1 with booking type outstation. Any other value leaves route and type
     * empty. The route is lowercased when stored, so "Pune" and "Mumbai" with tripType 1 give
     * "pune to mumbai".
     */
    private void setFirebaseEvent(Context context, String pickCity, String dropCity, int tripType, String bookingId, String dateTime, Double deadMeter, String otp) {
        // Obtain the FirebaseAnalytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);


        // A null pickCity, or a null dropCity with tripType 1, throws inside this try, and the
        // catch then skips the event.
        try {
            String day = Utils.getWeekDay();
            int hour = Utils.getCurrentHour();
            String route = "";
            String bookingType = "";
            if (tripType == 1) {
                route = pickCity + " To " + dropCity.toLowerCase();
                bookingType = "oneway";
            } else if (tripType == 2) {
                route = pickCity.toLowerCase();
                bookingType = "localpackage";
            } else if (tripType == 3) {
                route = pickCity + " To " + dropCity;
                bookingType = "outstation";
            } else if (tripType == 4) {
                route = pickCity + " To " + dropCity;
                bookingType = "outstation";
            }

            // dcostatus is "free" when buzzerRing is true or unset, and "busy" otherwise.
            String dcoStatus = Pref.getValue(context, "buzzerRing", true) ? "free" : "busy";

            String todayDate = dateTime;

            // The ids sent with the event are read straight from preferences, not from the
            // resolved customerDisplayId field.
            String dcoId = Pref.getValue(context, "customerDisplayId", "");
            String mobileNumber = Pref.getValue(context, "user_mobile_no", "");

            Bundle params = new Bundle();
            params.putString("booking_type", bookingType);
            params.putString("route", route.toLowerCase());
            params.putString("fromcity", pickCity.toLowerCase());
            params.putString("bookingid", bookingId);
            params.putString("weekday", day);
            params.putString("dayhour", String.valueOf(hour));
            params.putString("eventdatetime", todayDate);
            params.putString("dcostatus", dcoStatus);
            params.putString("type", "");
            params.putString("deadmeter", String.valueOf(deadMeter));
            params.putString("dco_id", dcoId);
            params.putString("mobile_number", mobileNumber);
            params.putString("account_id", "owcsupply");
            params.putString("source", "dcoandroid");

            mFirebaseAnalytics.logEvent("ed_altri", params);
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Logs the user out. It writes both buzzer flags as false, wipes all preferences, and starts
     * the sign-in screen in a new task that replaces the current one.
     */
    public void timeZoneLogoutDeleted() {

        Pref.setValue(mContext, "RIDE_BUZZER_ON", false);
        Pref.setValue(mContext, "SHARING_RIDE_BUZZER_ON", false);
        // The push token is read before deleteAll and written back after it, so it survives the
        // wipe. Swapping these steps would lose it.
        String gcmToken = Pref.getValue(mContext, "gcmToken", "");
        Pref.deleteAll(mContext);
        Pref.setValue(mContext, "gcmToken", gcmToken);
        // Written after the wipe, so user_login is present and false when the sign-in screen
        // starts.
        Pref.setValue(mContext, "user_login", false);
        Intent signInIntent = new Intent(mContext, SignInActivity.class);
        signInIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        mContext.startActivity(signInIntent);
    }


}
