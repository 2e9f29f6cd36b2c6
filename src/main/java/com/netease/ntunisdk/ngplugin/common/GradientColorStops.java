/*
 * Holds a gradient's colors and stop positions, keeping both arrays by reference.
 */
package com.netease.ntunisdk.ngplugin.common;

public final class GradientColorStops {
    public final int[] colors;
    public final float[] positions;

    public GradientColorStops(float[] positions, int[] colors) {
        this.positions = positions;
        this.colors = colors;
    }
}
