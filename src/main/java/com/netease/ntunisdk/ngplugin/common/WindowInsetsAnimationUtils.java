/*
 * Applies the given insets to a window insets animation controller, with alpha set to fully opaque
 * (1.0) and the animation fraction set to 0.0.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.graphics.Insets;
import android.view.WindowInsetsAnimationController;

public final class WindowInsetsAnimationUtils {
    public static void applyInsetsAndAlpha(WindowInsetsAnimationController windowInsetsAnimationController, Insets insets) {
        windowInsetsAnimationController.setInsetsAndAlpha(insets, 1.0f, 0.0f);
    }
}
