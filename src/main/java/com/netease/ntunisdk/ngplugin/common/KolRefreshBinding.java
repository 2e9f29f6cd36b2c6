/*
 * Holds the views of one layout as final fields: a linear root, an image, an inner linear
 * container, a KolRefreshLayout, a recycler view and a text view. getRoot returns the root.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.netease.kolcommunity.widget.refreshlayout.KolRefreshLayout;

/**
 * 带KolRefreshLayout刷新布局的View Binding类
 */
public final class KolRefreshBinding implements ViewBinding {
    
    /**
     * 根布局
     */
    @NonNull
    public final LinearLayout rootLayout;
    
    @NonNull
    public final ImageView imageView;
    
    /**
     * A second LinearLayout, separate from rootLayout; getRoot never returns this one.
     */
    @NonNull
    public final LinearLayout container;
    
    /**
     * 刷新布局组件
     */
    @NonNull
    public final KolRefreshLayout refreshLayout;
    
    @NonNull
    public final RecyclerView recyclerView;
    
    @NonNull
    public final TextView textView;

    public KolRefreshBinding(@NonNull LinearLayout rootLayout,
                                  @NonNull ImageView imageView,
                                  @NonNull LinearLayout container,
                                  @NonNull KolRefreshLayout refreshLayout,
                                  @NonNull RecyclerView recyclerView,
                                  @NonNull TextView textView) {
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.container = container;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Always the same LinearLayout that was given at construction.
        return rootLayout;
    }

}
