/*
 * Static helpers for string concatenation, a one-entry HashMap, a two-point Compose path and an
 * int hash mix.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.unit.Dp;

import java.util.HashMap;

public final class StringUtils {
    public static StringBuilder buildString(String part1, String part2, String part3, String part4, String part5) {
        return new StringBuilder(part1).append(part2).append(part3).append(part4).append(part5);
    }

    public static HashMap singletonMap(String key, String value) {
        HashMap hashMap = new HashMap<>();
        hashMap.put(key, value);
        return hashMap;
    }

    public static String concatWithInt(String left, int number) {
        StringBuilder sb = new StringBuilder(left);
        sb.append(number);
        return sb.toString();
    }

    /**
     * Appends to the caller's builder, so sb keeps the added text after the call.
     */
    public static String appendFloatAndString(StringBuilder sb, float f, String value) {
        sb.append(f);
        sb.append(value);
        return sb.toString();
    }

    /**
     * moveTo is absolute and the line is relative to it: (1, 2, 3, 4) draws from (1, 2) to (4, 6).
     */
    public static PathBuilder createRelativePath(float dx1, float dy1, float dx2, float dy2) {
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(dx1, dy1);
        pathBuilder.lineToRelative(dx2, dy2);
        return pathBuilder;
    }

    /**
     * Adds the offset to the float's hash, then multiplies, wrapping on overflow: for 0f, offset 3
     * and normZoom 5 the result is 15; a normZoom of 0 gives 0.
     */
    public static int hashCombine(float traversalTreeExpand, int traversalTreeOffset, int normZoom) {
        return (Float.hashCode(traversalTreeExpand) + traversalTreeOffset) * normZoom;
    }
}
