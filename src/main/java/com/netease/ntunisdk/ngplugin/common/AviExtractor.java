/*
 * Splits a chunked little-endian media container into per-stream samples through a state machine
 * that read advances one step per call. States 0–2 check the leading tags and turn the header list
 * into a SeekIndex and an output for each stream of track type 1 or 2. State 3 finds the movie
 * list, states 4–5 load an optional key-frame index, and state 6 copies each data chunk to its
 * track. Jumps are stored in pendingPosition and made at the start of the next read. seek resets
 * each track's frame counter from that index, and AviSeekMap picks seek ranges from the same
 * index.
 */
package com.netease.ntunisdk.ngplugin.common;
import com.google.android.exoplayer2.util.Util;

import com.google.android.exoplayer2.util.ParsableByteArray;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ParserException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

public final class AviExtractor implements Extractor {

    /**
     * Holds the latest chunk header's id, size and list type; one instance is reused for every
     * header, so its values hold only until the next header is parsed.
     */
    public static final class ChunkHeader {
        public int id;
        public int size;
        public int type;
    }

    /**
     * Inner class, so every query reads the enclosing extractor's current tracks rather than a
     * copy made when the map was built.
     */
    public final class AviSeekMap implements Timeline {
        public final long durationUs;

        public AviSeekMap(long durationUs) {
            this.durationUs = durationUs;
        }

        @Override
        public final long getDuration() {
            return durationUs;
        }

        @Override
        public final Timeline.SeekRange getSeekRange(long timeUs) {
            AviExtractor extractor = AviExtractor.this;
            Timeline.SeekRange seekPoints = extractor.tracks[0].getSeekPoints(timeUs);

            for(int i = 1; i < extractor.tracks.length; ++i) {
                Timeline.SeekRange anotherSeekPoints = extractor.tracks[i].getSeekPoints(timeUs);
                if(anotherSeekPoints.start.position < seekPoints.start.position) {
                    seekPoints = anotherSeekPoints;
                }
            }

            return seekPoints;
        }

        @Override
        public final boolean isSeekable() {
            return true;
        }
    }

    /**
     * Twelve bytes fit the largest header handled at once: three little-endian words of four bytes
     * each.
     */
    public final ParsableByteArray scratch = new ParsableByteArray(12);
    public final ChunkHeader chunkHeader = new ChunkHeader();

    /**
     * Placeholder until init supplies the real output.
     */
    public ExtractorOutput extractorOutput = new NullExtractorOutput();
    /**
     * Empty until state 2 parses the header list; holds only the accepted streams, in file order.
     */
    public SeekIndex[] tracks = new SeekIndex[0];

    /**
     * Stays -1 until state 3 finds the movie list; moviEnd is that start plus the list size plus 8
     * bytes for the id and size words.
     */
    public long moviStart = -1L;
    public long moviEnd = -1L;
    /**
     * Stays -1 until state 1 reads it; the value counts the 4-byte list type as well as the body.
     */
    public int headerListSize = -1;

    public TypedWidgetItem aviHeader;
    /**
     * Current parse step, 0 to 6; any other value makes read throw AssertionError.
     */
    public int state;
    /**
     * Body size of the index chunk, set in state 4 and consumed in state 5.
     */
    public int idx1Size;
    @Nullable
    public SeekIndex currentTrack;
    /**
     * Set once a seek map has been published, so returning to the movie list after a seek does not
     * read the index again.
     */
    public boolean indexBuilt;
    /**
     * Long.MIN_VALUE + 1 until the header list is parsed.
     */
    public long durationUs = -9223372036854775807L;
    /**
     * Byte position to reach at the start of the next read; -1 means no jump is pending.
     */
    public long pendingPosition;

    @Override
    public final void init(ExtractorOutput output) {
        this.state = 0;
        this.extractorOutput = output;
        this.pendingPosition = -1L;
    }

    @Override
    public final boolean sniff(ExtractorInput2 input) throws IOException {
        ParsableByteArray data = this.scratch;
        ((ExtractorInput)input).peekFully(data.data, 0, 12, false);
        this.scratch.setPosition(0);
        if(this.scratch.readLittleEndianInt() != 1179011410) {
            return false;
        } else {
            this.scratch.skipBytes(4);
            return this.scratch.readLittleEndianInt() == 541677121;
        }
    }

    @Override
    public final void seek(long position, long timeUs) {
        this.pendingPosition = -1L;
        this.currentTrack = null;

        for (SeekIndex track : this.tracks) {
            // A track without key-frame entries starts again at frame 0.
            if (track.searchHint == 0) {
                track.currentIndex = 0;
            } else {
                // The floor search finds the last key-frame offset at or before position, and
                // timestamps at that same index holds its frame number; e.g. offsets {100, 900}
                // with position 950 give index 1.
                int index = Util.binarySearchFloor(track.offsets, position, true);
                track.currentIndex = track.timestamps[index];
            }
        }

        // Position 0 with no tracks reparses from the start; with tracks it looks for the movie
        // list again in state 3; any other position reads data chunks from there.
        if(position == 0L) {
            if(this.tracks.length == 0) {
                this.state = 0;
            } else {
                this.state = 3;
            }
        } else {
            this.state = 6;
        }

    }

    @Override
    public final void release() {
    }

    @Override
    public final int read(ExtractorInput2 input, TimestampHolder positionHolder) throws IOException {
        long pendingPos = this.pendingPosition;
        if(pendingPos != -1L) {
            ExtractorInput pendingInput = (ExtractorInput)input;
            long currentPosition = pendingInput.position;
            // Targets further than 256 KiB ahead (or behind) need a real seek instead of skipping
            if(pendingPos < currentPosition || pendingPos > currentPosition + 262144L) {
                // The jump is handed to the caller and cleared here, so the next read goes
                // straight on with the current state.
                positionHolder.timestamp = pendingPos;
                this.pendingPosition = -1L;
                return 1;
            }

            // Close forward jumps are done by skipping; e.g. at position 1000 with a target of
            // 5000, 4000 bytes are skipped.
            pendingInput.skipFully((int)(pendingPos - currentPosition));
        }

        // Cleared even when nothing was pending; any step below may set it again for the next
        // call.
        this.pendingPosition = -1L;
        switch(this.state) {
            case 0:
                if(!this.sniff(input)) {
                    throw ParserException.createForMalformedContainer("AVI Header List not found", null);
                } else {
                    ((ExtractorInput)input).skipFully(12);
                    this.state = 1;
                    return 0;
                }
            case 1:
                ExtractorInput extractorInput = (ExtractorInput)input;
                ParsableByteArray data = this.scratch;
                byte[] buffer = data.data;
                // Reads the first chunk header: id and size, then the list type, which must match
                // the tags the error messages name.
                extractorInput.readFully(buffer, 0, 12, false);
                this.scratch.setPosition(0);
                ChunkHeader chunkHeader = this.chunkHeader;
                chunkHeader.id = this.scratch.readLittleEndianInt();
                chunkHeader.size = this.scratch.readLittleEndianInt();
                chunkHeader.type = 0;
                if(this.chunkHeader.id != 1414744396) {
                    throw ParserException.createForMalformedContainer("LIST expected, found: " + this.chunkHeader.id, null);
                } else {
                    this.chunkHeader.type = this.scratch.readLittleEndianInt();
                    if(this.chunkHeader.type != 1819436136) {
                        throw ParserException.createForMalformedContainer("hdrl expected, found: " + this.chunkHeader.type, null);
                    } else {
                        // The size includes the 4-byte list type already read, so state 2 reads
                        // size - 4 bytes; e.g. 200 gives a 196-byte body.
                        this.headerListSize = this.chunkHeader.size;
                        this.state = 2;
                        return 0;
                    }
                }
            case 2:
                int bodySize = this.headerListSize - 4;
                // A stored size below 4 gives a negative body size and is rejected before any
                // allocation.
                if(bodySize < 0) {
                    throw ParserException.createForMalformedContainer("Invalid header list size " + this.headerListSize, null);
                }
                ParsableByteArray body = new ParsableByteArray(bodySize);
                ExtractorInput bodyInput = (ExtractorInput)input;
                byte[] bodyData = body.data;
                bodyInput.readFully(bodyData, 0, bodySize, false);
                ListChunk headerList = ListChunk.parse(1819436136, body);
                if(headerList.listType != 1819436136) {
                    throw ParserException.createForMalformedContainer("Unexpected header list type " + headerList.listType, null);
                } else {
                    TypedWidgetItem mainHeader = (TypedWidgetItem) headerList.getChild(TypedWidgetItem.class);
                    if (mainHeader == null) {
                        throw ParserException.createForMalformedContainer("AviHeader not found", null);
                    } else {
                        this.aviHeader = mainHeader;
                        // Starts as the product of two main header fields; each accepted stream
                        // below replaces it with its own duration, so the last one wins.
                        this.durationUs = (long) this.aviHeader.widgetFlags * this.aviHeader.widgetKind;
                        ArrayList<SeekIndex> streams = new ArrayList<>();
                        // Counts every stream list, dropped ones included, so track ids follow
                        // stream order in the file.
                        int streamIndex = 0;

                        for (Object item : headerList.children) {
                            TypedItem child = (TypedItem) item;
                            // Only children of the stream list type are read; other children of
                            // the header list are ignored.
                            if (child.getType() == 1819440243) {
                                ListChunk streamChunk = (ListChunk) child;
                                int trackId = streamIndex++;
                                AviStreamHeader header = (AviStreamHeader) streamChunk.getChild(AviStreamHeader.class);
                                AviStreamFormat format = (AviStreamFormat) streamChunk.getChild(AviStreamFormat.class);
                                SeekIndex streamTrack;
                                // Streams missing a header or a format are logged and dropped but
                                // still use up a track id.
                                if (header == null) {
                                    LogUtils.printDebug("AviExtractor", "Missing Stream Header");
                                    streamTrack = null;
                                } else if (format == null) {
                                    LogUtils.printDebug("AviExtractor", "Missing Stream Format");
                                    streamTrack = null;
                                } else {
                                    // Duration in microseconds is length × scale × 1,000,000 /
                                    // rate; e.g. length 300, scale 1 and rate 30 give 10,000,000.
                                    long trackDurationUs = Util.scaleLargeTimestamp((long) header.length, 1000000L * (long) header.scale, header.rate);
                                    com.google.android.exoplayer2.m trackFormat = format.format;
                                    com.google.android.exoplayer2.m.oOoooO formatBuilder = new com.google.android.exoplayer2.m.oOoooO(trackFormat);
                                    formatBuilder.OOOoOO(trackId);
                                    // A zero suggested buffer size leaves the builder's copied
                                    // value in place.
                                    if (header.suggestedBufferSize != 0) {
                                        formatBuilder.e = header.suggestedBufferSize;
                                    }

                                    StreamNameChunk streamName = (StreamNameChunk) streamChunk.getChild(StreamNameChunk.class);
                                    if (streamName != null) {
                                        formatBuilder.oooOoo = streamName.name;
                                    }

                                    int trackType = MimeTypes.getTrackType(trackFormat.j);
                                    // Only track types 1 and 2 get an output and a SeekIndex; any
                                    // other stream is dropped.
                                    if (trackType != 1 && trackType != 2) {
                                        streamTrack = null;
                                    } else {
                                        TrackOutput trackOutput = this.extractorOutput.track(trackId, trackType);
                                        trackOutput.format(new com.google.android.exoplayer2.m(formatBuilder));
                                        streamTrack = new SeekIndex(trackId, trackType, trackDurationUs, header.length, trackOutput);
                                        this.durationUs = trackDurationUs;
                                    }
                                }

                                if (streamTrack != null) {
                                    streams.add(streamTrack);
                                }
                            }
                        }

                        this.tracks = (SeekIndex[]) streams.toArray(new SeekIndex[0]);
                        // Called once, after every stream has been given its output.
                        this.extractorOutput.endTracks();
                        this.state = 3;
                        return 0;
                    }
                }
            case 3:
                // After a seek the movie list start is already known, so the input is first
                // brought back to it.
                if(this.moviStart != -1L && ((ExtractorInput)input).position != this.moviStart) {
                    this.pendingPosition = this.moviStart;
                    return 0;
                } else {
                    ExtractorInput headerInput = (ExtractorInput)input;
                    ParsableByteArray headerScratch = this.scratch;
                    byte[] headerBytes = headerScratch.data;
                    // Only peeks the next header and resets the peek position, so no bytes are
                    // consumed until a branch below decides.
                    headerInput.peekFully(headerBytes, 0, 12, false);
                    ((ExtractorInput)input).peekBufferPosition = 0;
                    this.scratch.setPosition(0);
                    ChunkHeader movieHeader = this.chunkHeader;
                    movieHeader.id = this.scratch.readLittleEndianInt();
                    this.chunkHeader.size = this.scratch.readLittleEndianInt();
                    this.chunkHeader.type = 0;
                    int listType = this.scratch.readLittleEndianInt();
                    // A chunk with the same leading id that sniff checks is entered by skipping
                    // its 12-byte header, so its children are scanned next.
                    if(this.chunkHeader.id == 1179011410) {
                        ((ExtractorInput)input).skipFully(12);
                        return 0;
                    } else if(this.chunkHeader.id == 1414744396 && listType == 1769369453) {
                        ExtractorInput moviInput = (ExtractorInput)input;
                        this.moviStart = moviInput.position;
                        // E.g. a list at 1000 with size 5000 ends at 6008.
                        this.moviEnd = this.moviStart + (long)this.chunkHeader.size + 8L;
                        if(!this.indexBuilt) {
                            // Bit value 16 in the main header's widgetIndex means an index exists;
                            // it is looked for from the end of the movie list in state 4.
                            if((this.aviHeader.widgetIndex & 16) == 16) {
                                this.state = 4;
                                this.pendingPosition = this.moviEnd;
                                return 0;
                            }

                            // Without an index, a FixedTimeline carrying only the duration is
                            // published.
                            this.extractorOutput.seekMap(new FixedTimeline(this.durationUs));
                            this.indexBuilt = true;
                        }

                        // Skips the 12-byte list header so state 6 starts at the first data chunk.
                        this.pendingPosition = moviInput.position + 12L;
                        this.state = 6;
                        return 0;
                    } else {
                        // Any other chunk is skipped whole: its body plus the 8-byte id and size
                        // words.
                        this.pendingPosition = ((ExtractorInput)input).position + (long)this.chunkHeader.size + 8L;
                        return 0;
                    }
                }
            case 4:
                ExtractorInput indexInput = (ExtractorInput)input;
                ParsableByteArray indexScratch = this.scratch;
                byte[] indexHeaderBytes = indexScratch.data;
                // Index search reads 8-byte headers of id and size; there is no list type word
                // here.
                indexInput.readFully(indexHeaderBytes, 0, 8, false);
                this.scratch.setPosition(0);
                int indexChunkType = this.scratch.readLittleEndianInt();
                int indexChunkSize = this.scratch.readLittleEndianInt();
                if(indexChunkType == 829973609) {
                    this.state = 5;
                    this.idx1Size = indexChunkSize;
                } else {
                    // The header has already been read, so only the body size is skipped.
                    this.pendingPosition = ((ExtractorInput)input).position + (long)indexChunkSize;
                }

                return 0;
            case 5:
                if(this.idx1Size < 0) {
                    throw ParserException.createForMalformedContainer("Invalid idx1 size " + this.idx1Size, null);
                }
                ExtractorInput idx1Input = (ExtractorInput)input;
                ParsableByteArray index = new ParsableByteArray(16);
                int remaining = this.idx1Size;
                // Index offsets are either absolute or relative to the movi list
                long moviOffset;
                // With no whole entry, offsets are taken as they are.
                if(remaining < 16) {
                    moviOffset = 0L;
                } else {
                    idx1Input.peekFully(index.data, 0, 16, false);
                    idx1Input.peekBufferPosition = 0;
                    index.setPosition(8);
                    // If the first entry's offset lies beyond moviStart, offsets are taken as
                    // absolute; otherwise they count from the movie list body at moviStart + 8.
                    // E.g. moviStart 2048 and first offset 4 give moviOffset 2056, so that entry
                    // sits at 2060.
                    long firstOffset = index.readLittleEndianInt();
                    moviOffset = firstOffset > this.moviStart?0L:this.moviStart + 8L;
                }

                SeekIndex indexTrack;
                // Each 16-byte entry holds chunk id, flags, offset and size; the size is read and
                // dropped.
                while(remaining >= 16) {
                    idx1Input.readFully(index.data, 0, 16, false);
                    index.setPosition(0);
                    remaining -= 16;
                    int indexChunkId = index.readLittleEndianInt();
                    int indexFlags = index.readLittleEndianInt();
                    long pos = index.readLittleEndianInt() + moviOffset;
                    index.readLittleEndianInt();
                    indexTrack = this.findTrackByChunkId(indexChunkId);
                    // Entries whose id matches no track are skipped and advance no frame count.
                    if(indexTrack != null) {
                        // Flag bit value 16 marks a key frame; its byte position and the track's
                        // frame number are appended.
                        if((indexFlags & 16) == 16) {
                            if(indexTrack.searchHint == indexTrack.timestamps.length) {
                                // Full arrays grow by half; e.g. 10 slots become 15.
                                indexTrack.offsets = Arrays.copyOf(indexTrack.offsets, indexTrack.offsets.length * 3 / 2);
                                indexTrack.timestamps = Arrays.copyOf(indexTrack.timestamps, indexTrack.timestamps.length * 3 / 2);
                            }

                            indexTrack.offsets[indexTrack.searchHint] = pos;
                            indexTrack.timestamps[indexTrack.searchHint] = indexTrack.lastSeekIndex;
                            ++indexTrack.searchHint;
                        }

                        // Every entry of the track, key frame or not, advances its frame number,
                        // so timestamps hold frame numbers in ascending order.
                        ++indexTrack.lastSeekIndex;
                    }
                }

                // A tail shorter than one entry is skipped.
                if(remaining > 0) {
                    idx1Input.skipFully(remaining);
                }

                for (SeekIndex track : this.tracks) {
                    // Trims both arrays to the key frames found, so binary searches see only
                    // filled slots.
                    track.offsets = Arrays.copyOf(track.offsets, track.searchHint);
                    track.timestamps = Arrays.copyOf(track.timestamps, track.searchHint);
                }

                this.indexBuilt = true;
                this.extractorOutput.seekMap(new AviSeekMap(this.durationUs));
                this.state = 6;
                // The jump back lands on the movie list header, which state 6 then steps over.
                this.pendingPosition = this.moviStart;
                return 0;
            case 6:
                ExtractorInput chunkInput = (ExtractorInput)input;
                long chunkPosition = chunkInput.position;
                // Extraction ends once the position reaches the end of the movie list.
                if(chunkPosition >= this.moviEnd) {
                    return -1;
                } else {
                    if(this.currentTrack != null) {
                        SeekIndex track = this.currentTrack;
                        // keyFrameCount holds the chunk bytes still to copy; sampleData may copy
                        // only part, so one chunk can span several read calls.
                        track.keyFrameCount -= track.dataSource.sampleData(input, track.keyFrameCount, false);
                        boolean done = track.keyFrameCount == 0;

                        if(done) {
                            // A zero-size chunk yields no sample but still advances the frame
                            // number.
                            if(track.maxFrameSize > 0) {
                                TrackOutput output = track.dataSource;
                                int sampleIndex = track.currentIndex;
                                // Sample time is durationUs × frame number / timescale, and flag 1
                                // marks frame numbers found in timestamps, which the index left
                                // sorted as binarySearch needs.
                                output.sampleMetadata(track.durationUs * sampleIndex / track.timescale,
                                        Arrays.binarySearch(track.timestamps, sampleIndex) >= 0 ? 1 : 0,
                                        track.maxFrameSize, 0, null);
                            }

                            ++track.currentIndex;
                        }

                        if(done) {
                            this.currentTrack = null;
                        }

                        return 0;
                    } else {
                        // Chunks start on even offsets
                        if((chunkPosition & 1L) == 1L) {
                            chunkInput.skipFully(1);
                        }

                        chunkInput.peekFully(this.scratch.data, 0, 12, false);
                        this.scratch.setPosition(0);
                        int chunkId = this.scratch.readLittleEndianInt();
                        // List headers are stepped into, 12 bytes for the movie list type and 8
                        // otherwise, so their children are read as ordinary chunks.
                        if(chunkId == 1414744396) {
                            this.scratch.setPosition(8);
                            chunkInput.skipFully(this.scratch.readLittleEndianInt() == 1769369453 ? 12 : 8);
                            chunkInput.peekBufferPosition = 0;
                        } else {
                            int chunkSize = this.scratch.readLittleEndianInt();
                            // Chunks with this id are skipped whole, header included.
                            if(chunkId == 1263424842) {
                                this.pendingPosition = chunkInput.position + (long)chunkSize + 8L;
                            } else {
                                chunkInput.skipFully(8);
                                chunkInput.peekBufferPosition = 0;
                                SeekIndex nextTrack = this.findTrackByChunkId(chunkId);
                                if(nextTrack == null) {
                                    // The 8-byte header is already consumed, so a chunk of no
                                    // known track is skipped by its body size alone.
                                    this.pendingPosition = chunkInput.position + (long)chunkSize;
                                } else {
                                    // maxFrameSize keeps the whole chunk size for the sample
                                    // metadata while keyFrameCount counts down as bytes are
                                    // copied.
                                    nextTrack.maxFrameSize = chunkSize;
                                    nextTrack.keyFrameCount = chunkSize;
                                    this.currentTrack = nextTrack;
                                }
                            }
                        }

                        return 0;
                    }
                }
            default:
                throw new AssertionError();
        }
    }

    @Nullable
    public final SeekIndex findTrackByChunkId(int chunkId) {
        for (SeekIndex track : this.tracks) {
            if (track.signature == chunkId || track.headerTag == chunkId) {
                return track;
            }
        }
        return null;
    }

}
