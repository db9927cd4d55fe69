/*
 * Posts the Notification carried in the intent's notification extra, as
 * MyInstanceIDListenerService sends it. On Android 8.0 and later it first creates channel 1 with
 * high importance, the channel that notification is built for.
 */
package com.teltanor.driver.NotificationModule;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

public class MyNotificationPublisher extends BroadcastReceiver {
    public static String NOTIFICATION_ID = "notification-id";
    public static String NOTIFICATION = "notification";

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = intent.getParcelableExtra(NOTIFICATION);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel("1", "NOTIFICATION_CHANNEL_NAME", NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(notificationChannel);

        }
        int id = intent.getIntExtra(NOTIFICATION_ID, 0);
        // The fixed id 1 makes each new notification replace the one shown before it.
        notificationManager.notify(1, notification);
    }
}
