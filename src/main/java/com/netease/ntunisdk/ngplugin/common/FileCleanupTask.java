/*
 * Target whose callbacks, both the File overload and the Object overload, accept a ready file and
 * do nothing with it.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.annotation.NonNull;

import java.io.File;

public final class FileCleanupTask extends NoOpFileTarget {
    @Override
    public final void onResourceReady(@NonNull File file) {}

    @Override
    public final void onResourceReady(@NonNull Object response) {
        File file = (File) response;
    }
}
