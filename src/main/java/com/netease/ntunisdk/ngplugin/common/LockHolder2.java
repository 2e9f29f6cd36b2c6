/*
 * Pairs an AutoClosableReentrantLock with a public locked flag, and offers a shared DEFAULT
 * instance.
 */
package com.netease.ntunisdk.ngplugin.common;

import io.sentry.util.AutoClosableReentrantLock;

public final class LockHolder2 {
    public boolean locked;
    public final AutoClosableReentrantLock lock = new AutoClosableReentrantLock();
    public static final LockHolder2 DEFAULT = new LockHolder2();
}
