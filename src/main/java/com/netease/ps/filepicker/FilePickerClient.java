/*
 * Uploads a byte stream to a project-specific HTTP endpoint on a background thread and reports
 * progress, success and failure through a Handler created on the constructing thread. The
 * constructors build the upload URL once. The File and String overloads wrap their data in a
 * stream with its length and delegate to the stream overload, which POSTs the raw bytes with the
 * token as the Authorization header, reads the JSON reply and passes its "url" field to onSuccess.
 * Callbacks run on the Handler's thread, so the client must be built on a thread with a Looper, as
 * @MainThread marks.
 */
package com.netease.ps.filepicker;

import android.content.Context;
import android.os.Handler;

import androidx.annotation.MainThread;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 安卓通用文件选择客户端
 */
public class FilePickerClient {

    public static final String LOG_TAG = "FilePickerClient";

    private static final String PREFIX_DEVELOPMENT = "https://fp-dev.filepicker.example/";
    private static final String PREFIX_PRODUCTION = "https://fp.filepicker.example/";

    private static final String KEY_FILE_URL = "url";

    private String mProjectName;
    private String mApiUploadUrl;

    private Handler mHandler;

    @MainThread
    public FilePickerClient(String projectName) {
        this(projectName, false);
    }

    @MainThread
    public FilePickerClient(String projectName, boolean isDebugMode) {
        mProjectName = projectName;
        // In debug mode the development prefix is always used; otherwise a system property may
        // replace the production prefix. For example, project "demo" in debug mode gives the
        // development prefix followed by "demo/file/new/".
        mApiUploadUrl = (isDebugMode ? PREFIX_DEVELOPMENT : System.getProperty("kol.filepicker.url", PREFIX_PRODUCTION))
                + mProjectName + "/file/new/";

        // The Handler binds to the constructing thread's Looper, and every listener callback is
        // posted to it.
        mHandler = new Handler();
    }

    public String getProjectName() {
        return mProjectName;
    }

    public void upload(final Context context, String token, File file, FilePickerUploadResponseHandler listener) throws FileNotFoundException {
        upload(context, token, new FileInputStream(file), file.length(), listener);
    }

    public void upload(final Context context, String token, String string, FilePickerUploadResponseHandler listener) {
        // The length is taken in bytes rather than characters, so the progress total matches what
        // is actually sent.
        upload(context, token, new ByteArrayInputStream(string.getBytes()), string.getBytes().length, listener);
    }

    public void upload(final Context context, String token, final InputStream fileStream,
                       final long streamLength, final FilePickerUploadResponseHandler listener) {
        // Each call starts its own thread, and there is no way to stop it, since cancelRequest
        // does nothing.
        new Thread() {
            @Override
            public void run() {
                HttpURLConnection connection;
                OutputStream request = null;
                InputStream response = null;
                try {
                    URL url = new URL(mApiUploadUrl);
                    connection = (HttpURLConnection) url.openConnection();
                    connection.setUseCaches(false);
                    connection.setDoOutput(true);
                    connection.setDoInput(true);
                    connection.setRequestMethod("POST");
                    connection.setRequestProperty("User-Agent", "com.netease.ps.filepicker/1.0.0");
                    connection.setRequestProperty("Accept", "*/*");
                    connection.setRequestProperty("Authorization", token);
                    connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                    request = connection.getOutputStream();
                    byte[] buffer = new byte[1024];
                    int length;
                    long uploaded = 0;
                    // Data is copied in chunks of up to 1024 bytes, with a progress callback
                    // posted after each chunk. For example, a 2500-byte stream gives onProgress
                    // with 1024, 2048 and then 2500, each out of 2500.
                    while ((length = fileStream.read(buffer)) != -1) {
                        request.write(buffer, 0, length);
                        uploaded += length;
                        final long status = uploaded * 100 / streamLength;
                        // The anonymous Runnable can capture only effectively final locals, so the
                        // running total is copied on each pass.
                        final long finalUploaded = uploaded;
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onProgress(finalUploaded, streamLength);
                            }
                        });
                    }
                    // A trailing CRLF follows the body; it is not counted in the progress figures.
                    request.write("\r\n".getBytes());
                    request.flush();

                    // Reading the response code completes the request. Any code other than 200
                    // goes to onFailure with the server's reason phrase, and the body is not read.
                    final int status = connection.getResponseCode();
                    if (status != HttpURLConnection.HTTP_OK) {
                        final String message = connection.getResponseMessage();
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onFailure(status, message);
                            }
                        });
                        return;
                    }

                    ByteArrayOutputStream response_sb = new ByteArrayOutputStream();
                    response = connection.getInputStream();
                    while ((length = response.read(buffer)) > 0) {
                        response_sb.write(buffer, 0, length);
                    }
                    // If the reply is not a JSON object or has no "url" key, a JSONException is
                    // thrown and ends in onFailure.
                    JSONObject json = new JSONObject(response_sb.toString());
                    final String fileUrl = json.getString(KEY_FILE_URL);
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onSuccess(status, fileUrl);
                        }
                    });

                } catch (IOException | JSONException e) {
                    // Network and parse errors are both reported with status -1 and the
                    // exception's message.
                    e.printStackTrace();
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onFailure(-1, e.getMessage());
                        }
                    });
                } finally {
                    // The caller's stream is closed here too, so it cannot be reused. Errors while
                    // closing are only printed and never reach the listener.
                    try {
                        if (fileStream != null) {
                            fileStream.close();
                        }
                        if (request != null) {
                            request.close();
                        }
                        if (response != null) {
                            response.close();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }.start();
    }

    /**
     * 客户端不执行此操作
     */
    @Deprecated
    public void cancelRequest(Context context) {
    }

}
