package com.netease.ntunisdk.ngplugin.common;

/** An image load request a target holds and a RequestQueue starts, restarts and clears. */
public interface LoadRequest {
    void begin();

    void clear();

    boolean isComplete();

    boolean isCleared();
}
