/*
 * Adapts File sources to ImageDecoder2: decode wraps the given File in a new FileResource and
 * ignores its other arguments.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.IOException;

public final class FileModelLoaderFactory implements ImageDecoder2 {
    @Override
    public final DecodedResource decode(@NonNull Object obj, int parentId, int i2, @NonNull Options options) throws IOException {
        File file = (File) obj;
        return new FileResource(file);
    }

    @Override
    public final boolean handles(@NonNull Object obj, @NonNull Options options) throws IOException {
        // Casting first means a non-File object fails with ClassCastException instead of being
        // accepted.
        File file = (File) obj;
        return true;
    }
}
