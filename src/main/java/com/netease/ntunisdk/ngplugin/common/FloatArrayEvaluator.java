/*
 * Interpolates float arrays element by element for value animators. When a reuse array is given,
 * every frame writes into that same array instead of allocating a new one.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.animation.TypeEvaluator;

public final class FloatArrayEvaluator implements TypeEvaluator<float[]> {
    public final float[] mArray;

    public FloatArrayEvaluator(float[] reuseArray) {
        this.mArray = reuseArray;
    }

    @Override // android.animation.TypeEvaluator
    public float[] evaluate(float fraction, float[] startValue, float[] endValue) {
        float[] array = this.mArray;
        // Without a reuse array, each call allocates a new one sized to startValue.
        if (array == null) {
            array = new float[startValue.length];
        }
        // The loop runs over the output array's length, so startValue and endValue must each be at
        // least that long. For example, fraction 0.25 from 2 to 10 gives 2 + 8 × 0.25 = 4.
        for (int i = 0; i < array.length; i++) {
            float f = startValue[i];
            array[i] = f + ((endValue[i] - f) * fraction);
        }
        return array;
    }
}
