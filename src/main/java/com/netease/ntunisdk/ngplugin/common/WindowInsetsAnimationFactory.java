/*
 * Static factory that passes the insets type mask, interpolator and duration in milliseconds
 * straight to the WindowInsetsAnimation constructor.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

public final class WindowInsetsAnimationFactory {

    public static WindowInsetsAnimation newWindowInsetsAnimation(int typeMask, Interpolator interpolator, long durationMs) {
        return new WindowInsetsAnimation(typeMask, interpolator, durationMs);
    }
}
