/*
 * Plain view binding that pairs a FrameLayout root with its PageLoadRecyclerView. It has no
 * inflate method, so the caller builds both views and passes them in.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.netease.kolcommon.widget.PageLoadRecyclerView;

public final class PageLoadRecyclerBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;
    @NonNull
    public final PageLoadRecyclerView recyclerView;
    public PageLoadRecyclerBinding(@NonNull FrameLayout root, @NonNull PageLoadRecyclerView recyclerView) {
        this.root=root; this.recyclerView=recyclerView;
    }
    /**
     * The root, not the recycler view, is what callers attach as content.
     */
    @NonNull @Override public View getRoot() { return root; }
}
