// Stand-in for the UniSDK's repackaged com.netease.ntunisdk.okhttp3.ConnectionPool (external SDK,
// served by no registry): wraps the real okhttp3.ConnectionPool.
package com.netease.ntunisdk.okhttp3;

import java.util.concurrent.TimeUnit;

public final class ConnectionPool {
    final okhttp3.ConnectionPool real;

    public ConnectionPool(int maxIdleConnections, long keepAliveDuration, TimeUnit timeUnit) {
        real = new okhttp3.ConnectionPool(maxIdleConnections, keepAliveDuration, timeUnit);
    }
}
