/*
 * A static helper that sets a RenderNode's rotation about the Z axis, in degrees.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.graphics.RenderNode;

public final class RenderNodeRotations {
    public static void rotate(RenderNode renderNode, float zRotation) {
        renderNode.setRotationZ(zRotation);
    }
}
