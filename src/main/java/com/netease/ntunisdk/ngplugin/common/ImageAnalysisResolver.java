/*
 * Bridges one image-analysis pass to a CallbackToFutureAdapter future. The constructor captures
 * the processor, executor, image proxies, matrix, crop rectangle and analyzer. When the adapter
 * calls attachCompleter, these are bundled with the completer into an AnalyzerTask, which is
 * submitted to the executor. The completer is handed to that task, so the future is not completed
 * in this class.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.graphics.Matrix;
import android.graphics.Rect;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.Executor;

public final class ImageAnalysisResolver implements CallbackToFutureAdapter.Resolver {

    public final androidx.camera.core.f imageProcessor;

    public final Executor executor;

    public final ImageProxy imageProxy;

    public final Matrix matrix;

    public final ImageProxy outputProxy;

    public final Rect cropRect;

    public final ImageAnalysis.Analyzer analyzer;

    public ImageAnalysisResolver(androidx.camera.core.f imageProcessor, Executor executor,
            ImageProxy imageProxy, Matrix matrix, ImageProxy outputProxy,
            Rect cropRect, ImageAnalysis.Analyzer analyzer) {
        this.imageProcessor = imageProcessor;
        this.executor = executor;
        this.imageProxy = imageProxy;
        this.matrix = matrix;
        this.outputProxy = outputProxy;
        this.cropRect = cropRect;
        this.analyzer = analyzer;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        final ImageProxy imageProxy = this.imageProxy;
        final Matrix matrix = this.matrix;
        final ImageProxy outputProxy = this.outputProxy;
        final Rect cropRect = this.cropRect;
        final ImageAnalysis.Analyzer analyzer = this.analyzer;
        androidx.camera.core.f imageProcessor = this.imageProcessor;
        // A null processor throws NullPointerException here, before anything is queued.
        imageProcessor.getClass();
        Runnable analyzeRunnable = new AnalyzerTask(imageProcessor, imageProxy, matrix, outputProxy, cropRect,
                analyzer, completer);
        Executor executor = this.executor;
        // Work runs asynchronously, so attachCompleter returns before analysis starts, and an
        // executor that rejects the task throws from this call.
        executor.execute(analyzeRunnable);
        // CallbackToFutureAdapter uses the returned object only as a debug label in the future's
        // description.
        return "analyzeImage";
    }
}
