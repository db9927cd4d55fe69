/*
 * Logs each package-added broadcast; getSchemeSpecificPart of the package: data Uri is the
 * installed package's name.
 */
package com.teltanor.driver.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.teltanor.driver.utils.Utils;

/**
 * Registered by the splash screen for ACTION_PACKAGE_ADDED.
 */
public class AppInstallReceiver extends BroadcastReceiver {

    private static final String TAG = "AppInstallReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        Utils.showErrorLog(TAG, "Installed: " + intent.getData().getSchemeSpecificPart());
    }
}
