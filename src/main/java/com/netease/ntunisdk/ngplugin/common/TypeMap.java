/*
 * Read-only map from Class keys to objects, built by copying a Builder's entries so that later
 * changes to the Builder don't reach it.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class TypeMap {

    public final Map<Class<?>, Object> services;

    public TypeMap(@NonNull Builder builder) {
        services = Collections.unmodifiableMap(new HashMap<>(builder.entries));
    }

    public static final class Builder {

        public final HashMap entries = new HashMap();
    }

}
