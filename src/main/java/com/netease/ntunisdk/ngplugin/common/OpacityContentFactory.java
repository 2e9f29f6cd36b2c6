/*
 * Factory that keeps an opacity value and, for each layer, creates a RoundedCornersContent backed
 * by itself. The name argument is accepted but not stored.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;

public final class OpacityContentFactory implements AnimationFactory {
    public final AnimatableValue<Float, Float> opacity;

    public OpacityContentFactory(String name, AnimatableFloatValue opacity) {
        this.opacity = opacity;
    }

    @Override // com.netease.ntunisdk.ngplugin.common.AnimationFactory
    @Nullable
    public final AnimationContent createAnimation(LottieDrawable lottieDrawable, com.airbnb.lottie.model.layer.oOoooO layer) {
        // A new content object is created on every call, and it receives this factory so it can
        // read the opacity.
        return new RoundedCornersContent(lottieDrawable, layer, this);
    }
}
