/*
 * Model loader that turns a UrlCacheKey into load data backed by a UrlStreamFetcher. The Factory
 * owns one ModelKeyCache and hands it to every loader it builds. Equal keys resolved through those
 * loaders therefore come back as the first instance that was stored. The fetch timeout comes from
 * the request options, through the static option that defaults to 2500.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.InputStream;
import java.util.ArrayDeque;

public final class GlideUrlStreamLoader implements ModelLoader {

    public static final class Factory implements ModelLoaderFactory<UrlCacheKey, InputStream> {
        /**
         * Shared by every loader this factory builds; teardown leaves it untouched.
         */
        public final ModelKeyCache<UrlCacheKey, UrlCacheKey> cache;

        @Override
        public void teardown() {
        }

        public Factory() {
            super();
            this.cache = new ModelKeyCache<UrlCacheKey, UrlCacheKey>();
        }

        @Override
        @NonNull
        public ModelLoader<UrlCacheKey, InputStream> build(ModelRegistry registry) {
            return new GlideUrlStreamLoader(this.cache);
        }
    }

    /**
     * The default of 2500 applies when the request options do not set this option; the value is
     * passed to the fetcher as an int.
     */
    public static final LoadOption<Integer> timeoutOption;

    @Nullable
    public final ModelKeyCache<UrlCacheKey, UrlCacheKey> modelCache;

    static {
        timeoutOption = LoadOption.of(2500, "com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout");
    }

    public GlideUrlStreamLoader(@Nullable ModelKeyCache<UrlCacheKey, UrlCacheKey> urlCache) {
        super();
        this.modelCache = urlCache;
    }

    @Override
    public boolean canHandle(@NonNull Object model) {
        // Accepts any model; buildLoadData casts it to UrlCacheKey, so other types throw
        // ClassCastException there.
        return true;
    }

    @Override
    public ModelLoader.LoadData buildLoadData(@NonNull Object model, int width, int height, @NonNull Options options) {
        UrlCacheKey url = (UrlCacheKey) model;
        UrlCacheKey result = url;
        if (this.modelCache != null) {
            // A pooled lookup key is used for the query and is returned to the pool right after
            // the get, under the pool's lock, so it is not reused as the stored key.
            ModelKeyCache.Key key = ModelKeyCache.Key.obtain(url);
            SizeBoundedCache cache = this.modelCache.cache;
            UrlCacheKey cached = (UrlCacheKey) cache.get(key);
            ArrayDeque pool = ModelKeyCache.Key.POOL;
            synchronized (pool) {
                pool.offer(key);
            }
            result = cached;
            // On a miss, a freshly obtained key is stored with the URL itself as the value, so
            // later equal URLs resolve to this instance.
            if (result == null) {
                cache.put(ModelKeyCache.Key.obtain(url), url);
                result = url;
            }
        }
        return new ModelLoader.LoadData(result, new UrlStreamFetcher(result, ((int) (((Integer) options.get(GlideUrlStreamLoader.timeoutOption))))));
    }
}
