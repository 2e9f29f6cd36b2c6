/*
 * Immutable key of three strings, the last two nullable, for use in hash-based maps; equals
 * compares all three with null-safe Util.areEqual and hashCode combines them with factor 31.
 */
package com.netease.ntunisdk.ngplugin.common;
import com.google.android.exoplayer2.util.Util;

import androidx.annotation.Nullable;

public final class ThreeStringKey {
    public final String first;
    @Nullable
    public final String second;
    @Nullable
    public final String third;

    public ThreeStringKey(String first, @Nullable String second,
                   @Nullable String third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || ThreeStringKey.class != o.getClass()) {
            return false;
        }
        ThreeStringKey that = (ThreeStringKey) o;
        return Util.areEqual(this.first, that.first)
                && Util.areEqual(this.second, that.second)
                && Util.areEqual(this.third, that.third);
    }

    @Override
    public int hashCode() {
        // first must be non-null here or NullPointerException is thrown; for ("a", null, "b"):
        // 97*31 = 3007, 3007*31 + 98 = 93315.
        int result = first.hashCode();
        result = 31 * result + (second != null ? second.hashCode() : 0);
        result = 31 * result + (third != null ? third.hashCode() : 0);
        return result;
    }
}
