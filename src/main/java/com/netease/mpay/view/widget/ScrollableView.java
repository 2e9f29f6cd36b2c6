/*
 * ScrollView that reports every touch event to one optional listener before normal dispatch; the
 * listener cannot change how the event is handled.
 */
package com.netease.mpay.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class ScrollableView extends ScrollView {
    private TouchListener touchListener;

    public ScrollableView(Context context) {
        super(context);
    }

    public ScrollableView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollableView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void addOnTouchListener(TouchListener touchListener) {
        // Replaces any previous listener; only one is held.
        this.touchListener = touchListener;
    }

    public void removeOnTouchListener() {
        this.touchListener = null;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (touchListener != null) {
            // Called for every event, including ones later taken by children, since it runs ahead
            // of the base dispatch.
            touchListener.onTouch(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    public interface TouchListener {
        void onTouch(MotionEvent e);
    }
}
