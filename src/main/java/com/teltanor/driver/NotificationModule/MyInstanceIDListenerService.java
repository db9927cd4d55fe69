package com.teltanor.driver.NotificationModule;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.teltanor.driver.utils.Pref;
import com.teltanor.driver.utils.Utils;

public class MyInstanceIDListenerService extends FirebaseMessagingService {

    @Override
    public void onNewToken(@NonNull String s) {
        super.onNewToken(s);
        Utils.showErrorLog("NEW_TOKEN",s);
        // Keeps the latest token under "gcmToken"; logout handling in
        // NotificationBroadcastReceiver saves and restores this key around Pref.deleteAll.
        Pref.setValue(getApplicationContext(),"gcmToken",s);
    }

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
    }
}
