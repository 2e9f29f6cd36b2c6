/*
 * Collects the settings for one guide page: highlight items built from rectangles, enter and exit
 * animation ids, padding, an auto-dismiss flag that starts true, and a listener.
 */
package com.app.hubert.guide.model;

import android.graphics.RectF;

import com.netease.ntunisdk.ngplugin.common.OnGuideViewListener;
import com.netease.ntunisdk.ngplugin.common.TipInfo;

import java.util.ArrayList;

public final class HighLightConfig {
    public final ArrayList highLights = new ArrayList();
    public boolean autoDismiss = true;

    public int enterAnimId;
    public int exitAnimId;
    public int[] padding;

    /**
     * When a binder is given, the binder and the new item point at each other through a fresh
     * TipInfo, so the item's getTipInfo returns non-null; without a binder the tip stays null.
     */
    public final void addHighLight(RectF targetRect, HighLight.Shape shape, int radius, HighLightBinder binder) {
        HighLightItem item = new HighLightItem(targetRect, shape, radius);
        if (binder != null) {
            binder.highLight = item;
            TipInfo tipInfo = new TipInfo();
            tipInfo.binder = binder;
            item.tipInfo = tipInfo;
        }
        highLights.add(item);
    }

    public OnGuideViewListener tipConfig;

}
