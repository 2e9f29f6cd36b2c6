/*
 * Animator listener that calls OOOooO on the given snackbar when its animation ends. The
 * constructor ignores its int argument and keeps only the bar.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class SnackbarAnimatorListener extends AnimatorListenerAdapter {
    public final BaseTransientBottomBar snackbar;

    public SnackbarAnimatorListener(BaseTransientBottomBar bar, int i) {
        this.snackbar = bar;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        snackbar.OOOooO();
    }
}
