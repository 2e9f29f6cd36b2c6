package com.netease.ntunisdk.ngplugin.common;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.upstream.Loader;

/**
 * An abstract base class for loadable chunks of media data.
 */
public abstract class MediaChunk implements Loader.c {

    /**
     * The {@link com.google.android.exoplayer2.upstream.a} that defines this chunk.
     */
    public final com.google.android.exoplayer2.upstream.a dataSpec;
    /**
     * The data source from which data should be loaded.
     */
    public final CountingDataSource dataSource;
    /**
     * The track selection reason.
     */
    public final int trackSelectionReason;
    /**
     * Optional track selection data.
     */
    @Nullable
    public final Object trackSelectionData;
    /**
     * A unique identifier for the chunk.
     */
    public final long loadTaskId;
    /**
     * The start time of the media contained by the chunk.
     */
    public final long startTimeUs;
    /**
     * The end time of the media contained by the chunk.
     */
    public final long endTimeUs;
    /**
     * The type of the chunk.
     */
    public final int trackType;
    /**
     * The format of the track to which this chunk belongs.
     */
    public final com.google.android.exoplayer2.m trackFormat;

    /**
     * Base constructor.
     *
     * @param dataSource         The source from which the data should be loaded.
     * @param dataSpec           Defines the data to be loaded.
     * @param trackType          See {@link #trackType}.
     * @param trackFormat        See {@link #trackFormat}.
     * @param trackSelectionReason See {@link #trackSelectionReason}.
     * @param trackSelectionData See {@link #trackSelectionData}.
     * @param startTimeUs        The start time of the media contained by the chunk, in microseconds.
     * @param endTimeUs          The end time of the media contained by the chunk, in microseconds.
     */
    public MediaChunk(com.google.android.exoplayer2.upstream.oOoooO dataSource, com.google.android.exoplayer2.upstream.a dataSpec,
                      int trackType, com.google.android.exoplayer2.m trackFormat, int trackSelectionReason, @Nullable Object trackSelectionData, long startTimeUs, long endTimeUs) {
        // The given source is wrapped, so dataSource is never the object that was passed in, and
        // all reads for this chunk go through CountingDataSource.
        this.dataSource = new CountingDataSource(dataSource);
        this.dataSpec = dataSpec;
        this.trackType = trackType;
        this.trackFormat = trackFormat;
        this.trackSelectionReason = trackSelectionReason;
        this.trackSelectionData = trackSelectionData;
        this.startTimeUs = startTimeUs;
        this.endTimeUs = endTimeUs;
        // Every chunk draws from one shared counter, so each chunk takes the counter's current
        // value and advances it for the next one.
        loadTaskId = RequestHeaders.nextId.getAndIncrement();
    }

}
