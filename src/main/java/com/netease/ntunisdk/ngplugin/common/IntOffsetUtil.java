/*
 * Holds two unrelated static helpers: one builds a packed Compose IntOffset from a new x and a
 * shifted y, and the other appends four strings to a builder and returns its text.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.IntOffsetKt;

public final class IntOffsetUtil {

    public static long withYOffset(final long intOffset, final int yOffset, final int x) {
        final var currentY = (int) (intOffset & 0xFFFFFFFFL); // IntOffset.y: the low 32 bits (getY-impl is not callable from Java)
        // The old x is discarded; for example, y 10 with yOffset 5 and x 3 gives IntOffset(3, 15).
        return IntOffsetKt.IntOffset(x, currentY + yOffset);
    }

    public static String appendAndBuild(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        return builder.toString();
    }
}
