/*
 * Empty implementation of every ScopeObserver callback, so subclasses override only the events
 * they need.
 */
package com.netease.ntunisdk.ngplugin.common;

import java.util.Queue;

/**
 * 空实现⌈操作域监听器⌋
 */
public abstract class NoopScopeObserver implements ScopeObserver {

    @Override
    public void onEntryAdded(io.sentry.oOoooO entry) {
    }

    @Override
    public void onTextChanged(String text) {
    }

    @Override
    public void onProtocolInfoChanged(io.sentry.protocol.b info) {
    }

    @Override
    public void onProtocolDataChanged(io.sentry.protocol.o data) {
    }

    @Override
    public void onQueueChanged(Queue queue) {
    }

    @Override
    public void onValuesChanged(io.sentry.v value, io.sentry.e owner) {
    }
}
