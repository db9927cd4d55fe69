/*
 * Reads the device's ANDROID_ID from secure settings through the given Context's content resolver
 * and returns it as text.
 */
package com.teltanor.driver.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;

public class DeviceUtils {

    public static String getAndroidId(Context context) {

        @SuppressLint("HardwareIds") String androidID = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return androidID;

    }
}
