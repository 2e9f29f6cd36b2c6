/*
 * Updates a rounded-corner clip on each animation frame, shrinking the corner radius of a fixed
 * rectangle toward square corners as the animation advances, then redraws the clipped layout.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.animation.ValueAnimator;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;

import com.google.android.material.internal.ClippableRoundedCornerLayout;

public final class SearchClipUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final com.google.android.material.search.d searchView;
    public final float cornerRadius;
    public final Rect startBounds;

    public SearchClipUpdateListener(com.google.android.material.search.d searchView, float cornerRadius, Rect startBounds) {
        this.searchView = searchView;
        this.cornerRadius = cornerRadius;
        this.startBounds = startBounds;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        // The radius falls linearly with the animated fraction: with cornerRadius 16, fraction
        // 0.25 gives 12 and fraction 1 gives 0.
        float radius = (1.0f - animator.getAnimatedFraction()) * this.cornerRadius;
        ClippableRoundedCornerLayout layout = this.searchView.OOOooO;
        Rect bounds = this.startBounds;
        // The rectangle is always startBounds, so only the corners change across frames.
        RectF rect = new RectF(bounds.left, bounds.top, bounds.right, bounds.bottom);
        // Rebuild the rounded clip path for the current corner radius
        if (layout.oooooO == null) {
            layout.oooooO = new Path();
        }
        layout.oooooO.reset();
        layout.oooooO.addRoundRect(rect, radius, radius, Path.Direction.CW);
        layout.oooooO.close();
        // invalidate makes the layout redraw with the new path.
        layout.invalidate();
    }
}
