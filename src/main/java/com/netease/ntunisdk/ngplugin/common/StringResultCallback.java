/*
 * Callback that receives a ScopeStorage together with a string result.
 */
package com.netease.ntunisdk.ngplugin.common;

public interface StringResultCallback {
    void onResult(ScopeStorage scopeStorage, String data);
}
