/*
 * Applies a LineBreakConfig to a StaticLayout builder by forwarding it unchanged to
 * setLineBreakConfig.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.graphics.text.LineBreakConfig;
import android.text.StaticLayout;

public final class LineBreakUtils {
    public static void setLineBreakConfig(StaticLayout.Builder builder, LineBreakConfig lineBreakConfig) {
        builder.setLineBreakConfig(lineBreakConfig);
    }
}
