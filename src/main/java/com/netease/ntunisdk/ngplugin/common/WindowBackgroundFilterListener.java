/*
 * Clears the window's decor background while a transition runs by setting a CLEAR blend color
 * filter, then removes that filter when the transition ends; nothing changes when the window has
 * no background.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.transition.Transition;
import android.view.Window;

import androidx.core.graphics.BlendModeColorFilterCompat;
import androidx.core.graphics.BlendModeCompat;

public final class WindowBackgroundFilterListener extends TransitionListenerBase {
    public final Window window;

    public WindowBackgroundFilterListener(Window window) {
        this.window = window;
    }

    @Override
    public final void onTransitionStart(Transition transition) {
        Drawable background = window.getDecorView().getBackground();
        if (background != null) {
            // mutate() gives this drawable its own state, so the filter does not spread to other
            // drawables made from the same resource.
            background.mutate().setColorFilter(BlendModeColorFilterCompat.createBlendModeColorFilterCompat(Color.TRANSPARENT, BlendModeCompat.CLEAR));
        }
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
        Drawable background = window.getDecorView().getBackground();
        if (background != null) {
            background.mutate().clearColorFilter();
        }
    }
}
