package com.netease.ntunisdk.ngplugin.common;

import java.util.concurrent.ThreadFactory;

/**
 * A {@code ThreadFactory} that builds threads with a given {@code Name}.
 */
public final class NamedThreadFactory implements ThreadFactory {

    public NamedThreadFactory(String threadName) {

        this.threadName = threadName;
    }
    public final String threadName;
    @Override
    public Thread newThread(Runnable r) {
        // Every thread gets the same name; daemon status and priority are inherited from the
        // creating thread.
        return new Thread(r, threadName);
    }
}
