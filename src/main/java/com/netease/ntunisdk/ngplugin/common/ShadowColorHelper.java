/*
 * Sets a view's spot shadow color; setOutlineSpotShadowColor requires API 28.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;

public final class ShadowColorHelper {
    public static void setSpotShadowColor(int color, View view) {
        view.setOutlineSpotShadowColor(color);
    }
}
