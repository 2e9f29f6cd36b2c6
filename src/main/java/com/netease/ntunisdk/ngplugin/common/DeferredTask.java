package com.netease.ntunisdk.ngplugin.common;

import android.graphics.Canvas;
import android.view.Surface;
import android.view.View;

import androidx.camera.core.Logger;
import androidx.camera.core.SurfaceRequest;

import io.sentry.SentryLevel;

import java.util.concurrent.CountDownLatch;

/**
 * Runs one of two deferred actions chosen by mode; the Object fields are cast per mode, so wrong
 * types throw ClassCastException.
 */
public final class DeferredTask implements Runnable {
    public final int mode;
    public final Object target;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    public DeferredTask(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.mode = i;
        this.target = obj;
        this.firstArg = obj2;
        this.secondArg = obj3;
        this.thirdArg = obj4;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        Object obj = this.thirdArg;
        Object obj2 = this.secondArg;
        Object obj3 = this.firstArg;
        Object obj4 = this.target;
        switch (i) {
            case 0:
                androidx.camera.view.g gVar = (androidx.camera.view.g) obj4;
                Surface surface = (Surface) obj3;
                FutureResult futureResult = (FutureResult) obj2;
                SurfaceRequest surfaceRequest = (SurfaceRequest) obj;
                gVar.getClass();
                Logger.d("TextureViewImpl", "Safe to release surface.");
                androidx.camera.view.d.oOoooO listener = gVar.e;
                // The listener is notified at most once, then cleared.
                if (listener != null) {
                    ((androidx.camera.view.c) listener).oOoooO();
                    gVar.e = null;
                }
                surface.release();
                // Clears a reference only if it still points at this task's object, keeping any
                // newer one.
                if (gVar.ooOOoo == futureResult) {
                    gVar.ooOOoo = null;
                }
                if (gVar.a == surfaceRequest) {
                    gVar.a = null;
                    return;
                }
                return;
            default:
                View view = (View) obj4;
                Canvas canvas = (Canvas) obj3;
                ILogger iLogger = (ILogger) obj2;
                CountDownLatch countDownLatch = (CountDownLatch) obj;
                // The latch is counted down whether drawing succeeds or fails, so a waiting thread
                // never blocks forever.
                try {
                    view.draw(canvas);
                } catch (Throwable th) {
                    // If logging itself throws, the latch is still released before the error
                    // propagates.
                    try {
                        iLogger.oooOoo(SentryLevel.ERROR, "Taking screenshot failed (view.draw).", th);
                    } catch (Throwable th2) {
                        countDownLatch.countDown();
                        throw th2;
                    }
                }
                countDownLatch.countDown();
                return;
        }
    }
}
