/*
 * After every global layout, moves the fragment's highlight rectangle to the tab layout's
 * on-screen position and sizes it to 178 by 44 dp.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.graphics.RectF;
import android.view.View;
import android.view.ViewTreeObserver;

import com.netease.kol.fragment.home.HomeTaskFragment;
import com.netease.kolcommon.ext.ExtentionsKt;

public final class HomeTaskLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final HomeTaskFragment fragment;

    public HomeTaskLayoutListener(HomeTaskFragment homeTaskFragment) {
        this.fragment = homeTaskFragment;
    }

    @Override
    public final void onGlobalLayout() {
        HomeTaskFragment fragment = this.fragment;
        ParamChecks.checkParamNotNull(fragment, "this$0");
        // If the binding or the tab layout is null, location stays at {0, 0} and the rectangle is
        // placed at the screen origin.
        int[] location = new int[2];
        ViewPagerTabBinding2 binding = fragment.binding;
        if (binding != null) {
            View tabLayout = binding.tabLayout;
            if (tabLayout != null) {
                tabLayout.getLocationOnScreen(location);
            }
        }
        int x = location[0];
        int y = location[1];
        RectF highLightRect = fragment.highLightRect;
        highLightRect.left = (float) x;
        highLightRect.top = (float) y;
        // Each dp size is truncated to int before it is added: if dpToPx(178) returned 356.7 and
        // the tab sat at x 10, right would be 366.
        highLightRect.right = (float) (x + ((int) ExtentionsKt.dpToPx(178.0f)));
        highLightRect.bottom = (float) (y + ((int) ExtentionsKt.dpToPx(44.0f)));
    }
}
