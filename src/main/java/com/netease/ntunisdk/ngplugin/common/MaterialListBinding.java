/*
 * Holds the views of one list layout for view binding: a LinearLayout root plus an image, a
 * KolRefreshLayout and a RecyclerView. All four arrive already created and are kept as final
 * non-null fields.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.netease.kolcommunity.widget.refreshlayout.KolRefreshLayout;

public final class MaterialListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final KolRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    public MaterialListBinding(@NonNull LinearLayout rootView,
                                @NonNull ImageView imageView,
                                @NonNull KolRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        // Hands back the same LinearLayout instance the constructor received; nothing is inflated
        // or looked up here.
        return rootView;
    }

}
