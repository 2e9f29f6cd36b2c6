/*
 * Single-method callback invoked with no arguments when some work completes.
 */
package com.netease.ntunisdk.ngplugin.common;

public interface CompletionListener {
    void onComplete();
}
