/*
 * Compares by kind: kind 0 orders lists by their first Entry, and any other kind compares strings
 * in natural order. An empty list throws on get(0).
 */
package com.netease.ntunisdk.ngplugin.common;

import java.util.Comparator;
import java.util.List;

public final class MultiTypeComparator implements Comparator {
    public final int kind;

    @Override
    public final int compare(Object o1, Object o2) {
        switch (this.kind) {
            case 0:
                List list1 = (List) o1;
                List list2 = (List) o2;
                return ((EntryGroups.Entry) list1.get(0)).compareTo((EntryGroups.Entry) list2.get(0));
            default:
                return ((String) o1).compareTo((String) o2);
        }
    }

    public MultiTypeComparator(int i) {
        this.kind = i;
    }
}
