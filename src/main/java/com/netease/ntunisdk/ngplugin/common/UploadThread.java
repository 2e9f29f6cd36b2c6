/*
 * Uploads a stream with one HTTP POST on its own thread and reports every outcome by posting a
 * runnable to namedHandler.handler, so callback code runs on that handler's thread. The target URL
 * is namedHandler.name. The body is copied in 1 KB chunks with a progress post per chunk, a cancel
 * flag shared with those posts can stop it early, and a 200 reply is parsed as JSON for url and
 * mime. Other codes, I/O or JSON errors and out-of-memory each post a failure task, and the
 * finally block closes the streams.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.content.Context;
import android.widget.Toast;

import com.netease.kol.App;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

public final class UploadThread extends Thread {

    public static final int DEFAULT_STATUS = 0;

    public final long totalLength;

    public final FailureCallback callback;

    public final InputStream inputStream;

    public final String authorization;

    public final NamedHandler namedHandler;

    public static final int DEFAULT_VALUE = 0;

    /**
     * totalLength is the expected size in bytes and the divisor for progress figures; the file
     * stream is owned by this thread and closed when run ends.
     */
    public UploadThread(NamedHandler namedHandler, String authorization, FileInputStream fileInputStream, FailureCallback failureCallback, long totalLength) {
        this.namedHandler = namedHandler;
        this.authorization = authorization;
        this.inputStream = fileInputStream;
        this.callback = failureCallback;
        this.totalLength = totalLength;
    }

    @Override
    public final void run() {
        FailureCallback failureCallback = this.callback;
        OutputStream outputStream = null;
        InputStream inputStream = this.inputStream;
        InputStream responseStream = null;
        NamedHandler namedHandler = this.namedHandler;
        try {
            HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(namedHandler.name).openConnection();
            httpURLConnection.setUseCaches(false);
            httpURLConnection.setDoOutput(true);
            httpURLConnection.setDoInput(true);
            httpURLConnection.setRequestMethod("POST");
            httpURLConnection.setRequestProperty("User-Agent", "4.49.0");
            httpURLConnection.setRequestProperty("Accept", "*/*");
            httpURLConnection.setRequestProperty("Authorization", this.authorization);
            httpURLConnection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            // Request properties must be set before this call, since getOutputStream connects and
            // later property changes are rejected.
            outputStream = httpURLConnection.getOutputStream();
            byte[] buffer = new byte[1024];
            long bytesSent = 0;
            // set by the progress task when the upload is cancelled
            boolean[] cancelled = {false};
            // Each pass reads up to 1024 bytes; a 2500-byte file gives chunks of 1024, 1024 and
            // 452, so progress is posted with 1024, 2048 and 2500 bytes sent.
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                // The flag is tested after a read but before the write, so the chunk just read is
                // not sent; returning here still runs the finally block.
                if (cancelled[0]) {
                    namedHandler.handler.post(new HighlightFadeTask(failureCallback, 5));
                    return;
                }
                outputStream.write(buffer, 0, read);
                bytesSent += read;
                long totalLength = this.totalLength;
                // Multiplying before dividing keeps whole-percent precision: 2048 of 4096 bytes
                // gives 204800 / 4096 = 50.
                long percent = (100 * bytesSent) / totalLength;
                // Every progress task gets the same one-element array, so a change made to it on
                // the handler's thread is seen by this loop on its next pass.
                namedHandler.handler.post(new FlagResetTask(cancelled, failureCallback, bytesSent, totalLength));
            }
            outputStream.write("\r\n".getBytes());
            outputStream.flush();
            // getResponseCode finishes sending the request and waits for the reply status.
            int responseCode = httpURLConnection.getResponseCode();
            if (responseCode == HttpURLConnection.HTTP_OK) {
                ByteArrayOutputStream responseBody = new ByteArrayOutputStream();
                responseStream = httpURLConnection.getInputStream();
                // The response reuses the upload buffer and stops at the first read returning zero
                // or less.
                while (true) {
                    int responseRead = responseStream.read(buffer);
                    if (responseRead <= 0) {
                        break;
                    }
                    responseBody.write(buffer, 0, responseRead);
                }
                // getString throws JSONException when url or mime is missing, which sends a
                // malformed reply to the catch block instead of the success post.
                JSONObject json = new JSONObject(responseBody.toString());
                String url = json.getString("url");
                String mime = json.getString("mime");
                if (json.has("videoCover")) {
                    String videoCover = json.getString("videoCover");
                    namedHandler.handler.post(new StringDispatchRunnable(failureCallback, responseCode, mime, url));
                } else {
                    namedHandler.handler.post(new StringDispatchRunnable(failureCallback, responseCode, mime, url));
                }
                return;
            }
            // Any code other than 200, such as 403, posts ImageLoadTask with that code and the
            // server's reason phrase.
            String responseMessage = httpURLConnection.getResponseMessage();
            namedHandler.handler.post(new ImageLoadTask(responseCode, failureCallback, 0, responseMessage));
        } catch (IOException | JSONException | OutOfMemoryError th) {
            // Only out-of-memory also shows a short toast, built on the handler's thread from the
            // application context; all three failure kinds then reach the same failure post.
            if (th instanceof OutOfMemoryError) {
                Context context = App.appContext;
                namedHandler.handler.post(() -> Toast.makeText(context, context.getString(R.string.string_049d), Toast.LENGTH_SHORT).show());
            }
            th.printStackTrace();
            namedHandler.handler.post(new androidx.camera.camera2.internal.b(8, failureCallback, th));
        } finally {
            // Runs on every exit, including the cancel and success returns; streams that were
            // never opened are still null and skipped.
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
                if (responseStream != null) {
                    responseStream.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
