/*
 * Waits for an animation on a transient bottom bar to finish, then calls the bar's OOOoOO method.
 * Other animation events keep the adapter's empty defaults.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class SnackbarAnimatorListener2 extends AnimatorListenerAdapter {
    public final BaseTransientBottomBar snackbar;

    public SnackbarAnimatorListener2(BaseTransientBottomBar bar) {
        this.snackbar = bar;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        this.snackbar.OOOoOO();
    }
}
