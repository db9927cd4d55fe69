/*
 * Reads the advertising id on a new thread, because the Play services call blocks and may not run
 * on the main thread. The id or the exception is then posted back to the main looper, so the
 * callback methods always run on the UI thread whatever thread made the request.
 */
package com.teltanor.driver.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

/**
 * Reads the Google advertising id on a worker thread and reports it on the main thread.
 */
public class AdvertisingIdHelper {

    public interface Callback {
        void onAdIdAvailable(String adId);

        void onFailure(Exception e);
    }

    public static void getAdvertisingId(final Context context, final Callback callback) {
        // Only the application context reaches the worker thread, so a passed-in Activity is not
        // held while the lookup runs.
        final Context appContext = context.getApplicationContext();
        // Bound to the main looper, not the caller's thread, so a request from a background thread
        // is still answered on the UI thread.
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(appContext);
                    final String adId = info.getId();
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onAdIdAvailable(adId);
                        }
                    });
                } catch (final Exception e) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onFailure(e);
                        }
                    });
                }
            }
        }).start();
    }
}
