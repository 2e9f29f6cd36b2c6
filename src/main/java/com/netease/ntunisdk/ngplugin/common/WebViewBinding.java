/*
 * Pairs a FrameLayout root with a WebView, exposing the WebView as a field and the root through
 * getRoot.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class WebViewBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final WebView webView;

    /**
     * Stores both views as given; nothing checks that the WebView sits inside the FrameLayout.
     */
    public WebViewBinding(@NonNull FrameLayout rootView, @NonNull WebView webView) {
        this.rootView = rootView;
        this.webView = webView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
