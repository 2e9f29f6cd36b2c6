/*
 * Measures the free space on the volume that holds a path and compares it with a download size
 * plus a 10% margin.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.os.Build;
import android.os.StatFs;

import java.io.File;

@SuppressLint("NewApi")
@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
public final class StorageUtil {

    /**
     * 检查空间是否够用
     *
     * @param bufSize 预下载文件大小
     * @param path    目标存储路径
     * @return 1:剩余空间满足 -1:无法获取剩余空间  0:剩余空间不满足
     */
    public static int checkFreeSpace(long bufSize, String path) {
        // Free space is queried twice. A result of zero is treated as unknown. Otherwise the space
        // must exceed the size by 10%: a 100 MB download needs more than 110 MB free.
        return (0 != getFreeSpaceSize(path)) ? (getFreeSpaceSize(path) > bufSize * 1.1 ? 1 : 0) : -1;
    }

    public static long getFreeSpaceSize(String path) {
        File file = new File(path);
        // For a file path, its parent directory is measured instead, and that directory is created
        // if missing so StatFs gets an existing path.
        if (!file.isDirectory()) {
            file = file.getParentFile();
        }

        if (file != null && !file.exists()) {
            file.mkdirs();
        }

        try {
            StatFs statFs = new StatFs(file.getPath());
            return statFs.getBlockSizeLong() * statFs.getAvailableBlocksLong();
        } catch (Exception e) {
            PharosQosProxy.logDebugSdk("StorageUtil [getFreeSpaceSize] Exception=" + e.toString());
            e.printStackTrace();
        }
        return 0;
    }
}
