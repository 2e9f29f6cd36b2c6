/*
 * Orders IndexedItem objects by ascending index by returning the difference of their indexes, so
 * items 3 and 5 compare as -2.
 */
package com.netease.ntunisdk.ngplugin.common;

import java.util.Comparator;

public final class IndexComparator implements Comparator {

    @Override
    public final int compare(Object obj1, Object obj2) {
        IndexedItems.IndexedItem item1 = (IndexedItems.IndexedItem) obj1;
        IndexedItems.IndexedItem item2 = (IndexedItems.IndexedItem) obj2;
        return item1.index - item2.index;
    }
}
