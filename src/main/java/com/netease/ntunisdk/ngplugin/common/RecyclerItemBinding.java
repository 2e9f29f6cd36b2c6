/*
 * View binding that keeps a ConstraintLayout root, a RecyclerView and a TextView for the empty
 * state, exposing the root through getRoot; it performs no lookups itself.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView emptyView;

    /**
     * The views must already be inflated and found by the caller; nothing here checks or wires
     * them.
     */
    public RecyclerItemBinding(@NonNull ConstraintLayout rootView,
                                @NonNull RecyclerView recyclerView, @NonNull TextView emptyView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
