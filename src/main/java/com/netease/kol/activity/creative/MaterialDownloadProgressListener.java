/*
 * Passes each download progress value to DownLoadListKt.ignoreSecondProgress and does nothing
 * else.
 */
package com.netease.kol.activity.creative;

import com.netease.ntunisdk.ngplugin.common.MediaDownloader;

public final class MaterialDownloadProgressListener implements MediaDownloader.ProgressListener {
    @Override
    public final void onProgress(int progress) {
        DownLoadListKt.ignoreSecondProgress(progress);
    }
}
