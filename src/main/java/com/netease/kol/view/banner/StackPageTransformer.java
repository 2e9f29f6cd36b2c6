/*
 * Lays out ViewPager pages as a card stack. Pages at or to the right of the current one are pulled
 * left so they sit behind it, each offset by DEVIATION and shrunk. Pages leaving to the left fade
 * out, and a page is hidden once it is fully off-screen. The ViewPager given to the constructor
 * supplies the width used for the pull-back on every transformPage call.
 */
package com.netease.kol.view.banner;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.netease.kol.util.DimensionUtil;

public class StackPageTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.75F;
    // 设为true为重叠效果
    private final float SCALE_VALUE = this.isStack ?  0.82f: 1f;
    /**
     * Horizontal gap, in pixels converted from 14 dp, left visible between one stacked page and
     * the next.
     */
    private final float DEVIATION = DimensionUtil.dip2px(14); //位移偏差
    private final boolean isStack = false;

    private final ViewPager viewPager;

    public StackPageTransformer(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    @Override
    public void transformPage(View page, float position) {
        int pageWidth = viewPager.getWidth();
        // A position of -1 or less means the page is entirely past the left edge, so it is taken
        // out of layout; every other page is made visible again in case it was hidden before.
        if (position > -1) {
            page.setVisibility(View.VISIBLE);
        } else {
            page.setVisibility(View.GONE);
        }

        if (position >= 0f) {
            // Cancels the normal offset of one page width per position except for DEVIATION. With
            // a 1000 px pager, the page at position 2 moves by 2 * (DEVIATION - 1000) and ends up
            // 2 * DEVIATION to the right of the front page.
            page.setTranslationX((DEVIATION - pageWidth) * position);
        }

        if (position == 0f) {
            page.setScaleX(1f);
            page.setScaleY(1f);
        } else {
            // Pages to the right shrink by 10% per position; pages to the left stay at full size
            float scale = Math.min(1f - 0.1f * position, 1f);
            page.setScaleX(scale);
            page.setScaleY(scale);
        }

        if (position < 0f && position > -1f) {
            // For example, position -0.3 gives alpha 0.7. All other positions are reset to fully
            // opaque, so a page that faded while leaving is not still transparent when it comes
            // back.
            page.setAlpha(1f - Math.abs(position));
        } else {
            page.setAlpha(1f);
        }

        if (position > 0 && position < 1) {
            page.setRotation(0);
        }
    }
}
