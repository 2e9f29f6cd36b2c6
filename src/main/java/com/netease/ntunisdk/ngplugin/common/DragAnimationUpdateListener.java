/*
 * Turns each frame of a ValueAnimator into a vertical scroll on a FingerDragHelper.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.animation.ValueAnimator;

import cc.shinichi.library.view.helper.FingerDragHelper;

public final class DragAnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final FingerDragHelper helper;

    public DragAnimationUpdateListener(FingerDragHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        // The animated value is truncated to int, then negated before reaching setScrollYCompat
        // with the helper; for example 40.7 becomes -40.
        MiscUtils2.setScrollYCompat(-(int) ((Float) animator.getAnimatedValue()).floatValue(), helper);
    }
}
