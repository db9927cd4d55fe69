/*
 * Callback a ride detail screen uses to make its list reload.
 */
package com.teltanor.driver.rideModule;

public interface ListRefresh {
    void refreshRideList();
}
