/*
 * Interface for reading media samples into a DrmFormatHolder and a DecoderInputBuffer, skipping by
 * a time value, testing readiness and throwing an IOException on error.
 */
package com.netease.ntunisdk.ngplugin.common;

import com.google.android.exoplayer2.decoder.DecoderInputBuffer;

import java.io.IOException;

public interface MediaSampleStream {
    int readData(DrmFormatHolder format, DecoderInputBuffer buffer, int flags);

    void maybeThrowError() throws IOException;

    boolean isReady();

    int skipData(long time);
}
