/*
 * Turns an integer Android resource id into an android.resource URI of the form package/type/entry
 * and hands it to a URI-keyed loader. The three nested factories differ only in that delegate:
 * IdentityModelLoader to yield the Uri itself, or the registry's Uri loader for
 * AssetFileDescriptor or InputStream. An id the Resources lookup does not know yields null load
 * data instead of an exception.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.net.Uri;
import android.util.Log;

import androidx.annotation.NonNull;

import java.io.InputStream;

public final class ResourceUriLoader<Data> implements ModelLoader<Integer, Data> {
    public final Resources resources;
    public final ModelLoader<Uri, Data> uriLoader;

    public ResourceUriLoader(final Resources resources, final ModelLoader<Uri, Data> uriLoader) {
        this.resources = resources;
        this.uriLoader = uriLoader;
    }

    @Override
    public final boolean canHandle(@NonNull final Object model) {
        // Accepts every model, so a bad id shows up only as null from buildLoadData.
        return true;
    }

    @Override
    public final LoadData<Data> buildLoadData(@NonNull final Object model, final int width, final int height, @NonNull final Options options) {
        // A model that is not an Integer fails this cast with ClassCastException.
        final Integer resourceId = (Integer) model;
        final Resources resources = this.resources;
        Uri uri;
        try {
            uri = Uri.parse("android.resource://" + resources.getResourcePackageName((int) resourceId) + '/' + resources.getResourceTypeName((int) resourceId) + '/' + resources.getResourceEntryName((int) resourceId));
        }
        catch (Resources.NotFoundException ex) {
            // The warning is written only when that level is enabled for this
            // tag.
            if (Log.isLoggable("ResourceLoader", Log.WARN)) {
                LogUtil.warnWithThrowable("ResourceLoader", "Received invalid resource id: ".concat(String.valueOf(resourceId)), ex);
            }
            uri = null;
        }
        LoadData<Data> loadData;
        if (uri != null) {
            // Size and options pass through unchanged to the delegate.
            loadData = this.uriLoader.buildLoadData(uri, width, height, options);
        }
        else {
            loadData = null;
        }
        return loadData;
    }

    public static final class ResourceUriFactory implements ModelLoaderFactory<Integer, Uri> {
        public final Resources resources;

        public ResourceUriFactory(final Resources resources) {
            this.resources = resources;
        }

        @Override
        @NonNull
        public final ModelLoader<Integer, Uri> build(final ModelRegistry modelRegistry) {
            // The identity loader makes the built URI itself the loaded result.
            return new ResourceUriLoader<Uri>(this.resources, IdentityModelLoader.INSTANCE);
        }

        @Override
        public final void teardown() {
        }
    }

    public static final class ResourceFileDescriptorFactory implements ModelLoaderFactory<Integer, AssetFileDescriptor>
    {
        public final Resources resources;

        public ResourceFileDescriptorFactory(final Resources resources) {
            this.resources = resources;
        }

        @Override
        public final ModelLoader<Integer, AssetFileDescriptor> build(final ModelRegistry modelRegistry) {
            // The delegate is looked up in the registry once per build and bound with this
            // Resources.
            return new ResourceUriLoader<AssetFileDescriptor>(this.resources, modelRegistry.getModelLoader(Uri.class, AssetFileDescriptor.class));
        }

        @Override
        public final void teardown() {
        }
    }

    public static final class ResourceStreamFactory implements ModelLoaderFactory<Integer, InputStream>
    {
        public final Resources resources;

        public ResourceStreamFactory(final Resources resources) {
            this.resources = resources;
        }

        @Override
        @NonNull
        public final ModelLoader<Integer, InputStream> build(final ModelRegistry modelRegistry) {
            return new ResourceUriLoader<InputStream>(this.resources, modelRegistry.getModelLoader(Uri.class, InputStream.class));
        }

        @Override
        public final void teardown() {
        }
    }
}
