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
        int i = HomeTaskFragment.DEFAULT_INDEX;
        HomeTaskFragment fragment = this.fragment;
        ParamChecks.checkParamNotNull(fragment, "this$0");
        // Stays {0, 0} when the binding or the tab layout is missing, so the box then starts at
        // the screen's top-left corner.
        int[] iArr = new int[2];
        ViewPagerTabBinding2 viewPagerTabBinding2 = fragment.binding;
        if (viewPagerTabBinding2 != null) {
            View tabLayout = viewPagerTabBinding2.tabLayout;
            if (tabLayout != null) {
                tabLayout.getLocationOnScreen(iArr);
            }
        }
        int i2 = iArr[0];
        int i3 = iArr[1];
        RectF highLightRect = fragment.highLightRect;
        highLightRect.left = (float) i2;
        highLightRect.top = (float) i3;
        // The box is 178 by 44 dp from the tab's screen position. If dpToPx gives 356 and 88 and
        // the origin is (10, 300), it spans 10 to 366 and 300 to 388.
        highLightRect.right = (float) (i2 + ((int) ExtentionsKt.dpToPx(178.0f)));
        highLightRect.bottom = (float) (i3 + ((int) ExtentionsKt.dpToPx(44.0f)));
    }
}
