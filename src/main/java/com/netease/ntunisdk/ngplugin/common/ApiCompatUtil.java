/*
 * Wraps two platform calls behind static methods: setting a RenderNode's outline and creating a
 * WindowInsets.Builder. Both classes require API level 29 or later.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.graphics.Outline;
import android.graphics.RenderNode;
import android.view.WindowInsets;

public final class ApiCompatUtil {

    public static void setOutline(RenderNode renderNode, Outline outline) {
        renderNode.setOutline(outline);
    }

    public static WindowInsets.Builder newWindowInsetsBuilder() {
        return new WindowInsets.Builder();
    }
}
