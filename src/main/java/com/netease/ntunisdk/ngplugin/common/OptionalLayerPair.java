/*
 * Immutable holder of two optional fill colors and two optional rings; any field may be null, so
 * readers must check each one before use.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.annotation.Nullable;

public final class OptionalLayerPair {
    @Nullable
    public final ColorValue primaryFill;
    @Nullable
    public final ColorValue secondaryFill;
    @Nullable
    public final RingValue primaryRing;
    @Nullable
    public final RingValue secondaryRing;

    public OptionalLayerPair(@Nullable ColorValue primaryFill, @Nullable ColorValue secondaryFill, @Nullable RingValue primaryRing, @Nullable RingValue secondaryRing) {
        this.primaryFill = primaryFill;
        this.secondaryFill = secondaryFill;
        this.primaryRing = primaryRing;
        this.secondaryRing = secondaryRing;
    }
}
