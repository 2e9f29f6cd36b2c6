/*
 * Mutable record of one file download: its source URL, target and temporary files, bytes received,
 * progress values, retry count, state code and completion flag.
 */
package com.netease.ntunisdk.ngplugin.common;

import java.io.File;

public final class DownloadState {
    public String url;
    public File targetFile;
    public File tempFile;
    public long downloadedBytes;
    public int progressPercent;
    public int progress;
    public int retryCount;
    public int state;
    public boolean completed;
}
