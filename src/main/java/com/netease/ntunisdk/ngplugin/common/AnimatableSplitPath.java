/*
 * Animates a point through separate float animatables for x and y. createAnimation joins the two
 * axis animations into one point animation, and the pair counts as static only when both axes are
 * static.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.graphics.PointF;

import java.util.List;

public final class AnimatableSplitPath implements AnimatableValue<PointF, PointF> {
    public final AnimatableFloatValue xDimension;
    public final AnimatableFloatValue yDimension;

    public AnimatableSplitPath(AnimatableFloatValue xDimension, AnimatableFloatValue yDimension) {
        this.xDimension = xDimension;
        this.yDimension = yDimension;
    }

    @Override
    public KeyframeAnimation2<PointF, PointF> createAnimation() {
        // Each axis animation is cast to FloatKeyframeAnimation, so a createFloatAnimation result
        // of any other type throws ClassCastException here.
        return new SplitDimensionPathAnimation((FloatKeyframeAnimation) this.xDimension.createFloatAnimation(), (FloatKeyframeAnimation) this.yDimension.createFloatAnimation());
    }

    @Override
    public List<Keyframe<PointF>> getKeyframes() {
        // Split axes have no combined keyframe list, so callers must go through createAnimation
        // instead.
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    @Override
    public boolean isStatic() {
        return this.xDimension.isStaticValue() && this.yDimension.isStaticValue();
    }
}
