/*
 * Immutable description of a Lottie gradient fill, holding its name, animated start and end
 * points, animated gradient colors and a hidden flag. It builds a GradientFillContent node for a
 * layer on request.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.BaseLayer;

public final class GradientFillModel implements AnimationFactory {
    public final String name;
    public final AnimatedValue startPoint;
    public final AnimatedValue endPoint;
    public final AnimatedColors gradientColors;
    public final boolean hidden;

    public GradientFillModel(String name, AnimatedValue startPoint, AnimatedValue endPoint,
                             AnimatedColors gradientColors, boolean hidden) {
        this.name = name;
        this.startPoint = startPoint;
        this.endPoint = endPoint;
        this.gradientColors = gradientColors;
        this.hidden = hidden;
    }


    /**
     * Although marked Nullable, this implementation always returns a new content object.
     */
    @Nullable
    @Override
    public NamedNode createAnimation(LottieDrawable drawable, BaseLayer layer) {
        return new GradientFillContent(drawable, layer, this);
    }
}
