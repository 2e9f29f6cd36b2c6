package com.netease.ntunisdk.ngplugin.common;

import android.hardware.camera2.TotalCaptureResult;
import android.os.Bundle;

import io.sentry.Session;

/**
 * Implements several unrelated callback interfaces in one object.
 */
public final class SdkInitializer implements androidx.camera.camera2.internal.h.d.oOoooO, com.google.android.exoplayer2.e.oOoooO, ConfirmDialog.Listener, io.sentry.l.a, nu0 {

    /**
     * For example, ("id=", 42) gives "id=42".
     */
    public static String concatWithLong(String s, long j) {
        return new StringBuilder(s).append(j).toString();
    }

    /**
     * Overflow wraps silently. Float.hashCode(0.0f) is 0, so (0.0f, 3, 31) gives 93.
     */
    public static int hashCombine(float f, int i, int i2) {
        return (Float.hashCode(f) + i) * i2;
    }

    @Override // androidx.camera.camera2.internal.h.d.oOoooO
    public boolean OOOoOO(TotalCaptureResult totalCaptureResult) {
        return androidx.camera.camera2.internal.h.oOoooO(totalCaptureResult, true);
    }

    @Override
    public ju0[] oOOOoo() {
        // Returns a new single-extractor array on each call.
        return new ju0[]{new ContainerExtractor()};
    }

    @Override // io.sentry.l.a
    public void oOoooO(Session session) {
    }

    @Override
    public void onConfirm() {
        ActionLogger.trackOtherPage();
    }

    @Override // com.google.android.exoplayer2.e.oOoooO
    public com.google.android.exoplayer2.e oooooO(Bundle bundle) {
        return new df0.b(new df0.b.oOoooO(bundle));
    }
}
