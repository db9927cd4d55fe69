/*
 * Listens for broadcasts and checks the active network through the connectivity service. It stores
 * a label in the static netWorkVal field and sends a new Intent that carries the same label under
 * the "connectedType" extra. onReceive only delegates to broadcastConnectionType, and each method
 * prints and swallows any NullPointerException.
 */
package com.teltanor.driver.dashboardModule.activities.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkChangeReceiver extends BroadcastReceiver {

    /**
     * Holds the last label written by broadcastConnectionType: "Not Connected", "WIFI" or
     * "MOBILE". It is static so other code can read it without listening for the broadcast. It
     * keeps its previous value when a connected network's type name is neither WIFI nor MOBILE.
     */
    public static String netWorkVal = "";

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            broadcastConnectionType(context);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Checking the internet connection
     */
    private void broadcastConnectionType(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            //should check null because in airplane mode it will be null
            Intent i = new Intent();
            NetworkInfo netInfo = cm.getActiveNetworkInfo();
            // A null active network counts as offline, and so does any state other than CONNECTED,
            // for example CONNECTING.
            if (netInfo == null || netInfo.getState() != NetworkInfo.State.CONNECTED) {
                netWorkVal = "Not Connected";
                i.putExtra("connectedType", "Not Connected");
                context.sendBroadcast(i);
            } else {
                // The type name is compared ignoring case. A connected type that matches neither
                // branch sends no broadcast and leaves netWorkVal unchanged.
                if (netInfo.getTypeName().equalsIgnoreCase("WIFI"))
                    if (netInfo.isConnectedOrConnecting()) {
                        netWorkVal = "WIFI";
                        i.putExtra("connectedType", netWorkVal);
                        context.sendBroadcast(i);
                    }
                if (netInfo.getTypeName().equalsIgnoreCase("MOBILE"))
                    if (netInfo.isConnectedOrConnecting()) {
                        netWorkVal = "MOBILE";
                        i.putExtra("connectedType", netWorkVal);
                        context.sendBroadcast(i);
                    }
            }


        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

}
