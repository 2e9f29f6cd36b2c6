/*
 * Checks whether the bytes at the buffer's current position form a valid FLAC-style frame header
 * that matches the stream info. checkFrameHeader reads fields in order (sync word, header bits,
 * coded frame number, block size, sample rate, CRC), and any failed step ends the check with
 * false. The reads advance the buffer, and on success the decoded position is written into the
 * caller's TimedSample.
 */
package com.netease.ntunisdk.ngplugin.common;

public final class FrameHeaderChecker {
    public static boolean checkFrameHeader(ByteArray ar, FlacStreamInfo streamInfo, int blockingStrategy, TimedSample extractionSample) {
        int start = ar.position;
        long frameHeader = ar.readUnsignedInt();
        // The top 16 of the 32 bits must equal the expected value passed in; its lowest bit then
        // decides how the coded number below is read.
        long syncCode = frameHeader >>> 16;
        if (syncCode == blockingStrategy) {
            boolean varifiableBlockingStrategy = (syncCode & 1L) == 1L;
            int blockSizeHeader = (int) (frameHeader >> 12 & 15L);
            int sampleRateHeader = (int) (frameHeader >> 8 & 15L);
            int channelAssignment = (int) (frameHeader >> 4 & 15L);
            int bitsPerSampleHeader = (int) (frameHeader >> 1 & 7L);
            boolean reservedBit = (frameHeader & 1L) == 1L;
            // Codes 0 to 7 give the channel count minus one, so they must match the stream
            // exactly; codes 8 to 10 are only valid in stereo streams; anything above 10 fails.
            boolean channelConstant = channelAssignment <= 7 ? channelAssignment == streamInfo.channelCount - 1 : channelAssignment <= 10 && streamInfo.channelCount == 2;
            if (channelConstant) {
                // A code of 0 means the size is taken from the stream info, so it is always
                // accepted.
                boolean bitsPerSampleConstant = bitsPerSampleHeader == 0 || bitsPerSampleHeader == streamInfo.bitsPerSampleCode;
                if (bitsPerSampleConstant && !reservedBit) {
                    boolean success = true;
                    long frameNumber;
                    try {
                        frameNumber = ar.readUtf8Number();
                    } catch (NumberFormatException e) {
                        success = false;
                        frameNumber = 0L;
                    }

                    if (success) {
                        // With the variable flag set, the coded number is used as is; otherwise it
                        // counts frames and is scaled, for example frame 3 with a max block size
                        // of 4096 gives 12288.
                        extractionSample.timeUs = varifiableBlockingStrategy ? frameNumber : frameNumber * (long) streamInfo.maxBlockSize;
                        success = true;
                    }

                    if (success) {
                        int blockSize = resolveFrameSize(blockSizeHeader, ar);
                        success = blockSize != -1 && blockSize <= streamInfo.maxBlockSize;
                    }

                    if (success) {
                        int sampleRate = streamInfo.sampleRate;
                        // A code of 0 means the stream's own rate is used, so no further check is
                        // made.
                        if (sampleRateHeader != 0) {
                            if (sampleRateHeader <= 11) {
                                success = sampleRateHeader == streamInfo.sampleRateCode;
                            } else if (sampleRateHeader == 12) {
                                // Code 12 stores the rate in kHz in one byte, so a byte of 44 must
                                // match 44000.
                                success = ar.readUnsignedByte() * 1000 == sampleRate;
                            } else if (sampleRateHeader <= 14) {
                                int actualSampleRate = ar.readUnsignedShort();
                                if (sampleRateHeader == 14) {
                                    // Code 14 stores the rate in tens of Hz, while code 13 stores
                                    // it directly in Hz.
                                    actualSampleRate *= 10;
                                }

                                success = actualSampleRate == sampleRate;
                            } else {
                                success = false;
                            }
                        }
                    }

                    if (success) {
                        int crc = ar.readUnsignedByte();
                        int length = ar.position;
                        byte[] data = ar.data;
                        int crcValue = 0;

                        // The loop stops before length - 1 so the CRC byte just read is left out;
                        // the checksum covers every header byte from start onward.
                        for (int i = start; i < length - 1; ++i) {
                            crcValue = ConstantsHolder.CRC_TABLE[crcValue ^ data[i] & 255];
                        }

                        success = crc == crcValue;
                    }

                    return success;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Maps the 4-bit block size code to a sample count, reading an extra byte or short for codes 6
     * and 7. For example, code 3 gives 576 << 1 = 1152, code 9 gives 256 << 1 = 512, and code 0
     * gives -1.
     */
    public static int resolveFrameSize(int code, ByteArray ar) {
        switch (code) {
            case 1:
                return 192;
            case 2:
            case 3:
            case 4:
            case 5:
                return 576 << code - 2;
            case 6:
                return ar.readUnsignedByte() + 1;
            case 7:
                return ar.readUnsignedShort() + 1;
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
                return 256 << code - 8;
            default:
                return -1;
        }
    }

    /**
     * Mutable holder that lets checkFrameHeader return the decoded position alongside its boolean
     * result.
     */
    public static final class TimedSample {
        public long timeUs;
    }
}
