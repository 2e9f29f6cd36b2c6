/*
 * Runs tasks in one of two ways chosen at construction. Mode 0 passes each runnable to
 * ArchTaskExecutor.oooOoo. Every other mode runs the runnable at once on the calling thread,
 * before execute returns.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.arch.core.executor.ArchTaskExecutor;

import java.util.concurrent.Executor;

public final class SwitchingExecutor implements Executor {
    public final int mode;

    public SwitchingExecutor(int mode) {
        this.mode = mode;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        switch (this.mode) {
            case 0:
                ArchTaskExecutor.oooOoo(runnable);
                return;
            default:
                runnable.run();
                return;
        }
    }

}
