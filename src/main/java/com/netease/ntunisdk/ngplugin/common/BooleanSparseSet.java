/*
 * Holds a set of int keys in a SparseBooleanArray, built once through the nested Builder and
 * compared by its keys. Builder appends each key as true and hands its own array to the set on
 * build, so the built flag stops later adds from changing a set already handed out. Equality and
 * hashing look at keys in index order, and before Android N the code walks them by hand.
 */
package com.netease.ntunisdk.ngplugin.common;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;

import android.os.Build;
import android.util.SparseBooleanArray;

import androidx.annotation.Nullable;

public final class BooleanSparseSet {
    public final SparseBooleanArray values;

    public BooleanSparseSet(SparseBooleanArray values) {
        this.values = values;
    }

    @Override
    public final boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BooleanSparseSet)) {
            return false;
        }
        BooleanSparseSet that = (BooleanSparseSet) o;
        if (Util.SDK_INT < Build.VERSION_CODES.N) {
            if (size() != that.size()) {
                return false;
            }
            for (int i = 0; i < size(); i++) {
                if (keyAt(i) != that.keyAt(i)) {
                    return false;
                }
            }
            return true;
        }
        return values.equals(that.values);
    }

    @Override
    public final int hashCode() {
        // Example: keys 2 and 5 start from size 2, then give 31*2+2=64, then 31*64+5=1989.
        if (Util.SDK_INT < Build.VERSION_CODES.N) {
            int hashCode = size();
            for (int i = 0; i < size(); i++) {
                hashCode = 31 * hashCode + keyAt(i);
            }
            return hashCode;
        }
        return values.hashCode();
    }

    public final int keyAt(int index) {
        // Throws for any index below 0 or at or past size().
        Assertions.checkIndex(index, 0, size());
        return values.keyAt(index);
    }

    public final int size() {
        return values.size();
    }

    public static final class Builder {
        public final SparseBooleanArray values;
        public boolean built;

        public Builder() {
            values = new SparseBooleanArray();
        }

        public final void add(int value) {
            Assertions.checkState(!built);
            // Adding the same key twice leaves one entry.
            values.append(value, true);
        }

        public final BooleanSparseSet build() {
            Assertions.checkState(!built);
            built = true;
            return new BooleanSparseSet(values);
        }
    }
}
