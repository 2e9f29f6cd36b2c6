/*
 * Holds one image entry's index, count and label, plus a thumbnail bitmap that may be set later or
 * stay null; the mime argument is not stored.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

public final class ImageSlot {
    @RestrictTo({RestrictTo.Scope.LIBRARY})
    public ImageSlot(int index, String mime, int size, String label) {
        this.index = index;
        this.count = size;
        this.label = label;
    }

    @Nullable
    public Bitmap thumbnail;
    public final int index;
    public final int count;
    public final String label;
}
