/*
 * Lets the refresh layout take over a drag only when it is mainly vertical, leaving mainly
 * horizontal drags to its children. downX and downY hold where the current gesture started, and
 * every move is measured against them; actions other than down and move go straight to the base
 * class.
 */
package com.netease.kol.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class CustomSwipeRefreshLayout extends SwipeRefreshLayout {

    public CustomSwipeRefreshLayout(@NonNull Context context) {
        super(context);
    }

    public CustomSwipeRefreshLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public int downX, downY;

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        int moveX, moveY;

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                moveX = (int) ev.getX();
                moveY = (int) ev.getY();
                downX = moveX;
                downY = moveY;
                super.onInterceptTouchEvent(ev);
                // falls through: with zero distance the down event is not intercepted
            case MotionEvent.ACTION_MOVE:
                moveX = (int) ev.getX();
                moveY = (int) ev.getY();
                int disX = moveX - downX;
                int disY = moveY - downY;
                // Equal distances count as horizontal, so a drag at exactly 45 degrees is passed
                // on rather than intercepted.
                if (Math.abs(disX) < Math.abs(disY)) {//对外表现为滚动操作
                    super.onInterceptTouchEvent(ev);
                    return super.onInterceptTouchEvent(ev);
                } else {//放行
                    return false;
                }
        }
        return super.onInterceptTouchEvent(ev);
    }
}
