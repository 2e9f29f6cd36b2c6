/*
 * View-binding holder for a layout rooted in a FrameLayout. It exposes the content container, the
 * paging recycler list and the empty-state text as final fields that are set once and never
 * replaced.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.netease.kolcommon.widget.PageLoadRecyclerView;

public final class ListLayoutBinding4 implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final PageLoadRecyclerView recyclerView;
    @NonNull
    public final TextView emptyText;

    /**
     * Views are stored exactly as passed; no lookup happens here, so the caller must supply views
     * already found in the inflated layout.
     */
    public ListLayoutBinding4(@NonNull FrameLayout rootView, @NonNull LinearLayout contentLayout, @NonNull PageLoadRecyclerView recyclerView, @NonNull TextView emptyText) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
