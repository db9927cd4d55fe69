/*
 * On each location-provider change, re-reads whether the GPS provider is enabled and overwrites
 * the static Const.GPSEnabled flag with the answer, so the flag follows the current setting.
 */
package com.teltanor.driver.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;

import com.teltanor.driver.utils.Const;

/**
 * Registered by the dashboard and the current job screen for PROVIDERS_CHANGED_ACTION.
 */
public class GPSCheck extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Const.GPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }
}
