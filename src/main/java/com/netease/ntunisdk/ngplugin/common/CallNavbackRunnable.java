package com.netease.ntunisdk.ngplugin.common;

import com.netease.kol.activity.WebActivity;

/**
 * Posted by WebActivity.callNavbackAction (the page's callNavbackAction bridge call): runs the back
 * press. The same task is SwitchRunnable3's default case.
 */
public final class CallNavbackRunnable implements Runnable {
    public final WebActivity target;
    public final int kind;

    public CallNavbackRunnable(WebActivity target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        target.onBackPressed();
    }
}
