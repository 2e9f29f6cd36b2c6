/*
 * Holds view references for a layout whose root LinearLayout contains an image, a pull-to-refresh
 * layout and a RecyclerView, and exposes that root through ViewBinding.getRoot. Every field is
 * assigned once in the constructor; nothing here inflates or looks up views.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.netease.kolcommunity.widget.refreshlayout.KolRefreshLayout;

public final class RefreshListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final KolRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The parameters come in the order image, root, recycler, refresh, which differs from the
     * field order, so callers must pass them positionally in this order.
     */
    public RefreshListBinding(@NonNull ImageView imageView, @NonNull LinearLayout rootView,
                              @NonNull RecyclerView recyclerView, @NonNull KolRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
