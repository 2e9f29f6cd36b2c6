/*
 * Turns clipping to the outline on or off for the given RenderNode.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.graphics.RenderNode;

public final class RenderNodeCompat2 {

    public static void applyClipToOutline(RenderNode outline, boolean clipToOutline) {
        outline.setClipToOutline(clipToOutline);
    }
}
