/*
 * Forwards to WindowInsets.Builder.setInsetsIgnoringVisibility, which needs API 30, so callers
 * must check the SDK level before calling.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.graphics.Insets;
import android.view.WindowInsets;

public final class WindowInsetsHelper {
    public static void setInsetsIgnoringVisibility(WindowInsets.Builder windowInset, int type, Insets insets) {
        windowInset.setInsetsIgnoringVisibility(type, insets);
    }
}
