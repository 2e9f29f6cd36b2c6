/*
 * Runnable that carries three untyped arguments and interprets them by kind when run. Kind 0 hands
 * a zoom state and a future completer to a camera object's method. Any other kind reports a new
 * video input format to the dispatcher's listener, first without and then with the reuse
 * evaluation. Callers must pair kind with arguments of the matching types, since they are cast
 * without checks.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.camera.core.ZoomState;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.android.exoplayer2.Format;

/**
 * 按 kind 分派的 Runnable：0 提交缩放状态，其余派发视频输入格式变化。
 */
public final class DispatchRunnable implements Runnable {

    public final int    kind;
    public final Object field1;
    public final Object field2;
    public final Object field3;

    public DispatchRunnable(Object field1, int kind, Object field2, Object field3) {
        this.kind   = kind;
        this.field1 = field1;
        this.field2 = field2;
        this.field3 = field3;
    }

    @Override
    public void run() {
        if (kind == 0) {
            androidx.camera.camera2.internal.v fragment =
                    (androidx.camera.camera2.internal.v) field1;
            CallbackToFutureAdapter.Completer completer =
                    (CallbackToFutureAdapter.Completer) field2;
            fragment.oooOoo((ZoomState) field3, completer);

        } else {
            // In this branch field1 is the dispatcher, field2 the Format and field3 the
            // ReuseEvaluation.
            VideoEventListener.Dispatcher eventDispatcher = (VideoEventListener.Dispatcher) field1;
            Format          format          = (Format) field2;
            ReuseEvaluation reuseEvaluation = (ReuseEvaluation) field3;

            VideoEventListener videoListener = eventDispatcher.listener;
            videoListener.onVideoInputFormatChanged(format);
            videoListener.onVideoInputFormatChanged(format, reuseEvaluation);
        }
    }
}
