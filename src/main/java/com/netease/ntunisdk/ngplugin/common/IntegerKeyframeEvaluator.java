/*
 * Computes an animation's integer value at a given progress through one keyframe. An attached
 * value callback can override the result; otherwise the value is interpolated between the
 * keyframe's start and end values.
 */
package com.netease.ntunisdk.ngplugin.common;

public final class IntegerKeyframeEvaluator extends KeyframeAnimation<Integer> {
    public final int getIntValue(Keyframe<Integer> keyframe, float keyframeProgress) {
        // Both ends must be set; a keyframe with a null start or end throws instead of
        // interpolating.
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        // When set, the callback receives the frame range, both values, the keyframe progress, the
        // linear progress and the overall progress; a non-null answer is used as the result.
        Integer valuePair = this.valueCallback != null ? this.valueCallback.getValueInternal(keyframe.startFrame, keyframe.endFrame, keyframe.startValue, keyframe.endValue, keyframeProgress, getLinearCurrentKeyframeProgress(), progress) : null;
        if (valuePair != null) {
            return valuePair.intValue();
        }
        // Progress is clamped to the range 0 to 1 before it is passed to lerp with the start and
        // end ints. An overshooting value such as 1.2 therefore arrives as 1.
        return AppContextHolder.lerp(NumberUtils.clamp(keyframeProgress, 0.0f, 1.0f), keyframe.startValue.intValue(), keyframe.endValue.intValue());
    }

    @Override
    public Integer getValue(Keyframe<Integer> keyframe, float keyframeProgress) {
        return Integer.valueOf(getIntValue(keyframe, keyframeProgress));
    }
}
