/*
 * Turns AC-3 audio carried in RTP packets into samples on one TrackOutput. readSampleData creates
 * the track and sets its format, and it must run before any packet arrives. writeSampleMetadata
 * then handles each packet by its two header bytes, either writing whole frames at once or
 * gathering fragments until they complete. seek and discardTo set the RTP reference timestamp and
 * the output base time used to convert packet timestamps to microseconds.
 */
package com.netease.ntunisdk.ngplugin.common;
import com.google.android.exoplayer2.util.Util;

import com.google.android.exoplayer2.util.ParsableByteArray;

public final class RtpPayloadReader implements SampleSink {
    public final BitReader auHeaderBits;
    public long baseTimestamp;
    public long firstSampleTimestamp;
    public int pendingSampleBytes;
    public long previousTimestamp;
    public final TrackFormat2 streamFormat;
    public TrackOutput trackOutput;

    public RtpPayloadReader(TrackFormat2 streamFormat) {
        this.streamFormat = streamFormat;
        this.auHeaderBits = new BitReader();
        // Sentinel for an unset reference timestamp; discardTo requires this value before it
        // records the first one.
        this.firstSampleTimestamp = -9223372036854775807L;
    }

    @Override
    public final void readSampleData(ExtractorOutput2 extractorOutput, int trackId) {
        TrackOutput track = extractorOutput.track(trackId, 1);
        this.trackOutput = track;
        track.format(this.streamFormat.format);
    }

    @Override
    public final void writeSampleMetadata(int which, long timestamp, ParsableByteArray packet, boolean rtpMarker) {
        int totalPending;
        // The low two bits of the first byte pick the packet kind, and the whole second byte is
        // the frame count; reading both leaves the packet at its payload.
        int frameType = packet.readUnsignedByte() & 3;
        int frameCount = packet.readUnsignedByte() & 0xff;
        // Example: with a 48000 Hz clock and a packet 96000 ticks after the reference, the time is
        // baseTimestamp plus 2000000 µs.
        long sampleTimeUs = this.baseTimestamp + Util.scaleLargeTimestamp(timestamp - this.firstSampleTimestamp, 1000000L, this.streamFormat.clockRate);
        if (frameType == 0) {
            int pendingBytes = this.pendingSampleBytes;
            // A fragment sequence left unfinished is committed with its last packet's time before
            // the new data starts.
            if (pendingBytes > 0) {
                this.trackOutput.sampleMetadata(this.previousTimestamp, 1, pendingBytes, 0, null);
                this.pendingSampleBytes = 0;
            }
            // A single frame fills the rest of the packet, so it is written whole as one sample.
            if (frameCount == 1) {
                int sampleSize = packet.limit - packet.position;
                TrackOutput trackOutput = this.trackOutput;
                // Calling getClass fails with NullPointerException if readSampleData has not set
                // trackOutput yet.
                trackOutput.getClass();
                trackOutput.sampleData(sampleSize, packet);
                this.trackOutput.sampleMetadata(sampleTimeUs, 1, sampleSize, 0, null);
                return;
            }
            byte[] bytes = packet.data;
            BitReader bitReader = this.auHeaderBits;
            bitReader.getClass();
            // The header reader wraps the packet's backing array and skips two bytes, the header
            // already read from the packet.
            bitReader.reset(bytes.length, bytes);
            bitReader.skipBytes(2);
            int frameIndex = 0;
            while (frameIndex < frameCount) {
                // Each frame's size comes from its own sync-frame header; the packet and the
                // header reader then move on by that size together.
                Ac3Util.SyncFrameInfo syncFrameInfo = Ac3Util.parseAc3SyncframeInfo(this.auHeaderBits);
                TrackOutput trackOutput2 = this.trackOutput;
                trackOutput2.getClass();
                int frameSize = syncFrameInfo.frameSize;
                trackOutput2.sampleData(frameSize, packet);
                // Each frame becomes its own sample; for 1536 samples at 48000 Hz, the next frame
                // is stamped 32000 µs later.
                this.trackOutput.sampleMetadata(sampleTimeUs, 1, syncFrameInfo.frameSize, 0, null);
                // advance by the frame's duration in microseconds
                sampleTimeUs += syncFrameInfo.sampleCount * 1000000L / syncFrameInfo.sampleRate;
                this.auHeaderBits.skipBytes(frameSize);
                frameIndex++;
            }
            return;
        } else if (frameType == 1 || frameType == 2) {
            // Kinds 1 and 2 begin a new fragment sequence, so pending bytes from an earlier one
            // are committed first.
            int pendingBytes = this.pendingSampleBytes;
            if (pendingBytes > 0) {
                this.trackOutput.sampleMetadata(this.previousTimestamp, 1, pendingBytes, 0, null);
                this.pendingSampleBytes = 0;
            }
        } else if (frameType != 3) {
            throw new IllegalArgumentException(String.valueOf(frameType));
        }
        int payloadSize = packet.limit - packet.position;
        TrackOutput trackOutput3 = this.trackOutput;
        trackOutput3.getClass();
        trackOutput3.sampleData(payloadSize, packet);
        // The fragment bytes are already in the track; only their running total and the latest
        // time are kept until the sample is committed.
        totalPending = payloadSize + this.pendingSampleBytes;
        this.pendingSampleBytes = totalPending;
        this.previousTimestamp = sampleTimeUs;
        // Only a kind 3 packet carrying the RTP marker completes the sample. Example: a kind 1
        // packet of 1000 bytes followed by a marked kind 3 packet of 500 bytes yields one
        // 1500-byte sample stamped with the second packet's time.
        if (rtpMarker && frameType == 3) {
            this.trackOutput.sampleMetadata(sampleTimeUs, 1, totalPending, 0, null);
            this.pendingSampleBytes = 0;
        }
    }

    @Override
    public final void seek(long timestampOffsetUs, long timestamp) {
        // The first argument becomes the RTP reference timestamp, and the second becomes the
        // output time it maps to.
        this.firstSampleTimestamp = timestampOffsetUs;
        this.baseTimestamp = timestamp;
    }

    @Override
    public final void discardTo(long timestamp) {
        // Fails the state check unless no reference timestamp has been set yet.
        Assertions.checkState(this.firstSampleTimestamp == -9223372036854775807L);
        this.firstSampleTimestamp = timestamp;
    }
}
