/*
 * Maps playback time to byte offsets for a stream with a fixed bitrate, aligning offsets down to
 * whole frames. The constructor works out the data length and duration once; getSeekRange converts
 * a time to bytes, aligns and clamps the offset, converts it back to time, and may also return the
 * next frame.
 */
package com.netease.ntunisdk.ngplugin.common;

public class ConstantBitrateSeekMap implements y23 {
    public final long contentLength;
    public final long dataStart;
    public final int bytesPerFrame;
    public final int bitrate;
    public final boolean seekableFlag;
    public final long dataLength;
    public final long durationUs;

    public ConstantBitrateSeekMap(int bitrate, int bytesPerFrame, long contentLength, long dataStart, boolean seekableFlag) {
        this.contentLength = contentLength;
        this.dataStart = dataStart;
        // A frame size of -1 becomes 1, so alignment falls on single bytes.
        this.bytesPerFrame = bytesPerFrame == -1 ? 1 : bytesPerFrame;
        this.bitrate = bitrate;
        this.seekableFlag = seekableFlag;
        // An unknown content length (-1) leaves the data length at -1 and sets the duration to a
        // fixed sentinel constant.
        if (contentLength == -1L) {
            this.dataLength = -1L;
            this.durationUs = -9223372036854775807L;
        } else {
            this.dataLength = contentLength - dataStart;
            // For example, 1,016,000 bytes with dataStart 16,000 at 128,000 bit/s gives 1,000,000
            // bytes and 62,500,000 microseconds.
            this.durationUs = Math.max(0L, dataLength) * 8L * 1000000L / bitrate;
        }
    }

    @Override
    public final long getDuration() {
        return this.durationUs;
    }

    @Override
    public final com.netease.ntunisdk.ngplugin.common.SeekRange getSeekRange(long timeUs) {
        long dataLength = this.dataLength;
        long dataStart = this.dataStart;
        // With an unknown length and seeking not forced, every request maps to time 0 at
        // dataStart.
        if (dataLength == -1L && !this.seekableFlag) {
            SeekPoint seekPoint;
            return new com.netease.ntunisdk.ngplugin.common.SeekRange(seekPoint = new SeekPoint(0L, dataStart), seekPoint);
        }
        int bitrate = this.bitrate;
        // At 128,000 bit/s, 1,000,000 microseconds gives 16,000 bytes, and 417-byte frames align
        // that down to 15,846.
        long targetBytes = bitrate * timeUs / 8000000L;
        long bytesPerFrame = this.bytesPerFrame;
        long alignedBytes = targetBytes / bytesPerFrame * bytesPerFrame;
        if (dataLength != -1L) {
            // The offset stays at least one frame before the end of the data.
            alignedBytes = Math.min(alignedBytes, dataLength - bytesPerFrame);
        }
        long seekPosition = Math.max(alignedBytes, 0L) + dataStart;
        long seekTimeUs = Math.max(0L, seekPosition - dataStart) * 8L * 1000000L / bitrate;
        SeekPoint seekPoint = new SeekPoint(seekTimeUs, seekPosition);
        // In the example, 15,846 bytes maps back to 990,375 microseconds, below the request, so
        // the next frame at 16,263 bytes (1,016,437 microseconds) is returned as the upper bound.
        if (dataLength != -1L && seekTimeUs < timeUs) {
            long nextPosition = bytesPerFrame + seekPosition;
            if (nextPosition < this.contentLength) {
                long nextTimeUs = Math.max(0L, nextPosition - dataStart) * 8L * 1000000L / bitrate;
                SeekPoint nextSeekPoint = new SeekPoint(nextTimeUs, nextPosition);
                return new com.netease.ntunisdk.ngplugin.common.SeekRange(seekPoint, nextSeekPoint);
            }
        }
        return new com.netease.ntunisdk.ngplugin.common.SeekRange(seekPoint, seekPoint);
    }

    @Override
    public final boolean isSeekable() {
        return this.dataLength != -1L || this.seekableFlag;
    }
}
