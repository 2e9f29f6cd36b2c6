/*
 * Reads the header of a Dolby AC-3 or E-AC-3 sync frame through a BitReader and returns a
 * SyncFrameInfo with MIME type, channel count, sample rate, frame size and samples per frame.
 * parseSyncFrame peeks the 5-bit bitstream id and rewinds. It then either walks the E-AC-3 header
 * field by field or reads the short AC-3 header, where getFrameSize and the static tables turn
 * codes into sizes and rates. The reader is left just after the last header bit consumed, not at
 * the end of the frame.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.annotation.Nullable;

public final class Ac3Util {
    /**
     * These public arrays are shared and mutable, so writing to one changes every later parse that
     * indexes it.
     */
    public static final int[] BITRATES;
    public static final int[] CHANNEL_COUNTS;
    public static final int[] FRAME_SIZES_44100;
    public static final int[] HALF_SAMPLE_RATES;
    public static final int[] SAMPLE_RATES;
    /**
     * Maps the 2-bit E-AC-3 block-count code to audio blocks per frame; each block is counted as
     * 256 samples.
     */
    public static final int[] AUDIO_BLOCKS_BY_COUNT = new int[]{1, 2, 3, 6};

    /**
     * Returns the AC-3 frame size in bytes, or -1 when fscod is not 0 to 2 or frmsizecod is
     * outside 0 to 37; codes come in pairs that share one bitrate index, frmsizecod / 2.
     */
    public static int getFrameSize(int fscod, int frmsizecod) {
        int trueLengthIndex = frmsizecod / 2;
        if (fscod < 0 || fscod >= 3 || frmsizecod < 0 || trueLengthIndex >= 19)
            return -1;

        int sampleRate = SAMPLE_RATES[fscod];
        // At 44.1 kHz the size is tabled in 16-bit words and odd codes add one word: fscod 1 with
        // frmsizecod 9 gives index 4, so 139 + 1 = 140 words, or 280 bytes.
        if (sampleRate == 44100)
            return 2 * (trueLengthIndex = (FRAME_SIZES_44100[trueLengthIndex] + (frmsizecod % 2)));

        // Otherwise the size follows from the bitrate in kbit/s: fscod 0 (48 kHz) with frmsizecod
        // 8 gives index 4, so 64 * 4 = 256 bytes; at 32 kHz the factor is 6.
        int bitRate = BITRATES[trueLengthIndex];
        if (sampleRate == 32000)
            return bitRate * 6;

        return bitRate * 4;
    }

    /**
     * Expects the reader to sit on the first bit of the sync word, and consumes every field in
     * stream order because later fields are found only by their position.
     */
    public static SyncFrameInfo parseSyncFrame(BitReader reader) {
        String mimeType;
        int rate;
        int frameSize;
        int samples;
        boolean hadata;

        // peek the bitstream id: values above 10 mark an E-AC-3 frame
        int checkPos = reader.getBitPosition();
        // The id sits after the first 40 bits; restoring the saved position afterwards lets both
        // branches parse from the frame start.
        reader.skipBits(40);
        hadata = reader.readBits(5) > 10;
        reader.setBitPosition(checkPos);
        int channelMode, channelCount;
        boolean isLfeOn;
        if (hadata) {
            int i;
            reader.skipBits(16);
            // Stream types 0, 1 and 2 become i values 0, 1 and 2, and the remaining value 3
            // becomes -1; later optional fields are read depending on i.
            int strmtyp = reader.readBits(2);
            if (strmtyp != 0) {
                if (strmtyp == 1) {
                    i = 1;
                } else {
                    i = 2;
                    if (strmtyp != 2) {
                        i = -1;
                    }
                }
            } else {
                i = 0;
            }
            reader.skipBits(3);

            // The 11-bit field plus one counts 16-bit words, so a value of 383 gives 768 bytes.
            frameSize = (reader.readBits(11) + 1) * 2;
            int fscod = reader.readBits(2);
            int numblkscod;
            int audioBlocks;
            // Code 3 takes the rate from the halved table using the next 2 bits and fixes the
            // frame at 6 blocks; numblkscod is set to 3 so later checks treat it as a 6-block
            // frame.
            if (fscod == 3) {
                rate = HALF_SAMPLE_RATES[reader.readBits(2)];
                numblkscod = 3;
                audioBlocks = 6;
            } else {
                numblkscod = reader.readBits(2);
                audioBlocks = AUDIO_BLOCKS_BY_COUNT[numblkscod];
                rate = SAMPLE_RATES[fscod];
            }
            // For example, numblkscod 1 gives 2 blocks and 512 samples, and 6 blocks give 1536.
            samples = audioBlocks * 256;

            channelMode = reader.readBits(3);
            isLfeOn = reader.readBoolean();
            // Mode 7 with the LFE flag set gives 5 + 1 = 6 channels.
            channelCount = CHANNEL_COUNTS[channelMode] + (isLfeOn ? 1 : 0);

            // From here the skips and flag checks only move past optional fields; each must match
            // the bitstream exactly, or the extension check at the end reads the wrong bits.
            reader.skipBits(10);
            if (reader.readBoolean())
                reader.skipBits(8);

            // Mode 0 carries an extra 5-bit field and an optional byte.
            if (channelMode == 0) {
                reader.skipBits(5);
                if (reader.readBoolean())
                    reader.skipBits(8);

            }
            // Only stream type 1 has this flagged 16-bit field.
            if (i == 1 && reader.readBoolean())
                reader.skipBits(16);

            // The inner fields of this optional block depend on the channel mode and the LFE flag,
            // and for type 0 also on the mix-data length code and the block count.
            boolean bsinfoExists = reader.readBoolean();
            if (bsinfoExists) {
                if (channelMode > 2)
                    reader.skipBits(2);

                if ((channelMode & 1) != 0 && channelMode > 2)
                    reader.skipBits(6);

                if ((channelMode & 4) != 0)
                    reader.skipBits(6);

                if (isLfeOn && reader.readBoolean())
                    reader.skipBits(5);

                if (i == 0) {
                    if (reader.readBoolean())
                        reader.skipBits(6);

                    if (channelMode == 0 && reader.readBoolean())
                        reader.skipBits(6);

                    if (reader.readBoolean())
                        reader.skipBits(6);

                    // Length code 1 skips 5 bits, 2 skips 12 bits, and 3 reads a 5-bit count; code
                    // 0 skips nothing.
                    int mixdataLength = reader.readBits(2);
                    if (mixdataLength == 1) {
                        reader.skipBits(5);
                    } else if (mixdataLength == 2) {
                        reader.skipBits(12);
                    } else if (mixdataLength == 3) {
                        int mixdata = reader.readBits(5);
                        if (reader.readBoolean()) {
                            reader.skipBits(5);
                            if (reader.readBoolean())
                                reader.skipBits(4);

                            if (reader.readBoolean())
                                reader.skipBits(4);

                            if (reader.readBoolean())
                                reader.skipBits(4);

                            if (reader.readBoolean())
                                reader.skipBits(4);

                            if (reader.readBoolean())
                                reader.skipBits(4);

                            if (reader.readBoolean())
                                reader.skipBits(4);

                            if (reader.readBoolean())
                                reader.skipBits(4);

                            if (reader.readBoolean()) {
                                if (reader.readBoolean())
                                    reader.skipBits(4);

                                if (reader.readBoolean())
                                    reader.skipBits(4);
                            }
                        }
                        if (reader.readBoolean()) {
                            reader.skipBits(5);
                            if (reader.readBoolean()) {
                                reader.skipBits(7);
                                if (reader.readBoolean())
                                    reader.skipBits(8);
                            }
                        }
                        // The count read above plus 2 gives the bytes to skip, so a count of 3
                        // skips 40 bits; the reader then moves to the next byte boundary.
                        reader.skipBits((mixdata + 2) * 8);
                        reader.alignToByte();
                    }
                    if (channelMode < 2) {
                        if (reader.readBoolean()) {
                            reader.skipBits(14);
                        }
                        if (channelMode == 0 && reader.readBoolean()) {
                            reader.skipBits(14);
                        }
                    }
                    if (reader.readBoolean()) {
                        // A one-block frame has a single 5-bit field; otherwise each block has its
                        // own flag, so a 6-block frame reads up to 6 flags.
                        if (numblkscod == 0) {
                            reader.skipBits(5);
                        } else {
                            for (int block = 0; block < audioBlocks; ++block) {
                                if (reader.readBoolean())
                                    reader.skipBits(5);
                            }
                        }
                    }
                }
            }

            // Another flagged block, whose layout depends on the channel mode and on fscod.
            if (reader.readBoolean()) {
                reader.skipBits(5);
                if (channelMode == 2)
                    reader.skipBits(4);
                if (channelMode >= 6)
                    reader.skipBits(2);
                if (reader.readBoolean())
                    reader.skipBits(8);
                if (channelMode == 0 && reader.readBoolean())
                    reader.skipBits(8);
                if (fscod < 3)
                    reader.advanceBit();
            }
            // These trailing fields depend on the stream type and block count, and must be
            // consumed to reach the final flag.
            if (i == 0 && numblkscod != 3)
                reader.advanceBit();
            if (i == 2 && (numblkscod == 3 || reader.readBoolean()))
                reader.skipBits(6);

            // The frame is labelled audio/eac3-joc only when the flag is set and the next 6 bits
            // and the following 8 bits both equal 1; the && stops reading at the first mismatch.
            if (reader.readBoolean() && reader.readBits(6) == 1 && reader.readBits(8) == 1)
                mimeType = "audio/eac3-joc";
            else
                mimeType = "audio/eac3";
        } else {
            // Skips the 16-bit sync word and the next 16 bits to reach the sample rate code.
            reader.skipBits(32);

            int sampleRateCode = reader.readBits(2);

            // Code 3 has no entry in SAMPLE_RATES, so the MIME type is null, the rate becomes -1,
            // and getFrameSize also returns -1.
            if (sampleRateCode == 0x03) {
                mimeType = null;
            } else {
                mimeType = "audio/ac3";
            }
            frameSize = getFrameSize(sampleRateCode, reader.readBits(6));
            reader.skipBits(8);
            channelMode = reader.readBits(3);
            // Optional 2-bit fields appear only for odd modes other than 1, for modes with bit
            // value 4 set, and for mode 2.
            if ((channelMode & 0x01) != 0 && channelMode != 1) {
                reader.skipBits(2);
            }
            if ((channelMode & 0x04) != 0) {
                reader.skipBits(2);
            }
            if (channelMode == 2) {
                reader.skipBits(2);
            }
            if (sampleRateCode < 3) {
                rate = SAMPLE_RATES[sampleRateCode];
            } else {
                rate = -1;
            }
            isLfeOn = reader.readBoolean();
            channelCount = CHANNEL_COUNTS[channelMode] + (isLfeOn ? 1 : 0);
            // Each AC-3 frame is counted as 6 blocks of 256 samples.
            samples = 1536;
        }

        return new SyncFrameInfo(mimeType, channelCount, rate, frameSize, samples);
    }

    static {
        // Both rate tables are indexed by the 2-bit sample rate code and hold entries for codes 0
        // to 2 only.
        SAMPLE_RATES = new int[]{48000, 44100, 32000};
        HALF_SAMPLE_RATES = new int[]{24000, 22050, 16000};
        // CHANNEL_COUNTS is indexed by the 3-bit channel mode and leaves out LFE; BITRATES and
        // FRAME_SIZES_44100 share the 19-entry index frmsizecod / 2.
        CHANNEL_COUNTS = new int[]{2, 1, 2, 3, 3, 4, 4, 5};
        BITRATES = new int[]{32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320, 384, 448, 512, 576, 640};
        FRAME_SIZES_44100 = new int[]{69, 87, 104, 121, 139, 174, 208, 243, 278, 348, 417, 487, 557, 696, 835, 975, 1114, 1253, 1393};
    }

    public Ac3Util() {
    }

    /**
     * mimeType is null and sampleRate is -1 only for an AC-3 frame with sample rate code 3.
     * frameSize is -1 in that case and also when the frame size code is out of range.
     */
    public static final class SyncFrameInfo {
        public final int channelCount;
        @Nullable
        public final String mimeType;
        public final int sampleCount;
        public final int sampleRate;
        public final int frameSize;

        public SyncFrameInfo(String mimeType, int channelCount, int sampleRate, int frameSize, int sampleCount) {
            this.mimeType = mimeType;
            this.channelCount = channelCount;
            this.sampleRate = sampleRate;
            this.frameSize = frameSize;
            this.sampleCount = sampleCount;
        }
    }
}
