package com.netease.mpay.storage;

import android.content.Context;
import android.os.Environment;

import java.io.File;

// Where ExtLegacyStore keeps its files: the app's files dir, or a shared folder on external storage, under the given path parts.
public class StorePaths {
    public static String dirPath(Context context, String[] pathParts, boolean external) {
        File dir = external ? new File(Environment.getExternalStorageDirectory(), "netease/mpay") : new File(context.getFilesDir(), "mpay");
        if (pathParts != null) {
            for (String part : pathParts) {
                dir = new File(dir, part);
            }
        }
        return dir.getAbsolutePath();
    }

    public static String filePath(Context context, String[] pathParts, String fileKey, boolean external) {
        return new File(dirPath(context, pathParts, external), fileKey).getAbsolutePath();
    }

    public static void prepareDir(Context context, String[] pathParts, boolean external) {
        new File(dirPath(context, pathParts, external)).mkdirs();
    }
}
