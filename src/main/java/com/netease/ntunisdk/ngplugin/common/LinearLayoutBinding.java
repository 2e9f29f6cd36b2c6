/*
 * Holds the views of a layout rooted at a LinearLayout: an image view, a recycler view and title
 * and count text views, all non-null.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class LinearLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView countText;

    /**
     * Stores each reference as given; getRoot returns this same LinearLayout, which is the view
     * that ViewBinding users attach to the screen.
     */
    public LinearLayoutBinding(@NonNull LinearLayout root, @NonNull ImageView imageView,
            @NonNull RecyclerView recyclerView, @NonNull TextView titleText, @NonNull TextView countText) {
        this.root = root;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.countText = countText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
