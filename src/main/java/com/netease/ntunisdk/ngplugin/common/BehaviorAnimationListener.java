/*
 * Clears the oooOoo field of the given ExpandableTransformationBehavior when the animator it
 * listens to finishes.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.transformation.ExpandableTransformationBehavior;

public final class BehaviorAnimationListener extends AnimatorListenerAdapter {
    public final ExpandableTransformationBehavior behavior;

    public BehaviorAnimationListener(ExpandableTransformationBehavior expandableTransformationBehavior) {
        this.behavior = expandableTransformationBehavior;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Android animators also call onAnimationEnd after a cancel, so the field is cleared
        // either way.
        this.behavior.oooOoo = null;
    }
}
