package com.netease.ntunisdk.ngplugin.common;

import java.util.concurrent.Executor;

/**
 * An {@link Executor} that simply runs its tasks immediately on the current thread.
 */
public final class DirectExecutor implements Executor {

    /**
     * Exceptions thrown by the task propagate to the caller of execute.
     */
    @Override
    public final void execute(Runnable runnable) {
        runnable.run();
    }
}
