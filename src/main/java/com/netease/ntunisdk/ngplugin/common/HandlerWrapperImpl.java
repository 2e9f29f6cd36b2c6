/*
 * Wraps an Android Handler and recycles small PooledMessage holders through a shared static pool
 * capped at 50. Each obtainMessage overload takes a holder from the pool, or makes a new one, and
 * fills it with a Message from the handler. Sending through send or sendMessageAtFrontOfQueue
 * clears the holder's message and returns the holder to the pool if fewer than 50 are held. After
 * a holder is sent it may be handed to another caller, so it must not be used again.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;

import java.util.ArrayList;

public final class HandlerWrapperImpl implements HandlerWrapper {

    /**
     * Read and changed only inside synchronized(messagePool) blocks.
     */
    @GuardedBy("messagePool")
    public static final ArrayList messagePool = new ArrayList<PooledMessage>(50);

    public static PooledMessage obtain() {
        synchronized (messagePool) {
            // Taking the last element means the removal shifts no other list entries.
            return messagePool.isEmpty()
                    ? new PooledMessage()
                    : (PooledMessage) messagePool.remove(messagePool.size() - 1);
        }
    }

    public final Handler handler;

    public HandlerWrapperImpl(Handler handler) {
        this.handler = handler;
    }

    @Override
    public final boolean sendMessageAtFrontOfQueue(HandlerWrapper.Listener listener) {
        PooledMessage pooledMessage = (PooledMessage) listener;
        Message message = pooledMessage.message;
        boolean sent = handler.sendMessageAtFrontOfQueue(message);
        // The holder goes back to the pool even if the handler refused the message.
        pooledMessage.message = null;
        synchronized (messagePool) {
            // Holders beyond 50 are dropped rather than kept.
            if (messagePool.size() < 50) {
                messagePool.add(pooledMessage);
            }
            return sent;
        }
    }

    @Override
    public final boolean sendEmptyMessage(int what) {
        return handler.sendEmptyMessage(what);
    }

    @Override
    public final PooledMessage obtainMessage(int what, @Nullable Object obj) {
        PooledMessage pooledMessage = obtain();
        pooledMessage.message = handler.obtainMessage(what, obj);
        return pooledMessage;
    }

    @Override
    public final boolean hasMessages() {
        // Checks only for what value 0, while removeMessages and sendEmptyMessageAtTime use what
        // value 2.
        return handler.hasMessages(0);
    }

    @Override
    public final void removeMessages() {
        handler.removeMessages(2);
    }

    @Override
    public final boolean sendEmptyMessageAtTime(long uptimeMillis) {
        return handler.sendEmptyMessageAtTime(2, uptimeMillis);
    }

    @Override
    public final PooledMessage obtainMessage(int what, int arg1, int arg2) {
        PooledMessage pooledMessage = obtain();
        pooledMessage.message = handler.obtainMessage(what, arg1, arg2);
        return pooledMessage;
    }

    @Override
    public final PooledMessage obtainMessage(int what) {
        PooledMessage pooledMessage = obtain();
        pooledMessage.message = handler.obtainMessage(what);
        return pooledMessage;
    }

    @Override
    public final boolean post(Runnable runnable) {
        return handler.post(runnable);
    }

    @Override
    public final void removeCallbacksAndMessages() {
        handler.removeCallbacksAndMessages(null);
    }

    public static final class PooledMessage implements HandlerWrapper.Listener {

        @Nullable
        public Message message;

        public final void send() {
            // message must have been set by an obtainMessage call, because it is cleared after
            // every send.
            message.sendToTarget();
            message = null;
            synchronized (messagePool) {
                if (messagePool.size() < 50) {
                    messagePool.add(this);
                }
            }
        }
    }
}
