/*
 * A single static map for all callers; synchronizedMap locks each single call, but iterating it
 * needs manual locking on the map.
 */
package com.netease.ntunisdk.ngplugin.common;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class SharedValueStore {
    public static final Map<String, Object> sharedCache = Collections.synchronizedMap(new HashMap<>());
}
