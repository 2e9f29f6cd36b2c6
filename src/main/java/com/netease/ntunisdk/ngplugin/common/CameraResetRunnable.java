/*
 * Deferred task that calls oooOoo(null) on the held session only if the session's d field still
 * equals the id captured at construction. If d has changed in the meantime, running the task does
 * nothing.
 */
package com.netease.ntunisdk.ngplugin.common;

public final class CameraResetRunnable implements Runnable {
    public final androidx.camera.camera2.internal.n session;
    public final long expectedId;

    public CameraResetRunnable(androidx.camera.camera2.internal.n session, long onlyIfRef) {
        this.session = session;
        this.expectedId = onlyIfRef;
    }

    @Override // java.lang.Runnable
    public void run() {
        long currentId = this.session.d;
        if (this.expectedId == currentId) {
            this.session.oooOoo(null);
        }
    }
}
