/*
 * When the animation ends, the helper view's context is cast to an Activity and its back action
 * fired; start, repeat and cancel do nothing.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.animation.Animator;
import android.app.Activity;
import android.view.View;

import cc.shinichi.library.view.helper.FingerDragHelper;

public final class DragDismissListener implements Animator.AnimatorListener {
    public final FingerDragHelper helper;

    public DragDismissListener(FingerDragHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {

    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        View helper = this.helper;
        // Throws NullPointerException here if the helper is null, before the context is read.
        helper.getClass();
        // Needs the view to sit in an Activity context; any other context fails the cast.
        Activity activity = (Activity) helper.getContext();
        activity.onBackPressed();
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {

    }

    @Override
    public final void onAnimationStart(Animator animation) {

    }
}
