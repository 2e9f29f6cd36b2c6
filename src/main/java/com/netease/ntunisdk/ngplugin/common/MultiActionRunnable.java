package com.netease.ntunisdk.ngplugin.common;

import androidx.activity.FullyDrawnReporter;
import androidx.camera.core.SafeCloseImageReaderProxy;

import io.sentry.ShutdownHookIntegration;

/**
 * Picks its action by actionType. target must be the type that branch casts to, or run throws
 * ClassCastException.
 */
public final class MultiActionRunnable implements Runnable {

    public final int actionType;

    public final Object target;

    public MultiActionRunnable(Object target, int actionType) {
        this.actionType = actionType;
        this.target = target;
    }

    @Override
    public final void run() {
        int actionType = this.actionType;
        Object target = this.target;
        switch (actionType) {
            case 0: {
                FullyDrawnReporter.oOoooO((FullyDrawnReporter) target);
                break;
            }
            case 1: {
                ((SafeCloseImageReaderProxy) target).safeClose();
                break;
            }
            // Any actionType other than 0 or 1 removes the integration's shutdown hook.
            default: {
                ShutdownHookIntegration integration = (ShutdownHookIntegration) target;
                Thread hookThread = integration.thread;
                integration.runtime.removeShutdownHook(hookThread);
                break;
            }
        }
    }
}
