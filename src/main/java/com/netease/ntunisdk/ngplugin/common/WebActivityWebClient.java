package com.netease.ntunisdk.ngplugin.common;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.netease.kol.activity.WebActivity2;

/** Web client of WebActivity2: a finished page ends the pull-to-refresh that reloaded it. */
public final class WebActivityWebClient extends WebViewClient {
    public final WebActivity2 activity;

    public WebActivityWebClient(WebActivity2 activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        activity.binding.refreshLayout.setRefreshing(false);
    }
}
