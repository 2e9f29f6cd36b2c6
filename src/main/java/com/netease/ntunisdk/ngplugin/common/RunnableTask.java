package com.netease.ntunisdk.ngplugin.common;

import com.netease.kol.activity.QueryActivity;

/**
 * Runs one of three fixed actions chosen by type. The target must be of the class that type
 * expects, or run() fails with a ClassCastException.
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
            // Any type other than 0 or 1 treats the target as a QueryActivity.
            default:
                ((QueryActivity) target).reportVisibleCards(0);
                break;
        }
    }
}
