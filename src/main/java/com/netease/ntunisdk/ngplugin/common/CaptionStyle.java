/*
 * Immutable set of caption colors, an edge type and an optional typeface, all fixed by the
 * constructor. DEFAULT gives a white foreground and edge color on a black background, with a
 * transparent window, edge type 0 and no typeface.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.graphics.Color;
import android.graphics.Typeface;

import androidx.annotation.Nullable;

public final class CaptionStyle {

    public final int foregroundColor;

    public final int backgroundColor;

    public final int windowColor;

    public final int edgeType;

    public final int edgeColor;

    /**
     * Null means no typeface is chosen, as in DEFAULT.
     */
    @Nullable
    public final Typeface typeface;

    public CaptionStyle(int foregroundColor, int backgroundColor, int windowColor, int edgeType, int edgeColor, @Nullable Typeface typeface) {
        this.foregroundColor = foregroundColor;
        this.backgroundColor = backgroundColor;
        this.windowColor = windowColor;
        this.edgeType = edgeType;
        this.edgeColor = edgeColor;
        this.typeface = typeface;
    }

    public static final CaptionStyle DEFAULT = new CaptionStyle(Color.WHITE, Color.BLACK, Color.TRANSPARENT, 0, Color.WHITE, null);
}
