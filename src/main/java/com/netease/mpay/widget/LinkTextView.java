/*
 * Lets a TextView skip its own click handling after isLinkClicked is set during a touch.
 * onTouchEvent clears the flag on each event, and performClick then checks it.
 */
package com.netease.mpay.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.annotation.Nullable;

@SuppressLint("AppCompatCustomView")
public class LinkTextView extends TextView {

    /**
     * Public flag; this class only clears it and reads it. Setting it must be done elsewhere.
     */
    public boolean isLinkClicked = false;

    public LinkTextView(Context context) {
        super(context);
    }

    public LinkTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LinkTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Cleared before the superclass handles the event, so a value left from an earlier gesture
        // does not block later clicks.
        isLinkClicked = false;
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        // Returns true as if the click was handled, without calling the view's click listener.
        if (isLinkClicked) {
            return true;
        } else {
            return super.performClick();
        }
    }
}
