/*
 * Immutable description of a Lottie shape fill that also acts as the factory for its runtime
 * animation. It holds a name, an enable flag, a path fill type, an optional color and opacity, and
 * a hidden flag. createAnimation builds a FillAnimation from the drawable, the layer and this
 * model.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.graphics.Path;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;

public final class ShapeFill implements AnimationFactory {

    public final String name;
    public final boolean fillEnabled;
    public final Path.FillType fillType;
    /**
     * Color and opacity may be null, so consumers must check them before reading.
     */
    @Nullable
    public final ColorValue color;
    @Nullable
    public final OpacityValue opacity;
    public final boolean hidden;

    public ShapeFill(
            final String name,
            final boolean fillEnabled,
            final Path.FillType fillType,
            @Nullable ColorValue color,
            @Nullable OpacityValue opacity,
            final boolean hidden) {
        this.name = name;
        this.fillEnabled = fillEnabled;
        this.fillType = fillType;
        this.color = color;
        this.opacity = opacity;
        this.hidden = hidden;
    }

    @Override
    public final NamedNode createAnimation(
            LottieDrawable lottieDrawable, com.airbnb.lottie.model.layer.oOoooO
                    layer) {
        return new FillAnimation(lottieDrawable, layer, this);
    }

    @Override
    public final String toString() {
        return "ShapeFill{" +
                "color=" +
                ", fillEnabled=" + fillEnabled +
                '}';
    }
}
