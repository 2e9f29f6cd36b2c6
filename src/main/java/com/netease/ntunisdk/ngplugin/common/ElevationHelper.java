/*
 * Static helper that sets a RenderNode's elevation to the given value.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.graphics.RenderNode;

public final class ElevationHelper {
    public static void setElevation(RenderNode node, float elevation) {
        node.setElevation(elevation);
    }
}
