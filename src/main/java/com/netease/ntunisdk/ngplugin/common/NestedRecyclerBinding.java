package com.netease.ntunisdk.ngplugin.common;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of one layout, with the ConstraintLayout as root.
 */
public final class NestedRecyclerBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final NestedScrollView nestedScrollView;

    /**
     * Arguments are assigned by position, and each has a distinct type.
     */
    public NestedRecyclerBinding(@NonNull ConstraintLayout constraintLayout,
                                @NonNull RecyclerView recyclerView,
                                @NonNull NestedScrollView nestedScrollView) {
        this.rootView = constraintLayout;
        this.recyclerView = recyclerView;
        this.nestedScrollView = nestedScrollView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }
}
