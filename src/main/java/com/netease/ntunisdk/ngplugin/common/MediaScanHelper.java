/*
 * Scans one file path with MediaScannerConnection. The constructor connects at once.
 * onMediaScannerConnected starts the scan of filePath, and onScanCompleted disconnects, so each
 * instance handles a single scan.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

public final class MediaScanHelper implements MediaScannerConnection.MediaScannerConnectionClient {

    public final String filePath;
    public final ScanCallback callback;
    public final MediaScannerConnection connection;

    public MediaScanHelper(Context context, String path, ScanCallback callback) {
        this.filePath = path;
        this.callback = callback;
        // The connection is created with this object as its client, so the two callbacks below
        // arrive on this instance.
        this.connection = new MediaScannerConnection(context, this);

        this.connection.connect();
    }

    @Override
    public void onMediaScannerConnected() {
        // A null MIME type is passed, so the scanner works out the type itself.
        this.connection.scanFile(filePath, null);
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        // Disconnecting after the single scan frees the connection.
        connection.disconnect();
        if (callback != null) {
            callback.getClass();
        }
    }

    public interface ScanCallback {
    }
}
