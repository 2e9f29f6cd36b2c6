/*
 * Immutable record of one capture-processing request: output file options (may be null), crop
 * rectangle, rotation, JPEG quality, sensor-to-buffer matrix and the Marker9 processor. Every
 * field except bundleId and stageIds holds the object reference passed in. The constructor turns
 * the CaptureBundle into a string id and a list of its stage ids, so later stages need neither the
 * bundle nor its stages.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.impl.CaptureBundle;
import androidx.camera.core.impl.CaptureStage;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public final class ProcessingRequestInfo {
    @NonNull
    public final String bundleId;
    @NonNull
    public final ArrayList<Integer> stageIds;
    @NonNull
    public final Rect cropRect;
    @Nullable
    public final ImageCapture.OutputFileOptions outputOptions;
    /**
     * Stored as given; there is no range check here.
     */
    public final int jpegQuality;
    public final int rotationDegrees;
    @NonNull
    public final Matrix sensorToBuffer;
    @NonNull
    public final Marker9 processor;

    public ProcessingRequestInfo(@NonNull CaptureBundle captureBundle,
                          @Nullable ImageCapture.OutputFileOptions outputFileOptions,
                          @NonNull Rect cropRect, int rotationDegrees,
                          int jpegQuality, @NonNull Matrix sensorToBuffer,
                          @NonNull Marker9 processor) {
        this.outputOptions = outputFileOptions;
        this.jpegQuality = jpegQuality;
        this.rotationDegrees = rotationDegrees;
        this.cropRect = cropRect;
        this.sensorToBuffer = sensorToBuffer;
        this.processor = processor;

        // Taken from the bundle's hashCode, so requests built from the same bundle object get the
        // same id.
        bundleId = String.valueOf(captureBundle.hashCode());
        stageIds = new ArrayList<>();
        List<CaptureStage> captureStages = captureBundle.getCaptureStages();
        // A null stage list throws NullPointerException here, before any ids are added.
        Objects.requireNonNull(captureStages);

        // One id per stage, in the bundle's order; duplicate ids are kept.
        for (CaptureStage captureStage : captureStages) {
            stageIds.add(captureStage.getId());
        }
    }
}
