/*
 * Finishes the activity when a transition ends, after restoring full opacity on the view in
 * TransitionViewHolder.viewRef and clearing that reference.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.app.Activity;
import android.transition.Transition;
import android.view.View;

public final class FinishActivityTransitionListener extends TransitionListenerBase {
    public final Activity activity;

    public FinishActivityTransitionListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onTransitionEnd(Transition transition) {
        View view;
        if (TransitionViewHolder.viewRef != null && (view = (View) TransitionViewHolder.viewRef.get()) != null) {
            view.setAlpha(1.0f);
            TransitionViewHolder.viewRef = null;
        }
        this.activity.finish();
        // Passing 0, 0 suppresses the default exit animation after the finish.
        this.activity.overridePendingTransition(0, 0);
    }
}
