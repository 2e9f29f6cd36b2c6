/*
 * Marks the controller's target as animating as soon as an animator this listener is attached to
 * starts. Only the start callback is overridden, so ending or cancelling leaves the flag as it was
 * set.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimationStartListener extends AnimatorListenerAdapter {
    public final ViewAnimationController owner;

    public AnimationStartListener(ViewAnimationController controller) {
        this.owner = controller;
    }

    @Override // android.animation.AnimatorListenerAdapter
    public void onAnimationStart(Animator animator) {
        this.owner.target.setAnimating(true);
    }
}
