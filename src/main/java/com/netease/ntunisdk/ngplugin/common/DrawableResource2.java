/*
 * Wraps a Drawable as a resource whose recycle does nothing and whose size estimate is four bytes
 * per intrinsic pixel.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

public final class DrawableResource2 extends DrawableResource<Drawable> {
    @Override
    public final void recycle() {
        // No-op
    }

    @Override
    @NonNull
    public final Class<Drawable> getResourceClass() {
        return (Class<Drawable>) this.drawable.getClass();
    }

    @Override
    public final int getSize() {
        Drawable drawable = this.drawable;
        // Width times height times 4, kept at least 1. For example, 100 by 50 gives 20000, and a
        // zero dimension gives 1.
        return Math.max(1, drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight() * 4);
    }

    protected DrawableResource2(Drawable drawable) {
        super(drawable);
    }
}
