package com.netease.mpay.widget.image;

import android.graphics.Bitmap;

// A change ImageRequest applies to a loaded bitmap before caching it; the key keeps results apart.
public interface BitmapTransform {

    String getCacheKey();

    Bitmap apply(Bitmap bitmap);
}
