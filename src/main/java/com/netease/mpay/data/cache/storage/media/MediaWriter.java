/*
 * Saves a byte array as a JPEG entry in the shared Pictures collection through the content
 * resolver. It inserts a row with name, mime type and relative path, then streams the bytes into
 * it. It gives the new entry's URI, or null when any step fails; a row already inserted is then
 * deleted.
 */
package com.netease.mpay.data.cache.storage.media;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.netease.mpay.Logger2;

import java.io.OutputStream;

// Writes bytes as a new image in the shared Pictures collection, under the given sub folder and display name.
public class MediaWriter {
    private final Context context;
    private final byte[] data;
    private final String subPath;
    private final String displayName;

    public MediaWriter(Context context, byte[] data, String subPath, String displayName) {
        this.context = context;
        this.data = data;
        this.subPath = subPath;
        this.displayName = displayName;
    }

    public Uri write() {
        try {
            ContentResolver resolver = context.getContentResolver();
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, displayName);
            values.put(MediaStore.MediaColumns.MIME_TYPE, MediaType.IMAGE_JPEG.mimeType);
            // For subPath "game" the folder is Pictures/game; a null or empty subPath keeps it in
            // Pictures itself.
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + (subPath == null || subPath.isEmpty() ? "" : "/" + subPath));
            Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri == null) {
                return null;
            }
            try (OutputStream out = resolver.openOutputStream(uri)) {
                if (out == null) {
                    resolver.delete(uri, null, null);
                    return null;
                }
                out.write(data);
            } catch (Throwable th) {
                resolver.delete(uri, null, null);
                // Rethrows after the cleanup so the outer catch logs the error and gives null.
                throw th;
            }
            return uri;
        } catch (Throwable th) {
            Logger2.logError(th);
            return null;
        }
    }
}
