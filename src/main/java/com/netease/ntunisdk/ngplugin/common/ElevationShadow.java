/*
 * Holds the paints, path and colours for drawing a shadow. The constructor picks black and a
 * transparent background, and setShadowColor derives three shades of one colour at falling
 * opacity, giving the strongest to shadowPaint.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import androidx.core.graphics.ColorUtils;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class ElevationShadow {
    public static final float[] gradientPositions = {0.0f, 0.5f, 1.0f};
    public static final int[] gradientColors = new int[3];
    public static final float[] edgePositions = {0.0f, 0.0f, 0.5f, 1.0f};
    public static final int[] edgeColors = new int[4];
    public final Path path = new Path();
    public final Paint backgroundPaint = new Paint();

    @NonNull
    public final Paint shadowPaint = new Paint();

    @NonNull
    public final Paint cornerPaint = new Paint(Paint.DITHER_FLAG);

    @NonNull
    public final Paint edgePaint = new Paint(this.cornerPaint);
    public int startAlpha;
    public int midAlpha;
    public int endAlpha;

    public ElevationShadow() {
        setShadowColor(Color.BLACK);
        this.backgroundPaint.setColor(Color.TRANSPARENT);
        this.cornerPaint.setStyle(Paint.Style.FILL);
    }

    public final void setShadowColor(int color) {
        // Despite their names, these fields hold full ARGB colours, not bare alpha values: for
        // BLACK they become 0x44000000 (alpha 68), 0x14000000 (alpha 20) and 0x00000000.
        this.startAlpha = ColorUtils.setAlphaComponent(color, 68);
        this.midAlpha = ColorUtils.setAlphaComponent(color, 20);
        this.endAlpha = ColorUtils.setAlphaComponent(color, 0);
        this.shadowPaint.setColor(this.startAlpha);
    }
}
