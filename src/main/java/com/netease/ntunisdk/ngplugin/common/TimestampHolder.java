/*
 * Declares a mutable holder for one long timestamp, which starts at zero.
 */
package com.netease.ntunisdk.ngplugin.common;

public final class TimestampHolder {
    public long timestamp;
}
