/*
 * Contract for an effect that takes a context, an input bitmap and a blur radius, writes its
 * result into an output bitmap, and frees its resources.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.content.Context;
import android.graphics.Bitmap;

public interface BitmapProcessor {

    boolean applyEffect(Context contexts, Bitmap inputBitmap, float blurRadius);

    void renderTo(Bitmap outputBitmap, Bitmap overrideInputBitmap);

    /** Release resources. */
    void release();
}
