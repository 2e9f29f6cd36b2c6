/*
 * Callback that receives one result of type T through onResult.
 */
package com.netease.ntunisdk.ngplugin.common;

public interface LottieListener<T> {
    void onResult(T t);
}
