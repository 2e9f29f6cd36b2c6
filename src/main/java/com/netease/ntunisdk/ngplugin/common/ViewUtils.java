/*
 * Wraps three platform calls as static helpers; setTransitionVisibilityCompat takes the value
 * before the target view. BlendModeColorFilter, BlendMode and RenderNode exist only from Android
 * API level 29.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.RenderNode;
import android.view.View;

public final class ViewUtils {

    public static BlendModeColorFilter createBlendModeFilter(int color, BlendMode blendMode) {
        return new BlendModeColorFilter(color, blendMode);
    }

    public static void disableCompositingLayer(RenderNode renderNode) {
        renderNode.setUseCompositingLayer(false, null);
    }

    public static void setTransitionVisibilityCompat(int visibility, View view) {
        view.setTransitionVisibility(visibility);
    }
}
