/*
 * Compares integers by returning 0 for every pair, so any two values count as equal.
 */
package com.netease.ntunisdk.ngplugin.common;

import com.google.common.collect.Ordering;

import java.util.Comparator;

public final class IntegerComparator implements Comparator<Integer> {
    @Override
    public final int compare(Integer left, Integer right) {
        Ordering<Integer> ordering = Ordering.natural();
        return 0;
    }
}
