/*
 * Window insets listener that keeps a view's left and right margins equal to fixed base values
 * plus the current system window insets on those sides.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class InsetsMarginListener implements OnApplyWindowInsetsListener {

    public final ViewGroup.MarginLayoutParams $this_doOnApplyWindowInsets;

    public final int $leftMarginBase;
    public final int $rightMarginBase;

    /**
     * The layout params are kept and changed in place. Adding the stored base values, rather than
     * the current margins, means repeated inset dispatches don't pile up.
     */
    public InsetsMarginListener(ViewGroup.MarginLayoutParams marginLayoutParams, int i, int i2) {
        this.$this_doOnApplyWindowInsets = marginLayoutParams;
        this.$leftMarginBase = i;
        this.$rightMarginBase = i2;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        ViewGroup.MarginLayoutParams margin =
                this.$this_doOnApplyWindowInsets;
        // Example: a base of 16 and a left inset of 48 give a left margin of 64. The top and
        // bottom margins stay unchanged, and the insets are returned unconsumed.
        margin.leftMargin = this.$leftMarginBase + windowInsets.getSystemWindowInsetLeft();
        margin.rightMargin = this.$rightMarginBase + windowInsets.getSystemWindowInsetRight();
        return windowInsets;
    }
}
