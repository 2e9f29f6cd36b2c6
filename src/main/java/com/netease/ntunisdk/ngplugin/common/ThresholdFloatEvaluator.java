/*
 * Interpolates Float animation values linearly through a FloatEvaluator, then snaps any result
 * below 0.1 to exactly 0.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.animation.FloatEvaluator;
import android.animation.TypeEvaluator;

public final class ThresholdFloatEvaluator implements TypeEvaluator {

    public final FloatEvaluator floatEvaluator = new FloatEvaluator();

    @Override
    public final Object evaluate(float fraction, Object startValue, Object endValue) {
        Float startFloat = (Float) startValue;
        Float endFloat = (Float) endValue;

        float result = floatEvaluator.evaluate(fraction, startFloat, endFloat);
        // 结果小于0.1时直接取0.0
        if (result < 0.1f) {
            result = 0.0f;
        }
        return result;
    }
}
