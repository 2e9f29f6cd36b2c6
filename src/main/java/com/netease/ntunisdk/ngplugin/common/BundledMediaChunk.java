/*
 * Loads one media chunk into per-track sample queues. On the first call to load() it sets the
 * chunk's sample offset on every queue of the attached output. It then initializes the extractor
 * bridge with the clipped start and end times, each shifted by that offset. After that it reads
 * from the opened data source until the extractor returns a non-zero status or the load is
 * canceled. loadPosition records how far reading got, so a later load() resumes from there without
 * running setup again. loadFinished becomes true only when the loop ends without cancellation.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.annotation.Nullable;

import java.io.IOException;

public final class BundledMediaChunk extends BaseMediaChunk {
    public final int chunkIndex;
    public final Callbacks chunkExtractor;
    public final long sampleOffsetUs;
    public long loadPosition;
    /**
     * Volatile so that a cancelLoad call made on another thread is seen by the read loop before
     * its next read.
     */
    public volatile boolean loadCanceled;
    public boolean loadFinished;

    public BundledMediaChunk(com.google.android.exoplayer2.upstream.oOoooO dataSource,
                             com.google.android.exoplayer2.upstream.a dataSpec,
                             com.google.android.exoplayer2.m trackFormat,
                             int trackSelectionReason,
                             @Nullable Object trackSelectionData,
                             long startTimeUs,
                             long endTimeUs,
                             long clippedStartTimeUs,
                             long clippedEndTimeUs,
                             long chunkDurationUs,
                             int chunkIndex,
                             long sampleOffsetUs,
                             Callbacks chunkExtractor) {
        super(dataSource, dataSpec, trackFormat, trackSelectionReason, trackSelectionData, startTimeUs,
                endTimeUs, clippedStartTimeUs, clippedEndTimeUs, chunkDurationUs);
        this.chunkIndex = chunkIndex;
        this.sampleOffsetUs = sampleOffsetUs;
        this.chunkExtractor = chunkExtractor;
    }

    @Override
    public final boolean isLoadCompleted() {
        return loadFinished;
    }

    @Override
    public final long getNextChunkIndex() {
        // Adds this chunk's index to firstChunkIndex; for example, firstChunkIndex 10 and
        // chunkIndex 3 give 13.
        long count = (long) this.chunkIndex;
        return firstChunkIndex + count;
    }

    @Override
    public final void cancelLoad() {
        this.loadCanceled = true;
    }

    @Override
    public final void load() throws IOException {
        ChunkTrackOutput packedOutput;
        // Setup runs only when nothing has been read yet. A resumed load keeps the queue offsets
        // and extractor state from the earlier attempt.
        if (this.loadPosition == 0) {
            packedOutput = this.output;
            StatementsKt.checkNotNull(packedOutput);
            long sampleOffsetUs = this.sampleOffsetUs;
            for (TrackSampleQueue sampleQueue : packedOutput.sampleQueues) {
                // Only queues whose offset actually differs are updated, so offsetChanged is
                // raised only for a real change.
                if (sampleQueue.sampleOffsetUs != sampleOffsetUs) {
                    sampleQueue.sampleOffsetUs = sampleOffsetUs;
                    sampleQueue.offsetChanged = true;
                }
            }
            Callbacks trackOutputBridge = this.chunkExtractor;
            long startTimeUs = this.clippedStartTimeUs;
            // This value is a sentinel: a bound equal to it stays as it is, and any other bound is
            // shifted. For example, a clipped start of 5000000 with an offset of 1000000 becomes
            // 4000000.
            long endTimeUs = -9223372036854775807L;
            if (startTimeUs != -9223372036854775807L) {
                startTimeUs -= this.sampleOffsetUs;
            }
            if (this.clippedEndTimeUs != -9223372036854775807L) {
                endTimeUs = this.clippedEndTimeUs - this.sampleOffsetUs;
            }
            ((TrackOutputBridge) trackOutputBridge).initialize(packedOutput, startTimeUs, endTimeUs);
        }
        try {
            com.google.android.exoplayer2.upstream.a loadDataSpec = dataSpec.oOoooO(this.loadPosition);
            CountingDataSource myDataSource = this.dataSource;
            ChunkExtractorInput extractorInput = new ChunkExtractorInput(myDataSource, loadDataSpec.oooooO, myDataSource.open(loadDataSpec));
            try {
                int status = 0;
                while (status == 0) {
                    if (this.loadCanceled) {
                        break;
                    }
                    status = ((TrackOutputBridge) this.chunkExtractor).extractor.read(extractorInput, TrackOutputBridge.defaultSniffer);
                    // A status of 1 fails the state check. Any other non-zero status ends the loop
                    // normally.
                    StatementsKt.checkState(status != 1);
                }
            } finally {
                // Placed in finally so progress is saved even when read throws. A retry then
                // continues from extractorInput's position, measured from dataSpec.oooooO.
                this.loadPosition = extractorInput.position - dataSpec.oooooO;
            }
        } finally {
            // The source is closed on every exit path, including exceptions and cancellation.
            NullExtractorOutput.closeQuietly(this.dataSource);
        }
        // Not reached when an exception escapes, so a failed load stays unfinished and can be
        // retried.
        this.loadFinished = !this.loadCanceled;
    }
}
