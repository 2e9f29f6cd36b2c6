/*
 * Holds the inputs for one file request: either a URL with a cache key, or an already open
 * buffered stream. It also carries headers, cache and overwrite flags, a scale factor and a target
 * file. The URL constructor leaves inputStream null, and the stream constructor leaves url and
 * cacheKey null.
 */
package com.netease.ntunisdk.ngplugin.common;

import java.io.BufferedInputStream;
import java.io.File;
import java.util.Map;

public final class FileRequestParams {
    public final boolean cacheEnabled;
    public final boolean overwrite;
    public String url;
    public float scale;
    public final Map<String, String> headers;
    public BufferedInputStream inputStream;
    public final File file;
    public final String cacheKey;

    public FileRequestParams(String url, Map<String, String> headers, boolean cacheEnabled, float scale, boolean overwrite, File file, String cacheKey) {
        this.scale = 1.0f;
        this.url = url;
        this.headers = headers;
        this.cacheEnabled = cacheEnabled;
        this.scale = scale;
        this.overwrite = overwrite;
        this.file = file;
        this.cacheKey = cacheKey;
    }

    public FileRequestParams(BufferedInputStream inputStream, Map headers, boolean cacheEnabled, float scale, boolean overwrite, File file) {
        this.scale = 1.0f;
        this.headers = headers;
        this.cacheEnabled = cacheEnabled;
        this.scale = scale;
        this.overwrite = overwrite;
        this.file = file;
        this.cacheKey = null;
        this.inputStream = inputStream;
    }
}
