/*
 * Image target for File results that accepts every callback and does nothing with it. It reports
 * Integer.MIN_VALUE for both width and height as soon as asked. It never keeps a request, so
 * getRequest always returns null, and its non-final callbacks are left open for subclasses to
 * override.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;

public class NoOpFileTarget implements ImageTarget<File> {

    @Override
    public final void getSize(@NonNull SizeCallback cb) {
        // The size callback is answered at once, before getSize returns.
        cb.onSize(Integer.MIN_VALUE, Integer.MIN_VALUE);
    }

    @Override
    public void onResourceReady(@NonNull File file) {
    }

    @Override
    public void onLoadStarted(@Nullable Drawable drawable) {
    }

    @Override
    public final void setRequest(@Nullable LoadRequest request) {
    }

    @Override
    @Nullable
    public final LoadRequest getRequest() {
        return null;
    }

    @Override
    public void onLoadFailed(@Nullable Drawable drawable) {
    }

    @Override
    public final void removeCallback(@NonNull SizeCallback cb) {
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public void onLoadCleared(@Nullable Drawable drawable) {
    }
}
