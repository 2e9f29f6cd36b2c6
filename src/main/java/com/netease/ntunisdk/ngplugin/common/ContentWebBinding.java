/*
 * Abstract data binding that keeps an image view, a text view and a web view from one layout for
 * subclasses and callers.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ContentWebBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView textView;

    @NonNull
    public final WebView webView;

    public ContentWebBinding(Object bindingComponent, View root, ImageView imageView, TextView textView, WebView webView) {
        // The third argument is the count of observed local fields; zero means this binding tracks
        // none.
        super(bindingComponent, root, 0);
        this.imageView = imageView;
        this.textView = textView;
        this.webView = webView;
    }
}
