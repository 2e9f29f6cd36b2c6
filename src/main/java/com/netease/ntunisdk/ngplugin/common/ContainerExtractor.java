/*
 * Reads an Ogg container and drives one audio track's format, seek map and samples through a small
 * state machine. It picks a FLAC, Vorbis or Opus stream reader by peeking at the first page. init
 * must be called before read. The first read creates track 0 and resets the reader, and it runs
 * the sniff itself if sniff was not called. Each read returns 0 to be called again, 1 after
 * storing a seek position in the holder, and -1 at end of input. seek clears the packet reader's
 * page state, then either restarts from the beginning or sets a target granule for the seeker.
 */
package com.netease.ntunisdk.ngplugin.common;

import com.google.android.exoplayer2.ParserException;

import java.io.IOException;
import java.util.Arrays;

import org.checkerframework.checker.nullness.qual.EnsuresNonNullIf;

public final class ContainerExtractor implements MediaExtractor {
    /**
     * Set by sniffHeader to the reader for the detected format; it stays null until a header has
     * been recognised.
     */
    public OggStreamReader reader;

    /**
     * Becomes true once track 0 is created and wired into the reader, so that setup happens on one
     * read only.
     */
    public boolean initialized;

    public ExtractorOutput extractorOutput;

    @Override
    public final void init(ExtractorOutput output) {
        extractorOutput = output;
    }

    @Override
    public final boolean sniff(ExtractorInput2 extractorInput2) throws IOException {
        try {
            // Any ParserException raised while sniffing is reported as not recognised instead of
            // being thrown.
            return sniffHeader((StreamExtractorInput) extractorInput2);
        } catch (ParserException e) {
            return false;
        }
    }

    @Override
    public final int read(ExtractorInput2 rawInput, TimestampHolder holder) throws IOException {
        ParamChecks.checkNotNull(extractorOutput);
        if (reader == null) {
            StreamExtractorInput input = (StreamExtractorInput) rawInput;
            if (!sniffHeader(input)) {
                throw ParserException.createForMalformedContainer("Failed to determine bitstream type", /* cause= */ null);
            }
            // Rewinds the peek position so the bytes examined by the sniff are read again as real
            // data.
            input.peekPosition = 0;
        }
        if (!initialized) {
            // Declares a single track, id 0 and type 1, and closes track declaration before any
            // data is read.
            TrackSink track = extractorOutput.track(0, 1);
            extractorOutput.endTracks();
            OggStreamReader reader = this.reader;
            reader.extractorOutput = extractorOutput;
            reader.trackOutput = track;
            reader.reset(true);
            initialized = true;
        }
        OggStreamReader reader = this.reader;
        ParamChecks.checkNotNull(reader.trackOutput);
        OggPacketReader packetReader = reader.packetReader;
        switch (reader.state) {
            // State 0 reads header packets. Running out of packets moves to state 3 and returns
            // -1. The first packet for which readHeaders returns false ends the loop and leads on
            // to format setup.
            case 0: {
                StreamExtractorInput input;
                ByteArrayReader scratch;
                boolean headersRead;
                while (true) {
                    input = (StreamExtractorInput) rawInput;
                    boolean pageReadable = packetReader.readPacket(input);
                    scratch = packetReader.packetArray;
                    if (!pageReadable) {
                        reader.state = 3;
                        headersRead = false;
                        break;
                    }
                    long startPos = input.position;
                    long oldPageLen = reader.payloadStartPosition;
                    // packetLength is the size of the packet just read: the input position minus
                    // the payload start recorded after the previous packet. For example, a start
                    // of 58 and a position of 4153 give 4095.
                    reader.packetLength = startPos - oldPageLen;
                    if (!reader.readHeaders(scratch, oldPageLen, reader.setupData)) {
                        headersRead = true;
                        break;
                    }
                    reader.payloadStartPosition = input.position;
                }
                if (!headersRead) {
                    return -1;
                }
                com.google.android.exoplayer2.m format = reader.setupData.format;
                // The value copied into sampleRate later converts granules to microseconds when
                // writing samples, and seek times back to granules when seeking.
                reader.sampleRate = format.x;
                // The format is sent to the track once only, even if the reader is reset and
                // headers are read again.
                if (!reader.formatSet) {
                    TrackSink audioTrack = reader.trackOutput;
                    audioTrack.format(format);
                    reader.formatSet = true;
                }
                FlacStreamReader.FlacPageSeeker audioHeader = reader.setupData.seeker;
                // A seeker supplied with the header data is used as is. Otherwise an input of
                // unknown length (-1) gets a seeker that cannot seek. A known length gets a
                // DefaultPageSeeker built from the current page's size and granule, with bit 0x04
                // of the header type, the Ogg end-of-stream flag, passed as the last-page flag.
                if (audioHeader != null) {
                    reader.seeker = audioHeader;
                } else {
                    long len = input.length;
                    if (len == -1L) {
                        reader.seeker = new OggStreamReader.UnseekablePageSeeker();
                    } else {
                        OggPageInfo oggPage = packetReader.pageHeader;
                        boolean lastPage = (oggPage.headerType & 4) != 0;
                        reader.seeker = new DefaultPageSeeker(reader, reader.payloadStartPosition, len,
                                oggPage.headerSize + oggPage.bodySize, oggPage.granulePosition, lastPage);
                    }
                }
                reader.state = 2;
                byte[] oldBytes = scratch.data;
                // Resizes the packet buffer to 65025 bytes, the largest Ogg page body (255
                // segments of 255 bytes), or to its limit if that is larger, keeping the bytes up
                // to the limit. For example, a 4096-byte array becomes 65025 bytes.
                if (oldBytes.length != 65025) {
                    oldBytes = Arrays.copyOf(oldBytes, Math.max(65025, scratch.limit));
                    scratch.replaceData(scratch.limit, oldBytes);
                }
                return 0;
            }
            case 1:
                // State 1 skips payloadStartPosition bytes of input and then moves to sample
                // reading.
                int bytesWithoutBodyData = (int) reader.payloadStartPosition;
                ((StreamExtractorInput) rawInput).skipFully(bytesWithoutBodyData);
                reader.state = 2;
                return 0;
            case 2: {
                PageSeeker seeker = reader.seeker;
                StreamExtractorInput input = (StreamExtractorInput) rawInput;
                // A result of 0 or more is a byte position the caller must move to, so it goes in
                // the holder and 1 is returned. A result below -1 encodes a found position as
                // -(value + 2), so -7 gives 5. A result of -1 means reading carries on.
                long read = seeker.read(input);
                if (read >= 0) {
                    holder.position = read;
                    return 1;
                }
                if (read < -1) {
                    long position = -(read + 2);
                    reader.onSeekCompleted(position);
                }
                // The seek map is built from the seeker and published to the output once.
                if (!reader.seekMapSet) {
                    SeekIndex seekMap = reader.seeker.createSeekMap();
                    ParamChecks.checkNotNull(seekMap);
                    reader.extractorOutput.seekMap(seekMap);
                    reader.seekMapSet = true;
                }
                // A positive packetLength means the packet left in the buffer when the header loop
                // stopped has not been used yet, so it is emitted before a new packet is read.
                boolean pgExtracted = reader.packetLength > 0L || packetReader.readPacket(input);
                if (pgExtracted) {
                    reader.packetLength = 0L;
                    ByteArrayReader scratch = packetReader.packetArray;
                    long granPos = reader.granulesInPacket(scratch);
                    if (granPos >= 0) {
                        long sampleCount = reader.currentGranule;
                        // A packet is written only when the running granule total plus this packet
                        // reaches targetGranule. targetGranule is then set to -1, which lowers the
                        // threshold for later packets.
                        if (sampleCount + granPos >= reader.targetGranule) {
                            // The timestamp is the granule total before this packet, converted to
                            // microseconds. For example, 96000 granules at 48000 Hz gives 2000000.
                            long timeus = (sampleCount * 1000000L) / reader.sampleRate;
                            TrackSink audioOutput = reader.trackOutput;
                            audioOutput.sampleData(scratch.limit, scratch);
                            audioOutput.sampleMetadata(timeus, 1, scratch.limit, 0, null);
                            reader.targetGranule = -1;
                        }
                    }
                    reader.currentGranule += granPos;
                    return 0;
                }
                // No further packet could be read, so the stream is finished and later reads
                // return -1 at once.
                reader.state = 3;
                return -1;
            }
            case 3:
                return -1;
        }
        // Reached only when the state is outside 0 to 3.
        throw new IllegalStateException();
    }

    @Override
    public final void seek(long position, long timeUs) {
        OggStreamReader reader = this.reader;
        if (reader != null) {
            OggPacketReader oggScanner = reader.packetReader;
            OggPageInfo oggPage = oggScanner.pageHeader;
            // Clears the packet reader's page header, buffer limit and segment index so the next
            // read starts from a fresh page.
            oggPage.headerType = 0;
            oggPage.granulePosition = 0L;
            oggPage.segmentCount = 0;
            oggPage.headerSize = 0;
            oggPage.bodySize = 0;
            oggScanner.packetArray.resetLimit(0);
            oggScanner.segmentIndex = -1;
            oggScanner.populated = false;
            // A seek to position 0 resets the reader, passing true only if no seek map has been
            // published yet.
            if (position == 0L) {
                boolean headerRead = !reader.seekMapSet;
                reader.reset(headerRead);
            } else {
                // Other positions take effect only after the header phase (state not 0). The time
                // is turned into a target granule and the seeker is started; for example, 1500000
                // µs at 44100 Hz gives 66150.
                if (reader.state != 0) {
                    long samples = (timeUs * reader.sampleRate) / 1000000L;
                    reader.targetGranule = samples;
                    PageSeeker seeker = reader.seeker;
                    seeker.startSeek(samples);
                    reader.state = 2;
                }
            }
        }
    }

    @Override
    public final void release() {
        /* do nothing */
    }

    /**
     * Peeks one page header and requires the beginning-of-stream flag 0x02. It then peeks the
     * start of that page's body and tests the FLAC, Vorbis and Opus signatures in that order,
     * rewinding the scratch buffer before each test. The first match sets reader and returns true.
     */
    @EnsuresNonNullIf(expression = "streamReader", result = true)
    public final boolean sniffHeader(StreamExtractorInput input) throws IOException {
        OggPageInfo oggPage = new OggPageInfo();

        if (!oggPage.populateHeader(input, true) || (oggPage.headerType & 0x02) != 0x02) {
            return false;
        }

        // At most 8 body bytes are peeked. A shorter body gives a shorter buffer, and then the
        // FLAC test needs at least 5 of them.
        int length = Math.min(oggPage.bodySize, 8);
        ByteArrayReader scratch = new ByteArrayReader(length);
        input.peekFully(scratch.data, 0, length, false);
        scratch.setPosition(0);

        // A FLAC stream starts with 0x7F followed by the bytes "FLAC"
        boolean isFlac = (scratch.limit - scratch.position >= 5 && scratch.readUnsignedByte()
                == 0x7F
                && scratch.readUnsignedInt() == 0x464C4143);

        if (isFlac) {
            reader = new FlacStreamReader();
            return true;
        }

        scratch.setPosition(0);

        boolean isVorbis = false;
        try {
            isVorbis = VorbisHeaders.checkHeader(1, scratch, true);
        } catch (ParserException e) {
            // Not a Vorbis header; fall through to the next format
        }

        if (isVorbis) {
            reader = new VorbisStreamReader();
            return true;
        }

        scratch.setPosition(0);
        if (OpusStreamReader.matchesSignature(scratch, OpusStreamReader.HEADER_SIGNATURE)) {
            reader = new OpusStreamReader();
            return true;
        }

        return false;
    }
}
