/*
 * Runs one action on target, chosen by kind: 0 invalidates a ComponentActivity's menu, 1 calls
 * refresh on a Refreshable, and any other value calls onBackPressed on a WebActivity.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.activity.ComponentActivity;

import com.netease.kol.activity.WebActivity;

public final class SwitchRunnable3 implements Runnable {
    public final int kind;
    public final Object target;

    @Override
    public final void run() {
        switch (kind) {
            default:
                ((WebActivity) target).onBackPressed();
                break;
            case 1:
                ((Refreshable) target).refresh();
                break;
            case 0:
                ((ComponentActivity) target).invalidateMenu();
                break;
        }
    }

    /**
     * target must have the type that kind selects, or run throws ClassCastException.
     */
    public SwitchRunnable3(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
