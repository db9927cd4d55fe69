/*
 * Holds process-wide constants and mutable static state. Every reader shares the same fields. Most
 * final strings hold their own name as text; DRIVER_ID is the exception. The non-final flags,
 * counters and lists start at the values shown each time the process starts, and any class can
 * change them. Nothing here synchronizes access.
 */
package com.teltanor.driver.utils;

import android.os.Environment;

import com.teltanor.driver.rideModule.model.RequestedListEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class Const {

    public static final String ALARM_REAL_TIME = "ALARM_REAL_TIME";
    public static final String DRIVER_ID = "driverId";
    public static final String FromSplash = "FromSplash";
    public static final String LastUpdatedLat = "LastUpdatedLat";
    public static final String LastUpdatedLong = "LastUpdatedLong";
    public static final String LastUpdatedLocTime = "LastUpdatedLocTime";
    public static final String PREF_DOC_STATUS = "PREF_DOC_STATUS";
    public static final String PREF_DOMAIN_LIST = "PREF_DOMAIN_LIST";
    public static final String PREF_LAST_APP_VERSION = "PREF_LAST_APP_VERSION";
    public static final String PREF_UPDATED = "PREF_UPDATED";
    public static final String PREF_locBookId = "PREF_locBookId";
    public static final String QUICK_DISPATCH_DATA = "QUICK_DISPATCH_DATA";
    public static final String RESERVE_CAB_DATA = "RESERVE_CAB_DATA";
    public static final String SPECIAL_DISPATCH_DATA = "SPECIAL_DISPATCH_DATA";
    public static final String TRANSACTION_ID = "TRANSACTION_ID";
    public static final String fromCurrentComplete = "fromCurrentComplete";
    public static final String imgUrl = "imgUrl";
    /**
     * Computed once, when Const is first initialized: the external storage root plus the Media
     * folder name. For example, a root of /sdcard gives /sdcard/Media. Reading only the literal
     * strings or isLive and isLocal is inlined by the compiler and doesn't trigger this. Touching
     * any other field does.
     */
    public static final String DIR_MEDIA = Environment.getExternalStorageDirectory().getPath() + File.separator + "Media";

    /**
     * These are compile-time constants, so branches on them are fixed when each reading class is
     * compiled. Changing them means rebuilding every class that reads them.
     */
    public static final boolean isLive = true;
    public static final boolean isLocal = false;

    /**
     * None of these fields is volatile, so a write on one thread carries no visibility guarantee
     * for a reader on another thread.
     */
    public static boolean Dialog_Open = false;
    public static boolean GPSEnabled = false;
    public static boolean IN_RECEIVER = false;
    public static boolean SHARE_BOOKING_CLOSED = false;
    public static boolean buzzerBusy = false;
    public static boolean buzzerPlaying = false;
    public static boolean driver_ride_detail = false;
    public static boolean vendor_ride_detail = false;
    public static boolean fromOnCreate = true;
    public static boolean isAccepted = false;
    public static boolean isDynamicLink = false;
    public static boolean isLocUpdateFail = false;
    public static boolean isStart = false;
    public static boolean refreshRides = false;

    public static int FRESH_CHAT_CODE_FOR_DISPLAY_TAG = 0;
    public static int SHARE_OPEN_PROC_ON = 0;
    public static int VENDOR_SDT = 0;
    public static int uploadFlag = 0;

    public static String PAST_OR_FUTURE = "1";
    public static String driver_ride_id = "";

    /**
     * A raw List with no element type, so any object can be added and readers must cast. The typed
     * lists below hold strings or RequestedListEntity items.
     */
    public static List SHARE_CAB_DRP_CITY_LIST = new ArrayList();
    public static ArrayList<String> SHARE_CUSTOMER_ARRIVED_LIST = new ArrayList<>();
    public static ArrayList<String> SHARE_CUSTOMER_DROPED_LIST = new ArrayList<>();
    public static ArrayList<String> SHARE_CUSTOMER_ENABLE_ARRIVE = new ArrayList<>();
    public static ArrayList<String> SHARE_CUSTOMER_ENABLE_COMPLETE = new ArrayList<>();
    /**
     * These lists live for the whole process and nothing here clears them. ArrayList has no
     * synchronization of its own for concurrent changes.
     */
    public static ArrayList<RequestedListEntity> mBufferRideListArrayList = new ArrayList<>();
    public static ArrayList<RequestedListEntity> mVendorBufferRideListArrayList = new ArrayList<>();
}
