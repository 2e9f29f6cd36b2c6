/*
 * Holds the views of a linear layout: its root, an image, two recycler lists and a title text, all
 * set once in the constructor and marked non-null. getRoot returns the linear root as ViewBinding
 * requires, so callers can add the whole inflated layout to a view hierarchy through this one
 * view.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ListLayoutBinding5 implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RecyclerView firstRecyclerView;
    @NonNull
    public final RecyclerView secondRecyclerView;
    @NonNull
    public final TextView titleText;

    public ListLayoutBinding5(@NonNull LinearLayout rootLayout,
            @NonNull ImageView imageView,
            @NonNull RecyclerView firstRecyclerView, @NonNull RecyclerView secondRecyclerView,
            @NonNull TextView titleText) {
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.firstRecyclerView = firstRecyclerView;
        this.secondRecyclerView = secondRecyclerView;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

}
