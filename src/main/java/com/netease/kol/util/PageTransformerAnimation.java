package com.netease.kol.util;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Gallery pager transformer (written from its callers, which set it with a no-argument
 * constructor): the page in the middle is full size, its neighbours are shrunk.
 */
public class PageTransformerAnimation implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.85f;

    @Override
    public void transformPage(View page, float position) {
        float scale = Math.max(MIN_SCALE, 1 - Math.abs(position) * (1 - MIN_SCALE));
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}
