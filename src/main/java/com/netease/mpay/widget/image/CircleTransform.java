package com.netease.mpay.widget.image;

import android.graphics.Bitmap;

import com.netease.mpay.widget.BitmapUtils;

// Crops a loaded image to a circle (avatars).
public class CircleTransform implements BitmapTransform {

    @Override
    public String getCacheKey() {
        return "circle";
    }

    @Override
    public Bitmap apply(Bitmap bitmap) {
        return BitmapUtils.toCircleBitmap(bitmap);
    }
}
