/*
 * Immutable pair of an int count and a float scale; the only constructor sets both to zero, and
 * equality compares both fields.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.annotation.Nullable;

public final class ValuePair {
    public final int count;
    public final float scale;

    public ValuePair() {
        this.count = 0;
        this.scale = 0.0f;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        boolean isEqual = true;
        if (this == obj) {
            return true;
        }
        if (obj == null || ValuePair.class != obj.getClass()) {
            return false;
        }
        ValuePair valuePair = (ValuePair) obj;
        if (this.count != valuePair.count) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
        if (Float.compare(valuePair.scale, this.scale) != 0) {
            isEqual = false;
        }
        return isEqual;
    }

    @Override
    public final int hashCode() {
        // For the default zero pair this gives (0 + 527) * 31 + 0 = 16337.
        return (((this.count + 527) * 31) + Float.floatToIntBits(this.scale));
    }
}
