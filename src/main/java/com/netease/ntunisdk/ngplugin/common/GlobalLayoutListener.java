/*
 * Layout listener that, on every global layout pass, asks the shared ViewEventHooker instance to
 * hook one target view using the host agent's appId and appSecret.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.view.ViewTreeObserver;

/** onGlobalLayout 时对目标 View 执行 hook */
public final class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final MCountAgent host;
    public final View targetView;

    public GlobalLayoutListener(MCountAgent host, View targetView) {
        this.host = host;
        this.targetView = targetView;
    }

    /**
     * Runs on each layout pass while registered, so hookView may receive the same view many times.
     */
    @Override
    public final void onGlobalLayout() {
        ViewEventHooker.Holder.INSTANCE.hookView(host.appId, host.appSecret, targetView);
    }
}
