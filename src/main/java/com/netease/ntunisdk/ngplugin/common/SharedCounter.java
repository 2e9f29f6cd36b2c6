/*
 * A single instance, created on first getInstance call, that holds a count. isActive reports
 * whether that count is nonzero.
 */
package com.netease.ntunisdk.ngplugin.common;

public final class SharedCounter {
    public static SharedCounter instance;

    public int count;

    public SharedCounter() {
        count = 0;
    }

    public static SharedCounter getInstance() {
        if (instance == null) {
            instance = new SharedCounter();
        }
        return instance;
    }

    public boolean isActive() {
        // A negative count also counts as active.
        return count != 0;
    }
}
