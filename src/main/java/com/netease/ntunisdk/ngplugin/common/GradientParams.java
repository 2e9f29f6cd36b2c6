/*
 * A mutable holder for gradient drawing settings (coordinates, radius, stroke, colors, fill flags,
 * tile mode) with no logic.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.annotation.ColorInt;

public final class GradientParams {

    public int centerX;

    @ColorInt
    public int[] colors;
    public int endX;
    public int endY;

    public boolean filled;
    public int radius;

    public int startX;

    public int startY;
    public int strokeWidth;
    public boolean useCenter;
    public int tileMode;
}
