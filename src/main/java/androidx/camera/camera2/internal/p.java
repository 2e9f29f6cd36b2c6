/*
 * Wraps one target object and adapts it to several unrelated single-method callback interfaces,
 * with each method casting the stored target to the type it expects. An instance must therefore
 * only be called through the interface that matches the object it was built with. The function
 * path finishes starting a processing capture session: it checks the state, builds a request
 * processor over the session's surfaces, notifies the session processor, advances the state, then
 * applies any stored config and queued capture request. The other methods forward a gesture event,
 * a completer, a metadata change and a string read to the target.
 */
package androidx.camera.camera2.internal;

import androidx.arch.core.util.Function;
import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.camera.core.impl.CaptureConfig;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.SessionProcessorSurface;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.util.Preconditions;

import com.google.android.exoplayer2.w;
import com.netease.ntunisdk.ngplugin.common.CallbackHolder;
import com.netease.ntunisdk.ngplugin.common.GestureScopeCallback;
import com.netease.ntunisdk.ngplugin.common.JsonStreamReader;
import com.netease.ntunisdk.ngplugin.common.JsonValueParser;
import com.netease.ntunisdk.ngplugin.common.SentryEventListener;

import io.sentry.android.core.internal.gestures.SentryGestureListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Shared implementation of several single-method callbacks; the wrapped object's
 * type depends on which callback is invoked.
 */
public final class p implements Function, CallbackToFutureAdapter.Resolver, com.google.android.exoplayer2.util.ListenerSet.Event, JsonValueParser.ValueReader, SentryEventListener {
    /**
     * Shared target of every callback; calling a method whose cast does not match its runtime type
     * throws ClassCastException.
     */
    public final Object OOOoOO;

    public p(Object target) {
        this.OOOoOO = target;
    }

    @Override // com.netease.ntunisdk.ngplugin.common.SentryEventListener
    public final void onEvent(io.sentry.e event) {
        SentryGestureListener listener = (SentryGestureListener) this.OOOoOO;
        // Hands the event a callback that holds both the gesture listener and the event itself.
        event.v(new GestureScopeCallback(listener, event));
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object input) {
        ProcessingCaptureSession session = (ProcessingCaptureSession) this.OOOoOO;
        CaptureSession captureSession = session.oOOOoo;
        // Starting is only allowed straight after initialization; any other state throws
        // IllegalArgumentException with the current state in the message.
        Preconditions.checkArgument(session.c == ProcessingCaptureSession.ProcessorState.SESSION_INITIALIZED,
                "Invalid state state:" + session.c);
        List<DeferrableSurface> surfaces = session.b.getSurfaces();
        ArrayList<SessionProcessorSurface> processorSurfaces = new ArrayList<>();
        // A single surface of another type aborts the whole start before any processor is created.
        for (DeferrableSurface surface : surfaces) {
            Preconditions.checkArgument(surface instanceof SessionProcessorSurface,
                    "Surface must be SessionProcessorSurface");
            processorSurfaces.add((SessionProcessorSurface) surface);
        }
        // The processor is stored on the session before the session processor is notified, so
        // later session calls can reach it.
        Camera2RequestProcessor processor = session.a_4 = new Camera2RequestProcessor(captureSession, processorSurfaces);
        session.oOoooO.onCaptureSessionStart(processor);
        // The state moves on only after the session processor has been told the capture session
        // started.
        session.c = ProcessingCaptureSession.ProcessorState.ON_CAPTURE_SESSION_STARTED;
        SessionConfig sessionConfig = session.ooOOoo;
        // A config set before the start is applied now; null means none was set.
        if (sessionConfig != null) {
            session.OOOoOO(sessionConfig);
        }
        // Issue the capture request that was queued before the session started.
        if (session.d != null) {
            List<CaptureConfig> pending = Arrays.asList(new CaptureConfig[]{session.d});
            // The field is cleared before issuing, so the same queued request is not sent twice.
            session.d = null;
            session.oOoooO(pending);
        }
        return null;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // The helper's result is returned to CallbackToFutureAdapter, which uses it as the
        // future's tag.
        return Camera2CameraControl.a((Camera2CameraControl) this.OOOoOO, completer);
    }

    @Override // com.netease.ntunisdk.ngplugin.common.com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object listener) {
        com.google.android.exoplayer2.j.a owner = (com.google.android.exoplayer2.j.a) this.OOOoOO;
        ((w.b) listener).onMediaMetadataChanged(owner.this$0.H);
    }

    @Override // com.netease.ntunisdk.ngplugin.common.JsonValueParser.ValueReader
    public final Object readString() throws IOException {
        // Reads the next value as a string; any IOException from the reader propagates to the
        // caller.
        return ((JsonStreamReader) this.OOOoOO).nextString();
    }
}
