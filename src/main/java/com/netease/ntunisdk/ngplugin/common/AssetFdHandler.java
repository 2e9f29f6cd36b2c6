/*
 * Specializes the asset fetcher for file descriptors. open maps an asset path to
 * AssetManager.openFd, close releases the descriptor it returned, and getDataClass reports
 * AssetFileDescriptor as the produced type.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;

import androidx.annotation.NonNull;

import java.io.IOException;

public final class AssetFdHandler extends AssetDataFetcher {
    protected AssetFdHandler() {
        // Both superclass arguments are null. The methods below receive the AssetManager and path
        // as parameters instead.
        super(null, null);
    }

    @Override
    public final void close(Object obj) throws IOException {
        ((AssetFileDescriptor) obj).close();
    }

    @Override
    @NonNull
    public final Class<AssetFileDescriptor> getDataClass() {
        return AssetFileDescriptor.class;
    }

    @Override
    public final Object open(AssetManager assetManager, String str) throws IOException {
        return assetManager.openFd(str);
    }
}
