/*
 * A Callable that returns the local host InetAddress. If the host name cannot be resolved, call
 * throws UnknownHostException.
 */
package com.netease.ntunisdk.ngplugin.common;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.concurrent.Callable;

public final class LocalHostResolver implements Callable {
    @Override // java.util.concurrent.Callable
    public final Object call() throws UnknownHostException {
        return InetAddress.getLocalHost();
    }
}
