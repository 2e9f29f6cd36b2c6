/*
 * A composite ExoPlayer media source that holds child sources, passes enable and disable on to
 * each of them, and re-dispatches their load and DRM events to its own listeners.
 * prepareChildSource registers a child under the null key, attaches one ForwardingEventListener to
 * both of the child's event streams, and prepares the child with a MaskingTimelineListener as its
 * caller. The handler field must be set before that call. Each forwarded event first goes through
 * updateMediaPeriodId, which maps the child's period id and rebuilds the cached dispatchers
 * whenever the window or the period changes.
 */
package com.netease.ntunisdk.ngplugin.common;
import com.google.android.exoplayer2.util.Util;

import android.os.Handler;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.drm.DrmSessionEventListener;

import java.io.IOException;
import java.util.HashMap;

public abstract class ForwardingMediaSource<T> extends BaseMediaSource {
    /**
     * Passed as the second argument to each child's prepareSource; it may be null.
     */
    @Nullable
    public TransferEventListener drmSessionManager;
    /**
     * Children deliver their events to ForwardingEventListener on this handler; if it is still
     * null, prepareChildSource throws NullPointerException.
     */
    @Nullable
    public Handler handler;
    /**
     * Prepared children keyed by id; prepareChildSource always uses the null key, so that path
     * adds at most one entry.
     */
    public final HashMap<T, MediaSourceHolder<T>> childSources = new HashMap<>();

    /**
     * Keeps a child together with the caller it was prepared with and the listener registered for
     * its events, so later enable and disable calls pass the same caller.
     */
    public static final class MediaSourceHolder<T> {
        public final MediaSource mediaSource;
        public final MediaSource.SourceInfoListener caller;
        public final ForwardingMediaSource<T>.ForwardingEventListener eventListener;

        public MediaSourceHolder(MediaSource mediaSource, MaskingTimelineListener maskingTimelineListener, ForwardingMediaSource<T>.ForwardingEventListener forwardingEventListener) {
            this.mediaSource = mediaSource;
            this.caller = maskingTimelineListener;
            this.eventListener = forwardingEventListener;
        }
    }

    /**
     * Receives a child's media and DRM events and sends them out through this source's own
     * dispatchers after mapping the period id.
     */
    public final class ForwardingEventListener implements MediaSourceEventListener, DrmSessionEventListener {
        /**
         * Both dispatchers start with no period id; updateMediaPeriodId replaces them when an
         * event arrives for a different window or period.
         */
        public MediaSourceEventListener.EventDispatcher eventDispatcher = ForwardingMediaSource.this.createEventDispatcher(null);
        public DrmSessionEventListener.EventDispatcher drmEventDispatcher = new DrmSessionEventListener.EventDispatcher(ForwardingMediaSource.this.drmEventDispatcher.listenerAndHandlers, 0, null);
        /**
         * Always null, which matches the null key that prepareChildSource uses.
         */
        public final T id = null;

        /**
         * Returns true in every case, so every incoming event is forwarded after the dispatchers
         * have been brought up to date.
         */
        public final boolean updateMediaPeriodId(int i, @Nullable MediaSource.MediaPeriodId mediaPeriodId) {
            BaseMediaSource baseMediaSource = ForwardingMediaSource.this;
            MediaSource.MediaPeriodId mediaPeriodId2;
            if (mediaPeriodId != null) {
                // Precondition: this source must be a MaskingMediaSource, otherwise the cast
                // throws ClassCastException.
                MaskingMediaSource maskingMediaSource = (MaskingMediaSource) baseMediaSource;
                maskingMediaSource.getClass();
                Void childId = (Void) this.id;
                // When replacedPeriodUid is null, no uid is swapped and the child's periodUid is
                // kept as it is.
                Object replacedPeriodUid = maskingMediaSource.timeline.replacedPeriodUid;
                Object periodUid = mediaPeriodId.periodUid;
                // a child period matching the replaced uid is reported under the external placeholder uid
                mediaPeriodId2 = mediaPeriodId.withPeriodUid(replacedPeriodUid != null && replacedPeriodUid.equals(periodUid) ? MaskingMediaSource.MaskingTimeline.EXTERNAL_PERIOD_UID : periodUid);
            } else {
                mediaPeriodId2 = null;
            }
            baseMediaSource.getClass();
            MediaSourceEventListener.EventDispatcher eventDispatcher = this.eventDispatcher;
            // A dispatcher is rebuilt only on a change; for example, events for window 0 and then
            // window 1 build a new dispatcher on the second event, while further window-1 events
            // for the same period reuse it.
            if (eventDispatcher.windowIndex != i || !Util.areEqual(eventDispatcher.mediaPeriodId, mediaPeriodId2)) {
                // The new dispatcher shares the base source's listener list and uses a media time
                // offset of 0.
                this.eventDispatcher = new MediaSourceEventListener.EventDispatcher(baseMediaSource.eventDispatcher.listeners, i, mediaPeriodId2, 0L);
            }
            DrmSessionEventListener.EventDispatcher drmDispatcher = this.drmEventDispatcher;
            if (drmDispatcher.windowIndex != i || !Util.areEqual(drmDispatcher.mediaPeriodId, mediaPeriodId2)) {
                this.drmEventDispatcher = new DrmSessionEventListener.EventDispatcher(baseMediaSource.drmEventDispatcher.listenerAndHandlers, i, mediaPeriodId2);
            }
            return true;
        }

        /**
         * This callback and each one below follow the same pattern: align the dispatchers with the
         * event's window and period, then forward the event through the matching dispatcher.
         */
        @Override
        public final void OOOooO(int i, @Nullable MediaSource.MediaPeriodId mediaPeriodId) {
            if (updateMediaPeriodId(i, mediaPeriodId)) {
                this.drmEventDispatcher.oooooO();
            }
        }

        @Override
        public final void b(int i, @Nullable MediaSource.MediaPeriodId mediaPeriodId) {
            if (updateMediaPeriodId(i, mediaPeriodId)) {
                this.drmEventDispatcher.OOOooO();
            }
        }

        @Override
        public final void onDrmSessionAcquired(int i, @Nullable MediaSource.MediaPeriodId mediaPeriodId, int i2) {
            if (updateMediaPeriodId(i, mediaPeriodId)) {
                this.drmEventDispatcher.drmSessionAcquired(i2);
            }
        }

        /**
         * The start and end times are read back unchanged, so the check at the return keeps the
         * original object, and no new MediaLoadData is allocated for each event.
         */
        public final MediaLoadData fixMediaLoadData(MediaLoadData mediaLoadData) {
            long j = mediaLoadData.mediaStartTimeMs;
            ForwardingMediaSource.this.getClass();
            long j2 = mediaLoadData.mediaEndTimeMs;
            ForwardingMediaSource.this.getClass();
            return (j == mediaLoadData.mediaStartTimeMs && j2 == mediaLoadData.mediaEndTimeMs) ? mediaLoadData : new MediaLoadData(mediaLoadData.dataType, mediaLoadData.trackType, mediaLoadData.trackFormat, mediaLoadData.trackSelectionReason, mediaLoadData.trackSelectionData, j, j2);
        }

        @Override
        public final void onDrmSessionManagerError(int i, @Nullable MediaSource.MediaPeriodId mediaPeriodId, Exception exc) {
            if (updateMediaPeriodId(i, mediaPeriodId)) {
                this.drmEventDispatcher.drmSessionManagerError(exc);
            }
        }

        @Override
        public final void onDownstreamFormatChanged(int i, @Nullable MediaSource.MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData) {
            if (updateMediaPeriodId(i, mediaPeriodId)) {
                this.eventDispatcher.downstreamFormatChanged(fixMediaLoadData(mediaLoadData));
            }
        }

        @Override
        public final void onLoadCanceled(int i, @Nullable MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
            if (updateMediaPeriodId(i, mediaPeriodId)) {
                this.eventDispatcher.loadCanceled(loadEventInfo, fixMediaLoadData(mediaLoadData));
            }
        }

        @Override
        public final void onLoadCompleted(int i, @Nullable MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
            if (updateMediaPeriodId(i, mediaPeriodId)) {
                this.eventDispatcher.loadCompleted(loadEventInfo, fixMediaLoadData(mediaLoadData));
            }
        }

        @Override
        public final void onLoadError(int i, @Nullable MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException iOException, boolean z) {
            if (updateMediaPeriodId(i, mediaPeriodId)) {
                this.eventDispatcher.loadError(loadEventInfo, fixMediaLoadData(mediaLoadData), iOException, z);
            }
        }

        @Override
        public final void onLoadStarted(int i, @Nullable MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
            if (updateMediaPeriodId(i, mediaPeriodId)) {
                this.eventDispatcher.loadStarted(loadEventInfo, fixMediaLoadData(mediaLoadData));
            }
        }

        @Override
        public final void onUpstreamDiscarded(int i, @Nullable MediaSource.MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData) {
            if (updateMediaPeriodId(i, mediaPeriodId)) {
                this.eventDispatcher.upstreamDiscarded(fixMediaLoadData(mediaLoadData));
            }
        }

        @Override
        public final void ooOOoo(int i, @Nullable MediaSource.MediaPeriodId mediaPeriodId) {
            if (updateMediaPeriodId(i, mediaPeriodId)) {
                this.drmEventDispatcher.oooOoo();
            }
        }

        @Override
        public final void oooOoo(int i, @Nullable MediaSource.MediaPeriodId mediaPeriodId) {
            if (updateMediaPeriodId(i, mediaPeriodId)) {
                this.drmEventDispatcher.oOoooO();
            }
        }
    }

    @Override
    @CallSuper
    public final void onDisabled() {
        // Every child is disabled with the same caller it was prepared with.
        for (MediaSourceHolder<T> holder : this.childSources.values()) {
            holder.mediaSource.disable(holder.caller);
        }
    }

    @Override
    @CallSuper
    public final void onEnabled() {
        // Every child is re-enabled with its stored caller, mirroring onDisabled.
        for (MediaSourceHolder<T> holder : this.childSources.values()) {
            holder.mediaSource.enable(holder.caller);
        }
    }

    public final void prepareChildSource(MediaSource mediaSource) {
        // Only one child can be prepared under the null key; a second call fails this check.
        Assertions.checkArgument(!this.childSources.containsKey(null));
        MaskingTimelineListener sourceInfoListener = new MaskingTimelineListener(this);
        ForwardingEventListener forwardingEventListener = new ForwardingEventListener();
        // The holder is stored before preparation, so later onEnabled and onDisabled calls reach
        // this child.
        this.childSources.put(null, new MediaSourceHolder<>(mediaSource, sourceInfoListener, forwardingEventListener));
        Handler handler = this.handler;
        // getClass() works as a null check: a null handler throws here, before any listener is
        // added.
        handler.getClass();
        mediaSource.addEventListener(handler, forwardingEventListener);
        Handler handler2 = this.handler;
        handler2.getClass();
        mediaSource.addDrmEventListener(handler2, forwardingEventListener);
        TransferEventListener transferEventListener = this.drmSessionManager;
        PlayerIdHolder playerIdHolder = this.transferListener;
        // The player id holder must be set before a child can be prepared.
        Assertions.checkNotNull(playerIdHolder);
        mediaSource.prepareSource(sourceInfoListener, transferEventListener, playerIdHolder);
        // If this source has no enabled listeners, the newly prepared child is disabled at once,
        // so it stays enabled only while this source is.
        if (!(!this.enabledListeners.isEmpty())) {
            mediaSource.disable(sourceInfoListener);
        }
    }
}
