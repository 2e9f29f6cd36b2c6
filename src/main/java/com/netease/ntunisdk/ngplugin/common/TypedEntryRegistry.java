/*
 * Keeps a mutable list of entries. Each entry pairs a Class with a FileChecker for the same type,
 * and the shared type parameter keeps the two matched.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.annotation.NonNull;

import java.util.ArrayList;

public final class TypedEntryRegistry {
    public final ArrayList<Entry<?>> entries;

    public TypedEntryRegistry() {
        this.entries = new ArrayList<Entry<?>>();
    }

    public static final class Entry<T> {
        public final Class<T> type;
        public final FileChecker<T> checker;

        public Entry(@NonNull Class<T> dataClass, @NonNull FileChecker<T> checker) {
            this.type = dataClass;
            this.checker = checker;
        }
    }
}
