/*
 * Stores current JVM heap use, total minus free memory, with a wall-clock timestamp into the
 * holder's primary TimeRange; stop does nothing.
 */
package com.netease.ntunisdk.ngplugin.common;

public final class MemorySampler implements MetricSampler {

    public final Runtime runtime = Runtime.getRuntime();

    @Override
    public void sample(ConfigHolder configHolder) {
        long nowMs = System.currentTimeMillis();
        long mem = runtime.totalMemory() - runtime.freeMemory();
        configHolder.primary = new TimeRange(nowMs, mem, -1L);
    }

    @Override
    public void stop() {}
}
