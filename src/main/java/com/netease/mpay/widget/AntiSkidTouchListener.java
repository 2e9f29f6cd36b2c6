/*
 * Touch listener that cancels a click when the finger slides more than 40 dp horizontally after
 * touching down.
 */
package com.netease.mpay.widget;

import android.view.MotionEvent;
import android.view.View;

import com.netease.mpay.Logger2;

public class AntiSkidTouchListener implements View.OnTouchListener {
    private static final int touchSlop = UiUtils.dpToPx(40.0f);
    private float downX;
    private float downY;
    private boolean moved;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        float currentX;
        switch (event.getAction()) {
        case MotionEvent.ACTION_UP:
            Logger2.log("AntiSkidTouchListener: onTouchEvent: ACTION_UP isMoving: " + moved);
            // Returning true consumes the up event, so the view's own click handling never sees
            // it. For example, down at x=10 followed by a move past 10 px plus 40 dp marks moved.
            if (moved) {
                return true;
            }
            break;
        case MotionEvent.ACTION_DOWN:
            downX = event.getX();
            downY = event.getY();
            moved = false;
            break;
        case MotionEvent.ACTION_MOVE:
            currentX = event.getX();
            if(Math.abs(currentX - downX) > touchSlop) {
                v.setPressed(false);
                moved = true;
            }
            break;
        }
        return false;
    }
}
