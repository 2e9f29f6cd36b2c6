/*
 * Combines several Playable children into one, reporting the smallest duration and position any
 * child offers and counting as paused if any child is paused. Long.MIN_VALUE is the no-value
 * marker: children returning it are skipped, and it is returned when no child has a value.
 * setPosition goes to every child, while seekTo moves only the children that are behind, in
 * repeated rounds.
 */
package com.netease.ntunisdk.ngplugin.common;

public final class CompositeLoader implements Playable {
    public final Playable[] loaders;

    public CompositeLoader(Playable[] loaders) {
        this.loaders = loaders;
    }

    @Override
    public final long getDuration() {
        long minDuration = Long.MAX_VALUE;
        for (Playable playable : this.loaders) {
            long duration = playable.getDuration();
            if (duration != Long.MIN_VALUE) {
                minDuration = Math.min(minDuration, duration);
            }
        }
        // If every child returned Long.MIN_VALUE, or the array is empty, the MAX_VALUE start
        // survives and is mapped back to MIN_VALUE.
        return minDuration == Long.MAX_VALUE ? Long.MIN_VALUE : minDuration;
    }

    @Override
    public final long getPosition() {
        long minPosition = Long.MAX_VALUE;
        for (Playable playable : this.loaders) {
            long position = playable.getPosition();
            if (position != Long.MIN_VALUE) {
                minPosition = Math.min(minPosition, position);
            }
        }
        return minPosition == Long.MAX_VALUE ? Long.MIN_VALUE : minPosition;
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
    public final boolean seekTo(long position) {
        boolean madeProgressThisRound;
        boolean madeProgress = false;
        // Repeats until no loader makes further progress
        do {
            // Recomputed each round, so a child whose seek changed its duration is judged again;
            // once no child has a duration, the progress so far is returned.
            long duration = getDuration();
            if (duration == Long.MIN_VALUE) {
                return madeProgress;
            }
            madeProgressThisRound = false;
            for (Playable playable : this.loaders) {
                long loaderDuration = playable.getDuration();
                // Example: durations 5 and 10, position 7: the minimum is 5, so the first child
                // seeks (equal to the minimum and not past 7), while 10 is neither the minimum nor
                // at most 7 and is skipped.
                if (loaderDuration == duration || (loaderDuration != Long.MIN_VALUE && loaderDuration <= position)) {
                    madeProgressThisRound |= playable.seekTo(position);
                }
            }
            madeProgress |= madeProgressThisRound;
        } while (madeProgressThisRound);
        return madeProgress;
    }

    @Override
    public final void setPosition(long position) {
        for (Playable playable : this.loaders) {
            playable.setPosition(position);
        }
    }
}
