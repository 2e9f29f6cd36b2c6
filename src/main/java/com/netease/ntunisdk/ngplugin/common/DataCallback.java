package com.netease.ntunisdk.ngplugin.common;

import androidx.annotation.NonNull;

/**
 * Interface for callback invocation.
 */
public interface DataCallback<Data> {
    /**
     * Receives a result that must not be null.
     */
    void deliver(@NonNull DataResult<Data> data);
}
