/*
 * Each method of the four interfaces reads first and second as different types: a
 * SentryGestureListener with a TraceSpan, an h.b with a CaptureConfig builder, a JsonObjectParser
 * with a JsonTokenReader, or SelectionParameters with a String. Callers must pass the pair that
 * matches the interface they call, or the casts throw ClassCastException.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.camera.core.impl.CaptureConfig;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.collect.ImmutableList;

import io.sentry.android.core.internal.gestures.SentryGestureListener;

import java.io.IOException;

public final class DelegatingResolver implements CallbackToFutureAdapter.Resolver, SpatializerController.SelectionListenerHolder.Factory, JsonObjectParser.ValueReader, SentryEventListener {
    public final Object first;
    public final Object second;

    public DelegatingResolver(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onEvent(io.sentry.e event) {
        SentryGestureListener sentryGestureListener = (SentryGestureListener) this.first;
        TraceSpan traceSpan = (TraceSpan) this.second;
        // getClass throws early if first is null.
        sentryGestureListener.getClass();
        event.v(new io.sentry.android.core.u(sentryGestureListener, event, traceSpan));
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        androidx.camera.camera2.internal.h.b pipeline = (androidx.camera.camera2.internal.h.b) this.first;
        CaptureConfig.Builder builder = (CaptureConfig.Builder) this.second;
        pipeline.getClass();
        // The completer reaches only the callback added here, so the future completes only through
        // it. The returned string is just a debug label.
        builder.addCameraCaptureCallback(new androidx.camera.camera2.internal.i(completer));
        return "submitStillCapture";
    }

    @Override
    public final Object read() throws IOException {
        JsonObjectParser parser = (JsonObjectParser) this.first;
        JsonTokenReader reader = (JsonTokenReader) this.second;
        parser.getClass();
        try {
            // Tries int, then double, then long. Any exception from one attempt moves on to the
            // next, and only a failure of nextLong reaches the caller.
            return reader.nextInt();
        } catch (Exception unused) {
            try {
                return reader.nextDouble();
            } catch (Exception unused2) {
                return reader.nextLong();
            }
        }
    }

    @Override
    public final ImmutableList create(int i, TrackGroup trackGroup, int[] iArr) {
        SpatializerController.SelectionParameters selectionParameters = (SpatializerController.SelectionParameters) this.first;
        String str = (String) this.second;
        ImmutableList.Builder builder = ImmutableList.builder();
        // iArr must hold at least trackGroup.length values. For a group of length 2 and iArr {4,
        // 3}, the list gets track 0 paired with 4 and track 1 paired with 3.
        for (int i3 = 0; i3 < trackGroup.length; i3++) {
            int i4 = iArr[i3];
            builder.add(new SpatializerController.TrackEntry(i, trackGroup, i3, selectionParameters, i4, str));
        }
        return builder.build();
    }
}
