/*
 * An immutable holder that groups a format of type Cue with a position and a duration. The
 * constructor stores each argument unchanged, without validation.
 */
package com.netease.ntunisdk.ngplugin.common;

public final class MediaChunkInfo {

    public final Cue format;

    public final long positionUs;

    public final long durationUs;

    public MediaChunkInfo(Cue format, long positionUs, long durationUs) {
        this.format = format;
        this.positionUs = positionUs;
        this.durationUs = durationUs;
    }
}
