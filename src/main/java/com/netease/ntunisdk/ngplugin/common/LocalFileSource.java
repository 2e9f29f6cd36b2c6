/*
 * Opens a file through a read-ahead stream and records the file's length, plus a metadata map that
 * holds the file name under "filename".
 */
package com.netease.ntunisdk.ngplugin.common;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.HashMap;
import java.util.Map;

public final class LocalFileSource {
    public Map<String, String> metadata;
    public ReadAheadStream dataReader;
    public final long fileLength;

    public LocalFileSource(File file) throws FileNotFoundException {
        // The length is read before the file is opened. A missing file therefore gives 0 here, and
        // then the stream throws FileNotFoundException.
        fileLength = file.length();
        FileInputStream fis = new FileInputStream(file);
        dataReader = new ReadAheadStream(fis);

        // the path-length key is formatted but not kept
        String.format("%s-%d", file.getAbsolutePath(), fileLength);

        metadata = new HashMap<>();
        metadata.put("filename", file.getName());
    }
}
