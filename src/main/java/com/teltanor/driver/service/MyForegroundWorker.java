/*
 * A WorkManager worker that starts LocationUpdateService on each run, but only while this app's
 * main process is in the foreground. The constructor registers a notification channel before any
 * work runs. doWork then checks process importance through isAppOnForeground and hands off to
 * startLocationUpdateService, which picks the start call by API level. Every run reports success,
 * so WorkManager never retries or fails it.
 */
package com.teltanor.driver.service;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.util.List;

public class MyForegroundWorker extends Worker {
    private static final String CHANNEL_ID = "ForegroundWorkerChannel";
    /**
     * Holds the context passed in by WorkManager; doWork skips all work when it or the application
     * context is null.
     */
    Context context;

    public MyForegroundWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
        this.context = context;
        // Runs for every new worker instance and registers the same ID each time; Android keeps
        // one channel per ID.
        createNotificationChannel();
    }

    @NonNull
    @SuppressLint("MissingPermission")
    @Override
    public Result doWork() {
        try {
            if (context != null && getApplicationContext() != null) {
                Log.e("Log","Test====6");
                if (isAppOnForeground(context)) {
                    startLocationUpdateService();
                }
            }
        } catch (Exception e) {

        }

        // Exceptions are swallowed above, so a run that failed to start the service still reports
        // success and is not retried.
        return Result.success();
    }

    private boolean isAppOnForeground(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        if (appProcesses == null) {
            return false;
        }
        final String packageName = context.getPackageName();
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            // Only a process whose name equals the package name counts, so secondary processes of
            // the app never report foreground; visible but unfocused importance levels do not
            // match IMPORTANCE_FOREGROUND.
            if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && appProcess.processName.equals(packageName)) {
                return true;
            }
        }
        return false;
    }


    private void createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(
                    CHANNEL_ID,
                    "Foreground Worker Channel",
                    NotificationManager.IMPORTANCE_DEFAULT
            );

            NotificationManager manager = getApplicationContext().getSystemService(NotificationManager.class);
            if (manager != null) {
                manager.createNotificationChannel(channel);
            }
        }
    }

    private void startLocationUpdateService() {
        Log.e("Log","Test====3");
        Intent serviceIntent = new Intent(getApplicationContext(), LocationUpdateService.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Log.e("Log","Test====5");
            // On API 26 and above, a service started this way must call startForeground shortly
            // after starting or the system stops it.
            ContextCompat.startForegroundService(getApplicationContext(), serviceIntent);

        } else {
            Log.e("Log","Test====4");
            getApplicationContext().startService(serviceIntent);
        }
    }
}
