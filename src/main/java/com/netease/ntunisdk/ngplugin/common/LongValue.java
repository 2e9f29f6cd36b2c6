/*
 * Wraps a single immutable long and returns it through the timestamped item's getValue accessor.
 */
package com.netease.ntunisdk.ngplugin.common;

public final class LongValue extends TimestampedItem {
    public final long value;

    public LongValue(long value) {
        this.value = value;
    }

    @Override public final long getValue() {
        return this.value;
    }
}
