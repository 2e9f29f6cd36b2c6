/*
 * Static factory that builds WindowInsetsAnimation.Bounds from two Insets, lower bound first and
 * upper bound second.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.graphics.Insets;
import android.view.WindowInsetsAnimation;

public final class WindowInsetsBoundsFactory {

    public static WindowInsetsAnimation.Bounds newBounds(Insets insets, Insets insets2) {
        return new WindowInsetsAnimation.Bounds(insets, insets2);
    }
}
