/*
 * On each insets dispatch, reads the top system-bar inset and applies it to a stored target view
 * rather than the view passed in. A non-negative fixedHeight makes the height fixedHeight plus the
 * inset; a negative one leaves the height unchanged. Top padding always becomes topPadding plus
 * the inset. The stored base values keep repeated dispatches from adding up, and the insets are
 * returned unconsumed.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class StatusBarInsetsListener implements OnApplyWindowInsetsListener {
    public final int fixedHeight;
    public final View targetView;
    public final int topPadding;

    public StatusBarInsetsListener(int fixedHeight, View targetView, int topPadding) {
        this.fixedHeight = fixedHeight;
        this.targetView = targetView;
        this.topPadding = topPadding;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        int top = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top;
        View targetView = this.targetView;
        int fixedHeight = this.fixedHeight;
        if (fixedHeight >= 0) {
            // For example, fixedHeight 56 with a 24-pixel inset gives a height of 80, and
            // topPadding 8 gives padding of 32.
            targetView.getLayoutParams().height = fixedHeight + top;
            // Setting the mutated params again requests a layout with the new height.
            targetView.setLayoutParams(targetView.getLayoutParams());
        }
        targetView.setPadding(targetView.getPaddingLeft(), topPadding + top,
                targetView.getPaddingRight(), targetView.getPaddingBottom());
        return insets;
    }
}
