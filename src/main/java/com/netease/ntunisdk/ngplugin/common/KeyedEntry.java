/*
 * Immutable holder of a string key and an int version that implements MarkerInterface4.
 */
package com.netease.ntunisdk.ngplugin.common;

public final class KeyedEntry implements MarkerInterface4 {

    public final String key;

    public final int version;

    public KeyedEntry(String key, int version) {
        this.key = key;
        this.version = version;
    }
}
