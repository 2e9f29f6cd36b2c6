/*
 * A RecyclerView that shares drags with its parent: on touch down it blocks the parent from
 * intercepting, on each move it keeps that block only while the list can still scroll along the
 * drag's main axis, and on up or cancel it lifts the block. downX and downY hold the touch-down
 * point each move is compared to; the event always goes on to normal dispatch.
 */
package com.netease.kol.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 根据滑动方向决定是否允许父容器拦截触摸事件
 */

public class RecyclerViewAtViewPager extends RecyclerView {

    public RecyclerViewAtViewPager(@NonNull Context context) {
        super(context);
    }

    public RecyclerViewAtViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerViewAtViewPager(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public int downX, downY;

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                downX = (int) ev.getX();
                downY = (int) ev.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                int endX = (int) ev.getX();
                int endY = (int) ev.getY();

                int disX = Math.abs(endX - downX);
                int disY = Math.abs(endY - downY);

                if (disX > disY) {
                    // Example: down at x=100, now x=40 gives a positive 60, so it asks whether the
                    // list can scroll further toward its end; if not, the parent may take the
                    // drag.
                    getParent().requestDisallowInterceptTouchEvent(canScrollHorizontally(downX - endX));

                } else {
                    getParent().requestDisallowInterceptTouchEvent(canScrollVertically(downY - endY));
                }
                break;
            case MotionEvent.ACTION_UP:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
        }


        return super.dispatchTouchEvent(ev);
    }
}
