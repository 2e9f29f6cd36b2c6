/*
 * Sorts PriorityList items from the highest priority down.
 */
package com.netease.ntunisdk.ngplugin.common;

import java.util.Comparator;

/** Orders items by descending priority. */
public final class PriorityComparator implements Comparator {
    @Override
    public final int compare(Object object, Object object2) {
        PriorityList.Item item = (PriorityList.Item) object;
        // The arguments are swapped in Integer.compare, so priority 5 sorts before 2.
        return Integer.compare(((PriorityList.Item) object2).priority, item.priority);
    }
}
