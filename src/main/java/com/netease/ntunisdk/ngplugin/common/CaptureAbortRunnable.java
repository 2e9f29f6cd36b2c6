/*
 * Packages a capture-sequence-aborted notification as a Runnable so it can be run later: the
 * constructor stores the session and sequence id, and run passes both unchanged to
 * onCaptureSequenceAborted on the callback's oOoooO field.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.hardware.camera2.CameraCaptureSession;

import androidx.camera.camera2.internal.compat.CameraCaptureSessionCompat;

public final class CaptureAbortRunnable implements Runnable {
    public final CameraCaptureSession session;
    public final int sequenceId;
    public final CameraCaptureSessionCompat.a callback;

    public CaptureAbortRunnable(CameraCaptureSessionCompat.a callback, CameraCaptureSession session, int sequenceId) {
        super();
        this.callback = callback;
        this.session = session;
        this.sequenceId = sequenceId;
    }

    @Override
    public final void run() {
        this.callback.oOoooO.onCaptureSequenceAborted(this.session, this.sequenceId);
    }
}
