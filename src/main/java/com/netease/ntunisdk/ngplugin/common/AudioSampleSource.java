/*
 * Bundles an ExoPlayer Format with an Extractor and a TimestampAdjuster, all fixed at
 * construction, alongside one shared static TimestampHolder.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.annotation.VisibleForTesting;

public final class AudioSampleSource implements Tag2 {

    public static final TimestampHolder NO_OP_FACTORY =
            new TimestampHolder();

    public final com.google.android.exoplayer2.Format format;

    @VisibleForTesting
    public final Extractor sampleQueue;
    public final TimestampAdjuster output;

    /**
     * The parameter named output is stored in sampleQueue, and the one named info is stored in
     * output.
     */
    public AudioSampleSource(
            Extractor output,
            com.google.android.exoplayer2.Format format,
            TimestampAdjuster info) {
        this.sampleQueue = output;
        this.format = format;
        this.output = info;
    }
}
