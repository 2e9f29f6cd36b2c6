/*
 * Tracks the soft keyboard for a FragmentActivity by registering a KeyboardVisibilityListener,
 * built with this provider, as a global layout listener on the window's decor view, so layout
 * passes reach it from construction on.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.view.ViewTreeObserver.OnGlobalLayoutListener;

import androidx.fragment.app.FragmentActivity;

public final class KeyboardHeightProvider {
    public KeyboardListener listener;
    public final View decorView;
    public int keyboardHeight;

    public KeyboardHeightProvider(FragmentActivity activity) {
        this.decorView = activity.getWindow().getDecorView();
        OnGlobalLayoutListener layoutListener = new KeyboardVisibilityListener(this);
        this.decorView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    public interface KeyboardListener {
    }
}
