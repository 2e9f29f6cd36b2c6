/*
 * Listener that, on any result, evicts one key from CompositionLoader's shared cache and then
 * raises a caller-supplied flag.
 */
package com.netease.ntunisdk.ngplugin.common;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CacheRemovalCallback implements LottieListener {
    public final String cacheKey;
    public final AtomicBoolean doneFlag;

    public CacheRemovalCallback(String cacheKey, AtomicBoolean doneFlag) {
        this.cacheKey = cacheKey;
        this.doneFlag = doneFlag;
    }

    @Override
    public final void onResult(Object result) {
        CompositionLoader.cache.remove(this.cacheKey);
        // The flag is set only after the removal call, so a waiter that sees true knows the
        // removal has run.
        this.doneFlag.set(true);
    }
}
