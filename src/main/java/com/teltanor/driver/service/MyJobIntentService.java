/*
 * A JobIntentService that reads the device location and reports it to the server for a logged-in
 * driver, along with the driver's status and car fields. onHandleWork runs on a worker thread and
 * reconnects the LocationTracker if one exists. It then posts the rest to the main thread, where
 * the tracker is created on first use and updateLocationToServer sends the stored location. The
 * first successful report also starts a repeating 30-minute timer that re-sends the city through
 * updateDriverCurrentCity. State is shared through the static location field,
 * Const.isLocUpdateFail and Pref keys, and updateUserInterface receives tracker fixes.
 */
package com.teltanor.driver.service;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.StrictMode;
import android.util.Log;
import android.widget.Toast;

import androidx.core.app.JobIntentService;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.teltanor.driver.splashModule.model.LinkedCityModel;
import com.teltanor.driver.utils.ConnectionDetector;
import com.teltanor.driver.utils.Const;
import com.teltanor.driver.utils.DefaultConfiguration;
import com.teltanor.driver.utils.LocationTracker;
import com.teltanor.driver.utils.Pref;
import com.teltanor.driver.utils.UserFunctions;
import com.teltanor.driver.utils.Utils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Random;

import org.apache.http.Header;
import org.json.JSONObject;

public class MyJobIntentService extends JobIntentService implements LocationTracker.UpdateUI {

    final String TAG = "MyJobIntenetService";
    /**
     * Identifies this service's work to JobIntentService; every enqueueWork call for this class
     * must use the same value.
     */
    static final int JOB_ID = 1000;
    /**
     * Stays null until the first job's posted runnable creates it on the main thread; until then
     * the reconnect branches are skipped.
     */
    LocationTracker mLocationTracker;
    private ConnectionDetector mConnectionDetector;
    /**
     * Static, so the latest fix outlives any one service instance. It is written by
     * onStartCommand, onHandleWork and updateUserInterface and read when uploading; a null value
     * skips the upload.
     */
    public static Location location;
    private final Random mGenerator = new Random();
    /**
     * Time of the last upload answered with status 1, also saved under Const.LastUpdatedLocTime.
     */
    String formattedDate;
    /**
     * Convenience method for enqueuing work in to this service.
     */
    public static void enqueueWork(Context context, Intent work) {
        enqueueWork(context, MyJobIntentService.class, JOB_ID, work);
    }
    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // mLocationTracker is null until a job's runnable has created it, so a start before that
        // leaves location unchanged; without fine-location permission the service stops itself.
        if (mLocationTracker != null) {
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                mLocationTracker.connect();
                mLocationTracker.startLocationUpdates();
                location = mLocationTracker.getCurrentLocation();
            } else {
                stopSelf();
            }
        }

        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    protected void onHandleWork(final Intent intent) {
        try {

            // The same reconnect as in onStartCommand, done for each job. On the first job the
            // tracker is still null, so location keeps whatever value the static field already
            // held.
            if (mLocationTracker != null) {
                if (ContextCompat.checkSelfPermission(this,
                        Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    mLocationTracker.connect();
                    mLocationTracker.startLocationUpdates();
                    location = mLocationTracker.getCurrentLocation();
                } else {
                    stopSelf();
                }
            }

            // Only a logged-in driver gets tracking; otherwise the service stops without touching
            // location or the tracker.
            boolean mIsLogin = Pref.getValue(MyJobIntentService.this, "user_login", false);
            if (mIsLogin) {
                // Tracker creation and the upload run on the main looper, not on this worker
                // thread; onHandleWork returns as soon as the runnable is posted.
                final Handler handler = new Handler(getMainLooper());
                handler.post(new Runnable() {
                    @Override
                    public void run() {

                        if (ContextCompat.checkSelfPermission(MyJobIntentService.this,
                                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                            int mLocationUpdateTime = Pref.getValue(MyJobIntentService.this, "location_update_time", 900);
                            // The preference is in seconds and is scaled to milliseconds; the
                            // default 900 gives 900000 ms, or 15 minutes, used for both tracker
                            // intervals.
                            int mInterval = (mLocationUpdateTime * 1000);
                            // One tracker per service: a later job reconnects it above.
                            if (mLocationTracker == null) {
                                mLocationTracker = LocationTracker.newInstance(MyJobIntentService.this, MyJobIntentService.this, mInterval, mInterval);
                            }
                        } else {
                            stopSelf();
                        }

                        // Without a fix, nothing is sent for this job.
                        if (location != null) {
                            String driverCity = Pref.getValue(MyJobIntentService.this, "driver_city", "");
                            if (driverCity == null || driverCity.isEmpty()) {
                            }

                            mConnectionDetector = new ConnectionDetector(MyJobIntentService.this);
                            updateLocationToServer();

                            try {

                                // updateLocationToServer has already run by this point, so an
                                // isPratham value of 2 skips only the checks below, not the
                                // upload.
                                int isPratham = Pref.getValue(MyJobIntentService.this, "isPratham", 0);
                                if (isPratham == 2){
                                    return;
                                }

                                if (!Pref.getValue(MyJobIntentService.this, Const.FromSplash, true)) {
                                    if (DefaultConfiguration.driverObject != null) {
                                        if (DefaultConfiguration.driverObject.getDriverStatus() == 0) {
                                            boolean isFromSplash = Pref.getValue(MyJobIntentService.this, Const.FromSplash, true);
                                        }
                                    }
                                }
                            }catch (NullPointerException e){
                                if (!Pref.getValue(MyJobIntentService.this, Const.FromSplash, true)) {
                                    if (DefaultConfiguration.driverObject != null) {
                                        if (DefaultConfiguration.driverObject.getDriverStatus() == 0) {
                                            boolean isFromSplash = Pref.getValue(MyJobIntentService.this, Const.FromSplash, true);
                                        }
                                    }
                                }
                            }catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    }
                });
            } else {
                stopSelf();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void updateLocationToServer() {
        // The permissive policy applies to the calling thread, the main thread here, and stays in
        // force after this method returns.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        //response-time
        final Calendar c = Calendar.getInstance();
        final DateFormat DateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        // Start time for the response-time figure that both callbacks pass to
        // Utils.fireAPITracker.
        final String currentDateandTime1 = DateFormat.format(c.getTime());

        // Set before the request, so the flag reads as failed until a callback clears it; replies
        // with status 1001 to 1004 leave it set.
        Const.isLocUpdateFail = true;
        try {

            // These defaults are sent if reading a preference throws; values read before the throw
            // are kept.
            int dcoStatus = 0;
            String docstatus = "";
            int dcoOnline = 0;
            String carType = "";
            int carModelId = 0;
            try {

                dcoStatus = Pref.getValue(MyJobIntentService.this, "dcoStatus", 0);
                docstatus = Pref.getValue(MyJobIntentService.this, Const.PREF_DOC_STATUS, "");
                dcoOnline = Pref.getValue(MyJobIntentService.this, "dco_online_offline", 0);
                carType = Pref.getValue(MyJobIntentService.this, "car_type", "");
                carModelId = Pref.getValue(MyJobIntentService.this, "carModelId", 0);
            } catch (NullPointerException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Reads the static location at call time; the report time is formatted from c, the
            // same instant as currentDateandTime1.
            UserFunctions.getInstance(MyJobIntentService.this)
                    .updateDriverLocation(dcoStatus, docstatus, dcoOnline, carType, carModelId, location.getLatitude(),
                            location.getLongitude(), getDate(c.getTimeInMillis(), "yyyy-MM-dd HH:mm:ss"), new AsyncHttpResponseHandler() {

                                @Override
                                public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                                    //response-time
                                    final String currentDateandTime2 = DateFormat.format(Calendar.getInstance().getTime());
                                    Utils.fireAPITracker(getApplicationContext(), "updateDriverLocation", "Success", Utils.calcTimeDifference(currentDateandTime1, currentDateandTime2));
                                    try {
                                        String response = new String(responseBody);
                                        JSONObject jObj = new JSONObject(response);
                                        showErrorLog("updateDriverLocation Result==>" + jObj.toString());

                                        int status = jObj.optInt("status");
                                        // Statuses 1001 to 1004 are ignored here, so
                                        // isLocUpdateFail stays true. Status 1 records the upload,
                                        // and any other status only clears the flag.
                                        if (status != 1003 && status != 1001 && status != 1002 && status != 1004) {
                                            if (status == 1) {

                                                try {
                                                    // first_open is cleared only after cityName has been
                                                    // read and the city call and timer have started. A
                                                    // response without cityName throws into the empty
                                                    // catch, and the next status-1 reply tries again.
                                                    boolean firstOpen = Pref.getValue(getApplicationContext(), "first_open", true);
                                                    if (firstOpen) {

                                                        String cityName = jObj.getString("cityName");
                                                        updateDriverCurrentCity(location, cityName);
                                                        // 1800000 ms is 30 minutes; the timer re-sends the
                                                        // city each time it finishes.
                                                        startTimer(1800000, cityName);
                                                        Pref.setValue(getApplicationContext(), "driver_city", cityName);
                                                        Pref.setValue(getApplicationContext(), "first_open", false);

                                                    }
                                                } catch (Exception e) {

                                                }
                                                // Reached even when the first-open block threw, so a
                                                // status-1 reply still clears the flag and stores
                                                // the fix.
                                                Const.isLocUpdateFail = false;


                                                Calendar calendar = Calendar.getInstance();
                                                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                                formattedDate = simpleDateFormat.format(calendar.getTime());

                                                // location is read again here, so if a newer fix
                                                // arrived during the request, the stored coordinates
                                                // are the newer ones rather than those sent.
                                                Pref.setValue(getApplicationContext(), Const.LastUpdatedLocTime, formattedDate);
                                                Pref.setValue(getApplicationContext(), Const.LastUpdatedLat, String.valueOf(location.getLatitude()));
                                                Pref.setValue(getApplicationContext(), Const.LastUpdatedLong, String.valueOf(location.getLongitude()));

                                            } else {
                                                Const.isLocUpdateFail = false;
                                                // no action required here
                                            }

                                        }

                                    } catch (Exception e) {
                                        // Any exception while handling the body, such as a body
                                        // that is not valid JSON, also clears the flag.
                                        Const.isLocUpdateFail = false;
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                                    //response-time
                                    final String currentDateandTime2 = DateFormat.format(Calendar.getInstance().getTime());
                                    Utils.fireAPITracker(getApplicationContext(), "updateDriverLocation", "Failure", Utils.calcTimeDifference(currentDateandTime1, currentDateandTime2));

                                    // Set again because another request's callback may have
                                    // cleared it since this request started.
                                    Const.isLocUpdateFail = true;
                                    try {
                                        // A null body makes new String throw, and the catch
                                        // absorbs it.
                                        String response = new String(responseBody);
                                        showErrorLog(response);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void startTimer(int duration, String cityName) {
        // The 2 ms tick does nothing because onTick is empty. Calling start() from onFinish
        // restarts the countdown, so the city is re-sent every 30 minutes.
        new CountDownTimer(duration, 2) {
            @Override
            public void onTick(long l) {
            }

            @Override
            public void onFinish() {
                // Uses the static location as it is when the timer fires, and the city name
                // captured when the timer was started, not the latest driver_city.
                updateDriverCurrentCity(location, cityName);
                start();
            }
        }.start();
    }

    /**
     * Sends a position and city name to updateDriverCurrentCityApi. On status 1 it stores the
     * server's linked cities and city name and may set driverFlag to ONEWAY.
     */
    public void updateDriverCurrentCity(Location location, String driverCity) {


        try {
            //response-time
            SimpleDateFormat writeFormat = new SimpleDateFormat("dd-mm-yyyy HH:mm:ss");

            final Calendar c = Calendar.getInstance();
            final DateFormat DateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            final String currentDateandTime1 = DateFormat.format(c.getTime());

            UserFunctions.getInstance(MyJobIntentService.this)
                    .updateDriverCurrentCityApi(location.getLatitude(), location.getLongitude(), driverCity,
                            new AsyncHttpResponseHandler() {

                                @Override
                                public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                                    //response-time
                                    final String currentDateandTime2 = DateFormat.format(Calendar.getInstance().getTime());
                                    Utils.fireAPITracker(getApplicationContext(), "updateDriverCurrentCity", "Success", Utils.calcTimeDifference(currentDateandTime1, currentDateandTime2));
                                    try {
                                        String response = new String(responseBody);
                                        JSONObject jObj = new JSONObject(response);
                                        showErrorLog("updateDriverCurrentCity Result==>" + jObj.toString());
                                        int status = jObj.optInt("status");
                                        // Statuses 1001 to 1003 only clear the flag. 1004, 1 and 2
                                        // also clear it, and any other status leaves it as it was.
                                        if (status != 1003 && status != 1001 && status != 1002) {
                                            if (status == 1004) {
                                                Const.isLocUpdateFail = false;
                                            } else {
                                                if (status == 1) {
                                                    Const.isLocUpdateFail = false;
                                                    showErrorLog("city updated : 1");
                                                    // The whole response is mapped to LinkedCityModel
                                                    // only to take its link-city list, which is stored
                                                    // back as a JSON string under linkedCity.
                                                    LinkedCityModel model = new Gson().fromJson(jObj.toString(), LinkedCityModel.class);
                                                    String linkedCities = new Gson().toJson(model.getLinkCities());
                                                    Pref.setValue(MyJobIntentService.this, "linkedCity", linkedCities);
                                                    // The stored driver_city comes from the response's
                                                    // cityName, which can differ from the name sent;
                                                    // optString gives an empty string when the field is
                                                    // missing.
                                                    String driverCity = jObj.optString("cityName");
                                                    Pref.setValue(MyJobIntentService.this, "driver_city", driverCity);
                                                    String homeCity = Pref.getValue(MyJobIntentService.this, "homeCity", "");
                                                    // driverFlag is only ever set to ONEWAY here; when
                                                    // neither the home city nor any home linked city
                                                    // matches, the earlier value stays.
                                                    if (homeCity.equals(driverCity)) {
                                                        Pref.setValue(MyJobIntentService.this, "driverFlag", "ONEWAY");
                                                    } else {
                                                        try {
                                                            // Each entry in the list is matched against the
                                                            // city, after two characters are dropped from the
                                                            // start of the first entry and from the end of the
                                                            // last. For example, "xxA,Bxx" gives A and B. A
                                                            // single entry "xxAxx" gives "A". An entry shorter
                                                            // than two characters throws, which leaves
                                                            // driverFlag unchanged.
                                                            String[] homeLinkedCity = Pref.getValue(MyJobIntentService.this, "homeLinkedCity", "").split(",");
                                                            for (int i = 0; i < homeLinkedCity.length; i++) {
                                                                String cityName = homeLinkedCity[i];
                                                                if (i == 0) {
                                                                    cityName = cityName.substring(2, cityName.length());
                                                                }
                                                                if (i==homeLinkedCity.length-1){
                                                                    // trims the entry as already trimmed above, if it was
                                                                    cityName = cityName.substring(0, cityName.length()-2);
                                                                }
                                                                // The match is exact and case-sensitive, and the
                                                                // first match ends the scan.
                                                                if (cityName.equals(driverCity)) {
                                                                    Pref.setValue(MyJobIntentService.this, "driverFlag", "ONEWAY");
                                                                    break;
                                                                }
                                                            }
                                                        }catch (Exception e){

                                                        }
                                                    }
                                                } else if (status == 2) {
                                                    showErrorLog("city updated : 2");
                                                    Const.isLocUpdateFail = false;
                                                }
                                            }
                                        } else {
                                            Const.isLocUpdateFail = false;
                                            String errorMsg = jObj.optString("message");
                                        }

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                                    Const.isLocUpdateFail = true;
                                    //response-time
                                    final String currentDateandTime2 = DateFormat.format(Calendar.getInstance().getTime());
                                    Utils.fireAPITracker(getApplicationContext(), "updateDriverCurrentCity", "Failure", Utils.calcTimeDifference(currentDateandTime1, currentDateandTime2));
                                    try {
                                        String response = new String(responseBody);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Formats in the default time zone; a pattern that SimpleDateFormat rejects throws
     * IllegalArgumentException.
     */
    public static String getDate(long milliSeconds, String dateFormat) {
        SimpleDateFormat formatter = new SimpleDateFormat(dateFormat);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(milliSeconds);
        return formatter.format(calendar.getTime());
    }

    private void showErrorLog(String message) {
        Utils.showErrorLog(TAG, message);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.wtf(TAG, "All work complete");
        // Posted through mHandler, so the toast shows on that handler's looper rather than on the
        // thread running onDestroy.
        toast("All work complete");
    }

    /**
     * Created during construction, so it is bound to the looper of the constructing thread;
     * Android constructs services on the main thread.
     */
    final Handler mHandler = new Handler();

    // Shows a short toast through mHandler
    void toast(final CharSequence text) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(MyJobIntentService.this, text, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void updateUserInterface(Location location) {

        Pref.setValue(MyJobIntentService.this, "driver_lati", "0.0");
        Pref.setValue(MyJobIntentService.this, "driver_longi", "0.0");
        boolean mIsLogin = Pref.getValue(MyJobIntentService.this, "user_login", false);
        if (mIsLogin) {
            MyJobIntentService.location = location;
        }


    }
}
