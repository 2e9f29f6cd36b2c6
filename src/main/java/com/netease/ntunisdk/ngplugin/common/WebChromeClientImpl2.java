/*
 * Connects a WebView's chrome events to WebActivity. Page progress drives the activity's progress
 * bar, and received titles fill its title text unless a title is preset. File chooser requests
 * store the page's callback on the activity and then hand off to handleFileChooserPermission.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.net.Uri;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.netease.kol.activity.WebActivity;

public final class WebChromeClientImpl2 extends WebChromeClient {
    public final WebActivity activity;

    public WebChromeClientImpl2(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView webView, int newProgress) {
        WebActivity webActivity = this.activity;
        // Progress 100 hides the bar. Anything lower makes it visible again.
        if (newProgress == 100) {
            webActivity.binding.progressBar.setProgress(newProgress);
            webActivity.binding.progressBar.setVisibility(View.GONE);
            return;
        }
        webActivity.binding.progressBar.setVisibility(View.VISIBLE);
        webActivity.binding.progressBar.setProgress(newProgress);
    }

    @Override
    public void onReceivedTitle(WebView webView, String title) {
        super.onReceivedTitle(webView, title);
        WebActivity webActivity = this.activity;
        // A preset pageTitle keeps the text fixed; otherwise any title containing ".com" is
        // skipped and the previous text stays.
        if (webActivity.pageTitle == null && !title.contains(".com")) {
            webActivity.binding.titleText.setText(title);
        }
        // Logs the WebView's current URL, not the title, under the "title = " label.
        Logger3.log("title = " + webActivity.binding.webView.getUrl());
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
        WebActivity webActivity = this.activity;
        fileChooserParams.getMode();
        // The multi-file callback goes to filePathCallbacks. Returning true tells WebView that the
        // activity now owns the request and must answer the callback.
        webActivity.filePathCallbacks = valueCallback;
        webActivity.handleFileChooserPermission();
        return true;
    }

    public void openFileChooser(ValueCallback<Uri> valueCallback) {
        openFileChooser(valueCallback, null);
    }

    public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType) {
        openFileChooser(valueCallback, acceptType, null);
    }

    /**
     * Single-Uri path: the shorter overloads forward here with null for the missing arguments. The
     * callback is stored in filePathCallback, separate from the multi-file one.
     */
    public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
        WebActivity webActivity = this.activity;
        webActivity.filePathCallback = valueCallback;
        webActivity.handleFileChooserPermission();
    }
}
