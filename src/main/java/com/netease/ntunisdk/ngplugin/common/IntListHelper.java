/*
 * Appends an int to a caller's list only when it is one of a fixed set of allowed values and is
 * not already in the list, so the list never gains duplicates.
 */
package com.netease.ntunisdk.ngplugin.common;

import java.util.ArrayList;

public final class IntListHelper implements IntAccumulator {

    public static final int[] allowedValues = {8, 13, 11, 2, 0, 1, 7};


    public static void addIfAllowed(int candidate, ArrayList<Integer> output) {
        boolean allowed = false;
        for (int allowedValue : allowedValues) {
            if (allowedValue == candidate) {
                allowed = true;
                break;
            }
        }
        // contains boxes the int and compares with equals, so a second call with 8 leaves the list
        // unchanged.
        if (allowed && !output.contains(candidate)) {
            output.add(candidate);
        }
    }
}
