package com.netease.ntunisdk.ngplugin.common;

import com.netease.kol.activity.QueryActivity;

/**
 * For every type, target is a QueryActivity and run() reports its visible cards as idle. There
 * are no type 0 or 1 arms: QueryActivity (type 2) and SwitchingChangeObserver (type 4) are the
 * only callers.
 */
public final class RunnableTask implements Runnable {
    public final int type;
    public final Object target;

    public RunnableTask(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.type) {
            default:
                ((QueryActivity) target).reportVisibleCards(0);
                break;
        }
    }
}
