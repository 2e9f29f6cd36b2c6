/*
 * Disk cache factory that keeps the given context and a fixed cache name string assigned in the
 * constructor.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.content.Context;

public final class ImageDiskCacheFactory implements DiskCache.Factory {
    public final Context context;

    public final String diskCacheName;

    public ImageDiskCacheFactory(Context context) {
        this.context = context;
        this.diskCacheName = "image_manager_disk_cache";
    }


}
