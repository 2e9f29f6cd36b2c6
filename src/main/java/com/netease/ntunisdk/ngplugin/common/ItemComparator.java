/*
 * Orders SpatializerController.Item objects through Item.compareItems; any other element type
 * throws ClassCastException.
 */
package com.netease.ntunisdk.ngplugin.common;

import java.util.Comparator;

public final class ItemComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return SpatializerController.Item.compareItems((SpatializerController.Item) first, (SpatializerController.Item) second);
    }
}
