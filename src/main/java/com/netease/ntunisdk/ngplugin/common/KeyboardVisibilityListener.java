/*
 * Watches layout passes of a KeyboardHeightProvider's decor view and reacts when the visible
 * window height jumps by more than 200 pixels.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.graphics.Rect;
import android.view.ViewTreeObserver;

public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final KeyboardHeightProvider host;

    public KeyboardVisibilityListener(KeyboardHeightProvider keyboardHeightProvider) {
        this.host = keyboardHeightProvider;
    }

    @Override
    public final void onGlobalLayout() {
        Rect r = new Rect();
        KeyboardHeightProvider keyboardHeightProvider = this.host;
        keyboardHeightProvider.decorView.getWindowVisibleDisplayFrame(r);
        int visibleHeight = r.height();
        System.out.println("" + visibleHeight);
        // The first pass with a zero baseline only records the height, and changes of 200 pixels
        // or less never move the baseline.
        if (keyboardHeightProvider.keyboardHeight == 0) {
            keyboardHeightProvider.keyboardHeight = visibleHeight;
        } else if (keyboardHeightProvider.keyboardHeight == visibleHeight) {
            // Height unchanged.
        } else if (keyboardHeightProvider.keyboardHeight - visibleHeight > 200) {
            // A shrink of more than 200 pixels, for example a baseline of 1800 dropping to a
            // visible height of 1000, updates the baseline to 1000.
            KeyboardHeightProvider.KeyboardListener keyboardListener = keyboardHeightProvider.listener;
            if (keyboardListener != null) {
                keyboardListener.getClass();
            }
            keyboardHeightProvider.keyboardHeight = visibleHeight;
        } else if (visibleHeight - keyboardHeightProvider.keyboardHeight > 200) {
            // A growth of more than 200 pixels, for example 1000 back to 1800, casts the listener
            // to FocusClearingListener and clears focus on its input view. Any other listener type
            // throws ClassCastException.
            KeyboardHeightProvider.KeyboardListener keyboardListener = keyboardHeightProvider.listener;
            if (keyboardListener != null) {
                ((FocusClearingListener) keyboardListener).outer.inputHolder.inputView.clearFocus();
            }
            keyboardHeightProvider.keyboardHeight = visibleHeight;
        }
    }
}
