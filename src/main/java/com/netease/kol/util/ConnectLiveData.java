/*
 * Publishes the device's current network type and connection state as LiveData. onActive reads the
 * state once and then registers a receiver for connectivity broadcasts, and each broadcast rereads
 * the state. onInactive unregisters the receiver, so no updates arrive while there are no
 * observers.
 */
package com.netease.kol.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.lifecycle.LiveData;

import com.netease.kol.vo.ConnectInfo;

/**
 * The network state as LiveData: set when it gets its first observer and on each connectivity
 * broadcast while it has observers; null when no network is active.
 */
public class ConnectLiveData extends LiveData<ConnectInfo> {
    private final Context context;
    private final ConnectivityManager connectivityManager;
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            update();
        }
    };

    public ConnectLiveData(Context context) {
        // The application context is kept instead of the caller's, and the receiver is registered
        // and unregistered on that same context.
        this.context = context.getApplicationContext();
        this.connectivityManager = (ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    @Override
    protected void onActive() {
        super.onActive();
        update();
        // The state is read before the receiver is registered, so a new observer gets a value
        // right away instead of waiting for a broadcast.
        context.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    protected void onInactive() {
        super.onInactive();
        context.unregisterReceiver(receiver);
    }

    private void update() {
        // A missing ConnectivityManager is treated the same as no active network.
        NetworkInfo info = connectivityManager == null ? null : connectivityManager.getActiveNetworkInfo();
        // setValue must run on the main thread; onActive and a receiver registered without a
        // handler both run there.
        setValue(info == null ? null : new ConnectInfo(info.getType(), info.isConnected()));
    }
}
