/*
 * Decodes a source that must be a ModelHolder by passing its model, together with the held
 * BitmapPool2, to ImageResourceFactory. The width, height and options arguments are ignored.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.annotation.NonNull;

import java.io.IOException;

public final class ModelLoaderWrapper implements ResourceDecoder {

    public final BitmapPool2 modelLoader;

    public ModelLoaderWrapper(BitmapPool2 modelLoader) {
        this.modelLoader = modelLoader;
    }

    @Override
    public final Resource decode(@NonNull Object source, int width, int height, @NonNull Options options) throws IOException {
        // A source of any other type throws ClassCastException here.
        ModelHolder sourceHolder = (ModelHolder) source;
        return ImageResourceFactory.create(sourceHolder.getModel(), modelLoader);
    }

    @Override
    public final boolean handles(@NonNull Object source, @NonNull Options options) throws IOException {
        // The cast means a non-ModelHolder source throws instead of returning false; every
        // ModelHolder is accepted.
        ModelHolder sourceHolder = (ModelHolder) source;
        return true;
    }

}
