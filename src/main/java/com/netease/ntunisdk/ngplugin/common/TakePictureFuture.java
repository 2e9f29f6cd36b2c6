/*
 * Tracks one TakePictureRequest through a ListenableFuture made by CallbackToFutureAdapter.
 * getFuture runs the ResolverCallback resolver at once, so it runs inside this constructor, before
 * future is assigned. The completer starts null and both flags start false; nothing in this class
 * changes them.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.os.Build;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.camera.core.imagecapture.TakePictureRequest;
import androidx.concurrent.futures.CallbackToFutureAdapter;

@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public final class TakePictureFuture implements Marker9 {
    public CallbackToFutureAdapter.Completer<Void> completer;

    public boolean isCancelled = false;
    public boolean isDone = false;
    public final TakePictureRequest request;
    public final com.google.common.util.concurrent.ListenableFuture<Void> future;

    public TakePictureFuture(@NonNull TakePictureRequest takePictureRequest) {
        this.request = takePictureRequest;

        this.future = CallbackToFutureAdapter.getFuture(new ResolverCallback(this, 1));
    }
}
