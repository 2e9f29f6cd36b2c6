/*
 * Keeps one process-wide connectivity watcher that passes connection changes on to a set of
 * boolean listeners. getInstance builds it from the application context, and the constructor wires
 * a ConnectivityManager supplier and a dispatching listener into NetworkState.
 * registerNetworkCallback is called with the monitor's lock held. Once at least one listener is
 * present, it records whether an active network exists and registers NetworkState's
 * default-network callback. That callback posts each available or lost signal to the main handler,
 * and the dispatcher copies the listener set under the lock before notifying each listener on the
 * main thread.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Build;
import android.util.Log;

import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.util.ArrayList;
import java.util.HashSet;

public final class ConnectivityMonitor {
    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully built monitor
     * to other threads.
     */
    public static volatile ConnectivityMonitor instance;
    public final NetworkState monitor;
    @GuardedBy("this")
    public final HashSet listeners = new HashSet();
    @GuardedBy("this")
    public boolean registered;

    public static ConnectivityMonitor getInstance(@NonNull Context context) {
        if (instance == null) {
            synchronized (ConnectivityMonitor.class) {
                if (instance == null) {
                    // The application context is kept rather than the caller's, so an activity
                    // passed here is not held by the singleton.
                    instance = new ConnectivityMonitor(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public ConnectivityMonitor(@NonNull Context context) {
        LazyProvider value = new LazyProvider(new ConnectivityManagerSupplier(context));
        BooleanListenerSource.OnBooleanChangedListener listener = new BooleanListenerSource.OnBooleanChangedListener()  {
            @Override
            public final void onChanged(boolean isConnected) {
                CommonUtils3.assertMainThread();
                ArrayList snapshot;
                synchronized (ConnectivityMonitor.this) {
                    // Copying under the lock lets listeners run outside it, and lets the set
                    // change during the loop without a ConcurrentModificationException.
                    snapshot = new ArrayList(listeners);
                }
                for (BooleanListenerSource.OnBooleanChangedListener item : (ArrayList<BooleanListenerSource.OnBooleanChangedListener>) snapshot) {
                    item.onChanged(isConnected);
                }
            }
        };
        this.monitor = new NetworkState(value, listener);
    }

    @GuardedBy("this")
    public final void registerNetworkCallback() {
        // Nothing happens while already registered or while no listener exists, so repeated calls
        // register only once.
        if (!registered && !listeners.isEmpty()) {
            NetworkState networkState = monitor;
            boolean z = true;
            // The starting state comes from getActiveNetwork, which needs API 23, while
            // registerDefaultNetworkCallback needs API 24.
            networkState.connected = (networkState.connectivityManager.get().getActiveNetwork() != null);
            try {
                networkState.connectivityManager.get().registerDefaultNetworkCallback(networkState.networkCallback);
            } catch (RuntimeException e) {
                if (Log.isLoggable("ConnectivityMonitor", Log.WARN)) {
                    LogUtil.warnWithThrowable("ConnectivityMonitor", "Failed to register callback", e);
                }
                // registered stays false after a failure, so a later call tries again.
                z = false;
            }
            registered = z;
        }
    }

    @RequiresApi(Build.VERSION_CODES.N)
    public static final class NetworkState {
        public final BooleanListenerSource.OnBooleanChangedListener listener;
        public boolean connected;
        public final ValueSupplier<ConnectivityManager> connectivityManager;
        public final ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public final void onAvailable(@NonNull Network network) {
                // Network callbacks arrive off the main thread, so each change is handed to the
                // main looper.
                CommonUtils3.getMainHandler().post(
                        new NetworkStateRunnable(this, true));
            }

            @Override
            public final void onLost(@NonNull Network network) {
                CommonUtils3.getMainHandler().post(
                        new NetworkStateRunnable(this, false));
            }

        };

        public NetworkState(LazyProvider lazyProvider, BooleanListenerSource.OnBooleanChangedListener listener) {
            this.connectivityManager = (ValueSupplier<ConnectivityManager>) (ValueSupplier) lazyProvider;
            this.listener = listener;
        }
    }
}
