/*
 * Creates a Compose vector PathBuilder whose path already begins with a move to the given point,
 * ready for further commands.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class PathBuilders {
    public static PathBuilder path(float x, float y) {
        PathBuilder builder = new PathBuilder();
        builder.moveTo(x, y);
        return builder;
    }
}
