package com.netease.ntunisdk.ngplugin.common;

/**
 * Creates one shared instance lazily on the first getInstance call and returns that same instance
 * after.
 */
public final class SingletonThreadHolder {
    public static SingletonThreadHolder instance;
    public Thread thread = null;
    public boolean enabled = true;

    public static SingletonThreadHolder getInstance() {
        if (instance == null) {
            instance = new SingletonThreadHolder();
        }
        return instance;
    }
}
