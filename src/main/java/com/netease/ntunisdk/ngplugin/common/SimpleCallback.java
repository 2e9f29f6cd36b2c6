/*
 * Declares a single callback with no arguments that signals completion; the type is marked
 * deprecated.
 */
package com.netease.ntunisdk.ngplugin.common;

@Deprecated
public interface SimpleCallback {
    void onComplete();
}
