/*
 * Describes a loader that says whether it handles a model and builds LoadData for a requested size
 * and options. LoadData holds a source key, alternate keys and a fetcher, and buildLoadData may
 * return null.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.List;

public interface ModelLoader<Model, Data> {
    boolean canHandle(@NonNull Model model);

    @Nullable
    LoadData<Data> buildLoadData(@NonNull Model model, int width, int height, @NonNull Options options);

    final class LoadData<Data> {
        public final List<Key> alternateKeys;
        public final DataFetcher<Data> fetcher;
        public final Key sourceKey;

        public LoadData(@NonNull Key key, @NonNull DataFetcher<Data> dataFetcher) {
            // alternateKeys is the empty list in this constructor, and each argument passes
            // AppHandlerHolder.checkNotNull before it is stored.
            List<Key> list = Collections.emptyList();
            AppHandlerHolder.checkNotNull(key);
            this.sourceKey = (Key) key;
            AppHandlerHolder.checkNotNull(list);
            this.alternateKeys = list;
            AppHandlerHolder.checkNotNull(dataFetcher);
            this.fetcher = dataFetcher;
        }

        public LoadData() {
            // Throws a NullPointerException unconditionally, so LoadData can only be built with a
            // key and a fetcher.
            throw null;
        }
    }
}
