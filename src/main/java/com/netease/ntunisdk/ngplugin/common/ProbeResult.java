package com.netease.ntunisdk.ngplugin.common;

/**
 * One region's probe outcome: the probed address, its round-trip time, lost packets and order.
 */
public class ProbeResult {
    public String region;
    public String address;
    public long rtt;
    public int lossCount;
    public int order;

    public String getAddress() {
        return address;
    }

    public long getRtt() {
        return rtt;
    }

    public int getOrder() {
        return order;
    }
}
