/*
 * Holds a kind code and two untyped objects; when run, it casts them according to the kind and
 * makes one call, so one Runnable class serves several unrelated deferred actions. Kind 1 finishes
 * an image save. It moves a temporary file to the requested destination and always deletes the
 * temporary file. It then either reports the failure or hands the saved URI to a success runnable
 * on an executor. The other kinds forward their pair to CameraX, lifecycle, ExoPlayer, Sentry or
 * EventBus helpers.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.app.Application;
import android.content.ContentValues;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageSaver;
import androidx.camera.core.Logger;
import androidx.camera.core.SafeCloseImageReaderProxy;
import androidx.core.util.Preconditions;
import androidx.lifecycle.DispatchQueue;

import io.sentry.android.core.performance.AppStartMetrics;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.RejectedExecutionException;

import org.greenrobot.eventbus.util.AsyncExecutor;

public final class DispatchRunnable8 implements Runnable {
    public final Object argument;
    public final Object target;
    public final int kind;

    public DispatchRunnable8(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object argument = this.argument;
        Object target = this.target;
        switch (kind) {
            case 0:
                ImageAnalysis.OOOooO((SafeCloseImageReaderProxy) target, (SafeCloseImageReaderProxy) argument);
                return;
            case 1: {
                ImageSaver imageSaver = (ImageSaver) target;
                File file = (File) argument;
                ImageCapture.OutputFileOptions outputFileOptions = imageSaver.b;
                // A null temporary file throws NullPointerException here, before any destination
                // is touched.
                Preconditions.checkNotNull(file);
                ImageSaver.SaveError saveError = null;
                String errorMessage = null;
                Exception exception = null;
                Uri savedUri = null;
                try {
                    Uri insertedUri = null;
                    try {
                        Uri saveCollection = outputFileOptions.getSaveCollection();
                        // The destination is chosen in a fixed order. A content-resolver insert is
                        // used when the collection, resolver and values are all set; otherwise the
                        // output stream; otherwise a plain file. When none is set, nothing is
                        // written and the success path runs with a null URI.
                        if (saveCollection != null && outputFileOptions.getContentResolver() != null
                                && outputFileOptions.getContentValues() != null) {
                            ContentValues contentValues;
                            if (outputFileOptions.getContentValues() != null) {
                                // The caller's ContentValues are copied so that the pending flag
                                // added below does not end up in them.
                                contentValues = new ContentValues(outputFileOptions.getContentValues());
                            } else {
                                contentValues = new ContentValues();
                            }
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                // On Android Q and later the row is inserted as pending, so the
                                // media store treats it as still being written.
                                contentValues.put("is_pending", Integer.valueOf(1));
                            }
                            insertedUri = outputFileOptions.getContentResolver().insert(outputFileOptions.getSaveCollection(), contentValues);
                            // A null insert result means no row exists, so no write is attempted.
                            if (insertedUri == null) {
                                saveError = ImageSaver.SaveError.FILE_IO_FAILED;
                                errorMessage = "Failed to insert URI.";
                            } else {
                                if (!imageSaver.oooOoo(file, insertedUri)) {
                                    saveError = ImageSaver.SaveError.FILE_IO_FAILED;
                                    errorMessage = "Failed to save to URI.";
                                }
                                // This call gets the inserted URI whether or not the write
                                // succeeded.
                                imageSaver.OOOoOO(insertedUri);
                            }
                            // The URI is kept even after a failed write; the error path below
                            // never reads it.
                            savedUri = insertedUri;
                        } else if (outputFileOptions.getOutputStream() != null) {
                            ImageSaver.oOoooO(file, outputFileOptions.getOutputStream());
                        } else if (imageSaver.b.getFile() != null) {
                            File destination = outputFileOptions.getFile();
                            // Any existing destination is removed first so the rename can take its
                            // place.
                            if (destination.exists()) {
                                destination.delete();
                            }
                            if (!file.renameTo(destination)) {
                                saveError = ImageSaver.SaveError.FILE_IO_FAILED;
                                errorMessage = "Failed to rename file.";
                            }
                            savedUri = Uri.fromFile(destination);
                        }
                    } catch (IOException | IllegalArgumentException e) {
                        saveError = ImageSaver.SaveError.FILE_IO_FAILED;
                        errorMessage = "Failed to write destination file.";
                        exception = e;
                        savedUri = insertedUri;
                    }
                } finally {
                    // Runs on every outcome. After a successful rename the old path no longer
                    // exists, so this delete has nothing to remove.
                    file.delete();
                }
                // On failure, the error code, the message and the exception go to the error call,
                // and the success dispatch is skipped. The exception is non-null only when it came
                // from the catch block.
                if (saveError != null) {
                    imageSaver.OOOooO(saveError, errorMessage, exception);
                    return;
                }
                try {
                    // Success is posted as DispatchRunnable4 kind 0 carrying the saved URI. If the
                    // executor rejects it, the rejection is only logged and no error is reported.
                    imageSaver.c.execute(new DispatchRunnable4(0, imageSaver, savedUri));
                    return;
                } catch (RejectedExecutionException e) {
                    Logger.e("ImageSaver", "Application executor rejected executing OnImageSavedCallback.onImageSaved callback. Skipping.");
                    return;
                }
            }
            case 2:
                DispatchQueue.oOoooO((DispatchQueue) target, (Runnable) argument);
                return;
            case 3: {
                com.google.android.exoplayer2.audio.a.oOoooO dispatcher = (com.google.android.exoplayer2.audio.a.oOoooO) target;
                Exception error = (Exception) argument;
                // getClass() only forces a NullPointerException on a null target before the
                // callback is reached.
                dispatcher.getClass();
                dispatcher.oooOoo.onAudioCodecError(error);
                return;
            }
            case 4: {
                com.google.android.exoplayer2.drm.a.oOoooO drmHolder = (com.google.android.exoplayer2.drm.a.oOoooO) target;
                ((com.google.android.exoplayer2.drm.a) argument).OOOooO(drmHolder.oOoooO, drmHolder.oooOoo);
                return;
            }
            case 5: {
                com.google.android.exoplayer2.source.hls.playlist.oOoooO.a playlistBundle = (com.google.android.exoplayer2.source.hls.playlist.oOoooO.a) target;
                Uri playlistUri = (Uri) argument;
                playlistBundle.g = false;
                playlistBundle.OOOooO(playlistUri);
                return;
            }
            case 6: {
                AppStartMetrics appStartMetrics = (AppStartMetrics) target;
                Application application = (Application) argument;
                appStartMetrics.getClass();
                // The follow-up is posted to the main looper, so it runs on the main thread
                // whichever thread ran this task.
                new Handler(Looper.getMainLooper()).post(new DispatchRunnable4(4, appStartMetrics, application));
                return;
            }
            // Kind 7, and any unlisted code including negatives, lands here and is cast to
            // AsyncExecutor.
            default:
                AsyncExecutor.oOoooO((AsyncExecutor) target, (AsyncExecutor.RunnableEx) argument);
                return;
        }
    }
}
