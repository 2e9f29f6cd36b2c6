/*
 * Immutable description of an animated circle shape for a Lottie drawable. It holds the name,
 * animated position and size, direction and visibility flags, and turns itself into a
 * CircleShapeContent node when a layer builds its contents.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.graphics.PointF;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.BaseLayer;

public final class CircleShapeModel implements AnimationFactory {
    public final String name;
    public final AnimatedProperty<PointF, PointF> position;
    public final PointKeyframeAnimation size;
    public final boolean reversed;
    public final boolean hidden;

    public CircleShapeModel(String name, AnimatedProperty<PointF, PointF> position,
                            PointKeyframeAnimation size, boolean reversed, boolean hidden) {
        this.name = name;
        this.position = position;
        this.size = size;
        this.reversed = reversed;
        this.hidden = hidden;
    }

    @Override
    public NamedNode createAnimation(LottieDrawable drawable, BaseLayer layer) {
        // Hands this model to the new content object, so the node gets these final fields through
        // it.
        return new CircleShapeContent(drawable, layer, this);
    }
}
