/*
 * Turns a decoder that yields Bitmap resources into one that yields BitmapDrawable resources.
 * handles defers entirely to the wrapped decoder, and decode runs it with the same size and
 * options, then wraps the result with the given Resources.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;

import java.io.IOException;

public final class ResourceBitmapDrawableDecoder<DataType> implements ImageDecoder2<DataType, BitmapDrawable> {

  public final ImageDecoder2<DataType, Bitmap> bitmapDecoder;
  public final Resources resources;

  public ResourceBitmapDrawableDecoder(
      @NonNull Resources resources,
      @NonNull ImageDecoder2<DataType, Bitmap> bitmapDecoder) {
    this.resources = resources;
    this.bitmapDecoder = bitmapDecoder;
  }

  @Override
  public boolean handles(@NonNull DataType source, @NonNull Options options) throws IOException {
    return bitmapDecoder.handles(source, options);
  }

  @Override
  public Resource<BitmapDrawable> decode(@NonNull DataType source, int width, int height,
      @NonNull Options options)
      throws IOException {
    Resource<Bitmap> bitmapResource = bitmapDecoder.decode(source, width, height, options);
    // A null result from the wrapped decoder passes through as null instead of being wrapped.
    return bitmapResource != null ? new BitmapDrawableResource(resources, bitmapResource) : null;
  }
}
