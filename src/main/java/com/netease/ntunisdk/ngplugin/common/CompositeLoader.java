package com.netease.ntunisdk.ngplugin.common;

public final class CompositeLoader implements Playable {
    public final Playable[] loaders;

    public CompositeLoader(Playable[] loaders) {
        this.loaders = loaders;
    }

    /**
     * Long.MIN_VALUE means unknown and is skipped. Durations {5000, MIN_VALUE, 3000} give 3000. If
     * no value is known, or the array is empty, the result is MIN_VALUE.
     */
    @Override
    public final long getDuration() {
        long j = Long.MAX_VALUE;
        for (Playable playable : this.loaders) {
            long duration = playable.getDuration();
            if (duration != Long.MIN_VALUE) {
                j = Math.min(j, duration);
            }
        }
        return j == Long.MAX_VALUE ? Long.MIN_VALUE : j;
    }

    @Override
    public final long getPosition() {
        long j = Long.MAX_VALUE;
        for (Playable playable : this.loaders) {
            long position = playable.getPosition();
            if (position != Long.MIN_VALUE) {
                j = Math.min(j, position);
            }
        }
        return j == Long.MAX_VALUE ? Long.MIN_VALUE : j;
    }

    @Override
    public final boolean isPaused() {
        for (Playable playable : this.loaders) {
            if (playable.isPaused()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean seekTo(long j) {
        boolean z;
        boolean z2 = false;
        // Repeats until no loader makes further progress
        do {
            long duration = getDuration();
            if (duration == Long.MIN_VALUE) {
                return z2;
            }
            z = false;
            for (Playable playable : this.loaders) {
                long duration2 = playable.getDuration();
                if (duration2 == duration || (duration2 != Long.MIN_VALUE && duration2 <= j)) {
                    z |= playable.seekTo(j);
                }
            }
            z2 |= z;
        } while (z);
        return z2;
    }

    @Override
    public final void setPosition(long j) {
        for (Playable playable : this.loaders) {
            playable.setPosition(j);
        }
    }
}
