package com.netease.ntunisdk.ngplugin.common;

import android.view.WindowManager;

public final class DisplayCutoutHelper {

    /**
     * Changes lp in place so window content may extend into the display cutout on the short edges.
     */
    public static void setShortEdgesCutoutMode(WindowManager.LayoutParams lp) {
        lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
