/*
 * Converts between dp and pixels using the display density of App.appContext, rounding to the
 * nearest int, e.g. 10 dp at density 2.75 is 27.5, which rounds to 28.
 */
package com.netease.kol.util;

import com.netease.kol.App;

public class DimensionUtil {

    public static int dip2px(float dp) {
        float density = App.appContext.getResources().getDisplayMetrics().density;
        return Math.round(dp * density);
    }


    public static int px2dip(int px) {
        float density = App.appContext.getResources().getDisplayMetrics().density;
        // Example: 28 px at density 2.75 is about 10.18, which rounds to 10.
        return Math.round(px / density);
    }
}
