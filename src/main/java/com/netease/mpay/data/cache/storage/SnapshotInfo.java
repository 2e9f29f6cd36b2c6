package com.netease.mpay.data.cache.storage;

import android.graphics.Bitmap;

// The picture a guest record is saved into on shared storage: the rendered image and its text.
public class SnapshotInfo {
    public final Bitmap bitmap;
    public final String text;

    public SnapshotInfo(Bitmap bitmap, String text) {
        this.bitmap = bitmap;
        this.text = text;
    }
}
