/*
 * Executor that posts every command to an Android Handler, so each one runs later on that
 * handler's thread instead of on the caller.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class HandlerExecutor implements Executor {
    public final Handler handler;

    public HandlerExecutor(Handler handler) {
        this.handler = handler;
    }

    @Override
    public final void execute(Runnable command) {
        this.handler.post(command);
    }
}
