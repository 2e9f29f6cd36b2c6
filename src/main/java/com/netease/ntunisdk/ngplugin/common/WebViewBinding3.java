/*
 * Abstract data-binding base that holds the image view, text view and CustomWebView of an inflated
 * layout, all handed in through the constructor.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.netease.kol.view.CustomWebView;

public abstract class WebViewBinding3 extends ViewDataBinding {
   @NonNull
   public final ImageView imageView;
   @NonNull
   public final TextView textView;
   @NonNull
   public final CustomWebView webView;

   public WebViewBinding3(Object _bindingComponent, View _root, ImageView imageView, TextView textView, CustomWebView webView) {
      // The zero tells ViewDataBinding that this binding has no observed local fields to track.
      super(_bindingComponent, _root, 0);
      this.imageView = imageView;
      this.textView = textView;
      this.webView = webView;
   }
}
