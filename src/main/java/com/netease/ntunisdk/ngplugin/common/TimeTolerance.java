/*
 * Immutable pair of non-negative tolerances, tA before and tB after a target position, used to
 * choose between two candidate positions. resolvePosition builds a window around the target and
 * prefers a candidate that falls inside it. Equality compares both values.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.annotation.Nullable;

public final class TimeTolerance {

    public static final TimeTolerance EXACT = new TimeTolerance(0, 0);

    static {
        new TimeTolerance(Long.MAX_VALUE, Long.MAX_VALUE);
        new TimeTolerance(Long.MAX_VALUE, 0);
        new TimeTolerance(0, Long.MAX_VALUE);
    }

    public final long tA;
    public final long tB;

    public TimeTolerance(long j, long j2) {
        Assertions.checkArgument(j >= 0);
        Assertions.checkArgument(j2 >= 0);
        this.tA = j;
        this.tB = j2;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && TimeTolerance.class == obj.getClass()) {
            TimeTolerance other = (TimeTolerance) obj;
            return tA == other.tA && tB == other.tB;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each long is cut to its low 32 bits before mixing, so equal objects still get equal
        // hashes.
        return ((int) tA) * 31 + ((int) tB);
    }

    /**
     * Example: with tA = tB = 10, j = 100, j2 = 95 and j3 = 108, the window is [90, 110]. Both
     * candidates fit and 95 is closer, so 95 is returned; ties go to j2. If neither fits, the
     * window's lower bound is returned.
     */
    public long resolvePosition(long j, long j2, long j3) {
        long j4;
        long j5;
        long j6 = this.tA;
        if (j6 == 0 && this.tB == 0) {
            return j;
        }
        // subtraction and addition saturate on overflow
        j4 = j - j6;
        // Overflow is detected by sign: j - tA overflows only when the operands' signs differ and
        // the result's sign differs from j; the bound then clamps to Long.MIN_VALUE.
        if (((j6 ^ j) & (j ^ j4)) < 0) {
            j4 = Long.MIN_VALUE;
        }
        j5 = j + this.tB;
        if (((this.tB ^ j5) & (j ^ j5)) < 0) {
            j5 = Long.MAX_VALUE;
        }
        boolean z = false;
        boolean z2 = j4 <= j2 && j2 <= j5;
        if (j4 <= j3 && j3 <= j5) {
            z = true;
        }
        if (z2 && z) {
            return Math.abs(j2 - j) <= Math.abs(j3 - j) ? j2 : j3;
        }
        if (z2) {
            return j2;
        }
        if (z) {
            return j3;
        }
        return j4;
    }
}
