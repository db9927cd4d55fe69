/*
 * Receives Firebase pushes, routes each one by its data fields, and keeps the current registration
 * token in Pref under gcmToken. A push with an action field is rebroadcast within this package
 * under that action. One with cancel_ride or instantBooking restarts DashBoardActivity as a new
 * task. Any other push opens a quick-dispatch screen at once and also hands a notification for it
 * to MyNotificationPublisher. withFields copies the fields onto the outgoing intents, turning
 * chosen keys into numbers.
 */
package com.teltanor.driver.NotificationModule;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.teltanor.driver.R;
import com.teltanor.driver.dashboardModule.activities.DashBoardActivity;
import com.teltanor.driver.rideModule.activities.QuickDispatchRideDetailsActivity;
import com.teltanor.driver.rideModule.activities.QuickDispatchSpecialPackageActivity;
import com.teltanor.driver.utils.Const;
import com.teltanor.driver.utils.Pref;
import com.teltanor.driver.utils.Utils;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class MyInstanceIDListenerService extends FirebaseMessagingService {

    @Override
    public void onNewToken(@NonNull String s) {
        super.onNewToken(s);
        Utils.showErrorLog("NEW_TOKEN",s);
        Pref.setValue(getApplicationContext(),"gcmToken",s);
    }

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        Map<String, String> data = remoteMessage.getData();
        if (data.containsKey("action")) {
            // The action check comes first, so such a push is only rebroadcast even if it also
            // carries cancel_ride. The keys in the first list go on as int extras, those in the
            // second as double extras, and the rest as strings.
            sendBroadcast(withFields(new Intent(data.get("action")).setPackage(getPackageName()), data,
                    List.of("book_id", "displayBookingId", "tripType", "booking_id"),
                    List.of("distance", DisplayRideReceiver.PICKUP_LATI, DisplayRideReceiver.PICKUP_LONGI)));
            return;
        }
        if (data.containsKey("cancel_ride") || data.containsKey("instantBooking")) {
            startActivity(withFields(new Intent(this, DashBoardActivity.class), data, List.of("tripType"), List.of())
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            return;
        }
        // The JSON of all fields goes to QuickDispatchSpecialPackageActivity when key is
        // SPECIAL_DISPATCH and to QuickDispatchRideDetailsActivity otherwise; it is put under both
        // extra keys so either screen finds it.
        String message = new JSONObject(data).toString();
        Intent intent = new Intent(this, "SPECIAL_DISPATCH".equals(data.get("key")) ? QuickDispatchSpecialPackageActivity.class : QuickDispatchRideDetailsActivity.class);
        intent.putExtra(Const.QUICK_DISPATCH_DATA, message);
        intent.putExtra(Const.SPECIAL_DISPATCH_DATA, message);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Channel 1 is the one MyNotificationPublisher creates. Request code 0 with
        // FLAG_UPDATE_CURRENT reuses one PendingIntent, so a tap on the notification opens the
        // latest push's data.
        Notification notification = new NotificationCompat.Builder(this, "1").setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(data.get("title")).setContentText(data.get("body")).setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT)).build();
        sendBroadcast(new Intent(this, MyNotificationPublisher.class).putExtra(MyNotificationPublisher.NOTIFICATION, notification));
        startActivity(intent);
    }

    /** The push's fields as extras, typed as the receiver or screen that it goes to reads them. */
    private static Intent withFields(Intent intent, Map<String, String> data, List<String> ints, List<String> doubles) {
        // With the action branch's lists, {book_id: "42", distance: "3.5", title: "Hi"} gives int
        // 42, double 3.5 and the string "Hi". A value that doesn't parse throws
        // NumberFormatException out of onMessageReceived.
        for (Map.Entry<String, String> field : data.entrySet()) {
            if (ints.contains(field.getKey())) {
                intent.putExtra(field.getKey(), Integer.parseInt(field.getValue()));
            } else if (doubles.contains(field.getKey())) {
                intent.putExtra(field.getKey(), Double.parseDouble(field.getValue()));
            } else {
                intent.putExtra(field.getKey(), field.getValue());
            }
        }
        return intent;
    }
}
