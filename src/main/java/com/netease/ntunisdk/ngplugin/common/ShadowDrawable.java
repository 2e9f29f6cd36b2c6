/*
 * Base drawable holding shared shadow geometry: a 45-degree cosine constant and a helper that
 * derives an offset from a radius and a maximum shadow size.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.graphics.drawable.Drawable;

public abstract class ShadowDrawable extends Drawable {
    public static final int MODE_NONE;
    public static final double COS_45 = Math.cos(Math.toRadians(45.0d));
    private static final float SHADOW_MULTIPLIER = 1.5f;

    static {
        MODE_NONE = 0;
    }

    /**
     * Without corner padding the offset is 1.5 × radius; with it, (1 − cos 45°) × maxShadowSize is
     * added. For example, radius 4 and max 10 give 6 + 0.293 × 10 ≈ 8.93.
     */
    public static float computeShadowOffset(float radius, float maxShadowSize, boolean addPaddingForCorners) {
        if (addPaddingForCorners) {
            return (float) (((1.0d - COS_45) * maxShadowSize) + (radius * SHADOW_MULTIPLIER));
        }
        return SHADOW_MULTIPLIER * radius;
    }
}
