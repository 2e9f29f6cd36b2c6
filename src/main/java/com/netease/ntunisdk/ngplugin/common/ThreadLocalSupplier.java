/*
 * Gives each thread its own value, made by the supplied factory the first time that thread calls
 * get.
 */
package com.netease.ntunisdk.ngplugin.common;

import java.util.function.Supplier;

public final class ThreadLocalSupplier extends ThreadLocal {
    public final Supplier supplier;

    public ThreadLocalSupplier(BufferSupplier bufferSupplier) {
        this.supplier = bufferSupplier;
    }

    /**
     * ThreadLocal calls this once per thread, on its first get unless set came first.
     */
    public final Object initialValue() {
        return this.supplier.get();
    }
}
