/*
 * Only byte positions change. Times, duration and seekability come straight from the wrapped
 * index, and track and endTracks calls go to the delegate unchanged.
 */
package com.netease.ntunisdk.ngplugin.common;

/** Forwards to a delegate output, shifting every seek position by {@code offset}. */
public final class OffsetTrackOutput implements ExtractorOutput2 {
    public final long offset;
    public final ExtractorOutput2 delegate;

    public OffsetTrackOutput(long offset, ExtractorOutput2 delegate) {
        this.offset = offset;
        this.delegate = delegate;
    }

    @Override
    public final void setSeekIndex(SeekIndex seekIndex) {
        // The wrapper keeps a reference to seekIndex, so each lookup queries the original index
        // when it is called.
        this.delegate.setSeekIndex(new SeekIndex() {
            @Override
            public final long getDuration() {
                return seekIndex.getDuration();
            }

            @Override
            public final SeekIndex.SeekRange getSeekRange(long timeUs) {
                SeekIndex.SeekRange seekRange = seekIndex.getSeekRange(timeUs);
                SeekPosition start = seekRange.start;
                long startTimeUs = start.timeUs;
                OffsetTrackOutput outer = OffsetTrackOutput.this;
                long shift = outer.offset;
                SeekPosition end = seekRange.end;
                // Both ends are shifted and their times kept; with offset 1000, a range (0 µs,
                // 200)–(5000000 µs, 9000) becomes (0, 1200)–(5000000, 10000).
                return new SeekIndex.SeekRange(new SeekPosition(startTimeUs, start.position + shift), new SeekPosition(end.timeUs, end.position + outer.offset));
            }

            @Override
            public final boolean isSeekable() {
                return seekIndex.isSeekable();
            }
        });
    }

    @Override
    public final void endTracks() {
        this.delegate.endTracks();
    }

    @Override
    public final TrackSink track(int id, int type) {
        // Track sinks are not wrapped; the offset applies only to seek positions.
        return this.delegate.track(id, type);
    }
}
