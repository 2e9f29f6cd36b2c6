/*
 * Holds the views of a list screen: back and empty-state images, a content container, a
 * KolRefreshLayout, a RecyclerView, and title, submit and more text views, all under a
 * LinearLayout root that getRoot returns.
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

public final class KolListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivEmpty;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final KolRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvSubmit;
    @NonNull
    public final TextView tvMore;

    /**
     * Each argument is stored as given, in field order; the NonNull annotations are not checked
     * here, so a null argument is kept as a null field.
     */
    public KolListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
                          @NonNull ImageView ivEmpty, @NonNull LinearLayout llContent,
                          @NonNull KolRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView,
                          @NonNull TextView tvTitle, @NonNull TextView tvSubmit, @NonNull TextView tvMore) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivEmpty = ivEmpty;
        this.llContent = llContent;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.tvTitle = tvTitle;
        this.tvSubmit = tvSubmit;
        this.tvMore = tvMore;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
