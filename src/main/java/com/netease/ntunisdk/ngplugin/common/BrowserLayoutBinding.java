/*
 * Abstract data-binding base for a layout with one ImageView, one TextView and one WebView,
 * exposing them as final non-null fields to subclasses and callers.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BrowserLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView textView;
    @NonNull
    public final WebView webView;

    public BrowserLayoutBinding(View root, WebView webView, ImageView imageView, TextView textView, Object bindingComponent) {
        // Passes 0 as the local field count, so this binding observes no fields.
        super(bindingComponent, root, 0);
        this.textView = textView;
        this.webView = webView;
        this.imageView = imageView;
    }
}
