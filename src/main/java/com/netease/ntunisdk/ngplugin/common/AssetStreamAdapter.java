/*
 * Opens an asset by path through AssetManager.open, closes the resulting InputStream and reports
 * InputStream as its data type. The base AssetFetcher is built with two null arguments.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.content.res.AssetManager;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.InputStream;

public final class AssetStreamAdapter extends AssetFetcher {
    /**
     * close casts its argument to InputStream, so any other object throws ClassCastException.
     */
    @Override
    public final void close(Object obj) throws IOException {
        ((InputStream) obj).close();
    }

    @Override
    public final Object loadResource(AssetManager assetManager, String str) throws IOException {
        return assetManager.open(str);
    }

    @Override
    @NonNull
    public final Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    protected AssetStreamAdapter() {
        super(null, null);
    }
}
