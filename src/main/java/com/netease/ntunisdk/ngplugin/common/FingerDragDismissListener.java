/*
 * Animator listener that sends a back press to the activity hosting the drag helper once the
 * animation ends; start, repeat and cancel do nothing. Under the Animator contract, onAnimationEnd
 * also follows a cancel, so a cancelled animation still triggers the back press.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.animation.Animator;
import android.app.Activity;

import cc.shinichi.library.view.helper.FingerDragHelper;

public final class FingerDragDismissListener implements Animator.AnimatorListener {
    public final FingerDragHelper dragHelper;

    public FingerDragDismissListener(FingerDragHelper FingerDragHelper) {
        this.dragHelper = FingerDragHelper;
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationCancel(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationRepeat(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animator) {
    }

    /**
     * Casts the helper's context straight to Activity; any other kind of context throws
     * ClassCastException here.
     */
    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animator) {
        ((Activity) this.dragHelper.getContext()).onBackPressed();
    }
}
