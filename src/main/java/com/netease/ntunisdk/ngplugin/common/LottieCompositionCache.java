/*
 * Shares one string-keyed Lottie composition cache through the static instance. The constructor is
 * public only for tests.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.annotation.RestrictTo;
import androidx.annotation.VisibleForTesting;
import androidx.collection.LruCache;

import com.airbnb.lottie.LottieComposition;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class LottieCompositionCache {

    /**
     * The default LruCache entry size is 1, so at most 20 compositions are kept; adding a 21st
     * evicts the least recently used one.
     */
    public final LruCache<String, LottieComposition> cache = new LruCache<>(20);
    public static final LottieCompositionCache instance = new LottieCompositionCache();

    @VisibleForTesting
    public LottieCompositionCache() {}

}
