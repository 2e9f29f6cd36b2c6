/*
 * Builds directory and file paths, either under the app cache area or under a fixed folder on
 * shared external storage, and creates those directories.
 */
package com.netease.ntunisdk.core.storage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.File;

public class ExtraFilePath {

    /**
     * isCache chooses the same base as isPersistenceOption in getParent. Returns true if the
     * folder already exists or mkdirs created it, and false for a null context.
     */
    public static boolean createPath(@NonNull Context ctx, String[] dirNames, boolean isCache) {
        String path = getParent(ctx, dirNames, isCache);
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        File folder = new File(path);
        if (folder.exists()) {
            return true;
        }
        return folder.mkdirs();
    }

    public static String getFilename(@NonNull Context ctx, String storageFile, boolean isPersistenceOption) {
        return getFilename(ctx, null, storageFile, isPersistenceOption);
    }

    @SuppressLint("SdCardPath")
    public static String getParent(@NonNull Context ctx, String[] dirNames, boolean isPersistenceOption) {
        if (ctx == null) {
            return null;
        }
        StringBuilder buffer;
        if (isPersistenceOption) {
            File cacheDir = ctx.getExternalCacheDir();
            if (cacheDir == null || !cacheDir.canWrite()) {
                cacheDir = ctx.getFilesDir();
            }
            buffer = new StringBuilder(cacheDir.getAbsolutePath());
        } else {
            String basePath = Environment.getExternalStorageDirectory().getPath(); // 默认为sdcard的起始目录
            if (basePath.equals("")) {
                basePath = "/sdcard";
            }
            buffer = new StringBuilder(basePath);
            buffer.append(File.separator).append("noah").append(File.separator).append("game")
                    .append(File.separator).append("preference");
        }
        buffer.append(File.separator);
        if (dirNames != null) {
            for (String dir : dirNames) {
                buffer.append(dir).append(File.separator);
            }
        }
        return buffer.toString();
    }

    /**
     * Appends storageFile directly to the parent, which already ends in a separator.
     */
    public static String getFilename(@NonNull Context ctx, String[] dirNames, String storageFile, boolean isPersistenceOption) {
        return getParent(ctx, dirNames, isPersistenceOption) + storageFile;
    }

}
