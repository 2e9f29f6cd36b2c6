package com.netease.ntunisdk.ngplugin.common;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;

import java.io.FileNotFoundException;
import java.io.IOException;

public final class ParcelFileDescriptorAdapter extends AbstractDataAdapter {
    @Override
    public final void close3(Object data) throws IOException {
        ((ParcelFileDescriptor)data).close();
    }

    @Override
    public final Object openFileDescriptor(ContentResolver contentResolver, Uri uri) throws FileNotFoundException {
        // The mode is read-only. A null descriptor is turned into FileNotFoundException, so
        // callers see a single failure type. The caller owns the returned descriptor and releases
        // it through close3.
        AssetFileDescriptor afd = contentResolver.openAssetFileDescriptor(uri, "r");
        if (afd == null) {
            throw new FileNotFoundException("FileDescriptor is null for: " + uri);
        } else {
            return afd.getParcelFileDescriptor();
        }
    }

    @NonNull
    @Override
    public final Class<ParcelFileDescriptor> getDataClass() {
        return ParcelFileDescriptor.class;
    }

    protected ParcelFileDescriptorAdapter() {
        super(null, null);
    }
}
