/*
 * Copies an InputStream into a file through a 64 KiB buffer borrowed from a ValueStore pool and
 * reports whether the copy finished. The file stream is wrapped by Sentry's file instrumentation.
 * An IOException is logged at debug level and yields false, while the buffer goes back to the pool
 * on every path.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.util.Log;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class StreamEncoder implements FileChecker {

    public final ValueStore byteArrayPool;

    public StreamEncoder(ValueStore valueStore) {
        this.byteArrayPool = valueStore;
    }

    @Override
    public final boolean check(@NonNull Object data, @NonNull File file, @NonNull Options options) {
        InputStream inputStream = (InputStream) data;
        byte[] buffer = (byte[]) this.byteArrayPool.getTyped(65536, byte[].class);
        boolean success = false;
        OutputStream outputStream = null;
        try {
            outputStream = io.sentry.instrumentation.file.SentryFileOutputStream.Factory.create(new FileOutputStream(file), file);
            while (true) {
                int read = inputStream.read(buffer);
                // A return of -1 marks the end of the stream; any other count is written out.
                if (read == -1) {
                    break;
                }
                outputStream.write(buffer, 0, read);
            }
            // Closing inside the try makes a failure while closing count as a failed copy, since
            // success is set only afterwards.
            outputStream.close();
            success = true;
        } catch (IOException e) {
            if (Log.isLoggable("StreamEncoder", Log.DEBUG)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
        } finally {
            // This close covers the paths where an exception left the stream open, and its errors
            // are ignored.
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException unused) {
                }
            }
            // The buffer is returned in finally, so it goes back to the pool even when a runtime
            // exception escapes.
            this.byteArrayPool.put(buffer);
        }
        return success;
    }
}
