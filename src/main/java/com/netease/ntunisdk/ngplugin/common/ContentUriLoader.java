/*
 * Resolves a media-store content Uri to a File, using Glide's Priority and DataSource types.
 * canHandle accepts only the Uris that MediaHelper.isMediaStoreUri approves. buildLoadData pairs
 * an ObjectKey of the Uri with a FileFetcher. The fetcher queries the content resolver for the
 * DATA column and passes either a File or a failure to its callback. The factory holds a Context,
 * builds a new loader on each build call and keeps no other state.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

import java.io.File;
import java.io.FileNotFoundException;

public final class ContentUriLoader implements ModelLoader<Uri, File> {
    public final Context context;

    public ContentUriLoader(Context context) {
        this.context = context;
    }

    @Override
    public LoadData<File> buildLoadData(@NonNull Uri uri, int width, int height, @NonNull Options options) {
        // The cache key is the Uri alone, so one Uri gives the same key whatever width, height and
        // options are passed.
        return new LoadData<>(
                new ObjectKey(uri),
                new FileFetcher(context, uri)
        );
    }

    @Override
    public boolean canHandle(@NonNull Uri uri) {
        return MediaHelper.isMediaStoreUri(uri);
    }

    public static final class ContentUriLoaderFactory implements ModelLoaderFactory<Uri, File> {
        public final Context context;

        public ContentUriLoaderFactory(Context context) {
            this.context = context;
        }

        @NonNull
        @Override
        public ModelLoader<Uri, File> build(ModelRegistry multiFactory) {
            return new ContentUriLoader(context);
        }

        @Override
        public void teardown() {
            // No-op.
        }
    }

    public static final class FileFetcher implements DataFetcher<File> {

        /**
         * Only the DATA column is requested, because that column holds the file path read in
         * loadData.
         */
        public static final String[] DATA_PROJECTION = new String[] {
                MediaStore.Files.FileColumns.DATA
        };
        public final Context context;
        public final Uri uri;

        public FileFetcher(Context context, Uri uri) {
            this.context = context;
            this.uri = uri;
        }

        @Override
        public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super File> callback) {
            String filePath = null;
            // The query runs on whichever thread calls loadData. A null cursor skips the lookup
            // and leaves filePath null.
            Cursor cursor = context.getContentResolver().query(uri, DATA_PROJECTION,
                    null, null, null);
            if (cursor != null) {
                try {
                    // Only the first row is read. An empty cursor leaves filePath null.
                    if (cursor.moveToFirst()) {
                        // getColumnIndexOrThrow throws if DATA is missing. That exception leaves
                        // loadData without any callback, but the finally block still closes the
                        // cursor.
                        int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA);
                        filePath = cursor.getString(columnIndex);
                    }
                } finally {
                    cursor.close();
                }
            }
            // A null path and an empty path are both reported as FileNotFoundException. The code
            // does not check that the file exists.
            if (TextUtils.isEmpty(filePath)) {
                callback.onLoadFailed(new FileNotFoundException("Failed to find file path for: " + uri));
            } else {
                callback.onDataReady(new File(filePath));
            }
        }

        @Override
        public void cleanup() {  // Intentionally empty.
        }

        @Override
        public void cancel() {  // Intentionally empty.
        }

        @NonNull
        @Override
        public Class<File> getDataClass() {
            return File.class;
        }

        @NonNull
        @Override
        public DataSource getDataSource() {
            return DataSource.LOCAL;
        }
    }
}
