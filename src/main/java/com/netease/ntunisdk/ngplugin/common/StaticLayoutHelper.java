/*
 * Passes through to StaticLayout.Builder whether line spacing should account for the metrics of
 * fallback fonts.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.text.StaticLayout;

public final class StaticLayoutHelper {
    public static void setLineSpacingFallbacks(StaticLayout.Builder stagetop7InfoFrame, boolean useLineSpacingFromFallbacks) {
        stagetop7InfoFrame.setUseLineSpacingFromFallbacks(useLineSpacingFromFallbacks);
    }
}
