package com.netease.ntunisdk.ngplugin.common;

import androidx.annotation.Nullable;

import java.util.Arrays;

/**
 * Holds either a value or a failure. Each constructor sets exactly one of the two fields and
 * leaves the other null.
 */
public final class AsyncResult<V> {
    @Nullable
    public final V value;
    @Nullable
    public final Throwable metadata;

    public AsyncResult(V composition) {
        this.value = (V) composition;
        this.metadata = null;
    }

    public AsyncResult(Throwable throwable) {
        this.metadata = throwable;
        this.value = null;
    }

    /**
     * Two results are equal when this value is non-null and equals the other's value, or when both
     * failures have matching toString text.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AsyncResult)) {
            return false;
        }
        AsyncResult other = (AsyncResult) obj;
        V v = this.value;
        if (v != null && v.equals(other.value)) {
            return true;
        }
        Throwable th = this.metadata;
        return (th == null || other.metadata == null || !th.toString().equals(other.metadata.toString())) ? false : true;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.value, this.metadata == null ? null : this.metadata.toString()});
    }
}
