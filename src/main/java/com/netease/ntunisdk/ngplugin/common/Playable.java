/*
 * Contract for something with a timeline: duration, current position, paused state and seeking,
 * plus a listener that is called with the instance on each update.
 */
package com.netease.ntunisdk.ngplugin.common;

public interface Playable {

    interface Listener<T extends Playable> {
        void onUpdate(T mediaPlayer);
    }

    long getDuration();

    long getPosition();

    boolean isPaused();

    boolean seekTo(long position);

    void setPosition(long position);
}
