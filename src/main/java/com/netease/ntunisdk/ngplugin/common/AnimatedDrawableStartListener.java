/*
 * Forwards an animator's start event to the start callbacks registered on an AnimatedDrawable, so
 * callers listening on the drawable hear when its animation begins.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import java.util.ArrayList;

public final class AnimatedDrawableStartListener extends AnimatorListenerAdapter {
    public final AnimatedDrawable host;

    public AnimatedDrawableStartListener(AnimatedDrawable drawable) {
        this.host = drawable;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        super.onAnimationStart(animator);
        AnimatedDrawable drawable = this.host;
        ArrayList callbacks = drawable.animationCallbacks;
        // Nothing is sent when the list is null or suppressCallbacks is set; each callback gets
        // the drawable itself, not the animator, and runs in list order.
        if (callbacks != null && !drawable.suppressCallbacks) {
            for (Animatable2Compat.AnimationCallback callback : (ArrayList<Animatable2Compat.AnimationCallback>) callbacks) {
                callback.onAnimationStart(drawable);
            }
        }
    }
}
