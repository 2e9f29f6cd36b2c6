/*
 * Holds an immutable description of a gradient: its name, gradient type, path fill type, colour
 * value, opacity value, two point animations and a hidden flag. createAnimation hands this whole
 * model to a new GradientStrokeContent bound to the given drawable and layer, which reads the
 * fields from there.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.graphics.Path;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.content.GradientType;

public final class GradientFillContent implements AnimationFactory {
    public final GradientType gradientType;
    public final Path.FillType fillType;
    /**
     * Typed as the gradient colour value, while endPoint below is typed as the opacity value;
     * callers must pass them in that order.
     */
    public final GradientColorValue startPoint;
    public final OpacityValue endPoint;
    public final PointKeyframeAnimation startValue;
    public final PointKeyframeAnimation endValue;
    public final String name;
    public final boolean hidden;

    public GradientFillContent(String name, GradientType gradientType, Path.FillType fillType,
                        GradientColorValue startPoint, OpacityValue endPoint, PointKeyframeAnimation startValue,
                        PointKeyframeAnimation endValue, boolean hidden) {
        this.gradientType = gradientType;
        this.fillType = fillType;
        this.startPoint = startPoint;
        this.endPoint = endPoint;
        this.startValue = startValue;
        this.endValue = endValue;
        this.name = name;
        this.hidden = hidden;
    }

    @Override
    public final NamedNode createAnimation(LottieDrawable drawable, com.airbnb.lottie.model.layer.oOoooO layer) {
        // Each call builds a new content object; nothing is cached between calls.
        return new GradientStrokeContent(drawable, layer, this);
    }
}
