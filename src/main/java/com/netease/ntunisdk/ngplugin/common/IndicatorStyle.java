/*
 * Mutable indicator settings, kept as public fields that are set directly. They start with no
 * colors array, index 0, count 0 and an empty items list; width, height, gravity and padding are
 * left at zero.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.annotation.ColorInt;

import java.util.ArrayList;

public final class IndicatorStyle {
    public boolean enabled;
    @ColorInt
    public int color;
    @ColorInt
    public int[] colors;
    public int width;
    public int height;
    public int selectedIndex;
    public int count;
    public int gravity;
    public int padding;
    public GradientParams listener;
    public final ArrayList items;

    public IndicatorStyle() {
        this.colors = null;
        this.selectedIndex = 0;
        this.count = 0;
        this.items = new ArrayList();
    }
}
