package com.netease.ntunisdk.ngplugin.common;

import org.json.JSONObject;

// One client-log event as logged, stored in the event table and posted, written from its callers
public final class LogEvent {
    public String id;
    public String eventKey;
    public long timestamp;
    public String carrier;
    public String networkType;
    public String vpn;
    public long installTime;
    public JSONObject segmentation;
    public JSONObject clientLogHeader;

    // A new event, stamped now; the store gives it its id
    public LogEvent(String eventKey, JSONObject segmentation) {
        this.eventKey = eventKey;
        this.segmentation = segmentation;
        this.timestamp = System.currentTimeMillis();
    }

    public LogEvent(String id, String eventKey, long timestamp, String carrier, String networkType, String vpn,
                    long installTime, JSONObject segmentation, JSONObject clientLogHeader) {
        this.id = id;
        this.eventKey = eventKey;
        this.timestamp = timestamp;
        this.carrier = carrier;
        this.networkType = networkType;
        this.vpn = vpn;
        this.installTime = installTime;
        this.segmentation = segmentation;
        this.clientLogHeader = clientLogHeader;
    }
}
