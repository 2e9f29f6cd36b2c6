/*
 * Wraps another media period so playback stays inside a window from startUs to endUs, where an
 * endUs of Long.MIN_VALUE means no end limit. Player calls pass through to the wrapped period,
 * with positions clamped to or checked against the window. prepare installs this object as the
 * wrapped period's callback, so its events come back here and are re-reported with this wrapper as
 * their source. selectTracks swaps the caller's ClippingSampleStream wrappers for the inner
 * streams and back again. Each wrapper reads the outer pendingInitialDiscontinuityUs and endUs:
 * while a discontinuity is pending it yields nothing, and once endUs is passed it repeats an end
 * result.
 */
package com.netease.ntunisdk.ngplugin.common;
import com.google.android.exoplayer2.util.Util;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.decoder.DecoderInputBuffer;

import java.io.IOException;

/**
 * {@link MediaPeriod} wrapper that clips the {@link SampleStream SampleStreams} provided by the
 * wrapped {@link MediaPeriod}.
 */
public final class ClippingMediaPeriod implements MediaPeriod, MediaPeriod.Callback {

    @Nullable
    public MediaPeriod.Callback callback;

    public ClippingSampleStream[] sampleStreams;

    public final MediaPeriod mediaPeriod;
    public long startUs;
    public long endUs;
    /**
     * Holds -9223372036854775807 (Long.MIN_VALUE + 1) when no initial discontinuity is pending.
     * Any other value, including the 0 set by the constructor, is reported by readDiscontinuityUs
     * and blocks the sample streams until it has been read.
     */
    public long pendingInitialDiscontinuityUs;

    /**
     * The second argument becomes endUs and startUs starts at 0, so the window runs from the start
     * of the wrapped period to j.
     */
    public ClippingMediaPeriod(MaskingMediaPeriod mediaPeriod, long j) {
        this.mediaPeriod = mediaPeriod;
        sampleStreams = new ClippingSampleStream[0];
        pendingInitialDiscontinuityUs = 0L;
        startUs = 0L;
        endUs = j;
    }

    @Override
    public long getBufferedPositionUs() {
        long bufferedPositionUs = mediaPeriod.getBufferedPositionUs();
        // Returns the wrapped period's Long.MIN_VALUE end value as soon as buffering reaches
        // endUs, so data past the window is never waited for.
        if (bufferedPositionUs == Long.MIN_VALUE || (endUs != Long.MIN_VALUE && bufferedPositionUs >= endUs)) {
            return Long.MIN_VALUE;
        }
        return bufferedPositionUs;
    }

    @Override
    public long getAdjustedSeekPositionUs(long j, TimeTolerance seekParameters) {
        long j2 = this.startUs;
        // A seek exactly to startUs needs no adjustment.
        if (j == j2) {
            return j2;
        }
        // Clamps the tolerances so an adjusted seek cannot leave the window. For example, with
        // startUs 0, endUs 10000000 and j 9000000, a toleranceAfter of 5000000 becomes 1000000.
        final long limitedTimeToleranceBefore = Util.constrainValue(seekParameters.toleranceBefore, 0L, j - j2);
        final long limitedTimeToleranceAfter = Util.constrainValue(seekParameters.toleranceAfter, 0L, this.endUs == Long.MIN_VALUE ? Long.MAX_VALUE : this.endUs - j);
        // A new TimeTolerance is built only when a bound actually changed; otherwise the caller's
        // object is passed on unchanged.
        if (limitedTimeToleranceBefore != seekParameters.toleranceBefore || limitedTimeToleranceAfter != seekParameters.toleranceAfter) {
            seekParameters = new TimeTolerance(limitedTimeToleranceBefore, limitedTimeToleranceAfter);
        }
        return mediaPeriod.getAdjustedSeekPositionUs(j, seekParameters);
    }

    @Override
    public void prepare(MediaPeriod.Callback callback, long j) {
        this.callback = callback;
        // Passing this rather than callback routes the wrapped period's events through onPrepared
        // and onContinueLoadingRequested below.
        mediaPeriod.prepare(this, j);
    }

    @Override
    public long readDiscontinuityUs() {
        // Clears the pending value before recursing, so the recursive call takes the non-pending
        // branch and reads the wrapped period. A discontinuity reported there wins over the saved
        // initial one.
        if (isPendingInitialDiscontinuity()) {
            long j = pendingInitialDiscontinuityUs;
            pendingInitialDiscontinuityUs = -9223372036854775807L;
            long readDiscontinuityUs = readDiscontinuityUs();
            return readDiscontinuityUs != -9223372036854775807L ? readDiscontinuityUs : j;
        }
        long readDiscontinuityUs2 = mediaPeriod.readDiscontinuityUs();
        if (readDiscontinuityUs2 == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        boolean z = true;
        // Any discontinuity from the wrapped period must lie inside the window, or checkState
        // throws.
        Assertions.checkState(readDiscontinuityUs2 >= this.startUs);
        if (this.endUs != Long.MIN_VALUE && readDiscontinuityUs2 > this.endUs) {
            z = false;
        }
        Assertions.checkState(z);
        return readDiscontinuityUs2;
    }

    @Override
    public void onPrepared(MediaPeriod mediaPeriod) {
        MediaPeriod.Callback callback = this.callback;
        // getClass throws NullPointerException if prepare has not yet stored a callback.
        callback.getClass();
        callback.onPrepared(this);
    }

    @Override
    public void maybeThrowPrepareError() throws IOException {
        mediaPeriod.maybeThrowPrepareError();
    }

    @Override
    public boolean continueLoading(long j) {
        return mediaPeriod.continueLoading(j);
    }

    @Override
    public TrackGroupArray2 getTrackGroups() {
        return mediaPeriod.getTrackGroups();
    }

    @Override
    public long getNextLoadPositionUs() {
        long nextLoadPositionUs = mediaPeriod.getNextLoadPositionUs();
        if (nextLoadPositionUs == Long.MIN_VALUE) {
            return Long.MIN_VALUE;
        }
        long j = this.endUs;
        // Once loading reaches endUs, returns Long.MIN_VALUE so the player stops asking for loads
        // past the window.
        if (j == Long.MIN_VALUE || nextLoadPositionUs < j) {
            return nextLoadPositionUs;
        }
        return Long.MIN_VALUE;
    }

    @Override
    public void discardBuffer(long j, boolean z) {
        mediaPeriod.discardBuffer(j, z);
    }

    @Override
    public long selectTracks(TrackSelection[] trackSelectionArr, boolean[] zArr, SampleStream[] sampleStreamArr, boolean[] zArr2, long j) {
        // Every non-null element passed in must be a ClippingSampleStream, or the cast throws.
        // Copying the caller's wrappers here lets the second loop detect which ones can be reused.
        this.sampleStreams = new ClippingSampleStream[sampleStreamArr.length];
        SampleStream[] sampleStreamArr2 = new SampleStream[sampleStreamArr.length];
        int i = 0;
        for (int i2 = 0; i2 < sampleStreamArr.length; i2++) {
            ClippingSampleStream[] clippingSampleStreamArr = this.sampleStreams;
            ClippingSampleStream clippingSampleStream = (ClippingSampleStream) sampleStreamArr[i2];
            clippingSampleStreamArr[i2] = clippingSampleStream;
            sampleStreamArr2[i2] = clippingSampleStream != null ? clippingSampleStream.sampleStream : null;
        }
        long selectTracks = mediaPeriod.selectTracks(trackSelectionArr, zArr, sampleStreamArr2, zArr2, j);
        boolean z = true;
        // The initial discontinuity is kept only if a selected format has samples that are not all sync samples.
        boolean keepDiscontinuity = false;
        // The initial discontinuity can survive only when one is pending, the selection happens
        // exactly at startUs and startUs is non-zero.
        if (isPendingInitialDiscontinuity() && j == this.startUs && this.startUs != 0L) {
            for (TrackSelection trackSelection : trackSelectionArr) {
                if (trackSelection != null) {
                    com.google.android.exoplayer2.m selectedFormat = trackSelection.getSelectedFormat();
                    if (!MimeTypes.allSamplesAreSyncSamples(selectedFormat.j, selectedFormat.g)) {
                        keepDiscontinuity = true;
                        break;
                    }
                }
            }
        }
        // Otherwise the sentinel clears the pending state, which unblocks every wrapper stream.
        this.pendingInitialDiscontinuityUs = keepDiscontinuity ? selectTracks : -9223372036854775807L;
        // The position returned by the wrapped period must equal j or lie within the window, or
        // checkState throws.
        if (selectTracks != j && (selectTracks < this.startUs || (this.endUs != Long.MIN_VALUE && selectTracks > this.endUs))) {
            z = false;
        }
        Assertions.checkState(z);
        while (true) {
            if (i >= sampleStreamArr.length) {
                break;
            }
            if (sampleStreamArr2[i] == null) {
                this.sampleStreams[i] = null;
            } else {
                ClippingSampleStream[] clippingSampleStreamArr2 = this.sampleStreams;
                // Reuses the existing wrapper when it still wraps the same inner stream, so its
                // sentEos state is kept; any other stream gets a fresh wrapper.
                if (clippingSampleStreamArr2[i] == null || clippingSampleStreamArr2[i].sampleStream != sampleStreamArr2[i]) {
                    clippingSampleStreamArr2[i] = new ClippingSampleStream(sampleStreamArr2[i]);
                }
            }
            // Writes the wrappers back into the caller's array, so the player only ever holds
            // clipped streams.
            sampleStreamArr[i] = this.sampleStreams[i];
            i++;
        }
        return selectTracks;
    }

    @Override
    public void reevaluateBuffer(long j) {
        mediaPeriod.reevaluateBuffer(j);
    }

    @Override
    public void onContinueLoadingRequested(SequenceableLoader source) {
        MediaPeriod.Callback callback = this.callback;
        callback.getClass();
        callback.onContinueLoadingRequested(this);
    }

    @Override
    public boolean isLoading() {
        return mediaPeriod.isLoading();
    }

    public boolean isPendingInitialDiscontinuity() {
        return pendingInitialDiscontinuityUs != -9223372036854775807L;
    }

    @Override
    public long seekToUs(long j) {
        // A seek drops any pending discontinuity and re-arms each wrapper so reads resume after an
        // earlier end.
        pendingInitialDiscontinuityUs = -9223372036854775807L;
        for (ClippingSampleStream clippingSampleStream : sampleStreams) {
            if (clippingSampleStream != null) {
                clippingSampleStream.sentEos = false;
            }
        }
        long seekToUs = mediaPeriod.seekToUs(j);
        // The wrapped period's result must equal j or fall within the window.
        Assertions.checkState(seekToUs == j || (seekToUs >= startUs && (endUs == Long.MIN_VALUE || seekToUs <= endUs)));
        return seekToUs;
    }

    public final class ClippingSampleStream implements SampleStream {
        public final SampleStream sampleStream;

        /**
         * Once set, every later read repeats the end result without touching the wrapped stream;
         * only seekToUs resets it.
         */
        public boolean sentEos;

        public ClippingSampleStream(SampleStream sampleStream) {
            this.sampleStream = sampleStream;
        }

        @Override
        public void maybeThrowError() throws IOException {
            sampleStream.maybeThrowError();
        }

        @Override
        public boolean isReady() {
            // Reports not ready while a discontinuity is pending, so it is read before any sample.
            return !ClippingMediaPeriod.this.isPendingInitialDiscontinuity() && sampleStream.isReady();
        }

        @Override
        public int skipData(long j) {
            if (ClippingMediaPeriod.this.isPendingInitialDiscontinuity()) {
                // Skips nothing while a discontinuity is pending and returns the same -3 that
                // readData uses.
                return -3;
            }
            return sampleStream.skipData(j);
        }

        @Override
        public int readData(DrmFormatHolder formatHolder, DecoderInputBuffer buffer, int requireFormat) {
            int i = 0;
            if (ClippingMediaPeriod.this.isPendingInitialDiscontinuity()) {
                return -3;
            }
            if (sentEos) {
                buffer.oooooO = 4;
                return -4;
            }
            int readData = sampleStream.readData(formatHolder, buffer, requireFormat);
            if (readData == -5) {
                com.google.android.exoplayer2.m format = formatHolder.format;
                format.getClass();
                // When z or A is non-zero, rebuilds the format, keeping z only if startUs is 0 and
                // A only without an end limit. For example, z 1024, A 512, startUs 0 and endUs
                // 5000000 give t 1024 and u 0.
                if (format.z != 0 || format.A != 0) {
                    int i2 = startUs != 0 ? 0 : format.z;
                    if (endUs == Long.MIN_VALUE) {
                        i = format.A;
                    }
                    com.google.android.exoplayer2.m.oOoooO copyWithGaplessInfo = format.oOoooO();
                    copyWithGaplessInfo.t = i2;
                    copyWithGaplessInfo.u = i;
                    formatHolder.format = copyWithGaplessInfo.oOoooO();
                }
                return -5;
            }
            long j = endUs;
            // Passes the result through unless endUs is set and either a read buffer's c is at or
            // past endUs, or nothing was read, loading is finished (the outer
            // getNextLoadPositionUs gives Long.MIN_VALUE) and buffer.b is false.
            if (j == Long.MIN_VALUE || (!(readData == -4 && buffer.c >= j) && (readData != -3 || getNextLoadPositionUs() != Long.MIN_VALUE || buffer.b))) {
                return readData;
            }
            // Clears the buffer and replaces it with the end result, and sentEos makes every later
            // read repeat it.
            buffer.a();
            buffer.oooooO = 4;
            sentEos = true;
            return -4;
        }
    }

}
