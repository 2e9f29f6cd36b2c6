/*
 * Binds an image load to an ImageView and keeps an animated result running only while its owner is
 * active. Load start, failure and clearing each reset the resource and the animation to null and
 * show the supplied placeholder drawable. onResourceReady stores the result through setResource
 * and, when the result is Animatable, keeps and starts it. onStart and onStop then resume or pause
 * that same animation.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class AnimatableImageTarget<Z> extends BaseViewTarget<ImageView, Z> {

    /**
     * Non-null only while the current resource is Animatable. onStart and onStop do nothing when
     * it is null.
     */
    @Nullable
    public Animatable animatable;

    public AnimatableImageTarget(ImageView imageView) {
        super(imageView);
    }

    @Override
    public final void onLoadFailed(@Nullable Drawable drawable) {
        setResource(null);
        this.animatable = null;
        ((ImageView) this.view).setImageDrawable(drawable);
    }

    @Override
    public final void onLoadStarted(@Nullable Drawable drawable) {
        setResource(null);
        this.animatable = null;
        ((ImageView) this.view).setImageDrawable(drawable);
    }

    @Override
    public final void onStart() {
        Animatable animatable = this.animatable;
        if (animatable != null) {
            animatable.start();
        }
    }

    @Override
    public final void onStop() {
        Animatable animatable = this.animatable;
        if (animatable != null) {
            animatable.stop();
        }
    }

    @Override
    public final void onResourceReady(@NonNull Object obj) {
        setResource((Z) obj);
        if (obj instanceof Animatable) {
            Animatable animatable = (Animatable) obj;
            this.animatable = animatable;
            animatable.start();
            return;
        }
        // A static result drops any earlier animation reference, so lifecycle callbacks no longer
        // act on it.
        this.animatable = null;
    }

    @Override
    public final void onLoadCleared(@Nullable Drawable drawable) {
        super.onLoadCleared(drawable);
        // Stops a running animation before dropping the reference, because once the field is
        // cleared nothing here could stop it.
        Animatable animatable = this.animatable;
        if (animatable != null) {
            animatable.stop();
        }
        setResource(null);
        this.animatable = null;
        ((ImageView) this.view).setImageDrawable(drawable);
    }

    /**
     * Subclasses show the value in the view. It receives null on load start, failure and clear.
     */
    public abstract void setResource(@Nullable Z z);
}
