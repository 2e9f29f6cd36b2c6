/*
 * Measures a file, or a folder with everything under it, and converts the byte total to the unit
 * chosen by one of the SIZETYPE constants. Both public overloads end in the same recursive byte
 * count followed by the unit division. A null path or a file that does not exist gives 0.
 */
package com.netease.kol.util;

import java.io.File;

/**
 * Size of a file or a whole folder, in bytes, KB, MB or GB (sizeType 1 to 4).
 */
public class FileSizeUtil {
    public static final int SIZETYPE_B = 1;
    public static final int SIZETYPE_KB = 2;
    public static final int SIZETYPE_MB = 3;
    public static final int SIZETYPE_GB = 4;

    public static double getFileOrFilesSize(String filePath, int sizeType) {
        if (filePath == null) {
            return 0;
        }
        return getFileOrFilesSize(new File(filePath), sizeType);
    }

    public static double getFileOrFilesSize(File file, int sizeType) {
        if (file == null || !file.exists()) {
            return 0;
        }
        return formatSize(getSize(file), sizeType);
    }

    /**
     * Walks folders depth-first and adds each plain file's length. When listFiles returns null, as
     * it can on an I/O error, that folder counts as 0.
     */
    private static long getSize(File file) {
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getSize(child);
            }
        }
        return size;
    }

    private static double formatSize(long bytes, int sizeType) {
        switch (sizeType) {
            case SIZETYPE_KB:
                // The divisors are powers of 1024, so 3145728 bytes with SIZETYPE_MB give 3.0. Any
                // sizeType other than 2 to 4, SIZETYPE_B included, returns the raw byte count.
                return bytes / 1024.0;
            case SIZETYPE_MB:
                return bytes / 1048576.0;
            case SIZETYPE_GB:
                return bytes / 1073741824.0;
            default:
                return bytes;
        }
    }
}
