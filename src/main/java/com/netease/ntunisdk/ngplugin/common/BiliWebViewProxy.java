/*
 * Declares the operations a wrapper around a BiliWebView offers: running JavaScript, reading hit
 * test results, settings, the URL and scroll offsets, attaching clients, listeners, observers and
 * interceptors, and destroying the view. setBiliWebView hands an implementation the view it wraps.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.annotation.TargetApi;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.webkit.DownloadListener;
import android.view.View;

import com.bilibili.app.comm.bh.BiliWebView;

public interface BiliWebViewProxy {

    /**
     * The KitKat target tells lint to accept calls to web view APIs from that level in
     * implementations of this method.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    void evaluateJavascript(String script);

    BiliWebView.BiliHitTestResult getBiliHitTestResult();

    WebSettingsHolder getBiliWebSettings();

    View getInnerView();

    String getUrl();

    int getWebScrollX();

    int getWebScrollY();

    Object getWebSettings();

    void destroy();

    void setBiliWebView(BiliWebView biliWebView);

    void setDebuggable(boolean debuggable);

    void setDownloadListener(DownloadListener downloadListener);

    void setHorizontalTrackDrawable(Drawable drawable);

    void setVerticalTrackDrawable(Drawable drawable);

    void setWebBehaviorObserver(MarkerInterface6 markerInterface6);

    void setWebChromeClient(WebViewCompat webViewCompat);

    void setWebViewCallbackClient(MarkerInterface2 markerInterface2);

    void setWebViewClient(WebRequestLogger webRequestLogger);

    void setWebViewInterceptor(CompletionListener completionListener);
}
