/*
 * Holds point keyframes and picks their animation: a PointAnimation when the first keyframe holds,
 * otherwise a PathPointAnimation.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public final class PointAnimatableValue implements AnimatableValue<PointF, PointF> {

    public final List<Keyframe<PointF>> keyframes;

    public PointAnimatableValue(ArrayList keyframes) {
        this.keyframes = keyframes;
    }

    @Override
    public final boolean isStatic() {
        // Static only with exactly one holding keyframe; an empty list gives false instead of
        // failing.
        return keyframes.size() == 1 && keyframes.get(0).isHold();
    }

    @Override
    public final KeyframeAnimation2<PointF, PointF> createAnimation() {
        // An empty keyframe list throws here.
        if (keyframes.get(0).isHold()) {
            return new PointAnimation(keyframes);
        }
        return new PathPointAnimation(keyframes);
    }

    @Override
    public final List<Keyframe<PointF>> getKeyframes() {
        return keyframes;
    }
}
