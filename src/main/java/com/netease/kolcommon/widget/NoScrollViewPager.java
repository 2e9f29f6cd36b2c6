package com.netease.kolcommon.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

/**
 * 禁止左右滑动切换的ViewPager
 */
public class NoScrollViewPager extends ViewPager {
    public NoScrollViewPager(@NonNull Context context) {
        super(context);
    }

    public NoScrollViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false leaves touches to the children first. onTouchEvent also returns false, so
        // touches they don't consume do not scroll the pager.
        return false;  //不拦截事件
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;  //不处理滑动
    }
}
