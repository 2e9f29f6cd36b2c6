/*
 * Round-cornered RelativeLayout that can hand its touches to another view. When handleEventView is
 * set, onTouchEvent forwards each event to that view's dispatchTouchEvent, ignores any exception
 * it throws and reports the event as consumed; with no target the base class handles touches as
 * usual.
 */
package com.netease.kol.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.kproduce.roundcorners.RoundRelativeLayout;

public class MaterialRoundRelativeLayout extends RoundRelativeLayout {

    public MaterialRoundRelativeLayout(Context context) {
        this(context, null);
    }

    public MaterialRoundRelativeLayout(Context context, AttributeSet attrs) {
        // -1 is passed on as defStyleAttr when none is given.
        this(context, attrs, -1);
    }

    public MaterialRoundRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public View handleEventView;

    public void setHandleEventView(View handleEventView) {
        this.handleEventView = handleEventView;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        View handleEventView = this.handleEventView;
        if (handleEventView == null) {
            return super.onTouchEvent(event);
        }
        try {
            handleEventView.dispatchTouchEvent(event);
        } catch (Exception e) {
        }
        return true;
    }
}
