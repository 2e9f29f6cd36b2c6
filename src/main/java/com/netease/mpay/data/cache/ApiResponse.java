package com.netease.mpay.data.cache;

import android.content.Context;
import android.graphics.Bitmap;

import com.netease.mpay.core.cache.ResourceCache;
import com.netease.mpay.widget.BitmapUtils;

import java.io.File;

// A game's image loader over its resource cache: loadBitmap reads an image URL from the device
// store, and downloads it first when allowed.
public class ApiResponse {
    private final ResourceCache cache;

    public ApiResponse(Context context, String gameId) {
        this.cache = new ResourceCache(context, gameId);
    }

    // useCache: a stored copy may be used and the download is kept; allowNetwork: may download.
    public Bitmap loadBitmap(String url, int width, int height, boolean useCache, boolean allowNetwork) {
        File file = cache.getFile(url);
        if (!useCache) {
            file.delete();
        }
        if (!file.exists()) {
            if (!allowNetwork) {
                return null;
            }
            cache.prefetch(url);
        }
        Bitmap bitmap = file.exists() ? BitmapUtils.decodeSampledFile(file, width, height) : null;
        if (!useCache) {
            file.delete();
        }
        return bitmap;
    }
}
