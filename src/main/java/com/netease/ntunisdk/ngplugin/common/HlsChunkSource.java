/*
 * Chooses which HLS media segments and parts to load next from a set of variant playlists, and
 * builds key chunks for key Uris. The constructor creates a TrackGroup from the formats, two data
 * sources from one factory, and a PlaylistTrackSelection over filtered indices.
 * createMediaChunkIterators gets each selected playlist from playlistTracker, calls
 * getSegmentAndPartPosition to find the media sequence and part index to resume from, and wraps
 * the rest in a SegmentIterator. getSegmentAvailability rechecks a loaded part against the current
 * playlist. The code relies on playlistUris, formats and trackGroup sharing the same indices.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.net.Uri;
import android.os.SystemClock;
import android.util.Pair;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.google.android.exoplayer2.source.BehindLiveWindowException;
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistTracker;
import com.google.android.exoplayer2.source.hls.playlist.b;
import com.google.common.collect.ImmutableList;
import com.google.common.primitives.Ints;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class HlsChunkSource {
    public final HlsPlaylistTracker playlistTracker;
    public final Uri[] playlistUris;
    public final com.google.android.exoplayer2.m[] formats;
    public final PlayerIdHolder timestampAdjusterProvider;
    @Nullable
    public final List<com.google.android.exoplayer2.m> muxedCaptionFormats;
    public final HttpHeaders trackSelector;
    public final IntAccumulator trackGroupHolder;
    public final TrackGroup trackGroup;
    public final com.google.android.exoplayer2.source.hls.oOoooO keyCache;
    public final com.google.android.exoplayer2.upstream.oOoooO mediaDataSource;
    public final com.google.android.exoplayer2.upstream.oOoooO keyDataSource;
    public TrackSelection trackSelection;
    /**
     * When true, getSegmentAndPartPosition starts from loadPositionUs instead of the previous
     * chunk's start time.
     */
    public boolean isTimelineChanged;
    @Nullable
    public Uri expectedPlaylistUri;
    public boolean isPlaylistSwitching;
    public byte[] scratchSpace;
    public long startTimeUs;
    public boolean isLiveWindowError;
    @Nullable
    public BehindLiveWindowException fatalError;

    public HlsChunkSource(IntAccumulator trackGroupHolder, HlsPlaylistTracker playlistTracker,
                          Uri[] playlistUris, com.google.android.exoplayer2.m[] playlistFormats,
                          HlsDataSourceFactory dataSourceFactory, @Nullable TransferCallback mediaTransferListener,
                          HttpHeaders trackSelector,
                          @Nullable List<com.google.android.exoplayer2.m> muxedCaptionFormats,
                          PlayerIdHolder timestampAdjusterProvider) {
        this.trackGroupHolder = trackGroupHolder;
        this.playlistTracker = playlistTracker;
        this.playlistUris = playlistUris;
        this.formats = playlistFormats;
        this.trackSelector = trackSelector;
        this.muxedCaptionFormats = muxedCaptionFormats;
        this.timestampAdjusterProvider = timestampAdjusterProvider;
        this.keyCache = new com.google.android.exoplayer2.source.hls.oOoooO();
        this.scratchSpace = ConstantsHolder.EMPTY_BYTE_ARRAY;
        // This value is Long.MIN_VALUE + 1, the same sentinel that createMediaChunkIterators
        // compares mediaPlaylist.g against.
        this.startTimeUs = -9223372036854775807L;
        this.mediaDataSource = dataSourceFactory.createDataSource();

        // Only the media data source receives mediaTransferListener. The key data source created
        // below is left without it.
        if (mediaTransferListener != null) {
            this.mediaDataSource.h(mediaTransferListener);
        }

        this.keyDataSource = dataSourceFactory.createDataSource();
        this.trackGroup = new TrackGroup("", playlistFormats);
        ArrayList nonAudioRenditionIndices = new ArrayList();

        // The loop runs over playlistUris.length and indexes playlistFormats, so formats must be
        // at least as long as the Uri array.
        for (int adaptiveSelectionIndices = 0; adaptiveSelectionIndices < playlistUris.length; ++adaptiveSelectionIndices) {
            // Keeps only the indices whose format has bit 0x4000 clear in its c field. These
            // indices are the tracks the selection may choose.
            if ((playlistFormats[adaptiveSelectionIndices].c & 0x4000) == 0) {
                nonAudioRenditionIndices.add(adaptiveSelectionIndices);
            }
        }

        int[] trackIndices = Ints.ooOOoo(nonAudioRenditionIndices);
        this.trackSelection = new PlaylistTrackSelection(this.trackGroup, trackIndices);
    }

    @Nullable
    public final HlsChunkSource.KeyChunk createKeyChunk(@Nullable Uri keyUri, int selectedFormatIndex) {
        // Returns null when there is no key Uri, and also when the key is already cached. In both
        // cases no key chunk needs to be loaded.
        if (keyUri == null) {
            return null;
        } else {
            com.google.android.exoplayer2.source.hls.oOoooO cache = this.keyCache;
            // Re-inserting a cached key moves it to the end of the cache order.
            byte[] keyBytes = cache.oOoooO.remove(keyUri);
            if (keyBytes != null) {
                cache.oOoooO.put(keyUri, keyBytes);
                return null;
            }

            Map<String, String> headers = Collections.emptyMap();
            com.google.android.exoplayer2.upstream.a dataSpec = new com.google.android.exoplayer2.upstream.a(keyUri,
                    0L, 1, null, headers, 0L, -1L, null, 1, null);
            // The key chunk reads through keyDataSource and shares scratchSpace with later key
            // chunks. Its reason and data come from whatever trackSelection holds at the time of
            // the call.
            return new HlsChunkSource.KeyChunk(this.keyDataSource,
                    dataSpec,
                    this.formats[selectedFormatIndex],
                    this.trackSelection.getSelectionReason(),
                    this.trackSelection.getSelectionData(), this.scratchSpace);
        }
    }

    /**
     * Returns the media sequence number and the part index to load next; part index -1 stands for
     * a whole segment.
     */
    public final Pair<Long, Integer> getSegmentAndPartPosition(@Nullable SegmentChunk previousSegmentMediaChunk,
                                                          boolean switchingPlaylist,
                                                          com.google.android.exoplayer2.source.hls.playlist.b mediaPlaylist,
                                                          long startOfPlaylistInPeriodUs, long loadPositionUs) {
        // A previous chunk on the same playlist lets the method continue from that chunk instead
        // of searching by time.
        if (previousSegmentMediaChunk != null && !switchingPlaylist) {
            if (previousSegmentMediaChunk.loadCompleted) {
                // A completed whole segment moves to getNextChunkIndex() with part -1. A completed
                // part stays in the same segment and moves to the next part: chunk 10, part 2
                // gives (10, 3).
                long nextParIndex1 = previousSegmentMediaChunk.partIndex == -1 ?
                        previousSegmentMediaChunk.getNextChunkIndex() : previousSegmentMediaChunk.chunkIndex;
                int nextPart1 = previousSegmentMediaChunk.partIndex == -1 ?
                        -1 : previousSegmentMediaChunk.partIndex + 1;
                return new Pair(nextParIndex1, nextPart1);
            } else {
                // An unfinished chunk is retried at its own chunk and part.
                return new Pair(previousSegmentMediaChunk.chunkIndex, previousSegmentMediaChunk.partIndex);
            }
        } else {
            long endOfPlaylistInPeriodUs = startOfPlaylistInPeriodUs + mediaPlaylist.n;
            long targetPositionInPeriodUs =
                    previousSegmentMediaChunk != null && !this.isTimelineChanged ?
                            previousSegmentMediaChunk.startTimeUs : loadPositionUs;
            // When h is false and the target time is at or past the playlist's end, the result
            // points just past the last listed segment. For example, d 100 with 5 entries in k
            // gives (105, -1).
            if (!mediaPlaylist.h && targetPositionInPeriodUs >= endOfPlaylistInPeriodUs) {
                return new Pair(mediaPlaylist.d + (long) mediaPlaylist.k.size(), -1);
            } else {
                long nextPart =
                        targetPositionInPeriodUs - startOfPlaylistInPeriodUs;
                int segmentIndex;
                // The same floor search runs in both branches; only its last flag differs,
                // depending on playlistTracker.e() and on whether a previous chunk exists.
                if (this.playlistTracker.e() && previousSegmentMediaChunk != null) {
                    segmentIndex = ConstantsHolder.binarySearchFloor(mediaPlaylist.k, nextPart, false);
                } else {
                    segmentIndex = ConstantsHolder.binarySearchFloor(mediaPlaylist.k, nextPart, true);
                }

                // A floor result of -1 gives d - 1 and skips the part search below.
                long seqNumber = (long) segmentIndex + mediaPlaylist.d;
                int partIndex = -1;

                if (segmentIndex >= 0) {
                    b.b_2 segment = (b.b_2) mediaPlaylist.k.get(segmentIndex);
                    // If the target lies beyond c + a of the found segment, the parts are taken
                    // from the playlist's l list instead of the segment's own k list.
                    List parts = nextPart < segment.c + segment.a ?
                            segment.k : mediaPlaylist.l;

                    for (int i = 0; i < parts.size(); i++) {
                        b.oOoooO part = (b.oOoooO) parts.get(i);
                        // The loop stops at the first part whose c + a is past the target. That
                        // part is chosen only if its j flag is set; otherwise partIndex stays -1.
                        if (nextPart < part.c + part.a) {
                            if (part.j) {
                                partIndex = i;
                                if (parts == mediaPlaylist.l) {
                                    // A part from l belongs after the found segment, so the
                                    // sequence number moves forward by one. For example, segment
                                    // index 3 with d 100 gives (104, i).
                                    ++seqNumber;
                                }
                            }
                            break;
                        }
                    }
                }

                return new Pair(seqNumber, partIndex);
            }
        }
    }

    public final MediaChunkIterator[] createMediaChunkIterators(@Nullable SegmentChunk previous, long loadPositionUs) {
        // The playlist is treated as switched for every selected track whose group index differs
        // from the previous chunk's format. With no previous chunk, every track counts as
        // switched.
        int previousTrackGroupIndex = previous == null ? -1 :
                this.trackGroup.indexOf(previous.trackFormat);
        int number = this.trackSelection.length();
        MediaChunkIterator[] chunks = new MediaChunkIterator[number];

        for (int i = 0; i < number; ++i) {
            int trackGroupIndex = this.trackSelection.getIndexInTrackGroup(i);
            Uri playlistUrl = this.playlistUris[trackGroupIndex];
            // A playlist that playlistTracker.b rejects gets an empty iterator, and its playlist
            // is not requested.
            if (!this.playlistTracker.b(playlistUrl)) {
                chunks[i] = MediaChunkIterator.EMPTY;
            } else {
                com.google.android.exoplayer2.source.hls.playlist.b mediaPlaylist =
                        this.playlistTracker.h(playlistUrl, false);
                // The playlist's start is made relative to the value from
                // playlistTracker.OOOoOO(). Every iterator time for this track is offset by this
                // amount.
                long startOfPlaylistInPeriodUs = mediaPlaylist.a - this.playlistTracker.OOOoOO();
                Pair nextSegmentAndPartIndex =
                        this.getSegmentAndPartPosition(previous,
                                trackGroupIndex != previousTrackGroupIndex, mediaPlaylist,
                                startOfPlaylistInPeriodUs, loadPositionUs);
                long chunkMediaSequence = ((Long) nextSegmentAndPartIndex.first).longValue();
                int partIndex = ((Integer) nextSegmentAndPartIndex.second).intValue();
                int chunkIndex = (int) (chunkMediaSequence - mediaPlaylist.d);
                List segmentBaseList;
                // chunkIndex may equal the size of k. In that case no segments are added, and only
                // the l list can contribute.
                if (chunkIndex >= 0 && mediaPlaylist.k.size() >= chunkIndex) {
                    ArrayList mediaSegments = new ArrayList();
                    if (chunkIndex < mediaPlaylist.k.size()) {
                        b.b_2 segment;
                        if (partIndex != -1) {
                            segment = (b.b_2) mediaPlaylist.k.get(chunkIndex);
                            // Part 0 adds the whole segment. A later part adds only the remaining
                            // parts of that segment. Either way chunkIndex moves past the segment.
                            if (partIndex == 0) {
                                mediaSegments.add(segment);
                            } else if (partIndex < segment.k.size()) {
                                List next = segment.k;
                                mediaSegments.addAll(next.subList(partIndex, next.size()));
                            }

                            ++chunkIndex;
                        }

                        List segments = mediaPlaylist.k;
                        mediaSegments.addAll(segments.subList(chunkIndex, segments.size()));
                        // Once listed segments have been added, all of l is appended from its
                        // start.
                        partIndex = 0;
                    }

                    // l is appended only when g is not the sentinel. A leftover part index of -1
                    // is treated as 0 here.
                    if (mediaPlaylist.g != -9223372036854775807L) {
                        if (partIndex == -1) {
                            partIndex = 0;
                        }

                        if (partIndex < mediaPlaylist.l.size()) {
                            segmentBaseList = mediaPlaylist.l;
                            mediaSegments.addAll(segmentBaseList.subList(partIndex, segmentBaseList.size()));
                        }
                    }

                    // The list mixes segment and part entries; SegmentIterator holds them all as
                    // b.c.
                    segmentBaseList = Collections.unmodifiableList(mediaSegments);
                } else {
                    segmentBaseList = ImmutableList.of();
                }

                chunks[i] = new HlsChunkSource.SegmentIterator(startOfPlaylistInPeriodUs,
                        segmentBaseList);
            }
        }

        return chunks;
    }

    /**
     * Returns 0, 1 or 2 for the last loaded chunk, from its part index, the part's k flag and a
     * Uri comparison. Whole segments (part -1) and sequence numbers below the playlist's d always
     * give 1.
     */
    public final int getSegmentAvailability(SegmentChunk lastSegment) {
        if (lastSegment.partIndex == -1) {
            return 1;
        } else {
            // lastSegment's format must be in trackGroup; otherwise the index is -1 and the array
            // access throws.
            int trackGroupIndex = this.trackGroup.indexOf(lastSegment.trackFormat);
            Uri segmentUri = this.playlistUris[trackGroupIndex];
            com.google.android.exoplayer2.source.hls.playlist.b mediaPlaylist =
                    this.playlistTracker.h(segmentUri, false);
            int segmentIndexInPlaylist =
                    (int) (lastSegment.chunkIndex - mediaPlaylist.d);
            if (segmentIndexInPlaylist < 0) {
                return 1;
            } else {
                List partList;
                if (segmentIndexInPlaylist < mediaPlaylist.k.size()) {
                    partList = ((b.b_2) mediaPlaylist.k.get(segmentIndexInPlaylist)).k;
                } else {
                    partList = mediaPlaylist.l;
                }

                // A part index beyond the current list gives 2.
                if (lastSegment.partIndex >= partList.size()) {
                    return 2;
                } else {
                    b.oOoooO segmentPart = (b.oOoooO) partList.get(lastSegment.partIndex);
                    if (segmentPart.k) {
                        return 0;
                    } else {
                        Uri partUri = Uri.parse(UriResolver.resolve(mediaPlaylist.oOoooO,
                                segmentPart.oooooO));
                        // The part's Uri is resolved against the playlist's oOoooO. If it differs
                        // from the Uri the chunk was loaded from, the result is 2; if it matches,
                        // the result is 1.
                        return !ConstantsHolder.areEqual(partUri, lastSegment.dataSpec.oOoooO) ? 2 : 1;
                    }
                }
            }
        }
    }

    public static final class SegmentHolder {
        public final b.c segment;

        public final long startTimeUs;

        public final int partIndex;

        /**
         * True only when the segment is a b.oOoooO whose k flag is set.
         */
        public final boolean isPartial;

        public SegmentHolder(b.c segment, long startTimeUs, int partIndex) {
            this.segment = segment;
            this.startTimeUs = startTimeUs;
            this.partIndex = partIndex;

            this.isPartial = segment instanceof b.oOoooO &&
                    ((b.oOoooO) segment).k;
        }
    }

    public static final class PendingResult {
        @Nullable
        public LoadableChunk drmInitData;
        public boolean isEnded;
        @Nullable
        public Uri keyUri;

        public PendingResult() {
            this.drmInitData = null;
            this.isEnded = false;
            this.keyUri = null;
        }
    }

    public static final class PlaylistTrackSelection extends BaseTrackSelection {
        public int selectedIndex;

        public PlaylistTrackSelection(TrackGroup group, int[] tracks) {
            super(group, tracks);
            // tracks must not be empty, because its first entry sets the starting selection.
            this.selectedIndex = this.indexOf(group.formats[tracks[0]]);
        }

        @Override
        public int getSelectionReason() {
            return 0;
        }

        @Override
        @Nullable
        public Object getSelectionData() {
            return null;
        }

        @Override
        public void updateSelectedTrack(long log, long bufferedDurationUs, List chunk,
                      MediaChunkIterator[] mediaChunkIterators) {
            long blacklistDurationMs = SystemClock.elapsedRealtime();
            // The current choice is kept unless OOOooO reports it for the current elapsed-realtime
            // value. In that case the scan runs from the last index down and picks the first index
            // that OOOooO does not report.
            if (this.OOOooO(this.selectedIndex, blacklistDurationMs)) {
                int i = this.length - 1;

                while (i >= 0) {
                    if (!this.OOOooO(i, blacklistDurationMs)) {
                        this.selectedIndex = i;
                        return;
                    }

                    --i;
                }

                // Thrown when OOOooO reports every index, which leaves nothing to select.
                throw new IllegalStateException();
            }
        }

        @Override
        public int getSelectedIndex() {
            return this.selectedIndex;
        }
    }

    @VisibleForTesting
    public static final class SegmentIterator extends LongRangeIterator {
        public final List<b.c> segments;
        public final long playlistStartUs;

        public SegmentIterator(long playlistStartUs, List segments) {
            // The range runs from 0 to size - 1, so an empty list passes an end below the start.
            super(0L, (long) (segments.size() - 1));
            this.playlistStartUs = playlistStartUs;
            this.segments = segments;
        }

        @Override
        public long getChunkStartTimeUs() {
            this.ensureCurrentInRange();
            int nextIndex = (int) this.current;
            b.c segmentBase = this.segments.get(nextIndex);
            // Start and end times add each entry's c, and c + a, to the playlist start. For
            // example, start 1000, c 200 and a 50 give a start of 1200 and an end of 1250.
            return this.playlistStartUs + segmentBase.c;
        }

        @Override
        public long getChunkEndTimeUs() {
            this.ensureCurrentInRange();
            int nextIndex = (int) this.current;
            b.c segmentBase = this.segments.get(nextIndex);
            return this.playlistStartUs + segmentBase.c + segmentBase.a;
        }
    }

    public static final class KeyChunk extends ByteArrayChunk {
        public byte[] keyData;

        protected KeyChunk() {
            // Every argument passed to the parent is null or 0, so this instance has no data
            // source or format.
            super(null, null, null, 0, null, null);
        }

        public KeyChunk(com.google.android.exoplayer2.upstream.oOoooO dataSource,
                        com.google.android.exoplayer2.upstream.a dataSpec,
                        com.google.android.exoplayer2.m format, int selectionReason,
                        @Nullable Object selectionData, byte[] scratchSpace) {
            super(dataSource, dataSpec, format, selectionReason, selectionData, scratchSpace);
        }
    }
}
