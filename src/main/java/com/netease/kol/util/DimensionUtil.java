package com.netease.kol.util;

import com.netease.kol.App;

public class DimensionUtil {

    /**
     * Rounds to the nearest pixel, e.g. 10 dp at density 2.75 gives 28 px.
     */
    public static int dip2px(float f) {
        float f2 = App.appContext.getResources().getDisplayMetrics().density;
        return Math.round(f * f2);
    }


    public static int px2dip(int i) {
        float f = App.appContext.getResources().getDisplayMetrics().density;
        return Math.round(i / f);
    }
}
