package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract data binding for a layout holding an image, a text and a web view; all three are
 * required and never null.
 */
public abstract class WebViewLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView textView;
    @NonNull
    public final WebView webView;

    /**
     * The 0 passed on is the count of observable local fields, so this binding watches none.
     */
    public WebViewLayoutBinding(View view, WebView webView, ImageView imageView, TextView textView, Object obj) {
        super(obj, view, 0);
        this.imageView = imageView;
        this.textView = textView;
        this.webView = webView;
    }
}
