/*
 * Acts as one object for several callback interfaces, including a future resolver, a
 * commit-content listener, an event sink, a timestamp converter, a corner transformer and a Sentry
 * scope listener. onEvent and attachCompleter use the stored index to choose the target's type and
 * behaviour. The other callbacks ignore the index and cast the target directly, so the caller must
 * pair each interface with a matching target.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.graphics.RectF;
import android.os.Bundle;
import android.view.View;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

import io.sentry.SentryLevel;
import io.sentry.android.replay.capture.BaseCaptureStrategy;
import io.sentry.android.replay.capture.BaseCaptureStrategy$special$$inlined$persistableAtomicNullable$default$2$2;
import io.sentry.android.replay.capture.SessionCaptureStrategy;

public final class SwitchDelegate implements CallbackToFutureAdapter.Resolver, InputConnectionCompat.OnCommitContentListener, ListenerEvents.Event, BinarySeeker.TimestampConverter, ShapeConfig.CornerTransformer, SentryEventListener {
    public final int index;
    public final Object target;

    public SwitchDelegate(Object obj, int i) {
        this.index = i;
        this.target = obj;
    }

    @Override
    public final void onEvent(io.sentry.e scope) {
        int i = this.index;
        Object obj = this.target;
        switch (i) {
            // Index 7 wraps the target and the scope in a ScopeDispatch and hands it to the
            // scope's v. The getClass call fails fast with a NullPointerException if the target is
            // null.
            case 7:
                io.sentry.u sentryTarget = (io.sentry.u) obj;
                sentryTarget.getClass();
                scope.v(new ScopeDispatch(2, sentryTarget, scope));
                return;
            default:
                SessionCaptureStrategy sessionCaptureStrategy = (SessionCaptureStrategy) obj;
                ParamChecks.checkParamNotNull(sessionCaptureStrategy, "this$0");
                ParamChecks.checkParamNotNull(scope, "it");
                // Every other index treats the target as a SessionCaptureStrategy: it sets the
                // strategy's oOOOoo value on the scope, then stores the scope's current screen as
                // the screen at start.
                scope.d(sessionCaptureStrategy.oOOOoo());
                String screen = scope.h();
                // A null screen stays null; otherwise it is passed through kotlin.text.a.E before
                // being stored.
                String screenAtStart = screen != null ? kotlin.text.a.E(screen) : null;
                PropertyInfo propertyInfo = BaseCaptureStrategy.k[2];
                sessionCaptureStrategy.f.getClass();
                ParamChecks.checkParamNotNull(propertyInfo, "property");
                // getAndSet swaps in the new value atomically and returns the old one, so the next
                // check can tell whether anything changed.
                Object andSet = sessionCaptureStrategy.f.oOoooO.getAndSet(screenAtStart);
                // Persistence happens only when the value changed; storing the same screen again
                // writes nothing.
                if (!ParamChecks.areEqual(andSet, screenAtStart)) {
                    BaseCaptureStrategy$special$$inlined$persistableAtomicNullable$default$2$2 baseCaptureStrategy$special$$inlined$persistableAtomicNullable$default$2$2 = new BaseCaptureStrategy$special$$inlined$persistableAtomicNullable$default$2$2("replay.screen-at-start", andSet, screenAtStart, sessionCaptureStrategy.f.val$OOOooO, "replay.screen-at-start");
                    BaseCaptureStrategy baseCaptureStrategy = sessionCaptureStrategy.f.this$0;
                    // When the strategy options' thread checker reports true, the persist task is
                    // sent to the background executor. Otherwise it runs on the current thread.
                    if (baseCaptureStrategy.oOoooO_4.getThreadChecker().oOoooO()) {
                        io.sentry.android.replay.util.c.oooOoo(BaseCaptureStrategy.oOoooO(baseCaptureStrategy), baseCaptureStrategy.oOoooO_4, "CaptureStrategy.runInBackground", new io.sentry.android.replay.capture.e(baseCaptureStrategy$special$$inlined$persistableAtomicNullable$default$2$2));
                        return;
                    }
                    // An inline run that fails is logged at ERROR level and not rethrown, so scope
                    // processing goes on.
                    try {
                        baseCaptureStrategy$special$$inlined$persistableAtomicNullable$default$2$2.invoke();
                        return;
                    } catch (Throwable throwable) {
                        baseCaptureStrategy.oOoooO_4.getLogger().oooOoo(SentryLevel.ERROR, "Failed to execute task CaptureStrategy.runInBackground", throwable);
                        return;
                    }
                } else {
                    return;
                }
        }
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        switch (this.index) {
            // Index 0 hands the completer to a DispatchRunnable6 on n's oooOoo executor. The
            // returned string is CallbackToFutureAdapter's debug tag, not a result.
            case 0:
                androidx.camera.camera2.internal.n focusControl = (androidx.camera.camera2.internal.n) this.target;
                focusControl.getClass();
                DispatchRunnable6 dispatchRunnable6 = new DispatchRunnable6(0, focusControl, completer);
                focusControl.oooOoo.execute(dispatchRunnable6);
                return "cancelFocusAndMetering";
            default:
                ((androidx.camera.view.g) this.target).d.set(completer);
                return "textureViewImpl_waitForNextFrame";
        }
    }

    @Override
    public final void invoke(Object obj) {
        PlaybackState playbackState = (PlaybackState) this.target;
        com.google.android.exoplayer2.w.b listener = (com.google.android.exoplayer2.w.b) obj;
        int i = com.google.android.exoplayer2.j.g0;
        boolean z = playbackState.isLoading;
        // The same loading flag goes to both the old and the new listener callback, so listeners
        // that implement only one of them still see it.
        listener.onLoadingChanged(z);
        listener.onIsLoadingChanged(z);
    }

    @Override
    public final long timeToSample(long timeUs) {
        FlacStreamInfo flacStreamInfo = (FlacStreamInfo) this.target;
        // Converts microseconds to a sample index and clamps it to the stream: at 44100 Hz, 500000
        // µs gives 22050. Negative times give 0 and times past the end give totalSamples - 1.
        return ConstantsHolder.clamp((flacStreamInfo.sampleRate * timeUs) / 1000000, 0, flacStreamInfo.totalSamples - 1);
    }

    @Override
    public final boolean onCommitContent(InputContentInfoCompat inputContentInfoCompat, int i, Bundle bundle) {
        // Forwards the committed content, flags and extras to InputConnectionCompat.oOoooO along
        // with the target view.
        return InputConnectionCompat.oOoooO((View) this.target, inputContentInfoCompat, i, bundle);
    }

    @Override
    public final RectMeasurer transform(RectMeasurer cornerSize) {
        RectF rectF = (RectF) this.target;
        // A corner that is already relative is returned unchanged.
        if (cornerSize instanceof RelativeCorner) {
            return (RelativeCorner) cornerSize;
        }
        // An absolute corner becomes a fraction of the rectangle's shorter side: a 10 corner on a
        // 100 by 50 rect gives 10 / 50 = 0.2.
        return new RelativeCorner(cornerSize.measure(rectF) / Math.min(rectF.width(), rectF.height()));
    }
}
