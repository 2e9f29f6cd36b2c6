/*
 * Iterator that returns its one value once, even when that value is null; after that hasNext is
 * false and next throws NoSuchElementException.
 */
package com.netease.ntunisdk.ngplugin.common;

import java.util.NoSuchElementException;

public final class SingleElementIterator extends com.google.common.collect.UnmodifiableIterator<Object> {

    /**
     * Public and mutable, so outside code that sets it ends the iteration early.
     */
    public boolean consumed;
    public final Object value;

    public SingleElementIterator(Object value) {
        this.value = value;
    }

    @Override
    public final boolean hasNext() {
        return !this.consumed;
    }

    @Override
    public final Object next() {
        boolean isConsumed = this.consumed;
        if (!isConsumed) {
            this.consumed = true;
            return this.value;
        }
        throw new NoSuchElementException();
    }
}
