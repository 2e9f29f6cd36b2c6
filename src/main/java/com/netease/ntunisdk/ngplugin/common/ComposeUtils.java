/*
 * Small static helpers that build a two-point line path, compute a vertical offset for a
 * placeable, and log a command joined to a value.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.layout.Placeable;


public final class ComposeUtils {
    public static PathBuilder createLinePath(float x1, float y1, float x2, float y2) {
        PathBuilder pb = new PathBuilder();
        pb.moveTo(x1, y1);
        pb.lineTo(x2, y2);
        return pb;
    }

    /**
     * Integer division of the spare height: with offset 2, a constraint height of 100 and a
     * placeable 40 high, the result is 30, which centers it; offset 0 throws ArithmeticException.
     */
    public static int calcPlaceableOffset(Placeable placeable, int constrainHeight, int offset) {
        return (constrainHeight - placeable.getHeight()) / offset;
    }

    /**
     * Logs cmd followed directly by value, with no separator between them.
     */
    public static void sendJsMessage(String cmd, String value) {
        com.netease.mpay.Logger2.log(new StringBuilder(cmd).append(value).toString());

    }
}
