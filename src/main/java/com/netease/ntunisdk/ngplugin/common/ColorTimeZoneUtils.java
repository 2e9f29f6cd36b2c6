/*
 * Static helpers that return the UTC zone and a color's alpha, plus a method that does nothing.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.graphics.Color;

import java.time.ZoneId;

public final class ColorTimeZoneUtils {

    // Intentionally empty.
    public static void noOp() {
    }

    public static ZoneId utcZone() {
        return ZoneId.of("UTC");
    }

    public static float getColorAlpha(Color color) {
        // Index 3 is alpha only for three-component color models such as RGB.
        return color.getComponent(3);
    }
}
