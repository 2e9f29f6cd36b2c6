/*
 * Holds the views of a list layout: a LinearLayout root, an ImageView, a RecyclerView and a title
 * TextView. All are set once in the constructor and exposed as final fields, and getRoot returns
 * the root.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ListBinding implements ViewBinding {
    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleView;

    /**
     * Stores each argument as given; the binding neither inflates nor looks up any view itself.
     */
    public ListBinding(
        @NonNull final LinearLayout root, @NonNull final ImageView imageView,
        @NonNull final RecyclerView recyclerView, @NonNull final TextView titleView) {
        this.root = root;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }
}
