/*
 * Declares a single callback, onResult, that takes no arguments and returns nothing.
 */
package com.netease.ntunisdk.ngplugin.common;

public interface Callback2 {
    void onResult();
}
