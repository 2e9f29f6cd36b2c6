package com.netease.ntunisdk.ngplugin.common;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Receives an image load: reports its size through SizeCallback, holds the current LoadRequest, and
 * gets placeholder, error and result callbacks.
 */
public interface ImageTarget<R> extends BaseInterface {

  void getSize(@NonNull SizeCallback cb);

  @Nullable
  LoadRequest getRequest();

  void setRequest(@Nullable LoadRequest request);

  void onLoadStarted(@Nullable Drawable placeholderDrawable);

  void onLoadFailed(@Nullable Drawable errorDrawable);

  void onResourceReady(@NonNull Object resource);

  void onLoadCleared(@Nullable Drawable placeholderDrawable);

  void removeCallback(@NonNull SizeCallback cb);
}
