/*
 * Animation listener that only forwards the end event to the adapter's empty default, so it has no
 * effect.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimatorEndListener extends AnimatorListenerAdapter {
    public final void onAnimationEnd(final Animator animator) {
        super.onAnimationEnd(animator);
    }
}
