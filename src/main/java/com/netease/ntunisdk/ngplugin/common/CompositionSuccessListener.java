/*
 * A LottieListener that, when a composition result arrives, removes its key from the shared
 * CompositionLoader cache and sets the shared done flag to true.
 */
package com.netease.ntunisdk.ngplugin.common;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CompositionSuccessListener implements LottieListener {

    public final String key;

    public final AtomicBoolean done;

    public CompositionSuccessListener(String key, AtomicBoolean done) {
        this.key = key;
        this.done = done;
    }

    @Override
    public final void onResult(Object composition) {
        CompositionLoader.cache.remove(key);
        done.set(true);
    }
}
