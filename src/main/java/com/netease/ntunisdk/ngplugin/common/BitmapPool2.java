/*
 * Declares a bitmap pool: callers hand bitmaps back with put and request non-null bitmaps by
 * width, height and config.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

public interface BitmapPool2 {

  void put(Bitmap bitmap);

  @NonNull
  Bitmap get(int width, int height, Bitmap.Config config);

  @NonNull
  Bitmap getDirty(int width, int height, Bitmap.Config config);

  void trimMemory(int level);

  void clear();
}
