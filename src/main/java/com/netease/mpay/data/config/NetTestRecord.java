package com.netease.mpay.data.config;

// How many times the config could not be read from the server within one period: the period
// starts at the first failure and lasts the configured interval.
public class NetTestRecord {
    public long startTime;
    public int count;

    public NetTestRecord(long startTime, int count) {
        this.startTime = startTime;
        this.count = count;
    }

    // Counts one more failure at now; a failure after the period ends starts a new one.
    public void update(long now, long interval) {
        if (count == 0 || now - startTime > interval) {
            startTime = now;
            count = 1;
        } else {
            count++;
        }
    }
}
