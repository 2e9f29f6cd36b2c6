/*
 * Serves as a step in a CameraX future chain. For a true input, it builds an h.d from the holder's
 * oooooO and a new CaptureResultChecker, adds it as a capture result listener on OOOooO, and
 * returns its oooOoo. Any other input returns a future that is already complete with null.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.camera.core.impl.CameraCaptureMetaData;
import androidx.camera.core.impl.utils.futures.AsyncFunction;
import androidx.camera.core.impl.utils.futures.Futures;

import java.util.Set;

public final class PrecaptureAsyncFunction implements AsyncFunction {
    public final androidx.camera.camera2.internal.h.b stateHolder;

    public PrecaptureAsyncFunction(androidx.camera.camera2.internal.h.b bVar) {
        this.stateHolder = bVar;
    }

    @Override
    public final PendingResult apply(Object obj) {
        PendingResult result;
        Boolean value = (Boolean) obj;
        androidx.camera.camera2.internal.h.b bVar = this.stateHolder;
        // Raises a NullPointerException early when stateHolder is null.
        bVar.getClass();
        // Boolean.TRUE.equals treats a null input the same as false.
        if (Boolean.TRUE.equals(value)) {
            long j = bVar.oooooO;
            CaptureResultChecker checker = new CaptureResultChecker();
            Set<CameraCaptureMetaData.AfState> set = androidx.camera.camera2.internal.h.ooOOoo;
            androidx.camera.camera2.internal.h.d dVar = new androidx.camera.camera2.internal.h.d(j, checker);
            bVar.OOOooO.addCaptureResultListener(dVar);
            result = dVar.oooOoo;
        } else {
            result = Futures.immediateFuture(null);
        }
        return result;
    }
}
