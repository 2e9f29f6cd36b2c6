/*
 * Lets an image-loading pipeline treat any model object as data that is already loaded. The
 * factory hands out one shared loader, and the loader keys each request on the model itself. The
 * fetcher then delivers that same object back synchronously, with a local data source.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

/**
 * Model loader that hands the model through unchanged as its own data.
 */
public final class IdentityModelLoader<Model> implements ModelLoader<Model, Model> {

    public static final IdentityModelLoader<?> INSTANCE = new IdentityModelLoader<>();

    @Override
    public final boolean canHandle(@NonNull final Model model) {
        return true;
    }

    @Override
    public final LoadData<Model> buildLoadData(@NonNull final Model model, final int width, final int height, @NonNull final Options options) {
        // Width, height and options affect neither the key nor the fetch, so equal models share
        // one cache key whatever size is asked for.
        return new LoadData<>(new ObjectKey(model), new LocalModelFetcher(model));
    }

    public static final class IdentityModelLoaderFactory<Model> implements ModelLoaderFactory<Model, Model> {

        public static final IdentityModelLoaderFactory<?> INSTANCE = new IdentityModelLoaderFactory<>();

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public final ModelLoader<Model, Model> build(final ModelRegistry registry) {
            // One shared loader serves every model type. The unchecked cast holds because the
            // loader keeps no state tied to a type.
            return (ModelLoader<Model, Model>) IdentityModelLoader.INSTANCE;
        }

        @Override
        public final void teardown() {
        }
    }

    public static final class LocalModelFetcher<Model> implements DataFetcher<Model> {

        public final Model model;

        public LocalModelFetcher(final Model model) {
            this.model = model;
        }

        @Override
        @SuppressWarnings("unchecked")
        public final void loadData(@NonNull final Priority priority, @NonNull final DataFetcher.DataCallback<? super Model> callback) {
            // Data is delivered within this call, so cleanup and cancel have nothing to release or
            // stop.
            callback.onDataReady(this.model);
        }

        @Override
        public final void cleanup() {
        }

        @Override
        public final void cancel() {
        }

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public final Class<Model> getDataClass() {
            // Reports the runtime class of the model, so the model must be non-null here.
            return (Class<Model>) this.model.getClass();
        }

        @NonNull
        @Override
        public final DataSource getDataSource() {
            return DataSource.LOCAL;
        }
    }

}
