/*
 * Track output that accepts media sample data and throws it away. Bytes read from the input land
 * in a reusable scratch buffer, parsed data is skipped, and format and sample metadata are
 * ignored.
 */
package com.netease.ntunisdk.ngplugin.common;

import com.google.android.exoplayer2.util.ParsableByteArray;

import androidx.annotation.Nullable;

import java.io.EOFException;
import java.io.IOException;

public final class DiscardingTrackOutput implements TrackOutput {
    /**
     * Reused by every read; its contents are overwritten each time and never inspected.
     */
    public final byte[] scratchBuffer = new byte[4096];

    @Override
    public final void onFormat(com.google.android.exoplayer2.m format) {
    }

    @Override
    public final int readFromInput(SampleDataReader reader, int length, boolean allowEndOfInput) throws IOException {
        byte[] buffer = this.scratchBuffer;
        // Reads at most 4096 bytes per call, e.g. a request for 10000 returns up to 4096, so
        // callers must loop for the rest.
        int read = reader.read(buffer, 0, Math.min(buffer.length, length));
        if (read != -1) {
            return read;
        }
        // At end of input, -1 is returned only when the caller allows it; otherwise EOFException
        // reports truncated data.
        if (allowEndOfInput) {
            return -1;
        }
        throw new EOFException();
    }

    @Override
    public final void skipData(int length, ParsableByteArray parsableByteArray) {
        parsableByteArray.skipBytes(length);
    }

    @Override
    public final void onSampleMetadata(long time, int flags, int size, int offset, @Nullable TrackOutput.CryptoData cryptoData) {
    }
}
