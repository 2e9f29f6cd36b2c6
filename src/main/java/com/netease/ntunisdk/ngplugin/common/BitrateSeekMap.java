/*
 * Seek map built from frame timing parameters that maps byte positions to time at a constant
 * bitrate while reporting a duration of -1.
 */
package com.netease.ntunisdk.ngplugin.common;

public final class BitrateSeekMap extends ConstantBitrateSeekMap implements SeekMap {
    public BitrateSeekMap(long length, long position, BitrateInfo.BitrateParams bitrateParams,
                          boolean allowSeeks) {
        super(bitrateParams.durationUs, bitrateParams.bytesPerFrame, length, position, allowSeeks);
    }

    @Override
    public final long getTimeUs(long position) {
        // Bytes past dataStart become bits over the bitrate; e.g. 16000 bytes past the start at
        // 128000 bit/s gives 16000*8*1000000/128000 = 1000000 microseconds, and positions before
        // dataStart clamp to zero.
        return Math.max(0L, position - this.dataStart) * 8 * 1000000 / this.bitrate;
    }

    @Override
    public final long getDurationUs() {
        return -1L;
    }
}
