package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of the credit-question page (layout_personal_point_question_activity): a web view under a title and a back image. */
public abstract class PointQuestionBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView textView;

    @NonNull
    public final WebView webView;

    public PointQuestionBinding(Object bindingComponent, View view, ImageView imageView, TextView textView, WebView webView) {
        // The 0 is the local field count, so this binding observes no fields.
        super(bindingComponent, view, 0);
        this.imageView = imageView;
        this.textView = textView;
        this.webView = webView;
    }
}
