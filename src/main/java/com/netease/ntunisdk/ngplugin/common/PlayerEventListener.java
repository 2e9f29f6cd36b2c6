/*
 * Declares a listener for player events in which every callback is a default no-op, so an
 * implementation overrides only what it needs. Each callback gets an EventTime bundling the timing
 * and position snapshots for its event. onEvents instead gets the player and an Events batch,
 * which pairs a set of event flags with one EventTime per flag. Several callbacks appear twice, a
 * deprecated overload beside a newer one, and the empty defaults never forward between them.
 */
package com.netease.ntunisdk.ngplugin.common;
import com.google.android.exoplayer2.decoder.DecoderCounters;

import android.util.SparseArray;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.d0;
import com.google.android.exoplayer2.e0;
import com.google.android.exoplayer2.h;
import com.google.android.exoplayer2.m;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.q;
import com.google.android.exoplayer2.r;
import com.google.android.exoplayer2.v;
import com.google.android.exoplayer2.w;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public interface PlayerEventListener {

    /**
     * Batch handed to onEvents: flags says which events occurred and eventTimes holds the
     * EventTime for each, keyed by the same flag value.
     */
    final class Events {

        public final BooleanSparseSet flags;
        public final SparseArray<EventTime> eventTimes;

        /**
         * Builds a fresh SparseArray holding exactly the keys in flags, so the caller's array is
         * not kept and its extra entries are dropped. Example: flags holding 1 and 4, with
         * eventTimes holding 1, 2 and 4, gives a copy with only 1 and 4. The copy refers to the
         * same EventTime objects and does not duplicate them.
         */
        public Events(BooleanSparseSet flags, SparseArray<EventTime> eventTimes) {
            this.flags = flags;
            SparseArray<EventTime> eventTimesCopy = new SparseArray<>(flags.size());
            for (int i = 0; i < flags.size(); i++) {
                int eventFlag = flags.keyAt(i);
                EventTime eventTime = eventTimes.get(eventFlag);
                // Throws NullPointerException when a flag has no matching EventTime, so every flag
                // passed in must have one.
                eventTime.getClass();
                eventTimesCopy.append(eventFlag, eventTime);
            }
            this.eventTimes = eventTimesCopy;
        }

        /**
         * Answers from flags only and never looks at eventTimes.
         */
        public final boolean contains(int event) {
            return flags.values.get(event);
        }
    }

    /**
     * Immutable snapshot for one event with two parallel groups of values. timeline, windowIndex,
     * mediaPeriodId and eventPositionMs describe the event itself, and the current-prefixed fields
     * are filled separately by the caller. realtimeMs and totalBufferedDurationMs complete the
     * set.
     */
    final class EventTime {

        public final long realtimeMs;
        public final d0 timeline;
        public final int windowIndex;
        /**
         * May be null; equals and hashCode both accept null for this field and
         * currentMediaPeriodId.
         */
        @Nullable
        public final MediaSource.MediaPeriodId mediaPeriodId;
        public final long eventPositionMs;
        public final d0 currentTimeline;
        public final int currentWindowIndex;
        @Nullable
        public final MediaSource.MediaPeriodId currentMediaPeriodId;
        public final long currentPositionMs;
        public final long totalBufferedDurationMs;

        public EventTime(
                long realtimeMs,
                d0 timeline,
                int windowIndex,
                @Nullable MediaSource.MediaPeriodId mediaPeriodId,
                long eventPositionMs,
                d0 currentTimeline,
                int currentWindowIndex,
                @Nullable MediaSource.MediaPeriodId currentMediaPeriodId,
                long currentPositionMs,
                long totalBufferedDurationMs) {
            this.realtimeMs = realtimeMs;
            this.timeline = timeline;
            this.windowIndex = windowIndex;
            this.mediaPeriodId = mediaPeriodId;
            this.eventPositionMs = eventPositionMs;
            this.currentTimeline = currentTimeline;
            this.currentWindowIndex = currentWindowIndex;
            this.currentMediaPeriodId = currentMediaPeriodId;
            this.currentPositionMs = currentPositionMs;
            this.totalBufferedDurationMs = totalBufferedDurationMs;
        }

        /**
         * Two EventTimes are equal only when they are of exactly this class and all ten fields
         * match. The primitive fields are compared first, then the four object fields through
         * TraceAndElevationUtils.equalsNullable.
         */
        @Override
        public final boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            } else if (o != null && EventTime.class == o.getClass()) {
                EventTime eventTime = (EventTime) o;
                // Written as a negated test: any differing field gives false, and only when none
                // differ does it give true.
                return realtimeMs != eventTime.realtimeMs
                        || windowIndex != eventTime.windowIndex
                        || eventPositionMs != eventTime.eventPositionMs
                        || currentWindowIndex != eventTime.currentWindowIndex
                        || currentPositionMs != eventTime.currentPositionMs
                        || totalBufferedDurationMs != eventTime.totalBufferedDurationMs
                        || !TraceAndElevationUtils.equalsNullable(timeline, eventTime.timeline)
                        || !TraceAndElevationUtils.equalsNullable(mediaPeriodId, eventTime.mediaPeriodId)
                        || !TraceAndElevationUtils.equalsNullable(currentTimeline, eventTime.currentTimeline)
                        || !TraceAndElevationUtils.equalsNullable(currentMediaPeriodId, eventTime.currentMediaPeriodId) ? false : true;
            } else {
                return false;
            }
        }

        /**
         * Hashes the same ten fields that equals compares by boxing them into one array. A field
         * added to one method must also be added to the other so that equal objects keep hashing
         * alike.
         */
        @Override
        public final int hashCode() {
            return Arrays.hashCode(new Object[]{realtimeMs, timeline, windowIndex, mediaPeriodId, eventPositionMs, currentTimeline, currentWindowIndex, currentMediaPeriodId, currentPositionMs, totalBufferedDurationMs});
        }
    }

    /**
     * Nothing here calls these methods, so when and in what order they fire is up to whatever code
     * dispatches them.
     */
    default void onTimelineChanged(final EventTime eventTime, int reason) {
    }

    default void onMediaItemTransition(
            final EventTime eventTime, @Nullable q mediaItem, int reason) {
    }

    default void onTracksChanged(
            final EventTime eventTime, e0 tracks) {
    }

    default void onTrackSelectionParametersChanged(
            final EventTime eventTime, TrackSelectionParams parameters) {
    }

    default void onMediaMetadataChanged(final EventTime eventTime, r mediaMetadata) {
    }

    default void onIsLoadingChanged(final EventTime eventTime, boolean isLoading) {
    }

    default void onPlaybackStateChanged(final EventTime eventTime, int state) {
    }

    default void onPlayWhenReadyChanged(
            final EventTime eventTime, boolean playWhenReady, int reason) {
    }

    default void onPlaybackSuppressionReasonChanged(
            final EventTime eventTime, int playbackSuppressionReason) {
    }

    default void onIsPlayingChanged(final EventTime eventTime, boolean isPlaying) {
    }

    default void onRepeatModeChanged(final EventTime eventTime, int repeatMode) {
    }

    default void onShuffleModeChanged(
            final EventTime eventTime, boolean shuffleModeEnabled) {
    }

    default void onPlayerError(final EventTime eventTime, PlaybackException error) {
    }

    default void onPlayerErrorChanged(
            final EventTime eventTime, @Nullable PlaybackException error) {
    }

    /**
     * Only the reason is passed here, while the overload below also gets the old and new
     * positions. Overriding one form gives nothing through the other.
     */
    @Deprecated
    default void onPositionDiscontinuity(
            final EventTime eventTime,
            int reason) {
    }

    default void onPositionDiscontinuity(
            final EventTime eventTime,
            w.c oldPosition,
            w.c newPosition,
            int reason) {
    }

    default void onPlaybackParametersChanged(
            final EventTime eventTime,
            v playbackParameters) {
    }

    @Deprecated
    default void onSeekStarted(final EventTime eventTime) {
    }

    @Deprecated
    default void onSeekProcessed(final EventTime eventTime) {
    }

    default void onSkipSilenceEnabledChanged(final EventTime eventTime, boolean skipSilenceEnabled) {
    }

    default void onVolumeChanged(final EventTime eventTime, float volume) {
    }

    default void onDeviceInfoChanged(final EventTime eventTime, h deviceInfo) {
    }

    default void onDeviceVolumeChanged(final EventTime eventTime, int volume, boolean muted) {
    }

    default void onSurfaceSizeChanged(final EventTime eventTime, int width, int height) {
    }

    /**
     * Takes a VideoSize; the deprecated overload below passes width, height, rotation and pixel
     * ratio as separate arguments.
     */
    default void onVideoSizeChanged(final EventTime eventTime, VideoSize videoSize) {
    }

    @Deprecated
    default void onVideoSizeChanged(
            final EventTime eventTime,
            int width,
            int height,
            int unappliedRotationDegrees,
            float pixelWidthHeightRatio) {
    }

    /**
     * output is typed Object, so an override must check its runtime type before casting.
     */
    default void onRenderedFirstFrame(EventTime eventTime, Object output, long renderTimeMs) {
    }

    default void onAudioUnderrun(
            final EventTime eventTime,
            int bufferSize,
            long bufferSizeMs,
            long elapsedSinceLastFeedMs) {
    }

    default void onDroppedVideoFrames(
            final EventTime eventTime, int droppedFrames, long elapsedMs) {
    }

    default void onVideoFrameProcessingOffset(
            final EventTime eventTime, long totalProcessingOffsetUs, int frameCount) {
    }

    /**
     * Takes a state argument. The deprecated onDrmSessionAcquired further down takes only the
     * EventTime, and neither calls the other.
     */
    default void onDrmSessionAcquired(final EventTime eventTime, int state) {
    }

    default void onDrmKeysLoaded(final EventTime eventTime) {
    }

    default void onDrmSessionManagerError(final EventTime eventTime, Exception error) {
    }

    default void onDrmKeysRestored(final EventTime eventTime) {
    }

    default void onDrmKeysRemoved(final EventTime eventTime) {
    }

    default void onDrmSessionReleased(final EventTime eventTime) {
    }

    @Deprecated
    default void onAudioInputFormatChanged(final EventTime eventTime, m format) {
    }

    /**
     * The extra decoderReuseEvaluation argument may be null; the deprecated overload above gets
     * only the format.
     */
    default void onAudioInputFormatChanged(
            final EventTime eventTime,
            m format,
            @Nullable DecoderReuseEvaluation decoderReuseEvaluation) {
    }

    @Deprecated
    default void onAudioDecoderInitialized(
            final EventTime eventTime,
            String decoderName,
            long initializedTimestampMs) {
    }

    default void onAudioDecoderInitialized(
            final EventTime eventTime,
            String decoderName,
            long initializedTimestampMs,
            long initializationDurationMs) {
    }

    default void onAudioDecoderReleased(final EventTime eventTime, String decoderName) {
    }

    /**
     * These deprecated decoder callbacks take a trackType, unlike onAudioEnabled and
     * onVideoEnabled further down, which are split per stream kind.
     */
    @Deprecated
    default void onDecoderEnabled(
            final EventTime eventTime, int trackType, DecoderCounters decoderCounters) {
    }

    @Deprecated
    default void onDecoderInitialized(
            final EventTime eventTime,
            int trackType,
            String decoderName,
            long initializationDurationMs) {
    }

    @Deprecated
    default void onDecoderInputFormatChanged(
            final EventTime eventTime, int trackType, m format) {
    }

    @Deprecated
    default void onDecoderDisabled(
            final EventTime eventTime, int trackType, DecoderCounters decoderCounters) {
    }

    default void onAudioEnabled(final EventTime eventTime, DecoderCounters decoderCounters) {
    }

    default void onAudioDisabled(final EventTime eventTime, DecoderCounters decoderCounters) {
    }

    default void onAudioCodecError(final EventTime eventTime, Exception error) {
    }

    default void onAudioPositionAdvancing(final EventTime eventTime, long playoutStartSystemTimeMs) {
    }

    default void onAudioSinkError(final EventTime eventTime, Exception audioSinkError) {
    }

    default void onVideoEnabled(final EventTime eventTime, DecoderCounters decoderCounters) {
    }

    @Deprecated
    default void onVideoDecoderInitialized(
            final EventTime eventTime, String decoderName, long initializedTimestampMs) {
    }

    default void onVideoDecoderInitialized(
            final EventTime eventTime,
            String decoderName,
            long initializedTimestampMs,
            long initializationDurationMs) {
    }

    @Deprecated
    default void onVideoInputFormatChanged(final EventTime eventTime, m format) {
    }

    default void onVideoInputFormatChanged(
            final EventTime eventTime,
            m format,
            @Nullable DecoderReuseEvaluation decoderReuseEvaluation) {
    }

    default void onVideoDecoderReleased(final EventTime eventTime, String decoderName) {
    }

    default void onVideoDisabled(final EventTime eventTime, DecoderCounters decoderCounters) {
    }

    default void onVideoCodecError(final EventTime eventTime, Exception videoCodecError) {
    }

    @Deprecated
    default void onDrmSessionAcquired(final EventTime eventTime) {
    }

    /**
     * The load callbacks share the same RequestHeaders and TrackSelectionData argument pair, so
     * one handler can serve start, completion and cancellation alike.
     */
    default void onLoadStarted(
            final EventTime eventTime,
            RequestHeaders loadEventInfo,
            TrackSelectionData mediaLoadData) {
    }

    default void onLoadCompleted(
            final EventTime eventTime,
            RequestHeaders loadEventInfo,
            TrackSelectionData mediaLoadData) {
    }

    default void onLoadCanceled(
            final EventTime eventTime,
            RequestHeaders loadEventInfo,
            TrackSelectionData mediaLoadData) {
    }

    /**
     * Adds the IOException and a wasCanceled flag to the same argument pair the other load
     * callbacks get.
     */
    default void onLoadError(
            final EventTime eventTime,
            RequestHeaders loadEventInfo,
            TrackSelectionData mediaLoadData,
            IOException error,
            boolean wasCanceled) {
    }

    default void onDownstreamFormatChanged(
            final EventTime eventTime, TrackSelectionData mediaLoadData) {
    }

    default void onUpstreamDiscarded(
            final EventTime eventTime, TrackSelectionData mediaLoadData) {
    }

    default void onBandwidthEstimate(
            final EventTime eventTime,
            int totalLoadTimeMs,
            long totalBytesLoaded,
            long bitrateEstimate) {
    }

    default void onMetadata(final EventTime eventTime, Metadata metadata) {
    }

    /**
     * Deprecated list form; the CueGroup overload below is the other way this callback can arrive.
     */
    @Deprecated
    default void onCues(final EventTime eventTime, List<Cue> cues) {
    }

    default void onCues(final EventTime eventTime, CueGroup cueGroup) {
    }

    default void onPlayerReleased(final EventTime eventTime) {
    }

    /**
     * Deprecated combined form that passes playWhenReady and playbackState together, beside the
     * separate onPlayWhenReadyChanged and onPlaybackStateChanged callbacks.
     */
    @Deprecated
    default void onPlayerStateChanged(
            final EventTime eventTime, boolean playWhenReady, int playbackState) {
    }

    @Deprecated
    default void onLoadingChanged(final EventTime eventTime, boolean isLoading) {
    }

    /**
     * The only callback with no EventTime: it gets the player and an Events batch, where contains
     * tests whether an event occurred and eventTimes gives its time.
     */
    default void onEvents(w player, Events events) {
    }

    default void onAvailableCommandsChanged(final EventTime eventTime, w.oOoooO commands) {
    }
}
