/*
 * Describes a source that reports a buffered position and its current source info, and lets
 * callers register bandwidth listeners, each tied to a Handler. ListenerRegistry keeps those
 * registrations in a CopyOnWriteArrayList, so adding, removing and iterating can happen on
 * different threads without extra locking.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.os.Handler;

import androidx.annotation.Nullable;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public interface EventSource {

    public interface BandwidthListener {
        void onBandwidthSample(int elapsedMs, long bytes, long bitsPerSecond);

        public static final class ListenerRegistry {
            public final CopyOnWriteArrayList<Registration> listeners = new CopyOnWriteArrayList<>();

            public final void removeListener(BandwidthEventListener eventListener) {
                // Iterates a snapshot, so removing entries inside the loop is allowed. Each
                // registration whose listener is the same object, not merely an equal one, is
                // flagged removed and dropped.
                Iterator<Registration> it2 = this.listeners.iterator();
                while (it2.hasNext()) {
                    Registration registration = (Registration) it2.next();
                    if (registration.listener == eventListener) {
                        registration.removed = true;
                        this.listeners.remove(registration);
                    }
                }
            }

            public static final class Registration {
                public final Handler handler;
                public final BandwidthListener listener;
                /**
                 * Set when the registration is dropped, so code still holding this object can see
                 * that it no longer applies.
                 */
                public boolean removed;

                public Registration(Handler handler, BandwidthEventListener eventListener) {
                    this.handler = handler;
                    this.listener = eventListener;
                }
            }
        }
    }

    long getBufferedPositionUs();

    @Nullable
    SourceInfo getCurrentSource();

    void addListener(Handler handler, BandwidthEventListener eventListener);

    void removeListener(BandwidthEventListener eventListener);
}
