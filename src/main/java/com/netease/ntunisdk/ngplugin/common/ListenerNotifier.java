/*
 * Runnable that delivers one callback to each holder in a copy-on-write set that is not marked
 * released. It first records the optional flag value on the holder and marks it notified.
 */
package com.netease.ntunisdk.ngplugin.common;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * 遍历监听器集合，对未释放的监听器执行回调。
 */
public final class ListenerNotifier implements Runnable {

    public final CopyOnWriteArraySet<CallbackInterfaceA.Holder> listeners;
    public final int                                            value;     // -1 表示不记录标志
    public final CallbackInterfaceA.Action2                     callback;

    public ListenerNotifier(CopyOnWriteArraySet<CallbackInterfaceA.Holder> listeners,
                     int value,
                     CallbackInterfaceA.Action2 callback) {
        this.listeners = listeners;
        this.value     = value;
        this.callback  = callback;
    }

    @Override
    public void run() {
        // Copy-on-write iteration walks a snapshot, so holders added or removed while callbacks
        // run do not affect this pass.
        for (CallbackInterfaceA.Holder entry : listeners) {
            if (!entry.released) {
                if (value != -1) {
                    entry.flags.add(value);
                }
                entry.notified = true;

                callback.invoke(entry.listener);
            }
        }
    }
}
