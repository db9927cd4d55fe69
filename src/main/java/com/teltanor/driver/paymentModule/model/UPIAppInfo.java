/*
 * Holds a UPI app's label, icon and package name in final fields; PaymentModeActivity uses the
 * package name to open the payment URL in that app only.
 */
package com.teltanor.driver.paymentModule.model;

import android.graphics.drawable.Drawable;

public class UPIAppInfo {
    private final String appName;
    private final Drawable appIcon;
    private final String packageName;

    public UPIAppInfo(String appName, Drawable appIcon, String packageName) {
        this.appName = appName;
        this.appIcon = appIcon;
        this.packageName = packageName;
    }

    public String getAppName() {
        return appName;
    }

    public Drawable getAppIcon() {
        return appIcon;
    }

    public String getPackageName() {
        return packageName;
    }
}
