/*
 * View binding over a layout whose root is a FrameLayout, holding its refresh layout and the
 * recycler view; getRoot hands back that frame.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.netease.kolcommunity.widget.refreshlayout.KolRefreshLayout;

public final class RefreshListBinding3 implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final KolRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * All three views are stored as given; the binding does no lookup of its own.
     */
    public RefreshListBinding3(@NonNull FrameLayout root,
                @NonNull KolRefreshLayout refreshLayout,
                @NonNull RecyclerView recyclerView) {
        this.root = root;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
