/*
 * Bundles everything one video save needs and, when run, hands all six values unchanged to
 * VideoCapture.oOOOoo, so that call can be deferred to whichever thread or executor runs this
 * object. No field changes after construction.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.util.Size;

import androidx.camera.core.VideoCapture;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class SaveVideoRunnable implements Runnable {

    public final VideoCapture videoCapture;

    public final VideoCapture.OnVideoSavedCallback videoSavedCallback;

    public final String id;

    public final Size resolution;

    public final VideoCapture.OutputFileOptions outputFileOptions;

    public final CallbackToFutureAdapter.Completer completer;

    /**
     * The VideoCapture.c argument is stored as the saved-video callback; the completer is only
     * forwarded, and this class never completes it itself.
     */
    public SaveVideoRunnable(VideoCapture videoCapture, VideoCapture.c cVar, String str, Size size, VideoCapture.OutputFileOptions outputFileOptions, CallbackToFutureAdapter.Completer completer) {
        this.videoCapture = videoCapture;
        this.videoSavedCallback = cVar;
        this.id = str;
        this.resolution = size;
        this.outputFileOptions = outputFileOptions;
        this.completer = completer;
    }

    @Override
    public final void run() {
        VideoCapture.oOOOoo(this.videoCapture, this.videoSavedCallback, this.id, this.resolution, this.outputFileOptions, this.completer);
    }
}
