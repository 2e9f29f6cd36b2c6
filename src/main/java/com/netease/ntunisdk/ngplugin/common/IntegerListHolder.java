package com.netease.ntunisdk.ngplugin.common;

import com.google.common.collect.ImmutableList;

public final class IntegerListHolder {
    public final ImmutableList<Integer> values;
    /**
     * copyOf throws NullPointerException for a null list or any null element.
     */
    public IntegerListHolder(ImmutableList values) {
        this.values = ImmutableList.copyOf(values);
    }
}
