/*
 * Holds the outcome of an asynchronous step as either a value or a Throwable; whichever
 * constructor is used leaves the other field null.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.annotation.Nullable;

import java.util.Arrays;

public final class AsyncResult<V> {
    @Nullable
    public final V value;
    @Nullable
    public final Throwable error;

    public AsyncResult(V value) {
        this.value = value;
        this.error = null;
    }

    public AsyncResult(Throwable throwable) {
        this.error = throwable;
        this.value = null;
    }

    /**
     * Two results match when this value is non-null and equals the other's value, or when both
     * errors are non-null with equal toString text. So two failures with the same message match
     * even when the Throwable objects differ, and hashCode hashes the error text for the same
     * reason.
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
        V value = this.value;
        if (value != null && value.equals(other.value)) {
            return true;
        }
        Throwable error = this.error;
        return (error == null || other.error == null || !error.toString().equals(other.error.toString())) ? false : true;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.value, this.error == null ? null : this.error.toString()});
    }
}
