package com.netease.ntunisdk.ngplugin.common;

import com.netease.kol.activity.WebActivity;

/**
 * Posted by WebActivity.cancelNavbackAction: back presses no longer go to the page. The same task
 * is DispatchRunnable7's default case.
 */
public final class CancelNavbackRunnable implements Runnable {
    public final WebActivity target;
    public final int type;

    public CancelNavbackRunnable(WebActivity target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public final void run() {
        target.backCallbackPending = false;
    }
}
