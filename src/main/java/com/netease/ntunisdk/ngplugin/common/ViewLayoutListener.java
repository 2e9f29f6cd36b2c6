/*
 * On every global layout pass of the watched tree, hands the holder's appKey and libTag with the
 * stored view to ViewEventHooker's shared instance. Because it fires on each pass, hookView may be
 * called many times for the same view.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.view.ViewTreeObserver;

public final class ViewLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final ActivityGlobalLayoutTracker holder;
    public final View view;

    public ViewLayoutListener(ActivityGlobalLayoutTracker holder, View view) {
        this.holder = holder;
        this.view = view;
    }

    @Override
    public final void onGlobalLayout() {
        ViewEventHooker.Holder.INSTANCE.hookView(this.holder.appKey, this.holder.libTag, this.view);
    }
}
