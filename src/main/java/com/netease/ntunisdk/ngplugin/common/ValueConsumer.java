/*
 * Single-method callback that receives one value of type T.
 */
package com.netease.ntunisdk.ngplugin.common;

public interface ValueConsumer<T> {
    void accept(T value);
}
