/*
 * Delivers a connectivity result on the main thread: it stores the new connected flag on the
 * NetworkState reached through the callback, then tells that state's listener only when the flag
 * differs from before.
 */
package com.netease.ntunisdk.ngplugin.common;

public final class NetworkStateRunnable implements Runnable {
    public final ConnectivityMonitor.NetworkState.MonitorCallback callback;
    public final boolean connected;

    public NetworkStateRunnable(ConnectivityMonitor.NetworkState.MonitorCallback callback, boolean connected) {
        this.callback = callback;
        this.connected = connected;
    }

    @Override
    public final void run() {
        ThreadUtils.assertMainThread();
        ConnectivityMonitor.NetworkState state = this.callback.this$0;
        // The old value is kept so the change test still works after the overwrite on the next
        // line.
        boolean wasConnected = state.isConnected;
        state.isConnected = connected;
        // Only notify when the connectivity state actually changed.
        if (wasConnected != connected) {
            state.listener.onConnectivityChanged(connected);
        }
    }
}
