package com.netease.ntunisdk.ngplugin.common;

public interface TypedItem {
    /**
     * Returns an int type for the item; what each value means is decided by the implementor.
     */
    int getType();
}
