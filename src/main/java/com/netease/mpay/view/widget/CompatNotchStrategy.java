package com.netease.mpay.view.widget;

import android.content.Context;
import android.view.Window;

/**
 * A NotchStrategy that applies its results immediately instead of posting them to the decor view.
 */
public abstract class CompatNotchStrategy extends NotchStrategy {

    /**
     * Nothing is deferred: the callback runs before this method returns, on the caller's thread.
     */
    @Override
    public void requestNotchSize(Context context, Window window, NotchCallback callback) {
        notifyNotchSize(context, window, callback);
    }

    @Override
    public void postClearFullscreenFlag(Context context, Window window) {
        clearFullscreenFlag(context, window);
    }

    @Override
    public void applyNotchPadding(Context context, Window window, NotchTarget[] targets) {
        applyPadding(context, window, targets);
    }
}
