/*
 * Static helpers that set drawing properties on a RenderNode, a class available from API 29.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.graphics.RenderNode;

/**
 * 提供RenderNode相关的工具方法
 */
public final class RenderNodeUtils {

    public static void enableOverlappingRendering(RenderNode renderNode) {
        renderNode.setHasOverlappingRendering(true);
    }

    public static void applyAmbientShadowColor(RenderNode node, int color) {
        node.setAmbientShadowColor(color);
    }

}
