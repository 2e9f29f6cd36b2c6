/*
 * Runs one image-analysis pass as a Runnable and reports how it ended through a
 * CallbackToFutureAdapter completer. The constructor captures the analysis object, the incoming
 * and outgoing image proxies, the sensor-to-view matrix, the crop rectangle, the analyzer and the
 * completer. When the flag l on the analysis object is set, run wraps outputImage in fresh image
 * info built from inputImage and passes it to the analyzer. Otherwise it fails the future with
 * OperationCanceledException, so the waiter sees either null after analysis or that exception.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.graphics.Matrix;
import android.graphics.Rect;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.ImmutableImageInfo;
import androidx.camera.core.SettableImageProxy;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.os.OperationCanceledException;

public final class AnalyzerTask implements Runnable {
    public final androidx.camera.core.f imageAnalysis;

    public final ImageProxy inputImage;

    public final Matrix sensorToViewMatrix;

    public final ImageProxy outputImage;

    public final Rect cropRect;

    public final ImageAnalysis.Analyzer analyzer;

    public final CallbackToFutureAdapter.Completer completer;

    public AnalyzerTask(androidx.camera.core.f imageAnalysis, ImageProxy inputImage, Matrix sensorToViewMatrix, ImageProxy outputImage, Rect cropRect, ImageAnalysis.Analyzer analyzer, CallbackToFutureAdapter.Completer completer) {
        this.imageAnalysis = imageAnalysis;
        this.inputImage = inputImage;
        this.sensorToViewMatrix = sensorToViewMatrix;
        this.outputImage = outputImage;
        this.cropRect = cropRect;
        this.analyzer = analyzer;
        this.completer = completer;
    }

    @Override
    public final void run() {
        androidx.camera.core.f imageAnalysis = this.imageAnalysis;
        ImageProxy inputImage = this.inputImage;
        Matrix sensorToViewMatrix = this.sensorToViewMatrix;
        ImageProxy outputImage = this.outputImage;
        Rect cropRect = this.cropRect;
        ImageAnalysis.Analyzer analyzer = this.analyzer;
        CallbackToFutureAdapter.Completer completer = this.completer;
        if (imageAnalysis.l) {
            // The new info keeps inputImage's tag bundle and timestamp but carries
            // sensorToViewMatrix; its rotation is 0 when oOOOoo is set and oooOoo otherwise.
            ImageInfo imageInfo = ImmutableImageInfo.create(inputImage.getImageInfo().getTagBundle(), inputImage.getImageInfo().getTimestamp(), imageAnalysis.oOOOoo ? 0 : imageAnalysis.oooOoo, sensorToViewMatrix);
            // The analyzer gets outputImage's pixels under this metadata, not inputImage itself.
            final ImageProxy settableInputImage = new SettableImageProxy(outputImage, imageInfo);
            // An empty cropRect is not applied, so the wrapper keeps the crop it had when it was
            // built.
            if (!cropRect.isEmpty()) {
                settableInputImage.setCropRect(cropRect);
            }

            analyzer.analyze(settableInputImage);
            // Completion is signalled only after analyze returns; if analyze throws, the completer
            // is not set here.
            completer.set(null);
        } else {
            completer.setException(new OperationCanceledException("ImageAnalysis is detached"));
        }
    }
}
