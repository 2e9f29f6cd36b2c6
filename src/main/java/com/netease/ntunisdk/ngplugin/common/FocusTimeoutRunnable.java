/*
 * Guards a timed cancellation: it captures an id at construction and, when run, acts only if the
 * controller's d still equals that id, so a run for an id that d no longer holds does nothing.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.camera.core.FocusMeteringResult;

/** Cancels a pending focus operation when its timeout fires and it is still the current one. */
public final class FocusTimeoutRunnable implements Runnable {
    /**
     * Id captured at construction and compared with the controller's d in run.
     */
    public final long focusId;

    public final androidx.camera.camera2.internal.n controller;

    public FocusTimeoutRunnable(androidx.camera.camera2.internal.n controller, long focusId) {
        this.controller = controller;
        this.focusId = focusId;
    }

    @Override
    public final void run() {
        final androidx.camera.camera2.internal.n controller = this.controller;
        long currentFocusId = controller.d;

        long focusId = this.focusId;
        // On a match it clears f, cancels c with true and drops it, then completes m with
        // FocusMeteringResult.create(false) and releases it so m is not set twice.
        if (focusId == currentFocusId) {
            controller.f = false;
            if (controller.c != null) {
                controller.c.cancel(true);
                controller.c = null;
            }
            if (controller.m != null) {
                FocusMeteringResult result = FocusMeteringResult.create(false);
                controller.m.set(result);
                controller.m = null;
            }
        }
    }
}
