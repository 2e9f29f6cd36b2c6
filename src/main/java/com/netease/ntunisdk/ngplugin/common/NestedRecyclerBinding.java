/*
 * View binding for a layout whose root is a ConstraintLayout holding a RecyclerView and a
 * NestedScrollView. inflate builds the tree and finds both children by id, and getRoot returns the
 * root.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class NestedRecyclerBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final NestedScrollView nestedScrollView;

    public NestedRecyclerBinding(@NonNull ConstraintLayout rootView,
                                @NonNull RecyclerView recyclerView,
                                @NonNull NestedScrollView nestedScrollView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.nestedScrollView = nestedScrollView;
    }

    /** Inflates layout nested_recycler (the list with its empty view) without a parent. */
    @NonNull
    public static NestedRecyclerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root gets no layout params from a parent,
        // and the caller must add the view to a container itself.
        View view = inflater.inflate(com.netease.kol.R.layout.nested_recycler, null, false);
        // The root is cast to ConstraintLayout, so a layout with a different root type throws
        // ClassCastException here.
        return new NestedRecyclerBinding((ConstraintLayout) view, view.findViewById(com.netease.kol.R.id.recyclerView), view.findViewById(com.netease.kol.R.id.nestedScrollView));
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }
}
