/*
 * Receiver interface for sample data and metadata that also handles seeking and discarding up to a
 * time; writeSampleMetadata may throw ParserException.
 */
package com.netease.ntunisdk.ngplugin.common;

import com.google.android.exoplayer2.ParserException;

public interface SampleSink {

    void readSampleData(ExtractorOutput extractorOutput, int size);

    void writeSampleMetadata(int trackId, long timeUs, ByteArray data, boolean flag) throws ParserException;

    void seek(long position, long timeUs);

    void discardTo(long timeUs);
}
