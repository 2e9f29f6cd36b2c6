package com.netease.kol.activity.creative;

import com.netease.ntunisdk.ngplugin.common.MediaDownloader;

/**
 * Passes each progress value unchanged to ignoreFirstProgress.
 */
public final class MaterialDownloadResultListener implements MediaDownloader.ProgressListener {
    @Override
    public final void onProgress(int p) {
        MaterialDetailActivity$downLoadList$1.ignoreFirstProgress(p);
    }
}
