/*
 * Routes each ValueAnimator frame to one target chosen by a kind code fixed at construction. Kind
 * 0 fades up to three views of a WorkerHolder, kind 1 passes the progress fraction to an
 * AnimationFractionTarget, and any other kind fades the icon of a DropdownIconDelegate. The target
 * is kept as Object and cast on every frame, so pairing a kind with the wrong target type throws
 * ClassCastException on the first update.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.animation.ValueAnimator;
import android.view.View;

public final class AlphaAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final Object target;
    public final int kind;

    public AlphaAnimationListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                WorkerHolder workerHolder = (WorkerHolder) target;
                workerHolder.getClass();
                // The animated value must be a Float, as with ValueAnimator.ofFloat. The same
                // alpha goes to every view that is set, and null views are skipped.
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                View firstView = workerHolder.firstView;
                if (firstView != null) {
                    firstView.setAlpha(floatValue);
                }
                View secondView = workerHolder.secondView;
                if (secondView != null) {
                    secondView.setAlpha(floatValue);
                }
                View thirdView = workerHolder.thirdView;
                if (thirdView != null) {
                    thirdView.setAlpha(floatValue);
                    return;
                }
                return;
            }
            case 1:
                ((AnimationFractionTarget) target).applyFraction(valueAnimator.getAnimatedFraction());
                return;
            default: {
                IconDelegate iconDelegate = (DropdownIconDelegate) target;
                iconDelegate.getClass();
                iconDelegate.iconView.setAlpha(((Float) valueAnimator.getAnimatedValue()).floatValue());
                return;
            }
        }
    }
}
