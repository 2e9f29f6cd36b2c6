/*
 * Receives each new timeline for a MaskingMediaSource and wraps it in a fresh MaskingTimeline. The
 * window and period uids are either kept from the old wrapper or taken from the new timeline. Any
 * pending MaskingMediaPeriod is moved to a recomputed position. The source then publishes the
 * wrapper, and a pending period is created only when the last branch produced a period id. Because
 * the flags are set at the end, the first callback decides the uids and later callbacks take the
 * first branch.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.util.Pair;

public final class MaskingTimelineListener implements MediaSource.SourceInfoListener {
    public final ForwardingMediaSource target;
    public final Object placeholder;

    public MaskingTimelineListener(ForwardingMediaSource target) {
        this.target = target;
        this.placeholder = null;
    }

    @Override
    public final void onTimelineChanged(com.google.android.exoplayer2.d0 timeline) {
        ForwardingMediaSource target = this.target;
        // Throws NullPointerException for a null target; the cast after it then requires a
        // MaskingMediaSource.
        target.getClass();
        MaskingMediaSource maskingSource = (MaskingMediaSource) target;
        Void placeholder = (Void) this.placeholder;
        MediaSource.MediaPeriodId newPeriodId;
        // Once a timeline has been received, later ones keep the existing window and period uids,
        // and a pending period is only repositioned to its own pendingSeekUs.
        if (maskingSource.hasMaskingTimeline) {
            MaskingMediaSource.MaskingTimeline oldTimeline = maskingSource.maskingTimeline;
            maskingSource.maskingTimeline = new MaskingMediaSource.MaskingTimeline(timeline, oldTimeline.windowUid, oldTimeline.periodUid);
            MaskingMediaPeriod pendingPeriod = maskingSource.pendingPeriod;
            if (pendingPeriod != null) {
                maskingSource.adjustMaskingPosition(pendingPeriod.pendingSeekUs);
            }
            newPeriodId = null;
        } else {
            // When timeline.k() returns true, no position is resolved and no period is created;
            // the uids are either kept or set to d0.c.p and PLACEHOLDER_UID.
            if (timeline.k()) {
                MaskingMediaSource.MaskingTimeline newTimeline;
                if (maskingSource.isReleased) {
                    MaskingMediaSource.MaskingTimeline oldTimeline = maskingSource.maskingTimeline;
                    newTimeline = new MaskingMediaSource.MaskingTimeline(timeline, oldTimeline.windowUid, oldTimeline.periodUid);
                } else {
                    Object defaultUid = com.google.android.exoplayer2.d0.c.p;
                    Object placeholderUid = MaskingMediaSource.MaskingTimeline.PLACEHOLDER_UID;
                    newTimeline = new MaskingMediaSource.MaskingTimeline(timeline, defaultUid, placeholderUid);
                }
                maskingSource.maskingTimeline = newTimeline;
                newPeriodId = null;
            } else {
                com.google.android.exoplayer2.d0.c window = maskingSource.window;
                // Fills the shared window object for window index 0 of the new timeline.
                timeline.h(0, window);
                long windowDefaultPositionUs = window.k;
                Object windowUid = window.oooooO;
                MaskingMediaPeriod pendingPeriod = maskingSource.pendingPeriod;
                long positionUs;
                if (pendingPeriod != null) {
                    com.google.android.exoplayer2.d0 maskingTimeline = maskingSource.maskingTimeline;
                    Object periodUid = pendingPeriod.periodId.periodUid;
                    com.google.android.exoplayer2.d0.a period = maskingSource.period;
                    maskingTimeline.b(periodUid, period);
                    // The pending start position is measured against the old masking timeline; if
                    // it equals that timeline's window value k, the new window's value is used
                    // instead.
                    positionUs = period.c + pendingPeriod.startPositionUs;
                    if (positionUs == maskingSource.maskingTimeline.h(0, window).k) {
                        positionUs = windowDefaultPositionUs;
                    }
                } else {
                    positionUs = windowDefaultPositionUs;
                }
                // Resolves window 0 at the chosen position into a period uid and an adjusted
                // position, which set the new uids and the pending period's position.
                Pair pair = timeline.d(maskingSource.window, maskingSource.period, 0, positionUs);
                Object firstUid = pair.first;
                long adjustedPositionUs = (Long) pair.second;
                MaskingMediaSource.MaskingTimeline newTimeline;
                if (maskingSource.isReleased) {
                    MaskingMediaSource.MaskingTimeline oldTimeline = maskingSource.maskingTimeline;
                    newTimeline = new MaskingMediaSource.MaskingTimeline(timeline, oldTimeline.windowUid, oldTimeline.periodUid);
                } else {
                    newTimeline = new MaskingMediaSource.MaskingTimeline(timeline, windowUid, firstUid);
                }
                maskingSource.maskingTimeline = newTimeline;
                // Reads pendingPeriod again, so a period id is built only if one is still pending
                // after the timeline swap.
                MaskingMediaPeriod currentPending = maskingSource.pendingPeriod;
                if (currentPending != null) {
                    maskingSource.adjustMaskingPosition(adjustedPositionUs);
                    MediaSource.MediaPeriodId mediaPeriodId = currentPending.periodId;
                    Object periodUid = mediaPeriodId.periodUid;
                    // A pending id that still carries the placeholder uid is switched to the
                    // resolved period uid; any other uid is kept.
                    if (maskingSource.maskingTimeline.periodUid != null &&
                            periodUid.equals(MaskingMediaSource.MaskingTimeline.PLACEHOLDER_UID)) {
                        periodUid = maskingSource.maskingTimeline.periodUid;
                    }
                    newPeriodId = mediaPeriodId.copyWithPeriodUid(periodUid);
                } else {
                    newPeriodId = null;
                }
            }
        }
        // The flags are set on every path, and the wrapper is published before the pending period
        // is created from the new id.
        maskingSource.isReleased = true;
        maskingSource.hasMaskingTimeline = true;
        maskingSource.refreshSourceInfo(maskingSource.maskingTimeline);
        if (newPeriodId != null) {
            MaskingMediaPeriod pendingPeriod = maskingSource.pendingPeriod;
            // newPeriodId is non-null only when a pending period was seen above, so this null
            // check should not fail.
            pendingPeriod.getClass();
            pendingPeriod.createPeriod(newPeriodId);
        }
    }
}
