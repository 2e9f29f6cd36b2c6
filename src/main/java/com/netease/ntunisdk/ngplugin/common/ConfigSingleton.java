/*
 * Keeps one lazily created shared instance whose initialized flag starts false; getInstance takes
 * the class lock only while no instance exists yet.
 */
package com.netease.ntunisdk.ngplugin.common;

public final class ConfigSingleton {
    public static ConfigSingleton instance;

    public boolean initialized = false;

    public static ConfigSingleton getInstance() {
        if (instance == null) {
            synchronized (ConfigSingleton.class) {
                if (instance == null) {
                    instance = new ConfigSingleton();
                }
            }
        }

        return instance;
    }
}
