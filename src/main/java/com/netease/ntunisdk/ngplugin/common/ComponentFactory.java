package com.netease.ntunisdk.ngplugin.common;

// Source of the current timestamp: each create() gives the time it is called.
public interface ComponentFactory {
    TimestampedItem create();
}
