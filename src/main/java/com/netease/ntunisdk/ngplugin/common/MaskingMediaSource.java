/*
 * Wraps a single child media source and, until the child's own timeline is in place, reports a
 * one-window, one-period placeholder timeline. MaskingTimeline swaps the child's real window and
 * period uids for fixed placeholder uids, so period ids issued before preparation still resolve
 * afterwards. createPeriod either creates the child period at once, translating the placeholder
 * uid to the real one, or parks the period as pendingPeriod and starts child preparation if that
 * has not begun. With lazy preparation the child is prepared only on the first period request;
 * releasing resets the flags and frees every child source.
 */
package com.netease.ntunisdk.ngplugin.common;
import com.google.android.exoplayer2.util.Util;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.util.HashMap;

import org.checkerframework.checker.nullness.qual.RequiresNonNull;

public final class MaskingMediaSource extends ForwardingMediaSource<Void> {
    /**
     * While false, createPeriod parks new periods in pendingPeriod instead of creating them in the
     * child; releaseSourceInternal resets it.
     */
    public boolean hasMaskingTimeline;
    /**
     * Ensures the child is prepared at most once per preparation cycle, whether eagerly in
     * prepareSourceInternal or lazily in createPeriod; cleared on release.
     */
    public boolean hasStartedPreparing;
    public boolean isReleased;
    /**
     * Starts as the placeholder timeline wrapped with placeholder uids, built in the constructor.
     */
    public MaskingTimeline maskingTimeline;
    public final MediaSource mediaSource;

    @Nullable
    public MaskingMediaPeriod pendingPeriod;
    /**
     * Reusable period object that adjustMaskingPosition fills during its lookup.
     */
    public final com.google.android.exoplayer2.d0.a period;
    public final boolean useLazyPreparation;
    public final com.google.android.exoplayer2.d0.c window;

    /**
     * Wraps a timeline and swaps the real window and period uids for placeholder ones, so ids
     * issued against the placeholder timeline keep resolving once the real timeline arrives.
     */
    public static final class MaskingTimeline extends ForwardingTimeline {
        public static final Object PLACEHOLDER_UID = new Object();

        @Nullable
        public final Object periodUid;

        @Nullable
        public final Object windowUid;

        public MaskingTimeline(com.google.android.exoplayer2.d0 timeline, @Nullable Object windowUid, @Nullable Object periodUid) {
            super(timeline);
            this.windowUid = windowUid;
            this.periodUid = periodUid;
        }

        @Override
        public final int OOOooO(Object uid) {
            // A lookup by the placeholder uid is redirected to the real period uid when one is
            // known; any other uid passes through.
            if (PLACEHOLDER_UID.equals(uid) && this.periodUid != null) {
                uid = this.periodUid;
            }
            return timeline.OOOooO(uid);
        }

        @Override
        public final com.google.android.exoplayer2.d0.a a(int i, com.google.android.exoplayer2.d0.a period, boolean setIds) {
            timeline.a(i, period, setIds);
            // The uid is replaced only when setIds is true; with it false the period comes back as
            // the wrapped timeline filled it.
            if (Util.areEqual(period.ooOOoo, this.periodUid) && setIds) {
                period.ooOOoo = PLACEHOLDER_UID;
            }
            return period;
        }

        @Override
        public final Object g(int i) {
            Object uid = timeline.g(i);
            // Example: if periodUid is P and the wrapped timeline reports P at index i, callers
            // see PLACEHOLDER_UID instead; other uids pass through.
            return Util.areEqual(uid, this.periodUid) ? PLACEHOLDER_UID : uid;
        }

        @Override
        public final com.google.android.exoplayer2.d0.c i(int i, com.google.android.exoplayer2.d0.c window, long j) {
            timeline.i(i, window, j);
            // The real window uid is replaced by the same d0.c.p constant that the placeholder
            // timeline uses for its window.
            if (Util.areEqual(window.oooooO, this.windowUid)) {
                window.oooooO = com.google.android.exoplayer2.d0.c.p;
            }
            return window;
        }
    }

    @VisibleForTesting
    public static final class PlaceholderTimeline extends com.google.android.exoplayer2.d0 {
        public final com.google.android.exoplayer2.q mediaItem;

        public PlaceholderTimeline(com.google.android.exoplayer2.q mediaItem) {
            this.mediaItem = mediaItem;
        }

        @Override
        public final int OOOooO(Object uid) {
            // Index 0 for the placeholder uid, compared by reference, and -1 (not found) for any
            // other uid.
            return uid == MaskingTimeline.PLACEHOLDER_UID ? 0 : -1;
        }

        @Override
        public final int c() {
            return 1;
        }

        @Override
        public final com.google.android.exoplayer2.d0.a a(int i, com.google.android.exoplayer2.d0.a period, boolean setIds) {
            // The index and placeholder uid are set only when ids are requested; the duration is
            // -9223372036854775807L, the value adjustMaskingPosition treats as having no duration.
            period.c(setIds ? 0 : null, setIds ? MaskingTimeline.PLACEHOLDER_UID : null, 0, -9223372036854775807L, 0L, AdPlaybackState.NONE, true);
            return period;
        }

        @Override
        public final int j() {
            return 1;
        }

        @Override
        public final com.google.android.exoplayer2.d0.c i(int i, com.google.android.exoplayer2.d0.c window, long j) {
            window.OOOooO(com.google.android.exoplayer2.d0.c.p, this.mediaItem, null, -9223372036854775807L, -9223372036854775807L, -9223372036854775807L, false, true, null, 0L, -9223372036854775807L, 0, 0, 0L);
            window.j = true;
            return window;
        }

        @Override
        public final Object g(int i) {
            return MaskingTimeline.PLACEHOLDER_UID;
        }
    }

    public MaskingMediaSource(MediaSource mediaSource, boolean useLazyPreparation) {
        this.mediaSource = mediaSource;
        this.useLazyPreparation = useLazyPreparation;
        this.window = new com.google.android.exoplayer2.d0.c();
        this.period = new com.google.android.exoplayer2.d0.a();
        MediaSource mediaSource2 = this.mediaSource;
        mediaSource2.getClass();
        com.google.android.exoplayer2.q mediaItem = mediaSource2.getMediaItem();
        // Before the child reports anything, the placeholder timeline is wrapped with its own
        // uids, so lookups by PLACEHOLDER_UID resolve to index 0.
        this.maskingTimeline = new MaskingTimeline(new PlaceholderTimeline(mediaItem), com.google.android.exoplayer2.d0.c.p, MaskingTimeline.PLACEHOLDER_UID);
    }

    // Clamps the pending position to just before the end of the masked period
    @RequiresNonNull({"unpreparedMaskingMediaPeriod"})
    public final void adjustMaskingPosition(long j) {
        MaskingMediaPeriod maskingMediaPeriod = this.pendingPeriod;
        int indexOfPeriod = this.maskingTimeline.OOOooO(maskingMediaPeriod.periodId.periodUid);
        // Nothing is adjusted when the pending period's uid is not in the current timeline.
        if (indexOfPeriod == -1) {
            return;
        }
        com.google.android.exoplayer2.d0.a period = this.period;
        this.maskingTimeline.a(indexOfPeriod, period, false);
        long j2 = period.b;
        // Example: a duration of 5000000 and a request of 7000000 give 4999999; a request of
        // 3000000 is kept; with a duration of 0, max keeps the result at 0 instead of -1.
        if (j2 != -9223372036854775807L && j >= j2) {
            j = Math.max(0L, j2 - 1);
        }
        maskingMediaPeriod.pendingSeekUs = j;
    }

    @Override
    public final MaskingMediaPeriod createPeriod(MediaSource.MediaPeriodId mediaPeriodId, Allocator allocator, long j) {
        MaskingMediaPeriod maskingMediaPeriod = new MaskingMediaPeriod(mediaPeriodId, allocator, j);
        Assertions.checkState(maskingMediaPeriod.mediaSource == null);
        maskingMediaPeriod.mediaSource = this.mediaSource;
        if (this.hasMaskingTimeline) {
            Object maskedPeriodUid = this.maskingTimeline.periodUid;
            // Example: if the caller asks for PLACEHOLDER_UID and the real period uid is R, the
            // child period is created under R; any other uid, or a null masked uid, is used as
            // given.
            Object periodUid = maskedPeriodUid == null || !mediaPeriodId.periodUid.equals(MaskingTimeline.PLACEHOLDER_UID) ? mediaPeriodId.periodUid : this.maskingTimeline.periodUid;
            maskingMediaPeriod.createPeriod(mediaPeriodId.copyWithPeriodUid(periodUid));
        } else {
            // Only the most recent unprepared period is kept; an earlier pending one is
            // overwritten.
            this.pendingPeriod = maskingMediaPeriod;
            // With lazy preparation, this first period request is what starts preparing the child.
            if (!this.hasStartedPreparing) {
                this.hasStartedPreparing = true;
                prepareChildSource(this.mediaSource);
            }
        }
        return maskingMediaPeriod;
    }

    @Override
    public final com.google.android.exoplayer2.q getMediaItem() {
        return this.mediaSource.getMediaItem();
    }

    @Override
    public final void prepareSourceInternal(@Nullable TransferListener transferListener) {
        this.mediaTransferListener = transferListener;
        this.handler = Util.createHandler(null);
        // Lazy mode leaves child preparation to the first createPeriod call.
        if (this.useLazyPreparation) {
            return;
        }
        this.hasStartedPreparing = true;
        prepareChildSource(this.mediaSource);
    }

    @Override
    public final void releasePeriod(MediaPeriod mediaPeriod) {
        MaskingMediaPeriod maskingMediaPeriod = (MaskingMediaPeriod) mediaPeriod;
        // Only periods that reached the child hold a child period to release; the child source
        // used is the one createPeriod stored on the period.
        if (maskingMediaPeriod.mediaPeriod != null) {
            MediaSource mediaSource = maskingMediaPeriod.mediaSource;
            mediaSource.getClass();
            mediaSource.releasePeriod(maskingMediaPeriod.mediaPeriod);
        }
        // Clearing it means a released period is no longer held as pending.
        if (mediaPeriod == this.pendingPeriod) {
            this.pendingPeriod = null;
        }
    }

    @Override
    public final void releaseSourceInternal() {
        // Resetting both flags lets a later prepare start over: the child is prepared again and
        // periods wait until a timeline is in place.
        this.hasMaskingTimeline = false;
        this.hasStartedPreparing = false;
        HashMap<Void, ForwardingMediaSource.ChildSource<Void>> childSources = this.childSources;
        for (ForwardingMediaSource.ChildSource<Void> childSource : childSources.values()) {
            // Each child is released and then detached from both listener registrations before the
            // map is cleared.
            childSource.mediaSource.releaseSource(childSource.caller);
            MediaSource childMediaSource = childSource.mediaSource;
            ForwardingMediaSource<Void>.ForwardingEventListener eventListener = childSource.eventListener;
            childMediaSource.removeEventListener(eventListener);
            childMediaSource.removeDrmEventListener(eventListener);
        }
        childSources.clear();
    }

    @Override
    public final void releaseSourceInternal2() {
    }
}
