/*
 * Chrome client that remembers the activity and parent layout it is attached to. It shows strings
 * from its e and OOOoOO callbacks through ViewUtils2.showSnackbar on a black background, and does
 * nothing once the activity is finishing or destroyed. The other overrides pass straight to the
 * superclass.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebView;

import com.just.agentweb.R;
import com.just.agentweb.WebParentLayout;

public final class WebChromeClientImpl extends com.just.agentweb.d {
    public Activity activity = null;
    public WebParentLayout parentLayout;

    @Override
    public final void oOoooO(WebParentLayout parentLayout, Activity activity) {
        super.oOoooO(parentLayout, activity);
        // Both are set together here. e and applyBackground return early while activity is still
        // null, so nothing is shown before this call.
        this.activity = activity;
        this.parentLayout = parentLayout;
        LayoutInflater.from(activity);
    }

    @Override
    public final void e(String message) {
        Activity activity = this.activity;
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (activity.isDestroyed()) {
            return;
        }
        TextUtils.isEmpty("preDownload");
        applyBackground(parentLayout.getWebView(), message);
    }

    @Override
    public final void OOOoOO(WebView webView, String text, String color) {
        // Only the third argument is displayed; text is ignored.
        applyBackground(webView, color);
    }

    public final void applyBackground(WebView webView, String color) {
        Activity activity = this.activity;
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (activity.isDestroyed()) {
            return;
        }

        // Any failure while fetching the colour or showing the snackbar is swallowed, so a display
        // error never reaches the WebView callback.
        try {
            int bgColor = activity.getResources().getColor(R.color.black);
            ViewUtils2.showSnackbar(webView, color, bgColor);
        } catch (Throwable throwable) {
        }
    }

    @Override
    public final void oOOOoo(WebView webView, String url, String s, JsResult result) {
        super.oOOOoo(webView, url, s, result);
    }

    @Override
    public final void oooooO(WebView webView, String url, String s, String s1, JsPromptResult result) {
        super.oooooO(webView, url, s, s1, result);
    }

    @Override
    public final void OOOooO(String url, WebMessageHandler handler) {
        super.OOOooO(url, handler);
    }
}
