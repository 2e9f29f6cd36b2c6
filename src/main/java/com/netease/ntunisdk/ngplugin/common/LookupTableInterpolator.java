/*
 * Maps inputs in 0..1 onto an evenly spaced value table by linear interpolation between
 * neighbouring entries; the table needs at least two entries.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.animation.Interpolator;

public abstract class LookupTableInterpolator implements Interpolator {
    private final float[] mValues;
    private final float mStepSize;

    public LookupTableInterpolator(float[] values) {
        mValues = values;
        mStepSize = 1f / (mValues.length - 1);
    }

    @Override
    public float getInterpolation(float input) {
        if (input >= 1.0f) {
            return 1.0f;
        }
        if (input <= 0f) {
            return 0f;
        }

        // With 5 values (step 0.25), input 0.6 gives position 2, quantized 0.5 and weight 0.4. The
        // min keeps position + 1 inside the table.
        int position = Math.min((int) (input * (mValues.length - 1)), mValues.length - 2);
        float quantized = position * mStepSize;
        float diff = input - quantized;
        float weight = diff / mStepSize;
        return mValues[position] + weight * (mValues[position + 1] - mValues[position]);
    }
}
