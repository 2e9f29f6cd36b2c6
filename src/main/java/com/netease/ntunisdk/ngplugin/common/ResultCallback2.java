package com.netease.ntunisdk.ngplugin.common;

public interface ResultCallback2 {
    /**
     * This is a single-method interface, so a lambda can implement it.
     */
    void onResult(AnimationCallback callback);
}
