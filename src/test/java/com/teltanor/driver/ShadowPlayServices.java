/*
 * Robolectric shadows that make both availability checks of GoogleApiAvailability, and the static
 * check of GooglePlayServicesUtil, return ConnectionResult.SUCCESS. Code under test then takes its
 * Play-services-present path whatever the device arguments are, with minApkVersion ignored. Each
 * shadow acts only in tests whose Robolectric configuration lists it.
 */
package com.teltanor.driver;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.GooglePlayServicesUtil;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** The device has Play services, as the phones that the app runs on do. */
@Implements(GoogleApiAvailability.class)
public class ShadowPlayServices {

    @Implementation
    protected int isGooglePlayServicesAvailable(Context context) {
        return ConnectionResult.SUCCESS;
    }

    @Implementation
    protected int isGooglePlayServicesAvailable(Context context, int minApkVersion) {
        return ConnectionResult.SUCCESS;
    }

    @Implements(GooglePlayServicesUtil.class)
    public static class Util {

        @Implementation
        protected static int isGooglePlayServicesAvailable(Context context) {
            return ConnectionResult.SUCCESS;
        }
    }
}
