/*
 * Small static helpers for building vector paths, joining strings, logging, mixing a color hash
 * and adding a RecyclerView label to text.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class UiHelpersKt {
    public static List appendReflectiveCurve(PathBuilder pathBuilder, float f, float f1, float
            f2, float f3) {
        // The curve is added relative to the current point, then the path is closed. The returned
        // list holds every node in the builder, not just the new ones.
        pathBuilder.reflectiveCurveToRelative(f, f1, f2, f3);
        pathBuilder.close();

        return pathBuilder.getNodes();
    }

    /**
     * For example, ("a", 3, "b") gives a builder holding "a3b".
     */
    public static StringBuilder joinParts(String prefix, int middle, String suffix) {
        return new StringBuilder(prefix).append(middle).append(suffix);
    }

    public static void logConcatenated(String param, String concatenatedPart, String msg) {
        // The message goes first and the joined param and concatenatedPart go second.
        LogUtils.printDebug(msg,
                new StringBuilder(param).append(concatenatedPart).toString());
    }

    public static int combineHash(long c, int i, int m) {
        // For example, a color hash of 5 with i = 3 and m = 31 gives (5 + 3) * 31 = 248.
        return (Color.hashCode_impl(c) + i) * m;
    }

    public static String appendExceptionLabel(RecyclerView recyclerView, StringBuilder stringBuilder) {
        stringBuilder.append(recyclerView.exceptionLabel());
        return stringBuilder.toString();
    }
}
