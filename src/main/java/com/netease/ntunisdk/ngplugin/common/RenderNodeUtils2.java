/*
 * Static wrappers that call setters on an android.graphics.RenderNode, turning off overlapping
 * rendering or setting the camera distance.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.graphics.RenderNode;

/**
 * Helpers that set properties on a RenderNode.
 */
public final class RenderNodeUtils2 {

    public static void disableOverlappingRendering(RenderNode node) {
        node.setHasOverlappingRendering(false);
    }

    public static void applyCameraDistance(RenderNode node, float cameraDistance) {
        node.setCameraDistance(cameraDistance);
    }

    public static void noOp() {
    }
}
