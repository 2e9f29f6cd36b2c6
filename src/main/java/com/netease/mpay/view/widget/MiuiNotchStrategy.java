/*
 * Reads the notch height from the platform dimen resource "notch_height" and falls back to the
 * status bar height when that is missing or not positive. The strategy claims a notch only below
 * API 28, and only when the "ro.miui.notch" system property is 1.
 */
package com.netease.mpay.view.widget;

import android.content.Context;
import android.os.Build;
import android.view.Window;

import com.netease.mpay.widget.CodecUtil;
import com.netease.mpay.widget.UiUtils;

public class MiuiNotchStrategy extends CompatNotchStrategy {

    @Override
    public int computeNotchSize(Context context, Window window) {
        int notchSize = 0;
        try {
            int resourceId = context.getResources()
                    .getIdentifier("notch_height", "dimen", "android");
            // getIdentifier returns 0 when the resource is not found, so that case keeps notchSize
            // at 0 and uses the fallback.
            if (0 < resourceId) {
                notchSize = context.getResources().getDimensionPixelSize(resourceId);
            }
        } catch (Throwable e) {
            // resource not available
        }
        return (0 < notchSize) ? notchSize : UiUtils.getStatusBarHeight(context, 0);
    }

    @Override
    public boolean hasNotch(Context context) {
        boolean hasNotch = false;
        try {
            // The API check comes first, so on API 28+ the property is never read and this
            // strategy is never chosen.
            if ((Build.VERSION.SDK_INT < Build.VERSION_CODES.P) && 1 == CodecUtil.getSystemPropertyInt("ro.miui.notch", 0)) {
                hasNotch = true;
            }
        } catch (Throwable e) {
            // property not readable
        }
        return hasNotch;
    }
}
