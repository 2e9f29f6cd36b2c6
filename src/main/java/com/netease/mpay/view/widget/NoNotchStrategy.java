/*
 * Reports no notch: computeNotchSize returns 0, callbacks get 0 right away, and clearing the flag
 * or applying padding does nothing. hasNotch always returns true, so as the last candidate in
 * getInstance it catches every device that no other strategy claimed.
 */
package com.netease.mpay.view.widget;

import android.content.Context;
import android.view.Window;

public class NoNotchStrategy extends NotchStrategy {

    @Override
    public int computeNotchSize(Context context, Window window) {
        return 0;
    }

    @Override
    public void requestNotchSize(Context context, Window window, NotchCallback callback) {
        if (null != callback) {
            callback.onNotchSize(0);
        }
    }

    @Override
    public void postClearFullscreenFlag(Context context, Window window) {
    }

    @Override
    public void applyNotchPadding(Context context, Window window, NotchTarget[] targets) {
    }

    @Override
    public boolean hasNotch(Context context) {
        // Returning true makes this the fallback that ends getInstance's search.
        return true;
    }
}
