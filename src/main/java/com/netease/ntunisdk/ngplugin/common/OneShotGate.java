/*
 * Lets one caller win: the first tryFire sets fired and returns true, and every later call returns
 * false. Both constructors leave fired false.
 */
package com.netease.ntunisdk.ngplugin.common;

public final class OneShotGate {
    public boolean fired;

    public OneShotGate() {
    }

    public final synchronized boolean tryFire() {
        if (fired) {
            return false;
        }
        fired = true;
        // Wakes any threads waiting on this gate's monitor once it fires.
        notifyAll();
        return true;
    }

    public OneShotGate(int i) {
    }
}
