package com.netease.ntunisdk.ngplugin.common;

import androidx.annotation.Nullable;

/**
 * Wraps an Android Handler, as HandlerWrapperImpl does. The obtainMessage methods return the
 * Message inside a HandlerWrapperImpl.PooledMessage.
 */
public interface HandlerWrapper {
    boolean hasMessages();

    void removeMessages();

    HandlerWrapperImpl.PooledMessage obtainMessage(int what);

    boolean sendEmptyMessage(int what);

    HandlerWrapperImpl.PooledMessage obtainMessage(int what, @Nullable Object obj);

    boolean sendMessageAtFrontOfQueue(HandlerWrapper.Listener listener);

    HandlerWrapperImpl.PooledMessage obtainMessage(int what, int arg1, int arg2);

    boolean sendEmptyMessageAtTime(long uptimeMillis);

    void removeCallbacksAndMessages();

    boolean post(Runnable runnable);

    /**
     * Has no methods; it only types what sendMessageAtFrontOfQueue accepts.
     */
    public interface Listener {
    }
}
