/*
 * Contract for a track reader: init binds it to timing and output, then consume receives each
 * packet's payload.
 */
package com.netease.ntunisdk.ngplugin.common;

import com.google.android.exoplayer2.util.ParsableByteArray;

public interface TrackOutput2 {
    void consume(ParsableByteArray pesBuffer);

    void init(TimestampAdjuster timestampAdjuster, ExtractorOutput2 extractorOutput, ExtractorOutputs.TrackIdGenerator trackIdGenerator);
}
