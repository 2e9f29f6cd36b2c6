/*
 * Pairs a bitmap source with an optional value store as a transition listener, declaring no
 * listener methods of its own.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.annotation.Nullable;

public final class SourcePair implements SourceTransition.TransitionListener {
    public final BitmapSource source;

    @Nullable
    public final ValueStore fallback;

    public SourcePair(BitmapSource bitmapSource, @Nullable ValueStore valueStore) {
        this.source = bitmapSource;
        this.fallback = valueStore;
    }
}
