package androidx.camera.camera2.internal;

import android.graphics.SurfaceTexture;
import android.os.Looper;
import android.view.Choreographer;

import androidx.camera.camera2.internal.compat.CameraManagerCompat;
import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.camera.core.processing.SurfaceProcessorWithExecutor;
import androidx.camera.view.PreviewView;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.util.Preconditions;

import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.netease.ntunisdk.ngplugin.common.DecoderCounters;
import com.netease.ntunisdk.ngplugin.common.DelegatingCallback2;
import com.netease.ntunisdk.ngplugin.common.FailureCallback;
import com.netease.ntunisdk.ngplugin.common.FutureResult;
import com.netease.ntunisdk.ngplugin.common.ILogger;
import com.netease.ntunisdk.ngplugin.common.UploadThread;
import com.netease.ntunisdk.ngplugin.common.Util;
import com.netease.ntunisdk.ngplugin.common.VideoEventListener;
import com.netease.ntunisdk.ngplugin.common.VideoSize;

import io.sentry.SentryLevel;

/**
 * Runnable holding an opcode, a target and an argument. When run, it casts both to the types that
 * opcode expects, so a mismatched pair fails with ClassCastException.
 */
public final class b implements Runnable {
    public final int oooooO;
    public final Object ooOOoo;
    public final Object a_4;

    public b(int opcode, Object target, Object argument) {
        this.oooooO = opcode;
        this.ooOOoo = target;
        this.a_4 = argument;
    }

    // Runs one of several small tasks, chosen by the opcode.
    @Override
    public final void run() {
        switch (oooooO) {
            case 0:
                Camera2CameraControlImpl.oooOoo((Camera2CameraControlImpl) ooOOoo, (CameraCaptureCallback) a_4);
                return;
            case 1:
                Camera2CameraImpl camera2CameraImpl = (Camera2CameraImpl) ooOOoo;
                CallbackToFutureAdapter.Completer completer = (CallbackToFutureAdapter.Completer) a_4;
                // The release future is created only once and then reused, so repeated release
                // calls all complete with the same result.
                FutureResult futureResult = camera2CameraImpl.m;
                if (futureResult == null) {
                    if (camera2CameraImpl.c != Camera2CameraImpl.InternalState.RELEASED) {
                        camera2CameraImpl.m = CallbackToFutureAdapter.getFuture(new DelegatingCallback2(camera2CameraImpl, 0));
                    } else {
                        // When the camera is already RELEASED, the future is completed with null
                        // at once.
                        camera2CameraImpl.m = Futures.immediateFuture(null);
                    }
                }
                FutureResult futureResult2 = camera2CameraImpl.m;
                switch (camera2CameraImpl.c) {
                    case INITIALIZED:
                    case PENDING_OPEN:
                        boolean deviceClosed = true;
                        if (camera2CameraImpl.i != null) {
                            deviceClosed = false;
                        }
                        // Requires i to be null here. A non-null value throws
                        // IllegalStateException before any state change.
                        Preconditions.checkState(deviceClosed);
                        camera2CameraImpl.j(Camera2CameraImpl.InternalState.RELEASING);
                        Preconditions.checkState(camera2CameraImpl.b());
                        camera2CameraImpl.oooooO();
                        break;
                    case CLOSING:
                    case OPENING:
                    case REOPENING:
                    case RELEASING:
                        // g.oOoooO() is read before moving to RELEASING. Release finishes here
                        // only when it returned true; otherwise only the state changes.
                        boolean canFinish = camera2CameraImpl.g.oOoooO();
                        camera2CameraImpl.j(Camera2CameraImpl.InternalState.RELEASING);
                        if (canFinish) {
                            Preconditions.checkState(camera2CameraImpl.b());
                            camera2CameraImpl.oooooO();
                            break;
                        }
                        break;
                    case OPENED:
                        // The state is set to RELEASING before oooOoo() runs.
                        camera2CameraImpl.j(Camera2CameraImpl.InternalState.RELEASING);
                        camera2CameraImpl.oooOoo();
                        break;
                    default:
                        // Any other state, such as RELEASED, is only logged, and the shared future
                        // is still propagated below.
                        camera2CameraImpl.oOOOoo("release() ignored due to being in state: " + camera2CameraImpl.c, null);
                        break;
                }
                // In every branch the caller's completer follows the shared release future.
                Futures.propagate(futureResult2, completer);
                return;
            case 2:
                ((CameraManagerCompat.oOoooO) ooOOoo).oooOoo.onCameraUnavailable((String) a_4);
                return;
            case 3:
                SurfaceProcessorWithExecutor.oooOoo((SurfaceProcessorWithExecutor) ooOOoo, (SurfaceOutput) a_4);
                return;
            case 4:
                ((PreviewView.OnFrameUpdateListener) ooOOoo).onFrameUpdate(((SurfaceTexture) a_4).getTimestamp());
                return;
            case 5:
                com.google.android.exoplayer2.audio.a.oOoooO dispatcher = (com.google.android.exoplayer2.audio.a.oOoooO) ooOOoo;
                DecoderCounters decoderCounters = (DecoderCounters) a_4;
                dispatcher.getClass();
                int apiLevel = Util.oOoooO;
                dispatcher.oooOoo.onAudioEnabled(decoderCounters);
                return;
            case 6:
                DefaultDrmSessionManager.c reference = (DefaultDrmSessionManager.c) ooOOoo;
                com.google.android.exoplayer2.m format = (com.google.android.exoplayer2.m) a_4;
                DefaultDrmSessionManager defaultDrmSessionManager = reference.this$0;
                // A session is acquired only while i is non-zero and the reference's flag is
                // false. The result is kept on the reference, and the reference is added to g.
                if (defaultDrmSessionManager.i != 0 && !reference.oooooO) {
                    Looper looper = defaultDrmSessionManager.m;
                    // getClass() serves as a null check: a null looper throws NullPointerException
                    // before acquiring.
                    looper.getClass();
                    reference.oOOOoo = defaultDrmSessionManager.oOOOoo(looper, reference.OOOoOO, format, false);
                    defaultDrmSessionManager.g.add(reference);
                    return;
                }
                return;
            case 7:
                VideoEventListener.Dispatcher videoDispatcher = (VideoEventListener.Dispatcher) ooOOoo;
                VideoSize videoSize = (VideoSize) a_4;
                videoDispatcher.getClass();
                int videoApiLevel = Util.oOoooO;
                videoDispatcher.listener.onVideoSizeChanged(videoSize);
                return;
            case 8:
                FailureCallback failureCallback = (FailureCallback) ooOOoo;
                Throwable throwable = (Throwable) a_4;
                int defaultStatus = UploadThread.DEFAULT_STATUS;
                // Failures are reported with code -1 and the throwable's message, which may be
                // null.
                failureCallback.onFailure(-1, throwable.getMessage());
                return;
            // Every opcode outside 0 to 8 lands here.
            default:
                io.sentry.android.core.internal.util.m collector = (io.sentry.android.core.internal.util.m) ooOOoo;
                ILogger iLogger = (ILogger) a_4;
                int collectorState = io.sentry.android.core.internal.util.m.n;
                collector.getClass();
                try {
                    // Choreographer.getInstance() throws on a thread without a Looper. Any
                    // Throwable is logged at ERROR and not rethrown, leaving h unset.
                    collector.h = Choreographer.getInstance();
                    return;
                } catch (Throwable e) {
                    iLogger.oooOoo(SentryLevel.ERROR, "Error retrieving Choreographer instance. Slow and frozen frames will not be reported.", e);
                    return;
                }
        }
    }
}
