/*
 * Keeps the current vendor and driver objects in static fields shared across the app; both are
 * null until something assigns them.
 */
package com.teltanor.driver.utils;

import com.teltanor.driver.splashModule.model.DriverObjectEntity;
import com.teltanor.driver.splashModule.model.VendorObjectEntity;

public class DefaultConfiguration {

    public static VendorObjectEntity vendorObject = null;
    public static DriverObjectEntity driverObject = null;
}
