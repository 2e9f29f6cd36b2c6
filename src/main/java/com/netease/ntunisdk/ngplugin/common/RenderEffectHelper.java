/*
 * Sets a RenderEffect on a RenderNode through one static call; passing null clears the effect.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.graphics.RenderEffect;
import android.graphics.RenderNode;

public final class RenderEffectHelper {

    public static void setNodeRenderEffect(RenderNode node, RenderEffect theParRenderEffect) {
        node.setRenderEffect(theParRenderEffect);
    }
}
