/*
 * Pairs an empty map of model entries with a ModelRegistry built from the given object pool. The
 * nested bucket type wraps the list of loaders for one model type.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.List;

public final class ModelLoaderRegistry {
    public final EntryMap registry;
    public final ModelRegistry loaderFactory;

    public ModelLoaderRegistry(@NonNull ObjectPools.Pool builder) {
        ModelRegistry factory = new ModelRegistry(builder);
        this.registry = new EntryMap();
        this.loaderFactory = factory;
    }

    public static final class EntryMap {
        public final HashMap entries = new HashMap<>();

        public static final class LoaderBucket<Model> {
            /**
             * The list reference is stored as passed in, so later changes to that list show
             * through the bucket.
             */
            public final List<ModelLoader<Model, ?>> loaders;

            public LoaderBucket(List<ModelLoader<Model, ?>> loaders) {
                this.loaders = loaders;
            }
        }
    }
}
