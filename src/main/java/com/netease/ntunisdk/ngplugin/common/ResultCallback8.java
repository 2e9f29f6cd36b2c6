/*
 * Callback with no payload that reports either success or failure.
 */
package com.netease.ntunisdk.ngplugin.common;

public interface ResultCallback8 {

    void onSuccess();

    void onFailure();
}
