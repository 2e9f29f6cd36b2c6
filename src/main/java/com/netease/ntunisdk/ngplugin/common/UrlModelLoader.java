/*
 * Adapts URL models to a loader keyed by UrlCacheKey. Each URL is wrapped in a UrlCacheKey, and
 * loading is delegated with the same width, height and options. The Factory gets that delegate
 * from the ModelRegistry for the UrlCacheKey to InputStream pair.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.annotation.NonNull;

import java.io.InputStream;
import java.net.URL;

/** A class for loading {@link InputStream} for {@link URL}s. */
public final class UrlModelLoader implements ModelDataLoader<URL, InputStream> {

  public final ModelDataLoader<UrlCacheKey, InputStream> delegate;

  public UrlModelLoader(ModelDataLoader<UrlCacheKey, InputStream> delegate) {
    this.delegate = delegate;
  }

  @Override
  public final ModelDataLoader.LoadResult buildLoadData(
      @NonNull URL model, int width, int height, @NonNull LoadOptions options) {
    return delegate.buildLoadData(new UrlCacheKey(model), width, height, options);
  }

  @Override
  public final boolean canHandle(@NonNull URL model) {
    // Accepts every URL without looking at it.
    return true;
  }

  /** The factory for {@link UrlModelLoader}s. */
  public static final class Factory implements ModelDataLoaderFactory<URL, InputStream> {

    @NonNull
    @Override
    public final ModelDataLoader<URL, InputStream> build(ModelRegistry multiFactory) {
      return new UrlModelLoader(multiFactory.buildModelLoader(UrlCacheKey.class,
          InputStream.class));
    }

    /**
     * The loader holds no resources, so there is nothing to release.
     */
    @Override
    public final void teardown() {
      // Do nothing.
    }
  }
}
