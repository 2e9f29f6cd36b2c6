/*
 * Download listener whose onDownloadStart ignores every request; BhWebView installs it in place of
 * any listener it is given.
 */
package com.bilibili.app.comm.bh;

import android.webkit.DownloadListener;

public final class EmptyDownloadListener implements DownloadListener {
    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) { }
}
