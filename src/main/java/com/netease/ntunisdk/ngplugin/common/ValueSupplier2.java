/*
 * Provider whose get always returns the same object given to its constructor, never building a new
 * one.
 */
package com.netease.ntunisdk.ngplugin.common;

public final class ValueSupplier2 implements Provider {
    public final TrackRenderer value;

    public ValueSupplier2(ValueSource valueSource) {
        this.value = valueSource;
    }

    @Override
    public final Object get() {
        return this.value;
    }
}
