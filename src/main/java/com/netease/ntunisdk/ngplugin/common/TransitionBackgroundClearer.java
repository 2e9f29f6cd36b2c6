/*
 * Listens for window transitions and, when one starts, makes the window's decor background draw
 * nothing.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.graphics.drawable.Drawable;
import android.transition.Transition;
import android.view.Window;

import androidx.core.graphics.BlendModeColorFilterCompat;
import androidx.core.graphics.BlendModeCompat;

public final class TransitionBackgroundClearer extends TransitionListenerBase {
    public final Window window;

    public TransitionBackgroundClearer(Window window) {
        this.window = window;
    }

    @Override
    public final void onTransitionStart(Transition transition) {
        Drawable background = this.window.getDecorView().getBackground();
        if (background != null) {
            // mutate() keeps the filter off other drawables that share this background's constant
            // state; CLEAR discards every pixel whatever the color, so 0 has no effect. A null
            // background is skipped.
            background.mutate().setColorFilter(BlendModeColorFilterCompat.createBlendModeColorFilterCompat(0, BlendModeCompat.CLEAR));
        }
    }
}
