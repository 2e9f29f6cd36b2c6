/*
 * Keyframe animation that produces float values between a keyframe's start and end. A
 * ValueCallback in xInterpolator can supply the value. If it is absent or returns null, the
 * keyframe's cached float ends are used. getValue and getFloatValue both go through
 * interpolateValue.
 */
package com.netease.ntunisdk.ngplugin.common;

public final class FloatKeyframeAnimation extends KeyframeAnimation {

    public final float interpolateValue(Keyframe<Float> keyframe, float keyframeProgress) {
        // Both ends must be set; a keyframe missing either throws before the callback is
        // consulted.
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        ValueCallback<Float> interpolator = xInterpolator;
        if (interpolator != null) {
            Float value =
                    interpolator.updateValue(
                            keyframe.startFrame,
                            keyframe.endFrame,
                            keyframe.startValue,
                            keyframe.endValue,
                            keyframeProgress,
                            getLinearProgress(),
                            progress);
            // A null from the callback falls through to the default interpolation below.
            if (value != null) {
                return value;
            }
        }
        // -3.9876458E06F marks a cache field that is still empty; the first call copies the boxed
        // start value into it, and later calls read the float directly.
        if (keyframe.startProgressRaw == -3.9876458E06F) {
            keyframe.startProgressRaw = keyframe.startValue;
        }
        float startValue = keyframe.startProgressRaw;
        if (keyframe.endProgressRaw == -3.9876458E06F) {
            keyframe.endProgressRaw = keyframe.endValue;
        }
        float endValue = keyframe.endProgressRaw;
        return MathUtil.interpolate(endValue, startValue, keyframeProgress, startValue);
    }

    /**
     * Returns the interpolated float value for the given keyframe.
     */
    @Override
    public final Object getValue(Keyframe keyframe, float keyframeProgress) {
        return interpolateValue(keyframe, keyframeProgress);
    }

    public final float getFloatValue() {
        // Uses the current keyframe and getInterpolatedProgress(), not the linear progress passed
        // to the callback.
        return interpolateValue(getCurrentKeyframe(), getInterpolatedProgress());
    }
}
