/*
 * Recognises a stream by peeking past any ID3 tags and then requiring four frames in a row. Each
 * frame must start with the sync word and be spaced by the size decoded from its header. init
 * registers one track and a seek map, and read2 feeds raw chunks through scratch to PacketReader,
 * which is reset once after construction and once after each seek.
 */
package com.netease.ntunisdk.ngplugin.common;

import com.google.android.exoplayer2.util.ParsableByteArray;

import java.io.IOException;

/** Extracts samples from AC-3 / E-AC-3 elementary streams. */
public final class PacketExtractor implements Extractor {
    /**
     * Stays false until read2 resets the reader; seek clears it so the next read starts from a
     * fresh reader state.
     */
    public boolean initialized;
    public final PacketReader reader = new PacketReader(null);
    public final ParsableByteArray scratch = new ParsableByteArray(2786);

    @Override
    public final void seek(long position, long timeUs) {
        this.initialized = false;
        this.reader.flush();
    }

    @Override
    public final void release() {
    }

    @Override
    public final boolean sniff(ExtractorInput2 input) throws IOException {
        ParsableByteArray scratch = new ParsableByteArray(10);
        int id3Bytes = 0;
        // Skip any leading ID3 tags ("ID3" header).
        while (true) {
            byte[] data = scratch.data;
            DefaultExtractorInput peekInput = (DefaultExtractorInput) input;
            peekInput.peekFully(data, 0, 10, false);
            scratch.setPosition(0);
            if (scratch.readUnsignedInt24() != 4801587) {
                peekInput.peekBufferPosition = 0;
                peekInput.advancePeekPosition(id3Bytes, false);
                int validFrameCount = 0;
                int candidateFrameStart = id3Bytes;
                // Look for several consecutive frames starting with the sync word.
                while (true) {
                    peekInput.peekFully(scratch.data, 0, 6, false);
                    scratch.setPosition(0);
                    if (scratch.readUnsignedShort() != 2935) {
                        peekInput.peekBufferPosition = 0;
                        candidateFrameStart++;
                        // Gives up once the search has moved 8192 bytes past the ID3 tags without
                        // finding four consecutive frames.
                        if (candidateFrameStart - id3Bytes >= 8192) {
                            return false;
                        }
                        peekInput.advancePeekPosition(candidateFrameStart, false);
                        validFrameCount = 0;
                        continue;
                    }
                    if (++validFrameCount >= 4) {
                        return true;
                    }
                    byte[] frame = scratch.data;
                    int valid;
                    if (frame.length < 6) {
                        valid = -1;
                    } else {
                        // When the top five bits of byte 5 exceed 10, the size is an 11-bit word
                        // count plus one, doubled; otherwise it comes from an Ac3Util lookup on
                        // byte 4. For example, low bits 1 in byte 2 and a byte 3 of 127 give (256
                        // + 127 + 1) * 2 = 768 bytes.
                        boolean isEac3 = (frame[5] & 0xf8) >> 3 > 10;
                        if (isEac3) {
                            valid = (((frame[2] & 7) << 8 | frame[3] & 0xff) + 1) * 2;
                        } else {
                            byte b = frame[4];
                            valid = Ac3Util.getFrameSize((b & 0xc0) >> 6, b & 0x3f);
                        }
                    }
                    if (valid == -1) {
                        return false;
                    }
                    // The six header bytes are already peeked, so only the rest of the frame is
                    // skipped to reach the next sync word.
                    valid -= 6;
                    peekInput.advancePeekPosition(valid, false);
                }
            }
            // Skips the rest of the fixed tag header up to its synchsafe size field; the whole tag
            // then takes length + 10 bytes.
            scratch.skipBytes(3);
            int length = scratch.readSynchsafeInt();
            id3Bytes += length + 10;
            peekInput.advancePeekPosition(length, false);
        }
    }

    @Override
    public final void init(ExtractorOutput2 output) {
        ExtractorOutputs.TrackIdGenerator trackIdGenerator = new ExtractorOutputs.TrackIdGenerator(0, 1);
        this.reader.init(output, trackIdGenerator);
        output.endTracks();
        output.seekMap(new Timeline.FixedTimeline(-9223372036854775807L));
    }

    @Override
    public final int read2(ExtractorInput2 input, TimestampHolder seekPosition) throws IOException {
        // Reads at most the scratch capacity. -1 means end of input and is passed on, while 0
        // tells the caller to keep reading.
        int bytesRead = ((DefaultExtractorInput) input).read(this.scratch.data, 0, 2786);
        if (bytesRead == -1) {
            return -1;
        }
        this.scratch.setPosition(0);
        this.scratch.setLimit(bytesRead);
        if (!this.initialized) {
            this.reader.reset(4, 0L);
            this.initialized = true;
        }
        this.reader.consume(this.scratch);
        return 0;
    }
}
