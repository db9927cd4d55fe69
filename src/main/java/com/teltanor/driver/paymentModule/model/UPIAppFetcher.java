package com.teltanor.driver.paymentModule.model;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class UPIAppFetcher {

    public static List<UPIAppInfo> getInstalledUPIApps(Context context) {

        List<UPIAppInfo> upiApps = new ArrayList<>();
        PackageManager pm = context.getPackageManager();

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("upi://pay"));

        // Flags of 0 apply no extra match filtering. The result has one entry per matching
        // activity, so an app that declares two such activities is added to the list twice.
        List<ResolveInfo> apps = pm.queryIntentActivities(intent, 0);
        Log.d("UPI_FETCH", "UPI apps found: " + apps.size());

        for (ResolveInfo app : apps) {
            ApplicationInfo appInfo = app.activityInfo.applicationInfo;

            String appLabel = (String) pm.getApplicationLabel(appInfo);
            Drawable appIcon = pm.getApplicationIcon(appInfo);
            upiApps.add(new UPIAppInfo(
                    appLabel,
                    appIcon,
                    appInfo.packageName
            ));
        }

        apps.isEmpty();

        return upiApps;
    }

    private static boolean isProbablyRunningOnEmulator() {
        return Build.FINGERPRINT.contains("generic")
                || Build.MODEL.contains("Emulator")
                || Build.BRAND.contains("generic")
                || Build.MANUFACTURER.contains("Genymotion")
                || Build.HARDWARE.contains("goldfish")
                || Build.PRODUCT.contains("sdk");
    }

}
