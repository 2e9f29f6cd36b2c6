package com.netease.ntunisdk.ngplugin.common;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.netease.kol.activity.WebActivity;
import com.netease.kol.activity.WebActivity$ShareCallback;

/**
 * Continues the WeChat share after the image load, whether it succeeds or fails. Both paths run
 * the same callback.
 */
public final class BitmapLoadListener implements ImageLoadListener<Bitmap> {
    public final boolean saveBitmap;
    public final WebActivity activity;
    public final BitmapReadyCallback callback;

    public BitmapLoadListener(WebActivity webActivity, WebActivity$ShareCallback shareCallback, boolean z) {
        this.activity = webActivity;
        this.callback = shareCallback;
        this.saveBitmap = z;
    }

    @Override
    public final boolean onLoadSuccess(Object obj, Object obj2, ImageTarget target, DataSource dataSource) {
        Bitmap resource = (Bitmap) obj;
        // The loaded bitmap is kept as the share thumbnail only when saveBitmap was requested.
        if (this.saveBitmap) {
            this.activity.shareThumb = resource;
        }
        BitmapReadyCallback readyCallback = this.callback;
        // The share goes ahead only when a callback was given and the activity is not destroyed.
        if (readyCallback != null && !this.activity.isDestroyed()) {
            WebActivity$ShareCallback shareCallback = (WebActivity$ShareCallback) readyCallback;
            int i = WebActivity.DEFAULT_FLAG;
            WebActivity webActivity = shareCallback.activity;
            webActivity.shareToWeChat(shareCallback.shareData);
        }
        return false;
    }

    @Override
    public final boolean onLoadFailed(@Nullable GlideException glideException, ImageTarget target) {
        BitmapReadyCallback readyCallback = this.callback;
        // A failed load still starts the share, only without a new thumbnail.
        if (readyCallback != null && !this.activity.isDestroyed()) {
            WebActivity$ShareCallback shareCallback = (WebActivity$ShareCallback) readyCallback;
            int i = WebActivity.DEFAULT_FLAG;
            WebActivity webActivity = shareCallback.activity;
            webActivity.shareToWeChat(shareCallback.shareData);
        }
        return false;
    }
}
