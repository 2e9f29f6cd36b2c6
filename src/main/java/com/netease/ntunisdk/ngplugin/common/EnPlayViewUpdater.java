/*
 * Drives an ENPlayView from a ValueAnimator, writing each frame's fraction into mFraction and
 * invalidating the view.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.animation.ValueAnimator;

import moe.codeest.enviews.ENPlayView;

public final class EnPlayViewUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final ENPlayView view;

    public EnPlayViewUpdater(ENPlayView view) {
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The fraction is inverted: 0.25 becomes 0.75, so mFraction runs from 1 down to 0.
        float fraction = 1.0f - valueAnimator.getAnimatedFraction();
        ENPlayView view = this.view;
        view.mFraction = fraction;
        view.invalidate();
    }
}
