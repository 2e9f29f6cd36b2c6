/*
 * Holds two independent HashMaps that start empty; nothing here links their contents or
 * synchronizes access to them.
 */
package com.netease.ntunisdk.ngplugin.common;

import java.util.HashMap;

public final class DualIndexMap {
    public final HashMap primaryMap;
    public final HashMap secondaryMap;

    public DualIndexMap() {
        super();
        this.primaryMap = new HashMap<>();
        this.secondaryMap = new HashMap<>();
    }
}
