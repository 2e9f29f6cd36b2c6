/*
 * Moves views vertically by a drag offset and scrolls the content view as an animator runs.
 * applyOffset shifts the header, footer, root and optional id-marked views, and findTargetChild
 * does a hit test. tryScroll checks that the content can scroll in the offset's direction and
 * stores the offset as lastOffset. onAnimationUpdate then scrolls the content by the change
 * between each animated value and lastOffset, so lastOffset is shared state between the two.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

public final class ViewTranslationHelper implements Tag, ValueAnimator.AnimatorUpdateListener {
    public View headerView;
    public View footerView;
    public final View rootView;

    public int lastOffset = 0;
    public boolean upEnabled = true;
    public boolean downEnabled = true;
    public View contentView, scrollableView;
    /**
     * Until other views are assigned, contentView and scrollableView both point to the root passed
     * in.
     */
    public ScrollChecker scrollChecker = new ScrollChecker();

    public ViewTranslationHelper(@NonNull View rootView) {
        this.contentView = rootView;
        this.rootView = rootView;
        this.scrollableView = this.contentView;
    }

    /**
     * Searches the children from last to first and follows the first child hit by the point, going
     * down one branch only. The point is moved into the child's coordinates for the recursive call
     * and moved back afterward, so the caller's PointF ends unchanged. If nothing is hit, dft is
     * returned.
     */
    public static View findTargetChild(View target, PointF finalPoint, View dft) {
        if (target instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) target;
            int childCount = viewGroup.getChildCount();
            PointF childPoint = new PointF();
            while (childCount > 0) {
                childCount--;
                View child = viewGroup.getChildAt(childCount);
                if (ViewHitTester.isTransformedTouchPointInView(viewGroup, child, finalPoint.x, finalPoint.y, childPoint)) {
                    // A ViewPager is always searched further, even when the skip check would
                    // otherwise stop at it.
                    if (!(child instanceof ViewPager)) {
                        if (ViewHitTester.shouldSkipChildTraversal(child)) {
                            return child;
                        }
                    }
                    finalPoint.offset(childPoint.x, childPoint.y);
                    dft = findTargetChild(child, finalPoint, dft);
                    finalPoint.offset(-childPoint.x, -childPoint.y);
                    return dft;
                }
            }
            return dft;
        }
        return dft;
    }

    /**
     * A positive offset moves the view for upId down and a negative one moves the view for downId
     * up, and each is reset when the offset goes the other way. If neither moved, the root takes
     * the offset instead. For example, 30 with a valid upId puts that view at 30, the root at 0,
     * the header at 30 and the footer at 0.
     */
    public void applyOffset(int offset, int upId, int downId) {
        boolean moved = false;
        if (upId != -1) {
            View view = rootView.findViewById(upId);
            if (view != null) {
                if (offset > 0) {
                    moved = true;
                    view.setTranslationY(offset);
                } else if (view.getTranslationY() > 0) {
                    view.setTranslationY(0);
                }
            }
        }
        if (downId != -1) {
            View view = rootView.findViewById(downId);
            if (view != null) {
                if (offset < 0) {
                    moved = true;
                    view.setTranslationY(offset);
                } else if (view.getTranslationY() < 0) {
                    view.setTranslationY(0);
                }
            }
        }
        if (!moved) {
            rootView.setTranslationY(offset);
        } else {
            rootView.setTranslationY(0);
        }
        if (headerView != null) {
            headerView.setTranslationY(Math.max(0, offset));
        }
        if (footerView != null) {
            footerView.setTranslationY(Math.min(0, offset));
        }
    }

    /**
     * A negative offset needs the content to scroll further down, and a positive one needs it to
     * scroll up. Returns null when that is impossible or the offset is 0; otherwise it saves the
     * offset as the starting point for onAnimationUpdate.
     */
    public ViewTranslationHelper tryScroll(int offset) {
        if (contentView == null
                || offset == 0
                || (offset < 0 && !contentView.canScrollVertically(1)) || (offset > 0 && !contentView.canScrollVertically(-1)))
            return null;
        lastOffset = offset;
        return this;
    }

    public boolean canScrollDown() {
        return downEnabled && scrollChecker.isDownAllowed(scrollableView);
    }

    public boolean canScrollUp() {
        return upEnabled && scrollChecker.isUpAllowed(scrollableView);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator must supply Integer values; this cast sits outside the try, so any other
        // value type throws here.
        int current = (int) valueAnimator.getAnimatedValue();
        try {
            // Only the change since the last frame is scrolled, scaled by scaleY; for example,
            // lastOffset 40 and a current value of 25 at scale 1 scroll by -15.
            float scrollOffset = contentView.getScaleY() * (current - lastOffset);
            if (contentView instanceof AbsListView) {
                AbsListView listView = (AbsListView) contentView;
                listView.scrollListBy((int) scrollOffset);
            } else {
                contentView.scrollBy(0, (int) scrollOffset);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // Updated even when the scroll threw, so the next frame measures its change from this
        // value.
        lastOffset = (int) current;
    }
}
