package com.netease.ntunisdk.ngplugin.common;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ParserException;

/**
 * Parses a continuous PES byte stream and extracts individual frames.
 */
public final class PesReader implements ElementaryStreamReader {

    /**
     * States advance from finding the header to the fixed header, then the header extension, then
     * the body. A payload-unit start always restarts at the fixed header, and seek drops back to
     * finding a header.
     */
    private static final int STATE_FINDING_HEADER = 0;
    private static final int STATE_READING_HEADER = 1;
    private static final int STATE_READING_HEADER_EXTENSION = 2;
    private static final int STATE_READING_BODY = 3;

    public final ElementaryStreamReader2 payloadReader;
    public final BitReader pesScratch;

    public TimestampAdjuster timestampAdjuster;
    public int state;
    public int bytesRead;

    public boolean seenPts;
    public long pts;

    // Used when parsing the header.
    public boolean ptsFlag;
    public boolean dtsFlag;
    public boolean dataAlignmentFlag;
    public int pesHeaderDataLength;

    // Used when parsing the body.
    public int payloadRemaining;

    /**
     * @param payloadReader ElementaryStreamReader2 that parses the individual frames.
     */
    public PesReader(ElementaryStreamReader2 payloadReader) {
        this.payloadReader = payloadReader;
        // Ten bytes hold the 9-byte fixed header and up to 10 extension bytes, which is room for a
        // 5-byte PTS plus a 5-byte DTS.
        pesScratch = new BitReader(new byte[10], 10);
        state = STATE_FINDING_HEADER;
    }

    /**
     * Reads bytes from the PES stream into a buffer.
     *
     * @param source       The source data.
     * @param buffer       The destination buffer, or null if the read bytes should be ignored.
     * @param targetLength The target number of bytes to read into the buffer.
     * @return Whether {@code targetLength} number of bytes have been read into the buffer.
     */
    public boolean readInto(int targetLength, ByteArray source, @Nullable byte[] buffer) {
        // bytesRead carries over between calls, so a header split across TS packets resumes where
        // it stopped. If the target is already reached, for example a zero-length extension, this
        // returns true without consuming anything.
        int bytesToRead = Math.min(source.limit - source.position, targetLength - bytesRead);

        if (bytesToRead <= 0) {
            return true;
        }

        if (buffer == null) {
            source.skip(bytesToRead);
        } else {
            source.readBytes(buffer, bytesRead, bytesToRead);
        }
        bytesRead += bytesToRead;
        return bytesRead == targetLength;
    }

    /**
     * Consumes the payload of a TS packet, parsing PES headers and notifying the {@link
     * ElementaryStreamReader2} when PES packets start.
     */
    @Override
    public void consume(int packetFlags, ByteArray data) throws ParserException {
        Assertions.checkNotNull(timestampAdjuster);

        // Bit 0 of the flags marks the start of a payload unit.
        if ((packetFlags & 1) != 0) {
            // We've encountered the start of a new PES packet. Output any remaining bytes in the
            // previous PES packet. Subsequent data will be associated with the new PES packet.
            switch (state) {
                case STATE_FINDING_HEADER:
                case STATE_READING_HEADER:
                    break;
                case STATE_READING_HEADER_EXTENSION:
                    PlayerLogger.printDebug("PesReader", "Unexpected start indicator reading extended header");
                    break;
                case STATE_READING_BODY:
                    // -1 means the length is unbounded, so the packet's end is only known from the
                    // next start indicator. A bounded packet cut short is still finished, after a
                    // debug log.
                    if (payloadRemaining != -1) {
                        PlayerLogger.printDebug(
                            "PesReader", "Unexpected start indicator: expected "
                                + payloadRemaining
                                + " more bytes");
                    }
                    payloadReader.packetFinished();
                    break;
                default:
                    throw new IllegalStateException();
            }
            state = STATE_READING_HEADER;
            bytesRead = 0;
        }

        int availableBytes;
        // One call can pass through several states, such as header, extension and body, while
        // bytes remain.
        while ((availableBytes = data.limit - data.position) > 0) {
            switch (state) {
                case STATE_FINDING_HEADER:
                    // Skip remaining data until the next packet start.
                    data.skip(availableBytes);
                    break;
                case STATE_READING_HEADER:
                    if (readInto(
                    /* targetLength= */ 9, data, pesScratch.buffer)) { // Read the 9-byte header
                        pesScratch.setBitPosition(0);
                        int startCodePrefix = pesScratch.readBits(24);
                        boolean headerValid;
                        if (startCodePrefix != 0x000001) {
                            LogMessages.logUnexpectedValue("Unexpected start code prefix: ", startCodePrefix, "PesReader");
                            payloadRemaining = -1;
                            headerValid = false;
                        } else {
                            pesScratch.skipBits(8); // stream_id
                            int packetLength = pesScratch.readBits(16);
                            pesScratch.skipBits(5);
                            dataAlignmentFlag = pesScratch.readBoolean();
                            pesScratch.skipBits(2); // copyright (1), original_or_copy(1)
                            ptsFlag = pesScratch.readBoolean();
                            dtsFlag = pesScratch.readBoolean();
                            pesScratch.skipBits(6);
                            pesHeaderDataLength = pesScratch.readBits(8);
                            if (packetLength == 0) {
                                payloadRemaining = -1; // Packet length not given.
                            } else {
                                // packetLength counts the bytes after the 6-byte start code,
                                // stream_id and length fields. For example, packetLength 1000 and
                                // header data length 10 give 1000 + 6 - 9 - 10 = 987 payload
                                // bytes.
                                payloadRemaining = packetLength + 6 - 9 - pesHeaderDataLength;
                                if (payloadRemaining < 0) {
                                    PlayerLogger.printDebug(
                                        "PesReader", "Found negative packet payload size: " + payloadRemaining);
                                    payloadRemaining = -1;
                                }
                            }
                            headerValid = true;
                        }
                        // After a bad start code, all data is skipped until the next payload-unit
                        // start.
                        state = headerValid ? STATE_READING_HEADER_EXTENSION : STATE_FINDING_HEADER;
                        bytesRead = 0;
                    }
                    break;
                case STATE_READING_HEADER_EXTENSION:
                    // Only the first 10 extension bytes are kept. The second readInto shares
                    // bytesRead, so its target is the full length, and it skips just the bytes
                    // past those 10.
                    int extensionBytesToRead = Math.min(10, pesHeaderDataLength);
                    if (readInto(extensionBytesToRead, data, pesScratch.buffer)
                    && readInto(
                    /* targetLength= */ pesHeaderDataLength, data, /* buffer= */ null)) {
                        // Parse the extended header.
                        pesScratch.setBitPosition(0);
                        // This equals Long.MIN_VALUE + 1 and stays as the time when no PTS is
                        // present.
                        this.pts = -9223372036854775807L; // Time not set.
                        if (ptsFlag) {
                            pesScratch.skipBits(4);
                            // The 33-bit timestamp is split 3/15/15 with marker bits between.
                            // Casting before the shift by 30 keeps the top bits. The 15-bit shift
                            // still fits in an int.
                            long pts = (long) pesScratch.readBits(3) << 30;
                            pesScratch.skipBits(1);
                            pts |= pesScratch.readBits(15) << 15;
                            pesScratch.skipBits(1);
                            pts |= pesScratch.readBits(15);
                            pesScratch.skipBits(1);
                            // A DTS is only read for the first timestamped packet since creation
                            // or seek. It sets the adjuster's base, and its adjusted value is
                            // discarded.
                            if (!seenPts && dtsFlag) {
                                pesScratch.skipBits(4);
                                long dts = (long) pesScratch.readBits(3) << 30;
                                pesScratch.skipBits(1);
                                dts |= pesScratch.readBits(15) << 15;
                                pesScratch.skipBits(1);
                                dts |= pesScratch.readBits(15);
                                pesScratch.skipBits(1);
                                // The first DTS is passed to the adjuster before any PTS.
                                timestampAdjuster.adjustTimestampPts(dts);
                                seenPts = true;
                            }
                            this.pts = timestampAdjuster.adjustTimestampPts(pts);
                        }
                        // Bit 2 of the flags marks data alignment.
                        packetFlags |= dataAlignmentFlag ? 4 : 0;
                        payloadReader.notifyPacketTime(packetFlags, this.pts);
                        // Start reading the PES packet payload
                        state = STATE_READING_BODY;
                        bytesRead = 0;
                    }
                    break;
                case STATE_READING_BODY:
                    int excessBytes;
                    // With an unbounded length, every available byte belongs to the current
                    // packet.
                    if (payloadRemaining == -1) {
                        excessBytes = 0;
                    } else {
                        // Bytes in the buffer beyond the end of the PES packet.
                        excessBytes = availableBytes - payloadRemaining;
                    }
                    if (excessBytes > 0) {
                        availableBytes -= excessBytes;
                        // The lowered limit hides bytes past the packet end from the payload
                        // reader and from this loop.
                        data.setLimit(data.position + availableBytes);
                    }
                    payloadReader.consume(data);
                    if (payloadRemaining != -1) {
                        payloadRemaining -= availableBytes;
                        if (payloadRemaining == 0) {
                            payloadReader.packetFinished();
                            state = STATE_READING_HEADER;
                            bytesRead = 0;
                        }
                    }
                    break;
                default:
                    throw new IllegalStateException();
            }
        }
    }

    @Override
    public void createTracks(
        TimestampAdjuster timestampAdjuster,
        ExtractorOutput extractorOutput,
        ElementaryStreamReader.TrackIdGenerator idGenerator) {
        // consume asserts this is set, so createTracks must run before any data is consumed.
        this.timestampAdjuster = timestampAdjuster;
        payloadReader.createTracks(extractorOutput, idGenerator);
    }

    @Override
    public void seek() {
        state = STATE_FINDING_HEADER;
        bytesRead = 0;
        // Cleared so the first DTS after a seek is fed to the adjuster again.
        seenPts = false;
        payloadReader.seek();
    }
}
