/*
 * Holds state for scanning a program stream: an adjuster starting from 0, a reusable buffer, times
 * that start as the unset sentinel, and flags. loadPadding empties the buffer, sets hasPayload and
 * rewinds the input's peek position.
 */
package com.netease.ntunisdk.ngplugin.common;
import com.google.android.exoplayer2.util.Util;

import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.util.ParsableByteArray;

public final class PsSeekState {
    public final TimestampAdjuster timestampAdjuster;
    public final ParsableByteArray buffer;

    public final int maxBufferSize = 112800;
    /**
     * Long.MIN_VALUE + 1 marks these times as not yet known.
     */
    public long lastScrTimeUs = -9223372036854775807L;
    public long lastPtsUs = -9223372036854775807L;
    public long durationUs = -9223372036854775807L;
    public boolean hasPayload;
    public boolean hasDiscontinuity;
    public boolean hasSeenEos;

    public PsSeekState() {
        super();
        this.timestampAdjuster = new TimestampAdjuster(0L);
        this.buffer = new ParsableByteArray();
    }

    public final void loadPadding(ExtractorInput input) {
        byte[] emptyBytes = Util.EMPTY_BYTE_ARRAY;
        ParsableByteArray scratch = this.buffer;
        scratch.getClass();
        // getClass above fails fast if the buffer is null before the reset.
        scratch.reset(emptyBytes, emptyBytes.length);
        this.hasPayload = true;
        input.resetPeekPosition();
    }
}
