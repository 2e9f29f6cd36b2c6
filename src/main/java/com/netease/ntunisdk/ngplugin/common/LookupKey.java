/*
 * Serves as an immutable key built from two ints and two strings; equals compares all four fields
 * and hashCode mixes the same four.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.annotation.Nullable;

import java.util.Arrays;

/**
 * LookupKey 不可变类对象
 *
 */

public final class LookupKey {
    public final String host;

    public final String tag;

    public final int major;

    public final int minor;

    /**
     * Arguments come in the order major, minor, host, tag, unlike the field order.
     */
    public LookupKey(int major, int minor, String host, String tag) {
        this.host = host;
        this.tag = tag;
        this.major = major;
        this.minor = minor;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        if (!(o instanceof LookupKey)) return false;

        LookupKey other = (LookupKey) o;

        return major == other.major
                && minor == other.minor
                && TraceAndElevationUtils.equalsNullable(host, other.host)
                && TraceAndElevationUtils.equalsNullable(tag, other.tag);
    }

    @Override
    public int hashCode() {
        // Hashes host, tag, major and minor in that order with the ints boxed; a null host or tag
        // contributes 0.
        return Arrays.hashCode(new Object[]{host, tag, major, minor});
    }
}
