/*
 * Holds the views of a list screen: a ConstraintLayout root, a RecyclerView and a title TextView.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ListLayoutBinding3 implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleView;

    /**
     * Stores the references as given; no view lookup happens here, so the caller must pass views
     * from the same inflated layout.
     */
    public ListLayoutBinding3(@NonNull ConstraintLayout rootLayout, @NonNull RecyclerView recyclerView, @NonNull TextView titleView) {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // The ConstraintLayout is the view the caller attaches.
        return this.rootLayout;
    }
}
