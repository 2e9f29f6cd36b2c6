/*
 * Image target that shows a loaded result by casting it to a Bitmap and setting it on the
 * ImageView.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.graphics.Bitmap;
import android.widget.ImageView;

public final class ImageBitmapTarget extends AnimatableImageTarget {
    @Override
    public final void setResource(Object obj) {
        ((ImageView) this.view).setImageBitmap((Bitmap) obj);
    }

    protected ImageBitmapTarget() {
        super(null);
    }
}
