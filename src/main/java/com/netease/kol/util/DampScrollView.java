/*
 * A ScrollView with a damped overscroll pull. Once the content reaches the edge in the drag
 * direction, the first child's layout is shifted by a weighted sum of finger deltas. On release
 * the child is restored and slides back with a 600 ms ease-out-quint translation. The bounds
 * recorded at ACTION_DOWN act as both the rest position and a marker that a gesture is in
 * progress. Each event is still passed to the base class after this handling.
 */
package com.netease.kol.util;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ScrollView;

public class DampScrollView extends ScrollView {
    /**
     * Both the base weight and the scale for the variable part, so the factor stays between 0.25
     * and 0.5.
     */
    private static final float DEFAULT_FACTOR = 0.25f;

    /**
     * Null when the view has no child, in which case touch handling is left entirely to
     * ScrollView.
     */
    public View childView;
    public int lastY = 0;
    public int downY = 0;
    public int currentY = 0;
    /**
     * Child bounds captured on ACTION_DOWN. The child is laid out against them while dragging and
     * restored to them on release.
     */
    public final Rect originalRect = new Rect();
    /**
     * Accumulated shift in pixels. It is reset on each ACTION_DOWN so each gesture starts from the
     * rest position.
     */
    public float dampOffset;
    public int deltaY = 0;

    public DampScrollView(Context context) {
        super(context);
    }

    public DampScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DampScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0) {
            childView = getChildAt(0);
        }
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        if (childView == null) {
            return super.dispatchTouchEvent(ev);
        }

        int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                lastY = downY = (int) ev.getY();
                originalRect.set(childView.getLeft(), childView.getTop(), childView.getRight(), childView.getBottom());
                dampOffset = 0;
            }
            break;
            case MotionEvent.ACTION_MOVE: {
                currentY = (int) ev.getY();
                deltaY = currentY - lastY;
                lastY = currentY;
                // The drag direction is measured from the down point rather than from the last
                // move. A small move back toward the edge still counts as long as the total drag
                // stays past it.
                if (!canScrollVertically(-1) && currentY - downY > 0 || !canScrollVertically(1) && currentY - downY < 0) {
                    //刚开始滑动用0.25f来计算的
                    float mT;
                    float dragPosition = currentY - downY;
                    if (dragPosition < 0) {
                        dragPosition *= -1;
                    }

                    float height = this.getHeight();
                    if (height == 0) {
                        mT = 0.5f;
                    } else {
                        // Example: height 800 and a 100 px pull down give 700 / 800 = 0.875. That
                        // becomes 0.25 + 0.21875 = 0.46875. A drag at least as long as the height
                        // gives 0.
                        mT = dragPosition > height ? 0 : (height - dragPosition) / height;
                    }
                    if (currentY - downY < 0) {
                        // For a push up the ratio is inverted. A 400 px push in 800 gives 1 - 0.5
                        // = 0.5, and 0.25 + 0.125 = 0.375.
                        mT = 1 - mT;
                    }
                    mT *= DEFAULT_FACTOR;
                    mT = DEFAULT_FACTOR + mT;
                    dampOffset += deltaY * mT;
                    // Top and bottom move by the same cast offset, so the child keeps its height.
                    childView.layout(originalRect.left, (int) (originalRect.top + dampOffset), originalRect.right, (int) (originalRect.bottom + dampOffset));
                }
            }
            break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                if (!originalRect.isEmpty()) {
                    // The animation runs from the child's displaced top back to zero. setFillAfter
                    // keeps it at the end, which matches the layout restored on the next line.
                    TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, childView.getTop() - originalRect.top, 0);
                    translateAnimation.setDuration(600);
                    translateAnimation.setFillAfter(true);
                    translateAnimation.setInterpolator(new EaseOutQuintInterpolator());
                    childView.setAnimation(translateAnimation);
                    childView.layout(originalRect.left, originalRect.top, originalRect.right, originalRect.bottom);
                }
                // Clearing the bounds lets a repeated UP or CANCEL without a new DOWN skip the
                // animation.
                downY = 0;
                currentY = 0;
                originalRect.setEmpty();

            }
            break;
            default:
                break;
        }

        return super.dispatchTouchEvent(ev);
    }

    /**
     * Ease-out quint, 1 + (v - 1)^5. For example v = 0.2 gives about 0.672, so the motion is fast
     * at first and slow at the end.
     */
    public final class EaseOutQuintInterpolator implements Interpolator {
        @Override
        public final float getInterpolation(float v) {
            v -= 1;
            return 1 + v * v * v * v * v;
        }
    }
}
