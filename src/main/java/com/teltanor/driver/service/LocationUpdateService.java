/*
 * Both entry points lead to startTracker. onStartJob keeps the JobParameters, so the first
 * location ends the job. onStartCommand makes the service foreground and leaves mJobParameters
 * null, so the tracker keeps sending. updateUserInterface is the single sink for locations, and
 * each one goes to UserFunctions.updateDriverLocation. Const.isLocUpdateFail is raised before each
 * request and lowered only by a reply with status 1, which also records time and coordinates in
 * Pref. onStopJob, onDestroy and the end of a job run all go through stopTracker.
 */
package com.teltanor.driver.service;

import android.Manifest;
import android.app.Notification;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.teltanor.driver.R;
import com.teltanor.driver.splashModule.activities.GetCurrentLocationActivity;
import com.teltanor.driver.utils.Const;
import com.teltanor.driver.utils.LocationTracker;
import com.teltanor.driver.utils.Pref;
import com.teltanor.driver.utils.UserFunctions;
import com.teltanor.driver.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.apache.http.Header;
import org.json.JSONObject;

/**
 * The driver's location job: each run takes a fix from a LocationTracker and sends it with the
 * status values kept in Pref. MyForegroundWorker may also start it as a foreground service, which
 * then sends every fix until it is stopped. location holds the latest fix, also fed by the
 * dashboard's tracker.
 */
public class LocationUpdateService extends JobService implements LocationTracker.UpdateUI {

    private static final String TAG = "LocationUpdateService";
    private static final String CHANNEL_ID = "ForegroundWorkerChannel";
    private static final int NOTIFICATION_ID = 101;
    /**
     * Static, so other classes read it without an instance. It is null until the first location in
     * this process and is overwritten on each one.
     */
    public static Location location;
    private LocationTracker mLocationTracker;
    /**
     * Non-null only while a scheduled run is in progress. Its presence tells updateUserInterface
     * to end the job after one location.
     */
    private JobParameters mJobParameters;

    /**
     * Scheduling again with the same jobId replaces the earlier job instead of adding a second
     * one. Example: a stored location_update_time of 1800 gives a period of 1 800 000 ms. The
     * multiply is done in long.
     */
    public static void startLocationJobScheduler(Context context, int jobId) {
        // Stored in seconds, as the splash and DashboardFragment store it; JobScheduler's
        // 15-minute minimum applies to any shorter period.
        JobInfo jobInfo = new JobInfo.Builder(jobId, new ComponentName(context, LocationUpdateService.class))
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .setPeriodic(Pref.getValue(context, "location_update_time", 15 * 60) * 1000L)
                .build();
        JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        scheduler.schedule(jobInfo);
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        mJobParameters = params;
        // True tells JobScheduler the work goes on asynchronously until jobFinished. False, when
        // not logged in or without permission, ends the run at once.
        return startTracker();
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        stopTracker();
        // Asks for no retry of this run; the periodic schedule still fires later.
        return false;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // startForeground is called first so the notification is posted right away, as a service
        // started in the foreground must do.
        Notification notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(getString(R.string.app_name))
                .build();
        startForeground(NOTIFICATION_ID, notification);
        if (!startTracker()) {
            // When no tracker can be made, the service leaves instead of staying in the foreground
            // with nothing to send.
            stopSelf();
        }
        // START_NOT_STICKY: if the system kills the service, it is not recreated until someone
        // starts it again.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        // Stops location updates before the service goes away, so no callback reaches a destroyed
        // service.
        stopTracker();
        super.onDestroy();
    }

    /**
     * Only for a logged-in user with location permission. The fix arrives in
     * updateUserInterface.
     */
    private boolean startTracker() {
        if (!Pref.getValue(this, "user_login", false) || ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        // The tracker is reused across calls, so a repeated onStartCommand does not create a
        // second one.
        if (mLocationTracker == null) {
            // newInstance shows Play services' error dialog through an Activity cast, which throws
            // for a service context.
            try {
                // Seconds to milliseconds in int: the default 900 gives 900 000. The value stays
                // in int range only for stored values up to 2 147 483 seconds.
                int interval = Pref.getValue(this, "location_update_time", 900) * 1000;
                mLocationTracker = LocationTracker.newInstance(this, this, interval, interval);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // A caught exception leaves the field null, so the caller sees a failed start.
        return mLocationTracker != null;
    }

    private void stopTracker() {
        if (mLocationTracker != null) {
            // Updates are stopped before disconnecting. The field is nulled so the next
            // startTracker builds a fresh tracker.
            mLocationTracker.stopLocationUpdates();
            mLocationTracker.disConnect();
            mLocationTracker = null;
        }
    }

    @Override
    public void updateUserInterface(Location mLocation) {
        location = mLocation;
        // The request is sent before the job ends. Its reply is handled asynchronously and may
        // arrive after jobFinished.
        updateLocationToServer(mLocation);
        if (mJobParameters != null) {
            stopTracker();
            // False asks for no reschedule of this run. Because the tracker was released, the next
            // periodic run starts a new one.
            jobFinished(mJobParameters, false);
            mJobParameters = null;
        }
    }

    private void updateLocationToServer(final Location mLocation) {
        // The same formatter stamps both the request time and the reply time, so
        // calcTimeDifference compares strings in one format. The formatter uses local time and the
        // default locale.
        final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        final String currentDateandTime1 = dateFormat.format(Calendar.getInstance().getTime());
        // Assumed failed until a status-1 reply clears it. HTTP failures and bad bodies leave it
        // true.
        Const.isLocUpdateFail = true;
        // Missing Pref values are sent as 0 or an empty string, depending on their type.
        UserFunctions.getInstance(this).updateDriverLocation(
                Pref.getValue(this, "dcoStatus", 0),
                Pref.getValue(this, Const.PREF_DOC_STATUS, ""),
                Pref.getValue(this, "dco_online_offline", 0),
                Pref.getValue(this, "car_type", ""),
                Pref.getValue(this, "carModelId", 0),
                mLocation.getLatitude(), mLocation.getLongitude(), currentDateandTime1, new AsyncHttpResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                        String currentDateandTime2 = dateFormat.format(Calendar.getInstance().getTime());
                        // Recorded as Success for any HTTP success, whatever the body's status,
                        // measuring the round trip from request to reply.
                        Utils.fireAPITracker(getApplicationContext(), "updateDriverLocation", "Success", Utils.calcTimeDifference(currentDateandTime1, currentDateandTime2));
                        try {
                            JSONObject response = new JSONObject(new String(responseBody));
                            Utils.showErrorLog(TAG, "updateDriverLocation Result==>" + response);
                            if (response.optInt("status") == 1) {
                                Const.isLocUpdateFail = false;
                                // Stores the reply time (currentDateandTime2), not the request
                                // time.
                                Pref.setValue(getApplicationContext(), Const.LastUpdatedLocTime, currentDateandTime2);
                                Pref.setValue(getApplicationContext(), Const.LastUpdatedLat, String.valueOf(mLocation.getLatitude()));
                                Pref.setValue(getApplicationContext(), Const.LastUpdatedLong, String.valueOf(mLocation.getLongitude()));
                                // The splash clears PREF_UPDATED and waits on
                                // GetCurrentLocationActivity for this first update; it routes by
                                // itself only if PREF_UPDATED is still false after 30 s.
                                if (GetCurrentLocationActivity.isGetCurrentLocation && !Pref.getValue(getApplicationContext(), Const.PREF_UPDATED, true)) {
                                    Pref.setValue(getApplicationContext(), Const.PREF_UPDATED, true);
                                    GetCurrentLocationActivity.isGetCurrentLocation = false;
                                    // isGetCurrentLocation is cleared first, so a later update
                                    // does not navigate a second time.
                                    Utils.navigateAppAccordingToStatus(getApplicationContext());
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                        String currentDateandTime2 = dateFormat.format(Calendar.getInstance().getTime());
                        // Only the timing is recorded. Nothing is retried, and isLocUpdateFail
                        // stays true.
                        Utils.fireAPITracker(getApplicationContext(), "updateDriverLocation", "Failure", Utils.calcTimeDifference(currentDateandTime1, currentDateandTime2));
                    }
                });
    }
}
