/*
 * Runnable that carries one GnssStatus snapshot, together with the listener and executor it was
 * created for; run wraps the status as GnssStatusCompat before passing it on.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.location.GnssStatus;

import androidx.core.location.GnssStatusCompat;
import androidx.core.location.LocationManagerCompat;

import java.util.concurrent.Executor;

// Forwards a satellite status change to the listener if its executor is still the current one.
public final class GnssStatusDispatcher implements Runnable {

  public final LocationManagerCompat.l listener;
  public final Executor executor;
  public final GnssStatus gnssStatus;

  public GnssStatusDispatcher(
    LocationManagerCompat.l listener,
    Executor executor,
    GnssStatus gnssStatus) {
    this.listener = listener;
    this.executor = executor;
    this.gnssStatus = gnssStatus;
  }

  @Override
  public void run() {
    // This is a reference comparison, so a task queued before the listener's oooOoo changed does
    // nothing when it runs.
    if (this.listener.oooOoo == executor) {
      listener.oOoooO.onSatelliteStatusChanged(GnssStatusCompat.wrap(gnssStatus));
    }
  }
}
