package com.netease.ntunisdk.ngplugin.common;

import android.util.Size;

import androidx.camera.camera2.internal.compat.CameraManagerCompat;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.Logger;
import androidx.camera.core.SettableImageProxy;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.util.Preconditions;

import io.sentry.android.core.AppLifecycleIntegration;

import java.util.Collections;

/**
 * One runnable class serves several tasks; kind picks the branch, and target and argument are cast
 * to the types that branch expects.
 */
public final class DispatchRunnable6 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public DispatchRunnable6(int i, Object arg1, Object arg2) {
        this.kind = i;
        this.target = arg1;
        this.argument = arg2;
    }

    @Override
    public final void run() {
        // Any kind other than 0 to 3 falls to the default branch.
        switch (this.kind) {
            case 0:
                ((androidx.camera.camera2.internal.n) this.target).oooOoo((CallbackToFutureAdapter.Completer) this.argument);
                return;
            case 1:
                CameraManagerCompat.oOoooO outer = (CameraManagerCompat.oOoooO) this.target;
                String cameraId = (String) this.argument;
                outer.oooOoo.onCameraAvailable(cameraId);
                return;
            case 2:
                ImageCaptureProcessor processor = (ImageCaptureProcessor) this.target;
                ImageProxy inputImage = (ImageProxy) this.argument;
                boolean isClosed;
                // Only the closed check holds the lock; the image work below runs outside it.
                synchronized (processor.lock) {
                    isClosed = processor.closed;
                }
                if (!isClosed) {
                    Size captureSize = new Size(inputImage.getWidth(), inputImage.getHeight());
                    Preconditions.checkNotNull(processor.imageInfo);
                    // 直接取出tagBundle中的第一个key和value
                    String tagKey = processor.imageInfo.getTagBundle().listKeys().iterator().next();
                    // The first key must exist and map to an Integer, or this throws.
                    int stageId = (Integer) processor.imageInfo.getTagBundle().getTag(tagKey);
                    SettableImageProxy imageProxy =
                            new SettableImageProxy(inputImage, captureSize, processor.imageInfo);
                    // Cleared after use so each image info pairs with a single image.
                    processor.imageInfo = null;
                    SettableImageBundle request = new SettableImageBundle(
                            tagKey, Collections.singletonList(stageId));
                    request.setImageProxy(imageProxy);
                    // Failures are logged and swallowed so the reset below still runs.
                    try {
                        processor.secondProcessor.process(request);
                    } catch (Exception e) {
                        Logger.e("CaptureProcessorPipeline", "Post processing image failed! "
                                + e.getMessage());
                    }
                }
                // Runs even when closed, so a close during processing still ends in release.
                synchronized (processor.lock) {
                    processor.processed = false;
                }
                processor.releaseIfClosed();
                return;
            case 3:
                com.google.android.exoplayer2.audio.a.oOoooO outerSink = (com.google.android.exoplayer2.audio.a.oOoooO) this.target;
                Exception audioException = (Exception) this.argument;
                int i = PlayerUtil.sdkInt;
                outerSink.oooOoo.onAudioSinkError(audioException);
                return;
            default:
                ((AppLifecycleIntegration) this.target).oooOoo((SentryHubFacade) this.argument);
                return;
        }
    }
}
