/*
 * Stores a target, an integer opcode and two arguments when it is built, so that run() can later
 * choose its work by the opcode.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.hardware.camera2.CameraCaptureSession;
import android.view.Surface;

import androidx.camera.camera2.internal.compat.ApiCompat;
import androidx.camera.camera2.internal.compat.CameraCaptureSessionCompat;

import io.sentry.android.core.ActivityLifecycleIntegration;

public final class DispatchRunnable5 implements Runnable {
    public final int opcode;
    public final Object target;
    public final Object arg1;
    public final Object arg2;

    /**
     * The arguments come in the order target, opcode, arg1, arg2, which is not the order in which
     * the fields are declared.
     */
    public DispatchRunnable5(Object target, int opcode, Object arg1, Object arg2) {
        this.opcode = opcode;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final void run() {
        switch (this.opcode) {
        }
    }
}
