/*
 * Base for media sources that tracks which listeners have prepared the source and which are
 * enabled, and owns the dispatchers for media and DRM events. The first prepareSource call binds
 * the source to the calling thread's Looper and runs prepareSourceInternal. Later callers on that
 * Looper get the cached timeline at once, if one exists. refreshSourceInfo stores a new timeline
 * and pushes it to every prepared listener. releaseSource drops one listener and calls
 * releaseSourceInternal only when none remain. onEnabled and onDisabled fire when the enabled set
 * turns non-empty or empty.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class BaseMediaSource implements MediaSource {

    /**
     * Every listener that has called prepareSource and not yet releaseSource. When this list
     * becomes empty, the source is fully released.
     */
    public final ArrayList<MediaSource.SourceInfoListener> mediaSourceListeners = new ArrayList<>(1);

    /**
     * Listeners currently enabled, a subset of the prepared ones. Its transitions between empty
     * and non-empty drive onEnabled and onDisabled.
     */
    public final HashSet<MediaSource.SourceInfoListener> enabledListeners = new HashSet<>(1);

    public final MediaSourceEventListener.EventDispatcher eventDispatcher = new MediaSourceEventListener.EventDispatcher();

    public final com.google.android.exoplayer2.drm.a.oOoooO drmEventDispatcher = new com.google.android.exoplayer2.drm.a.oOoooO();

    @Nullable
    public Looper looper;

    @Nullable
    public PlayerIdHolder transferListener;

    @Nullable
    public com.google.android.exoplayer2.d0 timeline;


    public abstract void prepareSourceInternal(
            @Nullable TransferEventListener mediaTransferListener);


    public abstract void releaseSourceInternal();


    public void onEnabled() {
    }


    public void onDisabled() {
    }


    public final void refreshSourceInfo(com.google.android.exoplayer2.d0 timeline) {
        this.timeline = timeline;
        for (MediaSource.SourceInfoListener listener : mediaSourceListeners) {
            listener.onSourceInfoRefreshed(timeline);
        }
    }


    /**
     * Builds a dispatcher from this source's registered listener-and-handler list, tagged with the
     * given period id.
     */
    public final MediaSourceEventListener.EventDispatcher createEventDispatcher(
            @Nullable MediaSource.MediaPeriodId mediaPeriodId) {
        return new MediaSourceEventListener.EventDispatcher(eventDispatcher.listenerAndHandlers, 0, mediaPeriodId,
                0L);
    }

    @Override
    public final void addEventListener(Handler handler, MediaSourceEventListener eventListener) {
        MediaSourceEventListener.EventDispatcher.ListenerAndHandler listenerAndHandler =
                new MediaSourceEventListener.EventDispatcher.ListenerAndHandler(handler, eventListener);
        eventDispatcher.listenerAndHandlers.add(listenerAndHandler);
    }

    @Override
    public final void removeEventListener(MediaSourceEventListener eventListener) {
        CopyOnWriteArrayList<MediaSourceEventListener.EventDispatcher.ListenerAndHandler> listenerAndHandlers =
                eventDispatcher.listenerAndHandlers;
        // Iterating a CopyOnWriteArrayList walks a snapshot, so removing entries inside the loop
        // does not throw. Every entry whose listener is this exact instance is removed.
        for (MediaSourceEventListener.EventDispatcher.ListenerAndHandler listenerAndHandler : listenerAndHandlers) {
            if (listenerAndHandler.listener == eventListener) {
                listenerAndHandlers.remove(listenerAndHandler);
            }
        }
    }

    @Override
    public final void addDrmEventListener(Handler internalHandler,
                                          com.google.android.exoplayer2.drm.a manager) {
        com.google.android.exoplayer2.drm.a.oOoooO.oOoooO_2 listenerAndHandler =
                new com.google.android.exoplayer2.drm.a.oOoooO.oOoooO_2(internalHandler, manager);
        drmEventDispatcher.OOOooO.add(listenerAndHandler);
    }

    @Override
    public final void removeDrmEventListener(com.google.android.exoplayer2.drm.a eventListener) {
        CopyOnWriteArrayList<com.google.android.exoplayer2.drm.a.oOoooO.oOoooO_2> listenerAndHandlers =
                drmEventDispatcher.OOOooO;
        // Same snapshot-based removal as removeEventListener, applied to the DRM registrations.
        for (com.google.android.exoplayer2.drm.a.oOoooO.oOoooO_2 listenerAndHandler : listenerAndHandlers) {
            if (listenerAndHandler.oooOoo == eventListener) {
                listenerAndHandlers.remove(listenerAndHandler);
            }
        }
    }

    @Override
    public final void prepareSource(
            MediaSource.SourceInfoListener listener,
            @Nullable TransferEventListener mediaTransferListener,
            PlayerIdHolder playerId) {
        Looper looper = Looper.myLooper();
        // A source may be prepared on only one Looper. A prepare call from a thread with a
        // different Looper fails this check.
        Assertions.checkArgument(this.looper == null || this.looper == looper);
        transferListener = playerId;
        com.google.android.exoplayer2.d0 timeline = this.timeline;
        mediaSourceListeners.add(listener);
        // The first preparer stores the Looper, is put straight into the enabled set without an
        // onEnabled call, and starts subclass preparation. A later preparer is enabled and handed
        // the timeline immediately only if one has already been published. Otherwise it waits for
        // refreshSourceInfo.
        if (this.looper == null) {
            this.looper = looper;
            enabledListeners.add(listener);
            prepareSourceInternal(mediaTransferListener);
        } else if (timeline != null) {
            addSourceInfoListener(listener);
            listener.onSourceInfoRefreshed(timeline);
        }
    }

    @Override
    public final void releaseSource(MediaSource.SourceInfoListener listener) {
        mediaSourceListeners.remove(listener);
        // Once the last listener is gone, the Looper, timeline and player id are cleared so a
        // fresh prepareSource can start over. Then the subclass releases its resources.
        if (mediaSourceListeners.isEmpty()) {
            looper = null;
            timeline = null;
            transferListener = null;
            enabledListeners.clear();
            releaseSourceInternal();
        } else {
            disableSource(listener);
        }
    }

    @Override
    public final void addSourceInfoListener(MediaSource.SourceInfoListener listener) {
        // Requires a prior prepareSource; throws NullPointerException while the source is not
        // bound to a Looper.
        Objects.requireNonNull(looper);
        // onEnabled fires only on the empty-to-non-empty transition. Adding a second listener does
        // not fire it again.
        boolean wasDisabled = enabledListeners.isEmpty();
        enabledListeners.add(listener);
        if (wasDisabled) {
            onEnabled();
        }
    }

    @Override
    public final void disableSource(MediaSource.SourceInfoListener listener) {
        // onDisabled fires only when this call empties the set. Removing an unknown listener
        // changes nothing.
        boolean wasEnabled = !enabledListeners.isEmpty();
        enabledListeners.remove(listener);
        if (wasEnabled && enabledListeners.isEmpty()) {
            onDisabled();
        }
    }

}
