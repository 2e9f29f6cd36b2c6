/*
 * Bundles one ColorValue header with four SlotValue entries in final fields, assigned once in the
 * constructor without any null checks.
 */
package com.netease.ntunisdk.ngplugin.common;

public final class SlotSet {
     public final ColorValue header;
     public final SlotValue first;
     public final SlotValue second;
     public final SlotValue third;
     public final SlotValue fourth;

    public SlotSet(ColorValue header, SlotValue first, SlotValue second, SlotValue third, SlotValue fourth) {
        this.header = header;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
