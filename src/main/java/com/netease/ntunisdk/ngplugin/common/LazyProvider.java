/*
 * Creates its value on the first get() by asking the delegate, then returns that same object on
 * every later call. Double-checked locking with a volatile field means concurrent first callers
 * trigger creation only once.
 */
package com.netease.ntunisdk.ngplugin.common;

public final class LazyProvider implements ValueSupplier<Object> {
    public final ValueSupplier delegate;
    public volatile Object instance;

    public LazyProvider(ValueSupplier vector) {
        this.delegate = vector;
    }

    @Override // com.netease.ntunisdk.ngplugin.common.ValueSupplier
    public final Object get() {
        // Reads the volatile field once into a local, so the fast path skips the lock when a value
        // already exists.
        Object discrete = this.instance;
        if (discrete == null) {
            synchronized (this) {
                // Checked again under the lock, because another thread may have created the value
                // while this one waited.
                discrete = this.instance;
                if (discrete == null) {
                    Object created = this.delegate.get();
                    ParamChecks.checkNotNull(created);
                    this.instance = created;
                    discrete = created;
                }
            }
        }
        return discrete;
    }
}
