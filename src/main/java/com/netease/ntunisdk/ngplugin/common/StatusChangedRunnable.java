/*
 * A Runnable that captures a provider status change and delivers it later, on whatever thread or
 * executor runs it, to the target reached through the listener.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.os.Bundle;

import androidx.core.location.LocationManagerCompat;

public final class StatusChangedRunnable implements Runnable {
    public final LocationManagerCompat.k listener;
    public final String provider;
    public final int status;
    public final Bundle extras;

    public StatusChangedRunnable(LocationManagerCompat.k listener, String provider, int status, Bundle extras) {
        this.listener = listener;
        this.provider = provider;
        this.status = status;
        this.extras = extras;
    }

    @Override
    public final void run() {
        LocationManagerCompat.k transport = this.listener;
        String provider = this.provider;
        int status = this.status;
        Bundle extras = this.extras;
        // If the listener's oOoooO is null the status change is dropped; otherwise provider,
        // status and extras are passed unchanged to onStatusChanged.
        LocationManagerCompat.j key = transport.oOoooO;
        if (key != null) {
            key.oooOoo.onStatusChanged(provider, status, extras);
        }
    }
}
