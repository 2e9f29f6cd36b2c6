/*
 * Holds a WebActivity and, when run, reloads the web view in that activity's binding, so the
 * reload happens on whatever thread and at whatever time the runnable is posted to.
 */
package com.netease.ntunisdk.ngplugin.common;

import com.netease.kol.activity.WebActivity;

/**
 * Posted by CourseCardListener.onRefresh (WebActivity's pull-to-refresh), 500 ms later: reloads
 * the page.
 */
public final class WebActivityRunnable implements Runnable {
    public final WebActivity activity;
    public final int type;

    public WebActivityRunnable(WebActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final void run() {
        // Reload keeps the current URL; the activity's binding must already be set when this runs,
        // or the call throws.
        activity.binding.webView.reload();
    }
}
