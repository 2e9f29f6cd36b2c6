/*
 * Runs on the looper it is given and applies work posted for an AsyncCodecWriter to that writer's
 * codec. Message code 0 queues a plain input buffer, 1 queues an encrypted one while holding the
 * writer's shared lock, and 2 opens the flush condition so that a waiting caller can continue.
 * Codec exceptions and unknown codes are recorded in the owner's pendingError and are not thrown
 * on this thread. The buffer entries carried by messages go back to the shared ENTRY_POOL once
 * they have been handled.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.media.MediaCodec;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Handler that queues input buffers into the codec of its {@link AsyncCodecWriter}.
 */
public final class CodecHandler extends Handler {

    /**
     * Writer whose codec, lock, error slot and flush condition every message uses.
     */
    public final AsyncCodecWriter owner;

    public CodecHandler(AsyncCodecWriter owner, Looper looper) {
        super(looper);
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        // Stays null for codes 2 and unknown ones, so only buffer messages return an entry to the
        // pool.
        final AsyncCodecWriter this_ = owner;
        AsyncCodecWriter.BufferEntry entry = null;

        switch (msg.what) {
            /*
             * Queue an input buffer
             */
            case 0: {
                this_.getClass();
                entry = (AsyncCodecWriter.BufferEntry) msg.obj;
                // Fields are copied to locals before the codec call, so the entry is read only
                // here.
                final int index = entry.index;
                final int offset = entry.offset;
                final int size = entry.size;
                final long timeUs = entry.presentationTimeUs;
                final int flags = entry.flags;
                try {
                    this_.codec.queueInputBuffer(index, offset, size, timeUs, flags);
                } catch (RuntimeException e) {
                    // A failure is stored for the writer to pick up later, and the handler keeps
                    // processing later messages.
                    AtomicReference<RuntimeException> reference = this_.pendingError;
                    // Keep only the first error
                    while (!reference.compareAndSet(null, e) && reference.get() == null) {}
                }
                break;
            }
            /*
             * Queue an encrypted input buffer
             */
            case 1: {
                this_.getClass();
                entry = (AsyncCodecWriter.BufferEntry) msg.obj;
                final int index = entry.index;
                final int offset = entry.offset;
                MediaCodec.CryptoInfo info = entry.info;
                final long timeUs = entry.presentationTimeUs;
                final int flags = entry.flags;
                try {
                    // Secure queueing runs under the writer's static LOCK, so secure calls from
                    // all writers are serialised.
                    synchronized (AsyncCodecWriter.LOCK) {
                        this_.codec.queueSecureInputBuffer(index, offset, info, timeUs, flags);
                    }
                } catch (RuntimeException e) {
                    AtomicReference<RuntimeException> reference = this_.pendingError;
                    // Keep only the first error
                    while (!reference.compareAndSet(null, e) && reference.get() == null) {}
                }
                break;
            }
            /*
             * Release whoever waits for the queued work to be done
             */
            case 2: {
                // Opening the condition wakes whoever waits on it; the message is handled only
                // after earlier messages on this looper.
                this_.flushCondition.open();
                break;
            }
            default: {
                AtomicReference<RuntimeException> reference = this_.pendingError;
                // The unknown code becomes the message text: code 7, for example, stores an
                // IllegalStateException with message "7", unless an error is already held.
                IllegalStateException e = new IllegalStateException(String.valueOf(msg.what));
                while (!reference.compareAndSet(null, e) && reference.get() == null) {}
                break;
            }
        }

        if (entry != null) {
            // Return the entry to the shared pool
            ArrayDeque<AsyncCodecWriter.BufferEntry> pool = AsyncCodecWriter.ENTRY_POOL;
            // The pool is shared between threads, so adds are made under its own monitor.
            synchronized (pool) {
                pool.add(entry);
            }
        }
    }
} // End of CodecHandler
