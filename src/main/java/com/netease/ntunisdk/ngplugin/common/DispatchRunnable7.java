package com.netease.ntunisdk.ngplugin.common;

import com.netease.kol.activity.WebActivity;

/**
 * For every type, target is a WebActivity and run() clears its backCallbackPending, as
 * CancelNavbackRunnable does. There are no type 0 to 5 arms: nothing in the tree builds this class.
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
            default:
                ((WebActivity) target).backCallbackPending = false;
                return;
        }
    }
}
