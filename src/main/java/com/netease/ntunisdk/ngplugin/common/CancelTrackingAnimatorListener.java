/*
 * Forwards Animator lifecycle events to an AnimationCallback and adds onChange, which fires only
 * when an animation ends without having been cancelled.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class CancelTrackingAnimatorListener extends AnimatorListenerAdapter {
    /**
     * Set on cancel and cleared on each start. Android calls onAnimationEnd after
     * onAnimationCancel, so the end handler reads this flag to skip onChange.
     */
    public boolean cancelled;
    public final AnimationCallback listener;

    public CancelTrackingAnimatorListener(ChangeAnimationCallback callback) {
        this.listener = callback;
    }

    @Override
    public final void onAnimationCancel(final Animator animator) {
        this.cancelled = true;
        this.listener.onCancel();
    }

    @Override
    public final void onAnimationEnd(final Animator animator) {
        this.listener.onEnd();
        if (!this.cancelled) {
            this.listener.onChange();
        }
    }

    @Override
    public final void onAnimationStart(final Animator animator) {
        this.listener.onAnimationStart(animator);
        // Cleared after the start callback so a restarted animator does not carry the previous
        // run's cancel.
        this.cancelled = false;
    }
}
