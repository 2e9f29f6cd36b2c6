/*
 * Drives a FingerDragHelper's vertical scroll from a running ValueAnimator by scrolling it to the
 * negated animated value on each frame.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.animation.ValueAnimator;

import cc.shinichi.library.view.helper.FingerDragHelper;

public final class DragAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final FingerDragHelper helper;

    public DragAnimatorListener(FingerDragHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast needs the animator to produce Float values, or it throws ClassCastException.
        float f = (float) animation.getAnimatedValue();
        // The int cast truncates before negation, so 12.7 scrolls to -12.
        MiscUtils2.setScrollYCompat(-(int) f, helper);
    }

}
