package com.netease.ntunisdk.ngplugin.common;

import android.graphics.BitmapFactory;

public final class BitmapOptionsHelper {
    
    /**
     * Clear the preferred color space from BitmapFactory.Options.
     */
    public static void clearColorSpace(BitmapFactory.Options options) {
        // This field exists from API 26. Null means no preferred color space is requested.
        options.inPreferredColorSpace = null;
    }
}
