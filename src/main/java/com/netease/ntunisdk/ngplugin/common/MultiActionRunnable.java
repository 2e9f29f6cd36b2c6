/*
 * Runs one action on the target object, chosen by actionType. Only type 1 is handled, calling
 * safeClose on a SafeCloseImageReaderProxy target, and any other type does nothing.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.activity.FullyDrawnReporter;
import androidx.camera.core.SafeCloseImageReaderProxy;

import io.sentry.ShutdownHookIntegration;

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
            case 1: {
                ((SafeCloseImageReaderProxy) target).safeClose();
                break;
            }
        }
    }
}
