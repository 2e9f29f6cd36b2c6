/*
 * A Scroller that makes every scroll last mDuration milliseconds (2000 by default), whatever
 * duration the caller asks for. attachToViewPager installs it in a ViewPager by setting the
 * pager's private mScroller field through reflection.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.content.Context;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

public class ViewPagerScroller extends Scroller {

    /**
     * The field is read on each startScroll call, so changing it affects only scrolls that start
     * afterwards.
     */
    public int mDuration = 2000;

    public ViewPagerScroller(Context context) {
        super(context);
    }

    /** 通过反射替换ViewPager内部的mScroller */
    public final void attachToViewPager(ViewPager viewPager) {
        try {
            // If the field is missing or cannot be set, the exception is printed and the pager
            // keeps its own scroller.
            Field mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            mScroller.set(viewPager, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, mDuration);
    }

    /** 接管scroll的时长 */
    @Override
    public final void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The requested duration is ignored: a pager asking for 250 ms still scrolls for
        // mDuration.
        super.startScroll(startX, startY, dx, dy, mDuration);
    }
}
