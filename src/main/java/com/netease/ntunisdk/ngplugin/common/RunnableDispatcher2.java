/*
 * A Runnable that runs one deferred action on a single payload, chosen by taskType. Values 0 to 4
 * each call one method on a Context, an image reader proxy, a surface processor, a compose view or
 * a player control view. Any other value treats the payload as a cache directory and passes each
 * old file to io.sentry.util.a.oOoooO. The payload is cast when run, so a wrong pairing fails with
 * ClassCastException.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.camera.core.SafeCloseImageReaderProxy;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.compose.ui.platform.AndroidComposeView;

import com.google.android.exoplayer2.ui.PlayerControlView;

import java.io.File;
import java.util.concurrent.TimeUnit;

public final class RunnableDispatcher2 implements Runnable {
    public final Object payload;
    public final int taskType;

    public RunnableDispatcher2(Object payload, int taskType) {
        this.taskType = taskType;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (taskType) {
            case 0:
                AppCompatDelegate.oooOoo((Context) payload);
                break;
            case 1:
                ((SafeCloseImageReaderProxy) payload).safeClose();
                break;
            case 2:
                DefaultSurfaceProcessor.oooooO((DefaultSurfaceProcessor) payload);
                break;
            case 3:
                AndroidComposeView.oooOoo((AndroidComposeView) payload);
                break;
            case 4:
                ((PlayerControlView) payload).OOOooO();
                break;
            default: {
                File cacheDir = (File) payload;
                StateHandle handle = FileCacheState.handle;
                // listFiles returns null when the path is not a directory or cannot be read, and
                // the whole sweep is then skipped.
                File[] files = cacheDir.listFiles();
                if (files != null) {
                    // Delete entries modified more than five minutes before the reference time
                    for (File file : files) {
                        long lastModified = file.lastModified();
                        long maxAge = TimeUnit.MINUTES.toMillis(5L);
                        // For example, with FileCacheState.referenceTimeMillis at 600000 and
                        // maxAge at 300000 the cutoff is 300000, so a file modified at 299999
                        // qualifies and one at exactly 300000 does not, because the comparison is
                        // strict.
                        if (lastModified < FileCacheState.referenceTimeMillis - maxAge) {
                            io.sentry.util.a.oOoooO(file);
                        }
                    }
                }
                break;
            }
        }
    }
}
