package com.netease.ntunisdk.ngplugin.common;

import com.bumptech.glide.Glide;
import com.netease.kol.activity.WebActivity;

import java.util.List;

/**
 * Posted by WebActivity.preLoadResources (the page's preLoadResources bridge call): loads the share
 * preview as the share thumbnail, and the listed images into Glide's cache.
 */
public final class PreloadResourcesRunnable implements Runnable {
    public final WebActivity activity;
    public final String sharePreviewUrl;
    public final List<String> imgUrls;

    public PreloadResourcesRunnable(WebActivity activity, String sharePreviewUrl, List<String> imgUrls) {
        this.activity = activity;
        this.sharePreviewUrl = sharePreviewUrl;
        this.imgUrls = imgUrls;
    }

    @Override
    public final void run() {
        if (sharePreviewUrl != null && !sharePreviewUrl.isEmpty()) {
            activity.loadShareImage(sharePreviewUrl, true, null);
        }
        if (imgUrls != null) {
            for (String url : imgUrls) {
                Glide.with(activity).load(url).preload();
            }
        }
    }
}
