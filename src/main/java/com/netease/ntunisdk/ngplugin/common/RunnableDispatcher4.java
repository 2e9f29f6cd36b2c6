/*
 * Runs one of five deferred actions chosen by kind, casting target and owner to that action's
 * types. The actions are: report a saved image's URI, finish a video save, pass a location to a
 * consumer, report a video codec error, or end app-start tracking. Every kind above 3 takes the
 * last branch.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.app.Application;
import android.location.Location;
import android.net.Uri;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageSaver;
import androidx.camera.core.VideoCapture;
import androidx.core.util.Consumer;

import io.sentry.android.core.performance.AppStartMetrics;

public final class RunnableDispatcher4 implements Runnable {
    public final Object target;
    public final int kind;
    public final Object owner;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ImageSaver imageSaver = (ImageSaver) this.target;
                Uri uri = (Uri) this.owner;
                imageSaver.getClass();
                imageSaver.d.onImageSaved(new ImageCapture.OutputFileResults(uri));
                return;
            case 1:
                VideoCapture.oooOoo((VideoCapture) this.target, (VideoCapture.OnVideoSavedCallback) this.owner);
                return;
            case 2:
                ((Consumer) this.target).accept((Location) this.owner);
                return;
            case 3:
                VideoEvents.EventHandler eventHandler = (VideoEvents.EventHandler) this.target;
                Exception exc = (Exception) this.owner;
                eventHandler.getClass();
                eventHandler.listener.onVideoCodecError(exc);
                return;
            default:
                AppStartMetrics metrics = (AppStartMetrics) this.target;
                Application application = (Application) this.owner;
                // Cleanup runs only when metrics.h is unset: the flag is cleared, and a running
                // profiler is closed and its reference dropped.
                if (metrics.h == null) {
                    metrics.ooOOoo = false;
                    StartupProfiler profiler = metrics.f;
                    if (profiler != null && profiler.isRunning()) {
                        metrics.f.close();
                        metrics.f = null;
                    }
                }
                // The lifecycle callbacks are unregistered in every case, whether or not the
                // profiler was touched.
                application.unregisterActivityLifecycleCallbacks(AppStartMetrics.m);
                return;
        }
    }

    public RunnableDispatcher4(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.owner = obj2;
    }
}
