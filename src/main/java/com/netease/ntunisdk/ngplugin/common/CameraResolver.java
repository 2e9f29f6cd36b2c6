/*
 * Resolver for CallbackToFutureAdapter that picks one of two actions by variant. It reads its two
 * operands from first and second, whose runtime types must match that variant.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.content.Context;
import android.view.Surface;

import androidx.camera.core.CameraX;
import androidx.camera.core.Logger;
import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class CameraResolver implements CallbackToFutureAdapter.Resolver {
    public final int variant;
    public final Object first;
    public final Object second;

    public CameraResolver(int variant, Object first, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        int i = this.variant;
        Object obj = this.second;
        Object obj2 = this.first;
        switch (i) {
            case 0:
                // Variant 0 treats first as CameraX and second as Context, and leaves completing
                // the future to CameraX.oooOoo.
                return CameraX.oooOoo((CameraX) obj2, (Context) obj, completer);
            default:
                androidx.camera.view.g textureView = (androidx.camera.view.g) obj2;
                Surface surface = (Surface) obj;
                // getClass throws a NullPointerException here if first is null, before anything is
                // logged.
                textureView.getClass();
                Logger.d("TextureViewImpl", "Surface set on Preview.");
                // The direct executor runs completer::set on the thread that delivers the surface
                // result, so the future completes with that result.
                textureView.a.provideSurface(surface, CameraXExecutors.directExecutor(), completer::set);
                // The returned string only labels the future for debugging.
                return "provideSurface[request=" + textureView.a + " surface=" + surface + "]";
        }
    }
}
