/*
 * A BroadcastReceiver tied to one MainActivity instance; each broadcast reads the active network
 * from ConnectivityManager and forwards the result to that activity's connectionCallback.
 */
package com.smart.pubgphotoframes.Connection;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.smart.pubgphotoframes.MainActivity;

/**
 * Reports each connectivity change to MainActivity.connectionCallback: true when the active
 * network is connected, else false.
 */
public class NetworkChangeReceiver extends BroadcastReceiver {

    MainActivity mainActivity;

    public NetworkChangeReceiver(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // Having no active network counts as disconnected, and so does a network that exists but
        // is not connected.
        boolean connected = info != null && info.isConnected();
        mainActivity.connectionCallback(connected);
    }
}
