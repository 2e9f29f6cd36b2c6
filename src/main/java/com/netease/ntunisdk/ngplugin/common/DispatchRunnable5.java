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

    public DispatchRunnable5(Object obj, int i, Object obj2, Object obj3) {
        this.opcode = i;
        this.target = obj;
        this.arg1 = obj2;
        this.arg2 = obj3;
    }

    @Override
    public final void run() {
        // opcode selects how target, arg1 and arg2 are cast. A mismatched pairing throws
        // ClassCastException only when run.
        switch (this.opcode) {
        }
    }
}
