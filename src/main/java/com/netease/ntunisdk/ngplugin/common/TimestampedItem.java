/*
 * Orders items by the long from getValue and offers helpers to get the larger value or the
 * difference between two items.
 */
package com.netease.ntunisdk.ngplugin.common;

public abstract class TimestampedItem implements Comparable<TimestampedItem> {
    public abstract long getValue();

    public long getMaxWith(TimestampedItem item) {
        // A null argument counts as absent, so this item's value is returned; ties also return
        // this item's value.
        if (item == null || (this.compareTo(item) >= 0)) {
            return getValue();
        } else {
            return item.getValue();
        }
    }

    @Override
    public int compareTo(TimestampedItem o) {
        return Long.valueOf(getValue()).compareTo(o.getValue());
    }

    public long diff(TimestampedItem item) {
        // Subtracts the argument's value, so the result is negative when the argument's value is
        // larger.
        return getValue() - item.getValue();
    }
}
