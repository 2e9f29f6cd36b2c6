package com.netease.ntunisdk.ngplugin.common;

import com.netease.kol.activity.WebActivity;

/**
 * One class carries several tasks chosen by type. target must be the class that its case casts to,
 * or run throws ClassCastException.
 */
public final class DispatchRunnable7 implements Runnable {
    public final int type;
    public final Object target;

    public DispatchRunnable7(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            // Every type outside 0 to 5 treats target as a WebActivity.
            default:
                ((WebActivity) target).backCallbackPending = false;
                return;
        }
    }
}
