/*
 * Loads an Android resource id as a drawable, an input stream or an asset file descriptor for the
 * image loading pipeline. Each factory builds a ResourceLoader with itself as the opener.
 * buildLoadData picks the theme from the request options and the matching Resources, then returns
 * a ResourceFetcher keyed by the id. The fetcher asks the opener to open the resource in loadData,
 * keeps the result, and hands it back to the opener to close in cleanup.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

import java.io.IOException;
import java.io.InputStream;

public final class ResourceLoader<DataT> implements ModelLoader<Integer, DataT> {

    /**
     * Supplies the type-specific part of a load: how to open a resource id, which class the result
     * has, and how to release it.
     */
    public interface ResourceOpener<DataT> {
        Object openResource(Resources resources, int i, @Nullable Resources.Theme theme);

        Class<DataT> getDataClass();

        void closeResource(DataT datat) throws IOException;
    }

    public final Context context;
    public final ResourceOpener<DataT> opener;

    public ResourceLoader(Context context2, ResourceOpener<DataT> opener2) {
        // Only the application context is kept, so the loader holds no reference to the context
        // passed in.
        this.context = context2.getApplicationContext();
        this.opener = opener2;
    }

    @Override
    public final boolean handles(@NonNull Integer num) {
        // Every integer is accepted. An id that names no resource fails only later, when loadData
        // catches NotFoundException.
        return true;
    }

    @Override
    public final LoadData<DataT> buildLoadData(@NonNull Integer num, int i, int i2, @NonNull Options options) {
        int intValue = num.intValue();
        // A theme in the options takes precedence and its Resources are used. Without one, the
        // application context's Resources are used.
        Resources.Theme theme = options.get(ThemeOptions.THEME);
        // The cache key is the id alone, so width, height and theme do not tell entries apart.
        ObjectKey objectKey = new ObjectKey(num);
        ResourceFetcher<DataT> resourceFetcher = new ResourceFetcher<>(theme, theme != null ? theme.getResources() : this.context.getResources(), this.opener, intValue);
        return new LoadData<>(objectKey, resourceFetcher);
    }

    /**
     * Fetches one resource id with fixed Resources and theme. Each call to buildLoadData creates a
     * new fetcher.
     */
    public static final class ResourceFetcher<DataT> implements DataFetcher<DataT> {
        @Nullable
        public DataT data;
        public final ResourceOpener<DataT> opener;
        public final int resourceId;
        public final Resources resources;
        @Nullable
        public final Resources.Theme theme;

        public ResourceFetcher(@Nullable Resources.Theme theme2, Resources resources2, ResourceOpener<DataT> opener2, int resourceId2) {
            this.theme = theme2;
            this.resources = resources2;
            this.opener = opener2;
            this.resourceId = resourceId2;
        }

        @Override
        public final void cancel() {
        }

        @Override
        public final void cleanup() {
            // Releases whatever loadData opened. Close failures are swallowed, so cleanup never
            // throws an IOException.
            DataT data2 = this.data;
            if (data2 != null) {
                try {
                    this.opener.closeResource(data2);
                } catch (IOException e) {
                }
            }
        }

        @Override
        @NonNull
        public final Class<DataT> getDataClass() {
            return this.opener.getDataClass();
        }

        @Override
        @NonNull
        public final DataSource getDataSource() {
            // Reports the data as coming from the local device rather than a remote source.
            return DataSource.LOCAL;
        }

        @Override
        public final void loadData(@NonNull Priority priority, @NonNull DataCallback<? super DataT> dataCallback) {
            try {
                // The opener returns Object, so the result is cast to the data type without a
                // runtime check.
                DataT obj = (DataT) this.opener.openResource(this.resources, this.resourceId, this.theme);
                this.data = obj;
                dataCallback.onDataReady(obj);
            } catch (Resources.NotFoundException e) {
                dataCallback.onLoadFailed(e);
            }
        }
    }

    /**
     * Opener and factory for drawables. It passes itself as the opener to each loader it builds.
     */
    public static final class ResourceDrawableFactory implements ModelLoaderFactory<Integer, Drawable>, ResourceOpener {
        public final Context context;

        public ResourceDrawableFactory(Context context2) {
            this.context = context2;
        }

        @Override
        @NonNull
        public final ModelLoader<Integer, Drawable> build(@NonNull ModelRegistry modelRegistry) {
            return new ResourceLoader<>(this.context, this);
        }

        @Override
        public final Object openResource(Resources resources, int i, @Nullable Resources.Theme theme) {
            // Resolves through its own context with the theme and does not use the Resources
            // argument chosen in buildLoadData.
            return DrawableResolver.getDrawable(this.context, this.context, i, theme);
        }

        @Override
        public final void closeResource(Object drawable) throws IOException {
        }

        @Override
        public final Class<Drawable> getDataClass() {
            return Drawable.class;
        }

        @Override
        public final void teardown() {
        }
    }

    /**
     * Opener and factory for raw resource streams, passing itself to each loader it builds.
     */
    public static final class ResourceStreamFactory implements ModelLoaderFactory<Integer, InputStream>, ResourceOpener {
        public final Context context;

        public ResourceStreamFactory(Context context2) {
            this.context = context2;
        }

        @Override
        @NonNull
        public final ModelLoader<Integer, InputStream> build(@NonNull ModelRegistry modelRegistry) {
            return new ResourceLoader<>(this.context, this);
        }

        @Override
        public final Object openResource(Resources resources, int i, @Nullable Resources.Theme theme) {
            // Opens the raw resource bytes as a stream, which closeResource closes after the load.
            return resources.openRawResource(i);
        }

        @Override
        public final void closeResource(Object inputStream) throws IOException {
            ((InputStream) inputStream).close();
        }

        @Override
        public final Class<InputStream> getDataClass() {
            return InputStream.class;
        }

        @Override
        public final void teardown() {
        }
    }

    /**
     * Opener and factory for asset file descriptors, passing itself to each loader it builds.
     */
    public static final class ResourceFileDescriptorFactory implements ModelLoaderFactory<Integer, AssetFileDescriptor>, ResourceOpener {
        public final Context context;

        public ResourceFileDescriptorFactory(Context context2) {
            this.context = context2;
        }

        @Override
        @NonNull
        public final ModelLoader<Integer, AssetFileDescriptor> build(@NonNull ModelRegistry modelRegistry) {
            return new ResourceLoader<>(this.context, this);
        }

        @Override
        public final Object openResource(Resources resources, int i, @Nullable Resources.Theme theme) {
            // Opens the raw resource as an asset file descriptor, which closeResource closes
            // again.
            return resources.openRawResourceFd(i);
        }

        @Override
        public final void closeResource(Object fileDescriptor) throws IOException {
            ((AssetFileDescriptor) fileDescriptor).close();
        }

        @Override
        public final Class<AssetFileDescriptor> getDataClass() {
            return AssetFileDescriptor.class;
        }

        @Override
        public final void teardown() {
        }
    }
}
