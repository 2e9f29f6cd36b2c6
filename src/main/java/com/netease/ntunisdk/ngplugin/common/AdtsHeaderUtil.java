/*
 * Builds and parses a compact audio frame header. writeHeader always emits the 7-byte escaped form
 * into a ParsableByteArray. parseHeader reads a 4- or 7-byte header from a BitReader, then walks
 * further bit fields to pick a sample rate and a per-frame sample count, returned as an immutable
 * AdtsInfo.
 */
package com.netease.ntunisdk.ngplugin.common;

public final class AdtsHeaderUtil {
    /**
     * Indexed by the 4-bit rateIndex in parseHeader. Its 14 entries cover indexes 0 to 13, which
     * is why 48000 Hz frames need rateIndex below 14.
     */
    public static final int[] bitrateTable = {2002, 2000, 1920, 1601, 1600, 1001, 1000, 960, 800, 800, 480, 400, 400, 2048};

    // Sync word, 0xFFFF size marker, then the frame size as 24 bits.
    public static void writeHeader(int frameSize, com.google.android.exoplayer2.util.ParsableByteArray byteArray) {
        // reset(7) sets position 0 and limit 7, so the header fills the first seven bytes of data.
        byteArray.reset(7);
        byte[] data = byteArray.getData();
        // These two bytes read back in parseHeader as 44096, not 44097, so frames written here get
        // no extra 2 bytes of frameLength.
        data[0] = -84;
        data[1] = 64;
        data[2] = -1;
        data[3] = -1;
        // Big-endian: for frameSize 1000 the bytes are 0x00, 0x03, 0xE8, and any bits above the
        // low 24 are dropped.
        data[4] = (byte) (frameSize >> 16 & 0xff);
        data[5] = (byte) (frameSize >> 8 & 0xff);
        data[6] = (byte) (frameSize & 0xff);
    }

    public static AdtsInfo parseHeader(BitReader bitReader) {
        int syncWord = bitReader.readBits(16);
        int frameSize = bitReader.readBits(16);
        int headerSize;
        // 65535 is the escape value: the real size follows in 24 bits and the header is 7 bytes
        // instead of 4.
        if (frameSize == 65535) {
            frameSize = bitReader.readBits(24);
            headerSize = 7;
        } else {
            headerSize = 4;
        }
        int frameLength = frameSize + headerSize;
        if (syncWord == 44097) {
            frameLength += 2;
        }
        // Skips a variable-length field made of 2-bit groups, each followed by a continuation bit.
        if (bitReader.readBits(2) == 3) {
            do {
                bitReader.readBits(2);
            } while (bitReader.readBit());
        }
        int counter = bitReader.readBits(10);
        if (bitReader.readBit() && bitReader.readBits(3) > 0) {
            bitReader.skipBits(2);
        }
        int sampleRate;
        if (bitReader.readBit()) {
            sampleRate = 48000;
        } else {
            sampleRate = 44100;
        }
        int rateIndex = bitReader.readBits(4);
        int sampleCount;
        if (sampleRate == 44100 && rateIndex == 13) {
            sampleCount = bitrateTable[rateIndex];
        } else if (sampleRate == 48000 && rateIndex < 14) {
            sampleCount = bitrateTable[rateIndex];
            // Some frames carry one extra sample depending on their position in the counter cycle
            switch (counter % 5) {
                case 1:
                case 3:
                    if (rateIndex == 3 || rateIndex == 8) {
                        sampleCount++;
                    }
                    break;
                case 2:
                    if (rateIndex == 8 || rateIndex == 11) {
                        sampleCount++;
                    }
                    break;
                case 4:
                    if (rateIndex == 3 || rateIndex == 8 || rateIndex == 11) {
                        sampleCount++;
                    }
                    break;
                default:
                    break;
            }
        } else {
            sampleCount = 0;
        }
        return new AdtsInfo(sampleRate, frameLength, sampleCount);
    }

    public static final class AdtsInfo {
        /**
         * Holds the sample count computed by parseHeader, which arrives through the constructor's
         * third argument.
         */
        public final int bitrate;
        public final int frameLength;
        public final int sampleRate;

        public AdtsInfo(int sampleRate, int frameLength, int bitrate) {
            this.sampleRate = sampleRate;
            this.frameLength = frameLength;
            this.bitrate = bitrate;
        }

    }
}
