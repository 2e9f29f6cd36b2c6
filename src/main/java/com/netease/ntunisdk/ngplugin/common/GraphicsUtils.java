/*
 * Thin static wrappers over platform graphics calls that set font variation settings, create a
 * bitmap with a given color space, and read a color's first component.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ColorSpace;
import android.graphics.Paint;

public final class GraphicsUtils {
    public static void setFontVariation(Paint paint, String settings) {
        paint.setFontVariationSettings(settings);
    }

    public static Bitmap createBitmapWithSpace(int width, int height,
                                          Bitmap.Config config,
                                          boolean hasAlpha,
                                          ColorSpace colorSpace) {
        return Bitmap.createBitmap(null, width, height, config, hasAlpha, colorSpace);
    }

    public static float firstComponent(Color color) {
        // Component 0 is the first channel in the color's own color space, for example red in
        // sRGB.
        return color.getComponent(0);
    }
}
