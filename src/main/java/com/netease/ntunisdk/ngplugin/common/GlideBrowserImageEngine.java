package com.netease.ntunisdk.ngplugin.common;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.maning.imagebrowserlibrary.ImageEngine;

/**
 * The image browser's ImageEngine, loading through Glide. appendAll is an unrelated static helper;
 * neither keeps state.
 */
public final class GlideBrowserImageEngine implements ImageEngine {
    /**
     * Appends to the caller's builder and returns its whole contents. For example, a builder
     * holding "a" with 5 and "b" returns "a5b".
     */
    public static String appendAll(StringBuilder builder, Integer number, String suffix) {
        builder.append(number);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Loads the URL into the PhotoView through Glide, scoped to the activity.
     */
    @Override
    public final void loadImage(Context activity, String url, ImageView photoView, View progressView, View customView) {
        Glide.with(activity).load(url).into(photoView);
    }
}
