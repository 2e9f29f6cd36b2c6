/*
 * Parses an FLV stream as a state machine driven by repeated read calls: 1 reads the 9-byte file
 * header, 2 skips bytes up to the next tag, 3 reads an 11-byte tag header and 4 handles the tag
 * body. The header flags decide whether videoReader (tag type 8) and audioReader (tag type 9) are
 * created; type 18 script tags feed ScriptTagPayloadReader, whose duration and key frames build a
 * seek map, and other tags are skipped. read returns 0 after each consumed tag and -1 at a clean
 * end of input. init must run before read, and seek resets the state to the file header or a tag
 * header.
 */
package com.netease.ntunisdk.ngplugin.common;

import com.google.android.exoplayer2.util.ParsableByteArray;

import java.io.IOException;

public final class FlvExtractor implements Extractor {
    public final ParsableByteArray flvHeaderBuffer;
    public final ParsableByteArray fileHeaderBuffer;
    public final ParsableByteArray tagHeaderBuffer;
    public final ParsableByteArray tagDataBuffer;
    public final ScriptTagPayloadReader scriptReader;
    /**
     * Set by init; read checks it first.
     */
    public ExtractorOutput extractorOutput;
    /**
     * 1 file header, 2 skip, 3 tag header, 4 tag body; any other value makes read throw
     * IllegalStateException.
     */
    public int parserState;
    /**
     * Bytes state 2 must skip: header padding plus the 4-byte previous-tag-size field.
     */
    public int skipBytes;
    public int tagType;
    public int tagDataSize;
    public long tagTimestampUs;
    public com.google.android.exoplayer2.extractor.flv.oOoooO videoReader;
    public com.google.android.exoplayer2.extractor.flv.a audioReader;
    /**
     * Added to tag times once firstTimestampSet is true; fixed by the first tag that outputs a
     * sample.
     */
    public long timestampOffset;
    public boolean seekMapSent = false;
    public boolean firstTimestampSet = false;

    public FlvExtractor() {
        this.flvHeaderBuffer = new ParsableByteArray(4);
        this.fileHeaderBuffer = new ParsableByteArray(9);
        this.tagHeaderBuffer = new ParsableByteArray(11);
        this.tagDataBuffer = new ParsableByteArray();
        this.scriptReader = new ScriptTagPayloadReader();
        // Buffer sizes match the peeks (4), the file header (9) and the tag header (11); parsing
        // begins at the file header.
        this.parserState = 1;
    }

    @Override
    public final boolean sniff(ExtractorInputSource input) throws IOException {
        final ParsableByteArray scratch = this.flvHeaderBuffer;
        ((ExtractorInput) input).peekFully(scratch.data, 0, 3, false);
        scratch.setPosition(0);
        // 0x464C56 is the "FLV" signature
        if (scratch.readUnsignedInt24() != 4607062) {
            return false;
        }
        ((ExtractorInput) input).peekFully(scratch.data, 0, 2, false);
        scratch.setPosition(0);
        // Only the low byte is tested: apart from bits 0x4 and 0x1 every bit must be clear, so
        // 0x05 passes and 0x08 fails.
        if ((scratch.readUnsignedShort() & 250) != 0) {
            return false;
        }
        ((ExtractorInput) input).peekFully(scratch.data, 0, 4, false);
        scratch.setPosition(0);
        final int dataOffset = scratch.readInt();
        final ExtractorInput extractorInput = (ExtractorInput) input;
        // Rewinds the peek position to the stream start so the advance below counts from byte 0.
        extractorInput.peekBufferPosition = 0;
        ((ExtractorInput) input).advancePeekPosition(dataOffset, false);
        ((ExtractorInput) input).peekFully(scratch.data, 0, 4, false);
        scratch.setPosition(0);
        // The 4 bytes at the data offset must be zero; with the usual offset of 9 they sit right
        // after the 9-byte header.
        return scratch.readInt() == 0;
    }

    @Override
    public final void init(ExtractorOutput output) {
        this.extractorOutput = output;
    }

    @Override
    public final int read(ExtractorInputSource input, TimestampHolder seekPosition) throws IOException {
        Assertions.checkNotNull(this.extractorOutput);
        while (true) {
            final int parserState = this.parserState;
            if (parserState == 1) {
                final ParsableByteArray fileHeaderBuffer = this.fileHeaderBuffer;
                // True allows a clean end of input here, which becomes -1 instead of an exception.
                if (!((ExtractorInput) input).readFully(fileHeaderBuffer.data, 0, 9, true)) {
                    return -1;
                }
                fileHeaderBuffer.setPosition(0);
                // Skips the 3-byte signature and 1 byte before the flags.
                fileHeaderBuffer.skipBytes(4);
                final int flags = fileHeaderBuffer.readUnsignedByte();
                final boolean hasVideo = (flags & 0x4) != 0x0;
                final boolean hasAudio = (flags & 0x1) != 0x0;
                if (hasVideo && this.videoReader == null) {
                    this.videoReader = new com.google.android.exoplayer2.extractor.flv.oOoooO(this.extractorOutput.track(8, 1));
                }
                if (hasAudio && this.audioReader == null) {
                    this.audioReader = new com.google.android.exoplayer2.extractor.flv.a(this.extractorOutput.track(9, 2));
                }
                // Called after both readers may have been created, so no track is added later.
                this.extractorOutput.endTracks();
                // Header bytes beyond the 9 already read, plus the 4-byte previous-tag-size field;
                // an offset of 9 gives 4.
                this.skipBytes = fileHeaderBuffer.readInt() - 9 + 4;
                this.parserState = 2;
            } else if (parserState == 2) {
                ((ExtractorInput) input).skipFully(this.skipBytes);
                this.skipBytes = 0;
                this.parserState = 3;
            } else if (parserState == 3) {
                final ParsableByteArray tagHeaderBuffer = this.tagHeaderBuffer;
                if (!((ExtractorInput) input).readFully(tagHeaderBuffer.data, 0, 11, true)) {
                    return -1;
                }
                tagHeaderBuffer.setPosition(0);
                this.tagType = tagHeaderBuffer.readUnsignedByte();
                this.tagDataSize = tagHeaderBuffer.readUnsignedInt24();
                this.tagTimestampUs = tagHeaderBuffer.readUnsignedInt24();
                // The extra byte supplies bits 24 to 31 above the 24-bit millisecond time, then
                // times 1000 gives microseconds; low 16 with extra 0 gives 16000.
                this.tagTimestampUs = (tagHeaderBuffer.readUnsignedByte() << 24 | this.tagTimestampUs) * 1000L;
                // Skips the 3 remaining header bytes so the next read starts at the tag body.
                tagHeaderBuffer.skipBytes(3);
                this.parserState = 4;
            } else if (parserState == 4) {
                // After the offset is fixed, time is offset plus tag time; before that it is 0
                // when the script gave no duration, otherwise the raw tag time.
                long timeUs;
                if (this.firstTimestampSet) {
                    timeUs = this.timestampOffset + this.tagTimestampUs;
                }
                else if (this.scriptReader.durationUs == -9223372036854775807L) {
                    timeUs = 0L;
                }
                else {
                    timeUs = this.tagTimestampUs;
                }
                boolean sampleOutput = false;
                boolean tagConsumed;
                final int tagType = this.tagType;
                if (tagType == 8 && this.videoReader != null) {
                    if (!this.seekMapSent) {
                        // A media tag arriving before any usable script duration sends a seek map
                        // built with the same sentinel that durationUs is compared against.
                        this.extractorOutput.seekMap(new Timeline.FixedTimeline(-9223372036854775807L));
                        this.seekMapSent = true;
                    }
                    final com.google.android.exoplayer2.extractor.flv.oOoooO videoReader = this.videoReader;
                    final ParsableByteArray tagData = this.readTagData((ExtractorInput) input);
                    videoReader.oOoooO(tagData);
                    sampleOutput = videoReader.oooOoo(timeUs, tagData);
                    tagConsumed = true;
                }
                else if (tagType == 9 && this.audioReader != null) {
                    if (!this.seekMapSent) {
                        this.extractorOutput.seekMap(new Timeline.FixedTimeline(-9223372036854775807L));
                        this.seekMapSent = true;
                    }
                    final com.google.android.exoplayer2.extractor.flv.a audioReader = this.audioReader;
                    final ParsableByteArray tagData2 = this.readTagData((ExtractorInput) input);
                    // Both calls must return true for a sample to count; the && skips the second
                    // call when the first returns false.
                    sampleOutput = audioReader.oOoooO(tagData2) && audioReader.oooOoo(timeUs, tagData2);
                    tagConsumed = true;
                }
                else if (tagType == 18 && !this.seekMapSent) {
                    final ParsableByteArray tagData3 = this.readTagData((ExtractorInput) input);
                    final ScriptTagPayloadReader scriptReader = this.scriptReader;
                    scriptReader.parse(timeUs, tagData3);
                    final long durationUs = scriptReader.durationUs;
                    if (durationUs != -9223372036854775807L) {
                        // Key frame times and tag positions come from the parsed script data, and
                        // sending this map stops later script tags being parsed.
                        this.extractorOutput.seekMap(new SeekPointMap(durationUs, scriptReader.keyFrameTimesUs, scriptReader.keyFrameTagPositions));
                        this.seekMapSent = true;
                    }
                    tagConsumed = true;
                }
                else {
                    ((ExtractorInput) input).skipFully(this.tagDataSize);
                    // Unknown types, and media tags whose reader was not created, are skipped in
                    // place; the loop continues to the next tag without returning.
                    tagConsumed = false;
                }
                if (!this.firstTimestampSet && sampleOutput) {
                    this.firstTimestampSet = true;
                    long timestampOffset;
                    if (this.scriptReader.durationUs == -9223372036854775807L) {
                        // Without a duration, the first sample's tag time is subtracted so output
                        // starts at zero: a first sample at 5,000,000 µs gives offset -5,000,000,
                        // and a later tag at 6,000,000 µs maps to 1,000,000.
                        timestampOffset = -this.tagTimestampUs;
                    }
                    else {
                        timestampOffset = 0L;
                    }
                    this.timestampOffset = timestampOffset;
                }
                // The 4-byte previous-tag-size field follows every tag body and is skipped before
                // the next header.
                this.skipBytes = 4;
                this.parserState = 2;
                if (tagConsumed) {
                    return 0;
                }
            } else {
                throw new IllegalStateException();
            }
        }
    }

    @Override
    public final void seek(long position, long timeUs) {
        if (position == 0L) {
            // Restarting at byte 0 re-reads the file header and recomputes the timestamp offset;
            // seekMapSent stays set.
            this.parserState = 1;
            this.firstTimestampSet = false;
        }
        else {
            // Any other position must be the start of a tag, since parsing resumes at a tag
            // header.
            this.parserState = 3;
        }
        this.skipBytes = 0;
    }

    @Override
    public final void release() {
    }

    /**
     * Reads this tag's body into the shared buffer and returns it with position 0 and limit
     * tagDataSize, so readers see only this tag's bytes.
     */
    public final ParsableByteArray readTagData(final ExtractorInput input) throws IOException {
        final int tagDataSize = this.tagDataSize;
        final ParsableByteArray tagDataBuffer = this.tagDataBuffer;
        final byte[] data = tagDataBuffer.data;
        if (tagDataSize > data.length) {
            // Grows to at least double the old size: a 100-byte buffer with a 150-byte tag becomes
            // 200, a 500-byte tag makes 500.
            tagDataBuffer.reset(0, new byte[Math.max(data.length * 2, tagDataSize)]);
        }
        else {
            tagDataBuffer.setPosition(0);
        }
        tagDataBuffer.setLimit(this.tagDataSize);
        // False means end of input inside a tag body is an error, not a clean end.
        input.readFully(tagDataBuffer.data, 0, this.tagDataSize, false);
        return tagDataBuffer;
    }
}
