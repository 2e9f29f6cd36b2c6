/*
 * Interpolates PointF keyframes. An AnimatedValue override is used when it yields a point;
 * otherwise start and end are blended linearly into one reused point.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.graphics.PointF;

import java.util.List;

public final class PointAnimation extends KeyframeAnimation {

    public final PointF tempPoint;

    @Override
    public final Object ooOOoo(Keyframe keyframe, float f) {
        // Uses the same progress for both axes.
        return interpolate(keyframe, f, f, f);
    }

    public PointAnimation(List list) {
        super(list);
        this.tempPoint = new PointF();
    }

    public final PointF interpolate(Keyframe<PointF> keyframe, float f, float f2, float f3) {
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        AnimatedValue<PointF> animatedValue = this.oOOOoo;
        // A non-null point from the override wins; a null result falls through to linear blending.
        if (animatedValue != null) {
            PointF pointF = (PointF) keyframe.startValue;
            PointF pointF2 = (PointF) keyframe.endValue;
            PointF resolvedPoint = animatedValue.resolve(keyframe.startFrame, keyframe.endFrame, pointF, pointF2, f, oOOOoo(), OOOoOO);
            if (resolvedPoint != null) {
                return resolvedPoint;
            }
        }
        PointF pointF3 = (PointF) keyframe.startValue;
        PointF pointF4 = (PointF) keyframe.endValue;
        float x = pointF3.x;
        // x uses f2 and y uses f3. For example, start (0,0), end (10,20) and f3 = 0.25 give y = 0
        // + 20 × 0.25 = 5.
        this.tempPoint.set(InterpolationMath.lerp(pointF4.x, x, f2, x), (pointF4.y - pointF3.y) * f3 + pointF3.y);
        // Returns the shared tempPoint, so a caller that keeps the result must copy it before the
        // next call.
        return this.tempPoint;
    }
}
