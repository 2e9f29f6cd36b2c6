/*
 * Sits between an Extractor and per-track outputs from a TrackOutputProvider. The extractor writes
 * into this object, and track creates one TrackOutputProxy per id on demand. Each proxy forwards
 * to the provider's output for its track, or to a discarding output. initialize must run before
 * extraction: the first call attaches the extractor, and later calls seek it back and rebind every
 * proxy. endTracks copies each proxy's outputFormat into tracks, and after that no new track id is
 * accepted.
 */
package com.netease.ntunisdk.ngplugin.common;

import com.google.android.exoplayer2.util.ParsableByteArray;

import android.util.SparseArray;

import androidx.annotation.Nullable;

import java.io.IOException;

public final class TrackOutputBridge implements ExtractorOutput, ChunkExtractor {
    public static final MediaHelper2 mediaHelper = new MediaHelper2();
    public static final TimestampHolder timestampHolder = new TimestampHolder();
    /**
     * False until the first initialize call has run extractor.init.
     */
    public boolean initialized;
    @Nullable
    public ChunkExtractor.TrackOutputProvider callback;
    public final Extractor extractor;
    /**
     * Compared with a new track's type in track; on a match the proxy gets format as its
     * upstreamFormat.
     */
    public final int primaryTrackId;
    public final com.google.android.exoplayer2.m format;
    public final SparseArray<TrackOutputProxy> outputs;
    /**
     * Last end time from initialize, given to each new proxy as its cut-off.
     */
    public long timestamp;
    public SeekMap seekMap;
    /**
     * Null until endTracks runs. Once set, track refuses unknown ids.
     */
    public com.google.android.exoplayer2.m[] tracks;

    public TrackOutputBridge(Extractor extractor, int primaryTrackId, com.google.android.exoplayer2.m format) {
        this.extractor = extractor;
        this.primaryTrackId = primaryTrackId;
        this.format = format;
        this.outputs = new SparseArray<>();
    }

    @Override
    public final void setSeekMap(SeekMap seekMap) {
        this.seekMap = seekMap;
    }

    @Override
    public final void endTracks() {
        SparseArray<TrackOutputProxy> sparseArray = outputs;
        com.google.android.exoplayer2.m[] tracks = new com.google.android.exoplayer2.m[sparseArray.size()];
        // checkNotNull fails if any track has not yet received a format through onFormat.
        for (int i = 0; i < sparseArray.size(); i++) {
            com.google.android.exoplayer2.m trackFormat = sparseArray.valueAt(i).outputFormat;
            Assertions.checkNotNull(trackFormat);
            tracks[i] = trackFormat;
        }
        this.tracks = tracks;
    }

    @Override
    public final TrackOutput track(int id, int type) {
        SparseArray<TrackOutputProxy> sparseArray = outputs;
        TrackOutputProxy trackOutputProxy = sparseArray.get(id);
        if (trackOutputProxy == null) {
            // No new tracks may be added once the track list has been finished.
            Assertions.checkState(tracks == null);
            trackOutputProxy = new TrackOutputProxy(id, type, type == primaryTrackId ? format : null);
            // Binding right away lets a track found after initialize use the current provider and
            // end time.
            trackOutputProxy.bind(callback, timestamp);
            sparseArray.put(id, trackOutputProxy);
        }
        return trackOutputProxy;
    }

    /**
     * For example, a first call with startPositionUs unset only runs extractor.init with no seek.
     * A later call with it unset seeks to time 0 and rebinds each proxy.
     */
    public final void initialize(@Nullable ChunkExtractor.TrackOutputProvider provider, long startPositionUs, long endTimeUs) {
        callback = provider;
        timestamp = endTimeUs;
        if (initialized) {
            // -9223372036854775807L marks an unset time.
            if (startPositionUs == -9223372036854775807L) {
                startPositionUs = 0;
            }
            // Seeks to byte position 0 at the requested time.
            extractor.seek(0, startPositionUs);
            for (int i = 0; i < outputs.size(); i++) {
                outputs.valueAt(i).bind(provider, endTimeUs);
            }
        } else {
            extractor.init(this);
            if (startPositionUs != -9223372036854775807L) {
                extractor.seek(0, startPositionUs);
            }
            initialized = true;
        }
    }

    /**
     * Forwards one track's data and formats to its current delegate. It switches to discardOutput
     * when no provider is bound, or once a sample reaches startTimeUs. The delegate is first set
     * by bind, which must run before any data arrives.
     */
    public static final class TrackOutputProxy implements TrackOutput {
        public final int trackId;
        public final DiscardingTrackOutput discardOutput = new DiscardingTrackOutput();
        public TrackOutput delegate;
        public long startTimeUs;
        public com.google.android.exoplayer2.m outputFormat;
        @Nullable
        public final com.google.android.exoplayer2.m upstreamFormat;

        /**
         * The first argument is not stored. trackId takes the second argument, which track passes
         * as the track type, and bind asks the provider for an output under that value.
         */
        public TrackOutputProxy(int id, int trackId, @Nullable com.google.android.exoplayer2.m upstreamFormat) {
            this.trackId = trackId;
            this.upstreamFormat = upstreamFormat;
        }

        @Override
        public final int readFromInput(DataReader input, int length, boolean allowEndOfInput) throws IOException {
            TrackOutput delegate = this.delegate;
            return delegate.appendFromInput(input, length, allowEndOfInput);
        }

        @Override
        public final void onFormat(com.google.android.exoplayer2.m format) {
            com.google.android.exoplayer2.m upstreamFormat = this.upstreamFormat;
            if (upstreamFormat != null) {
                // When an upstream format is set, the incoming value is replaced by
                // format.a(upstreamFormat) before anything else sees it.
                format = format.a(upstreamFormat);
            }
            // Kept so bind can replay it to a new delegate and endTracks can collect it.
            outputFormat = format;
            TrackOutput delegate = this.delegate;
            delegate.onFormat(format);
        }

        @Override
        public final void onSampleMetadata(long timeUs, int flags, int size, int offset, @Nullable TrackOutput.CryptoData cryptoData) {
            long startTimeUs = this.startTimeUs;
            // Samples at or after the start time are discarded.
            if (startTimeUs != -9223372036854775807L && timeUs >= startTimeUs) {
                delegate = discardOutput;
            }
            TrackOutput delegate = this.delegate;
            delegate.onSampleMetadata(timeUs, flags, size, offset, cryptoData);
        }

        public final void bind(@Nullable ChunkExtractor.TrackOutputProvider provider, long startTimeUs) {
            // With no provider, startTimeUs keeps its old value and all data is dropped.
            if (provider == null) {
                delegate = discardOutput;
                return;
            }
            this.startTimeUs = startTimeUs;
            // The provider must be a MediaChunkOutput, or this cast throws.
            TrackOutput output = ((MediaChunkOutput) provider).track(trackId);
            delegate = output;
            com.google.android.exoplayer2.m format = outputFormat;
            if (format != null) {
                // Replays a format the track already has, so the new output learns it before any
                // more samples arrive.
                output.onFormat(format);
            }
        }

        @Override
        public final void readFromBuffer(int length, ParsableByteArray data) {
            TrackOutput delegate = this.delegate;
            delegate.appendFromBuffer(length, data);
        }
    }
}
