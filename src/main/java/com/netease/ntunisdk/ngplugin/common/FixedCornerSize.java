/*
 * Corner-size measurer that ignores the rectangle and returns the radius fixed at construction,
 * with equality by that radius.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.graphics.RectF;

import androidx.annotation.NonNull;

import java.util.Arrays;

public final class FixedCornerSize implements RectMeasurer {
    public final float radius;

    public FixedCornerSize(final float radius) {
        this.radius = radius;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FixedCornerSize)) {
            return false;
        }
        final FixedCornerSize fixedCornerSize = (FixedCornerSize)o;
        // Float == means distinct instances holding NaN never compare equal.
        return this.radius == fixedCornerSize.radius;
    }

    @Override
    public final int hashCode() {
        // Boxes the radius into a one-element array, so the hash is Arrays.hashCode over a single
        // Float.
        return Arrays.hashCode(new Object[] { this.radius });
    }

    @Override
    public final float measure(@NonNull final RectF rectF) {
        // The rectangle is unused; every size yields the same radius.
        return this.radius;
    }
}
