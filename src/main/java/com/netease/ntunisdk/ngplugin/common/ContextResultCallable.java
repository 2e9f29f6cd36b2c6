/*
 * Loads a composition from a raw resource id and name when the callable runs. It prefers the
 * weakly held context and uses the fallback context once that reference has been cleared.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;

public final class ContextResultCallable implements Callable {

    public final WeakReference contextRef;

    public final Context fallbackContext;

    public final int resourceId;

    public final String name;

    public ContextResultCallable(WeakReference contextRef, Context fallbackContext, int resourceId, String name) {
        this.contextRef = contextRef;
        this.fallbackContext = fallbackContext;
        this.resourceId = resourceId;
        this.name = name;
    }

    @Override
    public final Object call() {
        Context context = (Context)this.contextRef.get();
        // A cleared weak reference returns null, so the fallback is used instead.
        if (context == null) {
            context = this.fallbackContext;
        }

        return CompositionLoader.fromRawRes(context, this.resourceId, this.name);
    }
}
