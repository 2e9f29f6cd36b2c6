/*
 * Holds the arguments of a capture-sequence-completed event so the event can be posted as a
 * Runnable, and replays them on the listener held in callback.oOoooO when run.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.hardware.camera2.CameraCaptureSession;

import androidx.camera.camera2.internal.compat.CameraCaptureSessionCompat;

public final class CaptureSequenceCompletedTask implements Runnable {
    public final CameraCaptureSessionCompat.a callback;
    public final long frameNumber;
    public final CameraCaptureSession session;
    public final int sequenceId;

    public CaptureSequenceCompletedTask(CameraCaptureSessionCompat.a captureCallback, CameraCaptureSession cameraCaptureSession, int sequenceId, long frameNumber) {
        this.callback = captureCallback;
        this.session = cameraCaptureSession;
        this.sequenceId = sequenceId;
        this.frameNumber = frameNumber;
    }

    @Override
    public final void run() {
        // The session, sequence id and frame number go through exactly as they were captured at
        // construction.
        this.callback.oOoooO.onCaptureSequenceCompleted(this.session, this.sequenceId, this.frameNumber);
    }
}
