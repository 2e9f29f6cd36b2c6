/*
 * Gives ImageTarget implementations a base where every lifecycle and load callback does nothing
 * and only the LoadRequest is kept, so subclasses override just the callbacks they need.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

@Deprecated
public abstract class BaseRequestTarget<Z> implements ImageTarget<Z> {
    public LoadRequest request;

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public final void onDestroy() { }

    @Override
    public void setRequest(@Nullable LoadRequest request) {
        this.request = request;
    }

    @Nullable
    @Override
    public LoadRequest getRequest() {
        return this.request;
    }

    @Override
    public void onLoadStarted(@Nullable Drawable placeholder) {}

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) { }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) { }
}
