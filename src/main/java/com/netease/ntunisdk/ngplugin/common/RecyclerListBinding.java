/*
 * Holds the three views of a list layout, a LinearLayout root, a RecyclerView and a TextView, as a
 * view binding whose getRoot returns the LinearLayout.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView emptyText;

    /**
     * Takes views that were already found elsewhere; nothing is looked up or null-checked here.
     */
    public RecyclerListBinding(@NonNull LinearLayout ll, @NonNull RecyclerView rv, @NonNull TextView tv) {
        this.root = ll;
        this.recyclerView = rv;
        this.emptyText = tv;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
