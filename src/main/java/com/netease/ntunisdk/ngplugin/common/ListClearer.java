/*
 * Glide pool resetter that clears a pooled object, which must be a List or the cast throws
 * ClassCastException.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.annotation.NonNull;

import java.util.List;

public final class ListClearer implements com.bumptech.glide.util.pool.FactoryPools.Resetter {
    @Override
    public final void reset(@NonNull Object t) {
        ((List) t).clear();
    }
}
