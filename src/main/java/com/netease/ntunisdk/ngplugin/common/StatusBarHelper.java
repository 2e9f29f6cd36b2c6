/*
 * Turns on the light navigation-bar appearance; mask 16 leaves other appearance flags untouched.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.WindowInsetsController;

public final class StatusBarHelper {
    public static void setLightNavigationBars(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(16, 16); // 16 = APPEARANCE_LIGHT_NAVIGATION_BARS
    }
}
