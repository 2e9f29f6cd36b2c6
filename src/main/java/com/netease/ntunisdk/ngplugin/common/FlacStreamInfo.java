/*
 * Holds the properties of one FLAC stream and derives fixed codes for its sample rate and bit
 * depth. The values come either from raw stream bytes or from the field-by-field constructor, and
 * only the latter can set seekTable and metadata. toFormat turns the properties into an ExoPlayer
 * audio Format, merging in extra metadata. getDurationUs converts the sample count to
 * microseconds.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.metadata.Metadata;

import java.util.Arrays;
import java.util.Collections;

public final class FlacStreamInfo {
    public final int minBlockSize;
    public final int maxBlockSize;
    public final int minFrameSize;
    public final int maxFrameSize;
    public final int sampleRate;
    public final int sampleRateCode;
    public final int channelCount;
    public final int bitsPerSample;
    public final int bitsPerSampleCode;
    public final long totalSamples;
    @Nullable public final SeekTable seekTable;

    @Nullable public final Metadata metadata;

    public FlacStreamInfo(byte[] data, int streamMarkerAndInfoBlockSize) {
        BitReader reader = new BitReader(data, data.length);
        // The offset is given in bytes and multiplied by 8 to get a bit position, so reading
        // starts streamMarkerAndInfoBlockSize bytes into data. The fields below then take 144 bits
        // (18 bytes) in this exact order.
        reader.setBitPosition(streamMarkerAndInfoBlockSize * 8);
        this.minBlockSize = reader.readBits(16);
        this.maxBlockSize = reader.readBits(16);
        this.minFrameSize = reader.readBits(24);
        this.maxFrameSize = reader.readBits(24);
        this.sampleRate = reader.readBits(20);
        this.sampleRateCode = sampleRateToCode(sampleRate);
        // Channel count and sample depth are stored minus one, so a raw 1 gives 2 channels and a
        // raw 15 gives 16 bits.
        this.channelCount = reader.readBits(3) + 1;
        this.bitsPerSample = reader.readBits(5) + 1;
        this.bitsPerSampleCode = bitDepthToCode(bitsPerSample);
        // The total spans 36 bits: the top 4 are shifted above the low 32, and the low 32 are
        // masked so that a negative int does not sign-extend. A high part of 1 and a low part of 0
        // give 4294967296.
        this.totalSamples = ((long) reader.readBits(4) << 32) | (reader.readBits(32) & 0xffffffffL);
        this.seekTable = null;
        this.metadata = null;
    }

    /**
     * The codes are derived here rather than passed in, so an unlisted rate or depth yields -1.
     * The seek table arrays and metadata are kept as given.
     */
    public FlacStreamInfo(int minBlockSize, int maxBlockSize, int minFrameSize, int maxFrameSize, int sampleRate, int channelCount, int bitsPerSample, long totalSamples, @Nullable SeekTable seekTable, @Nullable Metadata metadata) {
        this.minBlockSize = minBlockSize;
        this.maxBlockSize = maxBlockSize;
        this.minFrameSize = minFrameSize;
        this.maxFrameSize = maxFrameSize;
        this.sampleRate = sampleRate;
        this.sampleRateCode = sampleRateToCode(sampleRate);
        this.channelCount = channelCount;
        this.bitsPerSample = bitsPerSample;
        this.bitsPerSampleCode = bitDepthToCode(bitsPerSample);
        this.totalSamples = totalSamples;
        this.seekTable = seekTable;
        this.metadata = metadata;
    }

    /**
     * Maps each listed rate to a fixed code, for example 44100 to 9. Any other rate, such as
     * 11025, gives -1, which callers must treat as having no code.
     */
    public static int sampleRateToCode(int sampleRate) {
        switch (sampleRate) {
            case 8000:
                return 4;
            case 16000:
                return 5;
            case 22050:
                return 6;
            case 24000:
                return 7;
            case 32000:
                return 8;
            case 44100:
                return 9;
            case 48000:
                return 10;
            case 88200:
                return 1;
            case 96000:
                return 11;
            case 176400:
                return 2;
            case 192000:
                return 3;
            default:
                return -1;
        }
    }

    /**
     * Same scheme for bit depth: 16 gives 4, and an unlisted depth such as 32 gives -1.
     */
    public static int bitDepthToCode(int bitDepth) {
        switch (bitDepth) {
            case 8:
                return 1;
            case 12:
                return 2;
            case 16:
                return 4;
            case 20:
                return 5;
            case 24:
                return 6;
            default:
                return -1;
        }
    }


    /**
     * Changes the caller's streamMarker in place, overwriting all of byte 4 with 0x80, and then
     * hands that same array to the builder inside a one-element list. A non-positive maxFrameSize
     * becomes -1. When both metadata objects exist, this stream's own entries come first and the
     * entries of streamFormatMetadata follow. If streamFormatMetadata is null or empty, the own
     * metadata is used alone. If the own metadata is null, streamFormatMetadata is used as is.
     */
    public final Format toFormat(byte[] streamMarker, @Nullable Metadata streamFormatMetadata) {
        streamMarker[4] = -128; // 置位第一个元数据块头的最高位
        int maxFrameSize = this.maxFrameSize <= 0 ? -1 : this.maxFrameSize;
        Metadata metadata = this.metadata; // 自带的元数据
        if (metadata != null) {
            if (streamFormatMetadata != null && streamFormatMetadata.oooooO.length != 0) {
                // 合并两份元数据的条目
                Metadata.Entry[] ownEntries = metadata.oooooO;
                Metadata.Entry[] extraEntries = streamFormatMetadata.oooooO;
                Metadata.Entry[] merged = Arrays.copyOf(ownEntries, ownEntries.length + extraEntries.length);
                System.arraycopy(extraEntries, 0, merged, ownEntries.length, extraEntries.length);
                metadata = new Metadata(merged);
            }

        } else {   metadata = streamFormatMetadata;   }


        Format.Builder builder = new Format.Builder();
        builder.d = "audio/flac";
        builder.e = maxFrameSize;
        builder.q = channelCount;
        builder.r = sampleRate;
        builder.f = Collections.singletonList(streamMarker);
        builder.b = metadata;
        return new Format(builder);

    }

    /**
     * Multiplies before dividing to keep precision, so 441000 samples at 44100 Hz give 10000000.
     * Even the 36-bit maximum times 1000000 fits in a long. A total of 0 returns Long.MIN_VALUE +
     * 1.
     */
    public final long getDurationUs() {
        return this.totalSamples == 0L ? -9223372036854775807L : this.totalSamples * 1000000L / (long)this.sampleRate;
    }


    // 查找表
    public static final class SeekTable {
        /*
         * SeekTable类下的成员对象引用
         * sampleNumber:采样数字列表、 offsets: 偏移值列表*/
        public final long[] sampleNumbers;

        public final long[] offsets;

        /**
         * Both arrays are stored by reference, so later changes by the caller show through. Their
         * lengths are not compared.
         */
        public SeekTable(long[] sampleNumbers, long[] offsets) {
            this.sampleNumbers = sampleNumbers;
            this.offsets = offsets;
        }
    }

}
