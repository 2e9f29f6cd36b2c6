/*
 * Builds an optional node for one Lottie layer of a drawable; implementations may return null.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;

public interface AnimationFactory {
    @Nullable
    NamedNode createAnimation(LottieDrawable lottieDrawable, com.airbnb.lottie.model.layer.Layer layer);
}
