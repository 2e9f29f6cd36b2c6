/*
 * Saves an HTTP response body to a file path on a background thread. It streams the body in 1 KB
 * chunks, reports the fraction written, and returns true only when the whole stream was copied
 * without an IOException.
 */
package com.netease.kol.util;

import android.os.AsyncTask;

import androidx.core.util.Pair;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

import timber.log.Timber;

public class WriteFileAsyncTask extends AsyncTask<Pair<ResponseBody, String>, Float, Boolean> {

    @Override
    protected final Boolean doInBackground(Pair<ResponseBody, String>... pairs) {
        // Only the first pair is read, so execute needs at least one; first is the body, second
        // the destination path.
        boolean downloaded = writeResponseBodyToDisk(pairs[0].first, pairs[0].second);
        Timber.d("download %s: %s ", downloaded ? "success" : "error",  pairs[0].second);
        return downloaded;
    }
    private boolean writeResponseBodyToDisk(ResponseBody body, String filename) {
        Timber.d("filename: %s", filename);
        File file = new File(filename);
        // Missing parent folders are created first, because opening a FileOutputStream inside a
        // folder that does not exist fails.
        file.getParentFile().mkdirs();

        try (InputStream inputStream = body.byteStream(); OutputStream fileOutputStream = new FileOutputStream(file)) {
            long fileSize = body.contentLength();

            byte[] fileReader = new byte[1024];
            int fileSizeDownloaded = 0;

            while (true) {
                int read = inputStream.read(fileReader);

                if (read == -1) {
                    break;
                }
                fileSizeDownloaded += read;

                // progress is reported directly on the worker thread
                Float progress = fileSizeDownloaded *1.0f / fileSize;
                onProgressUpdate(progress);

                fileOutputStream.write(fileReader, 0, read);
            }
            // Reports completion as 1.0 once the stream reaches its end.
            onProgressUpdate(1.0f);
            fileOutputStream.flush();
            return true;
        } catch (IOException e) {
            Timber.e(e);
            return false;
        }
    }
}
