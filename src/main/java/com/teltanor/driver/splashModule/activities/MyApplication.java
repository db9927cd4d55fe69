/*
 * Sets up the image loader for the process and keeps one static flag for whether an app screen is
 * in front. activityResumed sets the flag and cancels any pending timer, activityPaused clears it,
 * and startActivityTransitionTimer clears it after 2000 ms unless a resume comes first.
 */
package com.teltanor.driver.splashModule.activities;

import android.app.Application;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.Timer;
import java.util.TimerTask;

public class MyApplication extends Application {

    private static boolean activityVisible;
    private static final long MAX_ACTIVITY_TRANSITION_TIME_MS = 2000;
    private static Timer activityTransitionTimer;

    @Override
    public void onCreate() {
        super.onCreate();
        // Application.onCreate runs before any activity starts, so screens can call
        // ImageLoader.getInstance() already initialised.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
    }

    public static boolean isActivityVisible() {
        return activityVisible;
    }

    public static void activityResumed() {
        if (activityTransitionTimer != null) {
            activityTransitionTimer.cancel();
            activityTransitionTimer = null;
        }
        activityVisible = true;
    }

    public static void activityPaused() {
        activityVisible = false;
    }

    public void startActivityTransitionTimer() {
        activityTransitionTimer = new Timer();
        activityTransitionTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                activityVisible = false;
            }
        }, MAX_ACTIVITY_TRANSITION_TIME_MS);
    }
}
