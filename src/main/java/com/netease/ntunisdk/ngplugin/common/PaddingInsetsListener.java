/*
 * Window-insets listener that enlarges a view's relative padding by the system window insets. The
 * bottom inset is added to bottom, and the side insets go to start and end according to layout
 * direction. The padding is then applied and the insets are returned unconsumed.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public final class PaddingInsetsListener implements SliderViewUtils.OnApplyWindowInsetsListener {

    @Override
    @NonNull
    public final WindowInsetsCompat onApplyWindowInsets(View view, @NonNull WindowInsetsCompat windowInsetsCompat, @NonNull SliderViewUtils.RelativePadding padding) {
        int bottom = padding.bottom;
        // The padding object passed in is modified in place before being applied.
        padding.bottom = bottom + windowInsetsCompat.getSystemWindowInsetBottom();
        // In a right-to-left layout start takes the right inset and end
        // takes the left inset.
        boolean isRtl = ViewCompat.getLayoutDirection(view) == ViewCompat.LAYOUT_DIRECTION_RTL;
        int systemWindowInsetLeft = windowInsetsCompat.getSystemWindowInsetLeft();
        int systemWindowInsetRight = windowInsetsCompat.getSystemWindowInsetRight();
        int start = padding.start;
        if (isRtl) {
            start += systemWindowInsetRight;
        } else {
            start += systemWindowInsetLeft;
        }
        padding.start = start;
        int end = padding.end;
        if (!isRtl) {
            // systemWindowInsetLeft is reused as the end inset. Left-to-right layouts switch it to
            // the right inset, while right-to-left layouts keep the left value. For example, left
            // 10 and right 20 in LTR add 10 to start and 20 to end.
            systemWindowInsetLeft = systemWindowInsetRight;
        }
        padding.end = end + systemWindowInsetLeft;
        ViewCompat.setPaddingRelative(view, padding.start, padding.top, padding.end, padding.bottom);
        return windowInsetsCompat;
    }
}
