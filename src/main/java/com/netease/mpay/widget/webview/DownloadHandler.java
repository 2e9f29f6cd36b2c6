package com.netease.mpay.widget.webview;

import android.app.Activity;
import android.text.TextUtils;
import android.webkit.DownloadListener;

// Download listener of the SDK's web pages: a download link is opened outside (browser or store),
// and the page steps back from the link that started it.
public class DownloadHandler implements DownloadListener {
    public interface Callback {
        void onGoBack();

        void onOpenUrl(String url);
    }

    private final Activity activity;
    private final Callback callback;

    public DownloadHandler(Activity activity, Callback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        if (activity == null || activity.isFinishing() || callback == null || TextUtils.isEmpty(url)) {
            return;
        }
        callback.onOpenUrl(url);
        callback.onGoBack();
    }
}
