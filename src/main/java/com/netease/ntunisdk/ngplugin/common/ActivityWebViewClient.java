/*
 * Drives the WebView inside a WebActivity. When a page starts or finishes loading, it injects
 * JavaScript built by JsBridge into the page. When a link is followed, it routes the app's
 * native-scheme URLs to in-app handlers and hands any other non-http(s) URL to the system. On
 * finish it stops the activity's refresh spinner and re-injects the stored session id for the
 * app's own pages. It then sends a "ready" event carrying WeChat availability and a "pushStatus"
 * event carrying the notification state.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.netease.kol.activity.WebActivity;
import com.netease.kol.vo.js.JsDataStatus;
import com.netease.kol.vo.js.JsDataWxStatus;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public final class ActivityWebViewClient extends WebViewClient {
    public final WebActivity activity;

    public ActivityWebViewClient(WebActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Clears the swipe-to-refresh spinner on every finished load, so a pull-to-refresh ends
        // when the reloaded page arrives.
        this.activity.binding.swipeRefresh.setRefreshing(false);

        if (KolWebViewClient.isOwnPage(url)) {
            // A missing session id falls back to "-1", the same value ViewClickListener writes on
            // logout, so the page always receives some session value.
            String sessionId = SettingsStore.getString("kol_sessionId", "-1");
            String sessionJs = JsBridge.buildSessionTemplate(sessionId);
            view.loadUrl(sessionJs);
        }

        // WeChat availability reaches the page as 1 when the app is installed and 0 otherwise.
        JsDataWxStatus wxStatus = new JsDataWxStatus(WXAPIFactory.createWXAPI(activity.selfActivity, "YOUR_WECHAT_APP_ID").isWXAppInstalled() ? 1 : 0);
        String readyTemplate = JsBridge.buildBridgeTemplate("ready", wxStatus);
        Logger3.debug("readyUrl: %s", readyTemplate);
        view.loadUrl(readyTemplate);

        // The notification flag becomes "1" or "0" and is parsed back, so JsDataStatus gets the
        // int 1 or 0.
        String status = DimensionUtils.isNotificationEnabled(this.activity) ? "1" : "0";
        view.loadUrl(JsBridge.buildBridgeTemplate("pushStatus", new JsDataStatus(Integer.parseInt(status))));
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        Logger3.debug("onPageStart");
        super.onPageStarted(view, url, favicon);

        if (KolWebViewClient.isOwnPage(url)) {
            String sessionId = SettingsStore.getString("kol_sessionId", "-1");
            String sessionJs = JsBridge.buildSessionTemplate(sessionId);
            view.loadUrl(sessionJs);
        }
    }

    @Override
    public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        Logger3.debug("onReceivedError");
        super.onReceivedError(view, errorCode, description, failingUrl);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        Logger3.info("shouldOverrideUrlLoading = " + url);
        // If no branch claims a native URL, or a branch throws, control falls through to the
        // generic scheme check below.
        if (url != null && url.contains("com.netease.kol://native")) {
            // Native scheme: media page, embedded h5 page, or routed elsewhere
            Boolean handled = Boolean.FALSE;
            try {
                if (url.contains("page=mediaPage")) {
                    this.activity.showThirdAuthDialog();
                    handled = Boolean.TRUE;
                } else if (!url.contains("page=h5")) {
                    handled = DeepLinkRouter.INSTANCE.handleUrl(url);
                } else {
                    String[] parts = url.split("urlstr=");
                    if (parts.length >= 2 && isWebUrl(parts[1])) {
                        this.activity.binding.webView.loadUrl(parts[1]);
                        handled = Boolean.TRUE;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (handled) {
                return true;
            }
        }
        // Any other non-web scheme, including an unclaimed native URL, is offered to the system as
        // a VIEW intent. If no app takes it, the exception is printed and returning false lets the
        // WebView load it itself.
        if (url != null && !(url.startsWith("http://") || url.startsWith("https://"))) {
            try {
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                this.activity.startActivity(intent);
                return true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return false;
    }

    /**
     * Compares the scheme case-insensitively. A string with no scheme gives null and is rejected.
     */
    private static boolean isWebUrl(String target) {
        String scheme = Uri.parse(target).getScheme();
        return scheme != null && ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme));
    }
}
