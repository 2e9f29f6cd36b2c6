/*
 * Callable that loads a Lottie composition from an asset through CompositionLoader.fromAsset,
 * using the view's context and the stored name. When the view's h flag is set it also passes
 * asset_ plus that name as the third argument; otherwise that argument is null.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.content.Context;

import com.airbnb.lottie.LottieAnimationView;

import java.util.concurrent.Callable;

public final class LottieCompositionLoader2 implements Callable {
    public final LottieAnimationView view;
    public final String cacheKey;

    public LottieCompositionLoader2(LottieAnimationView lottieAnimationView, String str) {
        this.view = lottieAnimationView;
        this.cacheKey = str;
    }

    @Override
    public final Object call() {
        LottieAnimationView lottieAnimationView = this.view;
        // The flag is read each time call runs, not when the loader is built.
        if (lottieAnimationView.h) {
            Context context = lottieAnimationView.getContext();
            return CompositionLoader.fromAsset(context, this.cacheKey, "asset_" + this.cacheKey);
        }
        return CompositionLoader.fromAsset(lottieAnimationView.getContext(), this.cacheKey, null);
    }
}
