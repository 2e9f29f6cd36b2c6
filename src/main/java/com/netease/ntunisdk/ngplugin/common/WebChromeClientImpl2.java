package com.netease.ntunisdk.ngplugin.common;

import android.net.Uri;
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
    public void onProgressChanged(WebView webView, int i) {
        WebActivity webActivity = this.activity;
        // Progress 100 hides the bar (8 is View.GONE). Anything lower makes it visible again (0 is
        // View.VISIBLE).
        if (i == 100) {
            webActivity.binding.progressBar.setProgress(i);
            webActivity.binding.progressBar.setVisibility(8);
            return;
        }
        webActivity.binding.progressBar.setVisibility(0);
        webActivity.binding.progressBar.setProgress(i);
    }

    @Override
    public void onReceivedTitle(WebView webView, String str) {
        super.onReceivedTitle(webView, str);
        WebActivity webActivity = this.activity;
        // A preset pageTitle always wins, and titles containing ".com" are treated as URLs and not
        // shown.
        if (webActivity.pageTitle == null && !str.contains(".com")) {
            webActivity.binding.titleText.setText(str);
        }
        Logger3.log("title = " + webActivity.binding.webView.getUrl());
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
        WebActivity webActivity = this.activity;
        fileChooserParams.getMode();
        webActivity.filePathCallbacks = valueCallback;
        webActivity.handleFileChooserPermission();
        return true;
    }

    /**
     * These overloads are not overrides. They chain to the three-argument form, which stores the
     * single-Uri callback in its own field.
     */
    public void openFileChooser(ValueCallback<Uri> valueCallback) {
        openFileChooser(valueCallback, null);
    }

    public void openFileChooser(ValueCallback<Uri> valueCallback, String str) {
        openFileChooser(valueCallback, str, null);
    }

    public void openFileChooser(ValueCallback<Uri> valueCallback, String str, String str2) {
        WebActivity webActivity = this.activity;
        webActivity.filePathCallback = valueCallback;
        webActivity.handleFileChooserPermission();
    }
}
