/*
 * Seeks by bisection in an MPEG program stream: the base seeker is given a timestamp converter, a
 * PsSeekPointFinder, the duration and the stream length, and asks the finder about positions. The
 * finder peeks a window of bytes without consuming it, walks it pack by pack, adjusts each pack's
 * SCR, and reports whether the target lies before the window, near a pack inside it, or after its
 * last pack.
 */
package com.netease.ntunisdk.ngplugin.common;
import com.google.android.exoplayer2.util.Util;

import com.google.android.exoplayer2.util.ParsableByteArray;

import java.io.IOException;

public final class PsBinarySeeker extends BinarySeeker {
    public static final class PsSeekPointFinder implements BinarySeeker.TimestampSearcher {
        public final TimestampAdjuster timestampAdjuster;
        public final ParsableByteArray scratch;

        public PsSeekPointFinder(TimestampAdjuster timestampAdjuster) {
            super();
            this.timestampAdjuster = timestampAdjuster;
            this.scratch = new ParsableByteArray();
        }

        @Override
        public final void reset() {
            // Points scratch at the shared empty array so the previous window's bytes are dropped;
            // the getClass call only acts as a null check.
            byte[] emptyBytes = Util.EMPTY_BYTE_ARRAY;
            ParsableByteArray scratch = this.scratch;
            scratch.getClass();
            scratch.setData(emptyBytes.length, emptyBytes);
        }

        @Override
        public final BinarySeeker.SeekResult searchForTimestamp(ExtractorInput input, long targetTimestamp) throws IOException {
            // Offsets inside scratch are relative to this peek start, so every returned position
            // adds searchStart.
            long searchStart = input.position;
            // The window is at most 20000 bytes; near the end it is only what remains, e.g. 5000
            // bytes left gives a 5000-byte window.
            int bytesToSearch = (int)Math.min(20000L, input.length - searchStart);
            ParsableByteArray scratch = this.scratch;
            scratch.reset(bytesToSearch);
            input.peekFully(scratch.data, 0, bytesToSearch, false);
            int lastPackEnd = -1;
            int lastScrPosition = -1;
            // Long.MIN_VALUE + 1 serves as the sentinel for "no SCR seen yet".
            long lastScrTime = -9223372036854775807L;
            while(true) {
                int limit = scratch.limit;
                int position = scratch.position;
                // Fewer than 4 bytes cannot hold a start code. If some SCR fell below the target,
                // the result carries that time and the end of the last parsed pack; otherwise the
                // window has no usable timestamp.
                if(limit - position < 4) {
                    return lastScrTime != -9223372036854775807L ? new BinarySeeker.SeekResult(-2, lastScrTime, searchStart + lastPackEnd) : BinarySeeker.SeekResult.NO_TIMESTAMP_IN_RANGE;
                }
                // 442 is the pack start code
                if(PsBinarySeeker.readUnsignedInt(position, scratch.data) != 442) {
                    // Scans forward one byte at a time until a pack start code sits at the current
                    // position.
                    scratch.skipBytes(1);
                    continue;
                }
                scratch.skipBytes(4);
                long scrTime = PackTimestampReader.parseTimestamp(scratch);
                // A pack whose SCR comes back as the sentinel is still skipped below, but it does
                // not update the search state.
                if(scrTime != -9223372036854775807L) {
                    long adjustedTime = this.timestampAdjuster.adjustTimestamp(scrTime);
                    // The first SCR past the target means that, with nothing earlier in the
                    // window, the result reports that time at the window start; otherwise the seek
                    // goes to the position recorded for the previous SCR.
                    if(adjustedTime > targetTimestamp) {
                        return lastScrTime == -9223372036854775807L ? new BinarySeeker.SeekResult(-1, adjustedTime, searchStart) : BinarySeeker.SeekResult.positionResult(searchStart + lastScrPosition);
                    }
                    // Being within 100000 units below the target counts as close enough: a target
                    // of 500000 with an SCR of 450000 gives 550000 > 500000, so the seek stops
                    // here.
                    if(100000L + adjustedTime > targetTimestamp) {
                        return BinarySeeker.SeekResult.positionResult(searchStart + scratch.position);
                    }
                    // Keeps this SCR as the latest one below the target before moving past its
                    // pack.
                    lastScrPosition = scratch.position;
                    lastScrTime = adjustedTime;
                }
                // skip the rest of the pack: header, stuffing, optional system header and PES packets
                int packLimit = scratch.limit;
                skipPack: {
                    // A pack header that does not fit sends parsing to the window limit; every
                    // truncated case below makes the same jump.
                    if(packLimit - scratch.position < 10) {
                        scratch.setPosition(packLimit);
                    }
                    else {
                        // Skips 9 header bytes; the low 3 bits of the next byte give the stuffing
                        // length, 0 to 7.
                        scratch.skipBytes(9);
                        int stuffingLength = scratch.readUnsignedByte() & 7;
                        if(scratch.limit - scratch.position < stuffingLength) {
                            scratch.setPosition(packLimit);
                        }
                        else {
                            scratch.skipBytes(stuffingLength);
                            int afterStuffing = scratch.position;
                            if(scratch.limit - afterStuffing >= 4) {
                                // 443 marks a system header, and its 16-bit length field says how
                                // many bytes to skip.
                                if(PsBinarySeeker.readUnsignedInt(afterStuffing, scratch.data) == 443) {
                                    scratch.skipBytes(4);
                                    int headerLength = scratch.readUnsignedShort();
                                    if(scratch.limit - scratch.position < headerLength) {
                                        scratch.setPosition(packLimit);
                                        break skipPack;
                                    }
                                    scratch.skipBytes(headerLength);
                                }
                                // Skips consecutive PES packets by their 16-bit length, clamped to
                                // the window limit.
                                while(true) {
                                    int packetStart = scratch.position;
                                    if(scratch.limit - packetStart < 4) {
                                        break;
                                    }
                                    int startCode = PsBinarySeeker.readUnsignedInt(packetStart, scratch.data);
                                    // Stops at the next pack, at a 441 code, or at bytes without
                                    // the 00 00 01 prefix; the outer loop then rescans from here.
                                    if(startCode == 442 || startCode == 441 || startCode >>> 8 != 1) {
                                        break;
                                    }
                                    scratch.skipBytes(4);
                                    if(scratch.limit - scratch.position < 2) {
                                        scratch.setPosition(packLimit);
                                        break;
                                    }
                                    int packetLength = scratch.readUnsignedShort();
                                    scratch.setPosition(Math.min(scratch.limit, scratch.position + packetLength));
                                }
                            }
                            else {
                                scratch.setPosition(packLimit);
                            }
                        }
                    }
                }
                // Records where this pack ended; that offset becomes the seek position when the
                // window runs out.
                lastPackEnd = scratch.position;
            }
        }
    }

    public PsBinarySeeker(TimestampAdjuster timestampAdjuster, long duration, long streamLength) {
        // Builds a new finder for each seeker around the given adjuster and passes duration + 1
        // next to duration.
        super(new BinarySeeker.SeekTimestampConverter(), new PsSeekPointFinder(timestampAdjuster), duration, duration + 1L, 0L, streamLength, 188L, 1000);
    }

    public static int readUnsignedInt(int offset, byte[] data) {
        // Reads 4 bytes big-endian, e.g. 00 00 01 BA gives 442. The caller must keep offset + 3
        // inside data.
        return data[offset + 3] & 0xFF | (data[offset] & 0xFF) << 24 | (data[offset + 1] & 0xFF) << 16 | (data[offset + 2] & 0xFF) << 8;
    }
}
