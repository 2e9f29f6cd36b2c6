/*
 * Pairs a name with a Handler created when the object is built.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.os.Handler;

import androidx.annotation.MainThread;

public final class NamedHandler {
    public final String name;
    public final Handler handler;

    @MainThread
    public NamedHandler(String name) {
        this.name = name;
        // The no-argument Handler binds to the calling thread's Looper and throws on a thread
        // without one.
        handler = new Handler();
    }
}
