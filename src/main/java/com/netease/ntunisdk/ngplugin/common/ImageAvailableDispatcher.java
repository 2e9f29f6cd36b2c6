/*
 * Forwards ImageReader image-available events to an executor while the owning wrapper is open.
 * Each event checks owner.closed while holding owner.lock, and only then queues an ImageReaderTask
 * with mode 1 for the owner and listener. Once the wrapper is closed, further events are dropped.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.media.ImageReader;

import androidx.camera.core.impl.ImageReaderProxy;

import java.util.concurrent.Executor;

public final class ImageAvailableDispatcher implements ImageReader.OnImageAvailableListener {
    public final AndroidImageReaderWrapper owner;
    public final Executor executor;
    public final ImageReaderProxy.OnImageAvailableListener listener;

    public ImageAvailableDispatcher(AndroidImageReaderWrapper owner, Executor executor, ImageReaderProxy.OnImageAvailableListener listener) {
        this.owner = owner;
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public void onImageAvailable(ImageReader imageReader) {
        AndroidImageReaderWrapper owner = this.owner;
        Executor executor = this.executor;
        ImageReaderProxy.OnImageAvailableListener listener = this.listener;
        // The check and the submit happen under the same lock the wrapper uses, so a close cannot
        // happen between them.
        synchronized (owner.lock) {
            if (!owner.closed) {
                executor.execute(new ImageReaderTask(1, owner, listener));
            }
        }
    }
}
