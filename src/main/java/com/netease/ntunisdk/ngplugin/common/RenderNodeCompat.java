/*
 * Static pass-through that sets a RenderNode's alpha.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.graphics.RenderNode;

public final class RenderNodeCompat {
    public static void setAlpha(RenderNode renderNode, float alpha) {
        renderNode.setAlpha(alpha);
    }
}
