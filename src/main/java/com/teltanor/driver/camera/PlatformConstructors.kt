/*
 * Thin factories that pass their arguments straight to the platform constructors of the two
 * classes named above.
 */
package com.teltanor.driver.camera

import android.app.NotificationChannel
import android.media.ExifInterface

import java.io.InputStream

/**
 * Wrappers for platform constructors: ExifInterface(InputStream) needs API 24, NotificationChannel
 * API 26.
 */
object PlatformConstructors {
    fun noOp() {}
    fun noOp2() {}
    fun createExifInterface(inputStream: InputStream?): ExifInterface = ExifInterface(inputStream)
    /**
     * The importance is passed through unchecked and should be one of the NotificationManager
     * importance levels.
     */
    fun createNotificationChannel(id: String?, name: CharSequence?, importance: Int): NotificationChannel = NotificationChannel(id, name, importance)
}
