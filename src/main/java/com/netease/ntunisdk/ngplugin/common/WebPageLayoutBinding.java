/*
 * Serves as the data-binding base for a page layout holding a web view inside a swipe-refresh
 * container, plus a title, an icon, a background image, a progress bar and a root constraint
 * layout. A generated subclass passes each view into the constructor, which stores it and tells
 * ViewDataBinding there are no observed local fields.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.netease.kol.view.CustomSwipeRefreshLayout;
import com.netease.kol.view.CustomWebView;

public abstract class WebPageLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backgroundImage;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final CustomSwipeRefreshLayout swipeRefresh;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final CustomWebView webView;

    /**
     * Arguments arrive as background, swipe refresh, icon, progress bar, title, root and web view,
     * an order that differs from the field declarations, so callers must follow this signature.
     */
    public WebPageLayoutBinding(Object _bindingComponent, View _root, ImageView backgroundImage, CustomSwipeRefreshLayout swipeRefresh, ImageView iconImage, ProgressBar progressBar, TextView titleText, ConstraintLayout rootLayout, CustomWebView webView) {
        super(_bindingComponent, _root, 0);
        this.backgroundImage = backgroundImage;
        this.swipeRefresh = swipeRefresh;
        this.iconImage = iconImage;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.rootLayout = rootLayout;
        this.webView = webView;
    }
}
