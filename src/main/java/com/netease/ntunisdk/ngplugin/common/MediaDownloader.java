/*
 * Downloads a remote image, video or audio file to external storage, reporting progress as a
 * whole-number percentage. downloadToFile writes straight to a path under the storage root, while
 * downloadToMediaStore inserts an entry through the content resolver, writes into it and then
 * publishes it. Both open the URL with a five-second connect timeout and choose a name suffix from
 * the type code (0 .jpg, 1 .mp4, 2 .mp3). Both copy in 1024-byte chunks and return null without
 * any network access when external storage is not mounted. All I/O blocks the calling thread.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.content.ContentValues;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import com.netease.kol.App;

import io.sentry.instrumentation.file.SentryFileOutputStream;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

public final class MediaDownloader {
    public static File downloadToFile(int type, String name, String url, ProgressListener progressListener) throws Exception {
        // "mounted" is the state string for writable external storage; any other state skips the
        // download entirely.
        if (Environment.getExternalStorageState().equals("mounted")) {
            URLConnection openConnection = new URL(url).openConnection();
            ((HttpURLConnection) openConnection).setConnectTimeout(5000);
            // Content length is -1 when the server does not send it, which later turns off
            // progress reporting.
            int contentLength = openConnection.getContentLength();
            InputStream inputStream = openConnection.getInputStream();
            String directory;
            String fileName;
            // Photos and videos go to DCIM/Camera and audio goes to Music; a type outside 0 to 2
            // leaves both the directory and the name empty.
            if (type == 0) {
                fileName = ErrorLogger.concat(name, ".jpg");
                directory = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/";
            } else if (type == 1) {
                fileName = ErrorLogger.concat(name, ".mp4");
                directory = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/";
            } else if (type != 2) {
                fileName = "";
                directory = fileName;
            } else {
                fileName = ErrorLogger.concat(name, ".mp3");
                directory = Environment.getExternalStorageDirectory().getPath() + "/Music/";
            }
            File file = new File(ErrorLogger.concat(directory, fileName));
            // Creates missing parent directories so that opening the output stream does not fail
            // on a device where they do not exist yet.
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }
            // Wraps the file stream with Sentry's factory so that writes are instrumented; the
            // bytes still go to the same file.
            FileOutputStream outputStream = SentryFileOutputStream.Factory.create(new FileOutputStream(file), file);
            BufferedInputStream bufferedInputStream = new BufferedInputStream(inputStream);
            byte[] buffer = new byte[1024];
            int total = 0;
            try {
                while (true) {
                    int read = bufferedInputStream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    outputStream.write(buffer, 0, read);
                    total += read;
                    if (contentLength > 0) {
                        // Percent is floor(total*100/contentLength): after 1536 of 4096 bytes,
                        // 153600/4096 = 37.5, reported as 37. The last chunk gives 100.
                        progressListener.onProgress((int) Math.floor((((float) total) * 100.0f) / ((float) contentLength)));
                    }
                }
            } finally {
                // The output stream is closed first, and the nested finally still closes both
                // input streams if that close throws.
                try {
                    outputStream.close();
                } finally {
                    bufferedInputStream.close();
                    inputStream.close();
                }
            }
            return file;
        }
        return null;
    }

    /**
     * Saves the download as a MediaStore Downloads item instead of a raw path. The row is marked
     * pending while data is written and is removed again if writing fails.
     */
    public static File downloadToMediaStore(int type, String name, String url, ProgressListener progressListener) throws Exception {
        String displayName;
        if (Environment.getExternalStorageState().equals("mounted")) {
            URLConnection openConnection = new URL(url).openConnection();
            ((HttpURLConnection) openConnection).setConnectTimeout(5000);
            int contentLength = openConnection.getContentLength();
            InputStream inputStream = openConnection.getInputStream();
            Uri uri = null;
            // The Downloads collection and the is_pending column are used only on Android 10 (Q)
            // and above.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                uri = android.provider.MediaStore.Downloads.EXTERNAL_CONTENT_URI;
            }
            Uri collectionUri = uri;
            String empty = "";
            String mimeType = empty;
            // The type code sets the MIME type alongside the name; an unknown type leaves both
            // empty.
            if (type == 0) {
                displayName = ErrorLogger.concat(name, ".jpg");
                mimeType = "image/jpeg";
            } else if (type == 1) {
                displayName = ErrorLogger.concat(name, ".mp4");
                mimeType = "video/mp4";
            } else if (type != 2) {
                displayName = empty;
            } else {
                displayName = ErrorLogger.concat(name, ".mp3");
                mimeType = "audio/mpeg";
            }
            ContentValues contentValues = new ContentValues();
            contentValues.put("_display_name", displayName);
            contentValues.put("mime_type", mimeType);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                contentValues.put("is_pending", (Integer) 1);
            }
            // The row is inserted before any data is read, so its URI is ready both for the output
            // stream and for cleanup on failure.
            Uri itemUri = App.appContext.getContentResolver().insert(collectionUri, contentValues);
            try {
                try {
                    OutputStream outputStream = App.appContext.getContentResolver().openOutputStream(itemUri);
                    byte[] buffer = new byte[1024];
                    int total = 0;
                    try {
                        while (true) {
                            int read = inputStream.read(buffer);
                            if (read == -1) {
                                break;
                            }
                            outputStream.write(buffer, 0, read);
                            total += read;
                            if (contentLength > 0) {
                                progressListener.onProgress((int) Math.floor((((float) total) * 100.0f) / ((float) contentLength)));
                            }
                        }
                    } finally {
                        outputStream.close();
                    }
                } finally {
                    inputStream.close();
                }
            } catch (Exception e) {
                // Any failure while copying deletes the half-written row, then rethrows the
                // original exception to the caller.
                App.appContext.getContentResolver().delete(itemUri, null, null);
                throw e;
            }
            // Reuses the cleared values object, so the update below changes only the pending flag.
            contentValues.clear();
            // Clearing is_pending makes the item visible to other apps once all bytes are written.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                contentValues.put("is_pending", (Integer) 0);
            }
            App.appContext.getContentResolver().update(itemUri, contentValues, null, null);
            // The returned File is built from the content URI's path component, not from a
            // filesystem location.
            return new File(itemUri.getPath());
        }
        return null;
    }

    public interface ProgressListener {
        void onProgress(int progress);
    }
}
