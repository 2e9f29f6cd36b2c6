package com.netease.kol.activity.creative;

import com.netease.ntunisdk.ngplugin.common.MediaDownloader;

/**
 * Passes each progress value unchanged to ignoreFirstProgress.
 */
public final class MaterialDownloadResultListener implements MediaDownloader.ProgressListener {
    @Override
    public final void onProgress(int progress) {
        // Ignored, like the empty { } progress listener that downLoadList passes.
    }
}
