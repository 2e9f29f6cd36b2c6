/*
 * Abstract data-binding base for a swipe-refresh list screen. It keeps final references to an
 * icon, a title, a RecyclerView, a DampNestedScrollView and the SwipeRefreshLayout. A concrete
 * subclass resolves these views and passes them to the constructor.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.netease.kol.util.DampNestedScrollView;

/**
 * Data binding for a swipe-refresh list layout.
 */
public abstract class SwipeListLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final DampNestedScrollView scrollView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    public SwipeListLayoutBinding(
            Object _bindingComponent,
            View _root,
            ImageView icon,
            TextView titleText,
            RecyclerView recyclerView,
            DampNestedScrollView scrollView,
            SwipeRefreshLayout refreshLayout
    ) {
        // The final 0 tells ViewDataBinding there are no observable local fields to track, so no
        // field listeners are allocated.
        super(_bindingComponent, _root, 0);
        this.icon = icon;
        this.titleText = titleText;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.refreshLayout = refreshLayout;
    }
}
