/*
 * Thread factory that gives every new thread the same fixed name and the highest thread priority.
 */
package com.netease.ntunisdk.ngplugin.common;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory2 implements ThreadFactory {
  public final String threadName;
  public NamedThreadFactory2(final String threadName) {
    this.threadName = threadName;
  }
  @Override
  public Thread newThread(Runnable runnable) {
    Thread thread = new Thread(runnable, threadName);
    thread.setPriority(Thread.MAX_PRIORITY);
    return thread;
  }
}
