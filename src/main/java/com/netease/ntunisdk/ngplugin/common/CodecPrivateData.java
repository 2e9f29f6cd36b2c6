/*
 * Immutable holder for a codec's version, profile, level, flags and byte data, all set once by the
 * constructor; the array is kept as passed, not copied.
 */
package com.netease.ntunisdk.ngplugin.common;

public final class CodecPrivateData {

    public final int version;

    public final int profile;

    public final int level;

    public final int flags;

    public final byte[] data;

    public CodecPrivateData(int kind, int version, int profile, int level, int flags, byte[] data) {
        this.version = version;
        this.profile = profile;
        this.level = level;
        this.flags = flags;
        this.data = data;
    }
}
