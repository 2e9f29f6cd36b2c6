/*
 * Declares an asynchronous loader of T. loadData reports through DataCallback either the data,
 * which may be null, or an exception; cleanup and cancel are separate lifecycle calls.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

public interface DataFetcher<T> {
  void loadData(@NonNull Priority priority, @NonNull DataCallback<? super T> callback);

  void cleanup();

  void cancel();

  @NonNull
  Class<T> getDataClass();

  @NonNull
  DataSource getDataSource();

  interface DataCallback<T> {
    void onDataReady(@Nullable T data);

    void onLoadFailed(@NonNull Exception e);
  }
}
