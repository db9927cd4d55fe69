/*
 * Reports whether the device has a connected active network, through one shared instance built on
 * the application context, so the Context passed in is not kept alive.
 */
package com.teltanor.driver.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class ConnectionDetector {

    private static ConnectionDetector instance;
    private final Context context;

    public ConnectionDetector(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Synchronized so that concurrent first calls build only one instance. Later calls ignore
     * their context argument and return that first instance.
     */
    public static synchronized ConnectionDetector getInstance(Context context) {
        if (instance == null) {
            instance = new ConnectionDetector(context);
        }
        return instance;
    }

    public boolean isConnectingToInternet() {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null) {
            NetworkInfo info = connectivity.getActiveNetworkInfo();
            // A network that exists but is still connecting also counts as false, because only
            // isConnected is checked.
            return info != null && info.isConnected();
        }
        return false;
    }
}
