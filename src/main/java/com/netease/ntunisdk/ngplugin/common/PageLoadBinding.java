/*
 * Holds direct references to a page-load layout: a FrameLayout root, a LinearLayout container, a
 * PageLoadRecyclerView and a TextView for the empty state. The constructor only stores the
 * references it is given, and getRoot returns the FrameLayout root.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.netease.kolcommon.widget.PageLoadRecyclerView;

public final class PageLoadBinding implements ViewBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final PageLoadRecyclerView recycler;
    @NonNull
    public final FrameLayout rootView;

    public PageLoadBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout container, @NonNull PageLoadRecyclerView recycler, @NonNull TextView emptyText) {
        this.rootView = rootView;
        this.container = container;
        this.recycler = recycler;
        this.emptyText = emptyText;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
