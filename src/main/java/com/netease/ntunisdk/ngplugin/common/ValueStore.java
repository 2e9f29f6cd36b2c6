/*
 * Contract for a store with typed lookup and removal by int key.
 */
package com.netease.ntunisdk.ngplugin.common;

public interface ValueStore {
    void clear();

    Object getValue();

    <T> T getTyped(int key, Class<T> cls);

    <T> void put(T value);

    void remove(int key);
}
