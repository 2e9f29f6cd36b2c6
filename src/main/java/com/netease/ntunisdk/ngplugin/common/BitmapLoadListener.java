/*
 * Glide listener for a share thumbnail on a web activity. Whether the bitmap loads or fails, it
 * continues the share to WeChat through the callback, so a failed image does not stop sharing. On
 * success it can first store the bitmap on the activity as the share thumbnail. Both methods
 * return false, so Glide goes on with its normal handling of the target.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.netease.kol.activity.WebActivity;
import com.netease.kol.activity.ShareCallback;

public final class BitmapLoadListener implements RequestListener<Bitmap> {
    /**
     * When true, a loaded bitmap is kept as the activity's shareThumb before the share runs.
     */
    public final boolean saveBitmap;
    public final WebActivity activity;
    public final ShareCallback callback;

    public BitmapLoadListener(WebActivity webActivity, ShareCallback shareCallback, boolean saveBitmap) {
        this.activity = webActivity;
        this.callback = shareCallback;
        this.saveBitmap = saveBitmap;
    }

    @Override
    public final boolean onResourceReady(@NonNull Bitmap resource, @NonNull Object model, Target<Bitmap> target, @NonNull DataSource dataSource, boolean isFirstResource) {
        if (this.saveBitmap) {
            this.activity.shareThumb = resource;
        }
        ShareCallback readyCallback = this.callback;
        // Nothing is shared when there is no callback or when this listener's activity is
        // destroyed. The share itself runs on the callback's own activity.
        if (readyCallback != null && !this.activity.isDestroyed()) {
            WebActivity webActivity = readyCallback.activity;
            webActivity.shareToWeChat(readyCallback.share);
        }
        return false;
    }

    @Override
    public final boolean onLoadFailed(@Nullable GlideException glideException, Object model, @NonNull Target<Bitmap> target, boolean isFirstResource) {
        ShareCallback readyCallback = this.callback;
        if (readyCallback != null && !this.activity.isDestroyed()) {
            WebActivity webActivity = readyCallback.activity;
            webActivity.shareToWeChat(readyCallback.share);
        }
        return false;
    }
}
