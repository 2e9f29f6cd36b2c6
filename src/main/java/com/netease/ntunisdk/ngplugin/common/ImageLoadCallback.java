package com.netease.ntunisdk.ngplugin.common;

import android.graphics.Bitmap;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/** Glide listener of PhotoSheetDialog.updateContent: the loaded image becomes the dialog's share preview. */
public final class ImageLoadCallback implements RequestListener<Bitmap> {
    public final PhotoSheetDialog dialog;

    public ImageLoadCallback(PhotoSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
        // The default preview decoded in the constructor stays.
        return false;
    }

    @Override
    public final boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
        this.dialog.previewBitmap = resource;
        return false;
    }
}
