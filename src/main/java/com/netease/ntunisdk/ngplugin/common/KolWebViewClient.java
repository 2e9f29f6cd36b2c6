/*
 * Drives a web view in three ways. On page start and finish it injects the stored session id into
 * pages from the app's own H5 origin. On finish it also sends every page "ready" and "pushStatus"
 * bridge calls, reporting whether WeChat is installed and whether notifications are enabled. For
 * URL loading, native-scheme links are either loaded in the view or passed to a deep-link router,
 * http and https links are left to the web view, and any other scheme goes to the system as a view
 * intent.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.netease.kol.App;
import com.netease.kol.view.CustomWebView;
import com.netease.kol.vo.js.JsDataStatus;
import com.netease.kol.vo.js.JsDataWxStatus;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public final class KolWebViewClient extends WebViewClient {

        public final CustomWebView webView;

        public KolWebViewClient(CustomWebView webView) {
            super();
            this.webView = webView;
        }


        @Override
        public void onPageFinished(WebView webView, String url) {
            super.onPageFinished(webView, url);
            // Same injection as onPageStarted; when no id is saved, "-1" is sent.
            if (isOwnPage(url)) {
                String sessionTemplate = JsBridge.buildSessionTemplate(SettingsStore.getString("kol_sessionId", "-1"));
                webView.loadUrl(sessionTemplate);
            }
            // The flag is 1 when the WeChat app is installed and 0 otherwise. This call and the
            // push-status call run for every page, not only pages from the own origin.
            String readyUrl = JsBridge.buildBridgeTemplate("ready", new JsDataWxStatus(WXAPIFactory.createWXAPI(App.appContext, "YOUR_WECHAT_APP_ID").isWXAppInstalled() ? 1 : 0));
            Logger3.log("readyUrl: %s", readyUrl);
            webView.loadUrl(readyUrl);
            webView.loadUrl(JsBridge.buildBridgeTemplate("pushStatus", new JsDataStatus(DimensionUtils.isNotificationEnabled(App.appContext) ? 1 : 0)));
        }

        @Override
        public void onPageStarted(WebView webView, String url, Bitmap favicon) {
            super.onPageStarted(webView, url, favicon);
            if (isOwnPage(url)) {
                String sessionTemplate = JsBridge.buildSessionTemplate(SettingsStore.getString("kol_sessionId", "-1"));
                webView.loadUrl(sessionTemplate);
            }
        }

        // The session goes only to pages of the app's own H5 origin (scheme, host and port).
        static boolean isOwnPage(String url) {
            if (url == null) {
                return false;
            }
            Uri page = Uri.parse(url);
            Uri own = Uri.parse(Assertions.getString("key_H5_URL"));
            return page.getHost() != null && page.getHost().equalsIgnoreCase(own.getHost())
                    && String.valueOf(page.getScheme()).equalsIgnoreCase(own.getScheme()) && page.getPort() == own.getPort();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            if (url != null && url.contains("com.netease.kol://native")) {
                Boolean handled;

                try {
                    // For "page=h5" links, the text after the first "urlstr=" (up to any second
                    // one) is loaded in this client's own web view. Without "urlstr=" the link
                    // counts as unhandled.
                    if (url.contains("page=h5")) {
                        String[] parts = url.split("urlstr=");
                        if (parts.length >= 2) {
                            String targetUrl = parts[1];
                            this.webView.loadUrl(targetUrl);
                            handled = Boolean.TRUE;
                        } else {
                            handled = Boolean.FALSE;
                        }
                    } else {
                        handled = DeepLinkRouter.INSTANCE.handleUrl(url);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    handled = Boolean.FALSE;
                }

                if (handled) {
                    return true;
                }
            }
            // Returning false lets the web view load web links itself; a null URL ends here too.
            if (url == null || url.startsWith("http://") || url.startsWith("https://")) {
                return false;
            }
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                // NEW_TASK is needed because the activity is started from the application context
                // rather than from an activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Context context = App.appContext;
                context.startActivity(intent);
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                // When no app can take the intent, or starting it fails, the web view is left to
                // handle the URL.
                return false;
            }
        }
    }
