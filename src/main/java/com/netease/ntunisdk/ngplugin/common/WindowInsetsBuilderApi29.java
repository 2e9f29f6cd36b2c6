/*
 * Static wrapper for WindowInsets.Builder.setMandatorySystemGestureInsets, which exists from API
 * level 29; callers check the level first.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.graphics.Insets;
import android.view.WindowInsets;

public final class WindowInsetsBuilderApi29 {
    public static void setMandatoryGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setMandatorySystemGestureInsets(insets);
    }
}
