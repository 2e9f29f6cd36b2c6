/*
 * Holds a non-null drawable and serves it as a resource. get returns a new drawable built from the
 * drawable's constant state when it has one. initialize calls prepareToDraw on the backing bitmap
 * of a bitmap drawable, or on the frame loader's bitmap of a GIF drawable.
 */
package com.netease.ntunisdk.ngplugin.common;
import java.util.Objects;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

public abstract class DrawableResource<T extends Drawable> implements Resource, Initializable {
    public final T drawable;

    public DrawableResource(@NonNull T t) {
        Objects.requireNonNull(t);
        this.drawable = t;
    }

    @Override
    @NonNull
    public final Object get() {
        T t = this.drawable;
        Drawable.ConstantState constantState = t.getConstantState();
        // Without a constant state, every caller gets the same held instance.
        return constantState != null ? constantState.newDrawable() : t;
    }

    @Override
    public void initialize() {
        T t = this.drawable;
        if (t instanceof BitmapDrawable) {
            ((BitmapDrawable) t).getBitmap().prepareToDraw();
        } else if (t instanceof GifDrawable) {
            ((GifDrawable) t).state.frameLoader.bitmap.prepareToDraw();
        }
    }
}
