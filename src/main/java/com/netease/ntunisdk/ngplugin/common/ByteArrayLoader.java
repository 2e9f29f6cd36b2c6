/*
 * Serves raw byte arrays as load data in a Glide model-loader pipeline. A factory builds a
 * ByteArrayLoader that holds a Converter. For each array, buildLoadData pairs a key built from the
 * array with a ByteArrayFetcher. The fetcher's loadData runs the converter and hands the result
 * straight to the callback. The converter fixes the output type: the two factories use ByteBuffer
 * and InputStream converters.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ByteArrayLoader<Data> implements ModelLoader<byte[], Data> {

    public static final class ByteArrayBufferFactory implements
        ModelLoaderFactory<byte[], ByteBuffer> {

        public ByteArrayBufferFactory() {
        }

        @Override
        @NonNull
        public final ModelLoader<byte[], ByteBuffer> build(
            @NonNull ModelRegistry registry) {
            return new ByteArrayLoader<>(new ByteBufferConverter());
        }

        @Override
        public final void teardown() {
            // empty method
        }
    }

    public static final class ByteArrayStreamFactory implements
        ModelLoaderFactory<byte[], InputStream> {

        public ByteArrayStreamFactory() {
        }

        @Override
        @NonNull
        public final ModelLoader<byte[], InputStream> build(
            @NonNull ModelRegistry registry) {
            return new ByteArrayLoader<>(new ByteArrayInputStreamConverter());
        }

        @Override
        public final void teardown() {
            // empty method
        }
    }

    public interface Converter<Data> {
        Class<Data> getDataClass();

        Data convert(byte[] data);
    }

    /**
     * Holds one array and its converter; the array is only read when loadData is called.
     */
    public static final class ByteArrayFetcher<Data> implements
        DataFetcher<Data> {

        public final byte[] data;
        public final Converter<Data> converter;

        public ByteArrayFetcher(byte[] data,
            Converter<Data> converter) {
            this.data = data;
            this.converter = converter;
        }

        @Override
        public final void loadData(@NonNull Priority priority,
            @NonNull DataCallback<? super Data> callback) {
            // Conversion runs on the calling thread, and the callback always receives data, never
            // a failure. Nothing is opened or fetched in the background, so cleanup and cancel
            // have nothing to release or stop.
            callback.onDataReady(converter.convert(data));
        }

        @Override
        public final void cleanup() {
            // Do nothing.
        }

        @Override
        public final void cancel() {
            // Do nothing.
        }

        @NonNull
        @Override
        public final Class<Data> getDataClass() {
            return converter.getDataClass();
        }

        @NonNull
        @Override
        public final DataSource getDataSource() {
            // LOCAL marks the data as already on the device rather than fetched remotely.
            return DataSource.LOCAL;
        }
    }

    /**
     * The converter handed to every fetcher this loader builds; it decides which Data type the
     * loads produce.
     */
    public final Converter<Data> factory;

    public ByteArrayLoader(Converter<Data> factory) {
        this.factory = factory;
    }

    @Override
    public final boolean canHandle(@NonNull byte[] model) {
        // Every byte array is accepted, including an empty one.
        return true;
    }

    @Override
    public final LoadData<Data> buildLoadData(
        @NonNull byte[] model, int width, int height,
        @NonNull Options options) {
        // Width, height and options play no part, so the same array gets the same key and fetcher
        // setup at any requested size.
        return new LoadData<>(new ObjectKey(model),
            new ByteArrayFetcher<>(model, factory));
    }
}
