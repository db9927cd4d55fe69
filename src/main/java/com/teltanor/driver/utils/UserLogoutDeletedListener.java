/*
 * Callback receiving an error code and user id from userLogoutDeleted.
 */
package com.teltanor.driver.utils;

public interface UserLogoutDeletedListener {

    public void userLogoutDeleted(int errorCode, String userId);

}
