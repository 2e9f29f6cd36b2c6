/*
 * Value key built from two required classes and an optional third, with equality and hashing over
 * all three so it can serve as a hash-map key. The no-argument constructor leaves every field
 * null. The first two fields must therefore be set before equals or hashCode run, since both
 * methods dereference them.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class MultiClassKey {
    public Class<?> firstClass;
    public Class<?> secondClass;
    public Class<?> thirdClass;

    public MultiClassKey() {
    }

    public MultiClassKey(@NonNull Class<?> first, @NonNull Class<?> second, @Nullable Class<?> third) {
        this.firstClass = first;
        this.secondClass = second;
        this.thirdClass = third;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other != null) {
                Class otherClass = other.getClass();
                // Requires exactly the same class rather than an instanceof match.
                if (MultiClassKey.class == otherClass) {
                    MultiClassKey key = (MultiClassKey) other;
                    if (!this.firstClass.equals(key.firstClass)) {
                        return false;
                    }

                    if (!this.secondClass.equals(key.secondClass)) {
                        return false;
                    }

                    // The third class may be null on either side, and two nulls count as equal.
                    if (!CommonUtils3.bothNullOrEqual(this.thirdClass, key.thirdClass)) {
                        return false;
                    }

                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        int hash = this.firstClass.hashCode();
        int secondHash = this.secondClass.hashCode();
        Class<?> second = this.thirdClass;
        int v;
        if (second != null) {
            v = second.hashCode();
        } else {
            v = 0;
        }

        // Combines as (h1 * 31 + h2) * 31 + h3, with h3 equal to 0 for a null third class, so
        // swapping the first two classes changes the hash.
        v += (hash * 31 + secondHash) * 31;
        return v;
    }

    @Override
    public final String toString() {
        // The text leaves out the third class.
        return "MultiClassKey{first=" + this.firstClass + ", second=" + this.secondClass + '}';
    }
}
