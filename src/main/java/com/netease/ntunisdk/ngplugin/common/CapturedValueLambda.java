/*
 * Wraps one captured value behind five single-method interfaces; each method casts the value to a
 * different type, so only the interface matching what was passed to the constructor can be called,
 * and the others throw ClassCastException.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;

import androidx.camera.camera2.internal.compat.workaround.WaitForRepeatingRequestStart;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;
import androidx.compose.ui.graphics.colorspace.TransferParameters;

public final class CapturedValueLambda implements WaitForRepeatingRequestStart.SingleRepeatingRequest, DoubleFunction, EventDispatcher.Event, ListenerNotifier.Action, io.sentry.util.d.oOoooO {
    public final Object value;

    public CapturedValueLambda(Object value) {
        this.value = value;
    }

    @Override
    public final Object OOOooO() {
        String text = (String) this.value;
        io.sentry.protocol.o sentryValue = io.sentry.protocol.o.ooOOoo;
        return text;
    }

    /**
     * Passes the value as TransferParameters together with d to Rgb.OOOoOO and returns its result.
     */
    @Override
    public final double invoke(double d) {
        return Rgb.OOOoOO((TransferParameters) this.value, d);
    }

    @Override
    public final int run(CaptureRequest captureRequest, CameraCaptureSession.CaptureCallback captureCallback) {
        return CameraSessionWorker.submitSingleRequest((CameraSessionWorker) this.value, captureRequest, captureCallback);
    }

    /**
     * Treats the argument as a PlayerEventListener and reports the captured EventTime through
     * onDrmKeysRemoved.
     */
    @Override
    public final void invoke(Object obj) {
        ((PlayerEventListener) obj).onDrmKeysRemoved((PlayerEventListener.EventTime) this.value);
    }
}
