/*
 * Holds a shared fallback spec plus, per instance, a map from MultiClassKey to spec and an atomic
 * reference to a key; the class has no methods of its own.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.collection.ArrayMap;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class ProcessorRegistry {

    /**
     * Built from Object.class in every class slot, one factory, an empty list and null arguments.
     */
    public static final ProcessorSpec<?, ?, ?> DEFAULT_SPEC =
            new ProcessorSpec<>(Object.class, Object.class, Object.class,
                    Collections.singletonList(new ProcessorFactory<>(Object.class, Object.class,
                     Object.class,  Collections.emptyList(), new AppContextHolder2(), null)), null);
    public final ArrayMap<MultiClassKey, ProcessorSpec<?, ?, ?>> processors = new ArrayMap<>();
    public final AtomicReference<MultiClassKey> activeId = new AtomicReference<>();

}
