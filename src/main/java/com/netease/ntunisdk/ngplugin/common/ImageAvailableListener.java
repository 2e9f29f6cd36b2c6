/*
 * Forwards each image-available notice from an ImageReaderProxy to ImageCaptureHolder.handleImage.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.camera.core.impl.ImageReaderProxy;

public final class ImageAvailableListener implements ImageReaderProxy.OnImageAvailableListener {
    public final ImageCaptureHolder processor;

    public ImageAvailableListener(final ImageCaptureHolder imageCaptureHolder) {
        this.processor = imageCaptureHolder;
    }

    @Override // androidx.camera.core.impl.ImageReaderProxy.OnImageAvailableListener
    public final void onImageAvailable(final ImageReaderProxy imageReaderProxy) {
        ImageCaptureHolder imageCaptureHolder = this.processor;
        // Holding the holder's lock serializes image handling with any other code that
        // synchronizes on that same lock.
        synchronized (imageCaptureHolder.lock) {
            imageCaptureHolder.handleImage(imageReaderProxy);
        }
    }
}
