package com.netease.ntunisdk.ngplugin.common;

import androidx.camera.camera2.internal.Camera2CameraImpl;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.netease.kol.activity.excellentwork.ExcellentWorkListActivity;

import io.sentry.SentryOptions;

import java.util.regex.Pattern;

/**
 * One holder behind several single-method callback interfaces. Each method casts target to its own
 * type, so only the method that matches target's real type can run without a ClassCastException.
 */
public final class ImageCaptureCallbackWrapper implements CallbackToFutureAdapter.Resolver, androidx.camera.core.h.d, DoubleFunction,
        com.google.android.exoplayer2.util.ListenerSet.Event, MediaCodecUtil.e, SwipeRefreshLayout.OnRefreshListener, io.sentry.util.d.oOoooO {
    public final Object target;

    public ImageCaptureCallbackWrapper(Object target) {
        this.target = target;
    }

    @Override  // io.sentry.util.d$oOoooO
    public final Object OOOooO() {
        return SentryOptions.OOOoOO((SentryOptions) this.target);
    }

    @Override  // androidx.concurrent.futures.CallbackToFutureAdapter$Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        Camera2CameraImpl cameraImpl = (Camera2CameraImpl) this.target;
        cameraImpl.getClass();
        // The release work is passed to a_4.execute rather than run on the calling thread.
        androidx.camera.camera2.internal.b releaseTask = new androidx.camera.camera2.internal.b(1, cameraImpl, completer);
        cameraImpl.a_4.execute(releaseTask);
        // The returned tag takes the current value of l and increments it, so each call gets a
        // different request number.
        return "Release[request=" + cameraImpl.l.getAndIncrement() + "]";
    }

    @Override
    public final double invoke(double value) {
        return Rgb.OOOooO((Rgb) this.target, value);
    }

    @Override
    public final int oOoooO(Object object) {
        com.google.android.exoplayer2.m format = (com.google.android.exoplayer2.m) this.target;
        com.google.android.exoplayer2.mediacodec.c codecInfo = (com.google.android.exoplayer2.mediacodec.c) object;
        Pattern pattern = MediaCodecUtil.oOoooO;
        // Becomes 1 when codecInfo.OOOooO(format) is true and 0 when it is false.
        int score = -1;
        try {
            score = codecInfo.OOOooO(format) ? 1 : 0;
        } catch (MediaCodecUtil.DecoderQueryException e) {
            // a failed query keeps the score at -1
        }
        return score;
    }

    @Override
    public final void onRefresh() {
        ExcellentWorkListActivity.handleRefresh((ExcellentWorkListActivity) this.target);
    }

    @Override
    public final void invoke(Object listener) {
        PlaybackState state = (PlaybackState) this.target;
        ((com.google.android.exoplayer2.w.b) listener).onIsPlayingChanged(com.google.android.exoplayer2.j.V(state));
    }
}
