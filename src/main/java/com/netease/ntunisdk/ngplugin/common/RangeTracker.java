/*
 * Tracks a start/end pair, applying updates through updateRange. When reversed is set, the two
 * ends are swapped. Integer.MIN_VALUE means "no value" for an argument, and the raw arguments are
 * always recorded.
 */
package com.netease.ntunisdk.ngplugin.common;

public final class RangeTracker {
    public int start = 0;
    public int end = 0;
    /**
     * Integer.MIN_VALUE marks that no raw value has been given yet.
     */
    public int rawStart = Integer.MIN_VALUE;
    public int rawEnd = Integer.MIN_VALUE;
    public int lastOffset = 0;
    public int bufferSize = 0;
    public boolean reversed = false;
    public boolean hasUpdate = false;

    /**
     * Stores the raw values and updates start and end, swapped when reversed.
     * Integer.MIN_VALUE leaves the matching value unchanged.
     */
    public final void updateRange(int start, int end) {
        rawStart = start;
        rawEnd = end;
        hasUpdate = true;
        // When reversed, the ends are swapped: updateRange(5, 9) sets start=9 and end=5.
        // updateRange(5, MIN_VALUE) changes only end, to 5.
        if (reversed) {
            if (end != Integer.MIN_VALUE) {
                this.start = end;
            }
            if (start != Integer.MIN_VALUE) {
                this.end = start;
            }

        } else {
            if (start != Integer.MIN_VALUE) {
                this.start = start;
            }
            if (end != Integer.MIN_VALUE) {
                this.end = end;
            }
        }
    }
}
