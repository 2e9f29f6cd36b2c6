/*
 * Fades a snackbar's content views when the bar's animation starts and calls the bar's OOOooO
 * method when it ends. On start it casts the bar's c view to SnackbarContentLayout, so c must be
 * one, then sets oooooO fully opaque and animates it to transparent over the bar's oooOoo duration
 * with the layout's interpolator a. The ooOOoo view gets the same fade only while it is visible.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.SnackbarContentLayout;

public final class SnackbarFadeListener extends AnimatorListenerAdapter {
    public final BaseTransientBottomBar bar;

    public SnackbarFadeListener(BaseTransientBottomBar bar, int flags) {
        super();
        this.bar = bar;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        bar.OOOooO();
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        BaseTransientBottomBar parent = this.bar;
        MarkerInterface9 layout = parent.c;
        int duration = parent.oooOoo;
        SnackbarContentLayout layoutImpl = (SnackbarContentLayout) layout;
        layoutImpl.oooooO.setAlpha(1f);
        long durationMs = (long) duration;
        ViewPropertyAnimator messageAnimator = layoutImpl.oooooO.animate().alpha(0f).setDuration(durationMs).setInterpolator(layoutImpl.a);
        messageAnimator.setStartDelay(0L).start();
        // The second view fades only when it is shown.
        if (layoutImpl.ooOOoo.getVisibility() == View.VISIBLE) {
            layoutImpl.ooOOoo.setAlpha(1f);
            layoutImpl.ooOOoo.animate().alpha(0f).setDuration(durationMs).setInterpolator(layoutImpl.a).setStartDelay(0L).start();
        }
    }
}
