/*
 * Holds an atomic reference to a current MultiClassKey and an ArrayMap from MultiClassKey to lists
 * of classes. It has no methods of its own.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.collection.ArrayMap;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class ReflectionCache2 {
    public final AtomicReference<MultiClassKey> currentKey = new AtomicReference<>();
    public final ArrayMap<MultiClassKey, List<Class<?>>> classesByKey = new ArrayMap<>();
}
