/*
 * Searches the shared image collection for files whose display name contains a store key. The
 * caller's Filter rejects names and ranks the rest by timestamp. find keeps the best entry so far
 * and gives its content URI and name, or null when none pass.
 */
package com.netease.mpay.data.cache.storage.media;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.netease.mpay.Logger2;

// Finds, among the shared images whose display name holds a store key, the newest one a filter accepts.
public class MediaQuery {
    public interface Filter {
        boolean isValid(String name);

        /**
         * Positive when name is newer than other; find only replaces its choice on a positive
         * result, so ties keep the first seen.
         */
        int compareTimestamps(String name, String other);
    }

    public static class Entry {
        public final Uri uri;
        public final String label;

        public Entry(Uri uri, String label) {
            this.uri = uri;
            this.label = label;
        }
    }

    private final ContentResolver resolver;

    public MediaQuery(ContentResolver resolver) {
        this.resolver = resolver;
    }

    public Entry find(String storeKey, Filter filter) {
        Entry best = null;
        Uri collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] projection = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DISPLAY_NAME};
        // The key goes in as a LIKE argument between % wildcards, so any name containing it
        // matches.
        try (Cursor cursor = resolver.query(collection, projection, MediaStore.MediaColumns.DISPLAY_NAME + " LIKE ?", new String[]{"%" + storeKey + "%"}, null)) {
            while (cursor != null && cursor.moveToNext()) {
                String name = cursor.getString(1);
                if (!filter.isValid(name)) {
                    continue;
                }
                if (best == null || filter.compareTimestamps(name, best.label) > 0) {
                    best = new Entry(ContentUris.withAppendedId(collection, cursor.getLong(0)), name);
                }
            }
        } catch (Throwable th) {
            // Errors are logged, and the best entry found before the failure, possibly null, is
            // returned.
            Logger2.logError(th);
        }
        return best;
    }
}
