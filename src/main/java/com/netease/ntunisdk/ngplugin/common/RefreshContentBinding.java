/*
 * Data-binding holder for a pull-to-refresh screen: a LinearLayout, a SwipeRefreshLayout, a
 * ConstraintLayout for content, an image, a progress bar and an empty-state text.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class RefreshContentBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView emptyText;

    /**
     * The view argument is the binding root, passed to the base class with 0 local fields. root is
     * a separate argument, stored as rootLayout.
     */
    public RefreshContentBinding(Object bindingComponent, View view, LinearLayout root, SwipeRefreshLayout swipeRefreshLayout, ImageView image, ProgressBar progress, TextView textView, ConstraintLayout constraintLayout) {
        super(bindingComponent, view, 0);

        rootLayout = root;
        refreshLayout = swipeRefreshLayout;

        imageView = image;
        progressBar = progress;

        emptyText = textView;
        contentLayout = constraintLayout;


    }
}
