/*
 * Disposable that calls removeCallbacks with the held task on the dispatcher's oooooO, dropping
 * the task if it is still waiting there.
 */
package com.netease.ntunisdk.ngplugin.common;

public final class HandlerRemoveCallbackDisposable implements Disposable {
    public final kotlinx.coroutines.android.oOoooO dispatcher;
    public final Runnable task;

    public HandlerRemoveCallbackDisposable(kotlinx.coroutines.android.oOoooO dispatcher, Runnable task) {
        this.dispatcher = dispatcher;
        this.task = task;
    }

    @Override
    public final void dispose() {
        dispatcher.oooooO.removeCallbacks(task);
    }
}
