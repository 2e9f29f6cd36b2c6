/*
 * Finishes the bottom app bar's work when one of its animations ends. Android still calls
 * onAnimationEnd after a cancel, so onAnimationCancel sets a flag that turns that end into a
 * no-op. Otherwise any nonzero n is reset to 0 and inflated as the new menu, and then h is called.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class BottomBarAnimatorListener extends AnimatorListenerAdapter {

    /**
     * Once true it stays true, so each listener instance serves a single animation run.
     */
    public boolean animationCanceled;
    public final BottomAppBar bottomAppBar;
    public final ActionMenuView menuView;
    public final int alignmentMode;
    public final boolean animate;

    public BottomBarAnimatorListener(BottomAppBar bottomAppBar, ActionMenuView menuView, int alignmentMode, boolean animate) {
        this.bottomAppBar = bottomAppBar;
        this.menuView = menuView;
        this.alignmentMode = alignmentMode;
        this.animate = animate;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        this.animationCanceled = true;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        if (!this.animationCanceled) {
            int pendingMenuResId = this.bottomAppBar.n;
            boolean menuChanged = pendingMenuResId != 0;
            if (menuChanged) {
                this.bottomAppBar.n = 0;
                // Clearing first makes the inflated resource replace the old items rather than add
                // to them.
                this.bottomAppBar.getMenu().clear();
                this.bottomAppBar.inflateMenu(pendingMenuResId);
            }
            this.bottomAppBar.h(this.menuView, this.alignmentMode, this.animate, menuChanged);
        }
    }
}
