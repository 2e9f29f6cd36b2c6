/*
 * Loads a Lottie composition from a raw resource when run as a Callable, passing the int cacheKey
 * as the resource argument to CompositionLoader.fromRawRes.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.content.Context;

import com.airbnb.lottie.LottieAnimationView;

import java.util.concurrent.Callable;

public final class LottieCompositionLoader implements Callable {
    public final int cacheKey;
    public final LottieAnimationView animationView;

    public LottieCompositionLoader(LottieAnimationView animationView, int cacheKey) {
        this.animationView = animationView;
        this.cacheKey = cacheKey;
    }

    @Override
    public final Object call() {
        // When the view's h flag is set, a string cache key derived from the context and resource
        // is passed; otherwise null is passed instead.
        if (animationView.h) {
            Context context = this.animationView.getContext();
            String cacheKey = CompositionLoader.getRawResCacheKey(context, this.cacheKey);
            return CompositionLoader.fromRawRes(context, this.cacheKey, cacheKey);
        }
        return CompositionLoader.fromRawRes(this.animationView.getContext(), this.cacheKey, null);
    }
}
