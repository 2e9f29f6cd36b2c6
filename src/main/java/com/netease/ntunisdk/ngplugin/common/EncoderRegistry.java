/*
 * Keeps registered data encoders in a list and looks up an encoder for a data class.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

public final class EncoderRegistry {
    public final ArrayList<Entry<?>> encoders = new ArrayList<>();

    /**
     * Returns the first entry whose data class equals or is a supertype of the requested class, so
     * list order decides ties. An Object entry placed first would win over every more specific
     * one. Returns null when nothing matches.
     */
    @Nullable
    public synchronized <Z> DataEncoder<Z> getEncoder(@NonNull Class<Z> dataClazz) {
        int size = encoders.size();
        for (int i = 0; i < size; i++) {
            Entry<?> entry = encoders.get(i);
            if (entry.dataClass.isAssignableFrom(dataClazz)) {
                return (DataEncoder<Z>) entry.encoder;
            }
        }
        return null;
    }


    public static final class Entry<T> {
        public final Class<T> dataClass;
        public final DataEncoder<T> encoder;

        public Entry(@NonNull Class<T> dataClass, @NonNull DataEncoder<T> encoders) {
            this.dataClass = dataClass;
            this.encoder = encoders;
        }
    }

}
