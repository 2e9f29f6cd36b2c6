/*
 * When the Choreographer calls doFrame, runs the stored Runnable and ignores the frame time.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.Choreographer;

public final class FrameCallbackAdapter implements Choreographer.FrameCallback {
    public final Runnable action;

    public FrameCallbackAdapter(Runnable action) {
        this.action = action;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        action.run();
    }
}
