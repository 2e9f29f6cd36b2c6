/*
 * View binding that keeps typed references to a layout's root LinearLayout and to its image, frame
 * container, refresh layout and list, so callers reach those views directly instead of looking
 * them up by id.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.netease.kolcommunity.widget.refreshlayout.KolRefreshLayout;

public final class RefreshListBinding2 implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final KolRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Only stores the given views without checking them; each must already be inflated and
     * non-null, as the annotations require.
     */
    public RefreshListBinding2(@NonNull LinearLayout rootView,
                                @NonNull ImageView imageView,
                                @NonNull FrameLayout container,
                                @NonNull KolRefreshLayout refreshLayout,
                                @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.container = container;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the LinearLayout root, the view callers attach or set as content for this
        // layout.
        return rootView;
    }

}
