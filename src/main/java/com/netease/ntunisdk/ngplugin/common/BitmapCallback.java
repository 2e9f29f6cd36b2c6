/*
 * Single-method callback through which a caller is handed a Bitmap.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.graphics.Bitmap;

public interface BitmapCallback {
    void onBitmapLoaded(Bitmap bitmap);
}
