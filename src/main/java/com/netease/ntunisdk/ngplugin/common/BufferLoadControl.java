/*
 * Decides when a media player should keep loading and when playback may start, by comparing the
 * buffered duration with fixed time thresholds and the allocator's used bytes with a byte target.
 * The constructor checks the millisecond settings and stores them in microseconds.
 * onTracksSelected recomputes the byte target from the selected renderers and trims the allocator
 * when the target shrank, while onPrepared, onStopped and onReleased go through reset.
 * shouldContinueLoading keeps isBuffering between calls as hysteresis, and allocator fields are
 * read and written under the allocator's monitor.
 */
package com.netease.ntunisdk.ngplugin.common;
import com.google.android.exoplayer2.util.Util;

public final class BufferLoadControl implements LoadControl {

    public final DefaultAllocator allocator;

    public final long minBufferUs;
    public final long maxBufferUs;
    public final long bufferForPlaybackUs;
    public final long bufferForPlaybackAfterRebufferUs;
    public final int targetBufferBytesOverride;
    public final long backBufferDurationUs;

    public int targetBufferBytes;
    public boolean isBuffering;

    public BufferLoadControl() {
        DefaultAllocator allocator = new DefaultAllocator();

        // Min and max are both 50 s, so loading switches at a single threshold; a speed above 1
        // cannot raise it, because the scaled value is capped at maxBufferUs.
        int minBufferMs = 50000;
        int maxBufferMs = 50000;

        // These work out to 2500 ms and 5000 ms, and the back buffer to 0 ms.
        int bufferForPlaybackMs = 1000 * 2500 / 1000;
        int bufferForPlaybackAfterRebufferMs = 1000 * 5000 / 1000;
        // -1 means no override, so the byte target comes from DEFAULT_TARGET_BUFFER_BYTES or from
        // the track selection.
        int targetBufferBytes = -1;
        int backBufferDurationMs =  1000 * 0 / 1000;

        // Together the checks require 0 ≤ each startup threshold ≤ minBufferMs ≤ maxBufferMs and
        // back buffer ≥ 0; a failing check rejects the configuration before any field is assigned.
        checkBufferConfig(
                bufferForPlaybackMs, 0, "bufferForPlaybackMs", "0");
        checkBufferConfig(
                bufferForPlaybackAfterRebufferMs, 0, "bufferForPlaybackAfterRebufferMs", "0");
        checkBufferConfig(
                minBufferMs, bufferForPlaybackMs, "minBufferMs", "bufferForPlaybackMs");
        checkBufferConfig(
                minBufferMs,
                bufferForPlaybackAfterRebufferMs,
                "minBufferMs",
                "bufferForPlaybackAfterRebufferMs");
        checkBufferConfig(maxBufferMs, minBufferMs, "maxBufferMs", "minBufferMs");
        checkBufferConfig(backBufferDurationMs, 0, "backBufferDurationMs", "0");

        this.allocator = allocator;
        this.minBufferUs = Util.msToUs(minBufferMs);
        this.maxBufferUs = Util.msToUs(maxBufferMs);
        this.bufferForPlaybackUs = Util.msToUs(bufferForPlaybackMs);
        this.bufferForPlaybackAfterRebufferUs = Util.msToUs(bufferForPlaybackAfterRebufferMs);
        this.targetBufferBytesOverride = targetBufferBytes;
        this.targetBufferBytes = targetBufferBytes == -1 ? DEFAULT_TARGET_BUFFER_BYTES : targetBufferBytes;
        this.backBufferDurationUs = Util.msToUs(backBufferDurationMs);
    }

    /**
     * Requires polledBufferMs ≥ minimumBufferMs; the two names only build the message, for example
     * "maxBufferMs cannot be less than minBufferMs".
     */
    public static void checkBufferConfig(int polledBufferMs, int minimumBufferMs, String polledBufferConfigName, String minimumBufferConfigName) {
        Assertions.checkArgument(polledBufferMs >= minimumBufferMs, polledBufferConfigName + " cannot be less than " + minimumBufferConfigName);
    }

    /**
     * Equals 200 × 65,536 bytes and is also the floor for the computed target.
     */
    private static final int DEFAULT_TARGET_BUFFER_BYTES = 13107200;

    @Override
    public DefaultAllocator getAllocator() {
        return allocator;
    }

    @Override
    public void onPrepared() {
        reset(false);
    }

    @Override
    public void onTracksSelected(com.google.android.exoplayer2.z[] renderers, TrackSelection[] trackSelections) {
        // With no override, the target is the sum over renderers that got a selection, never below
        // the default.
        targetBufferBytes = targetBufferBytesOverride == -1 ? calculateTargetBufferBytes(renderers, trackSelections) : targetBufferBytesOverride;
        synchronized (allocator) {
            // A trim happens only when the target shrinks, so the allocator can free memory above
            // the new size; a growing target needs none.
            boolean shouldTrim = targetBufferBytes < allocator.targetBufferSize;
            allocator.targetBufferSize = targetBufferBytes;
            if (shouldTrim) {
                allocator.trim();
            }
        }
    }

    @Override
    public void onStopped() {
        reset(true);
    }

    @Override
    public void onReleased() {
        reset(true);
    }

    @Override
    public long getBackBufferDurationUs() {
        return backBufferDurationUs;
    }

    @Override
    public boolean retainBackBuffer() {
        return false;
    }

    @Override
    public boolean shouldStartPlayback(
            long bufferedDurationUs, float playbackSpeed, boolean rebuffering, long targetLiveOffsetUs) {
        // Converts buffered media time to playout time at the current speed, so at 2x speed 4 s of
        // media counts as about 2 s.
        bufferedDurationUs = Util.getPlayoutDurationForMediaDuration(bufferedDurationUs, playbackSpeed);
        long minBufferDurationUs = rebuffering ? bufferForPlaybackAfterRebufferUs : bufferForPlaybackUs;
        // When a live offset is given, the threshold is at most half of it; a 3 s offset caps it
        // at 1.5 s.
        if (targetLiveOffsetUs != -9223372036854775807L) {
            minBufferDurationUs = Math.min(targetLiveOffsetUs / 2, minBufferDurationUs);
        }
        // Playback may start below the threshold once the allocator already holds
        // targetBufferBytes, since loading can add no more; a threshold of 0 starts at once.
        if (minBufferDurationUs > 0 && bufferedDurationUs < minBufferDurationUs) {
            int totalBytesAllocated;
            synchronized (allocator) {
                // int product of allocated chunks times chunk size.
                totalBytesAllocated = allocator.allocatedCount * allocator.individualAllocationSize;
            }
            if (totalBytesAllocated < targetBufferBytes) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean shouldContinueLoading(long bufferedDurationUs, float playbackSpeed) {
        int totalBytesAllocated;
        synchronized (allocator) {
            totalBytesAllocated = allocator.allocatedCount * allocator.individualAllocationSize;
        }
        boolean targetBufferSizeReached = totalBytesAllocated >= targetBufferBytes;
        long minBufferUs = this.minBufferUs;
        // At speeds above 1, the minimum is converted to media time and capped at maxBufferUs.
        if (playbackSpeed > 1) {
            long mediaDurationMinBufferUs = Util.getMediaDurationForPlayoutDuration(minBufferUs, playbackSpeed);
            minBufferUs = Math.min(mediaDurationMinBufferUs, maxBufferUs);
        }
        // Prevent playback from getting stuck if minBufferUs is too small.
        minBufferUs = Math.max(minBufferUs, 500_000);
        // Below the minimum, loading goes on until the byte target is reached; between min and
        // max, the previous isBuffering value is kept.
        if (bufferedDurationUs < minBufferUs) {
            isBuffering = !targetBufferSizeReached;
            if (!isBuffering && bufferedDurationUs < 500_000) {
                PlayerLogger.printDebug("DefaultLoadControl", "Target buffer size reached with less than 500ms of buffered media data.");
            }
        } else if (bufferedDurationUs >= maxBufferUs || targetBufferSizeReached) {
            isBuffering = false;
        }

        return isBuffering;
    }

    public final void reset(boolean resetAllocator) {
        // Restores the byte target that applies before any track selection.
        targetBufferBytes = targetBufferBytesOverride == -1 ? DEFAULT_TARGET_BUFFER_BYTES : targetBufferBytesOverride;
        isBuffering = false;
        if (resetAllocator) {
            synchronized (allocator) {
                // Only an allocator with trimOnReset drops its target to 0 and frees memory;
                // otherwise its chunks are kept.
                if (allocator.trimOnReset) {
                    synchronized (allocator) {
                        boolean shouldTrim = allocator.targetBufferSize > 0;
                        allocator.targetBufferSize = 0;
                        if (shouldTrim) {
                            allocator.trim();
                        }
                    }
                }
            }
        }
    }

    private static int calculateTargetBufferBytes(com.google.android.exoplayer2.z[] renderers, TrackSelection[] trackSelectionArray) {
        int targetBufferSize = 0;
        // trackSelectionArray is indexed in step with renderers and must be at least as long.
        for (int i = 0; i < renderers.length; i++) {
            if (trackSelectionArray[i] != null) {
                targetBufferSize += getDefaultBufferSize(renderers[i].getTrackType());
            }
        }
        // Selections on track types 2 and 1 give 131,072,000 + 13,107,200 = 144,179,200 bytes,
        // which is above the default and so is returned.
        return Math.max(DEFAULT_TARGET_BUFFER_BYTES, targetBufferSize);
    }

    // Default buffer size in bytes for a renderer's track type.
    private static int getDefaultBufferSize(int trackType) {
        // An unlisted type throws IllegalArgumentException, which propagates out of
        // onTracksSelected.
        switch (trackType) {
            case -2:
                return 0;
            case 0:
                return 144310272;
            case 1:
                return 13107200;
            case 2:
                return 131072000;
            case 3:
            case 4:
            case 5:
            case 6:
                return 131072;
            default:
                throw new IllegalArgumentException();
        }
    }
}
