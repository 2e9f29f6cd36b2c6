/*
 * Callback that hands one ProbeResult to its receiver through onResult.
 */
package com.netease.ntunisdk.ngplugin.common;

public interface ProbeResultCallback {
    void onResult(ProbeResult result);
}
