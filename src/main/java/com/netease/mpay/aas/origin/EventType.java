package com.netease.mpay.aas.origin;

// The kinds of anti-addiction event the SDK reports; GameEvent stores them by ordinal.
public enum EventType {
    ENTER,
    TIMING,
    QUIT,
    CHECK,
    QUERY,
    CHECK_QUERY
}
